package fr.pcsoft.wdjava.ui.richtext;

/**
 * Les styles qu'une séquence de texte riche change.
 */
enum StyleType
{
	BOLD,
	ITALIC,
	UNDERLINE,
	STRIKETHROUGH,
	FONT_SIZE,
	FONT_NAME,
	FOREGROUND,
	BACKGROUND,
	IMAGE,
	IMAGE_BIN,
	LINK
}
