/*
 * Abstract base for the program's checked exceptions. It keeps a message and an optional detail,
 * and offers overridable accessors that default to zero, false, an empty string or null. toString
 * returns the message alone.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ProgramException extends Exception
{
	private String detail = null;

	/**
	 * A null message is stored as an empty string; the two-argument constructor passes its message
	 * on unchanged.
	 */
	public ProgramException(String msg) {super(msg == null ? "" : msg);}

	public ProgramException(String msg, String detail)
	{
		super(msg);
		this.detail = detail;
	}

	public String getDetail() {return detail != null ? detail : "";}

	@Override
	public String toString() {return getMessage();}

	public int getCode() {return 0;}

	public boolean isRecoverable() {return false;}

	public String getHint() {return "";}

	public boolean isSilent() {return false;}

	public String getTitle() {return "";}

	public int getSubcode() {return 0;}

	public long getTimeout() {return 0L;}

	public double getRatio() {return 0.0;}

	public WDObjet getObject() {return null;}
}
