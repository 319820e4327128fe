package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCclFTHeader extends WDClasse {
	public WDObjet mWD_m_sGuid = new WDChaineU();
	public WDObjet mWD_m_sGuidMaster = new WDChaineU();
	public WDObjet mWD_m_sGuidLocation = new WDChaineU();
	public WDObjet mWD_m_sGuidScenario = new WDChaineU();
	public WDObjet mWD_m_sGuidQM = new WDChaineU();
	public WDObjet mWD_m_sGuidExpTime = new WDChaineU();
	public WDObjet mWD_m_nID_Createur = new WDEntier8();
	public WDObjet mWD_m_nID_TeamLeader = new WDEntier8();
	public WDObjet mWD_m_bValidate = new WDBooleen();
	public WDObjet mWD_m_dhValidation = new WDDateHeure();
	public WDObjet mWD_m_sLibUserValidation = new WDChaineU();
	public WDObjet mWD_m_nID_User_Valide = new WDEntier8();
	public WDObjet mWD_m_dhCreation = new WDDateHeure();
	public WDObjet mWD_m_nExpTotQtUnit = new WDEntier4();
	public WDObjet mWD_m_sParentDescription = new WDChaineU();
	public WDObjet mWD_m_sProductDescription = new WDChaineU();
	public WDObjet mWD_m_sLibCompany = new WDChaineU();
	public WDObjet mWD_m_sParentCode = new WDChaineU();
	public WDObjet mWD_m_sProductCategory = new WDChaineU();
	public WDObjet mWD_m_sLibCategory = new WDChaineU();
	public WDObjet mWD_m_sUnitQuantity = new WDChaineU();
	public WDObjet mWD_m_sProductCode = new WDChaineU();
	public WDObjet mWD_m_sProductionOrdre = new WDChaineU();
	public WDObjet mWD_m_bEnable = new WDBooleen();
	public WDObjet mWD_m_rAchivement = new WDReel();
	public WDObjet mWD_m_rPerformance = new WDReel();
	public WDObjet mWD_m_dStart = new WDDate();
	public WDObjet mWD_m_dEnd = new WDDate();
	public WDObjet mWD_m_rExpectedTimeValeur = new WDReel();
	public WDObjet mWD_m_nQteProd = new WDEntier4();
	public WDObjet mWD_m_nStatut = new WDEntier4();
	public WDObjet mWD_m_Picto = WDVarNonAllouee.ref;
	public WDObjet mWD_m_nCouleur = new WDEntier4();
	public WDObjet mWD_m_clLocation = WDVarNonAllouee.ref;
	public WDObjet mWD_m_clMaster = WDVarNonAllouee.ref;

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	protected void destructeur() {
	}

	// Loads the header from the web service and fills its sheets, files, production means, parents, scenarios, tags and blog
	public WDObjet fWD_mt_Charge(WDObjet wDParamGUID) {
		initExecMethodeClasse("mt_Charge");
		try {
			WDVarNonAllouee wDVarNonAllouee01 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee02 = WDVarNonAllouee.ref;
			WDObjet wDVarBResultat = new WDBooleen();
			wDVarNonAllouee01 = WDVarNonAllouee.ref;
			wDVarNonAllouee02 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee03 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee04 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee05 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee06 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee07 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee08 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee09 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarNonAllouee10 = WDVarNonAllouee.ref;
			WDObjet wDVarSUser = WDParametre.traiterParametreClasse(wDParamGUID,1,false,GWDCclUser.class,37);
			WDObjet wDVarSResultat = new WDInstance(new GWDCclResultat());
			WDObjet wDVarSGET = new WDInstance(new GWDCclGet());
			WDObjet wDVarSFeuillet = new WDInstance(new GWDCclFTFeuillet());
			WDObjet wDVarSBlog = new WDInstance(new GWDCclBlog());
			WDObjet wDVarSLigne = new WDInstance(new GWDCclFTFLigne());
			WDObjet wDVarSSkill = new WDInstance(new GWDCclSkill());
			WDObjet wDVarSMethodExp = new WDInstance(new GWDCclFichierMeth());
			WDObjet wDVarSIncident = new WDInstance(new GWDCclFTFIncident());
			WDObjet wDVarSQM = new WDInstance(new GWDCclFichierQM());
			WDObjet wDVarSProductionMeans = new WDInstance(new GWDCclProductionMeans());
			WDObjet wDVarSScenario = new WDInstance(new GWDCclScenario());
			wDVarSGET.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(wDVarSUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
			wDVarSGET.checkType(GWDCclWebService.class).fWD_mt_Envoie(((WDObjet)new WDChaineU("facttime/charge/")).opPlus(this.mWD_m_sGuid),wDVarSResultat);
			if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur").opEgal(true,0) && wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").isNotNull()) {
				this.mWD_m_sGuid.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Guid"));
				this.mWD_m_sGuidMaster.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidMaster"));
				this.mWD_m_sGuidLocation.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidLocation"));
				this.mWD_m_sGuidQM.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidQM"));
				this.mWD_m_sGuidScenario.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidScenario"));
				this.mWD_m_sGuidQM.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidQM"));
				this.mWD_m_sGuidExpTime.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidExpectedTime"));
				this.mWD_m_nID_User_Valide.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ID_User_Valide"));
				this.mWD_m_nID_Createur.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ID_Createur"));
				this.mWD_m_sGuidMaster.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidMaster"));
				this.mWD_m_sGuidLocation.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("GuidLocation"));
				this.mWD_m_nID_TeamLeader.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ID_TeamLeader"));

				// The location is only searched among the locations of the matching master
				IWDParcours wDVarNPMaster = null;
				try {
					WDObjet wDVarPosMaster = WDParcoursFactory.creerVariableParcours(wDVarSUser.checkType(GWDCclUser.class).mWD_m_tabMasterAutorise);
					wDVarNPMaster = WDParcoursFactory.pourTout(wDVarSUser.checkType(GWDCclUser.class).mWD_m_tabMasterAutorise,wDVarPosMaster,null,null,null,0,2);
					while(wDVarNPMaster.testParcours()) {
						if (wDVarNPMaster.getVariableParcours().checkType(GWDCclMaster.class).mWD_m_sGuid.opEgal(this.mWD_m_sGuidMaster,0)) {
							this.mWD_m_clMaster.setValeur(wDVarNPMaster.getVariableParcours());

							IWDParcours wDVarNPLocation = null;
							try {
								WDObjet wDVarPosLocation = WDParcoursFactory.creerVariableParcours(wDVarNPMaster.getVariableParcours().checkType(GWDCclMaster.class).mWD_m_tabLocation);
								wDVarNPLocation = WDParcoursFactory.pourTout(wDVarNPMaster.getVariableParcours().checkType(GWDCclMaster.class).mWD_m_tabLocation,wDVarPosLocation,null,null,null,0,2);
								while(wDVarNPLocation.testParcours()) {
									if (wDVarNPLocation.getVariableParcours().checkType(GWDCclLocation.class).mWD_m_sGuid.opEgal(this.mWD_m_sGuidLocation,0)) {
										this.mWD_m_clLocation.setValeur(wDVarNPLocation.getVariableParcours());
										break;
									}
								}
							} finally {
								if (wDVarNPLocation!= null) {
									wDVarNPLocation.finParcours();
								}
							}
							break;
						}
					}
				} finally {
					if (wDVarNPMaster!= null) {
						wDVarNPMaster.finParcours();
					}
				}

				this.mWD_m_bValidate.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("bValidate"));
				this.mWD_m_dhValidation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("DateHourValidation")));
				this.mWD_m_sLibUserValidation.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("LibUserValidation"));
				this.mWD_m_dhCreation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("dhCreation")));
				this.mWD_m_nExpTotQtUnit.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("nExpTotQtUnit"));
				this.mWD_m_sParentDescription.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ParentDescription"));
				this.mWD_m_sProductDescription.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ProductDescription"));
				this.mWD_m_sLibCompany.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("LIB_Company"));
				this.mWD_m_sParentCode.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ParentCode"));
				this.mWD_m_sProductCategory.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("sProductionCategory"));
				this.mWD_m_sUnitQuantity.setValeur(this.mWD_m_sProductCategory.opEgal("PDT",0)?(new WDChaineU("trade unit(s)")):(new WDChaineU("unit(s)")));
				this.mWD_m_sLibCategory.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("sLibCategory"));
				this.mWD_m_sProductCode.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ProductCode"));
				this.mWD_m_sProductionOrdre.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("sProductionOrdre"));
				this.mWD_m_bEnable.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("bEnable"));
				this.mWD_m_rAchivement.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Achivement"));
				this.mWD_m_rPerformance.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Performance"));
				this.mWD_m_rExpectedTimeValeur.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ExpTime"));
				this.mWD_m_nQteProd.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("QuantityProduced"));
				this.mWD_m_nCouleur.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Couleur"));
				this.mWD_m_Picto.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Picto"));
				this.mWD_m_nStatut.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("nStatut"));
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").isNotNull()) {
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sGuid.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("Guid"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sLibelle.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("Libelle"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sDescription.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("Description"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sGuidParent.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("GuidParent"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_nRang.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("Rang"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sReference.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("Reference"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sIduM.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("IduM"));
					this.mWD_m_clLocation.checkType(GWDCclLocation.class).mWD_m_sIduSource.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Location").get("IduSource"));
				}


				WDAPITableau.tableauSupprimeTout(this.mWD_m_tabFeuillet);
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets").isNotNull()) {

					IWDParcours wDVarNPFeuillet = null;
					try {
						WDObjet wDVarPosFeuillet = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets"));
						wDVarNPFeuillet = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets"),wDVarPosFeuillet,null,null,null,0,2);
						while(wDVarNPFeuillet.testParcours()) {
							WDAPIVM.variableRAZ(wDVarSFeuillet);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuid.setValeur(wDVarNPFeuillet.getVariableParcours().get("Guid"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdline.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidProdLine"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidProdMean"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidWorkplace.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidWorkplace"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidExpTime.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidExpTime"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidMaster.setValeur(this.mWD_m_sGuidMaster);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidLocation.setValeur(this.mWD_m_sGuidLocation);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nID_LineLeader.setValeur(wDVarNPFeuillet.getVariableParcours().get("ID_LineLeader"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidHeader.setValeur(wDVarNPFeuillet.getVariableParcours().get("sGuidEntete"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidMethodFact.setValeur(wDVarNPFeuillet.getVariableParcours().get("sIDUMethodFact"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sLibMethodFact.setValeur(wDVarNPFeuillet.getVariableParcours().get("sLBDMethodFact"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rNbMethodFact.setValeur(wDVarNPFeuillet.getVariableParcours().get("rNbpMethodFact"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidMethodExp.setValeur(wDVarNPFeuillet.getVariableParcours().get("sIDUMethodExp"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sLibMethodExp.setValeur(wDVarNPFeuillet.getVariableParcours().get("sLBDMethodExp"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rNbMethodExp.setValeur(wDVarNPFeuillet.getVariableParcours().get("rNbpMethodExp"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_bValidate.setValeur(wDVarNPFeuillet.getVariableParcours().get("bValidate"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sLibUserValidation.setValeur(wDVarNPFeuillet.getVariableParcours().get("LibUserValidation"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dhValidation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPFeuillet.getVariableParcours().get("dhValidation")));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nID_User_Valide.setValeur(wDVarNPFeuillet.getVariableParcours().get("ID_UsrValidation"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dhCreation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPFeuillet.getVariableParcours().get("dhDateHeureCreation")));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nOrdre.setValeur(wDVarNPFeuillet.getVariableParcours().get("nOrdre"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut.setValeur(wDVarNPFeuillet.getVariableParcours().get("nStatut"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rExpTime.setValeur(wDVarNPFeuillet.getVariableParcours().get("ChallengeTime"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rCalculated.setValeur(wDVarNPFeuillet.getVariableParcours().get("ExpTimeCalc"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.setValeur(GWDCPcpg_Main.fWD_pg_DateJsonVersDate(wDVarNPFeuillet.getVariableParcours().get("dDateProduction")));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryBreaktime.setValeur(wDVarNPFeuillet.getVariableParcours().get("nBreaktime"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryFactTime.setValeur(wDVarNPFeuillet.getVariableParcours().get("rAveageFT"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryPerf.setValeur(wDVarNPFeuillet.getVariableParcours().get("rPerformance"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryAchiv.setValeur(wDVarNPFeuillet.getVariableParcours().get("rCumulAch"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryQte.setValeur(wDVarNPFeuillet.getVariableParcours().get("nTotQte"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryManMin.setValeur(wDVarNPFeuillet.getVariableParcours().get("rTotManMinute"));
							if (wDVarNPFeuillet.getVariableParcours().get("hLastRecord").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_hSummaryLastRecord.setValeur(WDAPIChaine.remplace(wDVarNPFeuillet.getVariableParcours().get("hLastRecord"),(new WDChaineU(":")),(new WDChaineU(""))));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("duRemainingTime").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_duSummaryRemainingMin.setValeur(WDAPIDate.chaineVersDuree(wDVarNPFeuillet.getVariableParcours().get("duRemainingTime").getString(),(new WDEntier4(1))));
							}
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nHeaderTotExpQuantity.setValeur(this.mWD_m_nExpTotQtUnit);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMaster.opPriseReference(this.mWD_m_clMaster);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clLocation.opPriseReference(this.mWD_m_clLocation);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nCouleur.setValeur(wDVarNPFeuillet.getVariableParcours().get("Couleur"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_Picto.setValeur(wDVarNPFeuillet.getVariableParcours().get("Picto"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut.setValeur(wDVarNPFeuillet.getVariableParcours().get("nStatut"));
							if (wDVarNPFeuillet.getVariableParcours().get("LineLeader").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clLineLeader.checkType(GWDCclLineLeader.class).mWD_m_nID.setValeur(wDVarNPFeuillet.getVariableParcours().get("LineLeader").get("ID"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clLineLeader.checkType(GWDCclLineLeader.class).mWD_m_sNom.setValeur(wDVarNPFeuillet.getVariableParcours().get("LineLeader").get("Nom"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clLineLeader.checkType(GWDCclLineLeader.class).mWD_m_sPrenom.setValeur(wDVarNPFeuillet.getVariableParcours().get("LineLeader").get("Prenom"));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("ProdLine").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionLine.checkType(GWDCclProductionLine.class).mWD_m_sGuid.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdLine").get("Guid"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionLine.checkType(GWDCclProductionLine.class).mWD_m_sLibelle.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdLine").get("Libelle"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionLine.checkType(GWDCclProductionLine.class).mWD_m_nRang.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdLine").get("Rang"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionLine.checkType(GWDCclProductionLine.class).mWD_m_sReference.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdLine").get("Reference"));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("ProdMeans").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sReference.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdMeans").get("Reference"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sGuid.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdMeans").get("Guid"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sLibelle.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdMeans").get("Libelle"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_nRang.setValeur(wDVarNPFeuillet.getVariableParcours().get("ProdMeans").get("Rang"));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("WorkPlace").isNotNull()) {
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_sLibelle.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("Libelle"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_sGuid.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("Guid"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_nRang.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("Rang"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_sReference.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("Reference"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_bActDef.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("ActDef"));
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clWorkplace.checkType(GWDCclWorkplace.class).mWD_m_bMasque.setValeur(wDVarNPFeuillet.getVariableParcours().get("WorkPlace").get("Masque"));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("Lignes").isNotNull()) {

								IWDParcours wDVarNPLigne = null;
								try {
									WDObjet wDVarPosLigne = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("Lignes"));
									wDVarNPLigne = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("Lignes"),wDVarPosLigne,null,null,null,0,2);
									while(wDVarNPLigne.testParcours()) {
										WDAPIVM.variableRAZ(wDVarSLigne);
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_sGuid.setValeur(wDVarNPLigne.getVariableParcours().get("sGuid"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_dhCreation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPLigne.getVariableParcours().get("dhCreation")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_hDepart.setValeur(GWDCPcpg_Main.fWD_pg_HeureJsonVersHeure(wDVarNPLigne.getVariableParcours().get("hDepart")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_hFin.setValeur(GWDCPcpg_Main.fWD_pg_HeureJsonVersHeure(wDVarNPLigne.getVariableParcours().get("hFin")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_nBreaktime.setValeur(wDVarNPLigne.getVariableParcours().get("nBreaktime"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rQteStaff.setValeur(wDVarNPLigne.getVariableParcours().get("rQteStaff"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rTotManMinute.setValeur(wDVarNPLigne.getVariableParcours().get("rTotManMinute"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_nTotQte.setValeur(wDVarNPLigne.getVariableParcours().get("nTotQte"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rExpTimeSec.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rExpTime);
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rFactTimeSec.setValeur(wDVarNPLigne.getVariableParcours().get("rFactTimeSec"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rPerformance.setValeur(wDVarNPLigne.getVariableParcours().get("rPerformance"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPLigne.getVariableParcours().get("sGuidFeuillet"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_bSaisie.setValeur(wDVarNPLigne.getVariableParcours().get("bSaisie"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_bSu.setValeur(wDVarNPLigne.getVariableParcours().get("Su"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).fWD_mt_Calcul();
										WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_tabLigne,wDVarSLigne);
									}
								} finally {
									if (wDVarNPLigne!= null) {
										wDVarNPLigne.finParcours();
									}
								}

							}
							if (wDVarNPFeuillet.getVariableParcours().get("MethodExp").isNotNull()) {
								if (wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Skills").isNotNull()) {

									IWDParcours wDVarNPSkills = null;
									try {
										WDObjet wDVarPosSkills = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Skills"));
										wDVarNPSkills = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Skills"),wDVarPosSkills,null,null,null,0,2);
										while(wDVarNPSkills.testParcours()) {
											WDAPIVM.variableRAZ(wDVarSSkill);
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sGuid.setValeur(wDVarNPSkills.getVariableParcours().get("Idu"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPSkills.getVariableParcours().get("sGuidFeuillet"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sLib.setValeur(wDVarNPSkills.getVariableParcours().get("sLibelle"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sCode.setValeur(wDVarNPSkills.getVariableParcours().get("sRef"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_nRang.setValeur(wDVarNPSkills.getVariableParcours().get("sRng"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sIduObj.setValeur(wDVarNPSkills.getVariableParcours().get("sIduMethod"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_rNbRessource.setValeur(wDVarNPSkills.getVariableParcours().get("nNbRessource"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sTypeMethode.setValeur(wDVarNPSkills.getVariableParcours().get("sTypeMethod"));
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeFact.checkType(GWDCclMethod.class).mWD_m_tabSkills,wDVarSSkill);
										}
									} finally {
										if (wDVarNPSkills!= null) {
											wDVarNPSkills.finParcours();
										}
									}

								}
								if (wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Files").isNotNull()) {

									IWDParcours wDVarNPFiles = null;
									try {
										WDObjet wDVarPosFiles = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Files"));
										wDVarNPFiles = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("MethodExp").get("Files"),wDVarPosFiles,null,null,null,0,2);
										while(wDVarNPFiles.testParcours()) {
											WDAPIVM.variableRAZ(wDVarSMethodExp);
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_sGuid.setValeur(wDVarNPFiles.getVariableParcours().get("Idu"));
											wDVarSMethodExp.checkType(GWDCclFichierMeth.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPFiles.getVariableParcours().get("sGuidFeuillet"));
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_sLib.setValeur(wDVarNPFiles.getVariableParcours().get("sLibelle"));
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_nRang.setValeur(wDVarNPFiles.getVariableParcours().get("sRng"));
											wDVarSMethodExp.checkType(GWDCclFichierMeth.class).mWD_m_sTypeMethode.setValeur(wDVarNPFiles.getVariableParcours().get("sTypeMethod"));
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeExp.checkType(GWDCclMethod.class).mWD_m_tabFichier,wDVarSMethodExp);
										}
									} finally {
										if (wDVarNPFiles!= null) {
											wDVarNPFiles.finParcours();
										}
									}

								}
							}
							if (wDVarNPFeuillet.getVariableParcours().get("MethodFact").isNotNull()) {
								if (wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Skills").isNotNull()) {

									IWDParcours wDVarNPSkills2 = null;
									try {
										WDObjet wDVarPosSkills2 = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Skills"));
										wDVarNPSkills2 = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Skills"),wDVarPosSkills2,null,null,null,0,2);
										while(wDVarNPSkills2.testParcours()) {
											WDAPIVM.variableRAZ(wDVarSSkill);
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sGuid.setValeur(wDVarNPSkills2.getVariableParcours().get("Idu"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPSkills2.getVariableParcours().get("sGuidFeuillet"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sLib.setValeur(wDVarNPSkills2.getVariableParcours().get("sLibelle"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sCode.setValeur(wDVarNPSkills2.getVariableParcours().get("sRef"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_nRang.setValeur(wDVarNPSkills2.getVariableParcours().get("sRng"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sIduObj.setValeur(wDVarNPSkills2.getVariableParcours().get("sIduMethod"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_rNbRessource.setValeur(wDVarNPSkills2.getVariableParcours().get("nNbRessource"));
											wDVarSSkill.checkType(GWDCclSkill.class).mWD_m_sTypeMethode.setValeur(wDVarNPSkills2.getVariableParcours().get("sTypeMethod"));
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeExp.checkType(GWDCclMethod.class).mWD_m_tabSkills,wDVarSSkill);
										}
									} finally {
										if (wDVarNPSkills2!= null) {
											wDVarNPSkills2.finParcours();
										}
									}

								}
								if (wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Files").isNotNull()) {

									IWDParcours wDVarNPFiles2 = null;
									try {
										WDObjet wDVarPosFiles2 = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Files"));
										wDVarNPFiles2 = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("MethodFact").get("Files"),wDVarPosFiles2,null,null,null,0,2);
										while(wDVarNPFiles2.testParcours()) {
											WDAPIVM.variableRAZ(wDVarSMethodExp);
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_sGuid.setValeur(wDVarNPFiles2.getVariableParcours().get("Idu"));
											wDVarSMethodExp.checkType(GWDCclFichierMeth.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPFiles2.getVariableParcours().get("sGuidFeuillet"));
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_sLib.setValeur(wDVarNPFiles2.getVariableParcours().get("sLibelle"));
											wDVarSMethodExp.checkType(GWDCclFichier.class).mWD_m_nRang.setValeur(wDVarNPFiles2.getVariableParcours().get("sRng"));
											wDVarSMethodExp.checkType(GWDCclFichierMeth.class).mWD_m_sTypeMethode.setValeur(wDVarNPFiles2.getVariableParcours().get("sTypeMethod"));
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeFact.checkType(GWDCclMethod.class).mWD_m_tabFichier,wDVarSMethodExp);
										}
									} finally {
										if (wDVarNPFiles2!= null) {
											wDVarNPFiles2.finParcours();
										}
									}

								}
							}
							if (wDVarNPFeuillet.getVariableParcours().get("Incidents").isNotNull()) {

								IWDParcours wDVarNPIncidents = null;
								try {
									WDObjet wDVarPosIncidents = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("Incidents"));
									wDVarNPIncidents = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("Incidents"),wDVarPosIncidents,null,null,null,0,2);
									while(wDVarNPIncidents.testParcours()) {
										WDAPIVM.variableRAZ(wDVarSIncident);
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid.setValeur(wDVarNPIncidents.getVariableParcours().get("Guid"));
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sLibelle.setValeur(wDVarNPIncidents.getVariableParcours().get("Libelle"));
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_nTemps.setValeur(wDVarNPIncidents.getVariableParcours().get("Temps"));
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_dhCreation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPIncidents.getVariableParcours().get("dhCreation")));
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_nID_Usr.setValeur(wDVarNPIncidents.getVariableParcours().get("ID_USR"));
										wDVarSIncident.checkType(GWDCclFTFIncident.class).mWD_m_bSu.setValeur(wDVarNPIncidents.getVariableParcours().get("SU"));
										WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident,wDVarSIncident);
									}
								} finally {
									if (wDVarNPIncidents!= null) {
										wDVarNPIncidents.finParcours();
									}
								}

							}
							if (wDVarNPFeuillet.getVariableParcours().get("Blog").isNotNull()) {

								IWDParcours wDVarNPBlogs = null;
								try {
									WDObjet wDVarPosBlogs = WDParcoursFactory.creerVariableParcours(wDVarNPFeuillet.getVariableParcours().get("Blog"));
									wDVarNPBlogs = WDParcoursFactory.pourTout(wDVarNPFeuillet.getVariableParcours().get("Blog"),wDVarPosBlogs,null,null,null,0,2);
									while(wDVarNPBlogs.testParcours()) {
										WDAPIVM.variableRAZ(wDVarSBlog);
										wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sTexte.setValeur(wDVarNPBlogs.getVariableParcours().get("Texte"));
										wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sTexteBrute.setValeur(wDVarNPBlogs.getVariableParcours().get("TexteBrut"));
										wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sPrenomNom.setValeur(wDVarNPBlogs.getVariableParcours().get("PrenomNom"));
										wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_dhCr.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPBlogs.getVariableParcours().get("DTHR")));
										wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_nCouleur.setValeur(wDVarNPBlogs.getVariableParcours().get("Couleur"));
										WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_tabBlog,wDVarSBlog);
									}
								} finally {
									if (wDVarNPBlogs!= null) {
										wDVarNPBlogs.finParcours();
									}
								}

							}
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).fWD_mt_Statut();

							if (this.mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,0)) {
								this.mWD_m_dStart.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								if (this.mWD_m_bValidate.getBoolean()) {
									this.mWD_m_dEnd.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
							} else {
								if (wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.opInf(this.mWD_m_dStart)) {
									this.mWD_m_dStart.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
								if (this.mWD_m_bValidate.getBoolean()&&wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.opSup(this.mWD_m_dEnd)) {
									this.mWD_m_dEnd.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
							}
							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabFeuillet,wDVarSFeuillet);
						}
					} finally {
						if (wDVarNPFeuillet!= null) {
							wDVarNPFeuillet.finParcours();
						}
					}

				}
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("FilesQM").isNotNull()) {

					IWDParcours wDVarNPFilesQM = null;
					try {
						WDObjet wDVarPosFilesQM = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("FilesQM"));
						wDVarNPFilesQM = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("FilesQM"),wDVarPosFilesQM,null,null,null,0,2);
						while(wDVarNPFilesQM.testParcours()) {
							WDAPIVM.variableRAZ(wDVarSQM);
							wDVarSQM.checkType(GWDCclFichier.class).mWD_m_sGuid.setValeur(wDVarNPFilesQM.getVariableParcours().get("sGuid"));
							wDVarSQM.checkType(GWDCclFichier.class).mWD_m_sLib.setValeur(wDVarNPFilesQM.getVariableParcours().get("sLibelle"));
							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabFichierQM,wDVarSQM);
						}
					} finally {
						if (wDVarNPFilesQM!= null) {
							wDVarNPFilesQM.finParcours();
						}
					}

				}

				// ProdMean : List of production means of the header
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ProdMean").isNotNull())
				{

					IWDParcours wDVarNPProdMean = null;
					try {
						WDObjet wDVarPosProdMean = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ProdMean"));
						wDVarNPProdMean = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ProdMean"),wDVarPosProdMean,null,null,null,0,2);
						while(wDVarNPProdMean.testParcours()) {
							WDAPIVM.variableRAZ(wDVarSProductionMeans);

							// Guid : GUID of production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sGuid.setValeur(wDVarNPProdMean.getVariableParcours().get("Guid"));
							// sLibelle : Libel of production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sLibelle.setValeur(wDVarNPProdMean.getVariableParcours().get("Libelle"));
							// sReference : Reference of production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sReference.setValeur(wDVarNPProdMean.getVariableParcours().get("Code"));
							// nRang : Range/Order of production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_nRang.setValeur(wDVarNPProdMean.getVariableParcours().get("Rang"));
							// rChallenge : Challenge of production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_rChallenge.setValeur(wDVarNPProdMean.getVariableParcours().get("Challenge"));
							// rCalcExpTime : Calculated ExpTime for this production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_rCalcExpTime.setValeur(wDVarNPProdMean.getVariableParcours().get("CalcExpTime"));

							// sGuidMethodeExp : GUID of expected method for this production means
							wDVarSProductionMeans.checkType(GWDCclProductionMeans.class).mWD_m_sGuidMethodeExp.setValeur(wDVarNPProdMean.getVariableParcours().get("sIDU_METH_EXP"));

							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabProdMeans,wDVarSProductionMeans);
						}
					} finally {
						if (wDVarNPProdMean!= null) {
							wDVarNPProdMean.finParcours();
						}
					}

				}

				// List of related parent orders and their scenarios
				WDAPITableau.tableauSupprimeTout(this.mWD_m_tabParents);
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Parents").isNotNull())
				{

					IWDParcours wDVarNPParent = null;
					try {
						WDObjet wDVarPosParent = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Parents"));
						wDVarNPParent = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Parents"),wDVarPosParent,null,null,null,0,2);

						while(wDVarNPParent.testParcours())
						{
							WDObjet wDVarIndiceParent = new WDEntier4();
							wDVarIndiceParent.setValeur(WDAPITableau.tableauAjoute(this.mWD_m_tabParents));

							this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_sGuidQM.setValeur(wDVarNPParent.getVariableParcours().get("sGuidQM"));
							// sCodeQM : Code for this parent order / QM
							this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_sCodeQM.setValeur(wDVarNPParent.getVariableParcours().get("sCode"));
							// sLibelle : Libel for this parent order / QM
							this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_sLibelle.setValeur(wDVarNPParent.getVariableParcours().get("sProductLibelle"));
							// sCode : Code for this parent product
							this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_sCode.setValeur(wDVarNPParent.getVariableParcours().get("sProductCode"));


							// List of related scenario of this QM
							WDAPITableau.tableauSupprimeTout(this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_tabScenario);
							if (wDVarNPParent.getVariableParcours().get("Scenarios").isNotNull()) {

								IWDParcours wDVarNPScenario = null;
								try {
									WDObjet wDVarPosScenario = WDParcoursFactory.creerVariableParcours(wDVarNPParent.getVariableParcours().get("Scenarios"));
									wDVarNPScenario = WDParcoursFactory.pourTout(wDVarNPParent.getVariableParcours().get("Scenarios"),wDVarPosScenario,null,null,null,0,2);

									while(wDVarNPScenario.testParcours()) {
										WDObjet wDVarIndiceScenario = new WDEntier4();
										wDVarIndiceScenario.setValeur(WDAPITableau.tableauAjoute(this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_tabScenario));

										this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_tabScenario.get(wDVarIndiceScenario).checkType(GWDCclScenario.class).mWD_m_sGuid.setValeur(wDVarNPScenario.getVariableParcours().get("Guid"));
										this.mWD_m_tabParents.get(wDVarIndiceParent).checkType(GWDCclParentProduct.class).mWD_m_tabScenario.get(wDVarIndiceScenario).checkType(GWDCclScenario.class).mWD_m_sLibelle.setValeur(wDVarNPScenario.getVariableParcours().get("Libelle"));

									}

								} finally {
									if (wDVarNPScenario!= null) {
										wDVarNPScenario.finParcours();
									}
								}

							}
						}
					} finally {
						if (wDVarNPParent!= null) {
							wDVarNPParent.finParcours();
						}
					}

				}

				// List of scenarios
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ListeScenario").getProp(EWDPropriete.PROP_EXISTE).getBoolean())
				{


					IWDParcours wDVarNPListeScenario = null;
					try {
						WDObjet wDVarPosListeScenario = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ListeScenario"));
						wDVarNPListeScenario = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("ListeScenario"),wDVarPosListeScenario,null,null,null,0,2);
						while(wDVarNPListeScenario.testParcours()) {
							WDAPIVM.variableRAZ(wDVarSScenario);
							wDVarSScenario.checkType(GWDCclScenario.class).mWD_m_sGuid.setValeur(wDVarNPListeScenario.getVariableParcours().get("Guid"));
							wDVarSScenario.checkType(GWDCclScenario.class).mWD_m_sLibelle.setValeur(wDVarNPListeScenario.getVariableParcours().get("Libelle"));
							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabScenario,wDVarSScenario);
						}
					} finally {
						if (wDVarNPListeScenario!= null) {
							wDVarNPListeScenario.finParcours();
						}
					}
				}

				WDAPITableau.tableauSupprimeTout(this.mWD_m_tabTags);

				IWDParcours wDVarNPTag = null;
				try {
					WDObjet wDVarPosTag = WDParcoursFactory.creerVariableParcours(this.mWD_m_tabTags);
					wDVarNPTag = WDParcoursFactory.pourTout(this.mWD_m_tabTags,wDVarPosTag,null,null,null,0,2);
					while(wDVarNPTag.testParcours()) {
						if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags").isNotNull()) {

							IWDParcours wDVarNPTagResultat = null;
							try {
								WDObjet wDVarPosTagResultat = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags"));
								wDVarNPTagResultat = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags"),wDVarPosTagResultat,null,null,null,0,2);
								while(wDVarNPTagResultat.testParcours()) {
									if (wDVarNPTag.getVariableParcours().checkType(GWDCclTags.class).mWD_m_sGuid.opEgal(wDVarNPTagResultat.getVariableParcours(),0)) {
										wDVarNPTag.getVariableParcours().checkType(GWDCclTags.class).mWD_m_bCoche.setValeur(true);
										break;
									}
								}
							} finally {
								if (wDVarNPTagResultat!= null) {
									wDVarNPTagResultat.finParcours();
								}
							}

						}
					}
				} finally {
					if (wDVarNPTag!= null) {
						wDVarNPTag.finParcours();
					}
				}

				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Blog").isNotNull()) {

					IWDParcours wDVarNPBlog = null;
					try {
						WDObjet wDVarPosBlog = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Blog"));
						wDVarNPBlog = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Blog"),wDVarPosBlog,null,null,null,0,2);
						while(wDVarNPBlog.testParcours()) {
							WDAPIVM.variableRAZ(wDVarSBlog);
							wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sTexte.setValeur(wDVarNPBlog.getVariableParcours().get("Texte"));
							wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sTexteBrute.setValeur(wDVarNPBlog.getVariableParcours().get("TexteBrut"));
							wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_sPrenomNom.setValeur(wDVarNPBlog.getVariableParcours().get("PrenomNom"));
							wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_dhCr.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPBlog.getVariableParcours().get("DTHR")));
							wDVarSBlog.checkType(GWDCclBlog.class).mWD_m_nCouleur.setValeur(wDVarNPBlog.getVariableParcours().get("Couleur"));
							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabBlog,wDVarSBlog);
						}
					} finally {
						if (wDVarNPBlog!= null) {
							wDVarNPBlog.finParcours();
						}
					}

				}
				this.fWD_mt_ResumeIncident();
				this.fWD_mt_Total();
				this.fWD_mt_Statut();
				wDVarBResultat.setValeur(true);
			}
			return(wDVarBResultat);
		} finally {
			finExecMethodeClasse();
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
