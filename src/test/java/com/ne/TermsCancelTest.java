/*
 * Answers the Terms with Cancel, which leads to the exit screen, and then answers No, which must
 * bring the Terms form back.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Leaving from the Terms (Yes on the exit screen: ExitTest). */
public class TermsCancelTest {

    @Test
    public void cancelShowsExitScreenWhereNoReturnsToTheTerms() throws Exception {
        Phone phone = new Phone();
        phone.terms("cmd_cancel");
        assertEquals(Constant.STATE_EXIT, phone.canvas.getCurrentState());
        // The exit screen is drawn on the canvas, which replaces the form on the display.
        Phone.await("the exit screen", () -> phone.current() == phone.canvas);

        // No at (300, 620) returns to STATE_TC and shows the form again.
        phone.tap(300, 620);
        assertEquals(Constant.STATE_TC, phone.canvas.getCurrentState());
        Phone.await("the Terms again", () -> phone.current() instanceof Form);
    }
}
