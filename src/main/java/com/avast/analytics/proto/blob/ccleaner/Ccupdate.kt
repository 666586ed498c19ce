/*
 * Models a small proto2 message holding two optional flags and one optional string, all nullable,
 * and serialises it with Wire. Instances come from the constructor, copy or Builder, newBuilder
 * converts back, and the companion ADAPTER, passed to the Message base, sizes, writes, reads and
 * redacts it using tags 1 to 3. Unknown tags found while decoding are kept in unknownFields and
 * written back on encode.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * A null flag means the field is left off the wire, which differs from false, since false is still
 * encoded.
 */
class Ccupdate(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val silent: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val notifications: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vx: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Ccupdate, Ccupdate.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.silent = silent
        builder.notifications = notifications
        builder.vx = vx
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in the comparison, so messages with identical flags and vx can still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ccupdate) return false
        if (unknownFields != other.unknownFields) return false
        if (silent != other.silent) return false
        if (notifications != other.notifications) return false
        if (vx != other.vx) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // For example, with silent = false (hash 1237), the other two fields null and unknown
            // hash h, the result is h*37^3 + 1693453, because 1237*37*37 = 1693453.
            result = unknownFields.hashCode()
            result = result * 37 + (silent?.hashCode() ?: 0)
            result = result * 37 + (notifications?.hashCode() ?: 0)
            result = result * 37 + (vx?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are omitted and vx passes through sanitize, so a message with nothing set prints
     * Ccupdate{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (silent != null) result += """silent=$silent"""
        if (notifications != null) result += """notifications=$notifications"""
        if (vx != null) result += """vx=${sanitize(vx)}"""
        return result.joinToString(prefix = "Ccupdate{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including the unknown bytes.
     */
    fun copy(
        silent: Boolean? = this.silent,
        notifications: Boolean? = this.notifications,
        vx: String? = this.vx,
        unknownFields: ByteString = this.unknownFields
    ): Ccupdate = Ccupdate(silent, notifications, vx, unknownFields)

    class Builder : Message.Builder<Ccupdate, Builder>() {
        @JvmField
        var silent: Boolean? = null

        @JvmField
        var notifications: Boolean? = null

        @JvmField
        var vx: String? = null

        fun silent(silent: Boolean?): Builder = apply {
            this.silent = silent
        }

        fun notifications(notifications: Boolean?): Builder = apply {
            this.notifications = notifications
        }

        fun vx(vx: String?): Builder = apply {
            this.vx = vx
        }

        // All three fields may be null, so build never rejects a partly filled builder.
        override fun build(): Ccupdate = Ccupdate(
            silent,
            notifications,
            vx,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Ccupdate> = object : ProtoAdapter<Ccupdate>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ccupdate::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccupdate", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0, so an empty message with no unknown bytes has size 0; this must
            // agree with what encode writes.
            override fun encodedSize(value: Ccupdate): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.silent)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.notifications)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vx)
                return size
            }

            // Tags go out in ascending order, followed by the unknown bytes exactly as they were
            // decoded.
            override fun encode(writer: ProtoWriter, value: Ccupdate) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.silent)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.notifications)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vx)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Ccupdate {
                var silent: Boolean? = null
                var notifications: Boolean? = null
                var vx: String? = null
                // A tag seen twice keeps its last value, and any tag other than 1 to 3 is stored
                // as unknown bytes rather than rejected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> silent = ProtoAdapter.BOOL.decode(reader)
                        2 -> notifications = ProtoAdapter.BOOL.decode(reader)
                        3 -> vx = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Ccupdate(
                    silent = silent,
                    notifications = notifications,
                    vx = vx,
                    unknownFields = unknownFields
                )
            }

            // There are no nested messages to redact here, so all three known values are kept and
            // only the unknown bytes are cleared.
            override fun redact(value: Ccupdate): Ccupdate = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
