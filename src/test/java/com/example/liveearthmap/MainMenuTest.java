/*
 * Drives MainActivity under Robolectric. Each test starts the activity fresh, clicks its menu
 * tiles, its drawer rows or a RatingDialog, then checks which intent the activity started next or
 * which toast it showed. openMain sets the shared field main before every test. It also drains the
 * intent the activity fires on its first start, so each later check reads only the intent its own
 * click produced. drawerRow and rate wrap the view lookups and looper idling that a click needs
 * before its result can be read.
 */
package com.example.liveearthmap;

import static com.example.liveearthmap.Screens.idle;
import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liveearthmap.ui.activities.FamousPlacesActivity;
import com.example.liveearthmap.ui.activities.GpsNavigationActivity;
import com.example.liveearthmap.ui.activities.LiveEarthMapActivity;
import com.example.liveearthmap.ui.activities.MainActivity;
import com.example.liveearthmap.ui.activities.PrivacyPolicyActivity;
import com.example.liveearthmap.ui.activities.RouteNavigationActivity;
import com.example.liveearthmap.ui.activities.SetteliteActivity;
import com.example.liveearthmap.ui.activities.saveAddress.SaveAddressActivity;
import com.example.liveearthmap.ui.activities.shareAddress.ShareAddressActivity;
import com.example.liveearthmap.ui.dialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J6 main menu tiles, J7 drawer, and the RatingDialog's rules. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * A new instance is built before each test, and every click and started-intent check in that
     * test goes through it.
     */
    MainActivity main;

    @Before
    public void openMain() {
        // Screens.start runs the activity through setup, so its views exist and can be clicked by
        // the next line.
        main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Advances the main looper 100 ms so that delayed work posted during startup runs before
        // anything is clicked.
        pass(100);
        // getNextStartedActivity pops the intent off the queue, so this call discards it. Without
        // this call, the first opened() in a test would return that screen instead of the one its
        // click opened.
        opened(main); // the first start's PermissionActivity (J4)
    }

    @Test
    public void eachTileOpensItsScreenThroughTheInterstitialGate() {
        // The two arrays are paired by index: tile i must open screens[i]. Adding a tile means
        // adding its activity at the same position.
        int[] tiles = {R.id.lemView, R.id.gpsView, R.id.routeView, R.id.shareView, R.id.savedView, R.id.settliteVieww, R.id.famousView};
        Class<?>[] screens = {LiveEarthMapActivity.class, GpsNavigationActivity.class, RouteNavigationActivity.class,
                ShareAddressActivity.class, SaveAddressActivity.class, SetteliteActivity.class, FamousPlacesActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // idle() runs the work the click posted, so the started intent is queued before it is
            // read.
            main.findViewById(tiles[i]).performClick();
            idle();
            // Each opened() call consumes one intent. A tile that started two screens would leave
            // the extra one behind and shift every later check by one.
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    @Test
    public void drawerRatesSharesShowsMoreAppsPrivacyAndShareAddress() {
        // The menu image opens the drawer. The 500 ms pass lets posted layout and animation work
        // run before drawerRow looks the rows up by position.
        main.findViewById(R.id.menuImg).performClick();
        pass(500);
        drawerRow(0);
        // Row 0 is expected to show a RatingDialog; the cast fails the test if the latest dialog
        // is of another type.
        RatingDialog rating = (RatingDialog) latestDialog();
        rate(rating, 5);
        assertFalse(rating.isShowing());
        // Five stars closes the dialog and starts a view of the app's store page through a market
        // URI built from the build's application id.
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, shadowOf(main).getNextStartedActivity().getDataString());

        drawerRow(1);
        // Row 1 must be a plain-text send whose text ends with this app's store details path.
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + BuildConfig.APPLICATION_ID));

        drawerRow(2);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Row 2's data must equal the more_app_link string resource exactly.
        assertEquals(main.getString(R.string.more_app_link), more.getDataString());

        drawerRow(3);
        // Rows 3 and 4 start explicit intents, so opened() compares their component class names.
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(main));
        drawerRow(4);
        assertEquals(ShareAddressActivity.class.getName(), opened(main));
    }

    @Test
    public void ratingNeedsStarsAndLowOnesThankAndClose() {
        // The dialog is built directly on main rather than through the drawer, so only the
        // dialog's own rules are exercised.
        RatingDialog rating = new RatingDialog(main);
        rating.show();
        // Zero stars leaves the dialog showing and raises a prompt toast.
        rate(rating, 0);
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());
        // In these tests a rating of 3 thanks the user and closes, and the null next intent shows
        // nothing was started. Ratings of 4 and 5 start a store page instead.
        rate(rating, 3);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(rating.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void highRatingWithoutStoreAppOpensTheStorePageOnTheWeb() {
        // The web store page is the target the dialog is expected to fall back to.
        String page = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity that resolves only the https page, so the market URI has no
        // handler here.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With activity checking on, Robolectric throws for any started intent that no registered
        // activity resolves.
        shadowOf(main.getApplication()).checkActivities(true);
        RatingDialog rating = new RatingDialog(main);
        rating.show();
        // Four stars counts as high here; the web page, not the market URI, must be the next
        // started intent.
        rate(rating, 4);
        assertEquals(page, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Scrolls so the row at position is bound, then lets 20 ms pass for layout before clicking its
     * view holder. findViewHolderForAdapterPosition returns null for a row that is not laid out,
     * and the click would then throw.
     */
    private void drawerRow(int position) {
        RecyclerView rows = main.findViewById(R.id.drawerItemRv);
        rows.scrollToPosition(position);
        pass(20);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Sets the bar's stars, then presses submit. idle() runs what the click posts, so the dialog
     * state and toast are settled when the caller asserts.
     */
    private static void rate(RatingDialog dialog, int stars) {
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        idle();
    }
}
