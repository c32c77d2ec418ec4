/*
 * Sends a typed request by mail. The send button trims the text and refuses an empty one with a
 * short toast. Otherwise it hands the text, a subject and the address from string resources to a
 * mail app.
 */
package com.calratro.mba_notes.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calratro.mba_notes.R

/** Asks for notes the app lacks: the typed request goes out by mail. */
class ReqAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.req_act)
        val requestText = findViewById<EditText>(R.id.requestText)
        findViewById<Button>(R.id.sendBtn).setOnClickListener {
            val request = requestText.text.toString().trim()
            // Text of only spaces trims to empty and is refused too.
            if (request.isEmpty()) {
                Toast.makeText(this, R.string.request_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // ACTION_SENDTO with a mailto URI reaches only apps that handle mailto; when none is
            // installed, startActivity throws ActivityNotFoundException, which is caught below.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.request_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_subject))
                .putExtra(Intent.EXTRA_TEXT, request)
            try {
                startActivity(mail)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, R.string.no_mail_app, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
