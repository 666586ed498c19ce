/*
 * Holds five optional text fields that describe how a setup run finished, and converts them to and
 * from the protobuf binary form through the ADAPTER in the companion object. The message is
 * immutable. Changes go through copy, or through newBuilder, whose Builder collects values and
 * turns them back into a message with build. Decoding reads tags 1 to 5 into the named fields and
 * keeps any other tag as raw bytes in unknownFields. Encoding writes those bytes back after the
 * known fields, so data from newer senders survives a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each property maps to one proto2 string field by its tag number. A null property means the field
 * is absent and is left out of the encoded bytes.
 */
class SetupFinishState(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
    @JvmField
    val reboot: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
    @JvmField
    val ret_code: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
    @JvmField
    val crash_msg: String? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
    @JvmField
    val debug_msg: String? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
    @JvmField
    val ret_code2: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupFinishState, SetupFinishState.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so building the returned Builder without changes
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reboot = this.reboot
        builder.ret_code = this.ret_code
        builder.crash_msg = this.crash_msg
        builder.debug_msg = this.debug_msg
        builder.ret_code2 = this.ret_code2
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupFinishState) return false
        // Two messages match only if their unknown bytes match too, so a message carrying an extra
        // unrecognised tag differs from an otherwise identical one.
        return unknownFields == other.unknownFields
                && reboot == other.reboot
                && ret_code == other.ret_code
                && crash_msg == other.crash_msg
                && debug_msg == other.debug_msg
                && ret_code2 == other.ret_code2
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result inside the message, and zero means it has not been
        // computed yet. The fields are therefore hashed once, and the value is stored at the end
        // of this block.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so the same string placed
            // in different fields gives different hashes. A null field adds 0.
            result = result * 37 + (reboot?.hashCode() ?: 0)
            result = result * 37 + (ret_code?.hashCode() ?: 0)
            result = result * 37 + (crash_msg?.hashCode() ?: 0)
            result = result * 37 + (debug_msg?.hashCode() ?: 0)
            result = result * 37 + (ret_code2?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed. With just ret_code set to "0", the result is
        // SetupFinishState{ret_code=0}.
        val result = mutableListOf<String>()
        if (reboot != null) result += """reboot=${sanitize(reboot)}"""
        if (ret_code != null) result += """ret_code=${sanitize(ret_code)}"""
        if (crash_msg != null) result += """crash_msg=${sanitize(crash_msg)}"""
        if (debug_msg != null) result += """debug_msg=${sanitize(debug_msg)}"""
        if (ret_code2 != null) result += """ret_code2=${sanitize(ret_code2)}"""
        return result.joinToString(prefix = "SetupFinishState{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value. Pass null to clear a field.
     */
    fun copy(
        reboot: String? = this.reboot,
        ret_code: String? = this.ret_code,
        crash_msg: String? = this.crash_msg,
        debug_msg: String? = this.debug_msg,
        ret_code2: String? = this.ret_code2,
        unknownFields: ByteString = this.unknownFields
    ): SetupFinishState = SetupFinishState(reboot, ret_code, crash_msg, debug_msg, ret_code2, unknownFields)

    /**
     * Mutable counterpart of the message. Each setter returns the same Builder so calls can be
     * chained, and nothing is checked before build.
     */
    class Builder : Message.Builder<SetupFinishState, Builder>() {
        @JvmField
        var reboot: String? = null

        @JvmField
        var ret_code: String? = null

        @JvmField
        var crash_msg: String? = null

        @JvmField
        var debug_msg: String? = null

        @JvmField
        var ret_code2: String? = null

        fun reboot(reboot: String?) = apply { this.reboot = reboot }

        fun ret_code(ret_code: String?) = apply { this.ret_code = ret_code }

        fun crash_msg(crash_msg: String?) = apply { this.crash_msg = crash_msg }

        fun debug_msg(debug_msg: String?) = apply { this.debug_msg = debug_msg }

        fun ret_code2(ret_code2: String?) = apply { this.ret_code2 = ret_code2 }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): SetupFinishState = SetupFinishState(
                reboot = reboot,
                ret_code = ret_code,
                crash_msg = crash_msg,
                debug_msg = debug_msg,
                ret_code2 = ret_code2,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupFinishState> = object : ProtoAdapter<SetupFinishState>(
            FieldEncoding.LENGTH_DELIMITED,
            SetupFinishState::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SetupFinishState",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the tag, length prefix and UTF-8 bytes of each present field, plus the unknown
            // bytes. For reboot = "yes" that is 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all, while a null field counts 0.
            override fun encodedSize(value: SetupFinishState): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reboot)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ret_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.crash_msg)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.debug_msg)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ret_code2)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SetupFinishState) {
                // Fields are written in tag order and the unknown bytes last. The total number of
                // bytes written has to agree with what encodedSize reports.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reboot)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ret_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.crash_msg)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.debug_msg)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ret_code2)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SetupFinishState {
                var reboot: String? = null
                var ret_code: String? = null
                var crash_msg: String? = null
                var debug_msg: String? = null
                var ret_code2: String? = null
                // forEachTag runs the block once per field read and returns the bytes kept by
                // readUnknownField. If a tag appears twice, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reboot = ProtoAdapter.STRING.decode(reader)
                        2 -> ret_code = ProtoAdapter.STRING.decode(reader)
                        3 -> crash_msg = ProtoAdapter.STRING.decode(reader)
                        4 -> debug_msg = ProtoAdapter.STRING.decode(reader)
                        5 -> ret_code2 = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetupFinishState(
                        reboot = reboot,
                        ret_code = ret_code,
                        crash_msg = crash_msg,
                        debug_msg = debug_msg,
                        ret_code2 = ret_code2,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. None of the five strings is marked for
            // redaction, so all of them stay.
            override fun redact(value: SetupFinishState): SetupFinishState = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version number for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
