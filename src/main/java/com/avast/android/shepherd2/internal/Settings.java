/*
 * Keeps Shepherd2 state in a private SharedPreferences file named "shepherd2", reached through one
 * shared instance. The state covers update timestamps, a network flag, the current config name,
 * version and id, tags, app markets, test variants, segments and a first-referrer flag. Getters
 * read with fixed defaults when a key is absent. Setters write with apply(), so readers see the
 * new value at once while the disk write happens later. Sets are stored as comma-joined strings,
 * so a tag or market containing a comma comes back split into several entries.
 */
package com.avast.android.shepherd2.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.shepherd2.LH;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class Settings {
    /**
     * Defaults that the config getters return before anything is saved; the int id default is
     * widened to long when read.
     */
    public static final int SHEPHERD_DEFAULT_CONFIG_VERSION = 0;
    public static final String SHEPHERD_DEFAULT_CONFIG_NAME = "";
    public static final int SHEPHERD_DEFAULT_CONFIG_ID = 0;
    private final SharedPreferences mPreferences;
    private static final String SHEPHERD2_LAST_UPDATE_ATTEMPT_TIME = "shepherdLastUpdateAttemptTime";
    private static final String SHEPHERD2_NEXT_UPDATE_TIME = "shepherdNextUpdateTime";
    private static final String SHEPHERD2_APP_MARKETS = "appMarket";

    private static final String SHEPHERD_NETWORK_CONNECTIONS_ENABLED = "shepherdNetworkConnectionsEnabled";
    private static final String SHEPHERD_CONFIG_NAME = "Config-Name";
    private static final String SHEPHERD_CONFIG_VERSION = "Config-Version";
    private static final String SHEPHERD_CONFIG_ID = "Config-Id";
    private static final String SHEPHERD2_TAGS = "shepherdTags";
    private static final String SET_DELIMITER = ",";
    private static final String SHEPHERD_SEGMENTS = "Segments";
    private static final String SHEPHERD2_FIRST_REFERRER = "shepherdFirstReferrer";
    private static final String TEST_VARIANTS_STRING_KEY = "testVariants";

    /**
     * Created lazily by getInstance and then reused, so every caller in the process works on the
     * same preferences handle.
     */
    private static Settings sInstance;

    private Settings(Context context) {
        // The file name is fixed, so only the first Context passed to getInstance matters and
        // later ones are ignored.
        mPreferences = context.getSharedPreferences("shepherd2", Context.MODE_PRIVATE);
    }

    /**
     * @param context Any non-null Context.
     * @return The existing shared instance or a new one.
     */
    public static synchronized Settings getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (sInstance == null) {
            sInstance = new Settings(context);
        }
        return sInstance;
    }

    public long getShepherd2NextUpdateTime() {
        // -1 means no update has been scheduled yet; that is below any current time, so a check
        // like "next < now" treats it as due.
        return mPreferences.getLong(SHEPHERD2_NEXT_UPDATE_TIME, -1);
    }

    void setShepherdNextUpdateTime(long nextUpdateTime) {
        mPreferences.edit().putLong(SHEPHERD2_NEXT_UPDATE_TIME, nextUpdateTime).apply();
    }

    public long getShepherd2LastUpdateAttemptTime() {
        // -1 means no update attempt has been recorded.
        return mPreferences.getLong(SHEPHERD2_LAST_UPDATE_ATTEMPT_TIME, -1);
    }

    void setShepherd2LastUpdateAttemptTime(long attemptTime) {
        mPreferences.edit().putLong(SHEPHERD2_LAST_UPDATE_ATTEMPT_TIME, attemptTime).apply();
    }

    public boolean getShephed2NetworkConnectionsEnabled() {
        // Defaults to true, so network use is allowed until it is explicitly turned off.
        return mPreferences.getBoolean(SHEPHERD_NETWORK_CONNECTIONS_ENABLED, true);
    }

    public void setShephed2NetworkConnectionsEnabled(boolean networkConnectionsEnabled) {
        mPreferences.edit().putBoolean(SHEPHERD_NETWORK_CONNECTIONS_ENABLED, networkConnectionsEnabled)
                .apply();
    }

    public String getShepherd2ConfigName() {
        return mPreferences.getString(SHEPHERD_CONFIG_NAME, SHEPHERD_DEFAULT_CONFIG_NAME);
    }

    public void setShepherd2ConfigName(String configName) {
        mPreferences.edit().putString(SHEPHERD_CONFIG_NAME, configName).apply();
    }

    public int getShepherd2ConfigVersion() {
        return mPreferences.getInt(SHEPHERD_CONFIG_VERSION, SHEPHERD_DEFAULT_CONFIG_VERSION);
    }

    /**
     * Set the config version.
     *
     * @param configVersion The updated config version.
     */
    public void setShepherd2ConfigVersion(int configVersion) {
        mPreferences.edit().putInt(SHEPHERD_CONFIG_VERSION, configVersion).apply();
    }

    public long getShepherd2ConfigId() {
        return mPreferences.getLong(SHEPHERD_CONFIG_ID, SHEPHERD_DEFAULT_CONFIG_ID);
    }

    /**
     * Set the config id.
     *
     * @param configId The updated config id.
     */
    public void setShepherd2ConfigId(long configId) {
        mPreferences.edit().putLong(SHEPHERD_CONFIG_ID, configId).apply();
    }

    /**
     * @return Set of the saved tags; empty if none are saved.
     */
    public HashSet<String> getShepherd2Tags() {
        // An empty string is stored when no tags are saved.
        String strTags = mPreferences.getString(SHEPHERD2_TAGS, "");
        String[] tags = strTags.split(SET_DELIMITER);
        HashSet<String> set = new HashSet<>();
        // Splitting "" yields one empty element, so this guard is what keeps an unsaved value as
        // an empty set. "a,b" gives {a, b}, while "a,,b" also adds "" because split keeps inner
        // empty segments.
        if (!TextUtils.isEmpty(strTags)) {
            Collections.addAll(set, tags);
        }

        return set;
    }

    /**
     * Sets tags for Shepherd2.
     *
     * @param tagsArrList Set of tags or null
     */

    public void setShepherd2Tags(Set<String> tagsArrList) {
        StringBuilder str = new StringBuilder();

        if (tagsArrList != null) {
            for (String tag : tagsArrList) {
                // Every tag gets a leading delimiter; {a, b} builds ",a,b", and saveShepherd2Tags
                // drops the first comma. A null or empty set saves "".
                str.append(SET_DELIMITER).append(tag);
            }
        }
        saveShepherd2Tags(str.toString());
    }

    /**
     * Saves the market names as a comma separated string.
     */
    public void setAppMarkets(Set<String> markets) {
        // A null or empty set is stored as "", which getAppMarkets then returns as null rather
        // than an empty set.
        mPreferences.edit().putString(SHEPHERD2_APP_MARKETS, getStringSetAsBulkString(markets)).apply();
    }

    public Set<String> getAppMarkets() {
        // Returns null both when markets were never saved and when an empty set was saved.
        return getBulkStringAsStringSet(mPreferences.getString(SHEPHERD2_APP_MARKETS, null));
    }

    static Set<String> getBulkStringAsStringSet(String markets) {
        // Returns null, not an empty set, for null or "" input, so callers must check for null.
        if (!TextUtils.isEmpty(markets)) {
            Set<String> stringSet = new LinkedHashSet<>();
            // StringTokenizer skips empty tokens, so "a,,b" gives {a, b}. The LinkedHashSet keeps
            // first-seen order and drops repeats.
            StringTokenizer tokenizer = new StringTokenizer(markets, ",");

            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();

                stringSet.add(token);
            }

            return stringSet;
        }
        return null;
    }

    static String getStringSetAsBulkString(Set<String> set) {
        // Null and empty sets both become "".
        if (set == null || set.isEmpty()) {
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            for (Iterator<String> iterator = set.iterator(); iterator.hasNext(); ) {
                String s = iterator.next();
                // Empty entries are skipped, but the comma depends only on whether more elements
                // follow. An empty last element leaves a trailing comma, so {a, ""} gives "a,",
                // and the reader ignores it.
                if (!TextUtils.isEmpty(s)) {
                    stringBuilder.append(s);
                    if (iterator.hasNext()) {
                        stringBuilder.append(",");
                    }
                }
            }

            return stringBuilder.toString();
        }
    }

    /**
     * @param arrListTags String Array of tags or null
     */
    public void setShepherd2Tags(String[] arrListTags) {
        // Uses the same leading-comma scheme as the Set overload but keeps array order and any
        // duplicates.
        StringBuilder str = new StringBuilder();

        if (arrListTags != null) {
            for (String tag : arrListTags) {
                str.append(SET_DELIMITER).append(tag);
            }
        }

        saveShepherd2Tags(str.toString());
    }

    private void saveShepherd2Tags(String tags) {
        // Strips only the single comma that the builders prepend, turning ",x,y" into "x,y". An
        // empty string passes through unchanged and is saved as "".
        if (tags.length() > 0 && tags.charAt(0) == ',') {
            tags = tags.substring(1, tags.length());
        }
        LH.shepherd2.d("SettingsApi: saving Shepherd2 tags=" + tags);
        mPreferences.edit().putString(SHEPHERD2_TAGS, tags).apply();
    }

    @NonNull
    public String getTestVariants(@Nullable String variants) {
        // Only reads; nothing is written here.
        String savedVariants = mPreferences.getString(TEST_VARIANTS_STRING_KEY, "");
        // With null input the saved value is returned as is. With nothing saved, the input is
        // returned alone. Otherwise they are joined, so saved "a" and input "b" give "a,b".
        if (variants == null) {
            return savedVariants;
        } else {
            if ("".equals(savedVariants)) {
                return variants;
            } else {
                return savedVariants + "," + variants;
            }
        }
    }

    public void saveTestVariants(String variants) {
        mPreferences.edit().putString(TEST_VARIANTS_STRING_KEY, variants).apply();
    }

    @NonNull
    public String getSegments() {
        // Returns "" until segments are set.
        return mPreferences.getString(SHEPHERD_SEGMENTS, "");
    }

    public void setSegments(@NonNull String segments) {
        mPreferences.edit().putString(SHEPHERD_SEGMENTS, segments).apply();
    }

    public boolean isFirstReferrerReported() {
        // Stays false until setFirstReferrer(true) is called.
        return mPreferences.getBoolean(SHEPHERD2_FIRST_REFERRER, false);
    }

    public void setFirstReferrer(boolean isReported) {
        mPreferences.edit().putBoolean(SHEPHERD2_FIRST_REFERRER, isReported).apply();
    }
}
