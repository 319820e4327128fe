package fr.pcsoft.wdjava.ui.binding.list;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessMode;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.ui.champs.BindableList;
import fr.pcsoft.wdjava.ui.champs.BoundListItem;
import fr.pcsoft.wdjava.ui.champs.ListItem;

/**
 * Liaison d'une liste à un fichier HF ou à une requête : la source parcourue (bddObjet), sa clé de parcours
 * (browseColumn), la rubrique dont la valeur est mémorisée par les éléments, le nombre d'éléments de la source.
 * Les navigateurs paginés lisent la même source, la même clé et la même liste sous les noms table, column et list
 * (mis à jour en même temps).
 */
public abstract class ListBinding
{
	/** Paramètres de la liaison : la source, la rubrique de parcours ("" : la clé par défaut), la rubrique mémorisée. */
	protected String[] linkParameters = new String[]{"", "", ""};
	public TableDefinition bddObjet = null;
	public ColumnDefinition browseColumn = null;
	/** La rubrique mémorisée (null : aucune). */
	protected ColumnDefinition storedValueLink = null;
	/** Nombre d'éléments de la source (connu jusqu'ici). */
	public int itemCount = 0;

	protected TableDefinition table = null;
	protected ColumnDefinition column = null;
	protected ColumnDefinition bindingColumn = null;
	protected BindableList list = null;
	/** Sens du parcours : vrai, dans l'ordre de la clé. */
	protected boolean forward = true;
	/** Lignes laissées vides en fin de liste quand la sélection y a été déplacée. */
	protected int extraRows = 0;
	/** Indice dans la source du premier élément de la page. */
	protected int pageOffset = 0;
	/** Filtre de recherche saisi dans la liste. */
	private String m_sFiltre = "";

	/** Relie la liste à la source (la liaison est établie par initBinding). */
	public void setLiaison(TableDefinition source, String sRubriqueParcours, String sRubriqueMemorisee)
	{
		bddObjet = source;
		linkParameters = new String[]{source.getName(), sRubriqueParcours, sRubriqueMemorisee};
	}

	/** Résout les rubriques de la liaison (erreur WLanguage si l'une n'existe pas) puis compte les éléments. */
	public void initBinding() throws WDException
	{
		if (bddObjet == null)
		{
			return;
		}
		browseColumn = linkParameters[1].equals("") ? bddObjet.getDefaultKey() : bddObjet.getRubriqueSansCasseNiAccent(linkParameters[1]);
		storedValueLink = linkParameters[2].equals("") ? null : bddObjet.getRubriqueSansCasseNiAccent(linkParameters[2]);
		table = bddObjet;
		column = browseColumn;
		bindingColumn = storedValueLink;
		reset();
	}

	/** Vrai si l'élément (fichier ou requête) nommé est la source de la liaison. */
	private boolean concerne(String nomElement)
	{
		return bddObjet != null && nomElement != null && nomElement.equalsIgnoreCase(bddObjet.getName());
	}

	/** La source a changé de valeur. */
	public boolean valueChanged(String nomElement)
	{
		return concerne(nomElement);
	}

	/** Initialisation de la source (ouverture, exécution) : la liaison s'établit. */
	public boolean initialize(String nomElement) throws WDException
	{
		if (!concerne(nomElement))
		{
			return false;
		}
		initBinding();
		return true;
	}

	/** Réinitialisation de la source : les éléments sont recomptés. */
	public boolean reinitialize(String nomElement)
	{
		if (!concerne(nomElement))
		{
			return false;
		}
		reset();
		return true;
	}

	/** La source s'est positionnée : rien à recompter. */
	public boolean synchronize(String nomElement)
	{
		return concerne(nomElement);
	}

	/** Les modifications de la source ont été annulées : les éléments sont recomptés. */
	public boolean cancel(String nomElement)
	{
		if (!concerne(nomElement))
		{
			return false;
		}
		reset();
		return true;
	}

	/** Recompte les éléments de la source. */
	public void reset()
	{
		itemCount = (int) computeRowCount();
	}

	/** Le nombre d'enregistrements de la source. */
	protected long computeRowCount()
	{
		return bddObjet == null ? 0 : bddObjet.nbEnr();
	}

	public void release()
	{
		bddObjet = null;
		table = null;
		browseColumn = null;
		column = null;
		storedValueLink = null;
		bindingColumn = null;
		itemCount = 0;
	}

