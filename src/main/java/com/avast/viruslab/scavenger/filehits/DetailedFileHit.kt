/*
 * Holds one file hit as an immutable proto2 message: the SHA-256 bytes, a scanner value and three
 * optional detail sub-messages, all nullable. Code builds instances directly, through copy, or
 * through Builder, which newBuilder pre-fills from an existing message. ADAPTER turns instances
 * into wire bytes and back, and it can produce a redacted copy. Fields with unrecognised tags are
 * kept in unknownFields. equals, hashCode and encode all take them into account, so they survive a
 * decode and re-encode round trip.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each constructor field maps to the proto tag in its WireField annotation, and the adapter string
 * names the ProtoAdapter used for it. The three detail fields are separate nullable slots, so the
 * type itself does not stop more than one of them from being set at once.
 */
class DetailedFileHit(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.viruslab.scavenger.filehits.Scanner#ADAPTER"
    )
    @JvmField
    val scanner: Scanner? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.viruslab.scavenger.filehits.AvastFileHitDetails#ADAPTER"
    )
    @JvmField
    val avast_hit_details: AvastFileHitDetails? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.viruslab.scavenger.filehits.OtherAvScannerFileHitDetails#ADAPTER"
    )
    @JvmField
    val other_hit_details: OtherAvScannerFileHitDetails? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.viruslab.scavenger.filehits.YaraFileHitsDetails#ADAPTER"
    )
    @JvmField
    val yara_hit_details: YaraFileHitsDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DetailedFileHit, DetailedFileHit.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so build() on an unchanged
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.scanner = scanner
        builder.avast_hit_details = avast_hit_details
        builder.other_hit_details = other_hit_details
        builder.yara_hit_details = yara_hit_details
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetailedFileHit) return false
        // Unknown bytes are compared first, so two hits with identical known fields but different
        // unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (scanner != other.scanner) return false
        if (avast_hit_details != other.avast_hit_details) return false
        if (other_hit_details != other.other_hit_details) return false
        if (yara_hit_details != other.yara_hit_details) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means "not computed yet". A message whose
        // hash really is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // With all fields null, the result stays unknownFields.hashCode() times 37 to the
            // fifth power, allowing for overflow.
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (scanner?.hashCode() ?: 0)
            result = result * 37 + (avast_hit_details?.hashCode() ?: 0)
            result = result * 37 + (other_hit_details?.hashCode() ?: 0)
            result = result * 37 + (yara_hit_details?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message with nothing set prints as DetailedFileHit{}.
        if (sha256 != null) result += """sha256=$sha256"""
        if (scanner != null) result += """scanner=$scanner"""
        if (avast_hit_details != null) result += """avast_hit_details=$avast_hit_details"""
        if (other_hit_details != null) result += """other_hit_details=$other_hit_details"""
        if (yara_hit_details != null) result += """yara_hit_details=$yara_hit_details"""
        return result.joinToString(prefix = "DetailedFileHit{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters default to the current values, so copy(scanner = x) changes only the scanner and
     * keeps the unknown fields.
     */
    fun copy(
        sha256: ByteString? = this.sha256,
        scanner: Scanner? = this.scanner,
        avast_hit_details: AvastFileHitDetails? = this.avast_hit_details,
        other_hit_details: OtherAvScannerFileHitDetails? = this.other_hit_details,
        yara_hit_details: YaraFileHitsDetails? = this.yara_hit_details,
        unknownFields: ByteString = this.unknownFields
    ): DetailedFileHit = DetailedFileHit(sha256, scanner, avast_hit_details, other_hit_details, yara_hit_details,
            unknownFields)

    class Builder : Message.Builder<DetailedFileHit, Builder>() {
        @JvmField
        var sha256: ByteString? = null

        @JvmField
        var scanner: Scanner? = null

        @JvmField
        var avast_hit_details: AvastFileHitDetails? = null

        @JvmField
        var other_hit_details: OtherAvScannerFileHitDetails? = null

        @JvmField
        var yara_hit_details: YaraFileHitsDetails? = null

        // Each setter returns this, so calls can be chained before build().
        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        fun scanner(scanner: Scanner?): Builder {
            this.scanner = scanner
            return this
        }

        fun avast_hit_details(avast_hit_details: AvastFileHitDetails?): Builder {
            this.avast_hit_details = avast_hit_details
            return this
        }

        fun other_hit_details(other_hit_details: OtherAvScannerFileHitDetails?): Builder {
            this.other_hit_details = other_hit_details
            return this
        }

        fun yara_hit_details(yara_hit_details: YaraFileHitsDetails?): Builder {
            this.yara_hit_details = yara_hit_details
            return this
        }

        // buildUnknownFields() carries over the bytes added by newBuilder, which keeps
        // unrecognised fields through a builder edit.
        override fun build(): DetailedFileHit = DetailedFileHit(
            sha256, scanner, avast_hit_details, other_hit_details, yara_hit_details, buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how this message is framed when nested in another message. The type
         * URL identifies it when it is packed into a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DetailedFileHit> = object : ProtoAdapter<DetailedFileHit>(
            FieldEncoding.LENGTH_DELIMITED,
            DetailedFileHit::class,
            "type.googleapis.com/com.avast.viruslab.scavenger.filehits.DetailedFileHit",
            Syntax.PROTO_2,
            null
        ) {
            // This must stay in step with encode field for field, because writers use it to size
            // the length prefix. encodedSizeWithTag gives 0 for a null value, so unset fields add
            // nothing.
            override fun encodedSize(value: DetailedFileHit): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
                size += Scanner.ADAPTER.encodedSizeWithTag(2, value.scanner)
                size += AvastFileHitDetails.ADAPTER.encodedSizeWithTag(3, value.avast_hit_details)
                size += OtherAvScannerFileHitDetails.ADAPTER.encodedSizeWithTag(4, value.other_hit_details)
                size += YaraFileHitsDetails.ADAPTER.encodedSizeWithTag(5, value.yara_hit_details)
                return size
            }

            // Known fields go out in tag order 1 to 5, and null ones are skipped. The raw unknown
            // bytes are appended last, unchanged.
            override fun encode(writer: ProtoWriter, value: DetailedFileHit) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
                Scanner.ADAPTER.encodeWithTag(writer, 2, value.scanner)
                AvastFileHitDetails.ADAPTER.encodeWithTag(writer, 3, value.avast_hit_details)
                OtherAvScannerFileHitDetails.ADAPTER.encodeWithTag(writer, 4, value.other_hit_details)
                YaraFileHitsDetails.ADAPTER.encodeWithTag(writer, 5, value.yara_hit_details)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DetailedFileHit {
                var sha256: ByteString? = null
                var scanner: Scanner? = null
                var avast_hit_details: AvastFileHitDetails? = null
                var other_hit_details: OtherAvScannerFileHitDetails? = null
                var yara_hit_details: YaraFileHitsDetails? = null
                // forEachTag calls the block once per field read and returns the unknown-field
                // bytes collected along the way. If a tag appears more than once, the later value
                // replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        2 -> try {
                            scanner = Scanner.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> avast_hit_details = AvastFileHitDetails.ADAPTER.decode(reader)
                        4 -> other_hit_details = OtherAvScannerFileHitDetails.ADAPTER.decode(reader)
                        5 -> yara_hit_details = YaraFileHitsDetails.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DetailedFileHit(
                    sha256 = sha256,
                    scanner = scanner,
                    avast_hit_details = avast_hit_details,
                    other_hit_details = other_hit_details,
                    yara_hit_details = yara_hit_details,
                    unknownFields = unknownFields
                )
            }

            // sha256 and scanner are kept as they are. Each present detail message is redacted by
            // its own adapter, and all unknown bytes are dropped.
            override fun redact(value: DetailedFileHit): DetailedFileHit = value.copy(
                    avast_hit_details = value.avast_hit_details?.let(AvastFileHitDetails.ADAPTER::redact),
                    other_hit_details = value.other_hit_details?.let(OtherAvScannerFileHitDetails.ADAPTER::redact),
                    yara_hit_details = value.yara_hit_details?.let(YaraFileHitsDetails.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Pins the Java serialization version id of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
