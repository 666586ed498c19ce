package com.avast.android.burger.internal.filter;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.burger.util.LH;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Rule {

    private final static String DELIMITER = ".";

    /**
     * Accepts dot-separated numbers or single asterisks, e.g. "1.*.3"; empty segments and leading
     * or trailing dots fail.
     */
    public final static Pattern VALIDATION = Pattern.compile("(((\\d+|\\*{1}){1}\\.)*(\\d+|\\*{1}){1})");

    /**
     * TYPE_EXCLUDE or TYPE_INCLUDE, chosen by the first character of the raw string.
     */
    final int mType;

    private final Pattern mEventPattern;

    public static final int TYPE_EXCLUDE = 1;

    public static final int TYPE_INCLUDE = 2;

    @IntDef({ TYPE_EXCLUDE, TYPE_INCLUDE })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RuleType {
    }

    private Rule(@RuleType int type, @NonNull Pattern pattern) {
        mType = type;
        mEventPattern = pattern;
    }

    /**
     * Joins the ids with dots and needs the whole string to match, e.g. ids 1, 2, 3 give "1.2.3".
     */
    public boolean match(@NonNull Iterable<Integer> ids) {
        String topic = buildString(ids);
        Matcher m = mEventPattern.matcher(topic);
        return m.matches();
    }

    @NonNull
    private static String buildString(@NonNull Iterable<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        Iterator<Integer> iterator = ids.iterator();
        // No ids give an empty string rather than a lone delimiter.
        if (!iterator.hasNext()) { // empty path
            return "";
        }

        sb.append(iterator.next());
        while (iterator.hasNext()) {
            sb.append(DELIMITER).append(iterator.next());
        }
        return sb.toString();
    }

    /**
     * Creates {@link Rule} from a string. Rule string is either "+" or "-" charcter
     * followed by sequence of number topic identifiers divided by ".", e.g. "+1.2.3".
     *
     * Asterisk "*" is supported and it replaces any number. Therefore e.g. "+1.*.3" will
     * match event 1.2.3.
     *
     * @param raw string representing rule. if invalid, null is returned.
     * @return Rule object or null.
     */
    @Nullable
    public static Rule create(@Nullable String raw) {
        // A rule needs its sign plus at least one more character.
        if (TextUtils.isEmpty(raw) || raw.length() < 2) {
            return null;
        }

        int type;
        char typeChar = raw.charAt(0);

        if (typeChar == '-') {
            type = TYPE_EXCLUDE;
        } else if (typeChar == '+') {
            type = TYPE_INCLUDE;
        } else {
            return null;
        }

        // The text after the sign is validated, then compiled as the match pattern.
        String subStr = raw.substring(1); // skipping first char
        if (!Rule.VALIDATION.matcher(subStr).matches()) {
            // Only a bad body is logged; an unknown sign returns null without logging.
            LH.burger.w("Invalid rule was ignored, rule: " + raw);
            return null;
        }

        Pattern pattern = Pattern.compile(subStr.replace(".", "\\.").replace("*", "\\d+"));

        return new Rule(type, pattern);
    }

}
