/*
 * Builds and shows a toast on the main thread. CRLF pairs in the text become newlines, and text
 * containing markup is converted to styled text. Duration code 1 gives a long toast and any other
 * value a short one. Each alignment code picks the gravity on its axis, and the toast's default
 * offset on that axis is kept only for edge alignments.
 */
package fr.pcsoft.wdjava.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.richtext.RichTextHelper;
import fr.pcsoft.wdjava.ui.richtext.RichTextParser;

final class ToastRunnable implements Runnable
{
   final String messageText;
   final int durationMode;
   final int verticalAlign;
   final int horizontalAlign;


	private static final String lineTag;
	static{
		lineTag= "\r\n";
	}

	public final void run() {
      // Windows-style line breaks become single newlines before markup is detected.
      CharSequence charSequence= StringUtils.replace(messageText,lineTag,"\n");
      if(RichTextParser.containsMarkup(charSequence.toString()))
         charSequence= RichTextHelper.toSpanned(charSequence.toString());
      Context context= ApplicationContext.getInstance().getContext();
      int duration= Toast.LENGTH_SHORT;
      if(durationMode==1)
         duration=Toast.LENGTH_LONG;
      Toast toast= Toast.makeText(context, charSequence, duration);
      int xOffset= toast.getXOffset();
      int yOffset= toast.getYOffset();
      int verticalGravity= Gravity.CENTER_VERTICAL;
      // Vertical code 0 means top and 2 means bottom, both keeping the default y offset. Any other
      // value centers the toast and zeroes the offset so it sits exactly in the middle; for
      // example, 1 gives CENTER_VERTICAL with yOffset 0.
      switch(verticalAlign) {
         case 0:
            verticalGravity= Gravity.TOP;
            break;
         default:
            if(verticalAlign!=2)
               yOffset= 0;
            else verticalGravity= Gravity.BOTTOM;
            break;
      }
      int horizontalGravity= Gravity.CENTER_HORIZONTAL;
      // Horizontal codes follow the same scheme: 0 is left and 2 is right, both keeping the
      // default x offset; any other value centers with xOffset reset to 0.
      switch(horizontalAlign) {
         case 0:
            horizontalGravity= Gravity.LEFT;
            break;
         default:
            if(horizontalAlign!=2)
               xOffset= 0;
            else horizontalGravity= Gravity.RIGHT;
            break;
      }
      // The masks keep only the vertical bits of one gravity and the horizontal bits of the other
      // before combining them.
      toast.setGravity(verticalGravity&Gravity.VERTICAL_GRAVITY_MASK|Gravity.HORIZONTAL_GRAVITY_MASK&horizontalGravity,xOffset,yOffset);
      toast.show();
   }

   ToastRunnable(String message, int iDuration, int iAlignementVertical, int iAlignementHorizontal) {
      messageText=message;
      durationMode =iDuration;
      verticalAlign =iAlignementVertical;
      horizontalAlign =iAlignementHorizontal;
   }

	private static java.lang.String decodeString(char[] keyChars)
	{
		int iKeyLen = keyChars.length;
		final char[] aArrayKey =  keyChars;
		for(int iKeyIndex=0;iKeyLen>iKeyIndex;iKeyIndex++)
		{
			final char c= aArrayKey[iKeyIndex];
			char xorVal = 0x1a;
			switch(iKeyIndex%5)
			{
				case 0:
					xorVal = (char)0x58;
					break;
				case 1:
					xorVal = (char)0x62;
					break;
				case 2:
					xorVal = (char)0x48;
					break;
				case 3:
					xorVal = (char)0x68;
					break;
			}
			aArrayKey[iKeyIndex] = (char) (c ^ xorVal);
		}
		return new java.lang.String(aArrayKey).intern();
	}

	private static char[] toKeyChars(String encoded)
	{
		char[] keyChars = encoded.toCharArray();
		if (keyChars.length < 2)
		{
			keyChars[0] ^= (char) 0x1a;
		}
		return keyChars;
	}

}
