/*
 * Defines the protobuf message type CacheElement as an immutable value class, together with a
 * mutable Builder and a ProtoAdapter that turns it to and from the binary wire format. Data is
 * decoded field by field into local variables and then passed to the constructor, while encoding
 * walks the same fields in tag order. Builder and copy both rebuild through the constructor, so
 * instances never change after creation. Tags the adapter does not know are kept as raw bytes in
 * unknownFields, which take part in equality and hashing and are written back on encode.
 */
package com.avast.analytics.proto.blob.campaignstracking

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
 * Every field is nullable and defaults to null, which stands for "not present on the wire". Tags 1
 * to 12 in the annotations must stay in step with the adapter's encode, decode and encodedSize,
 * which repeat the numbers by hand.
 */
class CacheElement(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val state: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val start_time: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val end_time: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val connectivity: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ipm_product_id: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ipm_os_regional_settings: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ipm_program_language_iso_code: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ipm_element_id: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER"
    )
    @JvmField
    val campaign: CampaignElement? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val messaging_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CacheElement, CacheElement.Builder>(ADAPTER, unknownFields) {
    // Seeds a fresh Builder with every current value, so changing the builder and calling build()
    // yields a new message while this one stays as it is.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.state = state
        builder.error = error
        builder.start_time = start_time
        builder.end_time = end_time
        builder.connectivity = connectivity
        builder.ipm_product_id = ipm_product_id
        builder.ipm_os_regional_settings = ipm_os_regional_settings
        builder.ipm_program_language_iso_code = ipm_program_language_iso_code
        builder.ipm_element_id = ipm_element_id
        builder.campaign = campaign
        builder.messaging_id = messaging_id
        // Without this step the raw bytes of unrecognised tags would be lost on a
        // newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields before any declared field, so two messages that agree on all twelve
    // fields but carry different unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CacheElement) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (state != other.state) return false
        if (error != other.error) return false
        if (start_time != other.start_time) return false
        if (end_time != other.end_time) return false
        if (connectivity != other.connectivity) return false
        if (ipm_product_id != other.ipm_product_id) return false
        if (ipm_os_regional_settings != other.ipm_os_regional_settings) return false
        if (ipm_program_language_iso_code != other.ipm_program_language_iso_code) return false
        if (ipm_element_id != other.ipm_element_id) return false
        if (campaign != other.campaign) return false
        if (messaging_id != other.messaging_id) return false
        return true
    }

    // Caches the result in the inherited hashCode field, which is safe because instances are
    // immutable; a result that happens to be 0 is indistinguishable from "not yet computed" and is
    // therefore recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // If only state is true (Boolean hash 1231) and unknownFields hashes to u, then after
            // url and state the value is u*37*37 + 1231, and later nulls keep multiplying it by
            // 37.
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (start_time?.hashCode() ?: 0)
            result = result * 37 + (end_time?.hashCode() ?: 0)
            result = result * 37 + (connectivity?.hashCode() ?: 0)
            result = result * 37 + (ipm_product_id?.hashCode() ?: 0)
            result = result * 37 + (ipm_os_regional_settings?.hashCode() ?: 0)
            result = result * 37 + (ipm_program_language_iso_code?.hashCode() ?: 0)
            result = result * 37 + (ipm_element_id?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (messaging_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order. For example, url "a" and state false give
    // CacheElement{url=a, state=false}, and a message with no fields set gives CacheElement{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through Wire's sanitize helper rather than being inserted raw; Boolean
        // and Long values are printed as they are.
        if (url != null) result += """url=${sanitize(url)}"""
        if (state != null) result += """state=$state"""
        if (error != null) result += """error=${sanitize(error)}"""
        if (start_time != null) result += """start_time=$start_time"""
        if (end_time != null) result += """end_time=$end_time"""
        if (connectivity != null) result += """connectivity=${sanitize(connectivity)}"""
        if (ipm_product_id != null) result += """ipm_product_id=$ipm_product_id"""
        if (ipm_os_regional_settings != null)
            result += """ipm_os_regional_settings=${sanitize(ipm_os_regional_settings)}"""
        if (ipm_program_language_iso_code != null)
            result += """ipm_program_language_iso_code=${sanitize(ipm_program_language_iso_code)}"""
        if (ipm_element_id != null) result += """ipm_element_id=$ipm_element_id"""
        // The nested message is rendered through its own toString, and unknownFields are never
        // printed.
        if (campaign != null) result += """campaign=$campaign"""
        if (messaging_id != null) result += """messaging_id=${sanitize(messaging_id)}"""
        return result.joinToString(prefix = "CacheElement{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so naming a single argument changes only that
    // field. The campaign reference and unknownFields bytes are passed through unchanged, not
    // rebuilt.
    fun copy(
        url: String? = this.url,
        state: Boolean? = this.state,
        error: String? = this.error,
        start_time: Long? = this.start_time,
        end_time: Long? = this.end_time,
        connectivity: String? = this.connectivity,
        ipm_product_id: Long? = this.ipm_product_id,
        ipm_os_regional_settings: String? = this.ipm_os_regional_settings,
        ipm_program_language_iso_code: String? = this.ipm_program_language_iso_code,
        ipm_element_id: Long? = this.ipm_element_id,
        campaign: CampaignElement? = this.campaign,
        messaging_id: String? = this.messaging_id,
        unknownFields: ByteString = this.unknownFields
    ) =
        CacheElement(
            url, state, error, start_time, end_time, connectivity, ipm_product_id,
            ipm_os_regional_settings, ipm_program_language_iso_code, ipm_element_id, campaign, messaging_id,
            unknownFields
        )

    // Mutable counterpart of the message. The @JvmField properties can be assigned directly from
    // Java, and the fluent setters below do the same for chained calls.
    class Builder : Message.Builder<CacheElement, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var state: Boolean? = null

        @JvmField
        var error: String? = null

        @JvmField
        var start_time: Long? = null

        @JvmField
        var end_time: Long? = null

        @JvmField
        var connectivity: String? = null

        @JvmField
        var ipm_product_id: Long? = null

        @JvmField
        var ipm_os_regional_settings: String? = null

        @JvmField
        var ipm_program_language_iso_code: String? = null

        @JvmField
        var ipm_element_id: Long? = null

        @JvmField
        var campaign: CampaignElement? = null

        @JvmField
        var messaging_id: String? = null

        // Each setter assigns its field and returns this builder through apply; passing null
        // clears the field.
        fun url(url: String?) = apply { this.url = url }

        fun state(state: Boolean?) = apply { this.state = state }

        fun error(error: String?) = apply { this.error = error }

        fun start_time(start_time: Long?) = apply { this.start_time = start_time }

        fun end_time(end_time: Long?) = apply { this.end_time = end_time }

        fun connectivity(connectivity: String?) = apply { this.connectivity = connectivity }

        fun ipm_product_id(ipm_product_id: Long?) = apply { this.ipm_product_id = ipm_product_id }

        fun ipm_os_regional_settings(ipm_os_regional_settings: String?) =
            apply { this.ipm_os_regional_settings = ipm_os_regional_settings }

        fun ipm_program_language_iso_code(ipm_program_language_iso_code: String?) =
            apply { this.ipm_program_language_iso_code = ipm_program_language_iso_code }

        fun ipm_element_id(ipm_element_id: Long?) = apply { this.ipm_element_id = ipm_element_id }

        fun campaign(campaign: CampaignElement?) = apply { this.campaign = campaign }

        fun messaging_id(messaging_id: String?) = apply { this.messaging_id = messaging_id }

        // Creates a new message from the builder's current values each time it is called, together
        // with any unknown bytes gathered by addUnknownFields.
        override fun build() =
            CacheElement(
                url,
                state,
                error,
                start_time,
                end_time,
                connectivity,
                ipm_product_id,
                ipm_os_regional_settings,
                ipm_program_language_iso_code,
                ipm_element_id,
                campaign,
                messaging_id,
                buildUnknownFields()
            )
    }

    companion object {
        /**
         * Singleton codec for this type. Messages are length-delimited when embedded, and the type
         * URL string identifies the type when it is packed by name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CacheElement> = object : ProtoAdapter<CacheElement>(
            FieldEncoding.LENGTH_DELIMITED,
            CacheElement::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.CacheElement",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the size of each tagged field plus the raw unknown bytes. With Wire, a null
            // field contributes 0, so only present fields are counted. This sum must equal what
            // encode writes, so a field added to one must be added to the other.
            override fun encodedSize(value: CacheElement) =
                value.unknownFields.size +
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(2, value.state) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.error) +
                        ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time) +
                        ProtoAdapter.INT64.encodedSizeWithTag(5, value.end_time) +
                        ProtoAdapter.STRING.encodedSizeWithTag(6, value.connectivity) +
                        ProtoAdapter.INT64.encodedSizeWithTag(7, value.ipm_product_id) +
                        ProtoAdapter.STRING.encodedSizeWithTag(8, value.ipm_os_regional_settings) +
                        ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipm_program_language_iso_code) +
                        ProtoAdapter.INT64.encodedSizeWithTag(10, value.ipm_element_id) +
                        CampaignElement.ADAPTER.encodedSizeWithTag(11, value.campaign) +
                        ProtoAdapter.STRING.encodedSizeWithTag(12, value.messaging_id)

            // Writes known fields in ascending tag order, skipping any that are null.
            override fun encode(writer: ProtoWriter, value: CacheElement) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.state)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.end_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.connectivity)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ipm_product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ipm_os_regional_settings)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipm_program_language_iso_code)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ipm_element_id)
                CampaignElement.ADAPTER.encodeWithTag(writer, 11, value.campaign)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.messaging_id)
                // Unknown bytes are appended after all known fields, so re-encoding a decoded
                // message moves any unrecognised tags to the end, while the byte content stays the
                // same.
                writer.writeBytes(value.unknownFields)
            }

            // Decoding starts from all-null locals, so a tag absent from the input leaves its
            // field null rather than giving it a proto default.
            override fun decode(reader: ProtoReader): CacheElement {
                var url: String? = null
                var state: Boolean? = null
                var error: String? = null
                var start_time: Long? = null
                var end_time: Long? = null
                var connectivity: String? = null
                var ipm_product_id: Long? = null
                var ipm_os_regional_settings: String? = null
                var ipm_program_language_iso_code: String? = null
                var ipm_element_id: Long? = null
                var campaign: CampaignElement? = null
                var messaging_id: String? = null
                // forEachTag calls the lambda once per tag in the order read, and it returns the
                // bytes collected by readUnknownField for tags that did not match.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag that appears more than once is simply assigned again, so the last
                        // occurrence wins.
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> state = ProtoAdapter.BOOL.decode(reader)
                        3 -> error = ProtoAdapter.STRING.decode(reader)
                        4 -> start_time = ProtoAdapter.INT64.decode(reader)
                        5 -> end_time = ProtoAdapter.INT64.decode(reader)
                        6 -> connectivity = ProtoAdapter.STRING.decode(reader)
                        7 -> ipm_product_id = ProtoAdapter.INT64.decode(reader)
                        8 -> ipm_os_regional_settings = ProtoAdapter.STRING.decode(reader)
                        9 -> ipm_program_language_iso_code = ProtoAdapter.STRING.decode(reader)
                        10 -> ipm_element_id = ProtoAdapter.INT64.decode(reader)
                        // The nested message is decoded through CampaignElement's own adapter. A
                        // repeated tag 11 replaces the earlier value rather than merging with it.
                        11 -> campaign = CampaignElement.ADAPTER.decode(reader)
                        12 -> messaging_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are positional and must keep the constructor's order; two String or
                // two Long fields swapped here would still compile.
                return CacheElement(
                    url, state, error, start_time, end_time, connectivity, ipm_product_id,
                    ipm_os_regional_settings, ipm_program_language_iso_code,
                    ipm_element_id, campaign, messaging_id, unknownFields
                )
            }

            // Returns a copy with unknownFields dropped and the nested campaign redacted by its
            // own adapter. Every other field is copied unchanged, because none of them is treated
            // specially here.
            override fun redact(value: CacheElement) = value.copy(
                campaign = value.campaign?.let(CampaignElement.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version identifier for this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
