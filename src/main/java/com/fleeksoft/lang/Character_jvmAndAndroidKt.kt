package com.fleeksoft.lang

/**
 * The receiver is ignored; the result depends only on codePoint.
 */
public fun Character.isSpaceChar(codePoint: Int): Boolean {
    return java.lang.Character.isSpaceChar(codePoint)
}

public fun Character.getType(codePoint: Int): Int {
    return java.lang.Character.getType(codePoint)
}
