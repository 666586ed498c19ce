package com.lanretro.accessibilityhelper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanretro.symlog.SymLog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link Utils} provides utility methods for JSON resources, format strings and package information.
 */

public final class Utils {
    private static final String TAG = "Utils";
    /**
     * Matches one java.util.Formatter specifier: an optional argument index such as "1$", flags,
     * width, precision, an optional t/T date prefix and the conversion letter. "%%" and "%n" match
     * as specifiers too.
     */
    private static final String FORMAT_SPECIFIER = "%(\\d+\\$)?([-#+ 0,(\\<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])";
    private static final Pattern FORMAT_SPECIFIER_PATTERN = Pattern.compile(FORMAT_SPECIFIER);

    /**
     * Default value used when nothing is found.
     */
    static final int NO_RESOURCE_FOUND = 0;

    /**
     * This constructor prevents other class from instantiating {@link Utils}.
     */
    private Utils() {
    }

    /**
     * This method returns an object from given {@code resourceId} deserialized by using given {@code gson}.
     *
     * @param <T>        is a type of deserialized object.
     * @param context    used to read raw json resource from {@code resourceId}.
     * @param gson       {@link Gson} instance to deserialize JSON.
     * @param resourceId id of a raw json resource.
     * @param classType  {@link Class} instance of {@code <T>}.
     * @return deserialized object from given {@code resourceId}.
     */
    public static <T> T fromJson(Context context, Gson gson, int resourceId, final Class<T> classType) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            // No charset is given, so the platform default charset decodes the resource.
            inputStreamReader = new InputStreamReader(inputStream);
            return gson.fromJson(inputStreamReader, classType);
        } catch (Resources.NotFoundException e) {
            // These failures are logged and end in null; other runtime exceptions reach the
            // caller.
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } catch (JsonSyntaxException e) {
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } catch (JsonIOException e) {
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } finally {
            // Each close ignores null and IOException, so whichever was opened before a failure is
            // still closed.
            closeQuietly(inputStream);
            closeQuietly(inputStreamReader);
        }

        return null;
    }

    /**
     * This method returns an object from given {@code resourceId} deserialized by using given {@code gson}.
     *
     * @param <T>        is a type of deserialized object.
     * @param context    used to read raw json resource from {@code resourceId}.
     * @param gson       {@link Gson} instance to deserialize JSON.
     * @param resourceId id of a raw json resource.
     * @param typeToken  {@link TypeToken} instance of {@code <T>}.
     * @return deserialized object from given {@code resourceId}.
     */
    public static <T> T fromJson(Context context, Gson gson, int resourceId, final TypeToken<T> typeToken) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            inputStreamReader = new InputStreamReader(inputStream);
            return gson.fromJson(inputStreamReader, typeToken.getType());
        } catch (Resources.NotFoundException e) {
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } catch (JsonSyntaxException e) {
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } catch (JsonIOException e) {
            SymLog.e(TAG, "fromJson: " + resourceId + " " + e);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(inputStreamReader);
        }

        return null;
    }

    /**
     * This method selects a json configuration for given {@code packageName} by
     * {@link JsonSelectConfig#readConfig} and returns an object deserialized from the selected
     * raw json resource by using given {@code gson}.
     *
     * @param <T>          is a type of deserialized object.
     * @param context      used to select the configuration and read the raw resource.
     * @param gson         {@link Gson} instance to deserialize JSON.
     * @param jsonConfigs  indicates JSON configurations by {@link JsonSelectConfig}.
     * @param packageName  is a package name of some app.
     * @param jsonTypeName {@link Class} instance of {@code <T>}.
     * @return deserialized object from json configuration by selection, or null if none is selected.
     */
    public static <T> T fromJson(Context context, Gson gson, Collection<JsonSelectConfig> jsonConfigs, String packageName, final Class<T> jsonTypeName) {
        JsonSelectConfig config = JsonSelectConfig.readConfig(context, jsonConfigs, packageName);
        if (config == null) {
            return null;
        }

        return fromJson(context, gson, config.getName(), jsonTypeName);
    }

    /**
     * This method selects a json configuration for given {@code packageName} by
     * {@link JsonSelectConfig#readConfig} and returns an object deserialized from the selected
     * raw json resource by using given {@code gson}.
     *
     * @param <T>          is a type of deserialized object.
     * @param context      used to select the configuration and read the raw resource.
     * @param gson         {@link Gson} instance to deserialize JSON.
     * @param jsonConfigs  indicates JSON configurations by {@link JsonSelectConfig}.
     * @param packageName  is a package name of some app.
     * @param jsonTypeName {@link TypeToken} instance of {@code <T>}.
     * @return deserialized object from json configuration by selection, or null if none is selected.
     */
    public static <T> T fromJson(Context context, Gson gson, Collection<JsonSelectConfig> jsonConfigs, String packageName, final TypeToken<T> jsonTypeName) {
        JsonSelectConfig config = JsonSelectConfig.readConfig(context, jsonConfigs, packageName);
        if (config == null) {
            return null;
        }

        return fromJson(context, gson, config.getName(), jsonTypeName);
    }

    /**
     * This method compares the pieces of a split format string respectively with
     * {@code dataReceived}, and returns a list of pieces which match each portion of the format string.
     *
     * @param formatStrings  indicates formatted string pieces split by a certain format.
     * @param dataReceived is the string to be compared with formatted string pieces.
     * @return a list of strings that match the portion of the format string.
     */
    public static List<String> matchFormattedString(List<String> formatStrings, String dataReceived) {
        // Example: pieces ["Hello ", "%s", ", you have ", "%d", " items"] with "Hello Bob, you
        // have 3 items" give ["Hello ", "Bob", ", you have ", "3", " items"]. Any mismatch returns
        // an empty list.
        List<String> formattedStrings = new ArrayList<>();
        String stringAcquired = dataReceived;
        for (int i = 0; i < formatStrings.size(); ++i) {
            String str = formatStrings.get(i);
            if (str.startsWith("%")) {
                // A trailing specifier takes all remaining text, even when it is empty.
                if (i == formatStrings.size() - 1) {
                    // When the last string in the format string is "%xx", it indicates that the remaining part of
                    // the acquired string needs to be added to the array.
                    formattedStrings.add(stringAcquired);
                    break;
                }
                str = formatStrings.get(++i);
                if (str.startsWith("%")) {
                    //If a separate string is "%xx", the string does not conform to a corresponding format
                    //and the array needs to be the default.
                    formattedStrings.clear();
                    break;
                }
            }

            // The final literal is searched from the end, so the value before it may itself
            // contain that literal text. Earlier literals take their first occurrence.
            int indexOfStr = (i == formatStrings.size() - 1) ? stringAcquired.lastIndexOf(str) : stringAcquired.indexOf(str);

            if (indexOfStr == -1 || (i == 0 && indexOfStr != 0)) {
                //No split string is found in the acquired string. In this case, no split string in the format string
                //corresponds to the acquired string. The array needs to be the default.
                formattedStrings.clear();
                break;
            }

            // An empty value before a literal is not added, so the result can hold fewer entries
            // than the pieces. A leading literal must start the received text.
            if (indexOfStr == 0) {
                formattedStrings.add(str);
            } else {
                formattedStrings.add(stringAcquired.substring(0, indexOfStr));
                formattedStrings.add(str);
            }
            stringAcquired = stringAcquired.substring(indexOfStr + str.length());
            // Text left after the final literal means the input is longer than the format.
            if ((i + 1) == formatStrings.size() && stringAcquired.length() != 0) {
                formattedStrings.clear();
                break;
            }
        }

        for (String strFormatted : formattedStrings) {
            SymLog.v(TAG, "formattedStrings=" + strFormatted);
        }
        return formattedStrings;
    }

    /**
     * This method maps the given string to a list of strings, using white space as separation
     *
     * @param strToBeParsed  is a string that need to be split.
     * @return a list of strings which are separated by whitespace.
     */
    static List<String> splitSpace(String strToBeParsed) {
        // Example: a "b c" d gives [a, "b c", d]. Quotes stay in the tokens, whitespace runs make
        // no empty tokens, and an empty string gives an empty list.
        boolean isInQuotation = false;
        boolean lastIsSpace = true;
        List<String> splitStrings = new ArrayList<>();
        int startPos =0;
        for (int i=0; i < strToBeParsed.length(); ++i) {
            Character ch = strToBeParsed.charAt(i);
            if (Character.isWhitespace(ch)) {
                if (!isInQuotation) {
                    if (!lastIsSpace) {
                        //Only previous character is not space, we save one split string
                        splitStrings.add(strToBeParsed.substring(startPos, i));
                    }

                    startPos = i+1; //Skip current space
                }

                lastIsSpace = true;
                continue;
            } else {
                lastIsSpace = false;
            }

            // Every double quote toggles the state, including one in the middle of a token.
            if (ch == '"') {
                isInQuotation = !isInQuotation;
            }
        }

        // A final token whose quote is never closed is not added.
        if (startPos < strToBeParsed.length() && !isInQuotation) {
            //Last one skipped
            splitStrings.add(strToBeParsed.substring(startPos));
        }

        return splitStrings;
    }

    /**
     * This method returns the corresponding version code of the package by its given {@code packageName}.
     *
     * @param context      used to indicate given package name existing or not.
     * @param packageName is a package name of some app.
     * @return the corresponding version code of the package by its given {@code packageName}.
     */
    static int getPackageVersionCode(final Context context, final String packageName) {
        // Returns 0 when the package manager does not find the package.
        int versionCode = NO_RESOURCE_FOUND;
        try {
           PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
           versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            SymLog.e(TAG, "getPackageVersionCode: not found " + packageName);
        }

        return versionCode;
    }

    /**
     * Splits into literal and specifier pieces in order, never empty ones. Example: "Hello %s, you
     * have %d items" gives ["Hello ", "%s", ", you have ", "%d", " items"]. Adjacent specifiers
     * stay separate entries, and an empty string gives an empty list.
     */
    static List<String> splitFormatString(String formatString) {
        Matcher matcher = FORMAT_SPECIFIER_PATTERN.matcher(formatString);
        List<String> formatStrings = new ArrayList<>();
        int pos = 0;
        while (pos < formatString.length()) {
            // find(pos) resets the matcher and searches from pos. When no specifier follows, the
            // rest becomes one literal piece.
            if (!matcher.find(pos)) {
                formatStrings.add(formatString.substring(pos));
                break;
            }

            if (matcher.start() != pos) {
                formatStrings.add(formatString.substring(pos, matcher.start()));
            }

            formatStrings.add(formatString.substring(matcher.start(), matcher.end()));
            pos = matcher.end();
        }

        for (String str : formatStrings) {
            SymLog.v(TAG, "formatStrings=" + str);
        }

        return  formatStrings;
    }

    private static <T> T fromJson(Context context, Gson gson, String resourceName, final Class<T> classType) {
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // NotFoundException, so the result is null.
        int resourceId = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
        return fromJson(context, gson, resourceId, classType);
    }

    private static <T> T fromJson(Context context, Gson gson, String resourceName, final TypeToken<T> typeToken) {
        int resourceId = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
        return fromJson(context, gson, resourceId, typeToken);
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // Ignore.
        }
    }

    /**
     * isAndroid8 checks if SDK version is the 8.0 platform.
     * Just a helper function to be used by devices with 8.0 specific workarounds.
     *
     * @return true if SDK version is 8.0.
     */
    public static boolean isAndroid8() {
        // Exact match on API 26, so 8.1 (API 27) and later return false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

}
