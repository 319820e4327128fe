/*
 * Wraps HTTP calls to a web service: it holds a base URL, a port and a string-keyed parameter map,
 * plus one request object and one response object. The constructor sets a default URL and port. It
 * replaces both with the global update settings when those give a non-empty URL and a port above
 * 0. mt_Envoie builds "url:port/path?key=value&...", encodes it, sends it, and turns the reply
 * into a GWDCclResultat holding a success flag, the parsed JSON and a message. The request and
 * response are members reused on every call, and each send overwrites the previous URL and
 * response.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

class GWDCclWebService extends WDClasse
{
	/**
	 * Each entry in this map becomes one query parameter in mt_Envoie, in iteration order; when
	 * the map is empty, no "?" is added.
	 */
	public WDObjet mWD_m_taParam = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
	public WDObjet mWD_m_sURL = new WDChaineU();
	/**
	 * This port is used unless the global update settings give a port above 0 together with a
	 * non-empty URL.
	 */
	public WDObjet mWD_m_nPort = new WDEntier4(59445);
	public WDObjet mWD_m_Entree = WDVarNonAllouee.ref;
	public WDObjet mWD_m_Sortie = WDVarNonAllouee.ref;

	public GWDCclWebService()
	{
		super();
		// Both objects are allocated before initExecConstructeurClasse, so they exist even if the
		// try body below throws.
		mWD_m_Entree = new WDInstance(new WDHTTPRequete());
		mWD_m_Sortie = new WDInstance(new WDHTTPReponse());

		initExecConstructeurClasse();
		try {
			mWD_m_sURL.setValeur("http://ws.example");


			// Both conditions are needed: a non-empty URL with port 0 leaves the default URL and
			// the default port unchanged.
			if (GWDPeQM_Production.getInstance().vWD_gstMiseAJour.<GWDCST_MiseAJour>checkType(GWDCST_MiseAJour.class).mWD_sUrlWebService.opDiff("") && GWDPeQM_Production
					.getInstance().vWD_gstMiseAJour.<GWDCST_MiseAJour>checkType(GWDCST_MiseAJour.class).mWD_nPortWebService.opSup(0))
			{
				mWD_m_sURL.setValeur(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.<GWDCST_MiseAJour>checkType(GWDCST_MiseAJour.class).mWD_sUrlWebService);
				mWD_m_nPort.setValeur(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.<GWDCST_MiseAJour>checkType(GWDCST_MiseAJour.class).mWD_nPortWebService);
			}

		}
		finally
		{
			// The finally closes the constructor bracket opened at initExecConstructeurClasse,
			// even when reading the global settings throws.
			finExecConstructeurClasse();
		}
	}

	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Like the other classes, the match is on lowercase names only.
	 */
	protected WDObjet getMembreByName(String nomMembre)
	{
		if (nomMembre.equals("m_taparam"))
			return mWD_m_taParam;
		if (nomMembre.equals("m_surl"))
			return mWD_m_sURL;
		if (nomMembre.equals("m_nport"))
			return mWD_m_nPort;
		if (nomMembre.equals("m_entree"))
			return mWD_m_Entree;
		if (nomMembre.equals("m_sortie"))
			return mWD_m_Sortie;
		return super.getMembreByName(nomMembre);
	}

	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		switch (indexMembre) {
			case 0: // m_taParam
				membre.m_refMembre = mWD_m_taParam;
				membre.m_strNomMembre = "mWD_m_taParam";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_taParam";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1: // m_sURL
				membre.m_refMembre = mWD_m_sURL;
				membre.m_strNomMembre = "mWD_m_sURL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sURL";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2: // m_nPort
				membre.m_refMembre = mWD_m_nPort;
				membre.m_strNomMembre = "mWD_m_nPort";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nPort";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 3: // m_Entree
				membre.m_refMembre = mWD_m_Entree;
				membre.m_strNomMembre = "mWD_m_Entree";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_Entree";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 4: // m_Sortie
				membre.m_refMembre = mWD_m_Sortie;
				membre.m_strNomMembre = "mWD_m_Sortie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_Sortie";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Positions beyond the five local members are shifted down by 5 before they are asked of
		// the parent.
		return super.getMembreByIndex(indexMembre - 5, membre);
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		return super.getProprieteByIndex(indexPropriete + 0);
	}

	public static void init()
	{
		initDeclarationClasse("clWebService");

		finDeclarationClasse();
	}

	/**
	 * paramChemin is the path below the base URL. paramResultat is filled in place: m_bResultat,
	 * m_sMessage and m_vParam are set on every path, and the method returns nothing.
	 */
	public void fWD_mt_Envoie(WDObjet paramChemin, WDObjet paramResultat)
	{
		initExecMethodeClasse("mt_Envoie");
		try {
			// The two numeric codes given to the parameter helpers are passed through as they
			// stand.
			paramChemin = WDParametre.traiterParametre(paramChemin,1,false,16);
			paramResultat = WDParametre.traiterParametreClasse(paramResultat,2,false,GWDCclResultat.class,37);


			// With no connection, nothing is sent and the method goes straight to the failure
			// branch at the end.
			if (WDAPINet.internetConnecte().getBoolean())
			{
					// Only one leading slash is removed, for example "/api/x" becomes "api/x" and
					// "//x" becomes "/x", because a slash is already inserted between the port and
					// the path.
					if (WDAPIChaine.gauche(paramChemin,1).opEgal("/", 0))
					{
							paramChemin.setValeur(WDAPIChaine.milieu(paramChemin,2));
					}


					mWD_m_Entree.setProp(EWDPropriete.PROP_URL, mWD_m_sURL.opPlus(":").opPlus(mWD_m_nPort).opPlus("/").opPlus(paramChemin));

					if (mWD_m_taParam.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
							mWD_m_Entree.opIncProp(EWDPropriete.PROP_URL,new WDChaineU("?"));
						IWDParcours listeOccurence_mWD_m_taParam = null;
						try {
								WDObjet itemOccurence_mWD_m_taParam = WDParcoursFactory.creerVariableParcours(mWD_m_taParam);
								WDObjet cleOccurence_mWD_m_taParam = new WDChaineU();
							listeOccurence_mWD_m_taParam = WDParcoursFactory.pourTout(mWD_m_taParam,itemOccurence_mWD_m_taParam,cleOccurence_mWD_m_taParam,null,null,0,2);
								while (listeOccurence_mWD_m_taParam.testParcours())
								{
										// Every pair is appended as "key=value&", so the URL
										// always ends with a surplus "&" that the step below
										// removes.
										mWD_m_Entree.opIncProp(EWDPropriete.PROP_URL, cleOccurence_mWD_m_taParam.opPlus("=").opPlus(listeOccurence_mWD_m_taParam.getVariableParcours()).opPlus("&"));
								}
						}
						finally
						{
							// finParcours runs in the finally, so the map iteration is ended even
							// if an append throws.
							if(listeOccurence_mWD_m_taParam != null)
							{
								listeOccurence_mWD_m_taParam.finParcours();
							}
						}
							// The last character, the trailing "&", is dropped and the whole URL
							// string is passed to urlEncode. For example, ".../x?a=1&b=2&" becomes
							// ".../x?a=1&b=2" before encoding.
							mWD_m_Entree.setProp(EWDPropriete.PROP_URL, WDAPIDiversSTD.urlEncode(WDAPIChaine.gauche(mWD_m_Entree.getProp(EWDPropriete.PROP_URL),((WDObjet)WDAPIChaine.taille(mWD_m_Entree.getProp(EWDPropriete.PROP_URL))).opMoins(1).getInt())));
					}

					// This runs after encoding, so it matches the token in its encoded form and
					// puts "%26", the percent-encoding of "&", into the final URL. It also runs
					// when no query was appended.
					mWD_m_Entree.setProp(EWDPropriete.PROP_URL, WDAPIChaine.remplace(mWD_m_Entree.getProp(EWDPropriete.PROP_URL),new WDChaineU("%5B%5BLS-ET%5D%5D"),new WDChaineU("%26")));

					// The no-response delay and the method code are set on every call, before
					// sending.
					mWD_m_Entree.setProp(EWDPropriete.PROP_DUREENONREPONSE, 60000);
					mWD_m_Entree.setProp(EWDPropriete.PROP_METHODE, 1);

					// The reply replaces whatever m_Sortie held from an earlier call.
					mWD_m_Sortie.setValeur(WDAPIHttp.HTTPEnvoie(mWD_m_Entree));

					// Success requires both status 200 and a non-empty body. A 200 with an empty
					// body is treated as a failure.
					if (mWD_m_Sortie.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
					{
							if (mWD_m_Sortie.getProp(EWDPropriete.PROP_CONTENU).opDiff(""))
							{

								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(true);
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.setValeur(WDAPIVariant.jsonVersVariant(mWD_m_Sortie.getProp(EWDPropriete.PROP_CONTENU)));
							}
							else
							{

								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(false);
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_sMessage.setValeur(WDChaineMultilangue.getString("WebService response error", "Erreur de r\u00E9ponse du WebService", "WebService response error"));
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("valeur").setValeur(false);
							}
					}
					else
					{
							// The body is parsed only when its trimmed text starts with "{".
							// Otherwise m_vParam keeps the contents it was passed with, and the
							// fault check below reads those contents.
							if (mWD_m_Sortie.getProp(EWDPropriete.PROP_CONTENU).getString().trim().startsWith("{"))
							{
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.setValeur(WDAPIVariant.jsonVersVariant(mWD_m_Sortie.getProp(EWDPropriete.PROP_CONTENU)));
							}
							if (paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("fault").isNotNull())
							{

								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(false);
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("valeur").setValeur(false);
								// The fault's code, string and detail fill %1, %2 and %3 in order,
								// for example "Code : X\r\nMessage : Y\r\ndetail : Z".
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_sMessage.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Code : %1\r\nMessage : %2\r\ndetail : %3"),new String[]{paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("fault").get("faultcode").getString()
										,paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("fault").get("faultstring").getString()
										,paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("fault").get("detail").getString()}));
							}
							else
							{

								// Every non-200 reply without a "fault" member ends here,
								// including a reply with a non-JSON body.
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(false);
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_sMessage.setValeur(WDChaineMultilangue.getString("WebService no response", "Pas de r\u00E9ponse du WebService", "WebService no response"));
								paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("valeur").setValeur(false);
							}
					}
			}
			else
			{

				// In every failure branch, Resultat.valeur inside m_vParam is also set to false,
				// alongside m_bResultat.
				paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(false);
				paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_sMessage.setValeur(WDChaineMultilangue.getString("Connection failed. Verify Internet connection.", "Erreur de connexion. V\u00E9rifier votre connexion Internet.", "Connection failed. Verify Internet connection."));
				paramResultat.<GWDCclResultat>checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("valeur").setValeur(false);
			}


		}
		finally
		{
			// This closes the bracket opened by initExecMethodeClasse on every exit, including
			// when an exception is thrown.
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}
}
