/*
 * Checks liking in real-time mode: a tap on the heart raises the count on the canvas and on
 * BeautyServer, and a second tap on the same image changes nothing.
 */
package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A tap on the heart raises the shown count and the server's. */
public class LikeTest {

    @Test
    public void tapOnHeartRaisesTheShownAndTheServersCount() throws Exception {
        Phone phone = new Phone().home();
        phone.screen();
        // The inbuilt photo has no heart, so this tap only hides the menu.
        phone.tap(5, 5);
        assertTrue("no heart on the inbuilt photo: the tap hides the menu", phone.canvas._hidemenu);
        // A second tap shows the bar again, which menu() waits for.
        phone.tap(5, 5);
        phone.menu(3);
        // More tile 1 is real time, the only mode that the test expects to show likes.
        phone.more(1);
        Phone.await("the like count", () -> phone.canvas.getCurrentState() == Constant.STATE_MENU && phone.canvas.showLike);
        phone.screen();
        int before = Integer.parseInt((String) Phone.field(phone.canvas, "runtimeLikeCount"));
        // The heart is at (330, 70), and it responds only after a paint.
        phone.tap(330, 70);
        assertEquals(String.valueOf(before + 1), Phone.field(phone.canvas, "runtimeLikeCount"));
        // The like is reported with the canvas's hour and minute, and it must arrive exactly once.
        String like = "/BeautyWatch/postLikeCount?hour=" + phone.canvas.curr_hour + "&minute=" + phone.canvas.curr_min;
        assertEquals(1, phone.server.received.stream().filter(like::equals).count());
        // BeautyServer picks the model from the minute alone, so hour=1 still reads back the count
        // for the model just liked.
        String count = phone.canvas.getDataFromUrl("http://127.0.0.1:" + phone.server.port() + "/BeautyWatch/getLikeCountDetails?hour=1&minute=" + phone.canvas.curr_min);
        assertEquals(before + 1, new org.json.JSONObject(count).getJSONObject("likedetails").getInt("likecount"));

        // A repeat tap must leave the count unchanged.
        phone.tap(330, 70);
        assertEquals("one like an image", String.valueOf(before + 1), Phone.field(phone.canvas, "runtimeLikeCount"));
    }
}
