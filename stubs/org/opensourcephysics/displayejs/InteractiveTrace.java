/*
 * Stand-in for the Open Source Physics library's trace: the points a plot joins, kept as a
 * JFreeChart series, with the colour, stroke and joining the plot draws it with.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.jfree.data.xy.XYSeries;

public class InteractiveTrace extends XYSeries {
  private static int traces;
  public Color color = Color.BLACK;
  public double stroke = 1;
  public boolean connected = true;
  /** When true, a point equal to the last one is not added again. */
  public boolean norepeat;

  public InteractiveTrace() {
    super(traces++, false, true);
  }

  public void addPoint(double x, double y) {
    int last = getItemCount() - 1;
    if (!norepeat || last < 0 || getX(last).doubleValue() != x || getY(last).doubleValue() != y) add(x, y);
  }
}
