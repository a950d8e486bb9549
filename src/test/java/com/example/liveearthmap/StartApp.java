/*
 * Walks the app's first start in one test and prints each screen's visible texts. The path runs
 * from the launch intent through the splash and the loading screen with its consent dialog, then
 * the privacy screen and the main screen, ending at the screen main opens. Each step starts the
 * activity the previous one last opened through Screens.next, which fails when none was opened.
 * Timed passes let each screen's delays elapse. The Geonames server runs for the whole walk and is
 * stopped in finally.
 */
package com.example.liveearthmap;

import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.next;
import static com.example.liveearthmap.Screens.pass;
import static com.example.liveearthmap.Screens.texts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import geonames.stub.GeonamesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, with the Geonames
 * stand-in server up, and prints what each screen it reaches shows. Run as the README says:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port; the app reads the address from the
        // geonames.base.url property.
        GeonamesServer server = GeonamesServer.start(0);
        System.setProperty("geonames.base.url", server.getBaseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest's launcher entry, so the walk starts where
            // a device would.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Screens.start(launch);
            show(splash);
            // Two seconds pass so the splash can open the next screen.
            pass(2000);
            Activity loading = next(splash);
            show(loading);
            AlertDialog consent = (AlertDialog) latestDialog();
            System.out.println("  dialog: " + texts(consent.getWindow().getDecorView()).replace("\n", " | "));
            // Accepts consent; eight seconds then pass before continue is pressed, so the button
            // has time to appear.
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            pass(8000);
            show(loading);
            loading.findViewById(R.id.continueBtn).performClick();
            pass(100);
            Activity privacy = next(loading);
            show(privacy);
            ((CheckBox) privacy.findViewById(R.id.checkBox)).setChecked(true);
            // The checkbox is ticked first, because continue is expected to move on only once the
            // policy is accepted.
            privacy.findViewById(R.id.continueBtn).performClick();
            Activity main = next(privacy);
            show(main);
            Activity permission = next(main);
            show(permission);
        } finally {
            server.stop();
        }
    }

    /**
     * Prints the class name, then each visible text indented by two spaces; the multiline regex
     * puts the indent at every line start.
     */
    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.print(texts(screen.getWindow().getDecorView()).replaceAll("(?m)^", "  "));
    }
}
