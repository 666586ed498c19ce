/*
 * Defines a protobuf message with two repeated lists of detection names, an optional oldest
 * detection name and an optional oldest detection time, plus any unknown field bytes read from the
 * wire. Instances are immutable: the constructor copies both lists, and changes go through copy or
 * through newBuilder, whose Builder calls the constructor again in build. The companion ADAPTER is
 * handed to the Message superclass and does the binary work: sizing and encoding walk tags 1 to 4
 * in order and then append the unknown bytes, and decoding gathers fields by tag and keeps
 * unrecognised ones.
 */
package com.avast.analytics.payload.basic_internal_metrics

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

class DetectionInfo(
	detection_names_before_rescan: List<String> = emptyList(),
	detection_names_after_rescan: List<String> = emptyList(),
	@field:WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	@JvmField
	val oldest_detection_name: String? = null,
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
	)
	@JvmField
	val oldest_detection_time: Float? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionInfo, DetectionInfo.Builder>(ADAPTER, unknownFields) {
	/**
	 * Repeated field 1. immutableCopyOf stores its own copy of the constructor argument, so later
	 * changes to a caller's mutable list do not show up in this message.
	 */
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.REPEATED
	)
	@JvmField
	val detection_names_before_rescan: List<String> = immutableCopyOf("detection_names_before_rescan", detection_names_before_rescan)

	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.REPEATED
	)
	@JvmField
	val detection_names_after_rescan: List<String> = immutableCopyOf("detection_names_after_rescan", detection_names_after_rescan)

	override fun newBuilder(): Builder {
		val builder = Builder()
		builder.detection_names_before_rescan = detection_names_before_rescan
		builder.detection_names_after_rescan = detection_names_after_rescan
		builder.oldest_detection_name = oldest_detection_name
		builder.oldest_detection_time = oldest_detection_time
		builder.addUnknownFields(unknownFields)
		return builder
	}

	/**
	 * unknownFields are part of equality, so two messages with the same known fields but different
	 * unrecognised bytes are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DetectionInfo) return false
		if (unknownFields != other.unknownFields) return false
		if (detection_names_before_rescan != other.detection_names_before_rescan) return false
		if (detection_names_after_rescan != other.detection_names_after_rescan) return false
		if (oldest_detection_name != other.oldest_detection_name) return false
		if (oldest_detection_time != other.oldest_detection_time) return false
		return true
	}

	/**
	 * The hashCode field comes from Message and caches the result, with 0 meaning not yet
	 * computed. A message whose real hash is 0 recomputes it on every call. Absent nullable fields
	 * add 0 before the next multiply by 37.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + detection_names_before_rescan.hashCode()
			result = result * 37 + detection_names_after_rescan.hashCode()
			result = result * 37 + (oldest_detection_name?.hashCode() ?: 0)
			result = result * 37 + (oldest_detection_time?.hashCode() ?: 0)
			hashCode = result
		}
		return result
	}

	/**
	 * Empty lists and null fields are left out, so a message with nothing set prints
	 * DetectionInfo{}. Strings pass through sanitize, but the float is printed as is.
	 */
	override fun toString(): String {
		val result = mutableListOf<String>()
		if (detection_names_before_rescan.isNotEmpty()) result += """detection_names_before_rescan=${sanitize(detection_names_before_rescan)}"""
		if (detection_names_after_rescan.isNotEmpty()) result += """detection_names_after_rescan=${sanitize(detection_names_after_rescan)}"""
		if (oldest_detection_name != null) result += """oldest_detection_name=${sanitize(oldest_detection_name)}"""
		if (oldest_detection_time != null) result += """oldest_detection_time=$oldest_detection_time"""
		return result.joinToString(prefix = "DetectionInfo{", separator = ", ", postfix = "}")
	}

	/**
	 * Each parameter defaults to the current value, so copy(oldest_detection_time = 1.5f) changes
	 * only that field. The lists are copied again by the constructor.
	 */
	fun copy(
		detection_names_before_rescan: List<String> = this.detection_names_before_rescan,
		detection_names_after_rescan: List<String> = this.detection_names_after_rescan,
		oldest_detection_name: String? = this.oldest_detection_name,
		oldest_detection_time: Float? = this.oldest_detection_time,
		unknownFields: ByteString = this.unknownFields
	): DetectionInfo = DetectionInfo(detection_names_before_rescan, detection_names_after_rescan,
			oldest_detection_name, oldest_detection_time, unknownFields)

	/**
	 * The list properties can also be assigned directly, which skips the null-element check done
	 * by the setter methods below.
	 */
	class Builder : Message.Builder<DetectionInfo, Builder>() {
		@JvmField
		var detection_names_before_rescan: List<String> = emptyList()

		@JvmField
		var detection_names_after_rescan: List<String> = emptyList()

		@JvmField
		var oldest_detection_name: String? = null

		@JvmField
		var oldest_detection_time: Float? = null

		// checkElementsNotNull rejects a list holding null, which Java callers can pass despite
		// the Kotlin type.
		fun detection_names_before_rescan(detection_names_before_rescan: List<String>): Builder {
			checkElementsNotNull(detection_names_before_rescan)
			this.detection_names_before_rescan = detection_names_before_rescan
			return this
		}

		fun detection_names_after_rescan(detection_names_after_rescan: List<String>): Builder {
			checkElementsNotNull(detection_names_after_rescan)
			this.detection_names_after_rescan = detection_names_after_rescan
			return this
		}

		fun oldest_detection_name(oldest_detection_name: String?): Builder {
			this.oldest_detection_name = oldest_detection_name
			return this
		}

		fun oldest_detection_time(oldest_detection_time: Float?): Builder {
			this.oldest_detection_time = oldest_detection_time
			return this
		}

		// buildUnknownFields returns the bytes added through addUnknownFields, for example those
		// carried over by newBuilder.
		override fun build(): DetectionInfo = DetectionInfo(
			detection_names_before_rescan = detection_names_before_rescan,
			detection_names_after_rescan = detection_names_after_rescan,
			oldest_detection_name = oldest_detection_name,
			oldest_detection_time = oldest_detection_time,
			unknownFields = buildUnknownFields())
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<DetectionInfo> = object : ProtoAdapter<DetectionInfo>(
			FieldEncoding.LENGTH_DELIMITED, 
			DetectionInfo::class, 
			"type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.DetectionInfo", 
			PROTO_2, 
			null
		) {
			// Absent optional fields add no bytes. Each list element is tagged separately, so
			// ["a", "bc"] under tag 1 costs 3 + 4 = 7 bytes: one key byte, one length byte and the
			// content for each element. A set float adds 5 bytes.
			override fun encodedSize(value: DetectionInfo): Int {
				var size = value.unknownFields.size
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.detection_names_before_rescan)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.detection_names_after_rescan)
				size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.oldest_detection_name)
				size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.oldest_detection_time)
				return size
			}

			// The write order matches encodedSize, and unknown bytes are written last, unchanged.
			override fun encode(writer: ProtoWriter, value: DetectionInfo) {
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.detection_names_before_rescan)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.detection_names_after_rescan)
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.oldest_detection_name)
				ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.oldest_detection_time)
				writer.writeBytes(value.unknownFields)
			}

			override fun decode(reader: ProtoReader): DetectionInfo {
				val detection_names_before_rescan = mutableListOf<String>()
				val detection_names_after_rescan = mutableListOf<String>()
				var oldest_detection_name: String? = null
				var oldest_detection_time: Float? = null
				// forEachTag runs the block once per field read and returns the bytes kept by
				// readUnknownField. Tags 1 and 2 append, so list order follows wire order. A
				// repeated tag 3 or 4 keeps the last value read.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> detection_names_before_rescan.add(ProtoAdapter.STRING.decode(reader))
						2 -> detection_names_after_rescan.add(ProtoAdapter.STRING.decode(reader))
						3 -> oldest_detection_name = ProtoAdapter.STRING.decode(reader)
						4 -> oldest_detection_time = ProtoAdapter.FLOAT.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DetectionInfo(
					detection_names_before_rescan = detection_names_before_rescan,
					detection_names_after_rescan = detection_names_after_rescan,
					oldest_detection_name = oldest_detection_name,
					oldest_detection_time = oldest_detection_time,
					unknownFields = unknownFields
				)
			}

			// Only the unknown fields are dropped. All four known fields stay in the redacted
			// copy.
			override fun redact(value: DetectionInfo): DetectionInfo = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}
