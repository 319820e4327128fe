package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

public class CursorHelper
{
	private static final String debugTag = "Colonne introuvable dans le curseur";

	/**
	 * Méthode permettant de fermer le Cursor s'il n'est pas <code>null</code> et non fermé.
	 * @param cursor
	 */
	public static final void close(Cursor cursor) 
	{
		if( cursor != null && cursor.isClosed() == false ) {
			cursor.close();
		}
	}

	/**
	 * Méthode permettant de récupérer la valeur correspondant au nom de colonne indiqué en paramètre.<br>
	 * Cette méthode ne fait pas de test sur l'objet <code>cursor</code> qui doit être un objet non
	 * <code>null</code> et qui a été positonné sur un enregistrement valide (par exemple après un
	 * appel à <code>Cursor.moveToFirst</code>.<br>
	 * Si le nom de colonne n'existe pas, la méthode retourne <code>false</code>.<br>
	 * @param cursor le Cursor à utiliser
	 * @param columnName le nom de colonne correspondant à la valeur à récupérer
	 * @return la valeur récupérée.
	 */
	public static final boolean getBoolean(Cursor cursor, String columnName) {
		int columnIndex = cursor.getColumnIndex(columnName);
		DebugChecker.assertAtLeast(columnIndex, 0L , debugTag);
		if(columnIndex < 0) {
			// Impossible de retrouver l'index de la colonne
			return false;
		}
		return cursor.getInt(columnIndex) != 0 ? true : false;
	}
	
	/**
	 * Méthode permettant de récupérer la valeur correspondant au nom de colonne indiqué en paramètre.<br>
	 * Cette méthode ne fait pas de test sur l'objet <code>cursor</code> qui doit être un objet non
	 * <code>null</code> et qui a été positonné sur un enregistrement valide (par exemple après un
	 * appel à <code>Cursor.moveToFirst</code>.<br>
	 * Si le nom de colonne n'existe pas, la méthode retourne 0.<br>
	 * @param cursor le Cursor à utiliser
	 * @param columnName le nom de colonne correspondant à la valeur à récupérer
	 * @return la valeur récupérée.
	 */	
	public static final int getIntValue(Cursor cursor, String columnName) {
		int columnIndex = cursor.getColumnIndex(columnName);
		DebugChecker.assertAtLeast(columnIndex, 0L , debugTag);
		return columnIndex < 0 ? 0 : cursor.getInt(columnIndex);
	}

	/**
	 * Méthode permettant de récupérer la valeur correspondant au nom de colonne indiqué en paramètre.<br>
	 * Cette méthode ne fait pas de test sur l'objet <code>cursor</code> qui doit être un objet non
	 * <code>null</code> et qui a été positonné sur un enregistrement valide (par exemple après un
	 * appel à <code>Cursor.moveToFirst</code>.<br>
	 * Si le nom de colonne n'existe pas, la méthode retourne 0.<br>
	 * @param cursor le Cursor à utiliser
	 * @param columnName le nom de colonne correspondant à la valeur à récupérer
	 * @return la valeur récupérée.
	 */	
	public static final long getLongValue(Cursor cursor, String columnName) {
		int columnIndex = cursor.getColumnIndex(columnName);
		DebugChecker.assertAtLeast(columnIndex, 0L , debugTag);
		return columnIndex < 0 ? 0 : cursor.getLong(columnIndex);
	}
	
	/**
	 * Méthode permettant de récupérer la valeur correspondant au nom de colonne indiqué en paramètre.<br>
	 * Cette méthode ne fait pas de test sur l'objet <code>cursor</code> qui doit être un objet non
	 * <code>null</code> et qui a été positonné sur un enregistrement valide (par exemple après un
	 * appel à <code>Cursor.moveToFirst</code>.<br>
	 * Si le nom de colonne n'existe pas, la méthode retourne une chaîne vide.<br>
	 * @param cursor le Cursor à utiliser
	 * @param columnName le nom de colonne correspondant à la valeur à récupérer
	 * @return la valeur récupérée.
	 */
	public static final String getStringValue(Cursor cursor, String columnName) {
		int columnIndex = cursor.getColumnIndex(columnName);
		DebugChecker.assertAtLeast(columnIndex, 0L , debugTag);
		return columnIndex < 0 ? "" : cursor.getString(columnIndex);
	}
	
	// AS_TAG_DECRYPTION_METHOD
	private static String decode(char[] value) {
		int length = value.length;
		for (int i = 0; i < length; i++) {
			char c = value[i];
			switch(i%5) {
			case 0:
				value[i] = (char)(c ^ 0x19);
				break;
			case 1:
				value[i] = (char)(c ^ 0x2B);
				break;
			case 2:
				value[i] = (char)(c ^ 0x16);
				break;
			case 3:
				value[i] = (char)(c ^ 0x3E);
				break;
			default:
				value[i] = (char)(c ^ 0x68);
				break;
			}
		}
		return new String(value).intern();
	}
	
	// AS_TAG_DECRYPTION_METHOD
	private static char[] stringToChars(String s) {
		char[] value = s.toCharArray();
		if(value.length<2) {
			value[0]^=0x68;
		}
		return value;
	}

}
