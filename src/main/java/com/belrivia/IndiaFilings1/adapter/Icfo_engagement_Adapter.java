/*
 * Lists User.Engage entries in a RecyclerView, showing each one's service and name, and reports
 * row clicks to an optional listener. Rows are inflated from icfo_adapt and their views cached in
 * OriginalViewHolder; binding fills two text fields and hides three. A click records the clicked
 * index in row_index, then rebinds every row.
 */
package com.belrivia.IndiaFilings1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.data.User;

import java.util.ArrayList;
import java.util.List;

public class Icfo_engagement_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    int selected_item;
    private List<User.Engage> items = new ArrayList<>();
    /**
     * -1 means no row has been clicked yet; it is assigned only inside the click handler.
     */
    int row_index = -1;

    /**
     * Keeps the caller's list itself, so changes to it show only after a notify call.
     */
    public Icfo_engagement_Adapter(Context context, List<User.Engage> icfo) {
        this.items = icfo;
        ctx = context;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icfo_adapt, viewGroup, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Icfo_engagement_Adapter.OriginalViewHolder) {
            Icfo_engagement_Adapter.OriginalViewHolder view = (Icfo_engagement_Adapter.OriginalViewHolder) holder;
            final User.Engage p = items.get(position);
            view.name.setText(p.getService());
            view.number.setText(p.getName());
            view.city.setVisibility(View.GONE);
            view.status.setVisibility(View.GONE);
            view.count.setVisibility(View.GONE);

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // row_index is updated and the list refreshed only when a listener is set;
                    // with none, a click changes nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                        row_index = position;
                        // notifyDataSetChanged rebinds all visible rows, which also re-registers
                        // every click handler with its current position.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout lyt_image;
        public TextView name, number, count, city, status;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.snap_name);
            number = v.findViewById(R.id.snap_status);
            city = v.findViewById(R.id.snap_time);
            status = v.findViewById(R.id.snap_amt);
            count = v.findViewById(R.id.snap_count);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Receives the clicked row view, the Engage item at that index and the index itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, User.Engage obj, int pos);
    }
}
