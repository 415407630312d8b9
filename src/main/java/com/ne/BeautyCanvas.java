/*
 * Runs a clock-style picture viewer on a full-screen MIDP canvas. Each minute it shows either a
 * bundled photo or a photo fetched from the server for the current hour and minute, overlays the
 * time and a banner ad, and offers profile, save, ranking, settings, like and exit actions from a
 * bottom icon bar. paint and the touch handlers dispatch on currentState, while imageState picks
 * which photo source is live. The run loop polls the clock and starts downloads, and the inner
 * Download, Download_img and RunTimeThread runnables fetch over HTTP on their own threads. Those
 * threads write shared fields and states that the next paint picks up. The goHome flag lets a late
 * reply change the screen only while the user is still waiting for it.
 */
package com.ne;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.json.me.JSONArray;
import org.json.me.JSONException;
import org.json.me.JSONObject;

/**
 * Serves as both the display and the polling loop: run() has to execute on a thread for the clock
 * and downloads to advance, and commandAction only handles the terms Form built in drawTCForm.
 */
public class BeautyCanvas extends Canvas implements Runnable,CommandListener {

   
    /////////////
    //--VARIABLES
    /////////////
    private int imageState = 0;           //For model and run time image

    /**
     * Holds one of the Constant.STATE_* values; paint, the pointer handlers and the download
     * threads all read and write it, so a worker thread can move the UI to a new screen between
     * frames.
     */
    private int currentState = 0;         //For state transition

    /**
     * Set on several transitions and exposed through getPreviousState for other screens.
     */
    private int previousState = 0;        //For state transition

    /**
     * Captured once in the constructor after full-screen mode is on; most layout math reads these
     * cached values through getWIDTH and getHEIGHT.
     */
    private int WIDTH;

    private int HEIGHT;

    private int imageIndex;      // For indexing Inbuilt Model

    /**
     * Values 0 to 5 follow menuString order; 4 is never chosen by the icon bar and is reached only
     * by tapping the like badge.
     */
    protected static int menuIndex = 0;    //For Indexing Menu

    /**
     * Number of bundled photos; imageIndex wraps to 0 when it reaches this value, and it must not
     * exceed the length 6 of _modelImage and _modelIcon.
     */
    private int imageindexlength = 6;        //Length of Inbuilt Model Images

    protected int curr_hour;                 //Current hour of time

    protected int curr_min;                  //Current minute of time

    /**
     * Last hour seen by check_time; it starts at 0, which curr_hour can never equal, so the first
     * check always reports a change.
     */
    private int temp_curr_hour;              //Previous hour of time

    private int temp_curr_min;               //Previous minute of time

    private boolean _tcCancel = false;       //Condition to check if cancel button is pressed on t&c page

    private boolean _tcAccept = false;   //Condition to check if accept button is pressed on t&c page

    private boolean _showAgreement = false;       //Condition to check if terms and condition is already accepted

    private boolean _loadfirsttime = false;   //Condition to check if inbuilt modesl are loaded for first time

    protected boolean _modFlag = false;     //Flag to check if Advertisements are ready

    protected boolean _submited = false;        //Condition to check if response is sent to application

    protected boolean _hidemenu = false;   //Condition to check if menu is to be hidden

    private boolean _upkey = false;   //Condition to check if up key is pressed

    private boolean _downkey = false;  //Condition to check if down key is pressed

    protected boolean _firekey = false;       //Condition to check if non existent middle key is pressed

    /**
     * True for exactly one poll after the minute changes; run uses it to fetch the next photo or
     * ad once per minute.
     */
    private boolean callnextmodel = false;   //Condition to check weather to call next model or not

    /**
     * Set by RunTimeThread once a runtime photo fetch has finished; the
     * STATE_DOWNLOAD_REALTIME_IMAGE frame then switches to the menu.
     */
    protected boolean _loadingData = false;         //Condition to check if to load new models

    /**
     * True from the moment a save starts until saveImage() finishes writing; while it stays true
     * the save acknowledgement shows Not Saved and ignores its Ok button.
     */
    private boolean saveImage = false;

    /////////////
    //--IMAGES
    /////////////
    private Image splash;

    private Image menu;

    private Image like;

    private Image likeSelected;

    protected Image popup;

    protected Image likeSelected1;

    protected Image menulist;

    protected Image menuselectlist;

    protected Image discriptionBar;

    protected Image current_image;

    protected Image PreM_button;

    protected Image logo;

    private Image _modIcon;

    protected Image upArrow;

    protected Image uponsel;

    protected Image dnonsel;

    protected Image downArrow;

    protected Image header;

    protected Image profile_pic;

    protected Image profile_back;

    protected Image button;

    protected Image listBar;

    protected Image listSelectedBar;

    /**
     * _modelImage and _modelIcon are indexed by imageIndex and filled by loadImageData; a missing
     * resource leaves its slot null.
     */
    private Image[] _modelImage = new Image[6];

    private Image[] _modelIcon = new Image[6];

    /**
     * Directory used by the last save; it becomes the text Handset Not Supported when saving
     * throws.
     */
    private String finalRoot = "";

    private String filename;

    /**
     * Cached content of the first Agreement record, or null when none has been stored.
     */
    private String _agree;

    /**
     * Labels for the list menu drawn by drawMenu; their positions match the menuIndex values.
     */
    private String[] menuString = {"Model Profile", "Save Image", "Ranking", "More Options",
	"like", "Exit"};

    private Calendar cal;

    /**
     * Profile screen shown in STATE_MODEL_PROFILE; it is rebuilt by set_model and by the download
     * threads, and it receives all input while that state is active.
     */
    private ModelDetail form;

    protected Text text;

    protected MIDlet midlet;

    private RecordStore agreement = null;

    private Setting settingObj;

    /**
     * Seven slots for the previous-models list: slot i is filled from the i-th entry of the models
     * reply, while pmodIconImages[i] is the picture for i days before today.
     */
    private String[] pmod_name = new String[7];

    private String[] pmod_date = new String[7];

    private String[] pmod_likecount = new String[7];

    /**
     * Row chosen on the previous-models list, or -1 for none; it is reset after a profile loads
     * and by releaseResources.
     */
    private int selectPMODIndex = -1;

    protected Image[] pmodIconImages = new Image[7];

    protected boolean firsttimepmodimage = false;
    private FileConnection m_hFile;

    /**
     * Lower bound for the random number in saved file names; it grows by 10 on every save attempt,
     * so the first save draws from 20 upward.
     */
    private int minFileNumber = 10;

    // No of Images in more option
    protected Image[] moreImage = new Image[8];

    protected Image selectionButton = null;

    /**
     * Offset added to list rows to reach pmod slots and day counts; it is never assigned, so rows
     * map straight to slots 0 to 6.
     */
    private int pmodDrawIndex;

    private int pmodDay;

    protected Image SMALL_FONT_STRIP;
    protected Image BIG_FONT_STRIP;
    protected Image SMALL_FONT_STRIP_BLACk;

    private String imeiNo;

    /**
     * Highest absolute model index the model list may scroll to; with nine visible rows, the last
     * row then reads slot 14 of the 15-slot arrays.
     */
    private int MODEL_LENGTH = 14;

    private Image[] model = new Image[15];

    private String[] modelNickName = new String[15];

    private String[] modelID = new String[15];

    private String[] modelLikeCount = new String[15];

    private int modelIndex;

    private int modelDrawIndex;

    /**
     * Screen ids passed as screenId in the impression requests.
     */
    private final int LOCAL = 1;

    private final int RUNTIME = 2;

    private final int MODEL = 3;

    /**
     * Server id of the model picked from the model list; MODEL_MODE photo and profile URLs are
     * built from it.
     */
    private String modelRuntimeId;

    /**
     * Last row index of the previous-models list, so seven rows are drawn; PMOD_LENGTH is likewise
     * the last day offset fetched.
     */
    private int PMOD_SIZE = 6;

    private int PMOD_LENGTH = 6;

    /**
     * Filled from the application reply, up to APP_SIZE entries; the appmarketpath entry is opened
     * with platformRequest when its row is tapped.
     */
    private String[] appName = new String[15];

    private String[] appiconpath = new String[15];

    private String[] appmarketpath = new String[15];

    /**
     * Resource path of each bundled photo, so the Save action can copy the original PNG bytes.
     */
    private String[] modelImagePath = new String[10];

    protected Image menuBase;

    protected Image tc;

    /**
     * Five icon-bar images, drawn at equal fifths of the menuBase width.
     */
    private Image[] menuImages = new Image[5];

    protected Image aboutus;

    protected Image help;

    /**
     * Tells the ad download to leave STATE_AD for the menu once an ad reply arrives.
     */
    private boolean adToMenu = false;

    /**
     * Hour and minute of the runtime photo on screen, captured when it was downloaded, so the
     * profile request matches that photo even after the clock moves on.
     */
    private int temp_hour;

    private int temp_minute;
    /**
     * Row backgrounds of the previous-models list; their height sets both the row spacing and the
     * tap areas.
     */
    Image pmodBar, pmodSelectedBar;
    boolean inbuiltProfile = false;
    /**
     * Requests a fresh ad fetch on the next Download run; it is cleared once that fetch is
     * handled.
     */
    private boolean callNextAD = false;
    /**
     * Makes the next STATE_POST_AD frame draw a wait screen once.
     */
    boolean postad = false;
    /**
     * True while a screen waits for a reply. Replies switch screens only while it is still true,
     * and a tap on the Home button clears it and returns to the menu, so a late reply then leaves
     * the menu alone.
     */
    private boolean goHome = false;
    /**
     * Index of the last visible row in the model list, giving nine rows numbered 0 to 8.
     */
    private int MODEL_SIZE = 8;
    /**
     * Like badge position; drawLikeImage computes it and pointerPressed reuses it for hit testing.
     */
    private int likeX, likeY;

    protected boolean showLike = false;

    /**
     * Whether the current runtime photo was liked; it is reset for each new photo, so a photo can
     * be liked once.
     */
    private boolean imageLiked = false;
    /**
     * Makes the next Download run first send its URL as an impression request.
     */
    private boolean serverFlag = false;
    /**
     * Number of apps in the last reply, capped at 15.
     */
    private int APP_SIZE;
    /**
     * Tapped app row, or -1 for none.
     */
    private int appIndex = -1;
    private int appDrawIndex;

    protected Image[] appIcon = new Image[15];

    /**
     * Top of the icon bar, stored by drawNewMenu on each frame and used by pointerPressed, so icon
     * taps depend on a menu frame having been painted.
     */
    private int menuBaseY;

    private int mIconStartX;

    /**
     * Banner image from the latest ad reply, with its image URL and click-through URL; the banner
     * is drawn only over bundled photos.
     */
    private Image vservImage;
    private String vservImageUrl;
    private String vservAdUrl;

    private int fontID = 1;

    /**
     * Like count text for the runtime photo, taken from the server and bumped locally on tap; the
     * tap handler parses it, so it has to hold a decimal integer then.
     */
    private String runtimeLikeCount;

    /**
     * Value of restrictd from the like-count reply.
     */
    private String imgDownloadCheck;

    /**
     * Raw bytes of the image most recently fetched by getImageFromUrl; current_data copies them
     * for the photo on screen, so Save can write the original PNG.
     */
    private byte[] imageBytes;
    private byte[] current_data;
    private Form TC;
    /**
     * Accept and Cancel commands of the terms Form; commandAction compares them by identity.
     */
    private Command cmd_ok = new Command("Accept", Command.OK, 1);
    private Command cmd_cancel = new Command("Cancel", Command.CANCEL, 1);

    /////////////
    //--CONSTRUCTOR
    /////////////
    public BeautyCanvas(BeautyMidlet bMid,String imei) throws RecordStoreException, Exception {

	// Full-screen mode is set before reading the size, so WIDTH and HEIGHT cover the whole
	// display.
	this.setFullScreenMode(true);
	midlet = bMid;
	WIDTH = getWidth();
	HEIGHT = getHeight();
	imeiNo = imei;

	loadDefaultImages();
	text = new Text(this);
	// checkAgreement decides whether the terms screen appears after loading; check_time primes
	// curr_hour, curr_min and the minute tracker.
	checkAgreement();
	check_time();


    }

