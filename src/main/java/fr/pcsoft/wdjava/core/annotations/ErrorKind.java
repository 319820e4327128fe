package fr.pcsoft.wdjava.core.annotations;

/**
 * Versions d'Android dont dépend une fonctionnalité (niveau d'API en numéro) : une fonctionnalité absente de
 * la version de l'appareil lève une TypedException de ce genre.
 */
public enum ErrorKind
{
	ECLAIR(5),
	FROYO(8),
	GINGERBREAD(9),
	HONEYCOMB(11),
	ICE_CREAM_SANDWICH(14),
	JELLY_BEAN(16),
	JELLY_BEAN_MR1(17),
	LOLLIPOP(21),
	LOLLIPOP_MR1(22),
	MARSHMALLOW(23),
	NOUGAT(24);

	private final int m_nNumero;

	private ErrorKind(int nNumero)
	{
		m_nNumero = nNumero;
	}

	/** Niveau d'API Android de la version. */
	public int getNumero()
	{
		return m_nNumero;
	}
}
