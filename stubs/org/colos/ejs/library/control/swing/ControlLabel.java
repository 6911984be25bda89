/*
 * Stand-in for the Easy Java Simulations library's label element: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public ControlLabel() {
    object = label;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else super.set(property, value);
  }
}