    /////////////
    //--PAINT
    /////////////
    protected void paint(Graphics g) {

	// Each frame draws the screen for currentState; several cases also change the state, so the
	// next repaint moves the flow forward.
	switch (getCurrentState()) {

	    /////////////
	    //--SPLASH SCREEN
	    /////////////
	    case Constant.STATE_SPLASH:

		// The splash is shown for one frame; switching to STATE_DOWNLOAD makes the next frame load
		// the bundled photos.
		g.drawImage(splash, 0, 0, 0);
		setCurrentState(Constant.STATE_DOWNLOAD);
		break;

	    /////////////
	    //--TERMS AND CONDITIONS
	    /////////////
	    case Constant.STATE_TC:

		// Hands the display to an LCDUI Form; commandAction brings the canvas back.
		drawTCForm();

		break;


	    /////////////
	    //--GALLARY
	    /////////////
	    case Constant.STATE_MENU:


		switch (getImageState()) {



		    // Bundled photo first, then the banner ad, then the clock digits on top.
		    case Constant.SYSTEMTIME_MODE:

			drawModelImage(g);
			drawAdImage(g);
			drawTime(g);


			break;

			//////////////
		    //--RUNTIME

		    case Constant.REALTIME_MODE:

			drawRealTimeModel(g);
			// The like badge appears only once RunTimeThread has fetched the photo's like count.
			if (showLike) {
			    drawLikeImage(g);
			}


			break;
		    case Constant.MODEL_MODE:
			drawRealTimeModel(g);

			break;

		}


		// _hidemenu hides both the header and the icon bar; tapping the photo toggles it.
		if (!_hidemenu) {

		   
		     drawHeader(g,"Beauty Watch");
		    drawNewMenu(g);
		}


		break;

	    /////////////
	    //--MODEL PROFILE
	    /////////////
	    case Constant.STATE_MODEL_PROFILE:

		form.paint(g);
		break;

	    /////////////
	    //--SETTINGS
	    /////////////    
	    case Constant.STATE_SETTING:

		settingObj.paint(g);
		break;

	    /////////////
	    //--EXIT
	    /////////////
	    case Constant.STATE_EXIT:
		g.setColor(231, 233, 234);
		g.fillRect(0, 0, getWIDTH(), getHEIGHT());
		drawExitScreen(g);
		break;

	    /////////////
	    //--ACKNOWLDGE SCREEN
	    /////////////
	    case Constant.STATE_SAVE_ACK:
		drawAcknowledgeScreen(g, getCurrentState());
		break;

	    /////////////
	    //--LOAD
	    /////////////

	    case Constant.STATE_DOWNLOAD:

		// The first frame in this state loads the bundled photos. The next frame leaves it, either
		// for the terms screen when no acceptance is stored, or for the ad wait screen with an ad
		// fetch that returns to the menu.
		if (!_loadfirsttime) {

		    loadImageData();

		} else {

		    splash = null;
		    if (_showAgreement) {
			setCurrentState(Constant.STATE_TC);

		    } else {
			adToMenu = true;
			setCurrentState(Constant.STATE_AD);
			callNextAD = true;
			callAdData();

		    }
		}

		break;
	    /////////////
	    //--MODEL PROFILE INFORMATION
	    /////////////

	    case Constant.STATE_DOWNLOAD_REALTIME_IMAGE:

		// Shows the wait popup until RunTimeThread sets _loadingData, then returns to the menu.
		if (!_loadingData) {

		    drawAcknowledgeScreen(g, getCurrentState());

		} else {
		    setGoHome(false);
		    setCurrentState(Constant.STATE_MENU);
		}

		break;
	    /////////////
	    //--MODEL PROFILE INFORMATION
	    /////////////
	    case Constant.STATE_RUNTIME_IMAGE_DATA_ACK:
		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    /////////////
	    //--PREVIOUS MODEL OF THE DAY
	    /////////////
	    case Constant.STATE_PMOD:
		drawPMODList(g);

		break;
	    /////////////
	    //--PREVIOUS MODEL OF THE DAY
	    /////////////
	    case Constant.STATE_PMOD_ACK:
		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    /////////////
	    //--PREVIOUS MODEL OF THE DAY
	    /////////////
	    case Constant.STATE_PMOD_VIEW_ACK:
		drawAcknowledgeScreen(g, getCurrentState());

		break;
	    /////////////
	    //--WAIT
	    /////////////
	    case Constant.STATE_MODEL_ACK:

		drawAcknowledgeScreen(g, getCurrentState());

		break;
	    /////////////
	    //--MODEL LIST
	    /////////////

	    case Constant.STATE_MODEL:
		drawHeader(g,"Model Selection");
		drawModelList(g);
		break;
	    /////////////
	    //--MODEL INFO
	    /////////////

	    case Constant.STATE_MODEL_ACK_1:
		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    /////////////
	    //--MODEL INFO
	    /////////////

	    case Constant.STATE_MODEL_DATA_ACK:
		drawAcknowledgeScreen(g, getCurrentState());
		break;


	    /////////////
	    //--MODEL OF THE DAY
	    /////////////
	    case Constant.STATE_LIKE_ACK:

		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    /////////////
	    //--LIKE SCREEN
	    /////////////
	    case Constant.STATE_LIKE:

		drawlikeScreen(g);
		break;
	    /////////////
	    //--MODEL OF THE DAY DATA
	    /////////////
	    case Constant.STATE_MOD_ACK:

		drawAcknowledgeScreen(g, getCurrentState());
		break;

		/////////////
	    //--more data
	    /////////////
	    case Constant.STATE_APP_ACK:

		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    /////////////
	    //--more data
	    /////////////
	    case Constant.STATE_APP_LIST:
	     g.setColor(174, 180, 189);
		 g.fillRect(0, 0, getWIDTH(), getHEIGHT());

                 drawHeader(g,"More Apps");
		drawAppList(g);
		 drawRightButton(g, "Back");

		break;




	    /////////////
	    //--AD DATA
	    /////////////
	    case Constant.STATE_AD:

		drawAcknowledgeScreen(g, getCurrentState());
		break;
	    case Constant.STATE_POST_AD:
		if (postad) {
		    drawWaitScreen(g);
		    postad = false;
		} else {
		    try {
			System.out.println("here i comes");
		    } catch (Exception e) {
		    }

		}
		break;
	}

    }

    /////////////
    //--RUN
    /////////////
    public void run() {
	// When BeautyMidlet.skip is set, the loop shows this canvas itself once before polling.
	if (BeautyMidlet.skip) {

	    Display.getDisplay(midlet).setCurrent(this);
	    BeautyMidlet.skip = false;
	}
	// Polls without pausing: each pass refreshes the clock, starts at most one fetch when the
	// minute has changed, then asks for a repaint.
	while (true) {
	    try {
		check_time();

		switch (getImageState()) {


		    case Constant.SYSTEMTIME_MODE:

			// Drops the last runtime photo so it is not held in memory while bundled photos are
			// shown.
			if (current_image != null) {

			    current_image = null;


			}
			// On a minute change a new ad is requested and the next bundled photo is picked,
			// wrapping from 5 back to 0; this is skipped while the terms screen is up.
			if (callnextmodel && !(getCurrentState() == Constant.STATE_TC)) {

			    callNextAD = true;
			    callAdData();
			    imageIndex++;

			    if (imageIndex == imageindexlength) {
				imageIndex = 0;

			    }
			}


			break;

		    case Constant.REALTIME_MODE:

			if (callnextmodel) {

			    String imageUrl = null;
			    showLike = false;
			    // The runtime photo URL is keyed by 12-hour hour and minute, for example 3_7.png
			    // at 3:07 or 15:07.
			    imageUrl = "http://203.0.113.10:8080/BeautyWatch/photo/model/360x640/" + curr_hour + "_" + curr_min + ".png";
			    getRunTimeImage(imageUrl);
			}

			break;

		    case Constant.MODEL_MODE:

			if (callnextmodel) {

			    // Same per-minute photo, but taken from the folder of the model chosen in the
			    // model list.
			    String url = "http://203.0.113.10:8080/BeautyWatch/photo/JavaModelDir/" + modelRuntimeId + "/360x640/" + curr_hour + "_" + curr_min + ".png";
			    getRunTimeImage(url);

			}

			break;



		}



	    } catch (Exception ex) {
	    }
	    // Exceptions from a pass are swallowed so the loop keeps running.
	    System.gc();
	    repaint();

	}
    }


    /////////////
    //--LOAD DEFAULT IMAGES
    /////////////
    private void loadDefaultImages() {

	// A missing resource throws and stops the remaining loads, leaving later fields null.
	try {

	    splash = Image.createImage("/splash.png");
	    logo = Image.createImage("/nelogo1.png");
	    menu = Image.createImage("/menu.png");            //background for menu list
	    popup = Image.createImage("/popup.png");        //background for popup
	    upArrow = Image.createImage("/up.png");
	    downArrow = Image.createImage("/down.png");
	    uponsel = Image.createImage("/upSelected.png");
	    dnonsel = Image.createImage("/downSelected.png");
	    menulist = Image.createImage("/main_menu_unselected_bar.png"); //unselected menu list
	    menuselectlist = Image.createImage("/main_menu_selected_bar.png"); // selected menu list

	    profile_pic = Image.createImage("/profile_pic_back.png");
	    profile_back = Image.createImage("/profile_back.png");
	    header = Image.createImage("/header.png");
	    button = Image.createImage("/button.png");
	    listBar = Image.createImage("/img1.png");
	    listSelectedBar = Image.createImage("/img2.png");
	    pmodBar = Image.createImage("/img3.png");
	    pmodSelectedBar = Image.createImage("/img4.png");
	    selectionButton = Image.createImage("/selection_button.png");

	    like = Image.createImage("/like.png");
	    likeSelected = Image.createImage("/likeselected.png");
	    likeSelected1 = Image.createImage("/likeselected1.png");
	    discriptionBar = Image.createImage("/discriptionBar.png");

	    PreM_button = Image.createImage("/PreM-button.png");
	    BIG_FONT_STRIP = Image.createImage("/big-font.png");
	    SMALL_FONT_STRIP = Image.createImage("/Font-strip.png");
	    menuBase = Image.createImage("/menuBackground.png");
	    help = Image.createImage("/header_help.png");
	    aboutus = Image.createImage("/header_about_us.png");
	    tc = Image.createImage("/header_terms_&_conditions.png");

	    // Icon order sets the action of each slot: 0 profile, 1 save, 2 ranking, 3 settings, 4
	    // exit, matching menuIndex values 0, 1, 2, 3 and 5 in pointerPressed.
	    String menuNames[] = {"modelprofile", "save_new", "ranking",
		"setting", "exit"};

	    for (int j = 0; j < menuNames.length; j++) {

		menuImages[j] = Image.createImage("/" + menuNames[j] + ".png");

	    }

	    // Eight images for the more-options screen, held in moreImage for other screens.
	    String moreNames[] = {"home", "realtime", "model", "apps", "help",
		"facebook", "info", "t_c"};
	    for (int i = 0; i < moreNames.length; i++) {

		moreImage[i] = Image.createImage("/" + moreNames[i] + ".png");

	    }


	} catch (IOException ex) {
	}



    }

