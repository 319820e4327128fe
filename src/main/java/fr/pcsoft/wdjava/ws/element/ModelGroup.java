/*
 * Ordered container for the particles (choices and sequences) that make up a complex type's
 * content. Particles are created and appended through the add methods. ComplexType walks them with
 * iterator, and release frees them.
 */
package fr.pcsoft.wdjava.ws.element;

import java.util.Iterator;
import java.util.LinkedList;

public class ModelGroup implements Releasable {
  private LinkedList<Particle> children = null;

  public ModelGroup() {
    super();
  }

  public Choice addChoice() {
    Choice choice = new Choice();
    // The list is created on first add, so an empty group holds no list.
    if (children == null) {
      children = new LinkedList<Particle>();
    }
    children.add(choice);
    return choice;
  }

  public Sequence addSequence() {
    Sequence sequence = new Sequence();
    if (children == null) {
      children = new LinkedList<Particle>();
    }
    children.add(sequence);
    return sequence;
  }

  @Override
  public void release() {
    if (children != null) {
      // Each particle is released before the list is dropped, so elements and attributes it holds
      // are freed as well.
      for (Particle particle : children) {
        particle.release();
      }
      children.clear();
      children = null;
    }
  }

  public Iterator<Particle> iterator() {
    // Returns null rather than an empty iterator when nothing was added. Callers must check for
    // null, as ComplexType does.
    return children != null ? children.iterator() :null;
  }
}
