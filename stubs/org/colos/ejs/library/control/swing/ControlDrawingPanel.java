// Stand-in for the EJS runtime's drawing panel element: a DrawingPanel2D holding the drawables of its children.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { super(panel); }

  protected void setValue(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      case "square": panel.square = toBoolean(value); break;
      case "BRmessage": panel.brMessage = value.toString(); break;
    }
  }

  protected void addChild(ControlElement child) {
    ((DrawingPanel2D) getObject()).drawables.add((Drawable) child.getObject());
  }

  public void update() {
    super.update();
    ((DrawingPanel2D) getObject()).repaint();
  }
}
