/*
 * An abstract fragment that inflates the layout given to its constructor and then hands the
 * created view to the subclass's initViews hook. It carries the same in-place XOR helper, which
 * builds the message string passed to the view check.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFragment extends Fragment {

    /**
     * The layout id goes to Fragment's constructor, so the framework's default onCreateView
     * inflates it and no subclass needs to override that method.
     */
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void initViews(@NonNull View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Preconditions.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
        // Subclasses bind their widgets in initViews, which runs once for each created view.
        initViews(view);
    }

    /**
     * Data bytes are XORed in place with the key repeated cyclically; a non-empty key is required
     * whenever data is non-empty.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The added and subtracted name lengths cancel, so the loop covers exactly dataLength
        // bytes.
        while (index < dataLength + BaseFragment.class.getName().length() - BaseFragment.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            ++index;
            ++keyIndex;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] optimizedBytes = xorBytes(data, key);
        return new String(optimizedBytes, StandardCharsets.UTF_8);
    }
}
