/*
 * Runs a "More" screen on top of a shared BeautyCanvas. paint either draws a three-column tile
 * grid or, depending on sState, hands control back to the canvas, starts an image download or
 * shows a text Form. Key and pointer handlers move a highlight index, sIndex, across the grid. On
 * selection they either copy it into sState for paint to act on, or call the canvas directly to
 * change its state and fetch server data. Back commands on the Forms return sState to the grid and
 * put the canvas back on screen. sIndex values double as Constant state codes, so the tile order
 * and those codes must line up.
 */
package com.ne;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

/**
 * Serves as both the drawn screen and the listener for its own Forms' Back commands, so
 * commandAction must tell those Forms apart by reference.
 */
public class Setting extends Canvas implements CommandListener {

    // 10 shows the menu grid; other values follow the index of the chosen menu entry
    private int sState = Constant.MOREMENU;
    /**
     * Owning canvas: every state change, image, header and network request here goes through it.
     */
    private BeautyCanvas bCanvas;
    /**
     * Labels for the tiles; only the array length is read, and it sets how many moreImage tiles
     * drawMoreMenu lays out.
     */
    private String[] moreMenu = {"HOME",
        "REAL TIME",
        "MODEL",
        "APPS",
        "HELP",
        "FACEBOOK",
        "ABOUT US", "Term and Conditon"};
    /**
     * Highlighted tile, or -1 when there is none. Keys keep it within 0 to 6, taps can set 0 to 7,
     * and pointerReleased resets it to -1 after acting on it.
     */
    private int sIndex = -1;
    /**
     * Rebuilt each time their state is painted; commandAction matches on these references, so only
     * the most recent instance answers Back.
     */
    private Form aboutUs, help, TC;
    /**
     * Shared by all three Forms and replaced on every rebuild; Back is recognised only when the
     * command is the latest instance.
     */
    private Command cmdBack;

    public Setting(BeautyCanvas beautyCanvas) {
        this.bCanvas = beautyCanvas;
    }

    /**
     * Fills the whole canvas size reported by bCanvas, then acts on sState. Several branches
     * change canvas state or the current Displayable rather than drawing anything.
     */
    protected void paint(Graphics g) {
        g.setColor(174, 180, 189);
        g.fillRect(0, 0, bCanvas.getWIDTH(), bCanvas.getHEIGHT());
        // States 0 to 7 are the sIndex of the chosen entry, copied in keyPressed or
        // pointerReleased. States 2 and 3 paint only the background because the canvas switches
        // state itself.
        switch (sState) {
            case Constant.MOREMENU:
                drawMoreMenu(g);
                break;
            case Constant.HOME:
                // HOME returns to system-time images on the main menu; sState itself is not reset
                // here.
                bCanvas.setImageState(Constant.SYSTEMTIME_MODE);
                bCanvas.setCurrentState(Constant.STATE_MENU);
                break;
            case Constant.REALTIME:
                // Realtime is entered only from system-time or model mode; any other image mode
                // just returns to the menu.
                if (!(bCanvas.getImageState() == Constant.SYSTEMTIME_MODE || bCanvas.getImageState() == Constant.MODEL_MODE)) {
                    bCanvas.setCurrentState(Constant.STATE_MENU);
                    break;
                } else {
                    // Clears the like display, the loading flag and the current image, then
                    // switches mode and canvas state before requesting the image.
                    bCanvas.showLike = false;
                    bCanvas._loadingData = false;
                    bCanvas.current_image = null;
                    bCanvas.setImageState(Constant.REALTIME_MODE);
                    bCanvas.setCurrentState(Constant.STATE_DOWNLOAD_REALTIME_IMAGE);
                    // The file name joins curr_hour and curr_min with an underscore: if they hold
                    // 9 and 5 the request ends in 9_5.png, so the name depends on how those fields
                    // print.
                    String url = "http://203.0.113.10:8080/BeautyWatch/photo/model/360x640/" + bCanvas.curr_hour + "_" + bCanvas.curr_min + ".png";
                    bCanvas.getRunTimeImage(url);
                    break;
                }
            // MODEL and APP draw only the background; keyPressed and pointerReleased start their
            // downloads at selection time.
            case Constant.MODEL:
                break;
            case Constant.APP:
                break;
            // Each repaint in HELP, ABOUTUS or T_C rebuilds its Form and makes it current,
            // replacing this canvas on screen until Back is chosen.
            case Constant.HELP:
                drawHelpForm();
                break;
            case Constant.FACEBOOK:
                bCanvas.drawHeader(g, "Facebook");
                bCanvas.drawRightButton(g, "Back");
                break;
            case Constant.ABOUTUS:
                drawForm();
                break;
            case Constant.T_C:
                drawTCForm();
                break;
        }
    }

