/*
 * Stand-in for the Open Source Physics library's ToolForData: the data analysis tool that the
 * plots may hand their data to. No job of this program opens it, so the tool is only kept.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) {
    tool = dataTool;
  }
}
