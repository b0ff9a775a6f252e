/*
 * Robolectric tests of launch, sign-up, login, logout and the home screen, run against AppHost's
 * backend. Each test drives the UI by visible text and view IDs. It then checks what Session
 * stored, what the screen shows or which intent was started. ClonedSplash feeds Splash's clone
 * check chosen file paths. shows polls the joined screen texts because backend replies only arrive
 * while the looper runs.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.daldalin.scratchandwin.Config.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The six home tiles in screen order, joined by "|" as screen joins texts, so a contains check
     * only passes when they appear adjacent and in this order.
     */
    static final String TILES = "Daily Checkin|Spin & Win|Visit & Earn|VideoWall|Task|Rewards";
    @Rule
    public AppHost host = new AppHost();
    Context app = RuntimeEnvironment.getApplication();

    /** Splash as a cloning app would run it: its files dir lies under another path. */
    public static class ClonedSplash extends Splash {
        /**
         * Static so the test loop can set a path before Robolectric builds the activity;
         * getFilesDir reads it on each call.
         */
        static String path;

        @Override
        public File getFilesDir() {
            return new File(path);
        }
    }

    /** Whether the screen shows this text (texts joined by "|") within 5 s. */
    boolean shows(String text) throws Exception {
        // Runs up to 50 rounds of 100 ms and stops as soon as the text appears; the check after
        // the loop gives the result either way.
        for (int i = 0; i < 50 && !screen().contains(text); i++) host.run(100);
        return screen().contains(text);
    }

    String screen() {
        return String.join("|", host.screenTexts());
    }

    void logout() throws Exception {
        host.openDrawer();
        host.click("Logout");
    }

    /** The clone check alone: Splash's 3 s timer task is kept from running (and from delaying later tests). */
    @Test
    public void cloneCheckStopsTheAppOnClonedPathsOnly() {
        // An executor that ignores every task means no AsyncTask body runs, so only what setup
        // does synchronously decides whether the activity finishes.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        String[] paths = {"/data/user/0/apps.clone.cloud.multiple.space.bit64/files", "/data/user/10/a.b.c.d.e/files",
                "/data/user/0/com.daldalin.scratchandwin/files"};
        for (int i = 0; i < paths.length; i++) {
            ClonedSplash.path = paths[i];
            ShadowToast.reset();
            // The first two paths must finish the activity and show the toast; the app's own files
            // path must leave it running with no toast.
            boolean cloned = i < 2;
            // The path is the assertion message, so a failure names the path that misbehaved.
            assertEquals(paths[i], cloned, Robolectric.buildActivity(ClonedSplash.class).setup().get().isFinishing());
            assertEquals(cloned ? "App not Supported+" : null, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void launchOfLoggedInUserGoesOnToMain() throws Exception {
        host.signUp("Ann", "ann@x.example");
        assertTrue(host.launch() instanceof Splash);
        assertTrue(host.runUntil(MainActivity.class, 8000) instanceof MainActivity);
    }

    @Test
    public void signUpSavesUserAndOpensMain() throws Exception {
        assertTrue(host.signUp("Ann", "ann@x.example") instanceof MainActivity);
        // Name and email come from the arguments, and the phone from the value AppHost.signUp
        // types. The refer ID and token come from the backend's reply, and the token must be
        // "Bearer " followed by word characters.
        assertEquals("Ann", Session.getUser(Session.NAME, app));
        assertEquals("ann@x.example", Session.getUser(Session.EMAIL, app));
        assertEquals("5550123", Session.getUser(Session.PHONE, app));
        assertEquals("REF1001", Session.getUser(Session.REFER_ID, app));
        assertTrue(Session.getUser(Session.TOKEN, app).matches("Bearer \\w+"));
        assertTrue(Session.isUserLogin(app, false));
    }

    @Test
    public void signUpRefusesEmptyFieldsAndUsedEmail() throws Exception {
        host.signUp("Ann", "ann@x.example");
        logout();
        host.click("Create account");
        // Pressing Sign up with every field empty must be refused before any request creates an
        // account.
        host.click("Sign up");
        assertTrue(shows("Please fill all fields"));
        host.type(R.id.username, "Bob");
        // This is the email the first sign-up used, so it must be refused even though the other
        // fields differ, and the screen must stay on FrontSignup.
        host.type(R.id.email, "ann@x.example");
        host.type(R.id.phone, "5550199");
        host.type(R.id.passwordText, "other");
        host.click("Sign up");
        assertTrue(shows("ann@x.example is already registered"));
        assertTrue(host.activity instanceof FrontSignup);
    }

    @Test
    public void logoutClearsUserAndLoginNeedsRightPassword() throws Exception {
        host.signUp("Ann", "ann@x.example");
        logout();
        assertTrue(host.activity instanceof FrontLogin);
        // Logout must clear the stored user, so NAME reads back null and the login check returns
        // false.
        assertNull(Session.getUser(Session.NAME, app));
        assertFalse(Session.isUserLogin(app, false));
        host.click("Login");
        assertTrue(shows("Please enter email and password"));
        host.type(R.id.email, "ann@x.example");
        host.type(R.id.password, "wrong");
        host.click("Login");
        assertTrue(shows("Invalid email or password"));
        // "secret" is the password AppHost.signUp set; the earlier "wrong" had to be refused.
        host.type(R.id.password, "secret");
        host.click("Login");
        assertTrue(host.runUntil(MainActivity.class, 5000) instanceof MainActivity);
        assertEquals("Ann", Session.getUser(Session.NAME, app));
        // A successful login must not leave the password stored in Session.
        assertNull(Session.getUser(Session.PASSWORD, app));
    }

    @Test
    public void homeGreetsUserAndShowsSixTiles() throws Exception {
        host.signUp("Ann", "ann@x.example");
        // The main screen shows "Hello," and the name before the tiles; FragHolderActivity must
        // show the name and the same tiles.
        assertTrue(shows("Hello,|Ann|" + TILES));
        host.start(new Intent(app, FragHolderActivity.class));
        assertTrue(shows("Ann|" + TILES));
    }

    @Test
    public void drawerOpensPrivacyPolicyAndStorePage() throws Exception {
        host.signUp("Ann", "ann@x.example");
        // The drawer items are clicked by ID without opening the drawer, and each click must start
        // a VIEW intent with the expected URL.
        host.activity.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Config.PRIVACY_POLICY_URL, privacy.getDataString());
        host.activity.findViewById(R.id.rateus).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.daldalin.scratchandwin",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void refusedAppCheckTurnsSessionFlagOff() throws Exception {
        // The flag is set before sign-up. The loop then polls up to 50 times 100 ms for isSESSION
        // to read false.
        Session.setBoolean(Session.ENABLE_SESSION, true, app);
        host.signUp("Ann", "ann@x.example");
        for (int i = 0; i < 50 && Session.isSESSION(app, true); i++) host.run(100);
        assertFalse(Session.isSESSION(app, true));
    }
}
