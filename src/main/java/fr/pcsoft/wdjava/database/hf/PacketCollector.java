package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/**
 * Reçoit les enregistrements lus dans la base, et la taille des paquets (en lignes) dans lesquels ils seront
 * parcourus.
 */
public class PacketCollector
{
	/** Mémoire visée pour un paquet d'enregistrements, en mégaoctets. */
	public static float packetSizeMb = 1.0F;

	private final List<Object[]> m_enregistrements = new ArrayList<Object[]>();
	private int m_nTaillePaquet = 10;

	/** Range l'enregistrement lu à sa position (0 : le premier). */
	public void addRecord(Object[] enregistrement, int nPosition)
	{
		while (m_enregistrements.size() <= nPosition)
		{
			m_enregistrements.add(null);
		}
		m_enregistrements.set(nPosition, enregistrement);
	}

	/** Les enregistrements reçus, dans l'ordre de lecture. */
	public List<Object[]> getRecords()
	{
		return m_enregistrements;
	}

	public void setPacketSize(int nLignes)
	{
		m_nTaillePaquet = nLignes;
	}
}
