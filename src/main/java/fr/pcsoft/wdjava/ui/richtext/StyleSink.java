/*
 * Receives parser output in document order: text runs arrive through appendText, interleaved with
 * the style and link changes found between them.
 */
package fr.pcsoft.wdjava.ui.richtext;

public interface StyleSink
{
	void setStyle(StyleType paramStyleType, boolean paramBoolean);
	void setStyle(StyleType paramStyleType, String paramString);
	void setStyle(StyleType paramStyleType, int paramInt);
	void setStyle(StyleType paramStyleType, double paramDouble);
	/**
	 * RichTextParser only calls this with exactly four parts.
	 */
	void setLink(StyleType paramStyleType, String... paramString);
	void appendText(String paramString);
}
