/*
 * Builds styled rich text into itself. Setter callbacks record the current bold, italic,
 * underline, strike, size, font and colors, and appendText turns that state into spans over the
 * text it adds. Because a span covers only its own appended range, a style must be set before the
 * text it affects. Images are inserted as one placeholder character carrying an ImageSpan, and
 * links are appended through appendText, so they get the current styles plus a click span.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;

/**
 * Texte riche mis en forme : chaque texte ajouté reçoit les styles en cours (gras, italique, souligné, barré,
 * taille, police, couleurs) ; les images et les liens s'insèrent à leur place.
 */
final class SpanBuilder extends SpannableStringBuilder implements StyleSink
{
	private final TextView textView;
	private boolean bold = false;
	private boolean italic = false;
	private boolean underline = false;
	private boolean strike = false;
	/**
	 * A size of 0 or less, and a null font name or color, mean that no span of that kind is added.
	 * The boxed colors let any int, including 0, count as a set color.
	 */
	private double fontSize = 0;
	private String fontName = null;
	private Integer foreground = null;
	private Integer background = null;

	SpanBuilder(TextView textView)
	{
		this.textView = textView;
	}

	@Override
	public void setStyle(StyleType type, boolean b)
	{
		switch (type)
		{
			case BOLD: bold = b; break;
			case ITALIC: italic = b; break;
			case UNDERLINE: underline = b; break;
			case STRIKETHROUGH: strike = b; break;
			// Only the four on/off styles are handled here; other types are ignored.
			default: break;
		}
	}

	@Override
	public void setStyle(StyleType type, String s)
	{
		if (type == StyleType.FONT_NAME)
		{
			fontName = s;
		}
		else if (type == StyleType.IMAGE || type == StyleType.IMAGE_BIN)
		{
			Drawable image;
			if (type == StyleType.IMAGE)
			{
				image = ResourceLoader.getDrawable2(s);
			}
			else
			{
				final byte[] octets = Base64.decode(s, Base64.DEFAULT);
				image = new BitmapDrawable(ApplicationContext.getInstance().getResources(), BitmapFactory.decodeByteArray(octets, 0, octets.length));
			}
			if (image != null)
			{
				// An ImageSpan draws its drawable within these bounds, so the image gets its own
				// intrinsic size.
				image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
				final int start = length();
				// The image replaces a single U+FFFC object character. It is appended with append,
				// not appendText, so the current text styles aren't applied to it.
				append('\uFFFC');
				setSpan(new ImageSpan(image), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	@Override
	public void setStyle(StyleType type, int couleur)
	{
		if (type == StyleType.FOREGROUND)
		{
			foreground = couleur;
		}
		else if (type == StyleType.BACKGROUND)
		{
			background = couleur;
		}
	}

	@Override
	public void setStyle(StyleType type, double taille)
	{
		if (type == StyleType.FONT_SIZE)
		{
			fontSize = taille;
		}
	}

	/** Lien : texte affiché, procédure appelée au clic, son paramètre, souligné ("0" : non). */
	@Override
	public void setLink(StyleType type, String... parts)
	{
		// parts needs at least four entries. For example, ("Open", "MyProc", "12", "0") shows
		// "Open" without underline, and a click calls MyProc with "12".
		final int start = length();
		appendText(parts[0]);
		setSpan(new CallbackSpan(WDCallback.create(parts[1], -1, null, 0), parts[2], !"0".equals(parts[3])), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (textView != null)
		{
			// Without a link movement method, the TextView doesn't pass clicks to the link span.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void appendText(String text)
	{
		final int start = length();
		append(text);
		final int end = length();
		if (bold || italic)
		{
			// Both flags together give one BOLD_ITALIC span instead of two separate style spans.
			setSpan(new StyleSpan(bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (underline)
		{
			setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (strike)
		{
			setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (fontSize > 0)
		{
			// The size is rounded and read as dip. For example, 10.6 becomes 11 dip.
			setSpan(new AbsoluteSizeSpan((int) Math.round(fontSize), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (fontName != null)
		{
			setSpan(new TypefaceSpan(fontName), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (foreground != null)
		{
			// Exclusive bounds stop text appended later from extending these spans, so each append
			// carries exactly the styles current at that moment.
			setSpan(new ForegroundColorSpan(foreground), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (background != null)
		{
			setSpan(new BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}
}
