/*
 * Polls the connection for the known row count of an executed query. A value of zero or more means
 * the total is ready: the full nbEnr value is read and the owner's pending task is cancelled. A
 * negative value is kept as its absolute value for an interim count. Either way, the content
 * height is updated and the list is refreshed or notified.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class RowCountSyncTask extends DelayedTask {

    public RowCountSyncTask(PagedListController owner, int delay) {
        super(delay);
        this.owner = owner;
    }

    final PagedListController owner;

    @Override
    public void doWork() {
        try {
            long nb = this.owner.bddObjet.getConnection().getKnownCount(this.owner.bddObjet.getHandle());
            // Si le total est disponible on le récupère
            if (nb >= 0) {
                nb = this.owner.bddObjet.nbEnr();// On veut le total
                this.owner.cancelPendingTask();
            }
            // An interim -250 becomes 250.
            this.owner.itemCount = Math.abs((int) nb);
            this.owner.setContentHeight(this.owner.computeContentHeight());

            // S'il reste des éléments à afficher, on rafraîchit à partir du premier élément visible
            if ((this.owner.itemCount > this.owner.listControl.getModelItemCount()) && this.owner.listControl.getModelItemCount() < this.owner.computeVisibleCount(false)) {
                this.owner.refreshFrom(this.owner.getFirstVisibleIndex());
            } else
                this.owner.listControl.notifyDataSetChanged();
        } catch (WDJNIException e) {
            WDHF_Manager.handleException(e, this.owner.bddObjet.getConnection());
        }
    }
}
