/*
 * Chooses a player when it opens. A live Millicast channel gets a JavaScript WebView pointed at
 * the stored Millicast page. Any other stream gets an ExoPlayer that starts at the saved position
 * and plays at once. Both paths read the stream and channel from Globals, so the player screen
 * must set them before it starts this activity.
 */
package tv.cyronix.ui;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.cyronix.Globals;
import tv.cyronix.models.millicast.MillicastMain;
import tv.cyronix.rest.apis.ApiFactory;
import tv.cyronix.rest.apis.UserApi;
import tv.cyronix.utils.PrefsManager;

/**
 * Plays the current stream (Globals.TAG_STREAM_URL) full screen in landscape, from the position
 * the player screen stored under "position". A live Millicast channel's stream is loaded into a
 * WebView instead, as the player screen does.
 */
public class FullScreenPlayerFragment extends AppCompatActivity {

    SimpleExoPlayer exoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Both flags must be true; any other combination takes the ExoPlayer path below.
        if (Globals.TAG_IS_LIVE && Globals.TAG_MILLICAST) {
            showMillicast();
            return;
        }
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        // the media source is picked from the URL, HLS for an m3u8 playlist
        long position = Long.parseLong(new PrefsManager(this).getData("position", "0"));
        // The second argument is the start position in milliseconds, read from "position", or 0
        // when nothing is stored.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(Globals.TAG_STREAM_URL)), position);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    private void showMillicast() {
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        setContentView(web);
        PrefsManager prefsManager = new PrefsManager(this);
        UserApi userApi = ApiFactory.createSubscribeService(UserApi.class);
        // The account id and viewer token arrive asynchronously, and the WebView stays blank until
        // they do.
        userApi.getMillicastDetail(Globals.TAG_USER_ID, prefsManager.getData("_token")).enqueue(new Callback<MillicastMain>() {
            @Override
            public void onResponse(Call<MillicastMain> call, Response<MillicastMain> response) {
                // Only a successful answer loads the page; an empty or unsuccessful answer, or a
                // failed call, leaves the WebView blank.
                if (response.body() != null && response.body().getSuccess()) {
                    // The stream id joins the account id and the stream name, so account "acc1"
                    // and stream "room" give "?streamId=acc1/room" followed by "&token=" and the
                    // token.
                    web.loadUrl(prefsManager.getData("millicast_url") + "?streamId=" + response.body().getData().getAccountId()
                            + "/" + Globals.TAG_STREAM_URL + "&token=" + response.body().getData().getToken());
                }
            }

            @Override
            public void onFailure(Call<MillicastMain> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // exoPlayer stays null on the WebView path, hence the check.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }
}
