/*
 * Represents one app's battery record as a proto2 message in the Wire library. It holds an
 * optional string name, two optional int32 counters and any unrecognized bytes kept as
 * unknownFields. The companion ADAPTER serializes and parses it, and the Builder assembles
 * instances field by field. copy and newBuilder carry every field, including unknownFields, so
 * unknown data survives a decode, edit and re-encode round trip. Absent fields stay null and are
 * not written to the wire.
 */
package com.avast.analytics.proto.blob.batterysaver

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
 * Every parameter defaults to null or empty, so an instance built with no arguments has an
 * encodedSize of zero.
 */
class BatterySaverApp(
        package_name: String? = null,
        consumed: Int? = null,
        life_added: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BatterySaverApp, BatterySaverApp.Builder>(ADAPTER, unknownFields) {

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = package_name

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val consumed: Int? = consumed

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val life_added: Int? = life_added

    /**
     * Copies all three fields and the unknown bytes into a fresh Builder, so build() on an
     * unchanged builder yields an object equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.consumed = consumed
        builder.life_added = life_added
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two messages with the same known fields but different
     * unrecognized data are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatterySaverApp) return false
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (consumed != other.consumed) return false
        if (life_added != other.life_added) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where zero means not yet computed; a
     * message whose hash happens to be 0 is therefore recomputed on every call. Null fields
     * contribute 0, and each step multiplies by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (consumed?.hashCode() ?: 0)
            result = result * 37 + (life_added?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an empty message prints as BatterySaverApp{}. Unknown bytes
     * are never printed, and the name goes through sanitize while the integers print as they are.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (consumed != null) result += """consumed=$consumed"""
        if (life_added != null) result += """life_added=$life_added"""
        return result.joinToString(prefix = "BatterySaverApp{", separator = ", ", postfix = "}")
    }

    fun copy(
            package_name: String? = this.package_name,
            consumed: Int? = this.consumed,
            life_added: Int? = this.life_added,
            unknownFields: ByteString = this.unknownFields
    ) = BatterySaverApp(package_name, consumed, life_added, unknownFields)

    /**
     * The setter methods return the builder for chaining; the public fields may also be assigned
     * directly.
     */
    class Builder : Message.Builder<BatterySaverApp, Builder>() {
        @JvmField
        var package_name: String? = null
        @JvmField
        var consumed: Int? = null
        @JvmField
        var life_added: Int? = null

        fun package_name(package_name: String?) = apply { this.package_name = package_name }
        fun consumed(consumed: Int?) = apply { this.consumed = consumed }
        fun life_added(life_added: Int?) = apply { this.life_added = life_added }
        // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): BatterySaverApp = BatterySaverApp(
                package_name = package_name,
                consumed = consumed,
                life_added = life_added,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatterySaverApp> = object : ProtoAdapter<BatterySaverApp>(
                FieldEncoding.LENGTH_DELIMITED,
                BatterySaverApp::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.batterysaver.BatterySaverApp",
                Syntax.PROTO_2,
                null
        ) {
            // Null fields add nothing. For example, package_name "abc" costs 1 key byte, 1 length
            // byte and 3 data bytes, 5 in all. consumed 5 costs 2 bytes, while a negative int32
            // such as -1 takes a 10-byte varint plus its key, 11 bytes.
            override fun encodedSize(value: BatterySaverApp): Int {
                var size = 0
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.consumed)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.life_added)
                size += value.unknownFields.size
                return size
            }

            // Writes the fields in tag order, then appends the raw unknown bytes unchanged.
            // encodedSize must count every byte written here.
            override fun encode(writer: ProtoWriter, value: BatterySaverApp) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.consumed)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.life_added)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag read overwrites its local, so if a tag repeats in the input the last value
            // wins. Other tags are kept by readUnknownField and returned by forEachTag as the
            // unknownFields bytes.
            override fun decode(reader: ProtoReader): BatterySaverApp {
                var package_name: String? = null
                var consumed: Int? = null
                var life_added: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> consumed = ProtoAdapter.INT32.decode(reader)
                        3 -> life_added = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatterySaverApp(
                        package_name = package_name,
                        consumed = consumed,
                        life_added = life_added,
                        unknownFields = unknownFields
                )
            }

            // Keeps all three known fields, since none is marked redacted, and drops only the
            // unknown bytes.
            override fun redact(value: BatterySaverApp): BatterySaverApp = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
