/*
 * Opens the application list from More tile 3, waits for the names and icons that BeautyServer
 * serves, and taps one row to check that its market link reaches the phone.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The server's application list; choosing one hands its market link to the phone. */
public class AppsTest {

    @Test
    public void appsListsTheApplicationsAndChoosingOneHandsItsLinkOn() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        phone.more(3);
        phone.awaitState(Constant.STATE_APP_LIST);
        String[] names = (String[]) Phone.field(phone.canvas, "appName");
        assertEquals("Cricket Score", names[2]);
        // The icons arrive later than the names, so the test waits for them before painting.
        Phone.await("the icons", () -> phone.canvas.appIcon[2] != null);
        phone.screen();

        // Rows are 60 px below a 50 px header, so y = 140 falls in row 1, the second application.
        phone.tap(100, 50 + 60 + 30);
        // The canvas goes home at once, while the link reaches the phone later and has to be
        // awaited.
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
        Phone.await("the market link", () -> !phone.handed.isEmpty());
        assertEquals("http://store.example/apps/daily-quotes", phone.handed.get(0));
    }
}
