package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings("all")
class GWDCclMessageConfirmation extends WDClasse
{
  ///////////////////////////////////////////////////////////////////////////
  // DECLARATION DES MEMBRES WLangage
  public WDObjet mWD_m_nID = new WDEntier8();
  public WDObjet mWD_m_sMessage = new WDChaineU();
  public WDObjet mWD_m_sTexteConstruit = new WDChaineU();
  public WDObjet mWD_m_bYes = new WDBooleen();
  public WDObjet mWD_m_bNo = new WDBooleen();
  public WDObjet mWD_m_bCancel = new WDBooleen();
  public WDObjet mWD_m_sYes = new WDChaineU();
  public WDObjet mWD_m_sNo = new WDChaineU();
  public WDObjet mWD_m_sCancel = new WDChaineU();
  public WDObjet mWD_m_sAction = new WDChaineU();
  public WDObjet mWD_m_sElementCourant = new WDChaineU();
  public WDObjet mWD_m_sGuidMaster = new WDChaineU();
  public WDObjet mWD_m_sGuidCompany = new WDChaineU();
  public WDObjet mWD_m_sGuidCountry = new WDChaineU();
  public WDObjet mWD_m_sGuidLocation = new WDChaineU();
  public WDObjet mWD_m_sNomTable = new WDChaineU();


  // FIN DECLARATION DES MEMBRES WLangage
  ///////////////////////////////////////////////////////////////////////////

  public GWDCclMessageConfirmation()
  {
    super();
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  ///////////////////////////////////////////////////////////////////////////
  // ACCES A L'ENSEMBLE ET AU PROJET WLangage
  @Override
  public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
  {
    return GWDPeQM_Production.getInstance();
  }

  @Override
  public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
  {
    return GWDPeQM_Production.getInstance();
  }

  // FIN ACCES A L'ENSEMBLE ET AU PROJET WLangage
  ///////////////////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////////////////
  // GESTION MEMBRES WLangage
  @Override
  protected WDObjet getMembreByName(String pStrNomMembre_p)
  {
    if (pStrNomMembre_p.equals("m_nid"))
    {
      return mWD_m_nID;
    }
    else if (pStrNomMembre_p.equals("m_smessage"))
    {
      return mWD_m_sMessage;
    }
    else if (pStrNomMembre_p.equals("m_stexteconstruit"))
    {
      return mWD_m_sTexteConstruit;
    }
    else if (pStrNomMembre_p.equals("m_byes"))
    {
      return mWD_m_bYes;
    }
    else if (pStrNomMembre_p.equals("m_bno"))
    {
      return mWD_m_bNo;
    }
    else if (pStrNomMembre_p.equals("m_bcancel"))
    {
      return mWD_m_bCancel;
    }
    else if (pStrNomMembre_p.equals("m_syes"))
    {
      return mWD_m_sYes;
    }
    else if (pStrNomMembre_p.equals("m_sno"))
    {
      return mWD_m_sNo;
    }
    else if (pStrNomMembre_p.equals("m_scancel"))
    {
      return mWD_m_sCancel;
    }
    else if (pStrNomMembre_p.equals("m_saction"))
    {
      return mWD_m_sAction;
    }
    else if (pStrNomMembre_p.equals("m_selementcourant"))
    {
      return mWD_m_sElementCourant;
    }
    else if (pStrNomMembre_p.equals("m_sguidmaster"))
    {
      return mWD_m_sGuidMaster;
    }
    else if (pStrNomMembre_p.equals("m_sguidcompany"))
    {
      return mWD_m_sGuidCompany;
    }
    else if (pStrNomMembre_p.equals("m_sguidcountry"))
    {
      return mWD_m_sGuidCountry;
    }
    else if (pStrNomMembre_p.equals("m_sguidlocation"))
    {
      return mWD_m_sGuidLocation;
    }
    else if (pStrNomMembre_p.equals("m_snomtable"))
    {
      return mWD_m_sNomTable;
    }
    return super.getMembreByName(pStrNomMembre_p);
  }

  @Override
  protected boolean getMembreByIndex(final int pNIndex_p, final Membre pMembre_p)
  {
    switch (pNIndex_p)
    {
      case 0:
        pMembre_p.m_refMembre= mWD_m_nID;
        pMembre_p.m_strNomMembre = "mWD_m_nID";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_nID";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 1:
        pMembre_p.m_refMembre= mWD_m_sMessage;
        pMembre_p.m_strNomMembre = "mWD_m_sMessage";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sMessage";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 2:
        pMembre_p.m_refMembre= mWD_m_sTexteConstruit;
        pMembre_p.m_strNomMembre = "mWD_m_sTexteConstruit";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sTexteConstruit";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 3:
        pMembre_p.m_refMembre= mWD_m_bYes;
        pMembre_p.m_strNomMembre = "mWD_m_bYes";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_bYes";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 4:
        pMembre_p.m_refMembre= mWD_m_bNo;
        pMembre_p.m_strNomMembre = "mWD_m_bNo";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_bNo";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 5:
        pMembre_p.m_refMembre= mWD_m_bCancel;
        pMembre_p.m_strNomMembre = "mWD_m_bCancel";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_bCancel";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 6:
        pMembre_p.m_refMembre= mWD_m_sYes;
        pMembre_p.m_strNomMembre = "mWD_m_sYes";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sYes";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 7:
        pMembre_p.m_refMembre= mWD_m_sNo;
        pMembre_p.m_strNomMembre = "mWD_m_sNo";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sNo";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 8:
        pMembre_p.m_refMembre= mWD_m_sCancel;
        pMembre_p.m_strNomMembre = "mWD_m_sCancel";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sCancel";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 9:
        pMembre_p.m_refMembre= mWD_m_sAction;
        pMembre_p.m_strNomMembre = "mWD_m_sAction";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sAction";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 10:
        pMembre_p.m_refMembre= mWD_m_sElementCourant;
        pMembre_p.m_strNomMembre = "mWD_m_sElementCourant";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sElementCourant";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 11:
        pMembre_p.m_refMembre= mWD_m_sGuidMaster;
        pMembre_p.m_strNomMembre = "mWD_m_sGuidMaster";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sGuidMaster";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 12:
        pMembre_p.m_refMembre= mWD_m_sGuidCompany;
        pMembre_p.m_strNomMembre = "mWD_m_sGuidCompany";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sGuidCompany";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 13:
        pMembre_p.m_refMembre= mWD_m_sGuidCountry;
        pMembre_p.m_strNomMembre = "mWD_m_sGuidCountry";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sGuidCountry";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 14:
        pMembre_p.m_refMembre= mWD_m_sGuidLocation;
        pMembre_p.m_strNomMembre = "mWD_m_sGuidLocation";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sGuidLocation";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      case 15:
        pMembre_p.m_refMembre= mWD_m_sNomTable;
        pMembre_p.m_strNomMembre = "mWD_m_sNomTable";
        pMembre_p.m_bStatique= false;
        pMembre_p.m_strNomMembreWL= "m_sNomTable";
        pMembre_p.m_bSerialisable= true;
        pMembre_p.m_strNomSerialisation = null;
        pMembre_p.m_strMapping = null;
        pMembre_p.m_nOptCopie = 0;
        pMembre_p.m_nOptCopieEltTableau = 0;
        return true;
      default:
        return super.getMembreByIndex(pNIndex_p-16, pMembre_p);
    }
  }

  @Override
  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String pStrNomPropriete_p)
  {
    return super.getProprieteByName(pStrNomPropriete_p);
  }

