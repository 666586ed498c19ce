/*
 * Holds an optional nested PreferencesProduct under tag 2 and an optional 64-bit previous
 * evaluation time under tag 3 as an immutable proto2 message. The companion ADAPTER turns it into
 * protobuf bytes and back, and it delegates the nested config to PreferencesProduct.ADAPTER in
 * sizing, encoding, decoding and redacting. Tags the decoder does not know are kept as unknown
 * bytes and written again after the known fields. The constructor, copy and Builder.build create
 * instances, and newBuilder seeds a Builder from an existing message so it can be changed without
 * touching the original.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Data used for preferences evaluation
 */
class Preferences(
    config: PreferencesProduct? = null,
    previous_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Preferences, Preferences.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.PreferencesProduct#ADAPTER",
    )
    /**
     * Null when tag 2 was absent; equality and hashing then treat it as an empty slot rather than
     * as a default PreferencesProduct.
     */
    @JvmField
    val config: PreferencesProduct? = config

    /**
     * Time of the previous preferences evaluation
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val previous_time: Long? = previous_time

    /**
     * The nested config object is shared, not rebuilt, so the builder and this message refer to
     * the same PreferencesProduct.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.config = config
        builder.previous_time = previous_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Preferences) return false
        if (unknownFields != other.unknownFields) return false
        if (config != other.config) return false
        if (previous_time != other.previous_time) return false
        return true
    }

    /**
     * The hash is cached in the base class, and 0 means not yet computed. config contributes its
     * own hashCode, so two configs with equal content give the same result here. With
     * unknown-field hash u, no config and time 5, the result is (u*37 + 0)*37 + Long hash of 5.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + (previous_time?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * The nested config is printed through its own toString. Null fields and unknown bytes are
     * left out, so an empty message prints Preferences{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (config != null) result += """config=$config"""
        if (previous_time != null) result += """previous_time=$previous_time"""
        return result.joinToString(prefix = "Preferences{", separator = ", ", postfix = "}")
    }

    fun copy(
        config: PreferencesProduct? = this.config,
        previous_time: Long? = this.previous_time,
        unknownFields: ByteString = this.unknownFields,
    ) = Preferences(config, previous_time, unknownFields)

    class Builder : Message.Builder<Preferences, Builder>() {
        @JvmField
        public var config: PreferencesProduct? = null

        @JvmField
        public var previous_time: Long? = null

        fun config(config: PreferencesProduct?): Builder {
            this.config = config
            return this
        }

        /**
         * Time of the previous preferences evaluation
         */
        fun previous_time(previous_time: Long?): Builder {
            this.previous_time = previous_time
            return this
        }

        public override fun build(): Preferences = Preferences(config, previous_time, buildUnknownFields())
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Preferences> = object : ProtoAdapter<Preferences>(
            FieldEncoding.LENGTH_DELIMITED, 
            Preferences::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Preferences", 
            Syntax.PROTO_2, 
            null
        ) {
            // A present config costs a one-byte tag, a varint length and its own size: a config
            // that encodes to 5 bytes adds 1 + 1 + 5 = 7. A time of 1000 adds 3 bytes, one for the
            // tag and two for the varint.
            override fun encodedSize(value: Preferences): Int {
                var size = value.unknownFields.size
                size += PreferencesProduct.ADAPTER.encodedSizeWithTag(2, value.config)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.previous_time)
                return size
            }

            // The nested config is written length-delimited before the time, and the unknown bytes
            // always come last.
            override fun encode(writer: ProtoWriter, value: Preferences) {
                PreferencesProduct.ADAPTER.encodeWithTag(writer, 2, value.config)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.previous_time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Preferences {
                var config: PreferencesProduct? = null
                var previous_time: Long? = null
                // A second tag 2 replaces the first config rather than merging into it, and a
                // repeated tag 3 keeps the last time. Unknown tags are collected into the returned
                // bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        2 -> config = PreferencesProduct.ADAPTER.decode(reader)
                        3 -> previous_time = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Preferences(
                    config = config,
                    previous_time = previous_time,
                    unknownFields = unknownFields
                )
            }

            // The nested config is passed through PreferencesProduct's own redact, so whatever
            // that adapter removes is removed here too. previous_time is kept as is, and the
            // unknown bytes are dropped.
            override fun redact(value: Preferences): Preferences = value.copy(
                config = value.config?.let(PreferencesProduct.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
