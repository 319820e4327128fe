/*
 * Brackets the code of a global procedure collection on the calling thread's processing stack in
 * WDAppelContexte. Each init call pushes a name and the matching fin call pops one, so calls must
 * be paired or later names go wrong. Declaration and termination code run under the collection's
 * name, and a global procedure runs under its own name.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Collection de procédures globales du projet (GWDCPcpg_*) : ses procédures s'exécutent dans le contexte du
 * projet, sous leur nom.
 */
public abstract class WDCollProcAndroid implements IWDEnsembleElement
{
    public abstract WDProjet getProjet();

    public abstract IWDEnsembleElement getEnsemble();

    protected abstract String getNomCollection();

    protected void initDeclarationCollection()
    {
        // Termination code below pushes the same collection name.
        WDAppelContexte.getContexte().debutTraitement(getNomCollection());
    }

    protected static void finDeclarationCollection()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    protected void initTerminaisonCollection()
    {
        WDAppelContexte.getContexte().debutTraitement(getNomCollection());
    }

    protected static void finTerminaisonCollection()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    public void initExecProcGlobale(String sNom)
    {
        // The procedure's own name goes on the stack here, not the collection's name.
        WDAppelContexte.getContexte().debutTraitement(sNom);
    }

    public static void finExecProcGlobale()
    {
        WDAppelContexte.getContexte().finTraitement();
    }
}
