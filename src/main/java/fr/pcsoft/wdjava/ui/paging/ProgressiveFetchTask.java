/*
 * Counts a query's rows in steps while the list is on screen, keeping its progress in
 * pendingRowCount between runs. On the first run it checks that a first record exists, then jumps
 * 1000 records ahead; later runs resume from the saved source position and jump 1.5 × max(1000,
 * itemCount). If a jump lands outside the data, it returns to the start point, counts the rest one
 * record at a time and stops the owner's pending task. Otherwise it adds the full jump and saves
 * the new position. Each run updates the content height and puts the user's source cursor back.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

class ProgressiveFetchTask extends DelayedTask {
    public ProgressiveFetchTask(PagedListController owner, int delay) {
        super(delay);
        this.owner = owner;
        // -1 marks that the first run has not happened yet.
        this.pendingRowCount = -1;
    }

    final PagedListController owner;

    @Override
    public void doWork() {
        // Saved so the finally block can restore the cursor the user had before this step moved
        // it.
        final int positionCurseurSource = owner.getSourcePosition();
        try {
            long nbRecord = 0;
            final int index;
            if (pendingRowCount == -1) {
                // d'abord on cherche à savoir s'il y a au moins un élément avec la requête
                if (!owner.bddObjet.readFirst(owner.browseColumn, true, false, 16384)) {
                    // No record at all: the count becomes 0, the task is stopped and the content
                    // collapses; finally still runs.
                    owner.itemCount = 0;
                    owner.cancelPendingTask();
                    owner.setContentHeight(0);
                    return;
                }
                owner.itemCount = 1;
                // On enregistre la position de la sélection de la table source
                index = owner.getSourcePosition();
                nbRecord = 1000; // On se limite au début à 1000 éléments max que ce soit une requête ou non
                owner.bddObjet.move(owner.browseColumn, true, false, nbRecord, 0);
            } else {
                index = pendingRowCount;
                owner.moveSourceTo(index, true);
                // With itemCount 2000, the jump is 3000 records; below 1000 it is 1500.
                nbRecord = (long) (Math.max(1000, owner.itemCount) * 1.5);
                owner.bddObjet.move(owner.browseColumn, true, false, nbRecord, 0);
            }

            if (owner.bddObjet.isEnDehors()) {
                // The jump overshot, so the source returns to the start point and the records left
                // are counted one by one until it goes out of range.
                owner.moveSourceTo(index, false);
                nbRecord = 0;
                final ColumnDefinition columnDefinition = owner.browseColumn;
                while (true) {
                    if (owner.bddObjet.move(columnDefinition, true, false, 1, 0)) {
                        nbRecord++;
                    }
                    if (owner.bddObjet.isEnDehors()) {
                        break;
                    }
                }
                owner.cancelPendingTask();
                owner.itemCount += (int) nbRecord;
            } else {
                owner.itemCount += nbRecord;
                // The position saved by the previous run is released before the new one replaces
                // it.
                owner.releasePosition(pendingRowCount);
                this.pendingRowCount = owner.getSourcePosition();
            }

            owner.setContentHeight(owner.computeContentHeight());
        } finally {
            if (positionCurseurSource != -1) {
                owner.moveSourceTo(positionCurseurSource, false);
            }
        }
    }

    int pendingRowCount = -1;

    @Override
    protected void onComplete() {
        super.onComplete();
        if (pendingRowCount >= 0) {
            try {
                // Frees the last saved position; a WDException here is ignored so completion still
                // finishes.
                owner.releasePosition(pendingRowCount);
            } catch (WDException e) {
            }
        }
    }
}
