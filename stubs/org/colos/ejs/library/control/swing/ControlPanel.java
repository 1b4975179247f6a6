// Stand-in for the EJS runtime's panel element: a JPanel.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {

  public ControlPanel() { super(new JPanel()); }

  protected void setValue(String property, Object value) {
    JPanel panel = (JPanel) getObject();
    if ("layout".equals(property)) panel.setLayout(toLayout(value,panel));
    // This stub sets a lowered etched border whatever the value; EJS applies the border type
    // named.
    if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); // LOWERED_ETCHED
  }
}
