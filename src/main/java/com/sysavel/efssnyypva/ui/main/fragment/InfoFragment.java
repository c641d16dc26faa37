/*
 * Shows a tabbed list of content channels: the view holds a tab bar, a pager and an info button.
 * Creating the view builds a CpuChannelListManager with this fragment as its listener and requests
 * the channel list. A non-empty result becomes one NewsFragment per channel, carrying the channel
 * id as an argument and using the channel name as the tab title, and these are installed in the
 * pager through PageAdapter. An error or an empty result schedules another request 1500 ms later
 * on the pager. The firstLoad flag ends these retries once a list has arrived, and the info button
 * opens an InfoDialog.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuChannelListManager;
import com.baidu.mobads.sdk.api.CpuChannelResponse;
import com.google.android.material.tabs.TabLayout;
import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InfoDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The manager reports back only through onChannelListLoaded and onChannelListError on this
 * instance, which it receives in onCreateView.
 */
public final class InfoFragment extends Fragment implements CpuChannelListManager.CpuChannelListListener {
    /** 频道管理器 */
    @Nullable
    private CpuChannelListManager channelListManager;

    /** 信息按钮 */
    @Nullable
    private ImageView infoButton;

    /** 标签布局 */
    @Nullable
    private TabLayout tabLayout;

    /** 视图分页器 */
    @Nullable
    private ViewPager viewPager;

    @NonNull
    private final String title = decodeString(new byte[]{}, new byte[]{});

    /**
     * 第一次加载
     */
    private boolean firstLoad = true;

    /**
     * 页适配器，用于管理ViewPager下的页的显示
     */
    public static final class PageAdapter extends FragmentPagerAdapter {

        /**
         * 片段的引用
         */
        @NonNull
        private final List<Fragment> fragments;

        /**
         * 标题列表
         */
        @NonNull
        private final List<String> titles;

        /**
         * 页适配器
         *
         * @param fragmentManager      管理器
         * @param fragments 片段列表
         * @param titles    标题列表
         */
        public PageAdapter(
                @Nullable FragmentManager fragmentManager,
                @NonNull List<? extends Fragment> fragments,
                @NonNull List<String> titles
        ) {
            // With this behavior only the page on screen reaches RESUMED, and the other pages stop
            // at STARTED.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Preconditions.checkParameterNotNull(
                    fragments,
                    decodeAdapterString(new byte[]{}, new byte[]{})
            );
            Preconditions.checkParameterNotNull(
                    titles,
                    decodeAdapterString(new byte[]{}, new byte[]{})
            );
            // The signature allows null, but a manager is still required here, so callers must
            // pass one.
            Preconditions.checkNotNull(fragmentManager);

            // Both lists are kept as passed in, and getItem and getPageTitle index them at the
            // same position, so titles must line up with fragments and be at least as long.
            this.fragments = (List<Fragment>) fragments;
            this.titles = titles;
        }

