/*
 * Opens a channel's player the way a tap on a card does, then checks how the player fragment picks
 * its source and behaves. Recorded video plays from a signed HLS or progressive URL, while a live
 * stream loads into a web view. Retry and language picks replace the player, and full screen and
 * pause hand the position and duration over through preferences. The file also covers the
 * announcement ticker, pinch zoom and the HMAC the fragment computes. openPlayer sets controller,
 * which the pause and resume code then drives, so openPlayer must run first in each test.
 */
package tv.cyronix.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import tv.cyronix.AppTestBase;
import tv.cyronix.R;
import tv.cyronix.ui.ChannelActivity;
import tv.cyronix.ui.DashboardActivity;
import tv.cyronix.ui.FullScreenPlayerFragment;
import tv.cyronix.utils.PrefsManager;

public class NewVideoPlayerFragmentTest extends AppTestBase {

    /**
     * Set by openPlayer to the DashboardActivity that hosts the player. It is null until then.
     */
    private ActivityController<DashboardActivity> controller;

    /** Opens the card's channel from the channel screen, as a tap does, and waits for its stream. */
    private NewVideoPlayerFragment openPlayer(String category, int position) throws Exception {
        ChannelActivity channels = openChannels(category);
        // Either account may be signed in, depending on whether the test signed in as TRADER
        // first.
        waitFor(() -> server.connected(VIEWER) || server.connected(TRADER));
        card(channels, position).findViewById(R.id.llVideoPreview).performClick();
        waitForAnswer();
        Intent intent = nextStarted(channels);
        // The intent the channel screen started is replayed here to build the player's activity,
        // since Robolectric only records started activities.
        controller = Robolectric.buildActivity(DashboardActivity.class, intent).setup();
        NewVideoPlayerFragment fragment = (NewVideoPlayerFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Recorded video creates exoPlayer, while a live stream only loads a URL into the web
        // view, so either one marks the stream as started.
        waitFor(() -> fragment.exoPlayer != null || shadowOf((WebView) view(fragment, R.id.web)).getLastLoadedUrl() != null);
        return fragment;
    }

    private StandInServer.Request lastRequestTo(String path) {
        // reduce keeps the last matching request. get throws if the path was never requested.
        return server.requests().stream().filter(request -> request.path.equals(path)).reduce((a, b) -> b).get();
    }

    private static View view(NewVideoPlayerFragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    @Test
    public void signedUrlOfTheChannelsVideoPlaysAsHlsAndRetryPlaysItAgain() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        StandInServer.Request videoUrl = lastRequestTo("/api/videoUrl");
        // The video URL request names the card's video.
        assertEquals("lesson-101", videoUrl.params.get("videoId"));
        String media = "/media/lesson-101/playlist.m3u8";
        // The retry button must be visible before the load count and user agent are checked.
        waitFor(() -> view(fragment, R.id.retryButton).getVisibility() == View.VISIBLE);
        // An HLS playlist is fetched with a user agent starting Cyronix/, unlike the progressive
        // case below.
        assertTrue(lastRequestTo(media).userAgent.startsWith("Cyronix/"));
        assertEquals(0, requestsTo("/api/millicast"));
        long loads = requestsTo(media);
        // Holding on to the old playback thread shows whether retry released the player it
        // replaced: that thread must die once new loads arrive.
        Thread oldPlayback = fragment.exoPlayer.getPlaybackLooper().getThread();
        view(fragment, R.id.retryButton).performClick();
        waitFor(() -> requestsTo(media) > loads && !oldPlayback.isAlive());
        assertTrue(requestsTo(media) > loads);
        // the player it replaced is released
        assertFalse(oldPlayback.isAlive());
    }

    @Test
    public void signedUrlWithoutM3u8PlaysProgressive() throws Exception {
        // Signed in as TRADER, the options card's signed URL has no m3u8, so it is fetched as an
        // mp4 with the exoplayer_video user agent.
        signIn(TRADER);
        openPlayer("options", 0);
        waitFor(() -> requestsTo("/media/lesson-201/recording.mp4") > 0);
        assertEquals("exoplayer_video", lastRequestTo("/media/lesson-201/recording.mp4").userAgent);
    }

    @Test
    public void liveMillicastStreamLoadsIntoTheWebViewAndGoesFullScreenAtZero() throws Exception {
        // A gold subscription makes the second forex card a live stream loaded in the web view,
        // with no /api/videoUrl call.
        server.subscribe(VIEWER, "gold");
        NewVideoPlayerFragment fragment = openPlayer("forex", 1);
        assertEquals("https://viewer.millicast.example/?streamId=acct-5521/davidchen-live&token=viewer-token-davidchen",
                shadowOf((WebView) view(fragment, R.id.web)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view(fragment, R.id.web).getVisibility());
        assertEquals(0, requestsTo("/api/videoUrl"));
        // davidchen's announcement is empty, so the ticker stays hidden
        assertEquals(View.GONE, view(fragment, R.id.tvScroll).getVisibility());
        view(fragment, R.id.exoFullscreenButton).performClick();
        PrefsManager prefs = new PrefsManager(fragment.getActivity());
        // A live stream has no position, so full screen stores 0 for both values.
        assertEquals("0", prefs.getData("duration"));
        assertEquals("0", prefs.getData("position"));
        long asked = requestsTo("/api/millicast");
        FullScreenPlayerFragment fullScreen = Robolectric.buildActivity(FullScreenPlayerFragment.class,
                nextStarted(fragment.getActivity())).setup().get();
        WebView web = (WebView) ((ViewGroup) fullScreen.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://viewer.millicast.example/?streamId=acct-5521/davidchen-live&token=viewer-token-davidchen",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(asked + 1, requestsTo("/api/millicast"));
    }

    /** Resumes the paused player with the servers gone, so that its stream request fails. */
    private void resumeWithoutServerHidesTheProgress() throws Exception {
        // Pausing first makes resume run the start path again. The server is stopped in between,
        // so the request made on resume fails.
        controller.pause();
        server.stop();
        controller.resume();
        waitForAnswer();
        // The progress indicator must not stay up after the failed request.
        assertFalse(progressShows());
    }

    @Test
    public void recordedStreamRequestFailingOnResumeHidesTheProgress() throws Exception {
        openPlayer("forex", 0);
        resumeWithoutServerHidesTheProgress();
    }

    @Test
    public void millicastRequestFailingOnResumeHidesTheProgress() throws Exception {
        server.subscribe(VIEWER, "gold");
        openPlayer("forex", 1);
        resumeWithoutServerHidesTheProgress();
    }

    @Test
    public void announcementTickerShowsFetchedAndPushedAnnouncementsOfThisStreamerOnly() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        TextView ticker = (TextView) view(fragment, R.id.tvScroll);
        waitFor(() -> ticker.getVisibility() == View.VISIBLE);
        assertEquals("Tonight: live session on the euro at 7 PM New York time", ticker.getText().toString());
        // An announcement for another streamer is pushed first. The ticker must still end on this
        // streamer's text.
        server.postAnnouncement("davidchen", "Not for this screen");
        server.postAnnouncement("marialopez", "Starting in five minutes");
        waitFor(() -> ticker.getText().toString().equals("Starting in five minutes"));
        assertEquals("Starting in five minutes", ticker.getText().toString());
        // Removing the announcement hides the ticker and clears its text.
        server.removeAnnouncement("marialopez");
        waitFor(() -> ticker.getVisibility() == View.GONE);
        assertEquals("", ticker.getText().toString());
    }

    @Test
    public void fullScreenStoresThePositionAndPauseAndResumeKeepIt() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        fragment.exoPlayer.seekTo(4000);
        // The full-screen button stores the 4000 ms position and the player's duration, then
        // starts FullScreenPlayerFragment.
        view(fragment, R.id.exoFullscreenButton).performClick();
        PrefsManager prefs = new PrefsManager(fragment.getActivity());
        assertEquals("4000", prefs.getData("position"));
        assertEquals(String.valueOf(fragment.exoPlayer.getDuration()), prefs.getData("duration"));
        assertEquals(FullScreenPlayerFragment.class.getName(), nextStarted(fragment.getActivity()).getComponent().getClassName());
        // Built without the intent, the full-screen activity still resumes at 4000, so it reads
        // the position from preferences.
        FullScreenPlayerFragment fullScreen = Robolectric.buildActivity(FullScreenPlayerFragment.class).setup().get();
        ViewGroup content = fullScreen.findViewById(android.R.id.content);
        assertEquals(4000, ((PlayerView) content.getChildAt(0)).getPlayer().getCurrentPosition());

        fragment.exoPlayer.seekTo(7000);
        // Pausing stores the current 7000 ms. The 9000 written next is what resume must seek to.
        controller.pause();
        assertEquals("7000", prefs.getData("position"));
        prefs.setData("position", "9000");
        controller.resume();
        assertEquals(9000, fragment.exoPlayer.getCurrentPosition());
        // Resume later swaps in a new player, and that player must also start at 9000.
        Object released = fragment.exoPlayer;
        waitFor(() -> fragment.exoPlayer != released);
        assertEquals(9000, fragment.exoPlayer.getCurrentPosition());
    }

    @Test
    public void languageButtonTogglesTheListAndAPickPlaysTheStreamAgain() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        ListView languages = (ListView) view(fragment, R.id.streamLanguageListView);
        assertEquals(View.GONE, languages.getVisibility());
        view(fragment, R.id.selectLanguageBtn).performClick();
        waitFor(() -> languages.getVisibility() == View.VISIBLE && languages.getChildCount() > 0);
        assertEquals(View.VISIBLE, languages.getVisibility());
        Object player = fragment.exoPlayer;
        // Picking the second language replaces the player at once, before any looper run.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        assertTrue(fragment.exoPlayer != player);
        // The same button hides the list again.
        view(fragment, R.id.selectLanguageBtn).performClick();
        waitFor(() -> languages.getVisibility() == View.GONE);
        assertEquals(View.GONE, languages.getVisibility());
    }

