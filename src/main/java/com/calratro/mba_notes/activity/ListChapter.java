/*
 * Builds a screen that lists the chapters of one subject, where the subject is an integer extra on
 * the launching Intent. onCreate inflates the layout, binds its ad banner and RecyclerView by
 * hand, pads the root for the system bars, starts the Mobile Ads SDK and requests a banner. It
 * then reads the subject number, and a switch fills the shared chapters list with numbered Chapter
 * entries, ending each branch with a call to ChapterSections.addSection; subjects 1 and 2 are
 * filled by the two helper methods instead of inline. The list is handed to a ChapterAdapter and
 * shown in a vertical list only after the switch has finished, so every add must happen before the
 * adapter is created.
 */
package com.calratro.mba_notes.activity;

import databinding.ChapterBinding;

import models.Chapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.calratro.mba_notes.R;

import helpers.ChapterSections;

import java.util.ArrayList;

import app.notes.ui.ActivityConstantResolver;

import adapters.ChapterAdapter;

/**
 * Activity that owns one chapters list per instance; the list starts empty, and only the switch in
 * onCreate and the two add methods write to it.
 */
public final class ListChapter extends AppCompatActivity {
    /**
     * Filled during onCreate and then passed to the adapter. Being final, the reference never
     * changes, but nothing here clears it, so each add call only makes it longer.
     */
    public final ArrayList<Chapter> chapters = new ArrayList<>();
    /**
     * Fallback when the Intent carries no subNo extra; 0 matches no case in the switch, so the
     * adapter receives an empty list.
     */
    public static final int DEFAULT_SUB_NO = 0;
    /**
     * Holds the root, the banner and the list views found in onCreate; it stays null until
     * onCreate assigns it, so nothing may read it before then.
     */
    public ChapterBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so AppCompat can set up its delegate before
        // setContentView is called below.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be installed as the content
        // view afterwards; attributes that need a parent's layout params are not resolved at this
        // step.
        View view = getLayoutInflater().inflate(R.layout.chapter, null, false);
        // id reported when a required view is missing from the layout
        int missingId = R.id.adView;
        // The lookups are chained: the RecyclerView is searched for only if the banner exists, so
        // when the banner is missing recyclerView stays null and the check below fires with
        // missingId still set to the banner id.
        AdView boundAdView = view.findViewById(R.id.adView);
        RecyclerView recyclerView = null;
        if (boundAdView != null) {
            // The reported id is switched before the second lookup, so a failure from here on
            // names the list: banner found and list missing gives the message for
            // R.id.recyclerView.
            missingId = R.id.recyclerView;
            recyclerView = view.findViewById(R.id.recyclerView);
        }
        // One null test covers both failures, because recyclerView can only be non-null when the
        // banner was also found.
        if (recyclerView == null) {
            // getResourceName turns the numeric id into its package:type/entry form, so the
            // message shows a readable name instead of a number.
            String resourceName = view.getResources().getResourceName(missingId);
            // The explicit exception puts the missing view's resource name into the crash, so the
            // report shows which id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast relies on the layout's root element being a LinearLayoutCompat; any other root
        // type throws ClassCastException here.
        LinearLayoutCompat root = (LinearLayoutCompat) view;
        // Built only once both views are known to be non-null, so the binding fields used below
        // are all present.
        binding = new ChapterBinding(root, boundAdView, recyclerView);
        // The inflated root becomes the window content; the insets listener below is attached to
        // this same view through binding.root.
        setContentView(root);
        // Pads the root by the system bars and returns CONSUMED, as SubList does.
        OnApplyWindowInsetsListener insetsListener = (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Each side is set to exactly the system bar inset, which replaces any padding the
            // layout gave the root.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning CONSUMED stops the insets from reaching the child views, so the banner and
            // the list do not pad themselves a second time.
            return WindowInsetsCompat.CONSUMED;
        };
        // Registered on binding.root, the same view passed to setContentView, so the padding
        // applies to the whole screen.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ad_mob_add_unit));
        // The second argument is the listener the Mobile Ads SDK calls when initialization
        // finishes; the code does not wait for that callback before requesting the banner on the
        // next line.
        MobileAds.initialize(this, new ActivityConstantResolver(1));
        // Loads into the banner declared in the layout, reached through binding.adView, with a
        // default request that has no extra targeting.
        binding.adView.loadAd(new AdRequest.Builder().build());
        // Reads the subject number under the key subNo; if the extra is absent the result is
        // DEFAULT_SUB_NO.
        int sub_no = getIntent().getIntExtra("subNo",DEFAULT_SUB_NO);
        // Each case adds one subject's chapters in reading order. Within a branch the second
        // Chapter argument counts up from 1, the third argument equals the case label, and
        // addSection gets the next position: case 3 adds positions 1 to 4, so its section is 5.
        // There is no default branch, so any value without a case, such as 0 or 50, leaves the
        // list empty.
        switch (sub_no) {
            case 1:
                // Subjects 1 and 2 are filled by separate methods that follow the same numbering
                // as the inline cases; the break after each call keeps the next case from running
                // as well.
                addBehaviouralDynamicsChapters();
                break;
            case 2:
                addHumanResourceChapters();
                break;
            case 3:
                chapters.add(new Chapter("Economic and Social Environment",1,3));
                chapters.add(new Chapter("Structure of the Indian Economy",2,3));
                chapters.add(new Chapter("Planning and Policies",3,3));
                chapters.add(new Chapter("External Sector",4,3));
                // Each inline branch ends this way: the helper gets the next position, a title,
                // the subject number and the shared list itself, so it works on the same list the
                // adapter is given later.
                ChapterSections.addSection(5,"Economic Reforms Since 1991" ,3,chapters);
                break;
            case 4:
                chapters.add(new Chapter("Accounting Framework",1,4));
                chapters.add(new Chapter("Understanding Financial Statements",2,4));
                chapters.add(new Chapter("Cost Management",3,4));
                chapters.add(new Chapter("Financial and Investment Analysis",4,4));
                ChapterSections.addSection(5,"Financial Decisions", 4,chapters);
                break;
            case 5:
                chapters.add(new Chapter("Operations Management",1,5));
                chapters.add(new Chapter("Facilities Planning",2,5));
                chapters.add(new Chapter("Work and Job Design",3,5));
                chapters.add(new Chapter("Operations Planing and Control",4,5));
                chapters.add(new Chapter("Value Engineering and Quality Assurance",5,5));
                // This subject has five chapters, so its section call uses position 6 instead of
                // 5.
                ChapterSections.addSection(6,"Materials Management", 5,chapters);
                break;
            case 6:
                chapters.add(new Chapter("Marketing and its Applications",1,6));
                chapters.add(new Chapter("Marketing Planning and Organisation",2,6));
                chapters.add(new Chapter("Understanding Consumers",3,6));
                chapters.add(new Chapter("Product Management",4,6));
                chapters.add(new Chapter("Pricing and Promotion Strategy",5,6));
                // Again five chapters come first, so the position is 6, which in this branch is
                // also the subject number.
                ChapterSections.addSection(6,"Distribution and Public Policy", 6,chapters);
                break;
            case 7:
                chapters.add(new Chapter("Information Technology for Managers",1,7));
                chapters.add(new Chapter("Information System-1",2,7));
                chapters.add(new Chapter("Information Systems-II",3,7));
                chapters.add(new Chapter("System Analysis and Computer Languages",4,7));
                ChapterSections.addSection(5,"Support Systems for Management Decisions", 7,chapters);
                break;
            case 8:
                chapters.add(new Chapter("Basic Mathematics for Managers",1,8));
                chapters.add(new Chapter("Data Collection and Analysis",2,8));
                chapters.add(new Chapter("Probability and Probability Distributions",3,8));
                chapters.add(new Chapter("Sampling and Sampling Distributions",4,8));
                ChapterSections.addSection(5,"Forecasting Methods", 8,chapters);
                break;
            case 9:
                chapters.add(new Chapter("Introduction to Managerial Economics",1,9));
                chapters.add(new Chapter("Demand and Revenue Analysis",2,9));
                chapters.add(new Chapter("Production and Cost Analysis",3,9));
                chapters.add(new Chapter("Pricing Decisions",4,9));
                ChapterSections.addSection( 5,"Comprehensive Case", 9,chapters);
                break;
            case 10:
                chapters.add(new Chapter("Understanding Organizations",1,10));
                chapters.add(new Chapter("Organizational Design",2,10));
                chapters.add(new Chapter("Approaches to Work Design",3,10));
                chapters.add(new Chapter("Organizational Analysis",4,10));
                ChapterSections.addSection(5,"Organizational Development and Change", 10,chapters);
                break;
            case 11:
                chapters.add(new Chapter("Introduction to Strategic Management",1,11));
                chapters.add(new Chapter("Strategic Analysis",2,11));
                chapters.add(new Chapter("Business Level Strategy",3,11));
                chapters.add(new Chapter("Corporate Level Strategy ",4,11));
                ChapterSections.addSection(5,"Implementation and Control", 11,chapters);
                break;
            case 12:
                chapters.add(new Chapter("Social Processes and Issues",1,12));
                chapters.add(new Chapter("Intra Personal Processes",2,12));
                chapters.add(new Chapter("Interpersonal Processes",3,12));
                // Only three chapters here, so the section takes position 4.
                ChapterSections.addSection(4,"Organisational Processes", 12,chapters);
                break;
            case 13:
                chapters.add(new Chapter("HRD: Concept and System",1,13));
                chapters.add(new Chapter("HRD Systems and Profession",2,13));
                chapters.add(new Chapter("Comparative HRD",3,13));
                ChapterSections.addSection(4,"HRD Issues and Experiences", 13,chapters);
                break;
            case 14:
                chapters.add(new Chapter("Basics of Human Resource Planning",1,14));
                chapters.add(new Chapter("Approaches to Analyzing Job ",2,14));
                chapters.add(new Chapter("Key HR Practices ",3,14));
                ChapterSections.addSection(4,"Intellectual Capital Accounting ", 14,chapters);
                break;
            case 15:
                chapters.add(new Chapter("Conceptual Framework of Employment Relations",1,15));
                chapters.add(new Chapter("Trade Unionism",2,15));
                chapters.add(new Chapter("Collective Bargaining",3,15));
                chapters.add(new Chapter("Employee Involvement",4,15));
                chapters.add(new Chapter("Grievance Handling and Discipline",5,15));
                ChapterSections.addSection(6,"Trends in Employment Relations", 15,chapters);
                break;
            case 16:
                chapters.add(new Chapter("Concept of Managing Change",1,16));
                chapters.add(new Chapter("Forms of Organisational change",2,16));
                chapters.add(new Chapter("Diagnosis and Intervention",3,16));
                ChapterSections.addSection(4,"Role of change Agent", 16,chapters);
                break;
            case 17:
                chapters.add(new Chapter("Group Dynamics",1,17));
                chapters.add(new Chapter("Role Dynamics",2,17));
                chapters.add(new Chapter("Power Dynamics",3,17));
                chapters.add(new Chapter("Organisational Dynamics",4,17));
                ChapterSections.addSection(5,"Inter-Organisational Dynamics", 17,chapters);
                break;
            case 18:
                chapters.add(new Chapter("Conpensation–Concept and Context",1,18));
                chapters.add(new Chapter("Legal Framework of Wage and salary Administration",2,18));
                chapters.add(new Chapter("Business Level Strategy",3,18));
                chapters.add(new Chapter("Reward System, Incentives and Pay Restructuring",4,18));
                ChapterSections.addSection(5,"Emerging Issues and Trades", 18,chapters);
                break;
            case 19:
                chapters.add(new Chapter("Introduction to Labour Legislation",1,19));
                chapters.add(new Chapter("Laws on Working Conditions",2,19));
                chapters.add(new Chapter("Industrial Relations Laws",3,19));
                chapters.add(new Chapter("Wages and Labour Laws",4,19));
                ChapterSections.addSection(5,"Laws for labour Welfare and Social Security", 19,chapters);
                break;
            case 20:
                // Subject 20 adds no Chapter entries; its only call is addSection at position 1,
                // made while the list is still empty.
                ChapterSections.addSection(1,"International Human Resource Management", 20,chapters);
                break;
            case 21:
                chapters.add(new Chapter("Concepts and Determination of Working Capital",1,21));
                chapters.add(new Chapter("Management of Current Assets",2,21));
                chapters.add(new Chapter("Financing of Working Capital Needs",3,21));
                ChapterSections.addSection(4,"Working Capital Management An Integrated View", 21,chapters);
                break;
            case 22:
                chapters.add(new Chapter("Overview of Financial Decisions",1,22));
                chapters.add(new Chapter("Investment Decisions Under Certainty",2,22));
                chapters.add(new Chapter("Investment Decisions Under Uncertainty",3,22));
                chapters.add(new Chapter("Financing Decisions",4,22));
                ChapterSections.addSection(5,"Strategic Financing Decisions", 22,chapters);
                break;
            case 23:
                chapters.add(new Chapter("Management Control: Concepts and Contexts",1,23));
                chapters.add(new Chapter("Management Control Structure",2,23));
                chapters.add(new Chapter("Management Control Process",3,23));
                chapters.add(new Chapter("Management Control in Some Special Organisations",4,23));
                // The same section title appears in subjects 23, 27, 30, 37, 42 and 46, at
                // position 5 where four chapters come first and at position 6 where there are
                // five, so the title alone does not identify one section.
                ChapterSections.addSection(5,"Case Studies", 23,chapters);
                break;
            case 24:
                chapters.add(new Chapter("An Overview",1,24));
                chapters.add(new Chapter("Securities Market in India",2,24));
                chapters.add(new Chapter("Analysis for Equity Investment",3,24));
                chapters.add(new Chapter("Portfolio Theory",4,24));
                ChapterSections.addSection(5,"Institutional and Managed Portfolio", 24,chapters);
                break;
            case 25:
                chapters.add(new Chapter("International Financial Environment",1,25));
                chapters.add(new Chapter("Forex Risk Management",2,25));
                chapters.add(new Chapter("International Working Capital Management",3,25));
                ChapterSections.addSection(4,"International Financial Regulation and Strategies", 25,chapters);
                break;
            case 26:
                chapters.add(new Chapter("Financial Services: An Overview",1,26));
                chapters.add(new Chapter("Financial Market Operations",2,26));
                chapters.add(new Chapter("Merchant Banking Services",3,26));
                chapters.add(new Chapter("Asset Financing Services",4,26));
                ChapterSections.addSection(5,"Allied Financial Services", 26,chapters);
                break;
            case 27:
                chapters.add(new Chapter("Introduction to Operation Research",1,27));
                chapters.add(new Chapter("Programming Techniques–Linear Programming and Application",2,27));
                chapters.add(new Chapter("Programming Techniques–Further Applications",3,27));
                chapters.add(new Chapter("Inventory and Waiting Line Models",4,27));
                chapters.add(new Chapter("Game Theory and Simulation",5,27));
                ChapterSections.addSection(6,"Case Studies", 27,chapters);
                break;
            case 28:
                chapters.add(new Chapter("Project Formation and Appraisal",1,28));
                chapters.add(new Chapter("Project Planning and Scheduling",2,28));
                chapters.add(new Chapter("Implementation and Control",3,28));
                ChapterSections.addSection(4,"Project Completion and Evaluation", 28,chapters);
                break;
            case 29:
                chapters.add(new Chapter("Issues in Production/Operations Management",1,29));
                chapters.add(new Chapter("Forecasting",2,29));
                chapters.add(new Chapter("Production System Design",3,29));
                chapters.add(new Chapter("Production Planning & Scheduling",4,29));
                chapters.add(new Chapter("Materials Planning",5,29));
                ChapterSections.addSection(6,"Emerging Issues in Planning/Operations Management", 29,chapters);
                break;
            case 30:
                chapters.add(new Chapter("Information for Decision Making",1,30));
                chapters.add(new Chapter("System Development",2,30));
                chapters.add(new Chapter("Computer Networks & Data Communications",3,30));
                chapters.add(new Chapter("Managing Corporate Data Resources",4,30));
                chapters.add(new Chapter("Socio-Legal Aspects of Computerisation",5,30));
                ChapterSections.addSection(6,"Case Studies", 30,chapters);
                break;
            case 31:
                chapters.add(new Chapter("Logistics and SCM-An Overview",1,31));
                chapters.add(new Chapter("Design and Management of SCM",2,31));
                chapters.add(new Chapter("IT Enabled SCM",3,31));
                chapters.add(new Chapter("Cost and Performance Measurement in SCM",4,31));
                chapters.add(new Chapter("Distribution Network Planning",5,31));
                ChapterSections.addSection(6,"Emerging Trends", 31,chapters);
                break;
            case 32:
                chapters.add(new Chapter("Material Management: An Overview",1,32));
                chapters.add(new Chapter("Sourcing of Materials",2,32));
                chapters.add(new Chapter("Materials Planning and Control",3,32));
                chapters.add(new Chapter("Inventory Policies and System",4,32));
                chapters.add(new Chapter("Warehousing",5,32));
                ChapterSections.addSection(6,"Organization and appraisal of materials Management", 32,chapters);
                break;
            case 33:
                chapters.add(new Chapter("Maintenance Overview and Management System",1,33));
                chapters.add(new Chapter("Maintenance Resource Management and Costing",2,33));
                chapters.add(new Chapter("Key Issues in Maintenance Management",3,33));
                chapters.add(new Chapter("Analytical Methods in Maintenance Management",4,33));
                // Some titles recur across subjects, this one also in subject 29, so entries with
                // the same title are told apart by their third argument, the subject number.
                chapters.add(new Chapter("Materials Planning",5,33));
                ChapterSections.addSection(6,"Trends in Maintenance Management", 33,chapters);
                break;
            case 34:
                chapters.add(new Chapter("Consumer Behaviour – Issues and Concepts",1,34));
                chapters.add(new Chapter("Individual Influences on Buying Behaviour",2,34));
                chapters.add(new Chapter("Group Influences on Consumer behaviour",3,34));
                chapters.add(new Chapter("The Buying Process",4,34));
                ChapterSections.addSection(5,"Modilling Buyer Behavior", 34,chapters);
                break;
            case 35:
                chapters.add(new Chapter("Rural Markets – An Overview",1,35));
                chapters.add(new Chapter("Understanding the Rural Consumer",2,35));
                chapters.add(new Chapter("Product and Pricing Decisions for the Rural Markets",3,35));
                chapters.add(new Chapter("Managing the Promotion",4,35));
                chapters.add(new Chapter("Accessing Rural Markets",5,35));
                ChapterSections.addSection(6,"Understanding Rural Marketing Process–Case Studies", 35,chapters);
                break;
            case 36:
                // Subject 36 uses numbered part labels as titles; the numbering still runs 1 to 4,
                // with the section at 5.
                chapters.add(new Chapter("Part-1",1,36));
                chapters.add(new Chapter("Part-2",2,36));
                chapters.add(new Chapter("Part-3",3,36));
                chapters.add(new Chapter("Part-4",4,36));
                ChapterSections.addSection(5,"Part-5", 36,chapters);
                break;
            case 37:
                chapters.add(new Chapter("Sales Management Functions",1,37));
                chapters.add(new Chapter("Selling Skills",2,37));
                chapters.add(new Chapter("Sales Force Management",3,37));
                chapters.add(new Chapter("Planning and Control of the Sales Effort",4,37));
                ChapterSections.addSection(5,"Case Studies", 37,chapters);
                break;
            case 38:
                chapters.add(new Chapter("Product Management – Introduction",1,38));
                chapters.add(new Chapter("Managing Products-1",2,38));
                chapters.add(new Chapter("Branding and Packaging Decisions",3,38));
                chapters.add(new Chapter("New Product Development",4,38));
                ChapterSections.addSection(5,"Implementing New Product Decision", 38,chapters);
                break;
            case 39:
                chapters.add(new Chapter("International Marketing : An Introduction",1,39));
                chapters.add(new Chapter("Environment of International Business",2,39));
                chapters.add(new Chapter("Policy framework and Procedural Aspects",3,39));
                chapters.add(new Chapter("International Marketing Mix",4,39));
                ChapterSections.addSection(5,"International Marketing Planning", 39,chapters);
                break;
            case 40:
                chapters.add(new Chapter("Services Marketing–An Introduction",1,40));
                chapters.add(new Chapter("Services Marketing Mix",2,40));
                chapters.add(new Chapter("Strategic Issues",3,40));
                chapters.add(new Chapter("Sectoral Applications-I",4,40));
                ChapterSections.addSection(5,"Sectoral Applications-II", 40,chapters);
                break;
            case 41:
                chapters.add(new Chapter("Marketing Research Concepts and Design",1,41));
                chapters.add(new Chapter("Data Collection",2,41));
                chapters.add(new Chapter("Data Processing and Analysis",3,41));
                ChapterSections.addSection(4,"Multivariate Analysis", 41,chapters);
                break;
            case 42:
                chapters.add(new Chapter("Marketing Communication and Advertising–Basic Concepts",1,42));
                chapters.add(new Chapter("Advertising Campaign Planning and Execution",2,42));
                chapters.add(new Chapter("Media Planning Concepts",3,42));
                chapters.add(new Chapter("Marketing Communication Form",4,42));
                chapters.add(new Chapter("Strategies for Advertising Agencies",5,42));
                ChapterSections.addSection( 6,"Case Studies", 42,chapters);
                break;
            case 43:
                chapters.add(new Chapter("Issue in Corporate Management",1,43));
                chapters.add(new Chapter("Corporate Governance",2,43));
                chapters.add(new Chapter("Competitive scenarios and Strategy",3,43));
                chapters.add(new Chapter("Strategic Enablers",4,43));
                ChapterSections.addSection(5,"Corporate Social Responsibility", 43,chapters);
                break;
            case 44:
                chapters.add(new Chapter("Public Enterprise: An Overview",1,44));
                chapters.add(new Chapter("Public Enterprise: Accountability and Governance",2,44));
                chapters.add(new Chapter("Public Enterprise: Performance and Evaluation",3,44));
                chapters.add(new Chapter("Organisation and Management",4,44));
                chapters.add(new Chapter("Privatization and Disinvestment",5,44));
                ChapterSections.addSection(6,"Case Study", 44,chapters);
                break;
            case 45:
                chapters.add(new Chapter("Entrepreneur and Entrepreneurship",1,45));
                chapters.add(new Chapter("Establishing Small Scale Enterprises",2,45));
                chapters.add(new Chapter("Small Scale Enterprises–Getting Organized ",3,45));
                chapters.add(new Chapter("Operating the Small Scale Enterprise",4,45));
                ChapterSections.addSection(5,"Performance Appraisal and Growth Strategies", 45,chapters);
                break;
            case 46:
                chapters.add(new Chapter("Technology: Issues and Implications",1,46));
                chapters.add(new Chapter("Technology Development and Acquisition",2,46));
                chapters.add(new Chapter("Technology Absorption and Diffusion",3,46));
                chapters.add(new Chapter("Technology Environment",4,46));
                chapters.add(new Chapter("Technology Support Systems",5,46));
                ChapterSections.addSection( 6,"Case Studies", 46,chapters);
                break;
            case 47:
                chapters.add(new Chapter("Introduction to Research Methodology",1,47));
                chapters.add(new Chapter("Data Collection and Measurement",2,47));
                chapters.add(new Chapter("Data Presentation and Analysis",3,47));
                ChapterSections.addSection(4,"Report Writing and Presentation ", 47,chapters);
                break;
            case 48:
                chapters.add(new Chapter("Philosophy And Basic Concepts",1,48));
                chapters.add(new Chapter("Strategic Considerations",2,48));
                chapters.add(new Chapter("Tools And Techniques",3,48));
                chapters.add(new Chapter("Organisation And Leadership",4,48));
                chapters.add(new Chapter("Quality Appraisal and Auditing Systems",5,48));
                ChapterSections.addSection(6,"Management Systems For TQM", 48,chapters);
                break;
            case 49:
                chapters.add(new Chapter("International Business : Role and Processes",1,49));
                chapters.add(new Chapter("Strategic Management",2,49));
                chapters.add(new Chapter("Control and Evaluation",3,49));
                chapters.add(new Chapter("Management Processes and Practices",4,49));
                ChapterSections.addSection(5,"Multilateral Arrangements", 49,chapters);
                break;
        }
        // Created only after the switch, so it is built with the finished list for this subject,
        // or an empty one when no case matched.
        ChapterAdapter adapter = new ChapterAdapter(0,chapters);
        // Vertical and not reversed, so rows run from top to bottom in the adapter's order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is set after the layout manager, so the first layout pass has both.
        binding.recyclerView.setAdapter(adapter);
    }
    /**
     * Adds subject 2: five chapters at positions 1 to 5, each with subject number 2, then the
     * section at position 6. Nothing clears the list first, so a second call on the same instance
     * appends the same entries again.
     */
    public final void addHumanResourceChapters() {
        chapters.add(new Chapter("Human Resoruce Management Context, Concept and Boundaries",1,2));
        chapters.add(new Chapter("Getting Human Resources",2,2));
        chapters.add(new Chapter("Performance Management and Potential Assessment",3,2));
        chapters.add(new Chapter("Human Resource Development",4,2));
        chapters.add(new Chapter("Compensation and Reward Management",5,2));
        // Position 6 is one past the five entries above; if chapters are added or removed, this
        // number has to change with them to keep the count-plus-one pattern.
        ChapterSections.addSection(6,"Employer-Employee Relations", 2,chapters);
    }
    /**
     * Adds subject 1: four chapters at positions 1 to 4, each with subject number 1, then the
     * section call. Like the other helper it only appends, so calling it twice duplicates the
     * entries.
     */
    public final void addBehaviouralDynamicsChapters() {
        chapters.add(new Chapter("Role of a Manager",1,1));
        chapters.add(new Chapter("Decision Making",2,1));
        chapters.add(new Chapter("Organisational Climate and Change",3,1));
        chapters.add(new Chapter("Organisation Structure and Processes",4,1));
        // Position 5 is one past the four chapters above, the same rule every inline branch
        // follows.
        ChapterSections.addSection(5,"Behavioural Dynamics", 1,chapters);
    }

}
