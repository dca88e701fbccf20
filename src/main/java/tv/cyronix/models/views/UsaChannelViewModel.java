package tv.cyronix.models.views;

/**
 * The model bound to the channel screen (activity_usa_channel). The layout binds none of its values yet, so it holds none.
 */
public class UsaChannelViewModel {
}
