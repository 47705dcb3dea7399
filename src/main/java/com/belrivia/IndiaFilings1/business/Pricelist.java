/*
 * Shows the price tiers for one service and turns a tap on a tier into a lead request followed by
 * the payment screen. onCreate reads the signed-in user's details from shared preferences and the
 * service identifiers from the launching intent. getdata then fetches the price list and either
 * fills three tier rows with descriptions and prices or collapses the screen to a single contact
 * row. onClick copies the tapped tier's price into amount and calls senddata, which posts the lead
 * and, when the server answers with status "1", opens Payment with that amount. The fields bas,
 * stan, pre and amount carry prices from the fetch callback to the click handler, and leadPending
 * links the click handler to the lead callback.
 */
package com.belrivia.IndiaFilings1.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.NavigationViewClass;
import com.belrivia.IndiaFilings1.data.near_data;
import com.belrivia.IndiaFilings1.data.price;
import com.belrivia.IndiaFilings1.icfo.Payment;
import com.belrivia.IndiaFilings1.indiafilingservices.Descriptions;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself, so the three tier rows share one onClick that tells them
 * apart by view identity.
 */
public class Pricelist extends AppCompatActivity implements View.OnClickListener {
    TextView pric2_lay1, pric2_lay2, pric2_lay3, cont;
    RelativeLayout check1, check2, check3;
    ProgressBar progressBar;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    private SmoothActionBarToggle toggle;
    String name, email, mobile;
    TextView rs1, rs2, rs3;
    /**
     * Boxed Boolean initialised to false, so the unboxing in the !leadPending checks never meets
     * null.
     */
    Boolean leadPending = false;
    EditText name1, email1, phone1;
    ImageView v1;
    AlertDialog.Builder builder;
    public String description;
    AlertDialog alertDialog;
    /**
     * Price string of the last tapped tier, copied from bas, stan or pre in onClick and read later
     * in the lead callback when the Payment intent is built.
     */
    String amount;
    String names, emails;
    int phones;
    String mobi;
    near_data.education lead;
    public String gid;
    public String service;
    /**
     * Basic, standard and premium prices, overwritten by getdata's callback; they stay empty
     * strings until a successful response arrives.
     */
    public String bas = "", stan = "", pre = "";
    /**
     * Tier descriptions; getdata compares them with the advisor message and with the empty string
     * to choose the layout.
     */
    public String bas_str = "", sta_str = "", pre_str = "";
    /**
     * Service name from the "topic" extra, used as the price list query, the toolbar title, the
     * lead's entity type and Payment's "service" extra.
     */
    public String entiy = "";
    public String id;

    @SuppressLint({"InflateParams", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.price);

        CommonClass.Tracker("All_priceList", getApplication());

        // These are static fields on MainActivity, so any code reading them afterwards sees the
        // preference files opened here.
        MainActivity.prefs = getSharedPreferences("MyInfo1",
                MODE_PRIVATE);
        MainActivity.comlistsha = getSharedPreferences("commenlist",
                MODE_PRIVATE);



        // Trimmed so that a whitespace-only stored value counts as empty in the login checks in
        // onClick.
        gid = MainActivity.prefs.getString("gid", "").trim();
        Log.d("TestTag", "gid from pricelist : "+gid);
        email = MainActivity.prefs.getString("Email", "");
        name = MainActivity.prefs.getString("Cname", "");
        mobile = MainActivity.prefs.getString("Mobile", "");

        Log.d("TestTag", "prefs :" + name + " " + email + " " + mobile);

        pric2_lay1 = findViewById(R.id.biz_list_text1);
        pric2_lay2 = findViewById(R.id.biz_list_text2);
        pric2_lay3 = findViewById(R.id.biz_list_text3);
        progressBar = findViewById(R.id.progress);
        rs1 = findViewById(R.id.rs1);
        rs2 = findViewById(R.id.rs2);
        rs3 = findViewById(R.id.rs3);
        cont = findViewById(R.id.price_but11);
        check1 = findViewById(R.id.price2_lay1);
        check2 = findViewById(R.id.price2_lay2);
        check3 = findViewById(R.id.price2_lay3);
        v1 = findViewById(R.id.biz_list_image1);
        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);

