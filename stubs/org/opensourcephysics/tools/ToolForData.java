// Stand-in for the Open Source Physics library's data tool, which is not part of this program.
package org.opensourcephysics.tools;

public class ToolForData {

  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
