// Stand-in for the EJS runtime's simulation: runs the model's loop and links model and view.
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {

  static String pathToLibrary;

  public TranslatorUtilClass translatorUtil;
  public VideoUtilClass videoUtil;

  private AbstractModel model;
  private View view;
  private boolean underEjs, autoplay, loopEnabled = true;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  });

  /** The EJS editor's library folder: the editor is not part of this program */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** Whether the EJS editor runs the simulation: the editor is not part of this program */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void disableLoop() { loopEnabled = false; }

  public void enableLoop() { loopEnabled = true; }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    model.update();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** Passes a variable changed in the view to the model */
  public void apply(String variable) { view.read(variable); }

  /** No translations are shipped: the default is the text */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Translations are not shipped: nothing to change */
  protected void setViewLocale() {}

  /** The only arguments of this simulation are read by its main method */
  public void processArguments(String[] args) {}

  /** Windows emerging from a web page are not part of this program */
  public void initEmersion() {}

  /** Adds a menu entry, in the view's menu, that opens the HTML page found on the resource search path */
  public void addDescriptionPage(String title, String fileName, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(e -> {
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try { page.setPage(ResourceLoader.getResource(fileName)); }
      catch (IOException exc) { page.setText(fileName+" not found"); }
      JFrame window = new JFrame(title);
      window.add(new JScrollPane(page));
      window.setSize(width,height);
      window.setVisible(true);
    });
    ((EjsControl) view).elementsMenu.add(item);
  }
}
