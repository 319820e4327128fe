package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFfe_CodeAccesProdLine extends WDFenetre
{
	public GWDFfe_CodeAccesProdLine()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_CodeAccesProdLine;
		}
	}

	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDSAI_CODE mWD_SAI_CODE;
	public GWDBTN_SCAN mWD_BTN_SCAN;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 0, 0);
		vWD_gsCode = new WDChaineU();
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);
	}

	public WDObjet vWD_gsCode = WDVarNonAllouee.ref;

	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Le code scanné par fe_QRCode
		mWD_SAI_CODE.setValeur(vWD_gsCode);
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_SAI_CODE = new GWDSAI_CODE();
		mWD_BTN_SCAN = new GWDBTN_SCAN();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_CodeAccesProdLine");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Access code", "Code d\u0027acc\u00e8s", "Access code"));
		super.setVisibleInitial(true);

		activerEcoute();
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_SAI_CODE.initialiserObjet();
		super.ajouter("SAI_CODE", mWD_SAI_CODE);
		mWD_BTN_SCAN.initialiserObjet();
		super.ajouter("BTN_SCAN", mWD_BTN_SCAN);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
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

	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_CodeAccesProdLine.this.getWDFenetreThis());
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Production line access code", "Code d\u0027acc\u00e8s \u00e0 la ligne", "Production line access code"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 24);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_CODE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_CodeAccesProdLine.this.getWDFenetreThis());
			super.setNom("SAI_CODE");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("Code", "Code", "Code"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 96);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Code", "Code", "Code"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_SCAN extends WDBouton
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
			super.setFenetre(GWDFfe_CodeAccesProdLine.this.getWDFenetreThis());
			super.setNom("BTN_SCAN");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Scan the code", "Scanner le code", "Scan the code"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 160);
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
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_QRCode, new WDObjet[]{new WDInstance(new GWDCclAdresse()), new WDChaineU(""), new WDChaineU("SCAN_CODE_USER")});
		}
	}

	class GWDBTN_VALIDER extends WDBouton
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
			super.setFenetre(GWDFfe_CodeAccesProdLine.this.getWDFenetreThis());
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Validate", "Valider", "Validate"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 224);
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
			vWD_gsCode.setValeur(WDAPIChaine.sansEspace(mWD_SAI_CODE));
			setValeurRenvoyee(vWD_gsCode);
			WDAPIFenetre.ferme();
		}
	}

}
