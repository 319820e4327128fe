/*
 * Holds one production sheet as fifty members that the runtime reaches by lowercase name or by
 * index 0 to 49, and turns it into a variant tree for sending. The constructor replaces nine
 * placeholder members with wrapped new instances inside the runtime's construction hooks, and the
 * three arrays create their elements through allocators. fWD_mt_Statut derives m_nStatut and
 * m_nCouleur from m_bValidate and the line count. fWD_mt_ObjToVariant writes a subset of scalar
 * members into a WDVariant and appends one sub-variant for each line and each incident. Each
 * method opens with initExecMethodeClasse and closes with finExecMethodeClasse in a finally block.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

@SuppressWarnings("all")
class GWDCclFTFeuillet extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_m_sGuid=new WDChaineU();
  /**
   * The thirteen string members, from m_sGuid down to m_sLibUserValidation, are indices 0 to 12.
   * The three m_sLib members are never written by fWD_mt_ObjToVariant.
   */
  public WDObjet mWD_m_sGuidHeader=new WDChaineU();
  public WDObjet mWD_m_sGuidProdline=new WDChaineU();
  public WDObjet mWD_m_sGuidProdMean=new WDChaineU();
  public WDObjet mWD_m_sGuidWorkplace=new WDChaineU();
  public WDObjet mWD_m_sGuidExpTime=new WDChaineU();
  public WDObjet mWD_m_sGuidMaster=new WDChaineU();
  public WDObjet mWD_m_sGuidLocation=new WDChaineU();
  public WDObjet mWD_m_sGuidMethodFact=new WDChaineU();
  public WDObjet mWD_m_sLibMethodFact=new WDChaineU();
  public WDObjet mWD_m_sGuidMethodExp=new WDChaineU();
  public WDObjet mWD_m_sLibMethodExp=new WDChaineU();
  public WDObjet mWD_m_sLibUserValidation=new WDChaineU();
  /**
   * m_nID_LineLeader and m_nID_User_Valide are WDEntier8, while the integer members that follow
   * are WDEntier4.
   */
  public WDObjet mWD_m_nID_LineLeader=new WDEntier8();
  public WDObjet mWD_m_nID_User_Valide=new WDEntier8();
  public WDObjet mWD_m_nOrdre=new WDEntier4();
  /**
   * m_nStatut and m_nCouleur are written only by fWD_mt_Statut within this class, so they keep
   * their initial values until that method runs.
   */
  public WDObjet mWD_m_nStatut=new WDEntier4();
  public WDObjet mWD_m_nCouleur=new WDEntier4();
  public WDObjet mWD_m_nHeaderTotExpQuantity=new WDEntier4();
  public WDObjet mWD_m_nSummaryBreaktime=new WDEntier4();
  public WDObjet mWD_m_nSummaryManMin=new WDEntier4();
  public WDObjet mWD_m_nSummaryQte=new WDEntier4();
  public WDObjet mWD_m_nSummaryInclWastes=new WDEntier4();
  /**
   * The seven WDReel members take indices 23 to 29. Only the first four go into the variant built
   * by fWD_mt_ObjToVariant.
   */
  public WDObjet mWD_m_rNbMethodFact=new WDReel();
  public WDObjet mWD_m_rNbMethodExp=new WDReel();
  public WDObjet mWD_m_rExpTime=new WDReel();
  public WDObjet mWD_m_rCalculated=new WDReel();
  public WDObjet mWD_m_rSummaryFactTime=new WDReel();
  public WDObjet mWD_m_rSummaryPerf=new WDReel();
  public WDObjet mWD_m_rSummaryAchiv=new WDReel();
  public WDObjet mWD_m_bSu=new WDBooleen();
  public WDObjet mWD_m_bValidate=new WDBooleen();
  public WDObjet mWD_m_bNew=new WDBooleen();
  public WDObjet mWD_m_dDateProduction=new WDDate();
  public WDObjet mWD_m_dhValidation=new WDDateHeure();
  public WDObjet mWD_m_dhCreation=new WDDateHeure();
  public WDObjet mWD_m_hSummaryLastRecord=new WDHeure();
  public WDObjet mWD_m_duSummaryRemainingMin=new WDDuree();
  /**
   * These nine object members start as WDVarNonAllouee.ref and are replaced only in the
   * constructor. Field initializers run before the constructor body, so until then all nine point
   * at that same placeholder.
   */
  public WDObjet mWD_m_Picto=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clMaster=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clLocation=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clLineLeader=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clProductionLine=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clProductionMeans=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clWorkplace=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clMethodeExp=WDVarNonAllouee.ref;
  public WDObjet mWD_m_clMethodeFact=WDVarNonAllouee.ref;
  /**
   * The array is created empty of elements and is given an allocator that the runtime calls
   * whenever it needs a new GWDCclFTFLigne. The anonymous WDTableauSimple subclass overrides
   * isInstanceLocale to return true.
   */
  public WDObjet mWD_m_tabLigne=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
  {
   // Each call returns a fresh GWDCclFTFLigne, so two elements never share an instance.
   public WDObjet creerInstance() {return new GWDCclFTFLigne();}
   public Class getClasseWD() {return GWDCclFTFLigne.class;}
   // All three allocators in this class return the same type code and the same non-dynamic flag,
   // and differ only in the element class.
   public int getTypeWL() {return 37;}
   public boolean isDynamique() {return false;}
  }) {public boolean isInstanceLocale() {return true;}};
  /**
   * Built the same way as m_tabLigne but with GWDCclFTFIncident elements, which
   * fWD_mt_ObjToVariant converts through their own fWD_mt_ObjToVariant.
   */
  public WDObjet mWD_m_tabIncident=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
  {
   public WDObjet creerInstance() {return new GWDCclFTFIncident();}
   public Class getClasseWD() {return GWDCclFTFIncident.class;}
   public int getTypeWL() {return 37;}
   public boolean isDynamique() {return false;}
  }) {public boolean isInstanceLocale() {return true;}};
  /**
   * Built the same way with GWDCclBlog elements. This is the only array that fWD_mt_ObjToVariant
   * does not read.
   */
  public WDObjet mWD_m_tabBlog=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
  {
   public WDObjet creerInstance() {return new GWDCclBlog();}
   public Class getClasseWD() {return GWDCclBlog.class;}
   public int getTypeWL() {return 37;}
   public boolean isDynamique() {return false;}
  }) {public boolean isInstanceLocale() {return true;}};

 /**
  * Allocates the image and the eight object members, each wrapped in its own WDInstance, between
  * the runtime's start and end construction hooks.
  */
 public GWDCclFTFeuillet()
 {
  // Must come first, so that every allocation below runs inside the bracket that
  // finExecConstructeurClasse closes.
  initExecConstructeurClasse();
  // Each assignment replaces the placeholder with a WDInstance around a new object, so
  // getMembreByName and getMembreByIndex return the wrapper, not the bare object.
  mWD_m_Picto=new WDInstance(new WDImage());
  mWD_m_clMaster=new WDInstance(new GWDCclMaster());
  mWD_m_clLocation=new WDInstance(new GWDCclLocation());
  mWD_m_clLineLeader=new WDInstance(new GWDCclLineLeader());
  mWD_m_clProductionLine=new WDInstance(new GWDCclProductionLine());
  mWD_m_clProductionMeans=new WDInstance(new GWDCclProductionMeans());
  mWD_m_clWorkplace=new WDInstance(new GWDCclWorkplace());
  // m_clMethodeExp and m_clMethodeFact each get their own GWDCclMethod, so a change made through
  // one never shows through the other.
  mWD_m_clMethodeExp=new WDInstance(new GWDCclMethod());
  mWD_m_clMethodeFact=new WDInstance(new GWDCclMethod());
  // Closes the construction bracket only after all nine members hold real instances.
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
  // Tests run in declaration order through up to fifty exact, case-sensitive comparisons against
  // lowercase literals, e.g. "m_nid_lineleader" returns mWD_m_nID_LineLeader. A name that matches
  // none of the fifty goes to the superclass, and a null name throws NullPointerException here.
  if (strNomMembre.equals("m_sguid"))
  {
   return mWD_m_sGuid;
  }
  if (strNomMembre.equals("m_sguidheader"))
  {
   return mWD_m_sGuidHeader;
  }
  if (strNomMembre.equals("m_sguidprodline"))
  {
   return mWD_m_sGuidProdline;
  }
  if (strNomMembre.equals("m_sguidprodmean"))
  {
   return mWD_m_sGuidProdMean;
  }
  if (strNomMembre.equals("m_sguidworkplace"))
  {
   return mWD_m_sGuidWorkplace;
  }
  if (strNomMembre.equals("m_sguidexptime"))
  {
   return mWD_m_sGuidExpTime;
  }
  if (strNomMembre.equals("m_sguidmaster"))
  {
   return mWD_m_sGuidMaster;
  }
  if (strNomMembre.equals("m_sguidlocation"))
  {
   return mWD_m_sGuidLocation;
  }
  if (strNomMembre.equals("m_sguidmethodfact"))
  {
   return mWD_m_sGuidMethodFact;
  }
  if (strNomMembre.equals("m_slibmethodfact"))
  {
   return mWD_m_sLibMethodFact;
  }
  if (strNomMembre.equals("m_sguidmethodexp"))
  {
   return mWD_m_sGuidMethodExp;
  }
  if (strNomMembre.equals("m_slibmethodexp"))
  {
   return mWD_m_sLibMethodExp;
  }
  if (strNomMembre.equals("m_slibuservalidation"))
  {
   return mWD_m_sLibUserValidation;
  }
  if (strNomMembre.equals("m_nid_lineleader"))
  {
   return mWD_m_nID_LineLeader;
  }
  if (strNomMembre.equals("m_nid_user_valide"))
  {
   return mWD_m_nID_User_Valide;
  }
  if (strNomMembre.equals("m_nordre"))
  {
   return mWD_m_nOrdre;
  }
  if (strNomMembre.equals("m_nstatut"))
  {
   return mWD_m_nStatut;
  }
  if (strNomMembre.equals("m_ncouleur"))
  {
   return mWD_m_nCouleur;
  }
  if (strNomMembre.equals("m_nheadertotexpquantity"))
  {
   return mWD_m_nHeaderTotExpQuantity;
  }
  if (strNomMembre.equals("m_nsummarybreaktime"))
  {
   return mWD_m_nSummaryBreaktime;
  }
  if (strNomMembre.equals("m_nsummarymanmin"))
  {
   return mWD_m_nSummaryManMin;
  }
  if (strNomMembre.equals("m_nsummaryqte"))
  {
   return mWD_m_nSummaryQte;
  }
  if (strNomMembre.equals("m_nsummaryinclwastes"))
  {
   return mWD_m_nSummaryInclWastes;
  }
  if (strNomMembre.equals("m_rnbmethodfact"))
  {
   return mWD_m_rNbMethodFact;
  }
  if (strNomMembre.equals("m_rnbmethodexp"))
  {
   return mWD_m_rNbMethodExp;
  }
  if (strNomMembre.equals("m_rexptime"))
  {
   return mWD_m_rExpTime;
  }
  if (strNomMembre.equals("m_rcalculated"))
  {
   return mWD_m_rCalculated;
  }
  if (strNomMembre.equals("m_rsummaryfacttime"))
  {
   return mWD_m_rSummaryFactTime;
  }
  if (strNomMembre.equals("m_rsummaryperf"))
  {
   return mWD_m_rSummaryPerf;
  }
  if (strNomMembre.equals("m_rsummaryachiv"))
  {
   return mWD_m_rSummaryAchiv;
  }
  if (strNomMembre.equals("m_bsu"))
  {
   return mWD_m_bSu;
  }
  if (strNomMembre.equals("m_bvalidate"))
  {
   return mWD_m_bValidate;
  }
  if (strNomMembre.equals("m_bnew"))
  {
   return mWD_m_bNew;
  }
  if (strNomMembre.equals("m_ddateproduction"))
  {
   return mWD_m_dDateProduction;
  }
  if (strNomMembre.equals("m_dhvalidation"))
  {
   return mWD_m_dhValidation;
  }
  if (strNomMembre.equals("m_dhcreation"))
  {
   return mWD_m_dhCreation;
  }
  if (strNomMembre.equals("m_hsummarylastrecord"))
  {
   return mWD_m_hSummaryLastRecord;
  }
  if (strNomMembre.equals("m_dusummaryremainingmin"))
  {
   return mWD_m_duSummaryRemainingMin;
  }
  // From here on the members returned are the WDInstance wrappers assigned in the constructor.
  if (strNomMembre.equals("m_picto"))
  {
   return mWD_m_Picto;
  }
  if (strNomMembre.equals("m_clmaster"))
  {
   return mWD_m_clMaster;
  }
  if (strNomMembre.equals("m_cllocation"))
  {
   return mWD_m_clLocation;
  }
  if (strNomMembre.equals("m_cllineleader"))
  {
   return mWD_m_clLineLeader;
  }
  if (strNomMembre.equals("m_clproductionline"))
  {
   return mWD_m_clProductionLine;
  }
  if (strNomMembre.equals("m_clproductionmeans"))
  {
   return mWD_m_clProductionMeans;
  }
  if (strNomMembre.equals("m_clworkplace"))
  {
   return mWD_m_clWorkplace;
  }
  if (strNomMembre.equals("m_clmethodeexp"))
  {
   return mWD_m_clMethodeExp;
  }
  if (strNomMembre.equals("m_clmethodefact"))
  {
   return mWD_m_clMethodeFact;
  }
  // The array objects themselves are returned, so a caller that adds to them changes this sheet's
  // own lines, incidents or blog entries.
  if (strNomMembre.equals("m_tabligne"))
  {
   return mWD_m_tabLigne;
  }
  if (strNomMembre.equals("m_tabincident"))
  {
   return mWD_m_tabIncident;
  }
  if (strNomMembre.equals("m_tabblog"))
  {
   return mWD_m_tabBlog;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Indices follow declaration order: 0 to 12 the strings, 13 and 14 the WDEntier8, 15 to 22 the
  // WDEntier4, 23 to 29 the reals, 30 to 32 the booleans, 33 to 37 the date, time and duration
  // members, 38 the image, 39 to 46 the object members and 47 to 49 the arrays.
  switch (nIndice)
  {
   case 0 :
    // All fifty cases set the same fields. Only the reference and the two names change, while
    // static is false, serialisable is true, the serialisation name and mapping are null and both
    // copy options are 0.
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
    membre.m_refMembre=mWD_m_sGuidHeader;
    membre.m_strNomMembre="mWD_m_sGuidHeader";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidHeader";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_m_sGuidProdline;
    membre.m_strNomMembre="mWD_m_sGuidProdline";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidProdline";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_m_sGuidProdMean;
    membre.m_strNomMembre="mWD_m_sGuidProdMean";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidProdMean";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_m_sGuidWorkplace;
    membre.m_strNomMembre="mWD_m_sGuidWorkplace";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidWorkplace";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    membre.m_refMembre=mWD_m_sGuidExpTime;
    membre.m_strNomMembre="mWD_m_sGuidExpTime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidExpTime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_m_sGuidMaster;
    membre.m_strNomMembre="mWD_m_sGuidMaster";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidMaster";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 7 :
    membre.m_refMembre=mWD_m_sGuidLocation;
    membre.m_strNomMembre="mWD_m_sGuidLocation";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidLocation";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 8 :
    membre.m_refMembre=mWD_m_sGuidMethodFact;
    membre.m_strNomMembre="mWD_m_sGuidMethodFact";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidMethodFact";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 9 :
    membre.m_refMembre=mWD_m_sLibMethodFact;
    membre.m_strNomMembre="mWD_m_sLibMethodFact";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sLibMethodFact";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 10 :
    membre.m_refMembre=mWD_m_sGuidMethodExp;
    membre.m_strNomMembre="mWD_m_sGuidMethodExp";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidMethodExp";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 11 :
    membre.m_refMembre=mWD_m_sLibMethodExp;
    membre.m_strNomMembre="mWD_m_sLibMethodExp";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sLibMethodExp";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 12 :
    membre.m_refMembre=mWD_m_sLibUserValidation;
    membre.m_strNomMembre="mWD_m_sLibUserValidation";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sLibUserValidation";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 13 :
    membre.m_refMembre=mWD_m_nID_LineLeader;
    membre.m_strNomMembre="mWD_m_nID_LineLeader";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nID_LineLeader";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 14 :
    membre.m_refMembre=mWD_m_nID_User_Valide;
    membre.m_strNomMembre="mWD_m_nID_User_Valide";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nID_User_Valide";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 15 :
    membre.m_refMembre=mWD_m_nOrdre;
    membre.m_strNomMembre="mWD_m_nOrdre";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nOrdre";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 16 :
    membre.m_refMembre=mWD_m_nStatut;
    membre.m_strNomMembre="mWD_m_nStatut";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nStatut";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 17 :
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
   case 18 :
    membre.m_refMembre=mWD_m_nHeaderTotExpQuantity;
    membre.m_strNomMembre="mWD_m_nHeaderTotExpQuantity";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nHeaderTotExpQuantity";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 19 :
    membre.m_refMembre=mWD_m_nSummaryBreaktime;
    membre.m_strNomMembre="mWD_m_nSummaryBreaktime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nSummaryBreaktime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 20 :
    membre.m_refMembre=mWD_m_nSummaryManMin;
    membre.m_strNomMembre="mWD_m_nSummaryManMin";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nSummaryManMin";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 21 :
    membre.m_refMembre=mWD_m_nSummaryQte;
    membre.m_strNomMembre="mWD_m_nSummaryQte";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nSummaryQte";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 22 :
    membre.m_refMembre=mWD_m_nSummaryInclWastes;
    membre.m_strNomMembre="mWD_m_nSummaryInclWastes";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nSummaryInclWastes";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 23 :
    membre.m_refMembre=mWD_m_rNbMethodFact;
    membre.m_strNomMembre="mWD_m_rNbMethodFact";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rNbMethodFact";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 24 :
    membre.m_refMembre=mWD_m_rNbMethodExp;
    membre.m_strNomMembre="mWD_m_rNbMethodExp";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rNbMethodExp";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 25 :
    membre.m_refMembre=mWD_m_rExpTime;
    membre.m_strNomMembre="mWD_m_rExpTime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rExpTime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 26 :
    membre.m_refMembre=mWD_m_rCalculated;
    membre.m_strNomMembre="mWD_m_rCalculated";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rCalculated";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 27 :
    membre.m_refMembre=mWD_m_rSummaryFactTime;
    membre.m_strNomMembre="mWD_m_rSummaryFactTime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rSummaryFactTime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 28 :
    membre.m_refMembre=mWD_m_rSummaryPerf;
    membre.m_strNomMembre="mWD_m_rSummaryPerf";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rSummaryPerf";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 29 :
    membre.m_refMembre=mWD_m_rSummaryAchiv;
    membre.m_strNomMembre="mWD_m_rSummaryAchiv";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rSummaryAchiv";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 30 :
    membre.m_refMembre=mWD_m_bSu;
    membre.m_strNomMembre="mWD_m_bSu";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_bSu";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 31 :
    membre.m_refMembre=mWD_m_bValidate;
    membre.m_strNomMembre="mWD_m_bValidate";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_bValidate";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 32 :
    membre.m_refMembre=mWD_m_bNew;
    membre.m_strNomMembre="mWD_m_bNew";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_bNew";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 33 :
    membre.m_refMembre=mWD_m_dDateProduction;
    membre.m_strNomMembre="mWD_m_dDateProduction";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_dDateProduction";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 34 :
    membre.m_refMembre=mWD_m_dhValidation;
    membre.m_strNomMembre="mWD_m_dhValidation";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_dhValidation";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 35 :
    membre.m_refMembre=mWD_m_dhCreation;
    membre.m_strNomMembre="mWD_m_dhCreation";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_dhCreation";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 36 :
    membre.m_refMembre=mWD_m_hSummaryLastRecord;
    membre.m_strNomMembre="mWD_m_hSummaryLastRecord";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_hSummaryLastRecord";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 37 :
    membre.m_refMembre=mWD_m_duSummaryRemainingMin;
    membre.m_strNomMembre="mWD_m_duSummaryRemainingMin";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_duSummaryRemainingMin";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // For index 38 and up, m_refMembre receives the current field value, which is the WDInstance
   // wrapper or array built at construction.
   case 38 :
    membre.m_refMembre=mWD_m_Picto;
    membre.m_strNomMembre="mWD_m_Picto";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_Picto";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 39 :
    membre.m_refMembre=mWD_m_clMaster;
    membre.m_strNomMembre="mWD_m_clMaster";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clMaster";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 40 :
    membre.m_refMembre=mWD_m_clLocation;
    membre.m_strNomMembre="mWD_m_clLocation";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clLocation";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 41 :
    membre.m_refMembre=mWD_m_clLineLeader;
    membre.m_strNomMembre="mWD_m_clLineLeader";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clLineLeader";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 42 :
    membre.m_refMembre=mWD_m_clProductionLine;
    membre.m_strNomMembre="mWD_m_clProductionLine";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clProductionLine";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 43 :
    membre.m_refMembre=mWD_m_clProductionMeans;
    membre.m_strNomMembre="mWD_m_clProductionMeans";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clProductionMeans";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 44 :
    membre.m_refMembre=mWD_m_clWorkplace;
    membre.m_strNomMembre="mWD_m_clWorkplace";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clWorkplace";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 45 :
    membre.m_refMembre=mWD_m_clMethodeExp;
    membre.m_strNomMembre="mWD_m_clMethodeExp";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clMethodeExp";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 46 :
    membre.m_refMembre=mWD_m_clMethodeFact;
    membre.m_strNomMembre="mWD_m_clMethodeFact";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_clMethodeFact";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // The three array members close the local range at 47 to 49.
   case 47 :
    membre.m_refMembre=mWD_m_tabLigne;
    membre.m_strNomMembre="mWD_m_tabLigne";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_tabLigne";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 48 :
    membre.m_refMembre=mWD_m_tabIncident;
    membre.m_strNomMembre="mWD_m_tabIncident";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_tabIncident";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 49 :
    membre.m_refMembre=mWD_m_tabBlog;
    membre.m_strNomMembre="mWD_m_tabBlog";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_tabBlog";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   default :
    // Fifty local members are subtracted before asking the superclass, e.g. index 52 becomes 2
    // there and index 50 becomes 0.
    return super.getMembreByIndex(nIndice-50, membre);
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
  // The class declares no properties, so the offset added to the index is zero.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Initialisation : constructeur statique
 public static void init()
 {
  // Opens the static declaration under the name "clFTFeuillet" and closes it at once, with no
  // static member declared in between.
  initDeclarationClasse("clFTFeuillet");
  finDeclarationClasse();
 }

 // Code des m\u00E9thodes
 // Statut de la feuille : 1 nouvelle, 2 en cours (des lignes sont saisies), 3 terminée (validée), avec sa couleur
 public void fWD_mt_Statut()
 {
  // Opened before the try, so the finally always pairs it with finExecMethodeClasse, even if a
  // getter or setter throws.
  initExecMethodeClasse("mt_Statut");
  try
  {
   // Validation is checked before the line count, so a validated sheet gets status 3 even with no
   // lines: m_bValidate true with 0 lines still gives 3.
   if (mWD_m_bValidate.getBoolean())
   {
    mWD_m_nStatut.setValeur(3);
    // The colour is stored as the integer that htmlVersRVB returns for the HTML colour string, not
    // as the string itself.
    mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
   }
   else if (mWD_m_tabLigne.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
   {
    // Reached only when the sheet is not validated and the PROP_OCCURRENCE count of m_tabLigne is
    // above zero, e.g. 4 lines gives status 2.
    mWD_m_nStatut.setValeur(2);
    mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#FBBD3F"));
   }
   else
   {
    // Not validated and no lines gives status 1.
    mWD_m_nStatut.setValeur(1);
    mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
   }
  }
  finally
  {
   // Runs on every path, including when the occurrence lookup throws.
   finExecMethodeClasse();
  }
 }

 // La feuille pour l'envoi au web service (facttime) : ses valeurs, ses lignes et ses incidents
 public WDObjet fWD_mt_ObjToVariant()
 {
  // Opens the method bracket before anything is built. The matching close in the outer finally
  // runs after both array loops have ended their iterations.
  initExecMethodeClasse("mt_ObjToVariant");
  // Declared outside the try so it can be returned after the finally. If any step throws, the
  // exception leaves the method and nothing is returned.
  WDObjet OBTemp=null;
  try
  {
   // Each call creates a new WDVariant, so repeated calls build separate trees.
   OBTemp=new WDVariant();
   // Keys are fixed literals that do not always follow the field names, e.g. m_sGuidProdline is
   // written under "GuidProdLine". A receiver depends on these exact keys.
   OBTemp.get("Guid").setValeur(mWD_m_sGuid);
   OBTemp.get("GuidHeader").setValeur(mWD_m_sGuidHeader);
   OBTemp.get("GuidProdLine").setValeur(mWD_m_sGuidProdline);
   OBTemp.get("GuidProdMean").setValeur(mWD_m_sGuidProdMean);
   OBTemp.get("GuidWorkplace").setValeur(mWD_m_sGuidWorkplace);
   OBTemp.get("GuidExpTime").setValeur(mWD_m_sGuidExpTime);
   OBTemp.get("GuidMaster").setValeur(mWD_m_sGuidMaster);
   OBTemp.get("GuidLocation").setValeur(mWD_m_sGuidLocation);
   OBTemp.get("GuidMethodFact").setValeur(mWD_m_sGuidMethodFact);
   OBTemp.get("NbMethodFact").setValeur(mWD_m_rNbMethodFact);
   OBTemp.get("GuidMethodExp").setValeur(mWD_m_sGuidMethodExp);
   OBTemp.get("NbMethodExp").setValeur(mWD_m_rNbMethodExp);
   OBTemp.get("ID_LineLeader").setValeur(mWD_m_nID_LineLeader);
   OBTemp.get("Ordre").setValeur(mWD_m_nOrdre);
   OBTemp.get("DateProduction").setValeur(mWD_m_dDateProduction);
   OBTemp.get("ExpTime").setValeur(mWD_m_rExpTime);
   OBTemp.get("Calculated").setValeur(mWD_m_rCalculated);
   OBTemp.get("Validate").setValeur(mWD_m_bValidate);
   // Nineteen scalar members are written up to this point. m_nID_User_Valide, m_nStatut,
   // m_nCouleur, m_nHeaderTotExpQuantity, the Summary members, m_bNew, m_dhValidation,
   // m_dhCreation, m_Picto and the object members are left out.
   OBTemp.get("Su").setValeur(mWD_m_bSu);
   // One iterator variable serves both loops, which is why it is reset between them.
   IWDParcours parcours=null;
   try
   {
    // Walks m_tabLigne with a fresh iteration variable from creerVariableParcours. The assignment
    // sits inside the try so the finally sees null if pourTout itself throws.
    parcours=WDParcoursFactory.pourTout(mWD_m_tabLigne,WDParcoursFactory.creerVariableParcours(mWD_m_tabLigne),null,null,null,0,2);
    // The body runs while testParcours returns true. With an empty m_tabLigne it never runs, and
    // nothing is added under "Lignes".
    while (parcours.testParcours())
    {
     // Each line is converted by GWDCclFTFLigne.fWD_mt_ObjetToVariant, spelled differently from
     // the incident method, and the result is appended to the "Lignes" entry after
     // checkType(WDVariant.class) on that entry.
     OBTemp.get("Lignes").checkType(WDVariant.class).ajouterElement(parcours.getVariableParcours().checkType(GWDCclFTFLigne.class).fWD_mt_ObjetToVariant());
    }
   }
   finally
   {
    // Ends the iteration even when a conversion throws. The null check covers a failure in
    // pourTout before the assignment.
    if (parcours!=null) parcours.finParcours();
   }
   // Cleared so that if the second pourTout throws, the next finally does not end the first,
   // already finished iteration a second time.
   parcours=null;
   try
   {
    // Same walk over m_tabIncident. An empty array adds nothing under "Incidents".
    parcours=WDParcoursFactory.pourTout(mWD_m_tabIncident,WDParcoursFactory.creerVariableParcours(mWD_m_tabIncident),null,null,null,0,2);
    while (parcours.testParcours())
    {
     // Incidents are converted by GWDCclFTFIncident.fWD_mt_ObjToVariant and appended to
     // "Incidents" in array order.
     OBTemp.get("Incidents").checkType(WDVariant.class).ajouterElement(parcours.getVariableParcours().checkType(GWDCclFTFIncident.class).fWD_mt_ObjToVariant());
    }
   }
   finally
   {
    // Ends the incident iteration on every path, matching the finally of the line loop.
    if (parcours!=null) parcours.finParcours();
   }
  }
  finally
  {
   finExecMethodeClasse();
  }
  // The tree is returned only if every step above succeeded.
  return OBTemp;
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 /**
  * Returns the fixed value 1, the same value the other WDClasse subclasses in this package return.
  */
 public int getModeContexteHF()
 {
  return 1;
 }
}
