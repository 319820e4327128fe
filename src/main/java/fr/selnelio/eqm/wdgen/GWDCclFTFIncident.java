/*
 * Holds one incident report: GUIDs, a user number, a time value, a flag and a linked incident
 * object. It also sends that report to a web service. mt_ObjToVariant copies the fields into a
 * variant under fixed key names and assigns the GUID and creation date on the first call.
 * mt_Enregistre serialises that variant to JSON, posts it with a company identifier to the
 * facttime/addincident route, and returns the Resultat entry of the reply. The constructor
 * allocates the linked incident that mt_ObjToVariant reads a GUID from.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCclFTFIncident
  extends WDClasse
{
  /**
   * Stays empty until mt_ObjToVariant first runs, and that emptiness is the test for a record not
   * yet serialised.
   */
  public WDObjet mWD_m_sGuid = new WDChaineU();
  public WDObjet mWD_m_dhCreation = new WDDateHeure();
  public WDObjet mWD_m_nID_Usr = new WDEntier4();
  public WDObjet mWD_m_nTemps = new WDEntier4();
  public WDObjet mWD_m_bSu = new WDBooleen();
  public WDObjet mWD_m_sGuidProductionLine = new WDChaineU();
  public WDObjet mWD_m_sGuidFeuillet = new WDChaineU();
  /**
   * Starts unallocated; the constructor replaces it with a new GWDCclIncident so that its GUID can
   * be read during serialisation.
   */
  public WDObjet mWD_m_clIncident = WDVarNonAllouee.ref;

  public WDProjet getProjet()
  {
    return GWDPeQM_Production.getInstance();
  }
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPeQM_Production.getInstance();
  }

  /**
   * Member names are compared in lowercase, so callers must pass them that way to reach these
   * fields.
   */
  protected WDObjet getMembreByName(String pStrNomMembre)
  {
    if (pStrNomMembre.equals("m_sguid"))
      return mWD_m_sGuid;
    if (pStrNomMembre.equals("m_dhcreation"))
      return mWD_m_dhCreation;
    if (pStrNomMembre.equals("m_nid_usr"))
      return mWD_m_nID_Usr;
    if (pStrNomMembre.equals("m_ntemps"))
      return mWD_m_nTemps;
    if (pStrNomMembre.equals("m_bsu"))
      return mWD_m_bSu;
    if (pStrNomMembre.equals("m_sguidproductionline"))
      return mWD_m_sGuidProductionLine;
    if (pStrNomMembre.equals("m_sguidfeuillet"))
      return mWD_m_sGuidFeuillet;
    if (pStrNomMembre.equals("m_clincident"))
      return mWD_m_clIncident;
    return super.getMembreByName(pStrNomMembre);
  }
  /**
   * Indices 0 to 7 map to the eight fields in declaration order. Higher indices are shifted down
   * by 8 and resolved by the parent class, so adding a field means adding a case and changing that
   * offset.
   */
  protected boolean getMembreByIndex(int pi, Membre pMembre)
  {
    switch (pi)
    {
      case 0:
        pMembre.m_refMembre = mWD_m_sGuid;
        pMembre.m_strNomMembre = "mWD_m_sGuid";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_sGuid";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 1:
        pMembre.m_refMembre = mWD_m_dhCreation;
        pMembre.m_strNomMembre = "mWD_m_dhCreation";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_dhCreation";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 2:
        pMembre.m_refMembre = mWD_m_nID_Usr;
        pMembre.m_strNomMembre = "mWD_m_nID_Usr";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_nID_Usr";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 3:
        pMembre.m_refMembre = mWD_m_nTemps;
        pMembre.m_strNomMembre = "mWD_m_nTemps";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_nTemps";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 4:
        pMembre.m_refMembre = mWD_m_bSu;
        pMembre.m_strNomMembre = "mWD_m_bSu";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_bSu";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 5:
        pMembre.m_refMembre = mWD_m_sGuidProductionLine;
        pMembre.m_strNomMembre = "mWD_m_sGuidProductionLine";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_sGuidProductionLine";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 6:
        pMembre.m_refMembre = mWD_m_sGuidFeuillet;
        pMembre.m_strNomMembre = "mWD_m_sGuidFeuillet";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_sGuidFeuillet";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
      case 7:
        pMembre.m_refMembre = mWD_m_clIncident;
        pMembre.m_strNomMembre = "mWD_m_clIncident";
        pMembre.m_bStatique = false;
        pMembre.m_strNomMembreWL = "m_clIncident";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
    }
    return super.getMembreByIndex(pi - 8, pMembre);
  }
  protected WDPropriete getProprieteByName(String pStrNomPropriete)
  {
    return super.getProprieteByName(pStrNomPropriete);
  }
  protected WDPropriete getProprieteByIndex(int pi)
  {
    return super.getProprieteByIndex(pi + 0);
  }

  public static void init()
  {
    initDeclarationClasse("clFTFIncident");
    finDeclarationClasse();
  }

  protected void destructeur()
  {
  }

  public GWDCclFTFIncident()
  {
    // Field initializers run before this body, so the unallocated reference is overwritten before
    // any method can read it.
    this.mWD_m_clIncident = new WDInstance(new GWDCclIncident());

    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  public WDObjet fWD_mt_ObjToVariant()
  {
    WDObjet vObjet = null;
    initExecMethodeClasse("mt_ObjToVariant");
    try {
      vObjet = new WDVariant();

      // A new incident gets its GUID and creation date on first serialisation
      if (this.mWD_m_sGuid.opEgal("", 0))
      {
        // The GUID is written back into the field, so later calls and resends reuse it and keep
        // the first creation date.
        this.mWD_m_sGuid.setValeur(WDAPIDiversSTD.donneGUID(1));

        this.mWD_m_dhCreation.setValeur(WDAPIDate.dateHeureSys());
      }

      // These key names become the JSON property names the route receives, so renaming one changes
      // the payload.
      vObjet.get("Guid").setValeur(this.mWD_m_sGuid);

      vObjet.get("GuidFeuillet").setValeur(this.mWD_m_sGuidFeuillet);

      vObjet.get("GuidProductionLine").setValeur(this.mWD_m_sGuidProductionLine);

      // Only the linked incident's GUID goes into the payload, not the incident's other fields.
      vObjet.get("GuidIncident").setValeur(this.mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid);

      vObjet.get("ID_USR").setValeur(this.mWD_m_nID_Usr);

      vObjet.get("Temps").setValeur(this.mWD_m_nTemps);

      vObjet.get("Su").setValeur(this.mWD_m_bSu);

      vObjet.get("dhCreation").setValeur(this.mWD_m_dhCreation);
    }
    finally
    {
      finExecMethodeClasse();
    }
    return vObjet;
  }

  public WDObjet fWD_mt_Enregistre(WDObjet par_mt_Enregistre_p_cID_Soc)
  {
    WDObjet vResultat = null;
    initExecMethodeClasse("mt_Enregistre");
    try {
      WDObjet clPost = WDVarNonAllouee.ref;
      WDObjet clResultat = WDVarNonAllouee.ref;
      par_mt_Enregistre_p_cID_Soc = WDParametre.traiterParametre(par_mt_Enregistre_p_cID_Soc, 1, false, 9);
      clPost = new WDInstance(new GWDCclPost());

      clResultat = new WDInstance(new GWDCclResultat());

      // The request object is used through its GWDCclWebService type to fill the parameter table
      // and input body, and through GWDCclPost to send.
      clPost.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(par_mt_Enregistre_p_cID_Soc);

      // Calling mt_ObjToVariant here means that saving a new record also assigns its GUID and
      // creation date.
      clPost.checkType(GWDCclWebService.class).mWD_m_Entree.setProp(EWDPropriete.PROP_CONTENU, WDAPIVariant.variantVersJSON(fWD_mt_ObjToVariant()));

      // fWD_mt_Envoie receives clResultat and fills it from the reply, which is why it is
      // allocated before the call.
      clPost.checkType(GWDCclPost.class).fWD_mt_Envoie(new WDChaineU("facttime/addincident"), clResultat);

      // The returned value is whatever the reply stored under Resultat in m_vParam of clResultat.
      vResultat = clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat");
    } finally {
      finExecMethodeClasse();
    }
    return vResultat;
  }

  public int getModeContexteHF()
  {
    return 1;
  }
}
