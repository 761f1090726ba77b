/*
 * Runs the app for a person to look at, not to check anything, since it makes no assertion. The
 * storage write permission is granted before Host.launch, and the screen is read only after
 * Host.await returns.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not part of the test suite): Robolectric hosts the app, this does the host's
 * part, launches the manifest's launcher activity, prints the texts on its screen and saves a
 * picture of it as target/start.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host.setUp();
        // Granted before launch, so the launcher activity already has it when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Host.launch();
        // The condition never holds, so this returns only when Host.await stops waiting by its own
        // rules.
        Host.await(() -> false);
        System.out.print("Screen " + screen.getLocalClassName() + " shows:\n" + Host.texts(screen.getWindow().getDecorView(), new StringBuilder()));
        Host.screenshot(screen, "target/start.png");
    }
}
