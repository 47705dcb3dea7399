/*
 * Home-screen fragment that lists the AppDatas entries in a RecyclerView and filters them as the
 * user types. Tapping an entry opens the screen for that service category. onCreateView wires the
 * pieces in order: it inflates the layout and takes the app bar from the host. It then builds the
 * adapter and layout manager, attaches scroll-driven app bar elevation and hooks up the search
 * box. The host activity must be MainActivity, since it is cast to reach the app bar and title
 * view. Clicks are resolved by the item's display name, which then sets the shared
 * CommonClass.main_page before launching the next activity.
 */
package com.belrivia.IndiaFilings1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belrivia.IndiaFilings1.adapter.MainAdapter;
import com.belrivia.IndiaFilings1.data.AppDatas;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.MainModel;
import com.belrivia.IndiaFilings1.indiafilingservices.Gst;
import com.belrivia.IndiaFilings1.indiafilingservices.ThreeLineList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives adapter row taps through MyRecyclerItemClickListener.
 */
public class FragmentDesigns extends Fragment implements MainAdapter.MyRecyclerItemClickListener{
    private MainAdapter mainAdapter;
    private RecyclerView recyclerView;
    private ArrayList<MainModel> mainModels;
    private AppBarLayout appBarLayout;
    private NestedScrollView nsv;
    private TextView textView;
    public static final String MyDetails = "MyInfo1";
    public static final String MyDetailsFCM = "MyFcm";
    public static final String Commen = "commenlist";
    /**
     * Static, so these preference handles are shared by every instance and reassigned on each
     * onCreateView.
     */
    static SharedPreferences fcmtokenpref;
    static SharedPreferences prefs;
    static SharedPreferences comlistsha;
    private SearchView searchView;
    private GridLayoutManager gridLayoutManager;
    String gid;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designs, container, false);
        nsv = view.findViewById(R.id.main_nsv);
        // Casts the host; any activity other than MainActivity throws a ClassCastException here.
        appBarLayout = ((MainActivity) getActivity()).getElevations();
        // Must run before handleSearch so mainAdapter exists when the first query change arrives.
        setUpRecyclerView(view);
        handleAppBarElevation();
        searchView = view.findViewById(R.id.search_main);
        handleSearch(searchView);
        textView = Objects.requireNonNull(((MainActivity) getActivity())).getTextView();
        textView.setText(R.string.app_name);
        prefs = getActivity().getSharedPreferences(MyDetails, Context.MODE_PRIVATE);
        comlistsha = getActivity().getSharedPreferences(Commen,Context.MODE_PRIVATE);
        // Read with an empty default and trimmed of surrounding whitespace.
        gid = prefs.getString("gid", "").trim();

        return view;
    }

    private void handleSearch(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matching is a case-insensitive substring test, so "reg" keeps "Registrations".
                String appName = newText.toLowerCase();
                // Rebuilt from the full AppDatas list on every keystroke. An empty query matches
                // every name and restores the whole list.
                mainModels = new ArrayList<>();
                for (MainModel model:
                        AppDatas.getData()) {
                    String name = model.getNames().toLowerCase();
                    if(name.contains(appName))
                        mainModels.add(model);
                }
                mainAdapter.updateList(mainModels);
                return false;
            }
        });
    }

    private void setUpRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.rv1);
        mainAdapter = new MainAdapter(AppDatas.getData(), getContext());
        //check for screen orientation
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            if (getResources().getBoolean(R.bool.large_layout)) {
                gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);

            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }
        // Spacing comes from dimension resources and is applied to items through MyItemDecorator.
        int sides = getResources().getDimensionPixelSize(R.dimen.default_sides);
        int top = getResources().getDimensionPixelSize(R.dimen.default_top);
        RecyclerView.ItemDecoration sidesDecorator = new MyItemDecorator(top, sides);
        recyclerView.addItemDecoration(sidesDecorator);
        // Declares that item changes do not resize the RecyclerView itself, letting it skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mainAdapter);
        // Registers this fragment so onItemClicked receives the tapped adapter position.
        mainAdapter.setMyRecyclerItemClickListener(this);

    }

    private void handleAppBarElevation() {
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down raises the app bar to 10. With no horizontal scroll, scrollX ==
                // scrollY only when scrollY is 0, i.e. back at the top, where the elevation drops
                // to 0. Scrolling up elsewhere keeps the current elevation.
                if (scrollY > oldScrollY) {
                    appBarLayout.setElevation(10f);
                } else if (scrollX == scrollY) {
                    appBarLayout.setElevation(0f);
                }
            }
        });
    }

    @Override
    public void onItemClicked(int position, View v) {
        // The switch uses the item's display name from the adapter, which reflects the filtered
        // list. Each case string must match an AppDatas name exactly, or the default branch fires.
        switch (mainAdapter.getItem(position).getNames()){
            case "Start a Business":
                CommonClass.main_page = "start a biz";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "Registrations":
                CommonClass.main_page = "Registration";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "Branding":
                // The label "Branding" maps to the page key "Intellectual Property".
                CommonClass.main_page = "Intellectual Property";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "Compliance":
                CommonClass.main_page = "Compliance";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "Tax Filing":
                CommonClass.main_page = "Tax Filing";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "Funding":
                CommonClass.main_page = "Funding";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            case "GST":
                CommonClass.main_page = "GST";
                // GST opens the Gst activity directly, not ThreeLineList through sampleintent1,
                // though main_page is still set.
                startActivity(new Intent(getActivity(), Gst.class));
                break;
            case "Documents":
                CommonClass.main_page = "Documents";
                CommonClass.sampleintent1(getActivity(), ThreeLineList.class, CommonClass.main_page);
                break;
            default:
                // Any name without a case shows a short toast and navigates nowhere.
                Toast.makeText(getActivity(), "No Class Found", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
