/*
 * Tests the mass and spring simulation end to end: each test builds the model, which builds its
 * view and windows, then drives it through the view's Swing components and checks the model's
 * fields, the widgets and the traces. Component actions run on the event dispatch thread through
 * onEdt, and conditions that depend on the running timer are polled with waitFor. The model and
 * view fields are set either by start or by the applet test. closeWindows runs after every test,
 * so each test begins with no window open.
 */
package DalmeTix.Ch02_Intro.MassAndSpringComplete_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import appletviewer.AppletViewer;

public class MassAndSpringCompleteTest {

  /**
   * Set by start() or by the applet test; closeWindows pauses it only when it is non-null.
   */
  private MassAndSpringComplete model;
  private MassAndSpringCompleteView view;

  private void start() {
    // Building the model with no arguments also creates and shows its view, which is then read
    // from _view.
    model = new MassAndSpringComplete(new String[0]);
    view = model._view;
  }

  /**
   * invokeAndWait blocks until the runnable has run on the event dispatch thread, so assertions
   * placed after a call see its effects.
   */
  private static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  private static void waitFor(Callable<Boolean> condition) throws Exception {
    // Polls at most 200 times, 50 ms apart, so about 10 seconds. The final assertTrue makes a
    // condition that never holds fail the test instead of passing silently.
    for (int i = 0; i<200 && !condition.call(); i++) Thread.sleep(50);
    assertTrue(condition.call());
  }

