package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.NavigationViewClass;

/**
 * Shows one service's web page in a WebView. The page is chosen by the exact label in the "topic"
 * extra. The back key rebuilds the Descriptions screen from the same three extras.
 */
public class Knowmore  extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;

    NavigationView navigationView;
    String ss;String entiy;
    SwipeRefreshLayout swiperefresh;
ProgressBar progressBar;
    private SmoothActionBarToggle toggle;String user,description,service;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        CommonClass.Tracker("My_Faq",getApplication());
        progressBar=findViewById(R.id.progressBar);
        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);

        // All three extras are kept only so onKeyDown can pass them back to Descriptions. "topic"
        // must be present, because equals is called on it directly below.
        user=getIntent().getStringExtra("topic");
        description=getIntent().getStringExtra("topic1");
        service=getIntent().getStringExtra("topic2");

        // Pick the info page for the selected service
        if(user.equals("Proprietorship")){
            // Matching is exact and case-sensitive, so labels must arrive spelled as written here,
            // as ThreeLineList spells them.
            ss="https://www.bizservices.example/proprietorship";
        }
        else if(user.equals("Partnership")){
            ss="https://www.bizservices.example/partnership";

        }
        else if(user.equals("One Person Company")){
            ss="https://www.bizservices.example/one-person-company";

        }

        else if(user.equals("Limited Liability Partnership")){
            ss="https://www.bizservices.example/llp-registration";

        }
        else if(user.equals("Private Limited Company")){
            ss="https://www.bizservices.example/company-registration";

        }
        else if(user.equals("Public Limited Company")){
            ss="https://www.bizservices.example/public-limited-company";

        }
        else if(user.equals("Indian Subsidiary")){
            ss="https://www.bizservices.example/indian-subsidiary";

        }
        else if(user.equals("Nidhi Company")){
            ss="https://www.bizservices.example/nidhi-company-registration";

        }
        else if(user.equals("Producer Company")){
            ss="https://www.bizservices.example/producer-company-registration";

        }
        else if(user.equals("Section 8 Company")){
            ss="https://www.bizservices.example/section-8-company-registration";

        }
        else if(user.equals("GST Registration")){
            ss="https://www.bizservices.example/gst-registration";

        }
        else if(user.equals("GST Registration for Foreigners")){
            ss="https://www.bizservices.example/gst-registration-for-foreigners";

        }
        else if(user.equals("Temporary GST Registration")){
            ss="https://www.bizservices.example/temporary-gst-registration";

        }
        else if(user.equals("Professional Tax")){
            ss="https://www.bizservices.example/professional-tax-registration";

        }
        else if(user.equals("TAN Registration")){
            ss="https://www.bizservices.example/tan-registration";

        }
        else if(user.equals("PF Registration")){
            ss="https://www.bizservices.example/pf-registration";

        }
        else if(user.equals("Trade License")){
            ss="https://www.bizservices.example/trade-license";

        }
        else if(user.equals("ESI Registration")){
            ss="https://www.bizservices.example/esi-registration";

        }
        else if(user.equals("MSME Registration")){
            ss="https://www.bizservices.example/msme-registration";

        }
        else if(user.equals("Import Export Code")){
            ss="https://www.bizservices.example/import-export-code";

        }
        else if(user.equals("FSSAI Registration")){
            ss="https://www.bizservices.example/fssai";

        }
        else if(user.equals("Digital Signature")){
            ss="https://www.bizservices.example/digital-signature";

        }
        else if(user.equals("Trademark Registration")){
            ss="https://www.bizservices.example/trademark-registration";

        }
        else if(user.equals("Trademark Rectification")){
            ss="https://www.bizservices.example/trademark-rectification";

        }
        else if(user.equals("Trademark Objection")){
            ss="https://www.bizservices.example/trademark-objection";

        }
        else if(user.equals("Trademark Opposition")){
            ss="https://www.bizservices.example/trademark-opposition";

        }
        else if(user.equals("Trademark Renewal")){
            ss="https://www.bizservices.example/trademark-renewal";

        }
        else if(user.equals("Logo Designing")){
            ss="https://www.bizservices.example/logo-designing";

        }
        else if(user.equals("Copyright Registration")){
            ss="https://www.bizservices.example/copyright-registration";

        }
        else if(user.equals("Design Registration")){
            ss="https://www.bizservices.example/design-registration";

        }
        else if(user.equals("Provisional Patent")){
            ss="https://www.bizservices.example/provisional-patent-registration";

        }
        else if(user.equals("Patent Registration")){
            ss="https://www.bizservices.example/patent-registration";

        }
        else if(user.equals("Name Change")){
            ss="https://www.bizservices.example/company-name-change";

        }
        else if(user.equals("Registered Office Change")){
            ss="https://www.bizservices.example/registered-office";

        }
        else if(user.equals("Add Directors")){
            ss="https://www.bizservices.example/appointment-of-director";

        }
        else if(user.equals("Remove Directors")){
            ss="https://www.bizservices.example/resignation-of-director";

        }
        else if(user.equals("Increased Authorized Capital")){
            ss="https://www.bizservices.example/authorized-capital";

        }
        else if(user.equals("Share Transfer")){
            ss="https://www.bizservices.example/company-share-transfer";

        }
        else if(user.equals("MOA Amendment")){
            ss="https://www.bizservices.example/memorandum-of-association-amendment";

        }
        else if(user.equals("Add Partner")){
            ss="https://www.bizservices.example/add-partner-llp";

        }
        else if(user.equals("Winding Up of Company")){
            ss="https://www.bizservices.example/winding-up-of-a-company";

        }
        else if(user.equals("Winding Up of LLP")){
            ss="https://www.bizservices.example/llp-winding-up";

        }
        else if(user.equals("Proprietorship Compliance")){
            ss="https://www.bizservices.example/proprietorship-tax-return-filing";

        }
        else if(user.equals("Partnership Compliance")){
            ss="https://www.bizservices.example/partnership-tax-return-filing";

        }
        else if(user.equals("LLP Annual Filing")){
            ss="https://www.bizservices.example/llp-annual-filing";

        }
        else if(user.equals("PVT Compliance")){
            ss="https://www.bizservices.example/company-annual-filing";

        }
        else if(user.equals("Foreign Subsidiary")){
            ss="https://www.bizservices.example/foreign-subsidiary-company-compliance";

        }
        else if(user.equals("Business Tax Filing")){
            ss="https://www.bizservices.example/business-tax-return-filing";

        }
        else if(user.equals("TDS Return")){
            ss="https://www.bizservices.example/tds-return-filing-due-date";

        }
        else if(user.equals("ESI Return")){
            ss="https://www.bizservices.example/esi-return-filing-due-date";

        }
        else if(user.equals("Cancel GST Registration")){
            ss="https://www.bizservices.example/cancel-gst-registration";

        }
        else if(user.equals("ITR-1 Form Filing")){
            ss="https://www.bizservices.example/itr-1-sahaj-form";

        }
        else if(user.equals("ITR-2 Form Filing")){
            ss="https://www.bizservices.example/itr-2-form";

        }
        else if(user.equals("ITR-3 Form Filing")){
            ss="https://www.bizservices.example/itr-3-form";

        }
        else if(user.equals("ITR-4 Form Filing")){
            ss="https://www.bizservices.example/itr-4-sugam-form";

        }
        else if(user.equals("ITR-5 Form Filing")){
            ss="https://www.bizservices.example/itr-5-form";

        }
        else if(user.equals("ITR-6 Form Filing")){
            ss="https://www.bizservices.example/itr-6-form";

        }
        else if(user.equals("ITR-7 Form Filing")){
            ss="https://www.bizservices.example/itr-7-form";

        }
        else if(user.equals("Income Tax Notice")){
            ss="https://www.bizservices.example/income-tax-notice";

        }
        else if(user.equals("Business Plan Preparation")){
            ss="https://www.bizservices.example/business-plan-preparation";

        }
        else if(user.equals("CMA Report Preparation")){
            ss="https://www.bizservices.example/cma-report-preparation";

        }
        else if(user.equals("Bank Loan Rating")){
            ss="https://www.bizservices.example/bank-loan-rating";

        }
        else if(user.equals("Credit Score Check")){
            ss="https://www.bizservices.example/credit-score-check";

        }
        else if(user.equals("Term Loan")){
            ss="https://www.bizservices.example/term-loan-syndication";

        }
        else if(user.equals("Working Capital")){
            ss="https://www.bizservices.example/working-capital-loan";

        }
        else if(user.equals("Collateral Free Loan")){
            ss="https://www.bizservices.example/collateral-free-loan";

        }
        else if(user.equals("Bank Loan Syndication")){
            ss="https://www.bizservices.example/bank-loan-syndication";

        }



        entiy=user;
        // This is the second tracking event for the same screen: the fixed "My_Faq" event is sent
        // first, then one named after the chosen service.
        CommonClass.Tracker(user,getApplication());
        webView = findViewById(R.id.webView1);
        swiperefresh = findViewById(R.id.swipeRefreshLayout);
        // With a WebViewClient set, link taps stay in this view instead of going to a browser app.
        // This client also shows and hides the progress bar.
        webView.setWebViewClient(new MyBrowser());
        webView.setWebChromeClient(new WebChromeClientDemo());
        // The service pages need JavaScript to render. It is switched on before the first loadUrl
        // so that load already has it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ss);
        swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reloads ss, not the current URL. A pull to refresh therefore always
                        // returns to the service's start page, even after the user has followed
                        // links.
                        webView.loadUrl(ss);
                        // The swipe spinner is cleared at once. Loading progress is shown by
                        // progressBar through the two clients instead.
                        swiperefresh.setRefreshing(false);
                    }
                }
        );
        initToolbar();
        setUpDrawerLayout();
        NavigationViewClass.navigationclick(Knowmore.this,navigationView,drawerLayout);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never steps through WebView history. It always reopens Descriptions with page_acc
        // set to 2. Other keys return false without calling super, so they get no Activity default
        // handling here.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            CommonClass.page_acc=2;
            CommonClass.sampleintent2(Knowmore.this,Descriptions.class,user,description,service);
            return true;
        }
        return false;
    }
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar title is the raw service label taken from the intent.
        getSupportActionBar().setTitle(user);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void setUpDrawerLayout() {

        // Ties the toolbar's navigation icon to the drawer.
        toggle = new SmoothActionBarToggle(
                Knowmore.this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // syncState runs after the listener is attached, so the icon matches the drawer's current
        // open or closed state.
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.startLayoutAnimation();
        toggle.syncState();


    }
    /**
     * Rebuilds the options menu whenever the drawer finishes opening or closing. A Runnable handed
     * to runWhenIdle runs once, the next time the drawer settles.
     */
    public class SmoothActionBarToggle extends ActionBarDrawerToggle {

        private Runnable runnable;

        public SmoothActionBarToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            // The runnable is cleared after running, so it fires at most once per runWhenIdle
            // call, however many idle states follow.
            if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
                runnable.run();
                runnable = null;
            }

        }

        /**
         * Holds one pending action only; a second call replaces the first before it runs.
         */
        public void runWhenIdle(Runnable runnable) {
            this.runnable = runnable;
        }
    }

    /**
     * Keeps every navigation inside this WebView and ties the progress bar's visibility to page
     * start and finish.
     */
    public class MyBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar becomes visible for each new page, including pages reached through links,
            // and is hidden again in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link, off-site ones included, in
            // this WebView.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Feeds load progress into progressBar while a page loads.
     */
    private class WebChromeClientDemo extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {

            // WebChromeClient reports progress as 0 to 100, which matches the bar's default
            // maximum.
            progressBar.setProgress(progress);
        }

    }

}
