package fr.selnelio.eqm.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCclFTHeader extends WDClasse
   {
   public WDObjet mWD_m_sGuidMaster = new WDChaineU();
   public WDObjet mWD_m_sGuidLocation = new WDChaineU();
   public WDObjet mWD_m_sGuidScenario = new WDChaineU();
   public WDObjet mWD_m_sGuidQM = new WDChaineU();
   public WDObjet mWD_m_sGuidExpTime = new WDChaineU();
   public WDObjet mWD_m_bValidate = new WDBooleen();
   public WDObjet mWD_m_nExpTotQtUnit = new WDEntier4();
   public WDObjet mWD_m_sProductDescription = new WDChaineU();
   public WDObjet mWD_m_sProductCategory = new WDChaineU();
   public WDObjet mWD_m_sProductCode = new WDChaineU();
   public WDObjet mWD_m_rExpectedTimeValeur = new WDReel();
   public WDObjet mWD_m_nStatut = new WDEntier4();
   public WDObjet fWD_mt_AjouteFeuillet()
      {
      initExecMethodeClasse("mt_AjouteFeuillet");
      try
         {
         WDObjet wD_l_ID = new WDEntier4();
         WDObjet wD_l_Feuillet = WDVarNonAllouee.ref;

         wD_l_Feuillet = new WDInstance(new GWDCclFTFeuillet());

         { // With
            WDObjet wD_VarEvalAvec_1 = wD_l_Feuillet;
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction.setValeur("");
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut.setValeur(1);
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nCouleur.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nHeaderTotExpQuantity.setValeur(mWD_m_nExpTotQtUnit);
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_nOrdre.setValeur(mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1));
            wD_VarEvalAvec_1.checkType(GWDCclFTFeuillet.class).mWD_m_bNew.setValeur(true);
         } // With

         wD_l_ID.setValeur(WDAPITableau.tableauAjouteLigne(mWD_m_tabFeuillet,
               wD_l_Feuillet));
         fWD_mt_Statut();
         return wD_l_ID;
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   public void fWD_mt_Statut()
      {
      initExecMethodeClasse("mt_Statut");
      try
         {
         WDObjet wD_l_nCptTermine = new WDEntier4();
         WDObjet wD_l_nCptEnCours = new WDEntier4();
         IWDParcours parcoursTout;
         WDObjet var0;

         wD_l_nCptEnCours.setValeur(0);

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


                     { // With
                        WDObjet wD_VarEvalAvec_1 = wD_VarEvalAvec_Feuillet.checkType(GWDCclFTFeuillet.class).mWD_m_nStatut;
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
         if (wD_l_nCptTermine.opEgal(mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE),0)&&wD_l_nCptTermine.opSup(0))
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
            mWD_m_nStatut.setValeur(2);
            }
         fWD_mt_UpdateColorAchievement();
         fWD_mt_UpdateColorStatuts();
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   public WDObjet fWD_mt_RechercheScenarios()
      {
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

            if (mWD_m_sProductCategory.opEgal("",0))
               {
               return new WDBooleen(false);
               }
            if (mWD_m_sProductCode.opEgal("",0))
               {
               return new WDBooleen(false);
               }

            wD_l_cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
            wD_l_cclGet.checkType(GWDCclWebService.class).fWD_mt_Envoie((WDObjet)new WDChaineU("/facttime/search/product/").opPlus(mWD_m_sProductCode).opPlus("/").opPlus(mWD_m_sGuidMaster).opPlus("/").opPlus(mWD_m_sGuidLocation).opPlus("/").opPlus(mWD_m_sProductCategory),wD_l_Resultat);
            if (!wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
               {
               return new WDBooleen(false);
               }
            mWD_m_sGuidQM.setValeur(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("QM").get("IDU"));
            mWD_m_sProductDescription.setValeur(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Product").get("Libelle"));
            if (mWD_m_sProductCategory.opEgal("PDT",0))
               {
               WDAPITableau.tableauSupprimeTout(mWD_m_tabScenario);
               if (wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario").isNotNull())
                  {
                  var0 = WDParcoursFactory.creerVariableParcours(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario"));
                  parcoursTout = WDParcoursFactory.pourTout(wD_l_Resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("ListeScenario"),var0,null,null,null,0,2);
                  while (parcoursTout.testParcours())
                     {
                     wD_l_ID.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabScenario));
                     mWD_m_tabScenario.get(wD_l_ID).checkType(GWDCclScenario.class).mWD_m_sGuid.setValeur(parcoursTout.getVariableParcours().get("Guid"));
                     mWD_m_tabScenario.get(wD_l_ID).checkType(GWDCclScenario.class).mWD_m_sLibelle.setValeur(parcoursTout.getVariableParcours().get("Libelle"));
                     }
                  }
               }
            else if (mWD_m_sProductCategory.opEgal("SFP",0))
               {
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
                     WDAPITableau.tableauSupprimeTout(mWD_m_tabParents.get(wD_l_ID).checkType(GWDCclParentProduct.class).mWD_m_tabScenario);

                     IWDParcours parcoursTout2 = null;
                     try
                        {
                        WDObjet var2 = WDParcoursFactory.creerVariableParcours(parcoursTout1.getVariableParcours().get("Scenarios"));
                        parcoursTout2 = WDParcoursFactory.pourTout(parcoursTout1.getVariableParcours().get("Scenarios"),var2,null,null,null,0,2);
                        while (parcoursTout2.testParcours())
                           {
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
            return new WDBooleen(true);
            }
         finally
            {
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

         wD_l_cclGet2.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);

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

         wD_l_cclGet2.checkType(GWDCclWebService.class).fWD_mt_Envoie((WDObjet)new WDChaineU("/facttime/exptime/").opPlus(mWD_m_sGuidMaster).opPlus("/").opPlus(mWD_m_sGuidScenario).opPlus("/").opPlus(mWD_m_sProductCategory).opPlus("/").opPlus(mWD_m_sProductCode),wD_l_Resultat2);
         if (wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
            {
            mWD_m_sGuidExpTime.setValeur(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("GuidExpectedTime"));
            mWD_m_rExpectedTimeValeur.setValeur(wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_vParam.get("ExpTime"));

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

                     wD_l_PM = new WDInstance(new GWDCclProductionMeans());

                     { // With
                        WDObjet wD_VarEvalAvec_PM = wD_l_PM;
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sReference.setValeur(parcoursTout.getVariableParcours().get("Reference"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sGuid.setValeur(parcoursTout.getVariableParcours().get("Guid"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_sLibelle.setValeur(parcoursTout.getVariableParcours().get("Libelle"));
                        wD_VarEvalAvec_PM.checkType(GWDCclProductionMeans.class).mWD_m_nRang.setValeur(parcoursTout.getVariableParcours().get("Rang"));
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
         return wD_l_Resultat2.checkType(GWDCclResultat.class).mWD_m_bResultat;
         }
      finally
         {
         finExecMethodeClasse();
         }
      }
   }
