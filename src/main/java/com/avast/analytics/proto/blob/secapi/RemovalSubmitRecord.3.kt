package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class RemovalSubmitRecord : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder> {
  public class DetectionRecord : Message<DetectionRecord, DetectionRecord.Builder> {
    /**
     * Raw state of the detection.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val state: Int?

    /**
     * Raw flags of the detection.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val flags: Int?

    public enum class DetectionReason(
      public override val `value`: Int,
    ) : WireEnum {
      /**
       * Generic threat was detected (default).
       */
      D_REASON_THREAT(0),

      /**
       * Removal was done because of a locked object (i.e. in use, file lock).
       */
      D_REASON_LOCKED_OBJECT(1),

      /**
       * Provides detection details.
       */
      D_REASON_INFORMATION(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DetectionReason> = object :
            EnumAdapter<DetectionReason>(DetectionReason::class, Syntax.PROTO_2, D_REASON_THREAT) {
          // Returning null here is what makes the enum adapter reject an unlisted number, which
          // the message decoders catch and keep as an unknown field instead of failing.
          public override fun fromValue(`value`: Int): DetectionReason? = DetectionReason.fromValue(value)
        }

        /**
         * Only 0, 1 and 2 map to constants; any other wire value, including a negative one, gives
         * null.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): DetectionReason? = when (value) {
          0 -> D_REASON_THREAT
          1 -> D_REASON_LOCKED_OBJECT
          2 -> D_REASON_INFORMATION
          else -> null
        }
      }
    }

    /**
     * Every field is optional: a missing object_id or detection_object stays null and a missing
     * removal_record is an empty list.
     */
    public class ObjectRecord(
      /**
       * Identifies an object related to this removal event.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val object_id: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord#ADAPTER",
      )
      @JvmField
      public val detection_object: DetectionObjectRecord? = null,
      removal_record: List<RemovalRecord> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ObjectRecord, ObjectRecord.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord#ADAPTER",
        label = WireField.Label.REPEATED,
      )
      /**
       * The constructor stores an immutable copy, so later changes to the caller's list do not
       * show through this message.
       */
      @JvmField
      public val removal_record: List<RemovalRecord> = immutableCopyOf("removal_record", removal_record)

      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.object_id = object_id
        builder.detection_object = detection_object
        builder.removal_record = removal_record
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectRecord) return false
        // Preserved unknown fields take part in equality, so two records with the same known
        // fields but different retained unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (object_id != other.object_id) return false
        if (detection_object != other.detection_object) return false
        if (removal_record != other.removal_record) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet cached; a record whose hash really computes to zero
        // recomputes it on every call.
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (object_id?.hashCode() ?: 0)
          result = result * 37 + (detection_object?.hashCode() ?: 0)
          result = result * 37 + removal_record.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Null fields and an empty removal_record are left out of the text, so an empty record
       * prints as "ObjectRecord{}".
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (object_id != null) result += "object_id=" + sanitize(object_id)
        if (detection_object != null) result += "detection_object=" + detection_object
        if (removal_record.isNotEmpty()) result += "removal_record=" + removal_record
        return result.joinToString(prefix = "ObjectRecord{", separator = ", ", postfix = "}")
      }

      /**
       * The copy goes back through the constructor, so the given removal_record is copied again
       * and cannot be changed afterwards.
       */
      public fun copy(
        object_id: String? = this.object_id,
        detection_object: DetectionObjectRecord? = this.detection_object,
        removal_record: List<RemovalRecord> = this.removal_record,
        unknownFields: ByteString = this.unknownFields,
      ): ObjectRecord = ObjectRecord(object_id, detection_object, removal_record, unknownFields)

      public class Builder : Message.Builder<ObjectRecord, Builder>() {
        @JvmField
        public var object_id: String? = null

        @JvmField
        public var detection_object: DetectionObjectRecord? = null

        @JvmField
        public var removal_record: List<RemovalRecord> = emptyList()

        public fun object_id(object_id: String?): Builder {
          this.object_id = object_id
          return this
        }

        public fun detection_object(detection_object: DetectionObjectRecord?): Builder {
          this.detection_object = detection_object
          return this
        }

        public fun removal_record(removal_record: List<RemovalRecord>): Builder {
          // A null element is rejected here, when it is set, rather than later in build().
          checkElementsNotNull(removal_record)
          this.removal_record = removal_record
          return this
        }

        public override fun build(): ObjectRecord = ObjectRecord(
          object_id = object_id,
          detection_object = detection_object,
          removal_record = removal_record,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * state is UINT32 held in an Int and flags and valid_fields are UINT64 held in a Long, so
       * values past the signed range read as negative; for example a state of 4294967295 on the
       * wire becomes -1.
       */
      public class DetectionObjectRecord(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val name: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val description: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord${'$'}DetectionObjectType#ADAPTER",
        )
        @JvmField
        public val type: DetectionObjectType? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        public val state: Int? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        public val flags: Long? = null,
        @field:WireField(
          tag = 6,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}DetectionSource#ADAPTER",
        )
        @JvmField
        public val source: DetectionSource? = null,
        @field:WireField(
          tag = 7,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord${'$'}DetectionObjectSeverity#ADAPTER",
        )
        @JvmField
        public val severity: DetectionObjectSeverity? = null,
        @field:WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        public val valid_fields: Long? = null,
        @field:WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val sha256: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<DetectionObjectRecord, DetectionObjectRecord.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.name = name
          builder.description = description
          builder.type = type
          builder.state = state
          builder.flags = flags
          builder.source = source
          builder.severity = severity
          builder.valid_fields = valid_fields
          builder.sha256 = sha256
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<DetectionObjectRecord> = object : ProtoAdapter<DetectionObjectRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            DetectionObjectRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.DetectionObjectRecord", 
            Syntax.PROTO_2, 
            null
          ) {
            // This total has to match exactly what encode writes for the same value; null fields
            // add zero bytes.
            public override fun encodedSize(`value`: DetectionObjectRecord): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
              size += DetectionObjectType.ADAPTER.encodedSizeWithTag(3, value.type)
              size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.state)
              size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.flags)
              size += DetectionSource.ADAPTER.encodedSizeWithTag(6, value.source)
              size += DetectionObjectSeverity.ADAPTER.encodedSizeWithTag(7, value.severity)
              size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.valid_fields)
              size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.sha256)
              return size
            }

            // Known fields are written in tag order, and null fields are skipped entirely.
            public override fun encode(writer: ProtoWriter, `value`: DetectionObjectRecord) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
              DetectionObjectType.ADAPTER.encodeWithTag(writer, 3, value.type)
              ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.state)
              ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.flags)
              DetectionSource.ADAPTER.encodeWithTag(writer, 6, value.source)
              DetectionObjectSeverity.ADAPTER.encodeWithTag(writer, 7, value.severity)
              ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.valid_fields)
              ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sha256)
              // Unknown fields retained from decoding are written back after the known ones, so
              // data from a newer schema survives a decode and re-encode.
              writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): DetectionObjectRecord {
              var name: String? = null
              var description: String? = null
              var type: DetectionObjectType? = null
              var state: Int? = null
              var flags: Long? = null
              var source: DetectionSource? = null
              var severity: DetectionObjectSeverity? = null
              var valid_fields: Long? = null
              var sha256: String? = null
              // A tag that appears more than once overwrites the earlier value, so the last
              // occurrence wins.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> name = ProtoAdapter.STRING.decode(reader)
                  2 -> description = ProtoAdapter.STRING.decode(reader)
                  // An enum number with no constant leaves type null and keeps the raw number as
                  // an unknown varint under the same tag, so re-encoding keeps it.
                  3 -> try {
                    type = DetectionObjectType.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  4 -> state = ProtoAdapter.UINT32.decode(reader)
                  5 -> flags = ProtoAdapter.UINT64.decode(reader)
                  6 -> try {
                    source = DetectionSource.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  7 -> try {
                    severity = DetectionObjectSeverity.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  8 -> valid_fields = ProtoAdapter.UINT64.decode(reader)
                  9 -> sha256 = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Fields absent from the input stay null; no defaults are filled in.
              return DetectionObjectRecord(
                name = name,
                description = description,
                type = type,
                state = state,
                flags = flags,
                source = source,
                severity = severity,
                valid_fields = valid_fields,
                sha256 = sha256,
                unknownFields = unknownFields
              )
            }

            // No field here is marked redacted, so every known field is kept and only unknown
            // fields are dropped.
            public override fun redact(`value`: DetectionObjectRecord): DetectionObjectRecord = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ObjectRecord> = object : ProtoAdapter<ObjectRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          ObjectRecord::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord", 
          Syntax.PROTO_2, 
          null
        ) {
          public override fun encodedSize(`value`: ObjectRecord): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id)
            size += DetectionObjectRecord.ADAPTER.encodedSizeWithTag(2, value.detection_object)
            // The repeated size is the sum over the elements, each counted with its own tag 3 and
            // length prefix.
            size += RemovalRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.removal_record)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: ObjectRecord) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id)
            DetectionObjectRecord.ADAPTER.encodeWithTag(writer, 2, value.detection_object)
            // Each removal record is written as its own tag 3 entry, in list order.
            RemovalRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.removal_record)
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): ObjectRecord {
            var object_id: String? = null
            var detection_object: DetectionObjectRecord? = null
            // A repeated field may be split across the input; every tag 3 entry is appended in the
            // order read.
            val removal_record = mutableListOf<RemovalRecord>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> object_id = ProtoAdapter.STRING.decode(reader)
                // A second tag 2 entry replaces the earlier detection_object rather than merging
                // with it.
                2 -> detection_object = DetectionObjectRecord.ADAPTER.decode(reader)
                3 -> removal_record.add(RemovalRecord.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return ObjectRecord(
              object_id = object_id,
              detection_object = detection_object,
              removal_record = removal_record,
              unknownFields = unknownFields
            )
          }

          // object_id is kept; nested records are redacted and unknown fields dropped.
          public override fun redact(`value`: ObjectRecord): ObjectRecord = value.copy(
            detection_object = value.detection_object?.let(DetectionObjectRecord.ADAPTER::redact),
            removal_record = value.removal_record.redactElements(RemovalRecord.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object
  }

  public companion object
}
