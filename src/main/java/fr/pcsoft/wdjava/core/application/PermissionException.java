package fr.pcsoft.wdjava.core.application;

/**
 * Permission Android que l'application n'a pas obtenue.
 */
public class PermissionException extends Exception
{
    public PermissionException(String sMessage)
    {
        super(sMessage);
    }
}
