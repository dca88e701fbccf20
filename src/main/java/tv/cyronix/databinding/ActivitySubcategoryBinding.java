/*
 * Gives typed access to the views of the activity_subcategory layout and carries the
 * SubCategoryModel bound to it. An instance comes from inflating the layout through an inflate
 * overload, or from attaching to a view already inflated from it through bind. The plain overloads
 * fetch DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_subcategory to ViewDataBinding. A concrete subclass implements setModel and
 * hands the looked-up views to the protected constructor.
 */
package tv.cyronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cyronix.R;
import tv.cyronix.models.views.SubCategoryModel;

public abstract class ActivitySubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setModel and returned as is by getModel, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected SubCategoryModel mModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its per-field observer storage
   * from it.
   */
  protected ActivitySubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLogout, RecyclerView rvCategory, Toolbar toolbar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable SubCategoryModel model);

  @Nullable
  public SubCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was registered, and the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySubcategoryBinding>inflateInternal(inflater, R.layout.activity_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ActivitySubcategoryBinding>inflateInternal(inflater, R.layout.activity_subcategory, null, false, component);
  }

  public static ActivitySubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubcategoryBinding)bind(component, view, R.layout.activity_subcategory);
  }
}
