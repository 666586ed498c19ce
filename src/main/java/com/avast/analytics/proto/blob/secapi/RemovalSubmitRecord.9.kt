package com.avast.analytics.proto.blob.secapi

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
 * This outer message declares no fields of its own. Only unknown fields are carried through a
 * decode and encode.
 */
class RemovalSubmitRecord(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {
  class Logs(
    log_records: List<LogRecord> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val log_flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Logs, Logs.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val log_records: List<LogRecord> = immutableCopyOf("log_records", log_records)

    override fun newBuilder(): Builder {
      val builder = Builder()
      // The builder shares the same list instance with this message. The setter replaces the list
      // rather than mutating it.
      builder.log_records = log_records
      builder.log_flags = log_flags
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Logs) return false
      // Unknown fields take part in equality. Two records that differ only in unrecognised wire
      // data are therefore not equal.
      if (unknownFields() != other.unknownFields()) return false
      if (log_records != other.log_records) return false
      if (log_flags != other.log_flags) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // Zero means the hash has not been computed yet. A message whose real hash is 0 is simply
      // recomputed on every call, which is still correct because the fields never change.
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + log_records.hashCode()
        result = result * 37 + (log_flags?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list and a null flag are both left out, so an empty message prints as "Logs{}".
      if (log_records.isNotEmpty()) result += """log_records=$log_records"""
      if (log_flags != null) result += """log_flags=$log_flags"""
      return result.joinToString(prefix = "Logs{", separator = ", ", postfix = "}")
    }

    fun copy(
      log_records: List<LogRecord> = this.log_records,
      log_flags: Int? = this.log_flags,
      unknownFields: ByteString = this.unknownFields(),
    ): Logs = Logs(log_records, log_flags, unknownFields)

    class LogRecord(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val time: Long? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord${'$'}LogRecordType#ADAPTER"
      )
      @JvmField
      val type: LogRecordType? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val value: Long? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val error: Int? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val msg: String? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val object_id: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<LogRecord, LogRecord.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.time = time
        builder.type = type
        builder.value = value
        builder.error = error
        builder.msg = msg
        builder.object_id = object_id
        builder.addUnknownFields(unknownFields())
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogRecord) return false
        if (unknownFields() != other.unknownFields()) return false
        if (time != other.time) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (error != other.error) return false
        if (msg != other.msg) return false
        if (object_id != other.object_id) return false
        return true
      }

      // Same lazy caching as in Logs: zero marks the hash as not yet computed.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields().hashCode()
          result = result * 37 + (time?.hashCode() ?: 0)
          result = result * 37 + (type?.hashCode() ?: 0)
          result = result * 37 + (value?.hashCode() ?: 0)
          result = result * 37 + (error?.hashCode() ?: 0)
          result = result * 37 + (msg?.hashCode() ?: 0)
          result = result * 37 + (object_id?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (time != null) result += """time=$time"""
        if (type != null) result += """type=$type"""
        if (value != null) result += """value=$value"""
        if (error != null) result += """error=$error"""
        // Strings go through sanitize before printing, while numbers are printed as they are.
        if (msg != null) result += """msg=${sanitize(msg)}"""
        if (object_id != null) result += """object_id=${sanitize(object_id)}"""
        return result.joinToString(prefix = "LogRecord{", separator = ", ", postfix = "}")
      }

      fun copy(
        time: Long? = this.time,
        type: LogRecordType? = this.type,
        value: Long? = this.value,
        error: Int? = this.error,
        msg: String? = this.msg,
        object_id: String? = this.object_id,
        unknownFields: ByteString = this.unknownFields(),
      ): LogRecord = LogRecord(time, type, value, error, msg, object_id, unknownFields)

      class Builder : Message.Builder<LogRecord, Builder>() {
        @JvmField
        var time: Long? = null

        @JvmField
        var type: LogRecordType? = null

        @JvmField
        var value: Long? = null

        @JvmField
        var error: Int? = null

        @JvmField
        var msg: String? = null

        @JvmField
        var object_id: String? = null

        fun time(time: Long?): Builder {
          this.time = time
          return this
        }

        fun type(type: LogRecordType?): Builder {
          this.type = type
          return this
        }

        fun value(value: Long?): Builder {
          this.value = value
          return this
        }

        fun error(error: Int?): Builder {
          this.error = error
          return this
        }

        fun msg(msg: String?): Builder {
          this.msg = msg
          return this
        }

        fun object_id(object_id: String?): Builder {
          this.object_id = object_id
          return this
        }

        override fun build(): LogRecord = LogRecord(time, type, value, error, msg, object_id, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogRecord> = object : ProtoAdapter<LogRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          LogRecord::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs.LogRecord", 
          PROTO_2, 
          null
        ) {
          override fun encodedSize(value: LogRecord): Int {
            // Null fields add nothing to the size. This sum must match exactly what encode writes,
            // so add or remove fields in both places together.
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.time)
            size += LogRecordType.ADAPTER.encodedSizeWithTag(2, value.type)
            size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.value)
            // Under standard protobuf varint rules, a negative INT32 takes ten bytes, not five.
            size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.error)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.object_id)
            return size
          }

          override fun encode(writer: ProtoWriter, value: LogRecord) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.time)
            LogRecordType.ADAPTER.encodeWithTag(writer, 2, value.type)
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.value)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.object_id)
            // Unknown fields are always written after the known ones, whatever their original
            // position in the input.
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): LogRecord {
            var time: Long? = null
            var type: LogRecordType? = null
            var value: Long? = null
            var error: Int? = null
            var msg: String? = null
            var object_id: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // UINT64 is held in a signed Long, so values above Long.MAX_VALUE read as negative
                // numbers. The same applies to value on tag 3.
                1 -> time = ProtoAdapter.UINT64.decode(reader)
                2 -> try {
                  // If the number is not a known constant, type stays null and the raw number is
                  // re-emitted later among the unknown fields. A round trip therefore keeps it,
                  // though it moves after the known fields.
                  type = LogRecordType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Unknown enum values are kept as unknown fields.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> value = ProtoAdapter.UINT64.decode(reader)
                4 -> error = ProtoAdapter.INT32.decode(reader)
                5 -> msg = ProtoAdapter.STRING.decode(reader)
                6 -> object_id = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Fields absent from the input stay null. Under proto2 this keeps "not sent" distinct
            // from zero or an empty string.
            return LogRecord(
              time = time,
              type = type,
              value = value,
              error = error,
              msg = msg,
              object_id = object_id,
              unknownFields = unknownFields
            )
          }

          // Only the unknown fields are dropped. msg and object_id carry no redaction marking and
          // stay in the result.
          override fun redact(value: LogRecord): LogRecord = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    class Builder : Message.Builder<Logs, Builder>() {
      @JvmField
      var log_records: List<LogRecord> = emptyList()

      @JvmField
      var log_flags: Int? = null

      fun log_records(log_records: List<LogRecord>): Builder {
        // Null elements are rejected here, at the setter. A bad list fails at this point rather
        // than when build is called.
        checkElementsNotNull(log_records)
        this.log_records = log_records
        return this
      }

      fun log_flags(log_flags: Int?): Builder {
        this.log_flags = log_flags
        return this
      }

      override fun build(): Logs = Logs(log_records, log_flags, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Logs> = object : ProtoAdapter<Logs>(
        FieldEncoding.LENGTH_DELIMITED, 
        Logs::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs", 
        PROTO_2, 
        null
      ) {
        override fun encodedSize(value: Logs): Int {
          var size = value.unknownFields.size
          size += LogRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_records)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.log_flags)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Logs) {
          // Each record goes out as its own length-delimited tag-1 entry, in list order. An empty
          // list writes nothing.
          LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_records)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.log_flags)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Logs {
          val log_records = mutableListOf<LogRecord>()
          var log_flags: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Every tag-1 occurrence appends one record. Wire order is preserved and repeats
              // accumulate rather than overwrite.
              1 -> log_records.add(LogRecord.ADAPTER.decode(reader))
              // UINT32 is held in a signed Int, so values above Int.MAX_VALUE come back negative;
              // for example 4294967295 on the wire reads as -1. The bits are kept, so re-encoding
              // writes the same value.
              2 -> log_flags = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Logs(
            log_records = log_records,
            log_flags = log_flags,
            unknownFields = unknownFields
          )
        }

        // Each record is redacted through its own adapter, so nested unknown fields are stripped
        // as well as the outer ones.
        override fun redact(value: Logs): Logs = value.copy(
          log_records = value.log_records.redactElements(LogRecord.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
