package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the carousel library's centring scroll listener, which the registry does not
 * serve: when a scroll ends it scrolls on to bring the card nearest the centre to the centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getChildCount() == 0) {
            return;
        }
        int centre = recyclerView.getWidth() / 2;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = (child.getLeft() + child.getRight()) / 2 - centre;
            if (Math.abs(distance) < Math.abs(nearest)) {
                nearest = distance;
            }
        }
        // only as far as the row can scroll, so the first and last cards end the settling
        if (nearest != 0 && recyclerView.canScrollHorizontally(Integer.signum(nearest))) {
            recyclerView.smoothScrollBy(nearest, 0);
        }
    }
}
