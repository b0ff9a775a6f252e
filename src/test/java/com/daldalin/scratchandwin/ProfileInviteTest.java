/*
 * Robolectric tests of two navigation tabs for a user signed up through the AppHost rule before
 * each test. The profile tab must show the stored email, name and phone. The invite tab must show
 * the referral code, copy it to the clipboard with a toast, and offer it through a share chooser.
 * tab() is the shared step: it clicks a navigation item, lets the host run, then returns the texts
 * found under the container view.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileInviteTest {
    @Rule
    public AppHost host = new AppHost();
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        host.signUp("Ann", "ann@x.example");
    }

    /**
     * Clicks the navigation view and runs the host before reading, so the returned texts come from
     * the tab that was just opened rather than the previous one.
     */
    List<String> tab(int id) throws Exception {
        host.activity.findViewById(id).performClick();
        host.run(300);
        return AppHost.texts(host.activity.findViewById(R.id.container));
    }

    @Test
    public void profileShowsStoredUser() throws Exception {
        assertTrue(tab(R.id.nav_profile).containsAll(List.of("ann@x.example", "Ann", "5550123")));
    }

    @Test
    public void inviteCopiesAndSharesReferralCode() throws Exception {
        assertTrue(tab(R.id.nav_invite).contains("REF1001"));
        host.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is read from the application's ClipboardManager, so the check holds only
        // if the Copy click put a clip whose first item is exactly the code.
        assertEquals("REF1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code coppied to clipboard!", ShadowToast.getTextOfLatestToast());
        host.activity.findViewById(R.id.txtinvite).performClick();
        // The txtinvite click must start a chooser wrapping an ACTION_SEND intent whose text
        // carries the code. getNextStartedActivity takes that chooser from the application's queue
        // of started activities.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("referral code REF1001 on signup"));
    }
}
