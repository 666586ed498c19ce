/*
 * Holds ten optional fields as an immutable proto2 message, nine strings and one unsigned 32-bit
 * integer, and converts it to and from the protobuf wire format. Instances come from the
 * constructor, copy, Builder.build or ADAPTER.decode, and newBuilder carries every field plus the
 * unknown-field bytes back into a mutable Builder. ADAPTER is the only codec: encodedSize and
 * encode both walk tags 1 to 10 in the same order and account for unknown bytes, while decode
 * fills one local per tag and passes them to the constructor. Equality and hashing cover the ten
 * fields plus unknownFields, and toString prints only the non-null declared fields.
 */
package com.avast.analytics.v4.proto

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

/**
 * A null field means the tag is absent on the wire. unknownFields keeps the raw bytes of tags this
 * class does not declare, so they survive a decode followed by an encode.
 */
class RegKey_Values(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val data_folder: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val product_version: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val program_folder: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val setup_folder: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val setup_license_activation_code: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val setup_license_legacy_license_id: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val setup_license_wallet_key: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32") @JvmField public val setup_version: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val state_sig: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField public val version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RegKey_Values, RegKey_Values.Builder>(ADAPTER, unknownFields) {
    // Copies all ten fields and the unknown bytes, so calling build() on the result without
    // changes yields an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.data_folder = data_folder
        builder.product_version = product_version
        builder.program_folder = program_folder
        builder.setup_folder = setup_folder
        builder.setup_license_activation_code = setup_license_activation_code
        builder.setup_license_legacy_license_id = setup_license_legacy_license_id
        builder.setup_license_wallet_key = setup_license_wallet_key
        builder.setup_version = setup_version
        builder.state_sig = state_sig
        builder.version = version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // The unknown bytes are compared first, so two instances with identical declared fields but
    // different unknown tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegKey_Values) return false
        if (unknownFields != other.unknownFields) return false
        if (data_folder != other.data_folder) return false
        if (product_version != other.product_version) return false
        if (program_folder != other.program_folder) return false
        if (setup_folder != other.setup_folder) return false
        if (setup_license_activation_code != other.setup_license_activation_code) return false
        if (setup_license_legacy_license_id != other.setup_license_legacy_license_id) return false
        if (setup_license_wallet_key != other.setup_license_wallet_key) return false
        if (setup_version != other.setup_version) return false
        if (state_sig != other.state_sig) return false
        if (version != other.version) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is therefore recomputed on every call, which is harmless.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (data_folder?.hashCode() ?: 0)
            result = result * 37 + (product_version?.hashCode() ?: 0)
            result = result * 37 + (program_folder?.hashCode() ?: 0)
            result = result * 37 + (setup_folder?.hashCode() ?: 0)
            result = result * 37 + (setup_license_activation_code?.hashCode() ?: 0)
            result = result * 37 + (setup_license_legacy_license_id?.hashCode() ?: 0)
            result = result * 37 + (setup_license_wallet_key?.hashCode() ?: 0)
            result = result * 37 + (setup_version?.hashCode() ?: 0)
            result = result * 37 + (state_sig?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields are left out entirely, so an instance with nothing set prints as
    // RegKey_Values{}. String values go through sanitize before they are joined.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (data_folder != null) result += """data_folder=${sanitize(data_folder)}"""
        if (product_version != null) result += """product_version=${sanitize(product_version)}"""
        if (program_folder != null) result += """program_folder=${sanitize(program_folder)}"""
        if (setup_folder != null) result += """setup_folder=${sanitize(setup_folder)}"""
        if (setup_license_activation_code != null)
            result += """setup_license_activation_code=${sanitize(setup_license_activation_code)}"""
        if (setup_license_legacy_license_id != null)
            result += """setup_license_legacy_license_id=${sanitize(setup_license_legacy_license_id)}"""
        if (setup_license_wallet_key != null)
            result += """setup_license_wallet_key=${sanitize(setup_license_wallet_key)}"""
        // The integer is printed as is, so a uint32 above Int.MAX_VALUE shows as a negative
        // number.
        if (setup_version != null) result += """setup_version=$setup_version"""
        if (state_sig != null) result += """state_sig=${sanitize(state_sig)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        return result.joinToString(prefix = "RegKey_Values{", separator = ", ", postfix = "}")
    }

    // Any argument not given keeps the current value, including unknownFields. The positional
    // order in the constructor call must match the declared order, because every string parameter
    // has the same type and a swap would still compile.
    fun copy(
        data_folder: String? = this.data_folder,
        product_version: String? = this.product_version,
        program_folder: String? = this.program_folder,
        setup_folder: String? = this.setup_folder,
        setup_license_activation_code: String? = this.setup_license_activation_code,
        setup_license_legacy_license_id: String? = this.setup_license_legacy_license_id,
        setup_license_wallet_key: String? = this.setup_license_wallet_key,
        setup_version: Int? = this.setup_version,
        state_sig: String? = this.state_sig,
        version: String? = this.version,
        unknownFields: ByteString = this.unknownFields
    ): RegKey_Values =
        RegKey_Values(data_folder, product_version, program_folder, setup_folder, setup_license_activation_code,
            setup_license_legacy_license_id, setup_license_wallet_key, setup_version, state_sig, version,
            unknownFields)

    // A mutable counterpart used for stepwise construction. Fields are public and annotated
    // @JvmField, so Java callers can assign them directly as well as through the chaining setters.
    class Builder : Message.Builder<RegKey_Values, Builder>() {
        @JvmField
        public var data_folder: String? = null

        @JvmField
        public var product_version: String? = null

        @JvmField
        public var program_folder: String? = null

        @JvmField
        public var setup_folder: String? = null

        @JvmField
        public var setup_license_activation_code: String? = null

        @JvmField
        public var setup_license_legacy_license_id: String? = null

        @JvmField
        public var setup_license_wallet_key: String? = null

        // Holds the tag 8 value as a signed Int, although it is written as a uint32 varint.
        @JvmField
        public var setup_version: Int? = null

        @JvmField
        public var state_sig: String? = null

        @JvmField
        public var version: String? = null

        // Each setter stores its argument, with null clearing the field, and returns the same
        // Builder so calls can be chained.
        public fun data_folder(data_folder: String?): Builder {
            this.data_folder = data_folder
            return this
        }

        public fun product_version(product_version: String?): Builder {
            this.product_version = product_version
            return this
        }

        public fun program_folder(program_folder: String?): Builder {
            this.program_folder = program_folder
            return this
        }

        public fun setup_folder(setup_folder: String?): Builder {
            this.setup_folder = setup_folder
            return this
        }

        public fun setup_license_activation_code(setup_license_activation_code: String?): Builder {
            this.setup_license_activation_code = setup_license_activation_code
            return this
        }

        public fun setup_license_legacy_license_id(setup_license_legacy_license_id: String?): Builder {
            this.setup_license_legacy_license_id = setup_license_legacy_license_id
            return this
        }

        public fun setup_license_wallet_key(setup_license_wallet_key: String?): Builder {
            this.setup_license_wallet_key = setup_license_wallet_key
            return this
        }

        public fun setup_version(setup_version: Int?): Builder {
            this.setup_version = setup_version
            return this
        }

        public fun state_sig(state_sig: String?): Builder {
            this.state_sig = state_sig
            return this
        }

        public fun version(version: String?): Builder {
            this.version = version
            return this
        }

        // buildUnknownFields supplies any unknown bytes added through addUnknownFields, as
        // newBuilder does, and no field is required, so build never rejects a Builder whose fields
        // are all null.
        override fun build(): RegKey_Values =
            RegKey_Values(data_folder, product_version, program_folder, setup_folder, setup_license_activation_code,
                setup_license_legacy_license_id, setup_license_wallet_key, setup_version, state_sig, version,
                buildUnknownFields())
    }

    public companion object {
        /**
         * Message is serializable, and this fixed id keeps serialized instances compatible as long
         * as the class shape is unchanged.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited proto2 codec registered under the type URL shown. The last argument
         * gives no source file for the schema.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RegKey_Values> = object : ProtoAdapter<RegKey_Values>(
            FieldEncoding.LENGTH_DELIMITED,
            RegKey_Values::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.RegKey_Values",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds 0, because encodedSizeWithTag skips null values. For example,
            // data_folder "abc" adds 5 bytes: 1 for the key of tag 1, 1 for the length and 3 for
            // the text.
            override fun encodedSize(`value`: RegKey_Values): Int {
                // The total must equal the bytes encode writes, so any field added here must also
                // be added to encode in the same form.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.data_folder)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_folder)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.setup_folder)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.setup_license_activation_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.setup_license_legacy_license_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.setup_license_wallet_key)
                // Varint size of the unsigned value. For example, 300 takes 1 key byte plus 2
                // varint bytes, which is 3, while a negative Int, read as a large uint32, takes 5
                // varint bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.setup_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.state_sig)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.version)
                return size
            }

            // Fields are written in ascending tag order, and null ones are skipped.
            override fun encode(writer: ProtoWriter, `value`: RegKey_Values) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data_folder)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_folder)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.setup_folder)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.setup_license_activation_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.setup_license_legacy_license_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.setup_license_wallet_key)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.setup_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.state_sig)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.version)
                // Unknown tags go after all declared ones, so re-encoding a decoded message may
                // move them from their original position, but it keeps their bytes.
                writer.writeBytes(value.unknownFields)
            }

            // Fields missing from the input stay null. If a tag repeats, the later assignment
            // wins, so the last value in the stream is kept.
            override fun decode(reader: ProtoReader): RegKey_Values {
                var data_folder: String? = null
                var product_version: String? = null
                var program_folder: String? = null
                var setup_folder: String? = null
                var setup_license_activation_code: String? = null
                var setup_license_legacy_license_id: String? = null
                var setup_license_wallet_key: String? = null
                var setup_version: Int? = null
                var state_sig: String? = null
                var version: String? = null
                // forEachTag reads one tag per pass until the message ends, then returns the bytes
                // collected by readUnknownField for tags outside 1 to 10.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_folder = ProtoAdapter.STRING.decode(reader)
                        2 -> product_version = ProtoAdapter.STRING.decode(reader)
                        3 -> program_folder = ProtoAdapter.STRING.decode(reader)
                        4 -> setup_folder = ProtoAdapter.STRING.decode(reader)
                        5 -> setup_license_activation_code = ProtoAdapter.STRING.decode(reader)
                        6 -> setup_license_legacy_license_id = ProtoAdapter.STRING.decode(reader)
                        7 -> setup_license_wallet_key = ProtoAdapter.STRING.decode(reader)
                        // Returns the uint32 as an Int, so inputs above Int.MAX_VALUE arrive as
                        // negative numbers.
                        8 -> setup_version = ProtoAdapter.UINT32.decode(reader)
                        9 -> state_sig = ProtoAdapter.STRING.decode(reader)
                        10 -> version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The locals are passed positionally in the declared field order, which matches
                // tags 1 to 10.
                return RegKey_Values(data_folder, product_version, program_folder, setup_folder,
                    setup_license_activation_code, setup_license_legacy_license_id, setup_license_wallet_key,
                    setup_version, state_sig, version, unknownFields)
            }

            // Returns a copy in which all ten declared fields stay as they are and only the
            // unknown-field bytes are replaced with an empty ByteString.
            override fun redact(`value`: RegKey_Values): RegKey_Values = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
