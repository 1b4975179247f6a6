// Stand-in for the Open Source Physics library's runtime settings.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /** The data export tool is not part of this program */
  public static boolean loadExportTool = true;

  /** Sets an installed look and feel, by its name or class name; decorated windows let it draw their frames */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
          JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
          return;
        }
        catch (Exception exc) { break; }
      }
    }
    System.err.println("Look and feel not installed: "+name);
  }
}
