/*
 * Stand-in for the Easy Java Simulations library's number field element: a JTextField showing its
 * variable. A number typed and entered sets the variable; other text is refused, shown in pink,
 * and the variable keeps its value.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(8);
  private final Color normal = field.getBackground();

  public ControlParsedNumberField() {
    object = field;
    field.addActionListener(event -> {
      try {
        double number = Double.parseDouble(field.getText().trim());
        field.setBackground(normal);
        changed("variable", number);
      } catch (NumberFormatException e) {
        field.setBackground(Color.PINK);
      }
    });
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) {
      field.setText(String.format(Locale.US, "%.3f", dbl(value)));
      field.setBackground(normal);
    } else super.set(property, value);
  }
}
