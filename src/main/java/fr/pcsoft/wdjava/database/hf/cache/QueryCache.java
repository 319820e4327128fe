/*
 * Static registry of query sessions, and of cursors keyed by lower-cased query name, with one
 * current session. addSession assigns increasing ids and makes the new session current.
 * executeWithParameters substitutes parameter values into a stored query's SQL and passes it to
 * executeQuery. executeQuery releases any cursor of the same name, creates a new one through the
 * session, numbers it and registers it. Closing the current session removes its cursors and makes
 * the most recently added remaining session current; the collections are created lazily, so each
 * method checks for null first.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;
import fr.pcsoft.wdjava.database.hf.HFUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public final class QueryCache
{

   /**
    * Indexes 0, 5 and 6 are message keys for LocalizedMessages; indexes 1 to 4 are the wildcard
    * and quote pieces used to decorate parameter values.
    */
   private final static String[] messages =
   {
      "REQUETE_INCONNUE", "%", "%'", "%", "'%",
      "REQUETE_PARAMETRES_MANQUANTS", "REQUETE_AUCUNE_CONNEXION",
   };
   private static LinkedList<QuerySession> sessions = null;

   /**
    * Keys are lower-cased, so "Q1" and "q1" share one entry.
    */
   private static HashMap<String, QueryCursor> cursorsByName = null;

   private static QuerySession currentSession = null;

   /**
    * Both counters are incremented before use, so ids start at 1 and no id is handed out twice.
    */
   private static int nextSessionId = 0;

   private static int nextCursorId = 0;

   /**
    * Registers CacheResetListener once, when this class is first loaded.
    */
   static
   {
      ApplicationContext.getInstance().addListener(new CacheResetListener());
   }

   public final static void addSession(QuerySession p_session)
   {
      if (sessions == null)
      {
         sessions = new LinkedList<QuerySession>();
      }
      nextSessionId++;
      p_session.setId(nextSessionId);
      sessions.add(p_session);
      currentSession = p_session;
   }

   public final static boolean executeWithParameters(QuerySession p_session, String p_sQueryName, WDObjet... p_aParameters)
   {
      QueryDefinition xQueryDefinition = WDHF_Contexte.getInstance().getQuery(p_sQueryName);
      if (xQueryDefinition == null)
      {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0],p_sQueryName));
      }

      final String sQuery = xQueryDefinition.getCodeSQLOriginal();
      final String[] aParametresForcage = HFUtils.getParameterNames(sQuery);
      int iNombreParametres = aParametresForcage == null ? 0 : aParametresForcage.length;
      // If fewer values than parameter names are given, a message goes into session property 0 and
      // the loop still runs over every name, skipping those without a value.
      if (iNombreParametres > 0)
      {
         if (p_aParameters == null || p_aParameters.length < iNombreParametres)
         {
            p_session.setProperty(0, LocalizedMessages.getMainMessage(messages[5]));
         }
         else
         {
            // Here p_aParameters.length is at least the number of names, so the count stays equal
            // to the number of names.
            iNombreParametres = Math.min(p_aParameters.length, aParametresForcage.length);
         }
      }

      // Substitutes each parameter in the query, decorating the value depending on how the parameter is written
      String sVar;
      String sValeur, sParam;
      String sNewQuery = sQuery;
      for (int i = 0; i < iNombreParametres; i++)
      {
         sVar = aParametresForcage[i];
         if (sVar != null)
         {
            // Null names and null values are skipped, and their placeholders stay in the query.
            if (p_aParameters != null && i < p_aParameters.length && p_aParameters[i] != null)
            {
               sParam = "" + sVar + "" + i + "";
               // Single quotes are doubled, e.g. it's becomes it''s.
               sValeur = p_aParameters[i].getString().replace("'", "''");
               String sVarParam = messages[1] + sVar + "" + i + messages[3];

               // Placeholder forms are tried in this order: with % before and after, with % before
               // only, with % after only, and plain. The first form found sets the wrapping, so
               // abc becomes '%abc%', '%abc', 'abc%', or, in plain form, 'abc' for text and stays
               // 42 for a number.
               if (sNewQuery.indexOf(sVarParam) != -1)
               {
                  sValeur = messages[4] + sValeur + messages[2];
               }
               else
               {
                  sVarParam = messages[1] + sVar + "" + i + "";
                  if (sNewQuery.indexOf(sVarParam) != -1)
                  {
                     sValeur = messages[4] + sValeur + "'";
                  }
                  else
                  {
                     sVarParam = "" + sVar + "" + i + messages[3];
                     if (sNewQuery.indexOf(sVarParam) != -1)
                     {
                        sValeur = "'" + sValeur + messages[2];
                     }
                     else
                     {
                        if (!p_aParameters[i].isNumerique())
                        {
                           sValeur = "'" + sValeur + "'";
                        }
                        sVarParam = sParam;
                     }
                  }
               }
               // Replaces the matched form with the decorated value through StringUtils.replace,
               // starting at offset 0.
               sNewQuery = StringUtils.replace(sNewQuery, sVarParam, sValeur, 0);
            }
         }
      }

      return executeQuery(p_session, p_sQueryName, sNewQuery);
   }
   public final static boolean executeQuery(QuerySession p_session, String p_sQueryName, String p_sQuery)
   {
      QueryCursor xRequete;

      // An existing cursor with the same name is released but stays in the map until put
      // overwrites it.
      xRequete = findCursor(p_sQueryName, false);
      if (xRequete != null)
      {
         xRequete.release();
      }
      xRequete = p_session.createCursor(p_sQueryName, p_sQuery);

      if (cursorsByName == null)
         cursorsByName = new HashMap<String, QueryCursor>();

      // Keyed by lower-cased name, matching findCursor and removeCursor.
      cursorsByName.put(p_sQueryName.toLowerCase(), xRequete);

      nextCursorId++;
      xRequete.setId(nextCursorId);

      // The id is set before registerCursor, and registerCursor's result is the return value.
      return p_session.registerCursor(xRequete);
   }

   public final static QuerySession findSessionById(int p_iId)
   {
      if (sessions != null)
      {
         // Linear search; returns null when no id matches or no session was ever added.
         for (QuerySession session : sessions)
         {
            if (session.getId() == p_iId)
            {
               return session;
            }
         }
      }
      return null;
   }

   public final static void closeCurrentSession()
   {
      QuerySession xSession = getCurrentSession(false);
      if (xSession != null)
      {
         if (cursorsByName != null)
         {
            // Copy, since removeCursor modifies the map
            Collection<QueryCursor> aRequetes = new ArrayList<QueryCursor>(cursorsByName.values());
            for (QueryCursor xRequete : aRequetes)
            {
               // Only cursors whose session is this same instance are removed and released.
               if (xRequete.getSession() == xSession)
               {
                  removeCursor(xRequete.getName());
               }
            }
         }

         xSession.close();
         // The most recently added remaining session becomes current, not the session that was
         // active before the closed one.
         sessions.remove(xSession);
         if (!sessions.isEmpty())
         {
            currentSession = sessions.getLast();
         }
         else
         {
            currentSession = null;
         }
      }
   }

   public final static boolean activateSession(int p_iId)
   {
      QuerySession xSession = findSessionById(p_iId);
      if (xSession != null)
      {
         // currentSession changes only if activate reports success; an unknown id and a failed
         // activation both return false.
         if (xSession.activate())
         {
            currentSession = xSession;
            return true;
         }
      }
      return false;
   }

   public final static QueryCursor findCursor(String p_sName, boolean p_bExceptionOnError)
   {
      QueryCursor xRequete = null;
      if (cursorsByName != null)
         xRequete = cursorsByName.get(p_sName.toLowerCase());

      if (xRequete == null && p_bExceptionOnError)
      {
         WDErreurManager.raise( LocalizedMessages.getMainMessage(messages[0], p_sName));
      }
      return xRequete;
   }

   public final static QuerySession getCurrentSession(boolean p_bExceptionOnError)
   {
      if (currentSession == null && p_bExceptionOnError)
      {
         WDErreurManager.raise( LocalizedMessages.getMainMessage(messages[6]));
      }
      return currentSession;
   }

   public final static void closeAllSessions()
   {
      if (sessions != null)
      {
         // Sessions are closed but stay in the list; currentSession and cursorsByName are left
         // unchanged.
         for (QuerySession xSession : sessions)
         {
            xSession.close();
         }
      }
   }

   public final static void removeCursor(String p_sName)
   {
      QueryCursor xCursor = null;
      if (cursorsByName != null)
         xCursor = cursorsByName.remove(p_sName.toLowerCase());

      if (xCursor != null)
      {
         xCursor.release();
      }
   }

   // Decodes a string literal with a 5-key cycling XOR
   private static String decrypt(char[] p_chars)
   {
      final int iLen = p_chars.length;
      char c;
      for (int i = 0; iLen > i; i++)
      {
         c = p_chars[i];
         // Position modulo 5 picks the key, so index 7 uses key 14.
         switch (i % 5)
         {
            case 0:
               c = (char) (c ^ 57);
               break;
            case 1:
               c = (char) (c ^ 11);
               break;
            case 2:
               c = (char) (c ^ 14);
               break;
            case 3:
               c = (char) (c ^ 41);
               break;
            default:
               c = (char) (c ^ 91);
         }
         p_chars[i] = c;
      }

      return new String(p_chars).intern();
   }

   private static char[] toCharArray(String p_sMessage)
   {
      char[] aChars = p_sMessage.toCharArray();
      // A one-character input is XORed with 91 here, then with 57 in decrypt.
      if (aChars.length < 2)
         aChars[0] ^= 91;
      return aChars;
   }
}
