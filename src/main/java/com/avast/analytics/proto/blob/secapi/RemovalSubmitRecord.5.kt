package com.avast.analytics.proto.blob.secapi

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Has no fields of its own beyond unknown fields, so an encoded instance keeps only what it
 * carries as unknown tags. It holds the nested record types.
 */
class RemovalSubmitRecord(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {

  /**
   * Like the outer record, it keeps only unknown fields and holds the nested types.
   */
  class DetectionRecord(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DetectionRecord, DetectionRecord.Builder>(ADAPTER, unknownFields) {

    /**
     * Keeps only unknown fields and holds RemovalRecord.
     */
    class ObjectRecord(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ObjectRecord, ObjectRecord.Builder>(ADAPTER, unknownFields) {

      /**
       * Proto2 message where every singular field is optional and null means absent. Repeated
       * fields are never null and default to empty lists.
       */
      class RemovalRecord(
        @field:WireField(
          tag = 1,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalActionType#ADAPTER"
        )
        @JvmField
        val action_type: RemovalActionType? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalObjectType#ADAPTER"
        )
        @JvmField
        val object_type: RemovalObjectType? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val path: String? = null,
        sub_path: List<SubPath> = emptyList(),
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val new_path: String? = null,
        new_sub_path: List<SubPath> = emptyList(),
        @field:WireField(
          tag = 7,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}ProcessId#ADAPTER"
        )
        @JvmField
        val process_identification: ProcessId? = null,
        @field:WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val token_probably_required: Boolean? = null,
        phase_results: List<PhaseResult> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<RemovalRecord, RemovalRecord.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
          tag = 4,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}SubPath#ADAPTER",
          label = WireField.Label.REPEATED
        )
        // The constructor copies the list into an immutable one, so changing the caller's list
        // later cannot change this message.
        @JvmField
        val sub_path: List<SubPath> = immutableCopyOf("sub_path", sub_path)

        @field:WireField(
          tag = 6,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}SubPath#ADAPTER",
          label = WireField.Label.REPEATED
        )
        // Copied the same way as sub_path. It is stored under tag 6, separate from tag 4, even
        // though both hold SubPath.
        @JvmField
        val new_sub_path: List<SubPath> = immutableCopyOf("new_sub_path", new_sub_path)

        @field:WireField(
          tag = 9,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}PhaseResult#ADAPTER",
          label = WireField.Label.REPEATED
        )
        // Copied immutably. Element order is the order in which the tag 9 entries were decoded or
        // supplied.
        @JvmField
        val phase_results: List<PhaseResult> = immutableCopyOf("phase_results", phase_results)

        // The builder receives the immutable lists directly. Builder setters replace a list rather
        // than change it, so the message is never altered.
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.action_type = action_type
          builder.object_type = object_type
          builder.path = path
          builder.sub_path = sub_path
          builder.new_path = new_path
          builder.new_sub_path = new_sub_path
          builder.process_identification = process_identification
          builder.token_probably_required = token_probably_required
          builder.phase_results = phase_results
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Unknown fields take part in equality. Two records with the same known fields but
        // different unknown tags are not equal.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is RemovalRecord) return false
          if (unknownFields != other.unknownFields) return false
          if (action_type != other.action_type) return false
          if (object_type != other.object_type) return false
          if (path != other.path) return false
          if (sub_path != other.sub_path) return false
          if (new_path != other.new_path) return false
          if (new_sub_path != other.new_sub_path) return false
          if (process_identification != other.process_identification) return false
          if (token_probably_required != other.token_probably_required) return false
          if (phase_results != other.phase_results) return false
          return true
        }

        // The cached value 0 means "not computed yet". If the real hash is 0, it is recomputed on
        // every call, which gives the same answer.
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, so an absent field and a field whose hash is 0 add the same
            // amount.
            result = result * 37 + (action_type?.hashCode() ?: 0)
            result = result * 37 + (object_type?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + sub_path.hashCode()
            result = result * 37 + (new_path?.hashCode() ?: 0)
            result = result * 37 + new_sub_path.hashCode()
            result = result * 37 + (process_identification?.hashCode() ?: 0)
            result = result * 37 + (token_probably_required?.hashCode() ?: 0)
            result = result * 37 + phase_results.hashCode()
            hashCode = result
          }
          return result
        }

        // Null and empty fields are left out. Strings go through sanitize so that separators
        // inside a path cannot break the printed format.
        override fun toString(): String {
          val result = mutableListOf<String>()
          action_type?.let { result += """action_type=$it""" }
          object_type?.let { result += """object_type=$it""" }
          path?.let { result += """path=${sanitize(it)}""" }
          if (sub_path.isNotEmpty()) result += """sub_path=$sub_path"""
          new_path?.let { result += """new_path=${sanitize(it)}""" }
          if (new_sub_path.isNotEmpty()) result += """new_sub_path=$new_sub_path"""
          process_identification?.let { result += """process_identification=$it""" }
          token_probably_required?.let { result += """token_probably_required=$it""" }
          if (phase_results.isNotEmpty()) result += """phase_results=$phase_results"""
          return result.joinToString(prefix = "RemovalRecord{", separator = ", ", postfix = "}")
        }

        // Goes through the constructor, so list arguments are copied immutably again.
        fun copy(
          action_type: RemovalActionType? = this.action_type,
          object_type: RemovalObjectType? = this.object_type,
          path: String? = this.path,
          sub_path: List<SubPath> = this.sub_path,
          new_path: String? = this.new_path,
          new_sub_path: List<SubPath> = this.new_sub_path,
          process_identification: ProcessId? = this.process_identification,
          token_probably_required: Boolean? = this.token_probably_required,
          phase_results: List<PhaseResult> = this.phase_results,
          unknownFields: ByteString = this.unknownFields,
        ): RemovalRecord = RemovalRecord(action_type, object_type, path, sub_path, new_path,
            new_sub_path, process_identification, token_probably_required, phase_results,
            unknownFields)

        class Builder : Message.Builder<RemovalRecord, Builder>() {
          @JvmField
          var action_type: RemovalActionType? = null

          @JvmField
          var object_type: RemovalObjectType? = null

          @JvmField
          var path: String? = null

          @JvmField
          var sub_path: List<SubPath> = emptyList()

          @JvmField
          var new_path: String? = null

          @JvmField
          var new_sub_path: List<SubPath> = emptyList()

          @JvmField
          var process_identification: ProcessId? = null

          @JvmField
          var token_probably_required: Boolean? = null

          @JvmField
          var phase_results: List<PhaseResult> = emptyList()

          fun action_type(action_type: RemovalActionType?): Builder = apply {
            this.action_type = action_type
          }

          fun object_type(object_type: RemovalObjectType?): Builder = apply {
            this.object_type = object_type
          }

          fun path(path: String?): Builder = apply {
            this.path = path
          }

          fun sub_path(sub_path: List<SubPath>): Builder = apply {
            // Rejects lists that contain null elements when they are set, not later at encoding
            // time.
            checkElementsNotNull(sub_path)
            this.sub_path = sub_path
          }

          fun new_path(new_path: String?): Builder = apply {
            this.new_path = new_path
          }

          fun new_sub_path(new_sub_path: List<SubPath>): Builder = apply {
            checkElementsNotNull(new_sub_path)
            this.new_sub_path = new_sub_path
          }

          fun process_identification(process_identification: ProcessId?): Builder = apply {
            this.process_identification = process_identification
          }

          fun token_probably_required(token_probably_required: Boolean?): Builder = apply {
            this.token_probably_required = token_probably_required
          }

          fun phase_results(phase_results: List<PhaseResult>): Builder = apply {
            checkElementsNotNull(phase_results)
            this.phase_results = phase_results
          }

          override fun build(): RemovalRecord = RemovalRecord(action_type, object_type, path,
              sub_path, new_path, new_sub_path, process_identification, token_probably_required,
              phase_results, buildUnknownFields())
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<RemovalRecord> = object : ProtoAdapter<RemovalRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemovalRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord", 
            Syntax.PROTO_2, 
            null
          ) {
            // Must agree with encode field by field. A null field or an empty list adds 0 bytes
            // because nothing is written for it.
            override fun encodedSize(value: RemovalRecord): Int {
              var size = value.unknownFields.size
              size += RemovalActionType.ADAPTER.encodedSizeWithTag(1, value.action_type)
              size += RemovalObjectType.ADAPTER.encodedSizeWithTag(2, value.object_type)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
              size += SubPath.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sub_path)
              size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.new_path)
              size += SubPath.ADAPTER.asRepeated().encodedSizeWithTag(6, value.new_sub_path)
              size += ProcessId.ADAPTER.encodedSizeWithTag(7, value.process_identification)
              size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.token_probably_required)
              size += PhaseResult.ADAPTER.asRepeated().encodedSizeWithTag(9, value.phase_results)
              return size
            }

            // Fields are written in tag order, 1 to 9. Nulls and empty lists are skipped.
            override fun encode(writer: ProtoWriter, value: RemovalRecord) {
              RemovalActionType.ADAPTER.encodeWithTag(writer, 1, value.action_type)
              RemovalObjectType.ADAPTER.encodeWithTag(writer, 2, value.object_type)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
              SubPath.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sub_path)
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.new_path)
              SubPath.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.new_sub_path)
              ProcessId.ADAPTER.encodeWithTag(writer, 7, value.process_identification)
              ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.token_probably_required)
              PhaseResult.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.phase_results)
              // Unknown fields are always written after all known fields. After a decode and
              // re-encode, unknown tags end up at the end, not at their original positions.
              writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RemovalRecord {
              var action_type: RemovalActionType? = null
              var object_type: RemovalObjectType? = null
              var path: String? = null
              val sub_path = mutableListOf<SubPath>()
              var new_path: String? = null
              val new_sub_path = mutableListOf<SubPath>()
              var process_identification: ProcessId? = null
              var token_probably_required: Boolean? = null
              val phase_results = mutableListOf<PhaseResult>()
              // Returns the bytes of every tag that is not handled below, including unrecognised
              // enum numbers kept by the catch blocks.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // Unrecognised enum values are kept as unknown varint fields.
                  1 -> try {
                    action_type = RemovalActionType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Keeps the raw number, so re-encoding writes it back under tag 1 while
                    // action_type stays null.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> try {
                    object_type = RemovalObjectType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Same rule for tag 2: object_type stays null and the raw number is kept.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // When a singular tag appears more than once, the last one wins. For example,
                  // tag 3 "a" followed by tag 3 "b" decodes to path = "b".
                  3 -> path = ProtoAdapter.STRING.decode(reader)
                  // Repeated entries are appended. Tag 4 entries A then B give sub_path = [A, B],
                  // even when other tags come between them.
                  4 -> sub_path.add(SubPath.ADAPTER.decode(reader))
                  5 -> new_path = ProtoAdapter.STRING.decode(reader)
                  6 -> new_sub_path.add(SubPath.ADAPTER.decode(reader))
                  // A repeated tag 7 replaces the earlier value. It is not merged with it.
                  7 -> process_identification = ProcessId.ADAPTER.decode(reader)
                  8 -> token_probably_required = ProtoAdapter.BOOL.decode(reader)
                  9 -> phase_results.add(PhaseResult.ADAPTER.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
              // The mutable lists are passed to the constructor, which makes immutable copies of
              // them.
              return RemovalRecord(
                action_type = action_type,
                object_type = object_type,
                path = path,
                sub_path = sub_path,
                new_path = new_path,
                new_sub_path = new_sub_path,
                process_identification = process_identification,
                token_probably_required = token_probably_required,
                phase_results = phase_results,
                unknownFields = unknownFields
              )
            }

            // Redaction recurses into nested messages and drops unknown fields. No field here is
            // marked as redacted, so path, new_path, both enums and the flag are kept as they are.
            override fun redact(value: RemovalRecord): RemovalRecord = value.copy(
              sub_path = value.sub_path.redactElements(SubPath.ADAPTER),
              new_sub_path = value.new_sub_path.redactElements(SubPath.ADAPTER),
              process_identification = value.process_identification?.let(ProcessId.ADAPTER::redact),
              phase_results = value.phase_results.redactElements(PhaseResult.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
          }
        }
      }

    }

  }
}
