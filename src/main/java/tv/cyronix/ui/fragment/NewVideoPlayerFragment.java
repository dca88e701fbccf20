/*
 * Plays a stream inside a dashboard screen and shows a scrolling announcement above it. Each
 * onResume shows a progress dialog and then picks a path from the Globals flags. When both
 * TAG_IS_LIVE and TAG_MILLICAST are set, getMillicastDetail loads a signed stream page into the
 * WebView. Otherwise getVideoUrl fetches a signed recording URL and createPlaylist builds an
 * ExoPlayer for it. The playback position goes through PrefsManager under "position": onPause and
 * the fullscreen button write it, and a new player seeks to it. Announcements come from a REST
 * call in onCreateView and from AnnouncementListener callbacks, which work only while this
 * fragment is registered in Globals.announcementListener.
 */
package tv.cyronix.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.cyronix.CustomOnScaleGestureListener;
import tv.cyronix.Globals;
import tv.cyronix.R;
import tv.cyronix.databinding.FragmentJwPlayerBinding;
import tv.cyronix.interfaces.AnnouncementListener;
import tv.cyronix.models.announcment.FilesMain;
import tv.cyronix.models.millicast.MillicastMain;
import tv.cyronix.models.recordingurl.RecordingMain;
import tv.cyronix.models.views.VideoPlayerViewModel;
import tv.cyronix.rest.apis.ApiFactory;
import tv.cyronix.rest.apis.UserApi;
import tv.cyronix.ui.DashboardActivity;
import tv.cyronix.ui.FullScreenPlayerFragment;
import tv.cyronix.utils.PrefsManager;

public class NewVideoPlayerFragment extends Fragment implements AnnouncementListener {

    /**
     * Inflated in onCreateView; every callback and lifecycle method below reads it without
     * checking, so they rely on the view having been created.
     */
    private FragmentJwPlayerBinding binding;
    private VideoPlayerViewModel viewModel;
    /**
     * Replaced each time createPlaylist runs, which first releases the previous instance.
     */
    SimpleExoPlayer exoPlayer;
    /**
     * Lowercase hex HMAC written by calcHmac; it stays null until calcHmac first succeeds.
     */
    String sEncodedString = null;
    /**
     * Millisecond timestamp as a decimal string; calcHmac sets it and includes it in the signed
     * text.
     */
    String time;
    /**
     * True from onResume until onPause.
     */
    boolean updateAgain;
    Globals globals;
    UserApi userApi;
    DashboardActivity dashboardActivity;
    PrefsManager prefsManager;
    ScaleGestureDetector scaleGestureDetector;


    /**
     * The dashboard activity is passed in and kept, not looked up from the fragment.
     */
    public NewVideoPlayerFragment(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }


