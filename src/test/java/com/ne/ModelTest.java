/*
 * Opens model selection from More tile 2, scrolls the list with the soft-area arrows, and chooses
 * a model. It then checks that her photo is fetched and shown, and that her profile opens and
 * closes without leaving model mode.
 */
package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Model selection, with the chosen model's profile. */
public class ModelTest {

    @Test
    public void modelListsFifteenAndChoosingOneShowsHerPhotosAndProfile() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        phone.more(2);
        phone.awaitState(Constant.STATE_MODEL);
        String[] names = (String[]) Phone.field(phone.canvas, "modelNickName");
        assertEquals("Ashu", names[0]);
        assertEquals("Oja", names[14]);
        // The test waits for the last icon, because painting happens before the icons have all
        // loaded.
        Phone.await("the icons", () -> ((Image[]) Phone.field(phone.canvas, "model"))[14] != null);
        phone.screen();
        // Sixteen taps on next (250, 615) are more than the list needs, which shows that scrolling
        // stops at index 6.
        for (int i = 0; i < 16; i++) {
            phone.tap(250, 615);
        }
        assertEquals("scrolled to the last model", 6, Phone.field(phone.canvas, "modelDrawIndex"));
        // Each tap on previous (150, 615) moves back one, so 6 becomes 4.
        phone.tap(150, 615);
        phone.tap(150, 615);
        assertEquals(4, Phone.field(phone.canvas, "modelDrawIndex"));
        phone.screen();

        // The tap lands on row 2 of the 60 px rows; with the list at index 4 that gives entry 6,
        // which is beautyId 7, the id checked in the photo path below.
        phone.tap(100, 50 + 2 * 60 + 30);
        phone.awaitState(Constant.STATE_MENU);
        assertEquals(Constant.MODEL_MODE, phone.canvas.getImageState());
        assertTrue(phone.server.received.stream().anyMatch(r -> r.startsWith("/BeautyWatch/photo/JavaModelDir/7/360x640/")));
        Phone.await("her photo", () -> phone.canvas.current_image != null);
        // BeautyServer fills model 7's photo with colour(7), and its label sits in the centre, so
        // (5, 300) shows the plain colour.
        assertEquals(Phone.colour(7), Phone.pixel(phone.screen(), 5, 300));

        phone.menu(0);
        phone.awaitProfile("Gigi");
        phone.screen();
        // Back at (300, 620) returns home and keeps model mode.
        phone.tap(300, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
        assertEquals(Constant.MODEL_MODE, phone.canvas.getImageState());
    }
}
