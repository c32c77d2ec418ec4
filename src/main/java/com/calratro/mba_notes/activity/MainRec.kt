/*
 * Shows a scrollable list of entries read from the bundled quotes.json asset, and chooses which
 * JSON array to load from integer extras on the launching intent. onCreate reads the "books",
 * "notes", "subNo" and "chNo" extras and maps them to an array key. It calls loadQuotes, which
 * refills the shared quotes list, and then hands that list to ChapterAdapter. The same method pads
 * the root layout for the system bars, starts loading an interstitial ad into exitAd, and hides
 * the list when neither mobile data nor Wi-Fi reports a connection. A search view in the options
 * menu passes each typed query to the adapter's filter, and a back press shows the loaded ad, if
 * there is one, before the activity finishes.
 */
package com.calratro.mba_notes.activity

import adapter.ChapterAdapter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calratro.mba_notes.R
import com.calratro.mba_notes.model.Model
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * An activity whose state is set up in a fixed order: onCreate fills quotes before it builds the
 * adapter, the options menu later reaches that adapter through the nullable field, and
 * onBackPressed reads exitAd, which the ad callback may or may not have set by then.
 */
class MainRec : AppCompatActivity() {
    /**
     * Bound in onCreate right after setContentView; it is lateinit, so using it before that throws
     * UninitializedPropertyAccessException. It is set to GONE when no network is reported, even
     * though its data comes from local assets.
     */
    private lateinit var recyleview: RecyclerView
    /**
     * Stays null until the last steps of onCreate; the search listener reaches it through ?. so a
     * query that arrives while it is null is ignored.
     */
    private var adapter: ChapterAdapter? = null
    /**
     * The one list that loadQuotes clears and refills. The same instance is passed to the
     * ChapterAdapter constructor, so at that moment it holds whatever the last loadQuotes call
     * left in it.
     */
    private val quotes = ArrayList<Model>()
    /**
     * The root view that receives the system bar padding in onCreate.
     */
    private lateinit var constraintlayout: ConstraintLayout
    /**
     * Looked up once in onCreate and later read with !!, so the layout must contain
     * R.id.no_internet_text or the offline branch throws.
     */
    private var noInternetText: TextView? = null
    @JvmField var exitAd: InterstitialAd? = null

