package com.avast.android.campaigns.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.model.Messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utils {

    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private static final Pattern HTTP_OR_HTTPS_PATTERN = Pattern.compile("^http(s)?://");

    private static final String DELIMITER = ";";

    private Utils() {
    }

    /**
     * Parses color from string.
     *
     * @param colorString string representation of color; must be in format #aarrggbb or #rrggbb
     * @return color parsed from input string
     */
    @Deprecated
    public static int parseColor(@NonNull String colorString) {
        // An empty string throws StringIndexOutOfBoundsException, and non-hex digits throw
        // NumberFormatException before the length is checked.
        if (colorString.charAt(0) == '#') {
            long color = Long.parseLong(colorString.substring(1), 16);

            // #rrggbb gets alpha ff, e.g. "#ff0000" becomes 0xffff0000. For #aarrggbb the int cast
            // keeps the low 32 bits, so "#80ff0000" is a negative int.
            if (colorString.length() == 7) {
                // Set the alpha value
                color |= 0x00000000ff000000;
            } else if (colorString.length() != 9) {
                throw new IllegalArgumentException("Unknown color!");
            }
            return (int) color;
        } else {
            throw new IllegalArgumentException("Unknown color format!");
        }
    }

    /**
     * Checks if given intent is available for use by package manager.
     *
     * @param context Context to obtain package manager.
     * @param intent  Intent to be examined.
     * @return true if at least one application can perform given intent action
     */
    public static boolean isAppActivityAvailable(@NonNull Context context, @NonNull Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        return list.size() > 0;
    }

    /**
     * Adds double quotes to given {@code value} - {@code "value"}. Does not do any escaping or other string mangling.
     *
     * @param value String to be quoted.
     * @return Quoted string.
     */
    @NonNull
    public static String quote(@Nullable String value) {
        StringBuilder sb = new StringBuilder();
        sb.append("\"");
        if (value != null) {
            sb.append(value);
        }
        sb.append("\"");

        return sb.toString();
    }

    /**
     * Removes double quotes (" or ') around given quoted string {@code value} - {@code "value"} -> {@code value}. Does not do any escaping or other string
     * mangling.
     *
     * @param value Quoted string to be unquoted. Must be at least of length 2.
     * @return Value without double quotes.
     */
    @NonNull
    public static String unquote(@NonNull String value) {
        int len = value.length();
        // An empty string throws. A single quote character throws too, because substring(1, 0) is
        // invalid. The two ends are stripped independently and need not match, e.g. "'abc\"" and
        // "\"abc" both give abc.
        char first = value.charAt(0);
        char last = value.charAt(len - 1);

        int firstQuote = first == '"' || first == '\'' ? 1 : 0;
        int lastQuote = last == '"' || last == '\'' ? len - 1 : len;

        return value.substring(firstQuote, lastQuote);
    }

    /**
     * Returns canonical path from file name.
     *
     * @param path Path to be extracted.
     * @return Path part of file name or null.
     */
    @Nullable
    public static String getPath(@NonNull String path) {
        // "a/b/c" gives "a/b" and "/a" gives "". With no slash the result is null.
        int i = path.lastIndexOf('/');
        if (i == -1) {
            return null;
        }

        return path.substring(0, i);
    }

    /**
     * Returns suffix after the last occurrence of '.' sign, if there is no such sign, the original string is returned.
     *
     * @param originalString Name in canonical form.
     * @return Suffix after '.' sign or the original string.
     */
    @NonNull
    public static String trimSuffix(@NonNull String originalString) {
        // "a.b.c" gives "c", and a trailing dot gives "".
        int i = originalString.lastIndexOf('.');
        if (i != -1) {
            originalString = originalString.substring(i + 1);
        }

        return originalString;
    }

    /**
     * Returns a string representation of a list of campaign keys.
     *
     * @param campaigns List of CampaignKey.
     * @return String representation of a list of campaign keys.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static String encodeCampaignKeyList(@NonNull List<CampaignKey> campaigns) {
        StringBuilder campaignIdList = new StringBuilder();
        boolean appendSeparator = false;
        // The output has the form id:category joined by commas, e.g. "c1:cat,c2:default". Ids or
        // categories containing ',' or ':' do not come back intact from decodeCampaignKeyString.
        for (CampaignKey campaign : campaigns) {
            if (appendSeparator) {
                campaignIdList.append(",");
            } else {
                appendSeparator = true;
            }
            campaignIdList.append(campaign.getCampaignId());
            campaignIdList.append(":");
            campaignIdList.append(campaign.getCategory());
        }
        return campaignIdList.toString();
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static String encodeMessaging(@NonNull Messaging messaging) {
        MessagingKey messagingKey = new MessagingKey(
                messaging.getMessagingId(),
                new CampaignKey(messaging.getCampaignId(), messaging.getCampaignCategory()));
        return encodeMessagingKey(messagingKey);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static String encodeMessagingKey(@NonNull MessagingKey messagingKey) {
        StringBuilder sb = new StringBuilder();
        // An empty id or category is left out, so the number of ':' parts alone does not show
        // which fields were present.
        sb.append(messagingKey.getMessagingId());

        CampaignKey campaignKey = messagingKey.getCampaignKey();

        if (!TextUtils.isEmpty(campaignKey.getCampaignId())) {
            sb.append(":").append(campaignKey.getCampaignId());
        }

        if (!TextUtils.isEmpty(campaignKey.getCategory())) {
            sb.append(":").append(campaignKey.getCategory());
        }

        return sb.toString();
    }

    /**
     * From string representation bultou v metode encodeCampaignKeyList vytvori seznam CampaignKey.
     *
     * @param encodedCampaignIds retezec seznamu CampaignKey.
     * @return Seznam CampaignKey.
     */
    @NonNull
    public static List<CampaignKey> decodeCampaignKeyString(@NonNull String encodedCampaignIds) {
        String[] idArray = encodedCampaignIds.split(",");
        List<CampaignKey> result = new ArrayList<>(idArray.length);
        for (String key : idArray) {
            // Entries with more than one ':' are dropped. A bare id gets category "default".
            // Trailing empty parts vanish, so "a:" also becomes ("a", "default"). An empty input
            // yields one key ("", "default").
            String[] splittedKey = key.split(":");
            if (splittedKey.length == 1) {
                result.add(new CampaignKey(splittedKey[0], "default"));
            } else if (splittedKey.length == 2) {
                result.add(new CampaignKey(splittedKey[0], splittedKey[1]));
            }
        }

        return result;
    }

    /**
     * Converts formatted string (a list of filenames separated by ;) to String array.
     *
     * @param assetFileNamesString Formatted string containing a list of filenames.
     * @return Array of filenames.
     */
    @NonNull
    public static String[] decodeFileNames(@Nullable String assetFileNamesString) {
        // Returns an empty array for null or empty input; split alone would return [""].
        if (TextUtils.isEmpty(assetFileNamesString)) {
            return EMPTY_STRING_ARRAY;
        }

        // split drops trailing empty strings, so "a;;" gives ["a"], but "a;;b" keeps the empty
        // middle entry.
        return assetFileNamesString.split(DELIMITER);
    }

    /**
     * Saves given list into assets string - file names separated with ;
     *
     * @param assetFileNames List of names to save into one string.
     * @return String to be saved in assets database field.
     */
    @NonNull
    public static String encodeFileNames(@NonNull Collection<String> assetFileNames) {
        StringBuilder sb = new StringBuilder();
        boolean appendDelimiter = false;

        // Names must not contain ';', or decodeFileNames will split them apart.
        for (String fileName : assetFileNames) {
            if (appendDelimiter) {
                sb.append(DELIMITER);
            } else {
                appendDelimiter = true;
            }

            sb.append(fileName);
        }

        return sb.toString();
    }

    /**
     * Generates a string representation of campaign and category.
     *
     * @param campaignId       Campaign Id.
     * @param campaignCategory Campaign category.
     * @return String representation of campaign and category.
     */
    @NonNull
    public static String encodeCampaign(@Nullable String campaignId, @Nullable String campaignCategory) {
        // The defaults keep both halves non-empty, e.g. (null, "") gives "nocampaign;default".
        if (TextUtils.isEmpty(campaignId)) {
            campaignId = "nocampaign";
        }

        if (TextUtils.isEmpty(campaignCategory)) {
            campaignCategory = "default";
        }

        return campaignId + DELIMITER + campaignCategory;
    }

    /**
     * Generates a string representation of campaign and category.
     *
     * @param campaignKey Campaign key.
     * @return String representation of campaign and category.
     */
    @NonNull
    public static String encodeCampaign(@NonNull CampaignKey campaignKey) {
        return encodeCampaign(campaignKey.getCampaignId(), campaignKey.getCategory());
    }

    /**
     * Checks if given resource is HTTP or HTTPS.
     *
     * @param resource Complete URI.
     * @return True if given resource is HTTP or HTTPS.
     */
    public static boolean isHttpResource(@NonNull String resource) {
        Matcher matcher = HTTP_OR_HTTPS_PATTERN.matcher(resource);
        return matcher.find();
    }

    /**
     * @param fromString original string
     * @return checked string for null value or blank string if null
     */
    @NonNull
    public static String ensureNotNull(@Nullable String fromString) {
        return fromString == null ? "" : fromString;
    }
}
