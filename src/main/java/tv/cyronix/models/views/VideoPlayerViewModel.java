package tv.cyronix.models.views;

import androidx.databinding.ObservableBoolean;

/**
 * The player screen's state: whether the stream language list shows, and whether a stream was
 * found (the retry button shows while it is not). A stream counts as found until playback fails.
 */
public class VideoPlayerViewModel {

    public final ObservableBoolean showLanguageList = new ObservableBoolean(false);
    public final ObservableBoolean streamFound = new ObservableBoolean(true);
}
