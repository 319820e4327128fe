package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.LocaleUtils;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;
import fr.pcsoft.wdjava.file.FileResource;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

import java.util.HashMap;
import java.util.Locale;

public class SpeechManager {
	/**
	 * Synthèse vocale
	 */
	static TextToSpeech engine = null;
	/**
	 * Liste des messages en attente de lecture
	 */	
	static HashMap <String, ServiceConnectorBase> pendingUtterances = new HashMap <String, ServiceConnectorBase>(); 	 
	/**
	 * Langue par défaut au lancement de l'application
	 */
	private static Locale savedLanguage = null;
	/**
	 * Langue courante
	 */
	private static Locale currentLocale = null;
	/**
	 * Vitesse de lecture
	 */
	private static float speechRate = 1.0f;
	/**
	 * Compteur de message
	 */
	private static int utteranceCounter = 0;
	
	private static final int MODE_FLUSH     = 1;
	private static final int MODE_INTERRUPT = 2;
	private static final int MODE_ADD       = 3;
	
	
	private static final String[] strings = {
		"SYNTHESE_VOCALE_INITIALISATION",
		"SYNTHESE_VOCALE_AUCUNE_LANGUE",
		"SYNTHESE_VOCALE_LANGUE_NON_SUPPORTEE",
		"SYNTHESE_VOCALE_INSTALLER",
		"android.speech.tts.engine.INSTALL_TTS_DATA",
		"SYNTHESE_VOCALE_ABSENTE",
		"Installation de la synthèse vocale impossible",
		"SYNTHESE_VOCALE_PROPOSER_INSTALLATION",
		"SYNTHESE_VOCALE_ANNULER",
		"SYNTHESE_VOCALE_LECTURE_IMPOSSIBLE",
		"streamType",
		"utteranceId"
	};
	
	
	/**
	 * Lit le message en paramètre
	 * @param message Message à lire
	 * @param attendreFinLecture Flag pour savoir si on attends la fin de la lecture ou pas
	 * @return id du message lu
	 * @throws MediaException si une erreur est remontée par le moteur de synthèse vocale
	 */
	public static final int speak(final String message,final boolean attendreFinLecture) throws MediaException 
	{
		TextToSpeech oTextToSpeech = getEngine();				 	
		int iResultat;			
	
		final int iId = ++utteranceCounter;
			
		final HashMap<String, String> monHashMap = new HashMap<String, String>();
		monHashMap.put(strings[10], String.valueOf(AudioManager.STREAM_MUSIC));
		monHashMap.put(strings[11], String.valueOf(iId));
		
		if (attendreFinLecture) {
			final ServiceConnectorBase oAttendreLaFinduTts=new SpeakTask(oTextToSpeech,message,monHashMap,iId); 
			try {
				oAttendreLaFinduTts.setThreadMode(1);
				oAttendreLaFinduTts.runAndWait();
			} catch (Exception e) {
				WDErreurManager.raise(e.getMessage());
			}
			iResultat=((Integer)oAttendreLaFinduTts.getResult()).intValue();			
		}
		else
		{
			iResultat = oTextToSpeech.speak(message,TextToSpeech.QUEUE_ADD,monHashMap);
			if (iResultat == TextToSpeech.SUCCESS) 
			{
				pendingUtterances.put(String.valueOf(iId),null);
			}		
		}		
		
		if (iResultat == TextToSpeech.SUCCESS) 
		{
			return iId;
		}	
		
		throw new MediaException(LocalizedMessages.getMainMessage(strings[9], new String[0]));		
	}

	
	
	
	
