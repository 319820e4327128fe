/*
 * Exception carrying only a message, which is passed straight to ProgramException.
 */
package fr.pcsoft.wdjava.text;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class TextValue extends ProgramException {

    public TextValue(String message) {
        super(message);
    }

}
