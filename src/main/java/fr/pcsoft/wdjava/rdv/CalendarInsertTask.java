/*
 * Opens the device calendar's event-insertion screen prefilled with a rendez-vous and waits for
 * the answer. execute builds an insert Intent on the Events URI, adds the title, the recurrence
 * values and a comma-separated list of attendee emails, then starts the activity with request code
 * 4106. It also registers an EventReceiver for the broadcast action ending in the same 4106. The
 * receiver passes the outcome back through _access$1600, which completes this task via setResult.
 */
package fr.pcsoft.wdjava.rdv;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;
import fr.pcsoft.wdjava.recurrence.Recurrence;

class CalendarInsertTask extends ServiceConnectorBase  {
	final WDRendezVous rendezVous;
	final Activity activity;
	
	@Override
	protected void execute() 
	{			
		Intent oIntent = new Intent(strings[9]);
		oIntent.setData(CalendarContract.Events.CONTENT_URI);

		if (rendezVous.title!=null) 
		{
			// A null title leaves the extra out, so the editor opens with an empty title field.
			oIntent.putExtra(strings[7],rendezVous.title);
		}
					
		if (rendezVous.recurrence!=null) 
		{
			// The begin and end times are the millisecond values of the calendars returned by
			// _access$000 and _access$300. The values from _access$800 and _access$900 go under
			// the "description" and "rrule" keys.
			oIntent.putExtra(strings[1], Recurrence._access$000(rendezVous.recurrence).getTimeInMillis())
			 	   .putExtra(strings[6], Recurrence._access$300(rendezVous.recurrence).getTimeInMillis())
				   .putExtra(strings[5], Recurrence._access$800(rendezVous.recurrence))
				   .putExtra(strings[8], Recurrence._access$900(rendezVous.recurrence));
		}
		
		// Ajoute les participants
		   if(!StringUtils.isEmpty(rendezVous.invites))
		   {
		   	// Each participant row gives attendeeEmail, or attendeeName when the email is empty.
		   	// Rows where both are empty are skipped.
		   	ContentValues[] oParticipantsData=WDRendezVous.getParticipants(rendezVous, -1L);
		   	if (oParticipantsData!=null && oParticipantsData.length>0) 
		   	{
		   		String sEmails="";
		   		for (int i = 0; i < oParticipantsData.length; i++) 
		   		{
		   			String sEmail=oParticipantsData[i].getAsString(strings[2]);
		   			if(StringUtils.isEmpty(sEmail))
		   			{
		   				sEmail=oParticipantsData[i].getAsString(strings[3]);
		   			}
		   			if(!StringUtils.isEmpty(sEmail))
		   			{
		   				// Joins with a comma only after the first kept entry, so "a@x" then "b@y"
		   				// gives "a@x,b@y". If every row is skipped, the extra is still set, to "".
		   				sEmails+=(sEmails.isEmpty()?"":",")+sEmail;
		   			}
				}
		   		oIntent.putExtra(strings[0],sEmails);
		   	}			   			   			   	
		   }
		
		
		// Reférence pour un identifier une réponse d'ajout de rendez-vous
	    final long iReference=WDRendezVous.newReference();
	    // The receiver carries the new reference so that it can match the response to this
	    // insertion.
	    final EventReceiver oExtracteurRdv=new EventReceiver(this, iReference);
				
		activity.startActivityForResult(oIntent,4106);
		// The receiver is registered only after the activity starts. It listens for the action
		// tied to the same 4106 request code.
		activity.registerReceiver(oExtracteurRdv,new IntentFilter(strings[4]));		
	}	
	
	/**
	 * Entry point the receiver uses to store the result and end the wait on this task.
	 */
	static void _access$1600(CalendarInsertTask task, Object result) {
		task.setResult(result);
	}
		
	CalendarInsertTask(final WDRendezVous oRDV,final Activity oAct){
		super();
		rendezVous=oRDV;
		activity=oAct;
	}

	private static final String strings[]={
		"android.intent.extra.EMAIL",
		"beginTime",
		"attendeeEmail",
		"attendeeName",
		"fr.pcsoft.wdjava.RESULTAT_ACTIVITE.4106",
		"description",
		"endTime",
		"title",
		"rrule",
		"android.intent.action.INSERT"
	};

	
    private static String decodeString(char[] charData){
		for (int charDataIndex=0,charDataLen=charData.length;charDataLen>charDataIndex;charDataIndex++) {
			charData[charDataIndex]^=(charDataIndex % 5==0?(char) 0x6d:
										   (charDataIndex % 5==1?(char) 0x66:
										   (charDataIndex % 5==2?(char) 0x2d:
										   (charDataIndex % 5==3?(char) 0x02:0x5f))));
		}
		
		return new String(charData).intern();
    }
    
    private static char[] toChars(String str){
    	char oCharArray[]=str.toCharArray();
    	oCharArray[0]=(char) (oCharArray.length<2?oCharArray[0]^0x5f:oCharArray[0]);
    	return oCharArray;
    }
}
