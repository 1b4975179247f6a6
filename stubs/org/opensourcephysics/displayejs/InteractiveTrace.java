// Stand-in for the Open Source Physics library's trace: the points of a curve, drawn joined or as dots.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements Drawable {

  public double x, y;
  /** At most this many points, the oldest dropped; 0 for no limit */
  public int maxPoints;
  public boolean noRepeat, connected = true;
  public Color color = Color.BLACK;
  public final List<double[]> points = new ArrayList<double[]>();

  /** Adds a point, unless it repeats the last one and noRepeat is set */
  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size()-1);
    if (noRepeat && last!=null && last[0]==px && last[1]==py) return;
    points.add(new double[] {px,py});
    if (maxPoints>0 && points.size()>maxPoints) points.remove(0);
  }

  public void clear() { points.clear(); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    int[] previous = null;
    for (double[] point : points) {
      int[] pixel = {panel.xToPix(point[0]),panel.yToPix(point[1])};
      if (connected && previous!=null) g.drawLine(previous[0],previous[1],pixel[0],pixel[1]);
      else g.fillRect(pixel[0],pixel[1],1,1);
      previous = pixel;
    }
  }
}
