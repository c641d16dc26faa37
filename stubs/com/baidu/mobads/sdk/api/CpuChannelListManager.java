/*
 * Stand-in for the news-feed ad SDK's channel list service (com.baidu.mobads.sdk.api.CpuChannelListManager),
 * which is not served. It answers loadChannelList through the listener on the main thread, from the channel
 * list it holds: empty until a test's own call to setChannels fills it.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CpuChannelListManager {
    private static final List<CpuChannelResponse> channels = new ArrayList<>();
    private static int requests;

    private final CpuChannelListListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface CpuChannelListListener {
        void onChannelListError(String errorMsg, int errorCode);

        void onChannelListLoaded(List<CpuChannelResponse> channels);
    }

    public CpuChannelListManager(Context context, CpuChannelListListener listener) {
        this.listener = listener;
    }

    /** Sets the channels the service answers with. */
    public static synchronized void setChannels(List<CpuChannelResponse> list) {
        channels.clear();
        channels.addAll(list);
    }

    /** How many channel lists were asked for. */
    public static synchronized int getRequestCount() {
        return requests;
    }

    /**
     * appId and channelType are ignored and nothing is fetched: the answer is a copy of the held
     * list, and onChannelListError is never called. The SDK requests the channel list for that app
     * and channel type.
     */
    public void loadChannelList(String appId, String channelType) {
        final List<CpuChannelResponse> answer;
        synchronized (CpuChannelListManager.class) {
            requests++;
            answer = new ArrayList<>(channels);
        }
        mainHandler.post(() -> listener.onChannelListLoaded(answer));
    }
}
