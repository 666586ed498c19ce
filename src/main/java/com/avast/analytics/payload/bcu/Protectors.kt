/*
 * Defines an immutable proto2 message holding a list of RegKey messages, three string lists, an
 * optional name and an optional 32-bit internal_id, together with its Wire Builder and ADAPTER.
 * Values enter through the constructor, Builder.build, copy or ADAPTER.decode, and all of them end
 * in the primary constructor, which stores immutable copies of the lists. ADAPTER.encodedSize and
 * ADAPTER.encode write the fields back out under tags 1, 2, 3, 5, 6 and 7. Tags the adapter does
 * not declare, including 4, are kept as raw bytes in unknownFields, so they survive a decode
 * followed by a re-encode. Nested RegKey values are sized, written, read and redacted by
 * RegKey.ADAPTER.
 */
package com.avast.analytics.payload.bcu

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Constructor parameters default to empty lists and nulls, which is also what decode produces for
 * fields that are absent from the input.
 */
class Protectors(
    regkeys: List<RegKey> = emptyList(),
    processes: List<String> = emptyList(),
    services: List<String> = emptyList(),
    uninstall: List<String> = emptyList(),
    name: String? = null,
    internal_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Protectors, Protectors.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated message field on tag 1, where each element is written as its own tag-1 record. It
     * is stored through immutableCopyOf, so a caller who later changes its own list does not alter
     * this message.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.bcu.RegKey#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val regkeys: List<RegKey> = immutableCopyOf("regkeys", regkeys)

    /**
     * Tags 2, 3 and 5 hold repeated strings. An empty list writes nothing and decodes back to an
     * empty list, so empty and absent cannot be told apart.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val processes: List<String> = immutableCopyOf("processes", processes)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val services: List<String> = immutableCopyOf("services", services)

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val uninstall: List<String> = immutableCopyOf("uninstall", uninstall)

    /**
     * Optional proto2 scalar: null means the tag was absent and encodes to nothing. If the input
     * repeats tag 6, decode keeps the last value.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = name

    /**
     * Encoded as a varint, so 3 takes two bytes including its tag. A negative value is
     * sign-extended to ten varint bytes plus one tag byte.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val internal_id: Int? = internal_id

    /**
     * The lists are handed to the builder as they are, which does not expose them to change
     * because the constructor made them immutable. Builder setters replace whole lists rather than
     * editing them.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.regkeys = regkeys
        builder.processes = processes
        builder.services = services
        builder.uninstall = uninstall
        builder.name = name
        builder.internal_id = internal_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields before the declared fields, so two messages that differ only in
     * unrecognised tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Protectors) return false
        if (unknownFields != other.unknownFields) return false
        if (regkeys != other.regkeys) return false
        if (processes != other.processes) return false
        if (services != other.services) return false
        if (uninstall != other.uninstall) return false
        if (name != other.name) return false
        if (internal_id != other.internal_id) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base-class field, with 0 meaning not yet
     * computed. A message whose hash really is 0 is recomputed on every call and gets the same
     * result. It uses the same fields as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + regkeys.hashCode()
            result = result * 37 + processes.hashCode()
            result = result * 37 + services.hashCode()
            result = result * 37 + uninstall.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (internal_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Includes only list fields that are non-empty and scalars that are non-null, and string
     * fields go through sanitize. A message with only internal_id = 3 prints as
     * Protectors{internal_id=3}, and one with nothing set prints as Protectors{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (!regkeys.isEmpty()) result += """regkeys=$regkeys"""
        if (!processes.isEmpty()) result += """processes=${sanitize(processes)}"""
        if (!services.isEmpty()) result += """services=${sanitize(services)}"""
        if (!uninstall.isEmpty()) result += """uninstall=${sanitize(uninstall)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (internal_id != null) result += """internal_id=$internal_id"""
        return result.joinToString(prefix = "Protectors{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the primary constructor, so the given lists are copied into immutable lists
     * again. Omitted arguments keep this message's values, including its unknownFields.
     */
    fun copy(
        regkeys: List<RegKey> = this.regkeys,
        processes: List<String> = this.processes,
        services: List<String> = this.services,
        uninstall: List<String> = this.uninstall,
        name: String? = this.name,
        internal_id: Int? = this.internal_id,
        unknownFields: ByteString = this.unknownFields
    ) = Protectors(regkeys, processes, services, uninstall, name, internal_id, unknownFields)

    /**
     * Mutable builder whose public fields can be assigned directly. The list setters below
     * additionally reject lists that contain null elements.
     */
    class Builder : Message.Builder<Protectors, Builder>() {
        @JvmField
        var regkeys: List<RegKey> = listOf()

        @JvmField
        var processes: List<String> = listOf()

        @JvmField
        var services: List<String> = listOf()

        @JvmField
        var uninstall: List<String> = listOf()

        @JvmField
        var name: String? = null

        @JvmField
        var internal_id: Int? = null

        // Throws if any element is null. The list is stored without copying here; the copy is made
        // when build calls the constructor.
        fun regkeys(regkeys: List<RegKey>): Builder {
            checkElementsNotNull(regkeys)
            this.regkeys = regkeys
            return this
        }

        fun processes(processes: List<String>): Builder {
            checkElementsNotNull(processes)
            this.processes = processes
            return this
        }

        fun services(services: List<String>): Builder {
            checkElementsNotNull(services)
            this.services = services
            return this
        }

        fun uninstall(uninstall: List<String>): Builder {
            checkElementsNotNull(uninstall)
            this.uninstall = uninstall
            return this
        }

        // Passing null clears the field, so it is omitted when the built message is encoded.
        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun internal_id(internal_id: Int?): Builder {
            this.internal_id = internal_id
            return this
        }

        // buildUnknownFields gathers any unknown bytes added to this builder, for example those
        // carried over by newBuilder, into the new message.
        public override fun build(): Protectors {
            return Protectors(
                regkeys = regkeys,
                processes = processes,
                services = services,
                uninstall = uninstall,
                name = name,
                internal_id = internal_id,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Single adapter used for sizing, encoding, decoding and redaction. LENGTH_DELIMITED means
         * that when this message is nested inside another one, it is written as a length prefix
         * followed by these bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Protectors> = object : ProtoAdapter<Protectors>(
            FieldEncoding.LENGTH_DELIMITED, 
            Protectors::class, 
            "type.googleapis.com/com.avast.analytics.payload.bcu.Protectors", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds each field's tagged size to the raw unknown bytes and must match what encode
            // writes byte for byte. Example: name "ab" alone costs one tag byte, one length byte
            // and two data bytes, which is 4.
            override fun encodedSize(value: Protectors): Int {
                var size = value.unknownFields.size
                size += RegKey.ADAPTER.asRepeated().encodedSizeWithTag(1, value.regkeys)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.processes)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.services)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.uninstall)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.internal_id)
                return size
            }

            // Writes the fields in ascending tag order and appends the unknown bytes last. After a
            // decode and re-encode, any unrecognised fields therefore move to the end of the
            // output.
            override fun encode(writer: ProtoWriter, value: Protectors) {
                RegKey.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.regkeys)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.processes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.services)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.uninstall)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.internal_id)
                writer.writeBytes(value.unknownFields)
            }

            // Accepts tags in any order. Each list is created only on the first element of its
            // tag, and elements accumulate across interleaved occurrences: tags 2, 6, 2 give
            // processes two items.
            override fun decode(reader: ProtoReader): Protectors {
                var regkeys: MutableList<RegKey>? = null
                var processes: MutableList<String>? = null
                var services: MutableList<String>? = null
                var uninstall: MutableList<String>? = null
                var name: String? = null
                var internal_id: Int? = null
                // forEachTag reads the whole message and returns the bytes of every tag passed to
                // readUnknownField, such as an unexpected tag 4.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            if (regkeys == null) {
                                regkeys = mutableListOf()
                            }
                            // The list cannot be null here because it was just assigned above. The
                            // local var is captured by the lambda, so Kotlin will not smart-cast
                            // it.
                            regkeys!!.add(RegKey.ADAPTER.decode(reader))
                        }
                        2 -> {
                            if (processes == null) {
                                processes = mutableListOf()
                            }
                            processes!!.add(ProtoAdapter.STRING.decode(reader))
                        }
                        3 -> {
                            if (services == null) {
                                services = mutableListOf()
                            }
                            services!!.add(ProtoAdapter.STRING.decode(reader))
                        }
                        5 -> {
                            if (uninstall == null) {
                                uninstall = mutableListOf()
                            }
                            uninstall!!.add(ProtoAdapter.STRING.decode(reader))
                        }
                        6 -> name = ProtoAdapter.STRING.decode(reader)
                        7 -> internal_id = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Lists that never appeared fall back to empty lists, which matches the
                // constructor defaults.
                return Protectors(
                    regkeys = regkeys ?: listOf(),
                    processes = processes ?: listOf(),
                    services = services ?: listOf(),
                    uninstall = uninstall ?: listOf(),
                    name = name,
                    internal_id = internal_id,
                    unknownFields = unknownFields
                )
            }

            // Replaces each RegKey with its redacted form from RegKey.ADAPTER and drops
            // unknownFields. The string lists, name and internal_id are returned unchanged.
            override fun redact(value: Protectors): Protectors = value.copy(
                regkeys = value.regkeys.redactElements(RegKey.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version constant for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
