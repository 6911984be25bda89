/*
 * Binds the Gauss3Dline model to a Swing and 3D window. The window holds a 3D scene with a line of
 * charge, a Gaussian cylinder and six arrow sets, plus two plots of flux and field against radius,
 * a row of buttons and number fields, three sliders and a separate help frame. Model fields are
 * exchanged with the control library by name: propagateValues pushes model values into the
 * control's variables, and read(String) copies one changed variable back into the model. A
 * listener registered for each name in the constructor handles that name. Per-variable boolean
 * flags, cleared by blockVariable and set again by read and reset, decide which model values
 * propagateValues may push. The constructor resets the model, builds every element on the event
 * dispatch thread and only then turns simulation updates back on.
 */
package Final_Project.Gauss3Dline_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View of the Gauss3Dline simulation, built on the Easy Java Simulations control library.
 */
class Gauss3DlineView extends EjsControl implements View

{
	/**
	 * Simulation passed to the constructor. It supplies the model, the play and pause state sent
	 * in propagateValues, and the translated strings used for titles, labels, formats and sizes.
	 */
	private Gauss3DlineSimulation  _simulation;
	/**
	 * Model taken from the simulation and cast in the constructor. read(String) writes its fields
	 * directly and propagateValues reads them directly, so every variable name handled here must
	 * match a field of the model.
	 */
	private Gauss3Dline _model;


	/**
	 * Handles to the built elements, each assigned in createControl from its control's
	 * getObject(). They stay null until createControl has run, so no code may use them earlier in
	 * the constructor.
	 */
	public Component MainWindow;
	public JPanel RightPanel;
	/**
	 * Plot of Flux against r. X autoscales while Y is held between -1.5 and 1.5, so flux values
	 * outside that band fall off the visible area.
	 */
	public PlottingPanel2D Flux_v__Radius;
	/**
	 * Trace fed by the variables r and Flux, drawn as a connected blue line of stroke 2. norepeat
	 * is set so the same point is not appended twice when nothing has changed.
	 */
	public InteractiveTrace trace;
	/**
	 * Plot of E against r. Unlike the flux plot, both axes autoscale here.
	 */
	public PlottingPanel2D Electric_Field_v__Radius;
	public InteractiveTrace trace2;
	/**
	 * Bottom strip of the main window, laid out left to right: play, step and reset buttons, then
	 * the E and Flux labels, each followed by its number field.
	 */
	public JPanel ButtonsPanel;
	public JButton play;
	public JButton step;
	public JButton reset;
	public JLabel E;
	public JTextField field;
	public JLabel Flux;
	public JTextField field2;
	/**
	 * 3D scene spanning -1 to 1 on every axis. It holds both cylinders and all six arrow sets.
	 */
	public DrawingPanel3D drawingPanel3D;
	/**
	 * Line of charge: a filled cylinder 0.1 wide and 2 long at the origin, whose fill color
	 * follows the model's colorball.
	 */
	public ElementCylinder cylinder3D;
	/**
	 * Gaussian surface drawn as an unfilled cylinder. Its width in X and Y follows r and its
	 * length follows L, so the sliders resize it directly.
	 */
	public ElementCylinder cylinder3D2;
	/**
	 * Each arrow set draws n arrows. The three red sets start at the origin with components x and
	 * y, at heights 0, 0.5 and -0.5. The three blue sets start at the points (x, y), with
	 * components negx and negy.
	 */
	public Group arrowSet3D;
	public Group arrowSet3D2;
	public Group arrowSet3D3;
	public Group arrowSet3D4;
	public Group arrowSet3D22;
	public Group arrowSet3D23;
	/**
	 * Top strip of the main window, holding the three sliders in a border layout.
	 */
	public JPanel sliders;
	/**
	 * Sliders bound to lamda (range -19 to 19), r (0.1 to 2.0) and L (0.1 to 2.0). Moving one
	 * writes the bound model variable.
	 */
	public JSliderDouble charge_density;
	public JSliderDouble gaussian_radius;
	public JSliderDouble Length_of_Gaussian_Cylinder;
	/**
	 * Help frame. Its visibility follows helpFlag, and closing it calls a model method.
	 */
	public Component helpBox;
	/**
	 * Read-only text lines stacked in the help frame's one-column grid, one sentence of help per
	 * field.
	 */
	public JTextField line2;
	public JTextField line2a;
	public JTextField line3;
	public JTextField line5;
	public JTextField line6;
	public JTextField line7;

