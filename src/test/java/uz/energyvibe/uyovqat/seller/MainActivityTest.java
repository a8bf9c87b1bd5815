/*
 * Starts the activity under Robolectric and checks that its bridge's web view last loaded the
 * local address, so the bundled web app shows on launch.
 */
package uz.energyvibe.uyovqat.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsBundledWebApp() {
        // setup() runs the activity through its startup lifecycle, so the web view has loaded
        // before the check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