	public boolean hasSource()
	{
		return table != null && column != null;
	}

	/** Nombre d'éléments de la source. */
	public int size()
	{
		return itemCount;
	}

	public int getTotalCount()
	{
		return itemCount;
	}

	public int getEstimatedCount()
	{
		return itemCount;
	}

	/** Le numéro de l'enregistrement en cours de la source, -1 en dehors. */
	protected int getCurrentRecord()
	{
		Object[] signet = bddObjet.getBookmark();
		return signet == null ? -1 : (Integer) signet[0];
	}

	/** La position de la source, pour y revenir par moveSourceTo. */
	public int getSourcePosition()
	{
		return bddObjet.savePosition(browseColumn, 0);
	}

	public void moveSourceTo(int nPosition, boolean bGarder)
	{
		bddObjet.restorePosition(nPosition, 0);
	}

	/** Une position de la source n'est plus utile : ce sont des numéros d'enregistrement, rien n'est retenu pour elles. */
	public void releasePosition(int nPosition)
	{
	}

	/** L'élément relié à cet enregistrement a quitté la liste : comme pour releasePosition, rien n'est retenu. */
	protected void removeSourceId(Integer idSource)
	{
		releasePosition(idSource);
	}

	/** Recompte les éléments et réaffiche la liste à partir de cet indice. */
	public void refreshFrom(int index)
	{
		reset();
		showIndex(index);
	}

	/** Avant de recalculer la source : la liste est vidée. */
	protected void beginRefresh()
	{
		resetPosition();
	}

	/** Avant de recharger la page : elle repart du début de la source. */
	protected void resetItems()
	{
		pageOffset = 0;
	}

	public void setFilter(String sFiltre)
	{
		m_sFiltre = sFiltre;
	}

	/** Positionne la source sur l'objet (selectObject) et sélectionne l'élément de la page dont la rubrique mémorisée le vaut. */
	public boolean selectObjectAndRefresh(WDObjet valeur, boolean scrollToSelection)
	{
		if (!selectObject(valeur))
		{
			return false;
		}
		int nPosition = bddObjet.savePosition(browseColumn, 0);
		for (int i = 0; i < list.getModelItemCount(); i++)
		{
			ListItem item = list.getItemAt(i);
			if (item instanceof BoundListItem && bddObjet.restorePosition(((BoundListItem) item).getSourceId(), 2)
				&& bindingColumn.getValeur().opEgal(valeur, 0))
			{
				list.getSelectionModel().setSelectionInterval(i, i);
				break;
			}
		}
		bddObjet.restorePosition(nPosition, 0);
		return true;
	}

	/**
	 * La page commence à l'indice pageIndex de la source. Sur un événement (uiEvent), la page y est rechargée,
	 * sans dépasser la dernière page pleine ; sinon la page vient d'être chargée et seul son début est noté.
	 */
	public void onPageChanged(int pageIndex, boolean uiEvent)
	{
		if (uiEvent)
		{
			pageIndex = Math.max(0, Math.min(pageIndex, getTotalCount() - list.getMaxVisibleRowCount() * list.getMaxItemCountPerRow()));
		}
		pageOffset = pageIndex;
		setFirstVisiblePosition(pageIndex, false);
		if (uiEvent)
		{
			showIndex(pageIndex);
		}
	}

	protected abstract void adjustPosition(boolean forceReverseOrder, boolean isInSourceFile);

	public abstract int removeItems(int count, boolean purgeFromBeforeIndex);

	public abstract void executeRefresh(String mode);

	public abstract int fetchTotalCount(boolean waitForLoadingComplete);

	public abstract void setFirstVisiblePosition(int index, boolean isAnnulationMax);

	public abstract int addNamedItem(DataSource source, String value, int place, int occurrence);

	public abstract Object getItem(int itemIndex);

	public abstract void showIndex(int index);

	public abstract void reload();

	public abstract void moveSelection(int numPositions, int action);

	public abstract boolean selectObject(WDObjet data);

	public abstract void onReset2();

	public abstract boolean isEnabled();

	public abstract AccessMode getAccessMode();

	public abstract void resetPosition();

	public abstract void adjustItemCount();

	public abstract void navigateTo(int index, boolean isSystem, boolean revise);
}
