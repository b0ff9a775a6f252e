/*
 * Robolectric tests of the four earning screens against AppHost's backend: daily check-in, Spin &
 * Win, Visit & Earn and VideoWall. Each test signs a fresh user up, opens a tile by its text and
 * reads the result from the dialog the app shows. win polls until that dialog's Close button
 * appears. Timers are pushed on with the main looper's idleFor, so countdowns end without real
 * waiting. countDown checks a timer part-way through and again at its end.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    @Rule
    public AppHost host = new AppHost();

    /** Daily check-in and its rule: the day's bonus is credited once, a second check-in the same day is refused. */
    @Test
    public void dailyCheckinOnceADay() throws Exception {
        host.signUp("Ann", "ann@example.com");
        host.click("Daily Checkin");
        // The dialog's texts in order: the message, then the Share and Close buttons.
        assertEquals(Arrays.asList("You got 25 coins for today's check-in", "Share", "Close"), win());
        host.click("Close");
        host.click("Daily Checkin");
        assertEquals("You already checked in today, come back tomorrow for 25 more coins", win().get(0));
    }

    /** Spin & Win: the wheel turns onto a slice, its value is credited, and "restart" shows one spin less. */
    @Test
    public void spinCreditsLandedValue() throws Exception {
        host.signUp("Ben", "ben@example.com");
        host.click("Spin & Win");
        assertEquals("5", spinsLeft());
        String text = spin();
        // angle is read by reflection from the wheel view after the spin has ended.
        float angle = ReflectionHelpers.getField(host.activity.findViewById(R.id.luckyWheel), "angle");
        // Each of the 8 slices spans 45 degrees. The offset is rounded to a slice, and % 8 maps 8
        // back to 0. For example, angle 1000 gives 1000 % 360 = 280, 360 - 280 = 80, 80 / 45 =
        // 1.78, which rounds to 2, so the expected win is 15 coins.
        int slice = Math.round((360 - angle % 360) % 360 / 45) % 8;
        assertEquals("You won " + new int[]{5, 10, 15, 20, 25, 30, 40, 50}[slice] + " coins! Spins left today: 4", text);
        host.click("Close");
        assertEquals("4", spinsLeft());
    }

    /** Spin & Win's rules: past the daily spin limit the server refuses the spin; a credit that fails leaves the wheel playable. */
    @Test
    public void spinPastDailyLimitIsRefused() throws Exception {
        host.signUp("Cid", "cid@example.com");
        host.click("Spin & Win");
        // Counting i down from 4 checks each of five spins against both the message and the
        // spins-left label.
        for (int i = 4; i >= 0; i--) {
            assertTrue(spin().endsWith("Spins left today: " + i));
            host.click("Close");
            assertEquals(String.valueOf(i), spinsLeft());
        }
        assertEquals("You have used all 5 spins for today", spin());
        host.click("Close");
        // With the server stopped, the next spin's credit request fails. The app must then show
        // "Try Again Later" and keep the Play button enabled.
        host.server.stop();
        host.click("Spin");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        host.run(1000);
        assertEquals("Try Again Later", AppHost.dialogTexts().get(0));
        assertTrue(host.activity.findViewById(R.id.play).isEnabled());
    }

    /** Visit & Earn: a site opens, its timer counts down, it is credited, then it leaves the list; a site left early is not credited. */
    @Test
    public void visitSiteCreditsItAfterTimer() throws Exception {
        host.signUp("Dee", "dee@example.com");
        host.click("Visit & Earn");
        // Each site row gives its title then its points, once rows has removed the texts shared by
        // every row.
        assertEquals(Arrays.asList("Example Domain", "+10", "Example Org", "+15", "Wikipedia", "+20"), rows());
        host.click("Example Domain");
        assertTrue(host.activity instanceof WebviewActivity);
        // The WebView shadow's last loaded URL shows which address the site screen opened.
        assertEquals("https://example.com/", shadowOf((WebView) host.activity.findViewById(R.id.webview)).getLastLoadedUrl());
        countDown("You got 10 coins for visiting Example Domain");
        host.click("Close");
        // Going back after the credit must drop the visited site from the list.
        host.activity.onBackPressed();
        host.run(1000);
        assertEquals(Arrays.asList("Example Org", "+15", "Wikipedia", "+20"), rows());
        host.click("Example Org");
        // Example Org is left at once, then 30 s of looper time pass and the screen stops and
        // resumes. The unchanged list shows it was not credited.
        host.activity.onBackPressed();
        host.run(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        host.leaveAndReturn();
        assertEquals(Arrays.asList("Example Org", "+15", "Wikipedia", "+20"), rows());
    }

    /** VideoWall: a video opens, its timer counts down, then it is credited; a video closed early is not. */
    @Test
    public void watchVideoCreditsItAfterTimer() throws Exception {
        host.signUp("Eve", "eve@example.com");
        host.click("VideoWall");
        host.run(1000);
        host.click("Player API demo");
        // The player is finished right after it opens, and 30 s of looper time pass. The second
        // open must still count down and credit normally.
        host.activity.finish();
        host.run(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        host.leaveAndReturn();
        host.run(1000);
        host.click("Player API demo");
        assertTrue(host.activity instanceof YTVideoActivity);
        countDown("You got 10 coins for watching Player API demo");
    }

    private List<String> win() throws Exception {
        // Runs up to 50 times 100 ms until a dialog shows Close, then returns whatever dialog
        // texts show. That list may be empty, and get(0) on it then throws.
        for (int i = 0; i < 50 && !AppHost.dialogTexts().contains("Close"); i++) host.run(100);
        return AppHost.dialogTexts();
    }

    private String spinsLeft() throws Exception {
        host.run(500);
        // spinvideopoint holds the spins-left count, read after half a second so the screen can
        // update.
        return ((TextView) host.activity.findViewById(R.id.spinvideopoint)).getText().toString();
    }

    private String spin() throws Exception {
        host.click("Spin");
        // Five seconds of looper time let the wheel stop before the result dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return win().get(0);
    }

    private void countDown(String credited) throws Exception {
        TextView timer = host.activity.findViewById(R.id.tvTimer);
        // The timer must drop within 5 s with no dialog yet, then the credit dialog must show
        // within 30 more seconds, so a countdown longer than 35 s fails this check.
        int start = Integer.parseInt(timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Integer.parseInt(timer.getText().toString()) < start);
        assertTrue(AppHost.dialogTexts().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(credited, win().get(0));
    }

    private List<String> rows() throws Exception {
        host.run(1000);
        List<String> texts = AppHost.texts(host.activity.findViewById(R.id.recyclerview));
        // removeAll drops every copy of the per-row subtitle and button text, leaving only titles
        // and points.
        texts.removeAll(Arrays.asList("Visit the site to earn coins", "Visit"));
        return texts;
    }
}
