/*
 * Holds one user's account data as a runtime class object and fills it from remote calls.
 * mt_Connexion sends the login request, copies the returned Utilisateur record into the fields,
 * and rebuilds the menu and authorised-master arrays from it. mt_Charge_MenuP and
 * mt_ChargeAdresses refetch menus or addresses using the IDs already stored in the fields.
 * mt_Deconnexion ends the session using the track ID saved at login. Every request goes through a
 * GWDCclGet instance checked as GWDCclWebService, and each reply is read from a GWDCclResultat's
 * m_vParam. The name and index lookups expose the 41 members to the runtime by lowercase name and
 * by position.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Members are public WDObject wrappers rather than Java primitives, so the runtime can address
 * them through getMembreByName and getMembreByIndex. Values are replaced with setValeur instead of
 * reassigning the fields.
 */
class GWDCclUser
        extends WDClasse {
    /**
     * m_nID and m_nID_Soc act as guards: mt_Charge_MenuP returns early when either is zero, and
     * mt_Connexion needs a non-zero m_nID_Soc before it sends anything. m_nID stays zero until a
     * successful login stores ID_USR.
     */
    public WDObjet mWD_m_nID = new WDEntier8();
    public WDObjet mWD_m_nID_Soc = new WDEntier8();
    /**
     * The caller fills m_sMail and m_sPassword before mt_Connexion, and that method requires
     * m_sMail to be non-empty. A successful login overwrites both with the EM_USR and MP_USR
     * values from the reply.
     */
    public WDObjet mWD_m_sMail = new WDChaineU();
    public WDObjet mWD_m_sPassword = new WDChaineU();
    public WDObjet mWD_m_sFirstName = new WDChaineU();
    public WDObjet mWD_m_sSurname = new WDChaineU();
    /**
     * Every member from here to m_sFormatDate is filled only inside the success branch of
     * mt_Connexion, each from the Utilisateur key named next to it there. Until then each keeps
     * the default of its wrapper type.
     */
    public WDObjet mWD_m_dhCr = new WDDateHeure();
    public WDObjet mWD_m_bSu = new WDBooleen();
    public WDObjet mWD_m_dhSU_USR = new WDDateHeure();
    public WDObjet mWD_m_nID_SU_USR = new WDEntier8();
    public WDObjet mWD_m_nID_CR_USR = new WDEntier8();
    public WDObjet mWD_m_nID_LNG = new WDEntier4();
    public WDObjet mWD_m_nID_LNG_SOC = new WDEntier4();
    public WDObjet mWD_m_sDROIT_Modules = new WDChaineU();
    public WDObjet mWD_m_sDroit_Master = new WDChaineU();
    public WDObjet mWD_m_sDROIT_QM = new WDChaineU();
    public WDObjet mWD_m_sLOGIN_Citrix = new WDChaineU();
    public WDObjet mWD_m_bBloque_MAJ = new WDBooleen();
    /**
     * m_sCD is also a login input: a non-empty value, once stripped of spaces by sansEspace, is
     * sent as the C_Usr parameter. Either it or m_sPassword must be non-empty for mt_Connexion to
     * send a request.
     */
    public WDObjet mWD_m_sCD = new WDChaineU();
    public WDObjet mWD_m_bActiver = new WDBooleen();
    public WDObjet mWD_m_sTelephone = new WDChaineU();
    public WDObjet mWD_m_sMDP_Citrix = new WDChaineU();
    public WDObjet mWD_m_dAnniv = new WDDate();
    public WDObjet mWD_m_sCO_Guid = new WDChaineU();
    public WDObjet mWD_m_sCOC_Guid = new WDChaineU();
    public WDObjet mWD_m_sCOCL_Guid = new WDChaineU();
    public WDObjet mWD_m_sGuidGroupe = new WDChaineU();
    public WDObjet mWD_m_sComment = new WDChaineU();
    public WDObjet mWD_m_bAccesSupport_LS = new WDBooleen();
    public WDObjet mWD_m_bBTN_PR = new WDBooleen();
    public WDObjet mWD_m_bMdpTmp = new WDBooleen();
    public WDObjet mWD_m_nHeureValiditeMdTmp = new WDEntier4();
    public WDObjet mWD_m_dhCR_MDP = new WDDateHeure();
    public WDObjet mWD_m_bAdmin = new WDBooleen();
    public WDObjet mWD_m_bMulti_CPT = new WDBooleen();
    /**
     * Starts as "JJ/MM/AAAA", the only member given an explicit initial value. A successful login
     * replaces it with the reply's FORMAT_DATE.
     */
    public WDObjet mWD_m_sFormatDate = new WDChaineU("JJ/MM/AAAA");
    /**
     * m_sLib is built locally at the end of a successful login as first name, a non-breaking
     * space, then surname, so the two parts stay together when displayed.
     */
    public WDObjet mWD_m_sLib = new WDChaineU();
    /**
     * Set from TrackLogin.ID after every login reply, whether or not the login succeeded.
     * mt_Deconnexion sends nothing while it is zero.
     */
    public WDObjet mWD_m_nID_Track = new WDEntier8();

    /**
     * Array of GWDCclMenuPrincipal rows. The allocator tells the array which class to instantiate
     * for new elements, and the anonymous subclass overrides isInstanceLocale to return true. The
     * array is cleared and refilled by mt_Connexion and by mt_Charge_MenuP.
     */
    public WDObjet mWD_m_tabMenuP = new WDTableauSimple(1, new int[]{0}, 0,
            new IWDAllocateur() {
                // Returns a fresh GWDCclMenuPrincipal each time the array needs a new element;
                // getClasseWD must name the same class.
                public WDObjet creerInstance() {
                    return new GWDCclMenuPrincipal();
                }

                public Class getClasseWD() {
                    return GWDCclMenuPrincipal.class;
                }

                public int getTypeWL() {
                    return 37;
                }

                // Returns false, so the elements are not marked dynamic; the same value is used by
                // all three array allocators in this class.
                public boolean isDynamique() {
                    return false;
                }
            }) {
        // Returns true, the same override used on all three arrays.
        public boolean isInstanceLocale() {
            return true;
        }
    };

    /**
     * Array of GWDCclMaster rows, each carrying its own tabLocation. mt_Connexion empties it after
     * every login reply and refills it only on success.
     */
    public WDObjet mWD_m_tabMasterAutorise = new WDTableauSimple(1, new int[]{0}, 0,
            new IWDAllocateur() {
                public WDObjet creerInstance() {
                    return new GWDCclMaster();
                }

                public Class getClasseWD() {
                    return GWDCclMaster.class;
                }

                public int getTypeWL() {
                    return 37;
                }

                public boolean isDynamique() {
                    return false;
                }
            }) {
        public boolean isInstanceLocale() {
            return true;
        }
    };

    /**
     * Array of GWDCclAdresse rows. Only mt_ChargeAdresses writes to it, and only after both
     * success checks pass, so a failed call leaves the previous list in place.
     */
    public WDObjet mWD_m_tabAdresses = new WDTableauSimple(1, new int[]{0}, 0,
            new IWDAllocateur() {
                public WDObjet creerInstance() {
                    return new GWDCclAdresse();
                }

                public Class getClasseWD() {
                    return GWDCclAdresse.class;
                }

                public int getTypeWL() {
                    return 37;
                }

                public boolean isDynamique() {
                    return false;
                }
            }) {
        public boolean isInstanceLocale() {
            return true;
        }
    };

    /**
     * Has no body of its own between the runtime's constructor start and end calls. All member
     * defaults come from the field initialisers, which Java runs before this constructor body.
     */
    public GWDCclUser() {
        initExecConstructeurClasse();

        finExecConstructeurClasse();
    }

    /**
     * Both this method and getEnsemble return the same GWDPeQM_Production singleton, which links
     * the class to its project.
     */
    public WDProjet getProjet() {
        return GWDPeQM_Production.getInstance();
    }

    public IWDEnsembleElement getEnsemble() {
        return GWDPeQM_Production.getInstance();
    }

    /**
     * Matching uses String.equals against all-lowercase keys, so a caller must pass the name
     * already lowercased; "m_nID", for example, finds nothing here and falls through to the
     * superclass. Checks run in declaration order until one matches.
     */
    protected WDObjet getMembreByName(String name) {
        if (name.equals("m_nid")) {
            return this.mWD_m_nID;
        }
        if (name.equals("m_nid_soc")) {
            return this.mWD_m_nID_Soc;
        }
        if (name.equals("m_smail")) {
            return this.mWD_m_sMail;
        }
        if (name.equals("m_spassword")) {
            return this.mWD_m_sPassword;
        }
        if (name.equals("m_sfirstname")) {
            return this.mWD_m_sFirstName;
        }
        if (name.equals("m_ssurname")) {
            return this.mWD_m_sSurname;
        }
        if (name.equals("m_dhcr")) {
            return this.mWD_m_dhCr;
        }
        if (name.equals("m_bsu")) {
            return this.mWD_m_bSu;
        }
        if (name.equals("m_dhsu_usr")) {
            return this.mWD_m_dhSU_USR;
        }
        if (name.equals("m_nid_su_usr")) {
            return this.mWD_m_nID_SU_USR;
        }
        if (name.equals("m_nid_cr_usr")) {
            return this.mWD_m_nID_CR_USR;
        }
        if (name.equals("m_nid_lng")) {
            return this.mWD_m_nID_LNG;
        }
        if (name.equals("m_nid_lng_soc")) {
            return this.mWD_m_nID_LNG_SOC;
        }
        if (name.equals("m_sdroit_modules")) {
            return this.mWD_m_sDROIT_Modules;
        }
        if (name.equals("m_sdroit_master")) {
            return this.mWD_m_sDroit_Master;
        }
        if (name.equals("m_sdroit_qm")) {
            return this.mWD_m_sDROIT_QM;
        }
        if (name.equals("m_slogin_citrix")) {
            return this.mWD_m_sLOGIN_Citrix;
        }
        if (name.equals("m_bbloque_maj")) {
            return this.mWD_m_bBloque_MAJ;
        }
        if (name.equals("m_scd")) {
            return this.mWD_m_sCD;
        }
        if (name.equals("m_bactiver")) {
            return this.mWD_m_bActiver;
        }
        if (name.equals("m_stelephone")) {
            return this.mWD_m_sTelephone;
        }
        if (name.equals("m_smdp_citrix")) {
            return this.mWD_m_sMDP_Citrix;
        }
        if (name.equals("m_danniv")) {
            return this.mWD_m_dAnniv;
        }
        if (name.equals("m_sco_guid")) {
            return this.mWD_m_sCO_Guid;
        }
        if (name.equals("m_scoc_guid")) {
            return this.mWD_m_sCOC_Guid;
        }
        if (name.equals("m_scocl_guid")) {
            return this.mWD_m_sCOCL_Guid;
        }
        if (name.equals("m_sguidgroupe")) {
            return this.mWD_m_sGuidGroupe;
        }
        if (name.equals("m_scomment")) {
            return this.mWD_m_sComment;
        }
        if (name.equals("m_baccessupport_ls")) {
            return this.mWD_m_bAccesSupport_LS;
        }
        if (name.equals("m_bbtn_pr")) {
            return this.mWD_m_bBTN_PR;
        }
        if (name.equals("m_bmdptmp")) {
            return this.mWD_m_bMdpTmp;
        }
        if (name.equals("m_nheurevaliditemdtmp")) {
            return this.mWD_m_nHeureValiditeMdTmp;
        }
        if (name.equals("m_dhcr_mdp")) {
            return this.mWD_m_dhCR_MDP;
        }
        if (name.equals("m_badmin")) {
            return this.mWD_m_bAdmin;
        }
        if (name.equals("m_bmulti_cpt")) {
            return this.mWD_m_bMulti_CPT;
        }
        if (name.equals("m_sformatdate")) {
            return this.mWD_m_sFormatDate;
        }
        if (name.equals("m_slib")) {
            return this.mWD_m_sLib;
        }
        if (name.equals("m_nid_track")) {
            return this.mWD_m_nID_Track;
        }
        if (name.equals("m_tabmenup")) {
            return this.mWD_m_tabMenuP;
        }
        // This key has no accent, while getMembreByIndex gives the same member the runtime name
        // "m_tabMasterAutorisé" at index 39.
        if (name.equals("m_tabmasterautorise")) {
            return this.mWD_m_tabMasterAutorise;
        }
        if (name.equals("m_tabadresses")) {
            return this.mWD_m_tabAdresses;
        }
        // Any name not listed, including an empty one, is looked up in WDClasse's own members.
        return super.getMembreByName(name);
    }

    /**
     * Fills dataMembre with the descriptor of one member and returns true. The 41 own members
     * occupy indices 0 to 40, in the same order as the field declarations. Each entry stores the
     * Java field name, the runtime name, and the reference to the live object, so the runtime
     * reads and writes the field through that reference.
     */
    protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre dataMembre) {
        switch (nIndiceMembre) {
            case 0:
                dataMembre.m_refMembre = this.mWD_m_nID;
                dataMembre.m_strNomMembre = "mWD_m_nID";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID";
                // Every member in this switch has the same flags: non-static, serialisable, no
                // serialisation name or mapping override, and copy options of zero. Only the
                // reference and the two names differ from case to case.
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 1:
                dataMembre.m_refMembre = this.mWD_m_nID_Soc;
                dataMembre.m_strNomMembre = "mWD_m_nID_Soc";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_Soc";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 2:
                dataMembre.m_refMembre = this.mWD_m_sMail;
                dataMembre.m_strNomMembre = "mWD_m_sMail";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sMail";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 3:
                dataMembre.m_refMembre = this.mWD_m_sPassword;
                dataMembre.m_strNomMembre = "mWD_m_sPassword";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sPassword";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 4:
                dataMembre.m_refMembre = this.mWD_m_sFirstName;
                dataMembre.m_strNomMembre = "mWD_m_sFirstName";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sFirstName";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 5:
                dataMembre.m_refMembre = this.mWD_m_sSurname;
                dataMembre.m_strNomMembre = "mWD_m_sSurname";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sSurname";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 6:
                dataMembre.m_refMembre = this.mWD_m_dhCr;
                dataMembre.m_strNomMembre = "mWD_m_dhCr";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_dhCr";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 7:
                dataMembre.m_refMembre = this.mWD_m_bSu;
                dataMembre.m_strNomMembre = "mWD_m_bSu";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bSu";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 8:
                dataMembre.m_refMembre = this.mWD_m_dhSU_USR;
                dataMembre.m_strNomMembre = "mWD_m_dhSU_USR";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_dhSU_USR";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 9:
                dataMembre.m_refMembre = this.mWD_m_nID_SU_USR;
                dataMembre.m_strNomMembre = "mWD_m_nID_SU_USR";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_SU_USR";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 10:
                dataMembre.m_refMembre = this.mWD_m_nID_CR_USR;
                dataMembre.m_strNomMembre = "mWD_m_nID_CR_USR";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_CR_USR";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 11:
                dataMembre.m_refMembre = this.mWD_m_nID_LNG;
                dataMembre.m_strNomMembre = "mWD_m_nID_LNG";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_LNG";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 12:
                dataMembre.m_refMembre = this.mWD_m_nID_LNG_SOC;
                dataMembre.m_strNomMembre = "mWD_m_nID_LNG_SOC";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_LNG_SOC";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 13:
                dataMembre.m_refMembre = this.mWD_m_sDROIT_Modules;
                dataMembre.m_strNomMembre = "mWD_m_sDROIT_Modules";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sDROIT_Modules";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 14:
                dataMembre.m_refMembre = this.mWD_m_sDroit_Master;
                dataMembre.m_strNomMembre = "mWD_m_sDroit_Master";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sDroit_Master";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 15:
                dataMembre.m_refMembre = this.mWD_m_sDROIT_QM;
                dataMembre.m_strNomMembre = "mWD_m_sDROIT_QM";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sDROIT_QM";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 16:
                dataMembre.m_refMembre = this.mWD_m_sLOGIN_Citrix;
                dataMembre.m_strNomMembre = "mWD_m_sLOGIN_Citrix";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sLOGIN_Citrix";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 17:
                dataMembre.m_refMembre = this.mWD_m_bBloque_MAJ;
                dataMembre.m_strNomMembre = "mWD_m_bBloque_MAJ";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bBloque_MAJ";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 18:
                dataMembre.m_refMembre = this.mWD_m_sCD;
                dataMembre.m_strNomMembre = "mWD_m_sCD";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sCD";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 19:
                dataMembre.m_refMembre = this.mWD_m_bActiver;
                dataMembre.m_strNomMembre = "mWD_m_bActiver";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bActiver";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 20:
                dataMembre.m_refMembre = this.mWD_m_sTelephone;
                dataMembre.m_strNomMembre = "mWD_m_sTelephone";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sTelephone";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 21:
                dataMembre.m_refMembre = this.mWD_m_sMDP_Citrix;
                dataMembre.m_strNomMembre = "mWD_m_sMDP_Citrix";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sMDP_Citrix";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 22:
                dataMembre.m_refMembre = this.mWD_m_dAnniv;
                dataMembre.m_strNomMembre = "mWD_m_dAnniv";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_dAnniv";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 23:
                dataMembre.m_refMembre = this.mWD_m_sCO_Guid;
                dataMembre.m_strNomMembre = "mWD_m_sCO_Guid";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sCO_Guid";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 24:
                dataMembre.m_refMembre = this.mWD_m_sCOC_Guid;
                dataMembre.m_strNomMembre = "mWD_m_sCOC_Guid";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sCOC_Guid";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 25:
                dataMembre.m_refMembre = this.mWD_m_sCOCL_Guid;
                dataMembre.m_strNomMembre = "mWD_m_sCOCL_Guid";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sCOCL_Guid";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 26:
                dataMembre.m_refMembre = this.mWD_m_sGuidGroupe;
                dataMembre.m_strNomMembre = "mWD_m_sGuidGroupe";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sGuidGroupe";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 27:
                dataMembre.m_refMembre = this.mWD_m_sComment;
                dataMembre.m_strNomMembre = "mWD_m_sComment";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sComment";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 28:
                dataMembre.m_refMembre = this.mWD_m_bAccesSupport_LS;
                dataMembre.m_strNomMembre = "mWD_m_bAccesSupport_LS";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bAccesSupport_LS";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 29:
                dataMembre.m_refMembre = this.mWD_m_bBTN_PR;
                dataMembre.m_strNomMembre = "mWD_m_bBTN_PR";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bBTN_PR";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 30:
                dataMembre.m_refMembre = this.mWD_m_bMdpTmp;
                dataMembre.m_strNomMembre = "mWD_m_bMdpTmp";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bMdpTmp";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 31:
                dataMembre.m_refMembre = this.mWD_m_nHeureValiditeMdTmp;
                dataMembre.m_strNomMembre = "mWD_m_nHeureValiditeMdTmp";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nHeureValiditeMdTmp";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 32:
                dataMembre.m_refMembre = this.mWD_m_dhCR_MDP;
                dataMembre.m_strNomMembre = "mWD_m_dhCR_MDP";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_dhCR_MDP";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 33:
                dataMembre.m_refMembre = this.mWD_m_bAdmin;
                dataMembre.m_strNomMembre = "mWD_m_bAdmin";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bAdmin";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 34:
                dataMembre.m_refMembre = this.mWD_m_bMulti_CPT;
                dataMembre.m_strNomMembre = "mWD_m_bMulti_CPT";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_bMulti_CPT";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 35:
                dataMembre.m_refMembre = this.mWD_m_sFormatDate;
                dataMembre.m_strNomMembre = "mWD_m_sFormatDate";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sFormatDate";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 36:
                dataMembre.m_refMembre = this.mWD_m_sLib;
                dataMembre.m_strNomMembre = "mWD_m_sLib";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_sLib";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 37:
                dataMembre.m_refMembre = this.mWD_m_nID_Track;
                dataMembre.m_strNomMembre = "mWD_m_nID_Track";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_nID_Track";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 38:
                dataMembre.m_refMembre = this.mWD_m_tabMenuP;
                dataMembre.m_strNomMembre = "mWD_m_tabMenuP";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_tabMenuP";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 39:
                dataMembre.m_refMembre = this.mWD_m_tabMasterAutorise;
                dataMembre.m_strNomMembre = "mWD_m_tabMasterAutorise";
                dataMembre.m_bStatique = false;
                // The runtime name carries an accented é while the Java field name does not.
                dataMembre.m_strNomMembreWL = "m_tabMasterAutorisé";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 40:
                dataMembre.m_refMembre = this.mWD_m_tabAdresses;
                dataMembre.m_strNomMembre = "mWD_m_tabAdresses";
                dataMembre.m_bStatique = false;
                dataMembre.m_strNomMembreWL = "m_tabAdresses";
                dataMembre.m_bSerialisable = true;
                dataMembre.m_strNomSerialisation = null;
                dataMembre.m_strMapping = null;
                dataMembre.m_nOptCopie = 0;
                dataMembre.m_nOptCopieEltTableau = 0;
                return true;
        }
        // Indices past 40 are shifted so that the superclass sees its own members starting at
        // zero; index 43, for example, becomes 43 - 41 = 2 there. If a member is added or removed,
        // the count 41 must change with the cases.
        return super.getMembreByIndex(nIndiceMembre - 41, dataMembre);
    }


    /**
     * The class declares no properties of its own, so lookups by name go straight to WDClasse.
     */
    protected WDPropriete getProprieteByName(String name) {
        return super.getProprieteByName(name);
    }


    /**
     * The offset is zero because no properties are declared here, so an index passes to the
     * superclass unchanged.
     */
    protected WDPropriete getProprieteByIndex(int nIndexPropriete) {
        return super.getProprieteByIndex(nIndexPropriete - 0);
    }


    /**
     * Registers the class with the runtime under the name "clUser". The start and end calls must
     * stay paired with nothing between them.
     */
    public static void init() {
        initDeclarationClasse("clUser");
        finDeclarationClasse();
    }


    /**
     * Reloads m_tabMenuP from the server for the user and company already stored in m_nID and
     * m_nID_Soc, and returns a boolean object. The result is false when either ID is zero, and
     * otherwise the reply's Resultat.Valeur.
     */
    public WDObjet fWD_mt_Charge_MenuP() {
        initExecMethodeClasse("mt_Charge_MenuP");
        try {
            WDVarNonAllouee wdvarloc0 = WDVarNonAllouee.ref;
            WDObjet ref_lStatut = wdvarloc0;

            WDVarNonAllouee wdvarloc1 = WDVarNonAllouee.ref;
            WDObjet ref_lRetour = wdvarloc1;

            WDVarNonAllouee wdvarloc2 = WDVarNonAllouee.ref;
            WDObjet ref_vLigne = wdvarloc2;

            // ref_Res is set to false before any check, so every early return reports failure.
            WDObjet ref_Res = new WDBooleen();

            WDVarNonAllouee wdvarloc3 = WDVarNonAllouee.ref;
            WDObjet ref_vResultat = wdvarloc3;

            // A single primary and a single secondary menu object are reused for every row. Each
            // is reset with variableRAZ and refilled before being added to its array.
            WDObjet menuPrincipal = new WDInstance(new GWDCclMenuPrincipal());
            WDObjet menuSecondaire = new WDInstance(new GWDCclMenuSecondaire());
            WDObjet resultat = new WDInstance(new GWDCclResultat());
            ref_Res.setValeur(false);
            WDObjet webService = new WDInstance(new GWDCclGet());
            // The array is emptied before the ID checks, so a call with a zero ID still leaves
            // m_tabMenuP empty rather than holding an older menu.
            WDAPITableau.tableauSupprimeTout(this.mWD_m_tabMenuP);
            if (this.mWD_m_nID.opEgal(0, 0)) {
                return ref_Res;
            }
            if (this.mWD_m_nID_Soc.opEgal(0, 0)) {
                return ref_Res;
            }
            // Builds the path "menu/<m_nID>/<m_nID_Soc>"; with IDs 12 and 3 that is "menu/12/3".
            // The reply is written into resultat.
            webService.checkType(GWDCclWebService.class).
                    fWD_mt_Envoie(((WDObjet) new WDChaineU("menu/")).opPlus(this.mWD_m_nID).opPlus("/").opPlus(this.mWD_m_nID_Soc), resultat);

            // The success flag comes from the nested Resultat.Valeur entry of the reply, not from
            // resultat's own m_bResultat.
            ref_Res.setValeur(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur"));
            // Here MenuPrincipale is read from the top level of m_vParam. mt_Connexion reads it
            // under Utilisateur instead.
            if (ref_Res.getBoolean()) {
                if (resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("MenuPrincipale").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                    IWDParcours parcours_10 = null;
                    try {
                        // The iteration runs only when the occurrence count is above zero. The
                        // iterator is released in the finally block even if filling a row throws.
                        WDObjet objParcours_10 = WDParcoursFactory.creerVariableParcours(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("MenuPrincipale"));

                        parcours_10 = WDParcoursFactory.pourTout(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("MenuPrincipale"), objParcours_10, null, null, null, 0, 2);

                        while (parcours_10.testParcours()) {
                            // Clearing the reused primary object before each row keeps the title
                            // and secondaries of the previous row from carrying over.
                            WDAPIVM.variableRAZ(menuPrincipal);
                            menuPrincipal.checkType(GWDCclMenu.class).mWD_m_sTitre.setValeur(parcours_10.getVariableParcours().get("Libelle"));
                            // Secondary items are read from the current primary row. Each one
                            // contributes a title from Libelle and a window name from Fenetre.
                            if (parcours_10.getVariableParcours().get("MenuSecondaire").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                                IWDParcours parcours_8 = null;
                                try {
                                    WDObjet objParcours_8 = WDParcoursFactory.creerVariableParcours(parcours_10.getVariableParcours().get("MenuSecondaire"));

                                    parcours_8 = WDParcoursFactory.pourTout(parcours_10.getVariableParcours().get("MenuSecondaire"), objParcours_8, null, null, null, 0, 2);
                                    while (parcours_8.testParcours()) {
                                        WDAPIVM.variableRAZ(menuSecondaire);
                                        menuSecondaire.checkType(GWDCclMenu.class).mWD_m_sTitre.setValeur(parcours_8.getVariableParcours().get("Libelle"));
                                        menuSecondaire.checkType(GWDCclMenuSecondaire.class).mWD_m_sFenetre.setValeur(parcours_8.getVariableParcours().get("Fenetre"));
                                        // Each secondary is added to the primary object's own
                                        // tabMenuSecondaire, not to this user's arrays.
                                        WDAPITableau.tableauAjouteLigne(menuPrincipal.checkType(GWDCclMenuPrincipal.class).mWD_m_tabMenuSecondaire, menuSecondaire);
                                    }
                                } finally {
                                    // The inner iterator is closed in its own finally block, so it
                                    // is released before the outer iteration moves to the next
                                    // primary.
                                    if (parcours_8 != null) {
                                        parcours_8.finParcours();
                                    }
                                }
                            }
                            // A primary row is added whether or not it had secondaries.
                            WDAPITableau.tableauAjouteLigne(this.mWD_m_tabMenuP, menuPrincipal);
                        }
                    } finally {
                        if (parcours_10 != null) {
                            parcours_10.finParcours();
                        }
                    }
                }
            } else {
                // On failure, the message is shown in an info dialog only when it is not empty. No
                // menu rows are added in that case.
                if (resultat.checkType(GWDCclResultat.class).mWD_m_sMessage.opDiff("")) {
                    WDAPIDialogue.info(resultat.checkType(GWDCclResultat.class).mWD_m_sMessage.getString());
                }
            }
            // The same boolean is returned both when menus were loaded and when the server
            // reported failure.
            return ref_Res;
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Logs the user in with m_sMail plus m_sPassword or m_sCD, and writes the server reply into
     * the GWDCclResultat passed as p_vgWD_mt_clRes. On success it fills every profile member and
     * rebuilds the menu and master arrays. The caller reads the outcome from that result object's
     * m_bResultat. The object itself is returned only on the early exits; otherwise the method
     * returns a WDVoid.
     */
    public WDObjet fWD_mt_Connexion(WDObjet p_sTyp, WDObjet p_vgWD_mt_clRes) {
        initExecMethodeClasse("mt_Connexion");
        try {
            WDVarNonAllouee wdvarloc0 = WDVarNonAllouee.ref;
            WDObjet ref_lRetour = wdvarloc0;

            WDObjet ref_sPasswordUrlEncode = new WDChaineA();

            WDObjet ref_sMailUrlEncode = new WDChaineA();

            WDVarNonAllouee wdvarloc1 = WDVarNonAllouee.ref;
            WDObjet ref_Ind = wdvarloc1;

            WDVarNonAllouee wdvarloc2 = WDVarNonAllouee.ref;
            WDObjet ref_Ind_sec = wdvarloc2;

            WDVarNonAllouee wdvarloc3 = WDVarNonAllouee.ref;
            WDObjet ref_Ind_ter = wdvarloc3;

            WDVarNonAllouee wdvarloc4 = WDVarNonAllouee.ref;
            WDObjet ref_Ind_qua = wdvarloc4;

            WDObjet ref_var2 = new WDVariant();
            WDObjet ref_var3 = new WDVariant();
            WDObjet ref_var4 = new WDVariant();
            WDObjet ref_var5 = new WDVariant();

            // Both parameters are converted by the runtime. The second is checked as
            // GWDCclResultat, so the reply is written into the caller's own object and stays
            // visible after the method returns.
            WDObjet p_vliTyp = WDParametre.traiterParametre(p_sTyp, 1, false, 1);
            WDObjet p_vliMenuPrincipal = WDParametre.traiterParametreClasse(p_vgWD_mt_clRes, 2, false, GWDCclResultat.class, 37);
            WDObjet refObj_clWS = new WDInstance(new GWDCclGet());
            WDObjet clPrincipal = new WDInstance(new GWDCclMenuPrincipal());
            WDObjet clSecondaire = new WDInstance(new GWDCclMenuSecondaire());
            WDObjet clMaster = new WDInstance(new GWDCclMaster());
            WDObjet clL = new WDInstance(new GWDCclLocation());
            // With an empty mail, no request is sent and the result object comes back unchanged.
            if (this.mWD_m_sMail.opEgal("", 0)) {
                return p_vliMenuPrincipal;
            }
            // The request goes ahead when at least one of password or m_sCD is non-empty. For
            // example, password "" with m_sCD "AB12" still proceeds.
            if ((this.mWD_m_sPassword.opEgal("", 0)) && (this.mWD_m_sCD.opEgal("", 0))) {
                return p_vliMenuPrincipal;
            }
            // A zero company ID also stops the login before any request.
            if (this.mWD_m_nID_Soc.opEgal(0, 0)) {
                return p_vliMenuPrincipal;
            }
            // The mail is copied into an ANSI string and then URL-encoded, because it becomes a
            // path segment of the request.
            ref_sMailUrlEncode.setValeur(this.mWD_m_sMail);
            ref_sMailUrlEncode.setValeur(WDAPIDiversSTD.urlEncode(ref_sMailUrlEncode));

            ref_sPasswordUrlEncode.setValeur(this.mWD_m_sPassword);
            ref_sPasswordUrlEncode.setValeur(WDAPIDiversSTD.urlEncode(ref_sPasswordUrlEncode));
            // C_Usr is added only when m_sCD is still non-empty after sansEspace. A value made
            // only of spaces is therefore not sent.
            if (WDAPIChaine.sansEspace(this.mWD_m_sCD).opDiff("")) {
                refObj_clWS.checkType(GWDCclWebService.class).mWD_m_taParam.get("C_Usr").setValeur(WDAPIChaine.sansEspace(this.mWD_m_sCD));
            }
            // The password goes in a parameter with '&' escaped, not in the URL
            refObj_clWS.checkType(GWDCclWebService.class).mWD_m_taParam.get("M_Spe").
                    setValeur(WDAPIChaine.remplace(this.mWD_m_sPassword, new WDChaineU("&"), new WDChaineU("[[LS-ET]]")));

            // T_Cnx is fixed to "MOB" for every login made through this method.
            refObj_clWS.checkType(GWDCclWebService.class).mWD_m_taParam.get("T_Cnx").setValeur("MOB");

            // Path shape is "user/login/<encoded mail>/ /<type>/<m_nID_Soc>". The fourth segment
            // is a single space. With mail "x", type 2 and company 5 the path is "user/login/x/
            // /2/5".
            refObj_clWS.checkType(GWDCclWebService.class).fWD_mt_Envoie(
                    ((WDObjet) new WDChaineU("user/login/")).opPlus(ref_sMailUrlEncode).opPlus("/").opPlus(" ").opPlus("/").opPlus(p_vliTyp).opPlus("/").opPlus(this.mWD_m_nID_Soc), p_vliMenuPrincipal);


            // The result object's own flag is copied from Resultat.Valeur, so the later success
            // check and the caller both read that value.
            p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur"));

            // The track ID is stored before the success test. mt_Deconnexion can therefore use it
            // even after a refused login, when the server supplies one.
            this.mWD_m_nID_Track.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("TrackLogin").get("ID"));
            // Both arrays are emptied on every reply. A failed login leaves them empty instead of
            // showing the previous user's menus and masters.
            WDAPITableau.tableauSupprimeTout(this.mWD_m_tabMenuP);
            WDAPITableau.tableauSupprimeTout(this.mWD_m_tabMasterAutorise);
            // All profile values are copied from the reply's Utilisateur entry, each into the
            // member its key maps to. Members not listed here keep their current values.
            if (p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean()) {
                this.mWD_m_nID.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ID_USR"));
                this.mWD_m_sSurname.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("NM_USR"));
                this.mWD_m_sFirstName.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("PN_USR"));
                // Mail and password are replaced by the server's EM_USR and MP_USR. m_sCD is
                // replaced the same way a few lines below.
                this.mWD_m_sMail.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("EM_USR"));
                this.mWD_m_sPassword.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MP_USR"));
                this.mWD_m_dhCr.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DTHR_CR_USR"));
                this.mWD_m_bSu.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("SU_USR"));
                this.mWD_m_dhSU_USR.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DTHR_SU_USR"));
                this.mWD_m_nID_SU_USR.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ID_SU_USR"));
                this.mWD_m_nID_CR_USR.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ID_CR_USR"));
                this.mWD_m_nID_LNG.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ID_LNG"));
                this.mWD_m_nID_LNG_SOC.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ID_LNG_SOC"));

                this.mWD_m_sDROIT_Modules.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DROIT_MODULES"));
                this.mWD_m_sDroit_Master.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DROIT_MASTER"));
                this.mWD_m_sDROIT_QM.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DROIT_QM"));
                this.mWD_m_sLOGIN_Citrix.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("LOGIN_CITRIX"));
                this.mWD_m_bBloque_MAJ.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("BLQ_MAJ"));
                this.mWD_m_sCD.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("CD"));
                this.mWD_m_bActiver.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ACT"));
                this.mWD_m_sTelephone.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("TEL"));
                this.mWD_m_sMDP_Citrix.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MDP_CITRIX"));
                this.mWD_m_dAnniv.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ANNIV"));
                this.mWD_m_sCO_Guid.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("CO_GUID"));
                this.mWD_m_sCOC_Guid.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("COC_GUID"));
                this.mWD_m_sCOCL_Guid.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("COCL_GUID"));
                this.mWD_m_sGuidGroupe.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("GUID_GRP"));
                this.mWD_m_sComment.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("COMMENT"));
                this.mWD_m_bAccesSupport_LS.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ACC_SPT_LS"));
                this.mWD_m_bBTN_PR.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("BTN_PR"));
                this.mWD_m_bMdpTmp.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MDP_TMP"));
                this.mWD_m_nHeureValiditeMdTmp.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("NBH_VAL_MDP_TMP"));
                this.mWD_m_dhCR_MDP.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("DTHR_CR_MDP"));
                this.mWD_m_bAdmin.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("ADMIN"));
                this.mWD_m_bMulti_CPT.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MULTI_CPT"));
                // A successful login always replaces the default date format with the server's
                // FORMAT_DATE.
                this.mWD_m_sFormatDate.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("FORMAT_DATE"));
                // Occurrence counts are read once into fixed integers, and the loops run from 1 to
                // that count inclusive. A count of 0 skips the loop entirely.
                WDEntier4 ref_nbMenu = new WDEntier4(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MenuPrincipale").getProp(EWDPropriete.PROP_OCCURRENCE));

                WDObjet vli_IndMnu = new WDEntier4(1);
                // Each primary entry is fetched by its 1-based position into ref_var2. The reused
                // clPrincipal is then cleared, given its title, and filled with its secondaries.
                while (vli_IndMnu.opInfEgal(ref_nbMenu)) {
                    ref_var2.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MenuPrincipale").get(vli_IndMnu));

                    WDAPIVM.variableRAZ(clPrincipal);
                    clPrincipal.checkType(GWDCclMenu.class).mWD_m_sTitre.setValeur(ref_var2.get("Libelle"));
                    WDEntier4 ref_nbMenuSec = new WDEntier4(ref_var2.get("MenuSecondaire").getProp(EWDPropriete.PROP_OCCURRENCE));
                    WDObjet vli_IndMnuSec = new WDEntier4(1);
                    // Same 1-based walk over the current primary's MenuSecondaire list, with each
                    // entry reset and filled from Libelle and Fenetre before being added to
                    // clPrincipal.
                    while (vli_IndMnuSec.opInfEgal(ref_nbMenuSec)) {
                        ref_var3.setValeur(ref_var2.get("MenuSecondaire").get(vli_IndMnuSec));
                        WDAPIVM.variableRAZ(clSecondaire);
                        clSecondaire.checkType(GWDCclMenu.class).mWD_m_sTitre.setValeur(ref_var3.get("Libelle"));
                        clSecondaire.checkType(GWDCclMenuSecondaire.class).mWD_m_sFenetre.setValeur(ref_var3.get("Fenetre"));
                        WDAPITableau.tableauAjouteLigne(clPrincipal.checkType(GWDCclMenuPrincipal.class).mWD_m_tabMenuSecondaire, clSecondaire);
                        vli_IndMnuSec.opInc();
                    }
                    // Any primary that received at least one secondary from the server gets one
                    // more item titled "LFO" that opens "fe_LiveFromOperation". Three server
                    // secondaries give four items; zero give none.
                    if (ref_nbMenuSec.opSup(0)) {
                        WDAPIVM.variableRAZ(clSecondaire);
                        clSecondaire.checkType(GWDCclMenu.class).mWD_m_sTitre.setValeur("LFO");
                        clSecondaire.checkType(GWDCclMenuSecondaire.class).mWD_m_sFenetre.setValeur("fe_LiveFromOperation");
                        WDAPITableau.tableauAjouteLigne(clPrincipal.checkType(GWDCclMenuPrincipal.class).mWD_m_tabMenuSecondaire, clSecondaire);
                    }
                    // The primary row is added after its secondaries and the extra item, so it is
                    // complete when stored in m_tabMenuP.
                    WDAPITableau.tableauAjouteLigne(this.mWD_m_tabMenuP, clPrincipal);
                    vli_IndMnu.opInc();
                }
                // Masters come from Utilisateur.Master. Each gets Guid, Libelle and Version, plus
                // its own list of locations read the same 1-based way.
                WDEntier4 ref_nbMaster = new WDEntier4(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("Master").getProp(EWDPropriete.PROP_OCCURRENCE));

                WDObjet vli_Ind = new WDEntier4(1);
                while (vli_Ind.opInfEgal(ref_nbMaster)) {
                    ref_var4.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("Master").get(vli_Ind));

                    WDAPIVM.variableRAZ(clMaster);
                    clMaster.checkType(GWDCclMaster.class).mWD_m_sGuid.setValeur(ref_var4.get("Guid"));
                    clMaster.checkType(GWDCclMaster.class).mWD_m_sLibelle.setValeur(ref_var4.get("Libelle"));
                    clMaster.checkType(GWDCclMaster.class).mWD_m_nVersion.setValeur(ref_var4.get("Version"));
                    // Each location entry supplies Guid, Libelle, Version, Compagny and Country.
                    // It is added to the current master's tabLocation before that master goes into
                    // m_tabMasterAutorise.
                    WDEntier4 ref_nbLoc = new WDEntier4(ref_var4.get("Location").getProp(EWDPropriete.PROP_OCCURRENCE));

                    WDObjet vli_IndLoc = new WDEntier4(1);
                    while (vli_IndLoc.opInfEgal(ref_nbLoc)) {
                        ref_var5.setValeur(ref_var4.get("Location").get(vli_IndLoc));

                        WDAPIVM.variableRAZ(clL);
                        clL.checkType(GWDCclLocation.class).mWD_m_sGuid.setValeur(ref_var5.get("Guid"));
                        clL.checkType(GWDCclLocation.class).mWD_m_sLibelle.setValeur(ref_var5.get("Libelle"));
                        clL.checkType(GWDCclLocation.class).mWD_m_nVersion.setValeur(ref_var5.get("Version"));
                        clL.checkType(GWDCclLocation.class).mWD_m_sLibCompany.setValeur(ref_var5.get("Compagny"));
                        clL.checkType(GWDCclLocation.class).mWD_m_sLibCountry.setValeur(ref_var5.get("Country"));

                        WDAPITableau.tableauAjouteLigne(clMaster.checkType(GWDCclMaster.class).mWD_m_tabLocation, clL);
                        vli_IndLoc.opInc();
                    }
                    WDAPITableau.tableauAjouteLigne(this.mWD_m_tabMasterAutorise, clMaster);
                    vli_Ind.opInc();
                }
                // The reply's Dico entry is handed to the static GWDCclDico.fWD_mg_Remplit. This
                // call is made only after a successful login.
                WDObjet vai_Dico = new WDVariant();
                vai_Dico.setValeur(p_vliMenuPrincipal.checkType(GWDCclResultat.class).mWD_m_vParam.get("Dico"));
                GWDCclDico.fWD_mg_Remplit(vai_Dico);
                // The display label is rebuilt from the just-stored names. First name "A" and
                // surname "B" give "A", a non-breaking space, then "B".
                this.mWD_m_sLib.setValeur(this.mWD_m_sFirstName.opPlus("\u00a0").opPlus(this.mWD_m_sSurname));
            }
        } finally {
            finExecMethodeClasse();
        }
        // Reached only after the success or failure path has finished. The early exits above
        // return the result object instead.
        return new WDVoid("fWD_mt_Connexion");
    }


    /**
     * Sends "user/logout/<m_nID_Track>" and returns the reply's Resultat.Valeur as a boolean. It
     * returns false without a request when no track ID is stored. No member of this object is
     * changed here, including the track ID.
     */
    public WDObjet fWD_mt_Deconnexion() {
        initExecMethodeClasse("mt_Deconnexion");
        try {
            WDVarNonAllouee wdvarloc0 = WDVarNonAllouee.ref;
            WDObjet ref_lRetour = wdvarloc0;

            WDObjet ref_Res = new WDBooleen();

            WDVarNonAllouee wdvarloc1 = WDVarNonAllouee.ref;
            WDObjet ref_vLigne = wdvarloc1;

            ref_Res.setValeur(false);
            WDObjet resultat = new WDInstance(new GWDCclResultat());
            WDObjet webService = new WDInstance(new GWDCclGet());
            // A zero track ID means no login reply has supplied one, so nothing is sent.
            if (this.mWD_m_nID_Track.opEgal(0, 0)) {
                return ref_Res;
            }
            // With track ID 88 the path is "user/logout/88".
            webService.checkType(GWDCclWebService.class).
                    fWD_mt_Envoie(((WDObjet) new WDChaineU("user/logout/")).opPlus(this.mWD_m_nID_Track), resultat);

            // The value is taken from the nested Resultat.Valeur entry, just as mt_Charge_MenuP
            // does.
            ref_Res.setValeur(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur"));
            return ref_Res;
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Fetches the addresses for m_nID, passing the company ID as the ID_Soc request parameter, and
     * rebuilds m_tabAdresses from the reply. Unlike the other methods there is no guard on zero
     * IDs, so the request is always sent. The returned object is the result's m_bResultat.
     */
    public WDObjet fWD_mt_ChargeAdresses() {
        initExecMethodeClasse("mt_ChargeAdresses");
        try {
            WDVarNonAllouee wdvarloc0 = WDVarNonAllouee.ref;
            WDObjet ref_lRetour = wdvarloc0;

            WDVarNonAllouee wdvarloc1 = WDVarNonAllouee.ref;
            WDObjet ref_vLigne = wdvarloc1;

            WDObjet webService = new WDInstance(new GWDCclGet());
            WDObjet resultat = new WDInstance(new GWDCclResultat());

            // The company ID goes in the parameter table, while the user ID goes in the path:
            // "user/adresses/<m_nID>".
            webService.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(this.mWD_m_nID_Soc);
            webService.checkType(GWDCclWebService.class).
                    fWD_mt_Envoie(((WDObjet) new WDChaineU("user/adresses/")).opPlus(this.mWD_m_nID), resultat);

            // Two checks must both pass: the result object's m_bResultat, then the reply's
            // Resultat entry read directly as a boolean, not its Valeur sub-entry as elsewhere.
            if (resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean()) {
                if (resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").getBoolean()) {
                    // The array is cleared only after both checks pass, so a failed reply keeps
                    // the earlier list.
                    WDAPITableau.tableauSupprimeTout(this.mWD_m_tabAdresses);
                    IWDParcours parcours_2 = null;
                    try {
                        WDObjet objParcours_2 = WDParcoursFactory.creerVariableParcours(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Adresses"));

                        parcours_2 = WDParcoursFactory.pourTout(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Adresses"), objParcours_2, null, null, null, 0, 2);

                        while (parcours_2.testParcours()) {
                            WDVarNonAllouee wdvarloc2 = WDVarNonAllouee.ref;

                            // Each row gets a new GWDCclAdresse instance, filled from IDU,
                            // RAISON_SOCIAL and CODE, rather than a reused object.
                            WDObjet ref_var = new WDInstance(new GWDCclAdresse());
                            ref_var.checkType(GWDCclAdresse.class).mWD_m_sIdu.setValeur(parcours_2.getVariableParcours().get("IDU"));
                            ref_var.checkType(GWDCclAdresse.class).mWD_m_sRaisonSocial.setValeur(parcours_2.getVariableParcours().get("RAISON_SOCIAL"));
                            ref_var.checkType(GWDCclAdresse.class).mWD_m_sCode.setValeur(parcours_2.getVariableParcours().get("CODE"));
                            WDAPITableau.tableauAjouteLigne(this.mWD_m_tabAdresses, ref_var);
                        }
                    } finally {
                        if (parcours_2 != null) {
                            parcours_2.finParcours();
                        }
                    }
                }
            }
            // The same flag tested at the start is returned. Callers therefore get false when the
            // outer check failed, even though the array was left untouched.
            return resultat.checkType(GWDCclResultat.class).mWD_m_bResultat;
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Has no body; the class has no cleanup of its own.
     */
    protected void destructeur() {
    }

    /**
     * Returns the constant 1 as this class's data-access context mode for the runtime.
     */
    public int getModeContexteHF() {
        return 1;
    }
}
