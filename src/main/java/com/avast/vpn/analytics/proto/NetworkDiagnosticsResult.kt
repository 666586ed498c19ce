/*
 * Holds one network diagnostics result as an immutable proto2 message and converts it to and from
 * the protobuf wire format with Wire. The constructor and copy build instances directly, while the
 * nested Builder collects values field by field until build is called. The companion ADAPTER
 * handles encoding, size counting, decoding and redaction for tags 1 to 5. Unknown tags, and enum
 * numbers that the two enum adapters reject, are kept as unknown fields so they survive a decode
 * and re-encode.
 */
package com.avast.vpn.analytics.proto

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

class NetworkDiagnosticsResult(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.vpn.analytics.proto.DiagnosticsTrigger#ADAPTER"
    )
    @JvmField
    val diagnostics_trigger: DiagnosticsTrigger? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.vpn.analytics.proto.BitmaskEncoding#ADAPTER"
    )
    @JvmField
    val bitmask_encoding: BitmaskEncoding? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val bitmask_version: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val encoded_bitmask: String? = null,
    test: List<NetworkDiagnosticsTest> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkDiagnosticsResult, NetworkDiagnosticsResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copied into a read-only list at construction, so later changes to the caller's list do not
     * alter the message; an empty list means no tests.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.vpn.analytics.proto.NetworkDiagnosticsTest#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val test: List<NetworkDiagnosticsTest> = immutableCopyOf("test", test)

    /**
     * Copies every field, including the preserved unknown bytes, so build() on the result
     * recreates an equal message; the test list is shared here and copied again only at build.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.diagnostics_trigger = diagnostics_trigger
        builder.bitmask_encoding = bitmask_encoding
        builder.bitmask_version = bitmask_version
        builder.encoded_bitmask = encoded_bitmask
        builder.test = test
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkDiagnosticsResult) return false
        // Unknown fields take part in equality, so two results with the same five fields but
        // different preserved unknown bytes are not equal.
        return unknownFields == other.unknownFields
                && diagnostics_trigger == other.diagnostics_trigger
                && bitmask_encoding == other.bitmask_encoding
                && bitmask_version == other.bitmask_version
                && encoded_bitmask == other.encoded_bitmask
                && test == other.test
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null fields adding 0, so the order of fields affects the result.
            result = result * 37 + (diagnostics_trigger?.hashCode() ?: 0)
            result = result * 37 + (bitmask_encoding?.hashCode() ?: 0)
            result = result * 37 + (bitmask_version?.hashCode() ?: 0)
            result = result * 37 + (encoded_bitmask?.hashCode() ?: 0)
            result = result * 37 + test.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields appear; with every field null and no tests, the result is
        // NetworkDiagnosticsResult{}.
        if (diagnostics_trigger != null) result += """diagnostics_trigger=$diagnostics_trigger"""
        if (bitmask_encoding != null) result += """bitmask_encoding=$bitmask_encoding"""
        if (bitmask_version != null) result += """bitmask_version=${sanitize(bitmask_version)}"""
        if (encoded_bitmask != null) result += """encoded_bitmask=${sanitize(encoded_bitmask)}"""
        if (test.isNotEmpty()) result += """test=$test"""
        return result.joinToString(prefix = "NetworkDiagnosticsResult{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are not passed default to this message's values; the new instance copies test
     * again through the constructor.
     */
    fun copy(
        diagnostics_trigger: DiagnosticsTrigger? = this.diagnostics_trigger,
        bitmask_encoding: BitmaskEncoding? = this.bitmask_encoding,
        bitmask_version: String? = this.bitmask_version,
        encoded_bitmask: String? = this.encoded_bitmask,
        test: List<NetworkDiagnosticsTest> = this.test,
        unknownFields: ByteString = this.unknownFields
    ): NetworkDiagnosticsResult = NetworkDiagnosticsResult(diagnostics_trigger, bitmask_encoding,
            bitmask_version, encoded_bitmask, test, unknownFields)

    /**
     * Mutable collector whose setters return the builder for chaining; fields left unset stay
     * null, or an empty list, in the built message.
     */
    class Builder : Message.Builder<NetworkDiagnosticsResult, Builder>() {
        @JvmField
        var diagnostics_trigger: DiagnosticsTrigger? = null

        @JvmField
        var bitmask_encoding: BitmaskEncoding? = null

        @JvmField
        var bitmask_version: String? = null

        @JvmField
        var encoded_bitmask: String? = null

        @JvmField
        var test: List<NetworkDiagnosticsTest> = emptyList()

        fun diagnostics_trigger(diagnostics_trigger: DiagnosticsTrigger?): Builder {
            this.diagnostics_trigger = diagnostics_trigger
            return this
        }

        fun bitmask_encoding(bitmask_encoding: BitmaskEncoding?): Builder {
            this.bitmask_encoding = bitmask_encoding
            return this
        }

        fun bitmask_version(bitmask_version: String?): Builder {
            this.bitmask_version = bitmask_version
            return this
        }

        fun encoded_bitmask(encoded_bitmask: String?): Builder {
            this.encoded_bitmask = encoded_bitmask
            return this
        }

        fun test(test: List<NetworkDiagnosticsTest>): Builder {
            // Throws on a null element; assigning the test field directly skips this check.
            checkElementsNotNull(test)
            this.test = test
            return this
        }

        // Unknown fields come from buildUnknownFields, which holds whatever newBuilder or
        // addUnknownFields supplied.
        override fun build(): NetworkDiagnosticsResult = NetworkDiagnosticsResult(
            diagnostics_trigger = diagnostics_trigger,
            bitmask_encoding = bitmask_encoding,
            bitmask_version = bitmask_version,
            encoded_bitmask = encoded_bitmask,
            test = test,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Length-delimited proto2 adapter registered under the given type URL; it is the codec
         * handed to the Message base class in the constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkDiagnosticsResult> = object : ProtoAdapter<NetworkDiagnosticsResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetworkDiagnosticsResult::class, 
            "type.googleapis.com/com.avast.vpn.analytics.NetworkDiagnosticsResult", 
            Syntax.PROTO_2, 
            null
        ) {
            // Counts each field together with its tag key; null fields and an empty test list add
            // 0, while a bitmask_version of "abc" adds 5 bytes: one key byte, one length byte and
            // three characters.
            override fun encodedSize(value: NetworkDiagnosticsResult) = value.unknownFields.size +
                    DiagnosticsTrigger.ADAPTER.encodedSizeWithTag(1, value.diagnostics_trigger) +
                    BitmaskEncoding.ADAPTER.encodedSizeWithTag(2, value.bitmask_encoding) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.bitmask_version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.encoded_bitmask) +
                    NetworkDiagnosticsTest.ADAPTER.asRepeated().encodedSizeWithTag(5, value.test)

            // Writes fields in tag order 1 to 5 and appends the unknown bytes last; the bytes
            // written must match the encodedSize count, because length prefixes depend on it.
            override fun encode(writer: ProtoWriter, value: NetworkDiagnosticsResult) {
                DiagnosticsTrigger.ADAPTER.encodeWithTag(writer, 1, value.diagnostics_trigger)
                BitmaskEncoding.ADAPTER.encodeWithTag(writer, 2, value.bitmask_encoding)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bitmask_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encoded_bitmask)
                NetworkDiagnosticsTest.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.test)
                writer.writeBytes(value.unknownFields)
            }

            // Keeps both enums and both strings as they are, redacts each test element with its
            // own adapter and drops all unknown bytes.
            override fun redact(value: NetworkDiagnosticsResult): NetworkDiagnosticsResult = value.copy(
                test = value.test.redactElements(NetworkDiagnosticsTest.ADAPTER),
                unknownFields = ByteString.EMPTY
            )

            // Reads tags until the end of the message; a repeated scalar tag keeps its last value,
            // and every tag-5 element is appended in arrival order.
            override fun decode(reader: ProtoReader): NetworkDiagnosticsResult {
                var diagnostics_trigger: DiagnosticsTrigger? = null
                var bitmask_encoding: BitmaskEncoding? = null
                var bitmask_version: String? = null
                var encoded_bitmask: String? = null
                val test = mutableListOf<NetworkDiagnosticsTest>()
                // The token marks this message's bounds for nextTag and for collecting unknown
                // fields at the end.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // An enum number not defined in DiagnosticsTrigger makes decode throw; the
                        // field then stays null, and the raw number is kept as a varint unknown
                        // field under tag 1 so that re-encoding preserves it.
                        1 ->  try {
                            diagnostics_trigger = DiagnosticsTrigger.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling as tag 1, keeping a rejected number under tag 2.
                        2 ->  try {
                            bitmask_encoding = BitmaskEncoding.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> bitmask_version = ProtoAdapter.STRING.decode(reader)
                        4 -> encoded_bitmask = ProtoAdapter.STRING.decode(reader)
                        5 -> test.add(NetworkDiagnosticsTest.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags not matched above were stored by readUnknownField;
                // endMessageAndGetUnknownFields returns those bytes, together with any rejected
                // enum numbers, for the token from beginMessage.
                return NetworkDiagnosticsResult(
                    diagnostics_trigger = diagnostics_trigger,
                    bitmask_encoding = bitmask_encoding,
                    bitmask_version = bitmask_version,
                    encoded_bitmask = encoded_bitmask,
                    test = test,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
        }

        /**
         * Version stamp for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
