/*
 * Rewrites a string through an ordered list of find/replace steps read from JSON, with each step
 * applied to the result of the previous one.
 */
package com.lanretro.android.appstoreanalyzer;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.util.List;

final class TransformConfig {
    private static final String TAG = TransformConfig.class.getSimpleName();
    @SerializedName("find")
    String find;
    @SerializedName("replace")
    String replace;
    @SerializedName("regex")
    Boolean regex;

    /**
     * Returns "" for empty input or a null list, and the input unchanged for an empty list. When
     * `regex` is true, `find` is a regular expression and `replace` may use group references. When
     * it is false or null, both are matched literally. For example, "com.foo&hl=en" with regex
     * find "&.*" and replace "" gives "com.foo".
     */
    static String get(final String str, final List<TransformConfig> transformConfigs) {
        String value = str;
        if (TextUtils.isEmpty(value) || transformConfigs == null) {
            return "";
        }
        for (TransformConfig transformConfig : transformConfigs) {
            Logger.i(TAG, "value=" + value + " f=" + transformConfig.find +
                    " r=" + transformConfig.replace);
            if (Boolean.TRUE.equals(transformConfig.regex)) {
                value = value.replaceAll(transformConfig.find, transformConfig.replace);
            } else {
                value = value.replace(transformConfig.find, transformConfig.replace);
            }
            Logger.i(TAG, "value=" + value);
        }
        return value;
    }
}
