/*
 * Shows the privacy policy page in a WebView. Links stay inside the same WebView because a plain
 * WebViewClient is set. The Back key closes the screen.
 */
package com.calratro.mba_notes.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.calratro.mba_notes.R

class PrivacyAct : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_act)

        val webView = findViewById<WebView>(R.id.webView)
        val settings = webView.settings
        // JavaScript is turned on for the policy page, and the @SuppressLint above silences the
        // lint warning about that.
        settings.javaScriptEnabled = true

        // Create a WebViewClient object and set it as the webviewClient of the WebView
        webView.webViewClient = WebViewClient()
        // Load a webpage
        webView.loadUrl("https://notes-publisher.example/2024/05/mba-notes-privacy-policy.html")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
