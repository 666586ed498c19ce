/*
 * Carries six optional 32-bit counters under tags 1 to 6 as an immutable protobuf message, and
 * moves it to and from the wire through the companion ADAPTER. decode fills six local variables
 * from whatever tags arrive, keeps the bytes of any other tag as unknown fields, and then
 * constructs the message. encodedSize and encode walk the same six tags in ascending order, skip
 * null counters, and then account for the unknown bytes, so the two must stay in step. Because
 * every property is read-only, newBuilder with the Builder's fluent setters, or copy, is how a
 * modified instance is made. equals and hashCode include the unknown bytes, while toString shows
 * only non-null counters.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A counter is null when its tag was absent, which differs from an explicit 0; a non-null 0 is
 * still written on encode. The trailing unknownFields parameter carries the bytes of tags this
 * class does not define.
 */
class OsDriversOutdated(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_outdated_in_last_scan: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_outdated_in_last_sixty_days: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_outdated_in_last_year: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_scanned_in_last_scan: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_updated_in_last_sixty_days: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val drivers_updated_in_last_year: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OsDriversOutdated, OsDriversOutdated.Builder>(ADAPTER, unknownFields) {
    /**
     * Transfers all six counters and the unknown bytes, so building the result without changes
     * gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.drivers_outdated_in_last_scan = drivers_outdated_in_last_scan
        builder.drivers_outdated_in_last_sixty_days = drivers_outdated_in_last_sixty_days
        builder.drivers_outdated_in_last_year = drivers_outdated_in_last_year
        builder.drivers_scanned_in_last_scan = drivers_scanned_in_last_scan
        builder.drivers_updated_in_last_sixty_days = drivers_updated_in_last_sixty_days
        builder.drivers_updated_in_last_year = drivers_updated_in_last_year
        // The fresh builder has no unknown bytes yet, so after this call it holds exactly this
        // message's unknown bytes.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OsDriversOutdated) return false
        // Unknown bytes are compared before the counters, so equal counters with differing unknown
        // fields still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (drivers_outdated_in_last_scan != other.drivers_outdated_in_last_scan) return false
        if (drivers_outdated_in_last_sixty_days != other.drivers_outdated_in_last_sixty_days) return false
        if (drivers_outdated_in_last_year != other.drivers_outdated_in_last_year) return false
        if (drivers_scanned_in_last_scan != other.drivers_scanned_in_last_scan) return false
        if (drivers_updated_in_last_sixty_days != other.drivers_updated_in_last_sixty_days) return false
        if (drivers_updated_in_last_year != other.drivers_updated_in_last_year) return false
        return true
    }

    override fun hashCode(): Int {
        // The Message base keeps the computed value in hashCode, and 0 means not cached; a message
        // whose real hash is 0 is recomputed each time.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each null counter adds 0. If all six are null, the result is the unknown-fields hash
        // multiplied by 37 six times, with Int overflow wrapping around.
        result = result * 37 + (drivers_outdated_in_last_scan?.hashCode() ?: 0)
        result = result * 37 + (drivers_outdated_in_last_sixty_days?.hashCode() ?: 0)
        result = result * 37 + (drivers_outdated_in_last_year?.hashCode() ?: 0)
        result = result * 37 + (drivers_scanned_in_last_scan?.hashCode() ?: 0)
        result = result * 37 + (drivers_updated_in_last_sixty_days?.hashCode() ?: 0)
        result = result * 37 + (drivers_updated_in_last_year?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null counters appear, in tag order. For example, with only tags 4 and 6 set
        // this prints OsDriversOutdated{drivers_scanned_in_last_scan=12,
        // drivers_updated_in_last_year=3}.
        if (drivers_outdated_in_last_scan != null) result +=
                """drivers_outdated_in_last_scan=$drivers_outdated_in_last_scan"""
        if (drivers_outdated_in_last_sixty_days != null) result +=
                """drivers_outdated_in_last_sixty_days=$drivers_outdated_in_last_sixty_days"""
        if (drivers_outdated_in_last_year != null) result +=
                """drivers_outdated_in_last_year=$drivers_outdated_in_last_year"""
        if (drivers_scanned_in_last_scan != null) result +=
                """drivers_scanned_in_last_scan=$drivers_scanned_in_last_scan"""
        if (drivers_updated_in_last_sixty_days != null) result +=
                """drivers_updated_in_last_sixty_days=$drivers_updated_in_last_sixty_days"""
        if (drivers_updated_in_last_year != null) result +=
                """drivers_updated_in_last_year=$drivers_updated_in_last_year"""
        return result.joinToString(prefix = "OsDriversOutdated{", separator = ", ", postfix = "}")
    }

    /**
     * The constructor call below passes arguments by position, so their order must match the
     * constructor's. All six are Int?, so a wrong order would still compile and would swap
     * counters.
     */
    fun copy(
        drivers_outdated_in_last_scan: Int? = this.drivers_outdated_in_last_scan,
        drivers_outdated_in_last_sixty_days: Int? = this.drivers_outdated_in_last_sixty_days,
        drivers_outdated_in_last_year: Int? = this.drivers_outdated_in_last_year,
        drivers_scanned_in_last_scan: Int? = this.drivers_scanned_in_last_scan,
        drivers_updated_in_last_sixty_days: Int? = this.drivers_updated_in_last_sixty_days,
        drivers_updated_in_last_year: Int? = this.drivers_updated_in_last_year,
        unknownFields: ByteString = this.unknownFields
    ): OsDriversOutdated = OsDriversOutdated(drivers_outdated_in_last_scan,
        drivers_outdated_in_last_sixty_days, drivers_outdated_in_last_year,
        drivers_scanned_in_last_scan, drivers_updated_in_last_sixty_days,
        drivers_updated_in_last_year, unknownFields)

    /**
     * Mutable counterpart of the message. Its public fields can be set directly from Java or
     * through the setters, and nothing is checked until build.
     */
    class Builder : Message.Builder<OsDriversOutdated, Builder>() {
        @JvmField
        var drivers_outdated_in_last_scan: Int? = null

        @JvmField
        var drivers_outdated_in_last_sixty_days: Int? = null

        @JvmField
        var drivers_outdated_in_last_year: Int? = null

        @JvmField
        var drivers_scanned_in_last_scan: Int? = null

        @JvmField
        var drivers_updated_in_last_sixty_days: Int? = null

        @JvmField
        var drivers_updated_in_last_year: Int? = null

        // Each setter returns the same builder for chaining, as in
        // Builder().drivers_scanned_in_last_scan(12).drivers_updated_in_last_year(3).build();
        // passing null clears the counter.
        fun drivers_outdated_in_last_scan(drivers_outdated_in_last_scan: Int?): Builder {
            this.drivers_outdated_in_last_scan = drivers_outdated_in_last_scan
            return this
        }

        fun drivers_outdated_in_last_sixty_days(drivers_outdated_in_last_sixty_days: Int?): Builder {
            this.drivers_outdated_in_last_sixty_days = drivers_outdated_in_last_sixty_days
            return this
        }

        fun drivers_outdated_in_last_year(drivers_outdated_in_last_year: Int?): Builder {
            this.drivers_outdated_in_last_year = drivers_outdated_in_last_year
            return this
        }

        fun drivers_scanned_in_last_scan(drivers_scanned_in_last_scan: Int?): Builder {
            this.drivers_scanned_in_last_scan = drivers_scanned_in_last_scan
            return this
        }

        fun drivers_updated_in_last_sixty_days(drivers_updated_in_last_sixty_days: Int?): Builder {
            this.drivers_updated_in_last_sixty_days = drivers_updated_in_last_sixty_days
            return this
        }

        fun drivers_updated_in_last_year(drivers_updated_in_last_year: Int?): Builder {
            this.drivers_updated_in_last_year = drivers_updated_in_last_year
            return this
        }

        // Counters are passed by name here, so order does not matter. buildUnknownFields supplies
        // whatever bytes were added through addUnknownFields, which is nothing for a fresh
        // Builder.
        override fun build(): OsDriversOutdated = OsDriversOutdated(
            drivers_outdated_in_last_scan = drivers_outdated_in_last_scan,
            drivers_outdated_in_last_sixty_days = drivers_outdated_in_last_sixty_days,
            drivers_outdated_in_last_year = drivers_outdated_in_last_year,
            drivers_scanned_in_last_scan = drivers_scanned_in_last_scan,
            drivers_updated_in_last_sixty_days = drivers_updated_in_last_sixty_days,
            drivers_updated_in_last_year = drivers_updated_in_last_year,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Version id for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Declared as a length-delimited proto2 message with a null identity value. The string is
         * the type URL that names this message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OsDriversOutdated> = object : ProtoAdapter<OsDriversOutdated>(
            FieldEncoding.LENGTH_DELIMITED, 
            OsDriversOutdated::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.OsDriversOutdated", 
            Syntax.PROTO_2, 
            null
        ) {
            // Starts from the raw unknown-byte count, and each non-null counter adds one key byte
            // plus its varint. For example, 12 adds 2 bytes, 200 adds 3, and -1 adds 11, because a
            // negative INT32 is sign-extended to a ten-byte varint.
            override fun encodedSize(value: OsDriversOutdated): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.drivers_outdated_in_last_scan)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                        value.drivers_outdated_in_last_sixty_days)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.drivers_outdated_in_last_year)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                        value.drivers_scanned_in_last_scan)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                        value.drivers_updated_in_last_sixty_days)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6,
                        value.drivers_updated_in_last_year)
                return size
            }

            // Null counters produce no bytes, so an all-null message with no unknown fields
            // encodes to zero bytes, matching encodedSize.
            override fun encode(writer: ProtoWriter, value: OsDriversOutdated) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.drivers_outdated_in_last_scan)
                ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        value.drivers_outdated_in_last_sixty_days)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.drivers_outdated_in_last_year)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.drivers_scanned_in_last_scan)
                ProtoAdapter.INT32.encodeWithTag(writer, 5,
                        value.drivers_updated_in_last_sixty_days)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.drivers_updated_in_last_year)
                // Unknown bytes always go last, so re-encoding a decoded message moves them after
                // the known tags, whatever their original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OsDriversOutdated {
                // The locals start null, so any tag missing from the input leaves its counter null
                // in the result.
                var drivers_outdated_in_last_scan: Int? = null
                var drivers_outdated_in_last_sixty_days: Int? = null
                var drivers_outdated_in_last_year: Int? = null
                var drivers_scanned_in_last_scan: Int? = null
                var drivers_updated_in_last_sixty_days: Int? = null
                var drivers_updated_in_last_year: Int? = null
                // forEachTag loops until the end of this message. Tags outside 1 to 6 are read
                // through readUnknownField, and their bytes are returned as the unknown-field
                // ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen twice overwrites the earlier value, so the last occurrence on
                        // the wire wins.
                        1 -> drivers_outdated_in_last_scan = ProtoAdapter.INT32.decode(reader)
                        2 -> drivers_outdated_in_last_sixty_days =
                                ProtoAdapter.INT32.decode(reader)
                        3 -> drivers_outdated_in_last_year = ProtoAdapter.INT32.decode(reader)
                        4 -> drivers_scanned_in_last_scan = ProtoAdapter.INT32.decode(reader)
                        5 -> drivers_updated_in_last_sixty_days =
                                ProtoAdapter.INT32.decode(reader)
                        6 -> drivers_updated_in_last_year = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OsDriversOutdated(
                    drivers_outdated_in_last_scan = drivers_outdated_in_last_scan,
                    drivers_outdated_in_last_sixty_days = drivers_outdated_in_last_sixty_days,
                    drivers_outdated_in_last_year = drivers_outdated_in_last_year,
                    drivers_scanned_in_last_scan = drivers_scanned_in_last_scan,
                    drivers_updated_in_last_sixty_days = drivers_updated_in_last_sixty_days,
                    drivers_updated_in_last_year = drivers_updated_in_last_year,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes; all six counters are kept, since none of
            // their WireField annotations is marked redacted.
            override fun redact(value: OsDriversOutdated): OsDriversOutdated = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
