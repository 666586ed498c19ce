/*
 * Holds one scan event as a proto2 message: an optional record for a file that could not be
 * scanned, plus a list of records for scans that got stuck. Each of the three classes has its own
 * Wire ProtoAdapter. The outer adapter hands field 1 to UnscannableFileRecord.ADAPTER and field 2
 * to StuckRecord.ADAPTER.asRepeated(), then appends the preserved unknown bytes. Messages are
 * immutable, so changes go through newBuilder() and build(), or through copy(). Both routes carry
 * unknownFields along, so fields this code does not recognise survive a decode and re-encode round
 * trip, and redaction clears them at every level.
 */
package com.avast.analytics.proto.blob.macav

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
 * The stuck_records constructor parameter is not stored as given; the property below stores the
 * result of passing it through immutableCopyOf.
 */
class MacAVScanningEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVScanningEvent${'$'}UnscannableFileRecord#ADAPTER"
  )
  @JvmField
  val unscannable_file_record: UnscannableFileRecord? = null,
  stuck_records: List<StuckRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVScanningEvent, MacAVScanningEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * This is repeated field tag 2, and it is never null: an absent field decodes to an empty list,
   * and an empty list writes nothing on encode.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVScanningEvent${'$'}StuckRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val stuck_records: List<StuckRecord> = immutableCopyOf("stuck_records", stuck_records)

  /**
   * Every known field and the unknown bytes go into the builder, so building it unchanged gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    unscannable_file_record = this@MacAVScanningEvent.unscannable_file_record
    stuck_records = this@MacAVScanningEvent.stuck_records
    addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields take part in equality, so two events with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacAVScanningEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (unscannable_file_record != other.unscannable_file_record) return false
    if (stuck_records != other.stuck_records) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, where 0 means "not yet computed", so
   * a message whose real hash is 0 is recomputed on every call. With unknown-field hash U, no
   * unscannable record and an empty list (List hash 1), the result is (U*37 + 0)*37 + 1.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unscannable_file_record?.hashCode() ?: 0)
      result = result * 37 + stuck_records.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out, so an event with neither field set prints as
   * MacAVScanningEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    unscannable_file_record?.let { result += """unscannable_file_record=$it""" }
    if (stuck_records.isNotEmpty()) result += """stuck_records=$stuck_records"""
    return result.joinToString(prefix = "MacAVScanningEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The new instance goes through the
   * constructor, so the list is again passed to immutableCopyOf.
   */
  fun copy(
    unscannable_file_record: UnscannableFileRecord? = this.unscannable_file_record,
    stuck_records: List<StuckRecord> = this.stuck_records,
    unknownFields: ByteString = this.unknownFields
  ): MacAVScanningEvent = MacAVScanningEvent(unscannable_file_record, stuck_records, unknownFields)

  class Builder : Message.Builder<MacAVScanningEvent, Builder>() {
    @JvmField
    var unscannable_file_record: UnscannableFileRecord? = null

    @JvmField
    var stuck_records: List<StuckRecord> = emptyList()

    fun unscannable_file_record(unscannable_file_record: UnscannableFileRecord?): Builder =
        apply {
      this.unscannable_file_record = unscannable_file_record
    }

    // checkElementsNotNull fails on a list holding a null element, which a Java caller could pass.
    // The list is then stored as given, and build() hands it to the constructor.
    fun stuck_records(stuck_records: List<StuckRecord>): Builder = apply {
      checkElementsNotNull(stuck_records)
      this.stuck_records = stuck_records
    }

    // buildUnknownFields() gathers whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder().
    override fun build(): MacAVScanningEvent = MacAVScanningEvent(
      unscannable_file_record = unscannable_file_record,
      stuck_records = stuck_records,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Metadata of the file, that was impossible to scan.
   */
  class UnscannableFileRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vps_version: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val stuck_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnscannableFileRecord, UnscannableFileRecord.Builder>(ADAPTER, unknownFields) {

    /**
     * The hash is read through sha256 as the ByteString reference; the bytes are not re-read.
     */
    override fun newBuilder(): Builder = Builder().apply {
      file_path = this@UnscannableFileRecord.file_path
      sha256 = this@UnscannableFileRecord.sha256
      vps_version = this@UnscannableFileRecord.vps_version
      stuck_time = this@UnscannableFileRecord.stuck_time
      addUnknownFields(unknownFields)
    }

    /**
     * sha256 is compared as a ByteString, so equality depends on its byte content and not on
     * object identity.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnscannableFileRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (file_path != other.file_path) return false
      if (sha256 != other.sha256) return false
      if (vps_version != other.vps_version) return false
      if (stuck_time != other.stuck_time) return false
      return true
    }

    /**
     * The hash uses the same cached, multiply-by-37 scheme as the outer event, over four nullable
     * fields, each counting as 0 when null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (vps_version?.hashCode() ?: 0)
        result = result * 37 + (stuck_time?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Both string fields go through sanitize before printing, while sha256 and stuck_time print
     * through their own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      file_path?.let { result += """file_path=${sanitize(it)}""" }
      sha256?.let { result += """sha256=$it""" }
      vps_version?.let { result += """vps_version=${sanitize(it)}""" }
      stuck_time?.let { result += """stuck_time=$it""" }
      return result.joinToString(prefix = "UnscannableFileRecord{", separator = ", ", postfix = "}")
    }

    fun copy(
      file_path: String? = this.file_path,
      sha256: ByteString? = this.sha256,
      vps_version: String? = this.vps_version,
      stuck_time: Long? = this.stuck_time,
      unknownFields: ByteString = this.unknownFields
    ): UnscannableFileRecord = UnscannableFileRecord(file_path, sha256, vps_version, stuck_time,
        unknownFields)

    /**
     * None of these setters validates its value. Any of them may be left null, and null simply
     * means the field is absent on the wire.
     */
    class Builder : Message.Builder<UnscannableFileRecord, Builder>() {
      @JvmField
      var file_path: String? = null

      @JvmField
      var sha256: ByteString? = null

      @JvmField
      var vps_version: String? = null

      @JvmField
      var stuck_time: Long? = null

      /**
       * A path to the file.
       */
      fun file_path(file_path: String?): Builder = apply {
        this.file_path = file_path
      }

      /**
       * Sha256 hash of file.
       */
      fun sha256(sha256: ByteString?): Builder = apply {
        this.sha256 = sha256
      }

      /**
       * The version of VPS, that tried to scan the file.
       */
      fun vps_version(vps_version: String?): Builder = apply {
        this.vps_version = vps_version
      }

      /**
       * Time of a moment when the file scanning was stuck.
       */
      fun stuck_time(stuck_time: Long?): Builder = apply {
        this.stuck_time = stuck_time
      }

      // Each call builds a new immutable record from the builder's current values, so one builder
      // can produce several records.
      override fun build(): UnscannableFileRecord = UnscannableFileRecord(
        file_path = file_path,
        sha256 = sha256,
        vps_version = vps_version,
        stuck_time = stuck_time,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The adapter is LENGTH_DELIMITED, so inside MacAVScanningEvent the record is written as a
     * key, a byte length, and then these bytes.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnscannableFileRecord> = object :
          ProtoAdapter<UnscannableFileRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnscannableFileRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVScanningEvent.UnscannableFileRecord",
        PROTO_2, 
        null
      ) {
        // This size must match exactly what encode writes, because the parent uses it for the
        // length prefix. A null field adds 0. A file_path of "ab" adds 4 bytes: one key byte, one
        // length byte and two data bytes. A stuck_time of 300 adds 3 bytes: one key byte and a
        // two-byte varint. A negative stuck_time takes a 10-byte varint.
        override fun encodedSize(value: UnscannableFileRecord): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path) +
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sha256) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.vps_version) +
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.stuck_time)

        // Known fields are written in tag order and null ones are skipped. The unknown bytes kept
        // from decoding are appended last, unchanged.
        override fun encode(writer: ProtoWriter, value: UnscannableFileRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vps_version)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.stuck_time)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads until the end of this message's bytes, calling the block once per
        // field, and returns the bytes of every field handed to readUnknownField.
        override fun decode(reader: ProtoReader): UnscannableFileRecord {
          var file_path: String? = null
          var sha256: ByteString? = null
          var vps_version: String? = null
          var stuck_time: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each later value overwrites the earlier one, so
              // the last occurrence wins.
              1 -> file_path = ProtoAdapter.STRING.decode(reader)
              2 -> sha256 = ProtoAdapter.BYTES.decode(reader)
              3 -> vps_version = ProtoAdapter.STRING.decode(reader)
              4 -> stuck_time = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UnscannableFileRecord(
            file_path = file_path,
            sha256 = sha256,
            vps_version = vps_version,
            stuck_time = stuck_time,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. file_path, sha256, vps_version and stuck_time are all
        // kept, because none of them is marked for redaction.
        override fun redact(value: UnscannableFileRecord): UnscannableFileRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Metadata of the file being scanned, that was stuck.
   */
  class StuckRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vps_version: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val stuck_time: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val skipped_file_count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StuckRecord, StuckRecord.Builder>(ADAPTER, unknownFields) {

    /**
     * The builder gets all four known fields plus the unknown bytes, so build() gives an equal
     * record.
     */
    override fun newBuilder(): Builder = Builder().apply {
      file_path = this@StuckRecord.file_path
      vps_version = this@StuckRecord.vps_version
      stuck_time = this@StuckRecord.stuck_time
      skipped_file_count = this@StuckRecord.skipped_file_count
      addUnknownFields(unknownFields)
    }

    /**
     * Every field, including the unknown bytes, must match for two records to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StuckRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (file_path != other.file_path) return false
      if (vps_version != other.vps_version) return false
      if (stuck_time != other.stuck_time) return false
      if (skipped_file_count != other.skipped_file_count) return false
      return true
    }

    /**
     * The hash follows the same cached scheme as the other messages: 0 in the cache means "not
     * computed", and each null field counts as 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (vps_version?.hashCode() ?: 0)
        result = result * 37 + (stuck_time?.hashCode() ?: 0)
        result = result * 37 + (skipped_file_count?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed, and the two strings pass through sanitize first.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      file_path?.let { result += """file_path=${sanitize(it)}""" }
      vps_version?.let { result += """vps_version=${sanitize(it)}""" }
      stuck_time?.let { result += """stuck_time=$it""" }
      skipped_file_count?.let { result += """skipped_file_count=$it""" }
      return result.joinToString(prefix = "StuckRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values. Passing null for a field removes it from the
     * encoded output.
     */
    fun copy(
      file_path: String? = this.file_path,
      vps_version: String? = this.vps_version,
      stuck_time: Long? = this.stuck_time,
      skipped_file_count: Long? = this.skipped_file_count,
      unknownFields: ByteString = this.unknownFields
    ): StuckRecord = StuckRecord(file_path, vps_version, stuck_time, skipped_file_count,
        unknownFields)

    /**
     * The setters below do not validate their values, and skipped_file_count may be any Long,
     * including a negative one.
     */
    class Builder : Message.Builder<StuckRecord, Builder>() {
      @JvmField
      var file_path: String? = null

      @JvmField
      var vps_version: String? = null

      @JvmField
      var stuck_time: Long? = null

      @JvmField
      var skipped_file_count: Long? = null

      /**
       * A path to the file.
       */
      fun file_path(file_path: String?): Builder = apply {
        this.file_path = file_path
      }

      /**
       * The version of VPS, that tried to scan the file.
       */
      fun vps_version(vps_version: String?): Builder = apply {
        this.vps_version = vps_version
      }

      /**
       * Time of a moment when the file scanning was stuck.
       */
      fun stuck_time(stuck_time: Long?): Builder = apply {
        this.stuck_time = stuck_time
      }

      /**
       * A number of files that were skipped by VPS.
       */
      fun skipped_file_count(skipped_file_count: Long?): Builder = apply {
        this.skipped_file_count = skipped_file_count
      }

      // Unknown bytes gathered by this builder travel into the new record, so they are kept when
      // it is encoded again.
      override fun build(): StuckRecord = StuckRecord(
        file_path = file_path,
        vps_version = vps_version,
        stuck_time = stuck_time,
        skipped_file_count = skipped_file_count,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The known tags are 1, 3, 4 and 5. A tag-2 field arriving on the wire is not dropped: decode
     * stores it in unknownFields, and encode writes it back out.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StuckRecord> = object : ProtoAdapter<StuckRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        StuckRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVScanningEvent.StuckRecord",
        PROTO_2, 
        null
      ) {
        // A null field adds 0 bytes. Each INT64 field adds one key byte plus a varint of 1 to 10
        // bytes; a skipped_file_count of 5, for example, adds 2 bytes.
        override fun encodedSize(value: StuckRecord): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.vps_version) +
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.stuck_time) +
            ProtoAdapter.INT64.encodedSizeWithTag(5, value.skipped_file_count)

        // The write order is 1, 3, 4, 5 and then the unknown bytes. It must agree with
        // encodedSize, or the parent's length prefix will be wrong.
        override fun encode(writer: ProtoWriter, value: StuckRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vps_version)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.stuck_time)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.skipped_file_count)
          writer.writeBytes(value.unknownFields)
        }

        // Any tag other than 1, 3, 4 or 5, tag 2 included, is read by readUnknownField and ends up
        // in the returned unknownFields.
        override fun decode(reader: ProtoReader): StuckRecord {
          var file_path: String? = null
          var vps_version: String? = null
          var stuck_time: Long? = null
          var skipped_file_count: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> file_path = ProtoAdapter.STRING.decode(reader)
              3 -> vps_version = ProtoAdapter.STRING.decode(reader)
              4 -> stuck_time = ProtoAdapter.INT64.decode(reader)
              5 -> skipped_file_count = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StuckRecord(
            file_path = file_path,
            vps_version = vps_version,
            stuck_time = stuck_time,
            skipped_file_count = skipped_file_count,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. The path, version, time and count are kept as they are.
        override fun redact(value: StuckRecord): StuckRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * The adapter is LENGTH_DELIMITED, and it is the entry point for encoding and decoding a whole
   * event, including the nested records.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MacAVScanningEvent> = object : ProtoAdapter<MacAVScanningEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacAVScanningEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVScanningEvent",
      PROTO_2, 
      null
    ) {
      // The total is the unknown bytes, plus the nested record with its key and length prefix,
      // plus one tagged, length-prefixed entry per stuck record. Two stuck records of 5 bytes each
      // give 2*(1+1+5) = 14.
      override fun encodedSize(value: MacAVScanningEvent): Int = value.unknownFields.size +
          UnscannableFileRecord.ADAPTER.encodedSizeWithTag(1, value.unscannable_file_record) +
          StuckRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.stuck_records)

      // Each stuck record is written as its own tag-2 field, in list order, and the unknown bytes
      // are written last.
      override fun encode(writer: ProtoWriter, value: MacAVScanningEvent) {
        UnscannableFileRecord.ADAPTER.encodeWithTag(writer, 1, value.unscannable_file_record)
        StuckRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stuck_records)
        writer.writeBytes(value.unknownFields)
      }

      // Fields may arrive in any order. A nested message is decoded through its own adapter, which
      // reads only that field's length-delimited bytes.
      override fun decode(reader: ProtoReader): MacAVScanningEvent {
        var unscannable_file_record: UnscannableFileRecord? = null
        // The records are gathered in this mutable list and passed to the constructor, which
        // stores them through immutableCopyOf.
        val stuck_records = mutableListOf<StuckRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later occurrence of tag 1 replaces the record decoded earlier; the two are not
            // combined.
            1 -> unscannable_file_record = UnscannableFileRecord.ADAPTER.decode(reader)
            // Each tag-2 field adds one record, so the list keeps the order in which the records
            // appear on the wire.
            2 -> stuck_records.add(StuckRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MacAVScanningEvent(
          unscannable_file_record = unscannable_file_record,
          stuck_records = stuck_records,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into the nested records through each element's adapter, and unknownFields
      // is cleared at every level. A null unscannable record stays null.
      override fun redact(value: MacAVScanningEvent): MacAVScanningEvent = value.copy(
        unscannable_file_record = value.unscannable_file_record?.let(UnscannableFileRecord.ADAPTER::redact),
        stuck_records = value.stuck_records.redactElements(StuckRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
