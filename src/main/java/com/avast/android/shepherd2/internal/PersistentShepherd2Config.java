/*
 * Stores the downloaded config text in one private file and reads it back as a JSON object, with
 * both methods locating the file through getShepherdConfigFile. Saving skips a null context or
 * empty text and only logs a write failure. Loading returns null when the context is null, the
 * file is absent, reading fails or the content is not a JSON object.
 */
package com.avast.android.shepherd2.internal;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.shepherd2.LH;
import com.avast.android.utils.io.FileUtils;
import com.avast.android.utils.io.StreamUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * This class provides utility methods to store/load fetched config from server into local file.
 *
 */
public class PersistentShepherd2Config {

    private static final String SHEPHERD_CONFIG_DIR = "shepherd2";

    private static final String SHEPHERD_CONFIG_FILE = SHEPHERD_CONFIG_DIR + ".config";

    public static void saveServerConfig(Context context, String config) {
        if (context == null || TextUtils.isEmpty(config)) {
            return;
        }

        File configFile = getShepherdConfigFile(context);

        try {
            // Store the configuration to a local file
            FileUtils.writeTextFile(configFile, config);
        } catch (IOException e) {
            LH.shepherd2.e(e, "Unable to store shepherd2 config file");
        }
    }

    /**
     * Loads shepherd 2 server download config
     */
    public static JsonObject loadPersistedServerConfig(Context context) {
        if (context == null) {
            return null;
        }

        File configFile = getShepherdConfigFile(context);

        // Before the first successful save there is no file, so the result is null.
        if (!configFile.exists()) {
            return null;
        }

        byte[] rawData;
        try (FileInputStream stream = new FileInputStream(configFile)) {
            rawData = StreamUtils.readStreamToByteArray(stream);
            return JsonParser.parseString(new String(rawData, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            LH.shepherd2.e(e, "Failed to load persisted config:" + e.getMessage());
            return null;
        } catch (JsonSyntaxException | IllegalStateException e) {
            LH.shepherd2.e(e, "Failed to load persisted config:" + e.getMessage());
            FileUtils.delete(configFile);
            return null;
        }
    }

    /**
     * Gets shepherd2 configuration file based on the specified context
     */
    private static File getShepherdConfigFile(Context context) {
        // getDir creates the directory if it does not exist yet.
        return new File(context.getDir(SHEPHERD_CONFIG_DIR, Context.MODE_PRIVATE), SHEPHERD_CONFIG_FILE);
    }
}
