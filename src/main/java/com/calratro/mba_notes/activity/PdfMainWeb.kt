/*
 * Loads the extra url into a JavaScript-enabled WebView, hiding the progress indicator once the
 * page finishes, and loads an interstitial ad handed to InterstitialLoadHandler. The menu's
 * download item forwards the same url and name extras to MainDownload. Leaving with back shows the
 * interstitial when interstitialAd holds one.
 */
package com.calratro.mba_notes.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.calratro.mba_notes.R
import app.notes.ui.InterstitialLoadHandler

/** Reads a note online (extras "url" and "name"); its Download action saves it through MainDownload. */
class PdfMainWeb : AppCompatActivity() {
    /**
     * Null until assigned; onBackPressed shows it only when set.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_main_web)
        title = intent.getStringExtra("name")
        val progress = findViewById<CircularProgressIndicator>(R.id.progress)
        val webView = findViewById<WebView>(R.id.webView)
        // The lint warning about enabling JavaScript is suppressed on onCreate above.
        webView.settings.javaScriptEnabled = true
        // The indicator shows until the page has finished loading.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progress.visibility = View.GONE
            }
        }
        // A missing url extra throws here.
        webView.loadUrl(intent.getStringExtra("url")!!)
        InterstitialAd.load(this, getString(R.string.interstitial_id), AdRequest.Builder().build(),
            InterstitialLoadHandler(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_main_web, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.download) {
            return super.onOptionsItemSelected(item)
        }
        // The extras are passed on as received, so MainDownload gets the same url and name;
        // MainDownload throws when name is missing.
        startActivity(Intent(this, MainDownload::class.java)
            .putExtra("url", intent.getStringExtra("url"))
            .putExtra("name", intent.getStringExtra("name")))
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        interstitialAd?.show(this)
        finish()
    }
}
