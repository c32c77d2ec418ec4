/*
 * Lists a fixed set of 49 subjects in a vertical RecyclerView under a banner ad, and filters them
 * from the toolbar search box. onCreate builds the list and stores it in subjects.
 * onCreateOptionsMenu hooks up the SearchView so that each change of the query text calls
 * filtersubjects, which installs a new SubjectAdapter over the matching subjects. A search never
 * changes the full list, so clearing the query brings every subject back.
 */
package com.calratro.mba_notes.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.Menu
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
import com.google.android.gms.ads.MobileAds
import com.calratro.mba_notes.R
import adapters.SubjectAdapter
import databinding.ChapterBinding
import models.Subject

class SubList : AppCompatActivity() {
    /**
     * Holds the full subject list, which filtersubjects reads from; onCreate fills it before the
     * options menu, and so any search, can exist.
     */
    private var subjects: ArrayList<Subject> = ArrayList()
    private lateinit var binding: ChapterBinding
    /**
     * Rebuilt from scratch on every query change, so matches from an earlier query never carry
     * over.
     */
    private lateinit var filterList: ArrayList<Subject>
    /**
     * Adapter for the full list; a search replaces the RecyclerView's adapter instead of updating
     * this one.
     */
    private lateinit var adapter: SubjectAdapter

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom,
                left = systemBars.left,
                right = systemBars.right
            )
        WindowInsetsCompat.CONSUMED
            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
        }
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = this.getString(R.string.banner_ad_unit_id)
        MobileAds.initialize(this@SubList) { }
        // The banner that loads is the ad view from the layout binding, using a default ad
        // request.
        binding.adView.loadAd(AdRequest.Builder().build())




        val subListModelArray = ArrayList<Subject>()
        // Each subject gets a number from 1 to 49 that follows its position in the list; the names
        // are the text the search matches against.
        subListModelArray.add(Subject(1,"Management Functions and Behaviour"))
        subListModelArray.add(Subject(2,"Management of Human Resources"))
        subListModelArray.add(Subject(3,"Economic and Social Environment"))
        subListModelArray.add(Subject(4,"Accounting and Finance for Managers"))
        subListModelArray.add(Subject(5,"Management of Machines and Materials"))
        subListModelArray.add(Subject(6,"Marketing for Managers"))
        subListModelArray.add(Subject(7,"Information Systems for Managers"))
        subListModelArray.add(Subject(8,"Quantitative Analysis for Managerial Applications"))
        subListModelArray.add(Subject(9,"Managerial Economics"))
        subListModelArray.add(Subject(10,"Organization Design, Development, and Change"))
        subListModelArray.add(Subject(11,"Strategic Management"))
        subListModelArray.add(Subject(12,"Social Processes and Behavioural Issues"))
        subListModelArray.add(Subject(13,"Human Resource Development"))
        subListModelArray.add(Subject(14,"Human Resource Planning"))
        subListModelArray.add(Subject(15,"Employment Relations"))
        subListModelArray.add(Subject(16,"Managing Change in Organisations"))
        subListModelArray.add(Subject(17,"Organisational Dynamics"))
        subListModelArray.add(Subject(18,"Wage and salary administration"))
        subListModelArray.add(Subject(19,"Labour Laws"))
        subListModelArray.add(Subject(20,"International Human Resource Management"))
        subListModelArray.add(Subject(21,"Working Capital Management"))
        subListModelArray.add(Subject(22,"Capital Investment and Financing Decisions"))
        subListModelArray.add(Subject(23,"Management Control Systems"))
        subListModelArray.add(Subject(24,"Security Analysis and Portfolio Management"))
        subListModelArray.add(Subject(25,"International Financial Management"))
        subListModelArray.add(Subject(26,"Management of Financial Services"))
        subListModelArray.add(Subject(27,"Operations Research"))
        subListModelArray.add(Subject(28,"Project Managemen"))
        subListModelArray.add(Subject(29,"Production/Operations Management"))
        subListModelArray.add(Subject(30,"Management of Information Systems"))
        subListModelArray.add(Subject(31,"Logistics and Supply Chain Management"))
        subListModelArray.add(Subject(32,"Materials Management"))
        subListModelArray.add(Subject(33,"Maintenance Management"))
        subListModelArray.add(Subject(34,"Consumer Behaviour"))
        subListModelArray.add(Subject(35,"Rural Marketing"))
        subListModelArray.add(Subject(36,"Retail Management"))
        subListModelArray.add(Subject(37,"Sales and Distribution Management"))
        subListModelArray.add(Subject(38,"Product Management"))
        subListModelArray.add(Subject(39,"International Marketing"))
        subListModelArray.add(Subject(40,"Marketing of Services"))
        subListModelArray.add(Subject(41,"Marketing Research"))
        subListModelArray.add(Subject(42,"Management of Marketing Communication and Advertising"))
        subListModelArray.add(Subject(43,"Advanced Strategic Management"))
        subListModelArray.add(Subject(44,"Management of Public Enterprises"))
        subListModelArray.add(Subject(45,"Management of New & Small Enterprises"))
        subListModelArray.add(Subject(46,"Technology Management"))
        subListModelArray.add(Subject(47,"Research Methodology for Management Decisions"))
        subListModelArray.add(Subject(48,"Total Quality Management"))
        subListModelArray.add(Subject(49,"International Business"))

        // subjects and the first adapter share this same list object, so the search always scans
        // all 49 entries.
        subjects = subListModelArray
        adapter = SubjectAdapter(subListModelArray)
        // RecyclerView
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Lets the RecyclerView skip re-measuring itself when the adapter's items change, since
        // its own size does not depend on them.
        binding.recyclerView.setHasFixedSize(true)
        //Recycler view code Ends
    } // code ends here.


    //Search code here
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)

        // Search
        val mSearchItem = menu.findItem(R.id.serachBtn)
        // The cast assumes the search item's action view is an androidx SearchView; any other type
        // throws ClassCastException here.
        val searchView = mSearchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra because the list is already filtered as the text
                // changes; returning true marks the event as handled.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Filtering runs on every keystroke, so the list narrows as the user types.
                filtersubjects(query!!)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    // search function
    private fun filtersubjects(query: String) {
        // An empty query matches every subject, because any string contains the empty string, so
        // clearing the search shows all 49 again.
        filterList = ArrayList()
        for(i in subjects){
            // ignoreCase is left false, but both sides are lowercased first, so matching is still
            // case-insensitive. For example, "HUM" matches "Human Resource Planning" and "Human
            // Resource Development".
            if(i.name.lowercase().contains(query.lowercase())){
                //match found
                filterList.add(i)
                Log.e("TAG", "proceessSearch: $i")
            }
            // Each pass installs a new adapter over the matches found so far; after the last
            // subject it holds every match, in list order.
            val filterAdapter = SubjectAdapter(filterList)
            binding.recyclerView.adapter = filterAdapter
        }
    }
}
