// Stand-in for the EJS runtime's base class of a simulation model.
package org.colos.ejs.library;

public abstract class AbstractModel {

  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  /** Initializes the model from its current values and shows them */
  public void _initialize() {
    initialize();
    getSimulation().updateAfterModelAction();
  }

  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }

  public String _format(double value, String pattern) {
    return new java.text.DecimalFormat(pattern).format(value);
  }
}
