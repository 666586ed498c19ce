package com.avast.android.ui.compose.components

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector

import kotlinx.collections.immutable.ImmutableList

/**
 * Represents an icon for a UI element, either from a resource, a vector or a bitmap factory.
 *
 * Use the constructor or `new` functions to create an instance of this class.
 */
sealed interface UiIconModel {
    /**
     * Represents an icon resource.
     *
     * @property iconRes The resource ID of the icon.
     * @property iconTint The tint color to apply to the icon, if any.
     * @property iconGradient If the icon tint's a gradient, this is the list of colors.
     */
    @Immutable
    data class Res(
        @DrawableRes val iconRes: Int,
        val iconTint: Color?,
        val iconGradient: ImmutableList<Color>?,
    ) : UiIconModel {
        /**
         * Reads LocalContentColor for the default tint, so this works only inside composition.
         * Pass null explicitly for an untinted icon.
         */
        companion object {
            /**
             * Creates an [Res] icon model.
             *
             * @param iconRes The resource ID of the icon.
             * @param iconTint The tint color to apply to the icon, if any. Defaults to [LocalContentColor.current].
             * @param iconGradient If the icon tint's a gradient, this is the list of colors.
             */
            @Composable
            @ReadOnlyComposable
            fun new(
                @DrawableRes iconRes: Int,
                iconTint: Color? = LocalContentColor.current,
                iconGradient: ImmutableList<Color>? = null,
            ) = Res(
                iconRes = iconRes,
                iconTint = iconTint,
                iconGradient = iconGradient,
            )
        }
    }

    /**
     * Represents an icon drawn from a vector.
     *
     * @property value The ImageVector to use as the icon.
     * @property iconTint The tint color to apply to the icon, if any.
     * @property iconGradient If the icon tint's a gradient, this is the list of colors.
     */
    @Immutable
    class Vector(
        val value: ImageVector,
        val iconTint: Color?,
        val iconGradient: ImmutableList<Color>?,
    ) : UiIconModel {
        /**
         * Unlike Res, Vector does not override equals. Two instances built from the same arguments
         * therefore compare by reference.
         */
        companion object {
            /**
             * Creates an [Vector] icon model.
             *
             * @param value The ImageVector to use as the icon.
             * @param iconTint The tint color to apply to the icon, if any. Defaults to [LocalContentColor.current].
             * @param iconGradient If the icon tint's a gradient, this is the list of colors.
             */
            @Composable
            @ReadOnlyComposable
            fun new(
                value: ImageVector,
                iconTint: Color? = LocalContentColor.current,
                iconGradient: ImmutableList<Color>? = null,
            ) = Vector(
                value = value,
                iconTint = iconTint,
                iconGradient = iconGradient,
            )
        }
    }

    /**
     * Represents an icon drawn from a bitmap, wrapped in a factory that takes a [Context] and returns an [ImageBitmap].
     *
     * @param key A unique key for the factory function, used for equality checks.
     * @param func The factory function to create the [ImageBitmap].
     */
    @Immutable
    class BitmapFactory(
        val key: String,
        val func: @Composable (Context) -> ImageBitmap,
    ) : UiIconModel {

        /**
         * Equality and hashing use key alone, because func is a composable lambda with no useful
         * equality. Two factories with the same key count as equal even when their functions
         * differ, so each distinct bitmap needs its own key.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires an exact class match. A null other has a null class, so it returns false.
            if (other?.javaClass != BitmapFactory::class.java) return false

            return key == (other as BitmapFactory).key
        }

        override fun hashCode() = key.hashCode()
    }
}
