package com.daldalin.scratchandwin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The README's start command: runs the app from its launcher, then prints and screenshots the screen it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        host.launch();
        // -Dstart.ms overrides the 5000 ms run time.
        host.run(Long.getLong("start.ms", 5000));
        // The class's NATIVE graphics mode makes draw() produce real pixels. The file is named
        // after the activity shown.
        File png = host.screenshot(host.activity.getClass().getSimpleName());
        System.out.println("Screen: " + host.activity.getClass().getSimpleName());
        for (String text : host.screenTexts()) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
