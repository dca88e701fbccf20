package tv.cyronix.ui;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import tv.cyronix.Globals;
import tv.cyronix.utils.PrefsManager;

/**
 * Plays the current stream (Globals.TAG_STREAM_URL) full screen in landscape, from the position
 * the player screen stored under "position".
 */
public class FullScreenPlayerFragment extends AppCompatActivity {

    SimpleExoPlayer exoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        // the media source is picked from the URL, HLS for an m3u8 playlist
        long position = Long.parseLong(new PrefsManager(this).getData1("position", "0"));
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(Globals.TAG_STREAM_URL)), position);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        exoPlayer.release();
        super.onDestroy();
    }
}
