package com.avast.android.purchaseflow.tracking.burger.converters

/**
 * A null test, a string with no colon, or one with more than one colon never calls block.
 */
internal fun ifIpmTestValid(test: String?, block: (String, String) -> Unit) {
    val variables = test?.split(":")

    // the IPM test should be in format <name>:<variant> (e.g. gif_icon_version_test:b)
    if (variables != null && variables.size == 2) {
        block(variables[0], variables[1])
    }
}
