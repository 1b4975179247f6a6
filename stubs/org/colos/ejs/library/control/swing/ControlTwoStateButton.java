// Stand-in for the EJS runtime's two-state button: its boolean variable picks its text and action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {

  private boolean on;
  private String textOn = "", textOff = "";

  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(e -> userChange(on ? "actionOn" : "actionOff"));
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      default: return;
    }
    ((JButton) getObject()).setText(on ? textOn : textOff);
  }
}
