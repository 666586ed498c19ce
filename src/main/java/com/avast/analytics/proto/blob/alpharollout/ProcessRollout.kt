/*
 * Holds one rollout-processing record as an immutable proto2 message built on the Wire runtime. It
 * carries a device Identity, its current and new License, installed product names, app and
 * platform strings, a country, a destination, cohort and correlation ids and a processed flag.
 * Instances come from the constructor, Builder.build, copy, or ADAPTER.decode reading tagged
 * fields off the wire, and ADAPTER.encode and encodedSize write the same fields back in tag order
 * 1 to 12. Every field is optional: null means absent and is skipped when writing, while
 * installed_products uses an empty list instead of null. Fields not recognised on decode are kept
 * in unknownFields and written again after the known ones.
 */
package com.avast.analytics.proto.blob.alpharollout

import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.License
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter has a default, so ProcessRollout() is a valid empty message. installed_products
 * is a plain parameter rather than a property so that the class body stores a copy of it instead
 * of the caller's list. In each WireField, the adapter string names the ProtoAdapter that
 * serializes that field, and the tag is its field number on the wire.
 */
class ProcessRollout(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    public val license: License? = null,
    installed_products: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val app_version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val app_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val platform: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val geoip_country: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val destination: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val rollout_processed: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val cohort_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val correlation_id: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    public val new_license: License? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessRollout, ProcessRollout.Builder>(ADAPTER, unknownFields) {
    // Declared in the body so that immutableCopyOf runs on the constructor argument. It stores an
    // unmodifiable copy and rejects a list containing null, naming installed_products in the
    // error. The REPEATED label means each element travels as its own tag-3 record.
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    public val installed_products: List<String> = immutableCopyOf("installed_products",
            installed_products)

    // Copies every field into a fresh Builder. Changing that builder never alters this message,
    // and calling build() on it unchanged gives an equal message with the same unknown fields.
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Builder = Builder().also {
        it.identity = identity
        it.license = license
        // The builder receives the same unmodifiable list, so a caller who wants different
        // products must assign a new list rather than mutate this one.
        it.installed_products = installed_products
        it.app_version = app_version
        it.app_name = app_name
        it.platform = platform
        it.geoip_country = geoip_country
        it.destination = destination
        it.rollout_processed = rollout_processed
        it.cohort_id = cohort_id
        it.correlation_id = correlation_id
        it.new_license = new_license
        // Unknown fields are added to the builder's buffer so that they survive a
        // newBuilder().build() round trip.
        it.addUnknownFields(unknownFields)
    }

    // Value equality over all twelve fields plus the unknown bytes, so two messages that differ
    // only in fields this class does not know are unequal. The nested Identity and License values
    // are compared with their own equals.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessRollout) return false
        if (unknownFields != other.unknownFields) return false
        if (identity != other.identity) return false
        if (license != other.license) return false
        if (installed_products != other.installed_products) return false
        if (app_version != other.app_version) return false
        if (app_name != other.app_name) return false
        if (platform != other.platform) return false
        if (geoip_country != other.geoip_country) return false
        if (destination != other.destination) return false
        if (rollout_processed != other.rollout_processed) return false
        if (cohort_id != other.cohort_id) return false
        if (correlation_id != other.correlation_id) return false
        if (new_license != other.new_license) return false
        return true
    }

    // Computes the hash once and caches it in the Message base field super.hashCode, where 0 means
    // not yet computed. Each step multiplies the running value by 37 and adds the next field's
    // hash, with null counting as 0. The fields go in the same order as equals, so equal messages
    // hash alike.
    public override fun hashCode(): Int {
        var result = super.hashCode
        // If the combined value happens to be 0, the cache cannot tell it from "not computed", so
        // that message rehashes on every call; the result is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + installed_products.hashCode()
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (app_name?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geoip_country?.hashCode() ?: 0)
            result = result * 37 + (destination?.hashCode() ?: 0)
            result = result * 37 + (rollout_processed?.hashCode() ?: 0)
            result = result * 37 + (cohort_id?.hashCode() ?: 0)
            result = result * 37 + (correlation_id?.hashCode() ?: 0)
            result = result * 37 + (new_license?.hashCode() ?: 0)
            // Threads that reach this line together all write the same value, since the fields
            // never change after construction.
            super.hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, leaving out null fields and an empty installed_products.
    // Strings and the list pass through sanitize, while the flag and nested messages print with
    // their own toString. For example, a message holding only rollout_processed = true prints
    // ProcessRollout{rollout_processed=true}, and an empty message prints ProcessRollout{}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (license != null) result += """license=$license"""
        if (installed_products.isNotEmpty()) result +=
                """installed_products=${sanitize(installed_products)}"""
        if (app_version != null) result += """app_version=${sanitize(app_version)}"""
        if (app_name != null) result += """app_name=${sanitize(app_name)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (geoip_country != null) result += """geoip_country=${sanitize(geoip_country)}"""
        if (destination != null) result += """destination=${sanitize(destination)}"""
        if (rollout_processed != null) result += """rollout_processed=$rollout_processed"""
        if (cohort_id != null) result += """cohort_id=${sanitize(cohort_id)}"""
        if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
        if (new_license != null) result += """new_license=$new_license"""
        return result.joinToString(prefix = "ProcessRollout{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the named fields replaced and the rest taken from this one,
    // including unknownFields unless that is overridden. The list passes through the constructor
    // again, so it gets the same copy and null check.
    public fun copy(
        identity: Identity? = this.identity,
        license: License? = this.license,
        installed_products: List<String> = this.installed_products,
        app_version: String? = this.app_version,
        app_name: String? = this.app_name,
        platform: String? = this.platform,
        geoip_country: String? = this.geoip_country,
        destination: String? = this.destination,
        rollout_processed: Boolean? = this.rollout_processed,
        cohort_id: String? = this.cohort_id,
        correlation_id: String? = this.correlation_id,
        new_license: License? = this.new_license,
        unknownFields: ByteString = this.unknownFields
    ): ProcessRollout = ProcessRollout(identity, license, installed_products, app_version, app_name,
            platform, geoip_country, destination, rollout_processed, cohort_id, correlation_id,
            new_license, unknownFields)

    // Mutable counterpart used to assemble a message step by step, where each setter returns the
    // builder for chaining. The fields can also be assigned directly, since they are public
    // JvmFields.
    public class Builder : Message.Builder<ProcessRollout, Builder>() {
        @JvmField
        public var identity: Identity? = null

        @JvmField
        public var license: License? = null

        // Starts as an empty list, so build() never passes null for this field.
        @JvmField
        public var installed_products: List<String> = emptyList()

        @JvmField
        public var app_version: String? = null

        @JvmField
        public var app_name: String? = null

        @JvmField
        public var platform: String? = null

        @JvmField
        public var geoip_country: String? = null

        @JvmField
        public var destination: String? = null

        @JvmField
        public var rollout_processed: Boolean? = null

        @JvmField
        public var cohort_id: String? = null

        @JvmField
        public var correlation_id: String? = null

        @JvmField
        public var new_license: License? = null

        public fun identity(identity: Identity?): Builder = apply {
            this.identity = identity
        }

        public fun license(license: License?): Builder = apply {
            this.license = license
        }

        public fun installed_products(installed_products: List<String>): Builder = apply {
            // Fails at the setter on a null element instead of at build(). Assigning the field
            // directly skips this check and leaves it to immutableCopyOf in the constructor.
            checkElementsNotNull(installed_products)
            this.installed_products = installed_products
        }

        public fun app_version(app_version: String?): Builder = apply {
            this.app_version = app_version
        }

        public fun app_name(app_name: String?): Builder = apply {
            this.app_name = app_name
        }

        public fun platform(platform: String?): Builder = apply {
            this.platform = platform
        }

        public fun geoip_country(geoip_country: String?): Builder = apply {
            this.geoip_country = geoip_country
        }

        public fun destination(destination: String?): Builder = apply {
            this.destination = destination
        }

        public fun rollout_processed(rollout_processed: Boolean?): Builder = apply {
            this.rollout_processed = rollout_processed
        }

        public fun cohort_id(cohort_id: String?): Builder = apply {
            this.cohort_id = cohort_id
        }

        public fun correlation_id(correlation_id: String?): Builder = apply {
            this.correlation_id = correlation_id
        }

        public fun new_license(new_license: License?): Builder = apply {
            this.new_license = new_license
        }

        // Any field still unset becomes absent in the message, and buildUnknownFields collects
        // whatever was added with addUnknownFields.
        public override fun build(): ProcessRollout = ProcessRollout(
            identity = identity,
            license = license,
            installed_products = installed_products,
            app_version = app_version,
            app_name = app_name,
            platform = platform,
            geoip_country = geoip_country,
            destination = destination,
            rollout_processed = rollout_processed,
            cohort_id = cohort_id,
            correlation_id = correlation_id,
            new_license = new_license,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The one adapter that reads and writes this message. LENGTH_DELIMITED is how a
         * ProcessRollout is framed when nested in another message, and the type URL identifies it
         * when packed in an Any. PROTO_2 selects proto2 rules, under which a set field is written
         * even if it holds a default value such as false or an empty string.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ProcessRollout> =
                object : ProtoAdapter<ProcessRollout>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProcessRollout::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.ProcessRollout",
            PROTO_2, 
            null
        ) {
            // Must return exactly the number of bytes encode writes, because an enclosing message
            // uses it as this message's length prefix. A null field adds 0. For example,
            // rollout_processed = true adds 2 bytes: one key byte for tag 9 with varint type and
            // one byte for the value.
            public override fun encodedSize(`value`: ProcessRollout): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += License.ADAPTER.encodedSizeWithTag(2, value.license)
                // Repeated strings are not packed, so each element costs its own key. For
                // installed_products = ["a", "b"] that is two records, each with a key byte, a
                // length byte and one data byte, 6 bytes in all.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        value.installed_products)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.destination)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.rollout_processed)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.cohort_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.correlation_id)
                size += License.ADAPTER.encodedSizeWithTag(12, value.new_license)
                return size
            }

            // Writes the known fields in ascending tag order. Null fields write nothing, which
            // matches the 0 that encodedSize counts for them.
            public override fun encode(writer: ProtoWriter, `value`: ProcessRollout) {
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                License.ADAPTER.encodeWithTag(writer, 2, value.license)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.destination)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.rollout_processed)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.cohort_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.correlation_id)
                License.ADAPTER.encodeWithTag(writer, 12, value.new_license)
                // Unknown fields go last, so on a round trip they move behind the known ones even
                // if they came first on the wire. This is valid, because decoders accept fields in
                // any order.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the end of this message. A singular field seen twice keeps its last
            // value, and nested Identity and License values are replaced rather than merged, while
            // tag 3 appends each occurrence. Fields that never appear stay null.
            public override fun decode(reader: ProtoReader): ProcessRollout {
                var identity: Identity? = null
                var license: License? = null
                // A mutable list collects the repeated entries, and the constructor then turns it
                // into an unmodifiable copy.
                val installed_products = mutableListOf<String>()
                var app_version: String? = null
                var app_name: String? = null
                var platform: String? = null
                var geoip_country: String? = null
                var destination: String? = null
                var rollout_processed: Boolean? = null
                var cohort_id: String? = null
                var correlation_id: String? = null
                var new_license: License? = null
                // forEachTag returns the bytes of every tag handled by readUnknownField, and these
                // become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> license = License.ADAPTER.decode(reader)
                        // Each tag-3 record carries one string, so a list of n products arrives as
                        // n separate records.
                        3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
                        4 -> app_version = ProtoAdapter.STRING.decode(reader)
                        5 -> app_name = ProtoAdapter.STRING.decode(reader)
                        6 -> platform = ProtoAdapter.STRING.decode(reader)
                        7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
                        8 -> destination = ProtoAdapter.STRING.decode(reader)
                        9 -> rollout_processed = ProtoAdapter.BOOL.decode(reader)
                        10 -> cohort_id = ProtoAdapter.STRING.decode(reader)
                        11 -> correlation_id = ProtoAdapter.STRING.decode(reader)
                        12 -> new_license = License.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProcessRollout(
                    identity = identity,
                    license = license,
                    installed_products = installed_products,
                    app_version = app_version,
                    app_name = app_name,
                    platform = platform,
                    geoip_country = geoip_country,
                    destination = destination,
                    rollout_processed = rollout_processed,
                    cohort_id = cohort_id,
                    correlation_id = correlation_id,
                    new_license = new_license,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy for logging or display in which each nested message is replaced by
            // its own redacted form and the unknown bytes are dropped, since their contents cannot
            // be inspected. The string fields, the list and the flag are kept as they are, because
            // none of them is marked redacted here.
            public override fun redact(`value`: ProcessRollout): ProcessRollout = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                new_license = value.new_license?.let(License.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the class, which Message makes serializable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
