/*
 * Stand-in for the Easy Java Simulations library's trace element: at every update of the view it
 * adds the point (x, y) to its InteractiveTrace; the view's reset clears it.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  public ControlTrace() {
    object = trace;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("x")) x = dbl(value);
    else if (property.equals("y")) y = dbl(value);
    else super.set(property, value);
  }

  @Override
  protected void refreshed() {
    trace.addPoint(x, y);
  }

  @Override
  protected void reset() {
    trace.clear();
  }
}
