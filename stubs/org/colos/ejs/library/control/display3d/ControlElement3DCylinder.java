/*
 * Stand-in for the Easy Java Simulations library's 3D cylinder element: sets the ElementCylinder's
 * position, sizes and colours.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement {
  public ControlElement3DCylinder() {
    object = new ElementCylinder();
  }
}
