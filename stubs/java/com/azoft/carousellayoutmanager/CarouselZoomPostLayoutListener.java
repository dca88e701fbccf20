package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Stand-in for the carousel library's zoom listener, which the registry does not serve: the card
 * at the centre shows at full size, the others smaller the further they are from it.
 */
public class CarouselZoomPostLayoutListener {

    private static final float SMALLEST_SCALE = 0.7f;

    /**
     * @param distanceFromCentre the card's distance from the centre, in card widths
     */
    public void transformChild(View child, float distanceFromCentre) {
        float scale = Math.max(SMALLEST_SCALE, 1f - (1f - SMALLEST_SCALE) * Math.abs(distanceFromCentre));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
