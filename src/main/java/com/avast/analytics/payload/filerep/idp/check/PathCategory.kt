package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * File path category
 */
enum class PathCategory(override val value: Int) : WireEnum {
    /**
     * PATH_CATEGORY_NONE (0) is the adapter's default constant. It is separate from
     * PATH_CATEGORY_OTHER (7), which is a real catch-all location.
     */
    PATH_CATEGORY_NONE(0),
    /**
     * File is in user's TEMP directory
     */
    PATH_CATEGORY_TEMP(1),
    /**
     * File is in Windows or Windows/System32 directory
     */
    PATH_CATEGORY_WINDOWS(2),
    /**
     * File is in a system directory
     */
    PATH_CATEGORY_SYSTEM(3),
    /**
     * File is in Program Files or Program Files (x86) directory
     */
    PATH_CATEGORY_PROGRAM_FILES(4),
    /**
     * File is in user's profile directory
     */
    PATH_CATEGORY_USER_PROFILE(5),
    /**
     * File is not in user's profile directory, but it's still in some user's home
     */
    PATH_CATEGORY_USER(6),
    /**
     * Every other location
     */
    PATH_CATEGORY_OTHER(7);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PathCategory> = object : EnumAdapter<PathCategory>(
            PathCategory::class,
            Syntax.PROTO_2,
            PATH_CATEGORY_NONE
        ) {
            override fun fromValue(value: Int): PathCategory? = PathCategory.fromValue(value)
        }

        /**
         * Values run without gaps from 0 to 7. Anything else, including negative numbers, gives
         * null. A new category needs a branch here as well as its constant.
         */
        @JvmStatic
        fun fromValue(value: Int): PathCategory? = when (value) {
            0 -> PATH_CATEGORY_NONE
            1 -> PATH_CATEGORY_TEMP
            2 -> PATH_CATEGORY_WINDOWS
            3 -> PATH_CATEGORY_SYSTEM
            4 -> PATH_CATEGORY_PROGRAM_FILES
            5 -> PATH_CATEGORY_USER_PROFILE
            6 -> PATH_CATEGORY_USER
            7 -> PATH_CATEGORY_OTHER
            else -> null
        }
    }
}
