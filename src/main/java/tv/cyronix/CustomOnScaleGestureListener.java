package tv.cyronix;

import android.view.ScaleGestureDetector;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Pinch zoom on the player: a pinch out makes the video fill the view (RESIZE_MODE_ZOOM), a pinch
 * in fits it inside the view (RESIZE_MODE_FIT).
 */
public class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private final PlayerView playerView;
    private float scaleFactor;

    public CustomOnScaleGestureListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaleFactor = 1f;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scaleFactor *= detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        playerView.setResizeMode(scaleFactor > 1f
                ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }
}
