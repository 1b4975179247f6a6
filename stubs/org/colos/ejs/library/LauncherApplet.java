// Stand-in for the EJS runtime's applet that runs a simulation in a browser.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"serial","removal"})
public class LauncherApplet extends JApplet {

  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this);
  }

  /** Moves the content of the view's window into the applet; the window is never shown by itself */
  public void captureWindow(AbstractModel model, String name) {
    ControlWindow window = (ControlWindow) model.getView().getElement(name);
    window.captured = true;
    setContentPane(((RootPaneContainer) window.getObject()).getContentPane());
    setPreferredSize(((Component) window.getObject()).getSize());
  }
}
