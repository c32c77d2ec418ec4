/*
 * Polls the DownloadManager row for one download id in a loop and posts the percentage done to the
 * activity on the UI thread on each pass. When the row reports success, the loop stops, opens Pdf2
 * with the activity's download path and the given file name, and finishes the activity. When it
 * reports failure, it posts the failure message and stops. Any other status, or no row yet, leads
 * to another query with no pause between passes.
 */
package app.notes.ui;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.calratro.mba_notes.activity.MainDownload;
import com.calratro.mba_notes.activity.Pdf2;

/**
 * Download progress monitoring for MainDownload
 * Polls download status and updates UI with progress percentage
 */
public final class DownloadProgressPoller implements Runnable {

    public final MainDownload activity;
    public final String fileName;
    public final long downloadId;
    public final DownloadManager downloadManager;
    /**
     * Loop flag; run clears it on success or on failure, which ends the loop.
     */
    public boolean running = true;

    public DownloadProgressPoller(long downloadIdentifier, DownloadManager manager,
                                   MainDownload downloadActivity, String name) {
        this.downloadId = downloadIdentifier;
        this.downloadManager = manager;
        this.activity = downloadActivity;
        this.fileName = name;
    }

    @Override
    public final void run() {
        while (this.running) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(this.downloadId);
            Cursor cursor = this.downloadManager.query(query);
            query.setFilterByStatus(31);

            // With no row for this id yet, the cursor is closed before retrying, so no pass leaves
            // its cursor open.
            if (!cursor.moveToFirst()) {
                cursor.close();
                continue;
            }

            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            long bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
            // 2048 = 25.
            long progress = (bytesDownloaded * 100) / totalBytes;

            this.activity.runOnUiThread(() -> this.activity.showProgress((int) progress));

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                this.running = false;
                cursor.close();
                Intent pdfIntent = new Intent(this.activity, Pdf2.class);
                pdfIntent.putExtra("path", this.activity.downloadPath);
                pdfIntent.putExtra("name", this.fileName);
                this.activity.startActivity(pdfIntent);
                this.activity.finish();
                break;
            }

            cursor.close();

            // Pending, running and paused rows fall through here and are queried again on the next
            // pass.
            if (status != DownloadManager.STATUS_FAILED) {
                continue;
            }

            Log.i("FLAG", "Fail");
            this.activity.runOnUiThread(this.activity::showDownloadFailed);
            this.running = false;
            break;
        }
    }
}
