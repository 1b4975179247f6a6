// Stand-in for the EJS runtime's base of view elements: properties that are constants, variables or methods.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {

  /** Where the windows are placed: the origin of the screen set by EjsControl.setDefaultScreen() */
  protected static Point screenOrigin = new Point();

  protected EjsControl control;
  private final Object object;
  private final Map<String,String> properties = new LinkedHashMap<String,String>();

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  /** Sets a property; a variable or a %method()% is read again at every update */
  public ControlElement setProperty(String property, String value) {
    properties.put(property,value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    else setValue(property,control.evaluate(value));
    return this;
  }

  /** Gives the component or drawable a property's value */
  protected abstract void setValue(String property, Object value);

  /** Reads the variables and methods again */
  public void update() {
    for (Map.Entry<String,String> property : properties.entrySet()) {
      if (control.isBound(property.getValue())) setValue(property.getKey(),control.evaluate(property.getValue()));
    }
  }

  public void reset() {}

  /** Puts a child's component into this one, at its position */
  protected void addChild(ControlElement child) {
    String position = child.properties.get("position");
    ((Container) object).add((Component) child.getObject(),position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
  }

  /**
   * A change made by the user: sets the variables of the given properties, runs their listeners,
   * then the action and the second action
   */
  protected void userChange(String action, Object... propertiesAndValues) {
    if (!control.updateSimulation) return;
    for (int i = 0; i<propertiesAndValues.length; i += 2) control.userSets(properties.get((String) propertiesAndValues[i]),propertiesAndValues[i+1]);
    control.invoke(properties.get(action));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** "40,20" as {40,20} */
  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** A java.awt.Color constant by its name, in any case, underscores ignored */
  protected static Color toColor(Object value) {
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(value.toString().replace("_",""))) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    }
    return Color.BLACK;
  }

  /** "border:h,v", "grid:rows,columns,h,v", "flow:align,h,v" or "hbox" */
  protected static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().split("[:,]");
    switch (parts[0]) {
      case "border": return parts.length>1 ? new BorderLayout(Integer.parseInt(parts[1]),Integer.parseInt(parts[2])) : new BorderLayout();
      case "grid": return new GridLayout(Integer.parseInt(parts[1]),Integer.parseInt(parts[2]),Integer.parseInt(parts[3]),Integer.parseInt(parts[4]));
      case "flow": return new FlowLayout(Arrays.asList("left","center","right").indexOf(parts[1]),Integer.parseInt(parts[2]),Integer.parseInt(parts[3]));
      default: return new BoxLayout(container,BoxLayout.X_AXIS);
    }
  }
}
