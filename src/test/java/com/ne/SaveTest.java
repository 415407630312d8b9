/*
 * Saves the inbuilt photo and checks the file byte for byte, then tries to save in real-time mode
 * with no photo loaded and checks the not-saved screen.
 */
package com.ne;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Save writes the shown photo into the phone's photo folder, or says it could not. */
public class SaveTest {

    @Test
    public void saveWritesTheShownPhotoAndWithNoPhotoSaysNotSaved() throws Exception {
        Phone phone = new Phone().home();
        int i = (Integer) Phone.field(phone.canvas, "imageIndex");
        // Menu icon 1 saves and opens the save acknowledgement; a saveImage of false marks the
        // saved case.
        phone.menu(1);
        assertEquals(Constant.STATE_SAVE_ACK, phone.canvas.getCurrentState());
        assertEquals("Image Saved", false, Phone.field(phone.canvas, "saveImage"));
        File[] saved = phone.photos.listFiles();
        assertEquals(1, saved.length);
        // The written file must equal the bundled image byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("src/main/resources/1_" + i + ".png").toPath()),
                Files.readAllBytes(saved[0].toPath()));
        // The left soft area (50, 620) closes the acknowledgement and returns home.
        phone.tap(50, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());

        // Real-time mode is set here without any photo fetched, so there is nothing to save.
        phone.canvas.setImageState(Constant.REALTIME_MODE);
        phone.menu(1);
        assertEquals("Not Saved", true, Phone.field(phone.canvas, "saveImage"));
        // The earlier file is still the only one, so nothing was written.
        assertEquals(1, phone.photos.listFiles().length);
        phone.screen();
        // After a paint, the canvas reports isGoHome, and the right soft area returns home.
        assertTrue(phone.canvas.isGoHome());
        phone.tap(300, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
    }
}
