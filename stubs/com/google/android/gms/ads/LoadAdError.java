// Stand-in for the ads SDK's load error (the SDK is not served here): every load ends in "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class LoadAdError {
    private LoadAdError() {
    }

    @Override
    public String toString() {
        return "No fill";
    }

    /** Stand-in only, not the SDK's: tells the caller, on the main thread as the SDK does, that no ad filled its request. */
    public static void noFill(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError()));
    }
}
