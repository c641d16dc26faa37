/*
 * Checks CWView, which wraps a WebView as its first child. After construction JavaScript must be
 * on, and loadUrl must reach the inner WebView. The installed WebViewClient must handle a link
 * itself by loading the new URL in the same view and returning true. Finally, release must destroy
 * the WebView.
 */
package com.sysavel.efssnyypva.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CWViewTest {

    @Test
    public void loadsUrlAndKeepsLinkClicksInside() {
        CWView view = new CWView(ApplicationProvider.getApplicationContext());
        WebView webView = (WebView) view.getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        view.loadUrl("https://example.org/start");
        assertEquals("https://example.org/start", shadow.getLastLoadedUrl());

        // Calling the client directly takes the place of a link tap; a true result tells the
        // WebView that the client handled the navigation, and the last loaded URL shows it was
        // loaded in place.
        boolean handled = shadow.getWebViewClient().shouldOverrideUrlLoading(webView,
                request("https://example.org/next"));
        assertTrue(handled);
        assertEquals("https://example.org/next", shadow.getLastLoadedUrl());

        view.release();
        assertTrue(shadow.wasDestroyCalled());
    }

    /**
     * A minimal main-frame GET request with a gesture; only getUrl affects the assertions, and the
     * other answers exist only to satisfy the interface.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
