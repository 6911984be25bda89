/*
 * Stand-in for the Easy Java Simulations library's slider element: a JSliderDouble bound to its
 * variable. Only the user's moves of the knob are passed on; the model's values only show.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing;

  public ControlSlider() {
    object = slider;
    slider.addChangeListener(event -> {
      if (showing) return;
      slider.takeKnobValue();
      changed("variable", slider.getDoubleValue());
    });
  }

  @Override
  protected void set(String property, Object value) {
    showing = true;
    switch (property) {
      case "variable":
      case "value": slider.setDoubleValue(dbl(value)); break;
      case "minimum": slider.minimum = dbl(value); break;
      case "maximum": slider.maximum = dbl(value); break;
      case "format": slider.setFormat(value.toString()); break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default: super.set(property, value);
    }
    showing = false;
  }
}
