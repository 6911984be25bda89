/*
 * Stand-in for the Open Source Physics library's group of 3D elements, as the view uses it: a set
 * of arrows. Arrow i starts at (x, y, z) and points along (sizeX, sizeY, sizeZ), where an array
 * gives its i-th entry and a number serves every arrow; min(numberOfElements, arrays' length)
 * arrows are drawn.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class Group implements Element {
  private static final double HEAD = 8, HEAD_ANGLE = 0.4;
  public Object x = 0.0, y = 0.0, z = 0.0, sizeX = 0.0, sizeY = 0.0, sizeZ = 0.0;
  public int numberOfElements;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  public double lineWidth = 1;

  /** How many arrows are drawn. */
  public int count() {
    int count = numberOfElements;
    for (Object value : new Object[] {x, y, z, sizeX, sizeY, sizeZ}) {
      if (value instanceof double[]) count = Math.min(count, ((double[]) value).length);
    }
    return count;
  }

  private static double at(Object value, int i) {
    return value instanceof double[] ? ((double[]) value)[i] : (Double) value;
  }

  @Override
  public void draw(Graphics2D graphics, DrawingPanel3D panel) {
    if (!visible) return;
    graphics.setColor(lineColor);
    graphics.setStroke(new BasicStroke((float) lineWidth));
    for (int i = 0, count = count(); i < count; i++) {
      Point2D tail = panel.project(at(x, i), at(y, i), at(z, i));
      Point2D tip = panel.project(at(x, i) + at(sizeX, i), at(y, i) + at(sizeY, i), at(z, i) + at(sizeZ, i));
      graphics.draw(new Line2D.Double(tail, tip));
      double angle = Math.atan2(tip.getY() - tail.getY(), tip.getX() - tail.getX());
      for (double side : new double[] {-HEAD_ANGLE, HEAD_ANGLE}) {
        graphics.draw(new Line2D.Double(tip.getX(), tip.getY(),
            tip.getX() - HEAD * Math.cos(angle + side), tip.getY() - HEAD * Math.sin(angle + side)));
      }
    }
  }
}
