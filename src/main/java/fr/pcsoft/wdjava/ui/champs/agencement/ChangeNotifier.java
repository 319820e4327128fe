package fr.pcsoft.wdjava.ui.champs.agencement;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;

// Classe de service utilisée lors du changement de l'agencement
class ChangeNotifier implements Runnable
{
    final AgencementManager manager;

    @Override
    public void run() {
         (( NamedImageChamp ) this.manager.host ).appelPCode( 264 );
    }

    ChangeNotifier( AgencementManager pManager )
    {
        super();
        this.manager = pManager;
    }
}