    /////////////
    //--POINTER PRESSED
    /////////////
    protected void pointerPressed(int x, int y) {
	super.pointerPressed(x, y);
	// While a reply is awaited, a tap on the right button (Home) abandons it. Clearing goHome
	// stops the pending reply from changing screens, and the app returns to bundled photos with
	// the menu hidden. The ad wait screen is excluded.
	if (isGoHome() && getCurrentState() != Constant.STATE_AD) {
	    if (x > rightButtonX() && y > buttonY()
		    && getCurrentState() != Constant.STATE_MENU) {
		_firekey = false;

		setGoHome(false);
		setCurrentState(Constant.STATE_MENU);

		setImageState(Constant.SYSTEMTIME_MODE);
		_hidemenu = true;
		menuIndex = 0;
		releaseResources();
	    }

	}
	// Presses mostly record a choice; the action itself runs in pointerReleased.
	switch (getCurrentState()) {



	    case Constant.STATE_TC:

		// The left button accepts and the right button cancels; pointerReleased acts on these
		// flags.
		if (x < button.getWidth() && y > buttonY()) {

		    _tcAccept = true;

		}

		if (x > rightButtonX() && y > buttonY()) {

		    _tcCancel = true;

		}
		break;
	    case Constant.STATE_MENU:


		if (getImageState() == Constant.SYSTEMTIME_MODE) {

		    // The banner fills a 128 by 90 box at the photo's ad position; a tap there logs a
		    // click impression and opens the ad URL.
		    if (x > InbuiltModel.adX[imageIndex] && x < InbuiltModel.adX[imageIndex] + 128 && y > InbuiltModel.adY[imageIndex] && y < InbuiltModel.adY[imageIndex] + 90) {
			try {
			    onClickImpression(LOCAL);
			    midlet.platformRequest(vservAdUrl);
			} catch (ConnectionNotFoundException ex) {

			}
		    }
		}
		// Tapping the unliked badge bumps the shown count at once and queues menu action 4, which
		// posts the like on release. For example, a count of 12 becomes 13.
		if (showLike && x > likeX && x < likeX + like.getWidth() && y > likeY && y < likeY + like.getHeight() && !imageLiked) {

		    runtimeLikeCount = (Integer.parseInt(runtimeLikeCount) + 1) + "";

		    menuIndex = 4;
		    imageLiked = true;
		    _firekey = true;

		} else if (y >= menuBaseY && !(_hidemenu)) {



		    // The icon bar is split into slots the width of the first icon, starting at
		    // mIconStartX. For example, a start of 30 with 60-wide icons gives bounds 30, 90, 150,
		    // so x = 100 falls in slot 1, Save. The fifth slot maps to 5, Exit.
		    if (x >= mIconStartX && x <= mIconStartX + menuImages[0].getWidth()) {
			menuIndex = 0;
			_firekey = true;


		    } else if (x > mIconStartX + menuImages[0].getWidth() && x < mIconStartX + 2 * menuImages[0].getWidth()) {
			menuIndex = 1;
			_firekey = true;


		    } else if (x > mIconStartX + 2 * menuImages[0].getWidth() && x < mIconStartX + 3 * menuImages[0].getWidth()) {
			menuIndex = 2;
			_firekey = true;


		    } else if (x > mIconStartX + 3 * menuImages[0].getWidth() && x < mIconStartX + 4 * menuImages[0].getWidth()) {
			menuIndex = 3;
			_firekey = true;


		    } else if (x > mIconStartX + 4 * menuImages[0].getWidth() && x < mIconStartX + 5 * menuImages[0].getWidth()) {
			menuIndex = 5;
			_firekey = true;


		    }



		} else {
		    // Any other tap toggles the header and icon bar.
		    if (_hidemenu) {
			_hidemenu = false;
		    } else {
			_hidemenu = true;
		    }


		}

		break;

	    case Constant.STATE_MODEL_PROFILE:

		form.pointerPressed(x, y);
		break;

	    case Constant.STATE_SETTING:
		settingObj.pointerPressed(x, y);
		break;


	    case Constant.STATE_EXIT:

		// The left button quits. The right button returns to the terms screen when the exit came
		// from cancelling them, and to the menu otherwise.
		if (x < button.getWidth() && y > buttonY()) {

		    BeautyMidlet.exitApp();
		}

		if (x > rightButtonX() && y > buttonY()) {


		    if (_tcCancel) {
			_tcCancel = false;
			setCurrentState(Constant.STATE_TC);

		    } else {

			setCurrentState(Constant.STATE_MENU);

		    }
		}
		break;


	    case Constant.STATE_PMOD:
		// Row i spans the header height plus i to i+1 bar heights, with exclusive bounds. For
		// example, header 40 and bar 60 make y = 130 select row 1, while y = 100 exactly selects
		// nothing.
		if (!_firekey) {
		    if (y > header.getHeight() && y < header.getHeight() + pmodBar.getHeight()) {

			selectPMODIndex = 0;


		    } else if (y > header.getHeight() + pmodBar.getHeight() && y < header.getHeight() + 2 * pmodBar.getHeight()) {

			selectPMODIndex = 1;

		    } else if (y > header.getHeight() + 2 * pmodBar.getHeight() && y < header.getHeight() + 3 * pmodBar.getHeight()) {

			selectPMODIndex = 2;

		    } else if (y > header.getHeight() + 3 * pmodBar.getHeight() && y < header.getHeight() + 4 * pmodBar.getHeight()) {

			selectPMODIndex = 3;


		    } else if (y > header.getHeight() + 4 * pmodBar.getHeight() && y < header.getHeight() + 5 * pmodBar.getHeight()) {

			selectPMODIndex = 4;

		    } else if (y > header.getHeight() + 5 * pmodBar.getHeight() && y < header.getHeight() + 6 * pmodBar.getHeight()) {

			selectPMODIndex = 5;

		    } else if (y > header.getHeight() + 6 * pmodBar.getHeight() && y < header.getHeight() + 7 * pmodBar.getHeight()) {

			selectPMODIndex = 6;

		    }


		}

		break;

	    case Constant.STATE_MODEL:
		// The up arrow sits left of centre: it scrolls the window back when it is scrolled, and
		// otherwise moves the highlight up, not below 0.
		if (x > getWIDTH() / 2 - downArrow.getWidth() - downArrow.getWidth() / 2 && x < getWIDTH() / 2 - downArrow.getWidth() - downArrow.getWidth() / 2 + downArrow.getWidth()) {
		    if (y > getHEIGHT() - downArrow.getHeight() - 5 && y < getHEIGHT() - downArrow.getHeight() - 5 + downArrow.getHeight()) {

			if (modelDrawIndex > 0) {
			    modelDrawIndex--;

			} else {
			    modelIndex--;
			    if (modelIndex < 0) {
				modelIndex = 0;
			    }

			}

		    }

		} else if (x > getWIDTH() / 2 + downArrow.getWidth() / 2 && x < getWIDTH() / 2 + downArrow.getWidth() / 2 + downArrow.getWidth()) {
		    if (y > getHEIGHT() - downArrow.getHeight() - 5 && y < getHEIGHT() - downArrow.getHeight() - 5 + downArrow.getHeight()) {
			// The down arrow moves the highlight down. Past row 8 the highlight stays on row 8 and
			// the window scrolls until row 8 shows absolute index 14. For example, with modelIndex
			// 8 and modelDrawIndex 5, one press gives draw index 6, and the next press stops
			// because 8 + 6 = 14.
			modelIndex++;
			if (modelIndex > MODEL_SIZE) {
			    modelIndex = MODEL_SIZE;
			    if (modelIndex + modelDrawIndex != MODEL_LENGTH) {
				modelDrawIndex++;
			    }


			}
		    }

		}

		// A tap inside the nine list rows then overrides the highlight with the tapped row.
		if (y > header.getHeight() && y < header.getHeight() + listBar.getHeight()) {
		    modelIndex = 0;
		} else if (y > header.getHeight() + listBar.getHeight() && y < header.getHeight() + 2 * listBar.getHeight()) {
		    modelIndex = 1;
		} else if (y > header.getHeight() + 2 * listBar.getHeight() && y < header.getHeight() + 3 * listBar.getHeight()) {
		    modelIndex = 2;

		} else if (y > header.getHeight() + 3 * listBar.getHeight() && y < header.getHeight() + 4 * listBar.getHeight()) {
		    modelIndex = 3;

		} else if (y > header.getHeight() + 4 * listBar.getHeight() && y < header.getHeight() + 5 * listBar.getHeight()) {
		    modelIndex = 4;

		} else if (y > header.getHeight() + 5 * listBar.getHeight() && y < header.getHeight() + 6 * listBar.getHeight()) {
		    modelIndex = 5;
		} else if (y > header.getHeight() + 6 * listBar.getHeight() && y < header.getHeight() + 7 * listBar.getHeight()) {
		    modelIndex = 6;
		} else if (y > header.getHeight() + 7 * listBar.getHeight() && y < header.getHeight() + 8 * listBar.getHeight()) {
		    modelIndex = 7;
		} else if (y > header.getHeight() + 8 * listBar.getHeight() && y < header.getHeight() + 9 * listBar.getHeight()) {
		    modelIndex = 8;
		}
		break;

	    case Constant.STATE_LIKE_ACK:
		if (x < button.getWidth() && y > buttonY()) {

		    // Ok is taken only after the like post is confirmed; it returns to runtime photos with
		    // the menu shown.
		    if (_submited) {
			_firekey = false;
			_hidemenu = false;
			menuIndex = 0;
			setImageState(Constant.REALTIME_MODE);
			setCurrentState(Constant.STATE_MENU);
			_submited = false;
		    }
		}

		break;

	    case Constant.STATE_LIKE:

		if (x < button.getWidth() && y > buttonY()) {

		    setCurrentState(Constant.STATE_MENU);
		}
		break;

	    case Constant.STATE_APP_LIST:
		// Only the first three app rows respond; the tap queues a market launch for
		// pointerReleased.
		if (y > header.getHeight() && y < header.getHeight() + listBar.getHeight()) {
		    appIndex = 0;
		    _firekey = true;


		} else if (y > header.getHeight() + listBar.getHeight() && y < header.getHeight() + 2 * listBar.getHeight()) {
		    appIndex = 1;
		    _firekey = true;

		} else if (y > header.getHeight() + 2 * listBar.getHeight() && y < header.getHeight() + 3 * listBar.getHeight()) {
		    appIndex = 2;
		    _firekey = true;



		}
		break;


	}
    }

    /////////////
    //--POINTER RELEASED
    /////////////
    protected void pointerReleased(int x, int y) {
	super.pointerReleased(x, y);
	switch (getCurrentState()) {

	    case Constant.STATE_TC:

		// Cancel leads to the exit prompt. Accept stores "1" so later starts skip the terms, then
		// fetches an ad.
		if (_tcCancel) {
		    _tcCancel = false;
		    setCurrentState(Constant.STATE_EXIT);

		}
		if (_tcAccept) {
		    _tcAccept = false;
		    
		    setRecord("1");
		    setCurrentState(Constant.STATE_AD);
		    callNextAD = true;
		    callAdData();

		}

		break;
	    case Constant.STATE_MENU:

		// pointerPressed sets _firekey for icon and like taps, so the release runs the chosen
		// action once and clears the flag.
		if (_firekey) {

		    switch (menuIndex) {
			case 0:
			    _firekey = false;
			    switch (getImageState()) {

				case Constant.SYSTEMTIME_MODE:

				    // For a bundled photo, the profile comes from InbuiltModel and the matching
				    // icon, with no network needed.
				    try {
					setModIcon(null);
					set_model();
				    } catch (IOException ex) {
				    }
				    setModIcon(_modelIcon[imageIndex]);
				    inbuiltProfile = true;
				    setCurrentState(Constant.STATE_MODEL_PROFILE);
				    break;
				/////////////
				//--RUNTIME
				/////////////
				case Constant.REALTIME_MODE:

				    setCurrentState(Constant.STATE_RUNTIME_IMAGE_DATA_ACK);

				    _submited = false;
				    setGoHome(true);
				    {
					// Requests details for the photo on screen using the time it was fetched;
					// Download parses the reply in STATE_RUNTIME_IMAGE_DATA_ACK and opens the
					// profile.
					String detailUrl = "http://203.0.113.10:8080/BeautyWatch/getBeautyDetails1?hour=" + temp_hour + "&minute=" + temp_minute + "&userId=" + 0;

					get_urldata(detailUrl);

				    }


				    break;
				/////////////
				//--MODEL
				/////////////
				case Constant.MODEL_MODE:
				    // Model mode loads the selected model's profile through callModelData.
				    setCurrentState(Constant.STATE_MODEL_DATA_ACK);


				    setGoHome(true);
				    callModelData();
				    _submited = false;
				    break;

			    }
			    setPreviousState(Constant.STATE_MENU);
			    break;

			case 1:
			    _firekey = false;
			    Image downImage = null;
			    byte[] saveBytes = null;
			    // saveImage stays true until the file is written, so the acknowledgement shows Not
			    // Saved if anything below fails.
			    setCurrentState(Constant.STATE_SAVE_ACK);
			    saveImage = true;
			    // Bundled photos are saved from their resource PNG, and runtime photos from the
			    // bytes kept at download time.
			    if (getImageState() == Constant.SYSTEMTIME_MODE) {
				if (_modelImage[imageIndex] != null) {
				    downImage = _modelImage[imageIndex];
				    saveBytes = loadFromApp(modelImagePath[imageIndex]);
				}

			    } else {
				if (current_image != null) {
				    downImage = current_image;
				    saveBytes = current_data;

				}

			    }


			    try {
				// Default photo folder URL from the platform; when it is null, saveImage falls
				// back to the first file root.
				String photosDir = System.getProperty("fileconn.dir.photos");
				Random rnd = new Random();
				finalRoot = photosDir;
				// Base file name: for example, nextInt() of -123456789 gives BW_12345.
				filename = "BW_" + Math.abs(rnd.nextInt()) / 10000;
				saveImage(finalRoot, filename, downImage, saveBytes);
			    } catch (Exception exception) {
			    }

			    break;

			case 2:
			    _firekey = false;

			    try {
				// Ranking shows the model of the day for today's day of month; the reply is parsed
				// in STATE_MOD_ACK.
				cal = Calendar.getInstance();
				int day = cal.get(Calendar.DAY_OF_MONTH);



				_submited = false;
				setGoHome(true);
				setCurrentState(Constant.STATE_MOD_ACK);

				String dataurl = "http://203.0.113.10:8080/BeautyWatch/getBeautyOfDayDetails1?day=" + day;
				get_urldata(dataurl);
			    } catch (Exception exception) {
			    }

			    setPreviousState(Constant.STATE_MOD);

			    break;
			/////////////
			//--SETINGS
			/////////////	
			case 3:
			    _firekey = false;
			    setGoHome(false);
			    settingObj = null;
			    // A new Setting is built each time, so the settings screen starts from its initial
			    // state.
			    settingObj = new Setting(this);
			    setCurrentState(Constant.STATE_SETTING);
			    break;
			/////////////////
			//--LIKE OTHER MODELS
			case 4:

			    _firekey = false;


			    // A like is posted only for runtime photos and only after the badge tap set
			    // imageLiked; the post runs on this UI thread through getDataFromUrl.
			    if (imageLiked) {

				if (getImageState() == Constant.REALTIME_MODE) {
				    String url = "http://203.0.113.10:8080/BeautyWatch/postLikeCount?hour=" + curr_hour + "&minute=" + curr_min;

				    try {
					getDataFromUrl(url);

				    } catch (Exception exception) {
				    }
				}
			    }
			    break;

			/////////////
			//--EXIT
			/////////////
			case 5:


			    _firekey = false;
			    setCurrentState(Constant.STATE_EXIT);

			    break;


		    }

		}

		break;
	    case Constant.STATE_MODEL_PROFILE:

		form.pointerReleased(x, y);
		break;

	    case Constant.STATE_SETTING:
		settingObj.pointerReleased(x, y);
		break;

	    case Constant.STATE_SAVE_ACK:
		// Ok works only after the write finished, which clears saveImage.
		if (x < button.getWidth() && y > buttonY() && !saveImage) {

		    _submited = false;
		    _hidemenu = false;
		    setCurrentState(Constant.STATE_MENU);

		}

		break;
	    case Constant.STATE_PMOD:
		int lgt = 7;

		// Any tap inside the seven rows opens the profile for the row chosen on press, counted in
		// days before today.
		if (y > header.getHeight() && y < header.getHeight() + lgt * pmodBar.getHeight()) {
		    setGoHome(true);
		    setCurrentState(Constant.STATE_PMOD_VIEW_ACK);
		    _submited = false;
		    cal = Calendar.getInstance();
		    // The day offset times 86400000 ms is int arithmetic, which stays in range for offsets
		    // up to 24. For example, on the 10th, row 4 gives the 6th.
		    cal.setTime(new Date(new Date().getTime() - (selectPMODIndex + pmodDrawIndex) * 86400000));
		    int day = cal.get(Calendar.DAY_OF_MONTH);
		    String dataurl = "http://203.0.113.10:8080/BeautyWatch/getBeautyOfDayDetails1?day=" + day;
		    get_urldata(dataurl);
		} else if (x > rightButtonX() && y > buttonY()) {
		    // Back drops the downloaded icons so the next visit fetches them again.
		    pmodIconImages = null;

		    pmodIconImages = new Image[7];
		    setCurrentState(Constant.STATE_MENU);
		}

		break;

	    case Constant.STATE_MODEL:
		// Clears any arrow highlight once the finger lifts.
		if (_upkey) {
		    _upkey = false;
		} else if (_downkey) {
		    _downkey = false;
		}

		int length = 9;
        

		    
		// A tap in the nine rows loads the highlighted model's photo for the current minute;
		// Download_img stores it in STATE_MODEL_ACK_1 and returns to the menu in MODEL_MODE.
		if (y > header.getHeight() && y < header.getHeight() + length * listBar.getHeight()) {

		    setCurrentState(Constant.STATE_MODEL_ACK_1);
		    current_image = null;
		    _submited = false;
		    setGoHome(true);
		    setImageState(Constant.MODEL_MODE);

		    model = null;
		    model = new Image[15];
		    
		    {
			if (modelDrawIndex == -1) {
			    modelDrawIndex = 0;
			}
			// The absolute model index is the row plus the scroll offset; for example, row 2 with
			// offset 3 reads modelID[5].
			modelRuntimeId = modelID[modelIndex + modelDrawIndex];
			String url = "http://203.0.113.10:8080/BeautyWatch/photo/JavaModelDir/" + modelRuntimeId + "/360x640/" + curr_hour + "_" + curr_min + ".png";
			get_images(url, 0);

			modelIndex = 0;
		    }

		} else if (x > rightButtonX() && y > buttonY()) {
		    model = null;

		    model = new Image[15];

		    modelDrawIndex = 0;
		    modelIndex = 0;
		    setCurrentState(Constant.STATE_MENU);

		}
		break;

	    case Constant.STATE_APP_LIST:

		// Runs the launch queued by pointerPressed; the market link opens through the platform.
		if (_firekey) {

		    _submited = false;
		    try {
			midlet.platformRequest(appmarketpath[appIndex]);
		    } catch (ConnectionNotFoundException ex) {
		    }
		    appIndex = -1;
		    _firekey = false;
		    setCurrentState(Constant.STATE_MENU);

		} else if (x > rightButtonX() && y > buttonY()) {

		    // Back clears all app icons and the scroll position.
		    for (int i = 0; i < appIcon.length; i++) {
			appIcon[i] = null;
		    }
		    appIndex = -1;
		    appDrawIndex = 0;
		    setCurrentState(Constant.STATE_MENU);

		}
		break;

	}
    }

