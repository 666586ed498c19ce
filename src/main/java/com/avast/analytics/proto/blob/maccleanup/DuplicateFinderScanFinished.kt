/*
 * Holds one protobuf (proto2) record describing a finished duplicate-file scan, made of eleven
 * optional fields plus any unrecognised bytes kept in unknownFields, and converts it to and from
 * the wire format through the Wire library. Instances are immutable: changes go through copy() or
 * through newBuilder(), whose mutable Builder is filled field by field and turned back into a
 * message by build(). The companion ADAPTER does the byte work, and encodedSize and encode must
 * walk the same fields so that the computed length matches the bytes written. On decode, field
 * tags the code does not know and enum numbers ScanOrigin does not know are both kept as unknown
 * fields, so re-encoding keeps them.
 */
package com.avast.analytics.proto.blob.maccleanup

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

class DuplicateFinderScanFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ScanOrigin#ADAPTER"
    )
    @JvmField
    val scan_origin: ScanOrigin? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val elapsed_time: Int? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val processed_files_count: Long? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val processed_files_size: Long? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val canceled: Boolean? = null,

    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.maccleanup.Configuration#ADAPTER"
    )
    @JvmField
    val configuration: Configuration? = null,

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.maccleanup.DuplicatesInfo#ADAPTER"
    )
    @JvmField
    val duplicates_found: DuplicatesInfo? = null,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val other_top_subtype: String? = null,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val other_top_subtype_size: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DuplicateFinderScanFinished, DuplicateFinderScanFinished.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the stored unknown bytes into a fresh Builder, so building it again
    // without edits gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.scan_origin = scan_origin
        builder.elapsed_time = elapsed_time
        builder.processed_files_count = processed_files_count
        builder.processed_files_size = processed_files_size
        builder.canceled = canceled
        builder.configuration = configuration
        builder.duplicates_found = duplicates_found
        builder.other_top_subtype = other_top_subtype
        builder.other_top_subtype_size = other_top_subtype_size
        // Without this step a message rebuilt from the Builder would lose the unrecognised tags
        // kept from decoding, and would no longer be equal to the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when every field and the raw unknownFields bytes match, so
    // otherwise identical messages that carried different unknown tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DuplicateFinderScanFinished) return false
        // The unknown bytes are compared first, and the first field that differs ends the check
        // with false.
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (scan_origin != other.scan_origin) return false
        if (elapsed_time != other.elapsed_time) return false
        if (processed_files_count != other.processed_files_count) return false
        if (processed_files_size != other.processed_files_size) return false
        if (canceled != other.canceled) return false
        if (configuration != other.configuration) return false
        if (duplicates_found != other.duplicates_found) return false
        if (other_top_subtype != other.other_top_subtype) return false
        if (other_top_subtype_size != other.other_top_subtype_size) return false
        return true
    }

    // The hash is stored in the hashCode property inherited from Message, where 0 means it has not
    // been computed yet; if the real hash happens to be 0 it is just recomputed on every call,
    // which gives the same answer.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 plus its own hash, with 0 for null, so the field
            // order here decides the value; for example, a first step of 5 gives 5 * 37 + h.
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (scan_origin?.hashCode() ?: 0)
            result = result * 37 + (elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (processed_files_count?.hashCode() ?: 0)
            result = result * 37 + (processed_files_size?.hashCode() ?: 0)
            result = result * 37 + (canceled?.hashCode() ?: 0)
            result = result * 37 + (configuration?.hashCode() ?: 0)
            result = result * 37 + (duplicates_found?.hashCode() ?: 0)
            result = result * 37 + (other_top_subtype?.hashCode() ?: 0)
            result = result * 37 + (other_top_subtype_size?.hashCode() ?: 0)
            // Caching is sound only because every field is a val, so the hash can never change
            // once it is computed.
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, so an empty message prints as
    // DuplicateFinderScanFinished{}, and one with elapsed_time 12 and canceled true prints as
    // DuplicateFinderScanFinished{elapsed_time=12, canceled=true}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        // String fields go through Wire's sanitize before they are joined, and the nested messages
        // print through their own toString.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (scan_origin != null) result += """scan_origin=$scan_origin"""
        if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
        if (processed_files_count != null) result += """processed_files_count=$processed_files_count"""
        if (processed_files_size != null) result += """processed_files_size=$processed_files_size"""
        if (canceled != null) result += """canceled=$canceled"""
        if (configuration != null) result += """configuration=$configuration"""
        if (duplicates_found != null) result += """duplicates_found=$duplicates_found"""
        if (other_top_subtype != null) result += """other_top_subtype=${sanitize(other_top_subtype)}"""
        if (other_top_subtype_size != null) result += """other_top_subtype_size=$other_top_subtype_size"""
        return result.joinToString(prefix = "DuplicateFinderScanFinished{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming only the fields that change gives a
    // new message and leaves this one as it was; unknownFields carries over unless it is replaced.
    fun copy(
        product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        scan_origin: ScanOrigin? = this.scan_origin,
        elapsed_time: Int? = this.elapsed_time,
        processed_files_count: Long? = this.processed_files_count,
        processed_files_size: Long? = this.processed_files_size,
        canceled: Boolean? = this.canceled,
        configuration: Configuration? = this.configuration,
        duplicates_found: DuplicatesInfo? = this.duplicates_found,
        other_top_subtype: String? = this.other_top_subtype,
        other_top_subtype_size: Long? = this.other_top_subtype_size,
        unknownFields: ByteString = this.unknownFields
    ): DuplicateFinderScanFinished = DuplicateFinderScanFinished(product_info, session_id, scan_origin,
            elapsed_time, processed_files_count, processed_files_size, canceled, configuration, duplicates_found,
            other_top_subtype, other_top_subtype_size, unknownFields)

    // A mutable staging area for the same eleven fields, all starting as null; nothing is checked
    // until build(), and even then no field is required.
    class Builder : Message.Builder<DuplicateFinderScanFinished, Builder>() {
        // The fields are exposed with @JvmField so that Java callers can assign them directly, as
        // an alternative to the chained setters below.
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var scan_origin: ScanOrigin? = null

        @JvmField
        var elapsed_time: Int? = null

        @JvmField
        var processed_files_count: Long? = null

        @JvmField
        var processed_files_size: Long? = null

        @JvmField
        var canceled: Boolean? = null

        @JvmField
        var configuration: Configuration? = null

        @JvmField
        var duplicates_found: DuplicatesInfo? = null

        @JvmField
        var other_top_subtype: String? = null

        @JvmField
        var other_top_subtype_size: Long? = null

        // Each setter uses apply so that it returns this Builder for chaining, and passing null
        // clears the field so that it is left out when encoded.
        fun product_info(product_info: ProductInfo?) = apply { this.product_info = product_info }

        fun session_id(session_id: String?) = apply { this.session_id = session_id }

        fun scan_origin(scan_origin: ScanOrigin?) = apply { this.scan_origin = scan_origin }

        fun elapsed_time(elapsed_time: Int?) = apply { this.elapsed_time = elapsed_time }

        fun processed_files_count(processed_files_count: Long?) = apply { this.processed_files_count =
                processed_files_count }

        fun processed_files_size(processed_files_size: Long?) = apply { this.processed_files_size = processed_files_size }

        fun canceled(canceled: Boolean?) = apply { this.canceled = canceled }

        fun configuration(configuration: Configuration?) = apply { this.configuration = configuration }

        fun duplicates_found(duplicates_found: DuplicatesInfo?) = apply { this.duplicates_found = duplicates_found }

        fun other_top_subtype(other_top_subtype: String?) = apply { this.other_top_subtype = other_top_subtype }

        fun other_top_subtype_size(other_top_subtype_size: Long?) = apply { this.other_top_subtype_size =
                other_top_subtype_size }

        // Snapshots the current Builder values into a new immutable message, so later Builder
        // changes do not affect a message that was already built; buildUnknownFields() supplies
        // any unknown bytes added earlier.
        override fun build(): DuplicateFinderScanFinished = DuplicateFinderScanFinished(product_info, session_id,
                scan_origin, elapsed_time, processed_files_count, processed_files_size, canceled, configuration,
                duplicates_found, other_top_subtype, other_top_subtype_size, buildUnknownFields())
    }

    companion object {
        /**
         * The single codec for this type: LENGTH_DELIMITED because an embedded copy is written as
         * a length-prefixed blob, the type URL names it for Any-style lookups, and PROTO_2 marks
         * its field semantics.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DuplicateFinderScanFinished> = object : ProtoAdapter<DuplicateFinderScanFinished>(
            FieldEncoding.LENGTH_DELIMITED,
            DuplicateFinderScanFinished::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.DuplicateFinderScanFinished",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the tag-and-value size of each field plus the raw unknown bytes; a null field
            // adds 0 because it is not written at all.
            override fun encodedSize(value: DuplicateFinderScanFinished): Int {
                var size = value.unknownFields.size
                size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += ScanOrigin.ADAPTER.encodedSizeWithTag(3, value.scan_origin)
                // UINT32 is a varint, so elapsed_time 300 costs one tag byte plus two value bytes,
                // which makes 3 in total.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.elapsed_time)
                // FIXED64 always takes 8 bytes whatever the value, so each of the fields with tags
                // 5, 6 and 11 adds 9 bytes (tag plus value) when it is set, including when it is
                // set to 0.
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.processed_files_count)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.processed_files_size)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.canceled)
                size += Configuration.ADAPTER.encodedSizeWithTag(8, value.configuration)
                size += DuplicatesInfo.ADAPTER.encodedSizeWithTag(9, value.duplicates_found)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.other_top_subtype)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(11, value.other_top_subtype_size)
                return size
            }

            // Writes the fields in ascending tag order and skips nulls; this must stay in step
            // with encodedSize, because a length prefix taken from that method has to match the
            // bytes written here.
            override fun encode(writer: ProtoWriter, value: DuplicateFinderScanFinished) {
                ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                ScanOrigin.ADAPTER.encodeWithTag(writer, 3, value.scan_origin)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.elapsed_time)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.processed_files_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.processed_files_size)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.canceled)
                Configuration.ADAPTER.encodeWithTag(writer, 8, value.configuration)
                DuplicatesInfo.ADAPTER.encodeWithTag(writer, 9, value.duplicates_found)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.other_top_subtype)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 11, value.other_top_subtype_size)
                // The kept unknown bytes go out last, unchanged, so that tags this code does not
                // know still reach the next reader.
                writer.writeBytes(value.unknownFields)
            }

            // Starts from all-null locals and assigns each field as its tag appears, so a field
            // absent from the input stays null and a field that appears twice keeps its last
            // value; a repeated nested message is replaced, not merged.
            override fun decode(reader: ProtoReader): DuplicateFinderScanFinished {
                var product_info: ProductInfo? = null
                var session_id: String? = null
                var scan_origin: ScanOrigin? = null
                var elapsed_time: Int? = null
                var processed_files_count: Long? = null
                var processed_files_size: Long? = null
                var canceled: Boolean? = null
                var configuration: Configuration? = null
                var duplicates_found: DuplicatesInfo? = null
                var other_top_subtype: String? = null
                var other_top_subtype_size: Long? = null
                // forEachTag runs the block once per tag found in the input, and then returns the
                // bytes gathered for fields passed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // An enum number that ScanOrigin does not define throws, and that
                        // exception is caught here in place of failing the whole decode.
                        3 -> try {
                            scan_origin = ScanOrigin.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is stored as a varint under tag 3 among the unknown
                            // fields, so scan_origin keeps whatever value it already had (null
                            // unless tag 3 came earlier), and the number is written out again on
                            // encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Wire maps uint32 to a Kotlin Int, so a value above Int.MAX_VALUE reads
                        // back as a negative Int; the FIXED64 fields map to Long in the same way.
                        4 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
                        5 -> processed_files_count = ProtoAdapter.FIXED64.decode(reader)
                        6 -> processed_files_size = ProtoAdapter.FIXED64.decode(reader)
                        7 -> canceled = ProtoAdapter.BOOL.decode(reader)
                        8 -> configuration = Configuration.ADAPTER.decode(reader)
                        9 -> duplicates_found = DuplicatesInfo.ADAPTER.decode(reader)
                        10 -> other_top_subtype = ProtoAdapter.STRING.decode(reader)
                        11 -> other_top_subtype_size = ProtoAdapter.FIXED64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its property, which keeps the mapping
                // right even though the constructor has many parameters of the same type.
                return DuplicateFinderScanFinished(
                    product_info = product_info,
                    session_id = session_id,
                    scan_origin = scan_origin,
                    elapsed_time = elapsed_time,
                    processed_files_count = processed_files_count,
                    processed_files_size = processed_files_size,
                    canceled = canceled,
                    configuration = configuration,
                    duplicates_found = duplicates_found,
                    other_top_subtype = other_top_subtype,
                    other_top_subtype_size = other_top_subtype_size,
                    unknownFields = unknownFields
                )
            }

            // Only the three nested message fields are redacted, through their own adapters; the
            // strings, numbers, flag and the scan_origin enum are kept as they are, and all
            // unknown bytes are removed.
            override fun redact(value: DuplicateFinderScanFinished): DuplicateFinderScanFinished = value.copy(
                product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                configuration = value.configuration?.let(Configuration.ADAPTER::redact),
                duplicates_found = value.duplicates_found?.let(DuplicatesInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version id of the message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
