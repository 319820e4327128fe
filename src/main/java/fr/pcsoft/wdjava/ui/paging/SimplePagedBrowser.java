/*
 * Concrete paged browser: every page change goes through onPageChanged, which refreshes the
 * display at once for UI events and otherwise posts a PostedUpdate to the main thread's handler.
 * adjustItemCount loads or drops items until the loaded count matches the visible count. The
 * source position is saved before that work and restored afterwards.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.LookupList;

/**
 * Implémentation par défaut.
 */
public class SimplePagedBrowser
		extends PagedBrowser {
	@Override
	public void onPageChanged(int pageIndex,
			boolean uiEvent) {
		if (uiEvent) {
			super.onPageChanged(pageIndex, uiEvent);
			if (!WDAppelContexte.getContexte().isInCall(
					1138, null)) {
				DisplayUtils.refresh();
				list.notifyDataSetChanged();
			}
		} else {
			// isEnabled returns false from here on, since the update is posted to the main handler
			// rather than run inline.
			ready = false;
			super.onPageChanged(pageIndex, uiEvent);
			ThreadDispatcher.getMainHandler().post(new PostedUpdate(this));
		}
	}

	/**
	 * Ajuste le nombre d'items chargés au nombre d'items visibles.
	 */
	@Override
	public void adjustItemCount() {
		if (!hasSource()) {
			return;
		}

		list.invalidateDrawCache();
		boolean currentMode = list
				.isSelectionParProgrammation();
		list
				.setSelectionParProgrammation(
						true);
		// Saves the position so that the moves below leave the caller's current record untouched;
		// the finally block restores it only when the saved value is positive.
		int iRowSet = this.table
				.savePosition(
						bindingColumn,
						0);
		try {
			int itemCount = list.getModelItemCount();
			int totalItems = computeVisibleCount(isAtEnd());
			if (itemCount < totalItems) {
				// On se repositionne après le dernier item chargé
				int iLastItemId = getLastItemId();
				// A negative id means no item is loaded, so adjustPosition fills from the current
				// position instead of after the last item.
				if (iLastItemId >= 0) {
					this.table
							.restorePosition(
									iLastItemId,
									2);
					this.table
							.move(
									column,
									forward,
									true, 1L,
									0L);
				}

				adjustPosition(true, true);
				onBindingInit();
			} else {
				if (itemCount > totalItems) {
					// On supprime les items qui n'apparaissent pas sur l'écran
					while (itemCount > totalItems
							&& list
							.getModelItemCount() > 1) {
						// Removes one item per pass and never goes below one item; for example, 12
						// loaded and 10 visible takes two passes.
						removeItems(1, false);
						itemCount = list.getModelItemCount();
					}
				}
			}
		} finally {
			if (iRowSet > 0) {
				this.table
						.restorePosition(iRowSet,
								0);
			}
			list
					.setSelectionParProgrammation(
							currentMode);
		}
	}

	public SimplePagedBrowser(LookupList lookupList) {
		super(lookupList);
	}

	@Override
	public void showIndex(int index) {
		super.showIndex(index);
		DisplayUtils.refresh();
		list.onValueChanged();
	}

	@Override
	protected int getAvailableSlots() {
		// For example, 50 estimated records with 45 as the first visible index leaves 5 records
		// for fillPage to skip.
		return getEstimatedCount() - getFirstVisibleIndex();
	}

	@Override
	public boolean showPage(int index) {
		// Returns false when this page is already shown, so the base showIndex fills it itself.
		if (index != list.getFirstVisibleElement()) {
			onPageChanged(index, true);
			return true;
		}
		return false;
	}

	/**
	 * Affiche la dernière page si la liste n'est pas à la fin ou si <code>andClear</code> est vrai.
	 */
	@Override
	public void moveToEnd(boolean andClear) {
		if (!isAtEnd() || andClear) {
			// With an empty source, getTotalCount() - 1 is -1, so Math.max clamps it to 0.
			onPageChanged(Math.max(0, (getTotalCount() - 1)), true);
		}
	}

	@Override
	public void navigateTo(int index,
			boolean isSystem, boolean revise) {
		int count = getTotalCount();
		if (index >= 0
				&& index < count) {
			int firstIndex = getFirstVisibleIndex();
			// With revise, the page changes whenever index differs from the first visible index.
			// Without revise, it changes only when index lies outside the loaded range [first,
			// first + count).
			if (!revise
					|| index != firstIndex) {
				if (revise
						|| (index < firstIndex
								|| index >= (firstIndex + list
										.getModelItemCount()))) {
					onPageChanged(index, true);
				}
			}
		}
	}
}
