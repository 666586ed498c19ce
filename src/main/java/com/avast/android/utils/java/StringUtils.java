package com.avast.android.utils.java;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Merges an array of strings into one string. Strings are separated with the delimiter. Every occurrence of the
     * delimiter inside the strings is escaped with a backslash, so it could be decoded properly using
     * {@link #parseWithDelimiter(String, String)}.
     */
    public static String concatWithDelimiter(String delimiter, String... s) {
        if (s.length == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length; i++) {
            if (i > 0) {
                builder.append(delimiter);
            }
            // Each delimiter inside a part gets a backslash so the parser can tell it from a
            // separator; with ";" and the parts "a;b" and "c" the result is "a\;b;c".
            builder.append(s[i].replace(delimiter, "\\" + delimiter));
        }
        return builder.toString();
    }

    /**
     * Decodes a string encoded by {@link #concatWithDelimiter(String, String...)}. The string is split on unescaped
     * delimiters and the escaped delimiters in the parts are unescaped.
     */
    public static String[] parseWithDelimiter(String delimiter, String s) {
        // The lookbehind skips escaped delimiters and the -1 limit keeps trailing empty parts, so
        // "a;" gives "a" and "". An empty input gives one empty part, not zero.
        String[] array = s.split("(?<!\\\\)" + Pattern.quote(delimiter), -1);

        for (int i = 0; i < array.length; i++) {
            array[i] = array[i].replace("\\" + delimiter, delimiter);
        }

        return array;
    }

    /**
     * Computes the given array of Objects joined by the glue object.
     */
    public static String join(Object[] array, CharSequence glue) {
        if (array == null || array.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : array) {
            // Null parts are dropped along with their glue, so {"a", null, "b"} with "," gives
            // "a,b".
            if (null != part) {
                builder.append(part);
                builder.append(glue);
            }
        }
        // Nothing was appended when all the parts were null
        if (builder.length() > 0) {
            // Every kept part was followed by glue, so removing one glue length strips only the
            // trailing one.
            builder.delete(builder.length() - glue.length(), builder.length());
        }
        return builder.toString();
    }

    /**
     * Computes the given iterable of Objects joined by the glue object.
     */
    public static String join(Iterable<?> array, CharSequence glue) {
        if (array == null || !array.iterator().hasNext()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : array) {
            if (null != part) {
                builder.append(part);
                builder.append(glue);
            }
        }
        // Nothing was appended when all the parts were null
        if (builder.length() > 0) {
            builder.delete(builder.length() - glue.length(), builder.length());
        }
        return builder.toString();
    }

    /**
     * Computes the given array of ints joined by the glue object.
     */
    public static String join(int[] array, CharSequence glue) {
        if (array == null || array.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int part : array) {
            builder.append(part);
            builder.append(glue);
        }
        builder.delete(builder.length() - glue.length(), builder.length());
        return builder.toString();
    }

    /**
     * Splits the  string argument around matches of the given regular expression. Then converts result into array of
     * ints with help of java.lang.Integer.
     */
    public static int[] split2ArrayOfInt(String string, final String regex) {
        // Splitting an empty string yields one empty element, which Integer.parseInt would reject.
        if (string.length() == 0) {
            return new int[0];
        }
        // Split drops trailing empty tokens, so "1,2," gives {1, 2}; an empty or non-numeric token
        // anywhere else makes parseInt throw NumberFormatException.
        String[] strArray = string.split(regex);
        int[] array = new int[strArray.length];
        for (int i = 0; i < strArray.length; i++) {
            array[i] = Integer.parseInt(strArray[i]);
        }
        return array;
    }

    /**
     * Splits the string argument around matches of the given regular expression. Then converts result into Set of
     * Strings. If the string is empty, an empty set is returned
     */
    public static Set<String> split2SetOfString(String string, final String regex) {
        // Without this check the set would hold a single empty string.
        if (string.length() == 0) {
            return new HashSet<String>();
        }
        String[] strArray = string.split(regex);
        // Duplicates collapse and the original order is not kept.
        Set<String> set = new HashSet<String>();
        Collections.addAll(set, strArray);
        return set;
    }

    /**
     * Utility method used for removing diacritics (accent characters) from any given value.
     */
    public static String removeAccents(final String value) {
        if (value == null) {
            return null;
        }

        // NFD splits a letter such as "é" into "e" plus a combining mark, which the pattern then
        // removes; letters with no decomposition, such as "ø", are left as they are.
        String nfdNormalizedString = Normalizer.normalize(value, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * Capitalizes the first letter of the given input string.
     *
     * @param string The input string.
     * @return The result string.
     */
    @NonNull
    public static String capitalizeFirstLetter(@NonNull final String string) {
        if (string.isEmpty()) {
            return string;
        }
        // Only the first char changes; Character.toUpperCase(char) ignores the locale and leaves a
        // lone surrogate char unchanged.
        return Character.toUpperCase(string.charAt(0)) + string.substring(1);
    }
}
