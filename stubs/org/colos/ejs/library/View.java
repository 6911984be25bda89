/*
 * Stand-in for the Easy Java Simulations library's View: what the simulation and the applet ask
 * of the view that Gauss3DlineView implements (through EjsControl).
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  /** The element's Swing component; for a window, its content. */
  Component getComponent(String name);

  /** Copies the view's variable of that name into the model. */
  void read(String name);

  void update();

  void reset();
}
