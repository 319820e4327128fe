package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings({"rawtypes", "unchecked"})
class GWDCclFTHeader
        extends WDClasse {
    public WDObjet mWD_m_nAchivementColor = new WDEntier4();
    public WDObjet mWD_m_nCouleur = new WDEntier4();
    public WDObjet mWD_m_nID_Createur = new WDEntier8();
    public WDObjet mWD_m_nID_TeamLeader = new WDEntier8();
    public WDObjet mWD_m_nID_User_Valide = new WDEntier8();
    public WDObjet mWD_m_nPerformanceColor = new WDEntier4();
    public WDObjet mWD_m_nQteProd = new WDEntier4();
    public WDObjet mWD_m_nSequence = new WDEntier4();
    public WDObjet mWD_m_nStatut = new WDEntier4();
    public WDObjet mWD_m_rAchivement = new WDReel();
    public WDObjet mWD_m_rExpectedTimeValeur = new WDReel();
    public WDObjet mWD_m_rPerformance = new WDReel();
    public WDObjet mWD_m_sGuid = new WDChaineU();
    public WDObjet mWD_m_sGuidExpTime = new WDChaineU();
    public WDObjet mWD_m_sGuidLocation = new WDChaineU();
    public WDObjet mWD_m_sGuidMaster = new WDChaineU();
    public WDObjet mWD_m_sGuidQM = new WDChaineU();
    public WDObjet mWD_m_sGuidScenario = new WDChaineU();
    public WDObjet mWD_m_sLibCompany = new WDChaineU();
    public WDObjet mWD_m_sLibUserValidation = new WDChaineU();
    public WDObjet mWD_m_sParentCode = new WDChaineU();
    public WDObjet mWD_m_sParentDescription = new WDChaineU();
    public WDObjet mWD_m_sProductCategory = new WDChaineU();
    public WDObjet mWD_m_sProductCode = new WDChaineU();
    public WDObjet mWD_m_sProductDescription = new WDChaineU();
    public WDObjet mWD_m_sProductionOrdre = new WDChaineU();
    public WDObjet mWD_m_bEnable = new WDBooleen();
    public WDObjet mWD_m_bValidate = new WDBooleen();
    public WDObjet mWD_m_dhCreation = new WDDateHeure();
    public WDObjet mWD_m_dhValidation = new WDDateHeure();
    public WDObjet mWD_m_nExpTotQtUnit = new WDEntier4();

    public WDObjet fWD_mt_Enregistre(WDObjet pIDSoc) {
        initExecMethodeClasse("mt_Enregistre");
        WDInstance WDResponse;
        try {
            WDObjet woDonnees = new WDVariant();
            WDVarNonAllouee refNonAllouee1 = WDVarNonAllouee.ref;
            WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
            WDVarNonAllouee refNonAllouee3 = WDVarNonAllouee.ref;
            WDObjet vIDSoc = WDParametre.traiterParametre(pIDSoc, 1, false, 9);
            WDResponse = new WDInstance(new GWDCclResultat());
            WDInstance WDLog = new WDInstance(new GWDCclJournal());
            // A header without a GUID is a new one
            if (mWD_m_sGuid.opEgal("", 0)) {
                mWD_m_sGuid.setValeur(WDAPIDiversSTD.donneGUID(1));
                mWD_m_dhCreation.setValeur(WDAPIDate.dateHeureSys());
                mWD_m_bEnable.setValeur(true);
                mWD_m_dhValidation.setValeur("");
            }
            woDonnees.get("Guid").setValeur(mWD_m_sGuid);
            woDonnees.get("dhCreation").setValeur(mWD_m_dhCreation);
            woDonnees.get("nSequence").setValeur(mWD_m_nSequence);
            woDonnees.get("GuidMaster").setValeur(mWD_m_sGuidMaster);
            woDonnees.get("GuidLocation").setValeur(mWD_m_sGuidLocation);
            woDonnees.get("GuidQM").setValeur(mWD_m_sGuidQM);
            woDonnees.get("GuidExpectedTime").setValeur(mWD_m_sGuidExpTime);
            woDonnees.get("GuidScenario").setValeur(mWD_m_sGuidScenario);
            woDonnees.get("ID_User_Valide").setValeur(mWD_m_nID_User_Valide);
            woDonnees.get("ID_TeamLeader").setValeur(mWD_m_nID_TeamLeader);
            woDonnees.get("IdCreator").setValeur(mWD_m_nID_Createur);
            woDonnees.get("bValidate").setValeur(mWD_m_bValidate);
            woDonnees.get("LIB_Company").setValeur(mWD_m_sLibCompany);
            woDonnees.get("nExpTotQtUnit").setValeur(mWD_m_nExpTotQtUnit);
            woDonnees.get("sProductionOrdre").setValeur(mWD_m_sProductionOrdre);
            woDonnees.get("ProductCode").setValeur(mWD_m_sProductCode);
            woDonnees.get("ProductDescription").setValeur(mWD_m_sProductDescription);
            woDonnees.get("sProductionCategory").setValeur(mWD_m_sProductCategory);
            woDonnees.get("ParentCode").setValeur(mWD_m_sParentCode);
            woDonnees.get("ParentDescription").setValeur(mWD_m_sParentDescription);
            woDonnees.get("bEnable").setValeur(mWD_m_bEnable);
            woDonnees.get("Achivement").setValeur(mWD_m_rAchivement);
            woDonnees.get("ExpTime").setValeur(mWD_m_rExpectedTimeValeur);
            woDonnees.get("QuantityProduced").setValeur(mWD_m_nQteProd);
            woDonnees.get("DateHourValidation").setValeur(mWD_m_dhValidation);
            woDonnees.get("Performance").setValeur(mWD_m_rPerformance);
            woDonnees.get("Feuillets").setValeur(fWD_mt_EnregistreFeuillet());
            woDonnees.get("ProductionMeans").setValeur(fWD_mt_EnregistreProductionMeans());
            woDonnees.get("Tags").setValeur(fWD_mt_EnregistreTags());
            woDonnees.get("Blogs").setValeur(fWD_mt_EnregistreBlog());

            WDObjet cPost = new WDInstance(new GWDCclPost());
            cPost.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(vIDSoc);
            cPost.checkType(GWDCclWebService.class).mWD_m_Entree
                    .setProp(EWDPropriete.PROP_CONTENU, WDAPIVariant.variantVersJSON(woDonnees));

            cPost.checkType(GWDCclPost.class).fWD_mt_Envoie(new WDChaineU("facttime"), WDResponse);
        } finally {
            finExecMethodeClasse();
        }
        return WDResponse;
    }

    public WDObjet fWD_mt_EnregistreFeuillet() {
        initExecMethodeClasse("mt_EnregistreFeuillet");
        WDTableauSimple tabResultat;
        try {
            WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
            tabResultat = new WDTableauSimple(1, new int[]{0}, 0, 31);
            IWDParcours pourTout = null;
            try {
                WDObjet element = WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet);
                pourTout = WDParcoursFactory.pourTout(mWD_m_tabFeuillet, element, null, null, null, 0, 2);
                while (pourTout.testParcours()) {
                    pourTout.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_sGuidHeader
                            .setValeur(mWD_m_sGuid);
                    WDAPITableau.tableauAjoute(tabResultat, pourTout.getVariableParcours().checkType(GWDCclFTFeuillet.class).fWD_mt_ObjToVariant());
                }
            } finally {
                if (pourTout != null) {
                    pourTout.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse();
        }
        return tabResultat;
    }

    public WDObjet fWD_mt_EnregistreProductionMeans() {
        initExecMethodeClasse("mt_EnregistreProductionMeans");
        WDTableauSimple tabResultat;
        try {
            WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
            tabResultat = new WDTableauSimple(1, new int[]{0}, 0, 31);
            IWDParcours pourTout = null;
            try {
                WDObjet element = WDParcoursFactory.creerVariableParcours(mWD_m_tabProdMeans);
                pourTout = WDParcoursFactory.pourTout(mWD_m_tabProdMeans, element, null, null, null, 0, 2);
                while (pourTout.testParcours()) {
                    pourTout.getVariableParcours().checkType(GWDCclProductionMeans.class).mWD_m_sGuidFactualTime
                            .setValeur(mWD_m_sGuid);
                    WDAPITableau.tableauAjoute(tabResultat, pourTout.getVariableParcours().checkType(GWDCclProductionMeans.class).fWD_mt_Enregistre());
                }
            } finally {
                if (pourTout != null) {
                    pourTout.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse();
        }
        return tabResultat;
    }

    public void fWD_mt_Validate() {
        initExecMethodeClasse("mt_Validate");
        try {
            mWD_m_bValidate.setValeur(true);
            mWD_m_dhValidation.setValeur(WDAPIDate.dateHeureSys());
            GWDPeQM_Production.getInstance();
            mWD_m_sLibUserValidation.setValeur(GWDPeQM_Production.vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sLib);
            GWDPeQM_Production.getInstance();
            mWD_m_nID_User_Valide.setValeur(GWDPeQM_Production.vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID);
            fWD_mt_Statut();
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_mt_Unlock() {
        initExecMethodeClasse("mt_Unlock");
        try {
            mWD_m_bValidate.setValeur(false);
            mWD_m_dhValidation.setValeur("");
            mWD_m_sLibUserValidation.setValeur("");
            mWD_m_nID_User_Valide.setValeur(0);
            fWD_mt_Statut();
        } finally {
            finExecMethodeClasse();
        }
    }

    public WDObjet fWD_mt_EnregistreBlog() {
        initExecMethodeClasse("mt_EnregistreBlog");
        WDTableauSimple tabResultat;
        try {
            WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
            tabResultat = new WDTableauSimple(1, new int[]{0}, 0, 31);
            IWDParcours pourTout = null;
            try {
                WDObjet element = WDParcoursFactory.creerVariableParcours(mWD_m_tabBlog);
                pourTout = WDParcoursFactory.pourTout(mWD_m_tabBlog, element, null, null, null, 0, 2);
                while (pourTout.testParcours()) {
                    // Only blog entries without a GUID (not yet saved) are sent
                    if (pourTout.getVariableParcours().checkType(GWDCclBlog.class).mWD_m_sGuid.opEgal("", 0)) {
                        pourTout.getVariableParcours().checkType(GWDCclBlog.class).mWD_m_sGuidElement.setValeur(mWD_m_sGuid);
                        WDAPITableau.tableauAjoute(tabResultat, pourTout.getVariableParcours().checkType(GWDCclBlog.class).fWD_mt_ObjToVariant());
                    }
                }
            } finally {
                if (pourTout != null) {
                    pourTout.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse();
        }
        return tabResultat;
    }

    public WDObjet fWD_mt_EnregistreTags() {
        initExecMethodeClasse("mt_EnregistreTags");
        WDTableauSimple tabResultat;
        try {
            WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
            WDObjet nbTags = new WDEntier4();
            tabResultat = new WDTableauSimple(1, new int[]{0}, 0, 31);
            nbTags.setValeur(mWD_m_tabTags.getProp(EWDPropriete.PROP_OCCURRENCE));
            WDObjet indice = new WDEntier4(1);
            while (indice.opInfEgal(nbTags)) {
                if (mWD_m_tabTags.get(indice).checkType(GWDCclTags.class).mWD_m_bCoche.getBoolean()) {
                    WDAPITableau.tableauAjoute(tabResultat, mWD_m_tabTags.get(indice).checkType(GWDCclTags.class).fWD_mt_Enregistre());
                }
                indice.opInc();
            }
        } finally {
            finExecMethodeClasse();
        }
        return tabResultat;
    }

    public void fWD_mt_UpdateColorAchievement() {
        initExecMethodeClasse("mt_UpdateColorAchievement");
        try {
            if (mWD_m_rAchivement.opSupEgal(100)) {
                mWD_m_nAchivementColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
            } else if (mWD_m_rAchivement.opInfEgal(0)) {
                mWD_m_nAchivementColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            } else {
                mWD_m_nAchivementColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#FBBD3F"));
            }
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_mt_UpdateColorStatuts() {
        initExecMethodeClasse("mt_UpdateColorStatuts");
        try {
            if (mWD_m_nStatut.opEgal(3, 0)) {
                mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
            } else if (mWD_m_nStatut.opEgal(2, 0)) {
                mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#FBBD3F"));
            } else {
                mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            }
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_mt_UpdateColorPerformance() {
        initExecMethodeClasse("mt_UpdateColorPerformance");
        try {
            if (mWD_m_rPerformance.opInf(0)) {
                mWD_m_nPerformanceColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            } else {
                mWD_m_nPerformanceColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
            }
        } finally {
            finExecMethodeClasse();
        }
    }
}
