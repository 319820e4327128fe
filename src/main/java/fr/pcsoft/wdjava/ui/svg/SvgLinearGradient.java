/*
 * Adds the x1, y1, x2 and y2 lengths of a linear gradient to the shared gradient attributes.
 * applyLength sends each attribute to its field, and clear releases the stored lengths.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

final class SvgLinearGradient extends SvgGradient {
	public LengthValue x1=null;
	public LengthValue y1=null;
	public LengthValue x2=null;
	public LengthValue y2=null;

	@Override
	public void applyLength( Attribute a, LengthValue len ) throws SvgException {
		// Lengths are stored as given with no range check. An attribute other than these four is
		// reported to DebugChecker.
		switch( a ) {
		case x1:
			x1 = len;
			break;
		case y1:
			y1 = len;
			break;
		case x2:
			x2 = len;
			break;
		case y2: 
			y2 = len;
			break;
		default:
			DebugChecker.fail( text + a.name() );
			break;
		}
	}

	@Override
	public void clear() {
		// The base clear runs first. Then each non-null length is released and its field set to
		// null, so a second clear does nothing more to these fields.
		super.clear();
		if( x1!=null) {
			x1.release();
			x1=null;
		}
		if( y1!=null) {
			y1.release();
			y1=null;
		}
		if( x2!=null) {
			x2.release();
			x2=null;
		}
		if( y2!=null) {
			y2.release();
			y2=null;
		}
	}
	// decodes an obfuscated string constant
	private static String decode(char[] charArray) {
        for( int i=0,len=charArray.length;len>i;i++ ) {
            char car = charArray[i];
            int iMod = i%5;
            char keyChar;
            if (iMod==0) {
                keyChar=44;
            }
            else if (iMod==1) {
                keyChar=61;
            }
            else if (iMod==2) {
                keyChar=33;
            }
            else if (iMod==3) {
                keyChar=87;
            }
            else {
                keyChar=66;
            }
            charArray[i] = (char) (car ^ keyChar);
        }
        return new String(charArray).intern();
    }
	private static char[] toCharArray(String theString) {
        char[] charArray = theString.toCharArray();
        if (charArray.length<2) {
            charArray[0] ^= 66;
        }
        return charArray;
    }
	private final static String text = "Attribut inattendu : ";

}
