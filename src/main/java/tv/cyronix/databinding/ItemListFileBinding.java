/*
 * Gives typed access to the views of the item_list_file layout: a LinearLayout, an image and two
 * text views. It holds no bindable variable, so after inflate or bind the caller fills these views
 * directly. The inflate overloads create the layout and bind it, while the bind overloads wrap a
 * view that already exists. The default-component forms forward to the forms that take a
 * component, and those end in ViewDataBinding with R.layout.item_list_file.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.cyronix.R;

public abstract class ItemListFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDateView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView userNameView;

  /**
   * Only a subclass can call this, passing views it has already found in the layout. Each view is
   * stored once in a final field and never replaced.
   */
  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDateView, LinearLayout llMain, ImageView profileImageView,
      TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDateView = createDateView;
    this.llMain = llMain;
    this.profileImageView = profileImageView;
    this.userNameView = userNameView;
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root (when not null)
    // only supplies layout parameters.
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, null, false, component);
  }

  public static ItemListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemListFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFileBinding)bind(component, view, R.layout.item_list_file);
  }
}
