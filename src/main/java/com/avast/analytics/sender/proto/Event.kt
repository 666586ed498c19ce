/*
 * Defines a proto2 protobuf message, built on the Wire library, that carries a list of type codes,
 * a time, a time zone, an optional blob with its blob type, and a list of CustomParam entries.
 * Callers either construct Event directly or fill a mutable Builder whose build() passes its
 * values to the constructor, which stores both lists as immutable copies. The companion ADAPTER
 * turns an Event into bytes and back. Tags it does not recognise are kept as raw unknownFields, so
 * they are carried through a decode and re-encode instead of being dropped.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Event(
	type: List<Int> = emptyList(),
	time: Long? = null,
	time_zone: Int? = null,
	blob: ByteString? = null,
	blob_type: Int? = null,
	params: List<CustomParam> = emptyList(),
	unknownFields: ByteString = ByteString.EMPTY
) : Message<Event, Event.Builder>(ADAPTER, unknownFields) {
	/**
	 * Packed label: on encode, all values share a single length-delimited record under tag 1. On
	 * decode, each value is appended in the order it is read.
	 */
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#INT32",
		label = WireField.Label.PACKED
	)
	@JvmField
	val type: List<Int> = immutableCopyOf("type", type)

	/**
	 * SINT64 uses zigzag encoding, so small negative values stay short; for example, -1 is encoded
	 * as 1 in a single byte.
	 */
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	@JvmField
	val time: Long? = time

	@field:WireField(
		tag = 5,
		adapter = "com.squareup.wire.ProtoAdapter#SINT32"
	)
	@JvmField
	val time_zone: Int? = time_zone

	@field:WireField(
		tag = 11,
		adapter = "com.squareup.wire.ProtoAdapter#BYTES"
	)
	@JvmField
	val blob: ByteString? = blob

	@field:WireField(
		tag = 12,
		adapter = "com.squareup.wire.ProtoAdapter#INT32"
	)
	@JvmField
	val blob_type: Int? = blob_type

	/**
	 * Repeated but not packed: each CustomParam is written as its own tag-3 record.
	 */
	@field:WireField(
		tag = 3,
		adapter = "com.avast.analytics.sender.proto.CustomParam#ADAPTER",
		label = WireField.Label.REPEATED
	)
	@JvmField
	val params: List<CustomParam> = immutableCopyOf("params", params)

	public override fun newBuilder(): Builder {
		val builder = Builder()
		builder.type = type
		builder.time = time
		builder.time_zone = time_zone
		builder.blob = blob
		builder.blob_type = blob_type
		builder.params = params
		builder.addUnknownFields(unknownFields)
		return builder
	}

	/**
	 * unknownFields are part of equality, so two events with identical known fields but different
	 * unknown bytes are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is Event) return false
		if (unknownFields != other.unknownFields) return false
		if (type != other.type) return false
		if (time != other.time) return false
		if (time_zone != other.time_zone) return false
		if (blob != other.blob) return false
		if (blob_type != other.blob_type) return false
		if (params != other.params) return false
		return true
	}

	/**
	 * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
	 * hash that really equals 0 is therefore recomputed on every call.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + type.hashCode()
			result = result * 37 + (time?.hashCode() ?: 0)
			result = result * 37 + (time_zone?.hashCode() ?: 0)
			result = result * 37 + (blob?.hashCode() ?: 0)
			result = result * 37 + (blob_type?.hashCode() ?: 0)
			result = result * 37 + params.hashCode()
			hashCode = result
		}
		return result
	}

	/**
	 * Null fields and empty lists are left out. An event with only time = 5 prints as
	 * Event{time=5}.
	 */
	override fun toString(): String {
		val result = mutableListOf<String>()
		if (type.isNotEmpty()) result += """type=$type"""
		if (time != null) result += """time=$time"""
		if (time_zone != null) result += """time_zone=$time_zone"""
		if (blob != null) result += """blob=$blob"""
		if (blob_type != null) result += """blob_type=$blob_type"""
		if (params.isNotEmpty()) result += """params=$params"""
		return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
	}

	/**
	 * Any argument that is not passed keeps this event's value. The lists go back through the
	 * constructor and are copied again.
	 */
	fun copy(
		type: List<Int> = this.type,
		time: Long? = this.time,
		time_zone: Int? = this.time_zone,
		blob: ByteString? = this.blob,
		blob_type: Int? = this.blob_type,
		params: List<CustomParam> = this.params,
		unknownFields: ByteString = this.unknownFields
	): Event = Event(type, time, time_zone, blob, blob_type, params, unknownFields)

	class Builder : Message.Builder<Event, Builder>() {
		@JvmField
		var type: List<Int> = emptyList()

		@JvmField
		var time: Long? = null

		@JvmField
		var time_zone: Int? = null

		@JvmField
		var blob: ByteString? = null

		@JvmField
		var blob_type: Int? = null

		@JvmField
		var params: List<CustomParam> = emptyList()

		// Throws if any element is null. The list is stored as given and is only copied when
		// build() constructs the Event.
		fun type(type: List<Int>): Builder {
			checkElementsNotNull(type)
			this.type = type
			return this
		}

		fun time(time: Long?): Builder {
			this.time = time
			return this
		}

		fun time_zone(time_zone: Int?): Builder {
			this.time_zone = time_zone
			return this
		}

		fun blob(blob: ByteString?): Builder {
			this.blob = blob
			return this
		}

		fun blob_type(blob_type: Int?): Builder {
			this.blob_type = blob_type
			return this
		}

		fun params(params: List<CustomParam>): Builder {
			checkElementsNotNull(params)
			this.params = params
			return this
		}

		// buildUnknownFields() returns the bytes added through addUnknownFields, so a
		// newBuilder().build() round trip keeps them.
		override fun build(): Event = Event(
			type = type,
			time = time,
			time_zone = time_zone,
			blob = blob,
			blob_type = blob_type,
			params = params,
			unknownFields = buildUnknownFields()
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
			FieldEncoding.LENGTH_DELIMITED, 
			Event::class, 
			"type.googleapis.com/com.avast.analytics.sender.proto.Event", 
			Syntax.PROTO_2, 
			null
		) {
			// This sum must equal the number of bytes that encode writes. Null scalars and empty
			// lists add nothing.
			override fun encodedSize(value: Event): Int {
				var size = value.unknownFields.size
				size += INT32.asPacked().encodedSizeWithTag(1, value.type)
				size += SINT64.encodedSizeWithTag(2, value.time)
				size += SINT32.encodedSizeWithTag(5, value.time_zone)
				size += BYTES.encodedSizeWithTag(11, value.blob)
				size += INT32.encodedSizeWithTag(12, value.blob_type)
				size += CustomParam.ADAPTER.asRepeated().encodedSizeWithTag(3, value.params)
				return size
			}

			// Fields are written in the order 1, 2, 5, 11, 12, 3 rather than by tag number; decode
			// accepts tags in any order. Unknown bytes are appended after all known fields.
			override fun encode(writer: ProtoWriter, value: Event) {
				INT32.asPacked().encodeWithTag(writer, 1, value.type)
				SINT64.encodeWithTag(writer, 2, value.time)
				SINT32.encodeWithTag(writer, 5, value.time_zone)
				BYTES.encodeWithTag(writer, 11, value.blob)
				INT32.encodeWithTag(writer, 12, value.blob_type)
				CustomParam.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.params)
				writer.writeBytes(value.unknownFields)
			}

			// A scalar tag that appears more than once keeps its last value, while list tags
			// append every occurrence. Any field absent from the input stays null or empty.
			override fun decode(reader: ProtoReader): Event {
				val type = mutableListOf<Int>()
				var time: Long? = null
				var time_zone: Int? = null
				var blob: ByteString? = null
				var blob_type: Int? = null
				val params = mutableListOf<CustomParam>()
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> type.add(INT32.decode(reader))
						2 -> time = SINT64.decode(reader)
						5 -> time_zone = SINT32.decode(reader)
						11 -> blob = BYTES.decode(reader)
						12 -> blob_type = INT32.decode(reader)
						3 -> params.add(CustomParam.ADAPTER.decode(reader))
						else -> reader.readUnknownField(tag)
					}
				}
				return Event(
					type = type,
					time = time,
					time_zone = time_zone,
					blob = blob,
					blob_type = blob_type,
					params = params,
					unknownFields = unknownFields
				)
			}

			// Redaction clears unknownFields and redacts each param through CustomParam's adapter.
			// All other fields are returned unchanged.
			override fun redact(value: Event): Event = value.copy(
				params = value.params.redactElements(CustomParam.ADAPTER),
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}
