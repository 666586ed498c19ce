/*
 * Describes what triggered a scan: an optional trigger type, an optional identifier and an ordered
 * list of detection strings, with protobuf conversion through the companion ADAPTER. encodedSize
 * and encode handle tags 1, 2 and 3 in that order and then append unknown bytes. decode accepts
 * tags in any order, adds each tag 3 record to the list and keeps unrecognized tags or enum
 * numbers as unknown fields. newBuilder, copy and build carry those bytes along, and only redact
 * removes them.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class TriggerInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.ams.TriggerInfo${'$'}TriggerType#ADAPTER"
    )
    @JvmField
    val trigger_type: TriggerType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val identifier: String? = null,
    detection: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TriggerInfo, TriggerInfo.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * detection has no null form: an absent tag 3 gives an empty list, and the constructor stores
     * it through immutableCopyOf.
     */
    @JvmField
    val detection: List<String> = immutableCopyOf("detection", detection)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.trigger_type = trigger_type
        builder.identifier = identifier
        builder.detection = detection
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (trigger_type != other.trigger_type) return false
        if (identifier != other.identifier) return false
        // List equality depends on order, so the same detections in a different order make two
        // messages unequal.
        if (detection != other.detection) return false
        return true
    }

    public override fun hashCode(): Int {
        // The value is cached in super.hashCode with 0 as the not-computed marker, so a hash that
        // really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (trigger_type?.hashCode() ?: 0)
            result = result * 37 + (identifier?.hashCode() ?: 0)
            // detection is never null, so its list hash is always folded in, even when the list is
            // empty.
            result = result * 37 + detection.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (trigger_type != null) result += """trigger_type=$trigger_type"""
        // identifier and detection pass through sanitize before printing; an empty detection list
        // is left out, like a null field.
        if (identifier != null) result += """identifier=${sanitize(identifier)}"""
        if (detection.isNotEmpty()) result += """detection=${sanitize(detection)}"""
        return result.joinToString(prefix = "TriggerInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        trigger_type: TriggerType? = this.trigger_type,
        identifier: String? = this.identifier,
        detection: List<String> = this.detection,
        unknownFields: ByteString = this.unknownFields
    ): TriggerInfo = TriggerInfo(trigger_type, identifier, detection, unknownFields)

    class Builder : Message.Builder<TriggerInfo, Builder>() {
        @JvmField
        var trigger_type: TriggerType? = null

        @JvmField
        var identifier: String? = null

        @JvmField
        var detection: List<String> = emptyList()

        fun trigger_type(trigger_type: TriggerType?): Builder {
            this.trigger_type = trigger_type
            return this
        }

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        // checkElementsNotNull runs before the list is stored, so null elements are caught here;
        // assigning the field directly skips this check.
        fun detection(detection: List<String>): Builder {
            checkElementsNotNull(detection)
            this.detection = detection
            return this
        }

        override fun build(): TriggerInfo = TriggerInfo(
            trigger_type = trigger_type,
            identifier = identifier,
            detection = detection,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Numbering starts at 1, so 0 and anything above 3 have no constant, and fromValue returns
     * null for them.
     */
    enum class TriggerType(
        override val `value`: Int
    ) : WireEnum {
        FILE_SCAN(1),
        URL_SCAN(2),
        INSTALL_SCAN(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TriggerType> = object :
                EnumAdapter<TriggerType>(TriggerType::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): TriggerType? = TriggerType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): TriggerType? = when (value) {
                1 -> FILE_SCAN
                2 -> URL_SCAN
                3 -> INSTALL_SCAN
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TriggerInfo> = object : ProtoAdapter<TriggerInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            TriggerInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.TriggerInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal what encode writes; for example, identifier "ab" and detection ["a"] give
            // 4 bytes for tag 2 (tag byte 18, length, two data bytes) plus 3 for tag 3 (tag byte
            // 26, length, one byte), 7 in all before the unknown bytes.
            public override fun encodedSize(`value`: TriggerInfo): Int {
                var size = 0
                size += TriggerType.ADAPTER.encodedSizeWithTag(1, `value`.trigger_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.identifier)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, `value`.detection)
                size += `value`.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: TriggerInfo) {
                TriggerType.ADAPTER.encodeWithTag(writer, 1, `value`.trigger_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.identifier)
                // asRepeated writes each element as its own tag 3 record in list order, and an
                // empty list writes nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, `value`.detection)
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): TriggerInfo {
                var trigger_type: TriggerType? = null
                var identifier: String? = null
                // Detections are collected in input order, so ["a", "b"] decodes back as ["a",
                // "b"].
                val detection = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            trigger_type = TriggerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A trigger number with no TriggerType, such as 0 or 4, is kept as a
                            // varint under tag 1 so re-encoding still carries it, and trigger_type
                            // keeps its previous value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 2 overwrites identifier, so the last one wins.
                        2 -> identifier = ProtoAdapter.STRING.decode(reader)
                        3 -> detection.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TriggerInfo(
                    trigger_type = trigger_type,
                    identifier = identifier,
                    detection = detection,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are cleared; trigger_type, identifier and detection are kept.
            public override fun redact(`value`: TriggerInfo): TriggerInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
