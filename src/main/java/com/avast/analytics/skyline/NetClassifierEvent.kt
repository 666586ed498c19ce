/*
 * Holds one network classification record as an immutable Wire protobuf message: an optional
 * reception timestamp, optional geo data, and a request and response pair from NetworkClassifier.
 * Instances come from the constructor, from Builder.build() or from ADAPTER.decode, and ADAPTER
 * also sizes, encodes and redacts them. Tags the code does not know are kept as raw bytes in
 * unknownFields. newBuilder, copy and encode carry those bytes along, so a decode-then-encode
 * round trip keeps them. equals, hashCode and toString cover the same four fields, and equals and
 * hashCode also cover those bytes.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class NetClassifierEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val reception_time: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.skyline.NetClassifierGeo#ADAPTER"
    )
    @JvmField
    public val geo: NetClassifierGeo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.NetworkClassifier${'$'}GetNetworkClassificationRequest#ADAPTER"
    )
    @JvmField
    public val request: NetworkClassifier.GetNetworkClassificationRequest? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.NetworkClassifier${'$'}GetNetworkClassificationResponse#ADAPTER"
    )
    @JvmField
    public val response: NetworkClassifier.GetNetworkClassificationResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetClassifierEvent, NetClassifierEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * All four fields and the unknown bytes are copied over, so calling build() on an unchanged
     * builder gives an object equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reception_time = reception_time
        builder.geo = geo
        builder.request = request
        builder.response = response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetClassifierEvent) return false
        // Unknown bytes are compared first, so two events with identical known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (reception_time != other.reception_time) return false
        if (geo != other.geo) return false
        if (request != other.request) return false
        if (response != other.response) return false
        return true
    }

    /**
     * The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
     * that works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the
     * next field's hash, using 0 for null, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reception_time?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (request?.hashCode() ?: 0)
            result = result * 37 + (response?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an event with every field null prints as NetClassifierEvent{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reception_time != null) result += """reception_time=$reception_time"""
        if (geo != null) result += """geo=$geo"""
        if (request != null) result += """request=$request"""
        if (response != null) result += """response=$response"""
        return result.joinToString(prefix = "NetClassifierEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Nested messages are passed to the new object as the same references rather than rebuilt.
     */
    fun copy(
        reception_time: Long? = this.reception_time,
        geo: NetClassifierGeo? = this.geo,
        request: NetworkClassifier.GetNetworkClassificationRequest? = this.request,
        response: NetworkClassifier.GetNetworkClassificationResponse? = this.response,
        unknownFields: ByteString = this.unknownFields
    ): NetClassifierEvent = NetClassifierEvent(reception_time, geo, request, response, unknownFields)

    /**
     * The builder is mutable and its setters return it for chaining. build() checks nothing, so
     * every field may still be null.
     */
    class Builder : Message.Builder<NetClassifierEvent, Builder>() {
        @JvmField
        public var reception_time: Long? = null

        @JvmField
        public var geo: NetClassifierGeo? = null

        @JvmField
        public var request: NetworkClassifier.GetNetworkClassificationRequest? = null

        @JvmField
        public var response: NetworkClassifier.GetNetworkClassificationResponse? = null

        fun reception_time(reception_time: Long?): Builder {
            this.reception_time = reception_time
            return this
        }

        fun geo(geo: NetClassifierGeo?): Builder {
            this.geo = geo
            return this
        }

        fun request(request: NetworkClassifier.GetNetworkClassificationRequest?): Builder {
            this.request = request
            return this
        }

        fun response(response: NetworkClassifier.GetNetworkClassificationResponse?): Builder {
            this.response = response
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): NetClassifierEvent {
            return NetClassifierEvent(
                reception_time = reception_time,
                geo = geo,
                request = request,
                response = response,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED encoding because the message is written as a nested,
         * length-prefixed value, and uses proto2 rules with the given type URL.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<NetClassifierEvent> = object :
            ProtoAdapter<NetClassifierEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetClassifierEvent::class, 
            "type.googleapis.com/com.avast.analytics.skyline.NetClassifierEvent",
            Syntax.PROTO_2, 
            null
        ) {
            // Each present field adds a key byte plus its payload, and a null field adds 0. For
            // example, reception_time = 300 costs 1 key byte plus 2 varint bytes, 3 in total,
            // while any negative value needs a 10-byte varint, 11 in total.
            override fun encodedSize(`value`: NetClassifierEvent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reception_time)
                size += NetClassifierGeo.ADAPTER.encodedSizeWithTag(2, value.geo)
                size += NetworkClassifier.GetNetworkClassificationRequest.ADAPTER.encodedSizeWithTag(3,
                        value.request)
                size += NetworkClassifier.GetNetworkClassificationResponse.ADAPTER.encodedSizeWithTag(4,
                        value.response)
                return size
            }

            // Tags are written in order 1 to 4, with the unknown bytes appended last. The bytes
            // written must add up to what encodedSize reports for the same value.
            override fun encode(writer: ProtoWriter, `value`: NetClassifierEvent) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reception_time)
                NetClassifierGeo.ADAPTER.encodeWithTag(writer, 2, value.geo)
                NetworkClassifier.GetNetworkClassificationRequest.ADAPTER.encodeWithTag(writer, 3,
                        value.request)
                NetworkClassifier.GetNetworkClassificationResponse.ADAPTER.encodeWithTag(writer, 4,
                        value.response)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NetClassifierEvent {
                var reception_time: Long? = null
                var geo: NetClassifierGeo? = null
                var request: NetworkClassifier.GetNetworkClassificationRequest? = null
                var response: NetworkClassifier.GetNetworkClassificationResponse? = null
                // forEachTag reads tags until the message ends and returns the bytes of tags not
                // handled here. If a tag repeats, the later value replaces the earlier one, so a
                // geo sent twice keeps only the second, with no merge.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reception_time = ProtoAdapter.INT64.decode(reader)
                        2 -> geo = NetClassifierGeo.ADAPTER.decode(reader)
                        3 -> request = NetworkClassifier.GetNetworkClassificationRequest.ADAPTER.decode(reader)
                        4 -> response = NetworkClassifier.GetNetworkClassificationResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetClassifierEvent(
                    reception_time = reception_time,
                    geo = geo,
                    request = request,
                    response = response,
                    unknownFields = unknownFields
                )
            }

            // reception_time is kept as it is, nested messages are redacted by their own adapters,
            // null nested fields stay null, and unknown bytes are dropped.
            override fun redact(`value`: NetClassifierEvent): NetClassifierEvent = value.copy(
                geo = value.geo?.let(NetClassifierGeo.ADAPTER::redact),
                request = value.request?.let(NetworkClassifier.GetNetworkClassificationRequest.ADAPTER::redact),
                response = value.response?.let(NetworkClassifier.GetNetworkClassificationResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
