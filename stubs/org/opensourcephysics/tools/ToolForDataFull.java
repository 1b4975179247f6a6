// Stand-in for the Open Source Physics library's full data tool, which is not part of this program.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
