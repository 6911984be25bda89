/*
 * Stand-in for the Easy Java Simulations library's Simulation, written for this program from what
 * Gauss3DlineSimulation, Gauss3Dline and the view's method strings call: it resets, steps and
 * animates the model, keeps the description pages and answers the view's listeners.
 */
package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> {
    for (int i = 0; i < stepsPerDisplay; i++) advance();
    view.update();
  });
  private final Map<String, Runnable> descriptionPages = new LinkedHashMap<>();

  /** The stand-in reads no library files, so it needs no path to them. */
  public static void setPathToLibrary(String path) {
  }

  /** The names of the windows of the view. */
  public abstract List<String> getWindowsList();

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public boolean isUnderEjs() { return underEjs; }

  /** The stand-in loads its resources from the class path, so it needs no codebase. */
  public void setCodebase(java.net.URL codebase) {
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  /** Sets the view and gives its elements the texts of the current language. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  protected void setViewLocale() {
  }

  public String translateString(String key, String defaultText) {
    return translatorUtil.translateString(key, defaultText);
  }

  /** No argument is read here: _common_initialization takes those the program knows. */
  public void processArguments(String[] args) {
  }

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    advance();
    view.update();
  }

  private void advance() {
    model._stepModel();
    model._updateModel();
  }

  /** Stops the animation and takes the model and the view back to their first state. */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** Called by the view's elements after a user's change. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Called by the view's listeners: the model takes the view's variable. */
  public void apply(String variable) {
    view.read(variable);
  }

  /** Keeps an HTML page to be opened, in a window of the given size, from the view's menus. */
  public void addDescriptionPage(String title, String address, int width, int height) {
    descriptionPages.put(title, () -> {
      JFrame window = new JFrame(title);
      try (InputStream in = ResourceLoader.getResource(address).openStream()) {
        JEditorPane page = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        page.setEditable(false);
        window.add(new JScrollPane(page));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      window.setSize(width, height);
      window.setVisible(true);
    });
  }

  /** The description pages by title, each with what opens it. */
  public Map<String, Runnable> getDescriptionPages() { return descriptionPages; }
}
