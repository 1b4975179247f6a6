// Stand-in for the EJS runtime's particle element: an InteractiveParticle that the mouse drags when enabled.
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticle extends ControlElement {

  public ControlParticle() { this(new InteractiveParticle()); }

  protected ControlParticle(InteractiveParticle particle) { super(particle); }

  protected void setValue(String property, Object value) {
    InteractiveParticle particle = (InteractiveParticle) getObject();
    switch (property) {
      case "x": particle.x = toDouble(value); break;
      case "y": particle.y = toDouble(value); break;
      case "sizex": particle.sizex = toDouble(value); break;
      case "sizey": particle.sizey = toDouble(value); break;
      case "enabled": particle.enabled = toBoolean(value); break;
      case "style": particle.ellipse = "ELLIPSE".equals(value); break;
      case "color": particle.color = toColor(value); break;
    }
  }

  /** In its drawing panel, the mouse drags the particle: it sets x and y and runs dragaction, then action on release */
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property,value);
    if ("parent".equals(property)) {
      InteractiveParticle particle = (InteractiveParticle) getObject();
      DrawingPanel2D panel = (DrawingPanel2D) control.getElement(value).getObject();
      MouseAdapter mouse = new MouseAdapter() {
        private boolean dragging;
        public void mousePressed(MouseEvent event) {
          dragging = particle.enabled && particle.contains(panel.pixToX(event.getX()),panel.pixToY(event.getY()));
        }
        public void mouseDragged(MouseEvent event) {
          if (dragging) userChange("dragaction","x",panel.pixToX(event.getX()),"y",panel.pixToY(event.getY()));
        }
        public void mouseReleased(MouseEvent event) {
          if (dragging) userChange("action");
          dragging = false;
        }
      };
      panel.addMouseListener(mouse);
      panel.addMouseMotionListener(mouse);
    }
    return this;
  }
}
