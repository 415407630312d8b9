package com.ne;

import javax.microedition.midlet.MIDlet;

/**
 * The start class that the phone calls: it creates the canvas and starts its thread, which shows
 * the canvas while skip is set.
 */
public class BeautyMidlet extends MIDlet {

    /////////////
    //--VARIABLES
    /////////////
    protected static boolean skip = false;   //Condition for the canvas thread to show the canvas

    private static BeautyMidlet bMidlet;

    protected BeautyCanvas canvas;

    public BeautyMidlet() {
	bMidlet = this;
    }

    protected void startApp() {
	if (canvas == null) {
	    try {
		canvas = new BeautyCanvas(this, System.getProperty("com.nokia.IMEI"));
	    } catch (Exception ex) {
		notifyDestroyed();
		return;
	    }
	    skip = true;
	    new Thread(canvas).start();
	}
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /////////////
    //--EXIT
    /////////////
    public static void exitApp() {
	bMidlet.destroyApp(true);
	bMidlet.notifyDestroyed();
    }
}