    /**
     * Replaces the contents of quotes with the entries of the JSON array stored under key in
     * quotes.json, and reads and parses the file again on every call. If the key is missing, or an
     * element lacks "c", "cn" or "u", the JSONException is caught and printed. quotes then holds
     * only the entries added before the failure, which is none when the key itself is absent.
     */
    private fun loadQuotes(key: String) {
        try {
            // Clearing first makes each call a replacement rather than an append. When onCreate
            // calls this more than once, only the last key's entries remain, and a failing later
            // call leaves the list empty even if an earlier call succeeded.
            quotes.clear()
            // The inner try catches only IOException from opening or reading the asset; it prints
            // the trace and yields null for json.
            val json: String? = try {
                // Opened through applicationContext's AssetManager, so the file must sit at the
                // root of the app's assets under exactly this name.
                val inputStream: InputStream = applicationContext.assets.open("quotes.json")
                // The buffer is sized from available(), and a single read call fills it before the
                // stream is closed.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // The bytes are decoded as UTF-8 into one string that holds the whole file.
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            // The top-level JSON value must be an object; its names are the keys that onCreate
            // passes in, such as "books", "a1st" or "12s4".
            val obj = JSONObject(json)
            // getJSONArray throws JSONException when the name is absent or its value is not an
            // array. That jumps straight to the outer catch with quotes already cleared.
            val jsonArray = obj.getJSONArray(key)
            // Each element must be an object with an integer "c" and the strings "cn" and "u". For
            // example, if element 2 of a five-element array has no "u", elements 0 and 1 are
            // already in quotes and elements 2 to 4 are skipped.
            for (index in 0 until jsonArray.length()) {
                // A new Model is made for each element, so no instance is shared between list
                // entries.
                val model = Model()
                val jo_inside = jsonArray.getJSONObject(index)
                // All three values are read before any field is set, so an element with a missing
                // field leaves its Model unfilled, and that Model is never added.
                val c = jo_inside.getInt("c")
                val cn = jo_inside.getString("cn")
                val u = jo_inside.getString("u")
                // Model's c, cn and u are assigned straight from the JSON values, with no
                // conversion or checks.
                model.c = c
                model.cn = cn
                model.u = u
                // Entries are appended in array order, which is the order in which the adapter
                // receives them.
                quotes.add(model)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the whole screen in one pass: layout and view lookup, inset padding, an asynchronous
     * ad load, list selection from intent extras, a connectivity check, then the adapter. The
     * extras are checked in the order books, notes, subNo, and each match calls loadQuotes, which
     * clears the list first. If an intent carries more than one of them, the last matching extra
     * decides what is shown. When no extra matches, quotes stays empty and the adapter gets an
     * empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The views are looked up right after setContentView, and each id must exist in
        // R.layout.activity_main.
        recyleview = findViewById<RecyclerView>(R.id.recycleview)
        constraintlayout = findViewById<ConstraintLayout>(R.id.root_layout)
        noInternetText = findViewById<TextView>(R.id.no_internet_text)

        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do not
        // change its own size, so it can skip a full layout pass on those changes.
        recyleview.setHasFixedSize(true)
        // The root layout takes top and bottom padding equal to the system bar insets, which keeps
        // its content clear of those bars; updatePadding leaves the left and right padding as they
        // were.
        ViewCompat.setOnApplyWindowInsetsListener(constraintlayout){ v,insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBarInsets.top,
                bottom = systemBarInsets.bottom
            )
            // Returning CONSUMED stops these insets from being dispatched on to the layout's
            // children, so they do not add the same padding a second time.
            WindowInsetsCompat.CONSUMED
        }
        // InterstitialAd.load returns at once and reports through the callback later, so exitAd is
        // normally still null while the rest of onCreate runs. The ad unit id comes from
        // R.string.exitAd.
        val request: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            this.getString(R.string.exitAd),
            request,
            object : InterstitialAdLoadCallback() {
                // Stores the loaded ad for onBackPressed. A failed load triggers no override here
                // and leaves exitAd null.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    exitAd = interstitialAd
                }
            }
        )

        // A missing extra reads as NONE (0), which matches neither branch. A value of 1 loads the
        // "books" array and 2 loads the "anew" array.
        val books = intent.getIntExtra("books", NONE)
        if (books == 1) {
            loadQuotes("books")
        }
        // This is a separate if rather than an else, but books holds a single value, so at most
        // one of the two branches runs.
        if (books == 2) {
            loadQuotes("anew")
        }
        // The "notes" extra picks one of seven arrays, numbered 1 through 7. This runs after the
        // books check, so a match here replaces anything that books loaded.
        val notesname = intent.getIntExtra("notes", NONE)
        // The when has no else, so 0 from a missing extra, or any value outside 1 to 7, loads
        // nothing and keeps the current list.
        when (notesname) {
            1 -> {
                loadQuotes("a1st")
            }

            2 -> {
                loadQuotes("am")
            }

            3 -> {
                loadQuotes("af")
            }

            4 -> {
                loadQuotes("ah")
            }

            5 -> {
                loadQuotes("ai")
            }

            6 -> {
                loadQuotes("ag")
            }

            7 -> {
                loadQuotes("at")
            }
        }
        // subNo and chNo together name an array as subNo, the letter s, then chNo: for subNo 12
        // and chNo 4 the block for 12 runs and loads "12s4". Each key is written out as a literal
        // rather than built from the numbers, so a new chapter needs a new branch. Blocks exist
        // for subNo 1 through 49; any other value, including 0 when the extra is absent, loads
        // nothing here.
        val subno = intent.getIntExtra("subNo", NONE)
        // subNo 1 has branches for chNo 1 to 5 only, so subNo 1 with chNo 6 loads nothing; every
        // later block goes up to 6.
        if (subno == 1) {
            // chNo is read inside each subNo block, and its default NONE matches no branch, so a
            // subNo without a chNo loads nothing.
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("1s1")
                }

                2 -> {
                    loadQuotes("1s2")
                }

                3 -> {
                    loadQuotes("1s3")
                }

                4 -> {
                    loadQuotes("1s4")
                }

                5 -> {
                    loadQuotes("1s5")
                }
            }
        }
        // Same shape as the block above, but with six chapters: subNo 2 with chNo 3 loads "2s3".
        if (subno == 2) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("2s1")
                }

                2 -> {
                    loadQuotes("2s2")
                }

                3 -> {
                    loadQuotes("2s3")
                }

                4 -> {
                    loadQuotes("2s4")
                }

                5 -> {
                    loadQuotes("2s5")
                }

                6 -> {
                    loadQuotes("2s6")
                }
            }
        }
        // Each subNo test is its own if with no else, so the remaining tests still run after a
        // match. subNo holds one value, though, so at most one block loads anything.
        if (subno == 3) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("3s1")
                }

                2 -> {
                    loadQuotes("3s2")
                }

                3 -> {
                    loadQuotes("3s3")
                }

                4 -> {
                    loadQuotes("3s4")
                }

                5 -> {
                    loadQuotes("3s5")
                }

                6 -> {
                    loadQuotes("3s6")
                }
            }
        }

        // The blocks for subNo 2 through 49 share this six-branch shape; only the number in front
        // of s changes.
        if (subno == 4) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("4s1")
                }

                2 -> {
                    loadQuotes("4s2")
                }

                3 -> {
                    loadQuotes("4s3")
                }

                4 -> {
                    loadQuotes("4s4")
                }

                5 -> {
                    loadQuotes("4s5")
                }

                6 -> {
                    loadQuotes("4s6")
                }
            }
        }
        if (subno == 5) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("5s1")
                }

                2 -> {
                    loadQuotes("5s2")
                }

                3 -> {
                    loadQuotes("5s3")
                }

                4 -> {
                    loadQuotes("5s4")
                }

                5 -> {
                    loadQuotes("5s5")
                }

                6 -> {
                    loadQuotes("5s6")
                }
            }
        }
        if (subno == 6) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("6s1")
                }

                2 -> {
                    loadQuotes("6s2")
                }

                3 -> {
                    loadQuotes("6s3")
                }

                4 -> {
                    loadQuotes("6s4")
                }

                5 -> {
                    loadQuotes("6s5")
                }

                6 -> {
                    loadQuotes("6s6")
                }
            }
        }
        if (subno == 7) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("7s1")
                }

                2 -> {
                    loadQuotes("7s2")
                }

                3 -> {
                    loadQuotes("7s3")
                }

                4 -> {
                    loadQuotes("7s4")
                }

                5 -> {
                    loadQuotes("7s5")
                }

                6 -> {
                    loadQuotes("7s6")
                }
            }
        }
        if (subno == 8) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("8s1")
                }

                2 -> {
                    loadQuotes("8s2")
                }

                3 -> {
                    loadQuotes("8s3")
                }

                4 -> {
                    loadQuotes("8s4")
                }

                5 -> {
                    loadQuotes("8s5")
                }

                6 -> {
                    loadQuotes("8s6")
                }
            }
        }
        if (subno == 9) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("9s1")
                }
                2 -> {
                    loadQuotes("9s2")
                }
                3 -> {
                    loadQuotes("9s3")
                }
                4 -> {
                    loadQuotes("9s4")
                }

                5 -> {
                    loadQuotes("9s5")
                }
                6 -> {
                    loadQuotes("9s6")
                }
            }
        }
        // From subNo 10 on, keys start with two digits; subNo 10 with chNo 1 gives "10s1". Keys
        // are matched as whole names in the JSON object, so "10s1" and "1s1" are separate arrays.
        if (subno == 10) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("10s1")
                }

                2 -> {
                    loadQuotes("10s2")
                }
                3 -> {
                    loadQuotes("10s3")
                }
                4 -> {
                    loadQuotes("10s4")
                }

                5 -> {
                    loadQuotes("10s5")
                }
                6 -> {
                    loadQuotes("10s6")
                }
            }
        }
        if (subno == 11) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("11s1")
                }

                2 -> {
                    loadQuotes("11s2")
                }
                3 -> {
                    loadQuotes("11s3")
                }
                4 -> {
                    loadQuotes("11s4")
                }

                5 -> {
                    loadQuotes("11s5")
                }
                6 -> {
                    loadQuotes("11s6")
                }
            }
        }
        if (subno == 12) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("12s1")
                }

                2 -> {
                    loadQuotes("12s2")
                }

                3 -> {
                    loadQuotes("12s3")
                }
                4 -> {
                    loadQuotes("12s4")
                }

                5 -> {
                    loadQuotes("12s5")
                }
                6 -> {
                    loadQuotes("12s6")
                }
            }
        }
        if (subno == 13) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("13s1")
                }

                2 -> {
                    loadQuotes("13s2")
                }

                3 -> {
                    loadQuotes("13s3")
                }
                4 -> {
                    loadQuotes("13s4")
                }

                5 -> {
                    loadQuotes("13s5")
                }
                6 -> {
                    loadQuotes("13s6")
                }
            }
        }
        if (subno == 14) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("14s1")
                }

                2 -> {
                    loadQuotes("14s2")
                }

                3 -> {
                    loadQuotes("14s3")
                }
                4 -> {
                    loadQuotes("14s4")
                }

                5 -> {
                    loadQuotes("14s5")
                }
                6 -> {
                    loadQuotes("14s6")
                }
            }
        }
        if (subno == 15) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("15s1")
                }

                2 -> {
                    loadQuotes("15s2")
                }

                3 -> {
                    loadQuotes("15s3")
                }
                4 -> {
                    loadQuotes("15s4")
                }

                5 -> {
                    loadQuotes("15s5")
                }
                6 -> {
                    loadQuotes("15s6")
                }
            }
        }

        if (subno == 16) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("16s1")
                }

                2 -> {
                    loadQuotes("16s2")
                }

                3 -> {
                    loadQuotes("16s3")
                }
                4 -> {
                    loadQuotes("16s4")
                }

                5 -> {
                    loadQuotes("16s5")
                }
                6 -> {
                    loadQuotes("16s6")
                }
            }
        }

        if (subno == 17) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("17s1")
                }

                2 -> {
                    loadQuotes("17s2")
                }

                3 -> {
                    loadQuotes("17s3")
                }
                4 -> {
                    loadQuotes("17s4")
                }

                5 -> {
                    loadQuotes("17s5")
                }
                6 -> {
                    loadQuotes("17s6")
                }
            }
        }
        if (subno == 18) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("18s1")
                }

                2 -> {
                    loadQuotes("18s2")
                }

                3 -> {
                    loadQuotes("18s3")
                }
                4 -> {
                    loadQuotes("18s4")
                }

                5 -> {
                    loadQuotes("18s5")
                }
                6 -> {
                    loadQuotes("18s6")
                }
            }
        }
        if (subno == 19) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("19s1")
                }

                2 -> {
                    loadQuotes("19s2")
                }

                3 -> {
                    loadQuotes("19s3")
                }
                4 -> {
                    loadQuotes("19s4")
                }

                5 -> {
                    loadQuotes("19s5")
                }
                6 -> {
                    loadQuotes("19s6")
                }
            }
        }
        if (subno == 20) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("20s1")
                }

                2 -> {
                    loadQuotes("20s2")
                }

                3 -> {
                    loadQuotes("20s3")
                }
                4 -> {
                    loadQuotes("20s4")
                }

                5 -> {
                    loadQuotes("20s5")
                }
                6 -> {
                    loadQuotes("20s6")
                }
            }
        }
        if (subno == 21) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("21s1")
                }

                2 -> {
                    loadQuotes("21s2")
                }

                3 -> {
                    loadQuotes("21s3")
                }
                4 -> {
                    loadQuotes("21s4")
                }

                5 -> {
                    loadQuotes("21s5")
                }
                6 -> {
                    loadQuotes("21s6")
                }
            }
        }
        if (subno == 22) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("22s1")
                }

                2 -> {
                    loadQuotes("22s2")
                }

                3 -> {
                    loadQuotes("22s3")
                }
                4 -> {
                    loadQuotes("22s4")
                }

                5 -> {
                    loadQuotes("22s5")
                }
                6 -> {
                    loadQuotes("22s6")
                }
            }
        }
        if (subno == 23) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("23s1")
                }

                2 -> {
                    loadQuotes("23s2")
                }

                3 -> {
                    loadQuotes("23s3")
                }
                4 -> {
                    loadQuotes("23s4")
                }

                5 -> {
                    loadQuotes("23s5")
                }
                6 -> {
                    loadQuotes("23s6")
                }
            }
        }
        if (subno == 24) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("24s1")
                }

                2 -> {
                    loadQuotes("24s2")
                }

                3 -> {
                    loadQuotes("24s3")
                }
                4 -> {
                    loadQuotes("24s4")
                }

                5 -> {
                    loadQuotes("24s5")
                }
                6 -> {
                    loadQuotes("24s6")
                }
            }
        }
        if (subno == 25) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("25s1")
                }

                2 -> {
                    loadQuotes("25s2")
                }

                3 -> {
                    loadQuotes("25s3")
                }
                4 -> {
                    loadQuotes("25s4")
                }

                5 -> {
                    loadQuotes("25s5")
                }
                6 -> {
                    loadQuotes("25s6")
                }
            }
        }
        if (subno == 26) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("26s1")
                }

                2 -> {
                    loadQuotes("26s2")
                }

                3 -> {
                    loadQuotes("26s3")
                }
                4 -> {
                    loadQuotes("26s4")
                }

                5 -> {
                    loadQuotes("26s5")
                }
                6 -> {
                    loadQuotes("26s6")
                }
            }
        }

        if (subno == 27) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("27s1")
                }

                2 -> {
                    loadQuotes("27s2")
                }

                3 -> {
                    loadQuotes("27s3")
                }
                4 -> {
                    loadQuotes("27s4")
                }

                5 -> {
                    loadQuotes("27s5")
                }
                6 -> {
                    loadQuotes("27s6")
                }
            }
        }
        if (subno == 28) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("28s1")
                }

                2 -> {
                    loadQuotes("28s2")
                }

                3 -> {
                    loadQuotes("28s3")
                }
                4 -> {
                    loadQuotes("28s4")
                }

                5 -> {
                    loadQuotes("28s5")
                }
                6 -> {
                    loadQuotes("28s6")
                }
            }
        }
        if (subno == 29) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("29s1")
                }

                2 -> {
                    loadQuotes("29s2")
                }

                3 -> {
                    loadQuotes("29s3")
                }
                4 -> {
                    loadQuotes("29s4")
                }

                5 -> {
                    loadQuotes("29s5")
                }
                6 -> {
                    loadQuotes("29s6")
                }
            }
        }
        if (subno == 30) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("30s1")
                }

                2 -> {
                    loadQuotes("30s2")
                }

                3 -> {
                    loadQuotes("30s3")
                }
                4 -> {
                    loadQuotes("30s4")
                }

                5 -> {
                    loadQuotes("30s5")
                }
                6 -> {
                    loadQuotes("30s6")
                }
            }
        }
        if (subno == 31) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("31s1")
                }

                2 -> {
                    loadQuotes("31s2")
                }

                3 -> {
                    loadQuotes("31s3")
                }
                4 -> {
                    loadQuotes("31s4")
                }

                5 -> {
                    loadQuotes("31s5")
                }
                6 -> {
                    loadQuotes("31s6")
                }
            }
        }

        if (subno == 32) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("32s1")
                }

                2 -> {
                    loadQuotes("32s2")
                }

                3 -> {
                    loadQuotes("32s3")
                }
                4 -> {
                    loadQuotes("32s4")
                }

                5 -> {
                    loadQuotes("32s5")
                }
                6 -> {
                    loadQuotes("32s6")
                }
            }
        }
        if (subno == 33) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("33s1")
                }

                2 -> {
                    loadQuotes("33s2")
                }

                3 -> {
                    loadQuotes("33s3")
                }
                4 -> {
                    loadQuotes("33s4")
                }

                5 -> {
                    loadQuotes("33s5")
                }
                6 -> {
                    loadQuotes("33s6")
                }
            }
        }
        if (subno == 34) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("34s1")
                }

                2 -> {
                    loadQuotes("34s2")
                }

                3 -> {
                    loadQuotes("34s3")
                }
                4 -> {
                    loadQuotes("34s4")
                }

                5 -> {
                    loadQuotes("34s5")
                }
                6 -> {
                    loadQuotes("34s6")
                }
            }
        }

        if (subno == 35) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("35s1")
                }

                2 -> {
                    loadQuotes("35s2")
                }

                3 -> {
                    loadQuotes("35s3")
                }
                4 -> {
                    loadQuotes("35s4")
                }

                5 -> {
                    loadQuotes("35s5")
                }
                6 -> {
                    loadQuotes("35s6")
                }
            }
        }
        if (subno == 36) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("36s1")
                }

                2 -> {
                    loadQuotes("36s2")
                }

                3 -> {
                    loadQuotes("36s3")
                }
                4 -> {
                    loadQuotes("36s4")
                }

                5 -> {
                    loadQuotes("36s5")
                }
                6 -> {
                    loadQuotes("36s6")
                }
            }
        }
        if (subno == 37) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("37s1")
                }

                2 -> {
                    loadQuotes("37s2")
                }

                3 -> {
                    loadQuotes("37s3")
                }
                4 -> {
                    loadQuotes("37s4")
                }

                5 -> {
                    loadQuotes("37s5")
                }
                6 -> {
                    loadQuotes("37s6")
                }
            }
        }
        if (subno == 38) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("38s1")
                }

                2 -> {
                    loadQuotes("38s2")
                }

                3 -> {
                    loadQuotes("38s3")
                }
                4 -> {
                    loadQuotes("38s4")
                }

                5 -> {
                    loadQuotes("38s5")
                }
                6 -> {
                    loadQuotes("38s6")
                }
            }
        }
        if (subno == 39) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("39s1")
                }

                2 -> {
                    loadQuotes("39s2")
                }

                3 -> {
                    loadQuotes("39s3")
                }
                4 -> {
                    loadQuotes("39s4")
                }

                5 -> {
                    loadQuotes("39s5")
                }
                6 -> {
                    loadQuotes("39s6")
                }
            }
        }
        if (subno == 40) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("40s1")
                }

                2 -> {
                    loadQuotes("40s2")
                }

                3 -> {
                    loadQuotes("40s3")
                }
                4 -> {
                    loadQuotes("40s4")
                }

                5 -> {
                    loadQuotes("40s5")
                }
                6 -> {
                    loadQuotes("40s6")
                }
            }
        }

        if (subno == 41) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("41s1")
                }

                2 -> {
                    loadQuotes("41s2")
                }

                3 -> {
                    loadQuotes("41s3")
                }
                4 -> {
                    loadQuotes("41s4")
                }

                5 -> {
                    loadQuotes("41s5")
                }
                6 -> {
                    loadQuotes("41s6")
                }
            }
        }
        if (subno == 42) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("42s1")
                }

                2 -> {
                    loadQuotes("42s2")
                }

                3 -> {
                    loadQuotes("42s3")
                }
                4 -> {
                    loadQuotes("42s4")
                }

                5 -> {
                    loadQuotes("42s5")
                }
                6 -> {
                    loadQuotes("42s6")
                }
            }
        }
        if (subno == 43) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("43s1")
                }

                2 -> {
                    loadQuotes("43s2")
                }

                3 -> {
                    loadQuotes("43s3")
                }
                4 -> {
                    loadQuotes("43s4")
                }

                5 -> {
                    loadQuotes("43s5")
                }
                6 -> {
                    loadQuotes("43s6")
                }
            }
        }
        if (subno == 44) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("44s1")
                }

                2 -> {
                    loadQuotes("44s2")
                }

                3 -> {
                    loadQuotes("44s3")
                }
                4 -> {
                    loadQuotes("44s4")
                }

                5 -> {
                    loadQuotes("44s5")
                }
                6 -> {
                    loadQuotes("44s6")
                }
            }
        }
        if (subno == 45) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("45s1")
                }

                2 -> {
                    loadQuotes("45s2")
                }

                3 -> {
                    loadQuotes("45s3")
                }
                4 -> {
                    loadQuotes("45s4")
                }

                5 -> {
                    loadQuotes("45s5")
                }
                6 -> {
                    loadQuotes("45s6")
                }
            }
        }
        if (subno == 46) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("46s1")
                }

                2 -> {
                    loadQuotes("46s2")
                }

                3 -> {
                    loadQuotes("46s3")
                }
                4 -> {
                    loadQuotes("46s4")
                }

                5 -> {
                    loadQuotes("46s5")
                }
                6 -> {
                    loadQuotes("46s6")
                }
            }
        }

        if (subno == 47) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("47s1")
                }

                2 -> {
                    loadQuotes("47s2")
                }

                3 -> {
                    loadQuotes("47s3")
                }
                4 -> {
                    loadQuotes("47s4")
                }

                5 -> {
                    loadQuotes("47s5")
                }
                6 -> {
                    loadQuotes("47s6")
                }
            }
        }
        if (subno == 48) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("48s1")
                }

                2 -> {
                    loadQuotes("48s2")
                }

                3 -> {
                    loadQuotes("48s3")
                }
                4 -> {
                    loadQuotes("48s4")
                }

                5 -> {
                    loadQuotes("48s5")
                }
                6 -> {
                    loadQuotes("48s6")
                }
            }
        }
        // subNo 49 is the last block. A higher subNo fails every test and leaves quotes as the
        // books and notes checks left it.
        if (subno == 49) {
            val chNo = intent.getIntExtra("chNo", NONE)
            when (chNo) {
                1 -> {
                    loadQuotes("49s1")
                }

                2 -> {
                    loadQuotes("49s2")
                }

                3 -> {
                    loadQuotes("49s3")
                }
                4 -> {
                    loadQuotes("49s4")
                }

                5 -> {
                    loadQuotes("49s5")
                }
                6 -> {
                    loadQuotes("49s6")
                }
            }
        }

        // The connectivity check only controls visibility. The list was already loaded from assets
        // before this runs, whatever the result.
        val conMan = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkInfo can return null when the device lacks that network type. ?.state then
        // gives null, which the test below treats the same as not connected.
        val mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state

        // Wi-Fi is only queried when the mobile network is not connected
        if(mobile != NetworkInfo.State.CONNECTED && conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state != NetworkInfo.State.CONNECTED) {
            // Show the "No Internet" message and hide RecyclerView
            noInternetText!!.visibility = View.VISIBLE
            // GONE removes the list from layout, not just from drawing. noInternetText is only
            // ever made visible here; the else branch leaves it as the layout set it.
            recyleview.visibility = View.GONE
        } else {
            // Show RecyclerView
            recyleview.visibility = View.VISIBLE
        }

        // LinearLayoutManager(this) lays the items out in a single vertical column by default.
        val manager = LinearLayoutManager(this)

        // RecyclerView lays out no items until it has a layout manager, so this is set before the
        // adapter is attached.
        recyleview.layoutManager = manager
        // The adapter is built only after the list is final, and it receives the same quotes
        // instance. Later filtering goes through this adapter rather than through quotes.
        adapter = ChapterAdapter(this, quotes)
        recyleview.adapter = adapter


    }

    /**
     * Inflates R.menu.main_rec and wires up its search item. The item with id search must have a
     * SearchView as its action view, or the cast below throws ClassCastException.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_rec,menu)
        val item = menu.findItem(R.id.search)
        val searchView = item.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false lets the SearchView take its default action on submit; filtering has
            // already run as the text changed.
            override fun onQueryTextSubmit(query: String?): Boolean{
                return false
            }

            // Every change to the query, including clearing it, is passed to the adapter's filter.
            // The ?. calls skip this when adapter or its filter is null, and returning false
            // leaves the event to the default handling as well.
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }

        })
        // The menu is inflated before super is called, and super's return value decides whether
        // the menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }
    /**
     * Runs the default back handling first, then shows the exit ad if one has loaded, then calls
     * finish() whether or not an ad was shown.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // If the ad is still loading, or its load failed, exitAd is null and the activity finishes
        // without one.
        if (exitAd != null) {
            // show takes this activity as the host for the full-screen ad.
            exitAd!!.show(this)
        }
        finish()

    }

    /**
     * NONE is the default for every getIntExtra call in onCreate. No branch matches 0, so it marks
     * an absent extra.
     */
    companion object {
        private const val NONE = 0
    }
}
