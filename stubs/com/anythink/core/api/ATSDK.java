/*
 * Stand-in for the AnyThink ad SDK's entry point (com.anythink.core.api.ATSDK), not served.
 * init() keeps the app's ids; every load of the stand-in answers
 * through its listener on the main thread, with an ad or, after a test's own setNoFill(true),
 * with a no-fill error.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ATSDK {
    private static String appId;
    private static String appKey;
    private static boolean noFill;
    private static final Map<Context, Set<String>> loaded = new WeakHashMap<>();

    private ATSDK() {}

    /**
     * Only keeps the ids, which nothing here reads; the SDK's init also sets up its ad networks.
     */
    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    /** For tests: while set, every load answers with a no-fill error. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /** Whether a load made now is filled. */
    public static boolean fills() {
        return !noFill;
    }

    /** The error a load answers when it is not filled. */
    public static AdError noFillError(String placementId) {
        return new AdError("4001", "no fill for placement " + placementId);
    }

    /** Runs the answer on the main thread, after the caller's own work. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * The ads loaded for the application, each named by its kind and placement: like the SDK, a loaded ad
     * belongs to its placement, whichever instance loaded it.
     */
    public static Set<String> loadedAds(Context appContext) {
        synchronized (loaded) {
            Set<String> ads = loaded.get(appContext);
            if (ads == null) {
                ads = new HashSet<>();
                loaded.put(appContext, ads);
            }
            return ads;
        }
    }
}
