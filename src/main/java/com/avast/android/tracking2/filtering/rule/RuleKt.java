/*
 * Holds the literal tokens of filtering rules: two rule kind names, a wildcard and a slash
 * delimiter.
 */
package com.avast.android.tracking2.filtering.rule;

import org.jetbrains.annotations.NotNull;

public final class RuleKt {
    @NotNull
    public static final String SIMPLE_RULE_PARAM = "simple";

    @NotNull
    public static final String REGEXP_RULE_PARAM = "regexp";

    @NotNull
    public static final String WILDCARD = "*";

    public static final char DELIMITER = '/';
}
