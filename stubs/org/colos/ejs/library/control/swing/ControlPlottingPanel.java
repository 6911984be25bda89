/*
 * Stand-in for the Easy Java Simulations library's plotting panel element: a PlottingPanel2D with
 * its titles and axis ranges; its traces are its children.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPopupMenu;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public ControlPlottingPanel() {
    object = panel;
  }

  /** "title", and per axis ("...X" or "...Y"): "title", "autoscale", "minimum", "maximum". */
  @Override
  protected void set(String property, Object value) {
    XYPlot plot = panel.getChart().getXYPlot();
    ValueAxis axis = property.endsWith("X") ? plot.getDomainAxis() : plot.getRangeAxis();
    if (property.equals("title")) panel.getChart().setTitle(value.toString());
    else if (property.matches("title[XY]")) axis.setLabel(value.toString());
    else if (property.matches("autoscale[XY]")) axis.setAutoRange(bool(value));
    else if (property.matches("minimum[XY]")) axis.setLowerBound(dbl(value));
    else if (property.matches("maximum[XY]")) axis.setUpperBound(dbl(value));
    else super.set(property, value);
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addTrace((InteractiveTrace) child.getObject());
  }

  @Override
  protected JPopupMenu getPopupMenu() { return panel.getPopupMenu(); }
}
