/*
 * Defines a protocol-buffer (proto2) message with nineteen optional fields, plus the Wire adapter
 * that turns it into bytes and back. The class is immutable: newBuilder copies its values into a
 * mutable Builder, and build() or copy() produces a new instance. ADAPTER ties it to the wire
 * format. encodedSize and encode walk the fields in tag order 1 to 19 and append any unknown bytes
 * at the end. decode reads tags until the message ends and passes the values to the constructor.
 * Unknown fields are carried through builder, copy, equals and hashCode, but are left out of
 * toString and dropped by redact.
 */
package com.avast.analytics.payload.bcu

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
 * Immutable message whose constructor parameters map one-to-one to proto tags 1 to 19, with a null
 * value meaning the tag is absent on the wire. unknownFields holds the raw bytes of any tags not
 * listed here, so a message from a newer schema keeps them when it is re-encoded.
 */
class GlobalStat(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val product_language: String? = null,
    @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val os_language: String? = null,
    @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val os_type: String? = null,
    @field:WireField(4, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val location: String? = null,
    @field:WireField(5, adapter = "com.squareup.wire.ProtoAdapter#BYTES") @JvmField val guid: ByteString? = null,
    @field:WireField(6, adapter = "com.squareup.wire.ProtoAdapter#BOOL") @JvmField val standalone_version: Boolean? = null,
    @field:WireField(7, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val version: String? = null,
    @field:WireField(8, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val partner_id: String? = null,
    @field:WireField(9, adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val priority: Int? = null,
    @field:WireField(10, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val avast_midex: String? = null,
    @field:WireField(11, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val avast_guid: String? = null,
    @field:WireField(12, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val avast_pguid: String? = null,
    @field:WireField(13, adapter = "com.squareup.wire.ProtoAdapter#BOOL") @JvmField val silentmode_enabled: Boolean? = null,
    @field:WireField(14, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val avast_auid: String? = null,
    @field:WireField(15, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val avast_uuid: String? = null,
    @field:WireField(16, adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val avast_product_type: Int? = null,
    @field:WireField(17, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val default_browser: String? = null,
    @field:WireField(18, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val engine_version: String? = null,
    @field:WireField(19, adapter = "com.squareup.wire.ProtoAdapter#BOOL") @JvmField val forced_location: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GlobalStat, GlobalStat.Builder>(ADAPTER, unknownFields) {

    // Copies every field and the unknown bytes into a fresh Builder, so edits to the builder never
    // touch this instance; build() on it yields a separate, equal object until something is
    // changed.
    override fun newBuilder():Builder {
            val builder = GlobalStat.Builder()
            builder.product_language = this.product_language
            builder.os_language = this.os_language
            builder.os_type = this.os_type
            builder.location = this.location
            builder.guid = this.guid
            builder.standalone_version = this.standalone_version
            builder.version = this.version
            builder.partner_id = this.partner_id
            builder.priority = this.priority
            builder.avast_midex = this.avast_midex
            builder.avast_guid = this.avast_guid
            builder.avast_pguid = this.avast_pguid
            builder.silentmode_enabled = this.silentmode_enabled
            builder.avast_auid = this.avast_auid
            builder.avast_uuid = this.avast_uuid
            builder.avast_product_type = this.avast_product_type
            builder.default_browser = this.default_browser
            builder.engine_version = this.engine_version
            builder.forced_location = this.forced_location
            // Without this, a pass through the builder would silently drop tags this class does
            // not know, and build() would return a message that is no longer equal to this one.
            builder.addUnknownFields(this.unknownFields)
            return builder
        }

    // Two messages are equal only if all nineteen fields and the unknown bytes match. A message
    // carrying an extra unrecognised tag is therefore never equal to one decoded without it, even
    // when every known field agrees.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GlobalStat) return false
        // The unknown bytes are compared first, as a plain ByteString comparison, before any
        // field; a difference there ends the check straight away.
        if (unknownFields != other.unknownFields) return false
        if (product_language != other.product_language) return false
        if (os_language != other.os_language) return false
        if (os_type != other.os_type) return false
        if (location != other.location) return false
        if (guid != other.guid) return false
        if (standalone_version != other.standalone_version) return false
        if (version != other.version) return false
        if (partner_id != other.partner_id) return false
        if (priority != other.priority) return false
        if (avast_midex != other.avast_midex) return false
        if (avast_guid != other.avast_guid) return false
        if (avast_pguid != other.avast_pguid) return false
        if (silentmode_enabled != other.silentmode_enabled) return false
        if (avast_auid != other.avast_auid) return false
        if (avast_uuid != other.avast_uuid) return false
        if (avast_product_type != other.avast_product_type) return false
        if (default_browser != other.default_browser) return false
        if (engine_version != other.engine_version) return false
        if (forced_location != other.forced_location) return false
        return true
    }

    // Folds the unknown bytes and then each field in tag order, multiplying the running value by
    // 37 before adding the field's hash, with null counting as 0. For example, a running value of
    // 2 and a product_language hashing to 5 gives 2*37+5 = 79. Because of the multiplication,
    // moving the same value to a different field changes the result. A stored value of 0 is read
    // as not yet computed, so a message whose hash really is 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_language?.hashCode() ?: 0)
            result = result * 37 + (os_language?.hashCode() ?: 0)
            result = result * 37 + (os_type?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (standalone_version?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (partner_id?.hashCode() ?: 0)
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + (avast_midex?.hashCode() ?: 0)
            result = result * 37 + (avast_guid?.hashCode() ?: 0)
            result = result * 37 + (avast_pguid?.hashCode() ?: 0)
            result = result * 37 + (silentmode_enabled?.hashCode() ?: 0)
            result = result * 37 + (avast_auid?.hashCode() ?: 0)
            result = result * 37 + (avast_uuid?.hashCode() ?: 0)
            result = result * 37 + (avast_product_type?.hashCode() ?: 0)
            result = result * 37 + (default_browser?.hashCode() ?: 0)
            result = result * 37 + (engine_version?.hashCode() ?: 0)
            result = result * 37 + (forced_location?.hashCode() ?: 0)
            // The hash is cached in the base class; since every field is a val, the cached value
            // stays correct for the object's lifetime.
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. Strings go through Wire's sanitize helper, the
    // guid is printed through ByteString's own toString, and booleans and ints are printed raw.
    // For example, a message with only os_type "win" and priority 3 prints as
    // GlobalStat{os_type=win, priority=3}. Unknown fields never appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_language != null) result += """product_language=${sanitize(product_language)}"""
        if (os_language != null) result += """os_language=${sanitize(os_language)}"""
        if (os_type != null) result += """os_type=${sanitize(os_type)}"""
        if (location != null) result += """location=${sanitize(location)}"""
        if (guid != null) result += """guid=${guid}"""
        if (standalone_version != null) result += """standalone_version=$standalone_version"""
        if (version != null) result += """version=${sanitize(version)}"""
        if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
        if (priority != null) result += """priority=$priority"""
        if (avast_midex != null) result += """avast_midex=${sanitize(avast_midex)}"""
        if (avast_guid != null) result += """avast_guid=${sanitize(avast_guid)}"""
        if (avast_pguid != null) result += """avast_pguid=${sanitize(avast_pguid)}"""
        if (silentmode_enabled != null) result += """silentmode_enabled=$silentmode_enabled"""
        if (avast_auid != null) result += """avast_auid=${sanitize(avast_auid)}"""
        if (avast_uuid != null) result += """avast_uuid=${sanitize(avast_uuid)}"""
        if (avast_product_type != null) result += """avast_product_type=$avast_product_type"""
        if (default_browser != null) result += """default_browser=${sanitize(default_browser)}"""
        if (engine_version != null) result += """engine_version=${sanitize(engine_version)}"""
        if (forced_location != null) result += """forced_location=$forced_location"""
        return result.joinToString(prefix = "GlobalStat{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null explicitly clears a field, and passing ByteString.EMPTY for unknownFields drops the
    // unknown bytes, which is exactly what redact does.
    fun copy(
        product_language: String? = this.product_language,
        os_language: String? = this.os_language,
        os_type: String? = this.os_type,
        location: String? = this.location,
        guid: ByteString? = this.guid,
        standalone_version: Boolean? = this.standalone_version,
        version: String? = this.version,
        partner_id: String? = this.partner_id,
        priority: Int? = this.priority,
        avast_midex: String? = this.avast_midex,
        avast_guid: String? = this.avast_guid,
        avast_pguid: String? = this.avast_pguid,
        silentmode_enabled: Boolean? = this.silentmode_enabled,
        avast_auid: String? = this.avast_auid,
        avast_uuid: String? = this.avast_uuid,
        avast_product_type: Int? = this.avast_product_type,
        default_browser: String? = this.default_browser,
        engine_version: String? = this.engine_version,
        forced_location: Boolean? = this.forced_location,
        unknownFields: ByteString = this.unknownFields
    ) = GlobalStat(product_language, os_language, os_type, location, guid, standalone_version, version, partner_id, priority, avast_midex, avast_guid, avast_pguid, silentmode_enabled, avast_auid, avast_uuid, avast_product_type, default_browser, engine_version, forced_location, unknownFields)

    // Mutable holder used to assemble a message step by step. Its public fields and chainable
    // setters are read only when build() is called, so the same builder can be changed and built
    // again, each time giving a new independent message.
    class Builder : Message.Builder<GlobalStat, Builder>() {
        // All builder fields start as null, meaning absent; a field left unset stays absent in the
        // built message and is not written by the adapter.
        @JvmField var product_language: String? = null
        @JvmField var os_language: String? = null
        @JvmField var os_type: String? = null
        @JvmField var location: String? = null
        @JvmField var guid: ByteString? = null
        @JvmField var standalone_version: Boolean? = null
        @JvmField var version: String? = null
        @JvmField var partner_id: String? = null
        @JvmField var priority: Int? = null
        @JvmField var avast_midex: String? = null
        @JvmField var avast_guid: String? = null
        @JvmField var avast_pguid: String? = null
        @JvmField var silentmode_enabled: Boolean? = null
        @JvmField var avast_auid: String? = null
        @JvmField var avast_uuid: String? = null
        @JvmField var avast_product_type: Int? = null
        @JvmField var default_browser: String? = null
        @JvmField var engine_version: String? = null
        @JvmField var forced_location: Boolean? = null
        // Each setter assigns the value and returns this, allowing calls to be chained; passing
        // null clears a value set earlier.
        fun product_language(product_language: String?): Builder {
            this.product_language = product_language
            return this
        }
        fun os_language(os_language: String?): Builder {
            this.os_language = os_language
            return this
        }
        fun os_type(os_type: String?): Builder {
            this.os_type = os_type
            return this
        }
        fun location(location: String?): Builder {
            this.location = location
            return this
        }
        fun guid(guid: ByteString?): Builder {
            this.guid = guid
            return this
        }
        fun standalone_version(standalone_version: Boolean?): Builder {
            this.standalone_version = standalone_version
            return this
        }
        fun version(version: String?): Builder {
            this.version = version
            return this
        }
        fun partner_id(partner_id: String?): Builder {
            this.partner_id = partner_id
            return this
        }
        fun priority(priority: Int?): Builder {
            this.priority = priority
            return this
        }
        fun avast_midex(avast_midex: String?): Builder {
            this.avast_midex = avast_midex
            return this
        }
        fun avast_guid(avast_guid: String?): Builder {
            this.avast_guid = avast_guid
            return this
        }
        fun avast_pguid(avast_pguid: String?): Builder {
            this.avast_pguid = avast_pguid
            return this
        }
        fun silentmode_enabled(silentmode_enabled: Boolean?): Builder {
            this.silentmode_enabled = silentmode_enabled
            return this
        }
        fun avast_auid(avast_auid: String?): Builder {
            this.avast_auid = avast_auid
            return this
        }
        fun avast_uuid(avast_uuid: String?): Builder {
            this.avast_uuid = avast_uuid
            return this
        }
        fun avast_product_type(avast_product_type: Int?): Builder {
            this.avast_product_type = avast_product_type
            return this
        }
        fun default_browser(default_browser: String?): Builder {
            this.default_browser = default_browser
            return this
        }
        fun engine_version(engine_version: String?): Builder {
            this.engine_version = engine_version
            return this
        }
        fun forced_location(forced_location: Boolean?): Builder {
            this.forced_location = forced_location
            return this
        }
        // buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown tags
        // copied in by newBuilder survive into the new message.
        override fun build() = GlobalStat(product_language, os_language, os_type, location, guid, standalone_version, version, partner_id, priority, avast_midex, avast_guid, avast_pguid, silentmode_enabled, avast_auid, avast_uuid, avast_product_type, default_browser, engine_version, forced_location, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited encoding means that, when this message is nested in another, it is
         * written as a length prefix followed by the body. That prefix comes from encodedSize, so
         * encodedSize and encode must stay in exact agreement.
         */
        @JvmField val ADAPTER : ProtoAdapter<GlobalStat> = object : ProtoAdapter<GlobalStat>(FieldEncoding.LENGTH_DELIMITED, GlobalStat::class, "type.googleapis.com/com.avast.analytics.payload.bcu.GlobalStat", Syntax.PROTO_2, null) {
            // Adds the unknown bytes' length to each field's tagged size; encodedSizeWithTag gives
            // 0 for a null value, so absent fields cost nothing. For example, standalone_version
            // true costs 2 bytes: the key 6<<3 = 48 fits in one varint byte, plus one value byte.
            // forced_location true costs 3 bytes, because its key 19<<3 = 152 exceeds 127 and
            // needs two varint bytes. A product_language of "en" costs 4 bytes: key, length and
            // two data bytes.
            override fun encodedSize(value: GlobalStat): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.guid)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.standalone_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.partner_id)
                // INT32 writes negative numbers as ten-byte sign-extended varints, so a priority
                // of -1 costs 11 bytes including its key, while 1 costs 2.
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.priority)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.avast_midex)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.avast_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.avast_pguid)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.silentmode_enabled)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.avast_auid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.avast_uuid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.avast_product_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.default_browser)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.engine_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.forced_location)
                return size
            }

            // Writes the set fields in ascending tag order, skipping nulls, and then appends the
            // unknown bytes unchanged. Unknown tags that sat between known ones in the input
            // therefore move to the end when the message is re-encoded. The bytes can differ from
            // the input while still decoding to an equal message.
            override fun encode(writer: ProtoWriter, value: GlobalStat) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.guid)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.standalone_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.partner_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.priority)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.avast_midex)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.avast_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.avast_pguid)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.silentmode_enabled)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.avast_auid)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.avast_uuid)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.avast_product_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.default_browser)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.engine_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.forced_location)
                // Unknown fields go last, so their bytes stay exactly as they were read and are
                // counted by encodedSize through unknownFields.size.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so any tag missing from the input stays absent in the
            // result rather than taking a default. If a tag appears more than once, each later
            // value overwrites the earlier one, so the last occurrence wins.
            override fun decode(reader: ProtoReader): GlobalStat {
                var product_language: String? = null
                var os_language: String? = null
                var os_type: String? = null
                var location: String? = null
                var guid: ByteString? = null
                var standalone_version: Boolean? = null
                var version: String? = null
                var partner_id: String? = null
                var priority: Int? = null
                var avast_midex: String? = null
                var avast_guid: String? = null
                var avast_pguid: String? = null
                var silentmode_enabled: Boolean? = null
                var avast_auid: String? = null
                var avast_uuid: String? = null
                var avast_product_type: Int? = null
                var default_browser: String? = null
                var engine_version: String? = null
                var forced_location: Boolean? = null
                // The token marks where this message starts and must be handed back to
                // endMessageAndGetUnknownFields. While the message is nested, reading is limited
                // to its own length, so nextTag reports the end at the message boundary and not at
                // the end of the whole stream.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message body is used up, which ends the loop.
                    // Any tag other than 1 to 19 goes to readUnknownField, which keeps its bytes
                    // for unknownFields instead of failing.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> product_language = ProtoAdapter.STRING.decode(reader)
                        2 -> os_language = ProtoAdapter.STRING.decode(reader)
                        3 -> os_type = ProtoAdapter.STRING.decode(reader)
                        4 -> location = ProtoAdapter.STRING.decode(reader)
                        // The guid is kept as raw bytes with no check on its length; an empty
                        // value on the wire decodes to an empty ByteString, not to null.
                        5 -> guid = ProtoAdapter.BYTES.decode(reader)
                        6 -> standalone_version = ProtoAdapter.BOOL.decode(reader)
                        7 -> version = ProtoAdapter.STRING.decode(reader)
                        8 -> partner_id = ProtoAdapter.STRING.decode(reader)
                        9 -> priority = ProtoAdapter.INT32.decode(reader)
                        10 -> avast_midex = ProtoAdapter.STRING.decode(reader)
                        11 -> avast_guid = ProtoAdapter.STRING.decode(reader)
                        12 -> avast_pguid = ProtoAdapter.STRING.decode(reader)
                        13 -> silentmode_enabled = ProtoAdapter.BOOL.decode(reader)
                        14 -> avast_auid = ProtoAdapter.STRING.decode(reader)
                        15 -> avast_uuid = ProtoAdapter.STRING.decode(reader)
                        16 -> avast_product_type = ProtoAdapter.INT32.decode(reader)
                        17 -> default_browser = ProtoAdapter.STRING.decode(reader)
                        18 -> engine_version = ProtoAdapter.STRING.decode(reader)
                        19 -> forced_location = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments match each local to its constructor parameter, so the order of
                // the locals does not matter. The unknown bytes collected since beginMessage
                // become the new message's unknownFields.
                return GlobalStat(
                    product_language = product_language,
                    os_language = os_language,
                    os_type = os_type,
                    location = location,
                    guid = guid,
                    standalone_version = standalone_version,
                    version = version,
                    partner_id = partner_id,
                    priority = priority,
                    avast_midex = avast_midex,
                    avast_guid = avast_guid,
                    avast_pguid = avast_pguid,
                    silentmode_enabled = silentmode_enabled,
                    avast_auid = avast_auid,
                    avast_uuid = avast_uuid,
                    avast_product_type = avast_product_type,
                    default_browser = default_browser,
                    engine_version = engine_version,
                    forced_location = forced_location,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field here is marked for redaction, so this keeps all nineteen known values, the
            // guid and identifier strings included, and removes only the unknown bytes.
            override fun redact(value: GlobalStat): GlobalStat = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version number for the Message base class's Java serialization;
         * changing it stops previously serialized instances from being read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