    /**
     * Fetches the current announcement for Globals.TAG_CHAT_NAME and turns tvScroll into an
     * endless marquee. Nothing happens on a null body, an empty text or a failed call, so the view
     * keeps its layout state.
     */
    public void getAnnouncment() {
        userApi = ApiFactory.createSubscribeService(UserApi.class);
        userApi.getAnnouncement(Globals.TAG_CHAT_NAME, DashboardActivity.token).enqueue(new Callback<FilesMain>() {
            @Override
            public void onResponse(Call<FilesMain> call, Response<FilesMain> response) {
                if (response.body() != null) {
                    if (!response.body().getData().getAnnouncement().getAnnoucementText()
                            .equals("")) {
                        binding.tvScroll.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        binding.tvScroll.setHorizontallyScrolling(true);
                        // A repeat limit of -1 makes the marquee loop forever.
                        binding.tvScroll.setMarqueeRepeatLimit(-1);
                        binding.tvScroll.setFocusable(true);
                        binding.tvScroll.setFocusableInTouchMode(true);
                        binding.tvScroll.setVisibility(View.VISIBLE);
                        binding.tvScroll.setText(response.body().getData().getAnnouncement()
                                .getAnnoucementText());
                        // A TextView marquee only animates while the view is selected or focused,
                        // so this call starts the scrolling.
                        binding.tvScroll.setSelected(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<FilesMain> call, Throwable t) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the fragment so announcement callbacks stop reaching a binding whose view is
        // gone.
        Globals.announcementListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Prefs hold the saved "position" and "duration", the "_token" and the "millicast_url"
        // base used below.
        prefsManager = new PrefsManager(Globals.activity);
        try {
            // Failures are only printed, so sEncodedString keeps its previous value.
            calcHmac();
        } catch (Exception e) {
            e.printStackTrace();
        }
        globals = new Globals();
        // Registering here lets showAnnouncement and removeAnnouncement update tvScroll.
        Globals.announcementListener = this;
        binding = FragmentJwPlayerBinding.inflate(inflater, container, false);
        viewModel = new VideoPlayerViewModel();
        binding.setModel(viewModel);
        binding.executePendingBindings();
        // The WebView shows the live stream page, which needs JavaScript and DOM storage enabled.
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        // Portrait fits the video inside the view and locks portrait; any other orientation fills
        // the view and locks landscape.
        if (this.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.idExoPlayerVIew.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            DashboardActivity.swipeEnabled = true;
        } else {
            binding.idExoPlayerVIew.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            DashboardActivity.swipeEnabled = true;
        }
        // Retry rebuilds the player from Globals.TAG_STREAM_URL, which getVideoUrl overwrites with
        // the signed URL.
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Globals.showProgress(getActivity());
                createPlaylist(Globals.TAG_STREAM_URL);
            }
        });
        // Saves the state the fullscreen screen reads, then starts it as an activity through an
        // Intent.
        binding.exoFullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live WebView stream has no player position, so both values are stored as "0".
                if (Globals.TAG_IS_LIVE && Globals.TAG_MILLICAST) {
                    prefsManager.setData("duration", "0");
                    prefsManager.setData("position",   "0");
                } else {
                    // Values are stored as decimal strings; for example, a position of 12500 ms
                    // becomes "12500".
                    prefsManager.setData("duration", "" + binding.idExoPlayerVIew.getPlayer().getDuration());
                    prefsManager.setData("position", "" + binding.idExoPlayerVIew.getPlayer().getCurrentPosition());
                }
                Intent intent = new Intent(getActivity(), FullScreenPlayerFragment.class);
                startActivity(intent);
            }
        });

        // Flips the language list visibility flag on each tap.
        binding.selectLanguageBtn.setOnClickListener(view ->
                viewModel.showLanguageList.set(!viewModel.showLanguageList.get()));

