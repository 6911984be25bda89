/*
 * Stand-in for the Easy Java Simulations library's Model, written for this program from what
 * Gauss3Dline calls: the model's pages, the applet it may run in, and the play, step, reset and
 * exit actions, which it hands on to its simulation.
 */
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { _getSimulation().play(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  /** Runs when the main window closes: the animation stops and the model lets go of its data. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
