/*
 * Session contract: QueryCache assigns ids and calls activate, close, createCursor, registerCursor
 * and setProperty index 0, while QueryCursorImpl calls sync after loading titles.
 */
package fr.pcsoft.wdjava.database.hf.cache;

public interface QuerySession
{

   void close();

   void setProperty(int p_iIndex, String p_sValue);

   QueryCursor createCursor(String p_sQueryName, String p_sQuery);

   boolean registerCursor(QueryCursor p_xRequete);

   void sync();
   void reset();

   boolean activate();

   String getPropertyValue(String p_sName, boolean p_bNegatif);

   String getStatusText(boolean p_bLong, boolean p_bMessage);

   void setId(int p_iId);

   int getId();

   String getName();

}
