// Stand-in for the EJS runtime's label element: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {

  public ControlLabel() { super(new JLabel()); }

  protected void setValue(String property, Object value) {
    // This stub applies only the text property; the EJS label also handles others, such as its
    // image.
    if ("text".equals(property)) ((JLabel) getObject()).setText(value.toString());
  }
}
