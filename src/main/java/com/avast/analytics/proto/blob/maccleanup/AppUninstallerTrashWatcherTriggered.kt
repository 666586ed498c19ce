/*
 * Holds one analytics event made of a product info, a session id, an application record and an
 * ignored flag, and turns it into protocol buffer bytes and back through the companion ADAPTER.
 * Instances are immutable, so changes go through copy or newBuilder, and Builder.build makes a
 * fresh instance. Decoding gathers fields tag by tag and keeps unread tags as unknownFields, which
 * encode writes back after the known fields. Nested ProductInfo and Application values are sized,
 * encoded, decoded and redacted by their own adapters.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means the field was absent on the wire; tags
 * 1 to 4 in the annotations must match the numbers the adapter below uses.
 */
class AppUninstallerTrashWatcherTriggered(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.maccleanup.Application#ADAPTER"
    )
    @JvmField
    val application: Application? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignored: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppUninstallerTrashWatcherTriggered, AppUninstallerTrashWatcherTriggered.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies each field and the unknown bytes into a new Builder, so building it unchanged gives
     * an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.application = application
        builder.ignored = ignored
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUninstallerTrashWatcherTriggered) return false
        // Unknown bytes are compared first, so two events with the same known fields but different
        // unread tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (application != other.application) return false
        if (ignored != other.ignored) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, and 0 means not yet computed, so a message
        // whose hash really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field hash, or 0 for null, so the order of
            // the fields changes the result.
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (application?.hashCode() ?: 0)
            result = result * 37 + (ignored?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        // Only the string field passes through sanitize, which escapes it so its text can't blur
        // with the commas and braces here; null fields are left out, so an event with no fields
        // prints only the prefix and postfix.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (application != null) result += """application=$application"""
        if (ignored != null) result += """ignored=$ignored"""
        return result.joinToString(prefix = "AppUninstallerTrashWatcherTriggered{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so naming one field replaces only that field,
     * and unknownFields carry over unless passed.
     */
    fun copy(
        product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        application: Application? = this.application,
        ignored: Boolean? = this.ignored,
        unknownFields: ByteString = this.unknownFields
    ): AppUninstallerTrashWatcherTriggered = AppUninstallerTrashWatcherTriggered(
        product_info, session_id, application, ignored, unknownFields
    )

    /**
     * Mutable counterpart for assembling an event step by step; each setter returns the builder
     * itself so calls can be chained.
     */
    class Builder : Message.Builder<AppUninstallerTrashWatcherTriggered, Builder>() {
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var application: Application? = null

        @JvmField
        var ignored: Boolean? = null

        fun product_info(product_info: ProductInfo?) = apply { this.product_info = product_info }

        fun session_id(session_id: String?) = apply { this.session_id = session_id }

        fun application(application: Application?) = apply { this.application = application }

        fun ignored(ignored: Boolean?) = apply { this.ignored = ignored }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // newBuilder copies in.
        override fun build(): AppUninstallerTrashWatcherTriggered = AppUninstallerTrashWatcherTriggered(
            product_info = product_info,
            session_id = session_id,
            application = application,
            ignored = ignored,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppUninstallerTrashWatcherTriggered> = object : ProtoAdapter<AppUninstallerTrashWatcherTriggered>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppUninstallerTrashWatcherTriggered::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.AppUninstallerTrashWatcherTriggered", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly the bytes encode writes: a present field adds its tag key plus
            // payload, a null field adds nothing, and the unknown bytes are added whole; for
            // example, session_id "ab" alone costs 1 key byte, 1 length byte and 2 data bytes,
            // which gives 4.
            override fun encodedSize(value: AppUninstallerTrashWatcherTriggered): Int {
                var size = value.unknownFields.size
                size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += Application.ADAPTER.encodedSizeWithTag(3, value.application)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ignored)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AppUninstallerTrashWatcherTriggered) {
                ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                Application.ADAPTER.encodeWithTag(writer, 3, value.application)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ignored)
                // Unknown bytes go after the known fields, so a decode followed by an encode keeps
                // them but can move them to the end.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppUninstallerTrashWatcherTriggered {
                var product_info: ProductInfo? = null
                var session_id: String? = null
                var application: Application? = null
                var ignored: Boolean? = null
                // forEachTag reads tags until the message ends and returns the unknown fields
                // collected by readUnknownField; a tag seen twice overwrites the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> application = Application.ADAPTER.decode(reader)
                        4 -> ignored = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppUninstallerTrashWatcherTriggered(
                    product_info = product_info,
                    session_id = session_id,
                    application = application,
                    ignored = ignored,
                    unknownFields = unknownFields
                )
            }

            // Redaction is handed to the nested adapters and the unknown bytes are dropped, while
            // session_id and ignored are kept unchanged.
            override fun redact(value: AppUninstallerTrashWatcherTriggered): AppUninstallerTrashWatcherTriggered = value.copy(
                product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                application = value.application?.let(Application.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
