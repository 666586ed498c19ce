/*
 * Holds eight optional preference values in an immutable proto2 message: two unsigned integers,
 * five booleans and one string, plus any unknown fields found while decoding. Values enter an
 * instance through the constructor, copy, Builder.build or ADAPTER.decode. They leave through
 * ADAPTER.encode, which writes the same field numbers the decoder reads. Every path except redact
 * carries the unknown fields along, so a message decoded from data with extra tags can be
 * re-encoded without losing them. hashCode caches its result in the base class, which depends on
 * instances never changing after construction.
 */
package com.avast.vpn.analytics.client.proto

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
 * Each property is nullable, and null means absent: a null value is neither encoded nor printed.
 * Each WireField tag must match the tag used for that field in ADAPTER's encodedSize, encode and
 * decode.
 */
class Preferences(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val unsecured_wifi: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val notification_show: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val startup_comp: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sratup_app: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val openvpn_tcp: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val ip_shuffle: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val kill_switch: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_lng: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Preferences, Preferences.Builder>(ADAPTER, unknownFields) {
    /**
     * Returns a new mutable Builder preloaded with every field and the unknown bytes, so building
     * it unchanged gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unsecured_wifi = unsecured_wifi
        builder.notification_show = notification_show
        builder.startup_comp = startup_comp
        builder.sratup_app = sratup_app
        builder.openvpn_tcp = openvpn_tcp
        builder.ip_shuffle = ip_shuffle
        builder.kill_switch = kill_switch
        builder.app_lng = app_lng
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if their unknown bytes and all eight fields match. Null equals
     * only null, so an absent field differs from a field set to false or 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Preferences) return false
        if (unknownFields != other.unknownFields) return false
        if (unsecured_wifi != other.unsecured_wifi) return false
        if (notification_show != other.notification_show) return false
        if (startup_comp != other.startup_comp) return false
        if (sratup_app != other.sratup_app) return false
        if (openvpn_tcp != other.openvpn_tcp) return false
        if (ip_shuffle != other.ip_shuffle) return false
        if (kill_switch != other.kill_switch) return false
        if (app_lng != other.app_lng) return false
        return true
    }

    /**
     * Computes the hash lazily and stores it in the inherited hashCode field, where 0 means not
     * yet computed. A message whose hash really is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // and a null field adds 0. Swapping the values of two fields therefore usually changes
            // the result.
            result = result * 37 + unsecured_wifi.hashCode()
            result = result * 37 + notification_show.hashCode()
            result = result * 37 + startup_comp.hashCode()
            result = result * 37 + sratup_app.hashCode()
            result = result * 37 + openvpn_tcp.hashCode()
            result = result * 37 + ip_shuffle.hashCode()
            result = result * 37 + kill_switch.hashCode()
            result = result * 37 + app_lng.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in declaration order, and leaves out unknown fields. A message
     * with just kill_switch set to true prints as Preferences{kill_switch=true}, and one with
     * nothing set prints as Preferences{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (unsecured_wifi != null) result += """unsecured_wifi=$unsecured_wifi"""
        if (notification_show != null) result += """notification_show=$notification_show"""
        if (startup_comp != null) result += """startup_comp=$startup_comp"""
        if (sratup_app != null) result += """sratup_app=$sratup_app"""
        if (openvpn_tcp != null) result += """openvpn_tcp=$openvpn_tcp"""
        if (ip_shuffle != null) result += """ip_shuffle=$ip_shuffle"""
        if (kill_switch != null) result += """kill_switch=$kill_switch"""
        // The string goes through Wire's sanitize helper before it is printed, rather than being
        // inserted raw.
        if (app_lng != null) result += """app_lng=${sanitize(app_lng)}"""
        return result.joinToString(prefix = "Preferences{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(kill_switch = false) changes only that
     * field and keeps everything else, including the unknown bytes.
     */
    fun copy(
        unsecured_wifi: Int? = this.unsecured_wifi,
        notification_show: Boolean? = this.notification_show,
        startup_comp: Boolean? = this.startup_comp,
        sratup_app: Boolean? = this.sratup_app,
        openvpn_tcp: Boolean? = this.openvpn_tcp,
        ip_shuffle: Int? = this.ip_shuffle,
        kill_switch: Boolean? = this.kill_switch,
        app_lng: String? = this.app_lng,
        unknownFields: ByteString = this.unknownFields
    ): Preferences = Preferences(unsecured_wifi, notification_show, startup_comp, sratup_app,
            openvpn_tcp, ip_shuffle, kill_switch, app_lng, unknownFields)

    /**
     * Mutable counterpart used by newBuilder. Its fields start as null and can be set directly or
     * through the chained setters.
     */
    class Builder : Message.Builder<Preferences, Builder>() {
        @JvmField
        var unsecured_wifi: Int? = null

        @JvmField
        var notification_show: Boolean? = null

        @JvmField
        var startup_comp: Boolean? = null

        @JvmField
        var sratup_app: Boolean? = null

        @JvmField
        var openvpn_tcp: Boolean? = null

        @JvmField
        var ip_shuffle: Int? = null

        @JvmField
        var kill_switch: Boolean? = null

        @JvmField
        var app_lng: String? = null

        // Each setter accepts null to clear its field and returns the same builder, so calls can
        // be chained before build.
        fun unsecured_wifi(unsecured_wifi: Int?): Builder {
            this.unsecured_wifi = unsecured_wifi
            return this
        }

        fun notification_show(notification_show: Boolean?): Builder {
            this.notification_show = notification_show
            return this
        }

        fun startup_comp(startup_comp: Boolean?): Builder {
            this.startup_comp = startup_comp
            return this
        }

        fun sratup_app(sratup_app: Boolean?): Builder {
            this.sratup_app = sratup_app
            return this
        }

        fun openvpn_tcp(openvpn_tcp: Boolean?): Builder {
            this.openvpn_tcp = openvpn_tcp
            return this
        }

        fun ip_shuffle(ip_shuffle: Int?): Builder {
            this.ip_shuffle = ip_shuffle
            return this
        }

        fun kill_switch(kill_switch: Boolean?): Builder {
            this.kill_switch = kill_switch
            return this
        }

        fun app_lng(app_lng: String?): Builder {
            this.app_lng = app_lng
            return this
        }

        // Creates an immutable Preferences from the builder's current state. buildUnknownFields
        // supplies the bytes added through addUnknownFields, so a builder made by newBuilder keeps
        // the unknown fields of its source.
        override fun build(): Preferences = Preferences(
            unsecured_wifi = unsecured_wifi,
            notification_show = notification_show,
            startup_comp = startup_comp,
            sratup_app = sratup_app,
            openvpn_tcp = openvpn_tcp,
            ip_shuffle = ip_shuffle,
            kill_switch = kill_switch,
            app_lng = app_lng,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * A single codec shared by every instance and handed to Message in the constructor.
         * LENGTH_DELIMITED is the framing used when a Preferences is embedded in another message,
         * and the type URL is the name it carries when packed into Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Preferences> = object : ProtoAdapter<Preferences>(
            FieldEncoding.LENGTH_DELIMITED, 
            Preferences::class, 
            "type.googleapis.com/com.avast.vpn.analytics.client.Preferences", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the number of bytes encode writes, because callers size buffers
            // and length prefixes from it. Null fields add nothing. kill_switch=true alone costs 2
            // bytes: a one-byte key for tag 7 plus a one-byte boolean. unsecured_wifi=300 costs 3
            // bytes: a one-byte key plus a two-byte varint.
            override fun encodedSize(value: Preferences): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.unsecured_wifi)
                size += BOOL.encodedSizeWithTag(2, value.notification_show)
                size += BOOL.encodedSizeWithTag(3, value.startup_comp)
                size += BOOL.encodedSizeWithTag(4, value.sratup_app)
                size += BOOL.encodedSizeWithTag(5, value.openvpn_tcp)
                size += UINT32.encodedSizeWithTag(6, value.ip_shuffle)
                size += BOOL.encodedSizeWithTag(7, value.kill_switch)
                size += STRING.encodedSizeWithTag(8, value.app_lng)
                return size
            }

            // Writes the known fields in tag order from 1 to 8, skipping nulls. It then appends
            // the saved unknown bytes unchanged, so they always follow the known fields in the
            // output.
            override fun encode(writer: ProtoWriter, value: Preferences) {
                UINT32.encodeWithTag(writer, 1, value.unsecured_wifi)
                BOOL.encodeWithTag(writer, 2, value.notification_show)
                BOOL.encodeWithTag(writer, 3, value.startup_comp)
                BOOL.encodeWithTag(writer, 4, value.sratup_app)
                BOOL.encodeWithTag(writer, 5, value.openvpn_tcp)
                UINT32.encodeWithTag(writer, 6, value.ip_shuffle)
                BOOL.encodeWithTag(writer, 7, value.kill_switch)
                STRING.encodeWithTag(writer, 8, value.app_lng)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so any tag missing from the input stays absent in the
            // result instead of taking a default such as false or 0.
            override fun decode(reader: ProtoReader): Preferences {
                var unsecured_wifi: Int? = null
                var notification_show: Boolean? = null
                var startup_comp: Boolean? = null
                var sratup_app: Boolean? = null
                var openvpn_tcp: Boolean? = null
                var ip_shuffle: Int? = null
                var kill_switch: Boolean? = null
                var app_lng: String? = null
                // forEachTag reads each field key in turn and returns the unknown bytes collected
                // by readUnknownField. A tag that appears twice is assigned twice, so the last
                // occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> unsecured_wifi = UINT32.decode(reader)
                        2 -> notification_show = BOOL.decode(reader)
                        3 -> startup_comp = BOOL.decode(reader)
                        4 -> sratup_app = BOOL.decode(reader)
                        5 -> openvpn_tcp = BOOL.decode(reader)
                        6 -> ip_shuffle = UINT32.decode(reader)
                        7 -> kill_switch = BOOL.decode(reader)
                        8 -> app_lng = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Preferences(
                    unsecured_wifi = unsecured_wifi,
                    notification_show = notification_show,
                    startup_comp = startup_comp,
                    sratup_app = sratup_app,
                    openvpn_tcp = openvpn_tcp,
                    ip_shuffle = ip_shuffle,
                    kill_switch = kill_switch,
                    app_lng = app_lng,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes. No field is marked as redacted, so all eight
            // values, including app_lng, survive into the result.
            override fun redact(value: Preferences): Preferences = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number used when a message is written with Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
