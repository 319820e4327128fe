/*
 * Describes a blog entry as a runtime class whose fields can be looked up by name or by position,
 * and which posts itself to a web service. To save an entry, call mt_Enregistre: it calls
 * mt_ObjToVariant to stamp a fresh GUID and copy selected fields into a variant, converts that to
 * JSON as the request body, and sends it with a GWDCclPost. It then returns the
 * "Resultat"."Valeur" entry read from the GWDCclResultat instance passed to the send call. Each
 * method runs between an initExec and a finExec call on the base class.
 */
package fr.selnelio.eqm.wdgen;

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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;

@SuppressWarnings("all")
class GWDCclBlog extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_m_sGuid=new WDChaineU();
  /**
   * Sent under the key "IDU" rather than under its own name.
   */
  public WDObjet mWD_m_sGuidElement=new WDChaineU();
  public WDObjet mWD_m_sCode=new WDChaineU();
  public WDObjet mWD_m_sTexte=new WDChaineU();
  public WDObjet mWD_m_sTexteBrute=new WDChaineU();
  public WDObjet mWD_m_sPrenomNom=new WDChaineU();
  public WDObjet mWD_m_dhCr=new WDDateHeure();
  public WDObjet mWD_m_nCouleur=new WDEntier4();
  public WDObjet mWD_m_nID_User=new WDEntier8();
  public WDObjet mWD_m_bAutomatique=new WDBooleen();
  public WDObjet mWD_m_sParam=new WDChaineU();

 /**
  * The constructor has no work between the start and end calls, so every field keeps the default
  * value of its type.
  */
 public GWDCclBlog()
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
  // Matching is exact and case-sensitive, so only the all-lowercase spellings hit these branches;
  // "m_sGuid" would fall through to the base class.
  if (strNomMembre.equals("m_sguid"))
  {
   return mWD_m_sGuid;
  }
  if (strNomMembre.equals("m_sguidelement"))
  {
   return mWD_m_sGuidElement;
  }
  if (strNomMembre.equals("m_scode"))
  {
   return mWD_m_sCode;
  }
  if (strNomMembre.equals("m_stexte"))
  {
   return mWD_m_sTexte;
  }
  if (strNomMembre.equals("m_stextebrute"))
  {
   return mWD_m_sTexteBrute;
  }
  if (strNomMembre.equals("m_sprenomnom"))
  {
   return mWD_m_sPrenomNom;
  }
  if (strNomMembre.equals("m_dhcr"))
  {
   return mWD_m_dhCr;
  }
  if (strNomMembre.equals("m_ncouleur"))
  {
   return mWD_m_nCouleur;
  }
  if (strNomMembre.equals("m_nid_user"))
  {
   return mWD_m_nID_User;
  }
  if (strNomMembre.equals("m_bautomatique"))
  {
   return mWD_m_bAutomatique;
  }
  if (strNomMembre.equals("m_sparam"))
  {
   return mWD_m_sParam;
  }
  // Names not listed here are resolved by the base class, which may hold members of its own.
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Indices 0 to 10 map to this class's eleven fields in declaration order, and each reports a
  // non-static, serialisable member with no custom serialisation name or mapping.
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
    membre.m_refMembre=mWD_m_sGuidElement;
    membre.m_strNomMembre="mWD_m_sGuidElement";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidElement";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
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
   case 3 :
    membre.m_refMembre=mWD_m_sTexte;
    membre.m_strNomMembre="mWD_m_sTexte";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sTexte";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_m_sTexteBrute;
    membre.m_strNomMembre="mWD_m_sTexteBrute";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sTexteBrute";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    membre.m_refMembre=mWD_m_sPrenomNom;
    membre.m_strNomMembre="mWD_m_sPrenomNom";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sPrenomNom";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_m_dhCr;
    membre.m_strNomMembre="mWD_m_dhCr";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_dhCr";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 7 :
    membre.m_refMembre=mWD_m_nCouleur;
    membre.m_strNomMembre="mWD_m_nCouleur";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nCouleur";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 8 :
    membre.m_refMembre=mWD_m_nID_User;
    membre.m_strNomMembre="mWD_m_nID_User";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nID_User";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 9 :
    membre.m_refMembre=mWD_m_bAutomatique;
    membre.m_strNomMembre="mWD_m_bAutomatique";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_bAutomatique";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 10 :
    membre.m_refMembre=mWD_m_sParam;
    membre.m_strNomMembre="mWD_m_sParam";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sParam";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   default :
    // Renumbers indices past this class's own fields for the base class: index 11 becomes base
    // index 0, and index 13 becomes base index 2.
    return super.getMembreByIndex(nIndice-11, membre);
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
  // The class declares no properties of its own, so the index is passed on unchanged.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Initialisation : constructeur statique
 public static void init()
 {
  // Registers the class under the runtime name "clBlog"; the closing call must follow it.
  initDeclarationClasse("clBlog");
  finDeclarationClasse();
 }

 // Code des m\u00E9thodes
