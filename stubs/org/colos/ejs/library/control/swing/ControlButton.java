// Stand-in for the EJS runtime's button element: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {

  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(e -> userChange("action"));
  }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) ((JButton) getObject()).setText(value.toString());
  }
}
