/*
 * Declares a class of eight typed value holders (six Unicode strings, one 4-byte integer and one
 * real) and exposes them to the runtime by name and by position. Name lookup maps a lowercase key
 * to a field, index lookup fills a Membre descriptor for positions 0 to 7, and each hands other
 * keys to WDClasse, placing local members ahead of inherited ones. No properties are declared, the
 * static init registers the name clSkill, and every instance answers with the project singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCclSkill extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_m_sGuid=new WDChaineU();
  /**
   * Each instance builds its own holders, and the lookups return these same objects, so writes
   * through them change this instance.
   */
  public WDObjet mWD_m_sGuidFeuillet=new WDChaineU();
  public WDObjet mWD_m_sLib=new WDChaineU();
  public WDObjet mWD_m_sCode=new WDChaineU();
  public WDObjet mWD_m_nRang=new WDEntier4();
  public WDObjet mWD_m_sIduObj=new WDChaineU();
  public WDObjet mWD_m_rNbRessource=new WDReel();
  public WDObjet mWD_m_sTypeMethode=new WDChaineU();

 public GWDCclSkill()
 {
  // Only the bracketing constructor calls run, in this order; there is no other per-instance
  // setup.
  initExecConstructeurClasse();
  finExecConstructeurClasse();
 }

 // R\u00E9cup\u00E9ration du projet
 public WDProjet getProjet()
 {
  // Both this and getEnsemble return the one GWDPeQM_Production singleton.
  return GWDPeQM_Production.getInstance();
 }

 // R\u00E9cup\u00E9ration de l'ensemble
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPeQM_Production.getInstance();
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son nom
 protected WDObjet getMembreByName(String strNomMembre)
 {
  // Comparison is case-sensitive against lowercase literals, so m_sGuidFeuillet must arrive as
  // m_sguidfeuillet to match; note m_sguid does not match m_sguidfeuillet because equals needs the
  // full string.
  if (strNomMembre.equals("m_sguid"))
  {
   return mWD_m_sGuid;
  }
  if (strNomMembre.equals("m_sguidfeuillet"))
  {
   return mWD_m_sGuidFeuillet;
  }
  if (strNomMembre.equals("m_slib"))
  {
   return mWD_m_sLib;
  }
  if (strNomMembre.equals("m_scode"))
  {
   return mWD_m_sCode;
  }
  if (strNomMembre.equals("m_nrang"))
  {
   return mWD_m_nRang;
  }
  if (strNomMembre.equals("m_siduobj"))
  {
   return mWD_m_sIduObj;
  }
  if (strNomMembre.equals("m_rnbressource"))
  {
   return mWD_m_rNbRessource;
  }
  if (strNomMembre.equals("m_stypemethode"))
  {
   return mWD_m_sTypeMethode;
  }
  // Unmatched or differently cased names go to WDClasse.
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Positions 0 to 7 mirror declaration order; every case records the field reference, Java name,
  // prefix-free name, non-static and serialisable flags, null serialisation name and mapping, and
  // copy options 0.
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_m_sGuid;
    membre.m_strNomMembre="mWD_m_sGuid";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuid";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_m_sGuidFeuillet;
    membre.m_strNomMembre="mWD_m_sGuidFeuillet";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidFeuillet";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_m_sLib;
    membre.m_strNomMembre="mWD_m_sLib";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sLib";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_m_sCode;
    membre.m_strNomMembre="mWD_m_sCode";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sCode";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_m_nRang;
    membre.m_strNomMembre="mWD_m_nRang";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nRang";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    membre.m_refMembre=mWD_m_sIduObj;
    membre.m_strNomMembre="mWD_m_sIduObj";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sIduObj";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_m_rNbRessource;
    membre.m_strNomMembre="mWD_m_rNbRessource";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rNbRessource";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 7 :
    membre.m_refMembre=mWD_m_sTypeMethode;
    membre.m_strNomMembre="mWD_m_sTypeMethode";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sTypeMethode";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   default :
    // Indices past the local block drop by 8, the local member count, so index 8 reaches the
    // parent's index 0 and index 9 its index 1; adding a member means raising this offset.
    return super.getMembreByIndex(nIndice-8, membre);
  }
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son nom
 protected WDPropriete getProprieteByName(String strNomPropriete)
 {
  return super.getProprieteByName(strNomPropriete);
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son indice
 protected WDPropriete getProprieteByIndex(int nIndice)
 {
  // No properties are declared here, so the offset is 0 and lookups defer to WDClasse.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Initialisation : constructeur statique
 public static void init()
 {
  // Registers the class name clSkill with nothing declared between the begin and end calls.
  initDeclarationClasse("clSkill");
  finDeclarationClasse();
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 public int getModeContexteHF()
 {
  return 1;
 }
}
