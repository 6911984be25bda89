/*
 * Stand-in for the Open Source Physics library's 2D plotting panel. JFreeChart draws the axes,
 * titles and traces; each trace's colour, stroke and joining are read from the trace itself.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Paint;
import java.awt.Stroke;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeriesCollection;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends ChartPanel {
  private final XYSeriesCollection traces = new XYSeriesCollection();

  public PlottingPanel2D() {
    super(ChartFactory.createXYLineChart("", "", "", null, PlotOrientation.VERTICAL, false, false, false));
    getChart().getXYPlot().setDataset(traces);
    getChart().getXYPlot().setRenderer(new XYLineAndShapeRenderer() {
      private InteractiveTrace trace(int series) { return (InteractiveTrace) traces.getSeries(series); }

      @Override
      public Paint getItemPaint(int series, int item) { return trace(series).color; }

      @Override
      public Stroke getItemStroke(int series, int item) { return new BasicStroke((float) trace(series).stroke); }

      @Override
      public boolean getItemLineVisible(int series, int item) { return trace(series).connected; }

      @Override
      public boolean getItemShapeVisible(int series, int item) { return !trace(series).connected; }
    });
  }

  public void addTrace(InteractiveTrace trace) {
    traces.addSeries(trace);
  }
}
