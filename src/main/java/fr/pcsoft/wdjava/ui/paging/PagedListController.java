/*
 * Binds a BindableList to a HyperFile-style data source held in bddObjet and fills the list in
 * pages. Subclasses supply the scroll geometry: first visible index, visible row count and content
 * height. This class maps list positions to source record ids through BoundListItem, keeps the
 * source cursor in step with selection, and works out the row count. When counting cannot finish
 * at once, it stores one background DelayedTask in pendingTask. That task later updates itemCount
 * and the content height on the owner, and calls cancelPendingTask when it has reached the end.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.HFDataItem;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.binding.BindingHandler;
import fr.pcsoft.wdjava.ui.binding.list.ListBinding;
import fr.pcsoft.wdjava.ui.champs.BindableList;
import fr.pcsoft.wdjava.ui.champs.BoundListItem;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.utils.EventUtils;

public abstract class PagedListController extends ListBinding implements BindingHandler<HFDataItem> {

    /**
     * Set to 1 on Android and 0 elsewhere in the static initializer, so subclasses can add it
     * straight into row counts and end-of-list tests.
     */
    protected static final int IS_ANDROID;

    protected static final int DEFAULT_DELAY = 100;

    public PagedListController(BindableList listControl) {
        super();
        // Both fields point at the same control; listControl keeps the BindableList type for the
        // list-specific calls made here and by the fetch tasks.
        this.list = this.listControl = listControl;
    }

    /**
     * Fait remonter des enregistrements dans la liste
     */
    public abstract int fetchRows(boolean mergePreviousRows, boolean isForceUserScroll);

    public abstract int getFirstVisibleIndex();

    public abstract int getVisibleRowCount();

    protected abstract void adjustPosition(boolean isForceUserScroll, boolean notify);

    public abstract void setContentHeight(int contentHeight);

    protected abstract boolean isAtEnd();

    protected abstract void onDetach();

    protected abstract void onDataChanged();

    protected abstract void onReset();

    protected abstract void onBindingInit();

    /**
     * Only stored and returned through isLocked/setLocked; nothing else in this class reads it.
     */
    protected boolean locked = false;

    /**
     * Holds at most one task: computeRowCount cancels any previous one before starting another,
     * and the tasks clear this reference through cancelPendingTask once they have reached the end,
     * which is what lets the wait loop in fetchTotalCount stop.
     */
    private DelayedTask pendingTask = null;

    protected BindableList listControl;

    /**
     * With 4 items per row and 5 visible rows, a partial last row of 2 gives (5-1)*4+2 = 18, a
     * full screen gives 20, and either is capped at size(), so 15 loaded items yield 15.
     */
    public int computeVisibleCount(boolean isLastElement) {
        int maxLength = this.listControl.getMaxItemCountPerRow();
        return Math.min(
                isLastElement ? (this.getVisibleRowCount() - 1) * maxLength + this.getLastRowItemCount()
                        : this.getVisibleRowCount() * maxLength, size());
    }

    @Override
    public boolean valueChanged(String nomElement) {
        final boolean isValueSet = super.valueChanged(nomElement);
        // Runs after the base class has applied the value, so the subclass sees the updated data.
        onDataChanged();
        return isValueSet;
    }

    @Override
    public boolean initialize(String nomElement) throws WDException {
        final boolean isInitialized = super.initialize(nomElement);
        if (isInitialized) {
            this.listControl.initLiaisonsBinding();

            // Refreshes only when the control's init flag is set; otherwise the list stays empty
            // until an explicit refresh.
            if (this.listControl.isExecPCodeInit())
                this.executeRefresh("");
        }
        return isInitialized;
    }

    @Override
    public boolean reinitialize(String nomElement) {
        final boolean isInitialized = super.reinitialize(nomElement);
        if (isInitialized) {
            if (this.listControl.isExecPCodeInit())
                this.executeRefresh("");
            return true;
        }
        return false;
    }

    @Override
    public boolean synchronize(String nomElement) {
        final boolean isInitialized = super.synchronize(nomElement);
        if (isInitialized) {
            if (this.listControl.isExecPCodeInit()) {
                // For each item linked to a source record, the source is moved to that record so
                // the stored-value link reads that record's value, which is then copied into the
                // item; unlinked items (id -1) are skipped.
                if (storedValueLink != null)// On met à jour la valeur dans la liste à partir de la valeur dans la table source
                {
                    for (int i = 0; i < this.listControl.getModelItemCount(); i++) {
                        final int itemId = getItemId(i);
                        if (itemId != -1) {
                            this.bddObjet.restorePosition(itemId, 2);
                            this.listControl.setItemStoredValue(i, storedValueLink.getValeur());
                        }
                    }
                }
            }
        }

        return isInitialized;
    }

    @Override
    public boolean cancel(String nomElement) {
        final boolean isAnnuled = super.cancel(nomElement);
        if (isAnnuled) {
            if (this.listControl.isExecPCodeInit())
                this.executeRefresh("");
            return true;
        }
        return false;
    }

    @Override
    public boolean saveItem(int positionItem) {
        // An offset of 0 skips the extra relative move in saveItemAndScroll.
        return this.saveItemAndScroll(positionItem, 0);
    }

    @Override
    public boolean saveItemAndScroll(int positionItem, int valeur7) {
        final int idDansRowSource = this.getItemId(positionItem);
        // The test is > 0, so an id of 0 goes no further here, while onSelectionChanged accepts
        // ids of 0 and above.
        if (idDansRowSource > 0) {// Pas de remplacement à se faire si on a pas de lien avec la table source.
            moveSourceTo(idDansRowSource, false);
            if (valeur7 != 0) {
                // A positive offset moves forward and a negative one backward by its absolute
                // value, e.g. -3 moves three records back along browseColumn.
                bddObjet.move(browseColumn, valeur7 > 0, true, Math.abs(valeur7), 0);
            }

            if (this.bddObjet.supprime()) {
                // Repositionnement sur la clé de parcours puis restauration de la clé courante
                final ColumnDefinition complem = this.bddObjet.getCurrentKey();
                // The order matters: syncing on the browse key first makes reposition work in
                // browse order, and only then is the previously current key put back.
                this.bddObjet.synchronize(browseColumn);
                this.bddObjet.reposition(0, 0);
                this.bddObjet.synchronize(complem);

                // Keeps the cached count in step with the record handled by a successful supprime,
                // so the list size shrinks by one.
                itemCount--;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSelectionChanged(int indexSeFait, int indexQuiFait, boolean isRecopie) {
        if (this.listControl.isChangeSourcePositionOnSelection()) {
            final int idDansRowSource = getItemId(indexSeFait);
            // Unlinked items return -1 and leave the source cursor where it was.
            if (idDansRowSource >= 0)// positionner la table source sur l'élément sélectionné
            {
                if (this.bddObjet != null)
                    this.bddObjet.restorePosition(idDansRowSource, 2);
            }
        }
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public void setLocked(boolean v) {
        this.locked = v;
    }

    @Override
    public boolean isItemVisible(int indexReference) {
        final int first = getFirstVisibleIndex();
        // Half-open range: with first 10 and a visible count of 18, indexes 10 to 27 are visible
        // and 28 is not.
        return indexReference >= first && indexReference < first + this.computeVisibleCount(this.isAtEnd());
    }

    /**
     * Package-private so the fetch tasks can stop themselves once they reach the end of the data.
     */
    final void cancelPendingTask() {
        if (this.pendingTask != null) {
            if (this.pendingTask.isRunning())
                this.pendingTask.cancel();
            this.pendingTask = null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        onDataChanged();
    }

    @Override
    protected long computeRowCount() {
        if (this.bddObjet == null)
            return 0;

        // The HyperFile path resets itemCount to 0 and drops any older task before counting again.
        if (this.bddObjet.isHyperFile()) {
            this.cancelPendingTask();
            this.itemCount = 0;

            try {
                if (this.bddObjet.isRequete()) {
                    if (this.bddObjet.getConnection().isExecuted(this.bddObjet.getHandle())) {
                        // A positive known count means the query has its total, so the full nbEnr
                        // value is taken and stored; otherwise RowCountSyncTask polls after 300 ms
                        // and the absolute value of the partial count is returned for now.
                        long nbRetour = this.bddObjet.getConnection().getKnownCount(this.bddObjet.getHandle());
                        // Si on a déjà le nombre total je m'en sert
                        if (nbRetour > 0) {
                            nbRetour = this.bddObjet.nbEnr();// On veut le total
                            this.itemCount = (int) nbRetour;
                        } else {
                            // sinon on lance un comptage asynchrone
                            this.pendingTask = new RowCountSyncTask(this, 300);
                            this.pendingTask.startDelayed(300);
                        }
                        return Math.abs(nbRetour);
                    } else {
                        // Remontée progressive des enregistrements
                        this.pendingTask = new ProgressiveFetchTask(this, DEFAULT_DELAY);
                        // A query not yet executed is counted progressively; 0 is returned at
                        // once, since itemCount was just reset, and the task raises it later.
                        this.pendingTask.start();

                        // On retourne le compte courant
                        return this.itemCount;
                    }
                }

                // Without a browsable key the cache cannot be used, so the plain nbEnr count is
                // returned.
                if (!this.bddObjet.getConnection().isKeyBrowsable(this.bddObjet.getHandle(), this.browseColumn.getName()))
                    return this.bddObjet.nbEnr();

                // Je suis dans le cas d'une table direct je remonte dans le cache jusqu'à 1000 enregistrements
                long nbRetour = this.bddObjet.getConnection().fillCache(this.bddObjet.getHandle(), this.browseColumn.getName(), 1000, 2);
                // A result below the 1000 limit means the cache holds everything; e.g. 250 gives
                // 251 rows. A result of 0 needs a readFirst to tell an empty source from one with
                // a single record.
                if (nbRetour < 1000) {
                    // Le cache a pu être rempli, on peut directement y accéder
                    if (nbRetour == 0) {
                        this.bddObjet.readFirst(this.browseColumn, true, true, 0x4000);
                        if (!this.bddObjet.isEnDehors())
                            return 1;
                        return 0;
                    }
                    return Math.max(0, nbRetour + 1);
                }
                // With 1000 or more, the current estimate is returned and RowFetchTask keeps
                // growing the cache after 300 ms.
                this.pendingTask = new RowFetchTask(this, 300);
                this.pendingTask.startDelayed(300);
                return nbRetour + 1;
            } catch (final WDJNIException e) {
                // The JNI error is reported through the manager and the method then returns 0.
                WDHF_Manager.handleException(e, this.bddObjet.getConnection());
            }
            return 0;
        }
        return super.computeRowCount();
    }

    /**
     * L'id associé à la position 0 dans la liste
     */
    protected int getFirstItemId() {
        return this.getItemId(0);
    }

    /**
     * L'id associé à la position N dans la liste
     *
     * @return -1 s'il n'y aucune associaton entre la liste et une table
     */
    protected int getItemId(int position) {
        // -1 means the item is absent or not bound to a source record.
        final ListItem item = this.listControl.getItemAt(position);
        if (item instanceof BoundListItem)
            return ((BoundListItem) item).getSourceId();
        return -1;
    }

    protected int getLastItemId() {
        return this.getItemId(this.listControl.getModelItemCount() - 1);
    }

    /**
     * Le nombre d'éléments dans la dernière ligne affichée de la liste
     */
    protected int getLastRowItemCount() {
        final int maxRowElements = this.listControl.getMaxItemCountPerRow();
        // With 4 per row, size 18 gives 2, while size 16 gives 4, a full last row rather than 0.
        final int lastRowItemCount = this.size() % maxRowElements;
        return lastRowItemCount == 0 ? maxRowElements : lastRowItemCount;
    }

    protected void setItemValue(int itemPosition, int itemValue) {
        // The item at that position comes from addBindingItem and is cast to BoundListItem so that
        // the source id can be stored on it.
        final ListItem item = this.listControl.addBindingItem(itemPosition);
        if (item != null)
            ((BoundListItem) item).setSourceId(itemValue);
    }

    protected int computeContentHeight() {
        // Rows are rounded up before scaling: 18 items at 4 per row and height 50 gives ceil(4.5)
        // = 5 rows, so 250.
        return (int) Math.ceil((double) this.size() / this.listControl.getMaxItemCountPerRow())
                * this.listControl.getElementHeight();
    }

    @Override
    public void release() {
        super.release();
        // The task is cancelled before listControl is cleared, because the tasks read
        // owner.listControl when they run.
        this.cancelPendingTask();
        this.listControl = null;
    }

    @Override
    public int fetchTotalCount(boolean waitForLoadingComplete) {
        if (waitForLoadingComplete && this.pendingTask != null)
            while (this.pendingTask != null && this.pendingTask.isRunning()) {
                EventUtils.processEvents(-1);
            }
        return this.getTotalCount();
    }

    @Override
    public void initBinding() throws WDException {
        super.initBinding();
        if (this.bddObjet != null) {
            // Wiring happens only when a data source is bound.
            this.listControl.initLiaisonsBinding();
            this.onBindingInit();
        }
    }

    public int removeItems(int count, boolean purgeFromBeforeIndex) {
        final boolean selectionParProgrammation = this.listControl.isSelectionParProgrammation();
        // Programmatic selection is switched on during removal and put back in finally, even if a
        // removal throws.
        this.listControl.setSelectionParProgrammation(true);
        int i = 0;
        try {
            // Stops early when the list empties, so the return value can be less than count.
            for (; i < count && this.listControl.getModelItemCount() > 0; i++) {
                // Removes from the front when purgeFromBeforeIndex is true, otherwise from the
                // back.
                final int position = purgeFromBeforeIndex ? 0 : this.listControl.getModelItemCount() - 1;
                final Integer idDataSource = new Integer(this.getItemId(position));
                // Only linked items have a source id to drop; the list item itself is removed
                // either way.
                if (idDataSource >= 0) {
                    this.removeSourceId(idDataSource);
                }
                this.listControl.removeBindingItemAt(position);
            }
        } finally {
            this.listControl.setSelectionParProgrammation(selectionParProgrammation);
        }
        return i;
    }

    static {
        int i = 0;
        try {
            i = PathUtils.getPlatform() == PlatformType.ANDROID ? 1 : 0;
        } catch (WDException e) {
            throw e;
        }
        IS_ANDROID = i;
    }
}
