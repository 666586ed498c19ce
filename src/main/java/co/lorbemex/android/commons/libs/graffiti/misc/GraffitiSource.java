/*
 * First step of an image request: a string key or a Uri picks the source and returns a
 * GraffitiChaining to configure and run the request.
 */
package co.lorbemex.android.commons.libs.graffiti.misc;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GraffitiSource {
    /**
     * Sets url.
     */
    @NotNull
    GraffitiChaining from(@Nullable String key);

    /**
     * Sets uri
     */
    @NotNull
    GraffitiChaining from(@Nullable Uri uri);
}
