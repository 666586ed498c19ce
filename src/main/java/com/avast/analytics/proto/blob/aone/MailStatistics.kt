/*
 * Defines the MailStatistics protobuf message with Wire: two optional INT64 times and seven
 * optional nested statistics messages, keyed by tags 1 to 9. Instances are immutable. Builder and
 * copy produce changed versions, and ADAPTER converts between objects and the proto2 binary wire
 * format. Encoding writes the known fields in tag order, then the unknown fields. Decoding
 * collects values into locals and builds the message once the input ends. Unknown fields travel
 * with the instance through every path, so bytes from tags this class does not know survive a
 * decode followed by an encode.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent on the wire.
 * file_ keeps declaredName "file", so the proto field name stays "file" while the Kotlin property
 * carries a trailing underscore. Tags 4 to 7 share the ScannerStats type and differ only by tag
 * number.
 */
class MailStatistics(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val time_from: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val time_to: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.aone.DeviceScannerStats#ADAPTER"
    )
    @JvmField
    public val device: DeviceScannerStats? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.aone.ScannerStats#ADAPTER"
    )
    @JvmField
    public val application: ScannerStats? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.aone.ScannerStats#ADAPTER"
    )
    @JvmField
    public val wifi: ScannerStats? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.aone.ScannerStats#ADAPTER"
    )
    @JvmField
    public val webshield: ScannerStats? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.aone.ScannerStats#ADAPTER",
        declaredName = "file"
    )
    @JvmField
    public val file_: ScannerStats? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.aone.UpdatesStats#ADAPTER"
    )
    @JvmField
    public val updates: UpdatesStats? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.aone.PerformanceStats#ADAPTER"
    )
    @JvmField
    public val performance: PerformanceStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MailStatistics, MailStatistics.Builder>(ADAPTER, unknownFields) {
    // Copies every field reference and the retained unknown-field bytes into a fresh Builder.
    // Calling build() without changes therefore gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.time_from = time_from
        builder.time_to = time_to
        builder.device = device
        builder.application = application
        builder.wifi = wifi
        builder.webshield = webshield
        builder.file_ = file_
        builder.updates = updates
        builder.performance = performance
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields take part in equality. Two messages with identical known fields but different
    // retained unknown bytes compare unequal. Nested messages are compared through their own
    // equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MailStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (time_from != other.time_from) return false
        if (time_to != other.time_to) return false
        if (device != other.device) return false
        if (application != other.application) return false
        if (wifi != other.wifi) return false
        if (webshield != other.webshield) return false
        if (file_ != other.file_) return false
        if (updates != other.updates) return false
        if (performance != other.performance) return false
        return true
    }

    // The hash is cached in the base class's hashCode slot, and 0 there means "not yet computed".
    // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
    // with unknown-field hash h, a null time_from gives h*37 + 0 after the first step. If the
    // final sum happens to be 0, nothing useful is cached and the hash is recomputed on each call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (time_from?.hashCode() ?: 0)
            result = result * 37 + (time_to?.hashCode() ?: 0)
            result = result * 37 + (device?.hashCode() ?: 0)
            result = result * 37 + (application?.hashCode() ?: 0)
            result = result * 37 + (wifi?.hashCode() ?: 0)
            result = result * 37 + (webshield?.hashCode() ?: 0)
            result = result * 37 + (file_?.hashCode() ?: 0)
            result = result * 37 + (updates?.hashCode() ?: 0)
            result = result * 37 + (performance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields and never prints unknownFields. For example, a message with only
    // time_from = 5 prints as MailStatistics{time_from=5}, and a message with no fields set prints
    // as MailStatistics{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (time_from != null) result += """time_from=$time_from"""
        if (time_to != null) result += """time_to=$time_to"""
        if (device != null) result += """device=$device"""
        if (application != null) result += """application=$application"""
        if (wifi != null) result += """wifi=$wifi"""
        if (webshield != null) result += """webshield=$webshield"""
        if (file_ != null) result += """file_=$file_"""
        if (updates != null) result += """updates=$updates"""
        if (performance != null) result += """performance=$performance"""
        return result.joinToString(prefix = "MailStatistics{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only the fields they change.
    // unknownFields is carried over unless it is passed explicitly, which is how redact drops it.
    public fun copy(
        time_from: Long? = this.time_from,
        time_to: Long? = this.time_to,
        device: DeviceScannerStats? = this.device,
        application: ScannerStats? = this.application,
        wifi: ScannerStats? = this.wifi,
        webshield: ScannerStats? = this.webshield,
        file_: ScannerStats? = this.file_,
        updates: UpdatesStats? = this.updates,
        performance: PerformanceStats? = this.performance,
        unknownFields: ByteString = this.unknownFields
    ): MailStatistics = MailStatistics(time_from, time_to, device, application, wifi, webshield,
            file_, updates, performance, unknownFields)

    // The Builder is a mutable staging area. Fields can be set directly through @JvmField or
    // through the chaining setters below, and build() snapshots them into an immutable message.
    public class Builder : Message.Builder<MailStatistics, Builder>() {
        // Mirrors the message's tag-1 field. All builder fields start at null, so any field that
        // is never set stays absent in the built message.
        @JvmField
        public var time_from: Long? = null

        @JvmField
        public var time_to: Long? = null

        @JvmField
        public var device: DeviceScannerStats? = null

        @JvmField
        public var application: ScannerStats? = null

        @JvmField
        public var wifi: ScannerStats? = null

        @JvmField
        public var webshield: ScannerStats? = null

        @JvmField
        public var file_: ScannerStats? = null

        @JvmField
        public var updates: UpdatesStats? = null

        @JvmField
        public var performance: PerformanceStats? = null

        // Each setter assigns one field and returns this, so calls chain. Passing null clears that
        // field.
        public fun time_from(time_from: Long?): Builder {
            this.time_from = time_from
            return this
        }

        public fun time_to(time_to: Long?): Builder {
            this.time_to = time_to
            return this
        }

        public fun device(device: DeviceScannerStats?): Builder {
            this.device = device
            return this
        }

        public fun application(application: ScannerStats?): Builder {
            this.application = application
            return this
        }

        public fun wifi(wifi: ScannerStats?): Builder {
            this.wifi = wifi
            return this
        }

        public fun webshield(webshield: ScannerStats?): Builder {
            this.webshield = webshield
            return this
        }

        public fun file_(file_: ScannerStats?): Builder {
            this.file_ = file_
            return this
        }

        public fun updates(updates: UpdatesStats?): Builder {
            this.updates = updates
            return this
        }

        public fun performance(performance: PerformanceStats?): Builder {
            this.performance = performance
            return this
        }

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
        // newBuilder copied from the source message.
        override fun build(): MailStatistics = MailStatistics(
            time_from,
            time_to,
            device,
            application,
            wifi,
            webshield,
            file_,
            updates,
            performance,
            buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is this message's encoding when it is nested inside another message.
         * The type URL identifies it, for example when it is packed into an Any. Syntax.PROTO_2
         * matches the optional, nullable fields.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MailStatistics> = object : ProtoAdapter<MailStatistics>(
            FieldEncoding.LENGTH_DELIMITED, 
            MailStatistics::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.aone.MailStatistics", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because writers use this size for length
            // prefixes. Each encodedSizeWithTag call adds 0 for a null value. Otherwise it adds
            // the tag, the payload and, for nested messages, a length prefix. The retained unknown
            // bytes are counted as-is.
            override fun encodedSize(value: MailStatistics): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
                size += DeviceScannerStats.ADAPTER.encodedSizeWithTag(3, value.device)
                size += ScannerStats.ADAPTER.encodedSizeWithTag(4, value.application)
                size += ScannerStats.ADAPTER.encodedSizeWithTag(5, value.wifi)
                size += ScannerStats.ADAPTER.encodedSizeWithTag(6, value.webshield)
                size += ScannerStats.ADAPTER.encodedSizeWithTag(7, value.file_)
                size += UpdatesStats.ADAPTER.encodedSizeWithTag(8, value.updates)
                size += PerformanceStats.ADAPTER.encodedSizeWithTag(9, value.performance)
                return size
            }

            // Writes fields in ascending tag order, and encodeWithTag skips nulls. Unknown bytes
            // are appended last, unchanged, so fields this class cannot read are passed through.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: MailStatistics) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
                DeviceScannerStats.ADAPTER.encodeWithTag(writer, 3, value.device)
                ScannerStats.ADAPTER.encodeWithTag(writer, 4, value.application)
                ScannerStats.ADAPTER.encodeWithTag(writer, 5, value.wifi)
                ScannerStats.ADAPTER.encodeWithTag(writer, 6, value.webshield)
                ScannerStats.ADAPTER.encodeWithTag(writer, 7, value.file_)
                UpdatesStats.ADAPTER.encodeWithTag(writer, 8, value.updates)
                PerformanceStats.ADAPTER.encodeWithTag(writer, 9, value.performance)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null so that any tag missing from the input leaves its field absent.
            // forEachTag reads each tag until the message ends and returns the bytes of tags that
            // readUnknownField consumed.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): MailStatistics {
                var time_from: Long? = null
                var time_to: Long? = null
                var device: DeviceScannerStats? = null
                var application: ScannerStats? = null
                var wifi: ScannerStats? = null
                var webshield: ScannerStats? = null
                var file_: ScannerStats? = null
                var updates: UpdatesStats? = null
                var performance: PerformanceStats? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time_from = ProtoAdapter.INT64.decode(reader)
                        2 -> time_to = ProtoAdapter.INT64.decode(reader)
                        3 -> device = DeviceScannerStats.ADAPTER.decode(reader)
                        4 -> application = ScannerStats.ADAPTER.decode(reader)
                        5 -> wifi = ScannerStats.ADAPTER.decode(reader)
                        6 -> webshield = ScannerStats.ADAPTER.decode(reader)
                        7 -> file_ = ScannerStats.ADAPTER.decode(reader)
                        8 -> updates = UpdatesStats.ADAPTER.decode(reader)
                        9 -> performance = PerformanceStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Construction happens only after the whole input has been read, so a decode that
                // throws partway produces no message.
                return MailStatistics(
                    time_from = time_from,
                    time_to = time_to,
                    device = device,
                    application = application,
                    wifi = wifi,
                    webshield = webshield,
                    file_ = file_,
                    updates = updates,
                    performance = performance,
                    unknownFields = unknownFields
                )
            }

            // time_from and time_to are copied unchanged. Each non-null nested message is passed
            // through its own adapter's redact, and nulls stay null. Unknown fields are dropped,
            // because their contents cannot be inspected.
            override fun redact(`value`: MailStatistics): MailStatistics = value.copy(
                device = value.device?.let(DeviceScannerStats.ADAPTER::redact),
                application = value.application?.let(ScannerStats.ADAPTER::redact),
                wifi = value.wifi?.let(ScannerStats.ADAPTER::redact),
                webshield = value.webshield?.let(ScannerStats.ADAPTER::redact),
                file_ = value.file_?.let(ScannerStats.ADAPTER::redact),
                updates = value.updates?.let(UpdatesStats.ADAPTER::redact),
                performance = value.performance?.let(PerformanceStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version for this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
