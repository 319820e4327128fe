package fr.pcsoft.wdjava.ui.champs;

import java.util.BitSet;

/**
 * Sélection d'une liste : les indices sélectionnés, en sélection simple, multiple, ou sans sélection.
 */
public class SelectionModel
{
	public static final int SELECTION_SIMPLE = 3;
	public static final int SELECTION_MULTIPLE = 4;
	public static final int SANS_SELECTION = 99;

	private final int m_nMode;
	private final BitSet m_selection = new BitSet();

	public SelectionModel(int nMode)
	{
		m_nMode = nMode;
	}

	public int getSelectionMode()
	{
		return m_nMode;
	}

	public boolean isMultipleSelection()
	{
		return m_nMode == SELECTION_MULTIPLE;
	}

	public void clearSelection()
	{
		m_selection.clear();
	}

	/** Sélectionne les indices de nDebut à nFin (en sélection simple : nFin seul, qui remplace la sélection). */
	public void setSelectionInterval(int nDebut, int nFin)
	{
		if (m_nMode == SANS_SELECTION)
		{
			return;
		}
		if (!isMultipleSelection())
		{
			m_selection.clear();
			m_selection.set(nFin);
			return;
		}
		m_selection.set(Math.min(nDebut, nFin), Math.max(nDebut, nFin) + 1);
	}

	public void removeSelectionInterval(int nDebut, int nFin)
	{
		m_selection.clear(Math.min(nDebut, nFin), Math.max(nDebut, nFin) + 1);
	}

	/** Le premier indice sélectionné, -1 si rien n'est sélectionné. */
	public int getSelectedIndex()
	{
		return m_selection.nextSetBit(0);
	}

	public boolean isSelected(int nIndice)
	{
		return nIndice >= 0 && m_selection.get(nIndice);
	}
}
