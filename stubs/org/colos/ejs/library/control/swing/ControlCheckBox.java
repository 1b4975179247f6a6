// Stand-in for the EJS runtime's check box element: a JCheckBox for a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {

  public ControlCheckBox() {
    super(new JCheckBox());
    JCheckBox box = (JCheckBox) getObject();
    box.addActionListener(e -> userChange(null,"variable",box.isSelected()));
  }

  protected void setValue(String property, Object value) {
    JCheckBox box = (JCheckBox) getObject();
    if ("variable".equals(property)) box.setSelected(toBoolean(value));
    if ("text".equals(property)) box.setText(value.toString());
  }
}
