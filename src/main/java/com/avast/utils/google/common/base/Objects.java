/*
 * Null-tolerant helpers: equal treats two nulls as equal, and hashCode hashes the varargs array by
 * its contents.
 */
package com.avast.utils.google.common.base;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(@Nullable Object... objects) {
        return Arrays.hashCode(objects);
    }
}
