/*
 * Traversal over a database-loaded collection that also checks the loop variable's type. Each
 * element check runs the inherited check first and then raises an error when the variable's type
 * differs from the owner's element type. CursorCollection.createTraversal passes itself as both
 * owner and collection, so the type reference and the traversed elements come from the same
 * object.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/*
 * Classe de représentation du "sous" parcours lié à une collection chargée depuis une base de données
 *
 */
class TypeCheckedCursor extends CollectionCursor {
	private static final String errorMessage = "#COLLECTION_TYPE_INCOMPATIBLE";  
	// Vérifie que la variable de parcours est du type des éléments de la collection
	@Override
	protected void checkElementType() {
		super.checkElementType();
		// variable is the traversal variable held by the parent class; the error message names
		// both its type and the expected element type.
		if (variable.getTypeVar()!=this.owner.getTypeElement()) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(errorMessage , variable.getNomType(),Base64Codec.getTypeName(this.owner.getTypeElement())));
		}
	}
	
	/**
	 * Kept only for getTypeElement in checkElementType; elements themselves are read through the
	 * collection passed to the parent.
	 */
	final CursorCollection owner;
	TypeCheckedCursor(CursorCollection owner, IWDCollection collection, WDObjet debut, WDObjet fin, WDObjet pas, boolean asc, boolean withExit) {
		super(collection, debut, fin, pas, asc, withExit);
		this.owner = owner;
	}
	
	private static String decrypt(char[] chars) {
		char c;
		int len = chars.length;
		for (int i = 0; len > i ; i++) {
			c = chars[i];
			switch (i % 5) {
			case 0:
				c = (char)(c ^ 34);
				break;
			case 1:
				c = (char)(c ^ 24);
				break;
			case 2:
				c = (char)(c ^ 1);
				break;
			case 3:
				c = (char)(c ^ 58);
				break;
			default:
				c = (char)(c ^ 66);
				break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	private static char[] toChars(String chaine) {
		char[] chars = chaine.toCharArray();
		if (chars.length<2) {
			chars[0] ^= 66;
		}
		return chars;
	}
}
