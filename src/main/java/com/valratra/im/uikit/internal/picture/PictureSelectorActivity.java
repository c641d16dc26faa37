/*
 * Shows appliance power usage as a vertical list, filled once in onCreate from the content held by
 * PowerDataStore.INSTANCE, and finishes when the back icon is tapped. The back handler checks the
 * activity for null with a message built by decodeString, which XORs bytes against a repeating key
 * through xorBytes and reads the result as UTF-8.
 */
package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.InstrumentedActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysavel.efssnyypva.R;
import com.obrevia.app.entity.PowerBean;
import com.obrevia.app.ui.main.adapter.PowerAdapter;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;
import unnamed.PowerDataStore;
import androidx.annotation.Nullable;

public final class PictureSelectorActivity extends InstrumentedActivity {
    /**
     * The non-null check runs before finish, so a null activity fails at the check rather than at
     * the finish call.
     */
    public static final void onBackClick(PictureSelectorActivity activity, View view) {
        Preconditions.checkNotNull(activity,
                decodeString(new byte[]{},
                new byte[]{}));
        activity.finish();
    }

    /**
     * Because xorBytes changes data in place, the caller's array is altered by this call.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly data.length
        // times.
        while (i < PictureSelectorActivity.class.getName().length() + length
                - PictureSelectorActivity.class.getName().length()) {
            // Wrapping the index repeats a shorter key: 5 data bytes with a 2-byte key use key
            // indices 0, 1, 0, 1, 0.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_power_usage);
        findViewById(R.id.iv_back)
                .setOnClickListener(view -> onBackClick(this, view));
        RecyclerView recyclerView = findViewById(R.id.rv_power_usage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<PowerBean, BaseViewHolder> adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        // The data is passed in only after the adapter is attached to the RecyclerView.
        adapter.nnNnnNmmnmmmmn(PowerDataStore.INSTANCE.getContent().getAppliancePowerUsage());
    }
}
