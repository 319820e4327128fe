package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.List;

/** Collection de procédures d'un projet de test, comme le code généré les écrit (GWDCP + nom, fWD_ + procédure). */
public class GWDCPcpg_Capteurs
{
    static final List<String> appels = new ArrayList<String>();

    /** La classe du projet : les procédures se cherchent dans son paquet. */
    static class GWDPTest extends WDProjet
    {
    }

    public static void fWD_pg_DebutSecousse()
    {
        appels.add("debut");
    }

    public static void fWD_pg_FinSecousse(WDObjet duree)
    {
        appels.add("fin " + duree.getString());
    }

    public static void fWD_pg_Accelero(WDObjet x, WDObjet y, WDObjet z)
    {
        appels.add(x.getString() + " " + y.getString() + " " + z.getString());
    }
}
