package fr.selnelio.eqm.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCclFTHeader extends WDClasse
{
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
    public WDObjet mWD_m_nSequence = new WDEntier4();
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
    public WDObjet mWD_m_nAchivementColor = new WDEntier4();
    public WDObjet mWD_m_rPerformance = new WDReel();
    public WDObjet mWD_m_nPerformanceColor = new WDEntier4();
    public WDObjet mWD_m_dStart = new WDDate();
    public WDObjet mWD_m_dEnd = new WDDate();
    public WDObjet mWD_m_rExpectedTimeValeur = new WDReel();
    public WDObjet mWD_m_nQteProd = new WDEntier4();
    public WDObjet mWD_m_nIncidentDuration = new WDEntier4();
    public WDObjet mWD_m_nIncidentQuantity = new WDEntier4();
    public WDObjet mWD_m_nStatut = new WDEntier4();
    public WDObjet mWD_m_Picto = WDVarNonAllouee.ref;
    public WDObjet mWD_m_nCouleur = new WDEntier4();
    public WDObjet mWD_m_clLocation = WDVarNonAllouee.ref;
    public WDObjet mWD_m_clMaster = WDVarNonAllouee.ref;
    public WDObjet mWD_m_clScenario = WDVarNonAllouee.ref;

    @Override
    protected boolean getMembreByIndex( int idxMembre, WDClasse.Membre dat )
    {
        switch( idxMembre )
        {
            case 0:
                dat.m_refMembre = mWD_m_sGuid;
                dat.m_strNomMembre = "mWD_m_sGuid";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuid";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 1:
                dat.m_refMembre = mWD_m_sGuidMaster;
                dat.m_strNomMembre = "mWD_m_sGuidMaster";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuidMaster";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 2:
                dat.m_refMembre = mWD_m_sGuidLocation;
                dat.m_strNomMembre = "mWD_m_sGuidLocation";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuidLocation";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 3:
                dat.m_refMembre = mWD_m_sGuidScenario;
                dat.m_strNomMembre = "mWD_m_sGuidScenario";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuidScenario";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 4:
                dat.m_refMembre = mWD_m_sGuidQM;
                dat.m_strNomMembre = "mWD_m_sGuidQM";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuidQM";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 5:
                dat.m_refMembre = mWD_m_sGuidExpTime;
                dat.m_strNomMembre = "mWD_m_sGuidExpTime";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sGuidExpTime";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 6:
                dat.m_refMembre = mWD_m_nID_Createur;
                dat.m_strNomMembre = "mWD_m_nID_Createur";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nID_Createur";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 7:
                dat.m_refMembre = mWD_m_nID_TeamLeader;
                dat.m_strNomMembre = "mWD_m_nID_TeamLeader";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nID_TeamLeader";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 8:
                dat.m_refMembre = mWD_m_bValidate;
                dat.m_strNomMembre = "mWD_m_bValidate";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_bValidate";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 9:
                dat.m_refMembre = mWD_m_dhValidation;
                dat.m_strNomMembre = "mWD_m_dhValidation";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_dhValidation";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 10:
                dat.m_refMembre = mWD_m_sLibUserValidation;
                dat.m_strNomMembre = "mWD_m_sLibUserValidation";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sLibUserValidation";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 11:
                dat.m_refMembre = mWD_m_nID_User_Valide;
                dat.m_strNomMembre = "mWD_m_nID_User_Valide";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nID_User_Valide";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 12:
                dat.m_refMembre = mWD_m_nSequence;
                dat.m_strNomMembre = "mWD_m_nSequence";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nSequence";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 13:
                dat.m_refMembre = mWD_m_dhCreation;
                dat.m_strNomMembre = "mWD_m_dhCreation";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_dhCreation";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 14:
                dat.m_refMembre = mWD_m_nExpTotQtUnit;
                dat.m_strNomMembre = "mWD_m_nExpTotQtUnit";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nExpTotQtUnit";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 15:
                dat.m_refMembre = mWD_m_sParentDescription;
                dat.m_strNomMembre = "mWD_m_sParentDescription";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sParentDescription";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 16:
                dat.m_refMembre = mWD_m_sProductDescription;
                dat.m_strNomMembre = "mWD_m_sProductDescription";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sProductDescription";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 17:
                dat.m_refMembre = mWD_m_sLibCompany;
                dat.m_strNomMembre = "mWD_m_sLibCompany";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sLibCompany";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 18:
                dat.m_refMembre = mWD_m_sParentCode;
                dat.m_strNomMembre = "mWD_m_sParentCode";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sParentCode";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 19:
                dat.m_refMembre = mWD_m_sProductCategory;
                dat.m_strNomMembre = "mWD_m_sProductCategory";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sProductCategory";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 20:
                dat.m_refMembre = mWD_m_sLibCategory;
                dat.m_strNomMembre = "mWD_m_sLibCategory";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sLibCategory";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 21:
                dat.m_refMembre = mWD_m_sUnitQuantity;
                dat.m_strNomMembre = "mWD_m_sUnitQuantity";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sUnitQuantity";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 22:
                dat.m_refMembre = mWD_m_sProductCode;
                dat.m_strNomMembre = "mWD_m_sProductCode";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sProductCode";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 23:
                dat.m_refMembre = mWD_m_sProductionOrdre;
                dat.m_strNomMembre = "mWD_m_sProductionOrdre";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_sProductionOrdre";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 24:
                dat.m_refMembre = mWD_m_bEnable;
                dat.m_strNomMembre = "mWD_m_bEnable";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_bEnable";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 25:
                dat.m_refMembre = mWD_m_rAchivement;
                dat.m_strNomMembre = "mWD_m_rAchivement";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_rAchivement";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 26:
                dat.m_refMembre = mWD_m_nAchivementColor;
                dat.m_strNomMembre = "mWD_m_nAchivementColor";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nAchivementColor";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 27:
                dat.m_refMembre = mWD_m_rPerformance;
                dat.m_strNomMembre = "mWD_m_rPerformance";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_rPerformance";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 28:
                dat.m_refMembre = mWD_m_nPerformanceColor;
                dat.m_strNomMembre = "mWD_m_nPerformanceColor";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nPerformanceColor";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 29:
                dat.m_refMembre = mWD_m_dStart;
                dat.m_strNomMembre = "mWD_m_dStart";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_dStart";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 30:
                dat.m_refMembre = mWD_m_dEnd;
                dat.m_strNomMembre = "mWD_m_dEnd";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_dEnd";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 31:
                dat.m_refMembre = mWD_m_rExpectedTimeValeur;
                dat.m_strNomMembre = "mWD_m_rExpectedTimeValeur";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_rExpectedTimeValeur";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 32:
                dat.m_refMembre = mWD_m_nQteProd;
                dat.m_strNomMembre = "mWD_m_nQteProd";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nQteProd";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 33:
                dat.m_refMembre = mWD_m_nIncidentDuration;
                dat.m_strNomMembre = "mWD_m_nIncidentDuration";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nIncidentDuration";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 34:
                dat.m_refMembre = mWD_m_nIncidentQuantity;
                dat.m_strNomMembre = "mWD_m_nIncidentQuantity";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nIncidentQuantity";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 35:
                dat.m_refMembre = mWD_m_nStatut;
                dat.m_strNomMembre = "mWD_m_nStatut";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nStatut";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 36:
                dat.m_refMembre = mWD_m_Picto;
                dat.m_strNomMembre = "mWD_m_Picto";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_Picto";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 37:
                dat.m_refMembre = mWD_m_nCouleur;
                dat.m_strNomMembre = "mWD_m_nCouleur";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_nCouleur";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 38:
                dat.m_refMembre = mWD_m_clLocation;
                dat.m_strNomMembre = "mWD_m_clLocation";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_clLocation";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 39:
                dat.m_refMembre = mWD_m_clMaster;
                dat.m_strNomMembre = "mWD_m_clMaster";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_clMaster";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 40:
                dat.m_refMembre = mWD_m_clScenario;
                dat.m_strNomMembre = "mWD_m_clScenario";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_clScenario";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 41:
                dat.m_refMembre = mWD_m_tabFeuillet;
                dat.m_strNomMembre = "mWD_m_tabFeuillet";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabFeuillet";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 42:
                dat.m_refMembre = mWD_m_tabBlog;
                dat.m_strNomMembre = "mWD_m_tabBlog";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabBlog";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 43:
                dat.m_refMembre = mWD_m_tabIncident;
                dat.m_strNomMembre = "mWD_m_tabIncident";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabIncident";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 44:
                dat.m_refMembre = mWD_m_tabSummary;
                dat.m_strNomMembre = "mWD_m_tabSummary";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabSummary";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 45:
                dat.m_refMembre = mWD_m_tabProdMeans;
                dat.m_strNomMembre = "mWD_m_tabProdMeans";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabProdMeans";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 46:
                dat.m_refMembre = mWD_m_tabScenario;
                dat.m_strNomMembre = "mWD_m_tabScenario";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabScenario";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 47:
                dat.m_refMembre = mWD_m_tabParents;
                dat.m_strNomMembre = "mWD_m_tabParents";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabParents";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 48:
                dat.m_refMembre = mWD_m_tabTags;
                dat.m_strNomMembre = "mWD_m_tabTags";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabTags";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
            case 49:
                dat.m_refMembre = mWD_m_tabFichierQM;
                dat.m_strNomMembre = "mWD_m_tabFichierQM";
                dat.m_bStatique = false;
                dat.m_strNomMembreWL = "m_tabFichierQM";
                dat.m_bSerialisable = true;
                dat.m_strNomSerialisation = null;
                dat.m_strMapping = null;
                dat.m_nOptCopie = 0;
                dat.m_nOptCopieEltTableau = 0;
                return true;
        }
        // Indices past this class's 50 own members belong to the parent class.
        return super.getMembreByIndex(idxMembre - 50, dat);
    }
}
