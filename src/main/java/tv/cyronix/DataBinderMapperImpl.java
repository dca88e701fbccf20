/*
 * Maps each binding layout to its generated binding class for the data binding runtime. A view's
 * root tag is looked up in LAYOUT_IDS and checked against the requested layout id before the
 * matching BindingImpl is built on that view. getLayoutId answers the reverse question from a tag
 * alone, and convertBrIdToString turns a BR variable id back into its name. LAYOUT_IDS is filled
 * once in the static block and is only read afterwards.
 */
package tv.cyronix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import tv.cyronix.databinding.ActivitySubcategoryBindingImpl;
import tv.cyronix.databinding.ActivityUsaChannelBindingImpl;
import tv.cyronix.databinding.AdapterAllChannelActivityBindingImpl;
import tv.cyronix.databinding.AdapterCategoryListBindingImpl;
import tv.cyronix.databinding.AdapterFeaturedActivityBindingImpl;
import tv.cyronix.databinding.FragmentJwPlayerBindingImpl;
import tv.cyronix.databinding.ItemListChatBindingImpl;
import tv.cyronix.databinding.ItemListFileBindingImpl;

/**
 * The app's binding mapper, as the data binding build generates it: each binding layout's id and
 * root tag ("layout/name_0") to its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The variable names by BR id: _all 0, chat 1, model 2. */
    private static final String[] BR_NAMES = {"_all", "chat", "model"};
    /**
     * Keys are the root tag strings, values the layout resource ids. If a key stops matching the
     * tag a layout's root carries, both getDataBinder and getLayoutId miss that layout.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        LAYOUT_IDS.put("layout/activity_subcategory_0", R.layout.activity_subcategory);
        LAYOUT_IDS.put("layout/activity_usa_channel_0", R.layout.activity_usa_channel);
        LAYOUT_IDS.put("layout/adapter_all_channel_activity_0", R.layout.adapter_all_channel_activity);
        LAYOUT_IDS.put("layout/adapter_category_list_0", R.layout.adapter_category_list);
        LAYOUT_IDS.put("layout/adapter_featured_activity_0", R.layout.adapter_featured_activity);
        LAYOUT_IDS.put("layout/fragment_jw_player_0", R.layout.fragment_jw_player);
        LAYOUT_IDS.put("layout/item_list_chat_0", R.layout.item_list_chat);
        LAYOUT_IDS.put("layout/item_list_file_0", R.layout.item_list_file);
    }

    /**
     * Before dispatching, this rejects a view with no tag and a view whose tag maps to a different
     * layout or to none. For example, a view tagged "layout/item_list_chat_0" requested as
     * R.layout.activity_subcategory throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagLayoutId = LAYOUT_IDS.get(tag);
        // The null test must come first, because tagLayoutId != layoutId unboxes the Integer and
        // would throw on null.
        if (tagLayoutId == null || tagLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_subcategory) {
            return new ActivitySubcategoryBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_usa_channel) {
            return new ActivityUsaChannelBindingImpl(component, view);
        } else if (layoutId == R.layout.adapter_all_channel_activity) {
            return new AdapterAllChannelActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.adapter_category_list) {
            return new AdapterCategoryListBindingImpl(component, view);
        } else if (layoutId == R.layout.adapter_featured_activity) {
            return new AdapterFeaturedActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_jw_player) {
            return new FragmentJwPlayerBindingImpl(component, view);
        } else if (layoutId == R.layout.item_list_chat) {
            return new ItemListChatBindingImpl(component, view);
        }
        // This branch needs no test of its own. The tag check above already limits layoutId to the
        // eight mapped layouts, and item_list_file is the only one the seven branches leave.
        return new ItemListFileBindingImpl(component, view);
    }

    /**
     * The multi-root overload returns null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no binding layout has a merge root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup, and an unmapped tag falls through to 0, which this method
        // uses to mean no layout.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0..2 give null instead of an ArrayIndexOutOfBoundsException; for example 2
        // gives "model", while 3 and -1 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
