/*
 * Sets up the home screen: each of six buttons gets a MainActivityClickListener with its position,
 * the menu opens FilesAct or PrivacyAct, and a banner and an interstitial ad load. Play Core's
 * AppUpdateManager is asked for update info in onCreate and again in each onResume, and the answer
 * goes through CallbackForwarder to an AppUpdateInfoHandler built with this activity. HomeTest
 * expects the onCreate check to open the flexible flow's confirmation, or the immediate flow when
 * only that type is allowed. It expects the onResume check to prompt for an update that downloaded
 * meanwhile.
 */
package com.calratro.mba_notes.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.calratro.mba_notes.R
import app.notes.ui.AppUpdateInfoHandler
import app.notes.ui.CallbackForwarder
import app.notes.ui.InstallStateListener
import app.notes.ui.InterstitialLoadHandler
import app.notes.ui.MainActivityClickListener

/**
 * Home screen: six buttons into the app's screens, a menu for the downloaded files and the privacy policy, and
 * the in-app update through Play Core.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Public and reassignable so HomeTest can put Play Core's FakeAppUpdateManager here after
     * setup; onResume, onDestroy and startImmediateUpdate all read the field, so they then reach
     * the replacement.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var installStateUpdatedListener: InstallStateListener

    companion object {
        const val UPDATE_REQUEST_CODE = 100

        /** Starts the IMMEDIATE update flow; one that can't start is reported to the user. */
        @JvmStatic
        fun startImmediateUpdate(activity: MainActivity, info: AppUpdateInfo) {
            // startUpdateFlowForResult throws SendIntentException when the flow's intent can't be
            // sent; the failure is logged and shown as a long toast instead of ending the app.
            try {
                activity.appUpdateManager.startUpdateFlowForResult(
                    info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                activity.handleUpdateFailure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The position of each button is the index MainActivityClickListener acts on.
        intArrayOf(R.id.notesBtn, R.id.newBooksBtn, R.id.subjectsBtn, R.id.requestBtn, R.id.booksBtn, R.id.requestedBtn)
            .forEachIndexed { index, id ->
                findViewById<Button>(id).setOnClickListener(MainActivityClickListener(this, index))
            }
        // The initialisation callback is empty; the one adRequest is shared by the banner and the
        // interstitial load below.
        MobileAds.initialize(this@MainActivity) { }
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, InterstitialLoadHandler(this, 1))

        // onResume follows onCreate and reads this field, so it must be set here; reading an unset
        // lateinit would throw.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        installStateUpdatedListener = InstallStateListener(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarder(AppUpdateInfoHandler(this, 0), 0))
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarder(AppUpdateInfoHandler(this, 1), 1))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so install-state updates stop reaching this
        // activity once it is gone.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }

    /** The update has downloaded: the prompt's action installs it and restarts the app. */
    fun showCompleteUpdatePrompt() {
        // LENGTH_INDEFINITE keeps the prompt on screen until its action is taken or it is
        // dismissed.
        Snackbar.make(findViewById(android.R.id.content), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.update_restart, MainActivityClickListener(this, 6))
            .show()
    }

    fun handleUpdateFailure() {
        Toast.makeText(this, R.string.update_failed, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true after starting a screen, marking the item handled; any other item goes to
        // super.
        when (item.itemId) {
            R.id.files -> startActivity(Intent(this, FilesAct::class.java))
            R.id.privacy -> startActivity(Intent(this, PrivacyAct::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