	/**
	 * Lit le contenu du fichier ou de la ressource spécifiée.
	 * @param sResource Chemin complet du fichier à lire
	 * @param attendreFinLecture Flag pour savoir si on attends la fin de la lecture ou pas
	 * @return id du message lu
	 * @throws MediaException Si une erreur est remontée par le moteur de synthèse vocale ou lors de la lecture du fichier
	 */
	public static final int speakFile(final String sResource,final boolean attendreFinLecture) throws MediaException {
		try {

			ValueHolder<FileResource> oFileRes=new ValueHolder<FileResource>();
			String sData=Base64Codec.bytesToString(FileUtil.readBytes(sResource, oFileRes), oFileRes.get()!=null?oFileRes.get().getEncoding():LocaleUtils.getCharset(0));
			return speak(sData,attendreFinLecture);
			
		} catch (Exception e) {
			// L'erreur d'origine est relancé au plus haut niveau
			if (e instanceof MediaException) {
				throw (MediaException) e;
			}
			throw new MediaException(e.getMessage());
		}
	}
	
	
	
	
	
	/**
	 * Stoppe la synthèse vocale
	 *
	 */
	public static final void stop(){
		try {
			if (engine != null)
			{
				engine.stop(); 
			}
		} catch (ActivityNotFoundException e) {
		// L'erreur d'origine est relancé au plus haut niveau
			throw e;
	    }     	    		
	}
	
	/**
	 * Configure les paramètres de la synthése vocale
	 * @param iCodeLangue Nouveau code langage
	 * @param dVitesse Vitesse de lecture
	 * @throws MediaException Si la langue demandée n'est pas compatible
	 */
    public static final void configure(int iCodeLangue,int dVitesse) throws MediaException 
	{
    	// 0 : langue courante de l'application
    	if (iCodeLangue == 0) {	    	
    		iCodeLangue = LocaleUtils.getLanguageCode(ApplicationContext.getInstance().getCurrentLanguage());
    	}    	
    	
    	TextToSpeech oTTSEngine = getEngine();

    	speechRate = Math.max(0.1f, Math.min(2.0f, ((float) 2 * dVitesse) / 10));
    	oTTSEngine.setSpeechRate(speechRate);
		
    	Locale oCodeLangue = LocaleUtils.getLocale(iCodeLangue,0);

    	int iRet=0;
    	
    	if (currentLocale==null || !oCodeLangue.equals(currentLocale))
    	{
    		currentLocale=oCodeLangue;
    		  		  
	        // Vérifie que la langue soit soporté
	        iRet = oTTSEngine.isLanguageAvailable(currentLocale);
	      	        
	        if (iRet < 0) 
	        { 	        	        
	            	// si la langue choisi ne correspond pas, on vérifie avec la langue de l'appli (ou la langue du systéme)
	            currentLocale=findFallbackLocale(oTTSEngine);
	        }
	        
	        oTTSEngine.setLanguage(currentLocale);
    	}
    	
        if (iRet < 0) 
        {
            throw new MediaException(LocalizedMessages.getMainMessage(strings[2],LocaleUtils.getLanguageName(iCodeLangue, 0)),1);
        }
	}
    /**
     * Retourne le meilleur paramètre de langue pouvant être utiliser 
     * @param oTTSEngine  engin de synthèse vocale
     * @return Locale à utiliser pour la langue
     * @throws MediaException Exception levée, si aucun Locale n'est trouvé
     */
    private static final Locale findFallbackLocale(final TextToSpeech oTTSEngine) throws MediaException{
    	Locale oLangue=LocaleUtils.getLocale(LocaleUtils.getLanguageCode(ApplicationContext.getInstance().getCurrentLanguage()), 0);
        // Si la langue de l'appli ne correspond pas on vérifie avec la langue par défaut du système
        if (oTTSEngine.isLanguageAvailable(oLangue) < 0)
        { 
	    	oLangue=Locale.getDefault();
	    	if (oTTSEngine.isLanguageAvailable(oLangue) < 0) 
	    	{
	    		oLangue=Locale.UK;
	        	if (oTTSEngine.isLanguageAvailable(oLangue) < 0) 
	        	{
	        		// on utilise alors la langue du moteur au démarrage
	        		if ((oLangue=savedLanguage)==null)
	        		{
	        			throw new MediaException(LocalizedMessages.getMainMessage(strings[1], new String[0]),2);	        			
	        		}
	        	}  
	    	}    
        }
        
        return oLangue;
    }