    /**
     * In the grid, arrows or 2/4/6/8 move sIndex, and LEFT_SOFT_KEY or FIRE commits it. In the
     * detail states a soft key leaves for the grid.
     */
    protected void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        // The game action is used for navigation and FIRE, while soft keys are compared by their
        // raw keyCode.
        int key = getGameAction(keyCode);
        switch (sState) {
            // Only MODEL returns on LEFT_SOFT_KEY. APP, HELP, FACEBOOK and ABOUTUS return on
            // RIGHT_SOFT_KEY, and other states ignore keys here.
            case Constant.MODEL:
                if (keyCode == Constant.LEFT_SOFT_KEY) {
                    sState = Constant.MOREMENU;
                }
                break;
            case Constant.APP:
                if (keyCode == Constant.RIGHT_SOFT_KEY) {
                    sState = Constant.MOREMENU;
                }
                break;
            case Constant.HELP:
                if (keyCode == Constant.RIGHT_SOFT_KEY) {
                    sState = Constant.MOREMENU;
                }
                break;
            case Constant.FACEBOOK:
                if (keyCode == Constant.RIGHT_SOFT_KEY) {
                    sState = Constant.MOREMENU;
                }
                break;
            case Constant.ABOUTUS:
                if (keyCode == Constant.RIGHT_SOFT_KEY) {
                    sState = Constant.MOREMENU;
                }
                break;
            case Constant.MOREMENU:
                // Right steps one tile and wraps past 6 to 0; from -1 the first press lands on 0.
                if (key == Canvas.RIGHT || key == Canvas.KEY_NUM6) {
                    sIndex++;
                    if (sIndex >= 7) {
                        sIndex = 0;
                    }
                } else if (key == Canvas.LEFT || key == Canvas.KEY_NUM4) {
                    // Left wraps below 0 to 6, so from -1 it goes to 6.
                    sIndex--;
                    if (sIndex < 0) {
                        sIndex = 6;
                    }
                } else if (key == Canvas.UP || key == Canvas.KEY_NUM2) {
                    // Up moves a row back, but any negative result snaps to 6 rather than to the
                    // same column: 1 - 3 = -2 becomes 6.
                    sIndex -= 3;
                    if (sIndex < 0) {
                        sIndex = 6;
                    }
                } else if (key == Canvas.DOWN || key == Canvas.KEY_NUM8) {
                    // Down moves a row on, and 7 or more snaps to 0: 5 + 3 = 8 becomes 0, and 4 +
                    // 3 = 7 also gives 0.
                    sIndex += 3;
                    if (sIndex >= 7) {
                        sIndex = 0;
                    }
                }
                // A commit needs a highlight. sIndex becomes sState, which relies on the tile
                // order matching the Constant codes.
                if ((keyCode == Constant.LEFT_SOFT_KEY || key == Canvas.FIRE) && sIndex != -1) {
                    this.sState = sIndex;
                    // Facebook opens the URL through the MIDlet and goes to the main menu. If the
                    // request throws, the menu switch is skipped and sState stays FACEBOOK.
                    if (sState == Constant.FACEBOOK) {
                        try {
                            bCanvas.midlet.platformRequest("http://203.0.113.10:8080/test/beauty_watch/");
                            bCanvas.setCurrentState(Constant.STATE_MENU);
                        } catch (ConnectionNotFoundException ce) {
                        }
                    } else if (sState == Constant.MODEL) {
                        // MODEL and APP mark a return home, move the canvas to their waiting state
                        // and start the list request. Other commits are handled by paint on its
                        // next pass.
                        bCanvas.setGoHome(true);
                        bCanvas.setCurrentState(Constant.STATE_MODEL_ACK);
                         bCanvas.get_urldata("http://203.0.113.10:8080/BeautyWatch/getModelList?");
                    } else if (sState == Constant.APP) {
                        bCanvas.setGoHome(true);
                        bCanvas.setCurrentState(Constant.STATE_APP_ACK);
                         bCanvas.get_urldata("http://203.0.113.10:8080/BeautyWatch/getApplicationDetails?applicationName=BeautyWatch");
                    }
                }
                // On the grid, the right soft key leaves for the main menu whether or not a tile
                // is highlighted.
                if (keyCode == Constant.RIGHT_SOFT_KEY) {
                    bCanvas.setCurrentState(Constant.STATE_MENU);
                }
                break;
        }
        // Runs after every key in every state: it clears the canvas hidden-menu flag and resets
        // the static menuIndex.
        bCanvas._hidemenu = false;
        BeautyCanvas.menuIndex = 0;
    }

    /**
     * Only the grid state reacts here. The tap's row and column, measured in moreImage[0] cells
     * below the header, pick sIndex, and pointerReleased then acts on it.
     */
    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        switch (sState) {
            case Constant.MOREMENU:
                // Row k spans from header height plus k cells to k+1 cells. Bounds are strict, so
                // a tap exactly on an edge selects nothing. With a header of 40 and 120 by 100
                // cells, a tap at x=130, y=150 falls in row 1, column 1, giving sIndex 4.
                if (y > bCanvas.header.getHeight() && y < (bCanvas.header.getHeight() + bCanvas.moreImage[0].getHeight())) {
                    if (x > 0 && x < bCanvas.moreImage[0].getWidth()) {
                        sIndex = 0;
                    } else if (x > bCanvas.moreImage[0].getWidth() && x < (2 * bCanvas.moreImage[0].getWidth())) {
                        sIndex = 1;
                    } else if (x > (2 * bCanvas.moreImage[0].getWidth()) && x < (3 * bCanvas.moreImage[0].getWidth())) {
                        sIndex = 2;
                    }
                } else if (y > bCanvas.header.getHeight() + bCanvas.moreImage[0].getHeight()
                        && y < (bCanvas.header.getHeight() + 2 * bCanvas.moreImage[0].getHeight())) {
                    if (x > 0 && x < bCanvas.moreImage[0].getWidth()) {
                        sIndex = 3;
                    } else if (x > bCanvas.moreImage[0].getWidth() && x < (2 * bCanvas.moreImage[0].getWidth())) {
                        sIndex = 4;
                    } else if (x > (2 * bCanvas.moreImage[0].getWidth()) && x < (3 * bCanvas.moreImage[0].getWidth())) {
                        sIndex = 5;
                    }
                } else if (y > bCanvas.header.getHeight() + 2 * bCanvas.moreImage[0].getHeight()
                        && y < (bCanvas.header.getHeight() + 3 * bCanvas.moreImage[0].getHeight())) {
                    // The third row has only two hit areas, indices 6 and 7.
                    if (x > 0 && x < bCanvas.moreImage[0].getWidth()) {
                        sIndex = 6;
                    } else if (x > bCanvas.moreImage[0].getWidth() && x < (2 * bCanvas.moreImage[0].getWidth())) {
                        sIndex = 7;
                    }
                } else if (x < bCanvas.button.getWidth() && y > bCanvas.buttonY()) {
                    bCanvas._submited = false;
                }
                // This is checked apart from the grid tests, so a tap right of rightButtonX and
                // under buttonY leaves for the main menu.
                if (x > bCanvas.rightButtonX() && y > bCanvas.buttonY()) {
                    bCanvas.setCurrentState(Constant.STATE_MENU);
                }
                break;
        }
        // As in keyPressed, every press clears _hidemenu and resets menuIndex, whatever the state.
        bCanvas._hidemenu = false;
        BeautyCanvas.menuIndex = 0;
    }

    protected void keyReleased(int keyCode) {
        super.keyReleased(keyCode);
    }

    /**
     * Acts on whatever sIndex a press or key left, regardless of sState. It then always resets
     * sIndex to -1, so a later release with no new selection falls to default.
     */
    protected void pointerReleased(int x, int y) {
        bCanvas._submited = false;
        switch (sIndex) {
            case Constant.HOME:
                // HOME drops the current image, returns to system-time mode and shows the main
                // menu.
                if (bCanvas.current_image != null) {
                    bCanvas.current_image = null;
                }
                bCanvas.setImageState(Constant.SYSTEMTIME_MODE);
                bCanvas.setCurrentState(Constant.STATE_MENU);
                break;
            case Constant.REALTIME:
                // Same gate as in paint; on success this path also sets goHome, which paint's
                // realtime branch does not.
                if (!(bCanvas.getImageState() == Constant.SYSTEMTIME_MODE || bCanvas.getImageState() == Constant.MODEL_MODE)) {
                    bCanvas.setCurrentState(Constant.STATE_MENU);
                    break;
                } else {
                    bCanvas.showLike = false;
                    bCanvas.setGoHome(true);
                    bCanvas._loadingData = false;
                    bCanvas.current_image = null;
                    bCanvas.setImageState(Constant.REALTIME_MODE);
                    bCanvas.setCurrentState(Constant.STATE_DOWNLOAD_REALTIME_IMAGE);
                    String url = "http://203.0.113.10:8080/BeautyWatch/photo/model/360x640/" + bCanvas.curr_hour + "_" + bCanvas.curr_min + ".png";
                    bCanvas.getRunTimeImage(url);
                    break;
                }
            case Constant.MODEL:
                bCanvas.setGoHome(true);
                bCanvas.setCurrentState(Constant.STATE_MODEL_ACK);
                bCanvas.get_urldata("http://203.0.113.10:8080/BeautyWatch/getModelList?");
                break;
            case Constant.APP:
                bCanvas.setGoHome(true);
                bCanvas.setCurrentState(Constant.STATE_APP_ACK);
                // A new three-slot icon array replaces the old one before the application details
                // are requested; the keyboard path leaves appIcon as it is.
                bCanvas.appIcon = null;
                bCanvas.appIcon = new Image[3];
                bCanvas.get_urldata("http://203.0.113.10:8080/BeautyWatch/getApplicationDetails?applicationName=BeautyWatch");
                break;
            // HELP, ABOUTUS and T_C only set sState; paint then builds and shows the matching
            // Form.
            case Constant.HELP:
                sState = Constant.HELP;
                break;
            case Constant.FACEBOOK:
                // Any exception from platformRequest is ignored, and unlike in keyPressed the main
                // menu is entered either way.
                try {
                   bCanvas.midlet.platformRequest("http://203.0.113.10:8080/test/beauty_watch/");
                } catch (Exception ex) {

                }
                bCanvas.setCurrentState(Constant.STATE_MENU);
                break;
            case Constant.ABOUTUS:
                sState = Constant.ABOUTUS;
                break;
            case Constant.T_C:
                sState = Constant.T_C;
                break;
            default:
                break;
        }
        sIndex = -1;
    }

    /**
     * Lays out moreMenu.length tiles, three per row from the header down, and draws
     * selectionButton under the tile at sIndex. Any exception, such as moreImage having fewer
     * entries, stops the rest of the drawing.
     */
    private void drawMoreMenu(Graphics g) {
        int i, x = 0,
                y = bCanvas.header.getHeight(), selX = 0, selY = 0;
        bCanvas.drawHeader(g, "More");
        bCanvas.drawRightButton(g, "Back");
        int perRow = 3;
        try {
            for (i = 0; i < moreMenu.length; i++) {
                // The highlight is placed before this tile's row change is applied, so the first
                // tile of a new row adds one image height itself. For i=3, y is still the header
                // height, giving selY = header + moreImage[3] height and selX = 0.
                if (i == sIndex) {
                    if (i % perRow == 0 && i != 0) {
                        selY = y + bCanvas.moreImage[i].getHeight();
                        selX = 0;
                    } else {
                        selX = x;
                        selY = y;
                    }
                    // Drawn one pixel lower and before the tile, so the tile image paints over it.
                    g.drawImage(bCanvas.selectionButton, selX, selY + 1, 0);
                }

                // A row break advances y by the moreImage[0] height and resets x. Widths come from
                // each tile, so uneven tiles shift the later columns.
                if (i % perRow == 0 && i != 0) {
                    y += bCanvas.moreImage[0].getHeight();
                    x = 0;
                    g.drawImage(bCanvas.moreImage[i], x, y, 0);
                    x += bCanvas.moreImage[i].getWidth();
                } else {
                    g.drawImage(bCanvas.moreImage[i], x, y, 0);
                    x += bCanvas.moreImage[i].getWidth();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a fresh About form each time: bCanvas.aboutus first, then the heading, a centred logo
     * and a left-aligned, shrinking description. Back is wired to commandAction before the form is
     * made current.
     */
    private void drawForm() {
        aboutUs = null;
        cmdBack = null;
        aboutUs = new Form("");
        cmdBack = new Command("Back", Command.BACK, 1);
        String aboutusHeading = "      Acme Apps Studio" + "\n\n";
        String aboutusDescription = "\n\nAcme Apps is trendsetter in the mobile VAS and web based solutions space. Though the company was established in 2009, it has a Japanese lineage, that is 23 years old. It is a part of the Japanese conglomerate, Example Holdings Group which is mainly engaged in the mobile contents business. The company operates in diversified business segments that span across the mobile and web content and solutions space.\n\nThe Solution segment provides consulting services and it is engaged in the planning, development, operation and management of mobile business. Since inception Acme Apps has been achieving continuous and substantial growth. The company has developed a strong eco system of publishers, operators, device manufacturers and corporate clients and has devised myriad mobile and web solutions in partnership with them.\n\nProducts developed by Acme Apps have seen continued success together with in the media & entertainment, and solutions arena. The company has six subsidiaries and one associated company.\n\nProduct Developed By : Acme Apps Studio";
        aboutUs.append(bCanvas.aboutus);
        aboutUs.addCommand(cmdBack);
        aboutUs.append(aboutusHeading);
        aboutUs.append(new ImageItem("", bCanvas.logo, ImageItem.LAYOUT_CENTER, null));
        StringItem sIteam = new StringItem(null, aboutusDescription);
        sIteam.setLayout(StringItem.LAYOUT_LEFT | StringItem.LAYOUT_SHRINK);
        aboutUs.append(sIteam);
        aboutUs.setCommandListener(this);
        Display.getDisplay(bCanvas.midlet).setCurrent(aboutUs);
    }

    /**
     * Builds the help Form from bCanvas.help followed by six heading and text pairs, taken in
     * order from arr_str and the matching strings. It then shows the Form, with Back handled by
     * commandAction.
     */
    private void drawHelpForm() {
        String[] arr_str = {"\n\nHOME SCREEN:", "\nPROFILE:", "\nSAVE:", "\nRANKING:", "\nMORE:", "\nMORE APP:"};
        String homeScreen = "\nEvery minute the photographs of beautiful women will fade out and will automatically reload again with the present time on your phone, you can touch at screen to view full screen image. You can give like to your favourite model to climb her up for model of the day.\n";
        String profile = "\nYou can view profile of your favourite model.\n";
        String save = "\nYou can save images of your model for your Screen Wallpaper.\n";
        String ranking = "\nIt will show the Top Rank model for the day, and also you can view last 7 days top ranked model while pressing PreM icon at right top of the screen.\n";
        String more = "\nWhile choosing more button from home you will get more entertaining options, like you can switch to real time mode to browse new images every minute from server by pressing real time button, and you can choose your favourite model to show all images of her own at your mobile screen while selecting model.\n";
        String moreApp = "\nYou will also get download link of other Apps developed by company.\n";
        help = null;
        cmdBack = null;
        help = new Form("");
        cmdBack = new Command("Back", Command.BACK, 1);
        help.append(bCanvas.help);
        help.addCommand(cmdBack);
        help.append(arr_str[0]);
        help.append(homeScreen);
        help.append(arr_str[1]);
        help.append(profile);
        help.append(arr_str[2]);
        help.append(save);
        help.append(arr_str[3]);
        help.append(ranking);
        help.append(arr_str[4]);
        help.append(more);
        help.append(arr_str[5]);
        help.append(moreApp);
        help.setCommandListener(this);
        Display.getDisplay(bCanvas.midlet).setCurrent(help);
    }

    /**
     * Builds the terms Form from bCanvas.tc, then the nine text blocks in order, with the shared
     * Back command.
     */
    private void drawTCForm() {
        String tc_Text2 = "\n\n1.Welcome to our Beauty Watch App. If you continue to browse and use this Beauty Watch App, you are agreeing to comply with and be bound by the following terms and conditions of use, which together with our privacy policy govern [business name]\u2019s relationship with you in relation to this Beauty Watch App. If you disagree with any part of these terms and conditions, please do not use our Beauty Watch App. The term Acme Apps or \u2018us\u2019 or \u2018we\u2019 refers to the owner of the Beauty Watch App . The term \u2018you\u2019 refers to the user or viewer of our Beauty Watch App.\n\nThe use of this Beauty Watch App is subject to the following terms of use:\n\n2.The content of the pages of this Beauty Watch App is for your general information and use only. It is subject to change without notice.\nNeither we nor any third parties provide any warranty or guarantee as to the accuracy, timeliness, performance, completeness or suitability of the information and materials found or offered on this Beauty Watch App for any particular purpose. You acknowledge that such information and materials may contain inaccuracies or errors and we expressly exclude liability for any such inaccuracies or errors to the fullest extent permitted by law.\n\n3.Your use of any information or materials on this Beauty Watch App is entirely at your own risk, for which we shall not be liable. It shall be your own responsibility to ensure that any products, services or information available through this Beauty Watch App meet your specific requirements.\n\nThis Beauty Watch App contains material which is owned by or licensed to us. This material includes, but is not limited to, the design, layout, look, appearance and graphics. Reproduction is prohibited other than in accordance with the copyright notice, which forms part of these terms and conditions.\n\n4.All trademarks reproduced in this Beauty Watch App, which are not the property of, or licensed to the operator, are acknowledged on the Beauty Watch App.\n\nUnauthorized use of this Beauty Watch App may give rise to a claim for damages and/or be a criminal offence.\n\nFrom time to time, this Beauty Watch App may also include links to other Beauty Watch Apps. These links are provided for your convenience to provide further information. They do not signify that we endorse the Beauty Watch App(s). We have no responsibility for the content of the linked Beauty Watch App(s).\n\nYour use of this Beauty Watch App and any dispute arising out of such use of the Beauty Watch App is subject to the laws of land.";
        String tc_Text3 = "\n\n5.Sharing Your Content and Information:";
        String tc_Text4 = "\n\n1.For content that is covered by intellectual property rights, like photos and videos, you grant us a non-exclusive, transferable, sub-licensable, royalty-free, worldwide license to use any IP content that you post on or in connection with Beauty Watch, This IP License ends when you delete your IP content or your account unless your content has been shared with others, and they have not deleted it.\n\n2.When you delete IP content, it is deleted in a manner similar to emptying the recycle bin on a computer. However, you understand that removed content may persist in backup copies for a reasonable period of time (but will not be available to others). \n\n3.When you use an application, the application may ask for your permission to access your content and information as well as content and information that others have shared with you.  We require applications to respect your privacy, and your agreement with that application will control how the application can use, store, and transfer that content and information.When you publish content or information using the Public setting, it means that you are allowing everyone, including people off of Beauty Watch, to access and use that information, and to associate it with you (i.e., your name and profile picture).\n\n4.We always appreciate your feedback or other suggestions about Beauty Watch, but you understand that we may use them without any obligation to compensate you for them (just as you have no obligation to offer them).";
        String tc_Text5 = "\n\nMobile and Other Devices:";
        String tc_Text6 = "\n\n1.We currently provide our mobile services for free, but please be aware that your carrier's normal rates and fees, such as text messaging fees, will still apply.\n\n2.In the event you change or deactivate your mobile telephone number, you will update your account information on Beauty Watch within 48 hours to ensure that your messages are not sent to the person who acquires your old number.\n\nYou provide consent and all rights necessary to enable users to sync (including through an application) their devices with any information that is visible to them on Beauty Watch.";
        String tc_Text7 = "\nLimitation on Liability:";
        String tc_Text8 = "In No event will photoclock.example be liable to you or any third person for any indirect, consequential, exemplary, incidental, special or punitive damages, including also lost profits arising from your use of the Site or the photoclock.example Service, even if photoclock.example has been advised of the possibility of such damages. Notwithstanding anything to the contrary contained herein, photoclock.example\u2019s liability to you for any cause whatsoever, and regardless of the form of the action, will at all times be limited to the amount paid, if any, by you to photoclock.example, for the Service during the term of membership.";
        String tc_Text9 = "\nDisputes:";
        String tc_Text10 = "If there is any dispute about or involving the App/Site and/or the Service, by using the App/Site, you unconditionally agree that all such disputes and/or differences will be governed by the laws of India and shall be subject to the exclusive jurisdiction of the Competent Courts in Mumbai, India only.";

        cmdBack = null;
        cmdBack = new Command("Back", Command.BACK, 1);
        TC = null;
        TC = new Form("");
        TC.append(bCanvas.tc);
        TC.addCommand(cmdBack);
        TC.append(tc_Text2);
        TC.append(tc_Text3);
        TC.append(tc_Text4);
        TC.append(tc_Text5);
        TC.append(tc_Text6);
        TC.append(tc_Text7);
        TC.append(tc_Text8);
        TC.append(tc_Text9);
        TC.append(tc_Text10);
        TC.setCommandListener(this);
        Display.getDisplay(bCanvas.midlet).setCurrent(TC);
    }

    /**
     * Each branch returns sState to the grid and puts the canvas back on screen. Forms are matched
     * by reference against the fields, so a Form replaced by a later rebuild no longer responds.
     */
    public void commandAction(Command c, Displayable d) {
        if (d == aboutUs) {
            if (c == cmdBack) {
                sState = Constant.MOREMENU;
                Display.getDisplay(bCanvas.midlet).setCurrent(bCanvas);
            }
        }

        if (d == help) {
            if (c == cmdBack) {
                sState = Constant.MOREMENU;
                Display.getDisplay(bCanvas.midlet).setCurrent(bCanvas);
            }
        }

        if (d == TC) {
            if (c == cmdBack) {
                sState = Constant.MOREMENU;
                Display.getDisplay(bCanvas.midlet).setCurrent(bCanvas);
            }
        }
    }
}
