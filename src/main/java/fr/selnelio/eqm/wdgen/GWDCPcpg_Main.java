package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public class GWDCPcpg_Main extends WDCollProcAndroid
{

	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	protected String getNomCollection()
	{
		return "cpg_Main";
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	private static final GWDCPcpg_Main  ms_instance = new GWDCPcpg_Main();

	public static final GWDCPcpg_Main getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();

	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();

	}
// --------> Procedures Globales

	public static void fWD_pg_AttenteInternet()
	{
		ms_instance.initExecProcGlobale("pg_AttenteInternet");
		try
		{
			while (!(GWDPeQM_Production.getInstance().vWD_gbInternet.getBoolean() | WDAPIVM.enModeTest().getBoolean()))
			{
				WDAPIFenetre.titreSuivant("Information");
				// message : Waiting for an internet connection.
				WDAPIDialogue.info(WDChaineMultilangue.getString("Waiting for an internet connection.",
						"En attente d'une connexion internet.", "En attente d'une connexion internet."));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_DateHeureJsonVersDateHeure(WDObjet pr_WDP_dtDateHeureJson)
	{
		WDObjet pL_WDL_dtDateHeure;
		ms_instance.initExecProcGlobale("pg_DateHeureJsonVersDateHeure");
		try
		{
			pL_WDL_dtDateHeure = new WDDateHeure();
			WDObjet pr_WDP_dtDateHeureJson_Reel = WDParametre.traiterParametre(pr_WDP_dtDateHeureJson,1,true,16);
			pL_WDL_dtDateHeure.setProp(EWDPropriete.PROP_PARTIEDATE,fWD_pg_DateJsonVersDate(WDAPIChaine.extraitChaine(pr_WDP_dtDateHeureJson_Reel,1,new WDChaineU("T"),0)) );
			pL_WDL_dtDateHeure.setProp(EWDPropriete.PROP_PARTIEHEURE,fWD_pg_HeureJsonVersHeure(WDAPIChaine.extraitChaine(pr_WDP_dtDateHeureJson_Reel,2,new WDChaineU("T"),0)) );
		}
		finally
		{
			finExecProcGlobale();
		}
		return pL_WDL_dtDateHeure;
	}
	public static WDObjet fWD_pg_DateJsonVersDate(WDObjet pr_WDP_sDate, WDObjet pr_WDP_sFormat)
	{
		ms_instance.initExecProcGlobale("pg_DateJsonVersDate");
		try
		{
			WDObjet pL_WDL_Chaine = new WDChaineU();
			WDObjet pr_WDP_sDate_Reel = WDParametre.traiterParametre(pr_WDP_sDate,1,true,16);
			WDObjet pr_WDP_sFormat_Reel = WDParametre.traiterParametre(pr_WDP_sFormat,2,false,16);
			pL_WDL_Chaine.setValeur(pr_WDP_sDate_Reel);
			return WDAPIDate.chaineVersDate(pL_WDL_Chaine.getString(),pr_WDP_sFormat_Reel.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_DateJsonVersDate(WDObjet pr_WDP_sDate)
	{
		WDObjet pr_WDP_sFormat = new WDChaineU("AAAA-MM-JJ");
		return fWD_pg_DateJsonVersDate(pr_WDP_sDate, pr_WDP_sFormat);
	}
	public static WDObjet fWD_pg_HeureJsonVersHeure(WDObjet pr_WDP_sHeure, WDObjet pr_WDP_sFormat)
	{
		ms_instance.initExecProcGlobale("pg_HeureJsonVersHeure");
		try
		{
			WDObjet pL_WDL_Chaine = new WDChaineU();
			WDObjet pr_WDP_sHeure_Reel = WDParametre.traiterParametre(pr_WDP_sHeure,1,true,16);
			WDObjet pr_WDP_sFormat_Reel = WDParametre.traiterParametre(pr_WDP_sFormat,2,false,16);
			pL_WDL_Chaine.setValeur(pr_WDP_sHeure_Reel);
			return WDAPIDate.chaineVersHeure(pL_WDL_Chaine.getString(),pr_WDP_sFormat_Reel.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_HeureJsonVersHeure(WDObjet pr_WDP_sHeure)
	{
		WDObjet pr_WDP_sFormat = new WDChaineU("HH:MM:SS.CCC");
		return fWD_pg_HeureJsonVersHeure(pr_WDP_sHeure, pr_WDP_sFormat);
	}
	public static void fWD_pg_Internet(WDObjet pr_WDP_nEtat)
	{
		ms_instance.initExecProcGlobale("pg_Internet");
		try
		{
			WDObjet pr_WDP_nEtat_Reel = WDParametre.traiterParametre(pr_WDP_nEtat,1,false,8);
			GWDPeQM_Production.getInstance().vWD_gnEtatInternet.setValeur(pr_WDP_nEtat_Reel);
			GWDPeQM_Production.getInstance().vWD_gbInternet.setValeur(pr_WDP_nEtat_Reel.opDiff(3));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_ModeHorsLigne(WDObjet pr_WDP_bHL)
	{
		ms_instance.initExecProcGlobale("pg_ModeHorsLigne");
		try
		{
			WDObjet pr_WDP_bHL_Reel = WDParametre.traiterParametre(pr_WDP_bHL,1,false,1);
			if (pr_WDP_bHL_Reel.getBoolean())
			{
				WDAPINet.internetConnecte(new WDChaineU(""));
				GWDPeQM_Production.getInstance().vWD_gbInternet.setValeur(false );
			} else
			{
				WDAPINet.internetConnecte(new WDChaineU("cpg_Main.pg_Internet"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_VerifieJournal()
	{
		ms_instance.initExecProcGlobale("pg_VerifieJournal");
		finExecProcGlobale();
	}
	public static void fWD_thControleThread()
	{
		ms_instance.initExecProcGlobale("thControleThread");
		try
		{
			while (true)
			{
				if (WDAPIThread.threadEtat("thSync").opEgal(-1,0))
				{
					WDAPIThread.threadExecute("thSync",1,new WDChaineU("cpg_Main.thSync"));
				}

				WDAPIThread.threadPause(new WDEntier4(100));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_thSync()
	{
		ms_instance.initExecProcGlobale("thSync");
		finExecProcGlobale();
	}
	public static void fWD_thControleInternet()
	{
		ms_instance.initExecProcGlobale("thControleInternet");
		try
		{
			while (true)
			{
				GWDPeQM_Production.getInstance().vWD_gbInternet.setValeur(WDAPINet.internetConnecte() );
				WDAPIThread.threadPause(new WDEntier4(10));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_ChargeListeMessage()
	{
		ms_instance.initExecProcGlobale("pg_ChargeListeMessage");
		finExecProcGlobale();
	}
	public static void fWD_pg_VerifierLancementMiseAJour()
	{
		ms_instance.initExecProcGlobale("pg_VerifierLancementMiseAJour");
		finExecProcGlobale();
	}
	public static void fWD_pg_VerifierMiseAJour()
	{
		ms_instance.initExecProcGlobale("pg_VerifierMiseAJour");
		try
		{
			WDObjet pL_WDL_vDocument = new WDBuffer();
			WDObjet pL_WDL_sLigne = new WDChaineU();
			WDObjet pL_WDL_sBloc = new WDChaineU();
			WDObjet pL_WDL_sCle = new WDChaineU();
			WDObjet pL_WDL_nIndex = new WDEntier4();
			WDObjet pL_WDL_sVersion = new WDChaineU();
			WDObjet pL_WDL_nPosition = new WDEntier4();
			WDObjet pL_WDL_nVersionDistante = new WDEntier4();
			WDObjet pL_WDL_nVersionLocale = new WDEntier4();
			WDObjet pL_WDL_bOK = new WDBooleen();
			WDObjet pL_WDL_hr_Requete = new WDInstance(new WDHTTPRequete());
			WDObjet pL_WDL_hr_Reponse = new WDInstance(new WDHTTPReponse());
			pL_WDL_sVersion.setValeur((WDAPIChaine.sansEspace(WDAPIExe.exeInfo("VERSION"))));
			WDAPIVM.variableRAZ(GWDPeQM_Production.getInstance().vWD_gstMiseAJour);
			if (WDAPINet.internetConnecte().getBoolean())
			{
				pL_WDL_hr_Requete.setProp(EWDPropriete.PROP_URL,"https://updates.example/maj/eqmproduction.plist" );
				pL_WDL_hr_Requete.setProp(EWDPropriete.PROP_IGNOREERREUR,3);
				pL_WDL_hr_Reponse.setValeur(WDAPIHttp.HTTPEnvoie(pL_WDL_hr_Requete));
				if (!WDObjet.ErreurDetectee.getBoolean())
				{
					pL_WDL_vDocument.setValeur(pL_WDL_hr_Reponse.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire());
					pL_WDL_sLigne.setValeur(WDAPIChaine.UTF8VersAnsi(pL_WDL_vDocument));
					pL_WDL_nIndex.setValeur(1);
					// Each block holds "<key>name</key><string>value" for one plist entry
					pL_WDL_sBloc.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(pL_WDL_sLigne,pL_WDL_nIndex.getInt(),new WDChaineU("<key>"),0),1,new WDChaineU("</string>"),0));
					pL_WDL_sCle.setValeur(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("</key>"),0));
					while (!(WDAPIChaine.sansEspace(pL_WDL_sCle)).opDans(new WDObjet[]{new WDChaineU(""),new WDChaineU("\u0004")}))
					{
						if (pL_WDL_sCle.opEgal("url",0))
						{
							GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sURL.setValeur((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))));
						} else
						{
							if (pL_WDL_sCle.opEgal("ws-url",0))
							{
								GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sUrlWebService.setValeur((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))));
							} else
							{
								if (pL_WDL_sCle.opEgal("ws-port",0))
								{
									GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_nPortWebService.setValeur((WDAPIChaine.val(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1)))));
								} else
								{
									if (pL_WDL_sCle.opEgal("bundle-version",0))
									{
										GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion.setValeur((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))));
									} else
									{
										if (pL_WDL_sCle.opEgal("bundle-version-and",0))
										{
											GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion.setValeur((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))));
										} else
										{
											// The iOS version entry is ignored
											if (!pL_WDL_sCle.opEgal("bundle-version-ios",0))
											{
												if (pL_WDL_sCle.opEgal("title",0))
												{
													GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sApplication.setValeur((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))));
												} else
												{
													if (pL_WDL_sCle.opEgal("maj-oblig",0))
													{
														if ((WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("<string>"),1))).opEgal("YES",0))
														{
															GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bInstallAuto.setValeur(true);
														} else
														{
															GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bInstallAuto.setValeur(false);
														}
													}
												}
											}

										}

									}

								}

							}

						}

						pL_WDL_nIndex.opInc();
						pL_WDL_sBloc.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(pL_WDL_sLigne,pL_WDL_nIndex.getInt(),new WDChaineU("<key>"),0),1,new WDChaineU("</string>"),0));
						pL_WDL_sCle.setValeur(WDAPIChaine.extraitChaine(pL_WDL_sBloc,1,new WDChaineU("</key>"),0));
					}
					GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bEstAJour.setValeur(false );
					if (GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sApplication.opEgal(GWDPeQM_Production.getInstance().vWD_gsNomAppli,0))
					{
						pL_WDL_bOK.setValeur(false);
						if ((WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion)).opEgal(pL_WDL_sVersion, 0))
						{
							GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bEstAJour.setValeur(true);
							pL_WDL_bOK.setValeur(true);
						} else
						{
							// Compare the version numbers part by part
							pL_WDL_nPosition.setValeur(1);
							pL_WDL_nVersionDistante.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion,pL_WDL_nPosition.getInt(),new WDChaineU("."),0)));
							pL_WDL_nVersionLocale.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(pL_WDL_sVersion,pL_WDL_nPosition.getInt(),new WDChaineU("."),0)));
							while (pL_WDL_nPosition.opInfEgal(4) && pL_WDL_bOK.opEgal(false,0))
							{
								if (pL_WDL_nVersionDistante.opInf(pL_WDL_nVersionLocale))
								{
									GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bEstAJour.setValeur(true);
									pL_WDL_bOK.setValeur(true);
								} else
								{
									if (pL_WDL_nVersionDistante.opSup(pL_WDL_nVersionLocale))
									{
										GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bEstAJour.setValeur(false );
										pL_WDL_bOK.setValeur(true);
									}
								}

								pL_WDL_nPosition.opInc();
								pL_WDL_nVersionDistante.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion,pL_WDL_nPosition.getInt(),new WDChaineU("."),0)));
								pL_WDL_nVersionLocale.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WDAPIExe.exeInfo("VERSION"),pL_WDL_nPosition.getInt(),new WDChaineU("."),0)));
							}
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_LancerMiseAJour()
	{
		ms_instance.initExecProcGlobale("pg_LancerMiseAJour");
		try
		{
			if (WDAPINet.internetConnecte().getBoolean())
			{
				if (GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sApplication.opEgal(GWDPeQM_Production.getInstance().vWD_gsNomAppli,0))
				{
					if ((WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sURL)).opDiff(""))
					{
						WDAPIDivers.navigateurLanceAppli("https://updates.example/");
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_VerifierInactivite()
	{
		ms_instance.initExecProcGlobale("pg_VerifierInactivite");
		try
		{
			WDObjet pl_WDL_sDelai = new WDChaineU();
			if (GWDPeQM_Production.getInstance().vWD_gbEstInactif.opEgal(true,0))
			{
				if ((WDAPIDate.dateValide(WDAPIChaine.gauche(GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite,8))).getBoolean())
				{
					if ((WDAPIDate.heureValide(WDAPIChaine.milieu(GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite,9,6))).getBoolean())
					{
						pl_WDL_sDelai.setValeur(WDAPIDate.dateHeureDifference(GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite,WDAPIDate.dateHeureSys()));
						if ((WDAPIChaine.val(WDAPIChaine.gauche(pl_WDL_sDelai,8))).opSup(0) || (WDAPIChaine.val(WDAPIChaine.milieu(pl_WDL_sDelai,9,2))).opSup(0) || (WDAPIChaine.val(WDAPIChaine.milieu(pl_WDL_sDelai,11,2))).opSup(3))
						{
							if (GWDPeQM_Production.getInstance().vWD_gnIdTimerInactif.opSup(0))
							{
								WDAPITimer.finTimerSys(GWDPeQM_Production.getInstance().vWD_gnIdTimerInactif.getInt());
							}

							GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(false );
							if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_Home).opDiff(8))
							{
								WDAPIFenetre.ferme(GWDPeQM_Production.getInstance().mWD_fe_Home);
							}

						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_Trace_AjouteMessage(WDObjet pr_WDP_sLigne)
	{
		ms_instance.initExecProcGlobale("pg_Trace_AjouteMessage");
		try
		{
			WDObjet pr_WDP_sLigne_Reel = WDParametre.traiterParametre(pr_WDP_sLigne,1,true,16);
			if (GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sMail.opDans(new WDObjet[]{new WDChaineU(""),new WDChaineU("trace.user@company.example")}) && (WDAPIChaine.sansEspace(pr_WDP_sLigne_Reel)).opDiff(""))
			{
				if (GWDPeQM_Production.getInstance().vWD_gnIdFichierTrace.opEgal(0,0))
				{
					fWD_pg_Trace_CreeFichier();
				}

				if (GWDPeQM_Production.getInstance().vWD_gnIdFichierTrace.opSup(0))
				{
					WDAPIFichier.fEcritLigne(GWDPeQM_Production.getInstance().vWD_gnIdFichierTrace.getInt(),((WDObjet) WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")).opPlus(" - ").opPlus(pr_WDP_sLigne_Reel).getString());
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_Trace_CreeFichier(WDObjet pr_WDP_bAjout)
	{
		ms_instance.initExecProcGlobale("pg_Trace_CreeFichier");
		try
		{
			WDObjet pr_WDP_bAjout_Reel = WDParametre.traiterParametre(pr_WDP_bAjout,1,false,1);
			if (GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sMail.opDans(new WDObjet[]{new WDChaineU(""),new WDChaineU("trace.user@company.example")}))
			{
				GWDPeQM_Production.getInstance().vWD_gsFichierTrace.setValeur(((WDObjet) WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString())).opPlus("eQMProd.log"));
				if (WDAPIFichier.fFichierExiste(GWDPeQM_Production.getInstance().vWD_gsFichierTrace.getString()).getBoolean() && !(pr_WDP_bAjout_Reel.getBoolean()))
				{
					GWDPeQM_Production.getInstance().vWD_gnIdFichierTrace.setValeur(WDAPIFichier.fOuvre(GWDPeQM_Production.getInstance().vWD_gsFichierTrace.getString(),2048));
				} else
				{
					GWDPeQM_Production.getInstance().vWD_gnIdFichierTrace.setValeur(WDAPIFichier.fCree(GWDPeQM_Production.getInstance().vWD_gsFichierTrace.getString()));
				}

			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_Trace_CreeFichier()
	{
		WDObjet pr_WDP_bAjout = new WDBooleen(false);
		fWD_pg_Trace_CreeFichier(pr_WDP_bAjout);
	}
	public static void fWD_pg_Temporisation(WDObjet pr_WDP_nDelai)
	{
		ms_instance.initExecProcGlobale("pg_Temporisation");
		try
		{
			WDObjet pr_WDP_nDelai_Reel = WDParametre.traiterParametre(pr_WDP_nDelai,1,false,8);
			WDObjet pL_WDL_sCourant = new WDChaineU();
			WDObjet pL_WDL_sDepart = new WDChaineU();
			WDObjet pL_WDL_sFin = new WDChaineU();
			pL_WDL_sCourant.setValeur(WDAPIDate.heureSys());
			pL_WDL_sDepart.setValeur(pL_WDL_sCourant);
			pL_WDL_sFin.setValeur(WDAPIDate.entierVersHeure(((WDObjet) WDAPIDate.heureVersEntier(pL_WDL_sCourant)).opPlus(pr_WDP_nDelai_Reel).getInt()));
			while (pL_WDL_sCourant.opInf(pL_WDL_sFin))
			{
				pL_WDL_sCourant.setValeur(WDAPIDate.heureSys());
			}
			WDAPIVM.multitache(new WDEntier4(-1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_RecupQteSeq(WDObjet pr_WDP_sSite, WDObjet pr_WDP_sSociete, WDObjet pr_WDP_sFeuillet)
	{
		ms_instance.initExecProcGlobale("pg_RecupQteSeq");
		try
		{
			WDObjet pL_WDL_nQuantite = new WDEntier4();
			WDObjet pL_WDL_sMessage = new WDChaineU();
			WDObjet pr_WDP_sSite_Reel = WDParametre.traiterParametre(pr_WDP_sSite,1,false,16);
			WDObjet pr_WDP_sSociete_Reel = WDParametre.traiterParametre(pr_WDP_sSociete,2,false,24);
			WDObjet pr_WDP_sFeuillet_Reel = WDParametre.traiterParametre(pr_WDP_sFeuillet,3,false,16);
			WDObjet l_hr_REQUETE = new WDInstance(new GWDCclGet());
			WDObjet l_oReponse = new WDInstance(new GWDCclResultat());
			l_hr_REQUETE.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
			l_hr_REQUETE.checkType(GWDCclWebService.class).fWD_mt_Envoie(((WDObjet) new WDChaineU("planning/qteseq/")).opPlus(pr_WDP_sSite_Reel).opPlus("/").opPlus(pr_WDP_sSociete_Reel).opPlus("/").opPlus(pr_WDP_sFeuillet_Reel),l_oReponse);
			if (l_oReponse.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean() && l_oReponse.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").isNotNull())
			{
				pL_WDL_nQuantite.setValeur(l_oReponse.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees"));
			} else
			{
				pL_WDL_sMessage.setValeur(l_oReponse.checkType(GWDCclResultat.class).mWD_m_sMessage);
			}
			return new WDTuple<>(pL_WDL_nQuantite,pL_WDL_sMessage);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_RecupereHeureFinPL(WDObjet pr_WDP_sSite, WDObjet pr_WDP_sSociete, WDObjet pr_WDP_sLigneProduction)
	{
		ms_instance.initExecProcGlobale("pg_RecupereHeureFinPL");
		try
		{
			WDObjet pL_WDL_sResultat = new WDChaineU();
			WDObjet pL_WDL_sMessage = new WDChaineU();
			WDObjet pr_WDP_sSite_Reel = WDParametre.traiterParametre(pr_WDP_sSite,1,false,16);
			WDObjet pr_WDP_sSociete_Reel = WDParametre.traiterParametre(pr_WDP_sSociete,2,false,16);
			WDObjet pr_WDP_sLigneProduction_Reel = WDParametre.traiterParametre(pr_WDP_sLigneProduction,3,false,24);
			WDObjet l_hr_REQUETE = new WDInstance(new GWDCclGet());
			WDObjet l_oReponse = new WDInstance(new GWDCclResultat());
			l_hr_REQUETE.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
			l_hr_REQUETE.checkType(GWDCclWebService.class).fWD_mt_Envoie(((WDObjet) new WDChaineU("prodline/recupheurefin/")).opPlus(pr_WDP_sSite_Reel).opPlus("/").opPlus(pr_WDP_sSociete_Reel).opPlus("/").opPlus(pr_WDP_sLigneProduction_Reel),l_oReponse);
			if (l_oReponse.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean() && l_oReponse.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").isNotNull())
			{
				pL_WDL_sResultat.setValeur(l_oReponse.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees"));
			} else
			{
				pL_WDL_sMessage.setValeur(l_oReponse.checkType(GWDCclResultat.class).mWD_m_sMessage);
				GWDPeQM_Production.getInstance().vWD_gclLog.checkType(GWDCclLogLS.class).fWD_mtAjouteLog(new WDChaineU("Erreur"),pL_WDL_sMessage);
			}
			return new WDTuple<>(pL_WDL_sResultat,pL_WDL_sMessage);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_pg_AfficheMessageConfirmation(WDObjet pr_WDP_sMessage)
	{
		WDObjet pL_WDL_oMessageConfirmation;
		ms_instance.initExecProcGlobale("pg_AfficheMessageConfirmation");
		try
		{
			WDObjet pL_WDL_bTrouve = new WDBooleen();
			WDObjet pr_WDP_sMessage_Reel = WDParametre.traiterParametre(pr_WDP_sMessage,1,false,16);
			pL_WDL_oMessageConfirmation = new WDInstance(new GWDCclMessageConfirmation());
			if ((WDAPITableau.tableauOccurrence(GWDPeQM_Production.getInstance().vWD_gtaMessageConfirmation)).opEgal(0,0))
			{
				GWDPeQM_Production.getInstance().vWD_gtaMessageConfirmation.setValeur(GWDCclMessageConfirmation.fWD_mg_ChargeListeMessages(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc) );
			}
			// Look for the confirmation message with key 350
			IWDParcours pL_WDL_parcours = null;
			try
			{
				WDObjet pL_WDL_oElement = WDParcoursFactory.creerVariableParcours(GWDPeQM_Production.getInstance().vWD_gtaMessageConfirmation);
				WDChaineU pL_WDL_sCle = new WDChaineU();
				pL_WDL_parcours = WDParcoursFactory.pourTout(GWDPeQM_Production.getInstance().vWD_gtaMessageConfirmation,pL_WDL_oElement,pL_WDL_sCle,null,null,0,2);
				while (pL_WDL_parcours.testParcours())
				{
					if (pL_WDL_sCle.opEgal(350,0))
					{
						pL_WDL_oMessageConfirmation.setValeur(pL_WDL_parcours.getVariableParcours());
						pL_WDL_bTrouve.setValeur(true);
						break;
					}
				}
			}
			finally
			{
				if ( pL_WDL_parcours != null)
				{
					pL_WDL_parcours.finParcours();
				}
			}
			if (pL_WDL_bTrouve.getBoolean())
			{
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_sElementCourant.setValeur(pr_WDP_sMessage_Reel);
			} else
			{
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_nID.setValeur(350);
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_sYes.setValeur("Confirm");
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_bYes.setValeur(true);
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_sCancel.setValeur("Cancel");
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel.setValeur(true);
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_sNo.setValeur("");
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.setValeur(false);
				pL_WDL_oMessageConfirmation.checkType(GWDCclMessageConfirmation.class).mWD_m_sElementCourant.setValeur(((WDObjet) new WDChaineU("Warning - ")).opPlus(pr_WDP_sMessage_Reel));
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return pL_WDL_oMessageConfirmation;
	}
	public static WDObjet fWD_pg_SauveEnvoiJSON(WDObjet pr_WDP_nId_Soc, WDObjet pr_WDP_sId_Utilisateur, WDObjet pr_WDP_sGuidEtemplateFeuillet, WDObjet pr_WDP_sDate_feuillet, WDObjet pr_WDP_sProdLineId, WDObjet pr_WDP_sGuidRef, WDObjet pr_WDP_xDirectStaff, WDObjet pr_WDP_sHeureDeb, WDObjet pr_WDP_sHeureFin, WDObjet pr_WDP_nBreakTime, WDObjet pr_WDP_nQteProd, WDObjet pr_WDP_sDthrCreation)
	{
		WDBooleen pL_WDL_bSauveJSON;
		ms_instance.initExecProcGlobale("pg_SauveEnvoiJSON");
		try
		{
			pL_WDL_bSauveJSON = new WDBooleen();
			WDObjet pL_WDL_sFichierJSON = new WDChaineU();
			WDObjet pL_WDL_vVariantJSON1 = new WDVariant();
			WDObjet pL_WDL_vJSONDonnees = new WDBuffer();
			WDObjet pr_WDP_nId_Soc_Reel = WDParametre.traiterParametre(pr_WDP_nId_Soc,1,false,9);
			WDObjet pr_WDP_sId_Utilisateur_Reel = WDParametre.traiterParametre(pr_WDP_sId_Utilisateur,2,false,9);
			WDObjet pr_WDP_sGuidEtemplateFeuillet_Reel = WDParametre.traiterParametre(pr_WDP_sGuidEtemplateFeuillet,3,false,16);
			WDObjet pr_WDP_sDate_feuillet_Reel = WDParametre.traiterParametre(pr_WDP_sDate_feuillet,4,false,16);
			WDObjet pr_WDP_sProdLineId_Reel = WDParametre.traiterParametre(pr_WDP_sProdLineId,5,false,16);
			WDObjet pr_WDP_sGuidRef_Reel = WDParametre.traiterParametre(pr_WDP_sGuidRef,6,false,16);
			WDObjet pr_WDP_xDirectStaff_Reel = WDParametre.traiterParametre(pr_WDP_xDirectStaff,7,false,13);
			WDObjet pr_WDP_sHeureDeb_Reel = WDParametre.traiterParametre(pr_WDP_sHeureDeb,8,false,16);
			WDObjet pr_WDP_sHeureFin_Reel = WDParametre.traiterParametre(pr_WDP_sHeureFin,9,false,16);
			WDObjet pr_WDP_nBreakTime_Reel = WDParametre.traiterParametre(pr_WDP_nBreakTime,10,false,8);
			WDObjet pr_WDP_nQteProd_Reel = WDParametre.traiterParametre(pr_WDP_nQteProd,11,false,8);
			WDObjet pr_WDP_sDthrCreation_Reel = WDParametre.traiterParametre(pr_WDP_sDthrCreation,12,false,16);
			WDObjet pL_WDL_json = new WDInstance(new WDJSON());
			pL_WDL_sFichierJSON.setValeur(((WDObjet) new WDChaineU("EQM_")).opPlus(pr_WDP_nId_Soc_Reel).opPlus("_").opPlus(pr_WDP_sId_Utilisateur_Reel).opPlus("_").opPlus(pr_WDP_sDthrCreation_Reel).opPlus(".lsj"));
			pL_WDL_vVariantJSON1.get("sGuidEFT").setValeur(pr_WDP_sGuidEtemplateFeuillet_Reel);
			pL_WDL_vVariantJSON1.get("sDateRef").setValeur(pr_WDP_sDate_feuillet_Reel);
			pL_WDL_vVariantJSON1.get("sIduProdLine").setValeur(pr_WDP_sProdLineId_Reel);
			pL_WDL_vVariantJSON1.get("sGuidLFT").setValeur(pr_WDP_sGuidRef_Reel);
			pL_WDL_vVariantJSON1.get("xDirectStaff").setValeur(pr_WDP_xDirectStaff_Reel);
			pL_WDL_vVariantJSON1.get("sHeureDeb").setValeur(pr_WDP_sHeureDeb_Reel);
			pL_WDL_vVariantJSON1.get("sHeureFin").setValeur(pr_WDP_sHeureFin_Reel);
			pL_WDL_vVariantJSON1.get("nBreakTime").setValeur(pr_WDP_nBreakTime_Reel);
			pL_WDL_vVariantJSON1.get("nQteProd").setValeur(pr_WDP_nQteProd_Reel);
			pL_WDL_vVariantJSON1.get("sDtHrRef").setValeur(pr_WDP_sDthrCreation_Reel);
			pL_WDL_json.setValeur(WDAPIVariant.variantVersJSON(pL_WDL_vVariantJSON1));
			pL_WDL_vJSONDonnees.setValeur(pL_WDL_json.getDonneeBinaire());
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"));
			WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("dthr_creation").setValeur(pr_WDP_sDthrCreation_Reel);
			WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_soc").setValeur(pr_WDP_nId_Soc_Reel);
			WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_usr").setValeur(pr_WDP_sId_Utilisateur_Reel);
			WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("valeur").setValeur(pL_WDL_vJSONDonnees);
			if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"),new WDEntier4(64)).getBoolean())
			{
				GWDPeQM_Production.getInstance().vWD_gclLog.checkType(GWDCclLogLS.class).fWD_mtAjouteLog(new WDChaineU("Erreur HFSQL"),((WDObjet) new WDChaineU("Erreur lors de l'enregistrement de l'envoi du JSON : ")).opPlus(WDAPIHF.hErreurInfo()),((WDObjet) new WDChaineU("JSON : ")).opPlus(pL_WDL_vJSONDonnees));
			}
			else
			{
				pL_WDL_bSauveJSON.setValeur(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return pL_WDL_bSauveJSON;
	}
	public static void fWD_pg_EnvoieFichierJSON(WDObjet pr_WDP_sDthrCreation)
	{
		ms_instance.initExecProcGlobale("pg_EnvoieFichierJSON");
		try
		{
			WDObjet pr_WDP_sDthrCreation_Reel = WDParametre.traiterParametre(pr_WDP_sDthrCreation,1,false,16);
			WDObjet pl_WDL_hrPOST = new WDInstance(new GWDCclPost());
			WDObjet pl_WDL_oResultat = new WDInstance(new GWDCclResultat());
			if ((WDAPINet.internetConnecte()).getBoolean())
			{
				WDObjet pl_WDL_sREQ_JSON = new WDChaineU();
				WDObjet stEnvoiJSON = new WDSourceDonnees("sdRequete");
				pl_WDL_sREQ_JSON.setValeur((WDAPIChaine.chaineConstruit(new WDChaineU("SELECT DISTINCT\r\nENVOI_JSON.ID_ENVOI_JSON,\r\nENVOI_JSON.DTHR_CREATION,\r\nENVOI_JSON.ID_SOC,\r\nENVOI_JSON.ID_USR,\r\nENVOI_JSON.VALEUR\r\nFROM\r\nENVOI_JSON\r\nORDER BY\r\nENVOI_JSON.DTHR_CREATION ASC"))));
				stEnvoiJSON.setValeur(((WDObjet) new WDChaineU("sdReqJSON_")).opPlus(WDAPIDivers.donneIdentifiant()));
				if ((WDAPIHF.hExecuteRequeteSQL(stEnvoiJSON,new WDEntier4(0),pl_WDL_sREQ_JSON)).getBoolean())
				{
					WDAPIHF.hLitPremier(stEnvoiJSON);
					while ((WDAPIHF.hTrouve(stEnvoiJSON)).getBoolean() && !((WDAPIHF.hEnDehors(stEnvoiJSON)).getBoolean()))
					{
						// Skip records already handled
						if ((WDAPITableau.tableauCherche(GWDPeQM_Production.getInstance().vWD_gtabIDTraites,2,new WDObjet[]{stEnvoiJSON.get("ID_ENVOI_JSON"),new WDEntier4(1)})).opEgal(-1,0))
						{
							WDAPITableau.tableauAjouteLigne(GWDPeQM_Production.getInstance().vWD_gtabIDTraites,stEnvoiJSON.get("ID_ENVOI_JSON"));
							pl_WDL_hrPOST.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(stEnvoiJSON.get("ID_SOC"));
							pl_WDL_hrPOST.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Usr").setValeur(stEnvoiJSON.get("ID_USR"));
							pl_WDL_hrPOST.checkType(GWDCclWebService.class).mWD_m_Entree.setProp(EWDPropriete.PROP_CONTENU,stEnvoiJSON.get("VALEUR"));
							pl_WDL_hrPOST.checkType(GWDCclPost.class).fWD_mt_Envoie(new WDChaineU("facttime/enregligne"),pl_WDL_oResultat);
							if ((pl_WDL_oResultat.checkType(GWDCclResultat.class).mWD_m_bResultat.opEgal(true,0)))
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"),WDAPIHF.getRubriqueSansCasseNiAccent("id_envoi_json"),stEnvoiJSON.get("ID_ENVOI_JSON"));
								if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"))).getBoolean() && !(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"))).getBoolean())
								{
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"),0L);
								}
								if ((WDAPIChaine.gauche(stEnvoiJSON.get("DTHR_CREATION"),14)).opEgal(WDAPIChaine.gauche(pr_WDP_sDthrCreation_Reel,14),0 ) )
								{
									GWDPeQM_Production.getInstance().vWD_gsGuidFeuillet.setValeur(pl_WDL_oResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("GuidFeuillet"));
								}
							}
						}
						WDAPIHF.hLitSuivant(stEnvoiJSON);
					}
					WDAPIHF.hLibereRequete(stEnvoiJSON);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_Thread_SauveEnvoiJSON()
	{
		ms_instance.initExecProcGlobale("pg_Thread_SauveEnvoiJSON");
		finExecProcGlobale();
	}
	public static void fWD_pg_Thread_EnvoiFichierJSON(WDObjet pr_WDP_sThread, WDObjet pr_WDP_sDthrCreation)
	{
		ms_instance.initExecProcGlobale("pg_Thread_EnvoiFichierJSON");
		try
		{
			WDObjet pl_WDL_nCompteur = new WDEntier4();
			WDObjet pr_WDP_sThread_Reel = WDParametre.traiterParametre(pr_WDP_sThread,1,false,16);
			WDObjet pr_WDP_sDthrCreation_Reel = WDParametre.traiterParametre(pr_WDP_sDthrCreation,2,false,16);
			if (WDAPIChaine.sansEspace(pr_WDP_sThread_Reel).opDiff(""))
			{
				// Wait a little for the given thread to finish
				while ((WDAPIThread.threadEtat(pr_WDP_sThread_Reel.getString())).opDiff(8) && pl_WDL_nCompteur.opInfEgal(5))
				{
					WDAPIThread.threadPause(new WDEntier4(50));
					pl_WDL_nCompteur.opInc();
				}
			}
			fWD_pg_EnvoieFichierJSON(pr_WDP_sDthrCreation_Reel);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pg_VerifieDonneesLocales()
	{
		ms_instance.initExecProcGlobale("pg_VerifieDonneesLocales");
		try
		{
			WDObjet pl_WDL_sListeJSON = new WDChaineU();
			pl_WDL_sListeJSON.setValeur(WDAPIFichier.fListeFichier(((WDObjet) WDAPIChaine.completeRep(GWDPeQM_Production.getInstance().vWD_gsDossierJSON.getString())).opPlus("*.lsj").getString()));
			if ((WDAPIChaine.sansEspace(pl_WDL_sListeJSON)).opDans(new WDObjet[]{new WDChaineU(""),new WDChaineU("\u0004")}))
			{
				GWDPeQM_Production.getInstance().vWD_gbDonneesLocales.setValeur(false );
			} else
			{
				GWDPeQM_Production.getInstance().vWD_gbDonneesLocales.setValeur(true );
				fWD_pg_Thread_EnvoiFichierJSON(new WDChaineU(""),new WDChaineU(""));
				pl_WDL_sListeJSON.setValeur(WDAPIFichier.fListeFichier(((WDObjet) WDAPIChaine.completeRep(GWDPeQM_Production.getInstance().vWD_gsDossierJSON.getString())).opPlus("*.lsj").getString()));
				if ((WDAPIChaine.sansEspace(pl_WDL_sListeJSON)).opDans(new WDObjet[]{new WDChaineU(""),new WDChaineU("\u0004")}))
				{
					GWDPeQM_Production.getInstance().vWD_gbDonneesLocales.setValeur(false );
				} else
				{
					GWDPeQM_Production.getInstance().vWD_gbDonneesLocales.setValeur(true );
				}

			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}
// <-------- Procedures Globales

}
