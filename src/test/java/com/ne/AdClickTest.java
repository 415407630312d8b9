/*
 * Checks the ad click from the home clock: a tap inside the ad sends a click report to
 * BeautyServer, and the ad's link reaches the phone as a URL request that Phone records in its
 * handed list.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A tap on the home screen's ad reports the click and hands the ad's link to the phone. */
public class AdClickTest {

    @Test
    public void tapOnAdReportsClickAndHandsItsLinkOn() throws Exception {
        Phone phone = new Phone().home();
        // The inbuilt model index decides where the ad is placed, so the tap uses her adX and adY.
        int i = (Integer) Phone.field(phone.canvas, "imageIndex");
        // The offsets 60 and 45 put the tap inside the 128x90 banner requested on the home screen.
        phone.tap(InbuiltModel.adX[i] + 60, InbuiltModel.adY[i] + 45);
        Phone.await("the click report", () -> phone.server.received.stream().anyMatch(r -> r.startsWith("/BeautyWatch/postIMEIDetails?")));
        String report = phone.server.received.stream().filter(r -> r.startsWith("/BeautyWatch/postIMEIDetails?")).findFirst().get();
        assertEquals("/BeautyWatch/postIMEIDetails?userId=" + Phone.IMEI + "&city=Mumbai&platformId=4&screenId=1&addId=2&click=1", report);
        Phone.await("the ad's link", () -> !phone.handed.isEmpty());
        // BeautyServer builds the click link from the request's Host header, and the phone reaches
        // it as a proxy, so the link keeps the host that the app asked for.
        assertEquals("http://a.vserv.mobi/delivery/click.php?zoneid=YOUR_AD_ZONE_ID_2", phone.handed.get(0));
    }
}
