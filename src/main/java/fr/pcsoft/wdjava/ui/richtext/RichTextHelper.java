/*
 * Turns markup strings into styled text. Both methods drive RichTextParser.emitSegments into a
 * SpanBuilder, and that builder itself is the Spanned text that is returned or set on the view.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.text.Spanned;
import android.widget.TextView;

public class RichTextHelper
{
	public static final Spanned toSpanned(String paramString)
	{
		// No TextView is bound here. Unlike setRichText, this path runs the parser even when the
		// text has no escape character.
		SpanBuilder spanBuilder= new SpanBuilder(null);
		RichTextParser.emitSegments(paramString, spanBuilder);
		return spanBuilder;
	}

	public static final void setRichText(TextView paramTextView, String paramString)
	{
		// Text without an escape character is set as a NORMAL buffer and skips the span builder
		// entirely.
		if(RichTextParser.containsMarkup(paramString))
		{
			SpanBuilder spanBuilder= new SpanBuilder(paramTextView);
			RichTextParser.emitSegments(paramString, spanBuilder);
			paramTextView.setText(spanBuilder,TextView.BufferType.SPANNABLE);
		}
		else
			paramTextView.setText(paramString, TextView.BufferType.NORMAL);
	}
}