    /**
     * Retourne le moteur de synthèse vocale
     * @return le moteur de synthèse vocale
     * @throws MediaException si une erreur remonte
     */
    private static final TextToSpeech getEngine() throws MediaException{
		if (engine == null) 
		{     			
			initEngine();
			
			ServiceConnectorBase attendreInitEngineTask=new EngineInitTask();
			
			try {
				attendreInitEngineTask.runAndWait();
				// engine contient le TTS si l'initialisation a réussi
				if (engine != null) 
				{
					savedLanguage = engine.getLanguage(); // sauvegarde la langue par défaut de l'appareil
					engine.setSpeechRate(speechRate); // Set the voice speed of TTS
					engine.setLanguage(currentLocale!=null?currentLocale:findFallbackLocale(engine));
					ApplicationContext.getInstance().addListener(new SpeechApplicationListener());
					engine.setOnUtteranceCompletedListener(new UtteranceListener());
				}
			} catch (Exception e) {
				throw new MediaException(LocalizedMessages.getMainMessage(strings[0], new String[0]),e.getMessage());
			}
			if (engine == null)
			{
				throw new MediaException(LocalizedMessages.getMainMessage(strings[0], new String[0]));
			}
		}
		
		return engine;
    }
    
    /**
     * Indique si le moteur de synthèse vocale est entrain de parler 
     * @return true/false
     */
    public static final boolean isSpeaking(){
    	try {
    		return engine != null?engine.isSpeaking():false;
	    } catch (ActivityNotFoundException e) {
		// L'erreur d'origine est relancé au plus haut niveau
			throw e;
	    }     	    		    	
    }
    
    /**
     * Vérifie la disponibilité de la synthèse vocale 
     * @throws MediaException Si aucun moteur de synthèse vocale n'est disponible
     */
    private static final void initEngine() throws MediaException{
    	final Activity oActionCourante=ActivityTracker.getCurrentActivity();
    		
		// Vérifie qu'un moteur de synthèse vocale est disponible
		ServiceConnectorBase attendreCheckTTSTask=new TtsCheckTask(oActionCourante);
		
		try {
			// appel bloquant jusqu'à la fin de la vérification
			attendreCheckTTSTask.runAndWait();
        }catch(Exception e){
        	if (e instanceof MediaException) {
        		throw (MediaException) e;
        	}
        	WDErreurManager.raise(e.getMessage());
		}        

		Boolean result=((Boolean) attendreCheckTTSTask.getResult());
		
		if (!result.booleanValue()) {
			// pas de moteur disponible : demande à l'utilisateur
			int iResult = DialogManager
					.getInstance()
					.showDialog(
							LocalizedMessages.getMainMessage(strings[7], new String[0]),
							null,
							new String[] {
									LocalizedMessages.getMainMessage(strings[3],
											new String[0]),
									LocalizedMessages.getMainMessage(strings[8],
											new String[0]) },
							new int[] { 1, 0 }, 0, 1, 1, "", 0, 0);
	        
			if (iResult == 1) {
				Intent installIntent = new Intent(strings[4]);		
				try {
					oActionCourante.startActivity(installIntent);
				} catch (ActivityNotFoundException e) {
					DebugChecker.logException(strings[6],e);
				}
			}
			throw new MediaException(LocalizedMessages.getMainMessage(strings[5], new String[0]),3); // relance une nouvel exception dûe au controleur manquant
		}
    }

    private static String decodeString(char[] charData){
		for (int charDataIndex=0,charDataLen=charData.length;charDataLen>charDataIndex;charDataIndex++) {
			charData[charDataIndex]^=(charDataIndex % 5==0?(char) 0x60:
										   (charDataIndex % 5==1?(char) 0x6d:
										   (charDataIndex % 5==2?(char) 0x44:
										   (charDataIndex % 5==3?(char) 0x62:0x1d))));
		}
		
		return new String(charData).intern();
    }
    
    private static char[] toChars(String str){
    	char oCharArray[]=str.toCharArray();
    	oCharArray[0]=(char) (oCharArray.length<2?oCharArray[0]^0x1d:oCharArray[0]);
    	return oCharArray;
    }
}
