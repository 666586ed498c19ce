package com.avast.android.campaigns.constraints

/**
 * How a [Constraint] is evaluated: by its resolver ([SINGLE]) or from its sub-constraints.
 */
public enum class Operation {
    SINGLE,
    AND,
    OR,
    NOT,
}
