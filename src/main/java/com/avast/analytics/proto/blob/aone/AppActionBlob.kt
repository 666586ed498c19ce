/*
 * Holds one app-action record of six optional fields (four strings, a 64-bit duration and one more
 * string) as an immutable protobuf message and converts it to and from the wire format. Values
 * come in through the Builder, whose build() snapshots its fields plus any collected unknown
 * bytes, or through ADAPTER.decode, which reads tags until the message ends. ADAPTER.encode and
 * encodedSize walk the same tags 1 to 6 in the same order. Unrecognised tags are kept as raw bytes
 * and written back after the known fields, so a record keeps them through a decode and encode
 * round trip. Adding a field means changing every member below in step.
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
 * Every field is nullable and defaults to null, which means the field is absent on the wire;
 * unknownFields holds the raw bytes of tags this class does not recognise.
 */
class AppActionBlob(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val name: String? = null,
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val instance_id: String? = null,
	@field:WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val aa_origin_id: String? = null,
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val result: String? = null,
	@field:WireField(
		tag = 5,
		adapter = "com.squareup.wire.ProtoAdapter#INT64"
	)
	@JvmField
	val duration: Long? = null,
	@field:WireField(
		tag = 6,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val feature_id: String? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<AppActionBlob, AppActionBlob.Builder>(ADAPTER, unknownFields) {
	/**
	 * Copies all six fields and the unknown bytes into a fresh Builder, so build() on an unchanged
	 * builder yields a record equal to this one.
	 */
	override fun newBuilder(): Builder {
		val builder = Builder()
		builder.name = name
		builder.instance_id = instance_id
		builder.aa_origin_id = aa_origin_id
		builder.result = result
		builder.duration = duration
		builder.feature_id = feature_id
		builder.addUnknownFields(unknownFields)
		return builder
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is AppActionBlob) return false
		// Unknown bytes count toward equality: two records with the same six fields but different
		// unrecognised tags are not equal.
		if (unknownFields != other.unknownFields) return false
		if (name != other.name) return false
		if (instance_id != other.instance_id) return false
		if (aa_origin_id != other.aa_origin_id) return false
		if (result != other.result) return false
		if (duration != other.duration) return false
		if (feature_id != other.feature_id) return false
		return true
	}

	override fun hashCode(): Int {
		// The base class caches the hash in super.hashCode, with 0 meaning not yet computed; a
		// record whose hash really is 0 recomputes it on every call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (name?.hashCode() ?: 0)
			result = result * 37 + (instance_id?.hashCode() ?: 0)
			result = result * 37 + (aa_origin_id?.hashCode() ?: 0)
			// The local variable named result shadows the property of the same name, so the
			// property must be read through this.result.
			result = result * 37 + (this.result?.hashCode() ?: 0)
			result = result * 37 + (duration?.hashCode() ?: 0)
			result = result * 37 + (feature_id?.hashCode() ?: 0)
			super.hashCode = result
		}
		return result
	}

	/**
	 * Only non-null fields are listed; for example, a record with only duration 300 prints
	 * AppActionBlob{duration=300}. String fields go through sanitize, and the number is printed as
	 * it is.
	 */
	override fun toString(): String = buildList<String> {
		if (name != null) add("name=${sanitize(name)}")
		if (instance_id != null) add("instance_id=${sanitize(instance_id)}")
		if (aa_origin_id != null) add("aa_origin_id=${sanitize(aa_origin_id)}")
		if (result != null) add("result=${sanitize(result)}")
		if (duration != null) add("duration=$duration")
		if (feature_id != null) add("feature_id=${sanitize(feature_id)}")
	}.joinToString(prefix = "AppActionBlob{", separator = ", ", postfix = "}")

	/**
	 * Each parameter defaults to the current value, so copy(result = null) clears only result and
	 * keeps the other fields and the unknown bytes.
	 */
	fun copy(
		name: String? = this.name,
		instance_id: String? = this.instance_id,
		aa_origin_id: String? = this.aa_origin_id,
		result: String? = this.result,
		duration: Long? = this.duration,
		feature_id: String? = this.feature_id,
		unknownFields: ByteString = this.unknownFields
	): AppActionBlob = AppActionBlob(name, instance_id, aa_origin_id, result, duration, feature_id, unknownFields)

	/**
	 * Mutable staging area whose fields start null; each setter returns the same builder so calls
	 * can be chained before build().
	 */
	class Builder : Message.Builder<AppActionBlob, Builder>() {
		@JvmField
		var name: String? = null

		@JvmField
		var instance_id: String? = null

		@JvmField
		var aa_origin_id: String? = null

		@JvmField
		var result: String? = null

		@JvmField
		var duration: Long? = null

		@JvmField
		var feature_id: String? = null

		fun name(name: String?): Builder {
			this.name = name
			return this
		}

		fun instance_id(instance_id: String?): Builder {
			this.instance_id = instance_id
			return this
		}

		fun aa_origin_id(aa_origin_id: String?): Builder {
			this.aa_origin_id = aa_origin_id
			return this
		}

		fun result(result: String?): Builder {
			this.result = result
			return this
		}

		fun duration(duration: Long?): Builder {
			this.duration = duration
			return this
		}

		fun feature_id(feature_id: String?): Builder {
			this.feature_id = feature_id
			return this
		}

		// buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
		// copied in by newBuilder().
		override fun build(): AppActionBlob {
			return AppActionBlob(
				name = name,
				instance_id = instance_id,
				aa_origin_id = aa_origin_id,
				result = result,
				duration = duration,
				feature_id = feature_id,
				unknownFields = buildUnknownFields()
			)
		}
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<AppActionBlob> = object : ProtoAdapter<AppActionBlob>(
			FieldEncoding.LENGTH_DELIMITED,
			AppActionBlob::class,
			"type.googleapis.com/com.avast.analytics.proto.blob.aone.AppActionBlob",
			Syntax.PROTO_2,
			null
		) {
			// Must agree byte for byte with encode, because writers use it to size length
			// prefixes. A null field adds 0. Example: name "abc" costs 5 bytes (1 key, 1 length, 3
			// data), and duration 300 costs 3 bytes (1 key, 2 varint). Any negative duration costs
			// 11 bytes, because INT64 writes it as a 10-byte varint.
			override fun encodedSize(value: AppActionBlob): Int {
				var size = value.unknownFields.size
				size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
				size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instance_id)
				size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.aa_origin_id)
				size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.result)
				size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration)
				size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.feature_id)
				return size
			}

			// Writes the known fields in tag order and skips any that are null, then appends the
			// unknown bytes unchanged.
			override fun encode(writer: ProtoWriter, value: AppActionBlob) {
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instance_id)
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.aa_origin_id)
				ProtoAdapter.STRING.encodeWithTag(writer, 4, value.result)
				ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration)
				ProtoAdapter.STRING.encodeWithTag(writer, 6, value.feature_id)
				writer.writeBytes(value.unknownFields)
			}

			// Each local stays null unless its tag appears; if a tag repeats, the later value
			// replaces the earlier one.
			override fun decode(reader: ProtoReader): AppActionBlob {
				var name: String? = null
				var instance_id: String? = null
				var aa_origin_id: String? = null
				var result: String? = null
				var duration: Long? = null
				var feature_id: String? = null
				val token = reader.beginMessage()
				while (true) {
					// nextTag() returns -1 at the end of this message's bytes. Any tag not listed
					// is buffered by readUnknownField and handed back by
					// endMessageAndGetUnknownFields.
					when (val tag = reader.nextTag()) {
						-1 -> break
						1 -> name = ProtoAdapter.STRING.decode(reader)
						2 -> instance_id = ProtoAdapter.STRING.decode(reader)
						3 -> aa_origin_id = ProtoAdapter.STRING.decode(reader)
						4 -> result = ProtoAdapter.STRING.decode(reader)
						5 -> duration = ProtoAdapter.INT64.decode(reader)
						6 -> feature_id = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return AppActionBlob(
					name = name,
					instance_id = instance_id,
					aa_origin_id = aa_origin_id,
					result = result,
					duration = duration,
					feature_id = feature_id,
					unknownFields = reader.endMessageAndGetUnknownFields(token)
				)
			}

			// No field is marked as redacted, so redaction drops only the unknown bytes and leaves
			// all six values visible.
			override fun redact(value: AppActionBlob): AppActionBlob = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		/**
		 * Fixed serial version used when the message is serialised with Java serialization.
		 */
		private const val serialVersionUID: Long = 0L
	}
}
