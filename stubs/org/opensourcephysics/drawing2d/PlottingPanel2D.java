// Stand-in for the Open Source Physics library's plotting panel: a drawing panel with a frame, titles and axis ranges.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.text.DecimalFormat;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {

  public String title = "", titleX = "", titleY = "";

  protected Insets margins() { return new Insets(25,55,40,15); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    Insets m = margins();
    int right = getWidth()-m.right, bottom = getHeight()-m.bottom, height = g.getFontMetrics().getAscent();
    DecimalFormat format = new DecimalFormat("0.##");
    g.setColor(Color.BLACK);
    g.drawRect(m.left,m.top,right-m.left,bottom-m.top);
    g.drawString(format.format(xmin),m.left,bottom+height+2);
    drawRight(g,format.format(xmax),right,bottom+height+2);
    drawRight(g,format.format(ymin),m.left-3,bottom);
    drawRight(g,format.format(ymax),m.left-3,m.top+height);
    drawCentered(g,title,(m.left+right)/2,m.top-6);
    drawCentered(g,titleX,(m.left+right)/2,getHeight()-6);
    g.rotate(-Math.PI/2);
    drawCentered(g,titleY,-(m.top+bottom)/2,height+2);
  }

  private static void drawRight(Graphics2D g, String text, int x, int y) {
    g.drawString(text,x-g.getFontMetrics().stringWidth(text),y);
  }

  private static void drawCentered(Graphics2D g, String text, int x, int y) {
    g.drawString(text,x-g.getFontMetrics().stringWidth(text)/2,y);
  }
}
