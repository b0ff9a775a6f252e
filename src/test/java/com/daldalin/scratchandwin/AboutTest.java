/*
 * Robolectric test of the About screen, driven through the AppHost rule. It signs a user up, opens
 * About from the drawer and checks the texts fetched from the backend. It then taps each contact
 * button and inspects the intent that button starts. Finally it edits the backend's seeded data so
 * the Facebook link is empty, reopens the screen from "Contact us" and expects an error dialog.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public AppHost host = new AppHost();

    /** About us: the fetched text, and the email, dialer, Facebook and Telegram links (a scheme added to Telegram's); an empty Facebook link says so. */
    @Test
    public void aboutShowsTheFetchedInfoAndOpensItsLinks() throws Exception {
        host.signUp("Ada", "ada@example.com");
        host.openDrawer();
        host.click("About us");
        host.runUntil(AboutusActivity.class, 3000);
        host.run(1000);
        assertTrue(host.screenTexts().containsAll(List.of(
                "Earn coins with daily check-ins, spins, site visits, videos and app tasks, then redeem them for rewards.",
                "Daldalin", "https://backend.example/")));

        Intent email = press("Email");
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"support@backend.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent dial = press("Call");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        assertEquals("https://www.facebook.com/example", press("Facebook").getDataString());
        assertEquals("http://t.me/example", press("Telegram").getDataString());

        ((JSONObject) ReflectionHelpers.getField(host.server, "seed")).getJSONObject("about").put("fb", "");
        // Finishing About lets AppHost's run loop pop the stack back to MainActivity, where the
        // drawer can be opened again.
        host.activity.finish();
        host.runUntil(MainActivity.class, 2000);
        host.openDrawer();
        host.click("Contact us");
        assertTrue(host.runUntil(AboutusActivity.class, 3000) instanceof AboutusActivity);
        host.run(1000);
        // With activity checking on, Robolectric raises ActivityNotFoundException for an intent no
        // activity resolves, as a device would. The empty link must then end in the app's error
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press("Facebook");
        assertEquals("Something went wrong", AppHost.dialogTexts().get(0));
    }

    /** Taps the button and returns the intent it sent out of the app. */
    private Intent press(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // get(0) taps the first view showing the text and throws IndexOutOfBoundsException if none
        // does. getNextStartedActivity returns null when the click started nothing.
        found.get(0).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
