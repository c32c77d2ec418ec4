package app.notes.ui;

import Q3.s_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.l8;
import com.calratro.mba_notes.activity.MainDownload;

import x1.A0;
import x1.B0_2;
import x1.Z0_2;
import x1.r_2;

/**
 * Native ad loader for MainDownload activity
 * Loads a native ad once the ads SDK has been initialized
 */
public final class NativeAdLoader implements v1.b_2 {

    public final MainDownload activity;

    public NativeAdLoader(MainDownload downloadActivity) {
        this.activity = downloadActivity;
    }

    /**
     * Runs once the ads SDK reports initialization; the event itself is not read.
     */
    @Override
    public final void a(v1.a_2 event) {
        int downloadDefault = MainDownload.defaultCode;
        MainDownload downloadActivity = this.activity;
        T5.h_2.e(downloadActivity, "this$0");
        q1.c_2 adLoader = new q1.c_2(downloadActivity, downloadActivity.getString(2131820544));
        s_2 nativeAdLoadedListener = new s_2(6, downloadActivity);
        adLoader.b(nativeAdLoadedListener);
        // On load failure this hides the activity's ad container.
        AdHideCallback hideAdListener = new AdHideCallback(downloadActivity);
        adLoader.c(hideAdListener);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            H8 nativeAdOptions = new H8(4, false, -1, false, 1, null, false, 0, 0, false, 0);
            adLoader.b.S1(nativeAdOptions);
        } catch (RemoteException exception) {
            // A failure setting options is only logged; loading continues without them.
            B1.l_2.j("Failed to specify native ad options", exception);
        }

        q1.d_2 nativeAdLoader = adLoader.a();
        A0 adRequestBuilder = new A0();
        String testDeviceId = "YOUR_TEST_DEVICE_ID";
        adRequestBuilder.d.add(testDeviceId);

        B0_2 adRequest = new B0_2(adRequestBuilder);
        Context context = nativeAdLoader.a;
        M7.a(context);

        // Only when both flags are true is the load handed to a background executor; otherwise it
        // is sent directly. Either way exactly one request is made for this event.
        if ((Boolean) l8.c.s() && ((Boolean) r_2.d.c.a(M7.La)).booleanValue()) {
            B1.c_2.b.execute(new cu(nativeAdLoader, 20, adRequest));
            return;
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            nativeAdLoader.b.r0(Z0_2.a(context, adRequest));
        } catch (RemoteException exception) {
            B1.l_2.g("Failed to load ad.", exception);
        }
    }
}
