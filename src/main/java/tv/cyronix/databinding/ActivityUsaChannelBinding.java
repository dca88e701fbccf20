/*
 * Exposes the views of the activity_usa_channel layout as final fields, among them the toolbar,
 * the channel RecyclerView and several text views, plus a UsaChannelViewModel slot. Callers either
 * inflate the layout with an inflate overload or wrap an existing view with bind. The
 * non-deprecated overloads look up DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The subclass constructor
 * supplies every view reference in one call, and setModel is left to the subclass.
 */
package tv.cyronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cyronix.R;
import tv.cyronix.models.views.UsaChannelViewModel;

public abstract class ActivityUsaChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llLogoutView;

  @NonNull
  public final RecyclerView rvAllChannel;

  @NonNull
  public final Toolbar tbAllChannels;

  @NonNull
  public final TextView tvComing;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setModel last stored, including null; getModel simply reads it
   * back.
   */
  @Bindable
  protected UsaChannelViewModel mModel;

  protected ActivityUsaChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, LinearLayout llLogoutView, RecyclerView rvAllChannel,
      Toolbar tbAllChannels, TextView tvComing, TextView tvTimeZone, TextView tvTitle) {
    // The base constructor receives the local field count that the subclass chooses; the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llLogoutView = llLogoutView;
    this.rvAllChannel = rvAllChannel;
    this.tbAllChannels = tbAllChannels;
    this.tvComing = tvComing;
    this.tvTimeZone = tvTimeZone;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable UsaChannelViewModel model);

  @Nullable
  public UsaChannelViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUsaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, and the four-argument overload
    // takes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUsaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsaChannelBinding>inflateInternal(inflater, R.layout.activity_usa_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsaChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUsaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityUsaChannelBinding>inflateInternal(inflater, R.layout.activity_usa_channel, null, false, component);
  }

  public static ActivityUsaChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUsaChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_usa_channel as the layout id so the base class builds the binding for that
    // layout before the cast.
    return (ActivityUsaChannelBinding)bind(component, view, R.layout.activity_usa_channel);
  }
}
