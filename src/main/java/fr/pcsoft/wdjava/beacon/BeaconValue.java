/*
 * Program exception for beacon errors. getCode returns the type code given to the int constructor,
 * or 0 when either of the other constructors was used.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

@SuppressWarnings("serial")
public class BeaconValue extends ProgramException
{
	private int typeCode = 0;

	public BeaconValue( String origValue) {
		super(origValue);
	}

    public BeaconValue(int typeCode2, String origValue)
    {
        super(origValue);
        typeCode = typeCode2;
    }

    public BeaconValue(String message, String origValue) {
        super(message, origValue);
    }

    @Override
    public int getCode()
    {
        return typeCode;
    }
}
