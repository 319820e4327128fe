/*
 * Holds one log entry as nine WDChaineU members, from client and machine through message and
 * complement. The runtime reaches them by lowercase name in getMembreByName or by index 0 to 8 in
 * getMembreByIndex, and both methods fall back to WDClasse for anything else. mWD_DateHeure is a
 * WDChaineU, so a date-time stored in it is kept as text rather than as a WDDateHeure value.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCST_LOG extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_Client=new WDChaineU();
  public WDObjet mWD_Machine=new WDChaineU();
  public WDObjet mWD_Utilisateur=new WDChaineU();
  public WDObjet mWD_Application=new WDChaineU();
  public WDObjet mWD_Version=new WDChaineU();
  public WDObjet mWD_Type=new WDChaineU();
  public WDObjet mWD_DateHeure=new WDChaineU();
  public WDObjet mWD_Message=new WDChaineU();
  public WDObjet mWD_Complement=new WDChaineU();

 /**
  * The body is empty between the runtime's construction hooks, because all nine strings are
  * created by their field initializers before it runs.
  */
 public GWDCST_LOG()
 {
  initExecConstructeurClasse();
  finExecConstructeurClasse();
 }

 // R\u00E9cup\u00E9ration du projet
 public WDProjet getProjet()
 {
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
  // The lookup names have no prefix and are all lowercase: "client", "type", "dateheure" and so
  // on. The match is exact and case sensitive, so "Client" is not found here and goes to the
  // superclass. A null name throws NullPointerException on this first comparison.
  if (strNomMembre.equals("client"))
  {
   return mWD_Client;
  }
  if (strNomMembre.equals("machine"))
  {
   return mWD_Machine;
  }
  if (strNomMembre.equals("utilisateur"))
  {
   return mWD_Utilisateur;
  }
  if (strNomMembre.equals("application"))
  {
   return mWD_Application;
  }
  if (strNomMembre.equals("version"))
  {
   return mWD_Version;
  }
  if (strNomMembre.equals("type"))
  {
   return mWD_Type;
  }
  if (strNomMembre.equals("dateheure"))
  {
   return mWD_DateHeure;
  }
  if (strNomMembre.equals("message"))
  {
   return mWD_Message;
  }
  if (strNomMembre.equals("complement"))
  {
   return mWD_Complement;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Cases 0 to 8 follow declaration order and differ only in the member reference and its two
  // names. Every case reports a non-static, serialisable member whose serialisation name and
  // mapping are null and whose two copy options are 0.
  switch (nIndice)
  {
   case 0 :
    // m_strNomMembre receives the Java field name with its mWD_ prefix, and m_strNomMembreWL
    // receives the same name without it, e.g. "mWD_Client" and "Client".
    membre.m_refMembre=mWD_Client;
    membre.m_strNomMembre="mWD_Client";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Client";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_Machine;
    membre.m_strNomMembre="mWD_Machine";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Machine";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_Utilisateur;
    membre.m_strNomMembre="mWD_Utilisateur";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Utilisateur";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_Application;
    membre.m_strNomMembre="mWD_Application";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Application";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_Version;
    membre.m_strNomMembre="mWD_Version";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Version";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    // Index 5 holds the member reached by the name "type".
    membre.m_refMembre=mWD_Type;
    membre.m_strNomMembre="mWD_Type";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Type";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_DateHeure;
    membre.m_strNomMembre="mWD_DateHeure";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="DateHeure";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 7 :
    membre.m_refMembre=mWD_Message;
    membre.m_strNomMembre="mWD_Message";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Message";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 8 :
    membre.m_refMembre=mWD_Complement;
    membre.m_strNomMembre="mWD_Complement";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="Complement";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // Any index from 9 up belongs to the superclass and is renumbered by removing the nine local
   // members, e.g. 9 becomes 0 and 12 becomes 3. The Membre filled and the true or false result
   // are whatever the superclass returns.
   default :
    return super.getMembreByIndex(nIndice-9, membre);
  }
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son nom
 protected WDPropriete getProprieteByName(String strNomPropriete)
 {
  // No local properties exist, so name lookup for a property goes directly to WDClasse.
  return super.getProprieteByName(strNomPropriete);
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son indice
 protected WDPropriete getProprieteByIndex(int nIndice)
 {
  // Adding zero keeps property indices identical to the superclass's own.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 /**
  * Returns the fixed value 1 for every instance.
  */
 public int getModeContexteHF()
 {
  return 1;
 }
}
