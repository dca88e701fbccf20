/*
 * Binds a channel card layout that declares no variables. It finds its thirty views once, passes
 * all thirty to the base class as typed fields, the root FrameLayout included as rlMain, and keeps
 * the dirty-flag bookkeeping the binding runtime expects. Nothing here writes to the views, so
 * they keep whatever values other code gives them.
 */
package tv.cyronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.cyronix.R;

/**
 * Concrete binding in which slot 0 is the root FrameLayout, rlMain, and slots 1 to 29 hold the
 * views with ids in their layout order.
 */
public class AdapterAllChannelActivityBindingImpl extends AdapterAllChannelActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVideoPreview, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCategory, 4);
        sViewsWithIds.put(R.id.tvTimeSlots, 5);
        sViewsWithIds.put(R.id.tvHour, 6);
        sViewsWithIds.put(R.id.tvFirstZone, 7);
        sViewsWithIds.put(R.id.tvSecondZone, 8);
        sViewsWithIds.put(R.id.ivFirst, 9);
        sViewsWithIds.put(R.id.tvFirstSun, 10);
        sViewsWithIds.put(R.id.tvSecondSun, 11);
        sViewsWithIds.put(R.id.ivSecond, 12);
        sViewsWithIds.put(R.id.tvFirstMon, 13);
        sViewsWithIds.put(R.id.tvSecondMon, 14);
        sViewsWithIds.put(R.id.ivThird, 15);
        sViewsWithIds.put(R.id.tvFirstTue, 16);
        sViewsWithIds.put(R.id.tvSecondTue, 17);
        sViewsWithIds.put(R.id.ivFour, 18);
        sViewsWithIds.put(R.id.tvFirstWed, 19);
        sViewsWithIds.put(R.id.tvSecondWed, 20);
        sViewsWithIds.put(R.id.ivFive, 21);
        sViewsWithIds.put(R.id.tvFirstThu, 22);
        sViewsWithIds.put(R.id.tvSecondThu, 23);
        sViewsWithIds.put(R.id.ivSix, 24);
        sViewsWithIds.put(R.id.tvFirstFri, 25);
        sViewsWithIds.put(R.id.tvSecondFri, 26);
        sViewsWithIds.put(R.id.ivSeven, 27);
        sViewsWithIds.put(R.id.tvFirstSat, 28);
        // Slot numbers follow layout order, but the super call takes the views in the base class's
        // parameter order, which differs. For example, slot 9 (ivFirst) is the first ImageView
        // argument and slot 2 (ivProfile) is the fourth.
        sViewsWithIds.put(R.id.tvSecondSat, 29);
    }

    public AdapterAllChannelActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 ids. Adding a view with an id needs both a map entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AdapterAllChannelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout; a mismatch throws
        // ClassCastException as soon as the binding is created.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // rlMain is slot 0, the root, so this clears the root's tag before setRootTag attaches
        // this binding.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. Setting it makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, chat and model included, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass sets nothing on the views; it only clears the flags so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
