/*
 * Holds the record of one APK scan as an immutable proto2 message built on Wire. It carries two
 * byte hashes, three strings, three nested metadata messages and an unsigned 64-bit timestamp,
 * each optional and null when absent. The companion ADAPTER turns wire bytes into instances
 * through decode, and turns instances back into bytes through encodedSize and encode. Tags it does
 * not recognise go into unknownFields and are written out again on re-encode. newBuilder, Builder
 * and copy are the ways to derive a changed instance. Adding a field means updating the
 * constructor, equals, hashCode, toString, copy, Builder and all four adapter methods together.
 */
package com.avast.apkscanner.proto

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
 * Each property's WireField tag must match the tag used for it in ADAPTER. Tag 5 has no property,
 * so a tag 5 read from the wire falls to the else branch of decode and stays in unknownFields.
 */
class ApkScanned(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val sha256: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val md5: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val scan_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val partner: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val uri: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.apkscanner.proto.ScanMetadata#ADAPTER"
    )
    @JvmField
    public val scan_metadata: ScanMetadata? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.apkscanner.proto.CloudMetadata#ADAPTER"
    )
    @JvmField
    public val cloud_metadata: CloudMetadata? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.apkscanner.proto.ApkMetadata#ADAPTER"
    )
    @JvmField
    public val apk_metadata: ApkMetadata? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val created_timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkScanned, ApkScanned.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes, so calling build() on an untouched builder yields
    // an instance equal to this one.
    public override fun newBuilder(): Builder = Builder().also {
        it.sha256 = sha256
        it.md5 = md5
        it.scan_id = scan_id
        it.partner = partner
        it.uri = uri
        it.scan_metadata = scan_metadata
        it.cloud_metadata = cloud_metadata
        it.apk_metadata = apk_metadata
        it.created_timestamp = created_timestamp
        it.addUnknownFields(unknownFields)
    }

    // Compares unknownFields as well as the nine fields. Two messages with identical known fields
    // but different unrecognised bytes are therefore not equal. Nested metadata messages are
    // compared through their own equals.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkScanned) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (md5 != other.md5) return false
        if (scan_id != other.scan_id) return false
        if (partner != other.partner) return false
        if (uri != other.uri) return false
        if (scan_metadata != other.scan_metadata) return false
        if (cloud_metadata != other.cloud_metadata) return false
        if (apk_metadata != other.apk_metadata) return false
        if (created_timestamp != other.created_timestamp) return false
        return true
    }

    // The result is cached in super.hashCode, where 0 means not yet computed. A message whose hash
    // really works out to 0 is recomputed on each call. Each field is folded in as result * 37 +
    // fieldHash, with a null field counting as 0, starting from the hash of unknownFields.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (md5?.hashCode() ?: 0)
            result = result * 37 + (scan_id?.hashCode() ?: 0)
            result = result * 37 + (partner?.hashCode() ?: 0)
            result = result * 37 + (uri?.hashCode() ?: 0)
            result = result * 37 + (scan_metadata?.hashCode() ?: 0)
            result = result * 37 + (cloud_metadata?.hashCode() ?: 0)
            result = result * 37 + (apk_metadata?.hashCode() ?: 0)
            result = result * 37 + (created_timestamp?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order, and string values pass through sanitize. A
    // message with every field null prints as ApkScanned{}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=$sha256"""
        if (md5 != null) result += """md5=$md5"""
        if (scan_id != null) result +=
                """scan_id=${sanitize(scan_id)}"""
        if (partner != null) result +=
                """partner=${sanitize(partner)}"""
        if (uri != null) result += """uri=${sanitize(uri)}"""
        if (scan_metadata != null) result += """scan_metadata=$scan_metadata"""
        if (cloud_metadata != null) result += """cloud_metadata=$cloud_metadata"""
        if (apk_metadata != null) result += """apk_metadata=$apk_metadata"""
        if (created_timestamp != null) result += """created_timestamp=$created_timestamp"""
        return result.joinToString(prefix = "ApkScanned{", separator = ", ",
            postfix = "}")
    }

    // Builds a new instance directly, without a Builder; any argument left out keeps this
    // instance's value. unknownFields is carried over unless replaced, which redact relies on to
    // clear it.
    public fun copy(
        sha256: ByteString? = this.sha256,
        md5: ByteString? = this.md5,
        scan_id: String? = this.scan_id,
        partner: String? = this.partner,
        uri: String? = this.uri,
        scan_metadata: ScanMetadata? = this.scan_metadata,
        cloud_metadata: CloudMetadata? = this.cloud_metadata,
        apk_metadata: ApkMetadata? = this.apk_metadata,
        created_timestamp: Long? = this.created_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): ApkScanned = ApkScanned(sha256, md5, scan_id, partner, uri, scan_metadata, cloud_metadata,
            apk_metadata, created_timestamp, unknownFields)

    // A mutable builder whose fields all start null. Each setter returns the same builder so calls
    // can be chained, and the public fields can also be assigned directly.
    public class Builder : Message.Builder<ApkScanned, Builder>() {
        @JvmField
        public var sha256: ByteString? = null

        @JvmField
        public var md5: ByteString? = null

        @JvmField
        public var scan_id: String? = null

        @JvmField
        public var partner: String? = null

        @JvmField
        public var uri: String? = null

        @JvmField
        public var scan_metadata: ScanMetadata? = null

        @JvmField
        public var cloud_metadata: CloudMetadata? = null

        @JvmField
        public var apk_metadata: ApkMetadata? = null

        @JvmField
        public var created_timestamp: Long? = null

        public fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        public fun md5(md5: ByteString?): Builder {
            this.md5 = md5
            return this
        }

        public fun scan_id(scan_id: String?): Builder {
            this.scan_id = scan_id
            return this
        }

        public fun partner(partner: String?): Builder {
            this.partner = partner
            return this
        }

        public fun uri(uri: String?): Builder {
            this.uri = uri
            return this
        }

        public fun scan_metadata(scan_metadata: ScanMetadata?): Builder {
            this.scan_metadata = scan_metadata
            return this
        }

        public fun cloud_metadata(cloud_metadata: CloudMetadata?): Builder {
            this.cloud_metadata = cloud_metadata
            return this
        }

        public fun apk_metadata(apk_metadata: ApkMetadata?): Builder {
            this.apk_metadata = apk_metadata
            return this
        }

        public fun created_timestamp(created_timestamp: Long?): Builder {
            this.created_timestamp = created_timestamp
            return this
        }

        // Performs no validation, because every field is optional here. Unknown bytes added
        // through addUnknownFields, for example by newBuilder, are attached through
        // buildUnknownFields.
        public override fun build(): ApkScanned = ApkScanned(
                sha256 = sha256,
                md5 = md5,
                scan_id = scan_id,
                partner = partner,
                uri = uri,
                scan_metadata = scan_metadata,
                cloud_metadata = cloud_metadata,
                apk_metadata = apk_metadata,
                created_timestamp = created_timestamp,
                unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED because an ApkScanned nested in another message is written as a
         * length-prefixed byte block. The type URL names this message when it is packed into an
         * Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ApkScanned> = object :
                ProtoAdapter<ApkScanned>(
            FieldEncoding.LENGTH_DELIMITED, 
            ApkScanned::class, 
            "type.googleapis.com/com.avast.apkscanner.proto.ApkScanned", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal, byte for byte, what encode writes, because callers use it to size
            // buffers and length prefixes. A null field contributes 0; a present field contributes
            // its tag, any length prefix and its payload.
            public override fun encodedSize(`value`: ApkScanned): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.md5)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scan_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.partner)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.uri)
                size += ScanMetadata.ADAPTER.encodedSizeWithTag(7, value.scan_metadata)
                size += CloudMetadata.ADAPTER.encodedSizeWithTag(8, value.cloud_metadata)
                size += ApkMetadata.ADAPTER.encodedSizeWithTag(9, value.apk_metadata)
                // For example, created_timestamp = 1 adds 2 bytes: one varint byte for tag 10 with
                // wire type 0, and one for the value. A negative Long is encoded as a 10-byte
                // varint.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.created_timestamp)
                return size
            }

            // Writes present fields in ascending tag order and skips nulls. The raw unknown bytes
            // are written last, so re-encoded unknown fields always follow the known ones whatever
            // their original position.
            public override fun encode(writer: ProtoWriter, `value`: ApkScanned) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.md5)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scan_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.partner)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.uri)
                ScanMetadata.ADAPTER.encodeWithTag(writer, 7, value.scan_metadata)
                CloudMetadata.ADAPTER.encodeWithTag(writer, 8, value.cloud_metadata)
                ApkMetadata.ADAPTER.encodeWithTag(writer, 9, value.apk_metadata)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.created_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts null, so any tag missing from the input leaves that property
            // null. forEachTag reads tags until this message's bytes end and returns whatever
            // readUnknownField collected.
            public override fun decode(reader: ProtoReader): ApkScanned {
                var sha256: ByteString? = null
                var md5: ByteString? = null
                var scan_id: String? = null
                var partner: String? = null
                var uri: String? = null
                var scan_metadata: ScanMetadata? = null
                var cloud_metadata: CloudMetadata? = null
                var apk_metadata: ApkMetadata? = null
                var created_timestamp: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment overwrites the previous
                        // one. The last occurrence wins, and that includes the nested metadata
                        // messages, which are replaced rather than merged.
                        1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        2 -> md5 = ProtoAdapter.BYTES.decode(reader)
                        3 -> scan_id = ProtoAdapter.STRING.decode(reader)
                        4 -> partner = ProtoAdapter.STRING.decode(reader)
                        6 -> uri = ProtoAdapter.STRING.decode(reader)
                        7 -> scan_metadata = ScanMetadata.ADAPTER.decode(reader)
                        8 -> cloud_metadata = CloudMetadata.ADAPTER.decode(reader)
                        9 -> apk_metadata = ApkMetadata.ADAPTER.decode(reader)
                        // The unsigned 64-bit wire value is held in a signed Long. Values above
                        // Long.MAX_VALUE therefore come back negative.
                        10 -> created_timestamp = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApkScanned(
                    sha256 = sha256,
                    md5 = md5,
                    scan_id = scan_id,
                    partner = partner,
                    uri = uri,
                    scan_metadata = scan_metadata,
                    cloud_metadata = cloud_metadata,
                    apk_metadata = apk_metadata,
                    created_timestamp = created_timestamp,
                    unknownFields = unknownFields
                )
            }

            // Each nested metadata message present goes through its own adapter's redact, and all
            // unknown bytes are dropped. The hashes, strings and timestamp are returned unchanged.
            public override fun redact(`value`: ApkScanned): ApkScanned = value.copy(
                scan_metadata = value.scan_metadata?.let(ScanMetadata.ADAPTER::redact),
                cloud_metadata = value.cloud_metadata?.let(CloudMetadata.ADAPTER::redact),
                apk_metadata = value.apk_metadata?.let(ApkMetadata.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
