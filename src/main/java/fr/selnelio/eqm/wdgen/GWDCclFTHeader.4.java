package fr.selnelio.eqm.wdgen;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCclFTHeader extends WDClasse
{
	// INSTANCE ATTRIBUTES
	public WDObjet mWD_m_nExpTotQtUnit = new WDEntier4();
	public WDObjet mWD_m_rAchivement = new WDReel();
	public WDObjet mWD_m_rPerformance = new WDReel();
	public WDObjet mWD_m_nQteProd = new WDEntier4();
	public WDObjet mWD_m_nIncidentDuration = new WDEntier4();
	public WDObjet mWD_m_nIncidentQuantity = new WDEntier4();
	
	// PROCEDURES
	// PROCEDURE DEFINITIONS
	
	public void fWD_mt_Total()
	{
		initExecMethodeClasse("mt_Total");
		try
		{ 
			IWDParcours __wd__vLC1RetourParcours2=null;
			IWDParcours __wd__vLC2RetourParcours2=null;
			WDObjet vLC_index = new WDEntier4();
			WDObjet vlTemps = new WDReel();
			WDVarNonAllouee vlUnallocated = WDVarNonAllouee.ref;
			IWDParcours __wd__vTBNbBoucleLC2 = null;
			// -1 means that no quantity has been read yet
			WDObjet vlQteMin = new WDEntier4();
			WDObjet vlQte = new WDEntier4();
			WDTableauSimple vTBGuid = new WDTableauSimple(1, new int[] { 0 }, 0, 0x10);
			
			vlQteMin.setValeur(-1);
			WDAPITableau.tableauSupprimeTout(mWD_m_tabSummary);
			__wd__vLC1RetourParcours2 = null;
			try
			{
				// DEBUT POUR TOUT
				__wd__vLC1RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabFeuillet,WDParcoursFactory.creerVariableParcours(mWD_m_tabFeuillet),null,null,null,0,2);
				while(__wd__vLC1RetourParcours2.testParcours())
				{
					if ((__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean() == false)
							&&__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.opDiff(""))
					{
						vLC_index.setValeur(WDAPITableau.tableauCherche(mWD_m_tabSummary, 2, new WDObjet[] { new WDChaineU("m_sGuidProdMean"), __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean }));
						if (vLC_index.opEgal(-1, 0))
						{
							vLC_index.setValeur(WDAPITableau.tableauAjoute(mWD_m_tabSummary));
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sGuidExpected .setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidExpTime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryBreaktime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryManMin);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryQte);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryFactTime);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryAchiv);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryPerf);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryInclWastes);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sGuidProdMean.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_sGuid );
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_sLibProdMeans.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_sLibelle);
							mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_clProductionMeans.<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_rChallenge);
						}
						else
						{
							if (WDAPITableau.tableauCherche(vTBGuid, 2, new WDObjet[] { __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdMean.opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_dDateProduction).opPlus( "-").opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_sGuidProdline) }).opEgal(-1, 0))
							{
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nBreakTime.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryBreaktime));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryManMin));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryQte));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nInclWastes.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_nSummaryInclWastes));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryFactTime));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryAchiv));
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.setValeur(__wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rExpTime);
								mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(mWD_m_tabSummary.get(vLC_index).<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.opPlus( __wd__vLC1RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_rSummaryPerf));
							}
						}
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
					if (__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opSup(0))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nManMinute.opMult(60).opDiv( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced));
					}
					if (__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT.opSup(0))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rExpTime.opMoins( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rAveageFT).opMult( __wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced));
						vlTemps.setValeur(vlTemps.opPlus(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rPerformance));
					}
					if ((mWD_m_nExpTotQtUnit.opSup(0)))
					{
						__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced.opDiv( mWD_m_nExpTotQtUnit));
					}
					vlQte.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_nProduced);
					if (vlQte.opInf(vlQteMin))
					{
						vlQteMin.setValeur(vlQte);
					}
					else
					{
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
			
			if (vlQteMin.opEgal(-1, 0))
			{
				vlQteMin.setValeur(0);
			}
			mWD_m_nQteProd.setValeur(vlQteMin);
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
						mWD_m_nIncidentQuantity.setValeur(mWD_m_nIncidentQuantity.opPlus( __wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident.getProp(EWDPropriete.PROP_OCCURRENCE)));
						__wd__vTBNbBoucleLC2 = null;
						try
						{
							// DEBUT POUR TOUT
							__wd__vTBNbBoucleLC2 = WDParcoursFactory.pourTout(__wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident,WDParcoursFactory.creerVariableParcours(__wd__vTP3RetourParcours2.getVariableParcours().<GWDCclFTFeuillet>checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident),null,null,null,0,2);
							while(__wd__vTBNbBoucleLC2.testParcours())
							{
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
			
			mWD_m_rPerformance.setValeur(vlTemps);
			mWD_m_rAchivement.setValeur(0);
			if ((mWD_m_nExpTotQtUnit.opSup(0) & mWD_m_nQteProd.opSup(0)))
			{
				mWD_m_rAchivement.setValeur(mWD_m_nQteProd.opDiv( mWD_m_nExpTotQtUnit).opMult( 100));
			}
			else
			{
				__wd__vLC2RetourParcours2 = null;
				try
				{
					// DEBUT POUR TOUT
					__wd__vLC2RetourParcours2 = WDParcoursFactory.pourTout(mWD_m_tabSummary,WDParcoursFactory.creerVariableParcours(mWD_m_tabSummary),null,null,null,0,2);
					while(__wd__vLC2RetourParcours2.testParcours())
					{
						if (__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch.opInf(mWD_m_rAchivement))
						{
							mWD_m_rAchivement.setValeur(__wd__vLC2RetourParcours2.getVariableParcours().<GWDCclFTHSummary>checkType(GWDCclFTHSummary.class).mWD_m_rCumulAch);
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
				
				if (mWD_m_rAchivement.opSup(0) & mWD_m_tabSummary.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					mWD_m_rAchivement.setValeur(mWD_m_rAchivement.opDiv( mWD_m_tabSummary.getProp(EWDPropriete.PROP_OCCURRENCE)));
				}
				else
				{
					mWD_m_rAchivement.setValeur(0);
				}
			}
			fWD_mt_UpdateColorAchievement();
			fWD_mt_UpdateColorPerformance();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
}
