/*
 * Defines the DynaLog proto2 message as an immutable Kotlin value, together with a Wire
 * ProtoAdapter that measures, writes, reads and redacts it. Data enters in one of two ways:
 * Builder setters fill public fields that build() hands to the constructor, or ADAPTER.decode
 * collects fields tag by tag into locals and mutable lists before calling that same constructor.
 * Repeated fields are stored as the results of immutableCopyOf. Tags the adapter does not
 * recognize are kept in unknownFields, and encode writes them back after the known fields.
 * newBuilder and copy both start from the current values, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.avast.analytics.payload.dyna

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
 * Singular fields are constructor properties that default to null. Each repeated field is a plain
 * parameter that defaults to an empty list and is re-declared as a property in the body. pe_sieve
 * (tag 16) sits between tags 12 and 13 in parameter order, so positional calls must follow this
 * order, not tag order.
 */
class DynaLog(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.dyna.Target#ADAPTER"
    )
    @JvmField
    val target: Target? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.dyna.Behavior#ADAPTER"
    )
    @JvmField
    val behavior: Behavior? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.dyna.Network#ADAPTER"
    )
    @JvmField
    val network: Network? = null,
    signatures: List<Signature> = emptyList(),
    dropped: List<Dropped> = emptyList(),
    crypt_decrypt: List<Dropped> = emptyList(),
    memory_alloc: List<Dropped> = emptyList(),
    memory_artifact: List<Dropped> = emptyList(),
    memory_protect: List<Dropped> = emptyList(),
    memory_section: List<Dropped> = emptyList(),
    memory_write: List<Dropped> = emptyList(),
    rtl_decompress_buffer: List<Dropped> = emptyList(),
    pe_sieve: List<Dropped> = emptyList(),
    clipboard_changes: List<ClipboardChange> = emptyList(),
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.payload.dyna.AnalysisInfo#ADAPTER"
    )
    @JvmField
    val info: AnalysisInfo? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.payload.dyna.Suricata#ADAPTER"
    )
    @JvmField
    val suricata: Suricata? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.payload.dyna.DynaLog${'$'}AnalysisSource#ADAPTER"
    )
    @JvmField
    val analysis_source: DynaLog.AnalysisSource? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DynaLog, DynaLog.Builder>(ADAPTER, unknownFields) {
    // Each repeated property below holds the list returned by immutableCopyOf for its argument,
    // with the field name passed as the first argument. This runs whether the argument came from
    // build(), copy() or decode().
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.dyna.Signature#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val signatures: List<Signature> = immutableCopyOf("signatures", signatures)

    // Tags 5 through 12 and tag 16 all use the Dropped adapter, so these nine lists hold the same
    // element type and differ only in their tag.
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val dropped: List<Dropped> = immutableCopyOf("dropped", dropped)

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val crypt_decrypt: List<Dropped> = immutableCopyOf("crypt_decrypt", crypt_decrypt)

    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_alloc: List<Dropped> = immutableCopyOf("memory_alloc", memory_alloc)

    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_artifact: List<Dropped> = immutableCopyOf("memory_artifact", memory_artifact)

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_protect: List<Dropped> = immutableCopyOf("memory_protect", memory_protect)

    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_section: List<Dropped> = immutableCopyOf("memory_section", memory_section)

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val memory_write: List<Dropped> = immutableCopyOf("memory_write", memory_write)

    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val rtl_decompress_buffer: List<Dropped> = immutableCopyOf("rtl_decompress_buffer", rtl_decompress_buffer)

    // Tag 16 is declared here, ahead of clipboard_changes at tag 13, and the adapter's size,
    // encode and decode code follow the same order. Fields are identified by tag on the wire, so
    // this order does not change what decode accepts.
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.payload.dyna.Dropped#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val pe_sieve: List<Dropped> = immutableCopyOf("pe_sieve", pe_sieve)

    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.payload.dyna.ClipboardChange#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val clipboard_changes: List<ClipboardChange> = immutableCopyOf("clipboard_changes", clipboard_changes)

    // Copies every property into a fresh Builder, passing list references straight across. To
    // change a repeated field through the builder, assign a new list rather than mutating the one
    // received here.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.target = target
        builder.behavior = behavior
        builder.network = network
        builder.signatures = signatures
        builder.dropped = dropped
        builder.crypt_decrypt = crypt_decrypt
        builder.memory_alloc = memory_alloc
        builder.memory_artifact = memory_artifact
        builder.memory_protect = memory_protect
        builder.memory_section = memory_section
        builder.memory_write = memory_write
        builder.rtl_decompress_buffer = rtl_decompress_buffer
        builder.pe_sieve = pe_sieve
        builder.clipboard_changes = clipboard_changes
        builder.info = info
        builder.suricata = suricata
        builder.analysis_source = analysis_source
        // Carries unrecognized tags over, so build() on an unchanged builder reproduces them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when unknownFields and all seventeen fields match. Lists compare
    // element by element in order, so the same elements in a different order make the messages
    // unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DynaLog) return false
        // unknownFields is checked first, so two messages with identical known fields still differ
        // if only one of them carries unrecognized tags.
        if (unknownFields != other.unknownFields) return false
        if (target != other.target) return false
        if (behavior != other.behavior) return false
        if (network != other.network) return false
        if (signatures != other.signatures) return false
        if (dropped != other.dropped) return false
        if (crypt_decrypt != other.crypt_decrypt) return false
        if (memory_alloc != other.memory_alloc) return false
        if (memory_artifact != other.memory_artifact) return false
        if (memory_protect != other.memory_protect) return false
        if (memory_section != other.memory_section) return false
        if (memory_write != other.memory_write) return false
        if (rtl_decompress_buffer != other.rtl_decompress_buffer) return false
        if (pe_sieve != other.pe_sieve) return false
        if (clipboard_changes != other.clipboard_changes) return false
        if (info != other.info) return false
        if (suricata != other.suricata) return false
        if (analysis_source != other.analysis_source) return false
        return true
    }

    // Computes the hash once and stores it in the inherited hashCode field, using 0 as the
    // not-yet-computed marker. If a message really hashes to 0, this block runs again on every
    // call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, a running value of 2 and a field hash of 5 give
            // 2*37+5 = 79. Reordering these lines changes every hash.
            result = result * 37 + (target?.hashCode() ?: 0)
            result = result * 37 + (behavior?.hashCode() ?: 0)
            result = result * 37 + (network?.hashCode() ?: 0)
            // A list's hash depends on each element and its position, which matches how equals
            // compares lists.
            result = result * 37 + signatures.hashCode()
            result = result * 37 + dropped.hashCode()
            result = result * 37 + crypt_decrypt.hashCode()
            result = result * 37 + memory_alloc.hashCode()
            result = result * 37 + memory_artifact.hashCode()
            result = result * 37 + memory_protect.hashCode()
            result = result * 37 + memory_section.hashCode()
            result = result * 37 + memory_write.hashCode()
            result = result * 37 + rtl_decompress_buffer.hashCode()
            result = result * 37 + pe_sieve.hashCode()
            result = result * 37 + clipboard_changes.hashCode()
            result = result * 37 + (info?.hashCode() ?: 0)
            result = result * 37 + (suricata?.hashCode() ?: 0)
            result = result * 37 + (analysis_source?.hashCode() ?: 0)
            // Cached here, so later calls return without rehashing the nested messages and lists.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set: null singular fields and empty lists are skipped. A
    // message with only analysis_source set to CUCKOO prints as DynaLog{analysis_source=CUCKOO}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (target != null) result += """target=$target"""
        if (behavior != null) result += """behavior=$behavior"""
        if (network != null) result += """network=$network"""
        if (signatures.isNotEmpty()) result += """signatures=$signatures"""
        if (dropped.isNotEmpty()) result += """dropped=$dropped"""
        if (crypt_decrypt.isNotEmpty()) result += """crypt_decrypt=$crypt_decrypt"""
        if (memory_alloc.isNotEmpty()) result += """memory_alloc=$memory_alloc"""
        if (memory_artifact.isNotEmpty()) result += """memory_artifact=$memory_artifact"""
        if (memory_protect.isNotEmpty()) result += """memory_protect=$memory_protect"""
        if (memory_section.isNotEmpty()) result += """memory_section=$memory_section"""
        if (memory_write.isNotEmpty()) result += """memory_write=$memory_write"""
        if (rtl_decompress_buffer.isNotEmpty()) result += """rtl_decompress_buffer=$rtl_decompress_buffer"""
        if (pe_sieve.isNotEmpty()) result += """pe_sieve=$pe_sieve"""
        if (clipboard_changes.isNotEmpty()) result += """clipboard_changes=$clipboard_changes"""
        if (info != null) result += """info=$info"""
        if (suricata != null) result += """suricata=$suricata"""
        if (analysis_source != null) result += """analysis_source=$analysis_source"""
        // joinToString adds the prefix and postfix even when there are no entries, so a message
        // with nothing set prints as DynaLog{}.
        return result.joinToString(prefix = "DynaLog{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, and the result goes through the primary
    // constructor, so replacement lists pass through immutableCopyOf again. The adapter's redact
    // uses this to rebuild a message with only selected fields changed.
    fun copy(
        target: Target? = this.target,
        behavior: Behavior? = this.behavior,
        network: Network? = this.network,
        signatures: List<Signature> = this.signatures,
        dropped: List<Dropped> = this.dropped,
        crypt_decrypt: List<Dropped> = this.crypt_decrypt,
        memory_alloc: List<Dropped> = this.memory_alloc,
        memory_artifact: List<Dropped> = this.memory_artifact,
        memory_protect: List<Dropped> = this.memory_protect,
        memory_section: List<Dropped> = this.memory_section,
        memory_write: List<Dropped> = this.memory_write,
        rtl_decompress_buffer: List<Dropped> = this.rtl_decompress_buffer,
        pe_sieve: List<Dropped> = this.pe_sieve,
        clipboard_changes: List<ClipboardChange> = this.clipboard_changes,
        info: AnalysisInfo? = this.info,
        suricata: Suricata? = this.suricata,
        analysis_source: DynaLog.AnalysisSource? = this.analysis_source,
        unknownFields: ByteString = this.unknownFields
    ): DynaLog = DynaLog(target, behavior, network, signatures, dropped, crypt_decrypt, memory_alloc,
            memory_artifact, memory_protect, memory_section, memory_write, rtl_decompress_buffer,
            pe_sieve, clipboard_changes, info, suricata, analysis_source, unknownFields)

    // Enum stored at tag 17. value is the number written on the wire, and fromValue below must map
    // each number back to the same constant given here.
    enum class AnalysisSource(
            override val `value`: Int
    ) : WireEnum {
        // UNKNOWN at 0 is also the constant passed to EnumAdapter in the companion.
        UNKNOWN(0),

        CUCKOO(1),

        CHADRON(2),

        MINESWEEPER(3);

        companion object {
            /**
             * Reads and writes AnalysisSource as a proto2 enum, turning wire numbers into
             * constants through fromValue.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<AnalysisSource> = object : EnumAdapter<AnalysisSource>(
                    AnalysisSource::class, Syntax.PROTO_2, UNKNOWN) {
                // Delegates to the companion's fromValue, so an unrecognized number comes back as
                // null. DynaLog.ADAPTER.decode catches the EnumConstantNotFoundException that
                // results.
                override fun fromValue(`value`: Int) = AnalysisSource.fromValue(value)
            }

            /**
             * Maps a wire number to its constant, and returns null for anything outside 0 to 3,
             * such as 7 or -1.
             */
            @JvmStatic
            fun fromValue(`value`: Int): AnalysisSource? = when (value) {
                0 -> UNKNOWN
                1 -> CUCKOO
                2 -> CHADRON
                3 -> MINESWEEPER
                else -> null
            }
        }
    }

    // Mutable counterpart to DynaLog, used by newBuilder and by callers. Fields are public for
    // Java access, setters return this for chaining, and nothing is validated until a list setter
    // or build() runs.
    class Builder : Message.Builder<DynaLog, Builder>() {
        /**
         * Singular fields start as null, meaning absent, and build() passes them through
         * unchanged.
         */
        @JvmField
        var target: Target? = null

        @JvmField
        var behavior: Behavior? = null

        @JvmField
        var network: Network? = null

        /**
         * List fields start empty. Assigning one of these fields directly skips the
         * checkElementsNotNull call that its setter performs.
         */
        @JvmField
        var signatures: List<Signature> = emptyList()

        @JvmField
        var dropped: List<Dropped> = emptyList()

        @JvmField
        var crypt_decrypt: List<Dropped> = emptyList()

        @JvmField
        var memory_alloc: List<Dropped> = emptyList()

        @JvmField
        var memory_artifact: List<Dropped> = emptyList()

        @JvmField
        var memory_protect: List<Dropped> = emptyList()

        @JvmField
        var memory_section: List<Dropped> = emptyList()

        @JvmField
        var memory_write: List<Dropped> = emptyList()

        @JvmField
        var rtl_decompress_buffer: List<Dropped> = emptyList()

        @JvmField
        var pe_sieve: List<Dropped> = emptyList()

        @JvmField
        var clipboard_changes: List<ClipboardChange> = emptyList()

        @JvmField
        var info: AnalysisInfo? = null

        @JvmField
        var suricata: Suricata? = null

        @JvmField
        var analysis_source: DynaLog.AnalysisSource? = null

        /**
         * Setters for singular fields accept null, which clears the field.
         */
        fun target(target: Target?): Builder {
            this.target = target
            return this
        }

        fun behavior(behavior: Behavior?): Builder {
            this.behavior = behavior
            return this
        }

        fun network(network: Network?): Builder {
            this.network = network
            return this
        }

        /**
         * Checks the list for null elements before storing it. The caller's reference itself is
         * kept, and immutableCopyOf runs only when build() calls the constructor.
         */
        fun signatures(signatures: List<Signature>): Builder {
            checkElementsNotNull(signatures)
            this.signatures = signatures
            return this
        }

        /**
         * Each Dropped list setter below and the clipboard_changes setter follow the same
         * check-then-store pattern.
         */
        fun dropped(dropped: List<Dropped>): Builder {
            checkElementsNotNull(dropped)
            this.dropped = dropped
            return this
        }

        fun crypt_decrypt(crypt_decrypt: List<Dropped>): Builder {
            checkElementsNotNull(crypt_decrypt)
            this.crypt_decrypt = crypt_decrypt
            return this
        }

        fun memory_alloc(memory_alloc: List<Dropped>): Builder {
            checkElementsNotNull(memory_alloc)
            this.memory_alloc = memory_alloc
            return this
        }

        fun memory_artifact(memory_artifact: List<Dropped>): Builder {
            checkElementsNotNull(memory_artifact)
            this.memory_artifact = memory_artifact
            return this
        }

        fun memory_protect(memory_protect: List<Dropped>): Builder {
            checkElementsNotNull(memory_protect)
            this.memory_protect = memory_protect
            return this
        }

        fun memory_section(memory_section: List<Dropped>): Builder {
            checkElementsNotNull(memory_section)
            this.memory_section = memory_section
            return this
        }

        fun memory_write(memory_write: List<Dropped>): Builder {
            checkElementsNotNull(memory_write)
            this.memory_write = memory_write
            return this
        }

        fun rtl_decompress_buffer(rtl_decompress_buffer: List<Dropped>): Builder {
            checkElementsNotNull(rtl_decompress_buffer)
            this.rtl_decompress_buffer = rtl_decompress_buffer
            return this
        }

        fun pe_sieve(pe_sieve: List<Dropped>): Builder {
            checkElementsNotNull(pe_sieve)
            this.pe_sieve = pe_sieve
            return this
        }

        fun clipboard_changes(clipboard_changes: List<ClipboardChange>): Builder {
            checkElementsNotNull(clipboard_changes)
            this.clipboard_changes = clipboard_changes
            return this
        }

        fun info(info: AnalysisInfo?): Builder {
            this.info = info
            return this
        }

        fun suricata(suricata: Suricata?): Builder {
            this.suricata = suricata
            return this
        }

        /**
         * No range check is done here; any constant of the enum, or null, is stored as given.
         */
        fun analysis_source(analysis_source: DynaLog.AnalysisSource?): Builder {
            this.analysis_source = analysis_source
            return this
        }

        /**
         * Hands every field to the constructor in parameter order. It also attaches the unknown
         * fields gathered through addUnknownFields, such as those copied in by newBuilder.
         */
        override fun build(): DynaLog = DynaLog(target, behavior, network, signatures, dropped, crypt_decrypt,
                memory_alloc, memory_artifact, memory_protect, memory_section, memory_write,
                rtl_decompress_buffer, pe_sieve, clipboard_changes, info, suricata, analysis_source, buildUnknownFields())
    }

    companion object {
        /**
         * Adapter for the whole message: encoded length-delimited when nested, named by the type
         * URL shown, and following proto2 rules, with no identity value supplied.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DynaLog> = object : ProtoAdapter<DynaLog>(
                FieldEncoding.LENGTH_DELIMITED, 
                DynaLog::class, 
                "type.googleapis.com/com.avast.analytics.payload.dyna.DynaLog", 
                Syntax.PROTO_2, 
                null
        ) {
            // Must return exactly the number of bytes encode writes: the length of unknownFields
            // plus each field's tagged size. Null singular fields and empty lists add 0, so an
            // empty message with no unknown fields measures 0 bytes.
            override fun encodedSize(value: DynaLog): Int {
                var size = value.unknownFields.size
                size += Target.ADAPTER.encodedSizeWithTag(1, value.target)
                size += Behavior.ADAPTER.encodedSizeWithTag(2, value.behavior)
                size += Network.ADAPTER.encodedSizeWithTag(3, value.network)
                // asRepeated sizes each element with its own tag and length prefix, so a list of
                // three signatures counts three headers.
                size += Signature.ADAPTER.asRepeated().encodedSizeWithTag(4, value.signatures)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(5, value.dropped)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(6, value.crypt_decrypt)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(7, value.memory_alloc)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(8, value.memory_artifact)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(9, value.memory_protect)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(10, value.memory_section)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(11, value.memory_write)
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(12, value.rtl_decompress_buffer)
                // pe_sieve is sized between tags 12 and 13, mirroring encode. These two methods
                // must stay in step field for field.
                size += Dropped.ADAPTER.asRepeated().encodedSizeWithTag(16, value.pe_sieve)
                size += ClipboardChange.ADAPTER.asRepeated().encodedSizeWithTag(13, value.clipboard_changes)
                size += AnalysisInfo.ADAPTER.encodedSizeWithTag(14, value.info)
                size += Suricata.ADAPTER.encodedSizeWithTag(15, value.suricata)
                size += DynaLog.AnalysisSource.ADAPTER.encodedSizeWithTag(17, value.analysis_source)
                return size
            }

            // Writes the known fields in the same order encodedSize measures them, skipping nulls
            // and empty lists, then appends unknownFields raw. Preserved unknown tags therefore
            // come after the known fields on re-encode, even if they came first in the input.
            override fun encode(writer: ProtoWriter, value: DynaLog) {
                Target.ADAPTER.encodeWithTag(writer, 1, value.target)
                Behavior.ADAPTER.encodeWithTag(writer, 2, value.behavior)
                Network.ADAPTER.encodeWithTag(writer, 3, value.network)
                Signature.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.signatures)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.dropped)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.crypt_decrypt)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.memory_alloc)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.memory_artifact)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.memory_protect)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.memory_section)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.memory_write)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.rtl_decompress_buffer)
                Dropped.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.pe_sieve)
                ClipboardChange.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.clipboard_changes)
                AnalysisInfo.ADAPTER.encodeWithTag(writer, 14, value.info)
                Suricata.ADAPTER.encodeWithTag(writer, 15, value.suricata)
                DynaLog.AnalysisSource.ADAPTER.encodeWithTag(writer, 17, value.analysis_source)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends. A singular field keeps the last value seen for
            // its tag, and repeated fields append in arrival order. forEachTag returns the bytes
            // of every field passed to readUnknownField or addUnknownField.
            override fun decode(reader: ProtoReader): DynaLog {
                var target: Target? = null
                var behavior: Behavior? = null
                var network: Network? = null
                // Mutable accumulators, which the constructor turns into the stored lists through
                // immutableCopyOf.
                val signatures = mutableListOf<Signature>()
                val dropped = mutableListOf<Dropped>()
                val crypt_decrypt = mutableListOf<Dropped>()
                val memory_alloc = mutableListOf<Dropped>()
                val memory_artifact = mutableListOf<Dropped>()
                val memory_protect = mutableListOf<Dropped>()
                val memory_section = mutableListOf<Dropped>()
                val memory_write = mutableListOf<Dropped>()
                val rtl_decompress_buffer = mutableListOf<Dropped>()
                val pe_sieve = mutableListOf<Dropped>()
                val clipboard_changes = mutableListOf<ClipboardChange>()
                var info: AnalysisInfo? = null
                var suricata: Suricata? = null
                var analysis_source: DynaLog.AnalysisSource? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a message field appears twice, the second occurrence replaces the
                        // first rather than being merged into it.
                        1 -> target = Target.ADAPTER.decode(reader)
                        2 -> behavior = Behavior.ADAPTER.decode(reader)
                        3 -> network = Network.ADAPTER.decode(reader)
                        // Each occurrence of a repeated tag adds exactly one decoded element to
                        // its list.
                        4 -> signatures.add(Signature.ADAPTER.decode(reader))
                        5 -> dropped.add(Dropped.ADAPTER.decode(reader))
                        6 -> crypt_decrypt.add(Dropped.ADAPTER.decode(reader))
                        7 -> memory_alloc.add(Dropped.ADAPTER.decode(reader))
                        8 -> memory_artifact.add(Dropped.ADAPTER.decode(reader))
                        9 -> memory_protect.add(Dropped.ADAPTER.decode(reader))
                        10 -> memory_section.add(Dropped.ADAPTER.decode(reader))
                        11 -> memory_write.add(Dropped.ADAPTER.decode(reader))
                        12 -> rtl_decompress_buffer.add(Dropped.ADAPTER.decode(reader))
                        16 -> pe_sieve.add(Dropped.ADAPTER.decode(reader))
                        13 -> clipboard_changes.add(ClipboardChange.ADAPTER.decode(reader))
                        14 -> info = AnalysisInfo.ADAPTER.decode(reader)
                        15 -> suricata = Suricata.ADAPTER.decode(reader)
                        // An enum number outside 0 to 3 makes the adapter throw, and the catch
                        // keeps the raw number as a varint unknown field under tag 17 so
                        // re-encoding preserves it. For example, 7 on the wire leaves
                        // analysis_source at its earlier value (null if there was none) and adds
                        // tag 17 with value 7 to unknownFields.
                        17 -> try {
                            analysis_source = DynaLog.AnalysisSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct despite pe_sieve's position in the
                // parameter list.
                return DynaLog(
                    target = target,
                    behavior = behavior,
                    network = network,
                    signatures = signatures,
                    dropped = dropped,
                    crypt_decrypt = crypt_decrypt,
                    memory_alloc = memory_alloc,
                    memory_artifact = memory_artifact,
                    memory_protect = memory_protect,
                    memory_section = memory_section,
                    memory_write = memory_write,
                    rtl_decompress_buffer = rtl_decompress_buffer,
                    pe_sieve = pe_sieve,
                    clipboard_changes = clipboard_changes,
                    info = info,
                    suricata = suricata,
                    analysis_source = analysis_source,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each nested message and list element is redacted by its own
            // adapter and unknownFields are dropped. analysis_source is not passed, so copy keeps
            // it unchanged, and absent singular fields stay null because of the safe-call let.
            override fun redact(value: DynaLog): DynaLog = value.copy(
                target = value.target?.let(Target.ADAPTER::redact),
                behavior = value.behavior?.let(Behavior.ADAPTER::redact),
                network = value.network?.let(Network.ADAPTER::redact),
                signatures = value.signatures.redactElements(Signature.ADAPTER),
                dropped = value.dropped.redactElements(Dropped.ADAPTER),
                crypt_decrypt = value.crypt_decrypt.redactElements(Dropped.ADAPTER),
                memory_alloc = value.memory_alloc.redactElements(Dropped.ADAPTER),
                memory_artifact = value.memory_artifact.redactElements(Dropped.ADAPTER),
                memory_protect = value.memory_protect.redactElements(Dropped.ADAPTER),
                memory_section = value.memory_section.redactElements(Dropped.ADAPTER),
                memory_write = value.memory_write.redactElements(Dropped.ADAPTER),
                rtl_decompress_buffer = value.rtl_decompress_buffer.redactElements(Dropped.ADAPTER),
                pe_sieve = value.pe_sieve.redactElements(Dropped.ADAPTER),
                clipboard_changes = value.clipboard_changes.redactElements(ClipboardChange.ADAPTER),
                info = value.info?.let(AnalysisInfo.ADAPTER::redact),
                suricata = value.suricata?.let(Suricata.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier used when DynaLog instances go through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
