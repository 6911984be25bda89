/*
 * Drives Gauss3Dline through its view's Swing controls on the event-dispatch thread, then checks
 * the model's fields and the view's elements against the physics of a line of charge. Most tests
 * call start() to build the model and view. closeWindows resets and disposes every window after
 * each test. Sliders are moved by scaling a value into their integer range, and text fields by
 * setting text and firing their action. One test launches StartAndClose in a JVM of its own to
 * check the start options and the exit code.
 */
package Final_Project.Gauss3Dline_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.jfree.chart.axis.ValueAxis;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** The jobs of the program, run through Gauss3Dline as main() builds it, driving its controls as a user would. */
class Gauss3DlineTest {
  /**
   * Only a showing frame with exactly this title counts as the main window.
   */
  private static final String TITLE = "Electric Field of a Line of Charge";
  private Gauss3Dline model;
  private Gauss3DlineView view;

  /**
   * The shared initialization runs first, then the model is built with no arguments and its view
   * is kept for the checks.
   */
  private void start() {
    Gauss3Dline._common_initialization(new String[0]);
    model = new Gauss3Dline(new String[0]);
    view = model._view;
  }

  @AfterEach
  void closeWindows() throws Exception {
    // Reset pauses the simulation's timer, so no animation keeps stepping into the next test. It
    // is skipped where no model was built.
    if (model != null) onEdt(() -> view.reset.doClick());
    // Also closes help and description-page windows that a test opened.
    onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run, so the assertions that follow see its effect;
    // an exception inside it surfaces through the throws clause.
    SwingUtilities.invokeAndWait(action);
  }

