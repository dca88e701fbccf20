package tv.cyronix.models.views;

/**
 * The model bound to a featured channel row (adapter_featured_activity). The layout binds none of its values yet, so it holds none.
 */
public class FeaturedChannelViewModel {
}
