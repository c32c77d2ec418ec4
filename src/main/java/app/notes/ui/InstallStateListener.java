package app.notes.ui;

import com.calratro.mba_notes.activity.MainActivity;

/**
 * Install state listener for update tracking
 * Minimal implementation - holds reference to activity
 */
public final class InstallStateListener {
    /**
     * Holds only the activity; registered with the update manager in AppUpdateInfoHandler.
     */
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
