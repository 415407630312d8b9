/*
 * Shared integer codes for the app's display modes, screen states, soft keys, icon size and menu
 * entries, kept as compile-time constants so other classes can use them as switch case labels.
 * ModelDetail compares BeautyCanvas.getPreviousState() against the STATE_ values and compares raw
 * key codes against the soft-key values. Values used together in one switch must stay distinct, or
 * that switch will not compile.
 */
package com.ne;

public final class Constant {
	 public static final int SYSTEMTIME_MODE = 0;
	 public static final int REALTIME_MODE = 1;
	 public static final int MODEL_MODE = 2;
	
	 public static final int STATE_SPLASH = 0;
	 public static final int STATE_TC = 1;
	 public static final int STATE_MENU = 2;
	 public static final int STATE_MODEL_PROFILE=3;
	 public static final int STATE_SETTING = 4;
	 public static final int STATE_MOD = 5;
	 public static final int STATE_SAVE_MODEL = 6;
	 public static final int STATE_EXIT = 7;
	 public static final int STATE_SAVE_ACK = 8;
	 public static final int STATE_DOWNLOAD = 9;
	 public static final int STATE_DOWNLOAD_REALTIME_IMAGE=11;	
	 public static final int STATE_RUNTIME_IMAGE_DATA_ACK = 12;	
	 public static final int STATE_PMOD = 13;
	 public static final int STATE_PMOD_ACK = 14;
	 public static final int STATE_PMOD_VIEW_ACK = 15;
	 public static final int STATE_MODEL_ACK = 16;
	 public static final int STATE_MODEL = 17;
	 public static final int STATE_MODEL_ACK_1 = 18;
	 public static final int STATE_MODEL_DATA_ACK = 19;	
	 public static final int STATE_LIKE_ACK = 20;
	 public static final int STATE_LIKE = 21;
	 public static final int STATE_MOD_ACK = 22;
	 public static final int STATE_APP_ACK = 23;
	 public static final int STATE_APP_LIST = 24;
	 
	 public static final int STATE_AD = 25;
	 public static final int STATE_POST_AD = 26;
	 
	 /**
	  * The soft keys are matched against the raw keyCode given to keyPressed, not against a game
	  * action, which is why they are negative device codes rather than Canvas constants.
	  */
	 public static final int LEFT_SOFT_KEY = -6;
	 public static final int RIGHT_SOFT_KEY = -7;
	
	 /**
	  * When no model icon is set, ModelDetail centres the default profile image vertically using
	  * this size: (profile background height - 50) / 2.
	  */
	 public static final int ICON_WIDTH_HEIGHT = 50;
	
     public static final int HOME = 0;
     public static final int REALTIME = 1;
     public static final int MODEL = 2;
     public static final int APP = 3;
     public static final int HELP = 4;
     public static final int FACEBOOK = 5;
     public static final int ABOUTUS = 6;
     public static final int T_C = 7;
     public static final int MOREMENU = 10;
	 
}
