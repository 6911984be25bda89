/*
 * Stand-in for the Open Source Physics library's full data analysis tool; see ToolForData.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
