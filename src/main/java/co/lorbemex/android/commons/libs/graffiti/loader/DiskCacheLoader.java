/*
 * Finds an image that is already cached on disk. It builds a file path under the context's cache
 * directory from the cache key and a compression format derived from the source. It returns that
 * file only if it exists, and null otherwise.
 */
package co.lorbemex.android.commons.libs.graffiti.loader;

import android.content.Context;
import android.graphics.Bitmap;

import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class DiskCacheLoader implements ImageLoader {

    @Nullable
    private final Context context;

    @Nullable
    private final String source;

    @Nullable
    private final String cacheKey;

    public DiskCacheLoader(@Nullable Context context, @Nullable String source, @Nullable String cacheKey) {
        this.context = context;
        this.source = source;
        this.cacheKey = cacheKey;
    }

    @Override
    @Nullable
    public File load() {
        GraffitiUtil util = GraffitiUtil.INSTANCE;
        // A null source ends the lookup before any path is built. A null context is not rejected;
        // it passes a null directory to resolveFile instead.
        if (source == null) return null;
        File file = util.resolveFile(context != null ? context.getCacheDir() : null, cacheKey, util.getCompressFormat(source));
        return file.exists() ? file : null;
    }

}
