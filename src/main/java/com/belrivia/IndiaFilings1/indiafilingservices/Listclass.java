/*
 * Lists the services of one category fetched from a remote endpoint and opens a detail screen for
 * the tapped entry. onCreate reads the "topic2" category, sets the heading texts from it, starts
 * an asynchronous Retrofit request and prepares the RecyclerView. When a successful response
 * arrives, a SingleListAdapter is built over the returned User list. Tapping a row sends its name,
 * description and image, together with the category, to Descriptions, and the back key goes to
 * MainActivity.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.NavigationViewClass;
import com.belrivia.IndiaFilings1.data.User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Listclass extends AppCompatActivity {


    User lastBound;
    private RecyclerView recyclerView;
    Toolbar toolbar;
    private int itemsVisibleOnScreen;
    private LinearLayoutManager linearLayoutManager;
    private int scrolledUpItemsCount;
    private boolean isScrolling = false;
    private int totalItemsInAdapter;
    private SingleListAdapter adapter;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    private SmoothActionBarToggle toggle;
    /**
     * service holds the "topic2" category; it is shown as the heading and forwarded with every row
     * click.
     */
    private String service,image;
    private TextView servicename,servicedes;
    int density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);


        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);
        CommonClass.Tracker("Start new a Business",getApplication());

     density=   CommonClass.metr(getWindowManager());
        servicename=findViewById(R.id.servicename);
        servicedes=findViewById(R.id.servicedes);

        service=getIntent().getStringExtra("topic2");
        servicename.setText(service);
        // "topic2" must not be null, since equals is called on it. Only "start a biz" replaces the
        // heading text. The other five labels keep service as the heading and set only the
        // subtitle, and any other label leaves servicedes as the layout defines it.
        if(service.equals("start a biz")){
            servicename.setText("start a business");
            servicedes.setText("Easily start Business");
        }
        else if(service.equals("Registration")){
            servicedes.setText("Easily grow Business");
        }
        else if(service.equals("Intellectual Property")){
            servicedes.setText("Easily protect Brand");
        }
        else if(service.equals("Compliance")){
            servicedes.setText("Easily maintain Compliance");
        }
        else if(service.equals("Tax Filing")){
            servicedes.setText("Easily file Taxes");
        }
        else if(service.equals("Funding")){
            servicedes.setText("Easily get Funding");
        }

        // The request is keyed by CommonClass.main_page, not by service, so the rows depend on
        // that shared value. It starts before recyclerView is assigned, which works because
        // Retrofit delivers onResponse later on the main thread, after onCreate has assigned
        // recyclerView.
        getdata(CommonClass.main_page);
        recyclerView = findViewById(R.id.rv28);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initToolbar();
        setUpDrawerLayout();
        NavigationViewClass.navigationclick(Listclass.this,navigationView,drawerLayout);
    }

    private void getdata(String main_page) {
        try {
            APIService apiService = apiclient.getRetrofit().create(APIService.class);
            Call<ArrayList<User>> call = apiService.getmain_page(main_page);
            call.enqueue(new Callback<ArrayList<User>>() {
                             @Override
                             public void onResponse(Call<ArrayList<User>> call, Response<ArrayList<User>> response) {
                                 // Only a successful HTTP response creates an adapter, and each
                                 // one replaces the previous adapter. An unsuccessful response
                                 // leaves the list empty without a message, while a network
                                 // failure reaches onFailure and shows a toast.
                                 if (response.isSuccessful()) {
                                     ArrayList<User> pojoQuestionDetails = response.body();
                                     adapter = new SingleListAdapter(pojoQuestionDetails);
                                     recyclerView.setAdapter(adapter);


                                 }
                             }

                             @Override
                             public void onFailure(Call<ArrayList<User>> call, Throwable t) {
                                 CommonClass.Showtoast("Please try again", getApplicationContext());
                             }
                         }
            );
        } catch (Exception ex) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts MainActivity instead of closing this screen and consumes the key; every
        // other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent m = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(m);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("BizServices");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * As in onCreate's order, initToolbar runs first so the toolbar passed to the toggle is
     * already assigned; syncState then matches the indicator to the drawer's current state.
     */
    private void setUpDrawerLayout() {

        toggle = new SmoothActionBarToggle(
                Listclass.this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.startLayoutAnimation();
        toggle.syncState();


    }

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
            // A task given to runWhenIdle runs on the next idle state and is then cleared, so it
            // runs at most once.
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
     * Keeps the list reference from the response and reads rows by position, so getItemCount
     * equals that list's size.
     */
    private class SingleListAdapter extends RecyclerView.Adapter<SingleListAdapter.ViewHolder> {
        private ArrayList<User> appModelArrayList;

        public SingleListAdapter(ArrayList<User> apps) {
            this.appModelArrayList = apps;
        }

        @NonNull
        @Override
        public SingleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false gives the row the parent's layout params while
            // leaving the attaching to RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_main_contents2, parent, false);

            return new SingleListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SingleListAdapter.ViewHolder holder, final int position) {

            // lastBound is a single field shared by every row and ends up holding whichever item
            // was bound last. The click handlers therefore use the per-bind local instead.
            lastBound = appModelArrayList.get(position);
            // Keep this row's item for its click handlers
            final User item = lastBound;

            holder.textView.setText(lastBound.getname());
            holder.textView1.setText(lastBound.getdes());

          // Listeners are set again on every bind because holders are recycled; each bind replaces
          // the old listener, so a reused row opens the item it now shows. The inner layout and
          // the card both open Descriptions with the same arguments.
          holder.linearLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  CommonClass.sampleintent3(Listclass.this,Descriptions.class, item.getname(), item.getdes(), service,item.getimage());

              }
          });
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonClass.sampleintent3(Listclass.this,Descriptions.class, item.getname(), item.getdes(), service,item.getimage());

                }
            });


        }

        @Override
        public int getItemCount() {
            return appModelArrayList.size();
        }

        /**
         * Looks up the row's views once, when the holder is created, so each bind reuses them
         * instead of searching the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView textView, textView1;
            private TextView headers;
            private LinearLayout linearLayout;
            public ImageView imageView;
            private CardView cardView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                textView = itemView.findViewById(R.id.names);
                textView1 = itemView.findViewById(R.id.names1);
                headers = itemView.findViewById(R.id.headers);
                cardView = itemView.findViewById(R.id.item_click);
                linearLayout = itemView.findViewById(R.id.ll1);
                imageView=itemView.findViewById(R.id.travel_image);


            }
        }
    }
}
