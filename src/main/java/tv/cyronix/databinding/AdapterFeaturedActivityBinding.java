/*
 * Declares the views of the adapter_featured_activity layout, a profile image, a video preview
 * container and four text views, together with the FeaturedChannelViewModel bound to the row.
 * Instances come from inflating that layout or from bind on a view already inflated from it. Each
 * non-deprecated overload supplies DataBindingUtil's default component and delegates to the
 * deprecated overload, which passes the layout id to ViewDataBinding. The concrete subclass
 * implements setModel and passes the views to the constructor in name order.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.cyronix.R;
import tv.cyronix.models.views.FeaturedChannelViewModel;

public abstract class AdapterFeaturedActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llVideoPreview;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeSlots;

  @NonNull
  public final TextView tvViews;

  /**
   * Null until the subclass's setModel stores a value; getModel reads the same reference back.
   */
  @Bindable
  protected FeaturedChannelViewModel mModel;

  /**
   * Parameters are assigned to fields by name, so two TextViews given in swapped order would bind
   * the wrong views with no error.
   */
  protected AdapterFeaturedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProfile, LinearLayout llVideoPreview, TextView tvChannelType,
      TextView tvName, TextView tvTimeSlots, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llVideoPreview = llVideoPreview;
    this.tvChannelType = tvChannelType;
    this.tvName = tvName;
    this.tvTimeSlots = tvTimeSlots;
    this.tvViews = tvViews;
  }

  public abstract void setModel(@Nullable FeaturedChannelViewModel model);

  @Nullable
  public FeaturedChannelViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterFeaturedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterFeaturedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes root's layout parameters without being added to it,
    // as a RecyclerView adapter requires.
    return ViewDataBinding.<AdapterFeaturedActivityBinding>inflateInternal(inflater, R.layout.adapter_featured_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeaturedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterFeaturedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AdapterFeaturedActivityBinding>inflateInternal(inflater, R.layout.adapter_featured_activity, null, false, component);
  }

  public static AdapterFeaturedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterFeaturedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies adapter_featured_activity as the layout id so the base class builds the matching
    // binding before the cast.
    return (AdapterFeaturedActivityBinding)bind(component, view, R.layout.adapter_featured_activity);
  }
}
