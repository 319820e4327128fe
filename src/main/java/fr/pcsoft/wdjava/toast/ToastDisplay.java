/*
 * Shows a toast from any thread by posting a ToastRunnable with the given text, duration and
 * alignment to the main thread's handler.
 */
package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;

public class ToastDisplay {
 public static final void show(String message, int iDuration, int iAlignementVertical, int iAlignementHorizontal)
	{
		ThreadDispatcher.getMainHandler().post(new ToastRunnable(message, iDuration, iAlignementVertical, iAlignementHorizontal));	
	}	
}