    /////////////
    //--KEY PRESSED
    /////////////
    protected void keyPressed(int keyCode) {
	// Keys matter only on the profile and settings screens, which handle them themselves.
	switch (getCurrentState()) {
	    case Constant.STATE_MODEL_PROFILE:
		form.keyPressed(keyCode);
		break;
	    case Constant.STATE_SETTING:
		settingObj.keyPressed(keyCode);
		break;
	}
    }

    /////////////
    //--KEY RELEASED
    /////////////
    protected void keyReleased(int keyCode) {
	switch (getCurrentState()) {
	    case Constant.STATE_MODEL_PROFILE:
		form.keyReleased(keyCode);
		break;
	    case Constant.STATE_SETTING:
		settingObj.keyReleased(keyCode);
		break;
	}
    }

    /////////////
    //--SHOW MODEL
    /////////////
    private void set_model() throws IOException {

	// Profile text for the bundled photo at imageIndex, one InbuiltModel field per line.
	String info = "City - " + InbuiltModel.mCity[imageIndex] + "\n" + "Gender - "
		+ InbuiltModel.mGender[imageIndex] + "\n" + "Birthdate - "
		+ InbuiltModel.mBirthdate[imageIndex] + "\n" + "Height - "
		+ InbuiltModel.mHeight[imageIndex] + "\n" + "Body Type - "
		+ InbuiltModel.mBodyType[imageIndex] + "\n" + "Blood Type - "
		+ InbuiltModel.mBloodType[imageIndex] + "\n" + "Hobby - "
		+ InbuiltModel.mHobby[imageIndex] + "\n" + "Occupation - "
		+ InbuiltModel.mOccupation[imageIndex] + "\n" + "PR - "
		+ InbuiltModel.mPR[imageIndex] + "\n" + "Email - "
		+ InbuiltModel.mEmail[imageIndex] + "\n";

	form = null;
	form = new ModelDetail(InbuiltModel.mNickName[imageIndex], "null", getBeautyCanvasObject());

	form.setMessage(info);



    }

    /////////////
    //--CHECK TIME
    /////////////
    private void check_time() {

	// HOUR runs 0 to 11, so 0 is shown as 12: at 00:05 or 12:05 curr_hour becomes 12, giving a
	// clock that runs 1 to 12.
	cal = Calendar.getInstance();
	curr_hour = cal.get(Calendar.HOUR);
	if (curr_hour == 0) {
	    curr_hour = 12;
	}
	curr_min = cal.get(Calendar.MINUTE);


	// A change is flagged only when the hour or minute differs from the previous call, so
	// callnextmodel is true for one poll per minute.
	if (temp_curr_hour == curr_hour && temp_curr_min == curr_min) {

	    callnextmodel = false;

	} else {
	    temp_curr_hour = curr_hour;
	    temp_curr_min = curr_min;
	    callnextmodel = true;
	}
    }

    /////////////
    //--DRAW TIME
    /////////////
    private void drawTime(Graphics g) {
	String h = null;

	// Both parts are zero padded, so 7:05 is drawn as 07:05 at the clock position set for the
	// current bundled photo.
	if (curr_hour <= 9) {

	    h = "0" + curr_hour;

	} else {
	    h = "" + curr_hour;

	}

	String m = null;
	if (curr_min <= 9) {

	    m = "0" + curr_min;

	} else {
	    m = "" + curr_min;

	}

	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

	g.setFont(f);
	g.setColor(0);
	g.drawString(h + ":" + m, InbuiltModel.timeX[imageIndex], InbuiltModel.timeY[imageIndex], 0);
    }

    /////////////
    //--CHECK AGREEMENT
    /////////////
    private void checkAgreement() {


	_agree = getRecord();

	if (_agree == null) {
	    _showAgreement = true;

	} else {
	    _showAgreement = false;



	}

    }

    /////////////
    //--GET RECORD
    /////////////
    private String getRecord() {
	try {
	    // Opens the Agreement store, creating it if needed; record 1 holds the acceptance text,
	    // and an empty store means not accepted, returned as null.
	    agreement = RecordStore.openRecordStore("Agreement", true);
	    if (agreement.getNumRecords() == 0) {
		agreement.closeRecordStore();
		return null;
	    } else {
		byte b[] = agreement.getRecord(1);
		agreement.closeRecordStore();
		String record = new String(b, 0, b.length);

		_agree = record;
	    }
	} catch (RecordStoreException ex) {
	}
	// On a store error the previously cached _agree is returned unchanged.
	return _agree;

    }

    /////////////
    //--SET RECORD
    /////////////
    public void setRecord(String s) {
	try {
	    agreement = RecordStore.openRecordStore("Agreement", true);
	    try {
		byte[] bytes = s.getBytes();
		// Adds the first record or overwrites record 1, so repeated acceptances keep a single
		// record.
		if (agreement.getNumRecords() == 0) {
		    agreement.addRecord(bytes, 0, bytes.length);
		} else {
		    agreement.setRecord(1, bytes, 0, bytes.length);
		}

		agreement.closeRecordStore();
	    } catch (RecordStoreException ex) {
	    }
	} catch (RecordStoreException ex) {
	}
    }

    /////////////
    //--DRAW REAL TIME MODEL
    /////////////
    private void drawRealTimeModel(Graphics g) {
	if (current_image != null) {
	    // Centres the runtime photo on screen.
	    g.drawImage(current_image, getWidth() / 2 - current_image.getWidth() / 2, getHeight() / 2 - current_image.getHeight() / 2, 0);

	} else {

	    // Until a photo arrives, bundled photo 1 is shown with Loading.. drawn 50 pixels above its
	    // clock position.
	    g.drawImage(_modelImage[1], 0, 0, 0);

	    text.drawText(g, "Loading..", InbuiltModel.timeX[1], InbuiltModel.timeY[1] - 50, 0, 0);

	}
    }

    /////////////
    //--DRAW MODEL IMAGE
    /////////////

    private void drawModelImage(Graphics g) {

	if (_modelImage[imageIndex] != null) {

	    g.drawImage(_modelImage[imageIndex], getWidth() / 2 - _modelImage[imageIndex].getWidth() / 2, getHeight() / 2 - _modelImage[imageIndex].getHeight() / 2, 0);

	}
    }

    /////////////
    //--DRAW MENU
    /////////////
    private void drawMenu(Graphics g) {

	g.drawImage(menu, 0, getHEIGHT() - menu.getHeight(), 0);

	// Rows are stacked up from the menu background. For example, height 640, menu 80 and six rows
	// of 40 start at y = 320.
	int _menubg_Ypos = getHEIGHT() - menu.getHeight() - menuselectlist.getHeight() * menuString.length;

	// Rows are drawn only while _hidemenu is true, with the row at menuIndex highlighted and each
	// label centred.
	if (_hidemenu) {

	    for (int i = 0; i < menuString.length; i++) {


		if (i == menuIndex) {

		    g.drawImage(menuselectlist, 0, _menubg_Ypos, 0);

		} else {

		    g.drawImage(menulist, 0, _menubg_Ypos, 0);
		}

		text.drawText(g, menuString[i], (menuselectlist.getWidth() - Text.textWidth(menuString[i], 0)) / 2, _menubg_Ypos + (menuselectlist.getHeight() - SMALL_FONT_STRIP.getHeight()) / 2, 0, 0);

		_menubg_Ypos += menuselectlist.getHeight();

	    }


	}

    }

    /////////////
    //--LOAD IMAGE DATA
    /////////////
    private void loadImageData() {

	for (int i = 0; i < imageindexlength; i++) {

	    try {

		// Bundled photos are /1_0.png to /1_5.png, with icons /im1.png to /im6.png; a failure
		// skips only that slot.
		_modelImage[i] = Image.createImage("/1_" + i + ".png");
		modelImagePath[i] = "/1_" + i + ".png";
		_modelIcon[i] = Image.createImage("/im" + (i + 1) + ".png");



	    } catch (IOException ex) {
	    }
	}
	// Marks loading as done so the next STATE_DOWNLOAD frame moves on.
	_loadfirsttime = true;
    }

