/*
 * Shows an information web page for one selected service inside an in-app WebView, with a
 * slide-out navigation drawer. onCreate reads three string extras and maps the "topic" label to a
 * fixed page address by whole-string comparison. It then attaches the WebView clients that drive
 * the progress bar, loads the page, and builds the toolbar and drawer. The address chosen in
 * onCreate stays in pageUrl and is reused by pull-to-refresh. The other two extras are kept only
 * so the back key can hand all three back to Descriptions.
 */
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

public class Knowmore  extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;

    NavigationView navigationView;
    /**
     * pageUrl is set once by the label chain in onCreate and read again on every pull-to-refresh;
     * if no label matched, it keeps its default of null.
     */
    String pageUrl;String entiy;
    SwipeRefreshLayout swiperefresh;
ProgressBar progressBar;
    /**
     * description and service are never displayed here; they are stored so onKeyDown can pass them
     * on unchanged together with serviceName.
     */
    private SmoothActionBarToggle toggle;String serviceName,description,service;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        CommonClass.Tracker("My_Faq",getApplication());
        progressBar=findViewById(R.id.progressBar);
        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);

        // The "topic" extra must be present: the chain below calls equals on serviceName, so a
        // missing extra throws NullPointerException at the very first comparison.
        serviceName=getIntent().getStringExtra("topic");
        description=getIntent().getStringExtra("topic1");
        service=getIntent().getStringExtra("topic2");

        // Pick the info page for the selected service
        if(serviceName.equals("Proprietorship")){
            // Matching is exact and case-sensitive, so labels must arrive spelled as written here,
            // as ThreeLineList spells them.
            pageUrl="https://www.bizservices.example/proprietorship";
        }
        else if(serviceName.equals("Partnership")){
            pageUrl="https://www.bizservices.example/partnership";

        }
        else if(serviceName.equals("One Person Company")){
            pageUrl="https://www.bizservices.example/one-person-company";

        }

        else if(serviceName.equals("Limited Liability Partnership")){
            pageUrl="https://www.bizservices.example/llp-registration";

        }
        else if(serviceName.equals("Private Limited Company")){
            pageUrl="https://www.bizservices.example/company-registration";

        }
        else if(serviceName.equals("Public Limited Company")){
            pageUrl="https://www.bizservices.example/public-limited-company";

        }
        else if(serviceName.equals("Indian Subsidiary")){
            pageUrl="https://www.bizservices.example/indian-subsidiary";

        }
        else if(serviceName.equals("Nidhi Company")){
            pageUrl="https://www.bizservices.example/nidhi-company-registration";

        }
        else if(serviceName.equals("Producer Company")){
            pageUrl="https://www.bizservices.example/producer-company-registration";

        }
        else if(serviceName.equals("Section 8 Company")){
            pageUrl="https://www.bizservices.example/section-8-company-registration";

        }
        else if(serviceName.equals("GST Registration")){
            // Worked example: "GST Registration" fails the ten comparisons above and matches here,
            // so pageUrl becomes the gst-registration page and no later branch is tested. Because
            // every label in the chain is distinct, the order of the branches does not change
            // which page is picked.
            pageUrl="https://www.bizservices.example/gst-registration";

        }
        else if(serviceName.equals("GST Registration for Foreigners")){
            pageUrl="https://www.bizservices.example/gst-registration-for-foreigners";

        }
        else if(serviceName.equals("Temporary GST Registration")){
            pageUrl="https://www.bizservices.example/temporary-gst-registration";

        }
        else if(serviceName.equals("Professional Tax")){
            pageUrl="https://www.bizservices.example/professional-tax-registration";

        }
        else if(serviceName.equals("TAN Registration")){
            pageUrl="https://www.bizservices.example/tan-registration";

        }
        else if(serviceName.equals("PF Registration")){
            pageUrl="https://www.bizservices.example/pf-registration";

        }
        else if(serviceName.equals("Trade License")){
            pageUrl="https://www.bizservices.example/trade-license";

        }
        else if(serviceName.equals("ESI Registration")){
            pageUrl="https://www.bizservices.example/esi-registration";

        }
        else if(serviceName.equals("MSME Registration")){
            pageUrl="https://www.bizservices.example/msme-registration";

        }
        else if(serviceName.equals("Import Export Code")){
            pageUrl="https://www.bizservices.example/import-export-code";

        }
        else if(serviceName.equals("FSSAI Registration")){
            pageUrl="https://www.bizservices.example/fssai";

        }
        else if(serviceName.equals("Digital Signature")){
            pageUrl="https://www.bizservices.example/digital-signature";

        }
        else if(serviceName.equals("Trademark Registration")){
            pageUrl="https://www.bizservices.example/trademark-registration";

        }
        else if(serviceName.equals("Trademark Rectification")){
            pageUrl="https://www.bizservices.example/trademark-rectification";

        }
        else if(serviceName.equals("Trademark Objection")){
            pageUrl="https://www.bizservices.example/trademark-objection";

        }
        else if(serviceName.equals("Trademark Opposition")){
            pageUrl="https://www.bizservices.example/trademark-opposition";

        }
        else if(serviceName.equals("Trademark Renewal")){
            pageUrl="https://www.bizservices.example/trademark-renewal";

        }
        else if(serviceName.equals("Logo Designing")){
            pageUrl="https://www.bizservices.example/logo-designing";

        }
        else if(serviceName.equals("Copyright Registration")){
            pageUrl="https://www.bizservices.example/copyright-registration";

        }
        else if(serviceName.equals("Design Registration")){
            pageUrl="https://www.bizservices.example/design-registration";

        }
        else if(serviceName.equals("Provisional Patent")){
            pageUrl="https://www.bizservices.example/provisional-patent-registration";

        }
        else if(serviceName.equals("Patent Registration")){
            pageUrl="https://www.bizservices.example/patent-registration";

        }
        else if(serviceName.equals("Name Change")){
            pageUrl="https://www.bizservices.example/company-name-change";

        }
        else if(serviceName.equals("Registered Office Change")){
            pageUrl="https://www.bizservices.example/registered-office";

        }
        else if(serviceName.equals("Add Directors")){
            pageUrl="https://www.bizservices.example/appointment-of-director";

        }
        else if(serviceName.equals("Remove Directors")){
            pageUrl="https://www.bizservices.example/resignation-of-director";

        }
        else if(serviceName.equals("Increased Authorized Capital")){
            pageUrl="https://www.bizservices.example/authorized-capital";

        }
        else if(serviceName.equals("Share Transfer")){
            pageUrl="https://www.bizservices.example/company-share-transfer";

        }
        else if(serviceName.equals("MOA Amendment")){
            pageUrl="https://www.bizservices.example/memorandum-of-association-amendment";

        }
        else if(serviceName.equals("Add Partner")){
            pageUrl="https://www.bizservices.example/add-partner-llp";

        }
        else if(serviceName.equals("Winding Up of Company")){
            pageUrl="https://www.bizservices.example/winding-up-of-a-company";

        }
        else if(serviceName.equals("Winding Up of LLP")){
            pageUrl="https://www.bizservices.example/llp-winding-up";

        }
        else if(serviceName.equals("Proprietorship Compliance")){
            // Because equals compares whole strings, "Proprietorship Compliance" does not match
            // the earlier "Proprietorship" branch and falls through to this one; "Partnership
            // Compliance" reaches its own branch past "Partnership" in the same way.
            pageUrl="https://www.bizservices.example/proprietorship-tax-return-filing";

        }
        else if(serviceName.equals("Partnership Compliance")){
            pageUrl="https://www.bizservices.example/partnership-tax-return-filing";

        }
        else if(serviceName.equals("LLP Annual Filing")){
            pageUrl="https://www.bizservices.example/llp-annual-filing";

        }
        else if(serviceName.equals("PVT Compliance")){
            pageUrl="https://www.bizservices.example/company-annual-filing";

        }
        else if(serviceName.equals("Foreign Subsidiary")){
            pageUrl="https://www.bizservices.example/foreign-subsidiary-company-compliance";

        }
        else if(serviceName.equals("Business Tax Filing")){
            pageUrl="https://www.bizservices.example/business-tax-return-filing";

        }
        else if(serviceName.equals("TDS Return")){
            pageUrl="https://www.bizservices.example/tds-return-filing-due-date";

        }
        else if(serviceName.equals("ESI Return")){
            pageUrl="https://www.bizservices.example/esi-return-filing-due-date";

        }
        else if(serviceName.equals("Cancel GST Registration")){
            pageUrl="https://www.bizservices.example/cancel-gst-registration";

        }
        else if(serviceName.equals("ITR-1 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-1-sahaj-form";

        }
        else if(serviceName.equals("ITR-2 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-2-form";

        }
        else if(serviceName.equals("ITR-3 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-3-form";

        }
        else if(serviceName.equals("ITR-4 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-4-sugam-form";

        }
        else if(serviceName.equals("ITR-5 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-5-form";

        }
        else if(serviceName.equals("ITR-6 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-6-form";

        }
        else if(serviceName.equals("ITR-7 Form Filing")){
            pageUrl="https://www.bizservices.example/itr-7-form";

        }
        else if(serviceName.equals("Income Tax Notice")){
            pageUrl="https://www.bizservices.example/income-tax-notice";

        }
        else if(serviceName.equals("Business Plan Preparation")){
            pageUrl="https://www.bizservices.example/business-plan-preparation";

        }
        else if(serviceName.equals("CMA Report Preparation")){
            pageUrl="https://www.bizservices.example/cma-report-preparation";

        }
        else if(serviceName.equals("Bank Loan Rating")){
            pageUrl="https://www.bizservices.example/bank-loan-rating";

        }
        else if(serviceName.equals("Credit Score Check")){
            pageUrl="https://www.bizservices.example/credit-score-check";

        }
        else if(serviceName.equals("Term Loan")){
            pageUrl="https://www.bizservices.example/term-loan-syndication";

        }
        else if(serviceName.equals("Working Capital")){
            pageUrl="https://www.bizservices.example/working-capital-loan";

        }
        else if(serviceName.equals("Collateral Free Loan")){
            pageUrl="https://www.bizservices.example/collateral-free-loan";

        }
        else if(serviceName.equals("Bank Loan Syndication")){
            pageUrl="https://www.bizservices.example/bank-loan-syndication";

        }



        entiy=serviceName;
        CommonClass.Tracker(serviceName,getApplication());
        webView = findViewById(R.id.webView1);
        swiperefresh = findViewById(R.id.swipeRefreshLayout);
        // The two clients and the JavaScript setting are all in place before the first loadUrl, so
        // the initial page drives the progress bar the same way as every later page.
        webView.setWebViewClient(new MyBrowser());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // When no label matched, pageUrl is null here, and the same null value is passed again by
        // every refresh.
        webView.loadUrl(pageUrl);
        swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reloads pageUrl, not the current URL. A pull to refresh therefore always
                        // returns to the service's start page, even after the user has followed
                        // links.
                        webView.loadUrl(pageUrl);
                        // Clearing the refreshing flag right after loadUrl hides the swipe spinner
                        // immediately. Load progress is shown by progressBar through MyBrowser and
                        // ProgressChromeClient instead.
                        swiperefresh.setRefreshing(false);
                    }
                }
        );
        // initToolbar must run before setUpDrawerLayout, because it assigns the toolbar field that
        // the toggle constructor receives. In the reverse order the toggle would be built with a
        // null toolbar.
        initToolbar();
        setUpDrawerLayout();
        NavigationViewClass.navigationclick(Knowmore.this,navigationView,drawerLayout);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets CommonClass.page_acc to 2 and reopens Descriptions through
        // CommonClass.sampleintent2 with the same three extras this screen received, returning
        // true to consume the key. It does not step back through WebView history. Any other key
        // returns false without calling super, so the Activity's own default handling is skipped
        // for it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            CommonClass.page_acc=2;
            CommonClass.sampleintent2(Knowmore.this,Descriptions.class,serviceName,description,service);
            return true;
        }
        return false;
    }
    /**
     * setSupportActionBar has to come before getSupportActionBar so the latter returns the
     * toolbar-backed bar. The title is the raw service label, for example "TAN Registration".
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(serviceName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * addDrawerListener routes the drawer's open, close and state events to the toggle. syncState
     * then sets the toolbar indicator to match whether the drawer is open at this moment.
     */
    private void setUpDrawerLayout() {

        toggle = new SmoothActionBarToggle(
                Knowmore.this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.startLayoutAnimation();
        toggle.syncState();


    }
    /**
     * Drawer toggle that rebuilds the options menu whenever the drawer finishes opening or
     * closing. It can also hold one task to run when the drawer next settles.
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

        /**
         * The stored runnable runs only on a state change to STATE_IDLE and is cleared right
         * after, so a task handed to runWhenIdle runs at most once. A second runWhenIdle call
         * before the drawer goes idle replaces the first task.
         */
        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
                runnable.run();
                runnable = null;
            }

        }

        public void runWhenIdle(Runnable runnable) {
            this.runnable = runnable;
        }
    }

    /**
     * Shows progressBar when a page starts and hides it when the page finishes, while
     * ProgressChromeClient fills it in between. The same cycle repeats for every link followed
     * inside the view.
     */
    public class MyBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Loading the URL in this same view and returning true keeps every followed link inside
         * this WebView instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
     * onProgressChanged reports values from 0 to 100, which pass straight to setProgress. For
     * example, a report of 40 fills 40 percent of a bar whose maximum is 100.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {

            progressBar.setProgress(progress);
        }

    }

}
