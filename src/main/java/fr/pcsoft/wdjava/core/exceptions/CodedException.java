/*
 * Program exception that carries an integer code reported by getCode; only the message-and-code
 * constructor sets it, so every other constructor leaves it at zero.
 */
package fr.pcsoft.wdjava.core.exceptions;

public class CodedException extends ProgramException
{
	private int code = 0;

	@Override
	public int getCode() {return code;}

	public CodedException(String msg)
	{
		super(msg);
	}

	public CodedException(String msg, String detail)
	{
		super(msg, detail);
	}

	public CodedException(String msg, int _code) {
		super(msg);
		code = _code;
	}

	public CodedException()
	{
		super("");
	}
}
