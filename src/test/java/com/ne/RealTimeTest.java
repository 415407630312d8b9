/*
 * Switches to real time from More tile 1 and checks the minute's photo and like count from
 * BeautyServer. It then scrolls that model's profile with keys and saves, checking that the full
 * photo was written.
 */
package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Real time, with its profile from the server, scrolled by keys. */
public class RealTimeTest {

    @Test
    public void realTimeShowsTheServersPhotoAndLikesAndItsProfile() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        phone.more(1);
        phone.awaitState(Constant.STATE_MENU);
        assertEquals(Constant.REALTIME_MODE, phone.canvas.getImageState());
        Phone.await("the like count", () -> phone.canvas.showLike);
        int minute = phone.canvas.curr_min;
        // BeautyServer picks the model from the minute alone: minute 37 gives 37 % 15 + 1 = 8.
        int id = minute % 15 + 1;
        // The photo is requested by hour_minute, which BeautyServer also draws as its label.
        assertTrue(phone.server.received.contains("/BeautyWatch/photo/model/360x640/" + phone.canvas.curr_hour + "_" + minute + ".png"));
        // The point (5, 300) lies clear of the centred label, so it shows model id's colour.
        assertEquals(Phone.colour(id), Phone.pixel(phone.screen(), 5, 300));
        // The expected count follows the test data's like count for model id.
        assertEquals(String.valueOf((id - 1) * 7 % 23 + 3), Phone.field(phone.canvas, "runtimeLikeCount"));

        phone.menu(0);
        ModelDetail form = phone.awaitProfile(Phone.nickName(id));
        assertEquals(String.valueOf((id - 1) * 7 % 23 + 3), Phone.field(form, "likeCount"));
        Phone.await("the model's icon", () -> phone.canvas.getModIcon() != null);
        phone.screen();
        // One DOWN scrolls two lines, so startLine becomes 2.
        phone.key(phone.canvas.getKeyCode(Canvas.DOWN));
        assertEquals(2, Phone.field(form, "startLine"));
        // Ten further DOWNs are more than the profile needs, so scrolling must stop where lineEnd
        // equals endLine.
        for (int i = 0; i < 10; i++) {
            phone.screen();
            phone.key(phone.canvas.getKeyCode(Canvas.DOWN));
        }
        int last = (Integer) Phone.field(form, "startLine");
        assertTrue("stops at the end of the profile", last < 20 && Phone.field(form, "lineEnd").equals(Phone.field(form, "endLine")));
        // UP scrolls back by the same two lines.
        phone.key(phone.canvas.getKeyCode(Canvas.UP));
        assertEquals(last - 2, Phone.field(form, "startLine"));
        phone.key(Constant.RIGHT_SOFT_KEY);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());

        // Menu icon 1 saves; the photo folder was empty before, so the only file is this save.
        phone.menu(1);
        java.awt.image.BufferedImage saved = javax.imageio.ImageIO.read(phone.photos.listFiles()[0]);
        // The width of 360 marks the full photo, since the profile icon BeautyServer sends is
        // 50x50.
        assertEquals("the real-time photo is saved, not the profile icon", 360, saved.getWidth());
    }
}
