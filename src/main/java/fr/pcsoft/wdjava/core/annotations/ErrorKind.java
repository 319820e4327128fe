package fr.pcsoft.wdjava.core.annotations;

/**
 * Versions d'Android (niveau d'API) : celle qu'une fonctionnalité demande au minimum.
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

	ErrorKind(int nNumero)
	{
		m_nNumero = nNumero;
	}

	/** Le niveau d'API Android de la version. */
	public int getNumero()
	{
		return m_nNumero;
	}
}