  /**
   * dispatchEvent delivers the press, drag and release synchronously to the panel's listeners.
   * Press and drag carry BUTTON1_DOWN_MASK; the release carries no modifiers.
   */
  private void drag(int x0, int y0, int x1, int y1) {
    DrawingPanel2D panel = view.drawingPanel;
    panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_PRESSED,0,InputEvent.BUTTON1_DOWN_MASK,x0,y0,1,false,MouseEvent.BUTTON1));
    panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_DRAGGED,0,InputEvent.BUTTON1_DOWN_MASK,x1,y1,0,false,MouseEvent.BUTTON1));
    panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_RELEASED,0,0,x1,y1,1,false,MouseEvent.BUTTON1));
  }

  private static List<double[]> points(InteractiveTrace trace) { return trace.points; }

  private static JFrame showingFrame(String title) {
    // get() throws NoSuchElementException when no showing frame has exactly this title, which
    // fails the calling test.
    return (JFrame) Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && title.equals(frame.getTitle())).findFirst().get();
  }

  /**
   * Throws on an empty list, so callers rely on a trace holding at least one point.
   */
  private static double[] last(List<double[]> points) { return points.get(points.size()-1); }

  @After
  public void closeWindows() throws Exception {
    // Stops the simulation loop before the windows go, so that no step runs after this test ends.
    if (model!=null) onEdt(() -> model._pause());
    // Disposes every window, including applet hosts and description pages, not only the model's
    // own frames.
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void startOpensTheWindows() throws Exception {
    start();
    JFrame frame = (JFrame) view.frame;
    assertTrue(frame.isShowing());
    assertEquals("Mass and Spring",frame.getTitle());
    assertEquals(new Rectangle(0,0,395,328),frame.getBounds());
    assertEquals("frequency =",view.freqLabel.getText());
    assertEquals("2.00",view.freqField.getText());
    assertEquals("0.20",view.ampField.getText());
    assertEquals("time=0.00",view.drawingPanel.brMessage);
    assertEquals("Play",view.startStopButton.getText());
    assertEquals("Reset",view.resetButton.getText());
    assertEquals("1",view.kField.getText());
    // The energy shown scales with k: it is 0.125 here at k = 1 and 0.25 once
    // typedNumbersSetTheModel sets k to 2.
    assertEquals("0.125",view.totalEnergyField.getText());
    assertFalse(view.totalEnergyField.isEditable());
    assertTrue(view.showPlotCheckbox.isSelected());
    assertEquals("Show Plot",view.showPlotCheckbox.getText());
    assertTrue(view.dialog.isShowing());
    assertEquals("Time Evolution",view.dialog.getTitle());
    assertEquals(new Rectangle(400,0,392,475),view.dialog.getBounds());
    assertEquals("Displacement and Velocity",view.plottingPanel.title);
    assertEquals("Time",view.plottingPanel.titleX);
    assertEquals("Phase Space",view.phaseSpacePlottingPanel.title);
    assertEquals("Velocity",view.phaseSpacePlottingPanel.titleY);
    // The window element named _TOP_SECRET_ exists in the view but must stay hidden.
    assertFalse(((Window) view.getElement("_TOP_SECRET_").getObject()).isShowing());
  }

  @Test
  public void playAndPauseRunTheModel() throws Exception {
    start();
    onEdt(() -> view.startStopButton.doClick());
    assertEquals("Pause",view.startStopButton.getText());
    // kField stays locked while the model runs and is editable again once it pauses.
    assertFalse(view.kField.isEditable());
    waitFor(() -> model.t>0.5);
    onEdt(() -> view.startStopButton.doClick());
    double t = model.t;
    // t is sampled right after pausing. If it is unchanged 300 ms later, no further step ran.
    Thread.sleep(300);
    assertEquals(t,model.t,0);
    assertNotEquals(1.5,model.x,1e-6);
    assertEquals("Play",view.startStopButton.getText());
    assertTrue(view.kField.isEditable());
    // The status message uses the "0.00" pattern and the energy field uses "0.###", both applied
    // to the paused values.
    assertEquals("time="+new DecimalFormat("0.00").format(t),view.drawingPanel.brMessage);
    assertEquals(new DecimalFormat("0.###").format(model.E),view.totalEnergyField.getText());
  }

  @Test
  public void solverFollowsTheFreeOscillation() throws Exception {
    start();
    model.b = 0;
    model.amp = 0;
    while (model.t<1-1e-9) model.step();
    // With b and amp set to 0, stepping until t reaches 1 must match 1 + 0.5*cos(t) within 1e-3,
    // which is 1 + 0.5*0.5403 ≈ 1.2702. The 1e-9 in the loop bound stops it at the step that lands
    // on 1, even when summed step sizes fall just short.
    assertEquals(1+0.5*Math.cos(1),model.x,1e-3);
  }

  @Test
  public void resetRestoresTheInitialState() throws Exception {
    start();
    // k is changed before playing so the test can show that reset brings k back to 1 as well as x,
    // vx and t.
    onEdt(() -> { model.k = 3; view.startStopButton.doClick(); });
    waitFor(() -> model.t>0.3);
    onEdt(() -> view.resetButton.doClick());
    assertEquals(1.5,model.x,0);
    assertEquals(0,model.vx,0);
    assertEquals(0,model.t,0);
    assertEquals(1,model.k,0);
    assertEquals("Play",view.startStopButton.getText());
    assertEquals("0.125",view.totalEnergyField.getText());
    assertEquals("time=0.00",view.drawingPanel.brMessage);
    // After reset each trace holds exactly one point, the one for the restored state.
    for (InteractiveTrace trace : new InteractiveTrace[] {view.displacementTrace,view.velocityTrace,view.phaseSpaceTrace}) assertEquals(1,points(trace).size());
  }

  @Test
  public void tracesFollowTheModel() throws Exception {
    start();
    onEdt(() -> view.startStopButton.doClick());
    waitFor(() -> model.t>0.5);
    // Pausing and updating the view in one task adds a point for the model's current state, so the
    // last points can be compared exactly with t, x - L and vx.
    onEdt(() -> { view.startStopButton.doClick(); view.update(); });
    assertArrayEquals(new double[] {model.t,model.x-model.L},last(points(view.displacementTrace)),0);
    assertArrayEquals(new double[] {model.t,model.vx},last(points(view.velocityTrace)),0);
    assertArrayEquals(new double[] {model.x-model.L,model.vx},last(points(view.phaseSpaceTrace)),0);
    for (InteractiveTrace trace : new InteractiveTrace[] {view.displacementTrace,view.velocityTrace,view.phaseSpaceTrace}) {
      List<double[]> points = points(trace);
      assertTrue(points.size()>5);
      // Neighbouring points must differ, so every stored point records a new state of the model.
      for (int i = 1; i<points.size(); i++) assertFalse(Arrays.equals(points.get(i-1),points.get(i)));
    }
  }

  @Test
  public void timeTracesKeepTheirLastPoints() throws Exception {
    start();
    // 350 steps outnumber the 300 points the time traces keep. The checks below show they drop the
    // oldest points, since the last velocity point still has the current t.
    onEdt(() -> { for (int i = 0; i<350; i++) { model.step(); model.update(); view.update(); } });
    assertEquals(300,points(view.displacementTrace).size());
    assertEquals(300,points(view.velocityTrace).size());
    assertEquals(model.t,last(points(view.velocityTrace))[0],0);
  }

  @Test
  public void showPlotShowsAndHidesTheDialog() throws Exception {
    start();
    // The checkbox starts ticked, so the first click hides the dialog and clears showPlot, and the
    // second click brings both back.
    onEdt(() -> view.showPlotCheckbox.doClick());
    assertFalse(model.showPlot);
    assertFalse(view.dialog.isShowing());
    onEdt(() -> view.showPlotCheckbox.doClick());
    assertTrue(model.showPlot);
    assertTrue(view.dialog.isShowing());
    // Closing the dialog from its window also clears showPlot and unticks the checkbox.
    onEdt(() -> view.dialog.dispatchEvent(new WindowEvent(view.dialog,WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showPlot);
    assertFalse(view.showPlotCheckbox.isSelected());
  }

  @Test
  public void typedNumbersSetTheModel() throws Exception {
    start();
    // postActionEvent fires the field's action as if Enter were pressed.
    onEdt(() -> { view.kField.setText("2"); view.kField.postActionEvent(); });
    assertEquals(2,model.k,0);
    assertEquals("0.25",view.totalEnergyField.getText());
    // Unparsable text leaves k at 2 and turns the field background red.
    onEdt(() -> { view.kField.setText("abc"); view.kField.postActionEvent(); });
    assertEquals(2,model.k,0);
    assertEquals(Color.RED,view.kField.getBackground());
  }

  @Test
  public void draggingTheMassWhilePaused() throws Exception {
    start();
    DrawingPanel2D panel = view.drawingPanel;
    onEdt(() -> {
      panel.paintImmediately(0,0,panel.getWidth(),panel.getHeight());
      // The drag starts at (1.5, 0), where the mass rests after start.
      drag(panel.xToPix(1.5),panel.yToPix(0),panel.xToPix(0.8),panel.yToPix(0.3));
    });
    // Comparing with pixToX(xToPix(0.8)) absorbs the rounding of 0.8 to a whole pixel.
    assertEquals(panel.pixToX(panel.xToPix(0.8)),model.x,1e-9);
    assertEquals(0,model.y,0);
    assertEquals(0,model.vx,0);
    // Dragging while paused changes x without adding a point to the displacement trace.
    assertEquals(1,points(view.displacementTrace).size());
    onEdt(() -> {
      view.startStopButton.doClick();
      double x = model.x;
      // The whole block runs as one task on the event dispatch thread, so no timer step can run in
      // between. Any change to x could only come from the drag, and there must be none while the
      // model plays.
      drag(panel.xToPix(x),panel.yToPix(0),panel.xToPix(1.6),panel.yToPix(0));
      assertEquals(x,model.x,0);
    });
  }

  @Test
  public void appletShowsTheSimulationInItsHost() throws Exception {
    MassAndSpringCompleteApplet applet = new MassAndSpringCompleteApplet();
    // show() runs the applet's init and start and shows the host frame. The drawing panel must
    // then sit inside the host while the model's own frame stays hidden.
    JFrame host = AppletViewer.show(applet);
    model = (MassAndSpringComplete) applet._model;
    view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel,host));
    assertTrue(view.drawingPanel.isShowing());
    assertFalse(view.frame.isShowing());
    assertTrue(view.dialog.isShowing());
    onEdt(() -> view.startStopButton.doClick());
    waitFor(() -> model.t>0.3);
    onEdt(() -> applet._reset());
    assertEquals(0,model.t,0);
  }

  @Test
  public void descriptionPagesOpenFromTheMenu() throws Exception {
    MassAndSpringComplete.main(new String[0]);
    // The drawing panel is the first component of the main frame's content pane, and its popup
    // menu lists the description pages.
    DrawingPanel2D panel = (DrawingPanel2D) showingFrame("Mass and Spring").getContentPane().getComponent(0);
    JPopupMenu menu = panel.getComponentPopupMenu();
    String[][] pages = {{"Introduction","sin(freq t)"},{"Activities","sqrt(k/m)"}};
    assertEquals(pages.length,menu.getComponentCount());
    for (int i = 0; i<pages.length; i++) {
      JMenuItem item = (JMenuItem) menu.getComponent(i);
      assertEquals(pages[i][0],item.getText());
      onEdt(() -> item.doClick());
      JFrame window = showingFrame(pages[i][0]);
      assertEquals(new Dimension(573,420),window.getSize());
      JEditorPane page = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
      String text = pages[i][1];
      // The page may load in the background, so the test polls the document text until it contains
      // the expected phrase.
      waitFor(() -> page.getDocument().getText(0,page.getDocument().getLength()).contains(text));
    }
  }

  @Test
  public void lookAndFeelArgument() throws Exception {
    String before = UIManager.getLookAndFeel().getName();
    // An unknown look and feel name leaves the current one in place. -_doNotDecorateWindows is
    // passed on both runs.
    MassAndSpringComplete.main(new String[] {"-_lookAndFeel","NoSuchLook","-_doNotDecorateWindows"});
    assertEquals(before,UIManager.getLookAndFeel().getName());
    try {
      MassAndSpringComplete.main(new String[] {"-_lookAndFeel","Nimbus","-_doNotDecorateWindows"});
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
    }
    finally { UIManager.setLookAndFeel(new javax.swing.plaf.metal.MetalLookAndFeel()); }
  }
}
