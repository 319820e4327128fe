package fr.pcsoft.wdjava.ui.pagecache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A very simple PAGES cache, the position range is [first,last].
 */

public class PageCache {

  private int first = -1, last = -1;
  private ArrayList<PageCanvas> pages = new ArrayList<PageCanvas>(8);
  private LinkedList<SoftReference<PageCanvas>> softPool = new LinkedList<SoftReference<PageCanvas>>();
/**
 * Current page canvas under custom draw.
 */
  PageCanvas current = null;

  /**
   * Returns the page at the specified position, or null if the page does not
   * exist in the cache.
   * 
   * @param location The location of the page
   * @return The page at the specified position or null
   */
  public final PageCanvas getPage(int location) {
    int index = location - first;
    if (index >= 0 && index < pages.size()) {
      return pages.get(index);
    }
    return null;
  }

  public final void reset() {
    last = first = -1;
    if (pages != null) {
      for (PageCanvas pageInfos : pages) {
        if (pageInfos != null) {
          pageInfos.release();
        }
      }
      pages.clear();
    }
    releaseSoftPages();
  }

  public final void invalidatePage(int position) {
    if (position < first || position > last) {
      return;
    }
    PageCanvas page = getPage(position);
    if (page != null) {
      page.reset();
    }
  }

  public final void destroy() {
    reset();
    pages = null;
    softPool = null;
  }

  public final void releaseSoftPages() {
    if (softPool != null) {
      for (SoftReference<PageCanvas> pageInfosSoftReference : softPool) {
        PageCanvas pageInfos = pageInfosSoftReference != null ? pageInfosSoftReference.get() : null;
        if (pageInfos != null) {
          pageInfos.release();
        }
      }
      softPool.clear();
    }
  }

  private final PageCanvas obtainPage() {
    if (softPool != null && !softPool.isEmpty()) {
      SoftReference<PageCanvas> pageInfosSoftReference = softPool.poll();
      while (pageInfosSoftReference != null) {
        PageCanvas page = pageInfosSoftReference.get();
        if (page != null) {
          return page;
        }
        pageInfosSoftReference = softPool.poll();
      }
    }
    return new PageCanvas(this);
  }

  private final void recyclePage(final PageCanvas pPage) {
    if (softPool != null) {
      pPage.reset();
      softPool.add(new SoftReference<PageCanvas>(pPage));
    }
    else {
      pPage.release();
    }
  }

  /**
   * Called on elements did insert.
   * 
   * @param pIndex
   *          the inserted element index
   */
  public final void onInsert(int pIndex) {
    // Do we really need to add this element ?
    if (pIndex > last) {
      return;
    }
    else if (pIndex <= first) {
      first++;
      last++;
    }
    else if (pages != null) {
      final int lLocation = pIndex - first;
      final int lSize = pages.size();
      if (lLocation >= 0 && lLocation < lSize) {
        final PageCanvas lLastPage = pages.remove(lSize - 1);// On recycle la
                                                          // derniere page
        if (lLastPage != null) {
          lLastPage.reset();
          pages.add(lLocation, lLastPage);
        }
      }
    }

  }

  /**
   * Called on elements did remove.
   * 
   * @param pIndex
   *          the removed element index
   */
  public final void onRemove(int pIndex) {
    // Do we really need to delete this element ?
    if (pIndex > last) {
      return;
    }
    if (pIndex < first) {
      first--;
      last--;
    }
    else if (pages != null) {
      final int lLocation = pIndex - first;
      if (lLocation >= 0 && lLocation < pages.size()) {
        final PageCanvas lPage = pages.remove(lLocation);
        if (lPage != null) {
          recyclePage(lPage);
        }
        last--;
      }
    }
  }

  public final void disableSoftCache() {
    releaseSoftPages();
    softPool = null;
  }

  public final boolean isSoftCacheEnabled() {
    return softPool != null;
  }

  public final int indexOfPage(final PageCanvas pPage) {
    final int lId = pages.indexOf(pPage);
    return lId >= 0 ? lId + first : -1;
  }

  public final void setRange(int pFirst, int pLast) {
    if (pLast < first || pFirst > last) {
      int lDifference = Math.max(0, pLast - pFirst) + 1;// la difference plus
                                                        // une page...
      // On libere les anciennes pages
      while (pages.size() > lDifference) {
        final PageCanvas lPage = pages.remove(0);// La plus vieille...
        if (lPage != null) {
          lPage.release();
        }
      }
      // On recycle les anciennes pages...
      for (PageCanvas lPage : pages) {
        if (lPage != null) {
          lPage.reset();
        }
      }
      // On recree de nouvelles pages
      while (pages.size() < lDifference) {
        pages.add(obtainPage());
      }
      // On clean le pool recyclable
      final LinkedList<SoftReference<PageCanvas>> softPool2 = softPool;
      if (softPool2 != null) {
        for (SoftReference<PageCanvas> lSoft : softPool2) {
          final PageCanvas lPage = lSoft != null ? lSoft.get() : null;
          if (lPage != null) {
            lPage.release();
          }
        }
        softPool2.clear();
      }
    }
    else {
      if (first < pFirst) {// On supprime les cache d'avant
        int lCount = Math.min(pFirst - first, pages.size());
        for (int lI = 0; lI < lCount; lI++) {
          final PageCanvas lPage = pages.remove(0);// N'oublions pas, on supprime
                                                // toujours le premier
          if (lPage != null) {
            recyclePage(lPage);
          }
        }
      }
      else if (first > pFirst) {// Le cas inverse
        for (int lI = pFirst; lI < first; lI++) {
          pages.add(0, obtainPage());
        }
      }
      if (last > pLast) {// On supprime les cache de la fin
        int lSize = pages.size();
        final int lCount = Math.min(last - pLast, lSize);
        for (int lI = 0; lI < lCount; lI++) {
          final PageCanvas lPage = pages.remove(lSize - 1);// N'oublions pas, on
                                                        // supprime toujours la
                                                        // derniere
          if (lPage != null) {
            recyclePage(lPage);
          }
          lSize--;
        }
      }
      else if (last < pLast) {// Le cas inverse
        for (int lI = last; lI < pLast; lI++) {
          pages.add(obtainPage());
        }
      }
    }
    first = pFirst;
    last = pLast;
  }

  /**
   * Clear content of all pages.
   */
  public final void invalidateAll() {
    if (pages != null && !pages.isEmpty()) {
      for (PageCanvas lPage : pages) {
        if (lPage != null) {
          lPage.reset();
        }
      }
    }
  }

  /**
   * Clear content of all pages in the range to invalidate.
   * 
   * @param pFrom
   *          the position of the first page to clear
   * @param pTo
   *          the position of the last page to clear
   */
  public final void invalidateRange(int pFrom, int pTo) {
    if (pages != null && !pages.isEmpty()) {
      final int lFrom = Math.max(0, pFrom - first);
      final int lTo = Math.min(pages.size() - 1, pTo - first);
      for (int lIndex = lFrom; lIndex <= lTo; lIndex++) {
        final PageCanvas lPageInfos = pages.get(lIndex);
        if (lPageInfos != null) {
          lPageInfos.reset();
        }
      }
    }
  }

  public final boolean hasCurrent() {
    return current != null;
  }

  public final PageCanvas getCurrent() {
    return current;
  }

}
