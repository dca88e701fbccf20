/*
 * Gives typed access to the four views of the item_list_chat layout and to one bindable Chat
 * value. The static inflate overloads build the layout and bind it in one step. The bind overloads
 * wrap a view that already exists. Both paths end in ViewDataBinding with R.layout.item_list_chat,
 * so the object returned is a concrete subclass and not this abstract type. The views are fixed at
 * construction, while the Chat arrives later through setChat, which the subclass implements.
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
import androidx.emoji.widget.EmojiTextView;

import tv.cyronix.R;
import tv.cyronix.models.Chat;

public abstract class ItemListChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDateView;

  @NonNull
  public final EmojiTextView messageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView userNameView;

  /**
   * Holds the Chat last handed to the binding. It is null until set, and getChat returns it
   * directly without any copy or check.
   */
  @Bindable
  protected Chat mChat;

  protected ItemListChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDateView, EmojiTextView messageView, ImageView profileImageView,
      TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDateView = createDateView;
    this.messageView = messageView;
    this.profileImageView = profileImageView;
    this.userNameView = userNameView;
  }

  public abstract void setChat(@Nullable Chat chat);

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
   * with false, root (when not null) only supplies layout parameters.
   */
  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListChatBinding>inflateInternal(inflater, R.layout.item_list_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and without parent layout
    // parameters. The caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemListChatBinding>inflateInternal(inflater, R.layout.item_list_chat, null, false, component);
  }

  public static ItemListChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemListChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that the library maps to R.layout.item_list_chat being of
    // this type. It goes through the deprecated component form with the default component.
    return (ItemListChatBinding)bind(component, view, R.layout.item_list_chat);
  }
}
