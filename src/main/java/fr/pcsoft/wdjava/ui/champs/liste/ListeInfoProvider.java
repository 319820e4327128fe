package fr.pcsoft.wdjava.ui.champs.liste;

import fr.pcsoft.wdjava.ui.champs.ChampInfoProvider;

public interface ListeInfoProvider extends ChampInfoProvider {
    /**
     * Retourne l'information correspondant aux coordonnées XY.
     *
     * @param x           coordonnée x
     * @param y           coordonnée y
     */
    int getInfoXY( int x,
                                 int  y,
                                 boolean isSpotX );
}
