/*
 * Keeps one static string-keyed associative array shared by every caller and uses it to translate
 * text. mg_Remplit clears the table and refills it from a collection whose elements expose cle and
 * valeur, so it has to run before a lookup can return anything but the input. mg_LectureValeur
 * first tries the whole trimmed, lowercased text as a key. Failing that, it replaces each [%word%]
 * tag with that word's entry, or with the bare word when there is no entry. The casing of the
 * source text, or of each tag, is copied onto the value that replaces it.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

class GWDCclDico
  extends WDClasse
{
  /**
   * Static, so one table serves every instance and every call, and both refill and lookup read and
   * write this same object.
   */
  public static WDObjet mWD_m_tabDico = new WDTableauAssociatif( 0, new WDChaineU(""), 16, 0, 16 );

  public WDProjet getProjet()
  {
    return GWDPeQM_Production.getInstance();
  }
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPeQM_Production.getInstance();
  }

  /**
   * Member names are compared in lowercase, so the lookup matches m_tabdico rather than the
   * declared spelling.
   */
  protected WDObjet getMembreByName(String pStrNomMembre)
  {
    if (pStrNomMembre.equals("m_tabdico"))
      return mWD_m_tabDico;
    return super.getMembreByName(pStrNomMembre);
  }
  /**
   * Index 0 describes the only member of this class. Any other index is shifted down by one and
   * passed to the parent class, so parent members are numbered after this one.
   */
  protected boolean getMembreByIndex(int pi, Membre pMembre)
  {
    switch (pi)
    {
      case 0:
        pMembre.m_refMembre = mWD_m_tabDico;
        pMembre.m_strNomMembre = "mWD_m_tabDico";
        pMembre.m_bStatique = true;
        pMembre.m_strNomMembreWL = "m_tabDico";
        pMembre.m_bSerialisable = true;
        pMembre.m_strNomSerialisation = null;
        pMembre.m_strMapping = null;
        pMembre.m_nOptCopie = 0;
        pMembre.m_nOptCopieEltTableau = 0;
        return true;
    }
    return super.getMembreByIndex(pi - 1, pMembre);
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
    initDeclarationClasse("clDico");
    finDeclarationClasse();
  }

  protected void destructeur()
  {
  }

  public GWDCclDico()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  public static void fWD_mg_Charge()
  {
    initExecMethodeStatiqueClasse("mg_Charge", "clDico");
    try {
    } finally {
      finExecMethodeClasse();
    }
  }

  public static void fWD_mg_Remplit(WDObjet par_mg_Remplit_p_cTab)
  {
    initExecMethodeStatiqueClasse("mg_Remplit", "clDico");
    try {
      par_mg_Remplit_p_cTab = WDParametre.traiterParametre(par_mg_Remplit_p_cTab, 1, false, 31);
      // Clearing first means the table holds only the pairs from the last collection passed in.
      WDAPICollection.supprimeTout(mWD_m_tabDico);

      IWDParcours parcours = null;
      try {
        parcours = WDParcoursFactory.pourTout(par_mg_Remplit_p_cTab, WDParcoursFactory.creerVariableParcours(par_mg_Remplit_p_cTab), null, null, null, 0, 2);
        for (;;) {
          if (!(parcours.testParcours())) {
            break;
          }
          // Each element's cle becomes the key and its valeur the value. When a key appears twice,
          // the later value is written over the same entry, so the later value wins.
          mWD_m_tabDico.get(parcours.getVariableParcours().get("cle")).setValeur(parcours.getVariableParcours().get("valeur"));
        }
      }
      finally {
        // finParcours runs even if the loop body throws, so the traversal is ended on every exit
        // path.
        if (parcours != null)
          parcours.finParcours();
      }
    } finally {
      finExecMethodeClasse();
    }
  }

  public static WDObjet fWD_mg_LectureValeur(WDObjet par_mg_LectureValeur_p_sTexte)
  {
    WDObjet vRetour = null;
    initExecMethodeStatiqueClasse("mg_LectureValeur", "clDico");
    try {
      WDObjet sTexteSansBalise = new WDChaineU();
      WDObjet sCle = new WDChaineU();
      WDObjet sResultat = new WDChaineU();
      // Casing of the source text: 0 = lowercase, 1 = first letter uppercase, 2 = uppercase
      WDObjet nCasse = new WDEntier4();
      WDObjet nIndice = new WDEntier4();
      WDObjet sMot = new WDChaineU();
      WDObjet sValeur = new WDChaineU();
      par_mg_LectureValeur_p_sTexte = WDParametre.traiterParametre(par_mg_LectureValeur_p_sTexte, 1, false, 16);
      // The tags are stripped only to measure casing. The whole-text key built below comes from
      // the original text, tags included.
      sTexteSansBalise.setValeur(WDAPIChaine.remplace(par_mg_LectureValeur_p_sTexte, new WDSerie(new WDObjet[] { new WDChaineU("[%"), new WDChaineU("%]") }), new WDChaineU("")));
      // Codes 65 to 90 are ASCII A to Z. For "Hello", H (72) is in range and e (101) is not, which
      // gives 1. "HELLO" gives 2, and "hello" or a text starting with a digit gives 0.
      if ((WDAPIChaine.asc(WDAPIChaine.gauche(WDAPIChaine.sansEspace(sTexteSansBalise), 1)).opSupEgal(65)) && (WDAPIChaine.asc(WDAPIChaine.gauche(WDAPIChaine.sansEspace(sTexteSansBalise), 1)).opInfEgal(90)))
      {
        if ((WDAPIChaine.asc(WDAPIChaine.milieu(WDAPIChaine.sansEspace(sTexteSansBalise), 2, 1)).opSupEgal(65)) && (WDAPIChaine.asc(WDAPIChaine.milieu(WDAPIChaine.sansEspace(sTexteSansBalise), 2, 1)).opInfEgal(90)))
        {
          nCasse.setValeur(2);
        }
        else {
          nCasse.setValeur(1);
        }
      }
      else {
        nCasse.setValeur(0);
      }
      sCle.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(par_mg_LectureValeur_p_sTexte)));
      // PROP_VIDE true means the whole text is not a key, so the code falls back to tag-by-tag
      // translation.
      if (mWD_m_tabDico.get(sCle).getProp(EWDPropriete.PROP_VIDE).opEgal(true, 0))
      {
        if ((WDAPIChaine.contient(par_mg_LectureValeur_p_sTexte, new WDChaineU("[%")).getBoolean()) && (WDAPIChaine.contient(par_mg_LectureValeur_p_sTexte, new WDChaineU("%]")).getBoolean()))
        {
          sResultat.setValeur(par_mg_LectureValeur_p_sTexte);

          // Index 2 takes the part after the first [%, and the inner call keeps what comes before
          // %]. For "Bonjour [%Nom%] et [%Ville%]", index 2 yields Nom and index 3 yields Ville.
          nIndice.setValeur(2);

          sMot.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(par_mg_LectureValeur_p_sTexte, nIndice.getInt(), new WDChaineU("[%"), 0), 1, new WDChaineU("%]"), 0));

          // The loop stops when the trimmed word is empty or equals the second listed stop value.
          while (!(WDAPIChaine.sansEspace(sMot).opDans(new WDObjet[] { new WDChaineU(""), new WDChaineU("\004") })))
          {
            // Each tag's own casing replaces the casing measured on the whole text, so tags in one
            // text can be cased differently.
            if ((WDAPIChaine.asc(WDAPIChaine.gauche(WDAPIChaine.sansEspace(sMot), 1)).opSupEgal(65)) && (WDAPIChaine.asc(WDAPIChaine.gauche(WDAPIChaine.sansEspace(sMot), 1)).opInfEgal(90)))
            {
              if ((WDAPIChaine.asc(WDAPIChaine.milieu(WDAPIChaine.sansEspace(sMot), 2, 1)).opSupEgal(65)) && (WDAPIChaine.asc(WDAPIChaine.milieu(WDAPIChaine.sansEspace(sMot), 2, 1)).opInfEgal(90)))
              {
                nCasse.setValeur(2);
              }
              else {
                nCasse.setValeur(1);
              }
            }
            else {
              nCasse.setValeur(0);
            }
            // The lookup uses the lowercased word inside brackets, so tag entries must be stored
            // as [%word%] in lowercase. The replacement targets the tag as written in the text.
            if (mWD_m_tabDico.get(((WDObjet)(new WDChaineU("[%"))).opPlus(WDAPIChaine.minuscule(sMot)).opPlus("%]")).getProp(EWDPropriete.PROP_VIDE).opEgal(true, 0))
            {
              // A tag with no entry is replaced by its bare word, which drops the brackets.
              sResultat.setValeur(WDAPIChaine.remplace(sResultat, new WDSerie(new WDObjet[] { new WDChaineU("[%").opPlus(sMot).opPlus("%]") }), sMot));
            }
            else
            {
              sValeur.setValeur(mWD_m_tabDico.get(new WDChaineU("[%").opPlus(WDAPIChaine.minuscule(sMot)).opPlus("%]")));
              if (nCasse.opEgal(0, 0))
              {
                sValeur.setValeur(WDAPIChaine.minuscule(sValeur));
              }
              else if (nCasse.opEgal(1, 0))
              {
                // Casing 1 rebuilds the value as an uppercase first letter followed by a lowercase
                // rest, so "vILLE" becomes "Ville".
                sValeur.setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(sValeur, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(sValeur, 2))));
              }
              else if (nCasse.opEgal(2, 0))
              {
                sValeur.setValeur(WDAPIChaine.majuscule(sValeur));
              }

              // Every occurrence of this exact tag is replaced at once. When a repeated tag is
              // extracted again from the original text, the replace finds nothing left to change.
              sResultat.setValeur(WDAPIChaine.remplace(sResultat, new WDSerie(new WDObjet[] { new WDChaineU("[%").opPlus(sMot).opPlus("%]") }), sValeur));
            }
            nIndice.opInc();

            sMot.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(par_mg_LectureValeur_p_sTexte, nIndice.getInt(), new WDChaineU("[%"), 0), 1, new WDChaineU("%]"), 0));
          }
        }
        else
        {
          // A text with at most one of the two markers comes back with both markers removed and
          // nothing translated.
          sResultat.setValeur(WDAPIChaine.remplace(par_mg_LectureValeur_p_sTexte, new WDSerie(new WDObjet[] { new WDChaineU("[%"), new WDChaineU("%]") }), new WDChaineU("")));
        }
      }
      else
      {
        // The substitution runs on the lowercased text. The casing measured on the tag-stripped
        // text is then applied to the whole result, not just to the substituted part.
        sResultat.setValeur(WDAPIChaine.remplace(WDAPIChaine.minuscule(par_mg_LectureValeur_p_sTexte), sCle, mWD_m_tabDico.get(sCle)));
        if (nCasse.opEgal(0, 0))
        {
          sResultat.setValeur(WDAPIChaine.minuscule(sResultat));
        }
        else if (nCasse.opEgal(1, 0))
        {
          sResultat.setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(sResultat, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(sResultat, 2))));
        }
        else if (nCasse.opEgal(2, 0))
        {
          sResultat.setValeur(WDAPIChaine.majuscule(sResultat));
        }

      }

      vRetour = sResultat;
    } finally {
      finExecMethodeClasse();
    }
    return vRetour;
  }

  public int getModeContexteHF()
  {
    return 1;
  }
}
