package com.avast.android.utils.io;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the given stream, if any; a failure to close is logged, not thrown.
     */
    public static void close(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            com.avast.android.utils.LH.utils.w(e, "IOUtils.close() failed");
        }
    }
}
