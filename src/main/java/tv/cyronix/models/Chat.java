package tv.cyronix.models;

/**
 * The chat message bound to a chat row (item_list_chat). The layout binds none of its values
 * yet, so it holds none.
 */
public class Chat {
}
