/*
 * Groups an ordered list of Process records with a related pid, a creation time and a ChainType
 * into an immutable Wire proto2 message. ADAPTER writes the list as repeated tag 1, one
 * length-delimited entry per Process, followed by tags 2 to 4 and the unknown bytes. decode
 * appends each tag-1 entry in arrival order. ChainType maps wire numbers 1 to 5 to constants, and
 * an unrecognised number is kept among the unknown fields instead of failing the decode.
 * newBuilder, Builder.build and copy pass the four fields and unknown bytes between message and
 * builder.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * related_pid and related_creation_time use the same UINT32-in-Int and UINT64-in-Long mapping as
 * Process, so very large values read as negative.
 */
class ProcessChain(
        process: List<Process> = emptyList(),
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField val related_pid: Int? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField val related_creation_time: Long? = null,
        @field:WireField(tag = 4, adapter = "com.avast.analytics.proto.blob.haruspex.ProcessChain${'$'}ChainType#ADAPTER")
        @JvmField val type: ChainType? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessChain, ProcessChain.Builder>(ADAPTER, unknownFields) {
    /**
     * immutableCopyOf stores a read-only copy of the constructor's list and rejects null elements,
     * naming "process" in the error.
     */
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.haruspex.Process#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val process: List<Process> = immutableCopyOf("process", process)

    /**
     * The builder receives the message's list itself, which was already checked for nulls when the
     * message was built.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.process = process
        builder.related_pid = related_pid
        builder.related_creation_time = related_creation_time
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * List equality compares Process elements in order, so the same processes in a different order
     * make two chains unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessChain) return false
        return unknownFields == other.unknownFields
                && process == other.process
                && related_pid == other.related_pid
                && related_creation_time == other.related_creation_time
                && type == other.type
    }

    /**
     * Cached like Process.hashCode; the list hash folds in every element, and an empty list still
     * contributes its own hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + process.hashCode()
            result = result * 37 + (related_pid?.hashCode() ?: 0)
            result = result * 37 + (related_creation_time?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * An empty process list is left out, so a chain with nothing set prints ProcessChain{}; each
     * element prints through Process.toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (process.isNotEmpty()) result += """process=$process"""
        if (related_pid != null) result += """related_pid=$related_pid"""
        if (related_creation_time != null) result += """related_creation_time=$related_creation_time"""
        if (type != null) result += """type=$type"""
        return result.joinToString(prefix = "ProcessChain{", separator = ", ", postfix = "}")
    }

    /**
     * A list passed here goes through the constructor, so it is copied and null-checked again.
     */
    fun copy(
            process: List<Process> = this.process,
            related_pid: Int? = this.related_pid,
            related_creation_time: Long? = this.related_creation_time,
            type: ChainType? = this.type,
            unknownFields: ByteString = this.unknownFields
    ) = ProcessChain(process, related_pid, related_creation_time, type, unknownFields)

    class Builder : Message.Builder<ProcessChain, Builder>() {
        @JvmField
        var process: List<Process> = emptyList()
        @JvmField
        var related_pid: Int? = null
        @JvmField
        var related_creation_time: Long? = null
        @JvmField
        var type: ChainType? = null
        // checkElementsNotNull rejects a list containing null at the call that sets it, rather
        // than later in build.
        fun process(process: List<Process>) = apply {
            checkElementsNotNull(process)
            this.process = process
        }

        fun related_pid(related_pid: Int?) = apply { this.related_pid = related_pid }
        fun related_creation_time(related_creation_time: Long?) = apply { this.related_creation_time = related_creation_time }
        fun type(type: ChainType?) = apply { this.type = type }
        // The constructor makes the immutable copy of the builder's list.
        override fun build() = ProcessChain(process, related_pid, related_creation_time, type, buildUnknownFields())
    }

    /**
     * Wire numbers come from value, not declaration order; 0 and anything above 5 have no
     * constant.
     */
    enum class ChainType(override val value: Int) : WireEnum {
        SPAWN(1),
        INJECTION(2),
        WMI_SPAWN(3),
        COM_SPAWN(4),
        CLIENT_OF(5);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ChainType> = object : EnumAdapter<ChainType>(
                    ChainType::class,
                    Syntax.PROTO_2,
                    null
            ) {
                // EnumAdapter calls this while decoding; a null result makes it throw
                // EnumConstantNotFoundException, which decode catches.
                override fun fromValue(value: Int) = ChainType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ChainType? = when (value) {
                1 -> SPAWN
                2 -> INJECTION
                3 -> WMI_SPAWN
                4 -> COM_SPAWN
                5 -> CLIENT_OF
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessChain> = object : ProtoAdapter<ProcessChain>(
                FieldEncoding.LENGTH_DELIMITED,
                ProcessChain::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ProcessChain",
                Syntax.PROTO_2,
                null
        ) {
            // The repeated adapter counts each element with its own tag and length prefix; an
            // empty list adds 0.
            override fun encodedSize(value: ProcessChain): Int {
                var size = value.unknownFields.size
                size += Process.ADAPTER.asRepeated().encodedSizeWithTag(1, value.process)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.related_pid)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.related_creation_time)
                size += ChainType.ADAPTER.encodedSizeWithTag(4, value.type)
                return size
            }

            // Each Process is written as its own tag-1 entry in list order, then the scalar
            // fields, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ProcessChain) {
                Process.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.process)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.related_pid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.related_creation_time)
                ChainType.ADAPTER.encodeWithTag(writer, 4, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 entry appends one Process, so order follows the input, and a chain with
            // no tag-1 entries gets an empty list.
            override fun decode(reader: ProtoReader): ProcessChain {
                val process = mutableListOf<Process>()
                var related_pid: Int? = null
                var related_creation_time: Long? = null
                var type: ChainType? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> process.add(Process.ADAPTER.decode(reader))
                        2 -> related_pid = ProtoAdapter.UINT32.decode(reader)
                        3 -> related_creation_time = ProtoAdapter.UINT64.decode(reader)
                        // An unknown enum number does not abort the decode. type keeps its
                        // previous value, null if tag 4 had not yet appeared, and the number is
                        // saved as a varint unknown field under tag 4. For example, 9 leaves type
                        // null, and re-encoding writes tag 4 with 9 again.
                        4 -> try {
                            type = ChainType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProcessChain(
                        process = process,
                        related_pid = related_pid,
                        related_creation_time = related_creation_time,
                        type = type,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Every Process is redacted through Process.ADAPTER, which drops its unknown bytes and
            // redacts its FileTimes; the chain's own unknown bytes are dropped and its other
            // fields kept.
            override fun redact(value: ProcessChain) = value.copy(
                    process = value.process.redactElements(Process.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }
}
