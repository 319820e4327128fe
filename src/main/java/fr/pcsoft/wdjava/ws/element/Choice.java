/*
 * Particle created by ModelGroup.addChoice for a choice group. It adds no behaviour to Particle.
 */
package fr.pcsoft.wdjava.ws.element;

public class Choice extends Particle {

  public Choice() {
    super();
  }
}
