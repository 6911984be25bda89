/*
 * Stand-in for the Open Source Physics library's 3D cylinder: centred at (x, y, z), along z, with
 * the full extents sizeX, sizeY, sizeZ; drawn filled with fillColor or as an outline.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementCylinder implements Element {
  private static final int SIDES = 24;
  public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
  public boolean drawingFill = true;
  public Color fillColor = Color.LIGHT_GRAY, lineColor = Color.BLACK;

  @Override
  public void draw(Graphics2D graphics, DrawingPanel3D panel) {
    for (int side = 0; side < SIDES; side++) {
      Path2D face = new Path2D.Double();
      for (int k = 0; k < 4; k++) {
        double angle = 2 * Math.PI * (side + (k == 1 || k == 2 ? 1 : 0)) / SIDES;
        Point2D point = panel.project(x + sizeX / 2 * Math.cos(angle), y + sizeY / 2 * Math.sin(angle),
            z + sizeZ * (k < 2 ? -0.5 : 0.5));
        if (k == 0) face.moveTo(point.getX(), point.getY());
        else face.lineTo(point.getX(), point.getY());
      }
      face.closePath();
      graphics.setColor(drawingFill ? fillColor : lineColor);
      if (drawingFill) graphics.fill(face);
      else graphics.draw(face);
    }
  }
}
