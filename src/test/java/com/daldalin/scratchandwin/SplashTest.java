package com.daldalin.scratchandwin;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void launchShowsSplashThenLogin() throws Exception {
        assertTrue(host.launch() instanceof Splash);
        assertTrue(host.runUntil(FrontLogin.class, 8000) instanceof FrontLogin);
    }
}
