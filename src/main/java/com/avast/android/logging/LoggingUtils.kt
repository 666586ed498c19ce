/*
 * Shortens dotted class-name tags to fit a length limit, and rejects null or empty tags.
 * shortenClassNameTag first measures the last dot-separated segment and counts the dots using the
 * private helpers. If no package prefix can fit, it keeps only that segment. Otherwise it rewrites
 * each package segment as its first letter, plus '*' if the segment was longer. When even that is
 * too long, a leading run of segments is folded into a single "*.".
 */
package com.avast.android.logging

import kotlin.math.min

object LoggingUtils {
    /**
     * Throws IllegalArgumentException for a null or empty tag and does nothing otherwise.
     */
    fun validateTag(tag: String?) {
        if (tag.isNullOrEmpty()) throw IllegalArgumentException("Tag cannot be empty.")
    }

    /**
     * This method ensures the tag doesn't contain more characters than [maxLengthTag]
     */
    @JvmStatic
    fun shortenClassNameTag(srcTag: String, maxLengthTag: Int): String {
        if (srcTag.length <= maxLengthTag) {
            return srcTag
        }

        val lengthOfSimpleName = getLengthOfSimpleName(srcTag)

        // When the simple name leaves fewer than two characters free, no "x." prefix fits, so only
        // the simple name is kept, cut if needed.
        if (lengthOfSimpleName >= maxLengthTag - 1) {
            return getSimpleName(srcTag, maxLengthTag)
        }

        val numberOfDots = getNumberOfDots(srcTag)
        if (numberOfDots == 0) {
            return getSimpleName(srcTag, maxLengthTag)
        }

        // init char length for simple name, number of dots and separators between them (dot and star per subpackage)
        var numberOfStars = -1
        // Each abbreviated package segment takes at most three characters: letter, star and dot.
        // If they don't all fit, numberOfStars becomes the zero-based index of the last dot folded
        // into the leading "*.".
        if (lengthOfSimpleName + 3 * numberOfDots > maxLengthTag) {
            val remainingCharLength = maxLengthTag - lengthOfSimpleName - 1

            if (numberOfDots == 1 && remainingCharLength < 2) {
                return getSimpleName(srcTag, maxLengthTag)
            } else if (remainingCharLength < 4) {
                return getSimpleName(srcTag, maxLengthTag)
            }

            numberOfStars = numberOfDots - (remainingCharLength - 1) / 3 - 1
        }

        val indexOfLastStar = getIndexOfNthDot(numberOfStars, srcTag)
        var nextDotPosition = indexOfLastStar + 1
        val stringBuilder = StringBuilder(maxLengthTag + 3)

        // substitute the package names with stars
        if (numberOfStars >= 0) {
            stringBuilder.append("*.")
        }

        var indexOfDot = 0
        // For example, "com.example.app.MyActivity" with limit 23 becomes "c*.e*.a*.MyActivity"
        // (19 characters); a one-letter segment gets no star.
        while (srcTag.indexOf('.', nextDotPosition).also { indexOfDot = it } != -1) {
            // only one character from subpackage name is added
            stringBuilder.append(srcTag[nextDotPosition])

            if (indexOfDot - nextDotPosition > 1) {
                stringBuilder.append('*')
            }

            stringBuilder.append('.')
            nextDotPosition = indexOfDot + 1
        }
        stringBuilder.append(srcTag, nextDotPosition, srcTag.length)

        return stringBuilder.toString()
    }

    private fun getNumberOfDots(s: String): Int {
        var numberOfDots = 0
        var nextDotPosition = 0
        while (s.indexOf('.', nextDotPosition).also { nextDotPosition = it } != -1) {
            nextDotPosition++
            numberOfDots++
        }
        return numberOfDots
    }

    /**
     * Returns the index of the dot at zero-based position n, or -1 for negative n, or the last dot
     * when there are fewer than n + 1 dots.
     */
    private fun getIndexOfNthDot(n: Int, s: String): Int {
        if (n < 0) {
            return -1
        }
        var count = 0
        var nextDotPosition = 0
        while (s.indexOf('.', nextDotPosition).also { nextDotPosition = it } != -1) {

            if (count == n) {
                return nextDotPosition
            }
            count++
            nextDotPosition++
        }
        return s.lastIndexOf('.')
    }

    /**
     * With no dot, lastIndexOf gives -1, so the whole string length is returned.
     */
    private fun getLengthOfSimpleName(s: String): Int {
        // -1 because of the dot
        val srcTagClassNameIndex = s.lastIndexOf('.')
        return s.length - srcTagClassNameIndex - 1
    }

    /**
     * Keeps the text after the last dot, or the whole string if there is none; anything longer
     * than maxLengthTag is cut to maxLengthTag - 1 characters plus '*'.
     */
    private fun getSimpleName(s: String, maxLengthTag: Int): String {
        val length = s.length
        val lastDot = s.lastIndexOf('.')

        if (lastDot != -1) {
            if (length - (lastDot + 1) <= maxLengthTag) {
                return s.substring(lastDot + 1)
            } else {
                return s.substring(lastDot + 1, lastDot + maxLengthTag) + "*"
            }
        } else {
            if (length <= maxLengthTag) {
                return s
            } else {
                return s.substring(0, min(length, maxLengthTag) - 1) + "*"
            }
        }
    }
}
