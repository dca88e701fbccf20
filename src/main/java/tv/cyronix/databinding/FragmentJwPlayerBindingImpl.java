/*
 * Keeps the player layout's language list and retry button in step with the model's two
 * ObservableBooleans. setModel and changes reported by either boolean set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * affected booleans, re-registers them as local fields and sets the visibility. The bits are 0x1
 * showLanguageList changed, 0x2 streamFound changed, 0x4 model replaced and 0x8 everything.
 */
package tv.cyronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.cyronix.R;
import tv.cyronix.models.views.VideoPlayerViewModel;

/**
 * Concrete binding in which slot 0 is the root LinearLayout and slots 1 to 7 hold the views with
 * ids. It observes model.showLanguageList (local field 0), which shows or hides the language
 * list, and model.streamFound (local field 1), while which is false the retry button shows.
 */
public class FragmentJwPlayerBindingImpl extends FragmentJwPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScroll, 1);
        sViewsWithIds.put(R.id.idExoPlayerVIew, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
        sViewsWithIds.put(R.id.selectLanguageBtn, 5);
        sViewsWithIds.put(R.id.exoFullscreenButton, 6);
        // Slots follow layout order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.streamLanguageListView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentJwPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJwPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the model's two ObservableBooleans.
        super(bindingComponent, root, 2
            , (Button) bindings[6]
            , (PlayerView) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ListView) bindings[7]
            , (TextView) bindings[1]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first pass, which also registers the two booleans as local
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks, 0xd and 0xe, so the next pass sets both views even with
                // no model: the list becomes GONE and the retry button VISIBLE.
                mDirtyFlags = 0x8L;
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
        // 2 is model's BR id; any other id, such as 1 for chat, is refused with false.
        if (2 == variableId) {
            setModel((VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VideoPlayerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model rereads both booleans and moves the
            // registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that model changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 (_all) is what an ObservableBoolean reports when it is set.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Local field 0 is showLanguageList and 1 is streamFound, matching the slots that
            // updateRegistration uses in executeBindings.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true tells the runtime the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayerViewModel model = mModel;
        // 0xd: showLanguageList, model or all changed; 0xe: streamFound, model or all changed
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model gives a null boolean, which drops the registration for field 0 and
            // hides the list.
            ObservableBoolean modelShowLanguageList = model != null ? model.showLanguageList : null;
            // The listener moves to the current boolean, so setting the old model's boolean no
            // longer marks this binding dirty.
            updateRegistration(0, modelShowLanguageList);
            boolean show = modelShowLanguageList != null && modelShowLanguageList.get();
            this.streamLanguageListView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With dirtyFlags 0x2, the first block is skipped (0x2 & 0xd = 0) and this one runs
            // (0x2 & 0xe = 0x2).
            ObservableBoolean modelStreamFound = model != null ? model.streamFound : null;
            updateRegistration(1, modelStreamFound);
            boolean found = modelStreamFound != null && modelStreamFound.get();
            // The test is inverted: the button is GONE only while streamFound is true, and it
            // stays VISIBLE with no model or a null field.
            this.retryButton.setVisibility(found ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
