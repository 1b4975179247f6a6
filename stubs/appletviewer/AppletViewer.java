// Stand-in for the browser that hosted applets: shows one applet, named on the command line, in a window.
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletViewer implements AppletStub {

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    show(applet).addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
  }

  /** Puts the applet in a window, then calls its init() and start() */
  public static JFrame show(Applet applet) {
    JFrame window = new JFrame(applet.getClass().getSimpleName());
    window.add(applet);
    applet.setStub(new AppletViewer());
    applet.init();
    applet.start();
    window.pack();
    window.setVisible(true);
    return window;
  }

  /** The classes folder */
  public URL getCodeBase() { return AppletViewer.class.getProtectionDomain().getCodeSource().getLocation(); }

  public URL getDocumentBase() { return getCodeBase(); }

  public boolean isActive() { return true; }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) {}
}
