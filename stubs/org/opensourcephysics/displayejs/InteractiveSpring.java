// Stand-in for the Open Source Physics library's spring: a coil from (x,y) to (x+sizex,y+sizey).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveParticle {

  private static final int COILS = 8;
  /** The half-width of the coil */
  public double radius = 0.1;

  public InteractiveSpring() { color = java.awt.Color.BLACK; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = 2*COILS+2;
    int[] xs = new int[n], ys = new int[n];
    double length = Math.max(Math.hypot(sizex,sizey),1e-9), nx = -sizey/length*radius, ny = sizex/length*radius;
    for (int i = 0; i<n; i++) {
      double along = Math.min(Math.max((i-0.5)/(n-2),0),1), side = i==0 || i==n-1 ? 0 : i%2==0 ? 1 : -1;
      xs[i] = panel.xToPix(x+along*sizex+side*nx);
      ys[i] = panel.yToPix(y+along*sizey+side*ny);
    }
    g.setColor(color);
    g.drawPolyline(xs,ys,n);
  }
}