    @Test
    public void pinchOutZoomsTheVideoAndPinchInFitsIt() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        PlayerView playerView = (PlayerView) view(fragment, R.id.idExoPlayerVIew);
        // Spreading the fingers from 100 to 500 px zooms, and the reverse fits.
        pinch(playerView, 100, 500);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView.getResizeMode());
        pinch(playerView, 500, 100);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView.getResizeMode());
    }

    /** Two fingers on a line through the centre, their distance going from one span to the other. */
    private static void pinch(View view, float fromSpan, float toSpan) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        // Steps -1 to 11 give 13 events: step -1 adds the second finger, steps 0 to 10 move it and
        // step 11 lifts it. The clamp keeps the span at fromSpan for steps -1 and 0 and at toSpan
        // for steps 10 and 11.
        int steps = 10;
        for (int step = -1; step <= steps + 1; step++) {
            // For 100 to 500 at step 5 the span is 100 + 400 * 5 / 10 = 300, so the fingers sit at
            // x 450 and x 750 around x 600.
            float span = fromSpan + (toSpan - fromSpan) * Math.max(0, Math.min(steps, step)) / steps;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
            for (int i = 0; i < 2; i++) {
                coords[i] = new MotionEvent.PointerCoords();
                coords[i].x = 600 + (i == 0 ? -span / 2 : span / 2);
                coords[i].y = 300;
                coords[i].pressure = 1;
                coords[i].size = 1;
            }
            // Pointer index 1, shifted into the action, marks the second finger as the one going
            // down or up.
            int action = step == -1 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : step == steps + 1 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            if (step == -1) {
                // Starts the gesture with the first finger alone before the second finger joins at
                // the same time.
                view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
            }
            // Event times run from down+20 ms at step -1 to down+260 ms at step 11, 20 ms apart.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * (step + 2), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void calcHmacIsTheHmacMd5OfTheReadonlyTextKeyedByTheSecret() throws Exception {
        NewVideoPlayerFragment fragment = openPlayer("forex", 0);
        // calcHmac fills time and sEncodedString. The test recomputes the value from the same
        // time.
        fragment.calcHmac();
        String secret = "secret-viewer-9c";
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        // The message is the secret, then :readonly:, then the time, encoded in US-ASCII. The key
        // is the secret's UTF-8 bytes.
        byte[] expected = mac.doFinal((secret + ":readonly:" + fragment.time).getBytes(StandardCharsets.US_ASCII));
        // %032x on a positive BigInteger gives 32 lowercase hex digits for MD5's 16 bytes and
        // keeps leading zeros.
        assertEquals(String.format("%032x", new BigInteger(1, expected)), fragment.sEncodedString);
    }
}
