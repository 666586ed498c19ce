/*
 * Holds one email event as an immutable protobuf message in proto2 syntax with nine optional
 * string fields, numbered tags 1 through 9, and converts it to and from the wire format. The
 * nested Builder gathers field values, and build() turns them into an instance. newBuilder() and
 * copy() go the other way, starting from an existing instance. The companion ADAPTER does all
 * encoding, size calculation and decoding. Tags it does not recognise are kept as raw
 * unknownFields bytes, so they are compared, hashed and written back out unchanged.
 */
package com.avast.analytics.ep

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
 * Every field is nullable and defaults to null, and null means the field is absent on the wire.
 * The tag in each WireField annotation must match the tag used for that field in ADAPTER, or
 * encoding and decoding will disagree.
 */
class SfmcEmailEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event_type: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val batch_date: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event_date_time: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val email_address_uss_hash: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_name: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val template_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val container_id: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val account_uuid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SfmcEmailEvent, SfmcEmailEvent.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so build() on an unchanged
    // builder gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.batch_date = batch_date
        builder.event_date_time = event_date_time
        builder.brand = brand
        builder.email_address_uss_hash = email_address_uss_hash
        builder.campaign_name = campaign_name
        builder.template_name = template_name
        builder.container_id = container_id
        builder.account_uuid = account_uuid
        // Without this line, a build()/newBuilder() round trip would silently drop tags this class
        // does not know.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares field by field with Kotlin ==, so two null fields count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SfmcEmailEvent) return false
        // Unknown bytes are part of equality: two messages with identical known fields but
        // different unknown tags are not equal.
        return unknownFields == other.unknownFields
                && event_type == other.event_type
                && batch_date == other.batch_date
                && event_date_time == other.event_date_time
                && brand == other.brand
                && email_address_uss_hash == other.email_address_uss_hash
                && campaign_name == other.campaign_name
                && template_name == other.template_name
                && container_id == other.container_id
                && account_uuid == other.account_uuid
    }

    // Folds the fields in declaration order, each step computing r*37 + fieldHash with 0 for null,
    // and starts from the unknown-bytes hash.
    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means not yet computed. If the real hash comes out as 0, it is recomputed on
        // every call, which gives the same answer, only more slowly.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (batch_date?.hashCode() ?: 0)
            result = result * 37 + (event_date_time?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (email_address_uss_hash?.hashCode() ?: 0)
            result = result * 37 + (campaign_name?.hashCode() ?: 0)
            result = result * 37 + (template_name?.hashCode() ?: 0)
            result = result * 37 + (container_id?.hashCode() ?: 0)
            result = result * 37 + (account_uuid?.hashCode() ?: 0)
            // Caching the hash is sound only because every field is a val and can never change
            // after construction.
            hashCode = result
        }
        return result
    }

    // Null fields are left out entirely. For example, with only event_type and brand set, the text
    // has the form SfmcEmailEvent{event_type=..., brand=...}, and unknown bytes never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=${sanitize(event_type)}"""
        if (batch_date != null) result += """batch_date=${sanitize(batch_date)}"""
        if (event_date_time != null) result += """event_date_time=${sanitize(event_date_time)}"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (email_address_uss_hash != null) result += """email_address_uss_hash=${sanitize(email_address_uss_hash)}"""
        if (campaign_name != null) result += """campaign_name=${sanitize(campaign_name)}"""
        if (template_name != null) result += """template_name=${sanitize(template_name)}"""
        if (container_id != null) result += """container_id=${sanitize(container_id)}"""
        if (account_uuid != null) result += """account_uuid=${sanitize(account_uuid)}"""
        return result.joinToString(prefix = "SfmcEmailEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's current value, so copy(brand = null) clears only
    // brand and keeps the unknown bytes.
    fun copy(
        event_type: String? = this.event_type,
        batch_date: String? = this.batch_date,
        event_date_time: String? = this.event_date_time,
        brand: String? = this.brand,
        email_address_uss_hash: String? = this.email_address_uss_hash,
        campaign_name: String? = this.campaign_name,
        template_name: String? = this.template_name,
        container_id: String? = this.container_id,
        account_uuid: String? = this.account_uuid,
        unknownFields: ByteString = this.unknownFields,
    ): SfmcEmailEvent = SfmcEmailEvent(event_type, batch_date, event_date_time, brand,
            email_address_uss_hash, campaign_name, template_name, container_id, account_uuid,
            unknownFields)

    // A mutable, chainable accumulator. It holds no reference to any message, so changing it after
    // build() does not affect messages already built.
    class Builder : Message.Builder<SfmcEmailEvent, Builder>() {
        @JvmField
        var event_type: String? = null

        @JvmField
        var batch_date: String? = null

        @JvmField
        var event_date_time: String? = null

        @JvmField
        var brand: String? = null

        @JvmField
        var email_address_uss_hash: String? = null

        @JvmField
        var campaign_name: String? = null

        @JvmField
        var template_name: String? = null

        @JvmField
        var container_id: String? = null

        @JvmField
        var account_uuid: String? = null

        // Each setter assigns its field and returns the same builder, so calls can chain. Passing
        // null clears the field.
        fun event_type(event_type: String?): Builder {
            this.event_type = event_type
            return this
        }

        fun batch_date(batch_date: String?): Builder {
            this.batch_date = batch_date
            return this
        }

        fun event_date_time(event_date_time: String?): Builder {
            this.event_date_time = event_date_time
            return this
        }

        fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }

        fun email_address_uss_hash(email_address_uss_hash: String?): Builder {
            this.email_address_uss_hash = email_address_uss_hash
            return this
        }

        fun campaign_name(campaign_name: String?): Builder {
            this.campaign_name = campaign_name
            return this
        }

        fun template_name(template_name: String?): Builder {
            this.template_name = template_name
            return this
        }

        fun container_id(container_id: String?): Builder {
            this.container_id = container_id
            return this
        }

        fun account_uuid(account_uuid: String?): Builder {
            this.account_uuid = account_uuid
            return this
        }

        // Picks up whatever unknown bytes were added through addUnknownFields, for example by
        // newBuilder().
        override fun build(): SfmcEmailEvent = SfmcEmailEvent(
                event_type = event_type,
                batch_date = batch_date,
                event_date_time = event_date_time,
                brand = brand,
                email_address_uss_hash = email_address_uss_hash,
                campaign_name = campaign_name,
                template_name = template_name,
                container_id = container_id,
                account_uuid = account_uuid,
                unknownFields = buildUnknownFields()
                )
    }

    companion object {
        /**
         * A single shared adapter carrying the type URL and proto2 syntax. The LENGTH_DELIMITED
         * encoding is how this message is framed when it is nested inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SfmcEmailEvent> = object : ProtoAdapter<SfmcEmailEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                SfmcEmailEvent::class,
                "type.googleapis.com/com.avast.analytics.ep.SfmcEmailEvent",
                Syntax.PROTO_2
                ) {
            // Must agree byte for byte with encode(). A null field adds 0. A set field adds its
            // tag key, a length prefix and the UTF-8 bytes, so event_type = "abc" adds 1 + 1 + 3 =
            // 5.
            override fun encodedSize(value: SfmcEmailEvent): Int {
                // Starts from the raw unknown bytes because encode() appends them verbatim after
                // the known fields.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.batch_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_date_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.email_address_uss_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.campaign_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.template_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.account_uuid)
                return size
            }

            // Writes known fields in ascending tag order and skips null fields.
            override fun encode(writer: ProtoWriter, value: SfmcEmailEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.batch_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_date_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_address_uss_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.campaign_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.template_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.account_uuid)
                // Unknown tags are written last, so on a decode and re-encode round trip they move
                // after all known fields, whatever their original position.
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a field missing from the input stays null rather than
            // becoming an empty string.
            override fun decode(reader: ProtoReader): SfmcEmailEvent {
                var event_type: String? = null
                var batch_date: String? = null
                var event_date_time: String? = null
                var brand: String? = null
                var email_address_uss_hash: String? = null
                var campaign_name: String? = null
                var template_name: String? = null
                var container_id: String? = null
                var account_uuid: String? = null
                // forEachTag runs the block once per field in the input and returns the bytes
                // gathered by readUnknownField. If a tag appears more than once, the later
                // assignment overwrites the earlier one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_type = ProtoAdapter.STRING.decode(reader)
                        2 -> batch_date = ProtoAdapter.STRING.decode(reader)
                        3 -> event_date_time = ProtoAdapter.STRING.decode(reader)
                        4 -> brand = ProtoAdapter.STRING.decode(reader)
                        5 -> email_address_uss_hash = ProtoAdapter.STRING.decode(reader)
                        6 -> campaign_name = ProtoAdapter.STRING.decode(reader)
                        7 -> template_name = ProtoAdapter.STRING.decode(reader)
                        8 -> container_id = ProtoAdapter.STRING.decode(reader)
                        9 -> account_uuid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message directly, without a Builder, passing the collected unknown
                // bytes through unchanged.
                return SfmcEmailEvent(
                    event_type = event_type,
                    batch_date = batch_date,
                    event_date_time = event_date_time,
                    brand = brand,
                    email_address_uss_hash = email_address_uss_hash,
                    campaign_name = campaign_name,
                    template_name = template_name,
                    container_id = container_id,
                    account_uuid = account_uuid,
                    unknownFields = unknownFields
                )
            }

            // Keeps all nine string fields exactly as they are and discards only the unknown
            // bytes.
            override fun redact(value: SfmcEmailEvent): SfmcEmailEvent = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        /**
         * A fixed serialization version for this class, so it stays the same however the class
         * body changes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
