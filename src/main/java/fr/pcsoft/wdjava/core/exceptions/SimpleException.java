/*
 * Program exception that carries only a message and keeps every default of the base class.
 */
package fr.pcsoft.wdjava.core.exceptions;

public class SimpleException extends ProgramException
{
	public SimpleException(String msg) {super(msg);}
}