        binding.streamLanguageListView.setOnItemClickListener((parent, view, position, id) ->
        {
            // Selecting any language rebuilds the player from the same global stream URL.
            createPlaylist(Globals.TAG_STREAM_URL);
        });
        // Pinch gestures are handed to a listener that works on the player view.
        scaleGestureDetector = new ScaleGestureDetector(this.getActivity(), new CustomOnScaleGestureListener(binding.idExoPlayerVIew));
        // Pinches go to the detector; returning false keeps the player view's own touch handling.
        binding.idExoPlayerVIew.setOnTouchListener((view, event) -> {
            scaleGestureDetector.onTouchEvent(event);
            return false;
        });
        getAnnouncment();
        return binding.getRoot();
    }

    /**
     * Requests the stream credentials for Globals.TAG_USER_ID and, on success, loads the live page
     * into the WebView.
     */
    public void getMillicastDetail() {
        userApi = ApiFactory.createSubscribeService(UserApi.class);
        userApi.getMillicastDetail(Globals.TAG_USER_ID, DashboardActivity.token).enqueue(new Callback<MillicastMain>() {
            @Override
            public void onResponse(Call<MillicastMain> call, Response<MillicastMain> response) {
                if (response.body() != null) {
                    // Progress is hidden when success is true or the call fails; a false flag
                    // leaves the dialog showing.
                    if (response.body().getSuccess()) {
                        String html = "<iframe  style=\"border: 0; width: 100%; height: 700px; padding:0px; margin:0px\" " +
                                " type=\"text/html\" src=\""+
                                "https://www.dev.streaming.example/channels/millicast/"+Globals.TAG_CHAT_NAME+"/"+prefsManager.getData("_token")+"\""+
                                " frameborder=\"0\">\n" +
                                "</iframe>";


                        // Returning false keeps every navigation inside this WebView instead of
                        // handing it to another app.
                        binding.web.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                return false;
                            }
                        });

                        // Built as base?streamId=account/stream&token=token; for base P, account
                        // A, stream S and token T this gives P?streamId=A/S&token=T.
                        String finalUrl = prefsManager.getData("millicast_url")+"?streamId="+response.body().getData().getAccountId() + "/" + Globals.TAG_STREAM_URL + "&token=" + response.body().getData().getToken();
                        binding.web.loadUrl(finalUrl);
                        binding.web.setVisibility(View.VISIBLE);
                       Globals.hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<MillicastMain> call, Throwable t) {
                Globals.hideProgress();
            }
        });
    }

    /**
     * Fetches a signed URL for Globals.TAG_VIMEO_ID and starts playback from it. A false status
     * leaves the progress dialog showing; a failed call hides it.
     */
    public void getVideoUrl() {
        userApi = ApiFactory.createSubscribeService(UserApi.class);
        userApi.getVideoUrl(Globals.TAG_VIMEO_ID, DashboardActivity.token).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    // The raw JsonObject is turned back into a string and parsed again by Gson
                    // into RecordingMain.
                    RecordingMain recordingMain = new Gson().fromJson(response.body().toString(), RecordingMain.class);
                    if (recordingMain.isStatus()) {
                        // Stored globally so retry and language selection reuse the signed URL.
                        Globals.TAG_STREAM_URL = recordingMain.getSignedUrl();
                        createPlaylist(recordingMain.getSignedUrl());
                        // The new player starts from the position saved in onPause or by the
                        // fullscreen button.
                        if (exoPlayer != null) {
                            exoPlayer.seekTo(Long.parseLong(prefsManager.getData("position", "0")));
                        }
                        Globals.hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Globals.hideProgress();
            }
        });
    }

    /**
     * Builds a fresh player for url, binds it to the view and starts it. The media source follows
     * the URL text: any URL containing "m3u8", even in its query, gets HLS, and every other URL
     * gets progressive playback.
     */
    private void createPlaylist(String url) {
        try {

            // 1. Create a default TrackSelector
            BandwidthMeter bandwidthMeter =
                    new DefaultBandwidthMeter();
            // Adaptive selection lets the track selector switch quality using the bandwidth
            // meter's estimates.
            ExoTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            TrackSelector trackSelector =
                    new DefaultTrackSelector(getActivity(), videoTrackSelectionFactory);

            // 2. Create the player, releasing the one it replaces
            if (exoPlayer != null) {
                // Frees the old player's codecs and threads before the field points at the
                // replacement.
                exoPlayer.release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(getActivity())
                    .setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // A playback error clears streamFound and hides the progress dialog.
                    viewModel.streamFound.set(false);
                    Globals.hideProgress();
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying){
                        viewModel.streamFound.set(true);
                    }
                    // Runs on every play/pause transition, so progress is hidden even when
                    // playback stops; a stop after an error keeps streamFound false.
                    Globals.hideProgress();
                }
            });

            Uri videoUri = Uri.parse(url);
            // This user agent is used only for HLS; progressive requests send "exoplayer_video" as
            // their user agent.
            String userAgent = Util.getUserAgent(binding.idExoPlayerVIew.getContext(), binding.idExoPlayerVIew.getContext().getString(R.string.app_name));
            DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            BaseMediaSource mediaSource;
            if (url.contains("m3u8")) {
                mediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory(userAgent))
                        .createMediaSource(videoUri);
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory, extractorsFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri));
            }

            // 3. Bind the player to the view.
            binding.idExoPlayerVIew.setPlayer(exoPlayer);
            // prepare loads the source and setPlayWhenReady(true) starts playback as soon as
            // enough is buffered.
            exoPlayer.prepare(mediaSource);
            exoPlayer.setPlayWhenReady(true);
        } catch (Exception ex) {
            // Errors while building the player are logged and hide the progress dialog; no
            // player is attached.
            Log.e("TAG", "Error : " + ex.toString());
            Globals.hideProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog stays up until a fetch callback, a player event or an exception path hides
        // it.
        Globals.showProgress(getActivity());
        if (Globals.TAG_IS_LIVE && Globals.TAG_MILLICAST) {
            getMillicastDetail();
        } else {
            getVideoUrl();
        }
        if (exoPlayer != null) {
            // A missing "position" key falls back to "0", so playback starts from the beginning.
            exoPlayer.seekTo(Long.parseLong(prefsManager.getData("position", "0")));
            binding.idExoPlayerVIew.setKeepScreenOn(true);
            binding.idExoPlayerVIew.onResume();
        }
        if (Globals.TAG_IS_LIVE && Globals.TAG_MILLICAST) {
            // WebView timers are resumed only in live mode, while onPause pauses them in every
            // mode.
            binding.web.resumeTimers();
        }
        binding.web.onResume();
        updateAgain = true;
    }

    @Override
    public void onPause() {
        if (binding.idExoPlayerVIew != null && binding.idExoPlayerVIew.getPlayer() != null) {
            // Saved before release, because a released player is no longer used to report its
            // position.
            prefsManager.setData("position", "" + exoPlayer.getCurrentPosition());
            binding.idExoPlayerVIew.getPlayer().release();
        }
        // super.onPause runs after the player is released and before the WebView timers pause.
        updateAgain = false;
        super.onPause();
        // pauseTimers is process-wide, so it pauses JavaScript timers in all WebViews, not only
        // this one.
        binding.web.pauseTimers();
    }

    @Override
    public void onDestroy() {
        // Releases whatever player the view still holds, then destroys the WebView so it cannot be
        // used again.
        if (binding.idExoPlayerVIew.getPlayer() != null) {
            binding.idExoPlayerVIew.getPlayer().release();
        }
        binding.web.destroy();
        super.onDestroy();
    }

    @Override
    public void showAnnouncement(JSONObject announcement) {
        // The listener may be called off the main thread, and tvScroll may only be changed on the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAnounce(announcement);
            }
        });
    }
    /**
     * Shows the text only when remoteUserId matches Globals.TAG_CHAT_NAME. A missing key throws
     * JSONException, which is printed and leaves the view unchanged.
     */
    private void showAnounce(JSONObject object) {
        try {
            if (object.getString("remoteUserId").equals(Globals.TAG_CHAT_NAME)) {
                binding.tvScroll.setVisibility(View.VISIBLE);
                binding.tvScroll.setText(object.getString("annoucement_text"));
                binding.tvScroll.setSelected(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeAnnouncement(String streamer_name) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the announcement for the current streamer is hidden and cleared; other
                // names are ignored.
                if (streamer_name.equals(Globals.TAG_CHAT_NAME)) {
                    binding.tvScroll.setVisibility(View.GONE);
                    binding.tvScroll.setText("");
                }
            }
        });
    }

    /**
     * Signs "secretKey:readonly:time" with HmacMD5 keyed by the same secret and stores the digest
     * as lowercase hex. The secret is encoded as UTF-8 and the signed text as ASCII.
     */
    public void calcHmac() throws Exception {
        time = System.currentTimeMillis() + "";
        String text = DashboardActivity.secretKey + ":" + "readonly" + ":" + time;
        String secret = DashboardActivity.secretKey;
        Key sk = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacMD5");
        Mac mac = Mac.getInstance(sk.getAlgorithm());
        mac.init(sk);
        final byte[] hmac = mac.doFinal(text.getBytes("ASCII"));
        StringBuffer sb = new StringBuffer();
        for (byte b : hmac) {
            // OR-ing 0x100 forces three hex digits so substring(1,3) keeps a zero-padded pair;
            // byte -1 gives 0x1FF, "1ff" and then "ff", and byte 10 gives "10a" and then "0a".
            sb.append(
                    Integer.toHexString((b & 0xFF) | 0x100).toLowerCase().substring(1, 3));
        }
        sEncodedString = sb.toString();
    }
}
