/*
 * Checks that launching the app starts Splash and that, within 8000 of host run time, it moves on
 * to FrontLogin.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void launchShowsSplashThenLogin() throws Exception {
        assertTrue(host.launch() instanceof Splash);
        assertTrue(host.runUntil(FrontLogin.class, 8000) instanceof FrontLogin);
    }
}