    /**
     * Draws the shared popup for save, like and wait states. Drawing a wait message also sets
     * goHome, which arms both the Home button and the reply's screen switch. Once _submited is set
     * for STATE_PMOD_ACK, it moves on to the list.
     */
    private void drawAcknowledgeScreen(Graphics g, int ack_type) {
	g.setColor(174, 180, 189);
	g.fillRect(0, 0, getWIDTH(), getHEIGHT());
	g.drawImage(popup, (getWIDTH() - popup.getWidth()) / 2, (getHEIGHT() - popup.getHeight()) / 2, 0);
	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	g.setFont(f);
	g.setColor(0xffffff);

	if (getCurrentState() == Constant.STATE_LIKE_ACK) {
	    if (_submited) {
		g.drawString("Submited Sucessfully", getWIDTH() / 2 - f.stringWidth("Submited Sucessfully") / 2 - 1, getHEIGHT() / 2, 0);
		drawLeftButton(g, "Ok");
	    } else {
		setGoHome(true);
		g.drawString("Please Wait", getWIDTH() / 2 - f.stringWidth("Please Wait") / 2, getHEIGHT() / 2, 0);
		drawRightButton(g, "Home");
	    }
	} else if (getCurrentState() == Constant.STATE_SAVE_ACK) {

	    // saveImage being false means the write finished.
	    if (!saveImage) {
		g.drawString("Image Saved", getWIDTH() / 2 - f.stringWidth("Image Saved") / 2, getHEIGHT() / 2, 0);
		drawLeftButton(g, "Ok");

	    } else {
		setGoHome(true);
		g.drawString("Not Saved", getWIDTH() / 2 - f.stringWidth("Not Saved") / 2, getHEIGHT() / 2, 0);
		drawRightButton(g, "Home");
	    }

	} else {
	    if (!_submited) {
		setGoHome(true);
		g.drawString("Please Wait", getWIDTH() / 2 - f.stringWidth("Please Wait") / 2, getHEIGHT() / 2, 0);
		// STATE_AD gets no Home button, and the Home tap handler ignores that state too.
		if (!(getCurrentState() == Constant.STATE_AD)) {
		    drawRightButton(g, "Home");
		}

	    } else {
		switch (ack_type) {

		    case Constant.STATE_PMOD_ACK:
			setCurrentState(Constant.STATE_PMOD);
			break;
		}

		_submited = false;
	    }
	}
    }

    /**
     * Nearest-neighbour scaling: each target pixel is clipped to 1 by 1 and the source is drawn
     * offset so that source pixel (dx, dy) lands on it. For example, scaling a 100-wide source to
     * 50 wide maps x = 10 to dx = 20, so the source is drawn at x = -10. The result is an
     * immutable copy.
     */
    private Image rescaleImage(Image image, int width, int height) {
	int sourceWidth = image.getWidth();
	int sourceHeight = image.getHeight();

	Image newImage = Image.createImage(width, height);
	Graphics g = newImage.getGraphics();
	for (int y = 0; y < height; y++) {
	    for (int x = 0; x < width; x++) {
		g.setClip(x, y, 1, 1);
		int dx = x * sourceWidth / width;
		int dy = y * sourceHeight / height;
		g.drawImage(image, x - dx, y - dy, Graphics.LEFT | Graphics.TOP);
	    }
	}

	return Image.createImage(newImage);
    }

    /**
     * Seven rows, one per day from today backward. Each row shows the day's icon or a Loading
     * placeholder, plus name, date and like count only when present and not the text null.
     */
    private void drawPMODList(Graphics g) {

	g.setColor(174, 180, 189);
	g.fillRect(0, 0, getWIDTH(), getHEIGHT());
	drawHeader(g,"Previous Models");
	int x = 0;
	int y = header.getHeight();


	int height = pmodBar.getHeight();
	int iconX = 10;
	int iconY = header.getHeight() + 10;


	for (int i = 0; i <= PMOD_SIZE; i++) {
	    if (selectPMODIndex == i) {
		g.drawImage(pmodSelectedBar, x, y, 0);
	    } else {

		g.drawImage(pmodBar, x, y, 0);
	    }
	    if (pmodIconImages != null && pmodIconImages[i + pmodDrawIndex] != null) {

		g.drawImage(pmodIconImages[i + pmodDrawIndex], iconX, iconY, 0);


	    } else {
		setDefaultProfileImage(g, iconX, iconY);
	    }
	    if (pmod_name != null && !"null".equals(pmod_name[i + pmodDrawIndex]) && pmod_name[i + pmodDrawIndex] != null && pmod_name[i + pmodDrawIndex].length() != 0) {

		text.drawText(g, pmod_name[i + pmodDrawIndex], getWIDTH() - Text.textWidth(pmod_name[i + pmodDrawIndex], 0) - 10, iconY, 0, 0);
	    }
	    if (pmod_date != null && !"null".equals(pmod_date[i + pmodDrawIndex]) && pmod_date[i + pmodDrawIndex] != null && pmod_date[i + pmodDrawIndex].length() != 0) {
		text.drawText(g, pmod_date[i + pmodDrawIndex], getWIDTH() - Text.textWidth(pmod_date[i + pmodDrawIndex], 0) - 10, iconY + likeSelected1.getHeight() + SMALL_FONT_STRIP.getHeight() + 2, 0, 0);
	    }
	    if (pmod_likecount != null && !"null".equals(pmod_likecount[i + pmodDrawIndex]) && pmod_likecount[i + pmodDrawIndex] != null && pmod_likecount[i + pmodDrawIndex].length() != 0) {
		// The like icon sits just left of the dash-prefixed count, both right-aligned 10 pixels
		// from the edge.
		g.drawImage(likeSelected1, getWIDTH() - likeSelected1.getWidth() - Text.textWidth("-" + pmod_likecount[i + pmodDrawIndex], 0) - 10, iconY + SMALL_FONT_STRIP.getHeight(), 0);
		text.drawText(g, "-" + pmod_likecount[i + pmodDrawIndex], getWIDTH() - Text.textWidth("-" + pmod_likecount[i + pmodDrawIndex], 0) - 10, iconY + SMALL_FONT_STRIP.getHeight() + 2 * getHEIGHT() / 100, 0, 0);
	    }
	    iconY += height;

	    y += height;

	}
	drawRightButton(g, "Back");
    }

    /**
     * Placeholder frame with Loading centred, drawn while a list icon is still downloading.
     */
    protected void setDefaultProfileImage(Graphics g, int x, int y) {
	g.drawImage(profile_pic, x, y, 0);
	text.drawText(g, "Loading", x + (profile_pic.getWidth() - Text.textWidth("Loading", 0)) / 2, y + (profile_pic.getHeight() - SMALL_FONT_STRIP.getHeight()) / 2, 0, 0);
    }

    protected BeautyCanvas getBeautyCanvasObject() {
	return this;
    }
    /********************************************************************************************
     *                 M O D E L  -   L I S T                                                   *
     * * * * * ***************************************************************************************
     */

    private void drawModelList(Graphics g) {

	int x = 0;
	int y = header.getHeight();


	// Rows are spaced a fixed 60 pixels here, while pointerPressed measures rows by the listBar
	// height.
	int height = 60;
	int iconX = 10;
	int iconY = header.getHeight() + 5;


	for (int i = 0; i <= MODEL_SIZE; i++) {
	    if (modelIndex == i) {
		g.drawImage(listSelectedBar, x, y, 0);
	    } else {

		g.drawImage(listBar, x, y, 0);
	    }
	    // Slot i + modelDrawIndex is the absolute model; with the scroll capped at 6, the highest
	    // slot read is 14.
	    if (model[i + modelDrawIndex] != null) {

		g.drawImage(model[i + modelDrawIndex], iconX, iconY, 0);

	    } else {

		setDefaultProfileImage(g, iconX, iconY);


	    }
	    text.drawText(g, modelNickName[i + modelDrawIndex], getWIDTH() - Text.textWidth(modelNickName[i + modelDrawIndex], 0) - 3 * getWIDTH() / 100, iconY, 0, 0);
	    int wdt = getWIDTH() - Text.textWidth(" - " + modelLikeCount[i + modelDrawIndex], 0) - 3 * getWIDTH() / 100;
	    text.drawText(g, " - " + modelLikeCount[i + modelDrawIndex], wdt, iconY + 2 * getHEIGHT() / 100 + SMALL_FONT_STRIP.getHeight() + (likeSelected1.getHeight() - SMALL_FONT_STRIP.getHeight()) / 2, 0, 0);
	    g.drawImage(likeSelected1, wdt - likeSelected1.getWidth(), iconY + SMALL_FONT_STRIP.getHeight() + 2 * getHEIGHT() / 100, 0);

	    iconY += height;

	    y += height;

	}
	if (_upkey) {

	    g.drawImage(upArrow, getWIDTH() / 2 - downArrow.getWidth() - downArrow.getWidth() / 2, getHEIGHT() - downArrow.getHeight(), 0);
	} else {
	    g.drawImage(uponsel, getWIDTH() / 2 - downArrow.getWidth() - downArrow.getWidth() / 2, getHEIGHT() - downArrow.getHeight(), 0);

	}
	if (_downkey) {
	    g.drawImage(downArrow, getWIDTH() / 2 + downArrow.getWidth() / 2, getHEIGHT() - downArrow.getHeight(), 0);
	} else {
	    g.drawImage(dnonsel, getWIDTH() / 2 + downArrow.getWidth() / 2, getHEIGHT() - downArrow.getHeight(), 0);
	}


	drawRightButton(g, "Back");

    }

    private void callModelData() {

	// Profile request for the chosen model, parsed by Download in STATE_MODEL_DATA_ACK.
	String url = "http://203.0.113.10:8080/BeautyWatch/getModelListById?BeautyId=" + modelRuntimeId;
	get_urldata(url);

    }

    private void drawLikeImage(Graphics g) {
	// Badge at the top right, 2 percent in from the right edge and 8 percent down. For example, on
	// a 360 by 640 screen with a 50-wide badge, likeX = 303 and likeY = 51.
	likeX = getWIDTH() - like.getWidth() - 2 * getWIDTH() / 100;
	likeY = 8 * getHEIGHT() / 100;

	if (imageLiked) {
	    g.drawImage(likeSelected, likeX, likeY, 0);
	} else {

	    g.drawImage(like, likeX, likeY, 0);
	}
	text.drawText(g, runtimeLikeCount, likeX + like.getWidth() / 2, likeY + (like.getHeight() - SMALL_FONT_STRIP.getHeight()) / 2, 0, 0);
    }

    /////////////////
    //--GETTERS AND SETTERS
    /////////////
    public int getImageState() {
	return imageState;
    }

    public void setImageState(int aImageState) {
	imageState = aImageState;
    }

    public int getCurrentState() {
	return currentState;
    }

    public void setCurrentState(int aCurrentState) {
	currentState = aCurrentState;
    }

    public int getPreviousState() {
	return previousState;
    }

    public void setPreviousState(int aPreviousState) {
	previousState = aPreviousState;
    }

    public int getWIDTH() {
	return WIDTH;
    }

    public void setWIDTH(int aWIDTH) {
	WIDTH = aWIDTH;
    }

    public int getHEIGHT() {
	return HEIGHT;
    }

    public void setHEIGHT(int aHEIGHT) {
	HEIGHT = aHEIGHT;
    }

    public Image getModIcon() {
	return _modIcon;
    }

    public void setModIcon(Image aModIcon) {
	_modIcon = aModIcon;
    }

    private void drawlikeScreen(Graphics g) {
	g.setColor(174, 180, 189);
	g.fillRect(0, 0, getWIDTH(), getHEIGHT());
	g.drawImage(popup, (getWIDTH() - popup.getWidth()) / 2, (getHEIGHT() - popup.getHeight()) / 2, 0);
	String lines[] = {"You can like", "only runtime images"};
	int j = 45;
	for (int i = 0; i < lines.length; i++) {
	    // Two centred lines spaced 20 pixels apart, starting 45 pixels below the popup top.
	    text.drawText(g, lines[i], (getWIDTH() - Text.textWidth(lines[i], 1)) / 2, (getHEIGHT() - popup.getHeight()) / 2 + j, 0, 1);
	    j += 20;

	}


	drawLeftButton(g, "Ok");


    }

    private void drawAppList(Graphics g) {
	int x = 0;
	int y = header.getHeight();


	int height = 60;
	int iconX = 10;

	// Draws APP_SIZE rows with each icon centred vertically in its bar; icons not yet downloaded
	// show the placeholder.
	for (int i = 0; i < APP_SIZE; i++) {

	    if (appIndex == i) {
		g.drawImage(listSelectedBar, x, y, 0);
	    } else {
		g.drawImage(listBar, x, y, 0);
	    }

	    if (appIcon[i + appDrawIndex] != null) {
		g.drawImage(appIcon[i + appDrawIndex], iconX, y + (listBar.getHeight() - appIcon[i + appDrawIndex].getHeight()) / 2, 0);
	    } else {
		setDefaultProfileImage(g, iconX, y + listBar.getHeight() / 2 - 25);
	    }


	    text.drawText(g, appName[i + appDrawIndex], getWIDTH() - Text.textWidth(appName[i + appDrawIndex], 0) - 3 * getWIDTH() / 100, y + (listBar.getHeight() - SMALL_FONT_STRIP.getHeight()) / 2, 0, 0);

	    y += height;
	}
    }

