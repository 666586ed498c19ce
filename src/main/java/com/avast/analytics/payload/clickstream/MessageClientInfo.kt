/*
 * Describes the client's operating system, an OS version string and a signed data version number
 * as an immutable proto2 message that also keeps the bytes of unrecognised fields. The companion
 * ADAPTER encodes tags 1, 2 and 3 in order and appends the retained unknown bytes. Decoding fills
 * each field from its tag, and the bytes of any other tag go to the unknown store. An enum number
 * that OS does not define is also kept in that store instead of failing the decode. Builder, copy
 * and redact all rebuild through the constructor, so whatever they do not overwrite carries over
 * unchanged.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class MessageClientInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.clickstream.OS#ADAPTER"
    )
    val os: OS? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val osVersion: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    val dataVersion: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MessageClientInfo, MessageClientInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown bytes go into the builder as well, which preserves, for example, an unrecognised os
     * number that decode stored there.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.os = os
        builder.osVersion = osVersion
        builder.dataVersion = dataVersion
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first. For example, two messages that both have a null os but
     * different unrecognised os numbers are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageClientInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (dataVersion != other.dataVersion) return false
        return true
    }

    /**
     * The result is cached in the base class field, where 0 means not yet computed. The fields and
     * their order match equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (os?.hashCode() ?: 0)
            result = result * 37 + (osVersion?.hashCode() ?: 0)
            result = result * 37 + (dataVersion?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Fields that are null are skipped. osVersion passes through sanitize, while os and
     * dataVersion are printed directly.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (os != null) result += """os=$os"""
        if (osVersion != null) result += """osVersion=${sanitize(osVersion)}"""
        if (dataVersion != null) result += """dataVersion=$dataVersion"""
        return result.joinToString(
            prefix = "MessageClientInfo{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        os: OS? = this.os,
        osVersion: String? = this.osVersion,
        dataVersion: Int? = this.dataVersion,
        unknownFields: ByteString = this.unknownFields
    ): MessageClientInfo = MessageClientInfo(os, osVersion, dataVersion, unknownFields)

    class Builder : Message.Builder<MessageClientInfo, Builder>() {
        @JvmField
        var os: OS? = null

        @JvmField
        var osVersion: String? = null

        @JvmField
        var dataVersion: Int? = null

        fun os(os: OS?) = apply { this.os = os }

        fun osVersion(osVersion: String?) = apply { this.osVersion = osVersion }

        fun dataVersion(dataVersion: Int?) = apply { this.dataVersion = dataVersion }

        // The builder's unknown bytes become the message's unknownFields, so values carried over
        // from newBuilder are kept.
        override fun build(): MessageClientInfo {
            return MessageClientInfo(
                os = os,
                osVersion = osVersion,
                dataVersion = dataVersion,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageClientInfo> = object : ProtoAdapter<MessageClientInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            MessageClientInfo::class,
            "type.googleapis.com/com.avast.analytics.payload.clickstream.MessageClientInfo",
            Syntax.PROTO_2,
            null
        ) {
            // This must match what encode writes. A null field adds 0 bytes because Wire skips
            // nulls in both the size and the write path.
            override fun encodedSize(value: MessageClientInfo): Int {
                var size = value.unknownFields.size
                size += OS.ADAPTER.encodedSizeWithTag(1, value.os)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.osVersion)
                // SINT32 uses zigzag encoding, so small negatives stay short. For example,
                // dataVersion -1 zigzags to 1, which takes one key byte (3 shl 3 = 24) plus one
                // value byte, 2 bytes in total.
                size += ProtoAdapter.SINT32.encodedSizeWithTag(3, value.dataVersion)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MessageClientInfo) {
                OS.ADAPTER.encodeWithTag(writer, 1, value.os)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.osVersion)
                ProtoAdapter.SINT32.encodeWithTag(writer, 3, value.dataVersion)
                // The unknown bytes come after the known fields, so a preserved unrecognised os
                // number is written after tags 2 and 3.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MessageClientInfo {
                var os: OS? = null
                var osVersion: String? = null
                var dataVersion: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a number with no OS constant, such as 9, os stays null and the
                        // number is stored as a varint unknown field under tag 1, so re-encoding
                        // writes it back.
                        1 ->try {
                            os = OS.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> osVersion = ProtoAdapter.STRING.decode(reader)
                        3 -> dataVersion = ProtoAdapter.SINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MessageClientInfo(
                    os = os,
                    osVersion = osVersion,
                    dataVersion = dataVersion,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, which also drops any unrecognised os number
            // stored there. The known fields are kept.
            override fun redact(value: MessageClientInfo): MessageClientInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
