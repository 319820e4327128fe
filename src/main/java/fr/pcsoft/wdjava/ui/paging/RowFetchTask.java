package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class RowFetchTask extends DelayedTask {

    public RowFetchTask(PagedListController owner, int delay) {
        super(delay);
        this.owner = owner;
    }

    final PagedListController owner;

    @Override
    public void doWork() {
        // ne pas descendre le nombre trop bas pour avoir un cache correct
        int nbElements = Math.max(1000, this.owner.itemCount);

        // On demande X1.5 les éléments qu'on en a
        long nbRetour = 0;
        try {
            nbRetour = this.owner.bddObjet.getConnection().fillCache(this.owner.bddObjet.getHandle(), this.owner.browseColumn.getName(), (long) (nbElements * 1.5), 0);
            // s'il y a moins d'éléments que demandé alors c'est qu'on a atteint le bout
            if (nbRetour < (long) (nbElements * 1.5)) {
                this.owner.cancelPendingTask();
            }
            this.owner.itemCount += nbRetour;
            this.owner.setContentHeight(this.owner.computeContentHeight());

            // S'il y a plus d'éléments que de lignes et que la liste n'est pas remplie,
            // on rafraîchit à partir du premier élément visible
            if (this.owner.itemCount > this.owner.listControl.getRowCount() && this.owner.listControl.getModelItemCount() < this.owner.computeVisibleCount(false))
                this.owner.refreshFrom(this.owner.getFirstVisibleIndex());
        } catch (WDJNIException e) {
            WDHF_Manager.handleException(e, this.owner.bddObjet.getConnection());
        }
    }
}
