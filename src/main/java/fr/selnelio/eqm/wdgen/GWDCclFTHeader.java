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
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Each instance is one header whose fields are WLanguage-typed values changed in place with
 * setValeur, so the methods below share their results through these members rather than through
 * return values; fWD_mt_Total, for example, writes m_nQteProd and m_rPerformance that
 * fWD_mt_Enregistre later reads.
 */
class GWDCclFTHeader extends WDClasse
{

    /**
     * Empty until the header is loaded or saved; fWD_mt_Enregistre treats an empty value as a new
     * header and generates one, and the save helpers copy this value into every sheet, production
     * mean and new blog entry as their parent key before serializing them.
     */
    public WDObjet mWD_m_sGuid = new WDChaineU();

    /**
     * Matched against the GUIDs in the user's m_tabMasterAutorise by fWD_mt_Charge to choose
     * m_clMaster, and used as a path segment by both search methods; fWD_mt_RechercheExpectedTime
     * returns early when it is empty.
     */
    public WDObjet mWD_m_sGuidMaster = new WDChaineU();

    /**
     * Looked up only among the locations of the master found for m_sGuidMaster, so a location GUID
     * that belongs to another master leaves m_clLocation as it was.
     */
    public WDObjet mWD_m_sGuidLocation = new WDChaineU();

    public WDObjet mWD_m_sGuidScenario = new WDChaineU();

    /**
     * Filled from the "QM"."IDU" entry of the product search response in fWD_mt_RechercheScenarios
     * and sent as GuidQM on save.
     */
    public WDObjet mWD_m_sGuidQM = new WDChaineU();

    /**
     * Filled from GuidExpectedTime by fWD_mt_RechercheExpectedTime or fWD_mt_Charge; sent back
     * unchanged on save.
     */
    public WDObjet mWD_m_sGuidExpTime = new WDChaineU();

    public WDObjet mWD_m_nID_Createur = new WDEntier8();

    public WDObjet mWD_m_nID_TeamLeader = new WDEntier8();

    /**
     * Read by fWD_mt_Statut: only when this is true can a header whose counted sheets are all at
     * status 3 itself reach status 3. fWD_mt_Charge also uses it to decide whether m_dEnd is
     * tracked.
     */
    public WDObjet mWD_m_bValidate = new WDBooleen();

    /**
     * Set to the system time by fWD_mt_Validate, cleared to an empty value by fWD_mt_Unlock and
     * for new headers in fWD_mt_Enregistre.
     */
    public WDObjet mWD_m_dhValidation = new WDDateHeure();

    public WDObjet mWD_m_sLibUserValidation = new WDChaineU();

    public WDObjet mWD_m_nID_User_Valide = new WDEntier8();

    public WDObjet mWD_m_nSequence = new WDEntier4();

    public WDObjet mWD_m_dhCreation = new WDDateHeure();

    /**
     * Target quantity; when positive it divides each summary row's produced count in fWD_mt_Total
     * and gives the header achievement as a percentage, and it is copied into each sheet as
     * m_nHeaderTotExpQuantity.
     */
    public WDObjet mWD_m_nExpTotQtUnit = new WDEntier4();

    public WDObjet mWD_m_sParentDescription = new WDChaineU();

    public WDObjet mWD_m_sProductDescription = new WDChaineU();

    public WDObjet mWD_m_sLibCompany = new WDChaineU();

    public WDObjet mWD_m_sParentCode = new WDChaineU();

    /**
     * Compared with "PDT" and "SFP" to decide which table fWD_mt_RechercheScenarios rebuilds and
     * which unit label fWD_mt_Charge picks; both search methods stop early when it is empty.
     */
    public WDObjet mWD_m_sProductCategory = new WDChaineU();

    public WDObjet mWD_m_sLibCategory = new WDChaineU();

    /**
     * Derived, never read from the response: "trade unit(s)" when the category is "PDT", otherwise
     * "unit(s)".
     */
    public WDObjet mWD_m_sUnitQuantity = new WDChaineU();

    public WDObjet mWD_m_sProductCode = new WDChaineU();

    public WDObjet mWD_m_sProductionOrdre = new WDChaineU();

    public WDObjet mWD_m_bEnable = new WDBooleen();

    /**
     * Either a percentage computed from m_nQteProd and m_nExpTotQtUnit or, when either is not
     * positive, the mean of the summary rows' m_rCumulAch; fWD_mt_UpdateColorAchievement compares
     * it with 0 and 100.
     */
    public WDObjet mWD_m_rAchivement = new WDReel();

    /**
     * Color integer obtained from htmlVersRVB; only written by fWD_mt_UpdateColorAchievement.
     */
    public WDObjet mWD_m_nAchivementColor = new WDEntier4();

    /**
     * After fWD_mt_Total, the sum of the performance of summary rows whose average time is
     * positive; its sign alone picks the color in fWD_mt_UpdateColorPerformance.
     */
    public WDObjet mWD_m_rPerformance = new WDReel();

    public WDObjet mWD_m_nPerformanceColor = new WDEntier4();

    /**
     * Earliest production date among the sheets loaded by fWD_mt_Charge; m_dEnd holds the latest
     * one but is only moved while m_bValidate is true.
     */
    public WDObjet mWD_m_dStart = new WDDate();

    public WDObjet mWD_m_dEnd = new WDDate();

    public WDObjet mWD_m_rExpectedTimeValeur = new WDReel();

    /**
     * After fWD_mt_Total, the smallest m_nProduced across summary rows, or 0 when the summary
     * table is empty.
     */
    public WDObjet mWD_m_nQteProd = new WDEntier4();

    /**
     * Total of m_nTemps over the incidents of every sheet not marked m_bSu; reset to 0 at each
     * fWD_mt_Total run before summing.
     */
    public WDObjet mWD_m_nIncidentDuration = new WDEntier4();

    /**
     * Count of incidents over the same sheets, taken from each sheet's m_tabIncident occurrence
     * count.
     */
    public WDObjet mWD_m_nIncidentQuantity = new WDEntier4();

    /**
     * Holds 1, 2 or 3 once fWD_mt_Statut has run; fWD_mt_UpdateColorStatuts maps 3 and 2 to their
     * own colors and anything else to a third.
     */
    public WDObjet mWD_m_nStatut = new WDEntier4();

    /**
     * Starts as the unallocated placeholder and is replaced by an image instance in the
     * constructor.
     */
    public WDObjet mWD_m_Picto = WDVarNonAllouee.ref;

    public WDObjet mWD_m_nCouleur = new WDEntier4();

    /**
     * Starts unallocated; the constructor gives it an empty GWDCclLocation so fWD_mt_Charge can
     * assign into it or fill its fields through checkType.
     */
    public WDObjet mWD_m_clLocation = WDVarNonAllouee.ref;

    public WDObjet mWD_m_clMaster = WDVarNonAllouee.ref;

    public WDObjet mWD_m_clScenario = WDVarNonAllouee.ref;

    /**
     * Sheets of the header: a one-dimension array that starts with no elements and whose allocator
     * builds GWDCclFTFeuillet elements. Sheets with m_bSu true are skipped by fWD_mt_Statut,
     * fWD_mt_Total and fWD_mt_ResumeIncident but are still serialized by
     * fWD_mt_EnregistreFeuillet.
     */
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

    /**
     * Header-level blog entries appended by fWD_mt_Charge; fWD_mt_EnregistreBlog only sends the
     * ones whose m_sGuid is still empty.
     */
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

