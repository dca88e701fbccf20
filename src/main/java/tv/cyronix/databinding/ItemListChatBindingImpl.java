/*
 * Binds one chat row. The constructor maps the inflated row into a five-slot array, passes the
 * four views with ids to the base class and schedules a first pass. The one variable, chat, is
 * stored by setChat without marking anything dirty, and executeBindings only clears the flags, so
 * this class never writes chat values into the views.
 */
package tv.cyronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import tv.cyronix.R;
import tv.cyronix.models.Chat;

/**
 * Concrete binding in which slot 0 of the bindings array is the root LinearLayout and slots 1 to 4
 * are the views with ids.
 */
public class ItemListChatBindingImpl extends ItemListChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImageView, 1);
        sViewsWithIds.put(R.id.userNameView, 2);
        sViewsWithIds.put(R.id.messageView, 3);
        // Slot numbers follow layout order, but the super call takes the views in another order:
        // createDateView at slot 4 comes first and messageView, an EmojiTextView, second.
        sViewsWithIds.put(R.id.createDateView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemListChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EmojiTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the 0x2 flag that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is chat's BR id; model (2) and any other id return false.
        if (1 == variableId) {
            setChat((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable Chat Chat) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from chat.
        this.mChat = Chat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change counts.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
