/*
 * Defines an immutable protobuf message of six optional string fields with tags 1 to 6, plus a
 * builder and the binary adapter. Values enter through the constructor, the Builder or
 * ADAPTER.decode. Leaving goes through ADAPTER.encode, with encodedSize giving the same byte
 * count. Tags the decoder does not know are kept as raw bytes in unknownFields, which are written
 * after the known fields on encode. They also take part in equality and hashing. The hash is
 * computed once and cached in the base class's hashCode slot. newBuilder and copy both start from
 * the current values, so changing one field leaves the rest intact.
 */
package com.avast.analytics.proto.blob.avg_billing

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * @property sku SKU code
 * @property origin The origin where the billing was triggered
 * @property billing_screen_template_name The billing screen template used when showing the billing
 * @property iab_vs_web_playstore Playstore vs web store
 * @property group_id Group id
 * @property duration billing duration
 */
class AvgAndroidBilling(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sku: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val billing_screen_template_name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val iab_vs_web_playstore: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val group_id: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val duration: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AvgAndroidBilling, AvgAndroidBilling.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries every field and the retained unknown bytes over, so calling build() on the untouched
     * builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sku = sku
        builder.origin = origin
        builder.billing_screen_template_name = billing_screen_template_name
        builder.iab_vs_web_playstore = iab_vs_web_playstore
        builder.group_id = group_id
        builder.duration = duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvgAndroidBilling) return false
        // Retained unknown bytes count toward equality, so two messages with identical known
        // fields but different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sku != other.sku) return false
        if (origin != other.origin) return false
        if (billing_screen_template_name != other.billing_screen_template_name) return false
        if (iab_vs_web_playstore != other.iab_vs_web_playstore) return false
        if (group_id != other.group_id) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        // The base-class slot caches the hash, with 0 meaning not yet computed. A message whose
        // computed hash happens to be 0 is recomputed on every call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding, so field position matters. A null counts
            // as 0 but still shifts the total, which is why sku="a" alone and duration="a" alone
            // hash differently.
            result = result * 37 + (sku?.hashCode() ?: 0)
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (billing_screen_template_name?.hashCode() ?: 0)
            result = result * 37 + (iab_vs_web_playstore?.hashCode() ?: 0)
            result = result * 37 + (group_id?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear. With every field null the result is AvgAndroidBilling{}, and
     * unknownFields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sku != null) result += """sku=${sanitize(sku)}"""
        if (origin != null) result += """origin=${sanitize(origin)}"""
        if (billing_screen_template_name != null) result += """billing_screen_template_name=${sanitize(billing_screen_template_name)}"""
        if (iab_vs_web_playstore != null) result += """iab_vs_web_playstore=${sanitize(iab_vs_web_playstore)}"""
        if (group_id != null) result += """group_id=${sanitize(group_id)}"""
        if (duration != null) result += """duration=${sanitize(duration)}"""
        return result.joinToString(prefix = "AvgAndroidBilling{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so naming one argument replaces just that
     * field; redact uses this to drop only unknownFields.
     */
    fun copy(
        sku: String? = this.sku,
        origin: String? = this.origin,
        billing_screen_template_name: String? = this.billing_screen_template_name,
        iab_vs_web_playstore: String? = this.iab_vs_web_playstore,
        group_id: String? = this.group_id,
        duration: String? = this.duration,
        unknownFields: ByteString = this.unknownFields
    ): AvgAndroidBilling = AvgAndroidBilling(sku, origin, billing_screen_template_name, iab_vs_web_playstore, group_id,
            duration, unknownFields)

    /**
     * Mutable counterpart of the message. Its fields are public JVM fields, so Java callers can
     * assign them directly or use the chaining setters below.
     */
    class Builder : Message.Builder<AvgAndroidBilling, Builder>() {
        @JvmField
        var sku: String? = null

        @JvmField
        var origin: String? = null

        @JvmField
        var billing_screen_template_name: String? = null

        @JvmField
        var iab_vs_web_playstore: String? = null

        @JvmField
        var group_id: String? = null

        @JvmField
        var duration: String? = null

        /**
         * SKU code
         */
        fun sku(sku: String?): Builder {
            this.sku = sku
            return this
        }

        /**
         * The origin where the billing was triggered
         */
        fun origin(origin: String?): Builder {
            this.origin = origin
            return this
        }

        /**
         * The billing screen template used when showing the billing
         */
        fun billing_screen_template_name(billing_screen_template_name: String?): Builder {
            this.billing_screen_template_name = billing_screen_template_name
            return this
        }

        /**
         * Playstore vs web store
         */
        fun iab_vs_web_playstore(iab_vs_web_playstore: String?): Builder {
            this.iab_vs_web_playstore = iab_vs_web_playstore
            return this
        }

        /**
         * Group id
         */
        fun group_id(group_id: String?): Builder {
            this.group_id = group_id
            return this
        }

        /**
         * billing duration
         */
        fun duration(duration: String?): Builder {
            this.duration = duration
            return this
        }

        // buildUnknownFields() returns the bytes previously added through addUnknownFields, as
        // newBuilder does, so round-tripping keeps unknown tags.
        override fun build(): AvgAndroidBilling = AvgAndroidBilling(sku, origin, billing_screen_template_name,
                iab_vs_web_playstore, group_id, duration, buildUnknownFields())
    }

    companion object {
        /**
         * The single codec for this type, passed to the Message base constructor. It is declared
         * length-delimited because an embedded message is written as a length prefix plus its
         * bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AvgAndroidBilling> = object : ProtoAdapter<AvgAndroidBilling>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvgAndroidBilling::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.avg_billing.AvgAndroidBilling", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the number of bytes encode writes, since writers size the length
            // prefix from it. A null field contributes 0 because the string adapter skips null
            // values.
            override fun encodedSize(value: AvgAndroidBilling): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sku)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.origin)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.billing_screen_template_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.iab_vs_web_playstore)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.duration)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AvgAndroidBilling) {
                // Fields are written in ascending tag order, and each null one is omitted entirely
                // rather than written as an empty string.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sku)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.origin)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.billing_screen_template_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iab_vs_web_playstore)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.duration)
                // Unknown bytes are appended verbatim after the known fields, so a reader of a
                // newer schema still finds them.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AvgAndroidBilling {
                var sku: String? = null
                var origin: String? = null
                var billing_screen_template_name: String? = null
                var iab_vs_web_playstore: String? = null
                var group_id: String? = null
                var duration: String? = null
                // forEachTag reads tags until the end of this message and returns the bytes
                // gathered by readUnknownField. If a tag repeats, the later value overwrites the
                // earlier one. Empty input yields all nulls and empty unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sku = ProtoAdapter.STRING.decode(reader)
                        2 -> origin = ProtoAdapter.STRING.decode(reader)
                        3 -> billing_screen_template_name = ProtoAdapter.STRING.decode(reader)
                        4 -> iab_vs_web_playstore = ProtoAdapter.STRING.decode(reader)
                        5 -> group_id = ProtoAdapter.STRING.decode(reader)
                        6 -> duration = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input stay null rather than becoming empty strings, so
                // presence survives a decode and re-encode.
                return AvgAndroidBilling(
                    sku = sku,
                    origin = origin,
                    billing_screen_template_name = billing_screen_template_name,
                    iab_vs_web_playstore = iab_vs_web_playstore,
                    group_id = group_id,
                    duration = duration,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only the retained unknown bytes are dropped;
            // all six strings pass through unchanged.
            override fun redact(value: AvgAndroidBilling): AvgAndroidBilling = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
