/*
 * QueryCursorImpl.loadFromXsd declares this ProgramException subtype; both constructors pass their
 * message arguments unchanged to the superclass.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class QueryException extends ProgramException
{
   
   public QueryException (String p_sMessage)
   {
      super(p_sMessage);
   }
   
   public QueryException (String p_sMessageCompatible, String p_sMessage)
   {
      super(p_sMessageCompatible, p_sMessage);
   }
   
}
