/*
 * Models a dotted version string as an array of integers and compares two of them part by part for
 * five ordering operators. The constructor decodes the string once. evaluate pads the shorter
 * array with zeros to equal length and then dispatches to one helper per operator. Each helper
 * walks the arrays from the first, most significant part.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintOperatorEvaluable
import com.avast.android.campaigns.constraints.ConstraintValueOperator

class VersionName(versionName: String) : ConstraintOperatorEvaluable<VersionName> {

    /**
     * Decoded once at construction, so each comparison reuses the same array.
     */
    private val versionNameDecoded = decode(versionName)

    override fun evaluate(operator: ConstraintValueOperator, rightSide: VersionName): Boolean {
        return with(rightSide) {
            val mine = this@VersionName.versionNameDecoded
            val remote = rightSide.versionNameDecoded

            //Align size, pesimistically extend version array to bigger version
            val (leftVersion, rightVersion) = if (mine.size != remote.size) {
                // copyOf pads with zeros, so "1.2" compares like "1.2.0". Without this the helpers
                // would index past the end of the shorter array.
                when {
                    mine.size > remote.size -> mine to remote.copyOf(mine.size)
                    else -> mine.copyOf(remote.size) to remote
                }
            } else mine to remote

            //Compare
            when (operator) {
                // Any operator other than these five falls to the else branch and yields false.
                ConstraintValueOperator.Equal -> equal(leftVersion, rightVersion)
                ConstraintValueOperator.Bigger -> bigger(leftVersion, rightVersion)
                ConstraintValueOperator.BiggerOrEqual -> biggerEqual(leftVersion, rightVersion)
                ConstraintValueOperator.Smaller -> smaller(leftVersion, rightVersion)
                ConstraintValueOperator.SmallerOrEqual -> smallerEqual(leftVersion, rightVersion)
                else -> false
            }
        }
    }

    private fun equal(leftSide: IntArray, rightSide: IntArray): Boolean  {
        for (i in leftSide.indices)
            if (leftSide[i] != rightSide[i]) return false

        return true
    }

    /**
     * Returns at the first part that differs, so [1,3,0] against [1,2,9] is true at index 1 even
     * though 0 < 9 later. Identical arrays give false.
     */
    private fun bigger(leftSide: IntArray, rightSide: IntArray): Boolean {
        for (i in leftSide.indices) {
            val left = leftSide[i]
            val right = rightSide[i]

            if (left > right) {
                return true
            } else if (left < right) {
                return false
            } else {
                continue
            }
        }

        //Sides are equal
        return false
    }

    /**
     * The loop covers every part but the last, and the last part is settled with >=. decode never
     * returns an empty array, since split always yields at least one piece, so indices.last
     * exists.
     */
    private fun biggerEqual(leftSide: IntArray, rightSide: IntArray): Boolean {
        for (i in leftSide.indices.toList().dropLast(1)) {
            val left = leftSide[i]
            val right = rightSide[i]

            if (left > right) {
                return true
            } else if (left < right) {
                return false
            } else {
                continue
            }
        }

        //Check for the last value
        return leftSide[leftSide.indices.last] >= rightSide[rightSide.indices.last]
    }

    private fun smaller(leftSide: IntArray, rightSide: IntArray): Boolean {
        for (i in leftSide.indices) {
            val left = leftSide[i]
            val right = rightSide[i]

            if (left < right) {
                return true
            } else if (left > right) {
                return false
            } else {
                continue
            }
        }

        //Sides are equal
        return false
    }

    private fun smallerEqual(leftSide: IntArray, rightSide: IntArray): Boolean {
        for (i in leftSide.indices.toList().dropLast(1)) {
            val left = leftSide[i]
            val right = rightSide[i]

            if (left < right) {
                return true
            } else if (left > right) {
                return false
            } else {
                continue
            }
        }

        //Check for the last value
        return leftSide[leftSide.indices.last] <= rightSide[rightSide.indices.last]
    }

    /**
     * Non-numeric or empty parts become 0, so "1.beta.3" decodes to [1,0,3] and "" decodes to [0].
     */
    private fun decode(version: String): IntArray {
        return version.split('.').map { it.toIntOrNull() ?: 0 }.toIntArray()
    }
}
