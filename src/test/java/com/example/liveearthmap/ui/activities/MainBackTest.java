/*
 * Checks the back key on MainActivity under Robolectric. With the navigation drawer open, back
 * only closes the drawer and shows no dialog. With the drawer closed, back shows an ExitDialog:
 * its yes button finishes the activity and its no button leaves it running. Each test gets a
 * freshly started activity from open, and settle moves the drawer's slide forward so that its open
 * state can be read.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.pass;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.ui.dialog.ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J8: back on the main screen: the drawer closes first, else ExitDialog asks. */
@RunWith(RobolectricTestRunner.class)
public class MainBackTest {
    private MainActivity main;

    @Before
    public void open() {
        main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Robolectric draws no frames; the drawer moves on computeScroll, as each drawn frame would call it. */
    private static void settle(DrawerLayout drawer) {
        // Sixty rounds, each calling computeScroll and then pass(16), stand in for about a second
        // of 16 ms frames, so a slide that started on a click or a back press can reach its end.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            pass(16);
        }
    }

    /**
     * Presses back and expects the newest dialog to be a showing ExitDialog. The drawer must
     * already be closed, or this back press would close the drawer instead.
     */
    private Dialog backToExitDialog() {
        main.onBackPressed();
        Dialog exit = latestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        return exit;
    }

    @Test
    public void backClosesOpenDrawerThenExitDialogYesLeaves() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The menu image opens the drawer; settle then finishes the slide before the open state is
        // checked.
        main.findViewById(R.id.menuImg).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No dialog at all after the drawer closes shows that the drawer alone consumed the first
        // back press.
        assertNull(latestDialog());
        Dialog exit = backToExitDialog();
        exit.findViewById(R.id.yes).performClick();
        assertFalse(exit.isShowing());
        // Yes both dismisses the dialog and ends the activity; the no test below expects the
        // activity to keep running.
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogNoStays() {
        Dialog exit = backToExitDialog();
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
