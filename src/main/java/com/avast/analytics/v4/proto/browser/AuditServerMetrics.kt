/*
 * Holds five optional Int response-time and request-count figures as an immutable proto2 message
 * built on Wire. Values come in through the constructor, copy, the nested Builder or
 * ADAPTER.decode, and ADAPTER.encode writes them under tags 1 to 5, followed by unknown-field
 * bytes kept from decoding. newBuilder copies every field and the unknown bytes into a Builder,
 * and build() puts them back, so edits through a builder keep fields this schema does not define.
 * hashCode stores its result in the base message after the first computation. The field tags used
 * by encode, encodedSize and decode must stay identical for a message to survive a round trip.
 */
package com.avast.analytics.v4.proto.browser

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
 * Every field is nullable, and null marks it absent: it is not encoded, adds nothing to
 * encodedSize and is left out of toString.
 */
class AuditServerMetrics(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val average_response_time_milliseconds: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_requests: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_request_failures: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val max_response_time_milliseconds: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val min_response_time_milliseconds: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditServerMetrics, AuditServerMetrics.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.average_response_time_milliseconds = average_response_time_milliseconds
        builder.total_requests = total_requests
        builder.total_request_failures = total_request_failures
        builder.max_response_time_milliseconds = max_response_time_milliseconds
        builder.min_response_time_milliseconds = min_response_time_milliseconds
        // Without this step a message rebuilt from its builder would lose any unknown fields read
        // during decoding.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AuditServerMetrics) {
            return false
        }
        // Unknown bytes are compared before the named fields, so differing retained bytes alone
        // make two messages unequal.
        if (unknownFields != other.unknownFields) {
            return false
        }
        // Nullable Int comparison treats null as equal only to null, so an unset field never
        // equals a field set to 0.
        if (average_response_time_milliseconds != other.average_response_time_milliseconds) {
            return false
        }
        if (total_requests != other.total_requests) {
            return false
        }
        if (total_request_failures != other.total_request_failures) {
            return false
        }
        if (max_response_time_milliseconds != other.max_response_time_milliseconds) {
            return false
        }
        if (min_response_time_milliseconds != other.min_response_time_milliseconds) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // A cached 0 is read as "not yet computed", so a hash that really is 0 is recomputed each
        // time with the same result.
        var result = super.hashCode
        if (result != 0) {
            return result
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0. With unknown-field hash h and fields a, b, c, d, e the result is ((((h*37
        // + a)*37 + b)*37 + c)*37 + d)*37 + e, and overflow wraps.
        result = unknownFields.hashCode() * 37
        result = (result + (average_response_time_milliseconds?.hashCode() ?: 0)) * 37
        result = (result + (total_requests?.hashCode() ?: 0)) * 37
        result = (result + (total_request_failures?.hashCode() ?: 0)) * 37
        result = (result + (max_response_time_milliseconds?.hashCode() ?: 0)) * 37
        result = result + (min_response_time_milliseconds?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The output lists only non-null fields in tag order. For example, total_requests 3 alone
        // prints AuditServerMetrics{total_requests=3}.
        if (average_response_time_milliseconds != null) result.add("average_response_time_milliseconds=$average_response_time_milliseconds")
        if (total_requests != null) result.add("total_requests=$total_requests")
        if (total_request_failures != null) result.add("total_request_failures=$total_request_failures")
        if (max_response_time_milliseconds != null) result.add("max_response_time_milliseconds=$max_response_time_milliseconds")
        if (min_response_time_milliseconds != null) result.add("min_response_time_milliseconds=$min_response_time_milliseconds")
        return result.joinToString(prefix = "AuditServerMetrics{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, so copy(total_requests = 10) changes one count
     * and keeps the other four fields and the unknown bytes.
     */
    fun copy(
        average_response_time_milliseconds: Int? = this.average_response_time_milliseconds,
        total_requests: Int? = this.total_requests,
        total_request_failures: Int? = this.total_request_failures,
        max_response_time_milliseconds: Int? = this.max_response_time_milliseconds,
        min_response_time_milliseconds: Int? = this.min_response_time_milliseconds,
        unknownFields: ByteString = this.unknownFields
    ): AuditServerMetrics = AuditServerMetrics(average_response_time_milliseconds,
            total_requests, total_request_failures, max_response_time_milliseconds,
            min_response_time_milliseconds, unknownFields)

    /**
     * The builder's fields can be assigned directly or through the setters, which return this for
     * chaining; build() can be called with any mix of fields left null.
     */
    class Builder : Message.Builder<AuditServerMetrics, Builder>() {
        @JvmField
        var average_response_time_milliseconds: Int? = null

        @JvmField
        var total_requests: Int? = null

        @JvmField
        var total_request_failures: Int? = null

        @JvmField
        var max_response_time_milliseconds: Int? = null

        @JvmField
        var min_response_time_milliseconds: Int? = null

        fun average_response_time_milliseconds(average_response_time_milliseconds: Int?): Builder {
            this.average_response_time_milliseconds = average_response_time_milliseconds
            return this
        }

        fun total_requests(total_requests: Int?): Builder {
            this.total_requests = total_requests
            return this
        }

        fun total_request_failures(total_request_failures: Int?): Builder {
            this.total_request_failures = total_request_failures
            return this
        }

        fun max_response_time_milliseconds(max_response_time_milliseconds: Int?): Builder {
            this.max_response_time_milliseconds = max_response_time_milliseconds
            return this
        }

        fun min_response_time_milliseconds(min_response_time_milliseconds: Int?): Builder {
            this.min_response_time_milliseconds = min_response_time_milliseconds
            return this
        }

        // The built message takes whatever values are set at that moment, and buildUnknownFields
        // supplies the bytes collected by addUnknownFields.
        public override fun build(): AuditServerMetrics = AuditServerMetrics(
            average_response_time_milliseconds = average_response_time_milliseconds,
            total_requests = total_requests, total_request_failures = total_request_failures,
            max_response_time_milliseconds = max_response_time_milliseconds,
            min_response_time_milliseconds = min_response_time_milliseconds,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AuditServerMetrics> = object : ProtoAdapter<AuditServerMetrics>(
            FieldEncoding.LENGTH_DELIMITED, 
            AuditServerMetrics::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.AuditServerMetrics", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the byte count that encode writes. INT32 uses a varint after a one-byte
            // tag, so total_requests = 5 costs 2 bytes, 300 costs 3 bytes, and any negative value
            // costs 11, because negatives are sign-extended to ten varint bytes.
            public override fun encodedSize(`value`: AuditServerMetrics): Int = INT32.encodedSizeWithTag(1,
                    `value`.average_response_time_milliseconds) +
                    INT32.encodedSizeWithTag(2, `value`.total_requests) +
                    INT32.encodedSizeWithTag(3, `value`.total_request_failures) +
                    INT32.encodedSizeWithTag(4, `value`.max_response_time_milliseconds) +
                    INT32.encodedSizeWithTag(5, `value`.min_response_time_milliseconds) +
                    `value`.unknownFields.size

            // Fields are written in tag order from 1 to 5, and null ones are skipped.
            public override fun encode(writer: ProtoWriter, `value`: AuditServerMetrics): Unit {
                INT32.encodeWithTag(writer, 1, `value`.average_response_time_milliseconds)
                INT32.encodeWithTag(writer, 2, `value`.total_requests)
                INT32.encodeWithTag(writer, 3, `value`.total_request_failures)
                INT32.encodeWithTag(writer, 4, `value`.max_response_time_milliseconds)
                INT32.encodeWithTag(writer, 5, `value`.min_response_time_milliseconds)
                // Unknown bytes always go after the known fields, so re-encoding can reorder them
                // relative to the original input.
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): AuditServerMetrics {
                var average_response_time_milliseconds: Int? = null
                var total_requests: Int? = null
                var total_request_failures: Int? = null
                var max_response_time_milliseconds: Int? = null
                var min_response_time_milliseconds: Int? = null
                // forEachTag reads each field in turn and returns the bytes that readUnknownField
                // collects for unlisted tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) 
                    {
                        // If the same tag appears twice, the later assignment overwrites the
                        // earlier one, so the last value in the input wins.
                        1-> average_response_time_milliseconds = INT32.decode(reader)
                        2-> total_requests = INT32.decode(reader)
                        3-> total_request_failures = INT32.decode(reader)
                        4-> max_response_time_milliseconds = INT32.decode(reader)
                        5-> min_response_time_milliseconds = INT32.decode(reader)
                    
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields missing from the input stay null here, and empty input yields a message
                // with all five fields null.
                return AuditServerMetrics(
                    average_response_time_milliseconds = average_response_time_milliseconds,
                    total_requests = total_requests,
                    total_request_failures = total_request_failures,
                    max_response_time_milliseconds = max_response_time_milliseconds,
                    min_response_time_milliseconds = min_response_time_milliseconds,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; all five counts and timings pass through
            // unchanged.
            public override fun redact(`value`: AuditServerMetrics): AuditServerMetrics = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

    }
}
