/*
 * Defines an immutable proto2 message with 23 optional fields, plus the Wire adapter that converts
 * it to and from bytes. Twenty-two fields are nullable strings, ints, longs or doubles, and one is
 * a repeated list of Projection messages. Instances come from the constructor, from copy, or from
 * the mutable Builder, whose build passes its fields and collected unknown fields to the
 * constructor; newBuilder goes the other way. ADAPTER's encode writes non-null fields in ascending
 * tag order and then the unknown fields. encodedSize must add up the same pieces, and decode
 * gathers tags in any order into locals before constructing once.
 */
package com.avast.analytics.bi

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each scalar constructor parameter is also the public field, and its WireField tag gives its
 * number on the wire. The projection parameter is not annotated: it is only an input to the
 * body-declared field of the same name. unknownFields holds bytes for tags this class does not
 * know, and it goes to the Message base so they survive a decode and re-encode.
 */
class Subscription(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_item_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val distributor_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_date: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val container_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flow_id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val subscription_id: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val entity: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val channel_id: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val product_id: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val business_source_id: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val discount: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val lob_id: Int? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val payment_type: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_marker: String? = null,
    projection: List<Projection> = listOf(),
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val bookings_gross_usd: Double? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val product_update_period: Int? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val to_date_value: Double? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val event_date_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Subscription, Subscription.Builder>(ADAPTER, unknownFields) {
    // Tag 19 is the only repeated field, and its adapter is named by string. With label REPEATED,
    // every list element is written as its own tag-19 record rather than as one combined record.
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.bi.Projection#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // The field is set from immutableCopyOf rather than from the raw parameter, so whatever list a
    // caller passes, the message reads the list produced by that call.
    @JvmField
    val projection: List<Projection> = immutableCopyOf("projection", projection)

    // Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
    // calling build gives a new message and leaves this one untouched.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.order_id = order_id
        builder.order_item_id = order_item_id
        builder.distributor_id = distributor_id
        builder.order_date = order_date
        builder.guid = guid
        builder.container_id = container_id
        builder.flow_id = flow_id
        builder.subscription_id = subscription_id
        builder.entity = entity
        builder.channel_id = channel_id
        builder.product_id = product_id
        builder.business_source_id = business_source_id
        builder.country = country
        builder.currency = currency
        builder.discount = discount
        builder.lob_id = lob_id
        builder.payment_type = payment_type
        builder.campaign_marker = campaign_marker
        // Assigned straight to the field, so the Builder's projection setter and its element check
        // are not run here.
        builder.projection = projection
        builder.bookings_gross_usd = bookings_gross_usd
        builder.product_update_period = product_update_period
        builder.to_date_value = to_date_value
        builder.event_date_time = event_date_time
        // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when their unknown bytes and all 23 fields match. Null equals
    // only null, and an empty projection list equals any other empty list.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Subscription) return false
        // Checked first, so two messages with the same known fields but different unrecognised
        // tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (order_id != other.order_id) return false
        if (order_item_id != other.order_item_id) return false
        if (distributor_id != other.distributor_id) return false
        if (order_date != other.order_date) return false
        if (guid != other.guid) return false
        if (container_id != other.container_id) return false
        if (flow_id != other.flow_id) return false
        if (subscription_id != other.subscription_id) return false
        if (entity != other.entity) return false
        if (channel_id != other.channel_id) return false
        if (product_id != other.product_id) return false
        if (business_source_id != other.business_source_id) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (discount != other.discount) return false
        if (lob_id != other.lob_id) return false
        if (payment_type != other.payment_type) return false
        if (campaign_marker != other.campaign_marker) return false
        // List equality compares element by element in order, so the same projections in a
        // different order make the messages unequal.
        if (projection != other.projection) return false
        if (bookings_gross_usd != other.bookings_gross_usd) return false
        if (product_update_period != other.product_update_period) return false
        if (to_date_value != other.to_date_value) return false
        if (event_date_time != other.event_date_time) return false
        return true
    }

    // Builds the hash the usual way: start from the unknown bytes' hash, then for each field in
    // tag order multiply by 37 and add that field's hash, or 0 for null. Int overflow wraps
    // silently.
    override fun hashCode(): Int {
        var result = super.hashCode
        // The base class keeps the result, and 0 means nothing is stored yet. A message whose real
        // hash is 0 is therefore recomputed on every call, and each call gives the same value.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Worked case: if the unknown bytes hash to U, order_id hashes to H and everything else is
        // null with an empty list, the value after this line is U*37+H. Every later null step
        // multiplies by 37 and adds 0.
        result = result * 37 + (order_id?.hashCode() ?: 0)
        result = result * 37 + (order_item_id?.hashCode() ?: 0)
        result = result * 37 + (distributor_id?.hashCode() ?: 0)
        result = result * 37 + (order_date?.hashCode() ?: 0)
        result = result * 37 + (guid?.hashCode() ?: 0)
        result = result * 37 + (container_id?.hashCode() ?: 0)
        result = result * 37 + (flow_id?.hashCode() ?: 0)
        result = result * 37 + (subscription_id?.hashCode() ?: 0)
        result = result * 37 + (entity?.hashCode() ?: 0)
        result = result * 37 + (channel_id?.hashCode() ?: 0)
        result = result * 37 + (product_id?.hashCode() ?: 0)
        result = result * 37 + (business_source_id?.hashCode() ?: 0)
        result = result * 37 + (country?.hashCode() ?: 0)
        result = result * 37 + (currency?.hashCode() ?: 0)
        result = result * 37 + (discount?.hashCode() ?: 0)
        result = result * 37 + (lob_id?.hashCode() ?: 0)
        result = result * 37 + (payment_type?.hashCode() ?: 0)
        result = result * 37 + (campaign_marker?.hashCode() ?: 0)
        // projection is never null, so it needs no elvis; an empty list contributes the standard
        // empty-list hash of 1.
        result = result * 37 + projection.hashCode()
        result = result * 37 + (bookings_gross_usd?.hashCode() ?: 0)
        result = result * 37 + (product_update_period?.hashCode() ?: 0)
        result = result * 37 + (to_date_value?.hashCode() ?: 0)
        result = result * 37 + (event_date_time?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    // Lists only the fields that are set, in tag order, inside "Subscription{...}" separated by ",
    // ". A message with nothing set prints "Subscription{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through sanitize before they are inserted, so the field separators in
        // the output stay readable.
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (order_item_id != null) result += """order_item_id=${sanitize(order_item_id)}"""
        if (distributor_id != null) result += """distributor_id=${sanitize(distributor_id)}"""
        if (order_date != null) result += """order_date=${sanitize(order_date)}"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (container_id != null) result += """container_id=${sanitize(container_id)}"""
        if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
        if (subscription_id != null) result += """subscription_id=${sanitize(subscription_id)}"""
        if (entity != null) result += """entity=${sanitize(entity)}"""
        // Numbers are inserted as-is because they cannot contain separator characters.
        if (channel_id != null) result += """channel_id=$channel_id"""
        if (product_id != null) result += """product_id=$product_id"""
        if (business_source_id != null) result += """business_source_id=$business_source_id"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (currency != null) result += """currency=${sanitize(currency)}"""
        if (discount != null) result += """discount=${sanitize(discount)}"""
        if (lob_id != null) result += """lob_id=$lob_id"""
        if (payment_type != null) result += """payment_type=${sanitize(payment_type)}"""
        if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
        // An empty list is left out, just as null scalars are, so absent and empty look the same
        // here.
        if (projection.isNotEmpty()) result += """projection=$projection"""
        if (bookings_gross_usd != null) result += """bookings_gross_usd=$bookings_gross_usd"""
        if (product_update_period != null) result += """product_update_period=$product_update_period"""
        if (to_date_value != null) result += """to_date_value=$to_date_value"""
        if (event_date_time != null) result += """event_date_time=$event_date_time"""
        // Example: order_id "A" and channel_id 3 with nothing else set print
        // "Subscription{order_id=A, channel_id=3}".
        return result.joinToString(prefix = "Subscription{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to this message's current value, so copy(country = "X") changes
    // only country. The result goes through the constructor again, including the immutableCopyOf
    // step for projection.
    fun copy(
        order_id: String? = this.order_id,
        order_item_id: String? = this.order_item_id,
        distributor_id: String? = this.distributor_id,
        order_date: String? = this.order_date,
        guid: String? = this.guid,
        container_id: String? = this.container_id,
        flow_id: String? = this.flow_id,
        subscription_id: String? = this.subscription_id,
        entity: String? = this.entity,
        channel_id: Int? = this.channel_id,
        product_id: Long? = this.product_id,
        business_source_id: Int? = this.business_source_id,
        country: String? = this.country,
        currency: String? = this.currency,
        discount: String? = this.discount,
        lob_id: Int? = this.lob_id,
        payment_type: String? = this.payment_type,
        campaign_marker: String? = this.campaign_marker,
        projection: List<Projection> = this.projection,
        bookings_gross_usd: Double? = this.bookings_gross_usd,
        product_update_period: Int? = this.product_update_period,
        to_date_value: Double? = this.to_date_value,
        event_date_time: Long? = this.event_date_time,
        unknownFields: ByteString = this.unknownFields
    ): Subscription = Subscription(order_id, order_item_id, distributor_id, order_date, guid,
            container_id, flow_id, subscription_id, entity, channel_id, product_id,
            business_source_id, country, currency, discount, lob_id, payment_type,
            campaign_marker, projection, bookings_gross_usd, product_update_period, to_date_value,
            event_date_time, unknownFields)

    // Mutable counterpart of the message. Fields may be set directly or through the chaining
    // setters, and build may be called more than once: each call constructs a new message from the
    // builder's current values.
    class Builder : Message.Builder<Subscription, Builder>() {
        // These are plain public fields. Assigning to them skips the chaining setters, which
        // matters only for projection, whose setter checks its elements.
        @JvmField
        var order_id: String? = null

        @JvmField
        var order_item_id: String? = null

        @JvmField
        var distributor_id: String? = null

        @JvmField
        var order_date: String? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var container_id: String? = null

        @JvmField
        var flow_id: String? = null

        @JvmField
        var subscription_id: String? = null

        @JvmField
        var entity: String? = null

        @JvmField
        var channel_id: Int? = null

        @JvmField
        var product_id: Long? = null

        @JvmField
        var business_source_id: Int? = null

        @JvmField
        var country: String? = null

        @JvmField
        var currency: String? = null

        @JvmField
        var discount: String? = null

        @JvmField
        var lob_id: Int? = null

        @JvmField
        var payment_type: String? = null

        @JvmField
        var campaign_marker: String? = null

        // Starts as an empty list, so a built message has an empty projection unless the field or
        // its setter is used.
        @JvmField
        var projection: List<Projection> = listOf()

        @JvmField
        var bookings_gross_usd: Double? = null

        @JvmField
        var product_update_period: Int? = null

        @JvmField
        var to_date_value: Double? = null

        @JvmField
        var event_date_time: Long? = null

        fun order_id(order_id: String?): Builder = apply {
            this.order_id = order_id
        }

        fun order_item_id(order_item_id: String?): Builder = apply {
            this.order_item_id = order_item_id
        }

        fun distributor_id(distributor_id: String?): Builder = apply {
            this.distributor_id = distributor_id
        }

        fun order_date(order_date: String?): Builder = apply {
            this.order_date = order_date
        }

        fun guid(guid: String?): Builder = apply {
            this.guid = guid
        }

        fun container_id(container_id: String?): Builder = apply {
            this.container_id = container_id
        }

        fun flow_id(flow_id: String?): Builder = apply {
            this.flow_id = flow_id
        }

        fun subscription_id(subscription_id: String?): Builder = apply {
            this.subscription_id = subscription_id
        }

        fun entity(entity: String?): Builder = apply {
            this.entity = entity
        }

        fun channel_id(channel_id: Int?): Builder = apply {
            this.channel_id = channel_id
        }

        fun product_id(product_id: Long?): Builder = apply {
            this.product_id = product_id
        }

        fun business_source_id(business_source_id: Int?): Builder = apply {
            this.business_source_id = business_source_id
        }

        fun country(country: String?): Builder = apply {
            this.country = country
        }

        fun currency(currency: String?): Builder = apply {
            this.currency = currency
        }

        fun discount(discount: String?): Builder = apply {
            this.discount = discount
        }

        fun lob_id(lob_id: Int?): Builder = apply {
            this.lob_id = lob_id
        }

        fun payment_type(payment_type: String?): Builder = apply {
            this.payment_type = payment_type
        }

        fun campaign_marker(campaign_marker: String?): Builder = apply {
            this.campaign_marker = campaign_marker
        }

        // Unlike the other setters, this one runs checkElementsNotNull on the list before storing
        // it.
        fun projection(projection: List<Projection>): Builder = apply {
            checkElementsNotNull(projection)
            this.projection = projection
        }

        fun bookings_gross_usd(bookings_gross_usd: Double?): Builder = apply {
            this.bookings_gross_usd = bookings_gross_usd
        }

        fun product_update_period(product_update_period: Int?): Builder = apply {
            this.product_update_period = product_update_period
        }

        fun to_date_value(to_date_value: Double?): Builder = apply {
            this.to_date_value = to_date_value
        }

        fun event_date_time(event_date_time: Long?): Builder = apply {
            this.event_date_time = event_date_time
        }

        // Hands every field to the constructor along with buildUnknownFields, which gives the
        // unknown bytes collected through addUnknownFields.
        override fun build(): Subscription = Subscription(
                order_id = order_id,
                order_item_id = order_item_id,
                distributor_id = distributor_id,
                order_date = order_date,
                guid = guid,
                container_id = container_id,
                flow_id = flow_id,
                subscription_id = subscription_id,
                entity = entity,
                channel_id = channel_id,
                product_id = product_id,
                business_source_id = business_source_id,
                country = country,
                currency = currency,
                discount = discount,
                lob_id = lob_id,
                payment_type = payment_type,
                campaign_marker = campaign_marker,
                projection = projection,
                bookings_gross_usd = bookings_gross_usd,
                product_update_period = product_update_period,
                to_date_value = to_date_value,
                event_date_time = event_date_time,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Fixed serialization version for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single adapter shared by every Subscription. It is declared LENGTH_DELIMITED because
         * a nested message is written as a length-prefixed block, and it is marked as proto2
         * syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
            FieldEncoding.LENGTH_DELIMITED,
            Subscription::class,
            "type.googleapis.com/com.avast.analytics.bi.Subscription",
            PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes encode writes. Each line matches the line
            // with the same tag in encode, so adding or retagging a field means changing both
            // methods.
            override fun encodedSize(value: Subscription): Int {
                var size = value.unknownFields.size
                // A null value adds 0. Example: order_id "ab" adds 4 bytes: one key byte, since
                // (1<<3)|2 is 10, one length byte, and 2 UTF-8 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_item_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.distributor_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.order_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.flow_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.subscription_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.entity)
                // Example: channel_id 5 adds 2 bytes, a key of 80 and a one-byte varint. A
                // negative int32 takes 10 varint bytes because protobuf sign-extends it to 64
                // bits.
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.channel_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.product_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.business_source_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.currency)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.discount)
                // Tag 16 is the first tag whose key does not fit in one byte: (16<<3)|0 is 128, a
                // two-byte varint. Tags 1 to 15 cost one key byte.
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.lob_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.payment_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.campaign_marker)
                // Adds one tagged, length-prefixed record per element; an empty list adds 0. Tag
                // 19 needs a two-byte key, since (19<<3)|2 is 154.
                size += Projection.ADAPTER.asRepeated().encodedSizeWithTag(19, value.projection)
                // A set double costs its key plus 8 fixed bytes; for tag 20 that is 2+8 = 10
                // bytes.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(20, value.bookings_gross_usd)
                size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.product_update_period)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(22, value.to_date_value)
                size += ProtoAdapter.INT64.encodedSizeWithTag(23, value.event_date_time)
                return size
            }

            // Writes fields in ascending tag order and skips null values, so only set fields
            // appear in the output.
            override fun encode(writer: ProtoWriter, value: Subscription) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_item_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.distributor_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.order_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.flow_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.entity)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.channel_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.business_source_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.currency)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.discount)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.lob_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.payment_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.campaign_marker)
                // Writes each projection element under tag 19 in list order, and nothing for an
                // empty list.
                Projection.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.projection)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 20, value.bookings_gross_usd)
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.product_update_period)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 22, value.to_date_value)
                ProtoAdapter.INT64.encodeWithTag(writer, 23, value.event_date_time)
                // Unknown bytes come after all known fields, so on re-encoding they move to the
                // end, whatever their place in the input.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags in whatever order they arrive into locals, then builds one message. Tags
            // that never appear leave their field null and the list empty.
            override fun decode(reader: ProtoReader): Subscription {
                var order_id: String? = null
                var order_item_id: String? = null
                var distributor_id: String? = null
                var order_date: String? = null
                var guid: String? = null
                var container_id: String? = null
                var flow_id: String? = null
                var subscription_id: String? = null
                var entity: String? = null
                var channel_id: Int? = null
                var product_id: Long? = null
                var business_source_id: Int? = null
                var country: String? = null
                var currency: String? = null
                var discount: String? = null
                var lob_id: Int? = null
                var payment_type: String? = null
                var campaign_marker: String? = null
                // A mutable list collects projections as their tags turn up; the constructor then
                // runs it through immutableCopyOf.
                val projection = mutableListOf<Projection>()
                var bookings_gross_usd: Double? = null
                var product_update_period: Int? = null
                var to_date_value: Double? = null
                var event_date_time: Long? = null
                // forEachTag runs the lambda once per tag until the end of this message and
                // returns the bytes that readUnknownField saved, which become the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a non-repeated tag seen more than once, each read overwrites the
                        // local, so the last value in the input wins.
                        1 -> order_id = ProtoAdapter.STRING.decode(reader)
                        2 -> order_item_id = ProtoAdapter.STRING.decode(reader)
                        3 -> distributor_id = ProtoAdapter.STRING.decode(reader)
                        4 -> order_date = ProtoAdapter.STRING.decode(reader)
                        5 -> guid = ProtoAdapter.STRING.decode(reader)
                        6 -> container_id = ProtoAdapter.STRING.decode(reader)
                        7 -> flow_id = ProtoAdapter.STRING.decode(reader)
                        8 -> subscription_id = ProtoAdapter.STRING.decode(reader)
                        9 -> entity = ProtoAdapter.STRING.decode(reader)
                        10 -> channel_id = ProtoAdapter.INT32.decode(reader)
                        11 -> product_id = ProtoAdapter.INT64.decode(reader)
                        12 -> business_source_id = ProtoAdapter.INT32.decode(reader)
                        13 -> country = ProtoAdapter.STRING.decode(reader)
                        14 -> currency = ProtoAdapter.STRING.decode(reader)
                        15 -> discount = ProtoAdapter.STRING.decode(reader)
                        16 -> lob_id = ProtoAdapter.INT32.decode(reader)
                        17 -> payment_type = ProtoAdapter.STRING.decode(reader)
                        18 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
                        // Every tag-19 record appends one decoded Projection, keeping input order.
                        19 -> projection.add(Projection.ADAPTER.decode(reader))
                        20 -> bookings_gross_usd = ProtoAdapter.DOUBLE.decode(reader)
                        21 -> product_update_period = ProtoAdapter.INT32.decode(reader)
                        22 -> to_date_value = ProtoAdapter.DOUBLE.decode(reader)
                        23 -> event_date_time = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built once, after every tag has been read, so no half-filled message is ever
                // created.
                return Subscription(
                        order_id = order_id,
                        order_item_id = order_item_id,
                        distributor_id = distributor_id,
                        order_date = order_date,
                        guid = guid,
                        container_id = container_id,
                        flow_id = flow_id,
                        subscription_id = subscription_id,
                        entity = entity,
                        channel_id = channel_id,
                        product_id = product_id,
                        business_source_id = business_source_id,
                        country = country,
                        currency = currency,
                        discount = discount,
                        lob_id = lob_id,
                        payment_type = payment_type,
                        campaign_marker = campaign_marker,
                        projection = projection,
                        bookings_gross_usd = bookings_gross_usd,
                        product_update_period = product_update_period,
                        to_date_value = to_date_value,
                        event_date_time = event_date_time,
                        unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown bytes dropped and each projection passed through
            // Projection's own redact. copy gets only these two arguments, so all scalar fields
            // keep their values.
            override fun redact(value: Subscription): Subscription = value.copy(
                    projection = value.projection.redactElements(Projection.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
