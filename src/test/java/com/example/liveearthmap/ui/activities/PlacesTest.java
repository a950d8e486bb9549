/*
 * Covers place search (GeonameSearchActivity), share address (ShareAddressActivity) and saved
 * addresses (SaveAddressActivity) under Robolectric, with the Geo shadow and the app's Room
 * database. Before each test, setUp gives Geo.found an empty mutable list, so lookups find nothing
 * until a test adds an Address, and empties every table on a worker thread. The screens load rows
 * and geocode in the background, so the tests poll with await before asserting. Helpers read back
 * what a screen produced: returned reads the result intent, sent the chooser, clip the clipboard,
 * and recent and addresses the DAOs.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.await;
import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static com.example.liveearthmap.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.Screens.Geo;
import com.example.liveearthmap.database.AppDatabase;
import com.example.liveearthmap.models.AddressModel;
import com.example.liveearthmap.models.ApiResponse;
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity;
import com.example.liveearthmap.ui.activities.saveAddress.SaveAddressActivity;
import com.example.liveearthmap.ui.activities.shareAddress.ShareAddressActivity;
import com.example.liveearthmap.utils.AppUtils;
import com.example.liveearthmap.utils.Constants;
import com.example.liveearthmap.utils.LocationClass;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J14 place search, J15 share address and J16 saved addresses, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geo.class)
public class PlacesTest {
    /**
     * The text expected on screen for the Address built by address(): street, district, city and
     * region, each joined by a comma and a space.
     */
    private static final String ADDRESS = "Rue de Rivoli, Louvre, Paris, Ile-de-France";
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        Screens.geonames();
        // A fresh ArrayList, so tests can add results with Geo.found.add, and answers from an
        // earlier test are gone.
        Geo.found = new ArrayList<>();
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Clearing every table removes recent places and saved addresses left by earlier tests. It
        // runs through onIo because Room refuses the main thread.
        onIo(() -> {
            db.clearAllTables();
            return null;
        });
    }

    @Test
    public void placeSearchListsMatchesReturnsTheTappedOneAndKeepsItAsRecent() throws Exception {
        GeonameSearchActivity search = Robolectric.setupActivity(GeonameSearchActivity.class);
        ((EditText) search.findViewById(R.id.searchView)).setText("Paris");
        RecyclerView list = search.findViewById(R.id.rv_places);
        // texts joins the list's visible text with newlines. Results load asynchronously, so the
        // test waits until the first row starts with the name.
        await(() -> texts(list).startsWith("Paris ,"));
        assertTrue(texts(list), texts(list).startsWith("Paris ,\u00cele-de-France ,FR\nParis ,city, village,... , ,France\n"));
        list.getChildAt(0).findViewById(R.id.placeClick).performClick();
        // Tapping the first match returns its name, latitude, longitude and country code, then
        // finishes the search screen.
        assertEquals("Paris|48.85341|2.3488|FR", returned(search));
        assertTrue(search.isFinishing());

        // The tapped place is saved as recent in the background. A new search screen, with nothing
        // typed, then lists exactly that one row.
        await(() -> recent().size() == 1);
        GeonameSearchActivity again = Robolectric.setupActivity(GeonameSearchActivity.class);
        RecyclerView recent = again.findViewById(R.id.rv_places);
        await(() -> texts(recent).startsWith("Paris ,"));
        assertEquals(1, recent.getChildCount());
    }

    @Test
    public void aRecentPlaceWithMissingFieldsShowsNoNullAndReturnsThoughItsSecondSaveFails() throws Exception {
        // The row has no admin area and no country code. The expected list text shows blanks
        // between the commas, and the returned country code extra reads null.
        ApiResponse.Geoname place = new ApiResponse.Geoname();
        place.setName("Oasis");
        place.setLat("23.5");
        place.setLng("12.25");
        place.setCountryName("Libya");
        onIo(() -> {
            db.geonameDao().insertGeoname(place);
            return null;
        });
        GeonameSearchActivity search = Robolectric.setupActivity(GeonameSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_places);
        await(() -> list.getChildCount() > 0);
        assertEquals("Oasis , ,\n, , ,Libya\n", texts(list));

        // The stored row has its id: saving it again as recent breaks the key and fails.
        list.getChildAt(0).findViewById(R.id.placeClick).performClick();
        assertEquals("Oasis|23.5|12.25|null", returned(search));
        // The sleep gives the background save time to run, and pass runs what it posts to the main
        // thread. The recent count staying 1 shows that no second row was added.
        Thread.sleep(300);
        pass(20);
        assertEquals(1, recent().size());
    }

    @Test
    public void doneGeocodesTheTypedNameOrSaysLocationNotFound() {
        GeonameSearchActivity search = Robolectric.setupActivity(GeonameSearchActivity.class);
        EditText box = search.findViewById(R.id.searchView);
        // Done on the keyboard with a name for which Geo has no Address gives the "Location not
        // found" toast and keeps the screen open.
        box.setText("Atlantis");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        // With one Address now in Geo.found, done returns the typed name with that Address's
        // coordinates and a null country code.
        Geo.found.add(address(48.8584, 2.2945));
        box.setText("Eiffel Tower");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(search::isFinishing);
        assertEquals("Eiffel Tower|48.8584|2.2945|null", returned(search));
        assertTrue(search.isFinishing());
    }

    @Test
    public void shareAddressShowsTheAddressUnderThePinCopiesSharesAndSavesItUnderAName() throws Exception {
        Geo.found.add(address(48.8606, 2.3376));
        // The current fix, 48.86, 2.34, is what gets geocoded. Geo.asked records the coordinates
        // it was queried with, checked here to within 0.01.
        Screens.fix(48.86, 2.34);
        ShareAddressActivity share = Robolectric.setupActivity(ShareAddressActivity.class);
        TextView shown = share.findViewById(R.id.locationName);
        await(() -> ADDRESS.equals(shown.getText().toString()));
        assertEquals(ADDRESS, shown.getText().toString());
        assertEquals(48.86, Geo.asked[0], 0.01);
        assertEquals(2.34, Geo.asked[1], 0.01);

        share.findViewById(R.id.copyView).performClick();
        assertEquals(ADDRESS, clip());
        share.findViewById(R.id.shareAddressView).performClick();
        // sent reads the text inside the chooser. The address share is prefixed with "Address: "
        // and a newline.
        assertTrue(sent(share).startsWith("Address: \n" + ADDRESS + "\n"));
        share.findViewById(R.id.sharePinView).performClick();
        // The pin link carries the geocoded Address's coordinates 48.8606,2.3376 rather than the
        // fix 48.86,2.34, with zoom 14z.
        assertTrue(sent(share).startsWith("Link: \nhttps://www.google.com/maps/@48.8606,2.3376,14z\n"));

        share.findViewById(R.id.saveAddressView).performClick();
        Dialog dialog = latestDialog();
        // Saving with an empty name is refused with a toast, and the dialog stays open for a name
        // to be typed.
        dialog.findViewById(R.id.save_address_save).performClick();
        assertEquals("Please enter a name for the address", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.save_address_name)).setText("Office");
        dialog.findViewById(R.id.save_address_save).performClick();
        await(() -> "Address saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<AddressModel> rows = addresses();
        assertEquals(1, rows.size());
        AddressModel row = rows.get(0);
        // The row keeps the typed name, the shown address, and the Address's coordinates in text
        // form, not the fix.
        assertEquals("Office|" + ADDRESS + "|48.8606|2.3376",
                row.getAddressName() + "|" + row.getAddressDetail() + "|" + row.getLattitude() + "|" + row.getLongitude());

        // An address without street or district shows only the parts it has.
        Geo.found.get(0).setThoroughfare(null);
        Geo.found.get(0).setSubLocality(null);
        // currLocationClick looks the place up again with the edited Address. The shown text then
        // keeps only city and region.
        share.currLocationClick(shown);
        await(() -> !ADDRESS.equals(shown.getText().toString()));
        assertEquals("Paris, Ile-de-France", shown.getText().toString());
    }

    @Test
    public void savedAddressesListsTheRowsToCopyShareAndDelete() throws Exception {
        // Rows are written straight through the DAO with a fixed save date, so the list's date
        // line is known ahead of time.
        save("Home", "1 Main St", "48.85", "2.35");
        save("Work", "9 Side Rd", "48.9", "2.4");
        SaveAddressActivity saved = Robolectric.setupActivity(SaveAddressActivity.class);
        RecyclerView list = saved.findViewById(R.id.addressRv);
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(list), texts(list).startsWith("Home\nDelete\n1 Main St\nLatitude: 48.85\nLongitude: 2.35\nDate: 01/Jan/2025\n"));
        // text1 is hidden while the list has rows; anEmptyListOffersShareAddress shows it visible
        // when there are none.
        assertEquals(View.GONE, saved.findViewById(R.id.text1).getVisibility());

        View home = list.getChildAt(0);
        home.findViewById(R.id.copyView).performClick();
        assertEquals("1 Main St", clip());
        home.findViewById(R.id.shareAddressView).performClick();
        assertTrue(sent(saved).startsWith("Address: \n1 Main St\n"));
        home.findViewById(R.id.sharePinView).performClick();
        assertTrue(sent(saved).startsWith("Link: \nhttps://www.google.com/maps/@48.85,2.35,14z\n"));
        // Delete removes Home from both the list and the table, so the remaining list and the DAO
        // both start with Work.
        home.findViewById(R.id.deleteicon).performClick();
        await(() -> list.getChildCount() == 1);
        assertEquals("Address Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).startsWith("Work\n"));
        assertEquals("Work", addresses().get(0).getAddressName());
    }

    @Test
    public void navigateRoutesFromTheCurrentLocationAndOpensTheNavigationScreen() throws Exception {
        Screens.fix(48.80, 2.30);
        // Cleared so that the later wait for a route can only be met by a route made in this test.
        AppUtils.directionsRoute = null;
        save("Opera", "Sydney Opera House", "-33.857", "151.215");
        save("Home", "1 Main St", "48.85", "2.35");
        SaveAddressActivity saved = Robolectric.setupActivity(SaveAddressActivity.class);
        RecyclerView list = saved.findViewById(R.id.addressRv);
        await(() -> list.getChildCount() == 2);
        // Row 0 is Opera. From the fix near Paris, navigate refuses it with the 10,000 km toast
        // and opens nothing.
        list.getChildAt(0).findViewById(R.id.navigateView).performClick();
        await(() -> "Distance should be less then 10,000 Km".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Distance should be less then 10,000 Km", ShadowToast.getTextOfLatestToast());
        assertNull(opened(saved));

        list.getChildAt(1).findViewById(R.id.navigateView).performClick();
        await(() -> AppUtils.directionsRoute != null);
        assertEquals(NavigationScreen.class.getName(), opened(saved));
        // Decodes the route geometry as a polyline at precision 6. Its first point must be the fix
        // 48.80, 2.30, so routing starts at the current location.
        Point start = PolylineUtils.decode(AppUtils.directionsRoute.geometry(), 6).get(0);
        assertEquals(48.80, start.latitude(), 1e-5);
        assertEquals(2.30, start.longitude(), 1e-5);
    }

    @Test
    public void navigatingWithoutAFixCanBeCancelled() throws Exception {
        // With the fix cleared to 0.0, 0.0, navigate shows the dialog returned by getDialog, and
        // back dismisses it.
        LocationClass.Companion.setLatitude(0.0);
        LocationClass.Companion.setLongitude(0.0);
        save("Home", "1 Main St", "48.85", "2.35");
        SaveAddressActivity saved = Robolectric.setupActivity(SaveAddressActivity.class);
        RecyclerView list = saved.findViewById(R.id.addressRv);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.navigateView).performClick();
        saved.getDialog().onBackPressed();
        assertFalse(saved.getDialog().isShowing());
    }

    @Test
    public void anEmptyListOffersShareAddress() throws Exception {
        SaveAddressActivity saved = Robolectric.setupActivity(SaveAddressActivity.class);
        View add = saved.findViewById(R.id.text2);
        // With empty tables the list loads nothing. text1 and text2 become visible after the load,
        // and clicking text2 opens the share address screen.
        await(() -> add.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.text1).getVisibility());
        add.performClick();
        assertEquals(ShareAddressActivity.class.getName(), opened(saved));
    }

    /** Room refuses the main thread, so the test reads and writes rows on another one. */
    private static <T> T onIo(Callable<T> work) throws Exception {
        // The work runs on a new thread, and get blocks the test thread until it ends. A failure
        // comes back as an ExecutionException.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private List<ApiResponse.Geoname> recent() {
        try {
            // blockingGet waits for the DAO's result on the worker thread. Any failure is rethrown
            // as an AssertionError, so callers such as the await lambdas need no throws clause.
            return onIo(() -> db.geonameDao().getAllRecentGeoname().blockingGet());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<AddressModel> addresses() throws Exception {
        return onIo(() -> db.addressDao().getAllAddressList().blockingGet());
    }

    private void save(String name, String detail, String lat, String lng) throws Exception {
        AddressModel row = new AddressModel();
        row.setAddressName(name);
        row.setAddressDetail(detail);
        row.setLattitude(lat);
        row.setLongitude(lng);
        // A fixed date, so the list's "Date:" line can be asserted.
        row.setSaveDate("01/Jan/2025");
        onIo(() -> {
            db.addressDao().insertAddressInDatabase(row);
            return null;
        });
    }

    /**
     * Builds a US-locale Address with all five name parts set. ADDRESS shows four of them, since
     * the sub-admin area is not part of the shown text.
     */
    private static Address address(double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setThoroughfare("Rue de Rivoli");
        address.setSubLocality("Louvre");
        address.setLocality("Paris");
        address.setAdminArea("Ile-de-France");
        address.setSubAdminArea("Paris");
        return address;
    }

    private static String clip() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Returns the text of the first item in the primary clip, the one the copy button wrote.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The place the search screen returned: name|latitude|longitude|country code. */
    private static String returned(Activity search) {
        // An extra that is absent comes back as null and is concatenated as "null".
        Intent result = shadowOf(search).getResultIntent();
        return result.getStringExtra(Constants.PLACE_NAME) + "|" + result.getStringExtra(Constants.LATITUDE) + "|"
                + result.getStringExtra(Constants.LONGITUDE) + "|" + result.getStringExtra(Constants.COUNTRY_CODE);
    }

    /** The text the screen last shared through the chooser. */
    private static String sent(Activity screen) {
        // getNextStartedActivity consumes the started intent, so each share click is read once.
        // The chooser carries the share intent under EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
