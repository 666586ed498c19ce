/*
 * Holds one proto2 record of identity, license, installed products and several app and rollout
 * strings, and converts it to and from protobuf bytes. Callers build an immutable instance either
 * through the constructor or through Builder.build(); newBuilder() and copy() turn an instance
 * back into an editable form. ADAPTER writes the fields under tags 1 to 9, reads them back the
 * same way, and keeps the bytes of any other tag in unknownFields so that re-encoding does not
 * lose them. equals, hashCode and toString all cover the same ten values.
 */
package com.avast.analytics.proto.blob.alpharollout

import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.License
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Immutable message. Every field is nullable except installed_products, which defaults to an empty
 * list. unknownFields holds the raw bytes of tags this class does not know, so decoding and then
 * encoding keeps them.
 */
class ApplyForRolloutPaid(
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    installed_products: List<String> = listOf(),
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_version: String? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_name: String? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val platform: String? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geoip_country: String? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val rollout_type: String? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cohort_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplyForRolloutPaid, ApplyForRolloutPaid.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is the only repeated field. It is declared in the body rather than in the constructor
    // so that the stored list comes from immutableCopyOf and not from the caller's list directly.
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val installed_products: List<String> = immutableCopyOf("installed_products", installed_products)

    // The builder receives the same list reference and unknown bytes, so build() on an untouched
    // builder returns a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.identity = identity
        builder.license = license
        builder.installed_products = installed_products
        builder.app_version = app_version
        builder.app_name = app_name
        builder.platform = platform
        builder.geoip_country = geoip_country
        builder.rollout_type = rollout_type
        builder.cohort_id = cohort_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown bytes count toward equality. Two messages with identical known fields but different
    // unread tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplyForRolloutPaid) return false
        return unknownFields == other.unknownFields
                && identity == other.identity
                && license == other.license
                && installed_products == other.installed_products
                && app_version == other.app_version
                && app_name == other.app_name
                && platform == other.platform
                && geoip_country == other.geoip_country
                && rollout_type == other.rollout_type
                && cohort_id == other.cohort_id
    }

    // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call. Null fields add 0 and an
    // empty list adds 1. With every field null or empty and unknownFields empty, the result is
    // (U·37³ + 1)·37⁶, where U is the hash of the empty ByteString.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + installed_products.hashCode()
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (app_name?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geoip_country?.hashCode() ?: 0)
            result = result * 37 + (rollout_type?.hashCode() ?: 0)
            result = result * 37 + (cohort_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null strings and an empty installed_products list are left out rather than printed as null
    // or []. A message with nothing set prints as ApplyForRolloutPaid{}. String values pass
    // through sanitize, while identity and license use their own toString.
    override fun toString(): String {
        val result = ArrayList<String>()
        identity?.let { result += """identity=$it""" }
        license?.let { result += """license=$it""" }
        if (installed_products.isNotEmpty()) result += """installed_products=${sanitize(installed_products)}"""
        app_version?.let { result += """app_version=${sanitize(it)}""" }
        app_name?.let { result += """app_name=${sanitize(it)}""" }
        platform?.let { result += """platform=${sanitize(it)}""" }
        geoip_country?.let { result += """geoip_country=${sanitize(it)}""" }
        rollout_type?.let { result += """rollout_type=${sanitize(it)}""" }
        cohort_id?.let { result += """cohort_id=${sanitize(it)}""" }
        return result.joinToString(
                prefix = "ApplyForRolloutPaid{",
                separator = ", ",
                postfix = "}"
        )
    }

    // Each argument defaults to the current value, so only the named fields change. The result
    // goes through the primary constructor, so installed_products passes through immutableCopyOf
    // again.
    fun copy(
        identity: Identity? = this.identity,
        license: License? = this.license,
        installed_products: List<String> = this.installed_products,
        app_version: String? = this.app_version,
        app_name: String? = this.app_name,
        platform: String? = this.platform,
        geoip_country: String? = this.geoip_country,
        rollout_type: String? = this.rollout_type,
        cohort_id: String? = this.cohort_id,
        unknownFields: ByteString = this.unknownFields
    ): ApplyForRolloutPaid = ApplyForRolloutPaid(
            identity = identity,
            license = license,
            installed_products = installed_products,
            app_version = app_version,
            app_name = app_name,
            platform = platform,
            geoip_country = geoip_country,
            rollout_type = rollout_type,
            cohort_id = cohort_id,
            unknownFields = unknownFields
    )

    // Mutable counterpart of the message. No field is required, so build() succeeds even when
    // nothing has been set.
    class Builder : Message.Builder<ApplyForRolloutPaid, Builder>() {
        @JvmField
        var identity: Identity? = null

        @JvmField
        var license: License? = null

        // The list starts empty rather than null, which matches the non-null constructor
        // parameter.
        @JvmField
        var installed_products: List<String> = listOf()

        @JvmField
        var app_version: String? = null

        @JvmField
        var app_name: String? = null

        @JvmField
        var platform: String? = null

        @JvmField
        var geoip_country: String? = null

        @JvmField
        var rollout_type: String? = null

        @JvmField
        var cohort_id: String? = null

        fun identity(identity: Identity?) = apply { this.identity = identity }

        fun license(license: License?) = apply { this.license = license }

        // Unlike the other setters, this one rejects null elements before storing the list.
        // Assigning the public field directly skips that check.
        fun installed_products(installed_products: List<@JvmSuppressWildcards String>): Builder {
            checkElementsNotNull(installed_products)
            this.installed_products = installed_products
            return this
        }

        fun app_version(app_version: String?) = apply { this.app_version = app_version }

        fun app_name(app_name: String?) = apply { this.app_name = app_name }

        fun platform(platform: String?) = apply { this.platform = platform }

        fun geoip_country(geoip_country: String?) = apply { this.geoip_country = geoip_country }

        fun rollout_type(rollout_type: String?) = apply { this.rollout_type = rollout_type }

        fun cohort_id(cohort_id: String?) = apply { this.cohort_id = cohort_id }

        // buildUnknownFields() returns whatever was passed to addUnknownFields, such as the bytes
        // carried over by newBuilder().
        override fun build(): ApplyForRolloutPaid = ApplyForRolloutPaid(
                identity = identity,
                license = license,
                installed_products = installed_products,
                app_version = app_version,
                app_name = app_name,
                platform = platform,
                geoip_country = geoip_country,
                rollout_type = rollout_type,
                cohort_id = cohort_id,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Messages are length-delimited on the wire and registered under a type URL with proto2
         * syntax. Nested messages of this type use the same framing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplyForRolloutPaid> = object :
                ProtoAdapter<ApplyForRolloutPaid>(
                FieldEncoding.LENGTH_DELIMITED,
                ApplyForRolloutPaid::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.ApplyForRolloutPaid",
                Syntax.PROTO_2,
                null
        ) {
            // The total must equal the number of bytes encode() writes. encodedSizeWithTag counts
            // a null field as 0 bytes, and the unknown bytes are added at their raw length because
            // encode() writes them verbatim.
            override fun encodedSize(value: ApplyForRolloutPaid): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += License.ADAPTER.encodedSizeWithTag(2, value.license)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        value.installed_products)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.rollout_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cohort_id)
                return size
            }

            // Known fields are written in tag order, and null ones are skipped by encodeWithTag.
            // The retained unknown bytes are appended last.
            override fun encode(writer: ProtoWriter, value: ApplyForRolloutPaid) {
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                License.ADAPTER.encodeWithTag(writer, 2, value.license)
                // Each element of the list is written as its own tag-3 string entry. For example,
                // ["a","b"] produces two tag-3 records.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.rollout_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cohort_id)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts out null or empty, so a tag that is absent from the input leaves
            // its field unset.
            override fun decode(reader: ProtoReader): ApplyForRolloutPaid {
                var identity: Identity? = null
                var license: License? = null
                val installed_products = mutableListOf<String>()
                var app_version: String? = null
                var app_name: String? = null
                var platform: String? = null
                var geoip_country: String? = null
                var rollout_type: String? = null
                var cohort_id: String? = null
                // The token from beginMessage() must be handed to endMessageAndGetUnknownFields()
                // below, which closes this message's bounds and returns the bytes of every tag
                // that fell through to readUnknownField. That covers any tag other than 1 to 9.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each singular field is assigned, not merged. If tag 4 arrives as "a" and
                        // then as "b", app_version ends up as "b", and the same rule applies to a
                        // repeated identity or license.
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> license = License.ADAPTER.decode(reader)
                        // Repeated entries accumulate in arrival order. Tag 3 "x" followed by tag
                        // 3 "y" yields ["x","y"].
                        3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
                        4 -> app_version = ProtoAdapter.STRING.decode(reader)
                        5 -> app_name = ProtoAdapter.STRING.decode(reader)
                        6 -> platform = ProtoAdapter.STRING.decode(reader)
                        7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
                        8 -> rollout_type = ProtoAdapter.STRING.decode(reader)
                        9 -> cohort_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, where it passes through
                // immutableCopyOf.
                return ApplyForRolloutPaid(
                        identity = identity,
                        license = license,
                        installed_products = installed_products,
                        app_version = app_version,
                        app_name = app_name,
                        platform = platform,
                        geoip_country = geoip_country,
                        rollout_type = rollout_type,
                        cohort_id = cohort_id,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the nested identity and license are sent through their own adapters' redact,
            // and the unknown bytes are dropped. The string fields and the product list are copied
            // unchanged.
            override fun redact(value: ApplyForRolloutPaid): ApplyForRolloutPaid = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Serialization version id of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
