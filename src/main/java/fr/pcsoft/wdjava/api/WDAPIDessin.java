package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Fonctions WLanguage de dessin.
 */
public class WDAPIDessin
{
    /** RVB : la couleur WLanguage rouge + vert * 256 + bleu * 65536 (0x0000FF est le rouge). */
    public static WDObjet rvb(int nRouge, int nVert, int nBleu)
    {
        return new WDEntier4((nRouge & 0xFF) | (nVert & 0xFF) << 8 | (nBleu & 0xFF) << 16);
    }
}
