package fr.pcsoft.wdjava.ws.element;

/**
 * Particle created by ModelGroup.addSequence for a sequence group. It adds no behaviour to
 * Particle.
 */
public class Sequence extends Particle {

  public Sequence() {
    super();
  }
}
