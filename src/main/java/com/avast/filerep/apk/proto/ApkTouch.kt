/*
 * Defines an immutable proto2 message on the Wire runtime that holds optional metadata, several
 * byte-string fields, an APK metadata submessage and a repeated certificate list, along with any
 * bytes for tags it does not recognise. Instances come from the constructor, Builder.build, copy
 * or ADAPTER.decode, while newBuilder turns an existing message back into an editable builder.
 * ADAPTER writes tags 1 to 8 in order and then appends the saved unknown bytes, so a decode
 * followed by an encode keeps fields this class does not know. hashCode stores its result in a
 * field inherited from Message, which depends on every property being a read-only val.
 */
package com.avast.filerep.apk.proto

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
import java.io.IOException
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each annotated constructor parameter maps to the protobuf tag in its WireField annotation;
 * certificates is a plain parameter because its property is declared in the class body.
 */
class ApkTouch(
    @field:WireField(tag = 1, adapter = "com.avast.filerep.apk.proto.Metadata#ADAPTER")
    @JvmField
    val metadata: Metadata? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val guid: ByteString? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val device_id: ByteString? = null,
    @field:WireField(tag = 5, adapter = "com.avast.filerep.apk.proto.ApkMetadata#ADAPTER")
    @JvmField
    val apk_metadata: ApkMetadata? = null,
    certificates: List<Certificate> = emptyList(),
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val quickhash_sha256_legacy: ByteString? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val quickhash_sha256: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouch, ApkTouch.Builder>(ADAPTER, unknownFields) {
    /**
     * immutableCopyOf stores an unmodifiable copy of the argument, so later changes to the
     * caller's list do not reach the message.
     */
    @field:WireField(tag = 6, adapter = "com.avast.filerep.apk.proto.Certificate#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val certificates: List<Certificate> = immutableCopyOf("certificates", certificates)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.metadata = metadata
        builder.sha256 = sha256
        builder.guid = guid
        builder.device_id = device_id
        builder.apk_metadata = apk_metadata
        // The builder receives the message's unmodifiable list itself, so a caller that wants to
        // change it must assign a new list rather than mutate this one.
        builder.certificates = certificates
        builder.quickhash_sha256_legacy = quickhash_sha256_legacy
        builder.quickhash_sha256 = quickhash_sha256
        // Without this line, newBuilder().build() would silently drop tags that were read but not
        // recognised.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkTouch) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (metadata != other.metadata) return false
        if (sha256 != other.sha256) return false
        if (guid != other.guid) return false
        if (device_id != other.device_id) return false
        if (apk_metadata != other.apk_metadata) return false
        if (certificates != other.certificates) return false
        if (quickhash_sha256_legacy != other.quickhash_sha256_legacy) return false
        if (quickhash_sha256 != other.quickhash_sha256) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not computed yet"; if the real hash is 0, it is recomputed on
        // every call, which still gives the correct result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. With two
            // fields a and b, the result is (u*37 + a)*37 + b, so swapping field values changes
            // the hash.
            result = result * 37 + (metadata?.hashCode() ?: 0)
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (device_id?.hashCode() ?: 0)
            result = result * 37 + (apk_metadata?.hashCode() ?: 0)
            result = result * 37 + certificates.hashCode()
            result = result * 37 + (quickhash_sha256_legacy?.hashCode() ?: 0)
            result = result * 37 + (quickhash_sha256?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields and an empty certificate list are left out, so a message with nothing set
        // prints as ApkTouch{}. Byte strings appear in okio's own string form.
        if (metadata != null) result += """metadata=$metadata"""
        if (sha256 != null) result += """sha256=$sha256"""
        if (guid != null) result += """guid=$guid"""
        if (device_id != null) result += """device_id=$device_id"""
        if (apk_metadata != null) result += """apk_metadata=$apk_metadata"""
        if (certificates.isNotEmpty()) result += """certificates=$certificates"""
        if (quickhash_sha256_legacy != null) result += """quickhash_sha256_legacy=$quickhash_sha256_legacy"""
        if (quickhash_sha256 != null) result += """quickhash_sha256=$quickhash_sha256"""
        return result.joinToString(prefix = "ApkTouch{", separator = ", ", postfix = "}")
    }

    /**
     * The certificates argument goes through the constructor again, so the new message gets its
     * own unmodifiable copy of whatever list is passed.
     */
    fun copy(
        metadata: Metadata? = this.metadata,
        sha256: ByteString? = this.sha256,
        guid: ByteString? = this.guid,
        device_id: ByteString? = this.device_id,
        apk_metadata: ApkMetadata? = this.apk_metadata,
        certificates: List<Certificate> = this.certificates,
        quickhash_sha256_legacy: ByteString? = this.quickhash_sha256_legacy,
        quickhash_sha256: ByteString? = this.quickhash_sha256,
        unknownFields: ByteString = this.unknownFields
    ): ApkTouch = ApkTouch(metadata, sha256, guid, device_id, apk_metadata, certificates, quickhash_sha256_legacy, quickhash_sha256, unknownFields)

    /**
     * Fields are public and mutable. Each setter returns this so calls can be chained before
     * build.
     */
    class Builder : Message.Builder<ApkTouch, Builder>() {
        @JvmField
        var metadata: Metadata? = null
        @JvmField
        var sha256: ByteString? = null
        @JvmField
        var guid: ByteString? = null
        @JvmField
        var device_id: ByteString? = null
        @JvmField
        var apk_metadata: ApkMetadata? = null
        @JvmField
        var certificates: List<Certificate> = emptyList()
        @JvmField
        var quickhash_sha256_legacy: ByteString? = null
        @JvmField
        var quickhash_sha256: ByteString? = null
        fun metadata(metadata: Metadata?): Builder {
            this.metadata = metadata
            return this
        }

        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        fun guid(guid: ByteString?): Builder {
            this.guid = guid
            return this
        }

        fun device_id(device_id: ByteString?): Builder {
            this.device_id = device_id
            return this
        }

        fun apk_metadata(apk_metadata: ApkMetadata?): Builder {
            this.apk_metadata = apk_metadata
            return this
        }

        fun certificates(certificates: List<Certificate>): Builder {
            // This check throws if the list holds a null element. The list itself is stored
            // without copying until build.
            checkElementsNotNull(certificates)
            this.certificates = certificates
            return this
        }

        fun quickhash_sha256_legacy(quickhash_sha256_legacy: ByteString?): Builder {
            this.quickhash_sha256_legacy = quickhash_sha256_legacy
            return this
        }

        fun quickhash_sha256(quickhash_sha256: ByteString?): Builder {
            this.quickhash_sha256 = quickhash_sha256
            return this
        }

        // buildUnknownFields gathers any bytes added through addUnknownFields, such as those
        // carried over by newBuilder.
        override fun build(): ApkTouch = ApkTouch(metadata, sha256, guid, device_id, apk_metadata, certificates, quickhash_sha256_legacy, quickhash_sha256, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is the wire type used when this message is embedded in another. The
         * type URL identifies it in Any-style wrappers.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApkTouch> = object : ProtoAdapter<ApkTouch>(
            FieldEncoding.LENGTH_DELIMITED, 
            ApkTouch::class, 
            "type.googleapis.com/com.avast.filerep.apk.proto.ApkTouch",
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ApkTouch): Int {
                // Absent fields add 0 because encodedSizeWithTag returns 0 for null, and an empty
                // repeated list also adds 0. This sum must match the bytes that encode writes.
                var size = value.unknownFields.size
                size += Metadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sha256)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.guid)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.device_id)
                size += ApkMetadata.ADAPTER.encodedSizeWithTag(5, value.apk_metadata)
                // asRepeated sizes each certificate as its own tag-6 record, so three certificates
                // contribute three tag headers.
                size += Certificate.ADAPTER.asRepeated().encodedSizeWithTag(6, value.certificates)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.quickhash_sha256_legacy)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.quickhash_sha256)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ApkTouch) {
                Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sha256)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.guid)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.device_id)
                ApkMetadata.ADAPTER.encodeWithTag(writer, 5, value.apk_metadata)
                Certificate.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.certificates)
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.quickhash_sha256_legacy)
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.quickhash_sha256)
                // Unknown bytes are written after the known fields, so their original position
                // among known tags is not kept.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ApkTouch {
                var metadata: Metadata? = null
                var sha256: ByteString? = null
                var guid: ByteString? = null
                var device_id: ByteString? = null
                var apk_metadata: ApkMetadata? = null
                val certificates = mutableListOf<Certificate>()
                var quickhash_sha256_legacy: ByteString? = null
                var quickhash_sha256: ByteString? = null
                // forEachTag calls the lambda once per tag read and returns the bytes collected by
                // readUnknownField as the message's unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a singular tag appears more than once, each later occurrence replaces
                        // the value from the earlier one.
                        1 -> metadata = Metadata.ADAPTER.decode(reader)
                        2 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        3 -> guid = ProtoAdapter.BYTES.decode(reader)
                        4 -> device_id = ProtoAdapter.BYTES.decode(reader)
                        5 -> apk_metadata = ApkMetadata.ADAPTER.decode(reader)
                        // Each tag-6 record is appended, so the list keeps the order in which
                        // certificates appeared on the wire.
                        6 -> certificates.add(Certificate.ADAPTER.decode(reader))
                        7 -> quickhash_sha256_legacy = ProtoAdapter.BYTES.decode(reader)
                        8 -> quickhash_sha256 = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is passed to the constructor, which takes an unmodifiable copy
                // of it.
                return ApkTouch(metadata, sha256, guid, device_id, apk_metadata, certificates, quickhash_sha256_legacy, quickhash_sha256, unknownFields)
            }

            // Submessages and each certificate are redacted through their own adapters, and
            // unknown bytes are dropped. The byte-string fields pass through unchanged.
            override fun redact(value: ApkTouch): ApkTouch = value.copy(
                metadata = value.metadata?.let(Metadata.ADAPTER::redact),
                apk_metadata = value.apk_metadata?.let(ApkMetadata.ADAPTER::redact),
                certificates = value.certificates.redactElements(Certificate.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
