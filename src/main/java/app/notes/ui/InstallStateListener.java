package app.notes.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import com.calratro.mba_notes.activity.MainActivity;

/**
 * Install state listener for update tracking
 * Prompts for the restart once a flexible update has downloaded
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    /**
     * Holds only the activity; registered with the update manager in AppUpdateInfoHandler.
     */
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showCompleteUpdatePrompt();
        }
    }
}
