/*
 * Lists the channel a user may prefer, none, call or chat, each with a display label from
 * getValue; the nested Companion class is empty and only exposed as a static instance.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public enum UjetPreferredChannel {
    None("None"),
    UjetPreferredChannelCall("Ujet Preferred Channel Call"),
    UjetPreferredChannelChat("Ujet Preferred Channel Chat");

    @NotNull
    private final String value;

    UjetPreferredChannel(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    public static final class Companion {
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
