/*
 * Stand-in for the Easy Java Simulations library's text field element: a JTextField showing its
 * "value".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  public ControlTextField() {
    object = field;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("value")) field.setText(value.toString());
    else if (property.equals("editable")) field.setEditable(bool(value));
    else super.set(property, value);
  }
}
