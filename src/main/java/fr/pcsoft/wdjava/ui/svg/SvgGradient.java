/*
 * Holds what all SVG gradient nodes share: a spread method, an href reference, the gradient units
 * and a transform matrix. applyString checks string attributes and turns gradientUnits into the
 * userSpaceOnUse flag, while subclasses handle their own lengths. clear runs the base reset, then
 * returns each field to its default, and addChild admits only GradientStop children.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugChecker;

abstract class SvgGradient extends SvgBaseNode implements HasMatrix {	
	public SvgSpreadMethod spreadMethod;	
	public String href;
	public Matrix transform;
	/**
	 * False stands for objectBoundingBox, the value clear restores.
	 */
	public boolean userSpaceOnUse=false;
	
	@Override
	public void applyString(Attribute a, String value) throws SvgException {
		switch( a ) {
		case spreadMethod:
			try {
				// Enum.valueOf needs an exact constant name, so an unknown or differently cased
				// value is turned into an SvgException.
				spreadMethod = Enum.valueOf( SvgSpreadMethod.class, value );
			} catch(IllegalArgumentException e) {
				throw new SvgException( strings[0] );
			}
			break;
		case href:
			href=value;
			break;
		case gradientUnits:
			try {
				// Only the exact strings objectBoundingBox and userSpaceOnUse are accepted, and
				// any other value throws. The break in each branch leaves the switch, so control
				// never reaches default.
				if( value.equals( strings[4] ) ) {
					userSpaceOnUse = false;
					break;
				}
				if( value.equals( strings[1] ) ) {
					userSpaceOnUse=true;
					break;
				}
				throw new SvgException( strings[3] );
			}
			catch(IllegalArgumentException e2) {
				
				throw e2;
			}
		default:
			// Any other attribute is reported to DebugChecker with its name appended.
			DebugChecker.fail( strings[2] + a.name() );
			break;
		}
	}
	
	public final String getHref() {
		return href;
	}
	
	@Override
	public void setMatrix( Matrix m ) {
		transform = m;
	}
	
	@Override
	public Matrix getMatrix() {
		return transform;
	}
	
	@Override
	public void clear() {
		super.clear();
		transform=null;
		spreadMethod=null;
		href=null;
		userSpaceOnUse=false;
	}
	
	@Override
	public void addChild( final SvgChild newParent ) throws SvgException {
		// Any child that is not a GradientStop is rejected before the base class can store it.
		if( newParent instanceof GradientStop == false ) {
			throw new SvgException( strings[5] );
		}
		super.addChild(newParent);
	}

	// decodes an obfuscated string constant
	private static String decode(char[] charArray) {
        for( int i=0,len=charArray.length;len>i;i++ ) {
            char car = charArray[i];
            int iMod = i%5;
            char keyChar;
            if (iMod==0) {
                keyChar=45;
            }
            else if (iMod==1) {
                keyChar=10;
            }
            else if (iMod==2) {
                keyChar=103;
            }
            else if (iMod==3) {
                keyChar=2;
            }
            else {
                keyChar=33;
            }
            charArray[i] = (char) (car ^ keyChar);
        }
        return new String(charArray).intern();
    }
	
	private static char[] toCharArray(String theString) {
        char[] charArray = theString.toCharArray();
        if (charArray.length<2) {
            charArray[0] ^= 33;
        }
        return charArray;
    }
	private final static String[] strings = {
	    "Valeur de spreadMethod invalide",
	    "userSpaceOnUse",
	    "Attribut inattendu : ",
	    "Valeur de gradientUnits invalide",
		"objectBoundingBox",
		"Un dégradé ne peut contenir que des éléments stop"
	};

}
