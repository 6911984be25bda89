/*
 * Stand-in for the Open Source Physics library's 3D element: what a DrawingPanel3D draws.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

public interface Element {
  void draw(Graphics2D graphics, DrawingPanel3D panel);
}
