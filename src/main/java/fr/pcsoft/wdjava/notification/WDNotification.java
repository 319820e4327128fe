package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable Notification (la globale gnSync du projet) : une notification qui n'a pas encore été ajoutée.
 */
public class WDNotification extends WDObjet
{
    @Override
    public String getString()
    {
        return "";
    }
}
