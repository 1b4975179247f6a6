/*
 * Builds and keeps in step a Swing window for a driven mass-on-spring model. The window has a
 * drawing panel showing a wall, a spring and a draggable mass, a south strip with play/pause,
 * reset, a show-plot checkbox and k and E fields, and a north strip for the driving frequency and
 * amplitude. A separate dialog holds time plots and a phase-space plot. The constructor links the
 * view to the simulation and model, builds the elements on the Swing event thread, then registers
 * one listener per model variable. Values travel both ways: propagateValues copies model fields
 * into named view variables that element properties are bound to, and read(String) copies a
 * variable the user changed back into the model field of the same name. reset re-applies the fixed
 * and translated properties.
 */
package DalmeTix.Ch02_Intro.MassAndSpringComplete_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * EjsS View file
 *
 */
@SuppressWarnings("serial")

class MassAndSpringCompleteView extends EjsControl implements View {

// ---------------------------
// Variable declarations
// ---------------------------

  // Other variables
  private MassAndSpringCompleteSimulation _simulation = null;
  /**
   * Obtained in the constructor by casting _simulation.getModel(). Every read(String) and
   * propagateValues call goes through this reference.
   */
  private MassAndSpringComplete           _model      = null;

  // Declaration of the visualization elements
  public Component frame;
  /**
   * Every element field below is null until createControl assigns it from the cast result of
   * getObject(). Code that runs before that call must not touch these fields.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle wallParticle;
  public InteractiveSpring spring;
  public InteractiveParticle massParticle;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public JCheckBox showPlotCheckbox;
  public JPanel paramPanel;
  public JLabel kLabel;
  public JTextField kField;
  public JLabel energyLabel;
  public JTextField totalEnergyField;
  public JPanel forceParamPanel;
  public JLabel freqLabel;
  public JTextField freqField;
  public JLabel ampLabel;
  public JTextField ampField;
  public JDialog dialog;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace displacementTrace;
  public InteractiveTrace velocityTrace;
  public PlottingPanel2D phaseSpacePlottingPanel;
  public InteractiveTrace phaseSpaceTrace;

// ---------------------------
// Initialization method
// ---------------------------

  public MassAndSpringCompleteView (MassAndSpringCompleteSimulation _simulation, String _name, Frame _frame) {
    // The simulation, name and owner frame are handed to EjsControl before any target or element
    // is registered.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (MassAndSpringComplete) _simulation.getModel();
    // Registers the simulation and model under the names that the action strings in createControl
    // start with, such as "_model._onExit()" and "_model._method_for_resetButton_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before the first update() call below, so that propagation reads the reset
    // field values.
    _model.reset();

    initialize();
    // This flag stays off while the elements are built and the first values are pushed. It is
    // switched back on just before the listeners are added.
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is not set, getProperty returns null and new URL(null) throws
      // MalformedURLException. The empty catch below swallows it, so the user codebase is simply
      // left unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception _exc) { /* jnlp.codebase not set or invalid */ }
    update();
    // Element creation must run on the event dispatch thread. If the constructor is already on
    // that thread, createControl is called directly. Otherwise invokeAndWait blocks until it has
    // finished, so the element fields are set by the next line. If invokeAndWait is interrupted or
    // createControl throws, only a stack trace is printed and construction carries on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {public void run() {createControl();}});}
     catch (InvocationTargetException _exc) { _exc.printStackTrace(); }
     catch (InterruptedException  _exc) { _exc.printStackTrace(); }

    addElementsMenuEntries();
    // This second update runs after the elements exist, so their bound properties (x, y, showPlot,
    // _isPaused and so on) receive the current model values.
    update();
    setUpdateSimulation(true);
    // The same fifteen variable names appear here, in read(String) and in propagateValues. A new
    // model variable needs an entry in all three places, or its edits will not reach the model or
    // its changes will not reach the view.
    addListener("x", "apply(\"x\")");
    addListener("vx", "apply(\"vx\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("showPlot", "apply(\"showPlot\")");
    addListener("y", "apply(\"y\")");
    addListener("m", "apply(\"m\")");
    addListener("k", "apply(\"k\")");
    addListener("L", "apply(\"L\")");
    addListener("T", "apply(\"T\")");
    addListener("V", "apply(\"V\")");
    addListener("E", "apply(\"E\")");
    addListener("b", "apply(\"b\")");
    addListener("amp", "apply(\"amp\")");
    addListener("freq", "apply(\"freq\")");
  }

  /** No-op; values reach the view through propagateValues() */
  public void read () {}

  /** Initializes the view or some model variables when a variable has been modified in the control */
  public void read (String _reference) {
    // Each test is a separate if, not else-if, but at most one name can match. A name that is not
    // listed, or a null reference, matches nothing because "x".equals(null) is false, and the
    // model is left untouched.
    if ("x".equals(_reference)) _model.x = getDouble("x");
    if ("vx".equals(_reference)) _model.vx = getDouble("vx");
    if ("t".equals(_reference)) _model.t = getDouble("t");
    if ("dt".equals(_reference)) _model.dt = getDouble("dt");
    // showPlot is also the binding for the dialog's visible property, so writing it back here is
    // what keeps the checkbox and the dialog's visibility consistent.
    if ("showPlot".equals(_reference)) _model.showPlot = getBoolean("showPlot");
    if ("y".equals(_reference)) _model.y = getDouble("y");
    if ("m".equals(_reference)) _model.m = getDouble("m");
    if ("k".equals(_reference)) _model.k = getDouble("k");
    if ("L".equals(_reference)) _model.L = getDouble("L");
    if ("T".equals(_reference)) _model.T = getDouble("T");
    if ("V".equals(_reference)) _model.V = getDouble("V");
    if ("E".equals(_reference)) _model.E = getDouble("E");
    if ("b".equals(_reference)) _model.b = getDouble("b");
    if ("amp".equals(_reference)) _model.amp = getDouble("amp");
    if ("freq".equals(_reference)) _model.freq = getDouble("freq");
  }

  /** Updates all the values of the view variables from the value of the model variables */
  public void propagateValues () {
    // _isPlaying and _isPaused come from the simulation, not from the model, and have no entry in
    // read(String). _isPaused drives the mass's enabled state, the k field's editability and the
    // start/stop button, so these three change together when the simulation is paused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("x", _model.x);
    setValue("vx", _model.vx);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("showPlot", _model.showPlot);
    setValue("y", _model.y);
    setValue("m", _model.m);
    setValue("k", _model.k);
    setValue("L", _model.L);
    setValue("T", _model.T);
    setValue("V", _model.V);
    setValue("E", _model.E);
    setValue("b", _model.b);
    setValue("amp", _model.amp);
    setValue("freq", _model.freq);
  }

