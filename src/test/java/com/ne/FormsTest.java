package com.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** J14: Help, About Us and Terms open their forms; Back returns to the grid. */
public class FormsTest {

    @Test
    public void helpAboutUsAndTermsOpenTheirFormsAndBackReturnsToTheGrid() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(3);
        Setting grid = (Setting) Phone.field(phone.canvas, "settingObj");
        String[] forms = {"help", "aboutUs", "TC"};
        int[] tiles = {4, 6, 7};
        for (int i = 0; i < 3; i++) {
            phone.more(tiles[i]);
            Phone.await(forms[i], () -> phone.current() instanceof Form);
            Form form = (Form) phone.current();
            assertSame(Phone.field(grid, forms[i]), form);
            grid.commandAction((Command) Phone.field(grid, "cmdBack"), form);
            Phone.await("the grid", () -> phone.current() == phone.canvas);
            assertEquals(10, Phone.field(grid, "sState"));
            assertEquals(4, phone.canvas.getCurrentState());
        }
    }
}
