package co.lorbemex.android.clean.entity.menu.channel;

/**
 * The menu's chat channel; it carries only the settings every channel has.
 */
public final class ChatChannel extends Channel {
}
