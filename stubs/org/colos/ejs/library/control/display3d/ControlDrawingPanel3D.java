/*
 * Stand-in for the Easy Java Simulations library's 3D drawing panel element: a DrawingPanel3D
 * with the scene box and camera it is given, drawing its children, redrawn at every update.
 */
package org.colos.ejs.library.control.display3d;

import javax.swing.JPopupMenu;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public ControlDrawingPanel3D() {
    object = panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.elements.add((Element) child.getObject());
  }

  @Override
  protected void refreshed() {
    panel.repaint();
  }

  @Override
  protected JPopupMenu getPopupMenu() { return panel.getComponentPopupMenu(); }
}
