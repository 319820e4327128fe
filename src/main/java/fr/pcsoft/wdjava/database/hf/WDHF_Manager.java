package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.xml.XmlConfigHandler;

import java.io.InputStream;
import java.text.Normalizer;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

/**
 * Gestionnaire HF du projet : au lancement il lit la description de l'analyse du projet (ressource
 * res/raw/&lt;nom de l'analyse&gt;.xml) dans un contexte HF ; il garde la dernière erreur HF.
 */
public class WDHF_Manager
{
	private static boolean ms_bCreationAuto = false;
	private static String ms_sErreur = "";
	private static final java.util.HashMap<Integer, Object[]> ms_parcoursGardes = new java.util.HashMap<Integer, Object[]>();
	private static int ms_nDernierParcours = 0;

	/** Lancement : lit l'analyse du projet dans un nouveau contexte, qui remplace le précédent (fermé). */
	public static synchronized WDHF_Contexte init(WDProjet projet)
	{
		WDHF_Contexte contexte = new WDHF_Contexte();
		contexte.setContextName(projet.getNomAnalyse());
		Context android = ApplicationContext.getInstance().getContext();
		int nRessource = android.getResources().getIdentifier(projet.getNomAnalyse(), "raw", android.getPackageName());
		if (nRessource == 0)
		{
			WDErreurManager.raise("L'analyse <" + projet.getNomAnalyse() + "> n'est pas livrée avec l'application.");
		}
		XmlConfigHandler lecteur = new XmlConfigHandler(contexte);
		try (InputStream flux = android.getResources().openRawResource(nRessource))
		{
			SAXParserFactory fabrique = SAXParserFactory.newInstance();
			fabrique.setNamespaceAware(true);
			fabrique.newSAXParser().parse(flux, lecteur);
		}
		catch (Exception e)
		{
			WDErreurManager.raise("Lecture de l'analyse <" + projet.getNomAnalyse() + "> impossible : " + e.getMessage());
		}
		finally
		{
			lecteur.reset();
		}
		ms_bCreationAuto = projet.isCreationAutoFichierDonnees();
		ms_sErreur = "";
		WDHF_Contexte.setInstance(contexte);
		return contexte;
	}

	static boolean isCreationAuto()
	{
		return ms_bCreationAuto;
	}

	public static void setErreur(String sMessage)
	{
		ms_sErreur = sMessage == null ? "" : sMessage;
	}

	/** Le message de la dernière erreur HF ("" s'il n'y en a pas eu). */
	public static String getErreur()
	{
		return ms_sErreur;
	}

	/** Le nom en majuscules, sans accents : la forme sous laquelle fichiers et rubriques sont cherchés. */
	public static String sansCasseNiAccent(String sNom)
	{
		return Normalizer.normalize(sNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	/** Erreur de la base pendant un accès par la connexion : elle devient la dernière erreur HF et une erreur WLanguage. */
	public static void handleException(fr.pcsoft.wdjava.jni.WDJNIException e, WDHF_Connexion connexion)
	{
		setErreur(e.getMessage());
		WDErreurManager.raise("Erreur d'accès aux données de la connexion <" + connexion.getNom() + "> : " + e.getMessage());
	}

	/** Garde le parcours d'un fichier (voir TableDefinition.acquireCursor) ; rend son numéro. */
	static synchronized int garderParcours(TableDefinition fichier, java.util.List<WDObjet[]> lignes, int nPosition)
	{
		ms_parcoursGardes.put(++ms_nDernierParcours, new Object[] {fichier, lignes, nPosition});
		return ms_nDernierParcours;
	}

	/** Rend au fichier le parcours gardé sous ce numéro, puis l'oublie. */
	@SuppressWarnings("unchecked")
	public static synchronized void closeCursor(int nParcours, int nOption)
	{
		Object[] parcours = ms_parcoursGardes.remove(nParcours);
		if (parcours != null)
		{
			((TableDefinition) parcours[0]).reprendreParcours((java.util.List<WDObjet[]>) parcours[1], (Integer) parcours[2]);
		}
	}
}
