/*
 * Shows chapters read live from the Firebase Realtime Database node "requ" in a searchable
 * RecyclerView, with a banner ad and an interstitial shown on Back. onCreate registers a
 * ValueEventListener whose onDataChange rebuilds chapters from each snapshot and swaps in a new
 * ChapterAdapter. onDestroy removes that same listener. The search box calls filterchapters, which
 * builds a filtered adapter from the latest chapters without changing them. The interstitial
 * reference is filled in asynchronously, so Back shows an ad only if loading has finished by then.
 */
package com.calratro.mba_notes.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.calratro.mba_notes.R
import com.calratro.mba_notes.model.Model
import adapters.ChapterAdapter
import databinding.ViewChapterBinding

class ViewChapter : AppCompatActivity() {
    /**
     * Holds the latest chapters from the database; it is refilled in place on each data change and
     * read by filterchapters.
     */
    private var chapters: ArrayList<Model> = ArrayList()
    private lateinit var filterList: ArrayList<Model>
    private var databaseReference: DatabaseReference? = null
    /**
     * Kept so onDestroy can remove the exact listener that was added, since only that instance
     * stops the updates.
     */
    private var listener: ValueEventListener? = null
    /**
     * Stays null until the load callback succeeds, and is set back to null if loading fails.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    private lateinit var binding: ViewChapterBinding

    override fun onCreate(savedInstanceState: Bundle?) {   // Bundle means a collection of data that is compact and ready for storage and transmission
        super.onCreate(savedInstanceState)
        binding = ViewChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom,
                left = systemBars.left,
                right = systemBars.right
            )
            WindowInsetsCompat.CONSUMED
        }

        chapters = ArrayList()
        databaseReference = FirebaseDatabase.getInstance().getReference("requ")
        // Banner Ad
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = this.getString(R.string.banner_ad_unit_id)
        MobileAds.initialize(this@ViewChapter){}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        //Interstitial Ad
       InterstitialAd.load(this, getString(R.string.interstitial_id)
           , adRequest, object : InterstitialAdLoadCallback() {
               override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
               }
               override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
               }
           })
        // Check if the device is connected to the internet
        // Get a reference to the ConnectivityManager object
        val connectivityManager: ConnectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A list hidden here while offline is shown again when the data arrives.
        if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == android.net.NetworkInfo.State.CONNECTED
                    || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == android.net.NetworkInfo.State.CONNECTED)
        ) {
            // The device is connected to the internet
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            // The device is not connected to the internet
            binding.emtyview.visibility = View.VISIBLE
            // Tells the user the data is still pending; onDataChange hides this message once a
            // snapshot arrives.
            binding.emtyview.text = getString(R.string.checkingConnection)
            binding.recyclerView.visibility = View.GONE
        }
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null    // no animation when items change
        // The listener fires once with the current data, then again on every change under "requ",
        // until onDestroy removes it.
        listener = databaseReference!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Read each child under "requ" as a chapter
                chapters.clear()
                // Children are read in snapshot order; a child that maps to null is skipped, so
                // the list can hold fewer items than there are children.
                for (child in snapshot.children) {
                    // getValue maps the child's fields onto Model properties by name.
                    val model = child.getValue(Model::class.java)
                    if (model != null) {
                        chapters.add(model)
                    }
                }
                // A new adapter is set for every snapshot, so any search filter in effect gives
                // way to the full list whenever the data changes.
                binding.recyclerView.adapter = ChapterAdapter(chapters)
                // Showing the list and hiding the empty view here undoes the offline state set
                // earlier in onCreate.
                binding.recyclerView.visibility = View.VISIBLE
                binding.emtyview.visibility = View.GONE
            }

            // If the read is cancelled, the last loaded chapters stay on screen and the error is shown.
            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(this@ViewChapter, error.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops database updates to this activity once it is destroyed; it relies on onCreate
        // having set both the reference and the listener.
        databaseReference!!.removeEventListener(listener!!)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // show is called with this activity before finish; when no ad has loaded, the ?. call does
        // nothing.
        interstitialAd?.show(this)
        finish()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Search
        val mSearchItem = menu.findItem(R.id.serachBtn)
        val searchView = mSearchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra because filtering already happened as the text
                // changed; true marks the event as handled.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Runs the filter on each change of the query text, so the list narrows as the
                // user types.
                filterchapters(query!!)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    // search function
    private fun filterchapters(query: String) {
        // Starts a fresh list for each query, so matches from an earlier query never carry over.
        filterList = ArrayList()
        for(i in chapters){
            // Matching ignores case because both sides are lowercased, so "INTRO" matches a cn of
            // "Introduction", and an empty query matches every chapter. Every chapter needs a
            // non-null cn for this line to run.
            if(i.cn!!.lowercase().contains(query.lowercase())){
                //match found
                filterList.add(i)
            }
            // Each pass installs a new adapter over the matches found so far; after the last
            // chapter it holds every match, in snapshot order.
            val chapterAdapter = ChapterAdapter(filterList)
            binding.recyclerView.adapter = chapterAdapter
        }
    }
}
