package fr.pcsoft.wdjava.numformat;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDecimalValue;
import fr.pcsoft.wdjava.core.utils.RegionalSettings;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.math.BigDecimal;

/**
 * La classe permet de formater des nombres.
 * 
 */
public class NumberFormatter {
	private static final String[] messages = new String[] {"FACTORIELLE_NEGATIVE","NB_DECIMALES_NEGATIF","TYPE_NON_NUMERIQUE","FORMAT_NUMERIQUE_INVALIDE" };
	private static final String formatExponent(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat, char cSeparateurDecimal) {

		int nExposant=(int) StrictMath.floor(StrictMath.log10(StrictMath.abs(dbNombreAFormat)));
		if (nExposant == Integer.MIN_VALUE) {
			nExposant = 0;
		}
		double dbPuissance = StrictMath.pow(10, nExposant);
		String strN2;
		strN2 = formatFixed(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, (nExposant < 10 ? (nNbCaracteres - 2) - 1 : nNbCaracteres - 2) - ("" + Math.abs(nExposant)).length(), nNbDecimales, bSeparateurMillier, dbNombreAFormat / dbPuissance, cSeparateurDecimal);

		while (strN2.charAt(strN2.length() - 1) == ' ') {
			strN2 = strN2.substring(0, strN2.length() - 1);
		}
		strN2 += "e";

		strN2 += nExposant >= 0 ? "+" : "-";
		strN2 += nExposant < 10 ? "0" : "";
		strN2 += Math.abs(nExposant);

		while (strN2.length() < nNbCaracteres) {
			if (bJustifieAGauche) {
				strN2 += ' ';
			}
			else {
				strN2 = " " + strN2;
			}
		}

		return strN2;
	}
	/**
	 * Méthode permettant de formater un nombre suivant un format donné.
	 * @param dbNombre Nombre à formater.
	 * @param pFormat Format à utiliser pour formater le nombre.
	 * @return Le nombre formaté.
	 */
	public static final String formatNumber(double dbNombre, String pFormat) throws NumberFormatException {
		// Valeurs par défaut
		String strFormat = pFormat;
		boolean bJustifieAGauche = false;
		boolean bForcerSigne = false;
		boolean bJustifieAvecZeros = false;
		boolean bSeparateurMillier = false;

		boolean bContinuer;
		char cType = 'f';

		do {
			char cCarLu = strFormat.charAt(0);
			bContinuer = false;

			// traitement des charactères
			switch (cCarLu) {
			case '0':
				// le zéro termine la lecture des options
				strFormat = strFormat.substring(1, strFormat.length());
				bJustifieAvecZeros = true;
				break;
			case '-':
				strFormat = strFormat.substring(1, strFormat.length());
				bJustifieAGauche = true;
				bContinuer = true;
				break;
			case '+':
				strFormat = strFormat.substring(1, strFormat.length());
				bForcerSigne = true;
				bContinuer = true;
				break;
			}

		} while (bContinuer == true);

		if (strFormat.charAt(strFormat.length() - 1) == 's' || strFormat.charAt(strFormat.length() - 1) == 'S') {
			strFormat = strFormat.substring(0, strFormat.length() - 1);
			bSeparateurMillier = true;
		}

		cType = strFormat.length() > 0 ? strFormat.charAt(strFormat.length() - 1) : 0;
		if (cType == 'd' || cType == 'e' || cType == 'f' || cType == 'o' || cType == 'x' ||
				cType == 'D' || cType == 'E' || cType == 'F' || cType == 'O' || cType == 'X') {
			strFormat = strFormat.substring(0, strFormat.length() - 1);
		}
		else {
			cType = 'f';
		}
		int nNbCaracteres = Conversion.toInt(strFormat);
		if (nNbCaracteres > 100) {
			throw new NumberFormatException(LocalizedMessages.getMainMessage(messages[3], new String[] {}));
		}
		int nNbDecimales = 6;
		char cSeparateurDecimal;
		if (strFormat.indexOf(".") != -1) {
			cSeparateurDecimal = '.';
			String strSubFormat = strFormat.substring(strFormat.indexOf(".") + 1, strFormat.length());
			if (strSubFormat.length() == 0) {
				nNbDecimales = 6;
			}
			else {
				nNbDecimales = Conversion.toInt(strSubFormat);
			}
		}
		else if (strFormat.indexOf(",") != -1) {
			cSeparateurDecimal = ',';
			String strSubFormat = strFormat.substring(strFormat.indexOf(",") + 1, strFormat.length());
			if (strSubFormat.length() == 0) {
				nNbDecimales = 6;
			}
			else {
				nNbDecimales = Conversion.toInt(strSubFormat);
			}
		}
		else {
			cSeparateurDecimal = '.';
			nNbDecimales = 6;
		}

		if (nNbDecimales > 100) {
			throw new NumberFormatException(LocalizedMessages.getMainMessage(messages[3], new String[] {}));
		}

		// test du type
		if (cType == 'f' || cType == 'F') {
			return formatFixed(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre, cSeparateurDecimal);
		}
		else if (cType == 'e') {
			return formatExponent(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre, cSeparateurDecimal);
		}
		else if (cType == 'E') {
			return formatExponent(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre, cSeparateurDecimal).toUpperCase();
		}
		else if (cType == 'o' || cType == 'O') {
			return formatOctal(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre);
		}
		else if (cType == 'd' || cType == 'D') {
			return formatDecimal(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, Math.round(dbNombre));
		}
		else if (cType == 'x') {
			return formatHex(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre);
		}
		else if (cType == 'X') {
			return formatHex(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombre).toUpperCase();
		}

		return "";
	}
	
