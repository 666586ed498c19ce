package com.fleeksoft.lang

/**
 * The receiver is ignored; the result depends only on the code point passed as default.
 */
public fun Character.isSpaceChar(default: Int): Boolean {
    return java.lang.Character.isSpaceChar(default)
}

public fun Character.getType(default: Int): Int {
    return java.lang.Character.getType(default)
}
