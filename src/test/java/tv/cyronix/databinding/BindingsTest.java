/*
 * Checks each generated data binding against its layout by reflection. It calls the static inflate
 * and bind factories and checks that every public View field is non-null after inflating. It also
 * checks that setVariable accepts the layout's model and that the getter returns the same object.
 * The second test drives the player model's two ObservableBooleans and reads the visibility of the
 * language list and the retry button after the pending bindings run.
 */
package tv.cyronix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.cyronix.R;
import tv.cyronix.models.Chat;
import tv.cyronix.models.views.CategoryAdapterModelView;
import tv.cyronix.models.views.FeaturedChannelViewModel;
import tv.cyronix.models.views.SubCategoryModel;
import tv.cyronix.models.views.UsaChannelViewModel;
import tv.cyronix.models.views.VideoPlayerViewModel;
import tv.cyronix.ui.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * LoginActivity shows nothing of its own, so here it only supplies a themed context for
     * inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(Robolectric.setupActivity(LoginActivity.class));

    @Test
    public void eachBindingInflatesItsLayoutWithEveryViewAndTakesItsVariable() throws Exception {
        // Each row gives the binding class, the layout, the variable id passed to setVariable (1
        // selects the getChat getter, any other id getModel) and the model; -1 and null mark
        // layouts with no variable, which skip that check.
        Object[][] bindings = {
                {ActivityUsaChannelBinding.class, R.layout.activity_usa_channel, 2, new UsaChannelViewModel()},
                {AdapterAllChannelActivityBinding.class, R.layout.adapter_all_channel_activity, -1, null},
                {AdapterCategoryListBinding.class, R.layout.adapter_category_list, 2, new CategoryAdapterModelView()},
                {AdapterFeaturedActivityBinding.class, R.layout.adapter_featured_activity, 2, new FeaturedChannelViewModel()},
                {ActivitySubcategoryBinding.class, R.layout.activity_subcategory, 2, new SubCategoryModel()},
                {ItemListChatBinding.class, R.layout.item_list_chat, 1, new Chat()},
                {ItemListFileBinding.class, R.layout.item_list_file, -1, null},
                {FragmentJwPlayerBinding.class, R.layout.fragment_jw_player, 2, new VideoPlayerViewModel()},
        };
        for (Object[] entry : bindings) {
            Class<?> type = (Class<?>) entry[0];
            // inflate is static, so invoke takes null as its target.
            ViewDataBinding binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertTrue(type.isInstance(binding));
            for (Field field : type.getDeclaredFields()) {
                // Only public View fields are checked; a null one would mean an id in the binding
                // has no view in the inflated layout.
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            View inflated = inflater.inflate((Integer) entry[1], null);
            // bind on a separately inflated view must wrap that same view as its root rather than
            // inflate a new one.
            assertSame(inflated, ((ViewDataBinding) type.getMethod("bind", View.class).invoke(null, inflated)).getRoot());
            if (entry[3] != null) {
                // setVariable returns true only when the id belongs to this binding's layout.
                assertTrue(binding.setVariable((Integer) entry[2], entry[3]));
                assertSame(entry[3], type.getMethod(entry[2].equals(1) ? "getChat" : "getModel").invoke(binding));
            }
        }
    }

    @Test
    public void playerModelDrivesTheLanguageListAndTheRetryButton() {
        FragmentJwPlayerBinding binding = FragmentJwPlayerBinding.inflate(inflater);
        VideoPlayerViewModel model = new VideoPlayerViewModel();
        binding.setModel(model);
        // Bindings apply on a later frame; executePendingBindings applies them now, so the
        // visibility can be read.
        binding.executePendingBindings();
        // A fresh model has showLanguageList false and streamFound true, so both views start gone.
        assertEquals(View.GONE, binding.streamLanguageListView.getVisibility());
        assertEquals(View.GONE, binding.retryButton.getVisibility());
        model.showLanguageList.set(true);
        model.streamFound.set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.streamLanguageListView.getVisibility());
        assertEquals(View.VISIBLE, binding.retryButton.getVisibility());
        // Setting streamFound back to true hides the retry button again, which shows the binding
        // follows the flag both ways.
        model.streamFound.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.retryButton.getVisibility());
    }
}
