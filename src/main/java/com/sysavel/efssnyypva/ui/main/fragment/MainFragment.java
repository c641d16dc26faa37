/*
 * Shows a home screen that fills its views from a layout, seeds three CPBar gauges with fixed
 * progress values and text, and lists the power-saving tips from PowerDataStore in a RecyclerView.
 * onCreateView registers an inner BroadcastReceiver whose intent action comes from decodeString,
 * and onDestroyView unregisters it. Each broadcast rewrites the text of the three gauges from
 * intent extras and BatteryManager. onResume posts a relayout and refreshes the wave header and
 * percent label from DeviceIdentifiers. The click handlers open activities or show an ad through
 * AdDisplayController.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ui.PopWinActivity;

import com.book.wave.MultiWaveHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.openalliance.ad.activity.AgProtocolActivity;
import com.valratra.im.uikit.internal.picture.PictureSelectorActivity;
import com.sysavel.efssnyypva.R;
import com.obrevia.app.entity.ContentBean;
import com.obrevia.app.entity.PowerSavingBean;
import com.obrevia.app.ui.main.adapter.MainContentAdapter;
import com.sysavel.efssnyypva.views.CPBar;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.AdDisplayController;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceIdentifiers;
import unnamed.PowerDataStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Home screen showing the battery level, battery readings and power-saving tips.
 */
public final class MainFragment extends Fragment {

    /**
     * Computed once, when the class is initialised.
     */
    @NonNull private static final String TAG = decodeString(new byte[]{}, new byte[]{});
    @NonNull public static final MainFragment.Companion Companion = new MainFragment.Companion(null);
    @Nullable
    private TextView tvPercent;
    @Nullable
    private MultiWaveHeader waveHeader;
    @Nullable
    private CPBar cpBarFirst;
    @Nullable
    private CPBar cpBarSecond;
    @Nullable
    private CPBar cpBarThird;
    @Nullable
    private ImageView imagePicture;
    @Nullable
    private ImageView imagePopWin;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View viewAgreement;
    @Nullable
    private View viewAdManager;
    /**
     * One instance lives as long as the fragment, so the object passed to registerReceiver is the
     * same one later passed to unregisterReceiver.
     */
    @NonNull
    private final BatteryReceiver batteryReceiver = new BatteryReceiver();

