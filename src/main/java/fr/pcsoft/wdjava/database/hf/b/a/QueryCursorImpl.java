/*
 * Holds one query's result as an in-memory grid of WDObjet cells, which loadFromXsd fills from an
 * XSD entity: rawRows gives one column description per line, and a child entity gives the row
 * count and the row collection. Each navigation method moves currentRow, sets outOfRange,
 * publishes position and sizes to the WDAPISQL variables, and then pushes the current row into
 * variables bound by soft reference. advanceRow moves without publishing or binding. release drops
 * the session and data references but leaves rowCount and columnCount as they were.
 */
package fr.pcsoft.wdjava.database.hf.b.a;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.cache.QueryCursor;
import fr.pcsoft.wdjava.database.hf.cache.QueryException;
import fr.pcsoft.wdjava.database.hf.cache.QuerySession;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Iterator;

public class QueryCursorImpl implements QueryCursor
{

   private final static int TYPE_EMPTY = 2;

   private final static int TYPE_TEXT = 1;

   private final static int TYPE_BLOB = 3;


   /**
    * Decoded at class load; loadFromXsd uses indexes 0 to 4, setRowValues uses 5 and getText uses
    * 6.
    */
   private final static String[] messages =
   {
      decrypt(toCharArray("")), decrypt(toCharArray("")), decrypt(toCharArray("")), decrypt(toCharArray("")), decrypt(toCharArray("")),
      decrypt(toCharArray("")), decrypt(toCharArray("")),
   };
   private int id = 0;

   private String name;

   private WSSqlConnection session;

   /**
    * Column description text, one line per column, read in loadFromXsd; loadColumnTitles and
    * getText also read it, and it stays null until loaded.
    */
   private String rawRows = null;

   private String requestCode;

   private int columnCount = 0;

   private int rowCount = 0;

   /**
    * -1 means no row has been chosen; once set, every move keeps it within 0..rowCount-1, and a
    * failed move leaves it unchanged.
    */
   private int currentRow = -1;

   /**
    * Starts true and is set again by every move method, including a failed one.
    */
   private boolean outOfRange = true;

   /**
    * Holds one TYPE_ code per column in column order; a column whose description has fewer than
    * three fields keeps 0.
    */
   private int[] columnTypes = null;

   private WDObjet[][] cells = null;

   /**
    * Soft references let a bound variable be collected; refreshBindings skips entries that have
    * been cleared.
    */
   private SoftReference<WDObjet>[] boundRefs = null;

   void loadFromXsd(WDWSEntiteXSD p_xResult) throws QueryException
   {
   	rawRows = session.getValue(p_xResult, messages[3]);

      if (!StringUtils.isEmpty(rawRows))
      {
         int i = 0;
         String aValues[] = StringUtils.splitLines(rawRows);
         // Each description line is one column, so the line count sets columnCount.
         columnCount = aValues.length;
         columnTypes = new int[columnCount];

         // Column type comes from the third field of each column description
         int iType;
         for (String template : aValues)
         {
            String aColInfos[] = StringUtils.splitColumns(template);
            // A line with fewer than three fields still advances i, so later columns keep their
            // positions.
            if (aColInfos.length>=3)
            {
               iType = Base64Codec.toInt(aColInfos[2]);
               // Type codes 4, 5 and 6 mark binary columns; otherwise an empty second field gives
               // TYPE_EMPTY, e.g. fields name, empty, 2 give TYPE_EMPTY and name, x, 5 give
               // TYPE_BLOB.
               if (iType ==4 || iType==5 || iType==6)
               {
                  columnTypes[i] = TYPE_BLOB;
               }
               else if (aColInfos[1].equals(""))
               {
                  columnTypes[i] = TYPE_EMPTY;
               }
               else
               {
                  columnTypes[i] = TYPE_TEXT;
               }
            }
            i++;
         }
      }

      WDWSEntiteXSD xResultat = p_xResult.getChild(messages[1]);
      if (xResultat != null)
      {
         // The row count is read from the result child itself and sizes the grid before any row is
         // read; if rawRows was empty, columnCount is 0 and each row has no cells.
         rowCount = Base64Codec.toInt(session.getValue(xResultat, ""));
         cells = new WDObjet[rowCount][columnCount];

         if ((xResultat = xResultat.getChild("")) != null && (xResultat instanceof IWDCollection))
         {
            IWDCollection xLignes = (IWDCollection) xResultat;
            DebugChecker.assertEquals(rowCount, xLignes.getNbElementTotal(), messages[0]);

            WDWSEntiteXSD xLigne;
            WDWSEntiteXSD xColonnes;
            for (int i = 0; i < rowCount; i++)
            {
               xLigne = (WDWSEntiteXSD) xLignes.getElementByIndice(i);
               // A missing row, or a row without a column collection, leaves all its cells null.
               if (xLigne != null)
               {
                  if ((xColonnes = xLigne.getChild("")) != null && (xColonnes instanceof IWDCollection))
                  {
                     IWDCollection xElementsCellules = (IWDCollection) xColonnes;
                     DebugChecker.assertEquals(columnCount, xElementsCellules.getNbElementTotal(), messages[4]);
                     for (int j = 0; j < columnCount; j++)
                     {
                        WDObjet cell = xElementsCellules.getElementByIndice(j);
                        // A null cell stays null, and getValueAt returns it as is.
                        if (cell == null)
                           cells[i][j] = null;
                        else
                        {
                           if(columnTypes[j] == TYPE_BLOB)
                           {
                              // Binary columns are decoded from the cell's text into a WDBuffer;
                              // other columns store the value that getValeur returns.
                              cells[i][j] = new WDBuffer(StringUtils.toBytes(Base64Codec.decode(cell.getString(), messages[2])));
                           }
                           else
                              cells[i][j] = cell.getValeur();
                        }
                     }
                  }
               }
            }
         }
      }

   }

