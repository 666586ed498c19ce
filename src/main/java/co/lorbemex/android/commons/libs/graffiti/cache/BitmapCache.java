/*
 * Contract for storing a non-null bitmap in a cache; the call returns a boolean.
 */
package co.lorbemex.android.commons.libs.graffiti.cache;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapCache {

    /**
     * Caches bitmap
     */
    boolean cache(@NotNull Bitmap bitmap);

}
