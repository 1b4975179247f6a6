package DalmeTix.Ch02_Intro.MassAndSpringComplete_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * MassAndSpringCompleteApplet is used to run MassAndSpringComplete within a browser. 
 * This _model also includes the necessary methods, _reset() and _initialize(), if they exist in the simulation.
 *
 */
public class MassAndSpringCompleteApplet extends LauncherApplet {
 
  static {
      OSPRuntime.loadExportTool = false;
    }

	public void init() {
     	super.init();
		// Resources are looked up both under the code base joined with the model directory and
		// under the model directory alone.
		ResourceLoader.addSearchPath(getCodeBase()+MassAndSpringComplete._getModelDirectory());
		ResourceLoader.addSearchPath(MassAndSpringComplete._getModelDirectory());
	       	// Both branches must set _model, _simulation and _view, because initEmersion below
	       	// uses _simulation. Only the parent-frame branch passes the "frame" name and a frame.
	       	if(getParentFrame()!=null) {
	       		_model      = new MassAndSpringComplete("frame",getParentFrame(),getCodeBase(),this,null,true);
				_simulation = _model.getSimulation();
				_view       = _model.getView();
	       	}
	       	else {
	       		_model      = new MassAndSpringComplete(null,null,getCodeBase(),this,null,true);
				_simulation = _model.getSimulation();
				_view       = _model.getView();
	       	}
			_simulation.initEmersion();
	}

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() {
	    _model._onExit();
    }

}
