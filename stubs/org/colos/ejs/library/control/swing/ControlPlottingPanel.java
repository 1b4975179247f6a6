// Stand-in for the EJS runtime's plotting panel element: a PlottingPanel2D.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void setValue(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      default: super.setValue(property,value);
    }
  }
}
