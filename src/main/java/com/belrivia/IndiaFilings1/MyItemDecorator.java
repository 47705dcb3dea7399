/*
 * RecyclerView decoration that gives every item the same inset: topBottomPadding above and below,
 * and sidePadding left and right. Each item adds its own margins, so two neighbouring items end up
 * 2 × topBottomPadding apart.
 */
package com.belrivia.IndiaFilings1;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecorator extends RecyclerView.ItemDecoration {
    private int topBottomPadding;
    private int sidePadding;

    public MyItemDecorator(int topBottomPadding, int sidePadding)
    {
        this.topBottomPadding = topBottomPadding;
        this.sidePadding = sidePadding;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state)
    {
        outRect.bottom = topBottomPadding;
        outRect.top = topBottomPadding;
        outRect.left = sidePadding;
        outRect.right = sidePadding;
    }
}
