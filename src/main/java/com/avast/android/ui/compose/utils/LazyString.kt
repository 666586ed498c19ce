package com.avast.android.ui.compose.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

/**
 * A wrapper for lazy strings. Either in form of immediately available [Str] or lazily-computed [Res] (string resource)
 * which will be called during recomposition.
 */
@Immutable
public sealed interface LazyString {

    /**
     * A [String] wrapped as [LazyString]. It was already calculated.
     */
    @Immutable
    public data class Str(public val value: String) : LazyString

    /**
     * String resource id wrapped as [LazyString]. Evaluating it means calling [stringResource] with given id and args.
     *
     * @property res The id of string resource
     * @property args The formatting arguments of [stringResource[res, args]]
     */
    @Immutable
    public class Res(
        @StringRes public val res: Int,
        public vararg val args: Any,
    ) : LazyString {

        /**
         * Arrays compare by identity, so args are compared by content. Two Res built with the same
         * id and equal arguments are then equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Res

            if (res != other.res) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = res
            // Uses the content hash of args so that it matches equals. Equal Res objects therefore
            // hash alike.
            result = 31 * result + args.contentHashCode()
            return result
        }
    }

    /**
     * A composable lambda returning string. Evaluating it means calling [func] during recomposition.
     * As lambda functions can not be compared, [key] property is used to determine equality of this object
     */
    @Immutable
    public class Factory(
        public val key: String,
        public val func: @Composable (Context) -> String,
    ) : LazyString {
        /**
         * Equality ignores func. Two Factory objects with the same key are equal even if their
         * lambdas differ, so distinct lambdas need distinct keys.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Factory

            if (key != other.key) return false

            return true
        }

        /**
         * Hashes only the key, matching equals.
         */
        public override fun hashCode(): Int {
            return key.hashCode()
        }
    }

    /**
     * An [AnnotatedString] wrapped as [LazyString] (similar to [Str]), but providing a better experience
     * for content with annotations or interaction.
     *
     * (onClick, text appearance etc.)
     */
    @Immutable
    public data class AnnotatedStr(public val value: AnnotatedString) : LazyString
}
