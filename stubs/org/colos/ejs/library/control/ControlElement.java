/*
 * Stand-in for the Easy Java Simulations library's control element: what addElement takes and
 * gives back. setProperty reads a value as an expression ("%...%", run again at every update), as
 * the name of a view variable (the property follows the variable; an input writes the user's
 * change back to it), or else as a constant ("quoted text" loses its quotes). "parent" puts the
 * element in another one, at its "position".
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JPopupMenu;

public abstract class ControlElement {
  protected Object object;
  EjsControl control;
  String secondAction;
  private String position;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    expressions.remove(property);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1);
    else if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length() - 1);
      expressions.put(property, expression);
      take(property, control.call(expression));
    } else if (control.isVariable(value)) {
      bound.put(property, value);
      take(property, control.getObject(value));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      set(property, value.substring(1, value.length() - 1));
    } else set(property, value);
    return this;
  }

  public Object getObject() { return object; }

  /** The Swing component that holds this element's children. */
  public Component getComponent() { return (Component) object; }

  /**
   * Sets a property from a constant (a String) or from a variable's or expression's value. This
   * handles what any Swing element has, and else sets the object's public field named as the
   * property; a property that is neither is passed over.
   */
  protected void set(String property, Object value) {
    switch (property) {
      case "size": {
        int[] size = ints(value);
        getComponent().setPreferredSize(new Dimension(size[0], size[1]));
        break;
      }
      case "location": {
        int[] at = ints(value);
        ((Component) object).setLocation(EjsControl.screenOrigin.x + at[0], EjsControl.screenOrigin.y + at[1]);
        break;
      }
      case "layout":
        ((Container) getComponent()).setLayout(layout(value.toString(), (Container) getComponent()));
        break;
      case "background": getComponent().setBackground(color(value)); break;
      case "foreground": getComponent().setForeground(color(value)); break;
      case "font": getComponent().setFont(font(value.toString())); break;
      default: setField(property, value);
    }
  }

  /** Called at every update, once the bound and expression properties are set. */
  protected void refreshed() {
  }

  /** Called by the view's reset: clears what the element holds. */
  protected void reset() {
  }

  /** The menu that the description pages' entries go in, for a drawing panel. */
  protected JPopupMenu getPopupMenu() { return null; }

  protected void addChild(ControlElement child) {
    ((Container) getComponent()).add(child.getComponent(), child.position);
  }

  /** A user's change of the property: the variable bound to it takes the value. */
  protected void changed(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) control.changed(this, variable, value);
  }

  /** A user's action: the method string runs, then the element's second action. */
  protected void act(String action) {
    if (action != null) control.call(action);
    if (secondAction != null) control.call(secondAction);
  }

  /** A main window's closing: its "onExit" method string runs, then the program ends. */
  protected void exit(String onExit) {
    if (onExit != null) control.call(onExit);
    control.exit();
  }

  void refresh() {
    bound.forEach((property, variable) -> take(property, control.getObject(variable)));
    expressions.forEach((property, expression) -> take(property, control.call(expression)));
    refreshed();
  }

  /** A variable that holds no value yet leaves the property as it is. */
  private void take(String property, Object value) {
    if (value != null) set(property, value);
  }

  /** Sets the object's public field named as the property, in the field's type. */
  private void setField(String property, Object value) {
    try {
      java.lang.reflect.Field field = object.getClass().getField(property);
      Class<?> type = field.getType();
      if (type == boolean.class) field.setBoolean(object, bool(value));
      else if (type == int.class) field.setInt(object, (int) dbl(value));
      else if (type == double.class) field.setDouble(object, dbl(value));
      else if (type == Color.class) field.set(object, color(value));
      else field.set(object, value instanceof double[] ? value : dbl(value));
    } catch (NoSuchFieldException e) {
      // not a property of this element
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  protected static double dbl(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour, or its name: "RED", "green", ... */
  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a colour: " + value, e);
    }
  }

  /** "w,h" or "x,y". */
  protected static int[] ints(Object value) {
    String[] part = value.toString().split(",");
    return new int[] {Integer.parseInt(part[0].trim()), Integer.parseInt(part[1].trim())};
  }

  /** "Family,STYLE,size", such as "Dialog,BOLD,16". */
  protected static Font font(String value) {
    String[] part = value.split(",");
    int style = (part[1].contains("BOLD") ? Font.BOLD : 0) | (part[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(part[0].trim(), style, Integer.parseInt(part[2].trim()));
  }

  /** "border", "BORDER:h,v", "VBOX", "FLOW:align,h,v" or "grid:rows,columns,h,v". */
  protected static LayoutManager layout(String value, Container container) {
    String[] part = value.split("[:,]");
    int[] number = new int[part.length];
    for (int i = 1; i < part.length; i++) number[i] = part[i].trim().matches("-?\\d+") ? Integer.parseInt(part[i].trim()) : 0;
    switch (part[0].trim().toLowerCase()) {
      case "vbox": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "flow":
        int align = List.of("left", "center", "right").indexOf(part[1].trim().toLowerCase());
        return new FlowLayout(align, number[2], number[3]);
      case "grid": return new GridLayout(number[1], number[2], number[3], number[4]);
      default: return part.length > 2 ? new BorderLayout(number[1], number[2]) : new BorderLayout();
    }
  }
}