   @Override
   public final void loadColumnTitles()
   {
      // Publishes position and sizes first, then resets TitreCol before refilling it from the
      // description lines.
      syncApiVariables();
      WDAPISQL.TitreCol.razVariable();

      if (rawRows != null)
      {
         String aValues[] = StringUtils.splitLines(rawRows);
         // Title slots are 1-based: the first description line goes to TitreCol index 1.
         int i = 1;
         for (String valTitre : aValues)
         {
            int j = valTitre.indexOf("\t");
            // A title is the text before the first tab, or the whole line if there is no tab; e.g.
            // "NAME\tx" gives NAME.
            WDAPISQL.TitreCol.get(i++).setValeur(j>=0 ? valTitre.substring(0,j) : valTitre);
         }
      }
      session.sync();
   }

   @Override
   public boolean moveToRow(int p_iIndex)
   {
      // An out-of-range index only sets outOfRange; currentRow keeps its last value, so the
      // bindings are refreshed from that row, e.g. from row 2 a call with 10 pushes row 2 again.
      if (p_iIndex < 0 || p_iIndex > rowCount - 1)
         outOfRange = true;
      else
      {
         currentRow = p_iIndex;
         outOfRange = false;
      }
      syncApiVariables();
      refreshBindings();

      // Returns true whatever happened; the outcome shows only in outOfRange and the published
      // variables.
      return true;
   }

   @Override
   public boolean moveToFirst()
   {
      if (rowCount > 0)
      {
         currentRow = 0;
         outOfRange = false;
      }
      else
         outOfRange = true;

      syncApiVariables();
      refreshBindings();

      return true;
   }

   private void syncApiVariables()
   {
      WDAPISQL.EnDehors.setValeur(outOfRange);
      // EnCours is 0 before any row is chosen; otherwise Base64Codec.toDisplayIndex converts the
      // 0-based currentRow.
      WDAPISQL.EnCours.setValeur(currentRow >= 0 ? Base64Codec.toDisplayIndex(currentRow) : 0);
      WDAPISQL.EnDehors.setValeur(outOfRange);
      WDAPISQL.NbCol.setValeur(columnCount);
      WDAPISQL.NbLig.setValeur(rowCount);
      WDAPISQL.Requete.setValeur(getId());
   }

   @Override
   public final String getText(boolean p_bRaw)
   {
      // Raw mode returns rawRows unchanged, or empty text if nothing was loaded.
      String sText = rawRows == null ? "" : rawRows;

      if (!p_bRaw)
      {
         StringBuilder xStringBuilder = new StringBuilder();
         String aTexte[] = StringUtils.splitLines(sText);
         Iterator<String> aIterator = Arrays.asList(aTexte).iterator();
         int j = 0;
         int k;
         // Non-raw mode keeps only the text before the first tab of each line and puts messages[6]
         // between lines, never after the last; lines "A\tx" and "B" give A, separator, B.
         while (aIterator.hasNext())
         {
            if (j > 0)
               xStringBuilder.append(messages[6]);

            sText = aIterator.next();
            if ((k = sText.indexOf("\t")) >= 0)
               sText = sText.substring(0, k);
            xStringBuilder.append(sText);
            j++;
         }
         sText = xStringBuilder.toString();
      }
      return sText;
   }

   @Override
   public boolean moveToNext()
   {
      // From -1 this moves to row 0; at the last row, or when there are no rows, it only sets
      // outOfRange.
      if (currentRow >= rowCount - 1)
         outOfRange = true;
      else
      {
         currentRow++;
         outOfRange = false;
      }
      syncApiVariables();
      refreshBindings();

      return true;
   }

   @Override
   public void release()
   {
      // rowCount and columnCount are not reset here.
      name = null;
      session = null;
      requestCode = null;
      rawRows = null;
      columnTypes = null;
      cells = null;
      boundRefs = null;
   }

   @Override
   public boolean advanceRow()
   {
      // Moves without touching outOfRange, the WDAPISQL variables or the bindings; returns false
      // at the last row or when there are no rows, e.g. rowCount 3 with currentRow 2.
      if (rowCount == 0 || currentRow >= rowCount - 1)
         return false;

      currentRow++;
      return true;
   }

