/*
 * Defines a proto2 message that holds three optional metric sub-messages (server, client and
 * client performance) plus the raw bytes of any fields this schema does not recognize. Instances
 * are immutable, so changes go through newBuilder or copy, and Builder.build creates a new
 * instance that carries the unknown bytes collected so far. The companion ADAPTER converts between
 * instances and wire bytes. encodedSize and encode write tags 1 to 3 in order and then the unknown
 * bytes; decode gathers those tags and keeps every other tag as unknown bytes; redact strips
 * nested data. equals and hashCode cover the same four values.
 */
package com.avast.analytics.v4.proto.browser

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
 * Each field is nullable, and null means the tag was absent, so nothing is written for it.
 */
class MetricsData(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.browser.AuditServerMetrics#ADAPTER"
    )
    @JvmField
    val server_metrics: AuditServerMetrics? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.browser.AuditClientMetrics#ADAPTER"
    )
    @JvmField
    val client_metrics: AuditClientMetrics? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.browser.AuditClientPerformanceMetrics#ADAPTER"
    )
    @JvmField
    val client_performance_metrics: AuditClientPerformanceMetrics? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MetricsData, MetricsData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the unknown bytes, so calling build() on an untouched builder
     * gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.server_metrics = server_metrics
        builder.client_metrics = client_metrics
        builder.client_performance_metrics = client_performance_metrics
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so two messages with the same three metrics but
     * different unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MetricsData) return false
        if (unknownFields != other.unknownFields) return false
        if (server_metrics != other.server_metrics) return false
        if (client_metrics != other.client_metrics) return false
        if (client_performance_metrics != other.client_performance_metrics) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 before adding the next field's hash, and a
        // null field adds 0, so the order of the fields affects the result.
        result = result * 37 + (server_metrics?.hashCode() ?: 0)
        result = result * 37 + (client_metrics?.hashCode() ?: 0)
        result = result * 37 + (client_performance_metrics?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Lists only non-null fields. With only client_metrics set, the output is
     * MetricsData{client_metrics=...}, and with none set it is MetricsData{}. Unknown bytes never
     * appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (server_metrics != null) result += """server_metrics=$server_metrics"""
        if (client_metrics != null) result += """client_metrics=$client_metrics"""
        if (client_performance_metrics != null) result +=
            """client_performance_metrics=$client_performance_metrics"""
        return result.joinToString(prefix = "MetricsData{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(client_metrics = x) changes one field
     * and keeps the rest, including the unknown bytes.
     */
    fun copy(
        server_metrics: AuditServerMetrics? = this.server_metrics,
        client_metrics: AuditClientMetrics? = this.client_metrics,
        client_performance_metrics: AuditClientPerformanceMetrics? =
                this.client_performance_metrics,
        unknownFields: ByteString = this.unknownFields
    ): MetricsData = MetricsData(server_metrics, client_metrics, client_performance_metrics,
            unknownFields)

    /**
     * Mutable counterpart used to assemble a message. The setters return the builder for chaining,
     * and passing null clears a field.
     */
    class Builder : Message.Builder<MetricsData, Builder>() {
        @JvmField
        var server_metrics: AuditServerMetrics? = null

        @JvmField
        var client_metrics: AuditClientMetrics? = null

        @JvmField
        var client_performance_metrics: AuditClientPerformanceMetrics? = null

        fun server_metrics(server_metrics: AuditServerMetrics?): Builder {
            this.server_metrics = server_metrics
            return this
        }

        fun client_metrics(client_metrics: AuditClientMetrics?): Builder {
            this.client_metrics = client_metrics
            return this
        }

        fun client_performance_metrics(client_performance_metrics:
                AuditClientPerformanceMetrics?): Builder {
            this.client_performance_metrics = client_performance_metrics
            return this
        }

        // buildUnknownFields supplies the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): MetricsData = MetricsData(server_metrics, client_metrics,
                client_performance_metrics, buildUnknownFields())
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED encoding because a message is embedded in its parent as a
         * length-prefixed run of bytes. The type URL is the name used when the message is packed
         * into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MetricsData> = object : ProtoAdapter<MetricsData>(
            FieldEncoding.LENGTH_DELIMITED, 
            MetricsData::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.MetricsData", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: MetricsData): Int {
                // Must equal the number of bytes that encode writes. A null field adds nothing,
                // because encodedSizeWithTag returns 0 for null.
                var size = value.unknownFields.size
                size += AuditServerMetrics.ADAPTER.encodedSizeWithTag(1, value.server_metrics)
                size += AuditClientMetrics.ADAPTER.encodedSizeWithTag(2, value.client_metrics)
                size +=
                        AuditClientPerformanceMetrics.ADAPTER.encodedSizeWithTag(3,
                        value.client_performance_metrics)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MetricsData) {
                // Null fields are skipped. Writing tags in ascending order and appending the
                // unknown bytes last means re-encoding a decoded message keeps the fields it did
                // not understand.
                AuditServerMetrics.ADAPTER.encodeWithTag(writer, 1, value.server_metrics)
                AuditClientMetrics.ADAPTER.encodeWithTag(writer, 2, value.client_metrics)
                AuditClientPerformanceMetrics.ADAPTER.encodeWithTag(writer, 3,
                        value.client_performance_metrics)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MetricsData {
                var server_metrics: AuditServerMetrics? = null
                var client_metrics: AuditClientMetrics? = null
                var client_performance_metrics: AuditClientPerformanceMetrics? = null
                // forEachTag reads tags until the message ends and returns the bytes recorded by
                // readUnknownField for tags other than 1 to 3. If a tag appears twice, the later
                // value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> server_metrics =
                                AuditServerMetrics.ADAPTER.decode(reader)
                        2 -> client_metrics =
                                AuditClientMetrics.ADAPTER.decode(reader)
                        3 -> client_performance_metrics =
                                AuditClientPerformanceMetrics.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MetricsData(
                    server_metrics = server_metrics,
                    client_metrics = client_metrics,
                    client_performance_metrics = client_performance_metrics,
                    unknownFields = unknownFields
                )
            }

            // Each nested metric goes through its own adapter's redact, null fields stay null, and
            // the unknown bytes are dropped entirely.
            override fun redact(value: MetricsData): MetricsData = value.copy(
                server_metrics = value.server_metrics?.let(AuditServerMetrics.ADAPTER::redact),
                client_metrics = value.client_metrics?.let(AuditClientMetrics.ADAPTER::redact),
                client_performance_metrics =
                        value.client_performance_metrics?.let(AuditClientPerformanceMetrics.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
