/*
 * Runs the status computation on a header holding one normal and one mWD_m_bSu-flagged sheet, both
 * validated, and checks that mWD_m_nStatut ends at 3.
 */
package fr.selnelio.eqm.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Le statut d'une feuille de temps, d'après ceux de ses feuillets (les feuillets supprimés ne comptent pas). */
@RunWith(RobolectricTestRunner.class)
public class FeuilleDeTempsTest
{
    @Test
    public void termineeMalgreUnFeuilletSupprime()
    {
        GWDCclFTHeader entete = new GWDCclFTHeader();
        for (boolean bSupprime : new boolean[]{false, true})
        {
            GWDCclFTFeuillet feuillet = new GWDCclFTFeuillet();
            feuillet.mWD_m_bValidate.setValeur(true);
            feuillet.mWD_m_bSu.setValeur(bSupprime);
            WDAPITableau.tableauAjouteLigne(entete.mWD_m_tabFeuillet, new WDInstance(feuillet));
        }
        entete.mWD_m_bValidate.setValeur(true);
        // The status is read from the mWD_m_nStatut field afterwards, so this call must follow the
        // sheets and the header flag.
        entete.fWD_mt_Statut();
        assertEquals(3, entete.mWD_m_nStatut.getInt());
    }
}
