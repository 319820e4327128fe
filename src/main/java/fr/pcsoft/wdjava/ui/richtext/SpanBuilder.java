package fr.pcsoft.wdjava.ui.richtext;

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

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

/**
 * Texte riche construit à partir du balisage : chaque style ouvert s'applique au texte qui suit jusqu'à
 * ce qu'il soit refermé ou remplacé.
 */
final class SpanBuilder extends SpannableStringBuilder implements StyleSink
{
	private final TextView textView;
	/** Styles ouverts et leur valeur : ils s'appliquent au texte ajouté ensuite. */
	private final Map<StyleType, Object> values = new EnumMap<>(StyleType.class);

	SpanBuilder(TextView textView)
	{
		this.textView = textView;
	}

	private void open(StyleType type, Object value)
	{
		if (value != null)
		{
			values.put(type, value);
		}
		else
		{
			values.remove(type);
		}
	}

	private static Object createSpan(StyleType type, Object value)
	{
		switch (type)
		{
			case BOLD: return new StyleSpan(Typeface.BOLD);
			case ITALIC: return new StyleSpan(Typeface.ITALIC);
			case STRIKETHROUGH: return new StrikethroughSpan();
			case UNDERLINE: return new UnderlineSpan();
			case FONT_SIZE: return new AbsoluteSizeSpan((int) Math.round((Double) value), true);
			case FONT_NAME: return new TypefaceSpan((String) value);
			case FOREGROUND: return new ForegroundColorSpan((Integer) value);
			default: return new BackgroundColorSpan((Integer) value);
		}
	}

	@Override
	public void setStyle(StyleType type, boolean enabled)
	{
		open(type, enabled ? Boolean.TRUE : null);
	}

	@Override
	public void setStyle(StyleType type, String value)
	{
		if (type == StyleType.IMAGE || type == StyleType.IMAGE_BIN)
		{
			Drawable image;
			if (type == StyleType.IMAGE)
			{
				image = ImageLoader.load(value, ImageLoader.createOptions());
			}
			else
			{
				final byte[] data = Base64.decode(value, Base64.DEFAULT);
				image = new BitmapDrawable(ApplicationContext.getInstance().getResources(),
						android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length));
			}
			if (image != null)
			{
				image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
				final int start = length();
				append('\uFFFC');
				setSpan(new ImageSpan(image), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		open(type, value);
	}

	@Override
	public void setStyle(StyleType type, int value)
	{
		open(type, value);
	}

	@Override
	public void setStyle(StyleType type, double value)
	{
		open(type, value > 0 ? value : null);
	}

	/**
	 * Lien : texte, procédure appelée au clic (avec l'argument), argument, et "1" pour souligner le texte.
	 */
	@Override
	public void setLink(StyleType type, String... fields)
	{
		final int start = length();
		append(fields[0]);
		final WDCallback callback = fields[1].trim().isEmpty() ? null : new WDCallback(fields[1].trim(), 1);
		setSpan(new CallbackSpan(callback, fields[2], fields[3].trim().equals("1")), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (textView != null)
		{
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void appendText(String text)
	{
		final int start = length();
		append(text);
		for (Map.Entry<StyleType, Object> style : values.entrySet())
		{
			setSpan(createSpan(style.getKey(), style.getValue()), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}
}
