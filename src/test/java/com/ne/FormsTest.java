/*
 * Opens More tiles 4, 6 and 7 in turn, waits for each Setting form to be shown, and then fires
 * that form's Back command.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Help, About Us and Terms open their forms; Back returns to the grid. */
public class FormsTest {

    @Test
    public void helpAboutUsAndTermsOpenTheirFormsAndBackReturnsToTheGrid() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        Setting grid = (Setting) Phone.field(phone.canvas, "settingObj");
        // These are the Setting field names of the forms for tiles 4, 6 and 7, in the same order
        // as tiles.
        String[] forms = {"help", "aboutUs", "TC"};
        int[] tiles = {4, 6, 7};
        for (int i = 0; i < 3; i++) {
            phone.more(tiles[i]);
            String name = forms[i];
            // Comparing against the named field proves that this form is shown, and not only some
            // Form.
            Phone.await(name, () -> phone.current() instanceof Form && phone.current() == Phone.field(grid, name));
            Form form = (Form) phone.current();
            // The form's command is called directly, because a tap through the canvas cannot reach
            // a Form.
            grid.commandAction((Command) Phone.field(grid, "cmdBack"), form);
            Phone.await("the grid", () -> phone.current() == phone.canvas);
            // Back must leave the grid in its MOREMENU state and the canvas in STATE_SETTING, so
            // the next more() tap still hits a tile.
            assertEquals(Constant.MOREMENU, Phone.field(grid, "sState"));
            assertEquals(Constant.STATE_SETTING, phone.canvas.getCurrentState());
        }
    }
}