    private void drawNewMenu(Graphics g) {

	// The bar sits 2 percent above the bottom, centred horizontally. For example, a 640-high
	// screen with an 80-high base gives menuBaseY = 548, and icons are spaced a fifth of the base
	// width apart.
	menuBaseY = getHEIGHT() - menuBase.getHeight() - 2 * getHEIGHT() / 100;
	mIconStartX = (getWIDTH() - menuBase.getWidth()) / 2;
	int butWidth = 0;
	int butY = menuBaseY + (menuBase.getHeight() - menuImages[0].getHeight()) / 2;
	int wdt = menuBase.getWidth() / 5;
	g.drawImage(menuBase, mIconStartX, menuBaseY, 0);
	for (int i = 0; i < 5; i++) {
	    g.drawImage(menuImages[i], mIconStartX + butWidth, butY, 0);
	    butWidth += wdt;
	}



    }

    private void drawAdImage(Graphics g) {
	if (vservImage != null) {
	    g.drawImage(vservImage, InbuiltModel.adX[imageIndex], InbuiltModel.adY[imageIndex], 0);

	}

    }

    private void callAdData() {
	// Starts a Download worker. With callNextAD set, the worker fetches and parses the ad from its
	// own ad URL; this URL itself is requested only when serverFlag is set.
	String url = "http://a.vserv.mobi/delivery/adapi.php?zoneid=YOUR_AD_ZONE_ID&ua=NokiaN73=1%2F4.0736.3.2.1%20Profile%2FMIDP-2.0%20Configuration%2FCLDC-1.1&app=1&sw=128&sh=90";
	get_urldata(url);
    }

    public boolean isGoHome() {
	return goHome;
    }

    public void setGoHome(boolean aGoHome) {
	goHome = aGoHome;
    }

    private void drawExitScreen(Graphics g) {
	String str = "Do you want to exit?";
	drawHeader(g, "Exit");
	text.drawText(g, str, getWIDTH() / 2 - Text.textWidth(str, fontID) / 2, getHEIGHT() / 2, 0, fontID);
	drawLeftButton(g, "Yes");
	drawRightButton(g, "No");
    }

