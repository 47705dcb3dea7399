/*
 * Shows a list of Image_adapter documents in a RecyclerView, one row per item with the document
 * name and type, and forwards row clicks to an optional listener. onCreateViewHolder inflates the
 * row and caches its views in OriginalViewHolder. onBindViewHolder fills two text fields and hides
 * the other three. Rows are read straight from the list given to the constructor.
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
import com.belrivia.IndiaFilings1.data.Image_adapter;

import java.util.ArrayList;
import java.util.List;

public class Icfo_Doc_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    int selected_item;
    private List<Image_adapter> items = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy, so after changing it the caller must call a
     * notify method for rows to update.
     */
    public Icfo_Doc_Adapter(Context context, List<Image_adapter> images) {
        this.items = images;
        ctx = context;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from XML apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icfo_doc_adapt, viewGroup, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            final Image_adapter p = items.get(position);
            view.name.setText(p.getdocu_name());
            view.number.setText(p.getdocu_type());
            // Three of the five text fields are hidden, so each row shows only the name and the
            // type.
            view.city.setVisibility(View.GONE);
            view.status.setVisibility(View.GONE);
            view.count.setVisibility(View.GONE);
            // The handler reads items.get(position) using the index captured at bind time, and
            // does nothing while no listener is set.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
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
        public RelativeLayout lyt_image;
        public ImageView image;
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

    public interface OnItemClickListener {
        void onItemClick(View view, Image_adapter obj, int pos);
    }
}
