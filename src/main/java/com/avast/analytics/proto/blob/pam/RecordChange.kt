/*
 * Models one record-change event as an immutable proto2 Wire message: an optional common block, a
 * signed count, an enum change type, a repeated list of domain/URL entries and a source string.
 * Instances are created with the constructor, copy or Builder. The companion ADAPTER encodes,
 * sizes, decodes and redacts them. Unrecognised tags, and enum numbers that RecordChangeType has
 * no constant for, are kept in unknownFields so that re-encoding writes them back. The list field
 * is never null: an absent list is empty, and an empty list is left out of both the encoded bytes
 * and toString.
 */
package com.avast.analytics.proto.blob.pam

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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * domainurl is a plain constructor parameter rather than a property, so the stored property below
 * can be built from it through immutableCopyOf.
 */
public class RecordChange(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER",
    )
    @JvmField
    public val common: CommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    )
    @JvmField
    public val count: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.pam.RecordChangeType#ADAPTER",
    )
    @JvmField
    public val type: RecordChangeType? = null,
    domainurl: List<DomainUrl> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val source: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RecordChange, RecordChange.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 4 is REPEATED, so each element is written as its own tag-4 entry, and the list keeps the
     * order in which entries were read or supplied.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.pam.DomainUrl#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * immutableCopyOf is given the field name so that a failure on a bad element, such as a null,
     * can name domainurl.
     */
    @JvmField
    public val domainurl: List<DomainUrl> = immutableCopyOf("domainurl", domainurl)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.count = count
        builder.type = type
        builder.domainurl = domainurl
        builder.source = source
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RecordChange) return false
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (count != other.count) return false
        if (type != other.type) return false
        if (domainurl != other.domainurl) return false
        if (source != other.source) return false
        return true
    }

    /**
     * Cached like the other messages, with 0 in the inherited hashCode field meaning not yet
     * computed. The list always contributes its own hashCode, which is 1 for an empty list rather
     * than 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (count?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + domainurl.hashCode()
            result = result * 37 + (source?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The list is shown only when it is non-empty, with each element printed by its own toString.
     * Only source goes through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (count != null) result += """count=$count"""
        if (type != null) result += """type=$type"""
        if (domainurl.isNotEmpty()) result += """domainurl=$domainurl"""
        if (source != null) result += """source=${sanitize(source)}"""
        return result.joinToString(prefix = "RecordChange{", separator = ", ", postfix = "}")
    }

    public fun copy(
        common: CommonData? = this.common,
        count: Int? = this.count,
        type: RecordChangeType? = this.type,
        domainurl: List<DomainUrl> = this.domainurl,
        source: String? = this.source,
        unknownFields: ByteString = this.unknownFields,
    ): RecordChange = RecordChange(common, count, type, domainurl, source, unknownFields)

    public class Builder : com.squareup.wire.Message.Builder<RecordChange, Builder>() {
        @JvmField
        public var common: CommonData? = null

        @JvmField
        public var count: Int? = null

        @JvmField
        public var type: RecordChangeType? = null

        @JvmField
        public var domainurl: List<DomainUrl> = emptyList()

        @JvmField
        public var source: String? = null

        public fun common(common: CommonData?): Builder {
            this.common = common
            return this
        }

        public fun count(count: Int?): Builder {
            this.count = count
            return this
        }

        public fun type(type: RecordChangeType?): Builder {
            this.type = type
            return this
        }

        // Rejects a list that contains null before storing it, so the error is raised at the
        // setter rather than at build.
        public fun domainurl(domainurl: List<DomainUrl>): Builder {
            checkElementsNotNull(domainurl)
            this.domainurl = domainurl
            return this
        }

        public fun source(source: String?): Builder {
            this.source = source
            return this
        }

        // The builder's list is passed to the constructor, which runs it through immutableCopyOf
        // before storing it.
        override fun build(): RecordChange = RecordChange(
            common = common,
            count = count,
            type = type,
            domainurl = domainurl,
            source = source,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<RecordChange> = object :
                ProtoAdapter<RecordChange>(
            FieldEncoding.LENGTH_DELIMITED, 
            RecordChange::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.RecordChange",
            Syntax.PROTO_2, 
            null
        ) {
            // count uses SINT32, a zigzag encoding that keeps small negative numbers short. For
            // example, -1 maps to 1 and 1 maps to 2 before varint encoding, and each then takes
            // one byte. The repeated adapter adds one tagged entry per list element.
            override fun encodedSize(`value`: RecordChange): Int {
                var size = value.unknownFields.size
                size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.count)
                size += RecordChangeType.ADAPTER.encodedSizeWithTag(3, value.type)
                size += DomainUrl.ADAPTER.asRepeated().encodedSizeWithTag(4, value.domainurl)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source)
                return size
            }

            // Uses the same order as encodedSize. An empty domainurl list writes nothing. Unknown
            // bytes go last, including any unknown enum numbers kept from decoding.
            override fun encode(writer: ProtoWriter, `value`: RecordChange) {
                CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
                ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.count)
                RecordChangeType.ADAPTER.encodeWithTag(writer, 3, value.type)
                DomainUrl.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.domainurl)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source)
                writer.writeBytes(value.unknownFields)
            }

            // Scalar fields keep the last value seen for their tag, while each tag-4 entry appends
            // one DomainUrl to the list.
            override fun decode(reader: ProtoReader): RecordChange {
                var common: CommonData? = null
                var count: Int? = null
                var type: RecordChangeType? = null
                val domainurl = mutableListOf<DomainUrl>()
                var source: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> common = CommonData.ADAPTER.decode(reader)
                        2 -> count = ProtoAdapter.SINT32.decode(reader)
                        // If tag 3 holds a number with no RecordChangeType constant, type stays
                        // null. The raw number is stored as a varint unknown field under tag 3, so
                        // encode writes it back and the value is not lost.
                        3 -> try {
                            type = RecordChangeType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are preserved as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> domainurl.add(DomainUrl.ADAPTER.decode(reader))
                        5 -> source = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RecordChange(
                    common = common,
                    count = count,
                    type = type,
                    domainurl = domainurl,
                    source = source,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested common block and each list element through their own adapters,
            // and drops unknown fields, which also discards any kept unknown enum number. count,
            // type and source are left unchanged.
            override fun redact(`value`: RecordChange): RecordChange = value.copy(
                common = value.common?.let(CommonData.ADAPTER::redact),
                domainurl = value.domainurl.redactElements(DomainUrl.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

    }
}
