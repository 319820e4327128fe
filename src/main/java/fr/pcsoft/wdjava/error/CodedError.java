package fr.pcsoft.wdjava.error;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/***** contient une exception associée à un numéro d'erreur spécifique *******************************/
public class CodedError extends ProgramException {
	/**
	 * Numéro de l'erreur
	 */
	private int code=0;

	/**
	 * The code stays 0 with this constructor; only the other one sets a number.
	 */
	public CodedError(String titre, String description) {
		super(titre, description);
	}

	public CodedError(String titre, int iCode) {
		super(titre);
		code=iCode;
	}

	@Override
	public int getCode() {
		return code;
	}
}