  /**
   * Builds and wires the view. The order matters: the model is reset and the view's variables
   * filled before any element exists, elements are created on the event dispatch thread, and
   * listeners are added only after everything is built and updates are re-enabled.
   */
  public Gauss3DlineView(Gauss3DlineSimulation _simulation0, String _name, Frame _frame) {
    super(_simulation0,_name,_frame);
    _simulation = _simulation0;
    // The simulation's model must be a Gauss3Dline; any other type makes this cast throw
    // ClassCastException and construction fails.
    _model = (Gauss3Dline) _simulation.getModel(); 
    // Back reference that lets the model reach this view.
    _model._view = this;
    // Registers both objects under the names used in action and property strings such as
    // "_model._onExit()" and "%_model._method_for_arrowSet3D_visible()%", so those strings can be
    // resolved.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the values pushed to the
    // control come from the reset state, not from whatever the model held before.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the control is being built and are switched back on only
    // after the second update below.
    setUpdateSimulation(false);
    // Takes the codebase from the jnlp.codebase system property. If the property is unset or not a
    // valid URL, the thrown exception is ignored and the codebase is left unchanged.
    try {setUserCodebase(new URL(System.getProperty("jnlp.codebase")));}
    catch(Exception e) {}
    update();
    // Swing components are created on the event dispatch thread. invokeAndWait blocks until
    // createControl returns, so every element exists before the menu entries and the second update
    // run. Failures are only printed, and construction continues.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {public void run() {createControl();} });
    } catch(InvocationTargetException e)       { e.printStackTrace();
    } catch(InterruptedException  e)           { e.printStackTrace(); }
    // Added only now, because the menu entries refer to elements that exist only after
    // createControl.
    addElementsMenuEntries();
    // Second update, this time with every element built, so the widgets show the model's current
    // values before simulation updates resume.
    update();
    setUpdateSimulation(true);
    // One listener per model variable. Each evaluates apply on the variable's own name, and the
    // names match, one for one, the cases handled in read(String) and propagateValues.
    addListener("r","apply(\"r\")");
    addListener("k","apply(\"k\")");
    addListener("permitivity","apply(\"permitivity\")");
    addListener("dr","apply(\"dr\")");
    addListener("lamda","apply(\"lamda\")");
    addListener("L","apply(\"L\")");
    addListener("qenc","apply(\"qenc\")");
    addListener("posflag","apply(\"posflag\")");
    addListener("n","apply(\"n\")");
    addListener("Theta","apply(\"Theta\")");
    addListener("y","apply(\"y\")");
    addListener("x","apply(\"x\")");
    addListener("posy","apply(\"posy\")");
    addListener("negy","apply(\"negy\")");
    addListener("posx","apply(\"posx\")");
    addListener("negx","apply(\"negx\")");
    addListener("E","apply(\"E\")");
    addListener("Flux","apply(\"Flux\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("redness","apply(\"redness\")");
    addListener("greenness","apply(\"greenness\")");
    addListener("blueness","apply(\"blueness\")");
    addListener("colorball","apply(\"colorball\")");
  }

