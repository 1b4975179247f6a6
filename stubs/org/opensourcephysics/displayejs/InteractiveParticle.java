// Stand-in for the Open Source Physics library's particle: a rectangle or an ellipse of a size in world units.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements Drawable {

  public double x, y, sizex = 0.1, sizey = 0.1;
  public boolean enabled = true, ellipse = true;
  public Color color = Color.BLUE;

  /** Whether the world point is inside the particle */
  public boolean contains(double px, double py) {
    return Math.abs(px-x)<=Math.abs(sizex)/2 && Math.abs(py-y)<=Math.abs(sizey)/2;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int left = panel.xToPix(x-sizex/2), top = panel.yToPix(y+sizey/2);
    int width = panel.xToPix(x+sizex/2)-left, height = panel.yToPix(y-sizey/2)-top;
    g.setColor(color);
    if (ellipse) g.fillOval(left,top,width,height);
    else g.fillRect(left,top,width,height);
  }
}
