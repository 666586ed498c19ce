/*
 * Defines an immutable protobuf (proto2) message for rollout requests, carrying identity and
 * license sub-messages, two repeated string lists and seven optional strings, using the Wire
 * runtime. The companion ADAPTER turns bytes into instances and back: decode gathers fields tag by
 * tag and calls the constructor, and encode writes them in tag order followed by any unknown
 * fields kept from decoding. Builder and copy both build new instances through the same
 * constructor, which turns both lists into immutable copies. Instances never change after
 * construction; only the cached hash code is written later.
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
 * Constructor parameters map to protobuf tags 1 to 10, and absent optional fields stay null. The
 * two list parameters are plain parameters rather than properties, so the body can store copies of
 * them; unknownFields holds raw bytes for tags this class does not know.
 */
public class ApplyForRollout(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
    )
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
    )
    @JvmField
    public val license: License? = null,
    installed_products: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val app_version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val app_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val platform: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val geoip_country: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val rollout_type: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val cohort_id: String? = null,
    destination: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApplyForRollout, ApplyForRollout.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is declared in the class body rather than in the constructor because the stored value
    // is a copy made here, not the caller's list.
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    // immutableCopyOf keeps the stored list from changing when the caller later edits the list it
    // passed in, and the name argument is used in its error message.
    @JvmField
    public val installed_products: List<String> = immutableCopyOf("installed_products",
            installed_products)

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    // Tag 10 is repeated like tag 3: on the wire each element goes out as its own tagged entry,
    // and decode appends them in the order they are read.
    @JvmField
    public val destination: List<String> = immutableCopyOf("destination", destination)

    // The builder gets the same references, which is harmless because the lists are immutable; to
    // change a list, assign a new one instead of editing it.
    public override fun newBuilder(): Builder {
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
        builder.destination = destination
        // Without this step a message rebuilt from newBuilder().build() would lose the unknown
        // bytes and no longer equal the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is field by field and also counts unknown bytes, so two messages with the same
    // known fields but different unknown tags are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplyForRollout) return false
        if (unknownFields != other.unknownFields) return false
        if (identity != other.identity) return false
        if (license != other.license) return false
        if (installed_products != other.installed_products) return false
        if (app_version != other.app_version) return false
        if (app_name != other.app_name) return false
        if (platform != other.platform) return false
        if (geoip_country != other.geoip_country) return false
        if (rollout_type != other.rollout_type) return false
        if (cohort_id != other.cohort_id) return false
        if (destination != other.destination) return false
        return true
    }

    // The hash is computed once and cached in the base class's hashCode slot, with 0 meaning "not
    // computed yet". If the computed value happens to be 0, it is computed again on each call.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, and a null field adds 0, so
            // field order affects the result and must match the order in equals.
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + installed_products.hashCode()
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (app_name?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geoip_country?.hashCode() ?: 0)
            result = result * 37 + (rollout_type?.hashCode() ?: 0)
            result = result * 37 + (cohort_id?.hashCode() ?: 0)
            result = result * 37 + destination.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only set fields appear in the output. With app_version "1.0" and destination ["a","b"] the
    // output is ApplyForRollout{app_version=1.0, destination=[a, b]}. Sub-messages print through
    // their own toString, while string values go through sanitize.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (license != null) result += """license=$license"""
        if (installed_products.isNotEmpty()) result += """installed_products=${sanitize(installed_products)}"""
        if (app_version != null) result += """app_version=${sanitize(app_version)}"""
        if (app_name != null) result += """app_name=${sanitize(app_name)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (geoip_country != null) result += """geoip_country=${sanitize(geoip_country)}"""
        if (rollout_type != null) result += """rollout_type=${sanitize(rollout_type)}"""
        if (cohort_id != null) result += """cohort_id=${sanitize(cohort_id)}"""
        if (destination.isNotEmpty()) result += """destination=${sanitize(destination)}"""
        return result.joinToString(prefix = "ApplyForRollout{", separator = ", ", postfix = "}")
    }

    // Arguments left out keep this instance's values, and the result goes through the constructor
    // again, so passed lists are copied and checked there as well.
    public fun copy(
        identity: Identity? = this.identity,
        license: License? = this.license,
        installed_products: List<String> = this.installed_products,
        app_version: String? = this.app_version,
        app_name: String? = this.app_name,
        platform: String? = this.platform,
        geoip_country: String? = this.geoip_country,
        rollout_type: String? = this.rollout_type,
        cohort_id: String? = this.cohort_id,
        destination: List<String> = this.destination,
        unknownFields: ByteString = this.unknownFields,
    ): ApplyForRollout = ApplyForRollout(identity, license, installed_products, app_version,
            app_name, platform, geoip_country, rollout_type, cohort_id, destination, unknownFields)

    // Mutable staging object for building a message step by step; each setter returns the builder
    // so calls can be chained, and build() may be called more than once.
    public class Builder :
            Message.Builder<ApplyForRollout, Builder>() {
        @JvmField
        public var identity: Identity? = null

        @JvmField
        public var license: License? = null

        // Assigning this field directly skips the null-element check that the installed_products()
        // setter does.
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
        public var rollout_type: String? = null

        @JvmField
        public var cohort_id: String? = null

        @JvmField
        public var destination: List<String> = emptyList()

        public fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        public fun license(license: License?): Builder {
            this.license = license
            return this
        }

        // checkElementsNotNull fails on a null element here, when the list is set, rather than
        // later at build time.
        public fun installed_products(installed_products: List<String>): Builder {
            checkElementsNotNull(installed_products)
            this.installed_products = installed_products
            return this
        }

        public fun app_version(app_version: String?): Builder {
            this.app_version = app_version
            return this
        }

        public fun app_name(app_name: String?): Builder {
            this.app_name = app_name
            return this
        }

        public fun platform(platform: String?): Builder {
            this.platform = platform
            return this
        }

        public fun geoip_country(geoip_country: String?): Builder {
            this.geoip_country = geoip_country
            return this
        }

        public fun rollout_type(rollout_type: String?): Builder {
            this.rollout_type = rollout_type
            return this
        }

        public fun cohort_id(cohort_id: String?): Builder {
            this.cohort_id = cohort_id
            return this
        }

        public fun destination(destination: List<String>): Builder {
            checkElementsNotNull(destination)
            this.destination = destination
            return this
        }

        // Lists are copied by the constructor, so editing a list after build() does not change the
        // built message. buildUnknownFields collects the bytes added through addUnknownFields.
        public override fun build(): ApplyForRollout = ApplyForRollout(
            identity = identity,
            license = license,
            installed_products = installed_products,
            app_version = app_version,
            app_name = app_name,
            platform = platform,
            geoip_country = geoip_country,
            rollout_type = rollout_type,
            cohort_id = cohort_id,
            destination = destination,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The WireField annotations name this object by the string "#ADAPTER", so renaming it
         * breaks their lookup. It is declared length-delimited, as a message type, with its type
         * URL and proto2 syntax.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ApplyForRollout> = object :
                ProtoAdapter<ApplyForRollout>(
            FieldEncoding.LENGTH_DELIMITED, 
            ApplyForRollout::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.ApplyForRollout", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match what encode writes byte for byte, since callers may use it to size
            // buffers or length prefixes. A null field adds 0. For example, app_name "ab" at tag 5
            // costs 1 key byte, 1 length byte and 2 data bytes, so 4 in all.
            public override fun encodedSize(`value`: ApplyForRollout): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += License.ADAPTER.encodedSizeWithTag(2, value.license)
                // A repeated string costs one key plus one length per element. For example,
                // ["a","b"] at tag 3 adds 3 + 3 = 6 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        value.installed_products)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.rollout_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cohort_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.destination)
                return size
            }

            // Fields are written in ascending tag order, and null or empty fields write nothing.
            public override fun encode(writer: ProtoWriter, `value`: ApplyForRollout) {
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                License.ADAPTER.encodeWithTag(writer, 2, value.license)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.rollout_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cohort_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.destination)
                // Unknown bytes kept from decoding go out last and unchanged, so a decode followed
                // by an encode keeps fields this class does not know.
                writer.writeBytes(value.unknownFields)
            }

            // Singular fields start at null and lists start empty, so a missing tag leaves the
            // constructor default. When a singular tag appears more than once, the later value
            // overwrites the earlier one.
            public override fun decode(reader: ProtoReader): ApplyForRollout {
                var identity: Identity? = null
                var license: License? = null
                val installed_products = mutableListOf<String>()
                var app_version: String? = null
                var app_name: String? = null
                var platform: String? = null
                var geoip_country: String? = null
                var rollout_type: String? = null
                var cohort_id: String? = null
                val destination = mutableListOf<String>()
                // forEachTag calls the block once for each field in the message and returns the
                // bytes gathered by readUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Nested messages are decoded whole by their own adapters. A repeated tag
                        // replaces the earlier value rather than merging the two.
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> license = License.ADAPTER.decode(reader)
                        // Each tag-3 entry adds one element, so list order follows the order in
                        // the input.
                        3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
                        4 -> app_version = ProtoAdapter.STRING.decode(reader)
                        5 -> app_name = ProtoAdapter.STRING.decode(reader)
                        6 -> platform = ProtoAdapter.STRING.decode(reader)
                        7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
                        8 -> rollout_type = ProtoAdapter.STRING.decode(reader)
                        9 -> cohort_id = ProtoAdapter.STRING.decode(reader)
                        10 -> destination.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built up here are passed in and copied into immutable lists by
                // the constructor.
                return ApplyForRollout(
                    identity = identity,
                    license = license,
                    installed_products = installed_products,
                    app_version = app_version,
                    app_name = app_name,
                    platform = platform,
                    geoip_country = geoip_country,
                    rollout_type = rollout_type,
                    cohort_id = cohort_id,
                    destination = destination,
                    unknownFields = unknownFields
                )
            }

            // Identity and License are each run through their own adapter's redact, and unknown
            // fields are dropped. The string fields and both lists are kept unchanged.
            public override fun redact(`value`: ApplyForRollout): ApplyForRollout = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version ID, so Java serialization of these messages does not depend
         * on a computed ID.
         */
        private const val serialVersionUID: Long = 0L
    }
}
