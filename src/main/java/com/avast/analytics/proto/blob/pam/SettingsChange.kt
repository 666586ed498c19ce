/*
 * Holds one settings-change record: an optional nested CommonData, a challenge frequency and two
 * lock flags, all nullable so an absent proto2 field stays distinguishable from a set one.
 * Instances are immutable; changes go through copy or through newBuilder, the Builder setters and
 * build. The companion ADAPTER turns instances into protobuf bytes and back: encodedSize and
 * encode walk the four fields in tag order and then the unknown bytes, while decode gathers tagged
 * values until the input ends. Unknown fields are kept by copy, newBuilder, encode and decode;
 * redact drops them.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each WireField tag must match the tag used in the adapter's encode, encodedSize and decode
 * branches; mp_challenge_frequency is uint32 on the wire but held in a signed Int, so values of
 * 2^31 and above appear negative.
 */
class SettingsChange(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
    )
    @JvmField
    val common: CommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val mp_challenge_frequency: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val browser_closed_lock: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val logout_lock: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SettingsChange, SettingsChange.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.mp_challenge_frequency = mp_challenge_frequency
        builder.browser_closed_lock = browser_closed_lock
        builder.logout_lock = logout_lock
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SettingsChange) return false
        // Unknown bytes take part in equality, so two messages with the same four fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (mp_challenge_frequency != other.mp_challenge_frequency) return false
        if (browser_closed_lock != other.browser_closed_lock) return false
        if (logout_lock != other.logout_lock) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the hash cached in the base class, where zero means not yet computed, so a result
        // that happens to be zero is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds each field in with a multiplier of 37 and 0 for null; for example, a running
            // value of 5 followed by a field hashing to 2 gives 5*37+2 = 187.
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (mp_challenge_frequency?.hashCode() ?: 0)
            result = result * 37 + (browser_closed_lock?.hashCode() ?: 0)
            result = result * 37 + (logout_lock?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with just logout_lock set to true prints
     * SettingsChange{logout_lock=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (mp_challenge_frequency != null) result += """mp_challenge_frequency=$mp_challenge_frequency"""
        if (browser_closed_lock != null) result += """browser_closed_lock=$browser_closed_lock"""
        if (logout_lock != null) result += """logout_lock=$logout_lock"""
        return result.joinToString(prefix = "SettingsChange{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this message's values, including its unknown bytes.
     */
    fun copy(
        common: CommonData? = this.common,
        mp_challenge_frequency: Int? = this.mp_challenge_frequency,
        browser_closed_lock: Boolean? = this.browser_closed_lock,
        logout_lock: Boolean? = this.logout_lock,
        unknownFields: ByteString = this.unknownFields
    ): SettingsChange = SettingsChange(common, mp_challenge_frequency, browser_closed_lock, logout_lock,
        unknownFields)

    /**
     * Mutable counterpart used to assemble a message; each setter returns the same builder so
     * calls can be chained, and build does no validation since every field is optional.
     */
    class Builder : Message.Builder<SettingsChange, Builder>() {
        @JvmField
        var common: CommonData? = null

        @JvmField
        var mp_challenge_frequency: Int? = null

        @JvmField
        var browser_closed_lock: Boolean? = null

        @JvmField
        var logout_lock: Boolean? = null

        fun common(common: CommonData?): Builder {
            this.common = common
            return this
        }

        fun mp_challenge_frequency(mp_challenge_frequency: Int?): Builder {
            this.mp_challenge_frequency = mp_challenge_frequency
            return this
        }

        fun browser_closed_lock(browser_closed_lock: Boolean?): Builder {
            this.browser_closed_lock = browser_closed_lock
            return this
        }

        fun logout_lock(logout_lock: Boolean?): Builder {
            this.logout_lock = logout_lock
            return this
        }

        override fun build(): SettingsChange = SettingsChange(
            common = common,
            mp_challenge_frequency = mp_challenge_frequency,
            browser_closed_lock = browser_closed_lock,
            logout_lock = logout_lock,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SettingsChange> = object : ProtoAdapter<SettingsChange>(
            FieldEncoding.LENGTH_DELIMITED, 
            SettingsChange::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.SettingsChange", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree with encode: each null field contributes zero bytes, and the unknown
            // bytes count at their raw length because they are written back unchanged.
            override fun encodedSize(value: SettingsChange): Int {
                var size = value.unknownFields.size
                size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mp_challenge_frequency)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.browser_closed_lock)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.logout_lock)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SettingsChange) {
                CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mp_challenge_frequency)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.browser_closed_lock)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.logout_lock)
                // Unknown bytes go last, after the known tags, so fields this class does not
                // recognise are passed through when the message is re-encoded.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SettingsChange {
                var common: CommonData? = null
                var mp_challenge_frequency: Int? = null
                var browser_closed_lock: Boolean? = null
                var logout_lock: Boolean? = null
                // Reads tags until the message ends; a tag seen twice keeps its last value,
                // including tag 1, whose later CommonData replaces the earlier one rather than
                // merging with it, and unrecognised tags are collected into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> common = CommonData.ADAPTER.decode(reader)
                        2 -> mp_challenge_frequency = ProtoAdapter.UINT32.decode(reader)
                        3 -> browser_closed_lock = ProtoAdapter.BOOL.decode(reader)
                        4 -> logout_lock = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SettingsChange(
                    common = common,
                    mp_challenge_frequency = mp_challenge_frequency,
                    browser_closed_lock = browser_closed_lock,
                    logout_lock = logout_lock,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested CommonData through its own adapter and discards unknown bytes;
            // the three scalar fields are kept as they are.
            override fun redact(value: SettingsChange): SettingsChange = value.copy(
                common = value.common?.let(CommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
