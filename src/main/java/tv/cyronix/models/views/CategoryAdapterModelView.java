package tv.cyronix.models.views;

/**
 * The model bound to a category row (adapter_category_list). The layout binds none of its values yet, so it holds none.
 */
public class CategoryAdapterModelView {
}
