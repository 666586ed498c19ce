/*
 * Carries three optional text values as a proto2 message and converts them to and from the
 * protobuf binary format through the Wire library. Instances are immutable. Builder gives a
 * mutable way to assemble one, and newBuilder turns an instance back into a Builder. ADAPTER
 * measures, writes and reads fields under tags 1 to 3. Any tag it does not recognise is kept as
 * raw unknownFields bytes. Those bytes are written back out on encode, take part in equality and
 * hashing, and are dropped only by redact.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AlphaClientInfo(
        @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val package_name: String? = null,
        @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val bundle_id: String? = null,
        @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val sdk_version: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<AlphaClientInfo, AlphaClientInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Every value, unknown bytes included, is copied into the builder, so calling build() on it
     * unchanged gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.bundle_id = bundle_id
        builder.sdk_version = sdk_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AlphaClientInfo) return false
        // Unknown bytes count toward equality, so two messages with the same three strings but
        // different unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && package_name == other.package_name
                && bundle_id == other.bundle_id
                && sdk_version == other.sdk_version
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the next
        // field's hash, with null adding 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (bundle_id?.hashCode() ?: 0)
            result = result * 37 + (sdk_version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a message with only package_name set prints as a
        // single entry inside the braces; values go through sanitize before printing.
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (bundle_id != null) result += """bundle_id=${sanitize(bundle_id)}"""
        if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
        return result.joinToString(prefix = "AlphaClientInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; this is how redact clears only the
     * unknown bytes.
     */
    fun copy(
            package_name: String? = this.package_name,
            bundle_id: String? = this.bundle_id,
            sdk_version: String? = this.sdk_version,
            unknownFields: ByteString = this.unknownFields
    ): AlphaClientInfo = AlphaClientInfo(package_name, bundle_id, sdk_version, unknownFields)

    class Builder : Message.Builder<AlphaClientInfo, Builder>() {
        @kotlin.jvm.JvmField
        var package_name: String? = null

        @kotlin.jvm.JvmField
        var bundle_id: String? = null

        @kotlin.jvm.JvmField
        var sdk_version: String? = null

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun bundle_id(bundle_id: String?): Builder {
            this.bundle_id = bundle_id
            return this
        }

        fun sdk_version(sdk_version: String?): Builder {
            this.sdk_version = sdk_version
            return this
        }

        // buildUnknownFields gathers whatever unknown bytes were added to the builder, such as
        // those copied in by newBuilder.
        override fun build(): AlphaClientInfo {
            return AlphaClientInfo(
                    package_name = package_name,
                    bundle_id = bundle_id,
                    sdk_version = sdk_version,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<AlphaClientInfo> = object : ProtoAdapter<AlphaClientInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                AlphaClientInfo::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AlphaClientInfo",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: AlphaClientInfo): Int {
                // The size has to match exactly what encode writes: a null field adds nothing, and
                // unknown bytes are counted at their raw length because they are written out
                // verbatim.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bundle_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sdk_version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AlphaClientInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bundle_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sdk_version)
                // Unknown bytes go after the known fields, so a decode-then-encode round trip
                // keeps tags this class does not model.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AlphaClientInfo {
                var package_name: String? = null
                var bundle_id: String? = null
                var sdk_version: String? = null
                // forEachTag reads tags until the message ends and returns the bytes collected by
                // readUnknownField for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the later assignment overwrites the
                        // earlier one, so the last value read wins.
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> bundle_id = ProtoAdapter.STRING.decode(reader)
                        3 -> sdk_version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AlphaClientInfo(
                        package_name = package_name,
                        bundle_id = bundle_id,
                        sdk_version = sdk_version,
                        unknownFields = unknownFields
                )
            }

            // None of the three fields is redacted; only the unknown bytes are removed, because
            // their content cannot be inspected.
            override fun redact(value: AlphaClientInfo): AlphaClientInfo = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