  /**
   * The no-argument form does nothing. Values reach the model one variable at a time through
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies the single control variable named by _interaction into the matching model field and
   * sets that variable's flag true again, so propagateValues resumes pushing it. The names are all
   * distinct, so at most one branch runs, and an unknown name changes nothing.
   */
  public void read(String _interaction) {
    if("r".equals(_interaction)) {
      // getDouble returns the control's current value for r as a double, and it overwrites the
      // model field directly.
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("k".equals(_interaction)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("permitivity".equals(_interaction)) {
      _model.permitivity = getDouble("permitivity");
      __permitivity_canBeChanged__ = true;
    }
    if("dr".equals(_interaction)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if("lamda".equals(_interaction)) {
      _model.lamda = getDouble("lamda");
      __lamda_canBeChanged__ = true;
    }
    if("L".equals(_interaction)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if("qenc".equals(_interaction)) {
      _model.qenc = getDouble("qenc");
      __qenc_canBeChanged__ = true;
    }
    if("posflag".equals(_interaction)) {
      // Boolean variables use getBoolean, integer ones such as n use getInt, and their fields are
      // assigned directly.
      _model.posflag = getBoolean("posflag");
      __posflag_canBeChanged__ = true;
    }
    if("n".equals(_interaction)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("Theta".equals(_interaction)) {
      _model.Theta = getDouble("Theta");
      __Theta_canBeChanged__ = true;
    }
    if("y".equals(_interaction)) {
      // Arrays are copied element by element into the model's own array, not replaced, so the
      // model keeps its array object and its length.
      double [] inval = (double [] ) getValue("y").getObject();
      int len = inval.length;
      // Only the shorter length is copied. For example, an input of 5 values into a model array of
      // length 3 copies indices 0 to 2 and drops the rest, while an input of 2 values updates
      // indices 0 and 1 and leaves the others as they were.
      if(len>_model.y.length) len=_model.y.length;
      for(int i = 0; i<len; i++) _model.y[i] = inval[i];
      __y_canBeChanged__ = true;
    }
    if("x".equals(_interaction)) {
      double [] inval = (double [] ) getValue("x").getObject();
      int len = inval.length;
      if(len>_model.x.length) len=_model.x.length;
      for(int i = 0; i<len; i++) _model.x[i] = inval[i];
      __x_canBeChanged__ = true;
    }
    if("posy".equals(_interaction)) {
      double [] inval = (double [] ) getValue("posy").getObject();
      int len = inval.length;
      if(len>_model.posy.length) len=_model.posy.length;
      for(int i = 0; i<len; i++) _model.posy[i] = inval[i];
      __posy_canBeChanged__ = true;
    }
    if("negy".equals(_interaction)) {
      double [] inval = (double [] ) getValue("negy").getObject();
      int len = inval.length;
      if(len>_model.negy.length) len=_model.negy.length;
      for(int i = 0; i<len; i++) _model.negy[i] = inval[i];
      __negy_canBeChanged__ = true;
    }
    if("posx".equals(_interaction)) {
      double [] inval = (double [] ) getValue("posx").getObject();
      int len = inval.length;
      if(len>_model.posx.length) len=_model.posx.length;
      for(int i = 0; i<len; i++) _model.posx[i] = inval[i];
      __posx_canBeChanged__ = true;
    }
    if("negx".equals(_interaction)) {
      double [] inval = (double [] ) getValue("negx").getObject();
      int len = inval.length;
      if(len>_model.negx.length) len=_model.negx.length;
      for(int i = 0; i<len; i++) _model.negx[i] = inval[i];
      __negx_canBeChanged__ = true;
    }
    if("E".equals(_interaction)) {
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if("Flux".equals(_interaction)) {
      _model.Flux = getDouble("Flux");
      __Flux_canBeChanged__ = true;
    }
    if("helpLabel".equals(_interaction)) {
      // helpLabel is the only string variable and is read with getString.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_interaction)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("redness".equals(_interaction)) {
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if("greenness".equals(_interaction)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if("blueness".equals(_interaction)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if("colorball".equals(_interaction)) {
      // colorball is taken as a plain object. createControl uses it as the fill color of the line
      // cylinder.
      _model.colorball = getObject("colorball");
      __colorball_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the control's variables. Play and pause state are sent on every call,
   * and each model variable is sent only while its flag is true, so a blocked variable keeps
   * whatever value the control currently holds.
   */
  public void propagateValues() {
    // Sent without any flag check, so buttons bound to these names always see the simulation's
    // current state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each flag check guards one variable. The flag is false only between blockVariable and the
    // next read or reset that names that variable.
    if(__r_canBeChanged__) {
      setValue("r",_model.r);
    }
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__permitivity_canBeChanged__) {
      setValue("permitivity",_model.permitivity);
    }
    if(__dr_canBeChanged__) {
      setValue("dr",_model.dr);
    }
    if(__lamda_canBeChanged__) {
      setValue("lamda",_model.lamda);
    }
    if(__L_canBeChanged__) {
      setValue("L",_model.L);
    }
    if(__qenc_canBeChanged__) {
      setValue("qenc",_model.qenc);
    }
    if(__posflag_canBeChanged__) {
      setValue("posflag",_model.posflag);
    }
    if(__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if(__Theta_canBeChanged__) {
      setValue("Theta",_model.Theta);
    }
    if(__y_canBeChanged__) {
      // Arrays are passed as the model's own array objects, with no copy made in this method.
      setValue("y",_model.y);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__posy_canBeChanged__) {
      setValue("posy",_model.posy);
    }
    if(__negy_canBeChanged__) {
      setValue("negy",_model.negy);
    }
    if(__posx_canBeChanged__) {
      setValue("posx",_model.posx);
    }
    if(__negx_canBeChanged__) {
      setValue("negx",_model.negx);
    }
    if(__E_canBeChanged__) {
      setValue("E",_model.E);
    }
    if(__Flux_canBeChanged__) {
      setValue("Flux",_model.Flux);
    }
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel",_model.helpLabel);
    }
    if(__helpFlag_canBeChanged__) {
      setValue("helpFlag",_model.helpFlag);
    }
    if(__redness_canBeChanged__) {
      setValue("redness",_model.redness);
    }
    if(__greenness_canBeChanged__) {
      setValue("greenness",_model.greenness);
    }
    if(__blueness_canBeChanged__) {
      setValue("blueness",_model.blueness);
    }
    if(__colorball_canBeChanged__) {
      setValue("colorball",_model.colorball);
    }
  }

  /**
   * Stops propagateValues from overwriting the named variable by clearing its flag. An unknown
   * name changes nothing. The block lasts until read(String) receives that name or reset sets
   * every flag true.
   */
  public void blockVariable(String _variable) {
    if("r".equals(_variable)) __r_canBeChanged__ = false;
    if("k".equals(_variable)) __k_canBeChanged__ = false;
    if("permitivity".equals(_variable)) __permitivity_canBeChanged__ = false;
    if("dr".equals(_variable)) __dr_canBeChanged__ = false;
    if("lamda".equals(_variable)) __lamda_canBeChanged__ = false;
    if("L".equals(_variable)) __L_canBeChanged__ = false;
    if("qenc".equals(_variable)) __qenc_canBeChanged__ = false;
    if("posflag".equals(_variable)) __posflag_canBeChanged__ = false;
    if("n".equals(_variable)) __n_canBeChanged__ = false;
    if("Theta".equals(_variable)) __Theta_canBeChanged__ = false;
    if("y".equals(_variable)) __y_canBeChanged__ = false;
    if("x".equals(_variable)) __x_canBeChanged__ = false;
    if("posy".equals(_variable)) __posy_canBeChanged__ = false;
    if("negy".equals(_variable)) __negy_canBeChanged__ = false;
    if("posx".equals(_variable)) __posx_canBeChanged__ = false;
    if("negx".equals(_variable)) __negx_canBeChanged__ = false;
    if("E".equals(_variable)) __E_canBeChanged__ = false;
    if("Flux".equals(_variable)) __Flux_canBeChanged__ = false;
    if("helpLabel".equals(_variable)) __helpLabel_canBeChanged__ = false;
    if("helpFlag".equals(_variable)) __helpFlag_canBeChanged__ = false;
    if("redness".equals(_variable)) __redness_canBeChanged__ = false;
    if("greenness".equals(_variable)) __greenness_canBeChanged__ = false;
    if("blueness".equals(_variable)) __blueness_canBeChanged__ = false;
    if("colorball".equals(_variable)) __colorball_canBeChanged__ = false;
  }



  /**
   * Creates every element and sets its properties. Each element is added after the element named
   * as its parent. Property values that are bare model names, such as "r", "Flux" or "lamda", bind
   * the property to that variable, while text wrapped in % calls the model method inside. Each
   * translateString call takes a key and a default text.
   */
  private void createControl() { 
    // Hidden frame of 100 by 100 that is never shown. It is created first, before the visible main
    // window.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window in a border layout: sliders in the north, the 3D panel in the center, the plot
    // column in the east and the button strip in the south. Exiting runs _model._onExit().
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Field of a Line of Charge\"")).setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.MainWindow.size","\"743,675\"")).getObject(); 
    // Vertical box in the east that stacks the flux plot above the field plot.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","MainWindow").setProperty("layout","VBOX").setProperty("size",_simulation.translateString("View.RightPanel.size","\"300,300\"")).getObject(); 
    Flux_v__Radius = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Flux_v__Radius").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","RightPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","-1.5").setProperty("maximumY","1.5").setProperty("title",_simulation.translateString("View.Flux_v__Radius.title","\"Flux v. Radius\"")).setProperty("titleX",_simulation.translateString("View.Flux_v__Radius.titleX","\"Radius\"")).setProperty("titleY",_simulation.translateString("View.Flux_v__Radius.titleY","\"Flux\"")).setProperty("size",_simulation.translateString("View.Flux_v__Radius.size","\"200,300\"")).getObject(); 
    // Trace element bound to r and Flux. The field plot's trace below uses the same settings bound
    // to r and E.
    trace = (InteractiveTrace) addElement(new ControlTrace(),"trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Flux_v__Radius").setProperty("x","r").setProperty("y","Flux").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2").getObject(); 
    Electric_Field_v__Radius = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Electric_Field_v__Radius").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","RightPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\"")).setProperty("titleX",_simulation.translateString("View.Electric_Field_v__Radius.titleX","\"Radius\"")).setProperty("titleY",_simulation.translateString("View.Electric_Field_v__Radius.titleY","\"E Field\"")).setProperty("size",_simulation.translateString("View.Electric_Field_v__Radius.size","\"200,300\"")).getObject(); 
    trace2 = (InteractiveTrace) addElement(new ControlTrace(),"trace2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Electric_Field_v__Radius").setProperty("x","r").setProperty("y","E").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2").getObject(); 
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainWindow").setProperty("layout","FLOW:left,0,0").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"0,50\"")).getObject(); 
    // Each button's action is a model method, so play, step and reset logic lives in the model,
    // not here.
    play = (JButton) addElement(new ControlButton(),"play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.play.text","\"play\"")).setProperty("action","_model._method_for_play_action()").getObject(); 
    step = (JButton) addElement(new ControlButton(),"step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.step.text","\"step\"")).setProperty("action","_model._method_for_step_action()").getObject(); 
    // Reset button styled with red bold text on black so it stands out from play and step.
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("action","_model._method_for_reset_action()").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16").getObject(); 
    E = (JLabel) addElement(new ControlLabel(),"E").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.E.text","\"  E = \"")).getObject(); 
    // Number fields bound to E and Flux. They display the model values, and an edit writes back
    // through read(String) under the same names.
    field = (JTextField) addElement(new ControlParsedNumberField(),"field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","E").getObject(); 
    Flux = (JLabel) addElement(new ControlLabel(),"Flux").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.Flux.text","\"     Flux = \"")).getObject(); 
    field2 = (JTextField) addElement(new ControlParsedNumberField(),"field2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","Flux").getObject(); 
    // Camera looks at the origin from a fixed azimuth, altitude and distance. The reset method
    // sets these same numbers again.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","2.819999999999996").setProperty("cameraAltitude","-0.024203673205103342").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("size",_simulation.translateString("View.drawingPanel3D.size","\"400,400\"")).getObject(); 
    // Fill color is bound to colorball, so the color changes whenever the model changes that
    // object.
    cylinder3D = (ElementCylinder) addElement(new ControlElement3DCylinder(),"cylinder3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ","2").setProperty("fillColor","colorball").setProperty("drawingFill","true").getObject(); 
    // Only position and fill are constants here. The size properties are bound to r and L.
    cylinder3D2 = (ElementCylinder) addElement(new ControlElement3DCylinder(),"cylinder3D2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","r").setProperty("sizeY","r").setProperty("sizeZ","L").setProperty("drawingFill","false").getObject(); 
    // Red set at height 0. Its visibility is decided by a model method on each evaluation, not by
    // a fixed flag.
    arrowSet3D = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","x").setProperty("sizeY","y").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_arrowSet3D_visible()%").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1").getObject(); 
    // Blue set at the central height. Its start points are (x, y) and its components are (negx,
    // negy), both taken from model arrays of at least n entries.
    arrowSet3D2 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","x").setProperty("y","y").setProperty("sizeX","negx").setProperty("sizeY","negy").setProperty("visible","%_model._method_for_arrowSet3D2_visible()%").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1").getObject(); 
    // Red sets at 0.5 and -0.5 repeat the central red set at two other heights, each with its own
    // visibility method.
    arrowSet3D3 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","0").setProperty("y","0").setProperty("z",".5").setProperty("sizeX","x").setProperty("sizeY","y").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_arrowSet3D3_visible()%").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1").getObject(); 
    arrowSet3D4 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","0").setProperty("y","0").setProperty("z","-0.5").setProperty("sizeX","x").setProperty("sizeY","y").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_arrowSet3D4_visible()%").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1").getObject(); 
    // Blue sets at 0.5 and -0.5 repeat the central blue set at those same heights.
    arrowSet3D22 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","x").setProperty("y","y").setProperty("z","0.5").setProperty("sizeX","negx").setProperty("sizeY","negy").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_arrowSet3D22_visible()%").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1").getObject(); 
    arrowSet3D23 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D23").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("numberOfElements","n").setProperty("x","x").setProperty("y","y").setProperty("z","-0.5").setProperty("sizeX","negx").setProperty("sizeY","negy").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_arrowSet3D23_visible()%").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1").getObject(); 
    sliders = (JPanel) addElement(new ControlPanel(),"sliders").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","MainWindow").setProperty("layout","border").getObject(); 
    // lamda slider starting at -0.13262 within -19 to 19. The format text is the label shown with
    // the value.
    charge_density = (JSliderDouble) addElement(new ControlSlider(),"charge_density").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliders").setProperty("variable","lamda").setProperty("value","-0.13262000000000285").setProperty("minimum","-19").setProperty("maximum","19").setProperty("format",_simulation.translateString("View.charge_density.format","\"Charge density (in $\\mu$C/m) = 0.0\"")).setProperty("orientation","HORIZONTAL").getObject(); 
    // Radius slider starting at 0.1, which is also its minimum, so r can never be set below 0.1
    // here.
    gaussian_radius = (JSliderDouble) addElement(new ControlSlider(),"gaussian_radius").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","sliders").setProperty("variable","r").setProperty("value",".1").setProperty("minimum","0.1").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\"")).getObject(); 
    // Length slider starting at 0.54783 within 0.1 to 2.0, bound to L and so to the Gaussian
    // cylinder's length.
    Length_of_Gaussian_Cylinder = (JSliderDouble) addElement(new ControlSlider(),"Length_of_Gaussian_Cylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","sliders").setProperty("variable","L").setProperty("value","0.54783").setProperty("minimum","0.1").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.Length_of_Gaussian_Cylinder.format","\"Length of Gaussian Cylinder = 0.0\"")).getObject(); 
    // Help frame in a single-column grid. It is shown while helpFlag is true, and its onClosing
    // action calls a model method.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.helpBox.title","Help")).setProperty("layout","grid:0,1,0,0").setProperty("visible","helpFlag").setProperty("onClosing","_model._method_for_helpBox_onClosing()").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.helpBox.size","\"860,210\"")).getObject(); 
    // Help lines are non-editable text fields in bold 16-point Dialog, each with translated
    // default text.
    line2 = (JTextField) addElement(new ControlTextField(),"line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
    line2a = (JTextField) addElement(new ControlTextField(),"line2a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line2a.value","\"The red arrows represent a positive electric field and the blue arrows a negative field around the line of charge.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
    line3 = (JTextField) addElement(new ControlTextField(),"line3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the right, to vary the linear charge density and the radius and length of the Gaussian cylinder.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
    line5 = (JTextField) addElement(new ControlTextField(),"line5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
    line6 = (JTextField) addElement(new ControlTextField(),"line6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
    line7 = (JTextField) addElement(new ControlTextField(),"line7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line7.value","\"The electric field and the flux through the Gaussian cylinder, are shown in the table at the bottom.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject(); 
  } 

  /**
   * Returns every element to the constant property values it was built with, sets every
   * propagation flag true again, and then hands over to the base class reset. Properties bound to
   * variables, such as sizes tied to r and L or the fill color tied to colorball, are not set here
   * and keep following their variables.
   */
  public void reset() {
    // Only the title and visibility are reapplied to the main window; its layout, location and
    // size stay as built.
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Field of a Line of Charge\"")).setProperty("visible","true");
    getElement("RightPanel").setProperty("size",_simulation.translateString("View.RightPanel.size","\"300,300\""));
    getElement("Flux_v__Radius").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","-1.5").setProperty("maximumY","1.5").setProperty("title",_simulation.translateString("View.Flux_v__Radius.title","\"Flux v. Radius\"")).setProperty("titleX",_simulation.translateString("View.Flux_v__Radius.titleX","\"Radius\"")).setProperty("titleY",_simulation.translateString("View.Flux_v__Radius.titleY","\"Flux\"")).setProperty("size",_simulation.translateString("View.Flux_v__Radius.size","\"200,300\""));
    getElement("trace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
    getElement("Electric_Field_v__Radius").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\"")).setProperty("titleX",_simulation.translateString("View.Electric_Field_v__Radius.titleX","\"Radius\"")).setProperty("titleY",_simulation.translateString("View.Electric_Field_v__Radius.titleY","\"E Field\"")).setProperty("size",_simulation.translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
    getElement("trace2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
    getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"0,50\""));
    getElement("play").setProperty("text",_simulation.translateString("View.play.text","\"play\""));
    getElement("step").setProperty("text",_simulation.translateString("View.step.text","\"step\""));
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16");
    getElement("E").setProperty("text",_simulation.translateString("View.E.text","\"  E = \""));
    // The number fields and the slider panel have no constant properties to restore, so these
    // calls only look the elements up.
    getElement("field");
    getElement("Flux").setProperty("text",_simulation.translateString("View.Flux.text","\"     Flux = \""));
    getElement("field2");
    getElement("drawingPanel3D").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","2.819999999999996").setProperty("cameraAltitude","-0.024203673205103342").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("size",_simulation.translateString("View.drawingPanel3D.size","\"400,400\""));
    // The line cylinder's constant geometry is restored, but its fill color is left bound to
    // colorball.
    getElement("cylinder3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ","2").setProperty("drawingFill","true");
    // Only position and fill are restored, because the cylinder's sizes follow r and L.
    getElement("cylinder3D2").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("drawingFill","false");
    getElement("arrowSet3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1");
    // For this blue set only colors and line width are constants; its positions and components
    // stay bound to the model arrays.
    getElement("arrowSet3D2").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1");
    getElement("arrowSet3D3").setProperty("x","0").setProperty("y","0").setProperty("z",".5").setProperty("sizeZ","0").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1");
    getElement("arrowSet3D4").setProperty("x","0").setProperty("y","0").setProperty("z","-0.5").setProperty("sizeZ","0").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","1");
    getElement("arrowSet3D22").setProperty("z","0.5").setProperty("sizeZ","0").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1");
    getElement("arrowSet3D23").setProperty("z","-0.5").setProperty("sizeZ","0").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","1");
    getElement("sliders");
    // Restores the slider's starting value and range. The bound variable then receives that value
    // through the control.
    getElement("charge_density").setProperty("value","-0.13262000000000285").setProperty("minimum","-19").setProperty("maximum","19").setProperty("format",_simulation.translateString("View.charge_density.format","\"Charge density (in $\\mu$C/m) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("gaussian_radius").setProperty("value",".1").setProperty("minimum","0.1").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\""));
    getElement("Length_of_Gaussian_Cylinder").setProperty("value","0.54783").setProperty("minimum","0.1").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.Length_of_Gaussian_Cylinder.format","\"Length of Gaussian Cylinder = 0.0\""));
    // Only the help frame's title is restored. Its visibility stays tied to helpFlag.
    getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
    getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line2a").setProperty("value",_simulation.translateString("View.line2a.value","\"The red arrows represent a positive electric field and the blue arrows a negative field around the line of charge.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line3").setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the right, to vary the linear charge density and the radius and length of the Gaussian cylinder.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line5").setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line6").setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line7").setProperty("value",_simulation.translateString("View.line7.value","\"The electric field and the flux through the Gaussian cylinder, are shown in the table at the bottom.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    // Lifts every block set by blockVariable, so the next propagateValues pushes all model values
    // again.
    __r_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __permitivity_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __lamda_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __qenc_canBeChanged__ = true;
    __posflag_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __Theta_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __posy_canBeChanged__ = true;
    __negy_canBeChanged__ = true;
    __posx_canBeChanged__ = true;
    __negx_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __Flux_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __colorball_canBeChanged__ = true;
    // Called after the flags are set true, so the base reset runs with every variable free to be
    // pushed.
    super.reset();
  }


  /**
   * One flag per model variable handled in read(String). A true flag lets propagateValues push the
   * model value, and all flags start true.
   */
  private boolean __r_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __permitivity_canBeChanged__ = true;
  private boolean __dr_canBeChanged__ = true;
  private boolean __lamda_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __qenc_canBeChanged__ = true;
  private boolean __posflag_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __Theta_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __posy_canBeChanged__ = true;
  private boolean __negy_canBeChanged__ = true;
  private boolean __posx_canBeChanged__ = true;
  private boolean __negx_canBeChanged__ = true;
  private boolean __E_canBeChanged__ = true;
  private boolean __Flux_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __redness_canBeChanged__ = true;
  private boolean __greenness_canBeChanged__ = true;
  private boolean __blueness_canBeChanged__ = true;
  private boolean __colorball_canBeChanged__ = true;

}
