/*
 * Lazily loaded reminder collection of a rendez-vous. ContentCollection calls queryElements, which
 * reads the calendar Reminders table for the event's id, and readElement, which turns each cursor
 * row into a WDRappelRDV. copyFor duplicates already loaded reminders for another rendez-vous.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.poo.content.ContentCollection;
import fr.pcsoft.wdjava.core.poo.content.ContentObject;

import java.util.ArrayList;

public class ReminderCollection extends ContentCollection<WDRappelRDV> {		
	
	public ReminderCollection(final WDRendezVous rendezVous) {
		super(rendezVous);
	}

	@Override
	public WDObjet newElement() {
		return new WDRappelRDV();
	}
	
	@Override
	public Class<WDRappelRDV> getElementClass() {
		return WDRappelRDV.class;
	}
		
	@Override
	protected Cursor queryElements(ContentObject oObjetParent) {
		return queryReminders((WDRendezVous)oObjetParent);
	}
	
	/**
	 * Effectue la requête permettant de retourner la collection des rappels
	 * @param oRendezVous le rendez-vous
	 * @return un Cursor ou <code>null</code>
	 */
	protected Cursor queryReminders(final WDRendezVous oRendezVous) {
		// An id of zero or below means the event has no calendar row yet. In that case no query
		// runs and null is returned.
		final long lId=oRendezVous.getEventId();
		if(lId>0) {
			final ContentResolver oResolver=ApplicationContext.getInstance().getContentResolver();
			// The projection is _id, minutes and method, and the selection "event_id=?" is bound
			// to the event id. No sort order is given.
			return oResolver.query(CalendarContract.Reminders.CONTENT_URI, new String[]{strings[1],strings[3],strings[2]}, strings[0], new String[]{String.valueOf(lId)}, null);
		}
		return null;
	}

	@Override
	protected WDRappelRDV readElement(Cursor oCursor) {
		return new WDRappelRDV(oCursor);
	}
	
	public ReminderCollection copyFor(final WDRendezVous oRendezVous) {
		final ReminderCollection rappelCloned=new ReminderCollection(oRendezVous);				
		// duplique la collection de rappels
		if (elements!=null) {
			// Each reminder is cloned with getClone, so edits to the copy do not touch this
			// collection's elements. When elements is null, the copy is left with no loaded list.
			rappelCloned.elements=new ArrayList<WDRappelRDV>(elements.size());
			WDRappelRDV oRappel;
			for (WDRappelRDV p : elements) {
				oRappel=(WDRappelRDV)p.getClone();
				rappelCloned.elements.add(oRappel);
			}
		}
		return rappelCloned;		
	}
	
	@Override
	public int getTypeElement() {
		// Returns 111, the same type code that RendezVousAllocator reports for WDRendezVous.
		return 111;
	}

	private static final String[] strings = {
		"event_id=?",
		"_id",
		"method",
		"minutes"
		};

    private static String decodeString(char[] charData){
		for (int charDataIndex=0,charDataLen=charData.length;charDataLen>charDataIndex;charDataIndex++) {
			charData[charDataIndex]^=(charDataIndex % 5==0?(char) 0x5d:
										   (charDataIndex % 5==1?(char) 0x07:
										   (charDataIndex % 5==2?(char) 0x5c:
										   (charDataIndex % 5==3?(char) 0x3a:0x79))));
		}
		
		return new String(charData).intern();
    }
    
    private static char[] toChars(String str){
    	char oCharArray[]=str.toCharArray();
    	oCharArray[0]=(char) (oCharArray.length<2?oCharArray[0]^0x79:oCharArray[0]);
    	return oCharArray;
    }
}
