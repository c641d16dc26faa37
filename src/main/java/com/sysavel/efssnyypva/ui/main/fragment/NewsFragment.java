/*
 * Shows one news channel page. The channel id is read from the fragment's arguments under a key
 * from InfoFragment.decodeString and formatted into the news_channel string.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sysavel.efssnyypva.R;

/** One news channel's page: shows the channel InfoFragment gives it. */
public final class NewsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // requireArguments throws IllegalStateException when the fragment was made without
        // arguments. getInt returns 0 when the key is missing.
        int channelId = requireArguments().getInt(InfoFragment.decodeString(new byte[]{}, new byte[]{}));
        TextView channelText = view.findViewById(R.id.tv_channel);
        channelText.setText(getString(R.string.news_channel, channelId));
        return view;
    }
}
