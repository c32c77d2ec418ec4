package com.calratro.mba_notes.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calratro.mba_notes.R
import java.io.File
import app.notes.ui.FileItemClickListener

/**
 * Lists the files saved under the notes folder and passes item clicks to FileItemClickListener. It
 * also loads a banner ad and an interstitial ad.
 */
class FilesAct : AppCompatActivity() {
    //banner ads
    var adView: AdView? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var realativel: RelativeLayout
    private var emptyView: TextView? = null
    @JvmField var fileList: ListView? = null
    val fileNames = ArrayList<String>()
    private val filePaths = ArrayList<String>()
    companion object {
        /** The folder the notes are downloaded to (MainDownload) and listed from. */
        fun notesFolder() = File(Environment.getExternalStorageDirectory().absolutePath.toString()+ "/Android/data/com.example.mba_notes/files/mba_notes")
    }

    @SuppressLint("SdCardPath")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list_gui)
        realativel = findViewById(R.id.ad_container)
        emptyView = findViewById(R.id.emtyview)

        // Pads the ad container by the system bar insets. Returning CONSUMED stops the insets from
        // reaching its child views.
        ViewCompat.setOnApplyWindowInsetsListener(realativel) { adContainer, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            adContainer.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom,
                left = systemBars.left,
                right = systemBars.right
            )
            WindowInsetsCompat.CONSUMED
        }
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = this.getString(R.string.banner_ad_unit_id)
        MobileAds.initialize(this@FilesAct) { }
        // Set the adView to the banner_ad_view ad
        this.adView = findViewById(R.id.adView)
        // Load the banner_ad_view ad
        val adRequest = AdRequest.Builder().build()
        this.adView!!.loadAd(adRequest)

        InterstitialAd.load(this, getString(R.string.interstitial_id),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The interstitialAd reference can be used to display the ad.
                    this@FilesAct.interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            }
        )
        val folder = notesFolder()
        var files: Array<File>? = null

        try {
            // When offline, the list is hidden and the empty view is shown, but the local files are
            // still listed.
            fileList = findViewById(R.id.listview1)
            // Get a reference to the ConnectivityManager object
            val connectivityManager: ConnectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Check if the device is connected to the internet
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )?.state == NetworkInfo.State.CONNECTED
            ) {
                // The device is connected to the internet
                fileList!!.visibility = View.VISIBLE
            } else {
                // The device is not connected to the internet
                emptyView!!.visibility = View.VISIBLE
                fileList!!.visibility = View.GONE
            }

            // listFiles() returns null when the folder does not exist or cannot be read: no files.
            files = folder.listFiles() ?: arrayOf()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure above ends onCreate here, so the list gets no adapter and no click
            // handling.
            return
        }

        try {
            //Files Listing Code
            //Set Adapter
            fileNames.clear()
            for (file in files!!) {
                val fileName: String = file.name
                val filePath: String = file.getPath()
                // fileNames and filePaths are filled in the same loop. Index i in each therefore
                // refers to the same file as files[i].
                filePaths.add(filePath)
                fileNames.add(fileName)
            }

            // The adapter wraps fileNames itself, so its positions line up with the files array
            // given to the click listener.
            val arrayAdapter = ArrayAdapter(
                this@FilesAct,
                android.R.layout.simple_dropdown_item_1line, fileNames
            )
            arrayAdapter.notifyDataSetChanged()
            fileList!!.adapter = arrayAdapter

            // Refresh the list
            fileList!!.invalidateViews()
            // This is empty when the folder is missing or holds no files.
            if (arrayAdapter.isEmpty) {
                Toast.makeText(
                    this@FilesAct,
                    "No files downloaded", Toast.LENGTH_SHORT
                ).show()
            }
            val itemClickListener =
                FileItemClickListener(files!!, this@FilesAct, arrayAdapter)
            fileList!!.onItemClickListener = itemClickListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
