package Final_Project.Gauss3Dline_pkg;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class implements the Gauss3Dline simulation
 */
public class Gauss3Dline extends Model {
	// ---------------------------------------------------------
	// Static methods for launching the simulation
	// ---------------------------------------------------------
	
  static public String _getEjsModel() { return "/Final Project/Gauss3Dline.ejs"; }
  
  static public String _getModelDirectory() { return "Final Project/"; }
  
  /** Returns the dimension of the applet window in EJS */
  static public java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(743, 698);
  }
  
  /** Returns a set of resources */
  static public java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }
  
  /** Invoke this to set default initialization */
  static public boolean _common_initialization(String[] args) {
    // --- Look and Feel -----------------------
    String lFstr=null;
    // Later window-decoration flags override earlier ones, but they only take effect when a
    // look-and-feel name is also given.
    boolean decorateFrames=true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // The argument after this flag is read as the look-and-feel name, and the loop skips past
        // it.
        if (args[i].equals("-_lookAndFeel")) {
          i++;
          lFstr = args[i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorateFrames = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateFrames = false;
        }
      }
    }
    // Without a look-and-feel name the platform default is kept and the decoration flags are
    // ignored.
    if (lFstr!=null) OSPRuntime.setLookAndFeel(decorateFrames, lFstr);
    // --- Set the default resource path ---
    ResourceLoader.addSearchPath("Final Project/");
    // ---- Check if osp.jar is ejs_bin -----
    boolean ejs_bin=false;
    try {
    	// Only the presence of the osp_ejs property is checked here, not its value.
    	if (System.getProperty("osp_ejs")!=null) {
    		ejs_bin = true;
    		//===========================================
    		//***** Add here local path to ejs_bin *******
    		Simulation.setPathToLibrary("C:/Users/someuser/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/");
    		//===========================================
    	}
    } catch (Exception _exc) { ejs_bin = false;	}
    // ---- Check if running in a specified screen -----
    try {
    	// A missing or non-numeric screen property makes parseInt throw; the exception is
    	// swallowed and the default screen is kept.
    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) { }
    // ---- Set up the path to library -----
    if (!ejs_bin) {
      //===========================================
      //***** Add here local path to EJS library *******
      Simulation.setPathToLibrary("C:/Users/someuser/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/");
      //===========================================
    }
    // This method always returns true, so callers never see the failure result.
    return true;
  }
  
  /** Main routine */
  static public void main(String[] args) {
    if (!_common_initialization(args)) {
    	// Under a launcher this returns instead of exiting the JVM.
    	if (OSPRuntime.isLauncherMode()) return;
    	else System.exit(-1);
    }
    new Gauss3Dline(args);
  }
  
  /**
   * Constructor with arguments passed down from a launcher for decoupling
   */
  static public JComponent getModelPane(String[] args, JFrame fr) {
    if (!_common_initialization(args)) return null;
    // Builds the model with autoplay on and returns its MainWindow component so a launcher can
    // embed it.
    Gauss3Dline _model = new Gauss3Dline("MainWindow",fr,null,null,args,true);
    return  (JComponent) _model._getView().getComponent("MainWindow");
  }
	
	// ---------------------------------------------------------
	// Instance fields (Variables and parameters)
	// ---------------------------------------------------------
	
  public Gauss3DlineSimulation _simulation = null;
  public Gauss3DlineView _view = null;
  public Gauss3Dline _model = this;

  /** Returns an integer defining how many times is the "step" method called before the display is refreshed once */
  public int _getPreferredStepsPerDisplay() {
		// The display is refreshed after every step.
		return 1;
  } // end of _getPreferredStepsPerDisplay

  /** Reset the model variables to their starting values */
  public void _resetModel() {
  	
	_isEnabled_initialization1 = true;
	_isEnabled_evolution1 = true;
	_isEnabled_constraints1 = true;
  	r = 0.01;
  	k = 0.009;
  	// Derived from k, so it must follow k. With k = 0.009: 1/(4π·0.009) ≈ 8.842.
  	permitivity = 1.0/(4.0*k*Math.PI);
  	dr = 0.01;
  	lamda = -0.13262000000000285;
  	L = 0.54783;
  	posflag = true;
  	// The cast truncates toward zero: (int)(4 × -0.13262) = (int)(-0.530) = 0. _constraints1
  	// recomputes n.
  	n = (int)(4.0*lamda);
  	// The sliders allow |qenc| = 19 × 2 = 38, so _constraints1 may fill n = (int)|4·qenc| = 152 slots.
  	y = new double[152];
  	x = new double[152];
  	posy = new double[152];
  	negy = new double[152];
  	posx = new double[152];
  	negx = new double[152];
  	helpLabel = "Show Help";
  	helpFlag = false;
  	redness = 250;
  	greenness = 250;
  	blueness = 250;
  } // end of _resetModel

  public void _initializeSolvers() {
		
		
	}
  /** Initializes the model */
	public void _initializeModel() {
		// Calls the model initialization method
  
  	if (_isEnabled_initialization1) _initialization1();
  
		_initializeSolvers();
	}

  /** Reset the solvers */
	public void _resetSolvers() {
		// Calls the external variables to update
		_external.resetIC();
	}

  /** Evolves the system after a time step */
	public void _stepModel() {
		// Calls the individual methods (if they exist)
  
  	if (_isEnabled_evolution1) _evolution1();
	} // end of _stepModel

  /** Updates the model */
	public void _updateModel() {
		// Calls the individual methods (if they exist)
  
  	if (_isEnabled_constraints1) _constraints1();
	} // end of _updateModel

  /** Call this method when the model is no longer needed */
	public void _freeMemory() {
		// Free memory used by the methods defined in Ejs
  y = null;
  x = null;
  posy = null;
  negy = null;
  posx = null;
  negx = null;
  
  System.gc();
	} // end of _freeMemory

  // ----------------------------------------------------
  // Response to external programs
  // ----------------------------------------------------

  /** Aids with the initialization of external applications */
	public String _externalInitCommand(String type) {
		return null;
	}
	
  /**  Sets the values of variables from an external application */
	public void _externalSetValues(boolean isIC, ExternalApp theApp) {
	} // end of _externalSetValues

  /**  Gets the values for external applications */
	public void _externalGetValues(boolean isIC, ExternalApp theApp) {
	} // end of _externalGetValues

	// ---------------------------------------------------------
	// Instance fields (Variables and parameters)
	// ---------------------------------------------------------
	
	// Variables for the external applications
	private ExternalAppsHandler _external =  new ExternalAppsHandler(this); 
	// Variables defined by the user
  public double r = 0.01;
  public double k = 0.009;
  /**
   * Field initializers run in order, so k must be declared before this line.
   */
  public double permitivity = 1.0/(4.0*k*Math.PI);
  public double dr = 0.01;
  public double lamda = -0.13262000000000285;
  public double L = 0.54783;
  public  double qenc;
  public  boolean posflag = true;
  public  int n = (int)(4.0*lamda);
  public  double Theta;
  public  double y [];
  public double x [];
  public double posy [];
  public double negy [];
  public double posx [];
  public double negx [];
  public   double E;
  public  double Flux;
  public  String helpLabel = "Show Help";
  public  boolean helpFlag = false;
  public int redness = 250;
  public int greenness = 250;
  public int blueness = 250;
	// User defined fields
	public Object colorball = null;
	  private boolean _isEnabled_initialization1 = true;
	  private boolean _isEnabled_evolution1 = true;
	  private boolean _isEnabled_constraints1 = true;

  static {
    // Runs once when the class loads, before any instance exists.
    ToolForData.setTool(new ToolForDataFull());
  }
  
  /** Default constructor used in the EJS environment */
  public Gauss3Dline() {
    this(null, null, null, null, null, false);
  }

  /** Constructor with arguments passed down from a launcher for decoupling */
  public Gauss3Dline(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  /** Constructor with arguments passed down from a launcher */
  public Gauss3Dline(String _viewName, java.awt.Frame _frame, java.net.URL _codebase, 
              LauncherApplet _applet, String[] _args, boolean _autoplay) {
    __theArguments = _args;
    __theApplet = _applet; // applet or launcher
    // Set the locale (it must be the first to set it up)
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if (_numberFormat instanceof java.text.DecimalFormat) {
    	java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
    	_symbols.setDecimalSeparator('.');
    	((java.text.DecimalFormat) _numberFormat).setDecimalFormatSymbols(_symbols);
    }
		_simulation = new Gauss3DlineSimulation(this,_viewName,_frame,_codebase, _autoplay);
    _view = (Gauss3DlineView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  /** Returns the view of this model */
  public View _getView() {
    return _view;
  }

  /** Returns the simulation of this model */
  public Simulation _getSimulation() {
    return _simulation;
  }

  // ---------------------------------------------------------
  // Methods for each page and the initializaion 
  // ---------------------------------------------------------
  // Enable or disable code pages
  public void _setPageEnabled(String _page, boolean _enabled) {
    boolean found = false;
     		// Page names must match exactly. Each test is separate, and an unknown name only
     		// prints a warning.
     		if ("Init Page".equals(_page)) {
      found = true;
      _isEnabled_initialization1 = _enabled;
   		}
     		if ("Evol Page".equals(_page)) {
      found = true;
      _isEnabled_evolution1 = _enabled;
   		}
     		if ("Cons Page".equals(_page)) {
      found = true;
      _isEnabled_constraints1 = _enabled;
   		}
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
  }

  /** Code pane for page Init  page  */
  public void _initialization1 () {

// Whenever the Init page is enabled, this overrides the lamda set in _resetModel.
lamda = 5.0;

  }

  /** Code pane for page Evol  page  */
  public void _evolution1 () {

// Starting from r = 0.01 with dr = 0.01, r reaches about 2 after roughly 199 steps. After that dr
// is 0 and r stays put until a reset sets dr back to 0.01.
r = r + dr;	// This increments r by dr
  if(r >=2){
    dr = 0.0;
  }

  }

  /** Code pane for page Cons  page  */
  public void _constraints1 () {

qenc = lamda*L;	// This calculates the enclosed charge

 // Zero charge counts as not positive, so the negative arrow sets are the ones shown.
 if(qenc > 0.0){
    posflag = true;
 }else{
    posflag = false;
 }

 // Example: lamda = 5 and L = 0.54783 give qenc ≈ 2.739 and n = (int)10.957 = 10.
 n = (int)Math.abs(4*qenc);	// The number will be used to plot the correct amount of ararows in e-grid
 // When n is 0 this double division gives Infinity instead of throwing, and the loop below does
 // not run.
 double k2 = 2.0*Math.PI/n; // k2 usd to determine the angle at which the arrays should be plotted
 // Entries at index n and above are not cleared, so they keep values from earlier calls.
 for (int i=0; i<n; i++) {
    Theta = i*k2;
    y[i] = Math.cos(Theta);
    x[i] = Math.sin(Theta);
    // The inward set points the other way and is scaled to 0.9 of the outward unit vectors.
    negy[i] = -.9*y[i];
    negx[i] = -.9*x[i];
 }

 // Since permitivity = 1/(4πk), this equals 2kλ/r. With λ = 5, r = 0.01 and k = 0.009, E = 9. The
 // value of r never drops below its starting 0.01.
 E = lamda/(2.0*r*permitivity*Math.PI);	// This calculates the electric field 
 // This equals qenc·4πk. Example: 2.739 × 0.1131 ≈ 0.310.
 Flux = qenc/permitivity;	// This calculates the electric flux

 if(qenc>0.0){
    redness = 250;
    greenness = 0;
    blueness = 0;
    colorball = new java.awt.Color(redness, greenness, blueness);
 }else if(qenc<0.0){
    redness = 0;
    greenness = 0;
    blueness = 250;
    colorball = new java.awt.Color(redness, greenness, blueness);
 }else{
    // Exactly zero charge is drawn in grey.
    redness = 200;
    greenness = 200;
    blueness = 200;
    colorball = new java.awt.Color(redness, greenness, blueness);
 }

  }

  //Methods defined by Ejs

  // Method for the action specified in the Ejs Input Elements
  public  void _method_for_play_action() { _play(); }
  // Method for the action specified in the Ejs Input Elements
  public  void _method_for_step_action() { _step(); }
  // Method for the action specified in the Ejs Input Elements
  public  void _method_for_reset_action() { _reset(); }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D_visible() { return posflag; }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D2_visible() { return !posflag; }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D3_visible() { return posflag; }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D4_visible() { return posflag; }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D22_visible() { return !posflag; }
  // Method for the visibility specified in the Ejs Input Elements
  public  boolean _method_for_arrowSet3D23_visible() { return !posflag; }
  // Method for the action specified in the Ejs Input Elements
  public  void _method_for_helpBox_onClosing() {
 // Resets the toggle state so the help button offers "Show Help" again after the window is closed.
 helpFlag = false;
 helpLabel = "Show Help";
}
}
