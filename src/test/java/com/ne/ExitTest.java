/*
 * Walks the exit screen twice: first answering No, then Yes.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Exit asks first; No returns home, Yes ends the MIDlet. */
public class ExitTest {

    @Test
    public void exitAsksThenNoReturnsHomeAndYesEnds() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(4);
        assertEquals(Constant.STATE_EXIT, phone.canvas.getCurrentState());
        // The tap at (300, 620) is the right soft area, No.
        phone.tap(300, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());

        phone.menu(4);
        // The tap at (50, 620) is the left soft area, Yes.
        phone.tap(50, 620);
        // The emulator's current MIDlet changes once this one has ended.
        Phone.await("the MIDlet ends", () -> org.microemu.MIDletBridge.getCurrentMIDlet() != phone.midlet);
    }
}
