package com.ne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Facebook hands the page link to the phone and the canvas returns home. */
public class FacebookTest {

    @Test
    public void facebookHandsItsLinkOnAndReturnsHome() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        phone.more(5);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
        Phone.await("the page link", () -> !phone.handed.isEmpty());
        assertEquals("http://203.0.113.10:8080/test/beauty_watch/", phone.handed.get(0));
    }
}
