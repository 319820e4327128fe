/*
 * Stores cache entries in insertion order and keeps a cursor over them, with two flags that
 * describe the last access. Public positions are 1-based and are converted to the 0-based index,
 * and getPosition converts back. first, last, next, previous and seek move the cursor, while
 * valueAt, lookup and findIndex also set the flags. A miss sets outOfRange, clears valid and
 * returns an empty WDChaine instead of null. Every method except release is synchronized on the
 * list.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PageList
{
   /**
    * 0-based cursor that stays -1 until the first add or navigation, so getPosition reports 0 for
    * a fresh list.
    */
   private int index = -1;
   private boolean outOfRange = false;
   /**
    * True when the last navigation or search landed on an entry; hasCurrent reads it.
    */
   private boolean valid = false;
   private ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();

   public synchronized void replaceAt(WDObjet key, WDObjet value, int index)
   {
      int i = index - 1;
      // A position outside the list is ignored, and the cursor and flags stay as they were.
      if (i >= 0 && i < size())
      {
         WDObjet keyClone = key.getClone();
         WDObjet valueClone = value.getClone();
         // Removing and reinserting at i keeps the entry at the same position, so replaceAt with
         // position 2 on three entries changes only the second.
         entries.remove(i);
         CacheEntry entry = new CacheEntry(keyClone, valueClone);
         entries.add(i, entry);
      }
   }

   public synchronized boolean isOutOfRange()
   {
      return outOfRange;
   }

   public synchronized WDObjet first()
   {
      if (!entries.isEmpty())
      {
         index = 0;
         outOfRange = false;
         valid = true;
         CacheEntry entry = entries.get(index);
         return entry.getValue();
      }
      valid = false;
      outOfRange = true;
      return new WDChaine("");
   }

   public synchronized WDObjet next()
   {
      // At the end of the list this fails without moving the cursor, so a loop can call next until
      // isOutOfRange turns true.
      if (!entries.isEmpty() && index + 1 < entries.size())
      {
         ++index;
         outOfRange = false;
         valid = true;
         CacheEntry entry = entries.get(index);
         return entry.getValue();
      }
      outOfRange = true;
      valid = false;
      return new WDChaine("");
   }

   public synchronized WDObjet valueAt(int index)
   {
      // Reads by 1-based position without moving the cursor, though it still updates the flags.
      int i = index - 1;
      if (i >= 0 && i < entries.size())
      {
         valid = true;
         outOfRange = false;
         CacheEntry entry = entries.get(i);
         return entry.getValue();
      }
      valid = false;
      outOfRange = true;
      return new WDChaine("");
   }

   public synchronized int findIndex(WDObjet key)
   {
      valid = false;
      outOfRange = false;
      int i = 0;

      for (Iterator iter = entries.iterator(); iter.hasNext(); i++)
      {
         CacheEntry entry = (CacheEntry) iter.next();
         // Matches against each entry's value, not its key, and also requires the same type name,
         // so a number does not match a stored value of another numeric type.
         if (key.getNomType().equals(entry.getValue().getNomType()) && key.opEgal(entry.getValue(), 0))
         {
            valid = true;
            index = i;
            break;
         }
      }


      if (valid)
      {
         // The break leaves i at the match, so a hit on the first entry returns 1 and moves the
         // cursor there; a miss leaves the cursor unchanged and returns -1.
         return i + 1;
      }
      outOfRange = true;
      return -1;
   }

   public synchronized WDObjet lookup(WDObjet key)
   {
      valid = false;
      outOfRange = false;
      int i = 0;
      WDObjet result = null;

      for (Iterator iter = entries.iterator(); iter.hasNext(); i++)
      {
         CacheEntry entry = (CacheEntry) iter.next();
         // Two numeric keys are compared by value even when their types differ; any other pair
         // must also share a type name, so a number never matches a string key.
         if (key.isNumerique() && entry.getKey().isNumerique())
         {
            if (key.opEgal(entry.getKey(), 0))
            {
               result = entry.getValue();
               valid = true;
               index = i;
               break;
            }
         }
         else if (key.getNomType().equals(entry.getKey().getNomType()) && key.opEgal(entry.getKey(), 0))
         {
            result = entry.getValue();
            valid = true;
            index = i;
            break;
         }
      }


      if (result != null)
      {
         return result;
      }
      outOfRange = true;
      return new WDChaine("");
   }

   public synchronized WDObjet seek(int pos)
   {
      int i = pos - 1;
      if (i >= 0 && i < entries.size())
      {
         index = i;
         valid = true;
         outOfRange = false;
         CacheEntry entry = entries.get(i);
         return entry.getValue();
      }
      valid = false;
      outOfRange = true;
      return new WDChaine("");
   }

   public synchronized void removeAt(int index)
   {
      int i = index - 1;
      if (i >= 0 && i < entries.size())
      {
         entries.remove(i);
         // The cursor keeps its number after removal; the flags go out of range only when the
         // removed entry was the last one, for example removing position 3 of 3.
         if (i < 0 || i >= entries.size())
         {
            outOfRange = true;
            valid = false;
         }
      }
      else
      {
         outOfRange = true;
         valid = false;
      }
   }

   public synchronized WDObjet previous()
   {
      // On the first entry this fails and leaves the cursor at 0.
      if (!entries.isEmpty() && index - 1 >= 0)
      {
         --index;
         outOfRange = false;
         valid = true;
         CacheEntry entry = entries.get(index);
         return entry.getValue();
      }
      outOfRange = true;
      valid = false;
      return new WDChaine("");
   }

   public synchronized WDObjet currentKey()
   {
      // Returns null rather than an empty string so that CacheManager.currentKey can detect a
      // missing current entry.
      if (index >= 0 && index < size())
      {
         CacheEntry entry = entries.get(index);
         return entry.getKey();
      }
      return null;
   }

   public synchronized WDObjet last()
   {
      if (!entries.isEmpty())
      {
         index = entries.size() - 1;
         outOfRange = false;
         valid = true;
         CacheEntry entry = entries.get(index);
         return entry.getValue();
      }
      valid = false;
      outOfRange = true;
      return new WDChaine("");
   }

   public synchronized void clear()
   {
      entries.clear();
   }

   public synchronized void add(WDObjet key, WDObjet value)
   {
      WDObjet keyClone = key.getClone();
      WDObjet valueClone = value.getClone();
      CacheEntry entry = new CacheEntry(keyClone, valueClone);
      entries.add(entry);
      // The first add puts the cursor on the new entry, but valid stays false until a navigation
      // call.
      if (index == -1)
      {
         index = 0;
      }
   }

   public synchronized void sort(boolean reverseOrder)
   {
      EntryComparator comparator = new EntryComparator(reverseOrder);
      // Sorting reorders the entries under the cursor while index keeps its number, so the current
      // entry can change.
      Collections.sort(entries, comparator);
   }

   public synchronized int getPosition()
   {
      return index + 1;
   }

   public synchronized int size()
   {
      return entries.size();
   }

   public synchronized boolean hasCurrent()
   {
      return valid;
   }

   public void release()
   {
      // Not synchronized. It clears each entry and drops the list, so the PageList must not be
      // used afterwards; CacheManager calls it only after taking the cache out of its map.
      if (entries != null)
      {
         if (!entries.isEmpty())
         {
            Iterator iterator = entries.iterator();

            while (iterator.hasNext())
            {
               CacheEntry entry = (CacheEntry) iterator.next();
               if (entry != null)
               {
                  entry.clear();
               }
            }

            entries.clear();
         }
         entries = null;
      }
   }
}
