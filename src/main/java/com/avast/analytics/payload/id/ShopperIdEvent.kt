/*
 * Holds one protocol-buffer message made of an event type, a shopper id, a uuid and a site id
 * type, and converts it to and from the proto2 wire format through Wire. Decoding goes through
 * ADAPTER.decode, which reads tags into local variables and then builds an immutable instance;
 * encoding writes the four fields in tag order and then the preserved unknown bytes. The Builder
 * and copy both carry unknownFields along, so bytes the decoder did not map survive a round trip.
 * encodedSize and encode describe the same bytes and must be changed together.
 */
package com.avast.analytics.payload.id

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
 * Every field is optional and defaults to null; unknownFields holds raw bytes for tags the decoder
 * did not map, including enum numbers outside the known constants.
 */
class ShopperIdEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.id.ShopperIdEventType#ADAPTER"
    )
    @JvmField
    val event_type: ShopperIdEventType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val shopper_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val uuid: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.id.SiteIdType#ADAPTER"
    )
    @JvmField
    val site_id_type: SiteIdType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ShopperIdEvent, ShopperIdEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown bytes as well, so building an untouched builder gives a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.shopper_id = shopper_id
        builder.uuid = uuid
        builder.site_id_type = site_id_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShopperIdEvent) return false
        // Two events with the same four fields but different preserved unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        return event_type == other.event_type
                && shopper_id == other.shopper_id
                && uuid == other.uuid
                && site_id_type == other.site_id_type
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed; a result that happens to be 0 is recomputed on every call. Null fields hash as
        // 0 through Kotlin's nullable hashCode.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_type.hashCode()
            result = result * 37 + shopper_id.hashCode()
            result = result * 37 + uuid.hashCode()
            result = result * 37 + site_id_type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an event with only event_type set prints as
        // ShopperIdEvent{event_type=CONNECTION_CREATED}, and one with nothing set prints as
        // ShopperIdEvent{}.
        if (event_type != null) result += """event_type=$event_type"""
        if (shopper_id != null) result += """shopper_id=${sanitize(shopper_id)}"""
        if (uuid != null) result += """uuid=${sanitize(uuid)}"""
        if (site_id_type != null) result += """site_id_type=$site_id_type"""
        return result.joinToString(prefix = "ShopperIdEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
        event_type: ShopperIdEventType? = this.event_type,
        shopper_id: String? = this.shopper_id,
        uuid: String? = this.uuid,
        site_id_type: SiteIdType? = this.site_id_type,
        unknownFields: ByteString = this.unknownFields
    ): ShopperIdEvent = ShopperIdEvent(event_type, shopper_id, uuid, site_id_type, unknownFields)

    class Builder : Message.Builder<ShopperIdEvent, Builder>() {
        @JvmField
        var event_type: ShopperIdEventType? = null

        @JvmField
        var shopper_id: String? = null

        @JvmField
        var uuid: String? = null

        @JvmField
        var site_id_type: SiteIdType? = null

        fun event_type(event_type: ShopperIdEventType?): Builder {
            this.event_type = event_type
            return this
        }

        fun shopper_id(shopper_id: String?): Builder {
            this.shopper_id = shopper_id
            return this
        }

        fun uuid(uuid: String?): Builder {
            this.uuid = uuid
            return this
        }

        fun site_id_type(site_id_type: SiteIdType?): Builder {
            this.site_id_type = site_id_type
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        public override fun build(): ShopperIdEvent = ShopperIdEvent(
            event_type = event_type,
            shopper_id = shopper_id,
            uuid = uuid,
            site_id_type = site_id_type,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ShopperIdEvent> = object : ProtoAdapter<ShopperIdEvent>(
          FieldEncoding.LENGTH_DELIMITED,
          ShopperIdEvent::class,
          "type.googleapis.com/com.avast.analytics.payload.id.ShopperIdEvent",
          Syntax.PROTO_2,
          null
        ) {
            override fun encodedSize(value: ShopperIdEvent): Int {
                // Each encodedSizeWithTag call adds 0 for a null field, so only present fields and
                // the unknown bytes count.
                var size = value.unknownFields.size
                size += ShopperIdEventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.shopper_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
                size += SiteIdType.ADAPTER.encodedSizeWithTag(4, value.site_id_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ShopperIdEvent) {
                ShopperIdEventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shopper_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
                SiteIdType.ADAPTER.encodeWithTag(writer, 4, value.site_id_type)
                // Unknown bytes are appended after the known fields, so after a round trip they
                // always trail tags 1 to 4.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ShopperIdEvent {
                var event_type: ShopperIdEventType? = null
                var shopper_id: String? = null
                var uuid: String? = null
                var site_id_type: SiteIdType? = null
                // forEachTag calls the block once per tag until the message ends and returns the
                // unknown fields collected along the way; a tag that repeats overwrites the
                // earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            event_type = ShopperIdEventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // unknown enum values are kept as unknown varint fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> shopper_id = ProtoAdapter.STRING.decode(reader)
                        3 -> uuid = ProtoAdapter.STRING.decode(reader)
                        // As with tag 1, a number SiteIdType.fromValue does not know, say 7,
                        // throws here; 7 is then kept as an unknown varint under tag 4 and
                        // site_id_type stays null.
                        4 -> try {
                            site_id_type = SiteIdType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShopperIdEvent(
                    event_type = event_type,
                    shopper_id = shopper_id,
                    uuid = uuid,
                    site_id_type = site_id_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all four known fields are kept as they are.
            override fun redact(value: ShopperIdEvent): ShopperIdEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
