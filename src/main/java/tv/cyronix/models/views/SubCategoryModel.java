package tv.cyronix.models.views;

/**
 * The model bound to the subcategory screen (activity_subcategory). The layout binds none of its values yet, so it holds none.
 */
public class SubCategoryModel {
}
