/*
 * Holds a proto2 message with an optional Mode, an optional launch source string and a repeated
 * list of CleanupCategoryInfo entries, along with any fields this code does not recognize.
 * Messages come from the constructor, copy, Builder.build or ADAPTER.decode. newBuilder and copy
 * carry the unknown bytes along. The companion ADAPTER sizes and writes tags 1 to 3 in order and
 * then appends the unknown bytes unchanged, so a decode-then-encode round trip keeps fields this
 * code does not read.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is optional: a null value or an empty list is left out of both the encoded bytes and
 * toString.
 */
class CleanupCategoryInfoStats(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.CleanupCategoryInfoStats${'$'}Mode#ADAPTER"
    )
    @JvmField
    val mode: Mode? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val launch_source: String? = null,
    cat_info: List<CleanupCategoryInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CleanupCategoryInfoStats, CleanupCategoryInfoStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor so the incoming list passes through
     * immutableCopyOf before it is stored under the same name.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.CleanupCategoryInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val cat_info: List<CleanupCategoryInfo> = immutableCopyOf("cat_info", cat_info)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mode = mode
        builder.launch_source = launch_source
        builder.cat_info = cat_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Any argument left out keeps the current value, and the result is a new message built through
     * the constructor.
     */
    fun copy(
        mode: Mode? = this.mode,
        launch_source: String? = this.launch_source,
        cat_info: List<CleanupCategoryInfo> = this.cat_info,
        unknownFields: ByteString = this.unknownFields
    ): CleanupCategoryInfoStats = CleanupCategoryInfoStats(mode, launch_source, cat_info, unknownFields)

    /**
     * Unknown fields take part in equality, so messages with the same mode, source and list but
     * different unrecognized bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CleanupCategoryInfoStats) return false
        if (unknownFields != other.unknownFields) return false
        if (mode != other.mode) return false
        if (launch_source != other.launch_source) return false
        if (cat_info != other.cat_info) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed, so
     * a hash that really works out to zero is recomputed on every call. Each step multiplies by 37
     * and adds the next field, or 0 for a null field.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (mode?.hashCode() ?: 0)
            result = result * 37 + (launch_source?.hashCode() ?: 0)
            result = result * 37 + cat_info.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields are listed, so mode SCAN with no source and an empty list prints
     * CleanupCategoryInfoStats{mode=SCAN}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (mode != null) result += """mode=$mode"""
        if (launch_source != null) result += """launch_source=${sanitize(launch_source)}"""
        if (cat_info.isNotEmpty()) result += """cat_info=$cat_info"""
        return result.joinToString(prefix = "CleanupCategoryInfoStats{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<CleanupCategoryInfoStats, Builder>() {
        @JvmField
        var mode: Mode? = null

        @JvmField
        var launch_source: String? = null

        @JvmField
        var cat_info: List<CleanupCategoryInfo> = emptyList()

        fun mode(mode: Mode?): Builder {
            this.mode = mode
            return this
        }

        fun launch_source(launch_source: String?): Builder {
            this.launch_source = launch_source
            return this
        }

        /**
         * checkElementsNotNull rejects a list holding a null element. The list is stored as given
         * and goes through immutableCopyOf only when build calls the constructor.
         */
        fun cat_info(cat_info: List<CleanupCategoryInfo>): Builder {
            checkElementsNotNull(cat_info)
            this.cat_info = cat_info
            return this
        }

        /**
         * buildUnknownFields returns whatever unknown bytes were added, such as those copied in by
         * newBuilder.
         */
        override fun build(): CleanupCategoryInfoStats = CleanupCategoryInfoStats(
            mode = mode,
            launch_source = launch_source,
            cat_info = cat_info,
            unknownFields = buildUnknownFields()
        )
    }

    enum class Mode(
        override val value: Int
    ) : WireEnum {
        UNKNOWN(0),
        SCAN(1),
        CLEAN(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Mode> = object : EnumAdapter<Mode>(
                Mode::class,
                Syntax.PROTO_2,
                Mode.UNKNOWN
            ) {
                override fun fromValue(`value`: Int): Mode? = Mode.fromValue(value)
            }

            /**
             * Any number other than 0, 1 or 2 gives null; for example 3 makes the adapter throw
             * EnumConstantNotFoundException, which decode below catches.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Mode? = when (value) {
                0 -> UNKNOWN
                1 -> SCAN
                2 -> CLEAN
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CleanupCategoryInfoStats> = object : ProtoAdapter<CleanupCategoryInfoStats>(
            FieldEncoding.LENGTH_DELIMITED,
            CleanupCategoryInfoStats::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.CleanupCategoryInfoStats",
            Syntax.PROTO_2,
            null
        ) {
            // Each present field adds its key plus its encoded value, then the unknown bytes are
            // added. For example, mode SCAN costs 2 bytes, and launch_source "ab" costs 4: key,
            // length and two characters. This total must match what encode writes.
            override fun encodedSize(`value`: CleanupCategoryInfoStats): Int {
                var size = 0
                size += Mode.ADAPTER.encodedSizeWithTag(1, value.mode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.launch_source)
                size += CleanupCategoryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cat_info)
                size += value.unknownFields.size
                return size
            }

            // Null fields are skipped, and each list element is written as its own tag-3 entry.
            override fun encode(writer: ProtoWriter, `value`: CleanupCategoryInfoStats) {
                Mode.ADAPTER.encodeWithTag(writer, 1, value.mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.launch_source)
                CleanupCategoryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cat_info)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CleanupCategoryInfoStats {
                var mode: Mode? = null
                var launch_source: String? = null
                val cat_info = mutableListOf<CleanupCategoryInfo>()
                // forEachTag runs the block once per field read and returns the bytes recorded by
                // readUnknownField or addUnknownField. A repeated tag 1 or 2 keeps the last value,
                // while each tag 3 appends one element in read order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            mode = Mode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An out-of-range mode such as 3 is kept as an unknown varint under
                            // tag 1 instead of being dropped, so re-encoding writes it back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> launch_source = ProtoAdapter.STRING.decode(reader)
                        3 -> cat_info.add(CleanupCategoryInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CleanupCategoryInfoStats(
                    mode = mode,
                    launch_source = launch_source,
                    cat_info = cat_info,
                    unknownFields = unknownFields
                )
            }

            // Each list element is redacted through its own adapter and the unknown fields are
            // dropped, while mode and launch_source are kept as they are.
            override fun redact(`value`: CleanupCategoryInfoStats): CleanupCategoryInfoStats = value.copy(
                cat_info = value.cat_info.redactElements(CleanupCategoryInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
