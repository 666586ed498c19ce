package com.avast.android.utils.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Util class to pass {@link Parcelable}s in {@link Intent}s and {@link Bundle}s wrapped in an inner
 * Bundle, so that a process that does not know the class (e.g. the system holding a PendingIntent)
 * never unparcels it.
 */
public class IntentUtils {

    private IntentUtils() {
        // do nothing
    }

    public static void wrapPutParcelableExtra(@NonNull Intent intent, @NonNull String key, @Nullable Parcelable value) {
        intent.putExtra(key, wrap(key, value));
    }

    public static void wrapPutParcelableExtra(@NonNull Bundle bundle, @NonNull String key, @Nullable Parcelable value) {
        bundle.putBundle(key, wrap(key, value));
    }

    @Nullable
    public static <T extends Parcelable> T unwrapGetParcelableExtra(@NonNull Bundle bundle, @NonNull String key, @NonNull Class<T> clazz) {
        Bundle wrapper = bundle.getBundle(key);
        if (wrapper == null) {
            return null;
        }
        wrapper.setClassLoader(clazz.getClassLoader());
        Parcelable value = wrapper.getParcelable(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    @NonNull
    private static Bundle wrap(@NonNull String key, @Nullable Parcelable value) {
        Bundle wrapper = new Bundle();
        wrapper.putParcelable(key, value);
        return wrapper;
    }
}
