/*
 * Drives a screen that shows the installed app version and offers three buttons. One button opens
 * a chooser for an intent built around the package name, and the other two start the
 * notification-click and video-preview activities. onCreate binds the views, optionally pads the
 * root below a transparent status bar, fills the version label and wires each button to a static
 * handler that receives this activity. The handlers and onOptionsItemSelected pass their string
 * arguments through decodeString2, which runs xorBytes2 over a byte array and reads the result as
 * UTF-8.
 */
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.InstrumentedActivity;

import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;
import unnamed.StatusBarHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Its views are held in public fields that stay null until onCreate assigns them.
 */
public final class SolitaireActivity extends InstrumentedActivity {

    public ViewGroup container;

    public TextView versionText;

    public ViewGroup shareButton;

    public ViewGroup notificationButton;

    public ViewGroup videoButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nmmnnNnNnnm);
        final StatusBarHelper.Builder statusBarHelper = StatusBarHelper.INSTANCE;
        statusBarHelper.attach(this).makeTransparent().dimStatusBar();
        // Only when the helper reports it is enabled does the root get top padding equal to the
        // status bar height, which keeps content from sitting under the transparent bar.
        if (statusBarHelper.isEnabled()) {
            container = findViewById(R.id.l1lLllLlL1lLlLlLll);
            container.setPadding(0, statusBarHelper.getHeight(), 0, 0);
        }
        container = findViewById(R.id.l1lLllLlL1lLlLlLll);
        versionText = findViewById(R.id.l11l1lllL1lLlLlL);
        shareButton = findViewById(R.id.mnmMnnnmmmMmnm);
        notificationButton = findViewById(R.id.nnNnnmmmnNnnNnN);
        videoButton = findViewById(R.id.l1llLl1llL111lL);
        Toolbar toolbar = findViewById(R.id.i1iiIiIiI11iI1iI1);
        setSupportActionBar(toolbar);
        try {
            // Any exception from this lookup or the formatting is caught below, so the label then
            // keeps whatever text the layout gave it.
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
            final String versionName = packageInfo.versionName;
            versionText.setText(String.format(getResources().getString(R.string.nmmnNmnnmnmnn), versionName));
        } catch (Exception e) {
            // The version text is left unset if the package info cannot be read
        }
        // Each listener hands this activity to a static handler; the clicked view is passed along,
        // but none of the handlers read it.
        shareButton.setOnClickListener(view -> shareApp(this, view));
        notificationButton.setOnClickListener(view -> openNotificationClick(this, view));
        videoButton.setOnClickListener(view -> openVideoPreview(this, view));

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Preconditions.checkParameterNotNull(item, decodeString2(new byte[]{}, new byte[]{}));
        // The toolbar's up arrow reports android.R.id.home and closes the screen; the call still
        // falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final void shareApp(SolitaireActivity activity, View view) {
        Preconditions.checkParameterNotNull(activity, decodeString2(new byte[]{}, new byte[]{}));
        // Both the action and the URI prefix come from decodeString2, and the URI ends with this
        // app's package name; the chooser lets the user pick the receiving app.
        final Intent intent = new Intent(decodeString2(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(decodeString2(new byte[]{}, new byte[]{}) + activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, ""));
    }

    public static final void openNotificationClick(SolitaireActivity activity, View view) {
        Preconditions.checkParameterNotNull(activity, decodeString2(new byte[]{}, new byte[]{}));
        // The intent names its target class directly, so no chooser is shown.
        final Intent intent = new Intent(activity, UmengNotificationClickActivity.class);
        activity.startActivity(intent);
    }

    public static final void openVideoPreview(SolitaireActivity activity, View view) {
        Preconditions.checkParameterNotNull(activity, decodeString2(new byte[]{}, new byte[]{}));
        final Intent intent = new Intent(activity, VideoPreviewActivity.class);
        activity.startActivity(intent);
    }

    // XORs srcBytes in place with xorBytes, repeating the key as needed
    public static byte[] xorBytes2(byte[] srcBytes, byte[] xorBytes) {
        int len = srcBytes.length;
        int lenXor = xorBytes.length;
        int k = 0;
        int i = 0;
        // Adding and then subtracting the class name length cancels out, so the loop runs exactly
        // srcBytes.length times.
        while (i < len + SolitaireActivity.class.getName().length() - SolitaireActivity.class.getName().length()) {
            // The key index wraps to zero at the key's end, so a 5-byte source with a 2-byte key
            // uses key bytes 0,1,0,1,0. An empty key with a non-empty source throws
            // ArrayIndexOutOfBoundsException on the first access.
            if (k >= lenXor) {
                k = 0;
            }
            srcBytes[i] = (byte) (srcBytes[i] ^ xorBytes[k]);
            i++;
            k++;
        }
        return srcBytes;
    }

    // Decodes an XOR-obfuscated UTF-8 string
    public static String decodeString2(byte[] srcBytes, byte[] xorBytes) {
        // The returned array is srcBytes itself, so the caller's array is changed; any malformed
        // UTF-8 becomes replacement characters.
        byte[] resultBytes = xorBytes2(srcBytes, xorBytes);
        return new String(resultBytes, StandardCharsets.UTF_8);
    }
}
