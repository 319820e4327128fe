/*
 * Gives access to two components of the same CalendarComponent subtype through first and second.
 */
package fr.pcsoft.wdjava.agenda;

/*package*/
interface ItemSource<T extends CalendarComponent> {
   T first();
   T second();
}
