package app.notes.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.calratro.mba_notes.activity.MainActivity;

/**
 * App update info handler for MainActivity
 * Handles update info callback and installation flow
 */
public final class AppUpdateInfoHandler extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * 0 checks which update type to start; any other value checks the install status and the
     * availability for a prompt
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
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) info;
        switch (handlerType) {
            case 0:
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                if (appUpdateInfo.updateAvailability() == 2) {
                    // Type 0 is tried first; type 1 starts only when type 0 is not allowed. Neither
                    // runs unless an update is available (2).
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        MainActivity mainActivity = this.activity;
                        AppUpdateManager updateManager = mainActivity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        InstallStateListener stateListener = mainActivity.installStateUpdatedListener;
                        if (stateListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("installStateUpdatedListener");
                            throw null;
                        }
                        // The state listener is registered before the flow starts, so it is in place
                        // for the first state change.
                        updateManager.registerListener(stateListener);
                        MainActivity activity = this.activity;
                        try {
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            AppUpdateManager manager = activity.appUpdateManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            manager.startUpdateFlowForResult(appUpdateInfo, 0, activity, MainActivity.UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException exception) {
                            exception.printStackTrace();
                            // A failed intent send falls back to handleUpdateFailure after the
                            // stack trace is printed.
                            activity.handleUpdateFailure();
                        }
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // The two checks are independent; info matching both shows the prompt and then
                // starts an immediate update.
                if (appUpdateInfo.installStatus() == 11) {
                    int mainActivityDefault = MainActivity.defaultCode;
                    MainActivity mainActivity = this.activity;
                    mainActivity.showCompleteUpdatePrompt();
                }
                if (appUpdateInfo.updateAvailability() == 3) {
                    MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