    /** XORs the data in place with the repeating key. */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The name-length terms cancel, so the loop runs exactly data.length times.
        while (i < MainFragment.class.getName().length() + length - MainFragment.class.getName().length()) {
            // Wraps the key index, so a 5-byte input with a 2-byte key uses key bytes 0,1,0,1,0.
            // If data is non-empty, key must be non-empty, or key[0] throws
            // ArrayIndexOutOfBoundsException.
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /**
     * XORs the bytes with xorBytes, which overwrites the caller's array, then reads the result as
     * UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        this.tvPercent = view.findViewById(R.id.tv_percent);
        this.waveHeader = view.findViewById(R.id.wave_header);
        this.cpBarFirst = view.findViewById(R.id.cp_bar_first);
        this.cpBarSecond = view.findViewById(R.id.cp_bar_second);
        this.cpBarThird = view.findViewById(R.id.cp_bar_third);
        this.imagePicture = view.findViewById(R.id.iv_picture);
        this.imagePopWin = view.findViewById(R.id.iv_pop_win);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.viewAgreement = view.findViewById(R.id.view_agreement);
        this.viewAdManager = view.findViewById(R.id.view_ad_manager);

        // These progress values stay fixed. The receiver later replaces only the gauges' text, not
        // their progress.
        if (this.cpBarFirst != null) {
            this.cpBarFirst.setProgress(1.0F);
        }

        if (this.cpBarFirst != null) {
            this.cpBarFirst.setContent(decodeString(new byte[]{}, new byte[]{}));
        }

        if (this.cpBarSecond != null) {
            this.cpBarSecond.setProgress(0.3F);
        }

        if (this.cpBarSecond != null) {
            this.cpBarSecond.setContent(decodeString(new byte[]{}, new byte[]{}));
        }

        if (this.cpBarThird != null) {
            this.cpBarThird.setProgress(0.5F);
        }

        if (this.cpBarThird != null) {
            this.cpBarThird.setContent(decodeString(new byte[]{}, new byte[]{}));
        }

        // The list is filled once per view creation and is not refreshed by the receiver.
        ContentBean content = PowerDataStore.INSTANCE.getContent();
        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        }

        BaseQuickAdapter<PowerSavingBean, BaseViewHolder> adapter = new MainContentAdapter(R.layout.item_main_content);
        if (this.recyclerView != null) {
            this.recyclerView.setAdapter(adapter);
        }

        adapter.nnNnnNmmnmmmmn(content.getPowerSavingTips());
        // The receiver is registered only if the fragment is attached to an activity at this
        // point.
        IntentFilter filter = new IntentFilter(decodeString(new byte[]{}, new byte[]{}));
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            activity.registerReceiver(this.batteryReceiver, filter);
        }

        setupClickListeners();

        return view;
    }

    /**
     * Each listener is attached only when its view is present in the layout.
     */
    private void setupClickListeners() {
        if (this.viewAgreement != null) {
            this.viewAgreement.setOnClickListener((view) -> {
                onAgreementClick(this, view);
            });
        }

        if (this.viewAdManager != null) {
            this.viewAdManager.setOnClickListener((view) -> {
                onAdClick(this, view);
            });
        }

         if (this.imagePicture != null) {
             this.imagePicture.setOnClickListener((view) -> {
                 onPictureClick(this, view);
             });
         }

        if (this.imagePopWin != null) {
            this.imagePopWin.setOnClickListener((view) -> {
                onPopWinClick(this, view);
            });
        }
    }

     /**
      * requireContext throws if the fragment is no longer attached when the click arrives.
      */
     private static final void onPictureClick(MainFragment fragment, View view) {
         fragment.startActivity(new Intent(fragment.requireContext(), PictureSelectorActivity.class));
     }

     private static final void onAdClick(MainFragment fragment, View view) {
         AdDisplayController.INSTANCE.showAd(fragment.requireActivity());
     }

     private static final void onAgreementClick(MainFragment fragment, View view) {
         fragment.startActivity(new Intent(fragment.requireContext(), AgProtocolActivity.class));
     }

     private static final void onPopWinClick(MainFragment fragment, View view) {
         fragment.startActivity(new Intent(fragment.requireContext(), PopWinActivity.class));
     }

     /**
      * Marks the root view for redraw and asks for a new layout pass. It throws if the view has
      * already been destroyed.
      */
     private static final void refreshLayout(MainFragment fragment) {
         fragment.requireView().invalidate();
         fragment.requireView().requestLayout();
     }

    private void updateBatteryPercent() {
        // Maps a whole-number percent onto the wave's 0–1 range. For example, 76 gives a progress
        // of 0.76 and the label "76%".
        int percent = DeviceIdentifiers.getBatteryPercent(this.getContext());
        if (this.waveHeader != null) {
            this.waveHeader.setProgress(percent / 100.0F);
        }

        if (this.tvPercent != null) {
            this.tvPercent.setText(percent + "%");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the relayout until the current message has been handled. The battery
        // values are still updated right away on the line below.
        this.requireView().post(() -> {
            refreshLayout(this);
        });
        this.updateBatteryPercent();
    }

    @Override
    public void onDestroyView() {
        // Unregistering depends on getActivity being non-null here, just as registering did.
        // Android throws IllegalArgumentException when a receiver that was never registered is
        // unregistered.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            activity.unregisterReceiver(this.batteryReceiver);
        }
        super.onDestroyView();
    }

    /**
     * An inner class, so each broadcast writes straight into the enclosing fragment's CPBar
     * fields.
     */
    private final class BatteryReceiver extends BroadcastReceiver {
        /** XORs the data in place with the repeating key. */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // As in the outer class, the bound reduces to data.length, and the key index wraps to
            // 0.
            while (i < BatteryReceiver.class.getName().length() + length
                    - BatteryReceiver.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decodeString(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            if (intent != null) {
                if (intent.getIntExtra(decodeString(new byte[]{}, new byte[]{}), -1) != 2) {
                }

                Object systemService;
                // getLongProperty below needs a non-null context. With a null one, systemService
                // stays null and the call on it throws.
                if (context != null) {
                    systemService = context.getSystemService(decodeString(new byte[]{}, new byte[]{}));
                } else {
                    systemService = null;
                }

                // The charge counter is in microampere-hours.
                int cPower = (int)((BatteryManager)systemService).getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000;
                // Dividing by 10.0, multiplying by 10, casting to int and then doing integer
                // division by 10 amounts to truncating the extra divided by 10. For example, 325 →
                // 32.5 → 325.0 → 325 → 32. The default −1 → −1 → 0, because Java integer division
                // truncates toward zero.
                int temp = (int)((double)intent.getIntExtra(decodeString(new byte[]{}, new byte[]{}), -1) / 10.0D * 10) / 10;
                // Scales the extra down by 1000. For example, 4200 becomes 4.2, and the default −1
                // becomes −0.001.
                double power = (double)intent.getIntExtra(decodeString(new byte[]{}, new byte[]{}), -1) / 1000.0D;
                // Arrays.copyOf makes a one-element varargs array holding the boxed double for the
                // decoded format pattern.
                String powerStr = String.format(decodeString(new byte[]{}, new byte[]{}),
                        Arrays.copyOf(new Object[]{Double.valueOf(power)}, 1));

                // The first gauge gets the charge counter divided by 1000. The int cast binds
                // before the division, so 3,000,000 µAh shows as 3000.
                if (MainFragment.this.cpBarFirst != null) {
                    MainFragment.this.cpBarFirst.setContent(String.valueOf(cPower));
                }

                if (MainFragment.this.cpBarSecond != null) {
                    MainFragment.this.cpBarSecond.setContent(temp + decodeString(new byte[]{}, new byte[]{}));
                }

                if (MainFragment.this.cpBarThird != null) {
                    MainFragment.this.cpBarThird.setContent(powerStr + "");
                }

            }
        }
    }

    /**
     * Gives callers a factory in place of calling the constructor directly.
     */
    public static final class Companion {
        @NonNull
        public final MainFragment newInstance() {
            return new MainFragment();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored. The constructor only delegates to the private one, which
         * lets the static Companion field be built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
