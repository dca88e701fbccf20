/*
 * Binding base for the adapter_category_list layout, exposing its ImageView and name TextView and
 * a slot for the CategoryAdapterModelView shown in the row. inflate creates the row together with
 * the binding, while bind wraps a row already inflated from that layout. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. setModel is abstract, so
 * the concrete subclass decides what storing a model does.
 */
package tv.cyronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.cyronix.R;
import tv.cyronix.models.views.CategoryAdapterModelView;

public abstract class AdapterCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryName;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass writes it; getModel returns the current value, which is null before any
   * setModel call.
   */
  @Bindable
  protected CategoryAdapterModelView mModel;

  protected AdapterCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryName, TextView tvName) {
    // The local field count is passed through unchanged; the two views are stored after the base
    // class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryName = ivCategoryName;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable CategoryAdapterModelView model);

  @Nullable
  public CategoryAdapterModelView getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For RecyclerView rows, pass the parent with attachToRoot false, so the row gets the parent's
    // layout parameters but is added by the RecyclerView.
    return ViewDataBinding.<AdapterCategoryListBinding>inflateInternal(inflater, R.layout.adapter_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout parameters from a parent and no attachment.
    return ViewDataBinding.<AdapterCategoryListBinding>inflateInternal(inflater, R.layout.adapter_category_list, null, false, component);
  }

  public static AdapterCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCategoryListBinding)bind(component, view, R.layout.adapter_category_list);
  }
}
