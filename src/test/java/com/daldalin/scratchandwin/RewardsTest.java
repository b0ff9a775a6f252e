/*
 * Robolectric tests of the earning and spending screens: app-install tasks, the redeem dialog,
 * reward history and paged coin history, each run for a user signed up through the AppHost rule.
 * Balances and transactions are set up by sending HTTP requests straight to host.server through
 * call() and redeem(), without the UI, so each test knows exactly what rows and coins exist before
 * it opens a screen. The helpers tap rows with touch events, fake installs through the shadow
 * package manager, read the latest alert's message and check one coin row's text and colour.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public AppHost host = new AppHost();

    /** Task: an app's dialog sends the store link; once installed and resumed it is credited; an installed app says so. */
    @Test
    public void taskCreditsAnInstalledApp() throws Exception {
        host.signUp("Tara", "tara@example.com");
        host.click("Task");
        host.run(1000);
        RecyclerView list = host.activity.findViewById(R.id.recycler_viewApps);
        tap(list, "Notes");
        assertEquals(List.of("Notes", "Notes: install it and open it once.", "Download"), AppHost.dialogTexts());
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());

        // The install is faked before the activity leaves and returns, so the resume step finds
        // the package present. The longer run gives the credit call time to finish before the
        // dialog text is checked.
        install("com.example.notes");
        host.leaveAndReturn();
        host.run(1500);
        assertTrue(AppHost.dialogTexts().contains("You got 100 coins for installing Notes"));

        // Weather is installed before its row is tapped, so the tap must give the
        // already-installed alert instead of the task dialog.
        install("com.example.weather");
        tap(list, "Weather");
        assertEquals("This App is already installed in this device!", alert());
    }

    /** Redeem: refused without an ID and with too few coins; with both it debits the coins. */
    @Test
    public void redeemNeedsAnIdAndEnoughCoins() throws Exception {
        host.signUp("Rita", "rita@example.com");
        host.click("Rewards");
        // The Rewards click is expected to open WithdrawActivity. The extra run lets the reward
        // list fill before its texts are read.
        host.runUntil(WithdrawActivity.class, 3000);
        host.run(1000);
        assertTrue(host.screenTexts().containsAll(List.of("PayPal", "$1", "Amazon Pay", "$5")));
        host.click("PayPal");
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertEquals("Enter PayPal ID", AppHost.dialogTexts().get(0));
        // One dialog is reused for all three sends. First comes an empty ID, then a valid ID with
        // a balance of 0. After cr_app/<user>/1 credits 100 coins, the same send debits exactly
        // 100, leaving 0.
        assertEquals("Please enter your PayPal ID", send(redeem, ""));
        assertEquals("You need 100 coins for PayPal, you have 0", send(redeem, "rita@paypal"));
        call("GET", "cr_app/" + user() + "/1", null);
        assertEquals("Your PayPal request is sent: 100 coins debited, 0 left", send(redeem, "rita@paypal"));
    }

    /** Reward history: none shows "no data", a request shows as a row, a failed call shows "no data". */
    @Test
    public void rewardHistoryListsRequestsElseNoData() throws Exception {
        host.signUp("Rosa", "rosa@example.com");
        host.activity.findViewById(R.id.nav_rewards).performClick();
        host.run(1000);
        // A new user has no reward requests, so the screen shows the empty-state text.
        assertTrue(host.screenTexts().contains("No data"));
        // 100 coins are credited first so the direct request can be filed. The row must then show
        // its remarks, its type and the debit as -100.
        call("GET", "cr_app/" + user() + "/1", null);
        redeem();
        host.activity.findViewById(R.id.nav_rewards).performClick();
        host.run(1000);
        assertTrue(host.screenTexts().containsAll(List.of("PayPal $1 to rosa@paypal (pending)", "PayPal", "-100")));
        // Stopping the server makes the next load fail. The screen must then fall back to the same
        // empty-state text rather than keep the earlier row.
        host.server.stop();
        host.activity.findViewById(R.id.nav_rewards).performClick();
        host.run(1000);
        assertTrue(host.screenTexts().contains("No data"));
    }

    /** Coin history: credits "+" green, debits "-" red, the second page asked once, from the last id, at the list's end. */
    @Test
    public void coinHistoryPagesFromTheLastId() throws Exception {
        host.signUp("Cora", "cora@example.com");
        String u = user();
        // The setup files 12 entries in this order: a daily credit at 0, five spins at 1–5, three
        // web credits at 6–8, app 1 at 9, the reward debit at 10 and app 2 at 11.
        call("GET", "cr_daily/" + u, null);
        for (int i = 0; i < 5; i++) call("GET", "cr_spin/" + u + "/10", null);
        for (int i = 1; i <= 3; i++) call("GET", "cr_web/" + u + "/" + i, null);
        call("GET", "cr_app/" + u + "/1", null);
        redeem();
        call("GET", "cr_app/" + u + "/2", null);
        host.openDrawer();
        host.click("History");
        host.run(1000);
        RecyclerView list = host.activity.findViewById(R.id.recyclerView);
        // Only the first ten entries are loaded before scrolling, so positions 10 and 11 must come
        // from the second page.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        host.run(200);
        long t = SystemClock.uptimeMillis();
        // From the last loaded row, an upward drag from y 300 to 270 in two moves pushes the list
        // to its end, which is expected to trigger the next-page request.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 285, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 100, 270, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 270, 0));
        host.run(1000);
        // 12 means 10 plus the two remaining entries. A page asked twice from the same place would
        // give 14, and a page started from the wrong id would give a different count.
        assertEquals(12, list.getAdapter().getItemCount());
        assertCoin(list, 0, "+25", "#2ABF88");
        assertCoin(list, 10, "-100", "#ff0000");
        assertCoin(list, 11, "+80", "#2ABF88");
    }

    /**
     * Scrolls first so the row has a bound view holder, because findViewHolderForAdapterPosition
     * gives null for a position that is not laid out. The colour is compared as the parsed ARGB
     * int.
     */
    private void assertCoin(RecyclerView list, int position, String text, String colour) throws Exception {
        list.scrollToPosition(position);
        host.run(200);
        TextView coin = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.coin);
        assertEquals(text, coin.getText().toString());
        assertEquals(Color.parseColor(colour), coin.getCurrentTextColor());
    }

    /**
     * Sets the ID field, clicks send and runs the host so the request and its alert can finish,
     * then returns that alert's message.
     */
    private String send(Dialog redeem, String id) throws Exception {
        ((EditText) redeem.findViewById(R.id.email)).setText(id);
        redeem.findViewById(R.id.send).performClick();
        host.run(1000);
        return alert();
    }

    /**
     * The message of the most recently shown AlertDialog, so each check must come right after the
     * step that raised its alert.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Registers a PackageInfo under this name with the shadow package manager, so lookups of that
     * package succeed as if it were installed. Both packageName fields are filled.
     */
    private static void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Taps the row showing this title with a real touch. */
    private static void tap(RecyclerView list, String title) {
        // Only rows currently attached as children are searched, so the title must be on screen.
        // The touch lands at the row's centre in list coordinates, with DOWN and UP 50 apart.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tvTitle)).getText())) {
                long t = SystemClock.uptimeMillis();
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("No row " + title);
    }

    /**
     * The user id kept in the app's session after sign-up, used in the request paths.
     */
    private String user() {
        return Session.getUser(Session.USER_ID, host.activity);
    }

    /** Setup only: a PayPal request of 100 coins filed straight at the backend. */
    private void redeem() throws Exception {
        // The field names match those in the request body as they stand. mobile carries the PayPal
        // ID, and amount is the 100 coins to debit.
        call("POST", "reward-request", new JSONObject().put("mobile", "rosa@paypal").put("orginal_amount", "$1")
                .put("type", "PayPal").put("user_id", user()).put("amount", "100").toString());
    }

    /** Setup only: a direct call to the backend stand-in with the user's token (the app's credentials for a POST). */
    private void call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host.server.url() + "api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        // A GET sends the session token as it is stored. A POST instead sends Basic credentials
        // built from a fixed name:password string.
        c.setRequestProperty("Authorization", body == null ? Session.getUser(Session.TOKEN, host.activity)
                : "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the setup step at once. The response stream is then
        // closed to release the connection.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
