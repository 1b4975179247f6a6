// Stand-in for the EJS runtime's base of window elements.
package org.colos.ejs.library.control.swing;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {

  /** Set when an applet holds the window's content: the window is then never shown */
  public boolean captured;
  private boolean waitForReset, visible, exit;
  private final Window window;

  protected ControlWindow(Window window) {
    super(window);
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        userChange("onExit","visible",false);
        if (exit) System.exit(0);
      }
    });
  }

  protected void setValue(String property, Object value) {
    RootPaneContainer container = (RootPaneContainer) window;
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "layout": container.getContentPane().setLayout(toLayout(value,container.getContentPane())); break;
      case "background": container.getContentPane().setBackground(toColor(value)); break;
      case "location": window.setLocation(screenOrigin.x+toInts(value)[0],screenOrigin.y+toInts(value)[1]); break;
      case "size": window.setSize(toInts(value)[0],toInts(value)[1]); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
    }
  }

  /** Shows the windows that waited for the reset */
  public void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (!waitForReset && !captured && window.isVisible()!=visible) window.setVisible(visible);
  }
}
