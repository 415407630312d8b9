/*
 * Opens the profile of the current inbuilt model from menu icon 0, checks the lines the form
 * builds from her details, feeds setMessage new text, and returns home with Back.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** On the home clock, Profile shows the current inbuilt model; Back returns home. */
public class ProfileTest {

    @Test
    public void profileShowsTheInbuiltModelAndBackReturnsHome() throws Exception {
        Phone phone = new Phone().home();
        int i = (Integer) Phone.field(phone.canvas, "imageIndex");
        phone.menu(0);
        assertEquals(Constant.STATE_MODEL_PROFILE, phone.canvas.getCurrentState());
        ModelDetail form = (ModelDetail) Phone.field(phone.canvas, "form");
        assertEquals(InbuiltModel.mNickName[i], Phone.field(form, "title"));
        String[] lines = (String[]) Phone.field(form, "lineStr");
        // The first line holds the city, and the email is the second-to-last line.
        assertEquals("City - " + InbuiltModel.mCity[i], lines[0]);
        assertEquals("Email - " + InbuiltModel.mEmail[i], lines[(Integer) Phone.field(form, "lineCount") - 2]);
        phone.screen();

        form.setMessage("I love modelling");
        assertEquals("I love modelling", ((String[]) Phone.field(form, "lineStr"))[0]);
        // 150 lines that each end in a newline must give a lineCount of 151.
        form.setMessage(new String(new char[150]).replace("\0", "Reading\n"));
        assertEquals(151, Phone.field(form, "lineCount"));

        // Back at (300, 620) returns home.
        phone.tap(300, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
    }
}
