/*
 * Stand-in for the Open Source Physics library's OSPRuntime: the look and feel of the windows, and
 * whether a launcher hosts the program.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Set by a launcher that hosts the model; no launcher ships with this program. */
  public static boolean launcherMode = false;

  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the look and feel by its name ("Metal", "Nimbus", ...) or class name, and whether the
   * windows have decorations drawn by it. Returns false when no such look and feel is installed.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) name = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(name);
      return true;
    } catch (Exception e) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
  }
}