  /** Moves the knob of a slider over minimum..maximum to the value, as a drag would. */
  private static void slide(JSliderDouble slider, double minimum, double maximum, double value) throws Exception {
    // The value's fraction of the range is scaled to the slider's maximum and rounded, taking the
    // integer range to start at 0. For example, 0.5 on 0.1..2 is 0.4/1.9 ≈ 0.21 of the maximum.
    // That rounding is why the tests compare r and L within 0.002.
    onEdt(() -> slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum())));
  }

  private static void type(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      // Fires the field's action listeners as pressing Enter would, so the typed text is applied.
      field.postActionEvent();
    });
  }

  private static Frame showingFrame(String title) {
    // Gives null when no showing frame has that title, so hidden or disposed frames never match.
    return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && title.equals(f.getTitle())).findFirst().orElse(null);
  }

  @Test
  void mainWindowHoldsEveryControl() {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    assertSame(frame, showingFrame(TITLE));
    assertEquals(new Dimension(743, 675), frame.getSize());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    // The four BorderLayout regions hold the sliders, the 3D panel, the charts' panel and the
    // buttons.
    assertSame(view.sliders, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.drawingPanel3D, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
    assertSame(view.ButtonsPanel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertSame(view.RightPanel, view.Flux_v__Radius.getParent());
    assertSame(view.RightPanel, view.Electric_Field_v__Radius.getParent());
    assertSame(view.ButtonsPanel, view.field2.getParent());
  }

  /** Runs in a JVM of its own: main with the start options, then a user's closing of the main window. */
  public static class StartAndClose {
    /**
     * Exit code 2 means an option was not applied; 3 means closing the window did not end the
     * program within 20 seconds.
     */
    public static void main(String[] args) throws Exception {
      Gauss3Dline.main(args);
      Frame frame = showingFrame(TITLE);
      // -_doNotDecorateWindows comes after -_decorateWindows, so the later option is expected to
      // win. The location check expects screen 7 to be past the screens present, so
      // setDefaultScreen leaves the origin at (0,0).
      if (frame == null || !UIManager.getLookAndFeel().getName().equals("Nimbus")
          || JFrame.isDefaultLookAndFeelDecorated() || !frame.getLocation().equals(new Point())) System.exit(2);
      // Closing the main window runs its onExit, and outside a launcher or EJS the view then calls
      // System.exit(0).
      SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(20000);
      System.exit(3);
    }
  }

  @Test
  void startOptionsApplyAndClosingTheMainWindowEndsTheProgram() throws Exception {
    // Starts a second JVM with the same Java and class path; inheritIO shows its output here.
    Process program = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-Dscreen=7", "-cp", System.getProperty("java.class.path"), StartAndClose.class.getName(),
        "-_decorateWindows", "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows").inheritIO().start();
    // waitFor gives false if the program is still running after 60 seconds.
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }

  @Test
  void firstStateIsTheInitPagesCharge() {
    start();
    // The relations below, taken from later tests, give these numbers. qenc = lamda·L, so L ≈
    // 2.739/5 ≈ 0.548. n = (int)|4·qenc| = (int)10.96 = 10. Flux = qenc/permitivity, so
    // permitivity ≈ 8.84. E = lamda/(2π·r·permitivity) = 5/(2π·0.01·8.84) ≈ 9.
    assertEquals(5.0, model.lamda);
    assertEquals(0.01, model.r, "the radius slider's minimum must not clamp the model's r");
    assertEquals(2.739, model.qenc, 0.001);
    assertEquals(10, model.n);
    assertEquals(9.0, model.E, 1e-9);
    assertEquals(0.310, model.Flux, 0.001);
    // The number fields show three decimals.
    assertEquals("9.000", view.field.getText());
    assertEquals("0.310", view.field2.getText());
    assertEquals(new Color(250, 0, 0), view.cylinder3D.fillColor);
    // Positive charge shows the three outward arrow sets and hides the three inward ones.
    assertTrue(view.arrowSet3D.visible && view.arrowSet3D3.visible && view.arrowSet3D4.visible);
    assertFalse(view.arrowSet3D2.visible || view.arrowSet3D22.visible || view.arrowSet3D23.visible);
    assertEquals(10, view.arrowSet3D.count());
  }

  @Test
  void playRunsAt25FramesASecond() throws Exception {
    start();
    onEdt(() -> view.play.doClick());
    Thread.sleep(1000);
    double[] radius = new double[1];
    onEdt(() -> radius[0] = model.r);
    // Each step adds 0.01 to r from 0.01, so this counts steps. At 25 frames a second about 25 are
    // expected, and 10..30 allows for timer slack.
    long steps = Math.round((radius[0] - 0.01) / 0.01);
    assertTrue(steps >= 10 && steps <= 30, steps + " steps in a second");
    assertTrue(model._simulation.isPlaying());
    assertTrue(view.trace.getItemCount() > 1);
  }

  @Test
  void stepGrowsTheRadiusUntil2() throws Exception {
    start();
    onEdt(() -> view.step.doClick());
    // One step takes r from 0.01 to 0.02. E scales as 1/r, so it halves from 9 to 4.5.
    assertEquals(0.02, model.r, 1e-12);
    assertEquals("4.500", view.field.getText());
    assertEquals(0.01 * 9.0 / 0.02, model.E, 1e-9);
    // Setting r near 2 directly: after the step from 1.995, dr is expected to be 0, and one more
    // step leaves r at 2.005, so growth stops just past 2.
    model.r = 1.995;
    onEdt(() -> view.step.doClick());
    assertEquals(0.0, model.dr);
    onEdt(() -> view.step.doClick());
    assertEquals(2.005, model.r, 1e-12);
  }

  @Test
  void resetReturnsToTheFirstState() throws Exception {
    start();
    // A negative charge and a running animation give reset a slider change, a timer and trace
    // points to undo.
    slide(view.charge_density, -19, 19, -7);
    onEdt(() -> view.play.doClick());
    Thread.sleep(200);
    onEdt(() -> view.reset.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals(0.01, model.r);
    assertEquals(5.0, model.lamda);
    // Reset clears the traces, then its update adds the single first point.
    assertEquals(1, view.trace.getItemCount());
    assertEquals(1, view.trace2.getItemCount());
    assertEquals(new Color(250, 0, 0), view.cylinder3D.fillColor);
  }

  @Test
  void chargeDensitySliderSetsChargeColourAndArrows() throws Exception {
    start();
    // At -5, qenc = lamda·L turns negative, the cylinder turns blue, the inward sets show, and n
    // uses the absolute value of 4·qenc.
    slide(view.charge_density, -19, 19, -5);
    assertEquals(model.lamda * model.L, model.qenc, 1e-12);
    assertTrue(model.lamda < -4.9 && model.lamda > -5.1);
    assertEquals((int) Math.abs(4 * model.qenc), model.n);
    assertEquals(model.lamda / (2 * model.r * model.permitivity * Math.PI), model.E, 1e-9);
    assertEquals(new Color(0, 0, 250), view.cylinder3D.fillColor);
    assertFalse(view.arrowSet3D.visible || view.arrowSet3D3.visible || view.arrowSet3D4.visible);
    assertTrue(view.arrowSet3D2.visible && view.arrowSet3D22.visible && view.arrowSet3D23.visible);
    assertEquals(model.n, view.arrowSet3D22.count());
    // assertSame shows the arrow set's sizeX is the model's negx array itself.
    assertSame(model.negx, view.arrowSet3D22.sizeX);

    // At zero charge n is 0, so the shown inward sets draw no arrows, and the cylinder is grey.
    slide(view.charge_density, -19, 19, 0);
    assertEquals(0.0, model.qenc);
    assertEquals(new Color(200, 200, 200), view.cylinder3D.fillColor);
    assertTrue(view.arrowSet3D2.visible, "zero charge shows the inward sets");
    assertEquals(0, view.arrowSet3D2.count());
  }

  @Test
  void radiusSliderChangesTheFieldNotTheFlux() throws Exception {
    start();
    // E·r stays fixed as r changes, and Flux depends only on the enclosed charge, not on r.
    double flux = model.Flux, fieldTimesRadius = model.E * model.r;
    slide(view.gaussian_radius, 0.1, 2, 0.5);
    assertEquals(0.5, model.r, 0.002);
    assertEquals(fieldTimesRadius / model.r, model.E, 1e-9);
    assertEquals(flux, model.Flux);
    assertEquals(model.r, view.cylinder3D2.sizeX);
    assertEquals(model.r, view.cylinder3D2.sizeY);
    // The slider titles are rebuilt from the current values at each update.
    assertEquals("Radius of Gaussian Surface (m)= (0.5)", ((TitledBorder) view.gaussian_radius.getBorder()).getTitle());
    assertEquals("Charge density (in \u03bcC/m) = 5.0", ((TitledBorder) view.charge_density.getBorder()).getTitle());
  }

  @Test
  void lengthSliderChangesTheEnclosedCharge() throws Exception {
    start();
    double field = model.E;
    // With L = 1.5, qenc = 5·1.5 = 7.5, Flux = 7.5/permitivity and n = (int)30 = 30, while E,
    // which depends only on lamda and r, stays.
    slide(view.Length_of_Gaussian_Cylinder, 0.1, 2, 1.5);
    assertEquals(1.5, model.L, 0.002);
    assertEquals(5.0 * model.L, model.qenc, 1e-12);
    assertEquals(model.qenc / model.permitivity, model.Flux, 1e-12);
    assertEquals((int) (4 * model.qenc), model.n);
    assertEquals(model.n, view.arrowSet3D.count());
    assertEquals(field, model.E);
    assertEquals(model.L, view.cylinder3D2.sizeZ);
  }

  @Test
  void largestChargeAndLengthGive152Arrows() throws Exception {
    start();
    // Largest values: qenc = 19·2 = 38, so n = 4·38 = 152 arrows.
    slide(view.charge_density, -19, 19, 19);
    slide(view.Length_of_Gaussian_Cylinder, 0.1, 2, 2);
    assertEquals(38.0, model.qenc, 1e-9);
    assertEquals(152, model.n);
    assertEquals(19 / (2 * model.r * model.permitivity * Math.PI), model.E, 1e-9);
    assertEquals(38 / model.permitivity, model.Flux, 1e-9);
    assertEquals(152, view.arrowSet3D.count());
  }

  @Test
  void numberFieldsSetTheirVariableAndRefuseOtherText() throws Exception {
    start();
    // With the constraints page off, the next update does not overwrite the typed E and Flux.
    model._setPageEnabled("Cons Page", false);
    Color normal = view.field.getBackground();
    // Text that is not a number leaves E at 9 and turns the field pink. A valid number restores
    // the normal background.
    type(view.field, "abc");
    assertEquals(9.0, model.E, 1e-9);
    assertEquals(Color.PINK, view.field.getBackground());
    type(view.field, "3.5");
    assertEquals(3.5, model.E);
    assertEquals(normal, view.field.getBackground());
    type(view.field2, "-1.25");
    assertEquals(-1.25, model.Flux);
  }

  @Test
  void tracesTakeOnePointPerRadius() throws Exception {
    start();
    // Three steps plus the first point give four points, at r = 0.01, 0.02, 0.03 and 0.04.
    for (int i = 0; i < 3; i++) onEdt(() -> view.step.doClick());
    InteractiveTrace flux = view.trace, field = view.trace2;
    assertEquals(4, flux.getItemCount());
    assertEquals(4, field.getItemCount());
    for (int i = 0; i < 4; i++) {
      double r = 0.01 * (i + 1);
      assertEquals(r, flux.getX(i).doubleValue(), 1e-12);
      // Flux does not change with r, so every flux point has the same y.
      assertEquals(model.Flux, flux.getY(i).doubleValue(), 1e-12);
      assertEquals(model.lamda / (2 * r * model.permitivity * Math.PI), field.getY(i).doubleValue(), 1e-9);
    }
    // The flux chart's vertical axis is fixed at ±1.5, while the field chart's scales itself.
    ValueAxis fluxAxis = view.Flux_v__Radius.getChart().getXYPlot().getRangeAxis();
    assertFalse(fluxAxis.isAutoRange());
    assertEquals(-1.5, fluxAxis.getLowerBound());
    assertEquals(1.5, fluxAxis.getUpperBound());
    assertTrue(view.Electric_Field_v__Radius.getChart().getXYPlot().getRangeAxis().isAutoRange());
  }

  @Test
  void helpBoxFollowsHelpFlagAndClosingHidesIt() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isShowing());
    // helpFlag is set directly, and the following update shows the help window.
    model.helpFlag = true;
    model.helpLabel = "Hide Help";
    onEdt(() -> view.update());
    assertTrue(help.isShowing());
    assertEquals("Help", help.getTitle());
    assertEquals(new Dimension(860, 210), help.getSize());
    assertEquals(6, help.getContentPane().getComponentCount());
    // Closing the help window clears the flag and puts the label back, so the window stays hidden.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.helpFlag);
    assertEquals("Show Help", model.helpLabel);
    assertFalse(help.isShowing());
  }

  @Test
  void descriptionPageOpensFromTheDrawingPanelsMenu() throws Exception {
    start();
    onEdt(() -> {
      // The menu's page entries are made only as it becomes visible, so it must be shown before
      // the entry is looked up.
      JPopupMenu menu = view.drawingPanel3D.getComponentPopupMenu();
      menu.show(view.drawingPanel3D, 10, 10);
      Arrays.stream(menu.getComponents()).filter(c -> c instanceof JMenuItem)
          .map(c -> (JMenuItem) c).filter(item -> item.getText().equals("Electric Field (1D)")).findFirst().orElseThrow().doClick();
      menu.setVisible(false);
    });
    JFrame page = (JFrame) showingFrame("Electric Field (1D)");
    assertEquals(new Dimension(558, 355), page.getSize());
    // The page window holds a scroll pane around a read-only HTML editor pane.
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    String shown = text.getDocument().getText(0, text.getDocument().getLength());
    assertTrue(shown.contains("Gaussian cylinder"), shown);
  }

  @Test
  void modelPaneIsTheMainWindowsContentForALauncher() {
    // Given a launcher frame, the main window's content is returned unshown. Its four children are
    // the BorderLayout regions.
    Component pane = Gauss3Dline.getModelPane(new String[0], new JFrame());
    assertTrue(pane instanceof JComponent);
    assertEquals(null, showingFrame(TITLE));
    assertEquals(4, ((JComponent) pane).getComponentCount());
  }

  @Test
  void appletCapturesTheMainWindow() {
    LauncherApplet applet = new LauncherApplet();
    // With an applet, the main window's content is moved into the applet and the window itself
    // stays hidden.
    model = new Gauss3Dline(null, null, null, applet, new String[0], false);
    view = model._view;
    assertTrue(model._isApplet());
    assertSame(view.getComponent("MainWindow"), applet.getComponent(0));
    assertFalse(view.MainWindow.isShowing());
  }

  @Test
  void pagesCanBeDisabledAndAnUnknownPageIsReported() throws Exception {
    start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is captured to read the warning, and finally restores it even if the call throws.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Evol page", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Evol page", printed.toString().trim());
    // Page names match case-sensitively: "Evol page" is reported as unknown, while "Evol Page" is
    // found. With it disabled, a step leaves r at 0.01.
    model._setPageEnabled("Evol Page", false);
    onEdt(() -> view.step.doClick());
    assertEquals(0.01, model.r);
    assertEquals("Final Project/", Gauss3Dline._getModelDirectory());
    assertEquals(new Dimension(743, 698), Gauss3Dline._getEjsAppletDimension());
  }
}
