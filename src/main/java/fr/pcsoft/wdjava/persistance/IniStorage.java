/*
 * Persists control values and window geometry in an INI-style file whose path is resolved once in
 * the constructor and passed to every IniFile read and write. Control data goes in a section built
 * from the window, ancestor and control names; window-wide settings go in the shared "Fenetre"
 * section; free keys of the form "section\key" go in their own sections, or in "Parametres" when
 * no section is given. Control values are returned only when the stored QUID and checksum still
 * match the control, so each writeChampValue must store them along with the value. Line breaks are
 * escaped to "<CR>"/"<LF>" on write and restored on read.
 */
package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.cache2.IniFile;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampPersistant;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;

/**
 * fonction pour le stockage d'information dans un fichier comportant des informations sous forme d'initialisation
 *
 */
public class IniStorage extends PersistenceStorage {
	/**
	 * nom de la section commune des informations de fenêtre
	 */
	private final static String sectionName = "Fenetre";
	/**
	 * nom de la section par défaut
	 */
	private final static String defaultSection = "Parametres";
	
	/**
	 * Every entry is fetched by index, so the order must be kept. Writes escape with indexes 17
	 * and 18 while reads restore with 8 and 9, so each pair must stay equal. Index 16 is a regex
	 * class matching '[' or ']'.
	 */
	private final static String[] keys = new String[] {
		"TailleEcran",
		"Maxi",
		"MaxiEcran",
		"Taille",
		"Position",
		"PositionEcran",
		"Checksum",
		"Contenu",
		"<CR>",
		"<LF>",
		"TailleReelle",
		"Modale",
		"TailleFenetre",
		"HeritageEmplacement",
		"MaxiFenetre",
		"PositionFenetre",
		"[\\[\\]]",
		"<CR>",
		"<LF>",
		"QUID"
	};
	/**
	 * fichier de persistance.
	 */
	private String filePath = "";

