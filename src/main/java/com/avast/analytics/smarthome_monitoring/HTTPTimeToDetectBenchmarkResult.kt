/*
 * Defines an immutable proto2 message with six optional fields (a nested result, four 64-bit
 * integers and an enum), one repeated list of nested messages, and any unrecognized input kept as
 * raw unknown-field bytes. Instances come from the constructor, from Builder.build(), from copy(),
 * or from ADAPTER.decode, and newBuilder() goes the other way by loading every field into a
 * Builder. ADAPTER converts instances to and from the wire format by field tags 1 to 7. Its redact
 * produces a copy with nested messages redacted and unknown fields dropped. equals, hashCode and
 * toString cover all seven fields, and hashCode is cached in the base Message.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Fields 1 to 6 are nullable, so an absent field decodes to null rather than to a default value.
 * The constructor passes ADAPTER and unknownFields up to Message, which holds the unknown bytes.
 */
class HTTPTimeToDetectBenchmarkResult(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.smarthome_monitoring.HTTPURLTestResult#ADAPTER",
    )
    @JvmField
    val final_result: HTTPURLTestResult? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val source_insert_time_seconds: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val seconds_since_source_insert: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val seconds_since_first_benchmark: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val precision_seconds: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.smarthome_monitoring.URLSource#ADAPTER",
    )
    @JvmField
    val url_source: URLSource? = null,
    preliminary_results: List<HTTPTimeToDetectPrelimResult> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HTTPTimeToDetectBenchmarkResult, HTTPTimeToDetectBenchmarkResult.Builder>(
    ADAPTER,
    unknownFields,
){
    /**
     * The repeated field is declared in the class body rather than in the constructor, so it can
     * store the result of immutableCopyOf applied to the constructor argument of the same name.
     * Tag 7 with label REPEATED means each element travels as its own tag-7 record.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.smarthome_monitoring.HTTPTimeToDetectPrelimResult#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val preliminary_results: List<HTTPTimeToDetectPrelimResult> =
        immutableCopyOf("preliminary_results", preliminary_results)

    /**
     * Every field, including unknown fields, is loaded into a fresh Builder, so
     * newBuilder().build() yields a message equal to this one. Any field added to the class must
     * be added here and in the Builder too.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.final_result = final_result
        builder.source_insert_time_seconds = source_insert_time_seconds
        builder.seconds_since_source_insert = seconds_since_source_insert
        builder.seconds_since_first_benchmark = seconds_since_first_benchmark
        builder.precision_seconds = precision_seconds
        builder.url_source = url_source
        builder.preliminary_results = preliminary_results
        // Unknown fields go through addUnknownFields rather than a plain assignment, because the
        // Builder keeps them in its base class and turns them back into bytes only in
        // buildUnknownFields().
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when every field and the raw unknown-field bytes match. The
     * identity and type checks run first, and the list is compared element by element through List
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HTTPTimeToDetectBenchmarkResult) return false
        if (unknownFields != other.unknownFields) return false
        if (final_result != other.final_result) return false
        if (source_insert_time_seconds != other.source_insert_time_seconds) return false
        if (seconds_since_source_insert != other.seconds_since_source_insert) return false
        if (seconds_since_first_benchmark != other.seconds_since_first_benchmark) return false
        if (precision_seconds != other.precision_seconds) return false
        if (url_source != other.url_source) return false
        if (preliminary_results != other.preliminary_results) return false
        return true
    }

    /**
     * The hash is cached in the base Message's hashCode field, where 0 means not yet computed. A
     * message whose hash really comes out as 0 is therefore recomputed on each call, and it still
     * gets the same value because the message never changes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null and wrapping on Int overflow. For example, a running value of 2 followed by
            // a field hashing to 5 gives 2 * 37 + 5 = 79.
            result = result * 37 + (final_result?.hashCode() ?: 0)
            result = result * 37 + (source_insert_time_seconds?.hashCode() ?: 0)
            result = result * 37 + (seconds_since_source_insert?.hashCode() ?: 0)
            result = result * 37 + (seconds_since_first_benchmark?.hashCode() ?: 0)
            result = result * 37 + (precision_seconds?.hashCode() ?: 0)
            result = result * 37 + (url_source?.hashCode() ?: 0)
            result = result * 37 + preliminary_results.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear: null fields and an empty list are skipped, and unknown fields are
     * never printed. A message with just precision_seconds = 5 prints as
     * HTTPTimeToDetectBenchmarkResult{precision_seconds=5}, and a message with no set fields
     * prints HTTPTimeToDetectBenchmarkResult{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (final_result != null) result += """final_result=$final_result"""
        if (source_insert_time_seconds != null) result +=
            """source_insert_time_seconds=$source_insert_time_seconds"""
        if (seconds_since_source_insert != null) result +=
            """seconds_since_source_insert=$seconds_since_source_insert"""
        if (seconds_since_first_benchmark != null) result +=
            """seconds_since_first_benchmark=$seconds_since_first_benchmark"""
        if (precision_seconds != null) result += """precision_seconds=$precision_seconds"""
        if (url_source != null) result += """url_source=$url_source"""
        if (preliminary_results.isNotEmpty()) result += """preliminary_results=$preliminary_results"""
        return result.joinToString(prefix = "HTTPTimeToDetectBenchmarkResult{", separator = ", ",
            postfix = "}")
    }

    /**
     * Each parameter defaults to this message's current value, so naming only the fields to change
     * yields a new message with the rest kept. The list still passes through the constructor and
     * therefore through immutableCopyOf again.
     */
    fun copy(
        final_result: HTTPURLTestResult? = this.final_result,
        source_insert_time_seconds: Long? = this.source_insert_time_seconds,
        seconds_since_source_insert: Long? = this.seconds_since_source_insert,
        seconds_since_first_benchmark: Long? = this.seconds_since_first_benchmark,
        precision_seconds: Long? = this.precision_seconds,
        url_source: URLSource? = this.url_source,
        preliminary_results: List<HTTPTimeToDetectPrelimResult> = this.preliminary_results,
        unknownFields: ByteString = this.unknownFields,
    ): HTTPTimeToDetectBenchmarkResult = HTTPTimeToDetectBenchmarkResult(final_result,
        source_insert_time_seconds, seconds_since_source_insert, seconds_since_first_benchmark,
        precision_seconds, url_source, preliminary_results, unknownFields)

    /**
     * Mutable counterpart used to assemble a message field by field. Every setter returns the
     * Builder so calls can chain, and since every field may stay unset, build() needs no prior
     * setup.
     */
    class Builder :
        Message.Builder<HTTPTimeToDetectBenchmarkResult,
            Builder>() {
        @JvmField
        var final_result: HTTPURLTestResult? = null

        @JvmField
        var source_insert_time_seconds: Long? = null

        @JvmField
        var seconds_since_source_insert: Long? = null

        @JvmField
        var seconds_since_first_benchmark: Long? = null

        @JvmField
        var precision_seconds: Long? = null

        @JvmField
        var url_source: URLSource? = null

        @JvmField
        var preliminary_results: List<HTTPTimeToDetectPrelimResult> = listOf()

        fun final_result(final_result: HTTPURLTestResult?): Builder {
            this.final_result = final_result
            return this
        }

        fun source_insert_time_seconds(source_insert_time_seconds: Long?): Builder {
            this.source_insert_time_seconds = source_insert_time_seconds
            return this
        }

        fun seconds_since_source_insert(seconds_since_source_insert: Long?): Builder {
            this.seconds_since_source_insert = seconds_since_source_insert
            return this
        }

        fun seconds_since_first_benchmark(seconds_since_first_benchmark: Long?): Builder {
            this.seconds_since_first_benchmark = seconds_since_first_benchmark
            return this
        }

        fun precision_seconds(precision_seconds: Long?): Builder {
            this.precision_seconds = precision_seconds
            return this
        }

        fun url_source(url_source: URLSource?): Builder {
            this.url_source = url_source
            return this
        }

        // Only this setter checks its input: a list holding a null element is rejected here.
        // Assigning the public field directly skips this check.
        fun preliminary_results(preliminary_results: List<HTTPTimeToDetectPrelimResult>): Builder {
            checkElementsNotNull(preliminary_results)
            this.preliminary_results = preliminary_results
            return this
        }

        // Passes the current field values and the bytes gathered by addUnknownFields to the
        // constructor.
        override fun build(): HTTPTimeToDetectBenchmarkResult = HTTPTimeToDetectBenchmarkResult(
            final_result,
            source_insert_time_seconds,
            seconds_since_source_insert,
            seconds_since_first_benchmark,
            precision_seconds,
            url_source,
            preliminary_results,
            buildUnknownFields())
    }

    companion object {
        /**
         * Single codec for this type, and the same object is handed to every instance through the
         * Message constructor. It uses LENGTH_DELIMITED because an embedded message is written as
         * a length-prefixed record inside its parent.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HTTPTimeToDetectBenchmarkResult> = object :
            ProtoAdapter<HTTPTimeToDetectBenchmarkResult>(
                FieldEncoding.LENGTH_DELIMITED, 
                HTTPTimeToDetectBenchmarkResult::class, 
                "type.googleapis.com/com.avast.analytics.smarthome_monitoring.HTTPTimeToDetectBenchmarkResult", 
                Syntax.PROTO_2, 
                null
            ) {
            // The total must match exactly what encode writes, tag by tag, because a parent
            // message writes this length as a prefix before the bytes. An unset field adds
            // nothing, and the repeated adapter adds one tagged record per list element.
            override fun encodedSize(value: HTTPTimeToDetectBenchmarkResult): Int {
                var size = value.unknownFields.size
                size += HTTPURLTestResult.ADAPTER.encodedSizeWithTag(1, value.final_result)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.source_insert_time_seconds)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seconds_since_source_insert)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                    value.seconds_since_first_benchmark)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.precision_seconds)
                size += URLSource.ADAPTER.encodedSizeWithTag(6, value.url_source)
                size +=
                    HTTPTimeToDetectPrelimResult.ADAPTER.asRepeated().encodedSizeWithTag(7,
                        value.preliminary_results)
                return size
            }

            // Fields are written in tag order 1 to 7, and the kept unknown-field bytes are
            // appended last. A decoded message that is encoded again therefore keeps unrecognized
            // data, but that data may move after the known fields.
            override fun encode(writer: ProtoWriter, value: HTTPTimeToDetectBenchmarkResult) {
                HTTPURLTestResult.ADAPTER.encodeWithTag(writer, 1, value.final_result)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.source_insert_time_seconds)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds_since_source_insert)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.seconds_since_first_benchmark)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.precision_seconds)
                URLSource.ADAPTER.encodeWithTag(writer, 6, value.url_source)
                HTTPTimeToDetectPrelimResult.ADAPTER.asRepeated().encodeWithTag(writer, 7,
                    value.preliminary_results)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null or as an empty list, so any tag missing from the input leaves
            // that field unset. For a non-repeated tag seen more than once, each later record
            // overwrites the earlier one, so the last value wins.
            override fun decode(reader: ProtoReader): HTTPTimeToDetectBenchmarkResult {
                var final_result: HTTPURLTestResult? = null
                var source_insert_time_seconds: Long? = null
                var seconds_since_source_insert: Long? = null
                var seconds_since_first_benchmark: Long? = null
                var precision_seconds: Long? = null
                var url_source: URLSource? = null
                val preliminary_results = mutableListOf<HTTPTimeToDetectPrelimResult>()
                // forEachTag visits every field record and returns the bytes collected by
                // readUnknownField and addUnknownField, and these bytes become the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> final_result = HTTPURLTestResult.ADAPTER.decode(reader)
                        2 -> source_insert_time_seconds = ProtoAdapter.INT64.decode(reader)
                        3 -> seconds_since_source_insert = ProtoAdapter.INT64.decode(reader)
                        4 -> seconds_since_first_benchmark = ProtoAdapter.INT64.decode(reader)
                        5 -> precision_seconds = ProtoAdapter.INT64.decode(reader)
                        // An enum number that URLSource does not recognize is not lost. It is
                        // stored as a varint unknown field under tag 6, which leaves url_source
                        // null but keeps the number for re-encoding.
                        6 -> try {
                            url_source = URLSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // Each tag-7 record appends one element, so the list follows wire order
                        // even when its records are interleaved with other tags.
                        7 -> preliminary_results.add(HTTPTimeToDetectPrelimResult.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HTTPTimeToDetectBenchmarkResult(
                    final_result = final_result,
                    source_insert_time_seconds = source_insert_time_seconds,
                    seconds_since_source_insert = seconds_since_source_insert,
                    seconds_since_first_benchmark = seconds_since_first_benchmark,
                    precision_seconds = precision_seconds,
                    url_source = url_source,
                    preliminary_results = preliminary_results,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the four Long fields and url_source unchanged and redacts the nested
            // result and each list element with their own adapters. It drops unknown fields
            // entirely by replacing them with empty bytes.
            override fun redact(value: HTTPTimeToDetectBenchmarkResult): HTTPTimeToDetectBenchmarkResult = value.copy(
                final_result = value.final_result?.let(HTTPURLTestResult.ADAPTER::redact),
                preliminary_results =
                    value.preliminary_results.redactElements(HTTPTimeToDetectPrelimResult.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of this class, so serialized forms stay compatible
         * only while this constant is unchanged.
         */
        private const val serialVersionUID: Long = 0L
    }
}