// ---------------------------
// Construction method
// ---------------------------

  private void createControl () {
    // This invisible 100 by 100 frame is added before the main frame and has no children in this
    // method.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame runs _model._onExit(). Each translateString call takes a key and a
    // default, here the title "Mass and Spring" and the size "395,328". Every element below also
    // gets the same _ejs_SecondAction_ string, updateAfterModelAction().
    frame = (Component) addElement(new ControlFrame(),"frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.frame.title","\"Mass and Spring\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.frame.size","\"395,328\""))
      .getObject();
    // The world range is fixed at x from 0 to 2 and y from -1 to 1, with autoscale off. square
    // keeps both axes at equal scale. Values wrapped in % signs, like BRmessage here, call model
    // methods, while bare names such as "x" or "y" bind to the view variables set in
    // propagateValues.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("maximumX","2")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","true")
      .setProperty("BRmessage","%_model._method_for_drawingPanel_BRmessage()%")
      .getObject();
    // The wall is a constant dark-gray rectangle at the origin, 0.2 wide and 0.6 tall. It is
    // disabled, so the user cannot interact with it.
    wallParticle = (InteractiveParticle) addElement(new ControlParticle(),"wallParticle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.6")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","DARKGRAY")
      .getObject();
    // The spring starts at x = 0.1, which is half of the wall's 0.2 width. Its horizontal extent
    // comes from a model method, and sizey is bound to y, so the spring's far end follows the
    // mass's height.
    spring = (InteractiveSpring) addElement(new ControlSpring(),"spring")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.1")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_spring_sizex()%")
      .setProperty("sizey","y")
      .setProperty("enabled","false")
      .setProperty("radius","0.05")
      .getObject();
    // The mass is drawn at the bound (x, y) position. It is enabled only while _isPaused is true,
    // so it can be dragged only when the simulation is paused. Both dragging and the action are
    // passed on to model methods.
    massParticle = (InteractiveParticle) addElement(new ControlParticle(),"massParticle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.2")
      .setProperty("enabled","_isPaused")
      .setProperty("dragaction","_model._method_for_massParticle_dragaction()")
      .setProperty("action","_model._method_for_massParticle_action()")
      .setProperty("style","ELLIPSE")
      .setProperty("color","MAGENTA")
      .getObject();
    // A south strip with a border layout. Buttons go west, the checkbox east and the parameter
    // fields in the centre.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","frame")
      .setProperty("layout","border:0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // A grid of 1 row and 2 columns holds the start/stop and reset buttons side by side.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","grid:1,2,0,0")
      .getObject();
    // The button is bound to _isPaused. While paused it shows the textOn label, "Play", and
    // pressing it runs actionOn. While running it shows "Pause" and runs actionOff.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"Play\""))
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"Pause\""))
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
      .getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // The checkbox and the dialog's visible property are both bound to showPlot, so ticking the
    // box shows the dialog and unticking it hides it.
    showPlotCheckbox = (JCheckBox) addElement(new ControlCheckBox(),"showPlotCheckbox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("variable","showPlot")
      .setProperty("text",_simulation.translateString("View.showPlotCheckbox.text","\"Show Plot\""))
      .getObject();
    // A horizontal box that lays out the k label and field, then the E label and field, in order.
    paramPanel = (JPanel) addElement(new ControlPanel(),"paramPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","hbox")
      .getObject();
    kLabel = (JLabel) addElement(new ControlLabel(),"kLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","paramPanel")
      .setProperty("text",_simulation.translateString("View.kLabel.text","\" k = \""))
      .getObject();
    // The k field edits the model's k through the "k" listener and read(String). Because editable
    // is bound to _isPaused, k can be changed only while paused. The format 0.### shows up to
    // three decimals, for example 2.5 appears as 2.5 and 1.23456 as 1.235.
    kField = (JTextField) addElement(new ControlParsedNumberField(),"kField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","paramPanel")
      .setProperty("variable","k")
      .setProperty("format",_simulation.translateString("View.kField.format","0.###"))
      .setProperty("editable","_isPaused")
      .setProperty("size",_simulation.translateString("View.kField.size","40,20"))
      .getObject();
    energyLabel = (JLabel) addElement(new ControlLabel(),"energyLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","paramPanel")
      .setProperty("text",_simulation.translateString("View.energyLabel.text","\" E = \""))
      .getObject();
    // E is display only: editable is fixed to false, so the energy value flows only from the model
    // to this field.
    totalEnergyField = (JTextField) addElement(new ControlParsedNumberField(),"totalEnergyField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","paramPanel")
      .setProperty("variable","E")
      .setProperty("format",_simulation.translateString("View.totalEnergyField.format","0.###"))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.totalEnergyField.size","40,20"))
      .getObject();
    // A north strip with centred flow layout holding the driving-force inputs.
    forceParamPanel = (JPanel) addElement(new ControlPanel(),"forceParamPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","frame")
      .setProperty("layout","flow:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    freqLabel = (JLabel) addElement(new ControlLabel(),"freqLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","forceParamPanel")
      .setProperty("text",_simulation.translateString("View.freqLabel.text","\"frequency =\""))
      .getObject();
    // The frequency field is bound to freq and formatted to two decimals. Unlike kField, no
    // editable binding to _isPaused is set here.
    freqField = (JTextField) addElement(new ControlParsedNumberField(),"freqField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","forceParamPanel")
      .setProperty("variable","freq")
      .setProperty("format",_simulation.translateString("View.freqField.format","0.00"))
      .setProperty("size",_simulation.translateString("View.freqField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.freqField.tooltip","external driving frequency"))
      .getObject();
    ampLabel = (JLabel) addElement(new ControlLabel(),"ampLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","forceParamPanel")
      .setProperty("text",_simulation.translateString("View.ampLabel.text","\"  amplitude =\""))
      .getObject();
    ampField = (JTextField) addElement(new ControlParsedNumberField(),"ampField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","forceParamPanel")
      .setProperty("variable","amp")
      .setProperty("format",_simulation.translateString("View.ampField.format","0.00"))
      .setProperty("size",_simulation.translateString("View.ampField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.ampField.tooltip","external driving amplitude"))
      .getObject();
    // The dialog uses a grid of 2 rows and 1 column, which stacks the time plot above the
    // phase-space plot. Its location of 400,0 places it just to the right of the main frame, which
    // sits at 0,0 with a default width of 395.
    dialog = (JDialog) addElement(new ControlDialog(),"dialog")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.dialog.title","\"Time Evolution\""))
      .setProperty("layout","grid:2,1,0,0")
      .setProperty("visible","showPlot")
      .setProperty("location","400,0")
      .setProperty("size",_simulation.translateString("View.dialog.size","\"392,475\""))
      .getObject();
    // Autoscale is on for both axes, with the y bounds set to -1 and 1.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dialog")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Displacement and Velocity\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Time\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Displacement and Velocity\""))
      .getObject();
    // Plots displacement against time t, with the y value supplied by a model method. maxpoints
    // keeps at most 300 points. norepeat is set to true, and connected draws the points as a line.
    displacementTrace = (InteractiveTrace) addElement(new ControlTrace(),"displacementTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","t")
      .setProperty("y","%_model._method_for_displacementTrace_y()%")
      .setProperty("maxpoints","300")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // Plots velocity vx against the same time axis as the displacement trace, in red, with the
    // same 300-point limit.
    velocityTrace = (InteractiveTrace) addElement(new ControlTrace(),"velocityTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","t")
      .setProperty("y","vx")
      .setProperty("maxpoints","300")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .getObject();
    // The phase-space panel has no position property; its place comes from being the second child
    // in the dialog's 2 by 1 grid.
    phaseSpacePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"phaseSpacePlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dialog")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.phaseSpacePlottingPanel.title","\"Phase Space\""))
      .setProperty("titleX",_simulation.translateString("View.phaseSpacePlottingPanel.titleX","\"Displacement\""))
      .setProperty("titleY",_simulation.translateString("View.phaseSpacePlottingPanel.titleY","\"Velocity\""))
      .getObject();
    // Plots velocity against displacement, with x supplied by a model method. Unlike the two time
    // traces, no maxpoints is set here.
    phaseSpaceTrace = (InteractiveTrace) addElement(new ControlTrace(),"phaseSpaceTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","phaseSpacePlottingPanel")
      .setProperty("x","%_model._method_for_phaseSpaceTrace_x()%")
      .setProperty("y","vx")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
  }

  /**
   * Re-applies the constant and translated properties set in createControl, so the texts, sizes,
   * ranges and styles return to their starting values. Properties bound to variables or model
   * methods, such as the mass's x, y, enabled and actions, are not set again here. They keep
   * following propagateValues.
   */
  public void reset() {
    getElement("frame")
      .setProperty("title",_simulation.translateString("View.frame.title","\"Mass and Spring\""))
      .setProperty("visible","true");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("maximumX","2")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","true");
    getElement("wallParticle")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.6")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","DARKGRAY");
    getElement("spring")
      .setProperty("x","0.1")
      .setProperty("y","0")
      .setProperty("enabled","false")
      .setProperty("radius","0.05");
    getElement("massParticle")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.2")
      .setProperty("style","ELLIPSE")
      .setProperty("color","MAGENTA");
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonsPanel");
    getElement("startStopButton")
      .setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"Play\""))
      .setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"Pause\""));
    getElement("resetButton")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""));
    getElement("showPlotCheckbox")
      .setProperty("text",_simulation.translateString("View.showPlotCheckbox.text","\"Show Plot\""));
    getElement("paramPanel");
    getElement("kLabel")
      .setProperty("text",_simulation.translateString("View.kLabel.text","\" k = \""));
    getElement("kField")
      .setProperty("format",_simulation.translateString("View.kField.format","0.###"))
      .setProperty("size",_simulation.translateString("View.kField.size","40,20"));
    getElement("energyLabel")
      .setProperty("text",_simulation.translateString("View.energyLabel.text","\" E = \""));
    getElement("totalEnergyField")
      .setProperty("format",_simulation.translateString("View.totalEnergyField.format","0.###"))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.totalEnergyField.size","40,20"));
    getElement("forceParamPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("freqLabel")
      .setProperty("text",_simulation.translateString("View.freqLabel.text","\"frequency =\""));
    getElement("freqField")
      .setProperty("format",_simulation.translateString("View.freqField.format","0.00"))
      .setProperty("size",_simulation.translateString("View.freqField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.freqField.tooltip","external driving frequency"));
    getElement("ampLabel")
      .setProperty("text",_simulation.translateString("View.ampLabel.text","\"  amplitude =\""));
    getElement("ampField")
      .setProperty("format",_simulation.translateString("View.ampField.format","0.00"))
      .setProperty("size",_simulation.translateString("View.ampField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.ampField.tooltip","external driving amplitude"));
    getElement("dialog")
      .setProperty("title",_simulation.translateString("View.dialog.title","\"Time Evolution\""));
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Displacement and Velocity\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Time\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Displacement and Velocity\""));
    getElement("displacementTrace")
      .setProperty("maxpoints","300")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    getElement("velocityTrace")
      .setProperty("maxpoints","300")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED");
    getElement("phaseSpacePlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.phaseSpacePlottingPanel.title","\"Phase Space\""))
      .setProperty("titleX",_simulation.translateString("View.phaseSpacePlottingPanel.titleX","\"Displacement\""))
      .setProperty("titleY",_simulation.translateString("View.phaseSpacePlottingPanel.titleY","\"Velocity\""));
    getElement("phaseSpaceTrace")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
  // The superclass reset runs only after all the properties above have been restored.
  super.reset();
  }
}
