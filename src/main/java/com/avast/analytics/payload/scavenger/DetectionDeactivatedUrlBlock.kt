/*
 * A proto2 message describing a deactivated detection: optional type, name, scan_name and time
 * strings, a repeated affected_files list and a nested UrlBlock definition, plus preserved unknown
 * wire bytes. The companion ADAPTER encodes and parses it, delegating sizing, encoding, decoding
 * and redaction of the nested definition to UrlBlock.ADAPTER. Builder gathers mutable values, and
 * build turns them into an immutable message. newBuilder and copy start from an existing instance.
 */
package com.avast.analytics.payload.scavenger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class DetectionDeactivatedUrlBlock(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_name: String? = null,
    affected_files: List<String> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.scavenger.UrlBlock#ADAPTER"
    )
    @JvmField
    val definition: UrlBlock? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val time: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionDeactivatedUrlBlock, DetectionDeactivatedUrlBlock.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated field is declared in the body rather than the constructor so that the incoming
     * list, labelled with its field name, passes through immutableCopyOf before being stored. This
     * applies on every path: direct construction, copy, build and decode.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val affected_files: List<String> = immutableCopyOf("affected_files", affected_files)

    /**
     * The builder receives this message's own list. Assigning a new list through the builder
     * replaces the reference rather than changing this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.name = name
        builder.scan_name = scan_name
        builder.affected_files = affected_files
        builder.definition = definition
        builder.time = time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element in order, so the same files in a different order make two
     * messages unequal. The nested definition uses UrlBlock's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetectionDeactivatedUrlBlock) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (scan_name != other.scan_name) return false
        if (affected_files != other.affected_files) return false
        if (definition != other.definition) return false
        if (time != other.time) return false
        return true
    }

    /**
     * The result is cached in the base-class field like the other fields of the message. An empty
     * affected_files list contributes the list hash 1 rather than 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (scan_name?.hashCode() ?: 0)
            result = result * 37 + affected_files.hashCode()
            result = result * 37 + (definition?.hashCode() ?: 0)
            result = result * 37 + (time?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=${sanitize(type)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (scan_name != null) result += """scan_name=${sanitize(scan_name)}"""
        // An empty list is left out just as null singular fields are, while definition is printed
        // through UrlBlock's toString rather than sanitize.
        if (affected_files.isNotEmpty()) result +=
            """affected_files=${sanitize(affected_files)}"""
        if (definition != null) result += """definition=$definition"""
        if (time != null) result += """time=${sanitize(time)}"""
        return result.joinToString(prefix = "DetectionDeactivatedUrlBlock{", separator =
        ", ", postfix = "}")
    }

    fun copy(
        type: String? = this.type,
        name: String? = this.name,
        scan_name: String? = this.scan_name,
        affected_files: List<String> = this.affected_files,
        definition: UrlBlock? = this.definition,
        time: String? = this.time,
        unknownFields: ByteString = this.unknownFields
    ):
        DetectionDeactivatedUrlBlock = DetectionDeactivatedUrlBlock(type, name, scan_name,
            affected_files, definition, time, unknownFields)

    /**
     * The fields are public, so assigning affected_files directly bypasses the
     * checkElementsNotNull call that the setter makes.
     */
    class Builder :
        Message.Builder<DetectionDeactivatedUrlBlock, Builder>() {
        @JvmField
        var type: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var scan_name: String? = null

        @JvmField
        var affected_files: List<String> = emptyList()

        @JvmField
        var definition: UrlBlock? = null

        @JvmField
        var time: String? = null

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun scan_name(scan_name: String?): Builder {
            this.scan_name = scan_name
            return this
        }

        // Null entries are checked for before the list is kept, so a bad list is caught here
        // rather than later at build or encode.
        fun affected_files(affected_files: List<String>): Builder {
            checkElementsNotNull(affected_files)
            this.affected_files = affected_files
            return this
        }

        fun definition(definition: UrlBlock?): Builder {
            this.definition = definition
            return this
        }

        fun time(time: String?): Builder {
            this.time = time
            return this
        }

        // The builder's list goes to the constructor, where immutableCopyOf processes it, together
        // with the unknown fields collected through addUnknownFields.
        override fun build(): DetectionDeactivatedUrlBlock =
            DetectionDeactivatedUrlBlock(
                type, name, scan_name, affected_files, definition, time,
                buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DetectionDeactivatedUrlBlock> = object :
            ProtoAdapter<DetectionDeactivatedUrlBlock>(
                FieldEncoding.LENGTH_DELIMITED,
                DetectionDeactivatedUrlBlock::class,
                "type.googleapis.com/com.avast.analytics.payload.scavenger.DetectionDeactivatedUrlBlock",
                Syntax.PROTO_2,
                null
            ) {
            override fun encodedSize(value: DetectionDeactivatedUrlBlock): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scan_name)
                // Each element is written with its own tag and length prefix. For example, two
                // files of 3 and 5 ASCII bytes add 1+1+3 plus 1+1+5 = 12 bytes, while an empty
                // list adds nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
                    value.affected_files)
                size += UrlBlock.ADAPTER.encodedSizeWithTag(5, value.definition)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DetectionDeactivatedUrlBlock) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scan_name)
                // Strings are not packable, so each file becomes its own tag-4 record in list
                // order, and decode reads these back one at a time.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.affected_files)
                UrlBlock.ADAPTER.encodeWithTag(writer, 5, value.definition)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DetectionDeactivatedUrlBlock {
                var type: String? = null
                var name: String? = null
                var scan_name: String? = null
                // This mutable list is used only while parsing. The constructor stores it through
                // immutableCopyOf.
                val affected_files = mutableListOf<String>()
                var definition: UrlBlock? = null
                var time: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> scan_name = ProtoAdapter.STRING.decode(reader)
                        // Each tag-4 record appends one element, which keeps the order. The
                        // singular tags around it overwrite, so their last occurrence wins.
                        4 -> affected_files.add(ProtoAdapter.STRING.decode(reader))
                        // A second tag-5 record replaces the earlier definition outright, because
                        // the freshly decoded UrlBlock is simply assigned.
                        5 -> definition = UrlBlock.ADAPTER.decode(reader)
                        6 -> time = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DetectionDeactivatedUrlBlock(
                    type = type,
                    name = name,
                    scan_name = scan_name,
                    affected_files = affected_files,
                    definition = definition,
                    time = time,
                    unknownFields = unknownFields
                )
            }

            // UrlBlock.ADAPTER redacts the nested definition, a null definition stays null,
            // unknownFields are dropped, and the strings and file list are kept unchanged.
            override fun redact(value: DetectionDeactivatedUrlBlock): DetectionDeactivatedUrlBlock =
                value.copy(
                    definition = value.definition?.let(UrlBlock.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
