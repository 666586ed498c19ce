/*
 * Holds one context entry of five optional fields (category, name, status, a text value and a
 * 32-bit numeric value) as an immutable protobuf message. Values come in through the Builder or
 * through ADAPTER.decode and go out through ADAPTER.encode, which writes tags 1 to 5 in order and
 * then any unrecognised bytes kept from decoding. Nothing links str_value to num_value: both,
 * either or neither may be set, and each is encoded on its own. equals, hashCode, toString, copy
 * and both adapter paths list every field, so a new field must be added to each of them.
 */
package com.avast.analytics.proto.blob.aone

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
 * A null field is left out of the encoding, while an empty string is still written, as its key
 * followed by a length of 0.
 */
class ContextItem(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val category: String? = null,
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val name: String? = null,
	@field:WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val status: String? = null,
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val str_value: String? = null,
	@field:WireField(
		tag = 5,
		adapter = "com.squareup.wire.ProtoAdapter#INT32"
	)
	@JvmField
	val num_value: Int? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<ContextItem, ContextItem.Builder>(ADAPTER, unknownFields) {
	/**
	 * Seeds a Builder with every field and the unknown bytes, so changing one value through a
	 * setter and calling build() keeps the rest.
	 */
	override fun newBuilder(): Builder {
		val builder = Builder()
		builder.category = category
		builder.name = name
		builder.status = status
		builder.str_value = str_value
		builder.num_value = num_value
		builder.addUnknownFields(unknownFields)
		return builder
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ContextItem) return false
		// Unknown bytes take part in equality, so records that differ only in unrecognised tags
		// compare unequal.
		if (unknownFields != other.unknownFields) return false
		if (category != other.category) return false
		if (name != other.name) return false
		if (status != other.status) return false
		if (str_value != other.str_value) return false
		if (num_value != other.num_value) return false
		return true
	}

	override fun hashCode(): Int {
		// Uses the cache in the base class, where 0 means not computed; a hash that works out to 0
		// is therefore recomputed on each call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (category?.hashCode() ?: 0)
			result = result * 37 + (name?.hashCode() ?: 0)
			result = result * 37 + (status?.hashCode() ?: 0)
			result = result * 37 + (str_value?.hashCode() ?: 0)
			result = result * 37 + (num_value?.hashCode() ?: 0)
			super.hashCode = result
		}
		return result
	}

	/**
	 * Fields that are null are omitted; for example, num_value 7 with everything else null prints
	 * ContextItem{num_value=7}.
	 */
	override fun toString(): String = buildList<String> {
		if (category != null) add("category=${sanitize(category)}")
		if (name != null) add("name=${sanitize(name)}")
		if (status != null) add("status=${sanitize(status)}")
		if (str_value != null) add("str_value=${sanitize(str_value)}")
		if (num_value != null) add("num_value=$num_value")
	}.joinToString(prefix = "ContextItem{", separator = ", ", postfix = "}")

	/**
	 * Each default is the current value, so passing null clears just that field and leaves the
	 * others untouched.
	 */
	fun copy(
		category: String? = this.category,
		name: String? = this.name,
		status: String? = this.status,
		str_value: String? = this.str_value,
		num_value: Int? = this.num_value,
		unknownFields: ByteString = this.unknownFields
	): ContextItem = ContextItem(category, name, status, str_value, num_value, unknownFields)

	/**
	 * Mutable staging area with all fields null at first; each setter returns the builder so calls
	 * can be chained.
	 */
	class Builder : Message.Builder<ContextItem, Builder>() {
		@JvmField
		var category: String? = null

		@JvmField
		var name: String? = null

		@JvmField
		var status: String? = null

		@JvmField
		var str_value: String? = null

		@JvmField
		var num_value: Int? = null

		fun category(category: String?): Builder {
			this.category = category
			return this
		}

		fun name(name: String?): Builder {
			this.name = name
			return this
		}

		fun status(status: String?): Builder {
			this.status = status
			return this
		}

		fun str_value(str_value: String?): Builder {
			this.str_value = str_value
			return this
		}

		fun num_value(num_value: Int?): Builder {
			this.num_value = num_value
			return this
		}

		// buildUnknownFields() supplies whatever bytes were added through addUnknownFields, for
		// example by newBuilder().
		override fun build(): ContextItem {
			return ContextItem(
				category = category,
				name = name,
				status = status,
				str_value = str_value,
				num_value = num_value,
				unknownFields = buildUnknownFields()
			)
		}
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<ContextItem> = object : ProtoAdapter<ContextItem>(
			FieldEncoding.LENGTH_DELIMITED,
			ContextItem::class,
			"type.googleapis.com/com.avast.analytics.proto.blob.aone.ContextItem",
			Syntax.PROTO_2,
			null
		) {
			// Must match encode exactly, because it sizes length prefixes for nested writes. Null
			// fields add 0. Example: num_value 5 costs 2 bytes (1 key, 1 varint), but num_value -1
			// costs 11 bytes, because INT32 sign-extends negative numbers to a 10-byte varint.
			override fun encodedSize(value: ContextItem): Int {
				var size = value.unknownFields.size
				size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
				size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
				size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.status)
				size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.str_value)
				size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.num_value)
				return size
			}

			// Writes fields in ascending tag order and skips nulls; the unknown bytes always come
			// last.
			override fun encode(writer: ProtoWriter, value: ContextItem) {
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.status)
				ProtoAdapter.STRING.encodeWithTag(writer, 4, value.str_value)
				ProtoAdapter.INT32.encodeWithTag(writer, 5, value.num_value)
				writer.writeBytes(value.unknownFields)
			}

			// Locals remain null for any tag that never appears; if a tag appears twice, the last
			// value wins.
			override fun decode(reader: ProtoReader): ContextItem {
				var category: String? = null
				var name: String? = null
				var status: String? = null
				var str_value: String? = null
				var num_value: Int? = null
				val token = reader.beginMessage()
				while (true) {
					// -1 marks the end of this message. Any tag outside 1 to 5 is buffered by
					// readUnknownField and returned by endMessageAndGetUnknownFields.
					when (val tag = reader.nextTag()) {
						-1 -> break
						1 -> category = ProtoAdapter.STRING.decode(reader)
						2 -> name = ProtoAdapter.STRING.decode(reader)
						3 -> status = ProtoAdapter.STRING.decode(reader)
						4 -> str_value = ProtoAdapter.STRING.decode(reader)
						5 -> num_value = ProtoAdapter.INT32.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return ContextItem(
					category = category,
					name = name,
					status = status,
					str_value = str_value,
					num_value = num_value,
					unknownFields = reader.endMessageAndGetUnknownFields(token)
				)
			}

			// No field is marked as redacted, so redaction only strips the unknown bytes.
			override fun redact(value: ContextItem): ContextItem = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}
