package com.lanretro.accessibilityhelper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON config that ships in this app's assets.
 */
public final class ConfigLoader {
    private static final String TAG = "ConfigLoader";

    private ConfigLoader() {
    }

    /**
     * @param path asset path of the JSON file
     * @return the object read from the file, or null when the file is missing or not valid JSON
     */
    @Nullable
    public static <T> T read(@NonNull Context context, @NonNull Gson gson, @NonNull String path,
                             @NonNull Class<T> classType) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, classType);
        } catch (IOException | JsonParseException e) {
            SymLog.e(TAG, "read: " + path + " " + e);
            return null;
        }
    }
}
