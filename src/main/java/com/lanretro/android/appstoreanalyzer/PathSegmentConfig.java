/*
 * Picks one path segment from a URI by a signed, 1-based index read from JSON.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.util.List;

final class PathSegmentConfig {
    private static final String TAG = PathSegmentConfig.class.getSimpleName();
    @SerializedName("segment")
    int segment;

    String get(final Uri uri) {
        if (uri == null) {
            return "";
        }
        @Nullable final List<String> paths = uri.getPathSegments();
        // Zero and any index beyond the segment count give "". For a path `/store/apps/details`,
        // which has 3 segments, segment 2 gives "apps" and segment -1 reads index 3 + (-1) = 2,
        // which is "details".
        if (segment == 0 || Math.abs(segment) > paths.size()) {
            Logger.d(TAG, "out of bound segment=" + segment + " size=" + paths.size());
            return "";
        }
        // Positive segments count from the start (1-based), others from the end.
        @Nullable final String path;
        if (segment > 0) {
            path = paths.get(segment - 1);
        } else {
            path = paths.get(paths.size() + segment);
        }
        return path;
    }
}
