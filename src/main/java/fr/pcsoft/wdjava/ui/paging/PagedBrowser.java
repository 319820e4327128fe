package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessMode;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.ListDisplay;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.champs.LookupList;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Classe de base des navigateurs paginés.
 */
public abstract class PagedBrowser
		extends ScrollingListController {
	private static final String[] errorMessages = { decrypt(toXorChars("\027SCk\023\011UEm\023\023FJw\004\036PIl\030\037T\134q\024\005PNr\002")),
			decrypt(toXorChars("\037WHw\004\023F@w\024\002\134Sw\011\000X@w\003\023")),
			decrypt(toXorChars("\023UIs\002\030MSr\016\005MIa\016\030\134Tw\024\002XBj")),
			decrypt(toXorChars("\032P_j\002\011JMp\024\011JCk\025\025\134")) };
	/**
	 * Dernière valeur passée à <code>computeVisibleCount</code>.
	 */
	boolean pendingRefresh = false;
	/**
	 * Valeur renvoyée par <code>isEnabled</code>.
	 */
	protected boolean ready = true;
	/**
	 * Indique si la sélection a été déplacée alors que la liste était à la fin.
	 */
	private boolean programmaticSelection = false;

	/**
	 * Remplit la liste à partir de la position courante de la source.
	 * 
	 * @param forceReverseOrder
	 *            en lecture dans le sens de la source, vrai pour ajouter les items en fin de liste ; transmis à
	 *            <code>fillPage</code> si la source est hors données
	 * @param isInSourceFile
	 *            vrai pour lire la source dans son sens de parcours, faux pour la lire en sens inverse
	 */
	@Override
	protected void adjustPosition(boolean forceReverseOrder,
			boolean isInSourceFile) {
		try {
			if (!hasSource()) {
				return;
			}

			WDAppelContexte contexte = WDAppelContexte.getContexte();
			contexte.enterCall(1159, (ElementUI) list);
			try {
				if (table.isEnDehors()) {
					// La source est hors données : on remplit la page
					fillPage(forceReverseOrder);
				} else {
					boolean scanDirection = (forward ^ !isInSourceFile);
					int requiredItems = computeVisibleCount(isAtEnd());
					int totalItems = getVisibleRowCount();
					if (programmaticSelection && isAtEnd()) {
						requiredItems -= (extraRows * list
								.getMaxItemCountPerRow());
					}
					for (int loadedItems = 0; list
							.getRowCount(1) <= totalItems
							&& loadedItems < requiredItems; loadedItems++) {
						// Le premier item est lu à la position courante
						if (loadedItems > 0) {
							table.move(
									column,
									scanDirection,
									true, 1L,
									0L);
						}
						// Fin des données atteinte
						if (table.isEnDehors()) {
							break;
						}
						int i = getCurrentRecord();
						setItemValue(
								isInSourceFile ? (forceReverseOrder
										? list
										.getModelItemCount()
										: loadedItems)
										: 0,
								i);
					}
				}
			} finally {
				contexte.leaveCall();
			}
		} catch (WDException e) {
			throw e;
		}
	}

	/**
	 * Ajoute un élément à la source du navigateur et recharge la liste autour de cet élément.
	 *
	 * @param poMissingIndexTable
	 *            source où ajouter l'élément ; si nul, la colonne du navigateur est utilisée
	 * @param pcValue
	 *            valeur de l'élément
	 * @param piPlace
	 *            emplacement de l'ajout
	 * @param piSource
	 *            rang de l'occurrence à atteindre après l'ajout
	 * @return la position de l'élément (à partir de 1) ou -1
	 */
	@Override
	public int addNamedItem(DataSource poMissingIndexTable,
			String pcValue, int piPlace, int piSource) {
		try {
			if (!hasSource()) {
				return -1;
			}

			DataSource columnDef;
			if (poMissingIndexTable == null) {
				columnDef = column;
				if (columnDef == null) {
					// Il n'y a pas de colonne associée au navigateur
					return -1;
				}
			} else {
				columnDef = poMissingIndexTable;
			}

			if (piPlace == 2
					|| piSource > 1) {
				WDErreurManager
						.raise(LocalizedMessages
								.getMainMessage(
										errorMessages[0],
										list
												.getName()));
			}
			int iStatus = (piPlace == 0) ? 4096
					: 0;
			DataSource columnDefByName = table
					.getColumn(columnDef.getName());
			if (columnDefByName == null) {
				// Il n'y a pas (ou plus) de source associée au navigateur
				return -1;
			}
			iStatus += 16384;
			ColumnDefinition loRecordset = (ColumnDefinition) columnDefByName;

			int iPreviousPos = table
					.savePosition(loRecordset,
							0);
			table.search(
					loRecordset,
					new WDChaine(pcValue),
					forward, true,
					iStatus);
			for (int i = 1; i < piSource
					&& table
					.isTrouve(); i++) {
				table
						.move(
								loRecordset,
								forward,
								true, 1L,
								0L);
			}
			table.synchronize(loRecordset);

			boolean isAdded = table
					.isTrouve();
			int itemId = -1;
			if (isAdded) {
				// On force le rafraichissement si l'ajout a porté sur une autre colonne
				itemId = fetchRows((loRecordset != column), false);
				if (itemId >= 0) {
					itemId++;
				}
			}

			if (iPreviousPos != -1) {
				table
						.restorePosition(
								iPreviousPos,
								0);
			}
			return itemId;
		} catch (WDException e) {
			throw e;
		}
	}

	/**
	 * Recharge la page autour de la position courante de la source.
	 * 
	 * @param refreshIfNeeded
	 *            vrai pour rafraîchir la source avant le calcul de la position
	 * @param useLastRow
	 *            non utilisé
	 * @return la position de l'élément courant dans la liste ou -1 si la source n'a pas de données
	 */
	@Override
	public int fetchRows(boolean refreshIfNeeded,
			boolean useLastRow) {
		try {
			list.invalidateDrawCache();

			if (refreshIfNeeded) {
				table.refresh(
						column,
						16384);
			}
			if (!table
					.isLiveQuery()) {
				Object[] oRowBookMark = table
						.getBookmark();
				if (oRowBookMark == null
						&& !table.readFirst(
								column,
								forward, true,
								16384L)) {
					// La source n'a pas de données
					((ListDisplay) list).listeAffiche(1);
					return -1;
				}
			}

			int pOldPosition;
			try {
				pOldPosition = table.getPosition(column,
						1041);
			} catch (WDException e) {
				if (!table.isLiveQuery() || e.getCode() != 70019) {
					throw e;
				}
				// La position n'a pas pu être lue : on relit depuis le début
				if (!table.readFirst(
						column,
						forward, true,
						16384L)) {
					((ListDisplay) list).listeAffiche(1);
					return -1;
				}
				pOldPosition = table.getPosition(column,
						1041);
			}
			if (!forward) {
				pOldPosition = 1000 - pOldPosition;
			}
			if (pOldPosition < 0) {
				((ListDisplay) list).listeAffiche(1);
				return -1;
			}

			pOldPosition = pOldPosition * getEstimatedCount() / 1000;
			boolean lookupTable = false;
			int newPosition = forward ? pOldPosition - 1
					: pOldPosition + 1;
			if (newPosition < 1000) {
				// On compte les éléments qui précèdent l'élément courant
				int firstVisibleIndex = getCurrentRecord();
				table.move(
						column,
						(!forward),
						true, 1L,
						0L);
				lookupTable = true;
				newPosition = 0;
				while (!table.isEnDehors()) {
					newPosition++;
					table
							.move(
									column,
									(!forward),
									true, 1L,
									0L);
				}
				table
						.restorePosition(
								firstVisibleIndex,
								0);
			}
			int iMaxItems = getTotalCount();
			if (list.getModelItemCount() + newPosition > iMaxItems) {
				// La page dépasse le nombre d'éléments de la source
				int iLast = iMaxItems - 1;
				if (newPosition >= 1000) {
					int savedPosition = getCurrentRecord();
					while (true) {
						table.move(
								column,
								forward,
								true, 1L,
								0L);
						if (table.isEnDehors()) {
							break;
						}
						iLast--;
					}
					table.restorePosition(savedPosition, 0);
					newPosition = iLast;
				}
				if (iMaxItems <= computeVisibleCount(true)) {
					removeItems(list.getModelItemCount(),
							true);
					table.readFirst(column,
							forward, true,
							16384L);
					if (table.isEnDehors()) {
						resetPosition();
						return newPosition;
					}
					adjustPosition(true, true);
				} else {
					moveToEnd(true);
					DisplayUtils.refresh();
				}
				return newPosition;
			}

			if (lookupTable) {
				int nbItems = (newPosition % list
						.getMaxItemCountPerRow());
				if (nbItems > 0) {
					table.move(
							column,
							(!forward),
							true, nbItems,
							0L);
				}
			}
			removeItems(list.getModelItemCount(),
					true);
			adjustPosition(true, true);
			onPageChanged(PathUtils.getPlatform() != PlatformType.ANDROID
					? (int) Math.floor((double) newPosition / list.getMaxItemCountPerRow()) * list.getElementHeight()
					: newPosition, false);
			return newPosition;
		} catch (WDException e) {
			throw e;
		}
	}

	/**
	 * Remplit la page lorsque la source est hors données.
	 * 
	 * @param pendingRefresh
	 *            si vrai et la liste est vide, la page est remplie depuis l'autre extrémité de la source ; si faux, elle
	 *            est remplie à partir du premier item visible
	 */
	protected void fillPage(boolean pendingRefresh) {
		boolean currentMode = list
				.isSelectionParProgrammation();
		list
				.setSelectionParProgrammation(
						true);
		try {
			if ((list.getModelItemCount() == 0)
					&& pendingRefresh != false) {
				int iHiddenRowsCount = getAvailableSlots();
				table
						.readFirst(
								column,
								!forward,
								true,
								16384L);
				if (table.isEnDehors()) {
					// la source est vide
					resetPosition();
				} else {
					if (iHiddenRowsCount > 0) {
						table
								.move(
										column,
										(!forward),
										true,
										iHiddenRowsCount,
										0L);
						if (table.isEnDehors()) {
							resetPosition();
							return;
						}
					}
					adjustPosition(true, true);
				}
			} else {
				if (pendingRefresh == false) {
					int iTakenSlots = getFirstVisibleIndex();
					int iLastRow = iTakenSlots - 1;
					table
							.readFirst(
									column,
									forward,
									true,
									16384L);
					if (table.isEnDehors()) {
						// la source est vide
						resetPosition();
					} else {
						if (iLastRow > 0) {
							table
									.move(
											column,
											forward,
											true,
											iLastRow,
											0L);
						}
						adjustPosition(false,
								false);
					}
				}
			}
		} finally {
			list.setSelectionParProgrammation(
					currentMode);
		}
	}

	/**
	 * Renvoie l'élément à l'indice donné, chargé depuis la source s'il n'est pas dans la page courante.
	 * 
	 * @param itemIndex
	 *            indice de l'élément à récupérer
	 * @return l'élément ou null si aucun élément ne correspond à l'indice
	 */
	@Override
	public Object getItem(int itemIndex) {
		int iTotalRows = getTotalCount();
		try {
			if (iTotalRows == 0
					|| !hasSource()) {
				WDErreurManager.raise(LocalizedMessages.getMainMessage(
						errorMessages[3]) + "\n"
						+ LocalizedMessages
								.getMainMessage(
										errorMessages[1],
										list
												.getName(),
										String.valueOf(itemIndex + 1)));
			}
		} catch (WDException e) {
			throw e;
		}
		ListItem result = null;
		if (itemIndex >= 0
				&& itemIndex < iTotalRows) {
			int iFirstPageRecord = getFirstVisibleIndex();

			if (itemIndex >= iFirstPageRecord
					&& itemIndex < (iFirstPageRecord + list
							.getModelItemCount())) {
				// déjà chargé
				result = list.getItemAt(itemIndex
						- iFirstPageRecord);
			} else {
				table.readFirst(column, forward,
						true,
						16384L);
				if (itemIndex > 0) {
					table
							.move(
									column,
									forward,
									true,
									itemIndex,
									0L);
				}
				if (!table.isEnDehors()) {
					result = list.createBindingItem();
					result.setIndex(
							itemIndex,
							false);
					((BindingItem) result).setRecord(getCurrentRecord());
				}
			}
		}

		if (result == null) {
			try {
				WDErreurManager.raise(LocalizedMessages.getMainMessage(errorMessages[2],
						String.valueOf(itemIndex + 1), list.getName()));
			} catch (WDException e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Décale la page de <code>row</code> lignes en lisant la source dans son sens de parcours.
	 *
	 * @param row
	 *            nombre de lignes
	 */
	private void rewindTo(int row) {
		int iMaxItemPerRow = list
				.getMaxItemCountPerRow();
		int iElementsToHide = row * iMaxItemPerRow;
		if (list.getModelItemCount() > 0) {
			int iLastSectionFirstItem = getLastItemId();
			boolean reposition = false;
			if (iLastSectionFirstItem >= 0) {
				reposition = table
						.restorePosition(
								iLastSectionFirstItem,
								2);
			}
			if (reposition) {
				int position = iElementsToHide
						- removeItems(iElementsToHide, true) + 1;
				table
						.move(
								column,
								forward,
								true,
								position,
								0L);
			} else {
				// On recharge toute la page
				removeItems(list.getModelItemCount(), true);
				table
						.readFirst(
								column,
								forward,
								true,
								16384L);
				if (table.isEnDehors()) {
					resetPosition();
				} else {
					if (getFirstVisibleIndex() > 0) {
						table
								.move(
										column,
										forward,
										true,
										getFirstVisibleIndex(),
										0L);
					}
				}
			}
		}
		adjustPosition(true, true);
	}

	/**
	 * Décale la page de <code>row</code> lignes en lisant la source en sens inverse.
	 *
	 * @param row
	 *            nombre de lignes
	 */
	private void forwardTo(int row) {
		int iMaxItemPerRow = list
				.getMaxItemCountPerRow();
		int iElementsToHide = (row * iMaxItemPerRow);
		int iElementToRemove;

		if (isRefreshPending()) {
			iElementToRemove = Math.min(iElementsToHide, (getVisibleRowCount() * iMaxItemPerRow))
					- (list.getMaxItemCountPerRow() - getLastRowItemCount());
		} else {
			iElementToRemove = iElementsToHide;
		}

		if (list.getModelItemCount() > 0) {
			int iFirstSectionFirstItem = getFirstItemId();
			boolean reposition = false;
			if (iFirstSectionFirstItem >= 0) {
				reposition = table
						.restorePosition(
								iFirstSectionFirstItem,
								2);
			}
			if (reposition) {
				if (programmaticSelection) {
					iElementToRemove -= extraRows
							* (isRefreshPending() ? getLastRowItemCount() : list.getMaxItemCountPerRow());
				}
				removeItems(iElementToRemove, false);
				table
						.move(
								column,
								(!forward),
								true,
								iElementsToHide,
								0L);
			} else {
				// On recharge toute la page
				removeItems(list.getModelItemCount(), true);
				table
						.readFirst(
								column,
								forward,
								true,
								16384L);
				if (getFirstVisibleIndex() > 0) {
					table
							.move(
									column,
									forward,
									true,
									getFirstVisibleIndex(),
									0L);
				}
				adjustPosition(true, true);
				return;
			}
		}
		adjustPosition(false, true);
	}

	/**
	 * @return la dernière valeur passée à <code>computeVisibleCount</code>
	 */
	protected boolean isRefreshPending() {
		return pendingRefresh;
	}

	/**
	 * Affiche la page contenant l'élément à l'indice donné.
	 */
	@Override
	public void showIndex(int index) {
		TableDefinition table;
		try {
			list.invalidateDrawCache();
			list.setSelectionParProgrammation(true);
			table = this.table;
		} catch (WDException e) {
			throw e;
		}

		if ((table != null) && (column != null)) {
			resetItems();
			if (index >= 0) {
				removeItems(list.getModelItemCount(),
						true);
				table
						.readFirst(column,
								forward, true,
								16384L);

				index = index
						- (index % list
								.getMaxItemCountPerRow());
				if (index > 0) {
					try {
						table
								.move(
										column,
										forward,
										true,
										index,
										0L);
					} catch (WDException e) {
						throw e;
					}
				}
				// Si la page affichée n'a pas changé, on la remplit
				if (!showPage(index)) {
					adjustPosition(true, true);

					onBindingInit();
					list.notifyDataSetChanged();
				}
				onDetach();
			}
		}
		list.setSelectionParProgrammation(false);
	}

	@Override
	public void reload() {
		table
				.readFirst(
						column,
						forward,
						true,
						16384L);
		adjustPosition(true, true);
	}

	/**
	 * Déplace la page affichée ; une valeur nulle de <code>numPositions</code> revient au début de la source.
	 */
	@Override
	public void moveSelection(int numPositions,
			int action) {
		try {
			if (!hasSource()) {
				return;
			}
		} catch (WDException e) {
			throw e;
		}

		boolean currentMode = list
				.isSelectionParProgrammation();
		list
				.setSelectionParProgrammation(
						true);

		if (numPositions == action) {
			list
					.setSelectionParProgrammation(
							currentMode);
			return;
		}

		try {
			if (numPositions != 0) {
				if (isAtEnd()) {
					programmaticSelection = true;
					removeItems(list.getModelItemCount(),
							false);
					table
							.readFirst(
									column,
									(!forward),
									true,
									24576L);
					adjustPosition(false, false);
				} else {
					if (action < numPositions) {
						int iElementsToHide = numPositions
								- action;
						rewindTo(iElementsToHide);
					} else {
						if (action > numPositions) {
							int iElementsToHide = action
									- numPositions;
							forwardTo(iElementsToHide);
						}
					}
					programmaticSelection = false;
				}
			} else {
				// Retour au début de la source
				removeItems(list.getModelItemCount(),
						true);
				table
						.readFirst(column,
								forward, true,
								24576L);
				adjustPosition(true, true);
				programmaticSelection = false;
			}
			onBindingInit();
		} catch (WDException e) {
			throw e;
		} finally {
			list.setSelectionParProgrammation(
					currentMode);
		}
	}

	/**
	 * Recherche l'objet dans la source et, s'il est trouvé, recharge la page autour de lui.
	 * 
	 * @param data
	 *            objet recherché
	 * @return vrai si l'objet a été trouvé
	 */
	@Override
	public boolean selectObject(WDObjet data) {
		try {
			if (bindingColumn == null
					|| !hasSource()) {
				return false;
			}
		} catch (WDException e) {
			throw e;
		}

		int iCurrentTableDataSourceBackup = table
				.savePosition(bindingColumn,
						0);
		boolean ret;
		try {
			table.search(
					bindingColumn,
					data,
					forward,
					true,
					0L);
			table.synchronize(column);
			ret = table.isTrouve();
		} catch (WDException e) {
			throw e;
		}

		if (ret) {
			// On force le rafraichissement si la recherche a porté sur une autre colonne
			fetchRows((column != bindingColumn), true);
			table
					.restorePosition(iCurrentTableDataSourceBackup,
							0);
		}

		return ret;
	}

	@Override
	public void onReset2() {
		// rien à faire
	}

	public PagedBrowser(LookupList oLookupList) {
		super(oLookupList);
	}

	@Override
	public boolean isEnabled() {
		return ready;
	}

	@Override
	public AccessMode getAccessMode() {
		return AccessMode.DIRECT_ACCESS;
	}

	/**
	 * @return le nombre d'enregistrements à passer avant de remplir une liste vide
	 */
	protected abstract int getAvailableSlots();

	/**
	 * Affiche la page commençant à l'indice donné.
	 *
	 * @param index
	 *            indice du premier élément
	 * @return vrai si la page a été changée
	 */
	public abstract boolean showPage(int index);

	/**
	 * Se positionne sur la fin de la source.
	 *
	 * @param andClear
	 *            vrai pour se positionner même si la liste est déjà à la fin
	 */
	public abstract void moveToEnd(boolean andClear);

	/**
	 * Mémorise le paramètre puis calcule le nombre d'items visibles.
	 */
	@Override
	public int computeVisibleCount(boolean isInSourceFile) {
		pendingRefresh = isInSourceFile;
		return super.computeVisibleCount(isInSourceFile);
	}

	/**
	 * Sélectionne l'objet puis réinitialise le filtre si l'objet a été trouvé.
	 */
	@Override
	public boolean selectObjectAndRefresh(WDObjet pWDData,
			boolean scrollToSelection) {
		boolean found = super.selectObjectAndRefresh(pWDData, scrollToSelection);
		if (found) {
			try {
				setFilter("");
			} catch (WDException e) {
				throw e;
			}
		}
		return found;
	}

	/**
	 * Vide la liste et remet le décalage à zéro.
	 */
	@Override
	public void resetPosition() {
		removeItems(list.getModelItemCount(),
				true);
		pageOffset = 0;
	}

	/*
	 * Décode une chaîne masquée par un xor.
	 */
	private static String decrypt(char[] ar) {
		char car;
		int i;
		int len;

		len = ar.length;
		for (i = 0; i < len; i++) {
			car = ar[i];
			switch (i % 5) {
				case 0:
					car ^= 86;
					break;
				case 1:
					car ^= 25;
					break;
				case 2:
					car ^= 12;
					break;
				case 3:
					car ^= 62;
					break;
				default:
					car ^= 71;
			}
			ar[i] = car;
		}

		return new String(ar)
				.intern();
	}

	/*
	 * Convertit la chaîne en tableau de caractères ; une chaîne de moins de deux caractères a son premier caractère
	 * xoré avec 0x47.
	 */
	private static char[] toXorChars(String laChaine) {
		char[] ar = laChaine.toCharArray();

		if (ar.length < 2) {
			ar[0] ^= 0x47;
		}

		return ar;
	}
}
