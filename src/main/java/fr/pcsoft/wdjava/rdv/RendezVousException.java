/*
 * Program exception for rendez-vous errors that can carry a numeric code. getCode returns 0 unless
 * the (code, message) constructor was used.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class RendezVousException extends ProgramException {

	private int code = 0;
	
	public RendezVousException(final String message) {
		super(message);
	}

	public RendezVousException(int iCode,final String message) {	
		super(message);
		code=iCode;		
	}
	public RendezVousException(final String sMessage,final String sDetail) {
		super(sMessage,sDetail);
	}	
	
	@Override
	public int getCode() {
		return code;
	}	
}
