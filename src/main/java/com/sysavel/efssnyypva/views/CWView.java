/*
 * Wraps one WebView that fills a RelativeLayout and sets it up for scripted, zoomable,
 * wide-viewport pages. Each constructor checks its context and then builds, attaches and
 * configures the WebView, so loadUrl and loadUrlWithPrefix can be called once construction
 * returns. UrlClient keeps link navigation inside the same WebView. release tears the WebView
 * down, and any later call reaches a destroyed WebView.
 */
package com.sysavel.efssnyypva.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CWView extends RelativeLayout {
    /**
     * Created once per instance by setupWebView, and every other instance method uses it, so it is
     * non-null after any constructor returns.
     */
    private WebView webView;

    public CWView(@NonNull Context context) {
        super(context);
        Preconditions.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        setupWebView(context);
    }

    public CWView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        setupWebView(context);
    }

    public CWView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        setupWebView(context);
    }

    /**
     * Shared by all three constructors; the MATCH_PARENT size in both directions makes the WebView
     * fill this layout.
     */
    private void setupWebView(Context context) {
        webView = new WebView(context);
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(webView);
        configureWebView();
    }

    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        Preconditions.checkNotNullExpressionValue(webSettings, decodeString(new byte[]{}, new byte[]{}));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        // With the wide viewport on, overview mode opens pages zoomed out to fit their width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new UrlClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    // XORs the data in place with the repeating key
    private static byte [] xorBytes(byte [] encryptBytes, byte [] key){
        int i = encryptBytes.length;

        // The two name lengths cancel, so the loop covers exactly data.length bytes; k wraps to 0
        // at the key's end, e.g. 5 data bytes with a 2-byte key use key indexes 0, 1, 0, 1, 0.
        for (int j = 0, k = 0; j < i + CWView.class.getName().length() - CWView.class.getName().length(); j++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            encryptBytes[j] = (byte)(encryptBytes[j] ^ key[k]);
        }
        return encryptBytes;
    }


    /**
     * Changes the passed array and then reads the XOR result as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key){
        data = xorBytes(data, key);
        return new String(data, StandardCharsets.UTF_8);
    }
    public final void loadUrl(@NonNull String url) {
        Preconditions.checkNotNullParameter(url, decodeString(new byte[]{}, new byte[]{}));
        webView.loadUrl(url);
    }

    public final void loadUrlWithPrefix(@NonNull String url) {
        Preconditions.checkNotNullParameter(url, decodeString(new byte[]{}, new byte[]{}));
        // The decoded prefix is joined directly to url, with no separator added.
        webView.loadUrl(decodeString(new byte[]{}, new byte[]{}) + url);
    }

    public final void release() {
        // clearCache(true) removes disk files as well as memory entries before destroy frees the
        // WebView.
        webView.stopLoading();
        webView.clearHistory();
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
    }

    public static final class UrlClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(@Nullable WebView view,
                @Nullable WebResourceRequest request) {
            // The method returns true in every case, so the WebView never follows the link on its
            // own; when view is present, the requested URL is loaded into it instead, and a null
            // request becomes the string "null".
            if (view != null)
                view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
            return true;
        }

        @Override
        public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {}

        @Override
        public void onPageFinished(@Nullable WebView view, @Nullable String url) {

        }

        @Override
        public void onReceivedHttpError(@Nullable WebView view,
                @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {

        }
    }
}
