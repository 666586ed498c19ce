/*
 * Models a removal submit record as a proto2 message tree and converts it to and from bytes with
 * Wire adapters. A RemovalSubmitRecord holds an optional unsigned state and an optional Logs
 * message. Logs holds an ordered list of LogRecord entries plus optional flags, and each LogRecord
 * holds an optional type, line and value. Instances are immutable: changes go through copy, or
 * through newBuilder followed by build, which carries field values and unknown fields across. Each
 * companion ADAPTER sizes, encodes, decodes and redacts its type by calling the adapters of its
 * nested types, and bytes for unrecognized tags are kept on decode and written back on encode.
 */
package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is nullable because proto2 optional fields may be absent, and a null field adds
 * nothing to the size and is not written. sig_state is a UINT32 carried in an Int, so wire values
 * above 2147483647 show up negative; for example, 4294967295 decodes as -1.
 */
class RemovalSubmitRecord(
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val sig_state: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs#ADAPTER"
  )
  val logs: Logs? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the unknown fields as well as the known ones, so building it unchanged gives
   * a record that encodes to the same bytes as this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sig_state = sig_state
    builder.logs = logs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Any argument left out keeps this record's value, including its unknown fields, so
   * copy(sig_state = 1) changes only that field.
   */
  fun copy(
    sig_state: Int? = this.sig_state,
    logs: Logs? = this.logs,
    unknownFields: ByteString = this.unknownFields
  ): RemovalSubmitRecord = RemovalSubmitRecord(sig_state, logs, unknownFields)

  /**
   * log_records defaults to an empty list and is never null, whereas log_flags stays null until
   * set or decoded.
   */
  class Logs(
    log_records: List<LogRecord> = emptyList(),
    @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val log_flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Logs, Logs.Builder>(ADAPTER, unknownFields) {
    // Tag numbers are scoped to each message, so tag 17 here does not clash with the tag 17 that
    // the outer record uses for logs.
    @field:WireField(
      tag = 17,
      adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord#ADAPTER",
      label = WireField.Label.REPEATED
    )
    // The constructor argument is stored as an immutable copy, so later changes to the caller's
    // list, such as the mutable list built in decode, never reach the message.
    val log_records: List<LogRecord> = immutableCopyOf("log_records", log_records)

    // The builder receives the already immutable list, so builder and message can share it without
    // either changing it.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.log_records = log_records
      builder.log_flags = log_flags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    fun copy(
      log_records: List<LogRecord> = this.log_records,
      log_flags: Int? = this.log_flags,
      unknownFields: ByteString = this.unknownFields
    ): Logs = Logs(log_records, log_flags, unknownFields)

    // value is a UINT64 carried in a Long, so wire values above Long.MAX_VALUE appear negative,
    // the same way sig_state does for UINT32.
    class LogRecord(
      @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord${'$'}LogRecordType#ADAPTER"
      )
      val type: LogRecordType? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      val line: Int? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      val `value`: Long? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<LogRecord, LogRecord.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.line = line
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
      }

      fun copy(
        type: LogRecordType? = this.type,
        line: Int? = this.line,
        `value`: Long? = this.value,
        unknownFields: ByteString = this.unknownFields
      ): LogRecord = LogRecord(type, line, value, unknownFields)

      // The fields are public through JvmField and can be set directly or through the chained
      // setters, and build adds any unknown fields collected on the builder.
      class Builder : Message.Builder<LogRecord, Builder>() {
        @JvmField
        var type: LogRecordType? = null

        @JvmField
        var line: Int? = null

        @JvmField
        var `value`: Long? = null

        fun type(type: LogRecordType?): Builder {
          this.type = type
          return this
        }

        fun line(line: Int?): Builder {
          this.line = line
          return this
        }

        fun `value`(`value`: Long?): Builder {
          this.value = value
          return this
        }

        // Missing fields are passed on as null, so an untouched builder builds a record with all
        // three fields absent.
        public override fun build(): LogRecord = LogRecord(
          type = type,
          line = line,
          value = value,
          unknownFields = buildUnknownFields()
        )
      }

      // The numbers are sparse rather than sequential (0, 100 to 107, 1000 to 1016, 10000 to
      // 10078), so a constant cannot be found from its ordinal and lookup goes through fromValue.
      enum class LogRecordType(
        override val `value`: Int
      ) : WireEnum {
        /**
         * DIL_UNKNOWN is the constant that the enum adapter below is given as its identity value.
         */
        DIL_UNKNOWN(0),

        DIL_ENTERING_IDP_SHOW_DIALOG_IDP_IN_IDPWRAPPER(100),

        DIL_ENTERING_IDP_SHOW_PROTECTION_DIALOG_IDP_IN_IDPWRAPPER(101),

        DIL_ENTERING_RPC_AAVM_SECAPI_SHOW_DIALOG_IN_IDPWRAPPER(102),

        DIL_SWITCH_PROCESSING_FROM_ENGINE_TO_SECAPI(103),

        DIL_SWITCH_PROCESSING_FROM_SECAPI_TO_ENGINE(104),

        DIL_USING_INTERACTIVE_MODE_IN_TASK(105),

        DIL_INTERACTIVE_SELECTED_ACTION_IN_TASK(106),

        DIL_GOING_TO_ACTION_IN_TASK(107),

        DIL_SELECTED_ACTION_FOR_IDP_IN_IDPWRAPPER(1000),

        DIL_SELECTED_ACTION_FOR_FS_IN_IDPWRAPPER(1001),

        DIL_SELECTED_ACTION_FOR_CHEST_IN_IDPWRAPPER(1002),

        DIL_CUSTODY_RESOLVED_NO_ACTION_IN_IDPWRAPPER(1003),

        DIL_PROCESS_ACTION_CHANGE_GOING_TO_ACTION_IN_IDPWRAPPER(1004),

        DIL_ON_ACTION_FINISHED_IN_IDPWRAPPER(1005),

        DIL_REPORT_ONLY_AMSI_ACTION_IN_TASK(1006),

        DIL_REPORT_ONLY_ACTION_IN_TASK(1007),

        DIL_FORCED_SKIP_ACTION_IN_TASK(1008),

        DIL_SWITCHED_TO_POSTPROCESS_IN_TASK(1009),

        DIL_IGNORE_ACTION_IN_TASK(1010),

        DIL_NONE_ACTION_IN_TASK(1011),

        DIL_FORCE_SUCCESS_DUE_LAST_PATH_MATCH_IN_TASK(1012),

        DIL_LOCATED_ON_VIRTUAL_DISC(1013),

        DIL_REBOOT_REQUESTED_BY_ERROR_CODE(1014),

        DIL_REBOOT_REQUESTED_BY_STATE(1015),

        DIL_REBOOT_REQUESTED_ON_NONREBOOTED_DEVICE(1016),

        DIL_UNKNOWN_NEW_DETECTION_IN_IDPWRAPPER(10000),

        DIL_UNKNOWN_NEW_DETECTION_LEAD_SOURCE_IN_IDPWRAPPER(10001),

        DIL_AAVM_IDP_SHOW_DIALOG_FAILED_IN_IDPWRAPPER(10002),

        DIL_IDP_GET_DETECTION_INFO_FROM_DETECTION_ENUM_FAILED_IN_IDPWRAPPER(10003),

        DIL_IDP_SHOW_PROTECTION_DIALOG_RPC_FAILED_IN_IDPWRAPPER(10004),

        DIL_IDP_SHOW_PROTECTION_DIALOG_NO_TARGET_IN_IDPWRAPPER(10005),

        DIL_IDP_SHOW_PROTECTION_DIALOG_ENUM_FAILED_IN_IDPWRAPPER(10006),

        DIL_AAVM_INFO_MESSAGE_WINDOW_THREAD_FAILED_IN_IDPWRAPPER(10007),

        DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_CHANGE_IN_IDPWRAPPER(10008),

        DIL_ON_ACTION_CHANGE_FINISHED_FAILED_IN_IDPWRAPPER(10009),

        DIL_PROCESS_ACTION_CHANGE_FAILED_IN_IDPWRAPPER(10010),

        DIL_DELETE_FILE_FAILED_IN_ENGINE(10011),

        DIL_MOVE_FILE_FAILED_IN_ENGINE(10012),

        DIL_REPAIR_FILE_FAILED_IN_ENGINE(10013),

        DIL_OBJECT_PROCESSING_FAILED_IN_SECAPI(10014),

        DIL_CANNOT_SWITCH_TO_SECAPI_DUE_INVALID_ARGUMENTS_IN_ENGINE(10015),

        DIL_CANNOT_CONSTRUCT_PATH_FOR_SECAPI_IN_ENGINE(10016),

        DIL_OBJECT_FOR_SECAPI_NOT_FOUND_IN_DETECTION_IN_ENGINE(10017),

        DIL_NO_OBJECT_TO_APPEND_TO_DETECTION_IN_ENGINE(10018),

        DIL_NO_INTERFACE_FOR_OBJECT_CREATION_IN_ENGINE(10019),

        DIL_CANNOT_ALLOCATE_NEW_DETECTION_IN_ENGINE(10020),

        DIL_CANNOT_SET_ACTIONS_IN_NEW_DETECTION_IN_ENGINE(10021),

        DIL_CANNOT_SET_FLAGS_IN_NEW_DETECTION_IN_ENGINE(10022),

        DIL_CANNOT_SET_TIME_IN_NEW_DETECTION_IN_ENGINE(10023),

        DIL_CANNOT_SET_REASON_IN_NEW_DETECTION_IN_ENGINE(10024),

        DIL_CANNOT_SET_STATE_IN_NEW_DETECTION_IN_ENGINE(10025),

        DIL_CANNOT_GET_UID_FROM_OLD_DETECTION_IN_ENGINE(10026),

        DIL_CANNOT_SET_UID_IN_NEW_DETECTION_IN_ENGINE(10027),

        DIL_CANNOT_CREATE_EMPTY_OBJECT_IN_NEW_DETECTION_IN_ENGINE(10028),

        DIL_CANNOT_SET_OBJECT_TYPE_IN_ENGINE(10029),

        DIL_CANNOT_SET_OBJECT_NAME_IN_ENGINE(10030),

        DIL_CANNOT_GENERATE_OBJECT_ID_IN_ENGINE(10031),

        DIL_CANNOT_SET_OBJECT_STATE_IN_ENGINE(10032),

        DIL_CANNOT_GET_LEAD_OBJECT_IN_ENGINE(10033),

        DIL_CANNOT_SETUP_LEAD_OBJECT_IN_ENGINE(10034),

        DIL_CANNOT_GET_LEAD_OBJECT_SEVERITY_IN_ENGINE(10035),

        DIL_CANNOT_SET_OBJECT_SEVERITY_IN_ENGINE(10036),

        DIL_CANNOT_SET_OBJECT_ENGINE_ID_IN_ENGINE(10037),

        DIL_CANNOT_GET_LEAD_OBJECT_SOURCE_IN_ENGINE(10038),

        DIL_CANNOT_SET_OBJECT_SOURCE_IN_ENGINE(10039),

        DIL_CANNOT_SET_OBJECT_FLAGS_IN_ENGINE(10040),

        DIL_DO_NOT_APPEND_OBJECT_IN_ENGINE(10041),

        DIL_ADD_NEW_OBJECT_TO_NEW_DETECTION_FAILED_IN_ENGINE(10042),

        DIL_ADD_NEW_OBJECT_TO_DETECTION_AS_LEAD_FAILED_IN_ENGINE(10043),

        DIL_SET_NEW_LEAD_OBJECT_IN_DETECTION_FAILED_IN_ENGINE(10044),

        DIL_CANNOT_ADD_NEW_OBJECT_TO_NEW_DETECTION_TO_POSITION_IN_ENGINE(10045),

        DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_CHILD_IN_ENGINE(10046),

        DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_NEXT_IN_ENGINE(10047),

        DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_TO_POSITION_IN_ENGINE(10048),

        DIL_PREPARE_DETECTION_OBJECT_GENERIC_ERROR_IN_ENGINE(10049),

        DIL_INVALID_ACTION_FOR_OBJECT_IN_ENGINE(10050),

        DIL_REPORT_NEW_DETECTION_FOR_OBJECT_FAILED_IN_ENGINE(10051),

        DIL_OBJECT_ACTION_FAILED_IN_ENGINE(10052),

        DIL_INVALID_ARGS_FOR_SECAPI_INIT_IN_ENGINE(10053),

        DIL_NO_INTERFACE_FOR_REG_VAL_CREATION_IN_ENGINE(10054),

        DIL_REG_VAL_STREAM_CREATION_FAILED_IN_ENGINE(10055),

        DIL_NO_INTERFACE_FOR_REG_VAL_REPLACE_IN_ENGINE(10056),

        DIL_REG_VAL_STREAM_CREATION_FOR_REPLACE_FAILED_IN_ENGINE(10057),

        DIL_GENERAL_CRASH_IN_TASK(10058),

        DIL_ERROR_USER_CANCELED_IN_TASK(10059),

        DIL_NO_INTERACTIVE_IN_INTERACTIVE_IN_TASK(10060),

        DIL_SELECT_SECAPI_ACTION_FAILED_IN_TASK(10061),

        DIL_NO_INTERACTIVE_IMPLEMENTATION_IN_TASK(10062),

        DIL_SELECT_INTERACTIVE_ACTION_FAILED_IN_TASK(10063),

        DIL_NOT_ENOUGH_MEMORY_IN_TASK(10064),

        DIL_PREPARE_SECPAI_TO_ACTION_FAILED_IN_TASK(10065),

        DIL_UNKNOWN_ACTION_IN_TASK(10066),

        DIL_ACTION_PROCESSING_FAILED_IN_TASK(10067),

        DIL_IMPERSONATION_OF_ACTION_FAILED_IN_TASK(10068),

        DIL_ERROR_ON_ACTION_FINISHED_IN_IDPWRAPPER(10069),

        DIL_NO_INTERFACE_FOR_STREAM_CREATION_IN_ENGINE(10070),

        DIL_CANNOT_CREATE_STREAM_IN_ENGINE(10071),

        DIL_INVALID_PATH_FOR_PARSING_IN_ENGINE(10072),

        DIL_CANNOT_RELEASE_STREAM_IN_ENGINE(10073),

        DIL_MARK_OBJECT_FAILED_IN_TASK(10074),

        DIL_POSTPONED_CHECK_FAILED_IN_TASK(10075),

        DIL_ON_ACTION_POSTPONE_FINISHED_FAILED_IN_IDPWRAPPER(10076),

        DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_POSTPONED_IN_IDPWRAPPER(10077),

        DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_RESUME_IN_IDPWRAPPER(10078),
        ;

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<LogRecordType> = object : EnumAdapter<LogRecordType>(
            LogRecordType::class,
            Syntax.PROTO_2,
            DIL_UNKNOWN
          ) {
            // A null result here makes decoding raise EnumConstantNotFoundException, which
            // LogRecord's decode catches.
            override fun fromValue(`value`: Int): LogRecordType? = LogRecordType.fromValue(value)
          }

          @JvmStatic
          fun fromValue(`value`: Int): LogRecordType? = values().firstOrNull { it.value == value }
        }
      }

      companion object {
        /**
         * LENGTH_DELIMITED is the encoding used whenever this record is embedded, as each element
         * of Logs.log_records is.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LogRecord> = object : ProtoAdapter<LogRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          LogRecord::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs.LogRecord", 
          PROTO_2, 
          null, 
          "nasoh-proto/avast/analytics/proto/blob/SecApi.proto"
        ) {
          override fun encodedSize(`value`: LogRecord): Int {
            var size = value.unknownFields.size
            size += LogRecordType.ADAPTER.encodedSizeWithTag(1, value.type)
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.line)
            size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.value)
            return size
          }

          // Known fields are written in tag order, and the preserved unknown bytes always come
          // last.
          override fun encode(writer: ProtoWriter, `value`: LogRecord) {
            LogRecordType.ADAPTER.encodeWithTag(writer, 1, value.type)
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.line)
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.value)
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag reads until the end of this record's bytes and returns whatever the else
          // branch and addUnknownField collected as unknown fields.
          override fun decode(reader: ProtoReader): LogRecord {
            var type: LogRecordType? = null
            var line: Int? = null
            var value: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A type number that this enum lacks, such as 3, is not dropped. It is kept as an
                // unknown varint under tag 1, so re-encoding writes it back unchanged.
                1 -> try {
                  type = LogRecordType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // If a tag repeats, each decode overwrites the variable, so the last value read is
                // kept.
                2 -> line = ProtoAdapter.UINT32.decode(reader)
                3 -> value = ProtoAdapter.UINT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LogRecord(
              type = type,
              line = line,
              value = value,
              unknownFields = unknownFields
            )
          }

          // No field here is marked for redaction, so redacting only clears the unknown fields.
          override fun redact(`value`: LogRecord): LogRecord = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    // log_records starts as an empty list, so building without setting it gives a Logs with no
    // records rather than null.
    class Builder : Message.Builder<Logs, Builder>() {
      @JvmField
      var log_records: List<LogRecord> = emptyList()

      @JvmField
      var log_flags: Int? = null

      fun log_records(log_records: List<LogRecord>): Builder {
        // A null element makes this throw before the list is stored, but assigning the public
        // field directly does not run this check.
        checkElementsNotNull(log_records)
        this.log_records = log_records
        return this
      }

      fun log_flags(log_flags: Int?): Builder {
        this.log_flags = log_flags
        return this
      }

      /**
       * The list passes through immutableCopyOf again in the constructor, so a mutable list
       * assigned to the builder is copied at build time.
       */
      public override fun build(): Logs = Logs(
        log_records = log_records,
        log_flags = log_flags,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Logs> = object : ProtoAdapter<Logs>(
        FieldEncoding.LENGTH_DELIMITED, 
        Logs::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs", 
        PROTO_2, 
        null, 
        "nasoh-proto/avast/analytics/proto/blob/SecApi.proto"
      ) {
        // The repeated adapter adds key, length prefix and body for each record. Example: one
        // 4-byte LogRecord costs 2 key bytes (tag 17 needs two), 1 length byte and 4 body bytes,
        // which is 7 in total.
        override fun encodedSize(`value`: Logs): Int {
          var size = value.unknownFields.size
          size += LogRecord.ADAPTER.asRepeated().encodedSizeWithTag(17, value.log_records)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(18, value.log_flags)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Logs) {
          // Each record is written as its own tag-17 field in list order, and an empty list writes
          // nothing.
          LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.log_records)
          ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.log_flags)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Logs {
          // This mutable list is copied into the message's log_records.
          val log_records = mutableListOf<LogRecord>()
          var log_flags: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-17 entry appends one record, so order on the wire becomes list order, and
              // a Logs with no entries decodes to an empty list.
              17 -> log_records.add(LogRecord.ADAPTER.decode(reader))
              18 -> log_flags = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Logs(
            log_records = log_records,
            log_flags = log_flags,
            unknownFields = unknownFields
          )
        }

        // Every nested record is passed through LogRecord's redact, which strips its unknown
        // fields, and then this message's own unknown fields are cleared.
        override fun redact(`value`: Logs): Logs = value.copy(
          log_records = value.log_records.redactElements(LogRecord.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Both setters accept null, which leaves that field absent in the built record.
   */
  class Builder : Message.Builder<RemovalSubmitRecord, Builder>() {
    @JvmField
    var sig_state: Int? = null

    @JvmField
    var logs: Logs? = null

    fun sig_state(sig_state: Int?): Builder {
      this.sig_state = sig_state
      return this
    }

    fun logs(logs: Logs?): Builder {
      this.logs = logs
      return this
    }

    /**
     * Unknown fields added to the builder, for example through newBuilder, are kept in the built
     * record.
     */
    public override fun build(): RemovalSubmitRecord = RemovalSubmitRecord(
      sig_state = sig_state,
      logs = logs,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemovalSubmitRecord> = object : ProtoAdapter<RemovalSubmitRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemovalSubmitRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord", 
      PROTO_2, 
      null, 
      "nasoh-proto/avast/analytics/proto/blob/SecApi.proto"
    ) {
      // Tags 16 and 17 are above 15, so each key takes two bytes. Example: a Logs of 7 bytes gives
      // 2 key bytes, 1 length byte and 7 body bytes, which is 10, and a null sig_state adds 0.
      override fun encodedSize(`value`: RemovalSubmitRecord): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.sig_state)
        size += Logs.ADAPTER.encodedSizeWithTag(17, value.logs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemovalSubmitRecord) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.sig_state)
        // Logs is nested with a length prefix taken from Logs.ADAPTER.encodedSize, and a null logs
        // writes nothing.
        Logs.ADAPTER.encodeWithTag(writer, 17, value.logs)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RemovalSubmitRecord {
        var sig_state: Int? = null
        var logs: Logs? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            16 -> sig_state = ProtoAdapter.UINT32.decode(reader)
            // Each tag-17 entry is decoded as a whole Logs and assigned, so when the tag repeats,
            // only the last Logs read is kept.
            17 -> logs = Logs.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemovalSubmitRecord(
          sig_state = sig_state,
          logs = logs,
          unknownFields = unknownFields
        )
      }

      // A null logs stays null, and a present one is redacted through Logs.ADAPTER, which also
      // redacts each of its records.
      override fun redact(`value`: RemovalSubmitRecord): RemovalSubmitRecord = value.copy(
        logs = value.logs?.let(Logs.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
