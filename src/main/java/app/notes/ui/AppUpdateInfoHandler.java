package app.notes.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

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
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) info;
        switch (this.index) {
            case 0:
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // A flexible update is tried first; an immediate one starts only when a
                    // flexible one is not allowed. Neither runs unless an update is available.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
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
                        try {
                            updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, mainActivity, MainActivity.UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException exception) {
                            exception.printStackTrace();
                            // A failed intent send falls back to handleUpdateFailure after the
                            // stack trace is printed.
                            mainActivity.handleUpdateFailure();
                        }
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                    }
                }
                break;
            default:
                // The two checks are independent; info matching both shows the prompt and then
                // starts an immediate update.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    this.activity.showCompleteUpdatePrompt();
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    MainActivity.startImmediateUpdate(this.activity, appUpdateInfo);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
