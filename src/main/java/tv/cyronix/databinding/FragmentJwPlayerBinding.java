package tv.cyronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.cyronix.R;
import tv.cyronix.models.views.VideoPlayerViewModel;

/**
 * Typed holder for the views of R.layout.fragment_jw_player and its model, whose
 * showLanguageList and streamFound fields drive the language list's and the retry button's
 * visibility.
 */
public abstract class FragmentJwPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button exoFullscreenButton;

  @NonNull
  public final PlayerView idExoPlayerVIew;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button selectLanguageBtn;

  @NonNull
  public final ListView streamLanguageListView;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final WebView web;

  /**
   * Holds the value last passed to setModel; it is null until the first call.
   */
  @Bindable
  protected VideoPlayerViewModel mModel;

  protected FragmentJwPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exoFullscreenButton, PlayerView idExoPlayerVIew, Button retryButton,
      Button selectLanguageBtn, ListView streamLanguageListView, TextView tvScroll, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFullscreenButton = exoFullscreenButton;
    this.idExoPlayerVIew = idExoPlayerVIew;
    this.retryButton = retryButton;
    this.selectLanguageBtn = selectLanguageBtn;
    this.streamLanguageListView = streamLanguageListView;
    this.tvScroll = tvScroll;
    this.web = web;
  }

  public abstract void setModel(@Nullable VideoPlayerViewModel model);

  @Nullable
  public VideoPlayerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJwPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJwPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJwPlayerBinding>inflateInternal(inflater, R.layout.fragment_jw_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJwPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJwPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJwPlayerBinding>inflateInternal(inflater, R.layout.fragment_jw_player, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_jw_player.
   */
  public static FragmentJwPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentJwPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJwPlayerBinding)bind(component, view, R.layout.fragment_jw_player);
  }
}
