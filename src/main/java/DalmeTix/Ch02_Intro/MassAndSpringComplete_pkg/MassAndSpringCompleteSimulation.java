/*
 * Builds the simulation that links a MassAndSpringComplete model to its view and drives its
 * display loop. The constructor wires translation and video helpers, registers itself on the
 * model, creates the view, lets an applet capture the main window, sets 20 frames per second and
 * the model's steps per display, resets, and adds two description pages. getWindowsList and
 * getMainWindow name the two windows, with "frame" as the main one. setViewLocale pushes
 * translated titles, labels, formats, sizes and tooltips onto named view elements, then hands over
 * to the superclass.
 */
package DalmeTix.Ch02_Intro.MassAndSpringComplete_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class MassAndSpringCompleteSimulation extends Simulation {

    public MassAndSpringCompleteSimulation (MassAndSpringComplete _model, String _name, Frame _frame, URL _codeBase,boolean autoplayFirst) {

        super();
        translatorUtil = new TranslatorUtilClass(this);
        videoUtil      = new VideoUtilClass();
        // Only the exact string "true" in the osp_ejs system property turns on under-EJS mode; if
        // reading the property throws, as a SecurityException can in a restricted applet, the mode
        // is set to false.
        try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { this.setUnderEjs(false); }
        this.setCodebase(_codeBase);
        this.setModel(_model);
        // The model's _simulation field is set before the view is built on the next line, where
        // the model's _view field is assigned inside the setView argument, so both model fields
        // refer to this setup.
        _model._simulation = this;
        this.setView(_model._view = new MassAndSpringCompleteView(this,_name,_frame));
        // Only in applet mode does the applet capture the "frame" window of this model.
        if (_model._isApplet()) {
            _model._getApplet().captureWindow(_model,"frame");
        }
        this.setFPS(20);
        this.setStepsPerDisplay(_model._getStepsPerDisplay());
        // Both branches leave autoplay off; they differ only in order, with autoplayFirst
        // disabling autoplay before reset and otherwise reset running first.
        if(autoplayFirst) {
	        this.setAutoplay(false);
		this.reset();
        }
        else {
		this.reset();
	        this.setAutoplay(false);
        }
/**
 * Adds a description page accessed through the API button
 * @arg name The name that appears in the description box
 * @arg fileName The name of the file to open (has to end with .html)
 * @arg width The width of the panel
 * @arg height The height of the panel
 */

        this.addDescriptionPage("Introduction","MassAndSpringComplete_Intro 1.html",573,420);

        // Both description pages share the 573 by 420 size, and their file names contain a space.
        this.addDescriptionPage("Activities","MassAndSpringComplete_Intro 2.html",573,420);
    }

    /**
     * These names match the "frame" and "dialog" elements that setViewLocale configures.
     */
    public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
        windows.add("frame");
        windows.add("dialog");
        return windows;
    }

    public String getMainWindow() {
        return "frame";
    }


    /**
     * Each key such as "View.frame.title" is passed to translateString along with a default text;
     * titles and sizes carry embedded quotes while formats, field sizes and tooltips do not.
     */
    protected void setViewLocale() {
        getView().getElement("frame")
            .setProperty("title",translateString("View.frame.title","\"Mass and Spring\""))
            .setProperty("size",translateString("View.frame.size","\"395,328\""));
        // Elements looked up without setProperty have no translatable text, so these calls set
        // nothing on them.
        getView().getElement("drawingPanel");
        getView().getElement("wallParticle");
        getView().getElement("spring");
        getView().getElement("massParticle");
        getView().getElement("controlPanel");
        getView().getElement("buttonsPanel");
        getView().getElement("startStopButton")
            .setProperty("textOn",translateString("View.startStopButton.textOn","\"Play\""))
            .setProperty("textOff",translateString("View.startStopButton.textOff","\"Pause\""));
        getView().getElement("resetButton")
            .setProperty("text",translateString("View.resetButton.text","\"Reset\""));
        getView().getElement("showPlotCheckbox")
            .setProperty("text",translateString("View.showPlotCheckbox.text","\"Show Plot\""));
        getView().getElement("paramPanel");
        getView().getElement("kLabel")
            .setProperty("text",translateString("View.kLabel.text","\" k = \""));
        // A format of "0.###" shows up to three decimals, so 2.5 appears as 2.5 and 1.23456 as
        // 1.235; freqField and ampField use "0.00", which always shows two.
        getView().getElement("kField")
            .setProperty("format",translateString("View.kField.format","0.###"))
            .setProperty("size",translateString("View.kField.size","40,20"));
        getView().getElement("energyLabel")
            .setProperty("text",translateString("View.energyLabel.text","\" E = \""));
        getView().getElement("totalEnergyField")
            .setProperty("format",translateString("View.totalEnergyField.format","0.###"))
            .setProperty("size",translateString("View.totalEnergyField.size","40,20"));
        getView().getElement("forceParamPanel");
        getView().getElement("freqLabel")
            .setProperty("text",translateString("View.freqLabel.text","\"frequency =\""));
        getView().getElement("freqField")
            .setProperty("format",translateString("View.freqField.format","0.00"))
            .setProperty("size",translateString("View.freqField.size","40,20"))
            .setProperty("tooltip",translateString("View.freqField.tooltip","external driving frequency"));
        getView().getElement("ampLabel")
            .setProperty("text",translateString("View.ampLabel.text","\"  amplitude =\""));
        getView().getElement("ampField")
            .setProperty("format",translateString("View.ampField.format","0.00"))
            .setProperty("size",translateString("View.ampField.size","40,20"))
            .setProperty("tooltip",translateString("View.ampField.tooltip","external driving amplitude"));
        getView().getElement("dialog")
            .setProperty("title",translateString("View.dialog.title","\"Time Evolution\""))
            .setProperty("size",translateString("View.dialog.size","\"392,475\""));
        getView().getElement("plottingPanel")
            .setProperty("title",translateString("View.plottingPanel.title","\"Displacement and Velocity\""))
            .setProperty("titleX",translateString("View.plottingPanel.titleX","\"Time\""))
            .setProperty("titleY",translateString("View.plottingPanel.titleY","\"Displacement and Velocity\""));
        getView().getElement("displacementTrace");
        getView().getElement("velocityTrace");
        getView().getElement("phaseSpacePlottingPanel")
            .setProperty("title",translateString("View.phaseSpacePlottingPanel.title","\"Phase Space\""))
            .setProperty("titleX",translateString("View.phaseSpacePlottingPanel.titleX","\"Displacement\""))
            .setProperty("titleY",translateString("View.phaseSpacePlottingPanel.titleY","\"Velocity\""));
        getView().getElement("phaseSpaceTrace");

        // The superclass call comes after all element properties have been set.
        super.setViewLocale();
    }

}
