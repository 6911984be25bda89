/*
 * Stand-in for the Easy Java Simulations library's button element: a JButton whose click runs its
 * "action", then its second action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton() {
    object = button;
    button.addActionListener(event -> act(action));
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("action")) action = value.toString();
    else super.set(property, value);
  }
}
