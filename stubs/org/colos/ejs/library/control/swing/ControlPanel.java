/*
 * Stand-in for the Easy Java Simulations library's panel element: a JPanel with the layout, size
 * and colours it is given.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() {
    object = new JPanel();
  }
}
