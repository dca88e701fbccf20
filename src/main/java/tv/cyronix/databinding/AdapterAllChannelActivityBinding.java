/*
 * Holds references to the views of the adapter_all_channel_activity layout so code can reach them
 * without findViewById. Unlike the other bindings here it declares no bindable model, so the class
 * works only as a view holder. inflate creates the layout and the binding together, and bind
 * attaches to a view already inflated from that layout. The non-deprecated overloads look up
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. A subclass supplies the views through the protected constructor.
 */
package tv.cyronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.cyronix.R;

public abstract class AdapterAllChannelActivityBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, matching the parameter order of the constructor, which a
   * subclass must follow when passing views.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llVideoPreview;

  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final TextView tvCategory;

  /**
   * The views prefixed tvFirst and tvSecond form two parallel groups, each with seven day-suffixed
   * TextViews and one Zone TextView.
   */
  @NonNull
  public final TextView tvFirstFri;

  @NonNull
  public final TextView tvFirstMon;

  @NonNull
  public final TextView tvFirstSat;

  @NonNull
  public final TextView tvFirstSun;

  @NonNull
  public final TextView tvFirstThu;

  @NonNull
  public final TextView tvFirstTue;

  @NonNull
  public final TextView tvFirstWed;

  @NonNull
  public final TextView tvFirstZone;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondFri;

  @NonNull
  public final TextView tvSecondMon;

  @NonNull
  public final TextView tvSecondSat;

  @NonNull
  public final TextView tvSecondSun;

  @NonNull
  public final TextView tvSecondThu;

  @NonNull
  public final TextView tvSecondTue;

  @NonNull
  public final TextView tvSecondWed;

  @NonNull
  public final TextView tvSecondZone;

  @NonNull
  public final TextView tvTimeSlots;

  /**
   * Every parameter is assigned to the field of the same name, so swapping two arguments of the
   * same type in a subclass binds the wrong view with no error.
   */
  protected AdapterAllChannelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivFive, ImageView ivFour,
      ImageView ivProfile, ImageView ivSecond, ImageView ivSeven, ImageView ivSix,
      ImageView ivThird, LinearLayout llVideoPreview, FrameLayout rlMain, TextView tvCategory,
      TextView tvFirstFri, TextView tvFirstMon, TextView tvFirstSat, TextView tvFirstSun,
      TextView tvFirstThu, TextView tvFirstTue, TextView tvFirstWed, TextView tvFirstZone,
      TextView tvHour, TextView tvName, TextView tvSecondFri, TextView tvSecondMon,
      TextView tvSecondSat, TextView tvSecondSun, TextView tvSecondThu, TextView tvSecondTue,
      TextView tvSecondWed, TextView tvSecondZone, TextView tvTimeSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivProfile = ivProfile;
    this.ivSecond = ivSecond;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivThird = ivThird;
    this.llVideoPreview = llVideoPreview;
    this.rlMain = rlMain;
    this.tvCategory = tvCategory;
    this.tvFirstFri = tvFirstFri;
    this.tvFirstMon = tvFirstMon;
    this.tvFirstSat = tvFirstSat;
    this.tvFirstSun = tvFirstSun;
    this.tvFirstThu = tvFirstThu;
    this.tvFirstTue = tvFirstTue;
    this.tvFirstWed = tvFirstWed;
    this.tvFirstZone = tvFirstZone;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvSecondFri = tvSecondFri;
    this.tvSecondMon = tvSecondMon;
    this.tvSecondSat = tvSecondSat;
    this.tvSecondSun = tvSecondSun;
    this.tvSecondThu = tvSecondThu;
    this.tvSecondTue = tvSecondTue;
    this.tvSecondWed = tvSecondWed;
    this.tvSecondZone = tvSecondZone;
    this.tvTimeSlots = tvTimeSlots;
  }

  @NonNull
  public static AdapterAllChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil, and the deprecated
    // overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAllChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; a RecyclerView adapter needs
    // this form because the RecyclerView adds the row itself.
    return ViewDataBinding.<AdapterAllChannelActivityBinding>inflateInternal(inflater, R.layout.adapter_all_channel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAllChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<AdapterAllChannelActivityBinding>inflateInternal(inflater, R.layout.adapter_all_channel_activity, null, false, component);
  }

  public static AdapterAllChannelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterAllChannelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view before the cast to
    // this type.
    return (AdapterAllChannelActivityBinding)bind(component, view, R.layout.adapter_all_channel_activity);
  }
}
