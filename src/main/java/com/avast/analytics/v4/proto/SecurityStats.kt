/*
 * Defines the SecurityStats protobuf message, which holds five optional uint64 counters, and the
 * Wire ProtoAdapter that reads and writes it. Callers build an instance directly, through copy, or
 * through Builder. ADAPTER turns instances into bytes and back. Tags the adapter does not
 * recognise are kept as raw unknownFields. They travel through newBuilder, copy, equals and
 * hashCode, and are written back out on encode, so they survive a round trip. Only redact drops
 * them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each counter is a nullable Long, where null means the field is absent, so it is neither encoded
 * nor printed. Because uint64 is carried in a signed Long, wire values of 2^63 or more read back
 * as negative numbers.
 */
class SecurityStats(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_items_scanned: Long? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_quickscans_performed: Long? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_scheduled_scans: Long? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_items_quarantined: Long? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_downloads_analysed: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SecurityStats, SecurityStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the retained unknown bytes, so calling build() on the result without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.num_items_scanned = num_items_scanned
        builder.num_quickscans_performed = num_quickscans_performed
        builder.num_scheduled_scans = num_scheduled_scans
        builder.num_items_quarantined = num_items_quarantined
        builder.num_downloads_analysed = num_downloads_analysed
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SecurityStats) return false
        // Unknown bytes take part in equality, so two messages with identical counters but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (num_items_scanned != other.num_items_scanned) return false
        if (num_quickscans_performed != other.num_quickscans_performed) return false
        if (num_scheduled_scans != other.num_scheduled_scans) return false
        if (num_items_quarantined != other.num_items_quarantined) return false
        if (num_downloads_analysed != other.num_downloads_analysed) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, and 0 means "not computed yet". A message
        // whose hash really is 0 is therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 + field hash, with a null field adding 0, so field order
            // matters to the final value.
            result = result * 37 + (num_items_scanned?.hashCode() ?: 0)
            result = result * 37 + (num_quickscans_performed?.hashCode() ?: 0)
            result = result * 37 + (num_scheduled_scans?.hashCode() ?: 0)
            result = result * 37 + (num_items_quarantined?.hashCode() ?: 0)
            result = result * 37 + (num_downloads_analysed?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (num_items_scanned != null) result += """num_items_scanned=$num_items_scanned"""
        if (num_quickscans_performed != null) result +=
            """num_quickscans_performed=$num_quickscans_performed"""
        if (num_scheduled_scans != null) result += """num_scheduled_scans=$num_scheduled_scans"""
        if (num_items_quarantined != null) result +=
            """num_items_quarantined=$num_items_quarantined"""
        if (num_downloads_analysed != null) result +=
            """num_downloads_analysed=$num_downloads_analysed"""
        // Only non-null fields are listed. With just num_items_scanned = 3 the result is
        // "SecurityStats{num_items_scanned=3}", and with nothing set it is "SecurityStats{}".
        return result.joinToString(prefix = "SecurityStats{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, unknown bytes included, so callers name only
     * the counters they want to change.
     */
    fun copy(
        num_items_scanned: Long? = this.num_items_scanned,
        num_quickscans_performed: Long? = this.num_quickscans_performed,
        num_scheduled_scans: Long? = this.num_scheduled_scans,
        num_items_quarantined: Long? = this.num_items_quarantined,
        num_downloads_analysed: Long? = this.num_downloads_analysed,
        unknownFields: ByteString = this.unknownFields
    ) = SecurityStats(
        num_items_scanned,
        num_quickscans_performed,
        num_scheduled_scans,
        num_items_quarantined,
        num_downloads_analysed,
        unknownFields
    )

    /**
     * Mutable staging object whose setters return the same Builder, so they can be chained before
     * build().
     */
    class Builder : Message.Builder<SecurityStats, Builder>() {
        @JvmField
        var num_items_scanned: Long? = null

        @JvmField
        var num_quickscans_performed: Long? = null

        @JvmField
        var num_scheduled_scans: Long? = null

        @JvmField
        var num_items_quarantined: Long? = null

        @JvmField
        var num_downloads_analysed: Long? = null

        fun num_items_scanned(num_items_scanned: Long?): Builder {
            this.num_items_scanned = num_items_scanned
            return this
        }

        fun num_quickscans_performed(num_quickscans_performed: Long?): Builder {
            this.num_quickscans_performed = num_quickscans_performed
            return this
        }

        fun num_scheduled_scans(num_scheduled_scans: Long?): Builder {
            this.num_scheduled_scans = num_scheduled_scans
            return this
        }

        fun num_items_quarantined(num_items_quarantined: Long?): Builder {
            this.num_items_quarantined = num_items_quarantined
            return this
        }

        fun num_downloads_analysed(num_downloads_analysed: Long?): Builder {
            this.num_downloads_analysed = num_downloads_analysed
            return this
        }

        // Unknown bytes come from whatever was passed to addUnknownFields, for example by
        // newBuilder, and are otherwise empty.
        override fun build(): SecurityStats = SecurityStats(
            num_items_scanned = num_items_scanned,
            num_quickscans_performed = num_quickscans_performed,
            num_scheduled_scans = num_scheduled_scans,
            num_items_quarantined = num_items_quarantined,
            num_downloads_analysed = num_downloads_analysed,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Adapter that the Message base class uses for encoding and decoding; LENGTH_DELIMITED is
         * how a message is embedded inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SecurityStats> = object : ProtoAdapter<SecurityStats>(
            FieldEncoding.LENGTH_DELIMITED,
            SecurityStats::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SecurityStats",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds 0 bytes. For example, num_items_scanned = 300 adds 3 bytes: one
            // tag byte plus a two-byte varint. This total must match what encode writes.
            override fun encodedSize(value: SecurityStats): Int {
                var size = value.unknownFields.size
                size += UINT64.encodedSizeWithTag(1, value.num_items_scanned)
                size += UINT64.encodedSizeWithTag(2, value.num_quickscans_performed)
                size += UINT64.encodedSizeWithTag(3, value.num_scheduled_scans)
                size += UINT64.encodedSizeWithTag(4, value.num_items_quarantined)
                size += UINT64.encodedSizeWithTag(5, value.num_downloads_analysed)
                return size
            }

            // Known fields are written in tag order, and the retained unknown bytes are appended
            // last, so unrecognised data is passed through unchanged.
            override fun encode(writer: ProtoWriter, value: SecurityStats) {
                UINT64.encodeWithTag(writer, 1, value.num_items_scanned)
                UINT64.encodeWithTag(writer, 2, value.num_quickscans_performed)
                UINT64.encodeWithTag(writer, 3, value.num_scheduled_scans)
                UINT64.encodeWithTag(writer, 4, value.num_items_quarantined)
                UINT64.encodeWithTag(writer, 5, value.num_downloads_analysed)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SecurityStats {
                var num_items_scanned: Long? = null
                var num_quickscans_performed: Long? = null
                var num_scheduled_scans: Long? = null
                var num_items_quarantined: Long? = null
                var num_downloads_analysed: Long? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag appears more than once, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> num_items_scanned = UINT64.decode(reader)
                        2 -> num_quickscans_performed = UINT64.decode(reader)
                        3 -> num_scheduled_scans = UINT64.decode(reader)
                        4 -> num_items_quarantined = UINT64.decode(reader)
                        5 -> num_downloads_analysed = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SecurityStats(
                    num_items_scanned = num_items_scanned,
                    num_quickscans_performed = num_quickscans_performed,
                    num_scheduled_scans = num_scheduled_scans,
                    num_items_quarantined = num_items_quarantined,
                    num_downloads_analysed = num_downloads_analysed,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all five counters are kept as they are.
            override fun redact(value: SecurityStats): SecurityStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
