// Stand-in for the EJS runtime's control: the variables, elements, listeners and method calls of a view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {

  /** The menu of the drawing panels */
  public final JPopupMenu elementsMenu = new JPopupMenu();

  final Map<String,Object> variables = new HashMap<String,Object>();
  boolean updateSimulation = true;
  private final Object defaultTarget;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private URL userCodebase;

  /** An applet takes the place of the window named replaceName through LauncherApplet.captureWindow() */
  public EjsControl(Object defaultTarget, String replaceName, Frame replaceOwnerFrame) {
    this.defaultTarget = defaultTarget;
  }

  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen<screens.length) ControlElement.screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  /** Puts the model's values into the variables */
  public abstract void propagateValues();

  /** Puts a variable changed in the view into the model */
  public abstract void read(String variable);

  public void addTarget(String name, Object target) { targets.put(name,target); }

  /** The variables take the model's values */
  public void initialize() { propagateValues(); }

  /** While false, changes made by the user reach neither the variables nor the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setValue(String variable, double value) { variables.put(variable,value); }

  public void setValue(String variable, boolean value) { variables.put(variable,value); }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable,key -> new ArrayList<String>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name,element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Puts the model's values into the view */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears the traces and shows the windows that waited for it */
  public void reset() {
    resetTraces();
    for (ControlElement element : elements.values()) element.reset();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  /** Right-clicking a drawing panel shows the elements menu */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(elementsMenu);
    }
  }

  /** Sets a variable changed by the user and runs its listeners */
  void userSets(String variable, Object value) {
    if (!variables.containsKey(variable)) return;
    variables.put(variable,value);
    for (String method : listeners.getOrDefault(variable,List.of())) invoke(method);
  }

  /** The value of a property: "text", %method()%, a variable or a constant */
  Object evaluate(String value) {
    if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1,value.length()-1);
    if (isMethod(value)) return invoke(value.substring(1,value.length()-1));
    return variables.containsKey(value) ? variables.get(value) : value;
  }

  boolean isBound(String value) { return variables.containsKey(value) || isMethod(value); }

  private static boolean isMethod(String value) { return value.length()>1 && value.startsWith("%") && value.endsWith("%"); }

  /** Calls "target.method()" or "method(\"argument\")"; with no target, on the default target */
  Object invoke(String method) {
    if (method==null) return null;
    int dot = method.indexOf('.'), paren = method.indexOf('(');
    boolean hasTarget = dot>=0 && dot<paren;
    Object target = hasTarget ? targets.get(method.substring(0,dot)) : defaultTarget;
    String name = method.substring(hasTarget ? dot+1 : 0,paren);
    String argument = method.substring(paren+1,method.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      return target.getClass().getMethod(name,String.class).invoke(target,argument.substring(1,argument.length()-1));
    }
    catch (ReflectiveOperationException exc) { throw new RuntimeException(method,exc); }
  }
}
