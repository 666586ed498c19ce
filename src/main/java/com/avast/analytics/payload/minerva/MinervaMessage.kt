/*
 * Carries one scan record with a byte-string digest, a utility name, two lists of detection
 * strings and two 64-bit timestamps, and converts it to and from proto2 wire format through the
 * companion ADAPTER. Decoding gathers each tag into a local: scalar tags overwrite the local,
 * repeated tags append to it, and unrecognised tags are kept as unknownFields. All of these are
 * then passed to the constructor, which runs both lists through immutableCopyOf. Encoding writes
 * tags 1 to 6 in order and then the unknown bytes. The message is immutable, so a mutable Builder,
 * seeded by newBuilder, or copy is used to derive changed instances.
 */
package com.avast.analytics.payload.minerva

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * The two list parameters are plain constructor parameters rather than properties; the class body
 * declares the detections and previous_detections properties from them.
 */
class MinervaMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_utility: String? = null,
    detections: List<String> = emptyList(),
    previous_detections: List<String> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val scan_timestamp: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val created_timestamp: Long? = null,
    unknownFields: ByteString = EMPTY
) : Message<MinervaMessage, MinervaMessage.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 3 is repeated, and each element goes on the wire as its own tag-3 string rather than as
     * one packed block.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = REPEATED
    )
    @JvmField
    val detections: List<String> = immutableCopyOf("detections", detections)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = REPEATED
    )
    @JvmField
    val previous_detections: List<String> = immutableCopyOf("previous_detections", previous_detections)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.scan_utility = scan_utility
        // The message's lists go to the builder as they are, and build() passes them through
        // immutableCopyOf again.
        builder.detections = detections
        builder.previous_detections = previous_detections
        builder.scan_timestamp = scan_timestamp
        builder.created_timestamp = created_timestamp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MinervaMessage) {
            return false
        }
        // List equality is ordered and element-wise, so the same detections in a different order
        // make two messages unequal.
        return unknownFields == other.unknownFields
                && sha256 == other.sha256
                && scan_utility == other.scan_utility
                && detections == other.detections
                && previous_detections == other.previous_detections
                && scan_timestamp == other.scan_timestamp
                && created_timestamp == other.created_timestamp
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (scan_utility?.hashCode() ?: 0)
            // The list fields are never null, so they are hashed directly without the null
            // fallback used for the scalar fields.
            result = result * 37 + detections.hashCode()
            result = result * 37 + previous_detections.hashCode()
            result = result * 37 + (scan_timestamp?.hashCode() ?: 0)
            result = result * 37 + (created_timestamp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=$sha256"""
        // scan_utility and both lists go through sanitize, while sha256 is printed with
        // ByteString's own toString.
        if (scan_utility != null) result += """scan_utility=${sanitize(scan_utility)}"""
        // Empty lists are left out just as null scalars are, so the output does not show a list
        // that is present but empty; on the wire, an empty repeated field also writes nothing.
        if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
        if (previous_detections.isNotEmpty()) result +=
                """previous_detections=${sanitize(previous_detections)}"""

        if (scan_timestamp != null) result += """scan_timestamp=$scan_timestamp"""
        if (created_timestamp != null) result += """created_timestamp=$created_timestamp"""
        return result.joinToString(
            prefix = "MinervaMessage{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        sha256: ByteString? = this.sha256,
        scan_utility: String? = this.scan_utility,
        detections: List<String> = this.detections,
        previous_detections: List<String> = this.previous_detections,
        scan_timestamp: Long? = this.scan_timestamp,
        created_timestamp: Long? = this.created_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): MinervaMessage = MinervaMessage(sha256, scan_utility, detections, previous_detections, scan_timestamp,
        created_timestamp,
        unknownFields)

    class Builder : Message.Builder<MinervaMessage, Builder>() {
        @JvmField
        var sha256: ByteString? = null

        @JvmField
        var scan_utility: String? = null

        // Lists default to empty rather than null, which matches decoding, where an absent
        // repeated tag yields an empty list.
        @JvmField
        var detections: List<String> = emptyList()

        @JvmField
        var previous_detections: List<String> = emptyList()

        @JvmField
        var scan_timestamp: Long? = null

        @JvmField
        var created_timestamp: Long? = null

        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        fun scan_utility(scan_utility: String?): Builder {
            this.scan_utility = scan_utility
            return this
        }

        fun detections(detections: List<String>): Builder {
            // checkElementsNotNull throws here at set time when an element is null; assigning the
            // @JvmField directly skips this check, but build() still passes the list through
            // immutableCopyOf.
            checkElementsNotNull(detections)
            this.detections = detections
            return this
        }

        fun previous_detections(previous_detections: List<String>): Builder {
            // Gets the same null-element check as detections, for tag 4.
            checkElementsNotNull(previous_detections)
            this.previous_detections = previous_detections
            return this
        }

        fun scan_timestamp(scan_timestamp: Long?): Builder {
            this.scan_timestamp = scan_timestamp
            return this
        }

        fun created_timestamp(created_timestamp: Long?): Builder {
            this.created_timestamp = created_timestamp
            return this
        }

        // Builder lists go through the constructor's immutableCopyOf, and buildUnknownFields
        // supplies whatever addUnknownFields gathered.
        override fun build(): MinervaMessage = MinervaMessage(sha256, scan_utility, detections, previous_detections,
            scan_timestamp, created_timestamp, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MinervaMessage> = object : ProtoAdapter<MinervaMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            MinervaMessage::class, 
            "type.googleapis.com/com.avast.analytics.payload.minerva.MinervaMessage", 
            Syntax.PROTO_2, 
            null
        ) {
            // A 32-byte sha256 costs a 1-byte key, a 1-byte length and 32 data bytes, 34 in all.
            // detections ["a","bc"] costs (1+1+1)+(1+1+2)=7, because every element has its own key
            // and length. Null scalars and empty lists add 0.
            override fun encodedSize(value: MinervaMessage): Int = 0 +
                value.unknownFields.size +
                BYTES.encodedSizeWithTag(1, value.sha256) +
                STRING.encodedSizeWithTag(2, value.scan_utility) +
                STRING.asRepeated().encodedSizeWithTag(3, value.detections) +
                STRING.asRepeated().encodedSizeWithTag(4, value.previous_detections) +
                INT64.encodedSizeWithTag(5, value.scan_timestamp) +
                INT64.encodedSizeWithTag(6, value.created_timestamp)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: MinervaMessage) {
                BYTES.encodeWithTag(writer, 1, value.sha256)
                STRING.encodeWithTag(writer, 2, value.scan_utility)
                STRING.asRepeated().encodeWithTag(writer, 3, value.detections)
                STRING.asRepeated().encodeWithTag(writer, 4, value.previous_detections)
                INT64.encodeWithTag(writer, 5, value.scan_timestamp)
                INT64.encodeWithTag(writer, 6, value.created_timestamp)
                // Unknown fields are written after tag 6 and are also counted in encodedSize, so
                // the written length agrees with the computed size.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): MinervaMessage {
                var sha256: ByteString? = null
                var scan_utility: String? = null
                // Repeated tags append in the order they are read, so interleaved tag-3 and tag-4
                // entries are split into their own lists, and each list keeps its wire order.
                val detections = mutableListOf<String>()
                val previous_detections = mutableListOf<String>()
                var scan_timestamp: Long? = null
                var created_timestamp: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears twice, the last value read is kept.
                        1 -> sha256 = BYTES.decode(reader)
                        2 -> scan_utility = STRING.decode(reader)
                        3 -> detections.add(STRING.decode(reader))
                        4 -> previous_detections.add(STRING.decode(reader))
                        5 -> scan_timestamp = INT64.decode(reader)
                        6 -> created_timestamp = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MinervaMessage(
                    sha256 = sha256,
                    scan_utility = scan_utility,
                    detections = detections,
                    previous_detections = previous_detections,
                    scan_timestamp = scan_timestamp,
                    created_timestamp = created_timestamp,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are cleared; the digest, the utility name, both lists and both
            // timestamps pass through redact unchanged.
            override fun redact(value: MinervaMessage): MinervaMessage = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
