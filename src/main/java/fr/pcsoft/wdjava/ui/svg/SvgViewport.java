/*
 * Keeps a viewport's position and size lengths and its viewBox rectangle. When this is the
 * document's root viewport, it passes the version string on to the document. applyLength rejects a
 * negative width or height. applyString and setViewBox each take one attribute, and clear releases
 * every length after the base reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;
import fr.pcsoft.wdjava.core.debug.DebugChecker;

public final class SvgViewport extends SvgBaseNode {
	/**
	 * Null until setViewBox stores a rectangle, after which getViewBox returns that same RectF
	 * object.
	 */
	private RectF viewBox;
	LengthValue xCoord = null;
	LengthValue yCoord = null;
	LengthValue widthLength = null;
	LengthValue heightLength = null;
	@Override
	public void clear()
	{
	    super.clear();
		viewBox=null;
		if (xCoord!=null) {
		    xCoord.release();
			xCoord=null;
		}
		if (yCoord!=null) {
			yCoord.release();
			yCoord=null;
		}
		if (widthLength!=null) {
			widthLength.release();
			widthLength=null;
		}
		
		if (heightLength!=null) {
			heightLength.release();
			heightLength=null;
		}
	}
	
	
	public final RectF getViewBox() {
		return viewBox;
	}
	
	@Override
	public void applyLength( Attribute a , LengthValue l) throws SvgException {
		if( a == Attribute.x ) {
			xCoord = l;
		} else if( a == Attribute.y ) {
			yCoord = l;
		} else if( a == Attribute.width ) {
			// The length is stored first and checked afterwards, so a width of -5 stays in
			// widthLength when the exception is thrown. Zero passes.
			widthLength = l;
			if( widthLength.getValue()<0 ) {
				throw new SvgException( strings[1] );
			}
		}
		else if( a == Attribute.height ) {
			// Height is stored and checked in the same order as width.
			heightLength = l;
			if( heightLength.getValue() < 0 ) {
				throw new SvgException( strings[2] );
			}
		}
		else {
			DebugChecker.fail( strings[0] + a.name() );
		}
	}

	@Override
	public void applyString( Attribute a , String v ) throws SvgException {
		// version is the only string attribute handled. Any other attribute fails this assertion,
		// and the if below then skips it.
		DebugChecker.assertTrue((a == Attribute.version),strings[0]+a.name() );
		if( a == Attribute.version ) {
			SvgDocument dwg = this.getDocument();
			DebugChecker.assertNotNull(dwg, strings[4]);
			// This check stops a node with no document from dereferencing it, even when the
			// assertion above lets execution continue.
			if( dwg!=null ) {
				SvgViewport vp = dwg.getRoot();
				DebugChecker.assertSame(vp, this, strings[3] );
				// only the root viewport passes the value to the document
				if( vp == this ) {
					dwg.setDescription(v);
				}
			}
		}
	}
		
	@Override
	public void setViewBox(Attribute a, RectF v) throws SvgException {
		// Only the viewBox attribute is stored, and v is kept as given, even if it is null.
		DebugChecker.assertTrue( ( a == Attribute.viewBox) , strings[0] + a.name() );
		if( a == Attribute.viewBox ) {
			viewBox = v;			
		}
	}
	
	// decodes an obfuscated string constant
	private static String decode(char[] charArray) {
        for( int i=0,len=charArray.length;len>i;i++ ) {
            char car = charArray[i];
            int iMod = i%5;
            char keyChar;
            if (iMod==0) {
                keyChar=83;
            }
            else if (iMod==1) {
                keyChar=28;
            }
            else if (iMod==2) {
                keyChar=120;
            }
            else if (iMod==3) {
                keyChar=41;
            }
            else {
                keyChar=13;
            }
            charArray[i] = (char) (car ^ keyChar);
        }
        return new String(charArray).intern();
    }
	
	private static char[] toCharArray(String theString) {
        char[] charArray = theString.toCharArray();
        if (charArray.length<2) {
            charArray[0] ^= 13;
        }
        return charArray;
    }
	private final static String[] strings = {

	    "Attribut inattendu : ",
	    "Largeur négative",
	    "Hauteur négative",
	    "Ce n'est pas la racine du document",
		"Elément sans document"
};

}
