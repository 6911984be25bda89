/*
 * Stand-in for the Easy Java Simulations library's EjsControl, written for this program from what
 * Gauss3DlineView calls. It holds the view's variables and elements: update() takes the model's
 * values through propagateValues and hands them to the elements bound to them; a user's change of
 * an input element goes back to the model through blockVariable, the variable's listeners and the
 * element's second action. Method strings ("_model._onExit()", "apply(\"r\")") are run on the
 * targets added by the view, or else on the simulation.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;

public abstract class EjsControl {
  /** Where the chosen screen starts; windows are placed from there. */
  static Point screenOrigin = new Point();
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * The window named here is not shown on its own: its content is for the launcher that asked for
   * it, through getComponent.
   */
  public EjsControl(Simulation simulation, String windowName, Frame launcherFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  /** Puts the windows on that screen when it exists; otherwise they stay on the default one. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < devices.length) {
      screenOrigin = devices[screen].getDefaultConfiguration().getBounds().getLocation();
    }
  }

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The stand-in has nothing to prepare before the first update. */
  public void initialize() {
  }

  /** While false, no user's change is passed on to the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The stand-in loads its resources from the class path, so it needs no codebase. */
  public void setUserCodebase(java.net.URL codebase) {
  }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName)) {
      Component content = element.getComponent();
      content.getParent().remove(content);
    }
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return getElement(name).getComponent(); }

  /** Takes the model's values and hands them to the elements. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Clears what the elements hold, such as the traces' points. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Gives the drawing panels' menus an entry for each description page of the simulation, made
   * when the menu opens, as the pages may be added after the view.
   */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      JPopupMenu menu = element.getPopupMenu();
      if (menu == null) continue;
      List<JMenuItem> entries = new ArrayList<>();
      menu.addPopupMenuListener(new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
          entries.forEach(menu::remove);
          entries.clear();
          simulation.getDescriptionPages().forEach((title, page) -> {
            JMenuItem entry = menu.add(title);
            entry.addActionListener(action -> page.run());
            entries.add(entry);
          });
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        }

        public void popupMenuCanceled(PopupMenuEvent event) {
        }
      });
    }
  }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  public Object getObject(String variable) { return values.get(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public String getString(String variable) { return (String) values.get(variable); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /**
   * A user's change of a bound input: the variable takes the value, is blocked against the model's
   * old value, its listeners run, then the element's second action.
   */
  void changed(ControlElement element, String variable, Object value) {
    if (!updateSimulation) return;
    values.put(variable, value);
    blockVariable(variable);
    for (String method : listeners.getOrDefault(variable, List.of())) call(method);
    if (element.secondAction != null) call(element.secondAction);
  }

  /** Runs a method string, such as "_model._onExit()" or "apply(\"r\")", and gives its result. */
  Object call(String method) {
    Object target = simulation;
    int open = method.indexOf('('), dot = method.indexOf('.');
    if (dot > 0 && dot < open) {
      target = targets.get(method.substring(0, dot));
      method = method.substring(dot + 1);
      open -= dot + 1;
    }
    String name = method.substring(0, open).trim();
    String argument = method.substring(open + 1, method.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      Method withArgument = target.getClass().getMethod(name, String.class);
      return withArgument.invoke(target, argument);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(method, e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(method, e);
    }
  }

  /**
   * After a main window's "onExit": ends the program, or, in a launcher or under EJS, closes the
   * simulation's windows.
   */
  void exit() {
    if (!OSPRuntime.isLauncherMode() && !simulation.isUnderEjs()) System.exit(0);
    for (String window : simulation.getWindowsList()) ((Window) getElement(window).getObject()).dispose();
  }

  /** A view variable's value, as getValue gives it. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
