/*
 * Stand-in for the Easy Java Simulations library's LauncherApplet: the panel that a page or a
 * launcher shows the simulation in. It takes a window's content in place of the window.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LauncherApplet extends JPanel {
  public LauncherApplet() {
    super(new BorderLayout());
  }

  /** Moves the content of the model's window of that name into this applet; the window then stays hidden. */
  public void captureWindow(Model model, String windowName) {
    add(model._getView().getComponent(windowName), BorderLayout.CENTER);
  }
}
