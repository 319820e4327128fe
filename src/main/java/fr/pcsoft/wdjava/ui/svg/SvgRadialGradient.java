/*
 * Adds the centre, radius and focus lengths of a radial gradient to the shared gradient
 * attributes. applyLength sends each attribute to its field and rejects a negative radius. clear
 * releases every stored length after the base class reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

final class SvgRadialGradient extends SvgGradient {
	public LengthValue cx = null;
	public LengthValue cy = null;
	public LengthValue radius = null;

	public LengthValue fx = null;
	public LengthValue fy = null;
	
	@Override
	public void clear() {
		super.clear();
		if( cx!=null) {
			cx.release();
			cx=null;
		}
		if( cy!=null) {
			cy.release();
			cy=null;
		}
		if( radius!=null) {
			radius.release();
			radius=null;
		}
		if( fx!=null) {
			fx.release();
			fx=null;
		}
		if( fy!=null) {
			fy.release();
			fy=null;
		}
	}
	
	@Override
	public void applyLength( Attribute a, LengthValue len ) throws SvgException {
		// r, fx and fy are matched by explicit comparisons before the switch handles cx and cy.
		// Either way the result is one field assignment.
		if( a == Attribute.r ) {
			// a negative radius is rejected before it is stored
			if( len.getValue() < 0 ) {
				// For example, a radius of -2 throws here and radius keeps its previous value,
				// while zero is accepted.
				throw new SvgException( strings[0] );
			}
			radius = len;
		}
		else if( a == Attribute.fx ) {
			fx = len;
		}
		else if( a == Attribute.fy ) {
			fy = len;
		}
		else switch( a ) {
		case cx:
			cx = len;
			break;
		case cy:
			cy = len;
			break;
		default:
			// Any other attribute is reported to DebugChecker, and no field changes.
			DebugChecker.fail( strings[1] + a.name() );
			break;
		}
	}

	// decodes an obfuscated string constant
	private static String decode(char[] charArray) {
        for( int i=0,len=charArray.length;len>i;i++ ) {
            char car = charArray[i];
            int iMod = i%5;
            char keyChar;
            if (iMod==0) {
                keyChar=59;
            }
            else if (iMod==1) {
                keyChar=123;
            }
            else if (iMod==2) {
                keyChar=74;
            }
            else if (iMod==3) {
                keyChar=67;
            }
            else {
                keyChar=14;
            }
            charArray[i] = (char) (car ^ keyChar);
        }
        return new String(charArray).intern();
    }
	private static char[] toCharArray(String theString) {
        char[] charArray = theString.toCharArray();
        if (charArray.length<2) {
            charArray[0] ^= 14;
        }
        return charArray;
    }
	private final static String[] strings = {
	"Rayon négatif",
	"Attribut inattendu : ",
	};
}
