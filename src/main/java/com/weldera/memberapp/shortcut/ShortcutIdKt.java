/*
 * Holds a deep-link format string with one %s slot to fill via String.format.
 */
package com.weldera.memberapp.shortcut;

import org.jetbrains.annotations.NotNull;

public final class ShortcutIdKt {

    @NotNull
    static final String SHORT_DEEPLINK = "weldera://%s?source=Shortcut";
}
