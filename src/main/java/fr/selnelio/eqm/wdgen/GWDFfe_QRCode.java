/*
 * Shows a full-screen camera that decodes bar codes and acts on each decoded value according to
 * the pzsTypeTraitement parameter given at opening, usually by writing a result into another
 * window of the project and then closing itself. declarerGlobale stores the three opening
 * parameters, creates this window's state (found flags, an EFT GUID and a production-line array)
 * and picks the title. init then starts video decoding, and from then on the camera calls
 * fWD_decodageCodeBarres with each code it reads. Codes are matched against production-line arrays
 * already in memory or, in one mode, checked through pl_VerifiePO, which calls a web service and
 * fills zsGuidEFT and ztabProdLine. A status bar at the top refreshes time, network, Wi-Fi and
 * battery indicators from project globals on a system timer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Top-level control fields stay null until creerChamps has created them, and initialiserObjet
 * configures them afterwards. The globals declared near the end of the class are filled in
 * declarerGlobale.
 */
public class GWDFfe_QRCode extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	/**
	* Composant [LIB_TITRE]
	*/
	public GWDLIB_TITRE mWD_LIB_TITRE ;
	/**
	 * Title band placed directly under the status strip: it starts at y 14 and is 44 high, so it
	 * ends at y 58, where the camera begins. declarerGlobale replaces its text according to the
	 * processing type.
	 */
	class GWDLIB_TITRE
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{


		public void initialiserObjet()
		{
			super.initialiserObjet() ;

			setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
			setQuid(3301846269732525134L) ;
			setChecksum("1747819862") ;
			setNom("LIB_TITRE") ;
			setType(3) ;
			setBulle(WDChaineMultilangue.getString("","","")) ;
			setTypeSaisie(0) ;
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
			// Designer text only; declarerGlobale overwrites it on every opening, so changing it
			// here has no visible effect once the window is open.
			setLibelle(WDChaineMultilangue.getString(" Production data collection","Collecte de données de production"," Production data collection")) ;
			setNote("",WDChaineMultilangue.getString("","","")) ;
			setCurseurSouris(0) ;
			setEtatInitial(0) ;
			setPositionInitiale(0,14) ;
			setTailleInitiale(320,44) ;
			setPlan(0) ;
			setCadrageHorizontal(1) ;
			setCadrageVertical(1) ;
			setTailleMin(0,0) ;
			setTailleMax(134217727,134217727) ;
			setVisibleInitial(true) ;
			setAltitude(1) ;
			setAncrageInitial(8,1000,1000,1000,1000,0) ;
			setEllipse(0) ;
			setTauxParallaxe(0,0) ;
			setPresenceLibelle(true) ;
			setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-9.0,1),3,0,2236962) ;
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2.0,2.0,0,1),0,0,0,0) ;
			setMiseABlancSiZero(true) ;
			// activerEcoute runs before terminerInitialisation in every control here; for this
			// label it is empty, so no events are listened to.
			activerEcoute() ;
			terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}


	/**
	* Composant [CAM_QRCode]
	*/
	public GWDCAM_QRCode mWD_CAM_QRCode ;
	/**
	 * Camera field filling the lower part of the window: it starts at y 58 and is 262 high, and 58
	 * + 262 = 320 is the window height set in initialiserObjet.
	 */
	class GWDCAM_QRCode
		extends fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera
	{


		public void initialiserObjet()
		{
			super.initialiserObjet() ;

			setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
			setQuid(3257731118498904798L) ;
			setChecksum("1494413007") ;
			setNom("CAM_QRCode") ;
			setType(24) ;
			setBulle(WDChaineMultilangue.getString("","","")) ;
			setLibelle(WDChaineMultilangue.getString("","","")) ;
			setCurseurSouris(0) ;
			setNote("",WDChaineMultilangue.getString("","","")) ;
			setCouleurFond(15790320) ;
			setEtatInitial(0) ;
			setPositionInitiale(0,58) ;
			setTailleInitiale(320,262) ;
			setPlan(0) ;
			setTailleMin(0,0) ;
			setTailleMax(2147483647,2147483647) ;
			setVisibleInitial(true) ;
			setAncrageInitial(10,1000,1000,1000,1000,0) ;
			setParamDecodageCodeBarres(3,0,60) ;
			setTauxParallaxe(0,0) ;
			setPresenceLibelle(false) ;
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11.0,0),-1,0,2236962) ;
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2.0,2.0,1,1),0,0,0,0) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}

		/**
		 * Registers the decode callback by its method name given as a string, so the string has to
		 * be kept in step with the method below if either is renamed.
		 */
		public void decodageCodeBarres()
		{
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}
		/**
		 * Receives each decoded bar code, reads its raw value, normalises it and acts according to
		 * pzsTypeTraitement. Several branches test zbProdLineTrouvee first, so that reads arriving
		 * after a match but before the window has closed are ignored. A branch either writes into
		 * another window and closes this one, or shows a toast and pauses 200, which leaves the
		 * camera open for another try. The returned WDVoid carries no value; the outcome lies only
		 * in these side effects.
		 */
		public WDObjet fWD_decodageCodeBarres(WDObjet pcodeValeur)
		{
			WDObjet vWD_sCode = new WDChaineU() ;
			// Position returned by tableauCherche; only a value above 0 is treated as a match.
			WDObjet vWD_iPosition = new WDEntier4() ;
			// Loop counter, loop bound and destination index, used only when ztabProdLine is
			// copied into the production-means list window.
			WDObjet vWD_iLigne = new WDEntier4() ;
			WDObjet vWD_nbLignes = new WDEntier4() ;
			WDObjet vWD_iIndex = new WDEntier4() ;
			// Retirer les tabulations et retours à la ligne du code lu
			vWD_sCode.setValeur(WDAPIChaine.remplace(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(pcodeValeur,1,false,fr.pcsoft.wdjava.media.WDCodeBarres.class,111).getProp(EWDPropriete.PROP_VALEURBRUTE),new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("\t"),new fr.pcsoft.wdjava.core.types.WDChaineU("\r\n"),WDAPIChaine.caract(10),WDAPIChaine.caract(13)}),new fr.pcsoft.wdjava.core.types.WDChaineU(""))) ;
			// The switch matches the exact string. A type not listed here, including SCAN_CODE_CNX
			// and the empty string declarerGlobale uses when the third parameter is missing, falls
			// through, and the decoded code is dropped. Example: a raw value "AB12" followed by
			// CRLF arrives here as "AB12", because tab, CRLF, LF and CR are all replaced by the
			// empty string.
			switch (GWDFfe_QRCode.this.vWD_pzsTypeTraitement.getString())
			{
				case "SCAN_CODE_USER"://Scan du code utilisateur
				{
					// The code is acted on only when it is not blank after trimming and the
					// access-code window's fenEtat differs from 8. The code is then handed over
					// through that window's gsCode global and this window closes. Otherwise
					// nothing happens and the camera keeps decoding. This branch does not use
					// zbProdLineTrouvee.
					if (WDAPIChaine.sansEspace(vWD_sCode).opDiff("") && WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_CodeAccesProdLine).opDiff(8))
					{
						GWDPeQM_Production.getInstance().getfe_CodeAccesProdLine().vWD_gsCode.setValeur(vWD_sCode) ;
						// ferme without a window argument closes the window whose code is running,
						// that is this one.
						WDAPIFenetre.ferme() ;
					}
					break ;
				}
				case "SCAN_CODE_PROD_LINE"://Scan de la ligne de production
				{
					// A blank code, or a read after a line has already been found, is ignored. A
					// reference match alone is not enough in this mode: the line's
					// m_sGuidProdMeans must also equal pzsIduProdMean. A line that belongs to
					// another production means therefore ends in the not-found toast.
					if (WDAPIChaine.sansEspace(vWD_sCode).opDiff("") && GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.opEgal(false, 0))
					{
						// Chercher la ligne de production dans le tableau
						vWD_iPosition.setValeur(WDAPITableau.tableauCherche(GWDFfe_QRCode.this.vWD_pzoAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine,2,new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("m_sReference"),vWD_sCode,new WDEntier4(1)})) ;
						// Si la ligne de production a été trouvée pour ce moyen de production
						if (vWD_iPosition.opSup(0) && GWDFfe_QRCode.this.vWD_pzoAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine.get(vWD_iPosition).checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.opEgal(GWDFfe_QRCode.this.vWD_pzsIduProdMean, 0))
						{
							// Signaler que la ligne de production a été trouvée
							GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.setValeur(true) ;
							// Renseigner l'indice de la ligne de production de la liste détaillée du moyen de production
							if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdLine_List).opDiff(8))
							{
								// The index written is the position found in pzoAdresse's
								// m_tabProductionLine. For example, a match on its third element
								// writes 3. The value is written only when the list window's
								// fenEtat differs from 8, but the window closes in either case.
								GWDPeQM_Production.getInstance().getfe_ProdLine_List().vWD_znIndTrouve.setValeur(vWD_iPosition) ;
							}
							// Et fermer le QRCode
							WDAPIFenetre.ferme() ;
						}
						else
						{
							// Sinon, afficher une information à l'utilisateur
							WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("Production line code not found","Le code de la ligne de production n'a pas été trouvé","Production line code not found")).opPlus(" (").opPlus(vWD_sCode).opPlus(")").getString(), 1, 1, 1) ;
							// Pauses 200 after the toast. The flag stays false, so the next
							// decoded read is processed in full again.
							GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)) ;
						}
					}
					
					break ;
				}
				case "SCAN_CODE_PROD_LINE_MEAN"://Scan de l'ordre de production ou de la ligne de production
				{
					// Chercher dans le tableau des lignes de productions
					if (WDAPIChaine.sansEspace(vWD_sCode).opDiff("") && GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.opEgal(false, 0))
					{
						// Chercher la ligne de production dans le tableau
						vWD_iPosition.setValeur(WDAPITableau.tableauCherche(GWDFfe_QRCode.this.vWD_pzoAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine,2,new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("m_sReference"),vWD_sCode,new WDEntier4(1)})) ;
						// Si la ligne de production a été trouvée
						if (vWD_iPosition.opSup(0))
						{
							// Signaler que la ligne de production a été trouvée
							GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.setValeur(true) ;
							// Renseigner l'indice de la ligne de production de la liste détaillée du moyen de production
							if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List).opDiff(8))
							{
								// Unlike SCAN_CODE_PROD_LINE, no production-means check happens on
								// this path. Any reference found in pzoAdresse's array is
								// accepted, and its position goes to the production-means list
								// window. Only when the local search fails is the trimmed code
								// sent to pl_VerifiePO as a possible production order.
								GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_znIndTrouve.setValeur(vWD_iPosition) ;
							}
							// Et fermer le QRCode
							WDAPIFenetre.ferme() ;
						}
						else
						{
							// Sinon, vérifier le code comme ordre de production auprès du service
							if (GWDFfe_QRCode.this.fWD_pl_VerifiePO(WDAPIChaine.sansEspace(vWD_sCode)).getBoolean())
							{
								// L'ordre de production n'est valide que si un GUID EFT non vide et différent de '0' a été renvoyé
								if (!WDAPIChaine.sansEspace(GWDFfe_QRCode.this.vWD_zsGuidEFT).opDans(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(""),new fr.pcsoft.wdjava.core.types.WDChaineU("0")}))
								{
									// Setting the flag before the copy means that any read
									// delivered afterwards skips the whole branch, including a
									// second call to the service.
									GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.setValeur(true) ;
									// Renseigner le GUID EFT lors du scan de l'ordre de production ou de la ligne de production
									if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List).opDiff(8))
									{
										// The GUID and the production lines are handed over only
										// when the production-means list window's fenEtat differs
										// from 8. In the other case this window still closes, and
										// nothing is transferred.
										GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_zsGuidEFT.setValeur(GWDFfe_QRCode.this.vWD_zsGuidEFT) ;
										// Recopier le tableau des lignes de production renvoyé par le service
										WDAPITableau.tableauSupprimeTout(GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine) ;
										vWD_iLigne.setValeur(1) ;
										// The count is taken once, before the loop, from this
										// window's ztabProdLine as filled by pl_VerifiePO.
										// Example: three returned lines give three passes, with
										// iLigne at 1, 2 and 3.
										vWD_nbLignes.setValeur(WDAPITableau.tableauOccurrence(GWDFfe_QRCode.this.vWD_ztabProdLine)) ;
										while (vWD_iLigne.opInfEgal(vWD_nbLignes))
										{
											vWD_iIndex.setValeur(WDAPITableau.tableauAjoute(GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine)) ;
											// Enregistrer l'élément
											if (vWD_iIndex.opSup(0))
											{
												// Seven fields are copied for each element, from
												// m_sGuid through m_sGuidWorkplace. A new field
												// added to GWDCclProductionLine would need its own
												// line here to reach the list window.
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuid.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuid) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_nRang.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_nRang) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sLibelle.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sLibelle) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sReference.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sReference) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_nID_Soc.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_nID_Soc) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans) ;
												GWDPeQM_Production.getInstance().getfe_ProdMean_List().vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidWorkplace.setValeur(GWDFfe_QRCode.this.vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidWorkplace) ;
											}
											// Advances the source counter only; the destination
											// index always comes from tableauAjoute.
											vWD_iLigne.opInc() ;
										}
									}
									// Closes after a valid order even when the list window's state
									// is 8 and nothing was copied.
									WDAPIFenetre.ferme() ;
								}
								else
								{
									// Afficher une information à l'utilisateur
									WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("This bar code is not valid.\r\nPlease contact your manager.","Ce code barres n'est pas valide.\r\nVeuillez contacter votre responsable.","This bar code is not valid.\r\nPlease contact your manager.")).opPlus(" (").opPlus(vWD_sCode).opPlus(")").getString(), 1, 1, 1) ;
									// Reached when the service reports success but the trimmed
									// GUID is empty or "0". zbProdLineTrouvee stays false, so a
									// new scan is processed after the pause.
									GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)) ;
								}
							}
							else
							{
								// Probablement une erreur de réseau
								WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Connection failed\r\nPlease check your connection\r\nand try again","Problème de connexion\r\nMerci de vérifier votre connexion\r\net de réessayer","Connection failed\r\nPlease check your connection\r\nand try again"), 1, 1, 1) ;
								// Shown whenever pl_VerifiePO returns false, which it does
								// whenever the result's m_bResultat is not true. That procedure
								// has already written the service message to the project log.
								GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)) ;
							}
						}
					}
					
					break ;
				}
				case "SCAN_CODE_PROD_LINE_PO"://Scan de la ligne de production ou de l'ordre de production
				{
					// This mode relies on the ProdMean_ProdLine list window. The code is looked up
					// in that window's pztabListeProdLine rather than in pzoAdresse. What is
					// handed back through zsIduProdLineScanne is the m_sGuid of the matching line,
					// not its position.
					if (WDAPIChaine.sansEspace(vWD_sCode).opDiff(""))
					{
						// A read after a match, or while that window's fenEtat is 8, is dropped
						// silently, without any toast.
						if (GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.opEgal(false, 0))
						{
							if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_ProdLine_List).opDiff(8))
							{
								// Chercher la ligne de production dans le tableau
								vWD_iPosition.setValeur(WDAPITableau.tableauCherche(GWDPeQM_Production.getInstance().getfe_ProdMean_ProdLine_List().vWD_pztabListeProdLine,2,new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("m_sReference"),vWD_sCode,new WDEntier4(1)})) ;
								// Si la ligne de production a été trouvée
								if (vWD_iPosition.opSup(0))
								{
									// Signaler que la ligne de production a été trouvée
									GWDFfe_QRCode.this.vWD_zbProdLineTrouvee.setValeur(true) ;
									// Renseigner l'identifiant de la ligne de production scannée
									GWDPeQM_Production.getInstance().getfe_ProdMean_ProdLine_List().vWD_zsIduProdLineScanne.setValeur(GWDPeQM_Production.getInstance().getfe_ProdMean_ProdLine_List().vWD_pztabListeProdLine.get(vWD_iPosition).checkType(GWDCclProductionLine.class).mWD_m_sGuid) ;
									// Et fermer le QRCode
									WDAPIFenetre.ferme() ;
								}
								else
								{
									// Sinon, afficher une information à l'utilisateur
									WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("Production line code not found","Le code de la ligne de production n'a pas été trouvé","Production line code not found")).opPlus(" (").opPlus(vWD_sCode).opPlus(")").getString(), 1, 1, 1) ;
									// Toast and pause; the camera keeps running, ready for another
									// read.
									GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)) ;
								}
							}
						}
						
					}
					
					break ;
				}
			}

			return new WDVoid("fWD_decodageCodeBarres") ;
		}

		public void activerEcoute()
		{
		}
	}


	/**
	* Composant [LIB_FOND_SYS]
	*/
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS ;
	/**
	 * Background strip of the top band, 320 by 14 from y 0. LIB_TITRE starts directly below it at
	 * y 14.
	 */
	class GWDLIB_FOND_SYS
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{


		public void initialiserObjet()
		{
			super.initialiserObjet() ;

			setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
			setQuid(3301846269730690001L) ;
			setChecksum("1745984729") ;
			setNom("LIB_FOND_SYS") ;
			setType(3) ;
			setBulle(WDChaineMultilangue.getString("","","")) ;
			setTypeSaisie(0) ;
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
			setLibelle(WDChaineMultilangue.getString("","","")) ;
			setNote("",WDChaineMultilangue.getString("","","")) ;
			setCurseurSouris(0) ;
			setEtatInitial(0) ;
			setPositionInitiale(0,0) ;
			setTailleInitiale(320,14) ;
			setPlan(0) ;
			setCadrageHorizontal(1) ;
			setCadrageVertical(1) ;
			setTailleMin(0,0) ;
			setTailleMax(134217727,134217727) ;
			setVisibleInitial(true) ;
			setAltitude(3) ;
			setAncrageInitial(8,1000,1000,1000,1000,0) ;
			setEllipse(0) ;
			setTauxParallaxe(0,0) ;
			setPresenceLibelle(true) ;
			setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-8.0,1),3,0,2236962) ;
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2.0,2.0,0,1),0,0,0,0) ;
			setMiseABlancSiZero(true) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}


	/**
	* Composant [CMOD_SYS]
	*/
	public GWDCMOD_SYS mWD_CMOD_SYS ;
	/**
	 * Field model that holds the status bar super-field. Its initialiserObjet calls
	 * initialiserSousObjets after activerEcoute, so SC_SYS_BARRE is configured and registered
	 * before terminerInitialisation.
	 */
	class GWDCMOD_SYS
		extends fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp
	{

		/**
		 * The child already exists at this point because it is created by the field initialiser at
		 * its declaration. ajouter registers it under the same name that appears in the procedure
		 * path given to timerSys.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;

			mWD_SC_SYS_BARRE.initialiserObjet() ;
			ajouter("SC_SYS_BARRE",mWD_SC_SYS_BARRE) ;
		} 

		public void initialiserObjet()
		{
			super.initialiserObjet() ;

			setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
			setQuid(3301846269731476464L) ;
			setChecksum("1746789432") ;
			setNom("CMOD_SYS") ;
			setType(43) ;
			setBulle(WDChaineMultilangue.getString("","","")) ;
			setMenuContextuelSysteme() ;
			setNote("",WDChaineMultilangue.getString("","","")) ;
			setNumTab(1) ;
			setEtatInitial(0) ;
			setPositionInitiale(0,6) ;
			setTailleInitiale(320,14) ;
			setValeurInitiale("") ;
			setPlan(0) ;
			setTailleMin(0,0) ;
			setTailleMax(2147483647,2147483647) ;
			setVisibleInitial(true) ;
			setAltitude(4) ;
			setAncrageInitial(8,1000,1000,1000,1000,0) ;
			setPersistant(false) ;
			setTauxParallaxe(0,0) ;
			setCouleurTexteAutomatique(-16777215) ;
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0) ;
			activerEcoute() ;
			initialiserSousObjets() ;
			terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}

		/**
		* Composant [SC_SYS_BARRE]
		*/
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE() ;
		/**
		 * Status bar super-field whose children are indicator images and labels, several of them
		 * stacked at the same position. pl_InitialiseChamps decides which of them are visible on
		 * each refresh.
		 */
		class GWDSC_SYS_BARRE
			extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
		{


			/**
			 * Refreshes every indicator from project globals: the clock from heureSys, the
			 * local-data icon from gbDonneesLocales, the network label and Wi-Fi bars from
			 * gstReseau, and the battery group from gstBatterie. Each group is reset before it is
			 * set, so a refresh never keeps an indicator left over from the previous state. The
			 * procedure runs once from declarerGlobale and then on each timer tick.
			 * finExecProcLocale sits in finally, so the local-procedure context opened by
			 * initExecProcLocale is closed even if a property access throws.
			 */
			public void fWD_pl_InitialiseChamps()
			{
				initExecProcLocale("pl_InitialiseChamps") ;
				try
				{
					// Initialiser le libellé d'heure
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()) ;
					// Afficher l'indicateur de données locales
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gbDonneesLocales) ;
					
					// Ajouter le réseau
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("") ;
					// The label is built in two steps: the network type, then " - " and the
					// operator if the operator is not blank. Example: type "4G" with operator "X"
					// gives "4G - X"; a blank type with operator "X" gives " - X"; both blank
					// leave the label empty.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff(""))
					{
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau) ;
					}
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff(""))
					{
						// opPlus appends to the label's current value, which is why the label is
						// cleared before the type test.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(new WDChaineOptionnelle(" - ").opPlus(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur))) ;
					}
					
					// Ajouter la qualité du réseau
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false) ;
					
					// Ajouter le wifi
					if (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0))
					{
						// With Wi-Fi, the generic Wi-Fi icon is hidden and only one of IMG_WIFI_0
						// to IMG_WIFI_3 stays visible. All of these share position 238,1, so any
						// other choice would draw them on top of each other.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						WDObjet vWD_bVrai = new WDBooleen(true) ;
						// Each test compares a true constant with a combined range check on
						// nVitesseWifi. Above 0 up to 8 shows IMG_WIFI_1, above 8 up to 20 shows
						// IMG_WIFI_2, above 20 shows IMG_WIFI_3, and 0 or below shows IMG_WIFI_0.
						// Example: a speed of 15 fails the first test and passes the second, so
						// only IMG_WIFI_2 is shown. A speed of exactly 8 stays in the first band,
						// and exactly 20 in the second.
						if (vWD_bVrai.opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0) && GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8), 0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						}
						else if (vWD_bVrai.opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8) && GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20), 0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						}
						else if (vWD_bVrai.opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true) ;
						}
						else
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false) ;
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						}
					}
					else
					{
						// Without Wi-Fi, IMG_WIFI_0 alone reflects gnEtatInternet: it is shown
						// when that value is non-zero and hidden when it is 0. The other three bar
						// images are hidden in both cases.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						if (GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true) ;
						}
						else
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						}
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false) ;
					}
					
					// Ajouter la batterie
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("") ;
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false) ;
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false) ;
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false) ;
					if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0))
					{
						// Example: a charge of 57 shows the text "57%" and puts the gauge at 57 of
						// 100.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%")) ;
						// The bounds are applied again on every refresh, before the value is set.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge) ;
						// At 20 or below, the gauge colour comes from the HTML colour string;
						// above 20, the fixed numeric colour is used.
						if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E")) ;
						}
						else
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215) ;
						}
						// The gauge and the battery image show only when the device is not
						// charging, and the mains image only when it is charging. They overlap at
						// x 280, so the two states are never displayed together.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean()) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean()) ;
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge) ;
					}
				}
				finally
				{
					// Runs even when the body throws, so every initExecProcLocale is matched by an
					// end call.
					finExecProcLocale() ;
				}
			}

			/**
			* Composant [IMG_DATA_SYNC]
			*/
			public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC() ;
			/**
			 * Local-data icon, hidden at start; each refresh sets its visibility from
			 * gbDonneesLocales.
			 */
			class GWDIMG_DATA_SYNC
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3310804322142940237L) ;
					setChecksum("-2078617206") ;
					setNom("IMG_DATA_SYNC") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(52,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(18) ;
					setAncrageInitial(0,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_RESEAU_4]
			*/
			public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4() ;
			/**
			 * IMG_RESEAU_0 to IMG_RESEAU_4 and IMG_SYS_RESEAU_Q all sit at 218,0 with a size of 12
			 * by 12, and all of them start hidden. The refresh procedure explicitly hides
			 * IMG_SYS_RESEAU_Q each time.
			 */
			class GWDIMG_RESEAU_4
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999441967521L) ;
					setChecksum("1933528634") ;
					setNom("IMG_RESEAU_4") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(17) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_RESEAU_3]
			*/
			public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3() ;
			class GWDIMG_RESEAU_3
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999441705377L) ;
					setChecksum("1933266490") ;
					setNom("IMG_RESEAU_3") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(16) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_RESEAU_2]
			*/
			public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2() ;
			class GWDIMG_RESEAU_2
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999441443217L) ;
					setChecksum("1933004330") ;
					setNom("IMG_RESEAU_2") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(15) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_RESEAU_1]
			*/
			public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1() ;
			class GWDIMG_RESEAU_1
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999441181073L) ;
					setChecksum("1932742186") ;
					setNom("IMG_RESEAU_1") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(14) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_RESEAU_0]
			*/
			public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0() ;
			class GWDIMG_RESEAU_0
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999440918929L) ;
					setChecksum("1932480042") ;
					setNom("IMG_RESEAU_0") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(13) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_WIFI_3]
			*/
			public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3() ;
			/**
			 * The four Wi-Fi bar images start visible and stacked at 238,1. Each refresh then
			 * leaves only one of them shown.
			 */
			class GWDIMG_WIFI_3
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302299232553303953L) ;
					setChecksum("137801080") ;
					setNom("IMG_WIFI_3") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(238,1) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(true) ;
					setAltitude(12) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_WIFI_2]
			*/
			public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2() ;
			class GWDIMG_WIFI_2
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302299232553041809L) ;
					setChecksum("137538936") ;
					setNom("IMG_WIFI_2") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(238,1) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(true) ;
					setAltitude(11) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_WIFI_1]
			*/
			public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1() ;
			class GWDIMG_WIFI_1
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302299232552779665L) ;
					setChecksum("137276792") ;
					setNom("IMG_WIFI_1") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(238,1) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(true) ;
					setAltitude(10) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_WIFI_0]
			*/
			public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0() ;
			class GWDIMG_WIFI_0
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302299232552517521L) ;
					setChecksum("137014648") ;
					setNom("IMG_WIFI_0") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(238,1) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(true) ;
					setAltitude(9) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_SYS_RESEAU_Q]
			*/
			public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q() ;
			class GWDIMG_SYS_RESEAU_Q
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3302288999440263538L) ;
					setChecksum("1931824651") ;
					setNom("IMG_SYS_RESEAU_Q") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuelSysteme() ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(218,0) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(8) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(6,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_SYS_WIFI]
			*/
			public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI() ;
			/**
			 * Same position as the bar images, but it starts hidden, and both Wi-Fi paths of the
			 * refresh hide it again.
			 */
			class GWDIMG_SYS_WIFI
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269732000752L) ;
					setChecksum("1747297760") ;
					setNom("IMG_SYS_WIFI") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(238,1) ;
					setTailleInitiale(12,12) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(7) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [LIB_SYS_BATTERIE_PRCT]
			*/
			public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT() ;
			/**
			 * Percentage text, cleared and refilled on each refresh next to the battery gauge at x
			 * 280.
			 */
			class GWDLIB_SYS_BATTERIE_PRCT
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269731935216L) ;
					setChecksum("1747229944") ;
					setNom("LIB_SYS_BATTERIE_PRCT") ;
					setType(3) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setTypeSaisie(0) ;
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setEtatInitial(0) ;
					setPositionInitiale(251,1) ;
					setTailleInitiale(30,12) ;
					setPlan(0) ;
					setCadrageHorizontal(1) ;
					setCadrageVertical(1) ;
					setTailleMin(0,0) ;
					setTailleMax(134217727,134217727) ;
					setVisibleInitial(true) ;
					setAltitude(6) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setEllipse(0) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(true) ;
					setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1),0,0,0,0) ;
					setMiseABlancSiZero(true) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_SYS_SECTEUR]
			*/
			public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR() ;
			/**
			 * Mains-power icon, shown in place of the battery gauge and battery image while
			 * bEnCharge is true.
			 */
			class GWDIMG_SYS_SECTEUR
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269731869680L) ;
					setChecksum("1747166688") ;
					setNom("IMG_SYS_SECTEUR") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(280,0) ;
					setTailleInitiale(24,14) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(5) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [LIB_SYS_RESEAU]
			*/
			public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU() ;
			/**
			 * Network label. Its designer text is replaced on the first refresh, which clears the
			 * label and then rebuilds it from type and operator.
			 */
			class GWDLIB_SYS_RESEAU
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269731804144L) ;
					setChecksum("1747098872") ;
					setNom("LIB_SYS_RESEAU") ;
					setType(3) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setTypeSaisie(0) ;
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
					setLibelle(WDChaineMultilangue.getString("-","-","-")) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setEtatInitial(0) ;
					setPositionInitiale(67,1) ;
					setTailleInitiale(150,12) ;
					setPlan(0) ;
					setCadrageHorizontal(2) ;
					setCadrageVertical(1) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(true) ;
					setAltitude(4) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setEllipse(0) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(true) ;
					setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1),0,0,0,0) ;
					setMiseABlancSiZero(true) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [LIB_SYS_HEURE]
			*/
			public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE() ;
			/**
			 * Time label stored in HHMMSS format and displayed through the HH:MM mask. Each
			 * refresh writes heureSys into it.
			 */
			class GWDLIB_SYS_HEURE
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269731738608L) ;
					setChecksum("1747033336") ;
					setNom("LIB_SYS_HEURE") ;
					setType(3) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setTypeSaisie(3) ;
					setFormatMemorise("HHMMSS") ;
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("HH:MM","HH:MM","HH:MM"))) ;
					setLibelle(WDChaineMultilangue.getString("1653","1653","1653")) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setEtatInitial(0) ;
					setPositionInitiale(16,1) ;
					setTailleInitiale(44,12) ;
					setPlan(0) ;
					setCadrageHorizontal(0) ;
					setCadrageVertical(1) ;
					setTailleMin(0,0) ;
					setTailleMax(134217727,134217727) ;
					setVisibleInitial(true) ;
					setAltitude(3) ;
					setAncrageInitial(0,1000,1000,1000,1000,0) ;
					setEllipse(0) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(true) ;
					setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1),0,0,0,0) ;
					setMiseABlancSiZero(true) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [JAUGE_SYS_BATTERIE]
			*/
			public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE() ;
			/**
			 * Battery gauge drawn at 280,2 over the battery image. setParamJauge gives it the same
			 * 0 to 100 range that the refresh sets again before each value.
			 */
			class GWDJAUGE_SYS_BATTERIE
				extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setRectCompPrincipal(2,0,18,10) ;
					setQuid(3301846269731673072L) ;
					setChecksum("1746970992") ;
					setNom("JAUGE_SYS_BATTERIE") ;
					setType(10) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("100%","100%","100%")) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(280,2) ;
					setTailleInitiale(20,10) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(134217727,134217727) ;
					setVisibleInitial(true) ;
					setAltitude(2) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setNumTab(-1) ;
					setParamJauge(0,100,0,false,false) ;
					setImage("",1,0,1) ;
					setImageFond("",1,0,1) ;
					setStyleJauge(16024898,3556340,16641507,-1,true) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2367776,creerPolice_GEN("Arial",-5.0,0),-1,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1),0,0,0,0) ;
					setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1)) ;
					setParamAnimationChamp(21,1202,300) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}


			/**
			* Composant [IMG_SYS_BATTERIE]
			*/
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE() ;
			class GWDIMG_SYS_BATTERIE
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{


				public void initialiserObjet()
				{
					super.initialiserObjet() ;

					setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
					setQuid(3301846269731607536L) ;
					setChecksum("1746904544") ;
					setNom("IMG_SYS_BATTERIE") ;
					setType(8) ;
					setBulle(WDChaineMultilangue.getString("","","")) ;
					setLibelle(WDChaineMultilangue.getString("","","")) ;
					setMenuContextuel(null) ;
					setNote("",WDChaineMultilangue.getString("","","")) ;
					setCurseurSouris(0) ;
					setNavigable(false) ;
					setEtatInitial(0) ;
					setPositionInitiale(280,0) ;
					setTailleInitiale(24,14) ;
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png")) ;
					setPlan(0) ;
					setTailleMin(0,0) ;
					setTailleMax(2147483647,2147483647) ;
					setVisibleInitial(false) ;
					setAltitude(1) ;
					setAncrageInitial(4,1000,1000,1000,1000,0) ;
					setTransparence(1) ;
					setParamImage(2,0,true,100) ;
					setSymetrie(0) ;
					setZoneClicage(false) ;
					setPCodeMultitouch(false) ;
					setChargementEnTacheDeFond(false) ;
					setOrientationExif(false) ;
					setParamAnimation(1,1,false,300,true,false) ;
					setAnimationInitiale(false) ;
					setTauxParallaxe(0,0) ;
					setPresenceLibelle(false) ;
					setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,2171169) ;
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0) ;
					activerEcoute() ;
					terminerInitialisation() ;
				}

				public void activerEcoute()
				{
				}
			}

			/**
			 * Each child is configured with initialiserObjet before it is added. The names passed
			 * to ajouter match the setNom value of each child.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;

				mWD_IMG_SYS_BATTERIE.initialiserObjet() ;
				ajouter("IMG_SYS_BATTERIE",mWD_IMG_SYS_BATTERIE) ;

				mWD_JAUGE_SYS_BATTERIE.initialiserObjet() ;
				ajouter("JAUGE_SYS_BATTERIE",mWD_JAUGE_SYS_BATTERIE) ;

				mWD_LIB_SYS_HEURE.initialiserObjet() ;
				ajouter("LIB_SYS_HEURE",mWD_LIB_SYS_HEURE) ;

				mWD_LIB_SYS_RESEAU.initialiserObjet() ;
				ajouter("LIB_SYS_RESEAU",mWD_LIB_SYS_RESEAU) ;

				mWD_IMG_SYS_SECTEUR.initialiserObjet() ;
				ajouter("IMG_SYS_SECTEUR",mWD_IMG_SYS_SECTEUR) ;

				mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet() ;
				ajouter("LIB_SYS_BATTERIE_PRCT",mWD_LIB_SYS_BATTERIE_PRCT) ;

				mWD_IMG_SYS_WIFI.initialiserObjet() ;
				ajouter("IMG_SYS_WIFI",mWD_IMG_SYS_WIFI) ;

				mWD_IMG_SYS_RESEAU_Q.initialiserObjet() ;
				ajouter("IMG_SYS_RESEAU_Q",mWD_IMG_SYS_RESEAU_Q) ;

				mWD_IMG_WIFI_0.initialiserObjet() ;
				ajouter("IMG_WIFI_0",mWD_IMG_WIFI_0) ;

				mWD_IMG_WIFI_1.initialiserObjet() ;
				ajouter("IMG_WIFI_1",mWD_IMG_WIFI_1) ;

				mWD_IMG_WIFI_2.initialiserObjet() ;
				ajouter("IMG_WIFI_2",mWD_IMG_WIFI_2) ;

				mWD_IMG_WIFI_3.initialiserObjet() ;
				ajouter("IMG_WIFI_3",mWD_IMG_WIFI_3) ;

				mWD_IMG_RESEAU_0.initialiserObjet() ;
				ajouter("IMG_RESEAU_0",mWD_IMG_RESEAU_0) ;

				mWD_IMG_RESEAU_1.initialiserObjet() ;
				ajouter("IMG_RESEAU_1",mWD_IMG_RESEAU_1) ;

				mWD_IMG_RESEAU_2.initialiserObjet() ;
				ajouter("IMG_RESEAU_2",mWD_IMG_RESEAU_2) ;

				mWD_IMG_RESEAU_3.initialiserObjet() ;
				ajouter("IMG_RESEAU_3",mWD_IMG_RESEAU_3) ;

				mWD_IMG_RESEAU_4.initialiserObjet() ;
				ajouter("IMG_RESEAU_4",mWD_IMG_RESEAU_4) ;

				mWD_IMG_DATA_SYNC.initialiserObjet() ;
				ajouter("IMG_DATA_SYNC",mWD_IMG_DATA_SYNC) ;
			} 

			/**
			 * Same order as the other containers: properties, activerEcoute, children, then
			 * terminerInitialisation.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet() ;

				setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
				setQuid(3301846269731542000L) ;
				setChecksum("1746853600") ;
				setNom("SC_SYS_BARRE") ;
				setType(40) ;
				setBulle(WDChaineMultilangue.getString("","","")) ;
				setMenuContextuelSysteme() ;
				setNote("",WDChaineMultilangue.getString("","","")) ;
				setNumTab(1) ;
				setEtatInitial(0) ;
				setPositionInitiale(0,0) ;
				setTailleInitiale(320,14) ;
				setValeurInitiale("") ;
				setPlan(0) ;
				setTailleMin(0,0) ;
				setTailleMax(2147483647,2147483647) ;
				setVisibleInitial(true) ;
				setAltitude(1) ;
				setAncrageInitial(8,1000,1000,1000,1000,0) ;
				setPersistant(false) ;
				setTailleUtile(320,14) ;
				setTauxParallaxe(0,0) ;
				setCouleurTexteAutomatique(-16777215) ;
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,1,1),0,0,0,0) ;
				activerEcoute() ;
				initialiserSousObjets() ;
				terminerInitialisation() ;
			}

			/**
			 * Starts a repeating system timer that calls pl_InitialiseChamps through its full
			 * path, then calls the procedure directly once, so the bar is filled without waiting
			 * for the first tick. The path is built from the window, model and super-field names
			 * set with setNom, so it has to be kept in step with them.
			 */
			public void declarerGlobale()
			{
				WDAPITimer.timerSys(new WDChaineU("fe_QRCode.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000)) ;
				fWD_pl_InitialiseChamps() ;
			}

			public void activerEcoute()
			{
			}
		}

	}

	/**
	* Composant [BTN_RETOUR]
	*/
	public GWDBTN_RETOUR mWD_BTN_RETOUR ;
	/**
	 * Back button at 0,20, 38 by 38, inside the title band that spans y 14 to 58. A click closes
	 * this window and writes nothing into any other window.
	 */
	class GWDBTN_RETOUR
		extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{


		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;

			WDAPIFenetre.ferme() ;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet() ;

			setFenetre(GWDFfe_QRCode.this.getWDFenetreThis()) ;
			setQuid(3301846269732656206L) ;
			setChecksum("1747951390") ;
			setNom("BTN_RETOUR") ;
			setType(4) ;
			setBulle(WDChaineMultilangue.getString("","","")) ;
			setLibelle(WDChaineMultilangue.getString("","","")) ;
			setMenuContextuel(null) ;
			setNote("",WDChaineMultilangue.getString("","","")) ;
			setCurseurSouris(0) ;
			setNavigable(true) ;
			setEtatInitial(0) ;
			setPositionInitiale(0,20) ;
			setTailleInitiale(38,38) ;
			setPlan(0) ;
			setImageEtat(1) ;
			setImageFondEtat(5) ;
			setTailleMin(0,0) ;
			setTailleMax(2147483647,2147483647) ;
			setVisibleInitial(true) ;
			setAltitude(5) ;
			setAncrageInitial(0,1000,1000,1000,1000,0) ;
			setNumTab(2) ;
			setLettreAppel(65535) ;
			setTypeBouton(0) ;
			setTypeActionPredefinie(0) ;
			setBoutonOnOff(false) ;
			setTauxParallaxe(0,0) ;
			setLibelleVAlign(1) ;
			setLibelleHAlign(5) ;
			setPresenceLibelle(true) ;
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"),0,2,1,null,null,null) ;
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962) ;
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962) ;
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962) ;
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0,2.0,0,1)) ;
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0,2.0,0,1)) ;
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0,2.0,0,1)) ;
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10) ;
			setImageFond(WDChaineMultilangue.getString("","",""),1,0,1,1) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}

		/**
		 * activerEcouteurClic enables click events, which lets clicSurBoutonGauche run. The other
		 * controls here leave activerEcoute empty.
		 */
		public void activerEcoute()
		{
			activerEcouteurClic() ;
		}
	}


	/**
	 * Sets the window properties, then configures and registers the five top-level controls in the
	 * order camera, title, background strip, status model and back button, and ends with
	 * terminerInitialisation. The control fields are null until creerChamps has created them, so
	 * creerChamps has to run first.
	 */
	public void initialiserObjet()
	{
		setQuid(3257730534380070876L) ;
		setChecksum("1494640270") ;
		setNom("fe_QRCode") ;
		setType(1) ;
		setBulle(WDChaineMultilangue.getString("","","")) ;
		setMenuContextuelSysteme() ;
		setCurseurSouris(0) ;
		setNote("",WDChaineMultilangue.getString("","","")) ;
		setCouleur(0) ;
		setCouleurFond(15921906) ;
		setPositionInitiale(0,0) ;
		// A 320 by 320 window, matching the stacked controls: 14 for the strip, 44 for the title
		// and 262 for the camera add up to 320.
		setTailleInitiale(320,320) ;
		setTitre(WDChaineMultilangue.getString("Production data collection","Collecte de données de production","Production data collection")) ;
		setTailleMin(-1,-1) ;
		setTailleMax(20000,20000) ;
		setVisibleInitial(true) ;
		setPositionFenetre(3) ;
		setPersistant(true) ;
		setGFI(true) ;
		setAnimationFenetre(0) ;
		setImageFond(WDChaineMultilangue.getString("","",""),1,0,1) ;
		setCouleurTexteAutomatique(-201326592) ;
		setCouleurBarreSysteme(-16777215) ;
		activerEcoute() ;

		mWD_CAM_QRCode.initialiserObjet() ;
		ajouter("CAM_QRCode",mWD_CAM_QRCode) ;

		mWD_LIB_TITRE.initialiserObjet() ;
		ajouter("LIB_TITRE",mWD_LIB_TITRE) ;

		mWD_LIB_FOND_SYS.initialiserObjet() ;
		ajouter("LIB_FOND_SYS",mWD_LIB_FOND_SYS) ;

		mWD_CMOD_SYS.initialiserObjet() ;
		ajouter("CMOD_SYS",mWD_CMOD_SYS) ;

		mWD_BTN_RETOUR.initialiserObjet() ;
		ajouter("BTN_RETOUR",mWD_BTN_RETOUR) ;

		terminerInitialisation() ;
	}

	/**
	 * Receives the opening parameters in order: pzoAdresse, pzsIduProdMean, pzsTypeTraitement. A
	 * missing parameter gets a default (null for the first two, the empty string for the type)
	 * before it is registered and converted, so the window can be opened with fewer than three.
	 * With no type, the title is the generic one and every decoded code is ignored. The method
	 * then creates fresh state for this opening and chooses the title.
	 */
	public void declarerGlobale(WDObjet[] WD_PARAMS)
	{
		super.declarerGlobale(WD_PARAMS, 2, 3);
		// A null parameter array counts as zero parameters, so all three defaults apply.
		int nCompteurGlobales = (WD_PARAMS != null) ? WD_PARAMS.length : 0 ;
		if(nCompteurGlobales > 0) {
			vWD_pzoAdresse = WD_PARAMS[0] ;
		} else {
			vWD_pzoAdresse = null ;
		}
		super.ajouterVariableGlobale("pzoAdresse", vWD_pzoAdresse);
		if(1 < nCompteurGlobales) {
			vWD_pzsIduProdMean = WD_PARAMS[1] ;
		} else {
			vWD_pzsIduProdMean = null ;
		}
		super.ajouterVariableGlobale("pzsIduProdMean", vWD_pzsIduProdMean);
		if(2 < nCompteurGlobales) {
			vWD_pzsTypeTraitement = WD_PARAMS[2] ;
		} else {
			vWD_pzsTypeTraitement = new fr.pcsoft.wdjava.core.types.WDChaineU("") ;
		}
		super.ajouterVariableGlobale("pzsTypeTraitement", vWD_pzsTypeTraitement);
		// pzoAdresse is coerced to GWDCclAdresse here. The decoder's production-line branches and
		// pl_VerifiePO later read it through checkType.
		vWD_pzoAdresse = WDParametre.traiterParametreClasse(vWD_pzoAdresse,1,false,GWDCclAdresse.class,37) ;
		vWD_pzsIduProdMean = WDParametre.traiterParametre(vWD_pzsIduProdMean,2,false,16) ;
		vWD_pzsTypeTraitement = WDParametre.traiterParametre(vWD_pzsTypeTraitement,3,false,16) ;
		
		// Both found flags start false on each opening, so a match from an earlier opening does
		// not block the decoder.
		vWD_zbProdLineTrouvee = new WDBooleen() ;
		super.ajouterVariableGlobale("zbProdLineTrouvee", vWD_zbProdLineTrouvee) ;
		vWD_zbUserTrouve = new WDBooleen() ;
		super.ajouterVariableGlobale("zbUserTrouve", vWD_zbUserTrouve) ;
		// Stays empty until pl_VerifiePO succeeds. The decoder treats an empty or "0" value as no
		// valid order.
		vWD_zsGuidEFT = new fr.pcsoft.wdjava.core.types.WDChaineU() ;
		super.ajouterVariableGlobale("zsGuidEFT", vWD_zsGuidEFT) ;
		// One-dimensional array that starts empty. Its allocator builds GWDCclProductionLine
		// items, so each element appended by tableauAjoute in pl_VerifiePO is already of that
		// class when read with checkType.
		vWD_ztabProdLine = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0},0,
		new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){
		public WDObjet creerInstance(){return new GWDCclProductionLine();}
		public boolean isDynamique(){return false;}
		public int getTypeWL() {return 37;}
		public Class getClasseWD(){return GWDCclProductionLine.class;}
		}) ;
		super.ajouterVariableGlobale("ztabProdLine", vWD_ztabProdLine) ;
		
		// Titre selon le traitement qui utilise cet écran de QRCode
		switch (vWD_pzsTypeTraitement.getString())
		{
			// Two user-code types are handled by this switch, but the decoder gives only
			// SCAN_CODE_USER a branch.
			case "SCAN_CODE_USER":
			{
				mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the user's bar code","Scanner le code de l'utilisateur","Scan the user's bar code")) ;
				break ;
			}
			// All four production-line modes share one title.
			case "SCAN_CODE_PROD_LINE_MEAN":
			case "SCAN_CODE_PROD_LINE_PO":
			case "SCAN_CODE_PROD_LINE":
			{
				mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the production order or line","Scanner un ordre de production\r\nou une ligne de production","Scan the production order or line")) ;
				break ;
			}
			case "SCAN_CODE_CNX":
			{
				mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the user's bar code","Scanner le code barres utilisateur","Scan the user's bar code")) ;
				break ;
			}
			// Covers the empty type used when no third parameter was given, and any unknown type.
			default:
			{
				mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan","Scanner","Scan")) ;
				break ;
			}
		}
	}

	/**
	 * Starts bar-code decoding on the camera and shows its video; decoding has to be started for
	 * fWD_decodageCodeBarres to receive codes. Also marks the user as inactive and stamps the
	 * inactivity start time in project globals.
	 */
	public void init()
	{
		super.init() ;

		WDAPICamera.videoDemarreDecodage(mWD_CAM_QRCode) ;
		WDAPICamera.videoAffiche(mWD_CAM_QRCode) ;
		// Initialiser le chronomètre d'inactivité
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true) ;
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys()) ;
	}

	/**
	 * Writes the current date and time into the project's inactivity timestamp when this window
	 * closes.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre() ;

		// Initialiser le chronomètre d'inactivité
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys()) ;
	}

	/**
	 * When a child window of this one closes, both found flags return to false and this window
	 * closes as well.
	 */
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille() ;

		// Réinitialiser les indicateurs puis fermer l'écran
		vWD_zbProdLineTrouvee.setValeur(false) ;
		vWD_zbUserTrouve.setValeur(false) ;
		WDAPIFenetre.ferme() ;
	}

	/**
	 * Only the five top-level controls are created here; the status bar children are created by
	 * field initialisers inside their containers.
	 */
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE() ;
		mWD_CAM_QRCode = new GWDCAM_QRCode() ;
		mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS() ;
		mWD_CMOD_SYS = new GWDCMOD_SYS() ;
		mWD_BTN_RETOUR = new GWDBTN_RETOUR() ;
	}

	/**
	 * Returns the project singleton, which also gives access to the other windows that the decoder
	 * writes into.
	 */
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance() ;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance() ;
	}

	public void activerEcoute()
	{
	}

	public int getModeActionBar()
	{
		return 0 ;
	}

	public int getModeBarreSysteme()
	{
		return 0 ;
	}

	public int getModeContexteHF()
	{
		return 1 ;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM" ;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true ;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false ;
	}

	public boolean isGabaritSombre()
	{
		return false ;
	}

	public boolean isIgnoreModeNuit()
	{
		return false ;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}

	public boolean isMaximisee()
	{
		return true ;
	}

	public boolean isUniteAffichageLogique()
	{
		return false ;
	}

	/**
	 * Activity wrapper that reaches its window through the project singleton's mWD_fe_QRCode field
	 * instead of holding its own reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_QRCode ;
		}
	}

	/**
	* Variable globale [pzoAdresse]
	*/
	public WDObjet vWD_pzoAdresse  = WDVarNonAllouee.ref ;
	/**
	* Variable globale [pzsIduProdMean]
	*/
	public WDObjet vWD_pzsIduProdMean  = WDVarNonAllouee.ref ;
	/**
	* Variable globale [pzsTypeTraitement] : type de code à scanner avec cet écran
	* <p>
	* Description des différentes valeurs que cette variable peut prendre : 
	* - SCAN_CODE_USER : scan du code utilisateur
	* - SCAN_CODE_PROD_LINE : scan de la ligne de production
	* - SCAN_CODE_PROD_LINE_MEAN : scan de l'ordre de production ou de la ligne de production
	* - SCAN_CODE_PROD_LINE_PO
	* - SCAN_CODE_CNX : scan du code utilisateur
	*/
	public WDObjet vWD_pzsTypeTraitement  = WDVarNonAllouee.ref ;
	/**
	* Variable globale [zbProdLineTrouvee] : Signaler que la ligne de production a été trouvée,
	* si une ligne de production a été trouvée, pas la peine de continuer dans l'écran
	*/
	public WDObjet vWD_zbProdLineTrouvee  = WDVarNonAllouee.ref ;
	/**
	* Variable globale [zbUserTrouve] : Signaler que le code utilisateur a été trouvé
	*/
	public WDObjet vWD_zbUserTrouve  = WDVarNonAllouee.ref ;
	/**
	 * GUID returned by the verifpo service under the key GuidEFT. pl_VerifiePO writes it, and the
	 * decoder checks it and copies it to the production-means list window.
	 */
	public WDObjet vWD_zsGuidEFT  = WDVarNonAllouee.ref ;
	/**
	* Tableau des lignes de production associé quand un moyen de production  et un ordre de production sont scannés
	*/
	public WDObjet vWD_ztabProdLine  = WDVarNonAllouee.ref ;
	/**
	 * The constructor creates no controls; creerChamps does that.
	 */
	public GWDFfe_QRCode()
	{
		super();
	}
	/**
	* Procédure locale [pl_VerifiePO]
	* <p>
	* Paramétre pl_VerifiePO :
	* <table>
	* <tr><td>pzsCode </td><td>En entrée</td><td>Chaîne Unicode</td></tr>
	* </table>
	* <p>
	* <i>Cette procédure retourne une valeur de type Booléen.</i>
	*/
	public WDObjet fWD_pl_VerifiePO(WDObjet pzsCodeBrut)
	{
		// Calls the verifpo service for the trimmed code and the address IDU, passing the current
		// user's company and user IDs as parameters. On success it stores GuidEFT in zsGuidEFT and
		// rebuilds ztabProdLine from the returned tabProdLine; on failure it logs the service
		// message with the label Erreur. Returns the success flag, which the decoder uses to
		// choose between its GUID check and the connection toast.
		initExecProcLocale("pl_VerifiePO") ;
		try
		{
			WDObjet vWD_sIdu = new WDChaineU() ;
			WDObjet vWD_sCode = new WDChaineU() ;
			WDObjet vWD_cclGet = WDVarNonAllouee.ref ;
			WDObjet vWD_cclResultat = WDVarNonAllouee.ref ;
			WDObjet vWD_bResultat = new WDBooleen() ;
			WDObjet vWD_sMessage = new WDChaineU() ;
			WDObjet vWD_iLigne = new WDEntier4() ;
			WDObjet vWD_nbLignes = new WDEntier4() ;
			WDObjet vWD_iIndex = new WDEntier4() ;
			// The raw argument is converted to a string before it is trimmed and used.
			WDObjet pzsCode = WDParametre.traiterParametre(pzsCodeBrut,1,false,16) ;
			
			// New request and result objects are created on each call, so no state carries over
			// between scans.
			vWD_cclGet = new WDInstance(new GWDCclGet()) ;
			vWD_cclResultat = new WDInstance(new GWDCclResultat()) ;
			
			// Requires pzoAdresse to hold a GWDCclAdresse; its m_sIdu forms the first path
			// segment.
			vWD_sIdu.setValeur(vWD_pzoAdresse.checkType(GWDCclAdresse.class).mWD_m_sIdu) ;
			vWD_sCode.setValeur(WDAPIChaine.sansEspace(pzsCode)) ;
			
			vWD_cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc) ;
			vWD_cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Usr").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID) ;
			// The ID_Soc and ID_Usr parameters are set before sending. Example: IDU "A1" and code
			// "PO42" give the path prodline/verifpo/A1/PO42.
			vWD_cclGet.checkType(GWDCclWebService.class).fWD_mt_Envoie(new fr.pcsoft.wdjava.core.types.WDChaineU("prodline/verifpo/").opPlus(vWD_sIdu).opPlus("/").opPlus(vWD_sCode), vWD_cclResultat) ;
			
			// Success only when m_bResultat equals true.
			vWD_bResultat.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_bResultat.opEgal(true, 0)) ;
			if (vWD_bResultat.getBoolean())
			{
				// zsGuidEFT is updated only on success, so after a failure it keeps whatever value
				// it had before.
				vWD_zsGuidEFT.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("GuidEFT")) ;
				// Cleared before filling, so tableauAjoute returns 1, 2, 3 in step with iLigne.
				WDAPITableau.tableauSupprimeTout(vWD_ztabProdLine) ;
				vWD_iLigne.setValeur(1) ;
				// Number of entries in tabProdLine. Zero entries leave ztabProdLine empty while
				// the procedure still returns true.
				vWD_nbLignes.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").getProp(EWDPropriete.PROP_OCCURRENCE)) ;
				while (vWD_iLigne.opInfEgal(vWD_nbLignes))
				{
					vWD_iIndex.setValeur(WDAPITableau.tableauAjoute(vWD_ztabProdLine)) ;
					// Enregistrer l'élément
					if (vWD_iIndex.opSup(0))
					{
						// Maps service keys to fields: IduPL to m_sGuid, RangPL to m_nRang,
						// LibellePL to m_sLibelle, ReferencePL to m_sReference, IduPM to
						// m_sGuidProdMeans and IduWK to m_sGuidWorkplace.
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuid.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("IduPL")) ;
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_nRang.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("RangPL")) ;
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sLibelle.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("LibellePL")) ;
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sReference.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("ReferencePL")) ;
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("IduPM")) ;
						vWD_ztabProdLine.get(vWD_iIndex).checkType(GWDCclProductionLine.class).mWD_m_sGuidWorkplace.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("tabProdLine").get(vWD_iLigne).get("IduWK")) ;
					}
					vWD_iLigne.opInc() ;
				}
			}
			else
			{
				// On failure, ztabProdLine and zsGuidEFT keep their earlier contents, and the
				// result message goes to the project log.
				vWD_sMessage.setValeur(vWD_cclResultat.checkType(GWDCclResultat.class).mWD_m_sMessage) ;
				GWDPeQM_Production.getInstance().vWD_gclLog.checkType(GWDCclLogLS.class).fWD_mtAjouteLog(new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur"), vWD_sMessage) ;
			}
			
			// Returned as the WDBooleen object itself; the caller reads it with getBoolean.
			return vWD_bResultat ;
		}
		finally
		{
			// Closes the local-procedure context on every exit, including the return above and any
			// exception from the service call.
			finExecProcLocale() ;
		}
	}
}
