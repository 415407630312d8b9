/*
 * Accepts the Terms on a first start and checks the stored agreement. It then builds a second
 * canvas on the same MIDlet, which must read that record and go home without ever showing the
 * Terms.
 */
package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The first start shows the Terms; Accept is stored, so later starts skip them. */
public class TermsTest {

    @Test
    public void firstStartShowsTermsAndAcceptIsStoredSoLaterStartsSkipThem() throws Exception {
        Phone phone = new Phone();
        phone.terms("cmd_ok");
        phone.awaitState(Constant.STATE_MENU);
        Phone.await("the canvas", () -> phone.current() == phone.canvas);
        // Acceptance is stored as "1" in record 1 of the Agreement record store.
        RecordStore store = RecordStore.openRecordStore("Agreement", false);
        assertEquals("1", new String(store.getRecord(1)));

        // The second canvas is painted off-screen, and no paint may show STATE_TC.
        BeautyCanvas again = new BeautyCanvas(phone.midlet, Phone.IMEI);
        Image img = Image.createImage(360, 640);
        for (int i = 0; i < 3; i++) {
            again.paint(img.getGraphics());
            assertNotEquals("the Terms again", Constant.STATE_TC, again.getCurrentState());
        }
        // The second canvas must still reach the home state on its own.
        Phone.await("the home screen", () -> again.getCurrentState() == Constant.STATE_MENU);
    }
}
