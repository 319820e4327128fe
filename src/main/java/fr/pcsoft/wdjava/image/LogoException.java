package fr.pcsoft.wdjava.image;

/**
 * Le logo de la version d'essai est absent ou altéré, ou la période d'essai est dépassée.
 */
public class LogoException extends RuntimeException
{
  public LogoException()
  {
    super();
  }
}
