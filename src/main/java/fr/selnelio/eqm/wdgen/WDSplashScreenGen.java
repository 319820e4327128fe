/*
 * Supplies fixed splash screen settings to the runtime through IWDSplashScreen. Only the
 * application name comes from a resource, R.string.splashscreen_title, from the generated R class.
 * The other ids return 0, the gradient is null, and the colours are constant integers.
 */
package fr.selnelio.eqm.wdgen;

import fr.selnelio.eqm.R;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {

    public int getIdImageFond() {
        return 0;
    }

    public int getModeAffichageImageFond() {
        return 0;
    }

    public IWDDegrade getFondDegrade() {
        return null;
    }

    public int getCouleurFond() {
        return 14789165;
    }

    public int getIdLogo() {
        return 0;
    }

    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    public int getIdInfoVersion() {
        return 0;
    }

    public int getIdMessageChargement() {
        return 0;
    }

    public int getCouleurLibelle() {
        return 16777215;
    }

    public boolean isAvecAnimationChargement() {
        return false;
    }
}
