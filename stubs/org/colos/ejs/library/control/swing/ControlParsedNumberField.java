// Stand-in for the EJS runtime's number field: a JTextField for a double variable.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {

  private double value = Double.NaN;
  private DecimalFormat format = new DecimalFormat("0.###");

  public ControlParsedNumberField() {
    super(new JTextField());
    JTextField field = (JTextField) getObject();
    Color background = field.getBackground();
    field.addActionListener(e -> {
      try { value = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException exc) {
        field.setBackground(Color.RED);
        return;
      }
      field.setBackground(background);
      userChange(null,"variable",value);
    });
  }

  /** The text is written again only when the value changes, so that typing is not overwritten */
  protected void setValue(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "variable":
        if (toDouble(value)==this.value) return;
        this.value = toDouble(value);
        break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      case "tooltip": field.setToolTipText(value.toString()); return;
      case "size": field.setPreferredSize(new Dimension(toInts(value)[0],toInts(value)[1])); return;
      default: return;
    }
    field.setText(format.format(this.value));
  }
}