public WDObjet fWD_mt_ObjToVariant()
{
    // The matching finExecMethodeClasse in the finally block runs even if building the variant
    // throws.
    initExecMethodeClasse("mt_ObjToVariant");
    WDObjet OBTemp=null;
    try
    {
        // Code de la m\u00E9thode

        OBTemp=new WDVariant();
        // Generating the GUID here changes the object itself, not only the returned variant, so
        // two calls give two different Guid values.
        mWD_m_sGuid.setValeur(WDAPIDiversSTD.donneGUID(1));

        // Only six fields are copied: Guid, IDU, ID_User, TexteBrut, Creation and Couleur; code,
        // text, name, automatic flag and param are not sent.
        OBTemp.get("Guid").setValeur(mWD_m_sGuid);

        OBTemp.get("IDU").setValeur(mWD_m_sGuidElement);

        OBTemp.get("ID_User").setValeur(mWD_m_nID_User);

        OBTemp.get("TexteBrut").setValeur(mWD_m_sTexteBrute);

        OBTemp.get("Creation").setValeur(mWD_m_dhCr);

        OBTemp.get("Couleur").setValeur(mWD_m_nCouleur);
    }
    finally
    {
        finExecMethodeClasse();
    }
    return OBTemp;
}


public WDObjet fWD_mt_Enregistre(WDObjet ai_ID_Soc0)
{
    // Locals start as the shared unallocated placeholder so they hold a value before the try block
    // assigns them.
    final WDVarNonAllouee vReference=WDVarNonAllouee.ref;
    WDObjet ID_Soc=vReference;
    WDObjet clResultat=vReference;
    WDObjet clAppelPost=vReference;
    initExecMethodeClasse("mt_Enregistre");
    try
    {
        // Normalises the caller's argument into ID_Soc before it is used as a request parameter.
        ID_Soc=WDParametre.traiterParametre(ai_ID_Soc0,1,false,9);

        // Code de la m\u00E9thode

        clResultat=new WDInstance(new GWDCclResultat());

        // A separate instance is made for every call, so no request state carries over between
        // saves.
        clAppelPost=new WDInstance(new GWDCclPost());

        // The company id travels as a request parameter named "ID_Soc", set through the web
        // service type's parameter array.
        clAppelPost.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(ID_Soc);

        // Calls mt_ObjToVariant here, so saving also regenerates m_sGuid before the JSON body is
        // built.
        clAppelPost.checkType(GWDCclWebService.class).mWD_m_Entree.setProp(EWDPropriete.PROP_CONTENU,WDAPIVariant.variantVersJSON(fWD_mt_ObjToVariant()));

        // clResultat is passed to the send method, and the next line reads its m_vParam
        // afterwards.
        clAppelPost.checkType(GWDCclPost.class).fWD_mt_Envoie(new WDChaineU("facttime/addblog/FT"),clResultat);

        // The return happens inside try, so finExecMethodeClasse still runs after the value is
        // taken.
        return clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur");
    }
    finally
    {
        finExecMethodeClasse();
    }
}


 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 public int getModeContexteHF()
 {
  // Returns the fixed value 1 for every instance, whatever its field values.
  return 1;
 }
}