        navigationView.getHeaderView(0);


        // Every API level above Gingerbread passes this check, so the thread policy is set to
        // permit all operations on this thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // The four extras are kept so that Back can hand the same values to Descriptions in
        // onKeyDown.
        entiy = this.getIntent().getStringExtra("topic");
        description = this.getIntent().getStringExtra("topic1");
        service = this.getIntent().getStringExtra("topic2");
        id = this.getIntent().getStringExtra("topic3");

        // The fetch is asynchronous, so the listeners below are attached before any price arrives.
        getdata(entiy);
        check1.setOnClickListener(this);
        check2.setOnClickListener(this);
        check3.setOnClickListener(this);

        initToolbar();
        setUpDrawerLayout();
        NavigationViewClass.navigationclick(this, navigationView, drawerLayout);


    }

    /**
     * Requests the price list for entiy and lays out the screen from the reply. Each element of
     * the list overwrites the price and description fields and redraws the rows, so with several
     * elements the last one decides the layout.
     */
    private void getdata(String entiy) {
        try {
            APIService api = apiclient.getRetrofit().create(APIService.class);
            retrofit2.Call<List<price>> call = api.getpricelist(entiy);
            Log.d("TestTag", "dd :" + entiy);
            call.enqueue(new retrofit2.Callback<List<price>>() {
                @Override
                public void onResponse(Call<List<price>> call, Response<List<price>> response) {
                    if (response.isSuccessful()) {
                        List<price> data1 = response.body();

                        // An empty list leaves the default layout untouched and bas, stan and pre
                        // still empty.
                        for (price pl : data1) {
                            bas = pl.getbasic();
                            Log.d("TestTag", "amount for:" + bas + " = " + pl.getpremium() + " = " + pl.getstandard());

                            stan = pl.getstandard();
                            pre = pl.getpremium();

                            bas_str = pl.getbasic_desc();
                            sta_str = pl.getstandard_desc();
                            pre_str = pl.getpremium_desc();

                            // The advisor message takes priority over blank checks. For example,
                            // if basic is "X" and standard is the advisor message, row one shows
                            // "X" while rows two and three and all price labels are hidden.
                            if (bas_str.equals("Talk to our Business Advisors to obtain a quote and get started.") ||
                                    sta_str.equals("Talk to our Business Advisors to obtain a quote and get started.") ||
                                    pre_str.equals("Talk to our Business Advisors to obtain a quote and get started.")) {
                                pric2_lay1.setText(bas_str);
                                check2.setVisibility(View.GONE);
                                check3.setVisibility(View.GONE);
                                rs1.setVisibility(View.GONE);
                                rs2.setVisibility(View.GONE);
                                rs3.setVisibility(View.GONE);
                                cont.setText("Contact");
                                v1.setImageResource(R.drawable.ic_chat_black_24dp);
                            } else if (bas_str.equals("") || sta_str.equals("") || pre_str.equals("")) {
                                pric2_lay1.setText("Talk to our Business Advisors to obtain a quote and get started.");
                                check2.setVisibility(View.GONE);
                                check3.setVisibility(View.GONE);
                                rs1.setVisibility(View.GONE);
                                rs2.setVisibility(View.GONE);
                                rs3.setVisibility(View.GONE);
                                cont.setText("Contact");
                                v1.setImageResource(R.drawable.ic_chat_black_24dp);

                            } else {
                                // Full three-tier layout; for example, bas "1999" gives rs1 the
                                // text "Rs.1999".
                                pric2_lay1.setText(bas_str);
                                pric2_lay2.setText(sta_str);
                                pric2_lay3.setText(pre_str);
                                rs1.setText("Rs." + bas);
                                rs2.setText("Rs." + stan);
                                rs3.setText("Rs." + pre);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<List<price>> call, Throwable t) {
                    {
                        // A network or conversion failure leads to the same contact-mode layout as
                        // a reply with blank descriptions.
                        pric2_lay1.setText("Talk to our Business Advisors to obtain a quote and get started.");
                        check2.setVisibility(View.GONE);
                        check3.setVisibility(View.GONE);
                        rs1.setVisibility(View.GONE);
                        rs2.setVisibility(View.GONE);
                        rs3.setVisibility(View.GONE);
                        cont.setText("Contact");
                        v1.setImageResource(R.drawable.ic_chat_black_24dp);

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View view) {

        // Views are compared by reference against the three row fields bound in onCreate.
        if (view == check1) {

            if (CommonClass.isNetworkAvailable(this.getApplicationContext())) {

                // Re-read from preferences on every tap of this row, so a login made after
                // onCreate is seen here.
                gid = MainActivity.prefs.getString("gid", "").trim();
                Log.d("TestTag", "GID :" + gid);

                // getdata sets the button text to "Contact" in contact mode, and then a tap on
                // this row only writes a log line.
                if (cont.getText().toString().equals("Contact")) {
                    Log.d("TestTag", "checknot :");

                } else {

                    // An empty gid means no signed-in user, so no lead is posted and only a login
                    // prompt is shown.
                    if (gid.equals("") && gid.length() == 0) {
                        CommonClass.Showtoast("Kindly Login iCFO Platform.", Pricelist.this);

                    } else {

                        Log.d("TestTag", "GID 1:" + gid);
                        // While a lead request is in flight, leadPending is true, so repeated taps
                        // do not post duplicate leads.
                        if (!leadPending) {
                            // The basic price is stored before senddata because the Payment intent
                            // is built later, in the callback, from this field.
                            amount = bas;
                            senddata(name, email, "IndiaFilings", mobile, entiy, id);
                        }

                    }
                }

            } else {

                CommonClass.Showtoast("Internet connection not available. Please check your settings.",
                        this.getApplicationContext());
            }

        } else if (view == check2) {
            // In contact mode this row is hidden with GONE, so it cannot be tapped.
            if (CommonClass.isNetworkAvailable(this.getApplicationContext())) {


                if (gid.equals("") && gid.length() == 0) {
                    CommonClass.Showtoast("Kindly Login iCFO Platform.", Pricelist.this);

                } else {

                    Log.d("TestTag", "GID 1:" + gid);
                    if (!leadPending) {
                        // Standard tier price for the Payment intent.
                        amount = stan;
                        senddata(name, email, "IndiaFilings", mobile, entiy, id);
                    }

                }

            } else {

                CommonClass.Showtoast("Internet connection not available. Please check your settings.",
                        this.getApplicationContext());
            }

        } else if (view == check3) {
            if (CommonClass.isNetworkAvailable(this.getApplicationContext())) {
                if (gid.equals("") && gid.length() == 0) {
                    CommonClass.Showtoast("Kindly Login iCFO Platform.", Pricelist.this);

                } else {

                    Log.d("TestTag", "GID 1:" + gid);
                    if (!leadPending) {
                        // Premium tier price for the Payment intent.
                        amount = pre;
                        senddata(name, email, "IndiaFilings", mobile, entiy, id);
                    }

                }

            } else {

                CommonClass.Showtoast("Internet connection not available. Please check your settings.",
                        this.getApplicationContext());
            }

        }
    }

    /**
     * Returns false for null or empty input; otherwise returns whether the whole text matches the
     * platform email pattern.
     */
    private static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }


    /**
     * Must run before setUpDrawerLayout, which passes toolbar to the drawer toggle; the title is
     * the service name from the intent.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(entiy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Posts a lead with the user's details, the company literal, the service name and id, and
     * fixed source and flag values, then opens Payment when the reply's status is "1". The
     * parameters name, email and phone shadow the fields, which is why the intent below reads
     * Pricelist.this.name and Pricelist.this.email.
     */
    private void senddata(final String name, final String email, String company, final String phone, String entiyType, String entityId) {
        if (CommonClass.isNetworkAvailable(getApplicationContext())) {

            try {
                // The spinner is hidden again in each callback, in the catch block and in the
                // offline branch.
                progressBar.setVisibility(View.VISIBLE);
                leadPending = true;
                APIService api = apiclient.getRetrofitaddlead().create(APIService.class);
                Log.d("TestTag", "name : " + name + " email : " + email + " company : " + company + " phone : " + phone + " entiyType : " + entiyType + " entityId : " + entityId);
                api.lead_inserts(name, email, company, phone, entiyType, entityId, "IndiaFiling Mobile App", "1", "1").enqueue(new retrofit2.Callback<near_data>() {
                    @Override
                    public void onResponse(Call<near_data> call, Response<near_data> response) {
                        // leadPending is cleared before the status check, so a reply with any
                        // status unlocks the tier rows.
                        progressBar.setVisibility(View.GONE);
                        Log.d("TestTag", "responseqqq : " + new Gson().toJson(response.body()));
                        leadPending = false;

                        if (response.isSuccessful()) {
                            Log.d("TestTag", "responseqqq11 : " + new Gson().toJson(response.body()));
                            Log.d("TestTag", "responseee :" + response);
                            lead = response.body().getEducation();
                            // A refused lead (status other than "1") comes without a lead record.
                            Log.d("TestTag", "lead :" + (lead == null ? null : lead.getGid()));
                            // Connectivity is checked again before navigating; if the network
                            // dropped during the request, the screen stays where it is.
                            if (CommonClass.isNetworkAvailable(getApplicationContext())) {

                                // Any status other than "1" leaves the user on this screen without
                                // a message.
                                if (response.body().getStatus().equals("1")) {
                                    lead = response.body().getEducation();
                                    Log.d("TestTag", "lead :" + lead.getGid());

                                    Intent i = new Intent(Pricelist.this, Payment.class);
                                    i.putExtra("email", Pricelist.this.email);
                                    i.putExtra("activity", "Pricelist");
                                    i.putExtra("mobile", mobile);
                                    // amount is the price of the tier that was tapped.
                                    i.putExtra("amount", amount);
                                    i.putExtra("name", Pricelist.this.name);
                                    i.putExtra("service", entiy);
                                    i.putExtra("serviceid", id);
                                    Log.d("TestTag", "pricelist intent:" + Pricelist.this.email + " " + mobile + " " + Pricelist.this.name + " " + amount + " " + entiy + " " + id);
                                    startActivity(i);
                                }
                            }
                        } else {
                            Log.d("TestTag", "responseqqq22 : " + new Gson().toJson(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<near_data> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);

                        leadPending = false;
                        // The tier rows are unlocked above, so the user can tap again after this
                        // toast.
                        Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);


        }

    }

    private void setUpDrawerLayout() {
        // Passing toolbar wires its navigation button to the drawer.
        toggle = new Pricelist.SmoothActionBarToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.startLayoutAnimation();
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed: the four values received in the intent are passed to Descriptions
            // and true is returned, so the default back handling never runs for this key.
            CommonClass.sampleintent3(this, Descriptions.class, entiy, description, service, id);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared as an inner, non-static class, so invalidateOptionsMenu calls the enclosing
     * activity's method.
     */
    public class SmoothActionBarToggle extends ActionBarDrawerToggle {

        /**
         * Holds a single pending action; a second runWhenIdle call before the drawer settles
         * replaces the first.
         */
        private Runnable runnable;


        public SmoothActionBarToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                     int openDrawerContentDescRes,
                                     int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        }


        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // Rebuilds the options menu each time the drawer finishes opening; the same happens on
            // closing.
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            invalidateOptionsMenu();


        }

        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            // Run the pending action once the drawer has settled
            if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
                runnable.run();
                runnable = null;
            }
        }

        /**
         * Stores the action for onDrawerStateChanged, which runs it on the next STATE_IDLE event
         * and then clears it, so it runs at most once.
         */
        public void runWhenIdle(Runnable runnable) {
            this.runnable = runnable;
        }
    }

}
