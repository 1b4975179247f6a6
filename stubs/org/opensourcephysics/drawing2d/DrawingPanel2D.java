// Stand-in for the Open Source Physics library's 2D drawing panel: draws its drawables in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;
  public String brMessage;
  public final List<Drawable> drawables = new ArrayList<Drawable>();
  /** The visible world, after autoscale */
  protected double xmin, xmax, ymin, ymax;
  private double scaleX = 1, scaleY = 1, originX, originY;

  public DrawingPanel2D() { setBackground(java.awt.Color.WHITE); }

  /** The room left around the drawing */
  protected Insets margins() { return new Insets(5,5,5,5); }

  public int xToPix(double x) { return (int) Math.round(originX+scaleX*x); }

  public int yToPix(double y) { return (int) Math.round(originY-scaleY*y); }

  public double pixToX(int pixel) { return (pixel-originX)/scaleX; }

  public double pixToY(int pixel) { return (originY-pixel)/scaleY; }

  /** The world to show: the given one, or the traces' points on an axis that autoscales */
  private void setScales() {
    xmin = minimumX; xmax = maximumX; ymin = minimumY; ymax = maximumY;
    double[] range = {Double.MAX_VALUE,-Double.MAX_VALUE,Double.MAX_VALUE,-Double.MAX_VALUE};
    for (Drawable drawable : drawables) {
      if (drawable instanceof InteractiveTrace) for (double[] point : ((InteractiveTrace) drawable).points) {
        range[0] = Math.min(range[0],point[0]); range[1] = Math.max(range[1],point[0]);
        range[2] = Math.min(range[2],point[1]); range[3] = Math.max(range[3],point[1]);
      }
    }
    if (autoscaleX && range[0]<range[1]) { xmin = range[0]; xmax = range[1]; }
    if (autoscaleY && range[2]<range[3]) { ymin = range[2]; ymax = range[3]; }
    Insets margins = margins();
    double width = getWidth()-margins.left-margins.right, height = getHeight()-margins.top-margins.bottom;
    scaleX = width/(xmax-xmin);
    scaleY = height/(ymax-ymin);
    if (square) scaleX = scaleY = Math.min(scaleX,scaleY);
    originX = margins.left+(width-scaleX*(xmax-xmin))/2-scaleX*xmin;
    originY = margins.top+(height-scaleY*(ymax-ymin))/2+scaleY*ymax;
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    setScales();
    Graphics2D g = (Graphics2D) graphics;
    for (Drawable drawable : drawables) drawable.draw(this,g);
    if (brMessage!=null) {
      g.setColor(java.awt.Color.BLACK);
      g.drawString(brMessage,getWidth()-g.getFontMetrics().stringWidth(brMessage)-5,getHeight()-5);
    }
  }
}