    /**
     * Aggregated incidents, one row per incident GUID, built by fWD_mt_ResumeIncident from the
     * first incident of each counted sheet; each row carries an occurrence count m_nQte and summed
     * minutes m_nMin.
     */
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

    /**
     * One row per production mean, emptied and rebuilt by every fWD_mt_Total call, so values
     * written into it elsewhere do not survive the next recalculation.
     */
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

    /**
     * Production means of the header; rebuilt from the response by fWD_mt_RechercheExpectedTime
     * but only appended to by fWD_mt_Charge.
     */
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

    /**
     * Scenarios of the product; emptied and rebuilt by fWD_mt_RechercheScenarios when the category
     * is "PDT", appended to by fWD_mt_Charge.
     */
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

    /**
     * Parent products, each with its own scenario table; emptied and rebuilt both by
     * fWD_mt_RechercheScenarios for category "SFP" and by fWD_mt_Charge.
     */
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

    /**
     * Tags are never added here: fWD_mt_Charge only ticks or unticks rows already present, and
     * fWD_mt_EnregistreTags sends the ticked ones, so the table must be filled by other code
     * first.
     */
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

    /**
     * QM files appended by fWD_mt_Charge from FilesQM; nothing in this class empties it.
     */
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


    /**
     * Replaces the four unallocated placeholders with fresh instances so that later code can call
     * checkType on m_clLocation, m_clMaster and m_clScenario without first allocating them.
     */
    public GWDCclFTHeader()
    {
        super();
        mWD_m_Picto = new WDInstance(new WDImage());
        mWD_m_clLocation = new WDInstance(new GWDCclLocation());
        mWD_m_clMaster = new WDInstance(new GWDCclMaster());
        mWD_m_clScenario = new WDInstance(new GWDCclScenario());
        // initExecConstructeurClasse and finExecConstructeurClasse bracket the constructor body in
        // the same way initExecMethodeClasse and finExecMethodeClasse bracket every method below.
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    /**
     * getProjet and getEnsemble both return the same GWDPeQM_Production singleton.
     */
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
        // Each test is an exact, case-sensitive String.equals, so callers must pass the name
        // already lower-cased or no member is found here.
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

        // Names not declared in this class are resolved by the parent class; a new member needs an
        // entry both here and in getMembreByIndex.
        return super.getMembreByName(sNom);
    }

