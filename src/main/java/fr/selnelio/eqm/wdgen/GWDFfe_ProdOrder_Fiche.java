package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFfe_ProdOrder_Fiche extends WDFenetre
{
	public GWDFfe_ProdOrder_Fiche()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Fiche;
		}
	}

	public GWDLIB_ORDRE mWD_LIB_ORDRE;
	public GWDLIB_PRODUIT mWD_LIB_PRODUIT;
	public GWDLIB_STATUT mWD_LIB_STATUT;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 1, 1);

		// pzsGuidFT
		vWD_pzsGuidFT = (tabParametres != null) && (tabParametres.length > 0) ? tabParametres[0] : null;
		super.ajouterVariableGlobale("pzsGuidFT", vWD_pzsGuidFT);
		vWD_pzsGuidFT = WDParametre.traiterParametre(vWD_pzsGuidFT, 1, false, 16);
		vWD_zclEntete = new WDInstance(new GWDCclFTHeader());
		super.ajouterVariableGlobale("zclEntete", vWD_zclEntete);
	}

	public WDObjet vWD_pzsGuidFT = WDVarNonAllouee.ref;// Obtenu en paramètre
	public WDObjet vWD_zclEntete = WDVarNonAllouee.ref;

	@Override
	public void init()
	{
		super.init();
		// La feuille de temps de l'ordre, chargée du web service pour l'utilisateur connecté
		vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_sGuid.setValeur(vWD_pzsGuidFT);
		vWD_zclEntete.checkType(GWDCclFTHeader.class).fWD_mt_Charge(GWDPeQM_Production.getInstance().vWD_gclUser);
		mWD_LIB_ORDRE.setValeur(vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_sProductionOrdre);
		mWD_LIB_PRODUIT.setValeur(vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_sProductCode.opPlus(" - ").opPlus(vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_sProductDescription));
		mWD_LIB_STATUT.setValeur(vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_nStatut.opEgal(3, 0) ? WDChaineMultilangue.getString("Finished", "Termin\u00e9e", "Finished") : (vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_nStatut.opEgal(2, 0) ? WDChaineMultilangue.getString("In progress", "En cours", "In progress") : WDChaineMultilangue.getString("New", "Nouvelle", "New")));
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_ORDRE = new GWDLIB_ORDRE();
		mWD_LIB_PRODUIT = new GWDLIB_PRODUIT();
		mWD_LIB_STATUT = new GWDLIB_STATUT();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_ProdOrder_Fiche");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Factual time sheet", "Feuille de temps", "Factual time sheet"));
		super.setVisibleInitial(true);

		activerEcoute();
		mWD_LIB_ORDRE.initialiserObjet();
		super.ajouter("LIB_ORDRE", mWD_LIB_ORDRE);
		mWD_LIB_PRODUIT.initialiserObjet();
		super.ajouter("LIB_PRODUIT", mWD_LIB_PRODUIT);
		mWD_LIB_STATUT.initialiserObjet();
		super.ajouter("LIB_STATUT", mWD_LIB_STATUT);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		super.terminerInitialisation();
	}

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

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	class GWDLIB_ORDRE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_ORDRE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 16);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_PRODUIT extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_PRODUIT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 64);
			super.setTailleInitiale(288, 64);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_STATUT extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_STATUT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 136);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Back", "Retour", "Back"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 480);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

}
