/*
 * Defines a proto2 protobuf message for an analysis log, with a ProtoAdapter that converts it to
 * and from bytes. The message holds three optional submessages (target, behavior, info) and nine
 * repeated lists of Dropped entries, all typed alike but kept under separate field tags 3 to 11.
 * Instances are built three ways: directly, through Builder, or by ADAPTER.decode. Each way ends
 * in the primary constructor, which wraps every list with immutableCopyOf. Encoding writes tags 1
 * to 12 in order and then the retained unknown bytes, so an unrecognised field survives a
 * decode/encode round trip. hashCode is cached after its first computation, and redact drops the
 * unknown bytes.
 */
package com.avast.analytics.payload.yaramon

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
 * The nine list parameters are plain constructor parameters rather than properties. Each one is
 * stored in a body property of the same name through immutableCopyOf, so every creation path goes
 * through that wrapping. The unknownFields parameter carries bytes for tags this class does not
 * recognise. Message keeps them so they can be written back out and compared in equals.
 */
class YaramonCuckooLog(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.yaramon.Target#ADAPTER"
    )
    @JvmField
    val target: Target? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.yaramon.Behavior#ADAPTER"
    )
    @JvmField
    val behavior: Behavior? = null,
    dropped: List<Dropped> = listOf(),
    crypt_decrypt: List<Dropped> = listOf(),
    memory_alloc: List<Dropped> = listOf(),
    memory_artifact: List<Dropped> = listOf(),
    memory_protect: List<Dropped> = listOf(),
    memory_section: List<Dropped> = listOf(),
    memory_write: List<Dropped> = listOf(),
    rtl_decompress_buffer: List<Dropped> = listOf(),
    pe_sieve: List<Dropped> = listOf(),
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.payload.yaramon.AnalysisInfo#ADAPTER"
    )
    @JvmField
    val info: AnalysisInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<YaramonCuckooLog, YaramonCuckooLog.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 3 is a repeated field. On the wire, each Dropped entry appears as its own tag-3 record,
     * and decode appends them in arrival order. The string passed to immutableCopyOf is the field
     * name, which it uses to label any error it raises.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val dropped: List<Dropped> = immutableCopyOf("dropped", dropped)

    /**
     * Tags 4 to 11 follow the same pattern as tag 3, with the same Dropped adapter. A value's
     * meaning comes only from its tag number, so renumbering any of these breaks compatibility
     * with bytes already encoded.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val crypt_decrypt: List<Dropped> = immutableCopyOf("crypt_decrypt", crypt_decrypt)

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_alloc: List<Dropped> = immutableCopyOf("memory_alloc", memory_alloc)

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_artifact: List<Dropped> = immutableCopyOf("memory_artifact", memory_artifact)

    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_protect: List<Dropped> = immutableCopyOf("memory_protect", memory_protect)

    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_section: List<Dropped> = immutableCopyOf("memory_section", memory_section)

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_write: List<Dropped> = immutableCopyOf("memory_write", memory_write)

    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The property declaration wraps across two lines, but it is the same immutableCopyOf call as
     * the other lists, keyed by the field name.
     */
    @JvmField
    val rtl_decompress_buffer: List<Dropped> = immutableCopyOf("rtl_decompress_buffer",
            rtl_decompress_buffer)

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.payload.yaramon.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val pe_sieve: List<Dropped> = immutableCopyOf("pe_sieve", pe_sieve)

    /**
     * Hands the current values to a fresh Builder, sharing the list references rather than copying
     * them. This is harmless because the builder's setters replace a list instead of mutating it.
     * The assignments write the builder fields directly, so they skip checkElementsNotNull.
     * addUnknownFields carries the unrecognised bytes over so build() can emit them again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.target = target
        builder.behavior = behavior
        builder.dropped = dropped
        builder.crypt_decrypt = crypt_decrypt
        builder.memory_alloc = memory_alloc
        builder.memory_artifact = memory_artifact
        builder.memory_protect = memory_protect
        builder.memory_section = memory_section
        builder.memory_write = memory_write
        builder.rtl_decompress_buffer = rtl_decompress_buffer
        builder.pe_sieve = pe_sieve
        builder.info = info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknownFields comparison runs first. Two logs with identical known fields but different
     * unrecognised bytes are therefore not equal. Lists compare element by element in order, so
     * the same entries in a different order also count as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YaramonCuckooLog) return false
        if (unknownFields != other.unknownFields) return false
        if (target != other.target) return false
        if (behavior != other.behavior) return false
        if (dropped != other.dropped) return false
        if (crypt_decrypt != other.crypt_decrypt) return false
        if (memory_alloc != other.memory_alloc) return false
        if (memory_artifact != other.memory_artifact) return false
        if (memory_protect != other.memory_protect) return false
        if (memory_section != other.memory_section) return false
        if (memory_write != other.memory_write) return false
        if (rtl_decompress_buffer != other.rtl_decompress_buffer) return false
        if (pe_sieve != other.pe_sieve) return false
        if (info != other.info) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not yet computed". If the
     * combined hash genuinely comes out as 0, it is recomputed on every call; the value stays the
     * same, it just costs more. Each step multiplies by 37 and adds the next field's hash, with a
     * null submessage adding 0. For example, with only unknownFields set to hash h, the result is
     * h multiplied by 37 twelve times, with Kotlin Int wraparound.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (target?.hashCode() ?: 0)
            result = result * 37 + (behavior?.hashCode() ?: 0)
            result = result * 37 + dropped.hashCode()
            result = result * 37 + crypt_decrypt.hashCode()
            result = result * 37 + memory_alloc.hashCode()
            result = result * 37 + memory_artifact.hashCode()
            result = result * 37 + memory_protect.hashCode()
            result = result * 37 + memory_section.hashCode()
            result = result * 37 + memory_write.hashCode()
            result = result * 37 + rtl_decompress_buffer.hashCode()
            result = result * 37 + pe_sieve.hashCode()
            result = result * 37 + (info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null submessages and empty lists are left out entirely. A default instance therefore prints
     * as YaramonCuckooLog{}. A log with only target set prints as YaramonCuckooLog{target=...}.
     * Lists print through their own toString, for example dropped=[...].
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (target != null) result += """target=$target"""
        if (behavior != null) result += """behavior=$behavior"""
        if (dropped.isNotEmpty()) result += """dropped=$dropped"""
        if (crypt_decrypt.isNotEmpty()) result += """crypt_decrypt=$crypt_decrypt"""
        if (memory_alloc.isNotEmpty()) result += """memory_alloc=$memory_alloc"""
        if (memory_artifact.isNotEmpty()) result += """memory_artifact=$memory_artifact"""
        if (memory_protect.isNotEmpty()) result += """memory_protect=$memory_protect"""
        if (memory_section.isNotEmpty()) result += """memory_section=$memory_section"""
        if (memory_write.isNotEmpty()) result += """memory_write=$memory_write"""
        if (rtl_decompress_buffer.isNotEmpty()) result +=
            """rtl_decompress_buffer=$rtl_decompress_buffer"""
        if (pe_sieve.isNotEmpty()) result += """pe_sieve=$pe_sieve"""
        if (info != null) result += """info=$info"""
        return result.joinToString(prefix = "YaramonCuckooLog{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so a call names only the fields it changes.
     * The result goes through the primary constructor, so the lists are passed through
     * immutableCopyOf again.
     */
    fun copy(
        target: Target? = this.target,
        behavior: Behavior? = this.behavior,
        dropped: List<Dropped> = this.dropped,
        crypt_decrypt: List<Dropped> = this.crypt_decrypt,
        memory_alloc: List<Dropped> = this.memory_alloc,
        memory_artifact: List<Dropped> = this.memory_artifact,
        memory_protect: List<Dropped> = this.memory_protect,
        memory_section: List<Dropped> = this.memory_section,
        memory_write: List<Dropped> = this.memory_write,
        rtl_decompress_buffer: List<Dropped> = this.rtl_decompress_buffer,
        pe_sieve: List<Dropped> = this.pe_sieve,
        info: AnalysisInfo? = this.info,
        unknownFields: ByteString = this.unknownFields
    ): YaramonCuckooLog = YaramonCuckooLog(
            target = target,
            behavior = behavior,
            dropped = dropped,
            crypt_decrypt = crypt_decrypt,
            memory_alloc = memory_alloc,
            memory_artifact = memory_artifact,
            memory_protect = memory_protect,
            memory_section = memory_section,
            memory_write = memory_write,
            rtl_decompress_buffer = rtl_decompress_buffer,
            pe_sieve = pe_sieve,
            info = info,
            unknownFields = unknownFields
        )

    /**
     * Mutable staging area for a log. Every field starts null or empty, matching the constructor
     * defaults. The fields are public, so callers can assign them directly, but only the list
     * setter methods run checkElementsNotNull.
     */
    class Builder : Message.Builder<YaramonCuckooLog, Builder>() {
        @JvmField
        var target: Target? = null

        @JvmField
        var behavior: Behavior? = null

        @JvmField
        var dropped: List<Dropped> = listOf()

        @JvmField
        var crypt_decrypt: List<Dropped> = listOf()

        @JvmField
        var memory_alloc: List<Dropped> = listOf()

        @JvmField
        var memory_artifact: List<Dropped> = listOf()

        @JvmField
        var memory_protect: List<Dropped> = listOf()

        @JvmField
        var memory_section: List<Dropped> = listOf()

        @JvmField
        var memory_write: List<Dropped> = listOf()

        @JvmField
        var rtl_decompress_buffer: List<Dropped> = listOf()

        @JvmField
        var pe_sieve: List<Dropped> = listOf()

        @JvmField
        var info: AnalysisInfo? = null

        // Each setter returns the same Builder through apply, which allows chained calls such as
        // Builder().target(t).info(i).build(). Passing null clears the optional submessage.
        fun target(target: Target?) = apply {
            this.target = target
        }

        fun behavior(behavior: Behavior?) = apply {
            this.behavior = behavior
        }

        // checkElementsNotNull rejects a list containing a null element before it is stored, so
        // the error surfaces at the call site rather than later at build or encode time. The list
        // reference itself is kept, not copied.
        fun dropped(dropped: List<Dropped>) = apply {
            checkElementsNotNull(dropped)
            this.dropped = dropped
        }

        fun crypt_decrypt(crypt_decrypt: List<Dropped>) = apply {
            checkElementsNotNull(crypt_decrypt)
            this.crypt_decrypt = crypt_decrypt
        }

        fun memory_alloc(memory_alloc: List<Dropped>) = apply {
            checkElementsNotNull(memory_alloc)
            this.memory_alloc = memory_alloc
        }

        fun memory_artifact(memory_artifact: List<Dropped>) = apply {
            checkElementsNotNull(memory_artifact)
            this.memory_artifact = memory_artifact
        }

        fun memory_protect(memory_protect: List<Dropped>) = apply {
            checkElementsNotNull(memory_protect)
            this.memory_protect = memory_protect
        }

        fun memory_section(memory_section: List<Dropped>) = apply {
            checkElementsNotNull(memory_section)
            this.memory_section = memory_section
        }

        fun memory_write(memory_write: List<Dropped>) = apply {
            checkElementsNotNull(memory_write)
            this.memory_write = memory_write
        }

        fun rtl_decompress_buffer(rtl_decompress_buffer: List<Dropped>) = apply {
            checkElementsNotNull(rtl_decompress_buffer)
            this.rtl_decompress_buffer = rtl_decompress_buffer
        }

        fun pe_sieve(pe_sieve: List<Dropped>) = apply {
            checkElementsNotNull(pe_sieve)
            this.pe_sieve = pe_sieve
        }

        fun info(info: AnalysisInfo?) = apply {
            this.info = info
        }

        // Builds through the primary constructor, which wraps the staged lists. buildUnknownFields
        // supplies whatever bytes were added with addUnknownFields, for example those carried over
        // by newBuilder.
        override fun build(): YaramonCuckooLog = YaramonCuckooLog(
            target = target,
            behavior = behavior,
            dropped = dropped,
            crypt_decrypt = crypt_decrypt,
            memory_alloc = memory_alloc,
            memory_artifact = memory_artifact,
            memory_protect = memory_protect,
            memory_section = memory_section,
            memory_write = memory_write,
            rtl_decompress_buffer = rtl_decompress_buffer,
            pe_sieve = pe_sieve,
            info = info,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used whenever this message is nested inside another
         * message. The type URL string identifies the message type, for example when it is packed
         * into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<YaramonCuckooLog> = object : ProtoAdapter<YaramonCuckooLog>(
            FieldEncoding.LENGTH_DELIMITED, 
            YaramonCuckooLog::class, 
            "type.googleapis.com/com.avast.analytics.payload.yaramon.YaramonCuckooLog", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly the bytes that encode writes, since callers can use it to
            // size buffers or length prefixes. encodedSizeWithTag contributes nothing for a null
            // submessage. The repeated adapter contributes nothing for an empty list, so a default
            // log with no unknown bytes has size 0.
            override fun encodedSize(value: YaramonCuckooLog): Int {
                var size = value.unknownFields.size
                size += Target.ADAPTER.encodedSizeWithTag(1, value.target)
                size += Behavior.ADAPTER.encodedSizeWithTag(2, value.behavior)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dropped)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(4, value.crypt_decrypt)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(5, value.memory_alloc)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(6, value.memory_artifact)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(7, value.memory_protect)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(8, value.memory_section)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(9, value.memory_write)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(10,
                        value.rtl_decompress_buffer)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(11, value.pe_sieve)
                size += AnalysisInfo.ADAPTER.encodedSizeWithTag(12, value.info)
                return size
            }

            // Fields are written in ascending tag order, and absent or empty ones produce no
            // bytes. The unknown bytes are appended last, so after a round trip any unrecognised
            // fields end up after the known ones. They keep their original relative order.
            override fun encode(writer: ProtoWriter, value: YaramonCuckooLog) {
                Target.ADAPTER.encodeWithTag(writer, 1, value.target)
                Behavior.ADAPTER.encodeWithTag(writer, 2, value.behavior)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dropped)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.crypt_decrypt)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.memory_alloc)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.memory_artifact)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.memory_protect)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.memory_section)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.memory_write)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rtl_decompress_buffer)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.pe_sieve)
                AnalysisInfo.ADAPTER.encodeWithTag(writer, 12, value.info)
                writer.writeBytes(value.unknownFields)
            }

            // Decoding starts from the same null or empty defaults as the constructor. The
            // repeated fields collect into mutable lists that are filled as their tags appear.
            override fun decode(reader: ProtoReader): YaramonCuckooLog {
                var target: Target? = null
                var behavior: Behavior? = null
                val dropped = mutableListOf<Dropped>()
                val crypt_decrypt = mutableListOf<Dropped>()
                val memory_alloc = mutableListOf<Dropped>()
                val memory_artifact = mutableListOf<Dropped>()
                val memory_protect = mutableListOf<Dropped>()
                val memory_section = mutableListOf<Dropped>()
                val memory_write = mutableListOf<Dropped>()
                val rtl_decompress_buffer = mutableListOf<Dropped>()
                val pe_sieve = mutableListOf<Dropped>()
                var info: AnalysisInfo? = null
                // forEachTag runs the lambda once per field record and returns the unknown-field
                // bytes gathered by readUnknownField. Tags can arrive in any order and may repeat.
                // A repeated list tag appends one more entry. A repeated singular tag such as 1, 2
                // or 12 overwrites the earlier value, so the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> target = Target.ADAPTER.decode(reader)
                        2 -> behavior = Behavior.ADAPTER.decode(reader)
                        3 -> dropped.add(Dropped.ADAPTER.decode(reader))
                        4 -> crypt_decrypt.add(Dropped.ADAPTER.decode(reader))
                        5 -> memory_alloc.add(Dropped.ADAPTER.decode(reader))
                        6 -> memory_artifact.add(Dropped.ADAPTER.decode(reader))
                        7 -> memory_protect.add(Dropped.ADAPTER.decode(reader))
                        8 -> memory_section.add(Dropped.ADAPTER.decode(reader))
                        9 -> memory_write.add(Dropped.ADAPTER.decode(reader))
                        10 -> rtl_decompress_buffer.add(Dropped.ADAPTER.decode(reader))
                        11 -> pe_sieve.add(Dropped.ADAPTER.decode(reader))
                        12 -> info = AnalysisInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above go straight to the constructor, which wraps them
                // with immutableCopyOf. The returned message therefore does not expose them as
                // mutable.
                return YaramonCuckooLog(
                    target = target,
                    behavior = behavior,
                    dropped = dropped,
                    crypt_decrypt = crypt_decrypt,
                    memory_alloc = memory_alloc,
                    memory_artifact = memory_artifact,
                    memory_protect = memory_protect,
                    memory_section = memory_section,
                    memory_write = memory_write,
                    rtl_decompress_buffer = rtl_decompress_buffer,
                    pe_sieve = pe_sieve,
                    info = info,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy in which each present submessage and each list element has been
            // passed through its own adapter's redact. A null submessage stays null and an empty
            // list stays empty. unknownFields is reset to empty so that no unrecognised bytes
            // remain.
            override fun redact(value: YaramonCuckooLog): YaramonCuckooLog = value.copy(
                    target = value.target?.let(Target.ADAPTER::redact),
                    behavior = value.behavior?.let(Behavior.ADAPTER::redact),
                    dropped = value.dropped.redactElements(Dropped.ADAPTER),
                    crypt_decrypt = value.crypt_decrypt.redactElements(Dropped.ADAPTER),
                    memory_alloc = value.memory_alloc.redactElements(Dropped.ADAPTER),
                    memory_artifact = value.memory_artifact.redactElements(Dropped.ADAPTER),
                    memory_protect = value.memory_protect.redactElements(Dropped.ADAPTER),
                    memory_section = value.memory_section.redactElements(Dropped.ADAPTER),
                    memory_write = value.memory_write.redactElements(Dropped.ADAPTER),
                    rtl_decompress_buffer =
                    value.rtl_decompress_buffer.redactElements(Dropped.ADAPTER),
                    pe_sieve = value.pe_sieve.redactElements(Dropped.ADAPTER),
                    info = value.info?.let(AnalysisInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixed serialization version used by Java serialization of Message subclasses, held here
         * in the companion object.
         */
        private const val serialVersionUID: Long = 0L
    }
}
