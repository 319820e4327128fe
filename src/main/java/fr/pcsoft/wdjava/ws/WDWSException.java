package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exceptions.BaseException;

/**
 * Exception lancée lors de la manipulation des WebServices.
 */
public class WDWSException extends BaseException {
	/**
	 * {@inheritDoc}
	 */
	public WDWSException(String _strMessage) {
		super(_strMessage);
	}
	/**
	 * {@inheritDoc}
	 */
	public WDWSException(String _strMessage, String _strType) {
		super(_strMessage, _strType);
	}
}
