package fr.pcsoft.wdjava.core.serialization;

/**
 * Erreur de sérialisation ou de désérialisation : un message et, s'il y en a un, le détail donné par l'outil sous-jacent.
 */
public class SerializationException extends java.io.IOException
{
  public SerializationException( String pMessage )
  {
    this( pMessage, null );
  }

  public SerializationException( String pMessage, String pDetail )
  {
    super( pDetail == null ? pMessage : pMessage + "\n" + pDetail );
  }
}
