package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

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

    public WDObjet mWD_m_tabFeuillet = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclFTFeuillet();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclFTFeuillet.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabBlog = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclBlog();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclBlog.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabIncident = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclFTHIncident();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclFTHIncident.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabSummary = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclFTHSummary();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclFTHSummary.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabProdMeans = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclProductionMeans();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclProductionMeans.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabScenario = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclScenario();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclScenario.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabParents = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclParentProduct();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclParentProduct.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabTags = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclTags();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclTags.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };

    public WDObjet mWD_m_tabFichierQM = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
    {
        @Override
        public WDObjet creerInstance()
        {
            return new GWDCclFichierQM();
        }

        @Override
        public Class getClasseWD()
        {
            return GWDCclFichierQM.class;
        }

        @Override
        public int getTypeWL()
        {
            return 37;
        }

        @Override
        public boolean isDynamique()
        {
            return false;
        }
    })
    {
        @Override
        public boolean isInstanceLocale()
        {
            return true;
        }
    };


    public GWDCclFTHeader()
    {
        super();
        mWD_m_Picto = new WDInstance(new WDImage());
        mWD_m_clLocation = new WDInstance(new GWDCclLocation());
        mWD_m_clMaster = new WDInstance(new GWDCclMaster());
        mWD_m_clScenario = new WDInstance(new GWDCclScenario());
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    @Override
    public WDProjet getProjet()
    {
        return GWDPeQM_Production.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPeQM_Production.getInstance();
    }

    // Resolves a member from its lower-case WLanguage name.
    @Override
    protected WDObjet getMembreByName(String sNom)
    {
        if (sNom.equals("m_sguid"))
        {//$NON-NLS$
            return mWD_m_sGuid;
        }

        if (sNom.equals("m_sguidmaster"))
        {//$NON-NLS$
            return mWD_m_sGuidMaster;
        }

        if (sNom.equals("m_sguidlocation"))
        {//$NON-NLS$
            return mWD_m_sGuidLocation;
        }

        if (sNom.equals("m_sguidscenario"))
        {//$NON-NLS$
            return mWD_m_sGuidScenario;
        }

        if (sNom.equals("m_sguidqm"))
        {//$NON-NLS$
            return mWD_m_sGuidQM;
        }

        if (sNom.equals("m_sguidexptime"))
        {//$NON-NLS$
            return mWD_m_sGuidExpTime;
        }

        if (sNom.equals("m_nid_createur"))
        {//$NON-NLS$
            return mWD_m_nID_Createur;
        }

        if (sNom.equals("m_nid_teamleader"))
        {//$NON-NLS$
            return mWD_m_nID_TeamLeader;
        }

        if (sNom.equals("m_bvalidate"))
        {//$NON-NLS$
            return mWD_m_bValidate;
        }

        if (sNom.equals("m_dhvalidation"))
        {//$NON-NLS$
            return mWD_m_dhValidation;
        }

        if (sNom.equals("m_slibuservalidation"))
        {//$NON-NLS$
            return mWD_m_sLibUserValidation;
        }

        if (sNom.equals("m_nid_user_valide"))
        {//$NON-NLS$
            return mWD_m_nID_User_Valide;
        }

        if (sNom.equals("m_nsequence"))
        {//$NON-NLS$
            return mWD_m_nSequence;
        }

        if (sNom.equals("m_dhcreation"))
        {//$NON-NLS$
            return mWD_m_dhCreation;
        }

        if (sNom.equals("m_nexptotqtunit"))
        {//$NON-NLS$
            return mWD_m_nExpTotQtUnit;
        }

        if (sNom.equals("m_sparentdescription"))
        {//$NON-NLS$
            return mWD_m_sParentDescription;
        }

        if (sNom.equals("m_sproductdescription"))
        {//$NON-NLS$
            return mWD_m_sProductDescription;
        }

        if (sNom.equals("m_slibcompany"))
        {//$NON-NLS$
            return mWD_m_sLibCompany;
        }

        if (sNom.equals("m_sparentcode"))
        {//$NON-NLS$
            return mWD_m_sParentCode;
        }

        if (sNom.equals("m_sproductcategory"))
        {//$NON-NLS$
            return mWD_m_sProductCategory;
        }

        if (sNom.equals("m_slibcategory"))
        {//$NON-NLS$
            return mWD_m_sLibCategory;
        }

        if (sNom.equals("m_sunitquantity"))
        {//$NON-NLS$
            return mWD_m_sUnitQuantity;
        }

        if (sNom.equals("m_sproductcode"))
        {//$NON-NLS$
            return mWD_m_sProductCode;
        }

        if (sNom.equals("m_sproductionordre"))
        {//$NON-NLS$
            return mWD_m_sProductionOrdre;
        }

        if (sNom.equals("m_benable"))
        {//$NON-NLS$
            return mWD_m_bEnable;
        }

        if (sNom.equals("m_rachivement"))
        {//$NON-NLS$
            return mWD_m_rAchivement;
        }

        if (sNom.equals("m_nachivementcolor"))
        {//$NON-NLS$
            return mWD_m_nAchivementColor;
        }

        if (sNom.equals("m_rperformance"))
        {//$NON-NLS$
            return mWD_m_rPerformance;
        }

        if (sNom.equals("m_nperformancecolor"))
        {//$NON-NLS$
            return mWD_m_nPerformanceColor;
        }

        if (sNom.equals("m_dstart"))
        {//$NON-NLS$
            return mWD_m_dStart;
        }

        if (sNom.equals("m_dend"))
        {//$NON-NLS$
            return mWD_m_dEnd;
        }

        if (sNom.equals("m_rexpectedtimevaleur"))
        {//$NON-NLS$
            return mWD_m_rExpectedTimeValeur;
        }

        if (sNom.equals("m_nqteprod"))
        {//$NON-NLS$
            return mWD_m_nQteProd;
        }

        if (sNom.equals("m_nincidentduration"))
        {//$NON-NLS$
            return mWD_m_nIncidentDuration;
        }

        if (sNom.equals("m_nincidentquantity"))
        {//$NON-NLS$
            return mWD_m_nIncidentQuantity;
        }

        if (sNom.equals("m_nstatut"))
        {//$NON-NLS$
            return mWD_m_nStatut;
        }

        if (sNom.equals("m_picto"))
        {//$NON-NLS$
            return mWD_m_Picto;
        }

        if (sNom.equals("m_ncouleur"))
        {//$NON-NLS$
            return mWD_m_nCouleur;
        }

        if (sNom.equals("m_cllocation"))
        {//$NON-NLS$
            return mWD_m_clLocation;
        }

        if (sNom.equals("m_clmaster"))
        {//$NON-NLS$
            return mWD_m_clMaster;
        }

        if (sNom.equals("m_clscenario"))
        {//$NON-NLS$
            return mWD_m_clScenario;
        }

        if (sNom.equals("m_tabfeuillet"))
        {//$NON-NLS$
            return mWD_m_tabFeuillet;
        }

        if (sNom.equals("m_tabblog"))
        {//$NON-NLS$
            return mWD_m_tabBlog;
        }

        if (sNom.equals("m_tabincident"))
        {//$NON-NLS$
            return mWD_m_tabIncident;
        }

        if (sNom.equals("m_tabsummary"))
        {//$NON-NLS$
            return mWD_m_tabSummary;
        }

        if (sNom.equals("m_tabprodmeans"))
        {//$NON-NLS$
            return mWD_m_tabProdMeans;
        }

        if (sNom.equals("m_tabscenario"))
        {//$NON-NLS$
            return mWD_m_tabScenario;
        }

        if (sNom.equals("m_tabparents"))
        {//$NON-NLS$
            return mWD_m_tabParents;
        }

        if (sNom.equals("m_tabtags"))
        {//$NON-NLS$
            return mWD_m_tabTags;
        }

        if (sNom.equals("m_tabfichierqm"))
        {//$NON-NLS$
            return mWD_m_tabFichierQM;
        }

        return super.getMembreByName(sNom);
    }


}