        /** XORs data in place with the repeating key. */
        private static byte[] xorAdapterBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // The class-name terms cancel out, so the loop runs exactly data.length times, with j
            // wrapping over the key; for 5 data bytes and a 2-byte key the key indices are
            // 0,1,0,1,0.
            while (i < PageAdapter.class.getName().length() + dataLength - PageAdapter.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                // A non-empty data array needs a non-empty key, or key[0] is out of range; empty
                // data returns at once without reading the key.
                data[i] ^= key[j];
                i++;
                j++;
            }
            return data;
        }

        /**
         * The XOR changes the caller's array in place before the bytes are read as UTF-8.
         */
        public static String decodeAdapterString(byte[] data, byte[] key) {
            byte[] decoded = xorAdapterBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * 获取页数
         *
         * @return 当前页数
         */
        @Override
        public int getCount() {
            // The page count comes from fragments alone; titles is not consulted.
            return fragments.size();
        }

        /**
         * 根据位置获取片段对象
         *
         * @param position 位置
         * @return 该位置片段
         */
        @NonNull
        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        /**
         * 获取该位置的视图标题
         *
         * @param position 位置
         * @return 该位置片段对应标题
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(final int position) {
            return titles.get(position);
        }
    }

    private static final void showInfoDialog(InfoFragment fragment, View view) {
        Preconditions.checkParameterNotNull(fragment, decodeString(new byte[]{}, new byte[]{}));
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is clicked.
        FragmentActivity activity = fragment.requireActivity();
        Preconditions.checkValueNotNull(activity, decodeString(new byte[]{}, new byte[]{}));
        new InfoDialog(activity).show();
    }

    /**
     * 重试加载频道
     * <p>
     * 该方法作为延迟的通知，用于重试当前应用的频道加载
     */
    private static final void retryLoadChannels(final InfoFragment fragment) {
        // This is the target of the delayed retries, and it goes through loadChannels so the
        // firstLoad guard still applies.
        Preconditions.checkParameterNotNull(fragment, decodeString(new byte[]{}, new byte[]{}));
        fragment.loadChannels();
    }

    /**
     * 设置视图分页
     *
     * @param fragment   Fragment to setup.
     * @param fragments Fragment list.
     * @param titles    Title list.
     */
    private static final void setupViewPager(
            final InfoFragment fragment,
            List fragments,
            List titles
    ) {
        Preconditions.checkParameterNotNull(fragment, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fragments, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(titles, decodeString(new byte[]{}, new byte[]{}));

        // Setup view pager and tab layout.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        PageAdapter pagerAdapter = new PageAdapter(fragmentManager, fragments, titles);
        if (fragment.viewPager != null) {
            fragment.viewPager.setAdapter(pagerAdapter);
        }
        if (fragment.tabLayout != null) {
            // This runs after setAdapter so the tabs are built from the adapter's getPageTitle
            // values.
            fragment.tabLayout.setupWithViewPager(fragment.viewPager);
        }

        // Register view page change listener.
        if (fragment.viewPager != null) {
            fragment.viewPager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                int position,
                                float positionOffset,
                                int positionOffsetPixels
                        ) {
                            // No operation.
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // No operation.
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // No Operation.
                        }
                    }
            );
        }
    }

    /** Requests the channel list until one has been loaded. */
    private final void loadChannels() {
        // Once a non-empty list has cleared firstLoad, pending retries reach this point and do
        // nothing; onCreateView sets the flag again for a new view.
        if (firstLoad) {
            // The manager only exists after onCreateView, so this cannot be called before the view
            // is created.
            Preconditions.checkNotNull(this.channelListManager);
            this.channelListManager.loadChannelList(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Preconditions.checkParameterNotNull(context, decodeString(new byte[]{}, new byte[]{}));
        super.onAttach(context);
    }

    @Override
    public void onChannelListError(@Nullable String errorMsg, int errorCode) {
      new StringBuilder().append(decodeString(new byte[]{}, new byte[]{})).append(errorMsg).append(decodeString(new byte[]{}, new byte[]{})).append(errorCode);
        if (this.viewPager != null) {
            // The retry is posted on the pager and runs 1500 ms later; with no pager, no retry is
            // scheduled.
            this.viewPager.postDelayed(() -> retryLoadChannels(this), 1500L);
        }
    }

    @Override
    public void onChannelListLoaded(@Nullable List<CpuChannelResponse> channels) {
      new StringBuilder().append(decodeString(new byte[]{}, new byte[]{})).append(channels != null ? channels.size() : null);
        // A null list and an empty list both count as a failed load and take the same retry path.
        if (channels == null || channels.size() < 1) {
            if (this.viewPager != null) {
                this.viewPager.postDelayed(() -> retryLoadChannels(this), 1500L);
            }

        } else {
            int channelsSize = channels.size();
            List fragmentTitles = new ArrayList();
            List fragments = new ArrayList();
            if (channelsSize > 0) {
                int i = 0;

                // The flag is cleared before the pages are built, so any retry already posted
                // turns into a no-op.
                firstLoad = false;
                do {
                    // Pages and titles are added at the same index; channels (id 3, "A") and (id
                    // 7, "B") yield pages with arguments 3 and 7 and titles "A", "B".
                    CpuChannelResponse cpuChannel = channels.get(i);
                    int channelId = cpuChannel.getChannelId();
                    String channelName = cpuChannel.getChannelName();
                    Fragment newsFragment = new NewsFragment();
                    Bundle args = new Bundle();
                    args.putInt(decodeString(new byte[]{}, new byte[]{}), channelId);
                    newsFragment.setArguments(args);
                    fragments.add(newsFragment);
                    // The channel name must be non-null, since it becomes the tab title.
                    Preconditions.checkValueNotNull(channelName, decodeString(new byte[]{}, new byte[]{}));
                    fragmentTitles.add(channelName);
                    ++i;
                } while(i < channelsSize);
            }

            if (this.viewPager != null) {
                // Setup is posted to the pager's message queue, so the adapter is installed only
                // after both lists are complete.
                this.viewPager.post(() -> setupViewPager(this, fragments, fragmentTitles));
            }

        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Preconditions.checkParameterNotNull(inflater, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.llLl1lLlLll11lL, container, false);
        this.tabLayout = view.findViewById(R.id.nmnNnmmnNnNnNnnNnN);
        this.viewPager = view.findViewById(R.id.l11lllL1lL1lL1l);
        this.infoButton = view.findViewById(R.id.mnmMmMnmmnmmmMm);
        decodeString(new byte[]{}, new byte[]{});
        // The manager gets the application context, which keeps it from holding a reference to the
        // activity.
        Context appContext = this.requireContext().getApplicationContext();
        // A fresh manager is made for each view, and this fragment is registered as its listener.
        this.channelListManager = new CpuChannelListManager(appContext, this);
        if (this.infoButton != null) {
            this.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    showInfoDialog(InfoFragment.this, view);
                }
            });
        }

        // Resetting the flag makes a recreated view request its channels again, even after an
        // earlier successful load.
        this.firstLoad = true;
        this.loadChannels();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** XORs data in place with the repeating key. */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // Same in-place repeating-key XOR as in PageAdapter: it runs data.length times and needs a
        // non-empty key when data is non-empty.
        while (i < InfoFragment.class.getName().length() + dataLength - InfoFragment.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @NonNull
    public static final InfoFragment.Companion Companion = new InfoFragment.Companion(null);
    public static final class Companion {
        @NonNull
        public final InfoFragment newInstance() {
            return new InfoFragment();
        }

        private Companion() {
        }

        /**
         * The marker parameter is ignored, and the call just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
