/*
 * An exception type whose two constructors pass a link and a message, or a message alone, straight
 * to ProgramException.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class StreamLink  extends ProgramException {

	
	public StreamLink(String pLink, String pMessage) {
		super(pLink, pMessage);
		
	}
	public StreamLink(String pMessage) {
		super(pMessage);
		
	}
}
