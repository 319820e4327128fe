/*
 * A StyleSink that keeps only the text. RichTextParser.stripMarkup feeds it through emitSegments,
 * and every style and link call is a no-op. The appended segments build up in order, so toString
 * returns the text without markup.
 */
package fr.pcsoft.wdjava.ui.richtext;

final class PlainTextBuilder implements StyleSink
{
	private StringBuilder text;

	public String toString() {
		return this.text.toString();
	}

	/**
	 * This overload does nothing, as do the other setStyle overloads and setLink, so all
	 * formatting is discarded.
	 */
	public void setStyle(StyleType paramStyleType, boolean paramBoolean)
	{
	}

	public void setStyle(StyleType paramStyleType, String paramString)
	{
	}

	public void setStyle(StyleType paramStyleType, int paramInt)
	{
	}

	public void setStyle(StyleType paramStyleType, double paramDouble)
	{
	}

	public void setLink(StyleType paramStyleType, String... paramString)
	{
	}

	public void appendText(String paramString)
	{
		text.append(paramString);
	}

	private PlainTextBuilder()
	{
		this.text = new StringBuilder();
	}

	/**
	 * The token is never read; stripMarkup passes null.
	 */
	PlainTextBuilder(ConstructorToken token)
	{
		this();
	}
}
