/*
 * Starts LoopActivity under Robolectric, optionally with a "position" extra, and checks what it
 * shows: the title on the activity and its action bar, the URL its WebView last loaded, the
 * toolbar colour, the ad request and the options-menu results. Each test builds a fresh activity
 * through launch, so no state carries between tests.
 */
package com.ixtara.lightningmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import com.google.android.gms.ads.AdView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LoopActivityTest {
    private static LoopActivity launch(String position) {
        // The package's launch intent is used so the activity starts as it would from the
        // launcher; with no launcher entry this is null and putExtra would throw.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixtara.lightningmap");
        if (position != null) {
            intent.putExtra("position", position);
        }
        // setup() runs the lifecycle through resume and visible, so the page load and ad request
        // have happened before get() returns.
        return Robolectric.buildActivity(LoopActivity.class, intent).setup().get();
    }

    private static LoopActivity assertLoop(String position, String title, String url) {
        LoopActivity activity = launch(position);
        assertEquals(title, activity.getTitle());
        assertEquals(title, activity.getSupportActionBar().getTitle());
        // The shadow reports null when loadUrl was never called, which the unknown-position test
        // relies on.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        return activity;
    }

    @Test
    public void launcherStartShowsCaribbeanLoop() {
        LoopActivity activity = assertLoop(null, "Caribbean, Past 1-Hour Lightning",
                "https://lightning-loops.example/glm-carib.html");
        assertEquals(0xff2a2a2a, ((ColorDrawable) activity.findViewById(R.id.loop_toolbar).getBackground()).getColor());
    }

    @Test
    public void unknownPositionLoadsNoPage() {
        // "5" gets the fallback title and loads no page.
        assertLoop("5", "Unknown Request", null);
    }

    @Test
    public void bannerAdRequestsTestAds() {
        AdView adView = launch(null).findViewById(R.id.adView);
        // This reads the request through the field the AdView stub keeps.
        assertEquals(Arrays.asList("F9805E873412707D3F8CE2D819C67A8D"), adView.request.testDevices);
    }

    @Test
    public void optionsMenuHandlesToolbarIdOnly() {
        LoopActivity activity = launch(null);
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
        // Only the toolbar id is claimed; other ids, such as the WebView's, return false.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.loop_toolbar)));
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.webview)));
    }
}
