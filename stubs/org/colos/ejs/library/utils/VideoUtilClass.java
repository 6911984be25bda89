/*
 * Stand-in for the Easy Java Simulations library's video capture tool. The simulation makes one,
 * but no job of this program records a video, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
