package com.melvatix.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start: `mvn -q test -Dtest=Start [-Dtaps="text|text"]`. Launches the app from the
 * manifest with the stand-in API server running, taps the given texts in turn, then prints the
 * visible text and writes target/start.png, on a phone's screen and density.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        AppRunner app = new AppRunner();
        app.launch();
        for (String text : System.getProperty("taps", "").split("\\|")) {
            if (!text.isEmpty()) {
                app.waitForText(text, 10000);
                app.tap(text);
            }
        }
        app.advance(3000);
        app.follow();
        System.out.println("---- screen: " + app.current().getClass().getSimpleName());
        System.out.print(app.visibleText());
        app.screenshot(new File("target/start.png"));
        System.out.println("---- target/start.png");
    }
}