  @Override
  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int pNIndex_p)
  {
    return super.getProprieteByIndex(pNIndex_p+0);
  }

  // FIN GESTION MEMBRES WLangage
  ///////////////////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////////////////
  // DECLARATIONS DES METHODES WLangage

  public static void  init()
  {
    initDeclarationClasse("clMessageConfirmation");
    finDeclarationClasse();
  }

  public WDObjet fWD_mt_Charge()
  {
    initExecMethodeClasse("mt_Charge");
    try
    {
      // Declarations et creation de variables
      WDObjet rb__result= new WDBooleen();
      WDObjet script_resultat= new WDInstance(new GWDCclResultat());
      WDObjet script_instance= new WDInstance(new GWDCclGet());
      // FIN Declarations et creation de variables
      rb__result.setValeur(false);
      if (mWD_m_nID.opInfEgal(0))
      {
        return rb__result;
      }
      script_instance.checkType(GWDCclWebService.class).fWD_mt_Envoie(new WDChaineU("main/message/").opPlus(mWD_m_nID), script_resultat);
      rb__result.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur"));
      if (rb__result.getBoolean())
      {
        mWD_m_sMessage.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("Texte"));
        mWD_m_bYes.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("Yes"));
        mWD_m_bNo.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("No"));
        mWD_m_bCancel.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("Cancel"));
        mWD_m_sYes.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("LibYes"));
        mWD_m_sNo.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("LibNo"));
        mWD_m_sCancel.setValeur(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message").get("LibCancel"));
      }
      return rb__result;
    }
    finally
    {
      finExecMethodeClasse();
    }
  }


  public static WDObjet fWD_mg_ListeMessagesTablette()
  {
    initExecMethodeStatiqueClasse("mg_ListeMessagesTablette", "clMessageConfirmation");
    try
    {
      // Declarations et creation de variables
      WDObjet rb__result;
      WDObjet WD_mg_ListeMessagesTablette_iListeMessages= new WDInstance(new GWDCclMessageConfirmation());
      // FIN Declarations et creation de variables
      rb__result=new WDTableauAssociatif(0,new WDChaineU(""),16,0,new IWDAllocateur(){public WDObjet creerInstance(){return new GWDCclMessageConfirmation();}public Class getClasseWD(){return GWDCclMessageConfirmation.class;}public int getTypeWL(){return 37;}public boolean isDynamique(){return false;}});
      WDAPIVM.variableRAZ(WD_mg_ListeMessagesTablette_iListeMessages);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_nID.setValeur(100001);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sMessage.setValeur("Would you like close this window ?");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sNo.setValeur("No");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sYes.setValeur("Yes");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.setValeur(true);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bYes.setValeur(true);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel.setValeur(false);
      rb__result.get("100001").setValeur(WD_mg_ListeMessagesTablette_iListeMessages);
      WDAPIVM.variableRAZ(WD_mg_ListeMessagesTablette_iListeMessages);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_nID.setValeur(100002);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sMessage.setValeur("Would you like reload this list ?");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sNo.setValeur("No");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_sYes.setValeur("Yes");
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bYes.setValeur(true);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.setValeur(true);
      WD_mg_ListeMessagesTablette_iListeMessages.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel.setValeur(false);
      rb__result.get("100002").setValeur(WD_mg_ListeMessagesTablette_iListeMessages);
      return rb__result;
    }
    finally
    {
      finExecMethodeClasse();
    }
  }


  public static WDObjet fWD_mg_ChargeListeMessages(WDObjet pWDParamCompanyID_p)
  {
    initExecMethodeStatiqueClasse("mg_ChargeListeMessages", "clMessageConfirmation");
    try
    {
      // PARAMETRE DU MODULE mg_ChargeListeMessages
      WDObjet WDParamCompanyID_p = WDParametre.traiterParametre(pWDParamCompanyID_p, 1, false, 9);
      // FIN Initialisation PARAMETRE DU MODULE mg_ChargeListeMessages
      WDObjet iListeMessages;
      try
      {
        // Declarations et creation de variables
        WDObjet script_instance= new WDInstance(new GWDCclGet());
        WDObjet script_resultat= new WDInstance(new GWDCclResultat());
        iListeMessages= new WDTableauAssociatif(0,new WDChaineU(""),16,0,new IWDAllocateur(){public WDObjet creerInstance(){return new GWDCclMessageConfirmation();}public Class getClasseWD(){return GWDCclMessageConfirmation.class;}public int getTypeWL(){return 37;}public boolean isDynamique(){return false;}});
        IWDParcours Iter0= null;
        IWDParcours Iter1= null;
        // FIN Declarations et creation de variables
        script_instance.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(WDParamCompanyID_p);
        script_instance.checkType(GWDCclWebService.class).fWD_mt_Envoie(new WDChaineU("main/message/liste/Factual Time','Factual time data collection"), script_resultat);
        if ((script_resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean()&&script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur").opEgal(true, 0)))
        {
          try
          {
            WDObjet varParcours0=WDParcoursFactory.creerVariableParcours(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message"));
            Iter0 = WDParcoursFactory.pourTout(script_resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Message"),
                                                 varParcours0,
                                                 null,
                                                 null,
                                                 null,0,2);
            while (Iter0.testParcours())
            {
              if (Iter0.getVariableParcours().get("Resultat").get("Valeur").opEgal(true, 0))
              {
                WDObjet script_itemListe= new WDInstance(new GWDCclMessageConfirmation());
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_nID.setValeur(Iter0.getVariableParcours().get("ID"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sMessage.setValeur(Iter0.getVariableParcours().get("Texte"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sNo.setValeur(Iter0.getVariableParcours().get("LibNo"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sYes.setValeur(Iter0.getVariableParcours().get("LibYes"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sAction.setValeur(Iter0.getVariableParcours().get("Action"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_bYes.setValeur(Iter0.getVariableParcours().get("Yes"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.setValeur(Iter0.getVariableParcours().get("No"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel.setValeur(Iter0.getVariableParcours().get("Cancel"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sCancel.setValeur(Iter0.getVariableParcours().get("LibCancel"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sGuidCompany.setValeur(Iter0.getVariableParcours().get("Company"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sGuidCountry.setValeur(Iter0.getVariableParcours().get("Country"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sGuidLocation.setValeur(Iter0.getVariableParcours().get("Location"));
                script_itemListe.checkType(GWDCclMessageConfirmation.class).mWD_m_sGuidMaster.setValeur(Iter0.getVariableParcours().get("Master"));
                iListeMessages.get(Iter0.getVariableParcours().get("ID")).setValeur(script_itemListe);
              }
            }
          }
          finally
          {
            if (Iter0!=null){Iter0.finParcours();}
          }
        }
        try
        {
          WDObjet varParcours1=WDParcoursFactory.creerVariableParcours(fWD_mg_ListeMessagesTablette());
          Iter1 = WDParcoursFactory.pourTout(fWD_mg_ListeMessagesTablette(),
                                               varParcours1,
                                               null,
                                               null,
                                               null,0,2);
          while (Iter1.testParcours())
          {
            iListeMessages.get(Iter1.getVariableParcours().checkType(GWDCclMessageConfirmation.class).mWD_m_nID).setValeur(Iter1.getVariableParcours());
          }
        }
        finally
        {
          if (Iter1!=null){Iter1.finParcours();}
        }
      }
      catch (WDException e_mg_ChargeListeMessages)
      {
        WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
        return new WDVoid("fWD_mg_ChargeListeMessages");
      }
      return iListeMessages;
    }
    finally
    {
      finExecMethodeClasse();
    }
  }


  public void  fWD_mt_ConstruitMessage()
  {
    initExecMethodeClasse("mt_ConstruitMessage");
    try
    {
      // Declarations et creation de variables
      WDObjet iLibRacine= new WDChaineU();
      WDObjet iLibFils= new WDChaineU();
      WDObjet iAction= new WDChaineU();
      WDObjet iNombre= new WDEntier4();
      WDObjet WD_mt_ConstruitMessage_iListeMots= new WDTableauSimple(1,new int[]{0},0,16);
      WDObjet vWD_m_ePettyMaster= new WDInstance(new GWDCclMaster());
      // FIN Declarations et creation de variables
      mWD_m_sTexteConstruit.setValeur("");
      fr.pcsoft.wdjava.api.WDAPITableau.chaineVersTableau(mWD_m_sMessage, WD_mt_ConstruitMessage_iListeMots, "%}");
      iNombre.setValeur(WD_mt_ConstruitMessage_iListeMots.getProp(EWDPropriete.PROP_OCCURRENCE));
      if (WD_mt_ConstruitMessage_iListeMots.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
      {
        for (WDObjet iIndex= new WDEntier4(1);iIndex.opInfEgal(iNombre);iIndex.opInc())
        {
          iLibRacine.setValeur(WD_mt_ConstruitMessage_iListeMots.get(iIndex));
          iLibFils.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(iLibRacine, 1, new WDChaineU("{%"), 0));
          iAction.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(iLibRacine, 2, new WDChaineU("{%"), 0));
          if (iLibFils.opDiff("\u0004"))
          {
            mWD_m_sTexteConstruit.setValeur(mWD_m_sTexteConstruit.opPlus(iLibFils));
          }
          if (iAction.opDiff("\u0004"))
          {
            WDAPIVM.variableRAZ(vWD_m_ePettyMaster);
            WDObjet iIndexSubMod= fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(iAction, 1, new WDChaineU("."), 0);
            if (iIndexSubMod.opEgal("Master", 0))
            {
              ;
            }
            else if (iIndexSubMod.opEgal("Location", 0))
            {
              ;
            }
            else if (iIndexSubMod.opEgal("Company", 0))
            {
              ;
            }
            else if (iIndexSubMod.opEgal("Country", 0))
            {
              ;
            }
            else if (iIndexSubMod.opEgal("User connected", 0))
            {
              WDObjet iSousChamp= fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(iAction, 2, new WDChaineU("."), 0);
              if (iSousChamp.opEgal("First name", 0))
              {
                mWD_m_sTexteConstruit.setValeur(mWD_m_sTexteConstruit.opPlus(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sFirstName));
              }
              else if (iSousChamp.opEgal("Last name", 0))
              {
                mWD_m_sTexteConstruit.setValeur(mWD_m_sTexteConstruit.opPlus(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sSurname));
              }
              else if (iSousChamp.opEgal("Mail", 0))
              {
                mWD_m_sTexteConstruit.setValeur(mWD_m_sTexteConstruit.opPlus(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sMail));
              }
            }
            else if (iIndexSubMod.opEgal("Current element", 0))
            {
              mWD_m_sTexteConstruit.setValeur(mWD_m_sTexteConstruit.opPlus(mWD_m_sElementCourant));
            }
          }
        }
      }
      else
      {
        mWD_m_sTexteConstruit.setValeur(mWD_m_sMessage);
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }

  // FIN DECLARATIONS DES METHODES WLangage
  ///////////////////////////////////////////////////////////////////////////

  @Override
  protected void  destructeur()
  {
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
  }

}
