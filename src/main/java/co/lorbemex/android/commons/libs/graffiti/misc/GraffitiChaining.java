package co.lorbemex.android.commons.libs.graffiti.misc;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import co.lorbemex.android.commons.libs.graffiti.BitmapListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * into and get return void, so they end the chain and must come after the other calls.
 */
public interface GraffitiChaining {

    /**
     * Shows bitmap into target ImageView.
     */
    void into(@NotNull ImageView imageView);

    /**
     * Gets bitmap
     */
    void get(@NotNull BitmapListener listener);

    /**
     * Sets fallback image
     */
    @NotNull
    GraffitiChaining fallback(@DrawableRes int id);

    /**
     * set radius of ImageView.
     */
    @NotNull
    GraffitiChaining radius(int radius);

    /**
     * set listener.
     */
    @NotNull
    GraffitiChaining listener(@Nullable BitmapListener listener);

    /**
     * set diskCache.
     */
    @NotNull
    GraffitiChaining diskCache(boolean isDiskCacheEnabled);

    /**
     * set memCache.
     */
    @NotNull
    GraffitiChaining memCache(boolean isMemCacheEnabled);

    /**
     * set resize.
     */
    @NotNull
    GraffitiChaining resize(int width, int height);
}