	/**
	 * Méthode permettant d'arrondir une valeur à un multiple donné.<br>
	 * Par exemple si la valeur est 67 et que le multiple demandé est 10,
	 * la valeur sera arrondie à 70, si par contre elle était de 62, elle serait arrondie à 60.
	 * 
	 * @param dbNombre Valeur à arrondir.
	 * @param dbMultiple Multiple utilisé pour arrondir la valeur.
	 * @return La valeur arrondie par rapport au multiple donné.
	 */
	public static double roundToMultiple(double dbNombre, double dbMultiple) {
		return dbMultiple * Math.round(dbNombre / dbMultiple);
	}
	
	/**
	 * Méthode permettant d'arrondir une valeur donné à la précision souhaitée.
	 * @param dbValeurAArrondir Valeur à arrondir.
	 * @param nNbDecimales Nombre de décimales à garder après arrondi.
	 * @return La valeur arrondie.
	 */
	public static final double roundDecimals(double dbValeurAArrondir, int nNbDecimales) {
		if (nNbDecimales < 0) {
			nNbDecimales = Math.abs(nNbDecimales);
		}
		double dbPuissance = Math.pow(10, nNbDecimales);
		return Math.round(dbValeurAArrondir * dbPuissance) / dbPuissance;
	}
	/**
	 * Méthode permettant d'arrondir un nombre (soit entier, réel ou stocké dans un champ) à la précision demandée
	 *   
	 * @param pValeur nombre à arrondir.
	 * @param nNbDecimales nombre de décimales demandées
	 * @param nTypeArrondi type d'arrondi (mode d'arrondi de BigDecimal).
	 * @return nombre contenant le résultat.
	 */
	public static final WDObjet roundToScale(WDObjet pValeur, int nNbDecimales, int nTypeArrondi) {
		if (nNbDecimales<0) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[1], new String[] {}));
		}
		WDDecimalValue nombre=pValeur.checkType(WDDecimalValue.class);
		if (nombre != null) {
			BigDecimal oNombreArrondi = nombre.getBigDecimal().setScale(nNbDecimales, nTypeArrondi);
			WDObjet resultat = AllocationHelper.createInstance(((WDObjet) nombre).getClass());
			resultat.setValeur(oNombreArrondi);
			return resultat;
		}
		else {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[2], WDAppelContexte.getContexte().getNomTraitement()));
		}
		return null;
	}
	public static final WDChaine formatInt(int nNombre, String pFormat) throws NumberFormatException {
		return (pFormat == null || pFormat.equals("")) ? new WDChaine(nNombre) : new WDChaine(formatNumber(nNombre, pFormat));
	}
	public static final WDChaine formatDouble(double dbNombre, String pFormat) throws NumberFormatException {
		return (pFormat == null || pFormat.equals("")) ? new WDChaine(dbNombre) : new WDChaine(formatNumber(dbNombre, pFormat));
	}
	/**
	 * Retourne le minimum des valeurs passées en paramètres<br>
	 * Les valeurs de type chaine sont comparées en tant que chaines<br>
	 * Les paramètres de type variable sont déréférencés.
	 * @param pValeurs valeurs à comparer.
	 * @return la plus petite valeur, ou une chaine vide s'il n'y a aucune valeur.
	 */
	public static final WDObjet minimum(WDObjet[] pValeurs) {
		if (pValeurs == null || pValeurs.length == 0) {
			return new WDChaine("");
		}
		WDObjet oValeurs = pValeurs[0];
		for (WDObjet oCourant : pValeurs) {
			oCourant = oCourant.getValeur();
			if (oCourant == null) {
				continue;
			}
			if (oCourant.isChaine()) {
				if (StringUtils.compare(oCourant.getString(), oValeurs.getString(), 8) < 0) {
					oValeurs = oCourant;
				}
			}
			else if (oCourant.opInf(oValeurs)) {
				oValeurs = oCourant;
			}
		}
		return oValeurs;
	}
	/**
	 * Retourne le maximum des valeurs passées en paramètres<br>
	 * Les valeurs de type chaine sont comparées en tant que chaines<br>
	 * Les paramètres de type variable sont déréférencés.
	 * @param pValeurs valeurs à comparer.
	 * @return la plus grande valeur, ou une chaine vide s'il n'y a aucune valeur.
	 */
	public static WDObjet maximum(WDObjet[] pValeurs) {
		if (pValeurs == null || pValeurs.length == 0) {
			return new WDChaine("");
		}
		WDObjet oValeurs = pValeurs[0];
		for (WDObjet oCourant : pValeurs) {
			oCourant = oCourant.getValeur();
			if (oCourant == null) {
				continue;
			}
			if (oCourant.isChaine()) {
				if (StringUtils.compare(oCourant.getString(), oValeurs.getString(), 8) > 0) {
					oValeurs = oCourant;
				}
			}
			else if (oCourant.opSup(oValeurs)) {
				oValeurs = oCourant;
			}
		}
		return oValeurs;
	}
	/**
	 * Teste si une valeur est finie (type double).
	 * 
	 * @param dbNombre valeur à tester.
	 * @return <code>true</code> si le nombre est fini, <code>false</code> sinon.
	 */
	public static final boolean isFinite(double dbNombre) {
		return Math.abs(dbNombre) <= Double.MAX_VALUE;
	}
	
	/**
	 * Retourne la factorielle d'un nombre supérieur ou égal à 0.
	 * 
	 * @param n nombre
	 * @return la factorielle du nombre passé en paramètre.
	 */
	public static final long factorial(int n) {
		if (n<0) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0], new String[] {}));
			return 0 ;
		}		
		if (n<=1) {
			return 1;
		}
		long lRet = 1;
		for (int i=2; i<=n; i++) {
			lRet *= i;
		}
		return lRet;
	}
	/**
	 * Retourne la partie entière (arrondie vers le bas) du nombre en paramètre.
	 * <p>
	 * Si le nombre est inférieur à sa conversion en entier, on retire 1 à cette conversion.
	 * 
	 * @param fNombre nombre de type float.
	 * @return La partie entière du nombre (type entier).
	 */
	public static final int floor(float fNombre) {
		int nResultat = (int) fNombre;
		if (fNombre < nResultat) {
			return nResultat - 1;
		}
		return nResultat;
	}
	/**
	 * Retourne la partie entière (arrondie vers le bas) du nombre en paramètre.
	 * <p>
	 * Si le nombre est inférieur à sa conversion en entier, on retire 1 à cette conversion.
	 * 
	 * @param dbNombre nombre de type double.
	 * @return La partie entière du nombre (type entier).
	 */
	public static final int floor(double dbNombre) {
		int nResultat = (int) dbNombre;
		if (dbNombre < nResultat) {
			return nResultat - 1;
		}
		return nResultat;
	}
	/**
	 * Retourne le plus petit entier supérieur ou égal au nombre en paramètre.
	 * <p>
	 * Si le nombre est supérieur à sa conversion en entier, on ajoute 1 à cette conversion.
	 * 
	 * @param fNombre nombre de type float.
	 * @return La partie entière du nombre plus 1 si le nombre n'est pas entier (type entier).
	 */
	public static final int ceil(float fNombre) {
		int nResultat = (int) fNombre;
		if (fNombre > nResultat) {
			return nResultat + 1;
		}
		return nResultat;
	}
	/**
	 * Retourne le plus petit entier supérieur ou égal au nombre en paramètre.
	 * <p>
	 * Si le nombre est supérieur à sa conversion en entier, on ajoute 1 à cette conversion.
	 * 
	 * @param dbNombre nombre de type double.
	 * @return La partie entière du nombre plus 1 si le nombre n'est pas entier (type entier).
	 */
	public static final int ceil(double dbNombre) {
		int nResultat = (int) dbNombre;
		if (dbNombre > nResultat) {
			return nResultat + 1;
		}
		return nResultat;
	}
	private static final String formatFixed(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat, char cSeparateurDecimal) {
		double db = Math.abs(dbNombreAFormat) - Math.floor(Math.abs(dbNombreAFormat));
		double dbPuissance = StrictMath.pow(10, nNbDecimales);
		db = Math.round(db * dbPuissance) / dbPuissance;
		if (db >= 1) {
			// la retenue augmente la valeur absolue de la partie entière
			if (dbNombreAFormat < 0) {
				dbNombreAFormat--;
			}
			else {
				dbNombreAFormat++;
			}
		}
		String strNombreDecimal = new BigDecimal(String.valueOf(db)).toPlainString();
		strNombreDecimal = strNombreDecimal.substring(2, strNombreDecimal.length());
		String strNb = formatDecimal(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres - nNbDecimales - 1, nNbDecimales, bSeparateurMillier, dbNombreAFormat);
		if (bJustifieAGauche) {
			while (strNb.charAt(strNb.length() - 1) == ' ') {
				strNb = strNb.substring(0, strNb.length() - 1);
			}
		}
		while (strNb.charAt(0) == ' ') {
			strNb = strNb.substring(1);
		}
		if (nNbDecimales > 0) {
			strNb += cSeparateurDecimal;
			while (strNombreDecimal.length() < nNbDecimales) {
				strNombreDecimal += "0";
			}
			strNb += strNombreDecimal.substring(0, nNbDecimales);
		}
		while (strNb.length() < nNbCaracteres) {
			if (bJustifieAGauche) {
				strNb += " ";
			}
			else {
				strNb = (bJustifieAvecZeros ? "0" : " ") + strNb;
			}
		}
		return strNb;
	}
	private static final String formatWithRadix(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat, int nRadix) {
		String strNb = "";
		if (nRadix == 10) {
			strNb = Long.toString((long) Math.abs(dbNombreAFormat), nRadix);
		}
		else if (nRadix == 16) {
			strNb = Long.toHexString((long) dbNombreAFormat);
		}
		else if (nRadix == 8) {
			strNb = Long.toOctalString((long) dbNombreAFormat);
		}

		int nNbCarActuel = strNb.length();
		if (nRadix == 10) {
			// Ajout éventuel du signe
			if (bForcerSigne || dbNombreAFormat < 0) {
				nNbCarActuel++;
			}

			// Ajout éventuels des séparateurs de milliers
			if (bSeparateurMillier) {
				char cSeparateurRegional = RegionalSettings.thousandsSeparator;
				String strNbFinal = "";
				for (int i = 0; i < Math.ceil(strNb.length() / 3.0); i++) {
					int nStart = strNb.length() - (3 * (i + 1));
					if (nStart < 0) {
						nStart = 0;
					}
					strNbFinal = strNb.substring(nStart, strNb.length() - (3 * i)) + cSeparateurRegional + strNbFinal;
					nNbCarActuel++;
				}
				strNb = strNbFinal.substring(0, strNbFinal.length());
				while (strNb.charAt(strNb.length() - 1) == cSeparateurRegional) {
					strNb = strNb.substring(0, strNb.length() - 1);
				}
				nNbCarActuel--;
			}
		}

		// Cadrage
		if (nNbCarActuel < nNbCaracteres) {
			if (bJustifieAGauche) {
				while (nNbCarActuel < nNbCaracteres) {
					strNb = strNb + " ";
					nNbCarActuel++;
				}
			}
			else if (bJustifieAvecZeros) {
				while (nNbCarActuel < nNbCaracteres) {
					if (bSeparateurMillier && ((strNb.length() + 1) % 4 == 0)) {
						strNb = " " + strNb;
					}
					else {
						strNb = "0" + strNb;
					}
					nNbCarActuel++;
				}
			}
			else {
				while (nNbCarActuel < nNbCaracteres) {
					strNb = " " + strNb;
					nNbCarActuel++;
				}
			}
		}

		if (!bForcerSigne && !(dbNombreAFormat < 0) || nRadix != 10) {
			if (nRadix != 10 && dbNombreAFormat < 0 && nNbCaracteres > 0) {
				strNb = strNb.substring(strNb.length() - nNbCaracteres, strNb.length());
			}
		}
		else {
			int i = 0;
			do {
				if (strNb.charAt(i) != ' ' || i >= nNbCarActuel) {
					break;
				}
				i++;
			}while (true);
			strNb = strNb.substring(0, i) + (dbNombreAFormat < 0 ? "-" : "+") + strNb.substring(i, strNb.length());
		}

		return strNb;
	}
	private static final String formatOctal(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat) {
		return formatWithRadix(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombreAFormat, 8);
	}
	private static final String formatDecimal(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat) {
		return formatWithRadix(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombreAFormat, 10);
	}
	private static final String formatHex(boolean bJustifieAGauche, boolean bForcerSigne, boolean bJustifieAvecZeros, int nNbCaracteres, int nNbDecimales, boolean bSeparateurMillier, double dbNombreAFormat) {
		return formatWithRadix(bJustifieAGauche, bForcerSigne, bJustifieAvecZeros, nNbCaracteres, nNbDecimales, bSeparateurMillier, dbNombreAFormat, 16);
	}
	/****************************************************************************************************************************************************************************************
	 ****************************************************************************************************************************************************************************************
	 ****************************************************************************************************************************************************************************************
	 * Partie qui permet de désobfusquer les chaines de caractères.<br/>
	 * ******************************************************************************************************************************************************************************************
	 * *****************************************************************************************************************************************************************************************
	 *****************************************************************************************************************************************************************************************/
	private static String decodeChars(char[] pChars) {
		for (int i = 0, length = pChars.length; i < length; i++) {
			pChars[i] = (char) (pChars[i] ^ ((i % 5) != 0 ? (i % 5) != 1 ? (i % 5) != 2 ? (i % 5) != 3 ? 'X' : 'q' : ' ' : 6 : 31));
		}
		return new String(pChars).intern();
	}
	private static char[] xorToChars(String value) {
		char[] pChars = value.toCharArray();
		if(pChars.length<2) { // Chaine de moins de deux caractères : XOR supplémentaire du premier caractère avec 'X'
			pChars[0]=(char) ('X'^pChars[0]);
		}
		return pChars;
	}
}