    public void inneractiveOnReceiveAd() {
	throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnFailedToReceiveAd() {
	throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnClickAd() {
	throw new UnsupportedOperationException("Not supported yet.");
    }
    
    public void inneractiveOnSkipAd() {
	// Skipping an ad ends the application.
	BeautyMidlet.exitApp();
    }

    public void inneractiveOnReceiveDefaultAd() {
	throw new UnsupportedOperationException("Not supported yet.");
    }

    private void drawWaitScreen(Graphics g) {
	g.setColor(174, 180, 189);
	g.fillRect(0, 0, getWIDTH(), getHEIGHT());
	g.drawImage(popup, (getWIDTH() - popup.getWidth()) / 2, (getHEIGHT() - popup.getHeight()) / 2, 0);
	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	g.setFont(f);
	g.setColor(0xffffff);
	g.drawString("Please Wait", getWIDTH() / 2 - f.stringWidth("Please Wait") / 2, getHEIGHT() / 2, 0);


    }

    /**
     * Worker for one request. It optionally sends a pending impression, fetches an ad when one is
     * due, then fetches url and parses it according to the current state. The state when the
     * worker runs, not when it was created, picks the parser.
     */
    private class Download implements Runnable {

	private String url;

	public Download(String str) {
	    url = str;
	}

	public void run() {
	    // Sends the impression request first and clears the flag so it is sent once.
	    if (serverFlag) {
		getStringFromUrl(url);
		serverFlag = false;
	    }
	    // Fetch a new advertisement first when one is due
	    if (callNextAD || getCurrentState() == Constant.STATE_AD) {
		String string = "http://a.vserv.mobi/delivery/adapi.php?zoneid=YOUR_AD_ZONE_ID_2&ua=NokiaN73%2D1%2F4.0736.3.2.1%20Profile%2FMIDP-2.0%20Configuration%2FCLDC-1.1&app=1&sw=128&sh=90";

		// getStringFromUrl returns null on failure, which String.valueOf turns into the text null.
		// That text reaches the JSON parser and throws, so a failed fetch still leaves the wait
		// screen through the block below.
		String ack1 = String.valueOf(getStringFromUrl(string)).trim();

		if (ack1.length() > 0) {


		    try {
			JSONObject json = new JSONObject(ack1);
			JSONArray jsonArray = json.getJSONArray("action");
			// When several entries are present, the last one wins.
			for (int i = 0; i < jsonArray.length(); i++) {
			    JSONObject c = jsonArray.getJSONObject(i);
			    vservAdUrl = c.getString("data");


			}
			jsonArray = json.getJSONArray("render");

			for (int i = 0; i < jsonArray.length(); i++) {
			    JSONObject c = jsonArray.getJSONObject(i);
			    vservImageUrl = c.getString("data");
			}
			vservImage = getImageFromUrl(vservImageUrl);





		    } catch (JSONException ex) {
		    } catch (Exception e) {
		    }




		    // Runs whether or not parsing succeeded, so the ad wait always ends here.
		    callNextAD = false;
		    setGoHome(false);

		    if (adToMenu) {
			setPreviousState(Constant.STATE_AD);
			setCurrentState(Constant.STATE_MENU);
			adToMenu = false;
		    }

		    _modFlag = true;

		} else {

		    // An empty reply still returns to the menu without a new banner.
		    setPreviousState(Constant.STATE_AD);

		    setCurrentState(Constant.STATE_MENU);

		    callNextAD = false;
		    setGoHome(false);
		    adToMenu = false;
		    _modFlag = true;

		}



	    }
	    try {

		switch (getCurrentState()) {

		    /////////////
		    //--MODEL PROFILE
		    /////////////
		    case Constant.STATE_DOWNLOAD_REALTIME_IMAGE:
			// Any non-empty reply marks the wait as done.
			String ack6 = String.valueOf(getStringFromUrl(url)).trim();
			if (ack6.length() > 0) {

			    setGoHome(false);
			    _submited = true;
			}
			break;


		    /////////////
		    //--MODEL PROFILE INFORMATION
		    /////////////
		    case Constant.STATE_RUNTIME_IMAGE_DATA_ACK:
			// Parses the runtime photo's profile; if the user went Home meanwhile, the form is
			// still built but the screen stays.
			String ack8 = String.valueOf(getStringFromUrl(url)).trim();
			if (ack8.length() > 0) {

			    JSONObject json = new JSONObject(ack8);
			    JSONObject jObject = json.getJSONObject("beautyDetails");
			    // Values that are read and dropped still throw when their key is missing, which
			    // aborts the whole parse.
			    jObject.getString("id").trim();
			    String imgruntime_nickName = jObject.getString("nickName").trim();
			    jObject.getString("firstName").trim();
			    jObject.getString("lastName").trim();
			    String imgruntime_city = jObject.getString("city").trim();
			    String imgruntime_gender = jObject.getString("gender").trim();
			    String imgruntime_birthday = jObject.getString("birthDate").trim();
			    String imgruntime_height = jObject.getString("height").trim();
			    String imgruntime_bodyType = jObject.getString("bodyType").trim();
			    String imgruntime_bloodType = jObject.getString("bloodType").trim();
			    String imgruntime_hobby = jObject.getString("hobby").trim();
			    String imgruntime_profession = jObject.getString("occupation").trim();
			    String imgruntime_pr = jObject.getString("pr").trim();
			    String imgruntime_email = jObject.getString("email").trim();
			    String imgruntime_likecount = jObject.getString("likeCount").trim();

			    if (isGoHome()) {
				setCurrentState(Constant.STATE_MODEL_PROFILE);
			    }
			    try {
				String info = "City - " + imgruntime_city + "\n" + "Gender - "
					+ imgruntime_gender + "\n" + "Birthday - "
					+ imgruntime_birthday + "\n" + "Height - "
					+ imgruntime_height + "\n" + "Body Type - "
					+ imgruntime_bodyType + "\n" + "Blood Type - "
					+ imgruntime_bloodType + "\n" + "Hobby - "
					+ imgruntime_hobby + "\n" + "Occupation - "
					+ imgruntime_profession + "\n" + "PR - "
					+ imgruntime_pr + "\n" + "Email - "
					+ imgruntime_email + "\n";

				form = null;
				form = new ModelDetail(imgruntime_nickName, imgruntime_likecount, getBeautyCanvasObject());

				form.setMessage(info);



				setGoHome(false);
				_submited = true;

				setModIcon(null);
				{
				    // The small icon is keyed by the minute of the photo on screen.
				    String iconUrl = "http://203.0.113.10:8080/BeautyWatch/photo/model/small/l/" + temp_minute + ".png";
				    setModIcon(getImageFromUrl(iconUrl));
				    form.set_img(getModIcon());
				}

			    } catch (Exception exception) {
			    }

			}

			break;

		    case Constant.STATE_PMOD_ACK:
			String ack18 = String.valueOf(getStringFromUrl(url)).trim();

			if (ack18.length() > 0) {

			    // Entries are filled only while the user still waits, up to seven of them.
			    if (isGoHome()) {
				JSONObject json = new JSONObject(ack18);
				JSONArray jObject = json.getJSONArray("models");
				int count = Math.min(jObject.length(), pmod_name.length);
				for (int i = 0; i < count; i++) {
				    JSONObject json1 = jObject.getJSONObject(i);
				    pmod_name[i] = json1.getString("name").trim();
				    pmod_date[i] = json1.getString("date").trim();
				    pmod_likecount[i] = json1.getString("likeCount").trim();
				}
				setCurrentState(Constant.STATE_PMOD);
				setGoHome(false);
				// The URL is ignored; in STATE_PMOD, Download_img loads the icons for today and
				// the six days before.
				get_images("alpha", 7);
				_submited = true;
			    }

			}
			break; 

		    case Constant.STATE_PMOD_VIEW_ACK:
			String ack19 = String.valueOf(getStringFromUrl(url)).trim();

			if (ack19.length() > 0) {

			    JSONObject json = new JSONObject(ack19);
			    JSONObject jObject = json.getJSONObject("model");
			    jObject.getString("firstName").trim();
			    jObject.getString("lastName").trim();
			    String _modNameNick = jObject.getString("nickName").trim();
			    String _modCity = jObject.getString("city").trim();
			    String _modGender = jObject.getString("gender").trim();
			    String _modBirthdate = jObject.getString("birthDate").trim();
			    String _modHeight = jObject.getString("height").trim();
			    String _modBodytype = jObject.getString("bodyType").trim();
			    String _modBloodType = jObject.getString("bloodType").trim();
			    String _modHobby = jObject.getString("hobby").trim();
			    String _modOccupation = jObject.getString("occupation").trim();
			    String _modPR = jObject.getString("pr").trim();
			    String _modEmail = jObject.getString("email").trim();
			    String _modLikeCount = jObject.getString("likeCount").trim();

			    if (isGoHome()) {
				setPreviousState(Constant.STATE_PMOD);
				setCurrentState(Constant.STATE_MODEL_PROFILE);
				_modFlag = true;
			    }


			    String str1 = "City - " + _modCity + "\n" + "Gender - "
				    + _modGender + "\n" + "Birthdate - "
				    + _modBirthdate + "\n" + "Height - "
				    + _modHeight + "\n" + "Body Type - "
				    + _modBodytype + "\n" + "Blood Type - "
				    + _modBloodType + "\n" + "Hobby - "
				    + _modHobby + "\n" + "Occupation - "
				    + _modOccupation + "\n" + "PR - "
				    + _modPR + "\n" + "Email - "
				    + _modEmail + "\n";
			    form = null;
			    form = new ModelDetail(_modNameNick, _modLikeCount, getBeautyCanvasObject());

			    form.setMessage(str1);
			    setGoHome(false);
			    _submited = true;

			    setModIcon(null);
			    cal = null;
			    cal = Calendar.getInstance();
			    // The day is derived the same way as on the tap, so the icon matches the row.
			    cal.setTime(new Date(new Date().getTime() - (pmodDrawIndex + selectPMODIndex) * 86400000));
			    int day = cal.get(Calendar.DAY_OF_MONTH);

			    String dayUrl = "http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + day + "/6.png";
			    // Clears the row choice for the next visit to the list.
			    selectPMODIndex = -1;
			    get_images(dayUrl, 0);
			}
			break;

		    case Constant.STATE_MODEL_ACK:
			int length = 0;
			String ack22 = String.valueOf(getStringFromUrl(url)).trim();
			if (ack22.length() > 0) {
			    JSONObject json = new JSONObject(ack22);
			    JSONArray jObject = json.getJSONArray("beautyDetails");
			    // Capped at 15 entries, the size of the model arrays.
			    length = Math.min(jObject.length(), Math.min(modelID.length, model.length));
			    for (int i = 0; i < length; i++) {
				JSONObject json1 = jObject.getJSONObject(i);
				modelID[i] = json1.getString("beautyId");
				modelNickName[i] = json1.getString("nickName");
				modelLikeCount[i] = json1.getString("likeCount");

			    }
			    if (isGoHome()) {
				setCurrentState(Constant.STATE_MODEL);
				setGoHome(false);
			    }

			    // The URL is ignored, and Download_img loads one icon per entry while the list
			    // stays open. If the user had gone Home, the state is not STATE_MODEL and no icons
			    // load.
			    get_images("bravo", length);




			}
			break;

		    case Constant.STATE_MODEL_DATA_ACK:

			String ack23 = String.valueOf(getStringFromUrl(url)).trim();
			if (ack23.length() > 0) {
			    JSONObject json = new JSONObject(ack23);
			    JSONObject jObject = json.getJSONObject("beautyDetails");
			    jObject.getString("firstName").trim();
			    jObject.getString("lastName").trim();
			    String _modNameNick = jObject.getString("nickName").trim();
			    String _modCity = jObject.getString("city").trim();
			    String _modGender = jObject.getString("gender").trim();
			    String _modBirthdate = jObject.getString("birthDate").trim();
			    String _modHeight = jObject.getString("height").trim();
			    String _modBodytype = jObject.getString("bodyType").trim();
			    String _modBloodType = jObject.getString("bloodType").trim();
			    String _modHobby = jObject.getString("hobby").trim();
			    String _modOccupation = jObject.getString("occupation").trim();
			    String _modPR = jObject.getString("pr").trim();
			    String _modEmail = jObject.getString("email").trim();
			    String _modLikeCount = jObject.getString("likeCount").trim();
			    if (isGoHome()) {

				setCurrentState(Constant.STATE_MODEL_PROFILE);
				setPreviousState(Constant.STATE_MODEL_DATA_ACK);

			    }
			    String str1 = "City - " + _modCity + "\n" + "Gender - "
				    + _modGender + "\n" + "Birthdate - "
				    + _modBirthdate + "\n" + "Height - "
				    + _modHeight + "\n" + "Body Type - "
				    + _modBodytype + "\n" + "Blood Type - "
				    + _modBloodType + "\n" + "Hobby - "
				    + _modHobby + "\n" + "Occupation - "
				    + _modOccupation + "\n" + "PR - "
				    + _modPR + "\n" + "Email - "
				    + _modEmail + "\n";

			    form = null;
			    form = new ModelDetail(_modNameNick, _modLikeCount, getBeautyCanvasObject());

			    form.setMessage(str1);



			    setGoHome(false);

			    setModIcon(null);
			    {
				String url = "http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + modelRuntimeId + "/6.png";
				setModIcon(getImageFromUrl(url));
				form.set_img(getModIcon());
			    }
			    _submited = true;

			}
			break;

		    // Any non-empty reply confirms the like post.
		    case Constant.STATE_LIKE_ACK:
			String ack24 = String.valueOf(getStringFromUrl(url)).trim();
			if (ack24.length() > 0) {
			    _submited = true;
			}
			break;

		    case Constant.STATE_MOD_ACK:

			String _parseStr = String.valueOf(getStringFromUrl(url));

			// Unlike the other cases, the values here are not trimmed.
			if (_parseStr.length() > 0) {
			    JSONObject json = new JSONObject(_parseStr);
			    JSONObject jObject = json.getJSONObject("model");
			    jObject.getString("firstName");
			    jObject.getString("lastName");
			    String _modNameNick = jObject.getString("nickName");
			    String _modCity = jObject.getString("city");
			    String _modGender = jObject.getString("gender");
			    String _modBirthdate = jObject.getString("birthDate");
			    String _modHeight = jObject.getString("height");
			    String _modBodytype = jObject.getString("bodyType");
			    String _modBloodType = jObject.getString("bloodType");
			    String _modHobby = jObject.getString("hobby");
			    String _modOccupation = jObject.getString("occupation");
			    String _modPR = jObject.getString("pr");
			    String _modEmail = jObject.getString("email");
			    String _modLikeCount = jObject.getString("likeCount");
			    if (isGoHome()) {
				setCurrentState(Constant.STATE_MODEL_PROFILE);

			    }
			    String str1 = "City - " + _modCity + "\n" + "Gender - "
				    + _modGender + "\n" + "Birthdate - "
				    + _modBirthdate + "\n" + "Height - "
				    + _modHeight + "\n" + "Body Type - "
				    + _modBodytype + "\n" + "Blood Type - "
				    + _modBloodType + "\n" + "Hobby - "
				    + _modHobby + "\n" + "Occupation - "
				    + _modOccupation + "\n" + "PR - "
				    + _modPR + "\n" + "Email - "
				    + _modEmail + "\n";
			    form = null;
			    form = new ModelDetail(_modNameNick, _modLikeCount, getBeautyCanvasObject());

			    form.setMessage(str1);


			    cal = Calendar.getInstance();
			    int day = cal.get(Calendar.DAY_OF_MONTH);
			    setGoHome(false);
			    _submited = true;

			    String iconurl = "http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + day + "/6.png";

			    // Icon for today's model; Download_img stores it only if the state is
			    // STATE_MODEL_PROFILE or STATE_MOD when it runs.
			    get_images(iconurl, 0);

			}
			break;

		    case Constant.STATE_APP_ACK:

			String ack25 = String.valueOf(getStringFromUrl(url));
			if (ack25.length() > 0) {
			    JSONObject json = new JSONObject(ack25);
			    JSONArray jObject = json.getJSONArray("application");
			    int length1 = Math.min(jObject.length(), Math.min(appName.length, appIcon.length));
			    // APP_SIZE limits drawAppList to the entries parsed here.
			    APP_SIZE = length1;
			    for (int j = 0; j < length1; j++) {
				JSONObject json1 = jObject.getJSONObject(j);
				appName[j] = json1.getString("name");
				appiconpath[j] = json1.getString("iconpath");
				appmarketpath[j] = json1.getString("javamarketpath");

			    }
			    if (isGoHome()) {
				setCurrentState(Constant.STATE_APP_LIST);
			    }
			    setGoHome(false);
			    _submited = true;
			    // Icons load only when the state is STATE_APP_LIST, that is, when the user waited
			    // for the list.
			    get_images("bravo", length1);
			}
			break;





		}

	    } catch (Exception exception) {
	    }


	}

	public void start() {
	    Thread thread = new Thread(this);
	    try {

		thread.start();
	    } catch (Exception exception) {
	    }
	}
    }

    /**
     * Starts a Download_img worker whose fetch depends on currentState when it runs; for list
     * states url is ignored and count sets how many icons to load.
     */
    protected void get_images(String url, int count) {
	new Download_img(url, count).start();
    }

    private class Download_img implements Runnable {

	private String url;
	private int count;
	private Image image = null;

	public Download_img() {
	}

	public Download_img(String url, int count) {

	    this.url = url;
	    this.count = count;

	}

	public void run() {
	    try {
		switch (getCurrentState()) {
		    /////////////
		    //--RUNTIME IMAGE
		    /////////////

		    case Constant.STATE_MENU:

			// Runtime photo for the menu: stores the image, its raw bytes for saving, and the time
			// it belongs to.
			image = null;

			image = getImageFromUrl(url);
			current_data = imageBytes;

			current_image = image;

			temp_hour = curr_hour;
			temp_minute = curr_min;

			image = null;

			break;
		    /////////////
		    //--MODEL PROFILE
		    /////////////
		    case Constant.STATE_MODEL_PROFILE:

			image = null;
			setModIcon(null);
			image = getImageFromUrl(url);
			setModIcon(image);
			form.set_img(getModIcon());
			image = null;
			break;
		    /////////////
		    //--MODEL OF THE DAY
		    /////////////
		    case Constant.STATE_MOD:
			image = null;
			setModIcon(null);
			image = getImageFromUrl(url);
			setModIcon(image);
			form.set_img(getModIcon());
			image = null;
			break;
		    /////////////
		    //--PREVIOUS MODEL LIST
		    /////////////
		    case Constant.STATE_PMOD:

		    case Constant.STATE_PMOD_ACK:
			// Icon i is the model of the day from i days ago, for i from 0 to 6; the day of month
			// keys the URL.
			for (int i = 0; i <= PMOD_LENGTH; i++) {
			    cal = null;
			    cal = Calendar.getInstance();
			    cal.setTime(new Date(new Date().getTime() - i * 86400000));
			    pmodDay = cal.get(Calendar.DAY_OF_MONTH);
			    pmodIconImages[i] = getImageFromUrl("http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + pmodDay + "/6.png");
			}
			break;
		    /////////////
		    //--MODEL LIST
		    /////////////
		    case Constant.STATE_MODEL:

			// Stops early if the user leaves the list.
			for (int i = 0; i < count && getCurrentState() == Constant.STATE_MODEL; i++) {

			    model[i] = getImageFromUrl("http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + (i + 1) + "/6.png");

			}


			break;


		    /////////////
		    //--MODEL
		    /////////////
		    case Constant.STATE_MODEL_ACK_1:

			image = null;

			image = getImageFromUrl(url);
			current_data = imageBytes;

			current_image = image;

			image = null;
			// Returns to the menu only if the user is still waiting; the menu is shown again
			// either way.
			if (isGoHome()) {
			    setCurrentState(Constant.STATE_MENU);

			    setGoHome(false);
			}
			_hidemenu = false;
			break;
		    /////////////
		    //--MODEL PROFILE
		    /////////////
		    case Constant.STATE_MODEL_DATA_ACK:
			image = null;
			setModIcon(null);
			// Reloads the chosen model's small icon as the profile icon.
			image = getImageFromUrl("http://203.0.113.10:8080/BeautyWatch/photo/modeloftheday/small/l/" + modelRuntimeId + "/6.png");
			setModIcon(image);
			image = null;
			break;
		    case Constant.STATE_APP_LIST:
			// Icons are scaled to 50 by 50. A failed fetch passes null to rescaleImage, which
			// throws and ends the loop for the remaining icons.
			for (int i = 0; i < count; i++) {
			    appIcon[i] = rescaleImage(getImageFromUrl(appiconpath[i]), 50, 50);
			}
			break;

		}
	    } catch (Exception exception) {
	    }
	    System.gc();
	}

	public void start() {
	    Thread thread = new Thread(this);
	    try {
		thread.start();
	    } catch (Exception exception) {
	    }
	}
    }

    /**
     * Starts a Download worker for str on its own thread; the caller returns at once.
     */
    protected void get_urldata(String str) {
	new Download(str).start();

    }

    /**
     * Writes the given PNG bytes to a new file and clears the saveImage flag on success; the
     * result is always false, so callers rely on the flag.
     */
    private boolean saveImage(String location, String name, Image img, byte[] imageData) {

	try {

	    int[] dataFace = new int[img.getHeight() * img.getWidth()];
	    img.getRGB(dataFace, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();

	    for (int i = 0; i < dataFace.length; i++) {
		baos.write(dataFace[i]);
	    }

	    baos.close();
	    if ("null".equals(location) || location == null) {

		Enumeration drives = FileSystemRegistry.listRoots();
		String root = (String) drives.nextElement();
		location = "file:///" + root;


	    }

	    finalRoot = location;

	    m_hFile = null;
	    // Each attempt raises the lower bound of the random suffix by 10. For example, the first
	    // save calls GenerateRandomNumber(20, 1000000), giving a name such as
	    // BW_12345234606_1.png.
	    minFileNumber = minFileNumber + 10;

	    m_hFile = (FileConnection) Connector.open(location + name + GenerateRandomNumber(minFileNumber, 1000000) + "_1" + ".png", Connector.READ_WRITE);

	    // create() throws if the file already exists, which lands in the catch and leaves the save
	    // marked Not Saved.
	    m_hFile.create();
	    OutputStream os = m_hFile.openOutputStream();
	    os.write(imageData);
	    os.close();
	    m_hFile.close();
	    saveImage = false;
	} catch (Exception ex) {
	    // These texts replace the folder and name when any step fails.
	    finalRoot = "Handset Not Supported";
	    filename = "Null";
	}
	return false;
    }

    private int GenerateRandomNumber(int min, int max) {

	// Maps a non-negative random int into min..max inclusive. For example, min 20 and max 1000000
	// give n = 999981, and i = 1234567 yields 20 + 234586 = 234606.
	int n = max - min + 1;
	Random random = new Random();
	int i = Math.abs(random.nextInt());
	if (i < 0) {
	    i = -i;
	}
	return min + i % n;
    }

    protected void getRunTimeImage(String str) {

	// Each call starts a new thread for one photo fetch.
	RunTimeThread rtt = new RunTimeThread(str);
	rtt.start();

    }

    private class RunTimeThread implements Runnable {

	private Image img;
	private String url;

	public RunTimeThread(String str) {
	    url = str;
	}

	public void run() {
	    // Fetches the photo first, then its like details. The photo is shown even if the like
	    // request fails, but the like badge then stays off.
	    img = getImageFromUrl(url);
	    current_data = imageBytes;

	  
	    try {
		current_image = img;
		temp_hour = curr_hour;
		temp_minute = curr_min;
		// Lets the STATE_DOWNLOAD_REALTIME_IMAGE frame return to the menu.
		_loadingData = true;
		String likeData = getDataFromUrl("http://203.0.113.10:8080/BeautyWatch/getLikeCountDetails?hour=" + curr_hour + "&minute=" + curr_min);
		JSONObject json = new JSONObject(likeData);
		JSONObject jsonObj = json.getJSONObject("likedetails");
		runtimeLikeCount = jsonObj.getString("likecount");
		// A new photo starts unliked, allowing one like for it.
		imageLiked = false;
		imgDownloadCheck = jsonObj.getString("restrictd");
		showLike = true;
	    } catch (JSONException ex) {
	    } catch (IOException ex) {
	    } finally {
		img = null;
		System.gc();

	    }

	}

	private void start() {
	    Thread t = new Thread(this);
	    t.start();

	}
    }

    /**
     * Returns null on any failure instead of throwing.
     */
    protected String getStringFromUrl(String str) {

	String data = null;
	try {
	    data = getDataFromUrl(str);
	} catch (Exception ex) {
	}
	return data;

    }

    protected Image getImageFromUrl(String str) {

	String imageData = null;
	Image img = null;
	try {
	    imageData = getDataFromUrl(str);
	    // getDataFromUrl stores each byte as a char from 0 to 255, so casting back restores it:
	    // 0xFF comes in as char 255 and goes back to byte -1. The bytes stay in imageBytes for
	    // callers to keep.
	    imageBytes = new byte[imageData.length()];
	    for (int i = 0; i < imageBytes.length; i++) {
		imageBytes[i] = (byte) imageData.charAt(i);
	    }
	    img = Image.createImage(imageBytes, 0, imageBytes.length);


	} catch (Exception ex) {
	}
	// Returns null when the fetch or the decode fails.
	return img;
    }

    private void onClickImpression(int screenId) {
	String url = "";
	serverFlag = true;
	// Logs an ad click for this device and screen; serverFlag makes the Download worker send the
	// URL in its first phase.
	url = "http://203.0.113.10:8080/BeautyWatch/postIMEIDetails?userId=" + imeiNo + "&city=Mumbai&platformId=4" + "&screenId=" + screenId + "&addId=" + "2" + "&click=1";



	get_urldata(url);
    }

    private void onScreenImpression(int screenId) {
	String url = "";
	serverFlag = true;
	// Same as the click request, but logged as a screen impression.
	url = "http://203.0.113.10:8080/BeautyWatch/postIMEIDetails?userId=" + imeiNo + "&city=Mumbai&platformId=4" + "&screenId=" + screenId + "&addId=" + "0" + "&impression=1";
	get_urldata(url);
    }

    protected String getDataFromUrl(String str) throws IOException {

	// Reads the whole body as text, one char per byte, with no charset decoding. With a known
	// length it reads that many bytes, otherwise it reads until end of stream. Connection errors
	// propagate as IOException.
	StringBuffer buffer = new StringBuffer();
	int ch;

	HttpConnection connection = (HttpConnection) Connector.open(str);


	InputStream input = connection.openInputStream();

	long len = connection.getLength();
	if (len != -1) {

	    for (int i = 0; i < len; i++) {

		if ((ch = input.read()) != -1) {

		    buffer.append((char) ch);

		}

	    }

	} else {
	    while ((ch = input.read()) != -1) {
		buffer.append((char) ch);


	    }

	}

	input.close();
	connection.close();
	return buffer.toString();

    }

    protected void drawHeader(Graphics g, String s) {
	g.drawImage(header, 0, 0, 0);
	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	g.setFont(f);
	g.setColor(0xffffff);
	// Centres the title both ways inside the header image.
	g.drawString(s,(getWIDTH() - f.stringWidth(s)) / 2, (header.getHeight() - f.getHeight()) / 2, 0);
    }

    protected void drawLeftButton(Graphics g, String s) {
	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	g.setFont(f);
	g.setColor(0xffffff);
	g.drawImage(button, 0, getHEIGHT() - button.getHeight(), 0);
	// The left button sits at the bottom-left corner, spanning x from 0 to the button width, as
	// the tap tests assume.
	g.drawString(s, (button.getWidth() - f.stringWidth(s)) / 2, getHEIGHT() - button.getHeight() / 2 - f.getHeight() / 2, 0);
    }

    protected void drawRightButton(Graphics g, String s) {
	Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	g.setFont(f);
	g.setColor(0xffffff);
	g.drawImage(button, rightButtonX(), buttonY(), 0);
	g.drawString(s, rightButtonX() + (button.getWidth() - f.stringWidth(s)) / 2, buttonY() + (button.getHeight() - f.getHeight()) / 2, 0);
    }

    public void releaseResources() {
	// Drops downloaded pictures and the list selection to free memory on return to the menu; fresh
	// arrays keep the list screens drawable.
	current_image = null;
	pmodIconImages = null;
	pmodIconImages = new Image[7];
	model = null;
	model = new Image[15];
	setModIcon(null);
	selectPMODIndex = -1;
    }

    protected int rightButtonX() {

	// The right button sits flush with the bottom-right corner; taps test against this same x and
	// buttonY.
	return getWIDTH() - button.getWidth();
    }

    protected int buttonY() {

	return getHEIGHT() - button.getHeight();

    }

    public byte[] loadFromApp(String imgPath) {
	// reads a bundled resource into a byte array

	byte[] imgBytes = null;
	ByteArrayOutputStream baos = null;
	InputStream in = null;
	try {
	    baos = new ByteArrayOutputStream();
	    in = this.getClass().getResourceAsStream(imgPath);
	    // Copies in 1 KB chunks. A missing resource makes getResourceAsStream return null, so the
	    // read throws and null is returned.
	    byte[] buffer = new byte[1024];

	    for (int n = 0; (n = in.read(buffer)) != -1;) {
		baos.write(buffer, 0, n);
	    }

	    imgBytes = baos.toByteArray();

	} catch (Exception e) {
	} finally {
	    if (baos != null) {
		try {
		    baos.close();
		} catch (Exception e) {
		}
	    }
	    if (in != null) {
		try {
		    in.close();
		} catch (Exception e) {
		}
	    }
	}

	return imgBytes;
    }

    /**
     * Builds a new terms Form from the header image and text sections, and makes it current in
     * place of the canvas.
     */
    private void drawTCForm() {
	String tc_Text2 = "\n\n1.Welcome to our Beauty Watch App. If you continue to browse and use this Beauty Watch App, you are agreeing to comply with and be bound by the following terms and conditions of use, which together with our privacy policy govern [business name]\u2019s relationship with you in relation to this Beauty Watch App. If you disagree with any part of these terms and conditions, please do not use our Beauty Watch App. The term Sample Studio or \u2018us\u2019 or \u2018we\u2019 refers to the owner of the Beauty Watch App . The term \u2018you\u2019 refers to the user or viewer of our Beauty Watch App.\n" + "\n" + "The use of this Beauty Watch App is subject to the following terms of use:\n" + "\n" + "2.The content of the pages of this Beauty Watch App is for your general information and use only. It is subject to change without notice.\n" + "Neither we nor any third parties provide any warranty or guarantee as to the accuracy, timeliness, performance, completeness or suitability of the information and materials found or offered on this Beauty Watch App for any particular purpose. You acknowledge that such information and materials may contain inaccuracies or errors and we expressly exclude liability for any such inaccuracies or errors to the fullest extent permitted by law.\n" + "\n" + "3.Your use of any information or materials on this Beauty Watch App is entirely at your own risk, for which we shall not be liable. It shall be your own responsibility to ensure that any products, services or information available through this Beauty Watch App meet your specific requirements.\n" + "\n" + "This Beauty Watch App contains material which is owned by or licensed to us. This material includes, but is not limited to, the design, layout, look, appearance and graphics. Reproduction is prohibited other than in accordance with the copyright notice, which forms part of these terms and conditions.\n" + "\n" + "4.All trademarks reproduced in this Beauty Watch App, which are not the property of, or licensed to the operator, are acknowledged on the Beauty Watch App.\n" + "\n" + "Unauthorized use of this Beauty Watch App may give rise to a claim for damages and/or be a criminal offence.\n" + "\n" + "From time to time, this Beauty Watch App may also include links to other Beauty Watch Apps. These links are provided for your convenience to provide further information. They do not signify that we endorse the Beauty Watch App(s). We have no responsibility for the content of the linked Beauty Watch App(s).\n" + "\n" + "Your use of this Beauty Watch App and any dispute arising out of such use of the Beauty Watch App is subject to the laws of land.";
	String tc_Text3 = "\n" + "\n" + "5.Sharing Your Content and Information:";
	String tc_Text4 = "\n" + "\n" + "1.For content that is covered by intellectual property rights, like photos and videos, you grant us a non-exclusive, transferable, sub-licensable, royalty-free, worldwide license to use any IP content that you post on or in connection with Beauty Watch, This IP License ends when you delete your IP content or your account unless your content has been shared with others, and they have not deleted it.\n" + "\n" + "2.When you delete IP content, it is deleted in a manner similar to emptying the recycle bin on a computer. However, you understand that removed content may persist in backup copies for a reasonable period of time (but will not be available to others). \n" + "\n" + "3.When you use an application, the application may ask for your permission to access your content and information as well as content and information that others have shared with you.  We require applications to respect your privacy, and your agreement with that application will control how the application can use, store, and transfer that content and information.When you publish content or information using the Public setting, it means that you are allowing everyone, including people off of Beauty Watch, to access and use that information, and to associate it with you (i.e., your name and profile picture).\n" + "\n" + "4.We always appreciate your feedback or other suggestions about Beauty Watch, but you understand that we may use them without any obligation to compensate you for them (just as you have no obligation to offer them).";
	String tc_Text5 = "\n" + "\n" + "Mobile and Other Devices:";
	String tc_Text6 = "\n" + "\n" + "1.We currently provide our mobile services for free, but please be aware that your carrier's normal rates and fees, such as text messaging fees, will still apply.\n" + "\n" + "2.In the event you change or deactivate your mobile telephone number, you will update your account information on Beauty Watch within 48 hours to ensure that your messages are not sent to the person who acquires your old number.\n" + "\n" + "You provide consent and all rights necessary to enable users to sync (including through an application) their devices with any information that is visible to them on Beauty Watch.";
	String tc_Text7 = "\n" + "Limitation on Liability:";
	String tc_Text8 = "In No event will sample-site.example be liable to you or any third person for any indirect, consequential, exemplary, incidental, special or punitive damages, including also lost profits arising from your use of the Site or the sample-site.example Service, even if sample-site.example has been advised of the possibility of such damages. Notwithstanding anything to the contrary contained herein, sample-site.example\u2019s liability to you for any cause whatsoever, and regardless of the form of the action, will at all times be limited to the amount paid, if any, by you to sample-site.example, for the Service during the term of membership.";
	String tc_Text9 = "\n" + "Disputes:";
	String tc_Text10 = "If there is any dispute about or involving the App/Site and/or the Service, by using the App/Site, you unconditionally agree that all such disputes and/or differences will be governed by the laws of India and shall be subject to the exclusive jurisdiction of the Competent Courts in Mumbai, India only.";
	TC = null;
	TC = new Form("");
	TC.append(tc);
	TC.addCommand(cmd_ok);
	TC.addCommand(cmd_cancel);
	TC.append(tc_Text2);
	TC.append(tc_Text3);
	TC.append(tc_Text4);
	TC.append(tc_Text5);
	TC.append(tc_Text6);
	TC.append(tc_Text7);
	TC.append(tc_Text8);
	TC.append(tc_Text9);
	TC.append(tc_Text10);
	// Routes Accept and Cancel to commandAction.
	TC.setCommandListener(this);
	Display.getDisplay(midlet).setCurrent(TC);
    }

    public void commandAction(Command cmnd, Displayable dsplbl) {
	// Accept stores the acceptance, shows the canvas again and fetches an ad that then leads to
	// the menu. Cancel goes to the exit prompt, whose No button returns to the terms because
	// _tcCancel is set.
	if (dsplbl == TC) {
	    if (cmnd == cmd_ok) {
		_tcCancel = false;			
		setRecord("1");
		adToMenu = true;
		setCurrentState(Constant.STATE_AD);
		callNextAD = true;
		Display.getDisplay(midlet).setCurrent(this);
		callAdData();

	    } else if (cmnd == cmd_cancel) {
		_tcCancel = true;
		setCurrentState(Constant.STATE_EXIT);
		Display.getDisplay(midlet).setCurrent(this);
	    }
	}
    }
}
