/*
 * Robolectric tests for MainActivity: a launched activity must request portrait orientation, a
 * back press after web history navigation must send a script to the page and keep the activity
 * open, and a back press before creation must finish the activity.
 */
package com.bridalia.shuju;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLocksPortrait() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void backKeyHandsPageTheScript() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.getBridge().getWebView();
        // Two pushed entries and one goBack leave the shadow at its first entry, so canGoBack is
        // false when back is pressed; the assertion expects that false inside the script.
        shadowOf(webView).pushEntryToHistory("a");
        shadowOf(webView).pushEntryToHistory("b");
        webView.goBack();
        activity.onBackPressed();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("if(false)"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyBeforeBridgeFinishes() {
        // Without setup() onCreate never runs, so the bridge is still null when back is pressed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
