/*
 * Stand-in for the Easy Java Simulations library's 3D arrow set element: sets the Group's arrows
 * (numbers or arrays), their number, visibility and colours.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Group;

public class ControlArrowSet3D extends ControlElement {
  public ControlArrowSet3D() {
    object = new Group();
  }
}
