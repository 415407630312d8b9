/*
 * Paints the home clock and checks four things: the inbuilt photo, the time drawn at the model's
 * own place, the ad banner, and the menu bar, which a tap away from the bar hides and a second tap
 * shows again.
 */
package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The home clock shows an inbuilt model's photo, the time at her place, the ad and the menu bar. */
public class HomeTest {

    @Test
    public void homePaintsInbuiltPhotoTimeAndAdAndATapOffTheMenuTogglesIt() throws Exception {
        Phone phone = new Phone().home();
        int i = (Integer) Phone.field(phone.canvas, "imageIndex");
        // The photo's top-left pixel is the colour the test expects on the screen at (180, 200).
        int photo = Phone.pixel(Image.createImage("/1_" + i + ".png"), 0, 0);
        Image screen = phone.screen();
        assertEquals(photo, Phone.pixel(screen, 180, 200));
        boolean time = false;
        // Any black pixel in a 60 px strip, 8 px below the model's time position, counts as drawn
        // time.
        for (int x = 0; x < 60; x++) {
            time |= Phone.pixel(screen, InbuiltModel.timeX[i] + x, InbuiltModel.timeY[i] + 8) == 0;
        }
        assertTrue("the time is drawn at the model's place", time);
        // BeautyServer paints the banner GRAY, which is 0x808080, and puts its label in the
        // centre, so a corner pixel shows the plain colour.
        assertEquals("the ad", 0x808080, Phone.pixel(screen, InbuiltModel.adX[i] + 2, InbuiltModel.adY[i] + 2));
        // The first request is the ad query; sw=128 and sh=90 match the banner size that
        // BeautyServer returns.
        assertTrue(phone.server.received.get(0).endsWith("/adapi.php?zoneid=YOUR_AD_ZONE_ID_2&ua=NokiaN73%2D1%2F4.0736.3.2.1%20Profile%2FMIDP-2.0%20Configuration%2FCLDC-1.1&app=1&sw=128&sh=90"));
        int bar = Phone.pixel(screen, 10, 600);

        // A tap at (350, 20) is off the menu bar, so it hides the bar, and the photo then shows
        // through at (10, 600).
        phone.tap(350, 20);
        assertEquals("the menu bar is hidden", photo, Phone.pixel(phone.screen(), 10, 600));
        phone.tap(350, 20);
        assertEquals("the menu bar shows", bar, Phone.pixel(phone.screen(), 10, 600));
    }
}
