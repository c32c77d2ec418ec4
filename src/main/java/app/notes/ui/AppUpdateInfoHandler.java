package app.notes.ui;

import android.content.IntentSender;

import com.calratro.mba_notes.activity.MainActivity;

/**
 * App update info handler for MainActivity
 * Handles update info callback and installation flow
 */
public final class AppUpdateInfoHandler extends T5.i implements S5.l_2 {

    /**
     * 0 checks which update type to start; any other value checks the b and a codes for a prompt
     * or an immediate update.
     */
    public final int index;
    public final MainActivity activity;

    public AppUpdateInfoHandler(MainActivity mainActivity, int handlerIndex) {
        super(1);
        this.index = handlerIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object info) {
        int handlerType = this.index;
        V2.a_2 appUpdateInfo = (V2.a_2) info;
        switch (handlerType) {
            case 0:
                T5.h_2.e(appUpdateInfo, "appUpdateInfo");
                if (appUpdateInfo.a == 2) {
                    // Type 0 is tried first; type 1 starts only when type 0 yields null. Neither
                    // runs unless a equals 2.
                    if (appUpdateInfo.a(V2.n_2.a(0)) != null) {
                        MainActivity mainActivity = this.activity;
                        V2.e_2 updateManager = mainActivity.appUpdateManager;
                        if (updateManager == null) {
                            T5.h_2.i("appUpdateManager");
                            throw null;
                        }
                        InstallStateListener stateListener = mainActivity.installStateUpdatedListener;
                        if (stateListener == null) {
                            T5.h_2.i("installStateUpdatedListener");
                            throw null;
                        }
                        // The state listener is registered, under the manager's lock, before the
                        // flow starts, so it is in place for the first state change.
                        synchronized (updateManager) {
                            updateManager.b.a(stateListener);
                        }
                        MainActivity activity = this.activity;
                        try {
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            V2.e_2 manager = activity.appUpdateManager;
                            if (manager == null) {
                                T5.h_2.i("appUpdateManager");
                                throw null;
                            }
                            V2.e_2.b(appUpdateInfo, 0, activity);
                        } catch (IntentSender.SendIntentException exception) {
                            exception.printStackTrace();
                            // A failed intent send falls back to handleUpdateFailure after the
                            // stack trace is printed.
                            activity.handleUpdateFailure();
                        }
                    } else if (appUpdateInfo.a(V2.n_2.a(1)) != null) {
                        MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                    }
                }
                break;
            default:
                T5.h_2.e(appUpdateInfo, "appUpdateInfo");
                // The two checks are independent; info matching both shows the prompt and then
                // starts an immediate update.
                if (appUpdateInfo.b == 11) {
                    int mainActivityDefault = MainActivity.defaultCode;
                    MainActivity mainActivity = this.activity;
                    mainActivity.showCompleteUpdatePrompt();
                }
                if (appUpdateInfo.a == 3) {
                    MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                }
                break;
        }
        return H5.i.a;
    }
}
