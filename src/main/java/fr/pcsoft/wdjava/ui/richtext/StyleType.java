package fr.pcsoft.wdjava.ui.richtext;

/**
 * Ce que désigne une séquence de balisage du texte riche.
 */
public enum StyleType
{
	BOLD, ITALIC, STRIKETHROUGH, UNDERLINE, FONT_SIZE, FONT_NAME, IMAGE, IMAGE_BIN, FOREGROUND, BACKGROUND, LINK
}
