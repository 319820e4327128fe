/*
 * Pages a list that scrolls on its own: visible rows and the first visible element come from the
 * control, content height is ignored and the lifecycle hooks do nothing. Refreshes are driven by
 * the command string given to executeRefresh, matched case-insensitively. Refreshes that reload
 * from the start select the first item afterwards. reset trims the selection to the new size.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.database.hf.requete.QueryDataSource;
import fr.pcsoft.wdjava.ui.PCodeCaller;
import fr.pcsoft.wdjava.ui.champs.BindableList;
import fr.pcsoft.wdjava.ui.champs.PCodeField;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;

public abstract class ScrollingListController extends PagedListController {
    public ScrollingListController(BindableList listControl) {
        super(listControl);
    }

    @Override
    protected void onBindingInit() {}

    @Override
    protected void onDataChanged() {}

    @Override
    protected void onReset() {}

    @Override
    protected void onDetach() {}

    @Override
    public void reset() {
        int previousCount = size();
        super.reset();
        int newCount = size();
        // Mise à jour de la sélection si des éléments ont été retirés
        if (previousCount > newCount && newCount >= 0) {
            final SelectionModel selectionModel = this.listControl.getSelectionModel();
            if (newCount == 0) {
                selectionModel.clearSelection();
            } else if (!selectionModel.isMultipleSelection() && selectionModel.getSelectedIndex() >= newCount) {
                newCount--;
                selectionModel.setSelectionInterval(newCount, newCount);
            } else {
                newCount--;
                previousCount--;
                selectionModel.removeSelectionInterval(newCount, previousCount);
            }
        }
    }

    @Override
    public int fetchTotalCount(boolean forceSupportAsync) {
        // Pas d'attente du comptage asynchrone, on utilise la méthode générale
        return getTotalCount();
    }

    @Override
    public void executeRefresh(String requestSourceNameX_1) {
        boolean selectFirst = false;
        try {
            final boolean isFirstMode = requestSourceNameX_1.equalsIgnoreCase(STRINGS[1]);
            if (isFirstMode
                    || requestSourceNameX_1.equalsIgnoreCase("")) {
                // appelPCode(14) before the reload and appelPCode(35) in finally bracket it, even
                // if the refresh throws.
                if (isFirstMode)
                    ((PCodeCaller) this.listControl).appelPCode(14);
                try {
                    // A query that still needs execution goes through the execute command instead,
                    // which runs it before reloading.
                    if (this.bddObjet != null && this.bddObjet.isRequete() && ((QueryDataSource) this.bddObjet).needsExecution()) {
                        this.executeRefresh(STRINGS[2]);
                        return;
                    }
                    this.refreshFrom(0);
                    selectFirst = true;
                } finally {
                    if (isFirstMode)
                        ((PCodeCaller) this.listControl).appelPCode(35);
                }
            } else if (requestSourceNameX_1.equalsIgnoreCase(STRINGS[2])) {
                // A source that is not a query falls back to a plain reload.
                if (!this.bddObjet.isRequete()) {
                    this.executeRefresh("");
                    return;
                }
                this.beginRefresh();
                if (((QueryDataSource) this.bddObjet).execute("", 0, null, true)) {
                    // With no browse key given in linkParameters[1], the source's default key is
                    // used.
                    if (this.linkParameters[1].equals(""))
                        this.browseColumn = this.bddObjet.getDefaultKey();
                    this.refreshFrom(0);
                    selectFirst = true;
                } else {
                    // Execution failure raises an error built from two hErreurInfo messages.
                    WDErreurManager.raise(WDAPIHF.hErreurInfo(1089).getString()
                            + "\n" + WDAPIHF.hErreurInfo(1070).getString());
                }
            } else if (requestSourceNameX_1.equalsIgnoreCase("")) {
                this.refreshFrom(this.getFirstVisibleIndex());
            } else if (requestSourceNameX_1.equalsIgnoreCase("")) {
                this.reset();
                this.fetchRows(true, true);
            } else {
                // Any unrecognised command raises a localised message that includes the command
                // text.
                WDErreurManager.raise(LocalizedMessages.getMainMessage(STRINGS[0], requestSourceNameX_1));
            }

        } finally {
            // Runs only after a reload that set selectFirst and left at least one row;
            // appelPCode(33) fires only when item 0 ended up selected and the selection mode is
            // not 99.
            if (selectFirst && this.size() > 0) {
                // sélection du premier élément après le rafraîchissement
                final SelectionModel selectionModel = this.listControl.getSelectionModel();
                selectionModel.setSelectionInterval(0, 0);
                if (selectionModel.getSelectionMode() != 99 && selectionModel.isSelected(0))
                    ((PCodeField) this.listControl).appelPCode(33);
            }
        }

    }

    @Override
    protected boolean isAtEnd() {
        // With first 20, visible 18, IS_ANDROID 1 and size 37: 20 + 18 - 1 = 37 ≥ 37, so the list
        // is at its end.
        return (this.getFirstVisibleIndex() + this.computeVisibleCount(false) - IS_ANDROID) >= this
                .size();
    }

    @Override
    public int getVisibleRowCount() {
        // Adds one row on Android, where IS_ANDROID is 1.
        return this.listControl.getMaxVisibleRowCount() + IS_ANDROID;
    }

    @Override
    public int getFirstVisibleIndex() {
        return this.listControl.getFirstVisibleElement();
    }

    @Override
    public void setFirstVisiblePosition(int index, boolean isAnnulationMax) {
        // isAnnulationMax is not used here.
        this.listControl.setFirstVisibleElement(index);
    }

    /**
     * Built at class load; entry 0 is the message key used for unknown commands, and entries 1 and
     * 2 are command names compared in executeRefresh.
     */
    private static final String[] STRINGS = new String[]{
            decode(toChars("\0275q\0210\033<s\035,\022;r\0210\0234v\033!\024/")),
            decode(toChars("3\024\134 ")),
            decode(toChars("(\037D!\012.\037"))};

    /**
     * XORs each char in place with a key that repeats every five positions, then returns the
     * interned string.
     */
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int keyIndex = i % 5;
            chars[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 111 : 84 : 53 : 122 : 90));
        }
        return new String(chars).intern();
    }

    /**
     * Arrays shorter than two chars get their first char XORed with a fixed mask; longer ones pass
     * through unchanged.
     */
    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x6f;
        }
        return chars;
    }

    @Override
    public void setContentHeight(int contentHeight) {
        // Pas de contentHeight dans une liste qui défile
    }
}
