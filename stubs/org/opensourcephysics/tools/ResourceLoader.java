/*
 * Stand-in for the Open Source Physics library's ResourceLoader: it finds the program's files on
 * the class path, in the folders added as search paths.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  public static void addSearchPath(String path) {
    searchPaths.add(0, path);
  }

  /** The resource of that name in the first search path that holds it, or null. */
  public static URL getResource(String name) {
    name = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) return url;
    }
    return null;
  }
}
