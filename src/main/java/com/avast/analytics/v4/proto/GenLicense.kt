/*
 * Holds one license record as an immutable proto2 message with eighteen nullable fields, and
 * converts it to and from the protobuf wire format through the Wire library. Values come in
 * through the constructor, through Builder (whose setters fill mutable fields until build() makes
 * the message) or through ADAPTER.decode, which reads tagged fields from a ProtoReader.
 * ADAPTER.encodedSize and ADAPTER.encode walk the same fields in tag order 1 to 18, so a new field
 * must be added to both, and to decode, with the same tag and adapter. Bytes for tags the decoder
 * does not know are kept in unknownFields and are written back after the known fields on encode.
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
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire: encode writes nothing for it and
 * decode leaves it null when its tag never appears. The tag numbers and adapters in the WireField
 * annotations must match the ones used by ADAPTER below. unknownFields carries raw bytes of
 * unrecognised tags so they survive a decode and re-encode round trip.
 */
class GenLicense(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val psn: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val product_id: Long? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val olp_license_type: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val is_trial: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val skup: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val autobilling_auto_renew: Boolean? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val start_time: Long? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val end_time: Long? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val meters_seat_limit: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val meters_seat_used: Int? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val end_time_with_grace: Long? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val enabled_state: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val replaced_psn: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val norton_account_id: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val partner_id: Long? = null,
    @field:WireField(tag = 16, adapter = "com.avast.analytics.v4.proto.ModeType#ADAPTER")
    @JvmField
    val license_type: ModeType? = null,
    @field:WireField(tag = 17, adapter = "com.avast.analytics.v4.proto.StateType#ADAPTER")
    @JvmField
    val state: StateType? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val account_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GenLicense, GenLicense.Builder>(ADAPTER, unknownFields) {

    // Copies every field into a fresh Builder, including the unknown field bytes, so that
    // newBuilder().build() yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.psn = psn
        builder.product_id = product_id
        builder.olp_license_type = olp_license_type
        builder.is_trial = is_trial
        builder.skup = skup
        builder.autobilling_auto_renew = autobilling_auto_renew
        builder.start_time = start_time
        builder.end_time = end_time
        builder.meters_seat_limit = meters_seat_limit
        builder.meters_seat_used = meters_seat_used
        builder.end_time_with_grace = end_time_with_grace
        builder.enabled_state = enabled_state
        builder.replaced_psn = replaced_psn
        builder.norton_account_id = norton_account_id
        builder.partner_id = partner_id
        builder.license_type = license_type
        builder.state = state
        builder.account_id = account_id
        // Without this step, unknown tags read during decode would be lost when a message is
        // rebuilt from its builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when every field matches and their unknown field bytes match as
    // well, so two records with the same known values but different unrecognised tags are not
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenLicense) return false
        // unknownFields is compared first; nullable fields compare with ==, so null equals only
        // null.
        return unknownFields == other.unknownFields
                && psn == other.psn
                && product_id == other.product_id
                && olp_license_type == other.olp_license_type
                && is_trial == other.is_trial
                && skup == other.skup
                && autobilling_auto_renew == other.autobilling_auto_renew
                && start_time == other.start_time
                && end_time == other.end_time
                && meters_seat_limit == other.meters_seat_limit
                && meters_seat_used == other.meters_seat_used
                && end_time_with_grace == other.end_time_with_grace
                && enabled_state == other.enabled_state
                && replaced_psn == other.replaced_psn
                && norton_account_id == other.norton_account_id
                && partner_id == other.partner_id
                && license_type == other.license_type
                && state == other.state
                && account_id == other.account_id
    }

    // Combines the hash of unknownFields and each field in tag order by multiplying by 37 and
    // adding the next hash; a null field adds 0, because hashCode on a nullable Kotlin value
    // returns 0 for null. For example, with unknownFields hashing to h, psn null and product_id 5,
    // the running value is 37h after psn and 37·37h + 5 after product_id.
    override fun hashCode(): Int {
        // The result is cached in the hashCode property inherited from Message, which is safe only
        // because every field is a val.
        var result = hashCode
        // Zero marks the cache as empty, so a message whose real hash comes out as 0 is recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + psn.hashCode()
            result = result * 37 + product_id.hashCode()
            result = result * 37 + olp_license_type.hashCode()
            result = result * 37 + is_trial.hashCode()
            result = result * 37 + skup.hashCode()
            result = result * 37 + autobilling_auto_renew.hashCode()
            result = result * 37 + start_time.hashCode()
            result = result * 37 + end_time.hashCode()
            result = result * 37 + meters_seat_limit.hashCode()
            result = result * 37 + meters_seat_used.hashCode()
            result = result * 37 + end_time_with_grace.hashCode()
            result = result * 37 + enabled_state.hashCode()
            result = result * 37 + replaced_psn.hashCode()
            result = result * 37 + norton_account_id.hashCode()
            result = result * 37 + partner_id.hashCode()
            result = result * 37 + license_type.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + account_id.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order; a message with just product_id 5 and is_trial
    // true prints as GenLicense{product_id=5, is_trial=true}, and one with no fields set prints as
    // GenLicense{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields go through sanitize before printing, while numbers, booleans and enums are
        // printed directly.
        if (psn != null) result += """psn=${sanitize(psn)}"""
        if (product_id != null) result += """product_id=$product_id"""
        if (olp_license_type != null) result += """olp_license_type=${sanitize(olp_license_type)}"""
        if (is_trial != null) result += """is_trial=$is_trial"""
        if (skup != null) result += """skup=${sanitize(skup)}"""
        if (autobilling_auto_renew != null) result += """autobilling_auto_renew=$autobilling_auto_renew"""
        if (start_time != null) result += """start_time=$start_time"""
        if (end_time != null) result += """end_time=$end_time"""
        if (meters_seat_limit != null) result += """meters_seat_limit=$meters_seat_limit"""
        if (meters_seat_used != null) result += """meters_seat_used=$meters_seat_used"""
        if (end_time_with_grace != null) result += """end_time_with_grace=$end_time_with_grace"""
        if (enabled_state != null) result += """enabled_state=${sanitize(enabled_state)}"""
        if (replaced_psn != null) result += """replaced_psn=${sanitize(replaced_psn)}"""
        if (norton_account_id != null) result += """norton_account_id=${sanitize(norton_account_id)}"""
        if (partner_id != null) result += """partner_id=$partner_id"""
        if (license_type != null) result += """license_type=$license_type"""
        if (state != null) result += """state=$state"""
        if (account_id != null) result += """account_id=${sanitize(account_id)}"""
        // unknownFields is not included in this output, so two messages that print the same may
        // still differ in equals.
        return result.joinToString(prefix = "GenLicense{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only the fields to change;
    // unknownFields is kept unless a new value is passed, and passing null for a field clears it.
    fun copy(
        psn: String? = this.psn,
        product_id: Long? = this.product_id,
        olp_license_type: String? = this.olp_license_type,
        is_trial: Boolean? = this.is_trial,
        skup: String? = this.skup,
        autobilling_auto_renew: Boolean? = this.autobilling_auto_renew,
        start_time: Long? = this.start_time,
        end_time: Long? = this.end_time,
        meters_seat_limit: Int? = this.meters_seat_limit,
        meters_seat_used: Int? = this.meters_seat_used,
        end_time_with_grace: Long? = this.end_time_with_grace,
        enabled_state: String? = this.enabled_state,
        replaced_psn: String? = this.replaced_psn,
        norton_account_id: String? = this.norton_account_id,
        partner_id: Long? = this.partner_id,
        license_type: ModeType? = this.license_type,
        state: StateType? = this.state,
        account_id: String? = this.account_id,
        unknownFields: ByteString = this.unknownFields
    ): GenLicense = GenLicense(psn, product_id, olp_license_type, is_trial, skup, autobilling_auto_renew,
        start_time, end_time, meters_seat_limit, meters_seat_used, end_time_with_grace, enabled_state,
        replaced_psn, norton_account_id, partner_id, license_type, state, account_id, unknownFields)

    // A mutable staging area for a GenLicense: the public fields can be set directly from Java or
    // through the chained setters, and build() copies them into a new immutable message.
    class Builder : Message.Builder<GenLicense, Builder>() {
        @JvmField
        var psn: String? = null

        @JvmField
        var product_id: Long? = null

        @JvmField
        var olp_license_type: String? = null

        @JvmField
        var is_trial: Boolean? = null

        @JvmField
        var skup: String? = null

        @JvmField
        var autobilling_auto_renew: Boolean? = null

        @JvmField
        var start_time: Long? = null

        @JvmField
        var end_time: Long? = null

        @JvmField
        var meters_seat_limit: Int? = null

        @JvmField
        var meters_seat_used: Int? = null

        @JvmField
        var end_time_with_grace: Long? = null

        @JvmField
        var enabled_state: String? = null

        @JvmField
        var replaced_psn: String? = null

        @JvmField
        var norton_account_id: String? = null

        @JvmField
        var partner_id: Long? = null

        @JvmField
        var license_type: ModeType? = null

        @JvmField
        var state: StateType? = null

        @JvmField
        var account_id: String? = null

        // Each setter stores its argument, null included, and returns this builder so calls can be
        // chained.
        fun psn(psn: String?) = apply { this.psn = psn }

        fun product_id(product_id: Long?) = apply { this.product_id = product_id }

        fun olp_license_type(olp_license_type: String?) = apply { this.olp_license_type = olp_license_type }

        fun is_trial(is_trial: Boolean?) = apply { this.is_trial = is_trial }

        fun skup(skup: String?) = apply { this.skup = skup }

        fun autobilling_auto_renew(autobilling_auto_renew: Boolean?) =
            apply { this.autobilling_auto_renew = autobilling_auto_renew }

        fun start_time(start_time: Long?) = apply { this.start_time = start_time }

        fun end_time(end_time: Long?) = apply { this.end_time = end_time }

        fun meters_seat_limit(meters_seat_limit: Int?) = apply { this.meters_seat_limit = meters_seat_limit }

        fun meters_seat_used(meters_seat_used: Int?) = apply { this.meters_seat_used = meters_seat_used }

        fun end_time_with_grace(end_time_with_grace: Long?) = apply { this.end_time_with_grace = end_time_with_grace }

        fun enabled_state(enabled_state: String?) = apply { this.enabled_state = enabled_state }

        fun replaced_psn(replaced_psn: String?) = apply { this.replaced_psn = replaced_psn }

        fun norton_account_id(norton_account_id: String?) = apply { this.norton_account_id = norton_account_id }

        fun partner_id(partner_id: Long?) = apply { this.partner_id = partner_id }

        fun license_type(license_type: ModeType?) = apply { this.license_type = license_type }

        fun state(state: StateType?) = apply { this.state = state }

        fun account_id(account_id: String?) = apply { this.account_id = account_id }

        // Reads the current field values at the moment of the call, so changing the builder
        // afterwards does not affect a message already built; buildUnknownFields supplies the
        // bytes added through addUnknownFields.
        override fun build(): GenLicense = GenLicense(psn, product_id, olp_license_type, is_trial, skup,
            autobilling_auto_renew, start_time, end_time, meters_seat_limit, meters_seat_used,
            end_time_with_grace, enabled_state, replaced_psn, norton_account_id, partner_id, license_type,
            state, account_id, buildUnknownFields())
    }

    // Holds the single ADAPTER that the constructor hands to Message, so every instance encodes
    // and decodes through the same object.
    companion object {
        /**
         * Declared as a length-delimited proto2 message type with the type URL shown, which Wire
         * uses when this message is nested or packed inside other messages.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GenLicense> = object : ProtoAdapter<GenLicense>(
            FieldEncoding.LENGTH_DELIMITED,
            GenLicense::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.GenLicense",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the exact number of bytes encode writes, because enclosing writers use it
            // to write the length prefix before the body.
            override fun encodedSize(value: GenLicense): Int = value.run {
                // Each term is the tag plus value size for one field and is 0 when the field is
                // null; the raw unknown bytes are counted as they are, since encode copies them
                // unchanged.
                unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, psn) +
                        ProtoAdapter.INT64.encodedSizeWithTag(2, product_id) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, olp_license_type) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(4, is_trial) +
                        ProtoAdapter.STRING.encodedSizeWithTag(5, skup) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(6, autobilling_auto_renew) +
                        ProtoAdapter.INT64.encodedSizeWithTag(7, start_time) +
                        ProtoAdapter.INT64.encodedSizeWithTag(8, end_time) +
                        ProtoAdapter.INT32.encodedSizeWithTag(9, meters_seat_limit) +
                        ProtoAdapter.INT32.encodedSizeWithTag(10, meters_seat_used) +
                        ProtoAdapter.INT64.encodedSizeWithTag(11, end_time_with_grace) +
                        ProtoAdapter.STRING.encodedSizeWithTag(12, enabled_state) +
                        ProtoAdapter.STRING.encodedSizeWithTag(13, replaced_psn) +
                        ProtoAdapter.STRING.encodedSizeWithTag(14, norton_account_id) +
                        ProtoAdapter.INT64.encodedSizeWithTag(15, partner_id) +
                        ModeType.ADAPTER.encodedSizeWithTag(16, license_type) +
                        StateType.ADAPTER.encodedSizeWithTag(17, state) +
                        ProtoAdapter.STRING.encodedSizeWithTag(18, account_id)
            }

            // Writes the known fields in ascending tag order and skips null ones; a non-null value
            // is written even when it is 0, false or empty, so presence survives the round trip.
            override fun encode(writer: ProtoWriter, value: GenLicense) {
                value.run {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, psn)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, product_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, olp_license_type)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, is_trial)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, skup)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, autobilling_auto_renew)
                    ProtoAdapter.INT64.encodeWithTag(writer, 7, start_time)
                    ProtoAdapter.INT64.encodeWithTag(writer, 8, end_time)
                    ProtoAdapter.INT32.encodeWithTag(writer, 9, meters_seat_limit)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, meters_seat_used)
                    ProtoAdapter.INT64.encodeWithTag(writer, 11, end_time_with_grace)
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, enabled_state)
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, replaced_psn)
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, norton_account_id)
                    ProtoAdapter.INT64.encodeWithTag(writer, 15, partner_id)
                    ModeType.ADAPTER.encodeWithTag(writer, 16, license_type)
                    StateType.ADAPTER.encodeWithTag(writer, 17, state)
                    ProtoAdapter.STRING.encodeWithTag(writer, 18, account_id)
                    // Unknown bytes always go after the known fields, so a message decoded with
                    // unknown tags in between known ones is re-encoded with those tags moved to
                    // the end.
                    writer.writeBytes(unknownFields)
                }
            }

            // Reads tag after tag until the reader reports the end of the message, storing each
            // known field into a local and handing the rest to the reader's unknown field buffer,
            // then builds the message in one constructor call.
            override fun decode(reader: ProtoReader): GenLicense {
                var psn: String? = null
                var product_id: Long? = null
                var olp_license_type: String? = null
                var is_trial: Boolean? = null
                var skup: String? = null
                var autobilling_auto_renew: Boolean? = null
                var start_time: Long? = null
                var end_time: Long? = null
                var meters_seat_limit: Int? = null
                var meters_seat_used: Int? = null
                var end_time_with_grace: Long? = null
                var enabled_state: String? = null
                var replaced_psn: String? = null
                var norton_account_id: String? = null
                var partner_id: Long? = null
                var license_type: ModeType? = null
                var state: StateType? = null
                var account_id: String? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes this message's bounds in a nested stream.
                val token = reader.beginMessage()
                while (true) {
                    // The tag -1 marks the end of this message's bytes; tags may arrive in any
                    // order, and when a tag repeats, the later value overwrites the earlier one.
                    when (val nextTag = reader.nextTag()) {
                        -1 -> break
                        // Each known tag is decoded with the same adapter used in encode; a
                        // mismatch here would misread the wire type.
                        1 -> psn = ProtoAdapter.STRING.decode(reader)
                        2 -> product_id = ProtoAdapter.INT64.decode(reader)
                        3 -> olp_license_type = ProtoAdapter.STRING.decode(reader)
                        4 -> is_trial = ProtoAdapter.BOOL.decode(reader)
                        5 -> skup = ProtoAdapter.STRING.decode(reader)
                        6 -> autobilling_auto_renew = ProtoAdapter.BOOL.decode(reader)
                        7 -> start_time = ProtoAdapter.INT64.decode(reader)
                        8 -> end_time = ProtoAdapter.INT64.decode(reader)
                        9 -> meters_seat_limit = ProtoAdapter.INT32.decode(reader)
                        10 -> meters_seat_used = ProtoAdapter.INT32.decode(reader)
                        11 -> end_time_with_grace = ProtoAdapter.INT64.decode(reader)
                        12 -> enabled_state = ProtoAdapter.STRING.decode(reader)
                        13 -> replaced_psn = ProtoAdapter.STRING.decode(reader)
                        14 -> norton_account_id = ProtoAdapter.STRING.decode(reader)
                        15 -> partner_id = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no ModeType constant throws instead of returning,
                        // leaving license_type at its previous value, which is null if the tag
                        // appeared once.
                        16 -> try {
                            license_type = ModeType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The unrecognised number is kept as a varint unknown field under the
                            // same tag, so re-encoding writes it back instead of dropping it.
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // State numbers get the same treatment as license_type: unmatched numbers
                        // go to the unknown fields and the state field stays unset.
                        17 -> try {
                            state = StateType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        18 -> account_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // Returns the bytes of every tag routed to the unknown field buffer, including
                // enum numbers that could not be matched.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Fields whose tags never appeared stay null here, matching the constructor
                // defaults.
                return GenLicense(psn, product_id, olp_license_type, is_trial, skup, autobilling_auto_renew,
                    start_time, end_time, meters_seat_limit, meters_seat_used, end_time_with_grace, enabled_state,
                    replaced_psn, norton_account_id, partner_id, license_type, state, account_id, unknownFields)
            }

            // Redaction only strips the unknown field bytes; no known field is cleared, so psn,
            // account ids and every other value pass through unchanged.
            override fun redact(value: GenLicense): GenLicense = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for the Java serialization of messages.
         */
        private const val serialVersionUID: Long = 0L
    }
}