   @Override
   public boolean moveToLast()
   {
      if (rowCount > 0)
      {
         currentRow = rowCount - 1;
         outOfRange = false;
      }
      else
         outOfRange = true;

      syncApiVariables();
      refreshBindings();

      return true;
   }

   @Override
   public boolean moveToPrevious()
   {
      // At row 0, or before any row is chosen, only outOfRange is set.
      if (currentRow <= 0)
         outOfRange = true;
      else
      {
         currentRow--;
         outOfRange = false;
      }
      syncApiVariables();
      refreshBindings();

      return true;
   }

   @Override
   public final int getId()
   {
      return id;
   }

   @Override
   public final String getRequestCode()
   {
      return requestCode;
   }

   @Override
   public void setRowValues(int p_iLigne, String p_sValeursLigne)
   {
      // An index outside 0..rowCount-1 raises an error whose message includes the index, the query
      // name and the row count.
      if (p_iLigne < 0 || p_iLigne >= rowCount)
      {
         WDErreurManager.raise( LocalizedMessages.getMainMessage(messages[5],String.valueOf(p_iLigne),name,"",String.valueOf(rowCount)));
      }
      else
      {
         String[] aColValeurs = StringUtils.splitColumns(p_sValeursLigne);
         // Writes only the first min(columnCount, field count) cells; with 4 columns and 2 fields,
         // columns 0 and 1 change and columns 2 and 3 keep their values.
         for (int i = 0,l = Math.min(columnCount, aColValeurs.length); i < l; i++)
         {
            // A null cell gets a new WDChaine; an existing cell object is updated in place through
            // setValeur.
            if (cells[p_iLigne][i] == null)
               cells[p_iLigne][i] = new WDChaine();
            cells[p_iLigne][i].setValeur(aColValeurs[i]);
         }
      }
   }

   // Copies the current row's values into the bound variables
   @Override
   public void refreshBindings()
   {
      WDObjet xVariable;
      // Does nothing before a row is chosen or when no references are bound.
      if (currentRow >= 0 && currentRow < rowCount && boundRefs != null)
      {
         for (int i = 0, iln = boundRefs.length; i < iln; i++)
         {
            // Entry i of boundRefs receives column i; a reference bound to null reads back null
            // and is skipped.
            xVariable =  boundRefs[i].get();
            if (xVariable != null)
               xVariable.setValeur(getValueAt(i));
         }
      }
   }

   @Override
   public WDObjet getValueAt(int p_iIndex)
   {
      // Returns null for a bad column index or when there is no current row, and also for a cell
      // stored as null.
      if (p_iIndex < 0 || p_iIndex >= columnCount || (currentRow < 0 || currentRow >= rowCount))
         return null;

      return cells[currentRow][p_iIndex];
   }

   @Override
   public QuerySession getSession()
   {
      return session;
   }

   @Override
   public void bindReferences(WDObjet...p_aRefs)
   {
      // Passing null unbinds every variable.
      if (p_aRefs==null)
         boundRefs=null;
      else
      {
         // References beyond columnCount are dropped, e.g. 5 variables on a 3-column cursor keep
         // the first 3; binding pushes no values until the next move or refreshBindings.
         final int iLen = Math.min(p_aRefs.length, columnCount);
         boundRefs = new SoftReference[iLen];
         for (int i = 0; i < iLen; i++)
         {
            boundRefs[i]= new SoftReference<WDObjet>(p_aRefs[i]);
         }
      }
   }

   @Override
   public final void setId(int p_iId)
   {
      id = p_iId;
   }

   @Override
   public String getName()
   {
      return name;
   }

   public QueryCursorImpl(String p_sQueryName, WSSqlConnection p_xSession, String p_sRequestCode)
   {
      // Only the identity and the session are set here; the data comes later through loadFromXsd.
      name = p_sQueryName;
      session = p_xSession;
      requestCode = p_sRequestCode;
   }

   // Decodes a string literal with a 5-key cycling XOR
   private static String decrypt(char p_chars[])
   {
      final int len = p_chars.length;
      char ch;
      for (int i = 0; len > i; ++i)
      {
         ch = p_chars[i];
         // Position modulo 5 picks the key, so index 7 uses key 122.
         switch (i%5)
         {
            case 0:
               ch = (char) (ch ^ 98);
               break;
            case 1:
               ch = (char) (ch ^ 71);
               break;
            case 2:
               ch = (char) (ch ^ 122);
               break;
            case 3:
               ch = (char) (ch ^ 93);
               break;
            default:
               ch = (char) (ch ^ 44);
               break;
         }
         p_chars[i] = ch;
      }

      return new String(p_chars).intern();
   }

   private static char[] toCharArray(String str)
   {
      char chars[] = str.toCharArray();
      // A one-character input is XORed with 44 here, then with 98 in decrypt.
      if (chars.length < 2)
         chars[0] ^= 44;
      return chars;
   }

}
