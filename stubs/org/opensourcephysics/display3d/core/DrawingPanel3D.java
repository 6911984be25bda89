/*
 * Stand-in for the Open Source Physics library's 3D drawing panel. The library's renderer is not
 * rebuilt: this plain Swing panel projects the scene box and its elements through the camera
 * (azimuth and altitude around the focus, distance to the screen, rotation) and draws them as
 * lines.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class DrawingPanel3D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double cameraAzimuth, cameraAltitude, cameraFocusX, cameraFocusY, cameraFocusZ, cameraRotation;
  public double cameraDistanceToScreen = 5;
  public final List<Element> elements = new ArrayList<>();

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
    setComponentPopupMenu(new JPopupMenu());
  }

  /** Where a point of the scene falls on the panel. */
  public Point2D project(double x, double y, double z) {
    x -= cameraFocusX;
    y -= cameraFocusY;
    z -= cameraFocusZ;
    double cosA = Math.cos(cameraAzimuth), sinA = Math.sin(cameraAzimuth);
    double cosE = Math.cos(cameraAltitude), sinE = Math.sin(cameraAltitude);
    double right = -sinA * x + cosA * y;
    double up = -sinE * (cosA * x + sinA * y) + cosE * z;
    double toCamera = cosE * (cosA * x + sinA * y) + sinE * z;
    double size = Math.max(maximumX - minimumX, Math.max(maximumY - minimumY, maximumZ - minimumZ));
    double distance = cameraDistanceToScreen * size;
    double scale = Math.min(getWidth(), getHeight()) / (1.6 * size) * distance / (distance - toCamera);
    double cosR = Math.cos(cameraRotation), sinR = Math.sin(cameraRotation);
    return new Point2D.Double(getWidth() / 2.0 + scale * (cosR * right - sinR * up),
        getHeight() / 2.0 - scale * (sinR * right + cosR * up));
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D graphics = (Graphics2D) g;
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics.setColor(Color.LIGHT_GRAY);
    double[][] range = {{minimumX, maximumX}, {minimumY, maximumY}, {minimumZ, maximumZ}};
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 1; axis < 8; axis <<= 1) {
        if ((corner & axis) != 0) continue;
        int other = corner | axis;
        graphics.draw(new Line2D.Double(
            project(range[0][corner & 1], range[1][(corner >> 1) & 1], range[2][corner >> 2]),
            project(range[0][other & 1], range[1][(other >> 1) & 1], range[2][other >> 2])));
      }
    }
    for (Element element : elements) element.draw(graphics, this);
  }
}
