/*
 * Defines an immutable proto2 message with twelve optional string fields, encoded and decoded
 * through the Wire library. Values are made directly, through copy, or through Builder, whose
 * build() also collects any pending unknown fields. newBuilder goes the other way and carries
 * every field and the unknown bytes back into a fresh builder. The companion ADAPTER converts to
 * and from the wire format: encodedSize and encode walk tags 1 to 12 in order, and decode fills
 * locals tag by tag and then constructs the message. Unknown tags read during decode are kept in
 * unknownFields and written again after the known fields, so they survive a round trip.
 */
package com.avast.analytics.payload.custom_installer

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
 * Every property is nullable, and null means absent: the adapter writes nothing for it and
 * toString leaves it out. The tag numbers in the annotations must match the numbers used in
 * ADAPTER's encode, encodedSize and decode branches. unknownFields holds the encoded bytes of
 * fields this class does not know and is passed to the Message base together with ADAPTER.
 */
class Customization(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val rec_no: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val lic_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val lic_type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wallet_key: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wk_direct: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val pairing: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cookie: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ccguid: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val public_key: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val config_file: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val license_file: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ini_file: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Customization, Customization.Builder>(ADAPTER, unknownFields) {
    // Copies all twelve fields and the unknown bytes, so calling build() on the untouched builder
    // yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.rec_no = rec_no
        builder.lic_id = lic_id
        builder.lic_type = lic_type
        builder.wallet_key = wallet_key
        builder.wk_direct = wk_direct
        builder.pairing = pairing
        builder.cookie = cookie
        builder.ccguid = ccguid
        builder.public_key = public_key
        builder.config_file = config_file
        builder.license_file = license_file
        builder.ini_file = ini_file
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if every field and the raw unknown bytes match, so identical
    // known fields with different unknown fields compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Customization) return false
        if (unknownFields != other.unknownFields) return false
        if (rec_no != other.rec_no) return false
        if (lic_id != other.lic_id) return false
        if (lic_type != other.lic_type) return false
        if (wallet_key != other.wallet_key) return false
        if (wk_direct != other.wk_direct) return false
        if (pairing != other.pairing) return false
        if (cookie != other.cookie) return false
        if (ccguid != other.ccguid) return false
        if (public_key != other.public_key) return false
        if (config_file != other.config_file) return false
        if (license_file != other.license_file) return false
        if (ini_file != other.ini_file) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the base class's hashCode field, where 0 means not yet computed,
        // so a message whose hash works out to exactly 0 is recomputed on every call. Null fields
        // contribute 0 through Kotlin's nullable hashCode. Each step multiplies by 37, so moving
        // the same value from one field to another usually changes the hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rec_no.hashCode()
            result = result * 37 + lic_id.hashCode()
            result = result * 37 + lic_type.hashCode()
            result = result * 37 + wallet_key.hashCode()
            result = result * 37 + wk_direct.hashCode()
            result = result * 37 + pairing.hashCode()
            result = result * 37 + cookie.hashCode()
            result = result * 37 + ccguid.hashCode()
            result = result * 37 + public_key.hashCode()
            result = result * 37 + config_file.hashCode()
            result = result * 37 + license_file.hashCode()
            result = result * 37 + ini_file.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, and passes each through Wire's sanitize. For
    // example, a message with only rec_no set to 7 prints Customization{rec_no=7}. Unknown fields
    // are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (rec_no != null) result += """rec_no=${sanitize(rec_no)}"""
        if (lic_id != null) result += """lic_id=${sanitize(lic_id)}"""
        if (lic_type != null) result += """lic_type=${sanitize(lic_type)}"""
        if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
        if (wk_direct != null) result += """wk_direct=${sanitize(wk_direct)}"""
        if (pairing != null) result += """pairing=${sanitize(pairing)}"""
        if (cookie != null) result += """cookie=${sanitize(cookie)}"""
        if (ccguid != null) result += """ccguid=${sanitize(ccguid)}"""
        if (public_key != null) result += """public_key=${sanitize(public_key)}"""
        if (config_file != null) result += """config_file=${sanitize(config_file)}"""
        if (license_file != null) result += """license_file=${sanitize(license_file)}"""
        if (ini_file != null) result += """ini_file=${sanitize(ini_file)}"""
        return result.joinToString(prefix = "Customization{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which each omitted argument keeps this message's value. Passing
    // null explicitly clears that field in the copy.
    fun copy(
        rec_no: String? = this.rec_no,
        lic_id: String? = this.lic_id,
        lic_type: String? = this.lic_type,
        wallet_key: String? = this.wallet_key,
        wk_direct: String? = this.wk_direct,
        pairing: String? = this.pairing,
        cookie: String? = this.cookie,
        ccguid: String? = this.ccguid,
        public_key: String? = this.public_key,
        config_file: String? = this.config_file,
        license_file: String? = this.license_file,
        ini_file: String? = this.ini_file,
        unknownFields: ByteString = this.unknownFields
    ): Customization = Customization(rec_no, lic_id, lic_type, wallet_key, wk_direct, pairing,
            cookie, ccguid, public_key, config_file, license_file, ini_file, unknownFields)

    // Mutable counterpart of the message. Fields start null, and setters change them in place and
    // return the same builder for chaining. build() makes an immutable snapshot, so later changes
    // to the builder do not affect messages already built.
    class Builder : Message.Builder<Customization, Builder>() {
        // These public fields mirror the message properties, and Java callers may assign them
        // directly instead of calling the setters, with the same effect.
        @JvmField
        var rec_no: String? = null

        @JvmField
        var lic_id: String? = null

        @JvmField
        var lic_type: String? = null

        @JvmField
        var wallet_key: String? = null

        @JvmField
        var wk_direct: String? = null

        @JvmField
        var pairing: String? = null

        @JvmField
        var cookie: String? = null

        @JvmField
        var ccguid: String? = null

        @JvmField
        var public_key: String? = null

        @JvmField
        var config_file: String? = null

        @JvmField
        var license_file: String? = null

        @JvmField
        var ini_file: String? = null

        /**
         * The building record number.
         */
        fun rec_no(rec_no: String?) = apply { this.rec_no = rec_no }

        /**
         * The license id used during the installer building.
         */
        fun lic_id(lic_id: String?) = apply { this.lic_id = lic_id }

        /**
         * The type of the license used to build the installer.
         */
        fun lic_type(lic_type: String?) = apply { this.lic_type = lic_type }

        /**
         * Wallet key used in installer register request.
         */
        fun wallet_key(wallet_key: String?) = apply { this.wallet_key = wallet_key }

        /**
         * Indicates whether Wallet key was used directly during installer register.
         */
        fun wk_direct(wk_direct: String?) = apply { this.wk_direct = wk_direct }

        /**
         * Pairing code used in installer register request.
         */
        fun pairing(pairing: String?) = apply { this.pairing = pairing }

        /**
         * Cookie used in installer register request.
         */
        fun cookie(cookie: String?) = apply { this.cookie = cookie }

        /**
         * Custom Cookie GUID used in installer register request.
         */
        fun ccguid(ccguid: String?) = apply { this.ccguid = ccguid }

        // The setters from here down have no field description. Like the others, each only stores
        // its value, and null leaves the field unset so that it is not encoded.
        fun public_key(public_key: String?) = apply { this.public_key = public_key }

        fun config_file(config_file: String?) = apply { this.config_file = config_file }

        fun license_file(license_file: String?) = apply { this.license_file = license_file }

        fun ini_file(ini_file: String?) = apply { this.ini_file = ini_file }

        // Passes each builder field by name and takes the unknown fields accumulated through
        // addUnknownFields, including any copied in by newBuilder.
        override fun build(): Customization = Customization(
            rec_no = rec_no,
            lic_id = lic_id,
            lic_type = lic_type,
            wallet_key = wallet_key,
            wk_direct = wk_direct,
            pairing = pairing,
            cookie = cookie,
            ccguid = ccguid,
            public_key = public_key,
            config_file = config_file,
            license_file = license_file,
            ini_file = ini_file,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * This adapter is what the Message base uses for encoding, decoding and redaction. It
         * declares length-delimited encoding, so when this message is nested inside another it is
         * written as a length-prefixed block. It also declares proto2 syntax and the type URL that
         * identifies the message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Customization> = object :
                ProtoAdapter<Customization>(
            FieldEncoding.LENGTH_DELIMITED,
            Customization::class,
            "type.googleapis.com/com.avast.analytics.payload.custom_installer.Customization",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the bytes each field takes with its tag and length prefix. Wire's
            // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. For
            // example, with only rec_no set to "7" the total is 1 tag byte + 1 length byte + 1
            // data byte = 3 bytes, plus any unknown bytes. The result must count exactly the bytes
            // that encode writes.
            override fun encodedSize(value: Customization): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rec_no)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lic_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.lic_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wallet_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.wk_direct)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.pairing)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cookie)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.ccguid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.public_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.config_file)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.license_file)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.ini_file)
                return size
            }

            // Writes the set fields in ascending tag order and appends the unknown bytes last. A
            // decoded and then re-encoded message therefore keeps fields it does not recognise,
            // although they move to the end.
            override fun encode(writer: ProtoWriter, value: Customization) {
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rec_no)
                            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lic_id)
                            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lic_type)
                            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wallet_key)
                            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.wk_direct)
                            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pairing)
                            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cookie)
                            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ccguid)
                            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.public_key)
                            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.config_file)
                            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.license_file)
                            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ini_file)
                            writer.writeBytes(value.unknownFields)
                        }

            // Starts every field at null, so any tag missing from the input stays unset in the
            // result.
            override fun decode(reader: ProtoReader): Customization {
                var rec_no: String? = null
                var lic_id: String? = null
                var lic_type: String? = null
                var wallet_key: String? = null
                var wk_direct: String? = null
                var pairing: String? = null
                var cookie: String? = null
                var ccguid: String? = null
                var public_key: String? = null
                var config_file: String? = null
                var license_file: String? = null
                var ini_file: String? = null
                // forEachTag runs the lambda once per tag read. Tags outside 1 to 12 go to
                // readUnknownField, and those bytes come back as the ByteString returned here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the later value replaces the earlier
                        // one, because each branch simply reassigns the local.
                        1 -> rec_no = ProtoAdapter.STRING.decode(reader)
                        2 -> lic_id = ProtoAdapter.STRING.decode(reader)
                        3 -> lic_type = ProtoAdapter.STRING.decode(reader)
                        4 -> wallet_key = ProtoAdapter.STRING.decode(reader)
                        5 -> wk_direct = ProtoAdapter.STRING.decode(reader)
                        6 -> pairing = ProtoAdapter.STRING.decode(reader)
                        7 -> cookie = ProtoAdapter.STRING.decode(reader)
                        8 -> ccguid = ProtoAdapter.STRING.decode(reader)
                        9 -> public_key = ProtoAdapter.STRING.decode(reader)
                        10 -> config_file = ProtoAdapter.STRING.decode(reader)
                        11 -> license_file = ProtoAdapter.STRING.decode(reader)
                        12 -> ini_file = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is constructed only after the whole input has been consumed, so it
                // is never seen partly filled.
                return Customization(
                    rec_no = rec_no,
                    lic_id = lic_id,
                    lic_type = lic_type,
                    wallet_key = wallet_key,
                    wk_direct = wk_direct,
                    pairing = pairing,
                    cookie = cookie,
                    ccguid = ccguid,
                    public_key = public_key,
                    config_file = config_file,
                    license_file = license_file,
                    ini_file = ini_file,
                    unknownFields = unknownFields
                )
            }

            // Keeps every string field unchanged, since none is marked for redaction, and drops
            // only unknownFields. For example, a message with cookie set still shows that cookie
            // after redaction.
            override fun redact(value: Customization): Customization = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
