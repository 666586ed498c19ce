package co.lorbemex.android.clean.entity.menu.channel;

/**
 * The menu's video-call channel; it carries only the settings every channel has.
 */
public final class VideoChannel extends Channel {
}
