/*
 * Represents one smart-home monitoring test record as an immutable proto2 Wire message with five
 * optional fields, each null when absent, plus the raw bytes of fields it did not recognise. The
 * companion ADAPTER converts messages to bytes (encodedSize, then encode) and back (decode), and
 * makes redacted copies, handing nested fields to their own types' adapters. Builder is the
 * mutable path: newBuilder fills it from a message, the setters chain, and build creates a new
 * message.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Properties are declared, and handled by every method here, in tag order 1, 2, 3, 5, 4, so encode
 * writes product (tag 4) after http_time2detect_benchmark_result (tag 5); decode matches by tag,
 * so this order does not affect reading.
 */
class TestResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_seconds: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.smarthome_monitoring.TestCase#ADAPTER"
    )
    @JvmField
    val test_case: TestCase? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.smarthome_monitoring.HTTPURLTestResult#ADAPTER"
    )
    @JvmField
    val http_url_test_result: HTTPURLTestResult? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.smarthome_monitoring.HTTPTimeToDetectBenchmarkResult#ADAPTER"
    )
    @JvmField
    val http_time2detect_benchmark_result: HTTPTimeToDetectBenchmarkResult? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.smarthome_monitoring.DUT#ADAPTER"
    )
    @JvmField
    val product: DUT? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TestResult, TestResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five field references and the unknown field bytes, so building from the returned
     * Builder without changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.timestamp_seconds = timestamp_seconds
        builder.test_case = test_case
        builder.http_url_test_result = http_url_test_result
        builder.http_time2detect_benchmark_result = http_time2detect_benchmark_result
        builder.product = product
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown field bytes count toward equality: two messages with the same five fields but
     * different unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TestResult) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp_seconds != other.timestamp_seconds) return false
        if (test_case != other.test_case) return false
        if (http_url_test_result != other.http_url_test_result) return false
        if (http_time2detect_benchmark_result != other.http_time2detect_benchmark_result) return false
        if (product != other.product) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * combined value that happens to be 0 is recomputed on every call. Each step multiplies by 37
     * and adds the field's hash, using 0 for null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (timestamp_seconds?.hashCode() ?: 0)
            result = result * 37 + (test_case?.hashCode() ?: 0)
            result = result * 37 + (http_url_test_result?.hashCode() ?: 0)
            result = result * 37 + (http_time2detect_benchmark_result?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and never unknownFields; for example, a message with just
     * timestamp_seconds set to 5 prints TestResult{timestamp_seconds=5}, and an empty one prints
     * TestResult{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (timestamp_seconds != null) result += """timestamp_seconds=$timestamp_seconds"""
        if (test_case != null) result += """test_case=$test_case"""
        if (http_url_test_result != null) result += """http_url_test_result=$http_url_test_result"""
        if (http_time2detect_benchmark_result != null) result += """http_time2detect_benchmark_result=$http_time2detect_benchmark_result"""
        if (product != null) result += """product=$product"""
        return result.joinToString(prefix = "TestResult{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers override only what they pass; nested
     * objects are passed on as the same references.
     */
    fun copy(
        timestamp_seconds: Long? = this.timestamp_seconds,
        test_case: TestCase? = this.test_case,
        http_url_test_result: HTTPURLTestResult? = this.http_url_test_result,
        http_time2detect_benchmark_result: HTTPTimeToDetectBenchmarkResult? =
            this.http_time2detect_benchmark_result,
        product: DUT? = this.product,
        unknownFields: ByteString = this.unknownFields
    ): TestResult = TestResult(timestamp_seconds, test_case, http_url_test_result,
        http_time2detect_benchmark_result, product, unknownFields)

    companion object {
        // Serializes as a length-delimited proto2 message under the given type URL; encodedSize
        // must count exactly the bytes that encode writes, because that size is used as the length
        // prefix when this message is nested.
        @JvmField
        val ADAPTER: ProtoAdapter<TestResult> = object : ProtoAdapter<TestResult>(
          FieldEncoding.LENGTH_DELIMITED, 
          TestResult::class, 
          "type.googleapis.com/com.avast.analytics.smarthome_monitoring.TestResult", 
          Syntax.PROTO_2, 
          null
        ) {
            // Null fields add nothing, since encodedSizeWithTag gives 0 for null; the unknown
            // field bytes are counted as stored, matching the writeBytes call at the end of
            // encode.
            override fun encodedSize(value: TestResult): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_seconds)
                size += TestCase.ADAPTER.encodedSizeWithTag(2, value.test_case)
                size += HTTPURLTestResult.ADAPTER.encodedSizeWithTag(3, value.http_url_test_result)
                size += HTTPTimeToDetectBenchmarkResult.ADAPTER.encodedSizeWithTag(5,
                        value.http_time2detect_benchmark_result)
                size += DUT.ADAPTER.encodedSizeWithTag(4, value.product)
                return size
            }

            // Null fields write nothing; the kept unknown bytes go out last, so a decoded message
            // re-encodes with its unrecognised fields preserved after the known ones.
            override fun encode(writer: ProtoWriter, value: TestResult) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_seconds)
                TestCase.ADAPTER.encodeWithTag(writer, 2, value.test_case)
                HTTPURLTestResult.ADAPTER.encodeWithTag(writer, 3, value.http_url_test_result)
                HTTPTimeToDetectBenchmarkResult.ADAPTER.encodeWithTag(writer, 5,
                    value.http_time2detect_benchmark_result)
                DUT.ADAPTER.encodeWithTag(writer, 4, value.product)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until nextTag returns -1 at the end of the message; when a tag appears
            // more than once, the later value replaces the earlier one. Any tag other than 1 to 5
            // goes to readUnknownField and ends up in unknownFields.
            override fun decode(reader: ProtoReader): TestResult {
                var timestamp_seconds: Long? = null
                var test_case: TestCase? = null
                var http_url_test_result: HTTPURLTestResult? = null
                var http_time2detect_benchmark_result: HTTPTimeToDetectBenchmarkResult? = null
                var product: DUT? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> timestamp_seconds = ProtoAdapter.INT64.decode(reader)
                        2 -> {
                          // If the TestCase adapter throws EnumConstantNotFoundException,
                          // test_case keeps its previous value and the unrecognised number is
                          // stored as a varint unknown field under tag 2, so it survives
                          // re-encoding.
                          try {
                            test_case = TestCase.ADAPTER.decode(reader)
                          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                          }
                        }
                        3 -> http_url_test_result = HTTPURLTestResult.ADAPTER.decode(reader)
                        5 -> http_time2detect_benchmark_result =
                            HTTPTimeToDetectBenchmarkResult.ADAPTER.decode(reader)
                        4 -> product = DUT.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields must run after the loop, using the token from
                // beginMessage; it returns every unknown field read or added while decoding this
                // message.
                return TestResult(
                  timestamp_seconds = timestamp_seconds,
                  test_case = test_case,
                  http_url_test_result = http_url_test_result,
                  http_time2detect_benchmark_result = http_time2detect_benchmark_result,
                  product = product,
                  unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts the three nested message fields through their own adapters and drops all
            // unknown fields; timestamp_seconds and test_case are copied unchanged.
            override fun redact(value: TestResult): TestResult = value.copy(
                http_url_test_result = value.http_url_test_result?.let(HTTPURLTestResult.ADAPTER::redact),
                http_time2detect_benchmark_result =
                    value.http_time2detect_benchmark_result?.let(HTTPTimeToDetectBenchmarkResult.ADAPTER::redact),
                product = value.product?.let(DUT.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    class Builder : Message.Builder<TestResult, Builder>() {
        @JvmField
        var timestamp_seconds: Long? = null

        @JvmField
        var test_case: TestCase? = null

        @JvmField
        var http_url_test_result: HTTPURLTestResult? = null

        @JvmField
        var http_time2detect_benchmark_result: HTTPTimeToDetectBenchmarkResult? = null

        @JvmField
        var product: DUT? = null

        fun timestamp_seconds(timestamp_seconds: Long?): Builder {
            this.timestamp_seconds = timestamp_seconds
            return this
        }

        fun test_case(test_case: TestCase?): Builder {
            this.test_case = test_case
            return this
        }

        fun http_url_test_result(http_url_test_result: HTTPURLTestResult?): Builder {
            this.http_url_test_result = http_url_test_result
            return this
        }

        fun http_time2detect_benchmark_result(
            http_time2detect_benchmark_result: HTTPTimeToDetectBenchmarkResult?
        ): Builder {
            this.http_time2detect_benchmark_result = http_time2detect_benchmark_result
            return this
        }

        fun product(product: DUT?): Builder {
            this.product = product
            return this
        }

        /**
         * buildUnknownFields gathers the unknown fields added to this builder, such as those
         * copied in by newBuilder.
         */
        override fun build(): TestResult = TestResult(timestamp_seconds, test_case, http_url_test_result,
            http_time2detect_benchmark_result, product, buildUnknownFields())
    }
}
