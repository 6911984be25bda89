/*
 * Connects a Gauss3Dline model to its Gauss3DlineView and drives them through the EJS Simulation
 * base class. The constructor sets up the translation and video helpers, links model and view both
 * ways, sets the frame rate and steps per display, then resets before the user can run anything.
 * getWindowsList and getMainWindow name the windows the library manages. setViewLocale pushes
 * translated titles, sizes and texts onto named view elements.
 */
package Final_Project.Gauss3Dline_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

// ----------------------------------------------------------
// The simulation class
// ----------------------------------------------------------
class Gauss3DlineSimulation extends Simulation {
	
  public Gauss3DlineSimulation(Gauss3Dline _model, String _interfaceName, 
                       java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay) {
  	// Utility classes - - - - - - - - - - - - - - - -
  	translatorUtil = new TranslatorUtilClass(this);
  	// The translator must be created before setViewLocale runs, because every property there goes
  	// through translateString.
  	videoUtil = new VideoUtilClass();
  	// - - - - - - - - - - - - - - - - - - - - - - - -
    try {setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }
    // Set before the view is built so that resources such as the description page can be resolved
    // against the codebase.
    setCodebase(_codebase);
    
    setModel(_model);
    // The model's own constructor assigns this field again from its return value, so both
    // references point at the same simulation.
    _model._simulation = this;

    // The model's constructor later casts getView() back to Gauss3DlineView, so the view
    // registered here must be of that type.
    _model._view = new Gauss3DlineView(this,_interfaceName,_frame);
    setView(_model._view);
    // Main window
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
    
    
    // Display refreshes run at 25 frames per second.
    setFPS(25);
    // The model returns 1, so every model step is followed by one display refresh.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Force a display in the first step
    if (_autoplay) {
      // Autoplay is switched off before reset, so the reset does not start the run by itself.
      setAutoplay(false);
      reset();
    } else {
      // Here reset runs first and autoplay is turned off afterwards; both branches end with
      // autoplay off and one reset done.
      reset();
      setAutoplay(false);
    }  
    
    // Adds the introduction page that is shown with the simulation under this title.
    addDescriptionPage("Electric Field (1D)", "./Gauss3Dline_Intro 1.html",558,355);
  }

  /** Returns a list of window names **/
  public java.util.List<String> getWindowsList() {
    // The main window comes first; both names must match element names used in setViewLocale.
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("MainWindow");
    list.add("helpBox");
    return list;
  }

  /** Returns the name of the main window **/
  public String getMainWindow() {return "MainWindow";}

	/**
	 * Each property value comes from translateString with a key built as View.<element>.<property>
	 * and a default text. Elements that have no translatable property are only looked up.
	 */
	protected void setViewLocale(){
		getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Electric Field of a Line of Charge\"")).setProperty("size",translateString("View.MainWindow.size","\"743,675\""));
		getView().getElement("RightPanel").setProperty("size",translateString("View.RightPanel.size","\"300,300\""));
		getView().getElement("Flux_v__Radius").setProperty("title",translateString("View.Flux_v__Radius.title","\"Flux v. Radius\"")).setProperty("titleX",translateString("View.Flux_v__Radius.titleX","\"Radius\"")).setProperty("titleY",translateString("View.Flux_v__Radius.titleY","\"Flux\"")).setProperty("size",translateString("View.Flux_v__Radius.size","\"200,300\""));
		getView().getElement("trace");
		getView().getElement("Electric_Field_v__Radius").setProperty("title",translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\"")).setProperty("titleX",translateString("View.Electric_Field_v__Radius.titleX","\"Radius\"")).setProperty("titleY",translateString("View.Electric_Field_v__Radius.titleY","\"E Field\"")).setProperty("size",translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
		getView().getElement("trace2");
		getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"0,50\""));
		getView().getElement("play").setProperty("text",translateString("View.play.text","\"play\""));
		getView().getElement("step").setProperty("text",translateString("View.step.text","\"step\""));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
		getView().getElement("E").setProperty("text",translateString("View.E.text","\"  E = \""));
		getView().getElement("field");
		getView().getElement("Flux").setProperty("text",translateString("View.Flux.text","\"     Flux = \""));
		getView().getElement("field2");
		getView().getElement("drawingPanel3D").setProperty("size",translateString("View.drawingPanel3D.size","\"400,400\""));
		getView().getElement("cylinder3D");
		getView().getElement("cylinder3D2");
		getView().getElement("arrowSet3D");
		getView().getElement("arrowSet3D2");
		getView().getElement("arrowSet3D3");
		getView().getElement("arrowSet3D4");
		getView().getElement("arrowSet3D22");
		getView().getElement("arrowSet3D23");
		getView().getElement("sliders");
		// These strings are the display formats of the three sliders, so the 0.0 or (0.1) part
		// sets how each value is printed.
		getView().getElement("charge_density").setProperty("format",translateString("View.charge_density.format","\"Charge density (in $\\mu$C/m) = 0.0\""));
		getView().getElement("gaussian_radius").setProperty("format",translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\""));
		getView().getElement("Length_of_Gaussian_Cylinder").setProperty("format",translateString("View.Length_of_Gaussian_Cylinder.format","\"Length of Gaussian Cylinder = 0.0\""));
		// This element is the helpBox window listed in getWindowsList, and its lines follow below.
		getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"860,210\""));
		getView().getElement("line2").setProperty("value",translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
		getView().getElement("line2a").setProperty("value",translateString("View.line2a.value","\"The red arrows represent a positive electric field and the blue arrows a negative field around the line of charge.\""));
		getView().getElement("line3").setProperty("value",translateString("View.line3.value","\"Use the sliders, in the menu at the right, to vary the linear charge density and the radius and length of the Gaussian cylinder.\""));
		getView().getElement("line5").setProperty("value",translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
		getView().getElement("line6").setProperty("value",translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
		getView().getElement("line7").setProperty("value",translateString("View.line7.value","\"The electric field and the flux through the Gaussian cylinder, are shown in the table at the bottom.\""));
		// The base class is called last, after all element properties are set.
		super.setViewLocale();	}
}
