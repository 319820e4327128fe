/*
 * Base for SOAP nodes that holds the element name and provides copying. copy relies on clone,
 * which, unless a subclass overrides it, is Object's field-by-field shallow copy. If the concrete
 * class does not support cloning, the exception is logged under TAG and copy returns null. The
 * name starts empty, but clearName sets it to null, so getName can return either.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

public abstract class AbstractSoapNode implements SoapNode
{
  /**
   * TAG pour trace systeme
   */
  private static final String TAG = "WDWS";


  @Override
  public void clearName(  )
  {
    name = null;
  }


  @Override
  public final String getName(  )
  {
    return name;
  }


  @Override
  public SoapNode copy(  )
  {
    try
    {
      return (SoapNode)clone(  );
    }
    catch( CloneNotSupportedException e )
    {
      // Callers such as the element list use the copied node directly, so a null here surfaces on
      // their first use of it.
      DebugChecker.logException( TAG, e );
    }
    return null;
  }


  @Override
  public final void setName( String eltName )
  {
    name = eltName;
  }


  protected String name = "";


  private static String decrypt( char[] encryptedContent )
  {
    final int[] KEY = new int[] { 41, 5, 28, 38, 103 };
    final int nbChars = encryptedContent.length;
    for( int i = 0; nbChars > i; i++ )
    {
      final char encryptedChar = encryptedContent[i];
      final int keyIndex = i % KEY.length;
      final char key = (char)KEY[keyIndex];
      encryptedContent[i] = (char)(encryptedChar ^ key);
    }
    return new String( encryptedContent ).intern(  );
  }


  private static char[] toChars( String content )
  {
    char[] c = content.toCharArray(  );
    if( c.length < 2 )
      c[0] ^= 103;
    return c;
  }
}
