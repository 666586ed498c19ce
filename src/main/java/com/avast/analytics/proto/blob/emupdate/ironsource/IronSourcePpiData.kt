/*
 * Wraps two repeated protobuf fields, a list of ApplicationData and a list of ProcessData, as an
 * immutable proto2 Wire message and converts it to and from wire bytes. The constructor copies
 * each list into an immutable one. The mutable Builder collects lists and unknown fields, and its
 * build() hands them to that constructor. The companion ADAPTER encodes and decodes the message,
 * delegating each element to the nested type's own ADAPTER under tags 1 and 2. Unrecognised tags
 * are kept as raw unknownFields, so they survive a decode and re-encode.
 */
package com.avast.analytics.proto.blob.emupdate.ironsource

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
import okio.ByteString

/**
 *
 * Ppi Data included in a Ppi Blob.
 */
class IronSourcePpiData(
    last_installed_app: List<ApplicationData> = emptyList(),
    process_chain: List<ProcessData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IronSourcePpiData, IronSourcePpiData.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.emupdate.ironsource.ApplicationData#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val last_installed_app: List<ApplicationData> = immutableCopyOf("last_installed_app", last_installed_app)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.emupdate.ironsource.ProcessData#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val process_chain: List<ProcessData> = immutableCopyOf("process_chain", process_chain)

    /**
     * The builder receives the same list instances, not copies; they are copied again only when
     * build() goes through the constructor.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.last_installed_app = last_installed_app
        builder.process_chain = process_chain
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two messages with equal lists but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IronSourcePpiData) return false
        if (unknownFields != other.unknownFields) return false
        if (last_installed_app != other.last_installed_app) return false
        if (process_chain != other.process_chain) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
     * whose real hash is 0 is simply recomputed each call. Each step multiplies by 37 and adds the
     * next field's hash: (hash(unknownFields) * 37 + hash(list1)) * 37 + hash(list2).
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + last_installed_app.hashCode()
            result = result * 37 + process_chain.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are omitted, so a message with both lists empty prints as IronSourcePpiData{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (last_installed_app.isNotEmpty()) result += """last_installed_app=$last_installed_app"""
        if (process_chain.isNotEmpty()) result += """process_chain=$process_chain"""
        return result.joinToString(prefix = "IronSourcePpiData{", separator = ", ", postfix = "}")
    }

    fun copy(
        last_installed_app: List<ApplicationData> = this.last_installed_app,
        process_chain: List<ProcessData> = this.process_chain,
        unknownFields: ByteString = this.unknownFields
    ): IronSourcePpiData = IronSourcePpiData(last_installed_app, process_chain, unknownFields)

    /**
     * Both lists start empty. The setters reject lists containing null elements but store the
     * given list itself.
     */
    class Builder : Message.Builder<IronSourcePpiData, Builder>() {
        @JvmField
        var last_installed_app: List<ApplicationData> = emptyList()

        @JvmField
        var process_chain: List<ProcessData> = emptyList()

        fun last_installed_app(last_installed_app: List<ApplicationData>): Builder {
            checkElementsNotNull(last_installed_app)
            this.last_installed_app = last_installed_app
            return this
        }

        fun process_chain(process_chain: List<ProcessData>): Builder {
            checkElementsNotNull(process_chain)
            this.process_chain = process_chain
            return this
        }

        // The constructor makes immutable copies of the lists, so later changes to this builder do
        // not affect a built message.
        override fun build(): IronSourcePpiData = IronSourcePpiData(
            last_installed_app = last_installed_app,
            process_chain = process_chain,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IronSourcePpiData> = object : ProtoAdapter<IronSourcePpiData>(
            FieldEncoding.LENGTH_DELIMITED,
            IronSourcePpiData::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.ironsource.IronSourcePpiData",
            Syntax.PROTO_2,
            null
        ) {
            // The result must equal the bytes encode writes, because it is used as the length
            // prefix when this message is nested. Empty lists add 0, and each element counts its
            // tag, length and body.
            override fun encodedSize(value: IronSourcePpiData): Int {
                var size = value.unknownFields.size
                size += ApplicationData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.last_installed_app)
                size += ProcessData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.process_chain)
                return size
            }

            // Known fields are written in tag order and unknown bytes are appended verbatim at the
            // end. A round trip can therefore move unknown fields after the known ones.
            override fun encode(writer: ProtoWriter, value: IronSourcePpiData) {
                ApplicationData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.last_installed_app)
                ProcessData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.process_chain)
                writer.writeBytes(value.unknownFields)
            }

            // nextTag returns -1 at the end of the message. Tag 1 and tag 2 elements may be
            // interleaved in the input, and each list keeps its own arrival order. The reader
            // buffers other tags, and endMessageAndGetUnknownFields returns those buffered tags.
            override fun decode(reader: ProtoReader): IronSourcePpiData {
                val last_installed_app = mutableListOf<ApplicationData>()
                val process_chain = mutableListOf<ProcessData>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> last_installed_app.add(ApplicationData.ADAPTER.decode(reader))
                        2 -> process_chain.add(ProcessData.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IronSourcePpiData(
                    last_installed_app = last_installed_app,
                    process_chain = process_chain,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each element is redacted with its own type's adapter, and unknownFields are dropped
            // because their contents cannot be inspected by field.
            override fun redact(value: IronSourcePpiData): IronSourcePpiData = value.copy(
                last_installed_app =
                value.last_installed_app.redactElements(ApplicationData.ADAPTER),
                process_chain = value.process_chain.redactElements(ProcessData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier for Java serialisation of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
