/*
 * Holds one proto2 message of event data as an immutable Wire message and converts it to and from
 * its binary encoding. Values reach the primary constructor by four paths: the constructor itself,
 * copy, the nested Builder's build, and the companion ADAPTER's decode. On each path the
 * constructor freezes the repeated installed_products list. The ADAPTER sizes fields with
 * encodedSize, writes them by tag number, and reads them back in any order, keeping tags it does
 * not recognise as unknownFields. newBuilder and build carry those unknown bytes across edits, and
 * equals and hashCode include them in every comparison.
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

/**
 * Every singular field is nullable and defaults to null, which here means absent on the wire: the
 * encoder writes nothing for it, and the decoder leaves it null when its tag never arrives.
 * installed_products is a plain parameter rather than a property, so the class body can store a
 * frozen copy under the same name. unknownFields holds the raw bytes of tags this schema does not
 * know and is handed to the Message base class.
 */
class ProcessRolloutPaid(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER")
    @JvmField
    val identity: Identity? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.License#ADAPTER")
    @JvmField
    val license: License? = null,
    installed_products: List<String> = emptyList(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val app_version: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val app_name: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val platform: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val geoip_country: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val rollout_processed: Boolean? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val cohort_id: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val correlation_id: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val sale_channel_id: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val order_id: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val order_line_id: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val billing_subscription_id: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val cerberos_target_product_id: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val osman_task_id: String? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val renewal_price_strategy: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessRolloutPaid, ProcessRolloutPaid.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is repeated, so it defaults to an empty list rather than null. immutableCopyOf stores
    // a read-only copy of whatever list the caller passed, so later changes to that list, such as
    // the decoder's mutable list, cannot alter the message. The string passed to immutableCopyOf
    // names the field in any error it raises.
    @field:WireField(
        tag = 3,
        adapter =
            "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val installed_products: List<String> = immutableCopyOf("installed_products", installed_products)

    // Copies every field into a fresh Builder, including unknownFields through addUnknownFields,
    // so newBuilder().build() yields a message equal to this one. Without that call, unrecognised
    // tags would be dropped on every edit made through a Builder. The list is shared by reference,
    // which is harmless because it is already read-only.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.identity = identity
        builder.license = license
        builder.installed_products = installed_products
        builder.app_version = app_version
        builder.app_name = app_name
        builder.platform = platform
        builder.geoip_country = geoip_country
        builder.rollout_processed = rollout_processed
        builder.cohort_id = cohort_id
        builder.correlation_id = correlation_id
        builder.sale_channel_id = sale_channel_id
        builder.order_id = order_id
        builder.order_line_id = order_line_id
        builder.billing_subscription_id = billing_subscription_id
        builder.cerberos_target_product_id = cerberos_target_product_id
        builder.osman_task_id = osman_task_id
        builder.renewal_price_strategy = renewal_price_strategy
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, then all declared fields with ==. For the nested Identity and
    // License values, == delegates to their own equals. Two messages that hold the same known
    // values but were decoded from bytes with different extra tags are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessRolloutPaid) return false
        return unknownFields == other.unknownFields && identity == other.identity &&
                license == other.license &&
                installed_products == other.installed_products &&
                app_version == other.app_version &&
                app_name == other.app_name &&
                platform == other.platform &&
                geoip_country == other.geoip_country &&
                rollout_processed == other.rollout_processed &&
                cohort_id == other.cohort_id &&
                correlation_id == other.correlation_id &&
                sale_channel_id == other.sale_channel_id &&
                order_id == other.order_id &&
                order_line_id == other.order_line_id &&
                billing_subscription_id == other.billing_subscription_id &&
                cerberos_target_product_id == other.cerberos_target_product_id &&
                osman_task_id == other.osman_task_id &&
                renewal_price_strategy == other.renewal_price_strategy
    }

    // The result is cached in the base class's hashCode field, where 0 means not yet computed, so
    // a message whose real hash is 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, using 0 for null, and Int overflow wraps. For example, with
    // unknown-field hash u, identity hash h and every other field unset, the result is u * 37^17 +
    // h * 37^16 + 37^14. The last term comes from the empty installed_products list, whose List
    // hash is 1 rather than 0.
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
            result = result * 37 + (rollout_processed?.hashCode() ?: 0)
            result = result * 37 + (cohort_id?.hashCode() ?: 0)
            result = result * 37 + (correlation_id?.hashCode() ?: 0)
            result = result * 37 + (sale_channel_id?.hashCode() ?: 0)
            result = result * 37 + (order_id?.hashCode() ?: 0)
            result = result * 37 + (order_line_id?.hashCode() ?: 0)
            result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
            result = result * 37 + (cerberos_target_product_id?.hashCode() ?: 0)
            result = result * 37 + (osman_task_id?.hashCode() ?: 0)
            result = result * 37 + (renewal_price_strategy?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, meaning non-null or, for the list, non-empty, in tag
    // order, and joins them inside braces. A message with nothing set prints ProcessRolloutPaid{}.
    // One with only app_name "x" and rollout_processed true prints ProcessRolloutPaid{app_name=x,
    // rollout_processed=true}. Unknown fields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (license != null) result += """license=$license"""
        // String values, including the elements of installed_products, go through Wire's sanitize
        // so that text containing commas or braces is not mistaken for this output's separators.
        // Nested messages rely on their own toString, and the Boolean is printed as is.
        if (installed_products.isNotEmpty()) result += """installed_products=${
            sanitize(
                installed_products
            )
        }"""
        if (app_version != null) result += """app_version=${sanitize(app_version)}"""
        if (app_name != null) result += """app_name=${sanitize(app_name)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (geoip_country != null) result += """geoip_country=${sanitize(geoip_country)}"""
        if (rollout_processed != null) result += """rollout_processed=$rollout_processed"""
        if (cohort_id != null) result += """cohort_id=${sanitize(cohort_id)}"""
        if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
        if (sale_channel_id != null) result += """sale_channel_id=${sanitize(sale_channel_id)}"""
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (order_line_id != null) result += """order_line_id=${sanitize(order_line_id)}"""
        if (billing_subscription_id != null) result += """billing_subscription_id=${
            sanitize(
                billing_subscription_id
            )
        }"""
        if (cerberos_target_product_id != null) result += """cerberos_target_product_id=${
            sanitize(
                cerberos_target_product_id
            )
        }"""
        if (osman_task_id != null) result += """osman_task_id=${sanitize(osman_task_id)}"""
        if (renewal_price_strategy != null) result += """renewal_price_strategy=${
            sanitize(
                renewal_price_strategy
            )
        }"""
        return result.joinToString(prefix = "ProcessRolloutPaid{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so callers name only what changes; for
    // example, copy(order_id = null) clears that one field. The result goes through the primary
    // constructor again, so a replacement installed_products list is frozen the same way.
    // unknownFields are kept unless a new value is passed.
    fun copy(
        identity: Identity? = this.identity,
        license: License? = this.license,
        installed_products: List<String> = this.installed_products,
        app_version: String? = this.app_version,
        app_name: String? = this.app_name,
        platform: String? = this.platform,
        geoip_country: String? = this.geoip_country,
        rollout_processed: Boolean? = this.rollout_processed,
        cohort_id: String? = this.cohort_id,
        correlation_id: String? = this.correlation_id,
        sale_channel_id: String? = this.sale_channel_id,
        order_id: String? = this.order_id,
        order_line_id: String? = this.order_line_id,
        billing_subscription_id: String? = this.billing_subscription_id,
        cerberos_target_product_id: String? = this.cerberos_target_product_id,
        osman_task_id: String? = this.osman_task_id,
        renewal_price_strategy: String? = this.renewal_price_strategy,
        unknownFields: ByteString = this.unknownFields
    ): ProcessRolloutPaid = ProcessRolloutPaid(
        identity,
        license,
        installed_products,
        app_version,
        app_name,
        platform,
        geoip_country,
        rollout_processed,
        cohort_id,
        correlation_id,
        sale_channel_id,
        order_id,
        order_line_id,
        billing_subscription_id,
        cerberos_target_product_id,
        osman_task_id,
        renewal_price_strategy,
        unknownFields
    )

    // Mutable counterpart for assembling a message step by step. Its public fields can be set
    // directly or through the chained setters, each of which returns this Builder.
    class Builder : Message.Builder<ProcessRolloutPaid, Builder>() {
        @JvmField
        var identity: Identity? = null

        @JvmField
        var license: License? = null

        // Starts empty rather than null because the message's list field is non-nullable.
        // Assigning this field directly skips the null-element check done by the setter below.
        @JvmField
        var installed_products: List<String> = emptyList()

        @JvmField
        var app_version: String? = null

        @JvmField
        var app_name: String? = null

        @JvmField
        var platform: String? = null

        @JvmField
        var geoip_country: String? = null

        @JvmField
        var rollout_processed: Boolean? = null

        @JvmField
        var cohort_id: String? = null

        @JvmField
        var correlation_id: String? = null

        @JvmField
        var sale_channel_id: String? = null

        @JvmField
        var order_id: String? = null

        @JvmField
        var order_line_id: String? = null

        @JvmField
        var billing_subscription_id: String? = null

        @JvmField
        var cerberos_target_product_id: String? = null

        @JvmField
        var osman_task_id: String? = null

        @JvmField
        var renewal_price_strategy: String? = null

        fun identity(identity: Identity?) = apply { this.identity = identity }

        fun license(license: License?) = apply { this.license = license }

        // checkElementsNotNull rejects a list that contains null elements before it is stored, so
        // a bad list fails at the call that supplied it.
        fun installed_products(installed_products: List<String>) = apply {
            checkElementsNotNull(installed_products)
            this.installed_products = installed_products
        }

        fun app_version(app_version: String?) = apply { this.app_version = app_version }

        fun app_name(app_name: String?) = apply { this.app_name = app_name }

        fun platform(platform: String?) = apply { this.platform = platform }

        fun geoip_country(geoip_country: String?) = apply { this.geoip_country = geoip_country }

        fun rollout_processed(rollout_processed: Boolean?) =
            apply { this.rollout_processed = rollout_processed }

        fun cohort_id(cohort_id: String?) = apply { this.cohort_id = cohort_id }

        fun correlation_id(correlation_id: String?) = apply { this.correlation_id = correlation_id }

        fun sale_channel_id(sale_channel_id: String?) =
            apply { this.sale_channel_id = sale_channel_id }

        fun order_id(order_id: String?) = apply { this.order_id = order_id }

        fun order_line_id(order_line_id: String?) = apply { this.order_line_id = order_line_id }

        fun billing_subscription_id(billing_subscription_id: String?) =
            apply { this.billing_subscription_id = billing_subscription_id }

        fun cerberos_target_product_id(cerberos_target_product_id: String?) =
            apply { this.cerberos_target_product_id = cerberos_target_product_id }

        fun osman_task_id(osman_task_id: String?) = apply { this.osman_task_id = osman_task_id }

        fun renewal_price_strategy(renewal_price_strategy: String?) =
            apply { this.renewal_price_strategy = renewal_price_strategy }

        // Creates a new immutable message from the current field values plus the unknown bytes
        // gathered through addUnknownFields.
        override fun build(): ProcessRolloutPaid = ProcessRolloutPaid(
            identity,
            license,
            installed_products,
            app_version,
            app_name,
            platform,
            geoip_country,
            rollout_processed,
            cohort_id,
            correlation_id,
            sale_channel_id,
            order_id,
            order_line_id,
            billing_subscription_id,
            cerberos_target_product_id,
            osman_task_id,
            renewal_price_strategy,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * The single codec for this type. LENGTH_DELIMITED is how the message is framed when
         * nested inside another message. The type URL identifies it when it is packed inside an
         * Any. Proto2 rules keep unset fields distinct from default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessRolloutPaid> = object : ProtoAdapter<ProcessRolloutPaid>(
            FieldEncoding.LENGTH_DELIMITED,
            ProcessRolloutPaid::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.ProcessRolloutPaid",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, because the result is used to write the length
            // prefix before the body. A field added to encode needs the same tag and adapter here.
            // encodedSizeWithTag returns 0 for a null value. The repeated string adapter counts a
            // tag and length for every element, so an empty list adds nothing.
            override fun encodedSize(value: ProcessRolloutPaid): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += License.ADAPTER.encodedSizeWithTag(2, value.license)
                size += ProtoAdapter.STRING.asRepeated()
                    .encodedSizeWithTag(3, value.installed_products)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.rollout_processed)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cohort_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.correlation_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.sale_channel_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.order_line_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.billing_subscription_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.cerberos_target_product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.osman_task_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.renewal_price_strategy)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            // As a result, a decode followed by an encode can move unrecognised tags to the end of
            // the output. Null fields are skipped, and each list element becomes its own tag-3
            // record.
            override fun encode(writer: ProtoWriter, value: ProcessRolloutPaid) {
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                License.ADAPTER.encodeWithTag(writer, 2, value.license)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.rollout_processed)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cohort_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.correlation_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sale_channel_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.order_line_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.billing_subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cerberos_target_product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.osman_task_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.renewal_price_strategy)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at its absent value and fills it as tags arrive, in whatever
            // order the bytes give them. nextTag returns -1 when the message's bytes are used up.
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields,
            // which closes this nesting level and returns the bytes collected by readUnknownField
            // for unfamiliar tags.
            override fun decode(reader: ProtoReader): ProcessRolloutPaid {
                var identity: Identity? = null
                var license: License? = null
                val installed_products = mutableListOf<String>()
                var app_version: String? = null
                var app_name: String? = null
                var platform: String? = null
                var geoip_country: String? = null
                var rollout_processed: Boolean? = null
                var cohort_id: String? = null
                var correlation_id: String? = null
                var sale_channel_id: String? = null
                var order_id: String? = null
                var order_line_id: String? = null
                var billing_subscription_id: String? = null
                var cerberos_target_product_id: String? = null
                var osman_task_id: String? = null
                var renewal_price_strategy: String? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> license = License.ADAPTER.decode(reader)
                        // Each tag-3 record appends one element, so a list sent as three records
                        // decodes to three strings in arrival order. For the singular tags, a
                        // later record overwrites an earlier one, so the last value on the wire
                        // wins.
                        3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
                        4 -> app_version = ProtoAdapter.STRING.decode(reader)
                        5 -> app_name = ProtoAdapter.STRING.decode(reader)
                        6 -> platform = ProtoAdapter.STRING.decode(reader)
                        7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
                        8 -> rollout_processed = ProtoAdapter.BOOL.decode(reader)
                        9 -> cohort_id = ProtoAdapter.STRING.decode(reader)
                        10 -> correlation_id = ProtoAdapter.STRING.decode(reader)
                        11 -> sale_channel_id = ProtoAdapter.STRING.decode(reader)
                        12 -> order_id = ProtoAdapter.STRING.decode(reader)
                        13 -> order_line_id = ProtoAdapter.STRING.decode(reader)
                        14 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
                        15 -> cerberos_target_product_id = ProtoAdapter.STRING.decode(reader)
                        16 -> osman_task_id = ProtoAdapter.STRING.decode(reader)
                        17 -> renewal_price_strategy = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor receives the mutable installed_products list built above and
                // freezes it.
                return ProcessRolloutPaid(
                    identity = identity,
                    license = license,
                    installed_products = installed_products,
                    app_version = app_version,
                    app_name = app_name,
                    platform = platform,
                    geoip_country = geoip_country,
                    rollout_processed = rollout_processed,
                    cohort_id = cohort_id,
                    correlation_id = correlation_id,
                    sale_channel_id = sale_channel_id,
                    order_id = order_id,
                    order_line_id = order_line_id,
                    billing_subscription_id = billing_subscription_id,
                    cerberos_target_product_id = cerberos_target_product_id,
                    osman_task_id = osman_task_id,
                    renewal_price_strategy = renewal_price_strategy,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Produces a copy in which identity and license are passed through their own adapters'
            // redact and the unknown bytes are dropped. Every string field and the Boolean are
            // kept unchanged. A null identity or license stays null, because let runs only on
            // non-null values.
            override fun redact(value: ProcessRolloutPaid): ProcessRolloutPaid =
                value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixes the Java serialization version identifier for this class at 0, rather than letting
         * the JVM derive one from the class's shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