    @Override
    protected boolean getMembreByIndex( int idxMembre, WDClasse.Membre dat )
    {
        // Case numbers follow the field declaration order. Each case fills dat with the field
        // reference, its Java and WLanguage names, marks it non-static and serialisable with no
        // custom serialisation name or mapping, and zero copy options; inserting a member
        // renumbers every later case and the offset passed to the parent.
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

    /**
     * The class declares no properties of its own, so both property lookups simply delegate to
     * WDClasse.
     */
    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }// getProprieteByName

    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int nIndice) {
        return super.getProprieteByIndex(nIndice);
    }// getProprieteByIndex

    /**
     * Registers the class under its WLanguage name "clFTHeader"; the declaration is opened and
     * closed with nothing in between.
     */
    public static void init() {
        initDeclarationClasse("clFTHeader");
        finDeclarationClasse();
    }

    /**
     * Builds m_tabIncident from the sheets: for each sheet not marked m_bSu, only its first
     * incident is merged. Incidents are matched by GUID; a match increments m_nQte, adds the
     * minutes and keeps the later creation time, a miss appends a new row. Rows already in
     * m_tabIncident are updated rather than replaced, because the table is not emptied before the
     * loop.
     */
    public void fWD_mt_ResumeIncident() {
        try {
            // Every method pairs initExecMethodeClasse here with finExecMethodeClasse in the outer
            // finally, so the runtime's method context is closed even when a traversal throws.
            initExecMethodeClasse("mt_ResumeIncident");
            // Declaration des parcours
            fr.pcsoft.wdjava.core.parcours.IWDParcours listFeuillet_Parcours1 = null;
            try {
                // Declaration des variables
                fr.pcsoft.wdjava.core.types.WDBooleen vF_bTrouve = new fr.pcsoft.wdjava.core.types.WDBooleen();
                // A single scratch row reused for every append; it is cleared with variableRAZ
                // before each incident so fields of the previous one cannot leak into the next new
                // row.
                fr.pcsoft.wdjava.core.poo.WDInstance vF_oLigne = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclFTHIncident());
                // With no sheets the whole method does nothing and m_tabIncident keeps its current
                // rows.
                if (this.mWD_m_tabFeuillet.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                        .opSup(0)) {
                    try {
                        // Each traversal opened with pourTout is closed with finParcours in a
                        // finally block, whether the loop ends normally, by break or by an
                        // exception.
                        listFeuillet_Parcours1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(this.mWD_m_tabFeuillet, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(this.mWD_m_tabFeuillet), null, null, null, 0, 2);
                        while (listFeuillet_Parcours1.testParcours()) {
                            // A sheet takes part only when m_bSu is false and it has at least one
                            // incident; both operands are evaluated because the non-short-circuit
                            // & is used.
                            if (!listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean() & listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                                    .opSup(0)) {
                                // Declaration des parcours
                                fr.pcsoft.wdjava.core.parcours.IWDParcours listFeuillet_Parcours1_Incident1 = null;
                                try {
                                    // This inner traversal is only tested once, so a sheet with
                                    // incidents A, B and C contributes A alone.
                                    listFeuillet_Parcours1_Incident1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident), null, null, null, 0, 2);
                                    // Only the first incident of the sheet is taken into account
                                    if (listFeuillet_Parcours1_Incident1.testParcours()) {
                                        // Reset for each sheet so the append decision below only
                                        // reflects the search for this sheet's incident.
                                        vF_bTrouve.setValeur(false);
                                        fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(vF_oLigne);
                                        // The header table is searched only when it already has
                                        // rows; on the very first incident the search is skipped
                                        // and the incident is appended.
                                        if (this.mWD_m_tabIncident.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                                                .opSup(0)) {
                                            // Declaration des parcours
                                            fr.pcsoft.wdjava.core.parcours.IWDParcours tabIncident_Parcours2 = null;
                                            try {
                                                tabIncident_Parcours2 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(this.mWD_m_tabIncident, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(this.mWD_m_tabIncident), null, null, null, 0, 2);
                                                while (tabIncident_Parcours2.testParcours()) {
                                                    // Rows are matched by the incident's GUID taken from
                                                    // the sheet incident's m_clIncident.
                                                    if (tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sGuid.opEgal(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid, 0)) {
                                                        vF_bTrouve.setValeur(true);
                                                        // Counts how many sheets reported this incident as
                                                        // their first one.
                                                        tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nQte.opInc();
                                                        // Adds this sheet's incident minutes to the running
                                                        // total, for example 15 already recorded plus
                                                        // m_nTemps 10 gives 25.
                                                        tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nMin.setValeur(tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nMin
                                                                .opPlus(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_nTemps));
                                                        // Keeps the latest creation time: if the stored row
                                                        // was created earlier than this sheet's incident,
                                                        // its time is replaced, so stored 08:00 and incoming
                                                        // 09:30 leaves 09:30.
                                                        if (tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_dhCr.opInf(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr)) {
                                                            tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_dhCr.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr);
                                                        }
                                                        // Stops at the first match; GUIDs stay unique
                                                        // because a row is only appended when no match was
                                                        // found.
                                                        break;
                                                    }
                                                }
                                            }
                                            finally {
                                                if (tabIncident_Parcours2 != null) {
                                                    tabIncident_Parcours2.finParcours();
                                                }
                                            }
                                        }
                                        // No row has this GUID yet, so a new one starts with
                                        // quantity 1 and this incident's minutes and creation
                                        // time.
                                        if (!vF_bTrouve.getBoolean()) {
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_sGuid.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid);
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_sLibelle.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sLibelle);
                                            vF_oLigne.checkType(GWDCclFTHIncident.class).mWD_m_nQte.setValeur(1);
                                            vF_oLigne.checkType(GWDCclFTHIncident.class).mWD_m_nMin.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_nTemps);
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_dhCr.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr);
                                            // Appends the scratch row; the next new incident
                                            // clears and refills it.
                                            fr.pcsoft.wdjava.api.WDAPITableau.tableauAjouteLigne(this.mWD_m_tabIncident, vF_oLigne);
                                        }
                                    }
                                }
                                finally {
                                    if (listFeuillet_Parcours1_Incident1 != null) {
                                        listFeuillet_Parcours1_Incident1.finParcours();
                                    }
                                }
                            }
                        }
                    }
                    finally {
                        if (listFeuillet_Parcours1 != null) {
                            listFeuillet_Parcours1.finParcours();
                        }
                    }
                }
            }
            finally {
                finExecMethodeClasse();
            }
        }
        catch (Throwable e) {
            // Any throwable from the body is passed on unchanged through rethrow$, which lets
            // checked exceptions escape a method that declares none.
            throw rethrow$(e);
        }
    }// fWD_mt_ResumeIncident

	// INSTANCE ATTRIBUTES
	
	// PROCEDURES
	// PROCEDURE DEFINITIONS
	
	public void fWD_mt_Total()
	{
		// Rebuilds m_tabSummary from the sheets, one row per production mean, then derives average
		// time, performance and cumulative achievement per row, header quantity as the minimum
		// produced, incident totals, and header achievement and performance. It ends by refreshing
		// the achievement and performance colors.
		initExecMethodeClasse("mt_Total");
		try
		{ 
			IWDParcours __wd__vLC1RetourParcours2=null;
			IWDParcours __wd__vLC2RetourParcours2=null;
			// Index of the summary row for the current sheet; -1 from tableauCherche means the
			// production mean has no row yet.
			WDObjet vLC_index = new WDEntier4();
			// Accumulates the recomputed performance of the summary rows and becomes
			// m_rPerformance at the end.
			WDObjet vlTemps = new WDReel();
			WDVarNonAllouee vlUnallocated = WDVarNonAllouee.ref;
			IWDParcours __wd__vTBNbBoucleLC2 = null;
			// -1 means that no quantity has been read yet
			WDObjet vlQteMin = new WDEntier4();
			WDObjet vlQte = new WDEntier4();
			// Remembers every "prodmean-date-prodline" key already counted, so sheets that repeat
			// a key after the first do not add their totals to the summary row again.
			WDTableauSimple vTBGuid = new WDTableauSimple(1, new int[] { 0 }, 0, 0x10);
			
			// Starting value for the minimum search: no summary row has been seen yet.
			vlQteMin.setValeur(-1);
			// The summary is always rebuilt from scratch, so repeated calls do not double the
			// totals.
			WDAPITableau.tableauSupprimeTout(mWD_m_tabSummary);
			__wd__vLC1RetourParcours2 = null;
			try
			{
				// DEBUT POUR TOUT
				__wd__vLC1RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabFeuillet,WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet),null,null,null,0,2);
				while(__wd__vLC1RetourParcours2.testParcours())
				{
					// Only sheets not marked m_bSu and that name a production mean are summarized;
					// others are ignored entirely, including for the key table.
					if ((__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean() == false)
							&&__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.opDiff(""))
					{
						// Looks for an existing summary row whose m_sGuidProdMean equals this
						// sheet's m_sGuidProdMean.
						vLC_index.setValeur(WDAPITableau.tableauCherche(mWD_m_tabSummary, 2, new WDObjet[] { new WDChaineU("m_sGuidProdMean"), __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean }));
						if (vLC_index.opEgal(-1, 0))
						{
							// First sheet for this production mean: a new row is added and seeded
							// with this sheet's summary figures rather than added to zero.
							vLC_index.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabSummary));
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sGuidExpected .setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidExpTime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryBreaktime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryManMin);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryQte);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryFactTime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryAchiv);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryPerf);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryInclWastes);
							// The row's key comes from the sheet's m_clProductionMeans GUID, so
							// later searches only find this row when that GUID equals the sheet's
							// m_sGuidProdMean.
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sGuidProdMean.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_sGuid );
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sLibProdMeans.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_sLibelle);
							// The row's expected time starts as the production mean's
							// m_rChallenge.
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_rChallenge);
						}
						else
						{
							// For a row that already exists, the sheet's figures are only added
							// when its key has not yet been counted; for example PM1-d1-L1 then
							// PM1-d1-L1 again adds nothing the second time, while PM1-d2-L1 is
							// added.
							if (WDAPITableau.tableauCherche(vTBGuid, 2, new WDObjet[] { __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction).opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdline) }).opEgal(-1, 0))
							{
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryBreaktime));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryManMin));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryQte));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryInclWastes));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryFactTime));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryAchiv));
								// Unlike the other figures, the expected time is set from this
								// sheet's m_rExpTime rather than summed, so the last counted sheet
								// for the production mean decides it.
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rExpTime);
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryPerf));
							}
						}
						// Recorded for every summarized sheet, including the one that created the
						// row, so a later sheet with the same production mean, date and line is
						// never added on top of the seed values.
						WDAPITableau.tableauAjouteLigne(vTBGuid, __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction).opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdline));
					}
				}
			}
			finally
			{
				// FIN POUR TOUT
				if (__wd__vLC1RetourParcours2 != null)
				{
					__wd__vLC1RetourParcours2.finParcours();
				}
			}
			
			__wd__vLC2RetourParcours2 = null;
			try
			{
				// DEBUT POUR TOUT
				__wd__vLC2RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabSummary,WDParcoursFactory.creerVariableParcours(mWD_m_tabSummary),null,null,null,0,2);
				while(__wd__vLC2RetourParcours2.testParcours())
				{
					// Average time is recomputed from totals: man-minutes × 60 / produced, e.g.
					// 120 × 60 / 60 = 120. With nothing produced the value summed from the sheets
					// is kept.
					if (__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opSup(0))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.opMult(60).opDiv( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced));
					}
					// Performance becomes (expected − average) × produced, e.g. (150 − 120) × 60 =
					// 1800, and only these recomputed values are added into the header total; rows
					// whose average is not positive keep their summed performance but do not count
					// in the header.
					if (__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.opSup(0))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.opMoins( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT).opMult( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced));
						vlTemps.setValeur(vlTemps.opPlus(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance));
					}
					// When the header has a positive target, each row's cumulative achievement
					// becomes produced / target as a fraction, e.g. 45 / 60 = 0.75; otherwise the
					// value summed from the sheets stays.
					if ((mWD_m_nExpTotQtUnit.opSup(0)))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opDiv( mWD_m_nExpTotQtUnit));
					}
					// Tracks the smallest produced quantity: for rows with 80, 50 and 70 the
					// minimum goes −1 → 80 → 50 and stays 50; a row with 0 produced makes it 0.
					vlQte.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced);
					if (vlQte.opInf(vlQteMin))
					{
						vlQteMin.setValeur(vlQte);
					}
					else
					{
						// The −1 marker is replaced by the first row's quantity, because no real
						// quantity is smaller than −1.
						if (vlQteMin.opEgal(-1, 0))
						{
							vlQteMin.setValeur(vlQte);
						}
					}
				}
			}
			finally
			{
				// FIN POUR TOUT
				if (__wd__vLC2RetourParcours2 != null)
				{
					__wd__vLC2RetourParcours2.finParcours();
				}
			}
			
			// No summary rows means no quantity was read, so the header quantity becomes 0 instead
			// of −1.
			if (vlQteMin.opEgal(-1, 0))
			{
				vlQteMin.setValeur(0);
			}
			mWD_m_nQteProd.setValeur(vlQteMin);
			// Incident totals are reset here and recomputed from all sheets not marked m_bSu,
			// independently of whether the sheet had a production mean.
			mWD_m_nIncidentDuration.setValeur(0);
			mWD_m_nIncidentQuantity.setValeur(0);
			IWDParcours __wd__vTP3RetourParcours2 = null;
			try
			{
				// DEBUT POUR TOUT
				__wd__vTP3RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabFeuillet,WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet),null,null,null,0,2);
				while(__wd__vTP3RetourParcours2.testParcours())
				{
					if (__wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean() == false)
					{
						// Adds the sheet's incident count, so two sheets with 3 and 2 incidents
						// give 5.
						mWD_m_nIncidentQuantity.setValeur(mWD_m_nIncidentQuantity.opPlus( __wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident.getProp(EWDPropriete.PROP_OCCURRENCE)));
						__wd__vTBNbBoucleLC2 = null;
						try
						{
							// DEBUT POUR TOUT
							__wd__vTBNbBoucleLC2 = WDParcoursFactory.pourTout(__wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident,WDParcoursFactory.creerVariableParcours(__wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident),null,null,null,0,2);
							while(__wd__vTBNbBoucleLC2.testParcours())
							{
								// Sums the minutes of every incident of the sheet, not only the
								// first one used by fWD_mt_ResumeIncident.
								mWD_m_nIncidentDuration.setValeur(mWD_m_nIncidentDuration.opPlus( __wd__vTBNbBoucleLC2.getVariableParcours().<GWDCclFTFIncident>checkType(GWDCclFTFIncident.class).mWD_m_nTemps));
							}
						}
						finally
						{
							// FIN POUR TOUT
							if (__wd__vTBNbBoucleLC2 != null)
							{
								__wd__vTBNbBoucleLC2.finParcours();
							}
						}
					}
				}
			}
			finally
			{
				// FIN POUR TOUT
				if (__wd__vTP3RetourParcours2 != null)
				{
					__wd__vTP3RetourParcours2.finParcours();
				}
			}
			
			// Header performance is the total built up from the rows with a positive average time;
			// it is 0 when there are none.
			mWD_m_rPerformance.setValeur(vlTemps);
			mWD_m_rAchivement.setValeur(0);
			// With a positive target and quantity, achievement is a percentage of the minimum
			// produced quantity, e.g. 45 / 60 × 100 = 75.
			if ((mWD_m_nExpTotQtUnit.opSup(0) & mWD_m_nQteProd.opSup(0)))
			{
				mWD_m_rAchivement.setValeur(mWD_m_nQteProd.opDiv( mWD_m_nExpTotQtUnit).opMult( 100));
			}
			else
			{
				// Otherwise achievement is the mean of the rows' cumulative achievement, e.g. rows
				// 0.5 and 0.3 give 0.8 / 2 = 0.4.
				__wd__vLC2RetourParcours2 = null;
				try
				{
					// DEBUT POUR TOUT
					__wd__vLC2RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabSummary,WDParcoursFactory.creerVariableParcours(mWD_m_tabSummary),null,null,null,0,2);
					while(__wd__vLC2RetourParcours2.testParcours())
					{
						mWD_m_rAchivement.setValeur(mWD_m_rAchivement.opPlus(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch));
					}
				}
				finally
				{
					// FIN POUR TOUT
					if (__wd__vLC2RetourParcours2 != null)
					{
						__wd__vLC2RetourParcours2.finParcours();
					}
				}
				
				// Zero or negative totals, or an empty summary, leave achievement at 0 and avoid
				// dividing by a zero row count.
				if (mWD_m_rAchivement.opSup(0) & mWD_m_tabSummary.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					mWD_m_rAchivement.setValeur(mWD_m_rAchivement.opDiv( mWD_m_tabSummary.getProp(EWDPropriete.PROP_OCCURRENCE)));
				}
				else
				{
					mWD_m_rAchivement.setValeur(0);
				}
			}
			// Colors are refreshed last so they reflect the achievement and performance just
			// computed; the status color is left to fWD_mt_Statut.
			fWD_mt_UpdateColorAchievement();
			fWD_mt_UpdateColorPerformance();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	

   /**
    * Appends a new blank sheet and returns the index given by tableauAjouteLigne, then recomputes
    * header status so the added sheet is counted at once.
    */
   public WDObjet fWD_mt_AjouteFeuillet()
      {
      initExecMethodeClasse("mt_AjouteFeuillet");
      try
         {
         WDObjet wD_l_ID = new WDEntier4();
         WDObjet wD_l_Feuillet = WDVarNonAllouee.ref;

         // A fresh instance per call, so the appended sheet shares nothing with earlier ones.
         wD_l_Feuillet = new WDInstance(new GWDCclFTFeuillet());

         { // With
            WDObjet wD_VarEvalAvec_1 = wD_l_Feuillet;
            // New sheets start without a production date and with status 1.
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.setValeur("");
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut.setValeur(1);
            // Same color string that fWD_mt_UpdateColorStatuts uses for a status other than 2 or
            // 3.
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            // The sheet receives the header target quantity so its own figures can be computed
            // against it.
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nHeaderTotExpQuantity.setValeur(mWD_m_nExpTotQtUnit);
            // Order is the current sheet count plus one, read before the append: with 3 sheets the
            // new one gets order 4.
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nOrdre.setValeur(mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1));
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_bNew.setValeur(true);
         } // With

         wD_l_ID.setValeur(WDAPITableau.tableauAjouteLigne(mWD_m_tabFeuillet,
               wD_l_Feuillet));
         // Status is recomputed after the append; the new sheet is not marked m_bSu, so it takes
         // part in the counts.
         fWD_mt_Statut();
         return wD_l_ID;
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   /**
    * Recomputes header status from the sheets not marked m_bSu. First each such sheet refreshes
    * its own status, then they are counted by status, and the header gets 3 when every counted
    * sheet is at 3 and the header is validated, 2 when some progress exists, else 1. The
    * achievement and status colors are refreshed afterwards.
    */
   public void fWD_mt_Statut()
      {
      initExecMethodeClasse("mt_Statut");
      try
         {
         // Sheets with status 3 are counted here and sheets with status 2 in wD_l_nCptEnCours;
         // wD_l_nCptFeuillets counts every sheet not marked m_bSu.
         WDObjet wD_l_nCptTermine = new WDEntier4();
         WDObjet wD_l_nCptEnCours = new WDEntier4();
         WDObjet wD_l_nCptFeuillets = new WDEntier4();
         IWDParcours parcoursTout;
         WDObjet var0;

         wD_l_nCptEnCours.setValeur(0);

         var0 = WDVarNonAllouee.ref;
         parcoursTout = null;
         try
            {
            // The first traversal lets each sheet update its own m_nStatut so the counts below
            // read current values.
            var0 = WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet);
            parcoursTout = WDParcoursFactory.pourTout(mWD_m_tabFeuillet,var0,null,null,null,0,2);
            while (parcoursTout.testParcours())
               {
               { // With
                  WDObjet wD_VarEvalAvec_Feuillet = parcoursTout.getVariableParcours();
                  if (!wD_VarEvalAvec_Feuillet.checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean())
                     {
                     // Sheets marked m_bSu keep whatever status they had; they are also left out
                     // of the counts below.
                     wD_VarEvalAvec_Feuillet.checkType(GWDCclFTFeuillet.class).fWD_mt_Statut();
                     }
               } // With
               }
            }
         finally
            {
            if (parcoursTout!=null)
               {
               parcoursTout.finParcours();
               }
            }

         var0 = WDVarNonAllouee.ref;
         parcoursTout = null;
         try
            {
            var0 = WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet);
            parcoursTout = WDParcoursFactory.pourTout(mWD_m_tabFeuillet,var0,null,null,null,0,2);
            while (parcoursTout.testParcours())
               {
               { // With
                  WDObjet wD_VarEvalAvec_Feuillet = parcoursTout.getVariableParcours();
                  if (!wD_VarEvalAvec_Feuillet.checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean())
                     {
                     // Counted regardless of status, so the "all finished" test below compares
                     // finished sheets with every counted sheet.
                     wD_l_nCptFeuillets.opInc();

                     { // With
                        WDObjet wD_VarEvalAvec_1 = wD_VarEvalAvec_Feuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut;
                        // Only statuses 2 and 3 are counted; status 1 or any other value only adds
                        // to the total.
                        if (wD_VarEvalAvec_1.opEgal(2,0))
                           {
                           wD_l_nCptEnCours.setValeur(wD_l_nCptEnCours.opPlus(1));
                           }
                        else if (wD_VarEvalAvec_1.opEgal(3,0))
                           {
                           wD_l_nCptTermine.setValeur(wD_l_nCptTermine.opPlus(1));
                           }
                     } // With
                     }
                  }
               }
            }
         finally
            {
            if (parcoursTout!=null)
               {
               parcoursTout.finParcours();
               }
            }
         // Overall status derived from the statuses of the sheets
         mWD_m_nStatut.setValeur(1);
         // Examples: statuses 3, 3, 3 give 3 if validated and 2 if not; 3, 2, 1 give 2; 1, 1 give
         // 1; no counted sheets gives 1 because the finished count must be above 0.
         if (wD_l_nCptTermine.opEgal(wD_l_nCptFeuillets,0)&&wD_l_nCptTermine.opSup(0))
            {
            if (mWD_m_bValidate.opEgal(true,0))
               {
               mWD_m_nStatut.setValeur(3);
               }
            else
               {
               mWD_m_nStatut.setValeur(2);
               }
            }
         else if (wD_l_nCptEnCours.opSup(0)|wD_l_nCptTermine.opSup(0))
            {
            // At least one sheet at status 2 or 3 without all being at 3 puts the header at 2.
            mWD_m_nStatut.setValeur(2);
            }
         // Both colors are refreshed here, so a status change always updates m_nCouleur as well.
         fWD_mt_UpdateColorAchievement();
         fWD_mt_UpdateColorStatuts();
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   /**
    * Searches the web service for the product and refreshes the scenarios or the parent products
    * depending on the category. It returns false when category or code is empty or when the call
    * fails, and true otherwise, even for a category other than "PDT" or "SFP", where neither table
    * is touched.
    */
   public WDObjet fWD_mt_RechercheScenarios()
      {
      // The method name passed to the runtime contains an accented character and must stay exactly
      // as declared.
      initExecMethodeClasse("mt_RechercheScénarios");
      try
         {
         WDObjet wD_l_cclGet = WDVarNonAllouee.ref;
         WDObjet wD_l_Resultat = WDVarNonAllouee.ref;
         WDObjet wD_l_ID = new WDEntier4();
         WDObjet wD_l_ID2 = new WDEntier4();
         IWDParcours parcoursTout;
         WDObjet var0;
         IWDParcours parcoursTout1;
         WDObjet var1;

         var0 = WDVarNonAllouee.ref;
         parcoursTout = null;
         var1 = WDVarNonAllouee.ref;
         parcoursTout1 = null;
         try
            {
            wD_l_cclGet = new WDInstance(new GWDCclGet());
            wD_l_Resultat = new WDInstance(new GWDCclResultat());

            // Both guards return before any request is sent and before m_sGuidQM or the
            // description are touched.
            if (mWD_m_sProductCategory.opEgal("",0))
               {
               return new WDBooleen(false);
               }
            if (mWD_m_sProductCode.opEgal("",0))
               {
               return new WDBooleen(false);
               }

            // The company ID is taken from the application's global user, not from a parameter.
            wD_l_cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
            // Path is /facttime/search/product/<code>/<master>/<location>/<category>; empty master
            // or location GUIDs are not checked and simply produce empty segments.
            wD_l_cclGet.checkType(GWDCclWebService.class).fWD_mt_Envoie((WDObjet)new WDChaineU("/facttime/search/product/").opPlus(mWD_m_sProductCode).opPlus("/").opPlus(mWD_m_sGuidMaster).opPlus("/").opPlus(mWD_m_sGuidLocation).opPlus("/").opPlus(mWD_m_sProductCategory),wD_l_Resultat);
            // On failure the header is left unchanged.
            if (!wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
               {
               return new WDBooleen(false);
               }
            // Set on success for every category, before the category branch.
            mWD_m_sGuidQM.setValeur(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("QM").get("IDU"));
            mWD_m_sProductDescription.setValeur(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Product").get("Libelle"));
            if (mWD_m_sProductCategory.opEgal("PDT",0))
               {
               // For "PDT" the scenario list is emptied first, so an absent ListeScenario leaves
               // it empty.
               WDAPITableau.tableauSupprimeTout(mWD_m_tabScenario);
               if (wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario").isNotNull())
                  {
                  var0 = WDParcoursFactory.creerVariableParcours(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario"));
                  parcoursTout = WDParcoursFactory.pourTout(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario"),var0,null,null,null,0,2);
                  while (parcoursTout.testParcours())
                     {
                     // tableauAjoute returns the index of the new element, which is then filled in
                     // place.
                     wD_l_ID.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabScenario));
                     mWD_m_tabScenario.get(wD_l_ID).checkType(GWDCclScenario.class).mWD_m_sGuid.setValeur(parcoursTout.getVariableParcours().get("Guid"));
                     mWD_m_tabScenario.get(wD_l_ID).checkType(GWDCclScenario.class).mWD_m_sLibelle.setValeur(parcoursTout.getVariableParcours().get("Libelle"));
                     }
                  }
               }
            else if (mWD_m_sProductCategory.opEgal("SFP",0))
               {
               // For "SFP" the parent list is emptied first and rebuilt with each parent's
               // scenarios.
               WDAPITableau.tableauSupprimeTout(mWD_m_tabParents);
               if (wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Parents").isNotNull())
                  {
                  var1 = WDParcoursFactory.creerVariableParcours(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Parents"));
                  parcoursTout1 = WDParcoursFactory.pourTout(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Parents"),var1,null,null,null,0,2);
                  while (parcoursTout1.testParcours())
                     {
                     wD_l_ID.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabParents));
                     mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_sGuidQM.setValeur(parcoursTout1.getVariableParcours().get("sGuidQM"));
                     mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_sCodeQM.setValeur(parcoursTout1.getVariableParcours().get("sCode"));
                     mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_sLibelle.setValeur(parcoursTout1.getVariableParcours().get("sProductLibelle"));
                     mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_sCode.setValeur(parcoursTout1.getVariableParcours().get("sProductCode"));
                     // Each parent's own scenario table is emptied before its Scenarios array is
                     // read.
                     WDAPITableau.tableauSupprimeTout(mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_tabScenario);

                     IWDParcours parcoursTout2 = null;
                     try
                        {
                        WDObjet var2 = WDParcoursFactory.creerVariableParcours(parcoursTout1.getVariableParcours().get("Scenarios"));
                        parcoursTout2 = WDParcoursFactory.pourTout(parcoursTout1.getVariableParcours().get("Scenarios"),var2,null,null,null,0,2);
                        while (parcoursTout2.testParcours())
                           {
                           // Nested index for the parent's scenario table, kept separate from the
                           // parent index wD_l_ID.
                           wD_l_ID2.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_tabScenario));
                           mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_tabScenario.get(wD_l_ID2).checkType(GWDCclScenario.class).mWD_m_sGuid.setValeur(parcoursTout2.getVariableParcours().get("Guid"));
                           mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_tabScenario.get(wD_l_ID2).checkType(GWDCclScenario.class).mWD_m_sLibelle.setValeur(parcoursTout2.getVariableParcours().get("Libelle"));
                           }
                        }
                     finally
                        {
                        if (parcoursTout2!=null)
                           {
                           parcoursTout2.finParcours();
                           }
                        }
                     }
                  }
               }
            // Returning from inside the try still runs the finally blocks, which close any
            // traversal left open.
            return new WDBooleen(true);
            }
         finally
            {
            // Both outer traversals are closed here rather than per branch, because at most one of
            // them was opened.
            if (parcoursTout!=null)
               {
               parcoursTout.finParcours();
               }
            if (parcoursTout1!=null)
               {
               parcoursTout1.finParcours();
               }
            }
         }
      finally
         {
         finExecMethodeClasse();
         }

      }
   /**
    * Queries the expected time for the current master, scenario, category and product. On success
    * it stores the expected-time GUID and value and rebuilds m_tabProdMeans. It returns the
    * response's m_bResultat, but when any input is empty it returns the untouched response object
    * itself.
    */
   public WDObjet fWD_mt_RechercheExpectedTime()
      {
      initExecMethodeClasse("mt_RechercheExpectedTime");
      try
         {
         WDObjet wD_l_cclGet2 = WDVarNonAllouee.ref;
         WDObjet wD_l_Resultat2 = WDVarNonAllouee.ref;
         IWDParcours parcoursTout;
         WDObjet var0;

         var0 = WDVarNonAllouee.ref;
         parcoursTout = null;

         wD_l_cclGet2 = new WDInstance(new GWDCclGet());
         wD_l_Resultat2 = new WDInstance(new GWDCclResultat());

         // The company ID is set before the guards, so it is already in place even when the method
         // returns without sending.
         wD_l_cclGet2.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);

         // Any empty key stops the method before the request; the caller receives the fresh
         // response object.
         if (mWD_m_sGuidMaster.opEgal("",0))
            {
            return wD_l_Resultat2;
            }
         if (mWD_m_sGuidScenario.opEgal("",0))
            {
            return wD_l_Resultat2;
            }
         if (mWD_m_sProductCategory.opEgal("",0))
            {
            return wD_l_Resultat2;
            }
         if (mWD_m_sProductCode.opEgal("",0))
            {
            return wD_l_Resultat2;
            }

         // Path is /facttime/exptime/<master>/<scenario>/<category>/<code>.
         wD_l_cclGet2.checkType(GWDCclWebService.class).fWD_mt_Envoie((WDObjet)new WDChaineU("/facttime/exptime/").opPlus(mWD_m_sGuidMaster).opPlus("/").opPlus(mWD_m_sGuidScenario).opPlus("/").opPlus(mWD_m_sProductCategory).opPlus("/").opPlus(mWD_m_sProductCode),wD_l_Resultat2);
         // When the call fails, m_sGuidExpTime, m_rExpectedTimeValeur and m_tabProdMeans keep
         // their previous contents.
         if (wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
            {
            mWD_m_sGuidExpTime.setValeur(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("GuidExpectedTime"));
            mWD_m_rExpectedTimeValeur.setValeur(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("ExpTime"));

            // The production means are emptied before refilling, so an absent ListeProdMean leaves
            // the table empty.
            WDAPITableau.tableauSupprimeTout(mWD_m_tabProdMeans);
            if (wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeProdMean").isNotNull())
               {
               try
                  {
                  var0 = WDParcoursFactory.creerVariableParcours(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeProdMean"));
                  parcoursTout = WDParcoursFactory.pourTout(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeProdMean"),var0,null,null,null,0,2);
                  while (parcoursTout.testParcours())
                     {
                     WDObjet wD_l_PM = WDVarNonAllouee.ref;

                     // A new instance per element, so each appended row is built independently.
                     wD_l_PM = new WDInstance(new GWDCclProductionMeans());

                     { // With
                        WDObjet wD_VarEvalAvec_PM = wD_l_PM;
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sReference.setValeur(parcoursTout.getVariableParcours().get("Reference"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sGuid.setValeur(parcoursTout.getVariableParcours().get("Guid"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sLibelle.setValeur(parcoursTout.getVariableParcours().get("Libelle"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_nRang.setValeur(parcoursTout.getVariableParcours().get("Rang"));
                        // The response's ExpectedTime goes into m_rChallenge, which fWD_mt_Total
                        // later uses as a summary row's expected time.
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_rChallenge.setValeur(parcoursTout.getVariableParcours().get("ExpectedTime"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_rCalcExpTime.setValeur(parcoursTout.getVariableParcours().get("CalcExpTime"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sGuidMethodeExp.setValeur(parcoursTout.getVariableParcours().get("sIDU_METH_EXP"));
                     } // With

                     WDAPITableau.tableauAjouteLigne(mWD_m_tabProdMeans,wD_l_PM);
                     }
                  }
               finally
                  {
                  if (parcoursTout!=null)
                     {
                     parcoursTout.finParcours();
                     }
                  }
               }
            }
         // Returns the same flag tested above.
         return wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_bResultat;
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   

    /**
     * Serializes the header with its sheets, production means, ticked tags and new blog entries
     * into a variant, converts it to JSON and POSTs it to facttime. It returns the response
     * object. The current achievement, performance and quantity are sent as they are; fWD_mt_Total
     * is not called here.
     */
    public WDObjet fWD_mt_Enregistre(WDObjet pIDSoc) {
        initExecMethodeClasse("mt_Enregistre");
        WDInstance WDResponse;
        try {
            WDObjet woDonnees = new WDVariant();
            WDVarNonAllouee refNonAllouee1 = WDVarNonAllouee.ref;
            WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
            WDVarNonAllouee refNonAllouee3 = WDVarNonAllouee.ref;
            // Unlike the search methods, the company ID comes from the caller rather than from the
            // global user.
            WDObjet vIDSoc = WDParametre.traiterParametre(pIDSoc, 1, false, 9);
            WDResponse = new WDInstance(new GWDCclResultat());
            WDInstance WDLog = new WDInstance(new GWDCclJournal());
            // A header without a GUID is a new one
            if (mWD_m_sGuid.opEgal("", 0)) {
                // A new header gets a generated GUID, the system creation time, enabled state and
                // an empty validation time before anything is serialized.
                mWD_m_sGuid.setValeur(WDAPIDiversSTD.donneGUID(1));
                mWD_m_dhCreation.setValeur(WDAPIDate.dateHeureSys());
                mWD_m_bEnable.setValeur(true);
                mWD_m_dhValidation.setValeur("");
            }
            // The GUID is written before the children are serialized because the helpers below
            // copy it into each child as its parent key.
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
            // Each helper returns an array of variants that becomes a nested JSON array.
            woDonnees.get("Feuillets").setValeur(fWD_mt_EnregistreFeuillet());
            woDonnees.get("ProductionMeans").setValeur(fWD_mt_EnregistreProductionMeans());
            woDonnees.get("Tags").setValeur(fWD_mt_EnregistreTags());
            woDonnees.get("Blogs").setValeur(fWD_mt_EnregistreBlog());

            WDObjet cPost = new WDInstance(new GWDCclPost());
            cPost.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(vIDSoc);
            // The whole variant is sent as the request body in JSON form.
            cPost.checkType(GWDCclWebService.class).mWD_m_Entree
                    .setProp(EWDPropriete.PROP_CONTENU, WDAPIVariant.variantVersJSON(woDonnees));

            cPost.checkType(GWDCclPost.class).fWD_mt_Envoie(new WDChaineU("facttime"), WDResponse);
        } finally {
            finExecMethodeClasse();
        }
        // Returned after finExecMethodeClasse; the caller checks the response for success.
        return WDResponse;
    }

    /**
     * Serializes every sheet, including those marked m_bSu, after stamping each with the header
     * GUID.
     */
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
                    // The sheet is changed in place, so its m_sGuidHeader stays set after the
                    // call.
                    pourTout.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_sGuidHeader
                            .setValeur(mWD_m_sGuid);
                    // Each sheet converts itself with fWD_mt_ObjToVariant, so the sheet's own
                    // fields are decided by that class.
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

    /**
     * Serializes every production mean after stamping it with the header GUID as
     * m_sGuidFactualTime; each element comes from that object's own fWD_mt_Enregistre.
     */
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

    /**
     * Marks the header validated with the current time and the global user's label and ID, then
     * recomputes status so a header whose counted sheets are all at 3 moves to status 3.
     */
    public void fWD_mt_Validate() {
        initExecMethodeClasse("mt_Validate");
        try {
            mWD_m_bValidate.setValeur(true);
            mWD_m_dhValidation.setValeur(WDAPIDate.dateHeureSys());
            // The return value of getInstance() is discarded; the user is read from the static
            // vWD_gclUser field.
            GWDPeQM_Production.getInstance();
            mWD_m_sLibUserValidation.setValeur(GWDPeQM_Production.vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sLib);
            GWDPeQM_Production.getInstance();
            mWD_m_nID_User_Valide.setValeur(GWDPeQM_Production.vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID);
            // Status must be recomputed after the flag changes, since fWD_mt_Statut reads
            // m_bValidate.
            fWD_mt_Statut();
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Reverses fWD_mt_Validate by clearing the flag, time, user label and user ID; the recomputed
     * status then drops from 3 to 2 when all counted sheets are finished.
     */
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

    /**
     * Serializes only blog entries not yet saved, stamping each with the header GUID as
     * m_sGuidElement.
     */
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

    /**
     * Serializes only the ticked tags, each through its own fWD_mt_Enregistre; for 3 tags of which
     * 2 are ticked the result has 2 elements.
     */
    public WDObjet fWD_mt_EnregistreTags() {
        initExecMethodeClasse("mt_EnregistreTags");
        WDTableauSimple tabResultat;
        try {
            WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
            WDObjet nbTags = new WDEntier4();
            tabResultat = new WDTableauSimple(1, new int[]{0}, 0, 31);
            nbTags.setValeur(mWD_m_tabTags.getProp(EWDPropriete.PROP_OCCURRENCE));
            // WLanguage arrays are indexed from 1, so the loop runs from 1 to the occurrence count
            // inclusive; an empty table skips the loop.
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
            // Achievement of 100 or more, 0 or less, and anything in between each map to their own
            // color string.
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

    /**
     * Status 3 and 2 each have their own color; status 1 and any other value fall to the last one.
     */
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
            // Only the sign matters: negative performance gets one color, zero or above the other.
            if (mWD_m_rPerformance.opInf(0)) {
                mWD_m_nPerformanceColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            } else {
                mWD_m_nPerformanceColor.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
            }
        } finally {
            finExecMethodeClasse();
        }
    }

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	protected void destructeur() {
	}

	// Loads the header from the web service and fills its sheets, files, production means, parents, scenarios, tags and blog
	public WDObjet fWD_mt_Charge(WDObjet wDParamGUID) {
		// The parameter is handled as a GWDCclUser: its company ID is sent with the request and
		// its authorized masters are searched for m_clMaster. The method returns wDVarBResultat,
		// which is only set to true at the end of the success branch, so a failed or empty
		// response leaves the header untouched.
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
			// Single scratch objects reused across the loops below; each is cleared with
			// variableRAZ before being refilled.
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
			// The request path is facttime/charge/ followed by this header's current GUID, so
			// m_sGuid must be set before calling.
			wDVarSGET.checkType(GWDCclWebService.class).fWD_mt_Envoie(((WDObjet)new WDChaineU("facttime/charge/")).opPlus(this.mWD_m_sGuid),wDVarSResultat);
			// Success requires both the response's Resultat.Valeur to be true and a FactualTime
			// object to be present.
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
					// The first master whose GUID matches is kept, and the location is searched
					// only inside that master's m_tabLocation.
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
										// Stops at the first matching location.
										break;
									}
								}
							} finally {
								if (wDVarNPLocation!= null) {
									wDVarNPLocation.finParcours();
								}
							}
							// Stops scanning masters once the matching one has been handled,
							// whether or not a location was found.
							break;
						}
					}
				} finally {
					if (wDVarNPMaster!= null) {
						wDVarNPMaster.finParcours();
					}
				}

				// Loaded before the sheets because the m_dEnd tracking inside the sheet loop reads
				// it.
				this.mWD_m_bValidate.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("bValidate"));
				// Date-times arrive as JSON values and are converted by the program's helper
				// before assignment.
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
				// This loaded status is replaced by fWD_mt_Statut at the end of a successful load.
				this.mWD_m_nStatut.setValeur(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("nStatut"));
				// When the response carries a Location object, its fields overwrite those of
				// m_clLocation, whether or not the authorized-masters search found one.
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


				// Sheets are emptied before loading, so a response without Feuillets leaves no
				// sheets.
				WDAPITableau.tableauSupprimeTout(this.mWD_m_tabFeuillet);
				if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets").isNotNull()) {

					IWDParcours wDVarNPFeuillet = null;
					try {
						WDObjet wDVarPosFeuillet = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets"));
						wDVarNPFeuillet = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Feuillets"),wDVarPosFeuillet,null,null,null,0,2);
						while(wDVarNPFeuillet.testParcours()) {
							// The scratch sheet is cleared each time so optional blocks that are
							// absent for this sheet (LineLeader, ProdLine and so on) do not keep
							// the previous sheet's values.
							WDAPIVM.variableRAZ(wDVarSFeuillet);
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuid.setValeur(wDVarNPFeuillet.getVariableParcours().get("Guid"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdline.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidProdLine"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidProdMean"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidWorkplace.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidWorkplace"));
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_sGuidExpTime.setValeur(wDVarNPFeuillet.getVariableParcours().get("GuidExpTime"));
							// Master and location GUIDs come from the header, not from the sheet's
							// JSON.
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
							// The sheet's expected time is set here before its lines are read,
							// because each line copies it.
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
								// Colons are removed from the last-record time, so "08:30" is
								// stored as "0830".
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_hSummaryLastRecord.setValeur(WDAPIChaine.remplace(wDVarNPFeuillet.getVariableParcours().get("hLastRecord"),(new WDChaineU(":")),(new WDChaineU(""))));
							}
							if (wDVarNPFeuillet.getVariableParcours().get("duRemainingTime").isNotNull()) {
								// The remaining time is only set when present; otherwise the value
								// cleared by variableRAZ stays.
								wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_duSummaryRemainingMin.setValeur(WDAPIDate.chaineVersDuree(wDVarNPFeuillet.getVariableParcours().get("duRemainingTime").getString(),(new WDEntier4(1))));
							}
							// Each sheet receives the header target quantity, which was loaded
							// before the loop.
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nHeaderTotExpQuantity.setValeur(this.mWD_m_nExpTotQtUnit);
							// Unlike the other members, these two are bound with opPriseReference
							// to the header's own m_clMaster and m_clLocation.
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
										// The scratch line is cleared before each line so values
										// do not carry over between lines.
										WDAPIVM.variableRAZ(wDVarSLigne);
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_sGuid.setValeur(wDVarNPLigne.getVariableParcours().get("sGuid"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_dhCreation.setValeur(GWDCPcpg_Main.fWD_pg_DateHeureJsonVersDateHeure(wDVarNPLigne.getVariableParcours().get("dhCreation")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_hDepart.setValeur(GWDCPcpg_Main.fWD_pg_HeureJsonVersHeure(wDVarNPLigne.getVariableParcours().get("hDepart")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_hFin.setValeur(GWDCPcpg_Main.fWD_pg_HeureJsonVersHeure(wDVarNPLigne.getVariableParcours().get("hFin")));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_nBreaktime.setValeur(wDVarNPLigne.getVariableParcours().get("nBreaktime"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rQteStaff.setValeur(wDVarNPLigne.getVariableParcours().get("rQteStaff"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rTotManMinute.setValeur(wDVarNPLigne.getVariableParcours().get("rTotManMinute"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_nTotQte.setValeur(wDVarNPLigne.getVariableParcours().get("nTotQte"));
										// The line takes its expected time from the sheet, not
										// from the line JSON.
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rExpTimeSec.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_rExpTime);
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rFactTimeSec.setValeur(wDVarNPLigne.getVariableParcours().get("rFactTimeSec"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_rPerformance.setValeur(wDVarNPLigne.getVariableParcours().get("rPerformance"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_sGuidFeuillet.setValeur(wDVarNPLigne.getVariableParcours().get("sGuidFeuillet"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_bSaisie.setValeur(wDVarNPLigne.getVariableParcours().get("bSaisie"));
										wDVarSLigne.checkType(GWDCclFTFLigne.class).mWD_m_bSu.setValeur(wDVarNPLigne.getVariableParcours().get("Su"));
										// Each line computes its derived values before it is
										// appended to the sheet.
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
											// Skills of the expected method go to the sheet's
											// m_clMethodeExp skill table.
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeExp.checkType(GWDCclMethod.class).mWD_m_tabSkills,wDVarSSkill);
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
											// The same scratch file object serves both the
											// expected-method and the fact-method files; it is
											// cleared before each use.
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
											// Same reading as for the expected method, but into
											// m_clMethodeFact.
											WDAPITableau.tableauAjouteLigne(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_clMethodeFact.checkType(GWDCclMethod.class).mWD_m_tabSkills,wDVarSSkill);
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
										// Incident fields are stored in the nested m_clIncident,
										// whose GUID fWD_mt_ResumeIncident later uses to merge
										// incidents.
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
										// Blog entries of a sheet go to that sheet's m_tabBlog,
										// separate from the header's own blog table.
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
							// The sheet refreshes its own status before it is used for the date
							// range and appended.
							wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).fWD_mt_Statut();

							// The sheet count is read before the append below, so 0 here means
							// this is the first sheet and it sets the starting dates.
							if (this.mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,0)) {
								this.mWD_m_dStart.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								if (this.mWD_m_bValidate.getBoolean()) {
									this.mWD_m_dEnd.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
							} else {
								// Later sheets only move m_dStart back to an earlier production
								// date.
								if (wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.opInf(this.mWD_m_dStart)) {
									this.mWD_m_dStart.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
								// m_dEnd moves forward only for a validated header.
								if (this.mWD_m_bValidate.getBoolean()&&wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.opSup(this.mWD_m_dEnd)) {
									this.mWD_m_dEnd.setValeur(wDVarSFeuillet.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction);
								}
							}
							// The sheet is appended last, after all its nested tables and its
							// status are filled.
							WDAPITableau.tableauAjouteLigne(this.mWD_m_tabFeuillet,wDVarSFeuillet);
						}
					} finally {
						if (wDVarNPFeuillet!= null) {
							wDVarNPFeuillet.finParcours();
						}
					}

				}
				// QM files are appended; this table is not emptied before loading.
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
							// The scratch production mean is cleared before each element; the
							// table itself is not emptied, so rows are added to any already
							// present.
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
							// tableauAjoute returns the new element's index, and the parent is
							// then filled in place through that index.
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
							// Each parent's scenarios are read only when present; the parent's
							// table was emptied just above.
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


					// Tested with the existence property rather than isNotNull; scenarios are
					// appended to m_tabScenario, which is not emptied here.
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

				// Every existing tag is first unticked, then ticked if its GUID appears in the
				// response's Tags list, whose elements are compared directly as GUID values.
				IWDParcours wDVarNPTag = null;
				try {
					WDObjet wDVarPosTag = WDParcoursFactory.creerVariableParcours(this.mWD_m_tabTags);
					wDVarNPTag = WDParcoursFactory.pourTout(this.mWD_m_tabTags,wDVarPosTag,null,null,null,0,2);
					while(wDVarNPTag.testParcours()) {
						wDVarNPTag.getVariableParcours().checkType(GWDCclTags.class).mWD_m_bCoche.setValeur(false);
						if (wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags").isNotNull()) {

							IWDParcours wDVarNPTagResultat = null;
							try {
								WDObjet wDVarPosTagResultat = WDParcoursFactory.creerVariableParcours(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags"));
								wDVarNPTagResultat = WDParcoursFactory.pourTout(wDVarSResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("FactualTime").get("Tags"),wDVarPosTagResultat,null,null,null,0,2);
								while(wDVarNPTagResultat.testParcours()) {
									// For 4 local tags and 3 response tags, up to 12 comparisons
									// are made; the inner scan stops at the first match.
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

				// Header-level blog entries are appended to m_tabBlog, which is not emptied first.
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
				// Derived values are rebuilt in this order: incidents from the sheets, then totals
				// and achievement, then status and colors.
				this.fWD_mt_ResumeIncident();
				this.fWD_mt_Total();
				this.fWD_mt_Statut();
				// Only reached when the whole load succeeded.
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
