/*
 * Stand-in for the Easy Java Simulations library's window element: a JFrame whose children go in
 * its content. With "waitForReset" it shows only after the view's first reset; a window whose
 * content was taken by a launcher or an applet never shows. Closing it runs "onClosing" and the
 * second action, or hides it; with "exit" it then runs "onExit" and ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waiting, exit;
  private String onExit, onClosing;

  public ControlFrame() {
    object = frame;
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (onClosing != null) act(onClosing);
        else frame.setVisible(false);
        if (exit) exit(onExit);
      }
    });
  }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": {
        int[] size = ints(value);
        frame.setSize(size[0], size[1]);
        break;
      }
      case "visible": visible = bool(value); show(); break;
      case "waitForReset": waiting = bool(value); break;
      case "exit": exit = bool(value); break;
      case "onExit": onExit = value.toString(); break;
      case "onClosing": onClosing = value.toString(); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void reset() {
    waiting = false;
    show();
  }

  private void show() {
    boolean show = visible && !waiting && frame.getContentPane().getParent() == frame.getLayeredPane();
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}
