/*
 * Defines a proto2 Wire message that pairs an IDP check request with its response, together with a
 * numeric timestamp, a readable timestamp, and country and client address strings. Instances are
 * usually built through Builder, whose build() collects the fields and any unknown fields, or they
 * are decoded by ADAPTER. ADAPTER writes and reads tags 1–7 and carries any unrecognised tags
 * through as unknownFields, so they survive a decode/encode round trip. The hash is cached in the
 * inherited hashCode field after its first computation.
 */
package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Both request and response
 */
class IdpCheckRequestResponseEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.filerep.idp.check.IdpCheckRequest#ADAPTER"
    )
    @JvmField
    val request: IdpCheckRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.filerep.idp.check.IdpCheckResponse#ADAPTER"
    )
    @JvmField
    val response: IdpCheckResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val timestamp_human_readable: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val client_ip: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_country: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdpCheckRequestResponseEvent, IdpCheckRequestResponseEvent.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Copies every field plus the preserved unknown fields, so calling build() on an untouched
     * builder yields a message equal to this one.
     */
    public override fun newBuilder(): Builder {
		val builder = Builder()
		builder.request = request
		builder.response = response
		builder.timestamp = timestamp
		builder.timestamp_human_readable = timestamp_human_readable
		builder.country = country
		builder.client_ip = client_ip
		builder.geo_ip_country = geo_ip_country
		builder.addUnknownFields(unknownFields)
		return builder
	}

    override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is IdpCheckRequestResponseEvent) return false
		// Unknown fields take part in equality, so two messages with identical known fields but
		// different preserved unknown bytes compare unequal.
		if (unknownFields != other.unknownFields) return false
		if (request != other.request) return false
		if (response != other.response) return false
		if (timestamp != other.timestamp) return false
		if (timestamp_human_readable != other.timestamp_human_readable) return false
		if (country != other.country) return false
		if (client_ip != other.client_ip) return false
		if (geo_ip_country != other.geo_ip_country) return false
		return true
	}

    override fun hashCode(): Int {
		// The inherited hashCode field holds 0 until the first call. Each field is folded in as
		// result * 37 + its hash, and a null field counts as 0. A message whose true hash is 0 is
		// therefore recomputed on every call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (request?.hashCode() ?: 0)
			result = result * 37 + (response?.hashCode() ?: 0)
			result = result * 37 + (timestamp?.hashCode() ?: 0)
			result = result * 37 + (timestamp_human_readable?.hashCode() ?: 0)
			result = result * 37 + (country?.hashCode() ?: 0)
			result = result * 37 + (client_ip?.hashCode() ?: 0)
			result = result * 37 + (geo_ip_country?.hashCode() ?: 0)
			hashCode = result
		}
		return result
	}

    /**
     * Lists only the non-null fields, and string fields pass through sanitize. For example, a
     * message with only timestamp = 5 set prints as IdpCheckRequestResponseEvent{timestamp=5}.
     * Unknown fields never appear in the output.
     */
    public override fun toString(): String {
		val result = mutableListOf<String>()
		if (request != null) result += """request=$request"""
		if (response != null) result += """response=$response"""
		if (timestamp != null) result += """timestamp=$timestamp"""
		if (timestamp_human_readable != null) result +=
		    """timestamp_human_readable=${sanitize(timestamp_human_readable)}"""
		if (country != null) result += """country=${sanitize(country)}"""
		if (client_ip != null) result += """client_ip=${sanitize(client_ip)}"""
		if (geo_ip_country != null) result += """geo_ip_country=${sanitize(geo_ip_country)}"""
		return result.joinToString(prefix = "IdpCheckRequestResponseEvent{", separator = ", ",
		    postfix = "}")
	}

    /**
     * Each parameter defaults to the current value, so only the named arguments change. The
     * preserved unknown fields are kept unless a new ByteString is passed.
     */
    fun copy(
        request: IdpCheckRequest? = this.request,
        response: IdpCheckResponse? = this.response,
        timestamp: Long? = this.timestamp,
        timestamp_human_readable: String? = this.timestamp_human_readable,
        country: String? = this.country,
        client_ip: String? = this.client_ip,
        geo_ip_country: String? = this.geo_ip_country,
        unknownFields: ByteString = this.unknownFields
    ): IdpCheckRequestResponseEvent =
        IdpCheckRequestResponseEvent(request, response, timestamp, timestamp_human_readable,
        country, client_ip, geo_ip_country, unknownFields)

    /**
     * Every field starts as null, and each setter returns the same builder so that calls can be
     * chained before build().
     */
    class Builder : Message.Builder<IdpCheckRequestResponseEvent, Builder>() {
        @JvmField
	    var request: IdpCheckRequest? = null

        @JvmField
	    var response: IdpCheckResponse? = null

        @JvmField
	    var timestamp: Long? = null

        @JvmField
	    var timestamp_human_readable: String? = null

        @JvmField
	    var country: String? = null

        @JvmField
	    var client_ip: String? = null

        @JvmField
	    var geo_ip_country: String? = null

        fun request(request: IdpCheckRequest?): Builder {
			this.request = request
			return this
		}

        fun response(response: IdpCheckResponse?): Builder {
			this.response = response
			return this
		}

        fun timestamp(timestamp: Long?): Builder {
			this.timestamp = timestamp
			return this
		}

        fun timestamp_human_readable(timestamp_human_readable: String?): Builder {
			this.timestamp_human_readable = timestamp_human_readable
			return this
		}

        fun country(country: String?): Builder {
			this.country = country
			return this
		}

        fun client_ip(client_ip: String?): Builder {
			this.client_ip = client_ip
			return this
		}

        fun geo_ip_country(geo_ip_country: String?): Builder {
			this.geo_ip_country = geo_ip_country
			return this
		}

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example
        // the bytes copied in by newBuilder.
        override fun build(): IdpCheckRequestResponseEvent = IdpCheckRequestResponseEvent(request,
	        response, timestamp, timestamp_human_readable, country, client_ip, geo_ip_country,
	        buildUnknownFields())
    }

    companion object {
        /**
         * The adapter is registered as length-delimited with this type URL and proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdpCheckRequestResponseEvent> = object :
            ProtoAdapter<IdpCheckRequestResponseEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            IdpCheckRequestResponseEvent::class, 
            "type.googleapis.com/com.avast.analytics.payload.filerep.idp.check.IdpCheckRequestResponseEvent", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the tagged size of each field plus the raw unknown bytes, and a null field adds
            // nothing. This total must match what encode writes, because the writer relies on it
            // for the length prefix when the message is nested.
            override fun encodedSize(value: IdpCheckRequestResponseEvent): Int {
				var size = value.unknownFields.size
				size += IdpCheckRequest.ADAPTER.encodedSizeWithTag(1, value.request)
				size += IdpCheckResponse.ADAPTER.encodedSizeWithTag(2, value.response)
				size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
				size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.timestamp_human_readable)
				size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
				size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_ip)
				size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geo_ip_country)
				return size
			}

            // Known fields are written in tag order 1–7 and the preserved unknown bytes are
            // appended last. After a round trip, unknown fields therefore always follow the known
            // ones, whatever their position in the input.
            override fun encode(writer: ProtoWriter, value: IdpCheckRequestResponseEvent) {
				IdpCheckRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
				IdpCheckResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
				ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
				ProtoAdapter.STRING.encodeWithTag(writer, 4, value.timestamp_human_readable)
				ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
				ProtoAdapter.STRING.encodeWithTag(writer, 6, value.client_ip)
				ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geo_ip_country)
				writer.writeBytes(value.unknownFields)
			}

            // Every field starts as null and stays null if its tag never appears. A tag that
            // occurs more than once is simply reassigned, so the last occurrence wins, and for
            // tags 1 and 2 this replaces the nested message rather than merging into it.
            override fun decode(reader: ProtoReader): IdpCheckRequestResponseEvent {
				var request: IdpCheckRequest? = null
				var response: IdpCheckResponse? = null
				var timestamp: Long? = null
				var timestamp_human_readable: String? = null
				var country: String? = null
				var client_ip: String? = null
				var geo_ip_country: String? = null
				// Any tag other than 1–7 is read by readUnknownField, and forEachTag returns the
				// accumulated bytes as unknownFields.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> request = IdpCheckRequest.ADAPTER.decode(reader)
						2 -> response = IdpCheckResponse.ADAPTER.decode(reader)
						3 -> timestamp = ProtoAdapter.INT64.decode(reader)
						4 -> timestamp_human_readable = ProtoAdapter.STRING.decode(reader)
						5 -> country = ProtoAdapter.STRING.decode(reader)
						6 -> client_ip = ProtoAdapter.STRING.decode(reader)
						7 -> geo_ip_country = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return IdpCheckRequestResponseEvent(
					request = request,
					response = response,
					timestamp = timestamp,
					timestamp_human_readable = timestamp_human_readable,
					country = country,
					client_ip = client_ip,
					geo_ip_country = geo_ip_country,
					unknownFields = unknownFields
				)
			}

            // Redaction recurses into the nested request and response through their own adapters
            // and discards the unknown fields. The timestamp and string fields are copied
            // unchanged because none of the WireField annotations here marks a field as redacted.
            override fun redact(value: IdpCheckRequestResponseEvent): IdpCheckRequestResponseEvent = value.copy(
				request = value.request?.let(IdpCheckRequest.ADAPTER::redact),
				response = value.response?.let(IdpCheckResponse.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
        }

        private const val serialVersionUID: Long = 0L
    }
}
