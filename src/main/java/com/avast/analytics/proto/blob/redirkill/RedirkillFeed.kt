/*
 * Holds one proto2 record made of a trigger string and four nested messages, and converts it to
 * and from the protobuf wire format through the ADAPTER in the companion object. Instances never
 * change: edits go through copy, or through newBuilder, whose Builder collects values and passes
 * them back to the constructor in build. Encoding writes tags 1 to 5 in order and then the kept
 * unknown bytes. Decoding accepts tags in any order and gathers unrecognised ones into
 * unknownFields. redact sends each nested message through its own adapter and drops the unknown
 * bytes.
 */
package com.avast.analytics.proto.blob.redirkill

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
 * Each property maps to the tag in its WireField annotation, and the adapter string names the
 * ProtoAdapter used for that field. A null value means the field was absent on the wire.
 */
class RedirkillFeed(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val submit_trigger: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.redirkill.VpsInfo#ADAPTER"
    )
    @JvmField
    val vps_info: VpsInfo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo#ADAPTER"
    )
    @JvmField
    val scan_info: ScanInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.redirkill.HttpMetadata#ADAPTER"
    )
    @JvmField
    val http_metadata: HttpMetadata? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.redirkill.ReferrerCacheDump#ADAPTER"
    )
    @JvmField
    val referrer_cache: ReferrerCacheDump? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RedirkillFeed, RedirkillFeed.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.submit_trigger = submit_trigger
        builder.vps_info = vps_info
        builder.scan_info = scan_info
        builder.http_metadata = http_metadata
        builder.referrer_cache = referrer_cache
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two feeds with the same known fields but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RedirkillFeed) return false
        if (unknownFields != other.unknownFields) return false
        if (submit_trigger != other.submit_trigger) return false
        if (vps_info != other.vps_info) return false
        if (scan_info != other.scan_info) return false
        if (http_metadata != other.http_metadata) return false
        if (referrer_cache != other.referrer_cache) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, with zero meaning not yet computed,
     * so a hash that really is zero is worked out again on every call. Null fields add 0: with
     * submit_trigger null, that step is just result * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + submit_trigger.hashCode()
            result = result * 37 + vps_info.hashCode()
            result = result * 37 + scan_info.hashCode()
            result = result * 37 + http_metadata.hashCode()
            result = result * 37 + referrer_cache.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The trigger string goes through Wire's sanitize helper before printing, and nested
        // messages use their own toString. Null fields are left out, so an empty feed prints
        // RedirkillFeed{}.
        if (submit_trigger != null) result += """submit_trigger=${sanitize(submit_trigger)}"""
        if (vps_info != null) result += """vps_info=$vps_info"""
        if (scan_info != null) result += """scan_info=$scan_info"""
        if (http_metadata != null) result += """http_metadata=$http_metadata"""
        if (referrer_cache != null) result += """referrer_cache=$referrer_cache"""
        return result.joinToString(prefix = "RedirkillFeed{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to its current value, and nested messages are passed by reference
     * rather than copied.
     */
    fun copy(
        submit_trigger: String? = this.submit_trigger,
        vps_info: VpsInfo? = this.vps_info,
        scan_info: ScanInfo? = this.scan_info,
        http_metadata: HttpMetadata? = this.http_metadata,
        referrer_cache: ReferrerCacheDump? = this.referrer_cache,
        unknownFields: ByteString = this.unknownFields
    ): RedirkillFeed = RedirkillFeed(
        submit_trigger,
        vps_info,
        scan_info,
        http_metadata,
        referrer_cache,
        unknownFields
    )

    /**
     * Setters return the builder for chaining, and nothing is checked before build.
     */
    class Builder : Message.Builder<RedirkillFeed, Builder>() {
        @JvmField
        var submit_trigger: String? = null

        @JvmField
        var vps_info: VpsInfo? = null

        @JvmField
        var scan_info: ScanInfo? = null

        @JvmField
        var http_metadata: HttpMetadata? = null

        @JvmField
        var referrer_cache: ReferrerCacheDump? = null

        fun submit_trigger(submit_trigger: String?): Builder {
            this.submit_trigger = submit_trigger
            return this
        }

        fun vps_info(vps_info: VpsInfo?): Builder {
            this.vps_info = vps_info
            return this
        }

        fun scan_info(scan_info: ScanInfo?): Builder {
            this.scan_info = scan_info
            return this
        }

        fun http_metadata(http_metadata: HttpMetadata?): Builder {
            this.http_metadata = http_metadata
            return this
        }

        fun referrer_cache(referrer_cache: ReferrerCacheDump?): Builder {
            this.referrer_cache = referrer_cache
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, so unknown data
        // survives a round trip through the builder.
        override fun build(): RedirkillFeed = RedirkillFeed(
            submit_trigger,
            vps_info,
            scan_info,
            http_metadata,
            referrer_cache,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Passed to the Message base class and named in the WireField annotations of messages that
         * contain this one. The constructor arguments set length-delimited encoding, the type URL
         * and proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RedirkillFeed> = object : ProtoAdapter<RedirkillFeed>(
            FieldEncoding.LENGTH_DELIMITED,
            RedirkillFeed::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RedirkillFeed",
            Syntax.PROTO_2,
            null
        ) {
            // Must match encode byte for byte, because the size becomes the length prefix when
            // this message is nested. Absent fields add 0.
            override fun encodedSize(`value`: RedirkillFeed): Int {
                var size = value.unknownFields.size
                size += STRING.encodedSizeWithTag(1, value.submit_trigger)
                size += VpsInfo.ADAPTER.encodedSizeWithTag(2, value.vps_info)
                size += ScanInfo.ADAPTER.encodedSizeWithTag(3, value.scan_info)
                size += HttpMetadata.ADAPTER.encodedSizeWithTag(4, value.http_metadata)
                size += ReferrerCacheDump.ADAPTER.encodedSizeWithTag(5, value.referrer_cache)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RedirkillFeed) {
                STRING.encodeWithTag(writer, 1, value.submit_trigger)
                VpsInfo.ADAPTER.encodeWithTag(writer, 2, value.vps_info)
                ScanInfo.ADAPTER.encodeWithTag(writer, 3, value.scan_info)
                HttpMetadata.ADAPTER.encodeWithTag(writer, 4, value.http_metadata)
                ReferrerCacheDump.ADAPTER.encodeWithTag(writer, 5, value.referrer_cache)
                // Unknown bytes always come last, after tag 5, wherever they appeared in the
                // decoded input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RedirkillFeed {
                var submit_trigger: String? = null
                var vps_info: VpsInfo? = null
                var scan_info: ScanInfo? = null
                var http_metadata: HttpMetadata? = null
                var referrer_cache: ReferrerCacheDump? = null

                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes this message and returns the unknown bytes buffered in between.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, and other tags go to
                    // readUnknownField for buffering. If a tag appears twice, only its later value
                    // is kept, because each branch overwrites the local variable.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> submit_trigger = STRING.decode(reader)
                        2 -> vps_info = VpsInfo.ADAPTER.decode(reader)
                        3 -> scan_info = ScanInfo.ADAPTER.decode(reader)
                        4 -> http_metadata = HttpMetadata.ADAPTER.decode(reader)
                        5 -> referrer_cache = ReferrerCacheDump.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RedirkillFeed(
                    submit_trigger = submit_trigger,
                    vps_info = vps_info,
                    scan_info = scan_info,
                    http_metadata = http_metadata,
                    referrer_cache = referrer_cache,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // submit_trigger is kept as it is. Each nested message that is present is redacted by
            // its own adapter, absent ones stay null, and unknown bytes are dropped.
            override fun redact(`value`: RedirkillFeed): RedirkillFeed = value.copy(
                vps_info = value.vps_info?.let(VpsInfo.ADAPTER::redact),
                scan_info = value.scan_info?.let(ScanInfo.ADAPTER::redact),
                http_metadata = value.http_metadata?.let(HttpMetadata.ADAPTER::redact),
                referrer_cache = value.referrer_cache?.let(ReferrerCacheDump.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
