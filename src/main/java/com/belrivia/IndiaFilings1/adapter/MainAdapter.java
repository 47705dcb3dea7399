/*
 * Renders MainModel entries, each row showing an image resource, a caption and an optional marker
 * dot, and plays a short rotation on the image each time a row is bound. A click is resolved to
 * the holder's current adapter position before it reaches the optional listener. updateList
 * replaces the data with a copy and rebinds everything. onDetachedFromRecyclerView cancels the
 * most recently started animation.
 */
package com.belrivia.IndiaFilings1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.data.MainModel;

import java.util.ArrayList;

public class MainAdapter   extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    //Interface Declaration
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View view);
    }

    //Listener Variable
    public MyRecyclerItemClickListener mListener;

    //Setter for the listener
    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener mListener) {
        this.mListener = mListener;
    }

    //RV Data Members
    private ArrayList<MainModel> mainModelArrayList;
    private Context context;

    //RV Constructor
    public MainAdapter(ArrayList<MainModel> mainModelArrayList, Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;
    }
    /**
     * Holds only the latest animation; each bind creates a new one and overwrites this field.
     */
    private Animation rotateAnimation;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_contents, parent, false);
        return new ViewHolder(view);

    }

    public MainModel getItem(int position){
        return mainModelArrayList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setImageView must run before setRotateAnimation, because it is what assigns
        // holder.imageView.
        holder.setImageView(mainModelArrayList.get(position).getImages());
        holder.setTextView(mainModelArrayList.get(position).getNames());
        setRotateAnimation(holder.imageView);
        // Only a dots value of exactly 1 shows the marker. Both branches are needed, since a
        // recycled holder keeps its last visibility.
        if (mainModelArrayList.get(position).getDots() == (1)) {
            holder.dot.setVisibility(View.VISIBLE);
        } else {
            holder.dot.setVisibility(View.GONE);
        }
    }
    /**
     * Turns the image from 75 degrees back to 0 about its centre. With a 1500 ms duration, repeat
     * count 2 and REVERSE mode it plays three passes (75 to 0, 0 to 75, 75 to 0), about 4.5
     * seconds in all, ending upright; the overshoot interpolator swings slightly past each target.
     */
    private void setRotateAnimation(ImageView itemView) {
        rotateAnimation = new RotateAnimation(75f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartTime(1500);
        rotateAnimation.setInterpolator(new OvershootInterpolator());
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        itemView.startAnimation(rotateAnimation);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // no animation exists if no item was ever bound
        if (rotateAnimation != null) {
            // Only the last animation is cancelled; earlier ones started on other rows are not
            // tracked here.
            rotateAnimation.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return mainModelArrayList.size();
    }

    /**
     * Copies updated_list into a new ArrayList, so later changes to it do not reach the adapter,
     * unlike the constructor, which keeps the caller's list.
     */
    public void updateList(ArrayList<MainModel> updated_list) {
        mainModelArrayList = new ArrayList<>();
        mainModelArrayList.addAll(updated_list);
        notifyDataSetChanged();
    }


    //View Holder Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,dot;
        public TextView textView;
        CardView cardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv1);
            dot = itemView.findViewById(R.id.new_post);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is read at click time, so it stays right after inserts or
                        // removals. It is NO_POSITION while the holder is being removed or
                        // awaiting layout, and the click is then dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClicked(position, view);
                        }
                    }
                }
            });
        }

        public void setImageView(int image) {
            imageView = itemView.findViewById(R.id.images);
            imageView.setImageResource(image);
        }

        public void setTextView(String textviewn) {
            textView = itemView.findViewById(R.id.names);
            textView.setText(textviewn);
        }
    }
}
