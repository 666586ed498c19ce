/*
 * Models a proto2 message of seven optional string fields, tags 1 to 7, and converts it to and
 * from protobuf bytes. Instances are immutable: changes go through copy, or through newBuilder,
 * which seeds a mutable Builder whose build returns a new instance. The companion ADAPTER does all
 * byte work. encodedSize and encode walk the fields in tag order and then append the preserved
 * unknown-field bytes. decode reverses this and keeps any tag it does not recognise, so unknown
 * data survives a decode and re-encode. equals and hashCode count those unknown bytes as part of
 * the value; toString leaves them out.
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
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null property means the field is absent and is not written on encode. unknownFields holds raw
 * bytes of tags this class does not know, and defaults to empty. ADAPTER is handed to the Message
 * base, which serializes through it.
 */
class OutputNetwork(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hostname: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val timezone: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val continent_code: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val region_country: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val city: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val isp: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val organization: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<OutputNetwork, OutputNetwork.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build on an untouched builder yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hostname = hostname
        builder.timezone = timezone
        builder.continent_code = continent_code
        builder.region_country = region_country
        builder.city = city
        builder.isp = isp
        builder.organization = organization
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages with identical known fields but different unknown bytes compare unequal,
     * because unknownFields is checked first.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutputNetwork) return false
        if (unknownFields != other.unknownFields) return false
        if (hostname != other.hostname) return false
        if (timezone != other.timezone) return false
        if (continent_code != other.continent_code) return false
        if (region_country != other.region_country) return false
        if (city != other.city) return false
        if (isp != other.isp) return false
        if (organization != other.organization) return false
        return true
    }

    /**
     * Caches the hash in the base class field, where 0 means not yet computed. It folds
     * unknownFields and then each field in tag order as result * 37 + field hash, with 0 for null.
     * A message whose hash really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hostname?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            result = result * 37 + (continent_code?.hashCode() ?: 0)
            result = result * 37 + (region_country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            result = result * 37 + (organization?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, each passed through sanitize, so plain values hostname "a" and
     * city "b" print as OutputNetwork{hostname=a, city=b}; with every field null it prints
     * OutputNetwork{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        hostname?.let { result += """hostname=${sanitize(it)}""" }
        timezone?.let { result += """timezone=${sanitize(it)}""" }
        continent_code?.let { result += """continent_code=${sanitize(it)}""" }
        region_country?.let { result += """region_country=${sanitize(it)}""" }
        city?.let { result += """city=${sanitize(it)}""" }
        isp?.let { result += """isp=${sanitize(it)}""" }
        organization?.let { result += """organization=${sanitize(it)}""" }
        return result.joinToString(prefix = "OutputNetwork{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(city = null) drops only the city and
     * keeps the unknown bytes.
     */
    fun copy(
        hostname: String? = this.hostname,
        timezone: String? = this.timezone,
        continent_code: String? = this.continent_code,
        region_country: String? = this.region_country,
        city: String? = this.city,
        isp: String? = this.isp,
        organization: String? = this.organization,
        unknownFields: ByteString = this.unknownFields,
    ): OutputNetwork = OutputNetwork(hostname, timezone, continent_code,
        region_country, city, isp, organization, unknownFields)

    /**
     * Mutable counterpart used for incremental construction; every field starts null.
     */
    class Builder : Message.Builder<OutputNetwork, Builder>() {
        @JvmField
        var hostname: String? = null

        @JvmField
        var timezone: String? = null

        @JvmField
        var continent_code: String? = null

        @JvmField
        var region_country: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var isp: String? = null

        @JvmField
        var organization: String? = null

        // Each setter assigns and returns the same builder for chaining; passing null clears the
        // field.
        fun hostname(hostname: String?): Builder {
            this.hostname = hostname
            return this
        }

        fun timezone(timezone: String?): Builder {
            this.timezone = timezone
            return this
        }

        fun continent_code(continent_code: String?): Builder {
            this.continent_code = continent_code
            return this
        }

        fun region_country(region_country: String?): Builder {
            this.region_country = region_country
            return this
        }

        fun city(city: String?): Builder {
            this.city = city
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        fun organization(organization: String?): Builder {
            this.organization = organization
            return this
        }

        // Unknown bytes come from whatever was added through addUnknownFields, for example those
        // copied in by newBuilder.
        override fun build(): OutputNetwork = OutputNetwork(hostname, timezone, continent_code,
            region_country, city, isp, organization, buildUnknownFields())
    }

    companion object {
        /**
         * Encodes the message as a length-delimited field when it is nested, and reads and writes
         * all seven tags as strings.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OutputNetwork> = object : ProtoAdapter<OutputNetwork>(
            FieldEncoding.LENGTH_DELIMITED,
            OutputNetwork::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.OutputNetwork",
            Syntax.PROTO_2,
            null
        ) {
            // Must count exactly the bytes encode writes, because a length prefix for this message
            // is taken from this value. Null fields add 0.
            override fun encodedSize(value: OutputNetwork): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.timezone)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.continent_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.region_country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.city)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.isp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.organization)
                return size
            }

            // Null fields are skipped. Unknown bytes are written last, so on re-encode they follow
            // the known tags whatever their original position.
            override fun encode(writer: ProtoWriter, value: OutputNetwork) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timezone)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.continent_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.region_country)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.isp)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts null and stays null unless its tag appears in the input.
            override fun decode(reader: ProtoReader): OutputNetwork {
                var hostname: String? = null
                var timezone: String? = null
                var continent_code: String? = null
                var region_country: String? = null
                var city: String? = null
                var isp: String? = null
                var organization: String? = null
                // forEachTag runs the block once per field read and returns the unknown fields
                // collected by readUnknownField as a ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment overwrites the last, so
                        // the final occurrence wins.
                        1 -> hostname = ProtoAdapter.STRING.decode(reader)
                        2 -> timezone = ProtoAdapter.STRING.decode(reader)
                        3 -> continent_code = ProtoAdapter.STRING.decode(reader)
                        4 -> region_country = ProtoAdapter.STRING.decode(reader)
                        5 -> city = ProtoAdapter.STRING.decode(reader)
                        6 -> isp = ProtoAdapter.STRING.decode(reader)
                        7 -> organization = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OutputNetwork(
                    hostname = hostname,
                    timezone = timezone,
                    continent_code = continent_code,
                    region_country = region_country,
                    city = city,
                    isp = isp,
                    organization = organization,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so all seven strings are kept and only the unknown
            // bytes are dropped.
            override fun redact(value: OutputNetwork): OutputNetwork = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Fixed serialization version for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
