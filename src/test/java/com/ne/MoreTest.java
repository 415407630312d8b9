/*
 * Drives the More grid from keys and then by touch. It traces the highlight through tile moves and
 * wrapping, and checks that each way home sets the image mode that the chosen tile or the soft key
 * calls for.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The More grid, chosen by keys or by touch; Back returns home. */
public class MoreTest {

    @Test
    public void arrowsMoveTheHighlightSelectChoosesAndTouchChooses() throws Exception {
        Phone phone = new Phone().home();
        // Model mode is set first, so the switch to system time on going home (checked below) is
        // visible.
        phone.canvas.setImageState(Constant.MODEL_MODE);
        phone.menu(3);
        assertEquals(Constant.STATE_SETTING, phone.canvas.getCurrentState());
        Setting grid = (Setting) Phone.field(phone.canvas, "settingObj");
        // With no tile highlighted, the first RIGHT highlights tile 0, the next one tile 1, and
        // DOWN moves a row of three, to tile 4.
        phone.key(phone.canvas.getKeyCode(Canvas.RIGHT));
        phone.key(phone.canvas.getKeyCode(Canvas.RIGHT));
        phone.key(phone.canvas.getKeyCode(Canvas.DOWN));
        assertEquals(4, Phone.field(grid, "sIndex"));
        // UP gives 1, LEFT gives 0, and LEFT again wraps to tile 6, the last tile that keys reach;
        // tile 7 is reached only by touch.
        phone.key(phone.canvas.getKeyCode(Canvas.UP));
        phone.key(phone.canvas.getKeyCode(Canvas.LEFT));
        phone.key(phone.canvas.getKeyCode(Canvas.LEFT));
        assertEquals("left from the first tile wraps to the last that keys reach", 6, Phone.field(grid, "sIndex"));
        // UP from 6 gives 3, and DOWN gives 6 again.
        phone.key(phone.canvas.getKeyCode(Canvas.UP));
        phone.key(phone.canvas.getKeyCode(Canvas.DOWN));
        assertEquals(6, Phone.field(grid, "sIndex"));
        // RIGHT from tile 6 wraps to tile 0.
        phone.key(phone.canvas.getKeyCode(Canvas.RIGHT));
        assertEquals(0, Phone.field(grid, "sIndex"));
        // The left soft key goes home, and the image mode becomes SYSTEMTIME_MODE.
        phone.key(Constant.LEFT_SOFT_KEY);
        Phone.await("home by keys", () -> phone.canvas.getCurrentState() == Constant.STATE_MENU);
        assertEquals(Constant.SYSTEMTIME_MODE, phone.canvas.getImageState());

        phone.menu(3);
        // On a freshly opened grid nothing is highlighted, so FIRE must leave the grid open.
        phone.key(phone.canvas.getKeyCode(Canvas.FIRE));
        assertEquals("select with no tile highlighted stays on the grid", Constant.MOREMENU, Phone.field(Phone.field(phone.canvas, "settingObj"), "sState"));
        phone.key(Constant.RIGHT_SOFT_KEY);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());

        phone.menu(3);
        // Two RIGHTs highlight tile 1, real time, and FIRE chooses it.
        phone.key(phone.canvas.getKeyCode(Canvas.RIGHT));
        phone.key(phone.canvas.getKeyCode(Canvas.RIGHT));
        phone.key(phone.canvas.getKeyCode(Canvas.FIRE));
        Phone.await("real time by keys", () -> phone.canvas.getCurrentState() == Constant.STATE_MENU && phone.canvas.showLike);
        assertEquals(Constant.REALTIME_MODE, phone.canvas.getImageState());

        phone.menu(3);
        // Touching tile 0 goes home in system-time mode.
        phone.more(0);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
        assertEquals(Constant.SYSTEMTIME_MODE, phone.canvas.getImageState());
    }
}
