// Stand-in for the EJS runtime's frame element: a JFrame.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {
  public ControlFrame() { super(new JFrame()); }
}