	/**
	 * Uses the section name cached on the control unless it is empty or was cached by another
	 * storage type, in which case it is rebuilt and cached. The QUID and checksum written after
	 * the value are what readChampValue compares before returning it.
	 */
	@Override
	public void writeChampValue(ChampPersistant champ, String cle, String contenu) {
		String fileSectionName = champ.getNomNoeudPersistance();
		if(fileSectionName.equals("") || champ.getTypeSupportPersistance() != getType()) {
			fileSectionName = getSectionName((ElementUI)champ);
			champ.setNomNoeudPersistance(fileSectionName,getType());
		}
		// in case of a multine set, replace the \n and the \r
		contenu = contenu.replaceAll("\n",keys[18]).replaceAll("\r",keys[17]);
		IniFile.writeEntry(fileSectionName,new WDChaine(cle),new WDChaine(contenu),filePath);
		// register the id of the control
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[19]),new WDChaine(""+champ.getQUID()),filePath);
		// register the checksum of the control				
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[6]),new WDChaine(champ.getChecksum()),filePath);

	}

	/**
	 * Windows use their own name; columns append ".name" to their parent's section, recursively;
	 * controls use the window name, then each ancestor as ".name" outermost first, then ".name".
	 * Example: control BTN in group GRP of window FEN gives "FEN.GRP.BTN" before normalizing. An
	 * element that is none of these yields the normalized empty string. The result is also cached
	 * on the element.
	 */
	@Override
	public String getSectionName(ElementUI element) {
		StringBuffer sbNomSection = new StringBuffer("");
		if( element.isFenetre() ) {
			sbNomSection.append(element.getName());
		}
		else if( element.isColonne() ) {
			sbNomSection.append(getSectionName((ElementUI)element.getPere()));
			sbNomSection.append(".");
			sbNomSection.append(element.getName());
		}				
		else if( element.isChamp() ) {
			sbNomSection.append(element.getFenetreMere().getNomFenetre());
			sbNomSection.append(buildAncestorName("",(NamedImageChamp)element,"."));
			sbNomSection.append(".");
			sbNomSection.append(element.getName());
		}

		String fileSectionName = StringUtils.normalize(sbNomSection.toString());
		element.setNomNoeudPersistance(fileSectionName,getType());
		return fileSectionName;
	}

	/**
	 * Always rebuilds the section name. Missing QUID or checksum entries read as "", so a control
	 * never written returns null, as does one whose checksum changed since the last write.
	 */
	@Override
	public String readChampValue(ChampPersistant champ,String cle) {
		String resultat = null;
		String fileSectionName = getSectionName((ElementUI)champ);

		boolean toGet = false;

		// read the stored id and checksum, the value is only read if both are identical
		String lastQUID = IniFile.readEntry(fileSectionName,keys[19],"",filePath);
		String lastChecksum = IniFile.readEntry(fileSectionName,keys[6],"",filePath);
		if(lastQUID.equals(""+champ.getQUID()) && lastChecksum.equals(champ.getChecksum())) {
			toGet = true;
		}
		if(toGet) {
			resultat = IniFile.readEntry(fileSectionName,cle,null,filePath);
			if(resultat != null) {
				resultat = resultat.replaceAll(keys[9],"\n").replaceAll(keys[8],"\r");				
			}
		}

		return resultat;
	}	

	/**
	 * Fills eight slots from the "Fenetre" section: 0-1 from TailleFenetre, 2-3 from
	 * PositionFenetre, 4 MaxiFenetre, 5 Modale, 6 TailleReelle, 7 HeritageEmplacement. A missing
	 * entry, or a pair with fewer than two comma parts, leaves its slots null; "800,600" gives 800
	 * and 600, and extra parts are ignored.
	 */
	@Override
	public WDEntier4[] readGlobalFenetreInfos() {
		WDEntier4[] aInfos = new WDEntier4[8];
		// read from the global section
		{
			String info = IniFile.readEntry(sectionName,keys[12],null,filePath);
			if(info != null) {
				String[] ti = info.split(",");
				if(ti.length >= 2) {
					aInfos[0] = new WDEntier4(ti[0]);
					aInfos[1] = new WDEntier4(ti[1]);
				}
			}
			info = IniFile.readEntry(sectionName,keys[15],null,filePath);
			if(info != null) {
				String[] ti = info.split(",");
				if(ti.length >= 2) {
					aInfos[2] = new WDEntier4(ti[0]);
					aInfos[3] = new WDEntier4(ti[1]);
				}
			}

			info = IniFile.readEntry(sectionName,keys[14],null,filePath);
			if(info != null) {
				aInfos[4] = new WDEntier4(info);
			}

			info = IniFile.readEntry(sectionName,keys[11],null,filePath);
			if(info != null) {
				aInfos[5] = new WDEntier4(info);
			}

			info = IniFile.readEntry(sectionName,keys[10],null,filePath);
			if(info != null) {
				aInfos[6] = new WDEntier4(info);
			}

			info = IniFile.readEntry(sectionName,keys[13],null,filePath);
			if(info != null) {
				aInfos[7] = new WDEntier4(info);
			}


		}		
		return aInfos;
	}
	@Override
	public int getType() {
		return 3;
	}        

	/**
	 * Escapes line breaks like control values, so readValue restores them.
	 */
	@Override
	public void writeValue(String cle, String valeur) {
		String[] infos = splitKey(cle);
		// in case of a multine set, replace the \n and the \r
		valeur = valeur.replaceAll("\n",keys[18]).replaceAll("\r",keys[17]);
		IniFile.writeEntry(infos[0],new WDChaine(infos[1]),new WDChaine(valeur),filePath);
	}	
	/**
	 * Returns false when the file does not exist or could not be deleted.
	 */
	@Override
	public boolean deleteAll() {
		boolean isOk = false;
		File fichier = new File(filePath);
		if(fichier.exists()) {
			isOk = fichier.delete();		
		}
		return isOk;
	}
	/**
	 * The size, position and maximized flag are written only when heritageEmplacementFenetre is
	 * true; the modal, real-size and inheritance flags are always written, matching the slots
	 * readGlobalFenetreInfos reads back.
	 */
	@Override
	public void writeGlobalFenetreInfos(String x,String y,boolean isMaxi,boolean isModal,boolean reallySaveSize,boolean heritageEmplacementFenetre) {
		if(heritageEmplacementFenetre) {
			IniFile.writeEntry(sectionName,new WDChaine(keys[12]),new WDChaine(x),filePath);
			IniFile.writeEntry(sectionName,new WDChaine(keys[15]),new WDChaine(y),filePath);
			IniFile.writeEntry(sectionName,new WDChaine(keys[14]),new WDChaine(isMaxi),filePath);	        		
		}
		IniFile.writeEntry(sectionName,new WDChaine(keys[11]),new WDChaine(isModal),filePath);
		IniFile.writeEntry(sectionName,new WDChaine(keys[10]),new WDChaine(reallySaveSize),filePath);	        	
		IniFile.writeEntry(sectionName,new WDChaine(keys[13]),new WDChaine(heritageEmplacementFenetre),filePath);	        	
	}	
	/**
	 * Square brackets are removed first, then the key is split at its last backslash. Example:
	 * "[Options]\Theme" becomes section "Options", key "Theme"; "A\B\C" becomes "A\B" and "C";
	 * "Langue" falls back to section "Parametres". Null is treated as "".
	 */
	@Override
	public String[] splitKey(String cle) {
		if(cle == null) {
			cle = "";
		}
		cle = cle.replaceAll(keys[16],"");
		String[] infos = null;
		// look if  we have a section key or not                	                
		int pos = cle.lastIndexOf("\\");
		if(pos > -1) {
			String section = cle.substring(0,pos);
			String key = cle.substring(pos + 1,cle.length());
			infos = new String[] {
					section,
					key
			};
		}
		else {
			infos = new String[] {
					defaultSection,
					cle
			};
		}			
		return infos;
	}			
	
	/**
	 * No checksum check here; the five slots are Maxi, Position, TailleEcran, MaxiEcran and
	 * PositionEcran, as written by writeElementInfos with isSizeInfos true. Missing entries stay
	 * null.
	 */
	@Override
	public WDEntier4[] readElementInfos(ElementUI element) {
		String fileSectionName = getSectionName(element);
		WDEntier4[] aInfos = new WDEntier4[5];

		String info = IniFile.readEntry(fileSectionName,keys[1],null,filePath);
		if(info != null) {
			aInfos[0] = new WDEntier4(info);
		}

		info = IniFile.readEntry(fileSectionName,keys[4],null,filePath);
		if(info != null) {
			aInfos[1] = new WDEntier4(info);
		}

		info = IniFile.readEntry(fileSectionName,keys[0],null,filePath);
		if(info != null) {
			aInfos[2] = new WDEntier4(info);
		}

		info = IniFile.readEntry(fileSectionName,keys[2],null,filePath);
		if(info != null) {
			aInfos[3] = new WDEntier4(info);
		}		        		
		info = IniFile.readEntry(fileSectionName,keys[5],null,filePath);
		if(info != null) {
			aInfos[4] = new WDEntier4(info);
		}	

		return aInfos;
	}		          	       	

	/**
	 * Returns null when the stored checksum differs from the control's; otherwise reads the Taille
	 * entry that writeElementInfos stores with isSizeInfos false.
	 */
	@Override
	public WDEntier4 readChampInfo(ChampPersistant champ) {
		String fileSectionName = getSectionName((ElementUI)champ);
		String lastChecksum = IniFile.readEntry(fileSectionName,keys[6],"",filePath);
		if(lastChecksum.equals(champ.getChecksum()) == false) {
			return null;
		}			
		String info = new WDChaine(IniFile.readEntry(fileSectionName,keys[3],null,filePath)).getString();
		return new WDEntier4(info);
	}	

	/**
	 * First passes the whole "section\key" as a section with null key and value; if IniFile
	 * reports failure, writes a null value for the key inside its split section.
	 */
	@Override
	public boolean deleteValue(String cle) {
		String[] infos = splitKey(cle);
		boolean isOk = IniFile.writeEntry(infos[0]+"\\"+infos[1],WDObjet.NULL,WDObjet.NULL,filePath);
		if(!isOk) {
			isOk = IniFile.writeEntry(infos[0],new WDChaine(infos[1]),WDObjet.NULL,filePath);
		}
		return isOk;
	}	
	@Override
	public String readValue(String cle) {
		String[] infos = splitKey(cle);		
		String resultat = IniFile.readEntry(infos[0],infos[1],null,filePath);
		if(resultat != null) {
			resultat = resultat.replaceAll(keys[9],"\n").replaceAll(keys[8],"\r");
		}
		return resultat;	        	        	
	}
	/**
	 * With isSizeInfos false only the size and checksum are written; otherwise the five maximized,
	 * position and screen entries are written, and the checksum is left unchanged.
	 */
	@Override
	public void writeElementInfos(String fileSectionName,String infoSize,String infoMax,String infoPosition
			,String infoScreenSize,String infoScreenMax,String infoScreenPosition,String checksum,boolean isSizeInfos) {
		if(isSizeInfos  == false) {
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[3]),new WDChaine(infoSize),filePath);
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[6]),new WDChaine(checksum),filePath);
		}
		else {
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[1]),new WDChaine(infoMax),filePath);
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[4]),new WDChaine(infoPosition),filePath);
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[0]),new WDChaine(infoScreenSize),filePath);
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[2]),new WDChaine(infoScreenMax),filePath);
			IniFile.writeEntry(fileSectionName,new WDChaine(keys[5]),new WDChaine(infoScreenPosition),filePath);
		}
	}	
	
	/**
	 * Returns null when the window's checksum no longer matches the stored one. Slot layout
	 * matches the first five slots of readGlobalFenetreInfos, read from the window's own section.
	 */
	@Override
	public WDEntier4[] readFenetreInfos(WDFenetre fenetre) {
		String fileSectionName = getSectionName((ElementUI)fenetre);
		WDEntier4[] aInfos = new WDEntier4[5];			
		String info = "";		        		
		String lastChecksum = IniFile.readEntry(fileSectionName,keys[6],"",filePath);
		if(lastChecksum.equals(fenetre.getChecksum()) == false) {
			return null;
		}

		{
			info = IniFile.readEntry(fileSectionName,keys[12],null,filePath);
			if(info != null) {
				String[] ti = info.split(",");
				if(ti.length >= 2) {
					aInfos[0] = new WDEntier4(ti[0]);
					aInfos[1] = new WDEntier4(ti[1]);
				}
			}
			info = IniFile.readEntry(fileSectionName,keys[15],null,filePath);
			if(info != null) {
				String[] ti = info.split(",");
				if(ti.length >= 2) {
					aInfos[2] = new WDEntier4(ti[0]);
					aInfos[3] = new WDEntier4(ti[1]);
				}
			}

			info = IniFile.readEntry(fileSectionName,keys[14],null,filePath);
			if(info != null) {
				aInfos[4] = new WDEntier4(info);
			}
		}
		return aInfos;
	}	

	
	/**
	 * Writes the same keys readFenetreInfos reads, plus the checksum it checks.
	 */
	@Override
	public void writeFenetreInfos(String fileSectionName,String infoSize,String infoMax,String infoPosition,String checksum) {
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[12]),new WDChaine(infoSize),filePath);
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[12]),new WDChaine(infoSize),filePath);
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[14]),new WDChaine(infoMax),filePath);
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[15]),new WDChaine(infoPosition),filePath);
		IniFile.writeEntry(fileSectionName,new WDChaine(keys[6]),new WDChaine(checksum),filePath);
	}	
	
	/**
	 * Control content is stored as the value of the "Contenu" key, through the same QUID and
	 * checksum check.
	 */
	@Override
	public String readChampContent(ChampPersistant champ) {
		return readChampValue(champ, keys[7]);
	}	

	protected IniStorage(String filePath) {
		this.filePath = FileUtil.resolvePath(filePath);			
	}    		

	@Override
	public void writeChampContent(ChampPersistant champ,String contenu) {
		writeChampValue(champ, keys[7], contenu);			
	}
	
	/**
	 * Single backslash, the same character splitKey splits on.
	 */
	@Override
	public String getSeparator() {
		return "\\";
	}
	private static String decodeChars(char[] chars) {
		for (int i = 0, l = chars.length; i < l; i++) {
			char c = chars[i];
			// xor the char with the key of its position
			switch(i % 5) {
				case 0: {
					c ^= 127; 
					break;
				}
				case 1: {
					c ^= 108;
					break;
				}
				case 2: {
					c ^= 80;
					break;
				}
				case 3: {
					c ^= 77; 
					break;
				}
				case 4: {
					c ^= 59;
					break;
				}
			}
			// deassign the char
			chars[i] = c;
		}
		return (new String(chars)).intern();
	}
	private static char[] toCharBuffer(String s) {
		char[] c = s.toCharArray();
		// in case that the schar array is very short, ensure that it will
		// be xor at least one time
		if(c.length < 2) {
			c[0] ^= 59;
		}
		return c;
	}	
}
