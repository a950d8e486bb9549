/*
 * Robolectric test of the famous places screen. It checks the first entry in each of six lists,
 * and that tapping a row's box shows its navigate and detail buttons. It checks that navigate
 * starts SatelliteView with the place's name and coordinates. It also checks the Wikipedia sheet:
 * without a matching app it shows a toast and starts nothing; with one it starts a view intent.
 * The sheet closes in both cases.
 */
package com.example.liveearthmap;

import static com.example.liveearthmap.Screens.idle;
import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liveearthmap.ui.activities.FamousPlacesActivity;
import com.example.liveearthmap.ui.activities.SatelliteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19 famous places. */
@RunWith(RobolectricTestRunner.class)
public class FamousPlacesTest {
    @Test
    public void sixListsRowButtonsOpenSatelliteViewAndWikipedia() {
        FamousPlacesActivity f = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FamousPlacesActivity.class));
        pass(100);
        // The list ids and the expected names pair up by index, so row 0 of each list is compared
        // with the same position in first.
        int[] lists = {R.id.americaplaces, R.id.ukplaces, R.id.canadaplaces, R.id.thailandplaces, R.id.chinaplaces, R.id.pakistanplaces};
        String[] first = {"Statue of Liberty National Monument", "Big Ben", "Stanley Park", "Chiang Rai", "The Great Wall of China", "Naltar valley"};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(first[i], ((TextView) row(f, lists[i], 0).findViewById(R.id.placename)).getText().toString());
        }

        View stanleyPark = row(f, R.id.canadaplaces, 0);
        // The first click on the box expands the row, and the test expects both buttons to be
        // visible afterwards.
        stanleyPark.findViewById(R.id.box).performClick();
        assertEquals(View.VISIBLE, stanleyPark.findViewById(R.id.navigatebtn).getVisibility());
        assertEquals(View.VISIBLE, stanleyPark.findViewById(R.id.detailbtn).getVisibility());
        View niagaraFalls = row(f, R.id.canadaplaces, 4);
        niagaraFalls.findViewById(R.id.box).performClick();
        assertEquals(View.VISIBLE, niagaraFalls.findViewById(R.id.navigatebtn).getVisibility());
        // A second click on the same box collapses the row again, leaving detailbtn GONE.
        niagaraFalls.findViewById(R.id.box).performClick();
        assertEquals(View.GONE, niagaraFalls.findViewById(R.id.detailbtn).getVisibility());
        View kennedy = row(f, R.id.americaplaces, 4);
        kennedy.findViewById(R.id.box).performClick();
        kennedy.findViewById(R.id.navigatebtn).performClick();
        // The navigate click has recorded this intent. The coordinates are compared within 1e-9.
        Intent open = shadowOf(f).getNextStartedActivity();
        assertEquals(SatelliteView.class.getName(), open.getComponent().getClassName());
        assertEquals("Kennedy Space Center", open.getStringExtra("place"));
        assertEquals(28.5729, open.getDoubleExtra("place_lat", 0), 1e-9);
        assertEquals(-80.6490, open.getDoubleExtra("place_lon", 0), 1e-9);

        // With activity checking on, Robolectric makes startActivity fail when no activity
        // resolves the intent. The screen then shows its not-found toast and records no intent.
        shadowOf(f.getApplication()).checkActivities(true);
        Dialog sheet = wikipedia(stanleyPark);
        assertEquals("Required application not found", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(f).getNextStartedActivity());

        shadowOf(f.getApplication()).checkActivities(false);
        // With checking off, the view intent is recorded. The expected URL contains the place name
        // exactly as written, including its space.
        sheet = wikipedia(stanleyPark);
        Intent article = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Stanley Park", article.getDataString());
        assertFalse(sheet.isShowing());
    }

    /** Opens the row's Wikipedia sheet and taps its button; returns the sheet. */
    private static Dialog wikipedia(View row) {
        // detailbtn opens the sheet, and the sheet's navigate button starts the Wikipedia intent.
        row.findViewById(R.id.detailbtn).performClick();
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.navigate).performClick();
        idle();
        return sheet;
    }

    private static View row(FamousPlacesActivity f, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this works only for rows already bound on screen.
        return ((RecyclerView) f.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }
}
