// Stand-in for the Open Source Physics library's resource loader: finds files on a search path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<String>();

  /** A folder of the class path, or a URL */
  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The first existing resource of that name on the search path, or null */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      try {
        URL url = path.contains(":") ? new URL(path+name) : ResourceLoader.class.getClassLoader().getResource(path+name);
        if (url!=null) {
          url.openStream().close();
          return url;
        }
      }
      catch (Exception exc) { /* not on this path */ }
    }
    return null;
  }
}
