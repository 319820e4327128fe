/*
 * Cursor contract that QueryCache relies on: it stores each cursor under getName, numbers it with
 * setId and matches it to a session through getSession; the remaining methods cover row
 * navigation, cell access, text output and variable binding.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.WDObjet;

public interface QueryCursor
{

   void setId(int p_iId);

   int getId();

   QuerySession getSession();

   String getName();

   void release();

   String getText(boolean p_bRaw);

   void setRowValues(int p_iIndex, String p_sRowData);

   void bindReferences(WDObjet... p_aReferences);

   boolean moveToRow(int p_iIndex);

   void loadColumnTitles();
   boolean moveToNext();
   boolean moveToPrevious();
   boolean moveToFirst();
   boolean moveToLast();
   String getRequestCode();

   boolean advanceRow();

   WDObjet getValueAt(int p_iIndex);

   void refreshBindings();


}
