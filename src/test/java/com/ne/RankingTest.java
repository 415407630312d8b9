/*
 * Checks the model of the day and the previous seven models against BeautyServer's data, which
 * picks a model by day of month. It also checks that each profile's Back leads home and not to the
 * screen the profile was opened from.
 */
package com.ne;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

/** The model of the day and the previous models. */
public class RankingTest {

    static String nickNameOfDay(int day) throws Exception {
        // This is the same formula as BeautyServer's byDay, assuming 15 models: day 16 gives 15 %
        // 15 + 1 = 1, and day 31 gives 30 % 15 + 1 = 1.
        return Phone.nickName((day - 1) % 15 + 1);
    }

    @Test
    public void rankingShowsModelOfTheDayAndPreMListsSevenDaysEachOpening() throws Exception {
        Phone phone = new Phone().home();
        phone.menu(2);
        // Menu icon 2 opens the profile of today's model, with STATE_MOD as the previous state.
        phone.awaitProfile(nickNameOfDay(LocalDate.now().getDayOfMonth()));
        assertEquals(Constant.STATE_MOD, phone.canvas.getPreviousState());
        Phone.await("the model's icon", () -> phone.canvas.getModIcon() != null);
        phone.screen();

        // The left soft area (50, 620) opens the previous-models list.
        phone.tap(50, 620);
        phone.awaitState(Constant.STATE_PMOD);
        String[] names = (String[]) Phone.field(phone.canvas, "pmod_name");
        // The entries run from today back six days, as BeautyServer builds them.
        for (int i = 0; i < 7; i++) {
            assertEquals(nickNameOfDay(LocalDate.now().minusDays(i).getDayOfMonth()), names[i]);
        }
        Phone.await("the icons", () -> phone.canvas.pmodIconImages[6] != null);
        phone.screen();

        // Rows are 75 px below a 50 px header, so row 3 is the entry from three days ago.
        phone.tap(100, 50 + 3 * 75 + 30);
        phone.awaitProfile(nickNameOfDay(LocalDate.now().minusDays(3).getDayOfMonth()));
        assertEquals(Constant.STATE_PMOD, phone.canvas.getPreviousState());
        phone.screen();
        // The right soft key on this profile goes home, not back to the list.
        phone.key(Constant.RIGHT_SOFT_KEY);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());

        // A second visit opens the model of the day again, and Back at (300, 620) goes home.
        phone.menu(2);
        phone.awaitProfile(nickNameOfDay(LocalDate.now().getDayOfMonth()));
        phone.tap(300, 620);
        assertEquals(Constant.STATE_MENU, phone.canvas.getCurrentState());
    }
}
