/*
 * Holds a proto2 event with two optional nested records and converts it to and from protobuf bytes
 * through Wire's ProtoAdapter. One record carries app_path, file_path, a UserDecision enum, mode
 * and timeout_ms; the other carries app_path, file_path, piggybacking_other_request and
 * timeout_ms. Each message keeps its known fields as immutable nullable values plus the raw bytes
 * of unrecognized fields, and offers a Builder, copy, equals, hashCode and toString over the same
 * field set. The top-level ADAPTER calls each nested record's ADAPTER, and UserDecisionRecord's
 * adapter calls the enum adapter; decoding walks the same path tag by tag. Unknown tags and
 * unmapped enum numbers are kept in unknownFields so they can be written back, and redact clears
 * those bytes at every level.
 */
package com.avast.analytics.proto.blob.macav

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with the two nested records at tags 1 and 2. Both may be null, and such an
 * event encodes to nothing but its retained unknown bytes.
 */
class MacAVRansomwareEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent${'$'}UserDecisionRecord#ADAPTER"
  )
  @JvmField
  val user_decision_record: UserDecisionRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent${'$'}ShortDeadlineQueryRecord#ADAPTER"
  )
  @JvmField
  val short_deadline_query_record: ShortDeadlineQueryRecord? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVRansomwareEvent, MacAVRansomwareEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both records and the retained unknown bytes into a fresh Builder, so build() on an
   * untouched builder yields an equal event. Setting builder fields afterwards never alters this
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_decision_record = user_decision_record
    builder.short_deadline_query_record = short_deadline_query_record
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two events with identical known records are still unequal if
   * only one carried extra unrecognized bytes. Nested records are compared by their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacAVRansomwareEvent) return false
    if (unknownFields != other.unknownFields) return false
    return user_decision_record == other.user_decision_record &&
        short_deadline_query_record == other.short_deadline_query_record
  }

  /**
   * Caches the hash in the base class's hashCode slot and uses 0 to mean not yet computed, so a
   * hash that really is 0 is recomputed on each call. Fields fold in declaration order with
   * multiplier 37 and Int overflow wraps. For example, with both records null the result is
   * unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_decision_record?.hashCode() ?: 0)
      result = result * 37 + (short_deadline_query_record?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty event prints as MacAVRansomwareEvent{}. A record that
   * is set prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_decision_record != null) result += """user_decision_record=$user_decision_record"""
    if (short_deadline_query_record != null) result +=
        """short_deadline_query_record=$short_deadline_query_record"""
    return result.joinToString(prefix = "MacAVRansomwareEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. For example, copy(user_decision_record = null)
   * clears just that record and keeps the other record and the unknown bytes.
   */
  fun copy(
    user_decision_record: UserDecisionRecord? = this.user_decision_record,
    short_deadline_query_record: ShortDeadlineQueryRecord? = this.short_deadline_query_record,
    unknownFields: ByteString = this.unknownFields
  ): MacAVRansomwareEvent = MacAVRansomwareEvent(user_decision_record, short_deadline_query_record,
      unknownFields)

  /**
   * Mutable counterpart of the event. Both fields start null and the setters return the builder
   * for chaining. Unknown bytes enter only through addUnknownFields, as newBuilder does.
   */
  class Builder : Message.Builder<MacAVRansomwareEvent, Builder>() {
    @JvmField
    var user_decision_record: UserDecisionRecord? = null

    @JvmField
    var short_deadline_query_record: ShortDeadlineQueryRecord? = null

    fun user_decision_record(user_decision_record: UserDecisionRecord?): Builder {
      this.user_decision_record = user_decision_record
      return this
    }

    fun short_deadline_query_record(short_deadline_query_record: ShortDeadlineQueryRecord?):
        Builder {
      this.short_deadline_query_record = short_deadline_query_record
      return this
    }

    // Creates a new immutable event from the current values. The builder stays usable, and later
    // setter calls do not touch events already built.
    override fun build(): MacAVRansomwareEvent = MacAVRansomwareEvent(user_decision_record,
        short_deadline_query_record, buildUnknownFields())
  }

  /**
   * Nested record with five optional fields at tags 1 to 5. An unset field stays null rather than
   * taking a default, so absent and zero or empty are distinct.
   */
  class UserDecisionRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent${'$'}UserDecision#ADAPTER"
    )
    @JvmField
    val user_decision: UserDecision? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mode: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val timeout_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UserDecisionRecord, UserDecisionRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Same builder round-trip rule as the outer newBuilder, covering all five fields and the
     * unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.app_path = app_path
      builder.file_path = file_path
      builder.user_decision = user_decision
      builder.mode = mode
      builder.timeout_ms = timeout_ms
      builder.addUnknownFields(unknownFields)
      return builder
    }
  
    /**
     * After unknownFields, every field must match. A null timeout_ms is not equal to 0, and a null
     * user_decision is not equal to any constant.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserDecisionRecord) return false
      if (unknownFields != other.unknownFields) return false
      return app_path == other.app_path &&
          file_path == other.file_path &&
          user_decision == other.user_decision &&
          mode == other.mode &&
          timeout_ms == other.timeout_ms
    }
  
    /**
     * Same cached 37-multiplier fold over the five fields in tag order. A null field contributes
     * 0, and Int 0 also hashes to 0, so timeout_ms = 0 and timeout_ms = null give the same hash
     * while equals still tells them apart.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_path?.hashCode() ?: 0)
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (user_decision?.hashCode() ?: 0)
        result = result * 37 + (mode?.hashCode() ?: 0)
        result = result * 37 + (timeout_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }
  
    /**
     * String fields pass through Wire's sanitize before printing, while the enum prints its
     * constant name and timeout_ms its number. For example, a record with only user_decision =
     * DENIED prints UserDecisionRecord{user_decision=DENIED}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_path != null) result += """app_path=${sanitize(app_path)}"""
      if (file_path != null) result += """file_path=${sanitize(file_path)}"""
      if (user_decision != null) result += """user_decision=$user_decision"""
      if (mode != null) result += """mode=${sanitize(mode)}"""
      if (timeout_ms != null) result += """timeout_ms=$timeout_ms"""
      return result.joinToString(prefix = "UserDecisionRecord{", separator = ", ", postfix = "}")
    }
  
    fun copy(
      app_path: String? = this.app_path,
      file_path: String? = this.file_path,
      user_decision: UserDecision? = this.user_decision,
      mode: String? = this.mode,
      timeout_ms: Int? = this.timeout_ms,
      unknownFields: ByteString = this.unknownFields
    ): UserDecisionRecord = UserDecisionRecord(app_path, file_path, user_decision, mode, timeout_ms,
        unknownFields)
  
    /**
     * Fields start null, so build() without any setter gives an all-null record equal to
     * UserDecisionRecord().
     */
    class Builder : Message.Builder<UserDecisionRecord, Builder>() {
      @JvmField
      var app_path: String? = null
  
      @JvmField
      var file_path: String? = null
  
      @JvmField
      var user_decision: UserDecision? = null
  
      @JvmField
      var mode: String? = null
  
      @JvmField
      var timeout_ms: Int? = null
  
      fun app_path(app_path: String?): Builder {
        this.app_path = app_path
        return this
      }
  
      fun file_path(file_path: String?): Builder {
        this.file_path = file_path
        return this
      }
  
      fun user_decision(user_decision: UserDecision?): Builder {
        this.user_decision = user_decision
        return this
      }
  
      fun mode(mode: String?): Builder {
        this.mode = mode
        return this
      }
  
      fun timeout_ms(timeout_ms: Int?): Builder {
        this.timeout_ms = timeout_ms
        return this
      }
  
      override fun build(): UserDecisionRecord = UserDecisionRecord(app_path, file_path,
          user_decision, mode, timeout_ms, buildUnknownFields())
    }
  
    /**
     * serialVersionUID applies to Java serialization of the message object, not to the protobuf
     * wire form.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited because the outer event embeds this record as a nested message. The type
       * URL string names the record when it is packed by type.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UserDecisionRecord> = object : ProtoAdapter<UserDecisionRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserDecisionRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent.UserDecisionRecord", 
        PROTO_2, 
        null
      ) {
        // Sums the retained unknown bytes and each present field's tag-plus-payload size, and a
        // null field adds nothing. For example, app_path = "abc" adds 5 bytes: one tag byte, one
        // length byte and three content bytes. timeout_ms = 500 adds 3 bytes: one tag byte and a
        // two-byte varint. A negative timeout_ms takes a 10-byte varint payload under INT32.
        override fun encodedSize(value: UserDecisionRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_path)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_path)
          size += UserDecision.ADAPTER.encodedSizeWithTag(3, value.user_decision)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mode)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.timeout_ms)
          return size
        }
  
        // Writes present fields in tag order, then appends the unknown bytes, so unrecognized
        // input fields land after the known ones when re-encoded. The byte count written must
        // match encodedSize, which the outer adapter uses as this record's length prefix.
        override fun encode(writer: ProtoWriter, value: UserDecisionRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_path)
          UserDecision.ADAPTER.encodeWithTag(writer, 3, value.user_decision)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mode)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.timeout_ms)
          writer.writeBytes(value.unknownFields)
        }
  
        // Every field starts null and is filled when its tag appears. forEachTag returns the bytes
        // of every tag routed to readUnknownField or addUnknownField. A tag repeated in the input
        // overwrites the earlier value, so the last occurrence wins.
        override fun decode(reader: ProtoReader): UserDecisionRecord {
          var app_path: String? = null
          var file_path: String? = null
          var user_decision: UserDecision? = null
          var mode: String? = null
          var timeout_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_path = ProtoAdapter.STRING.decode(reader)
              2 -> file_path = ProtoAdapter.STRING.decode(reader)
              // A number outside 1 to 4 makes the enum adapter throw, and the number is then
              // stored as an unknown varint under tag 3. For example, wire value 7 decodes to
              // user_decision = null with tag 3 = 7 in unknownFields, and encode writes that 7
              // back out.
              3 -> try {
                user_decision = UserDecision.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> mode = ProtoAdapter.STRING.decode(reader)
              5 -> timeout_ms = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UserDecisionRecord(
            app_path = app_path,
            file_path = file_path,
            user_decision = user_decision,
            mode = mode,
            timeout_ms = timeout_ms,
            unknownFields = unknownFields
          )
        }
  
        // Clears only the unknown bytes. Paths, mode, decision and timeout are kept as they are.
        override fun redact(value: UserDecisionRecord): UserDecisionRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Nested record with four optional fields at tags 1, 2, 3 and 5. Tag 4 is not a known field
   * here, so a tag 4 in the input goes to unknownFields.
   */
  class ShortDeadlineQueryRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val piggybacking_other_request: Boolean? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val timeout_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ShortDeadlineQueryRecord, ShortDeadlineQueryRecord.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.app_path = app_path
      builder.file_path = file_path
      builder.piggybacking_other_request = piggybacking_other_request
      builder.timeout_ms = timeout_ms
      builder.addUnknownFields(unknownFields)
      return builder
    }
  
    /**
     * Equality needs matching unknown bytes and all four fields. A null piggybacking_other_request
     * is not equal to false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShortDeadlineQueryRecord) return false
      if (unknownFields != other.unknownFields) return false
      return app_path == other.app_path &&
          file_path == other.file_path &&
          piggybacking_other_request == other.piggybacking_other_request &&
          timeout_ms == other.timeout_ms
    }
  
    /**
     * Same cached fold as the other records. Boolean.hashCode gives 1231 for true and 1237 for
     * false, so the two states of piggybacking_other_request hash differently.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_path?.hashCode() ?: 0)
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (piggybacking_other_request?.hashCode() ?: 0)
        result = result * 37 + (timeout_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }
  
    /**
     * Only non-null fields appear. Strings go through sanitize, while the Boolean and Int print as
     * plain values.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_path != null) result += """app_path=${sanitize(app_path)}"""
      if (file_path != null) result += """file_path=${sanitize(file_path)}"""
      if (piggybacking_other_request != null) result +=
          """piggybacking_other_request=$piggybacking_other_request"""
      if (timeout_ms != null) result += """timeout_ms=$timeout_ms"""
      return result.joinToString(prefix = "ShortDeadlineQueryRecord{", separator = ", ", postfix =
          "}")
    }
  
    /**
     * Defaults keep every current value, so a call names only the fields to change. Passing null
     * clears a field.
     */
    fun copy(
      app_path: String? = this.app_path,
      file_path: String? = this.file_path,
      piggybacking_other_request: Boolean? = this.piggybacking_other_request,
      timeout_ms: Int? = this.timeout_ms,
      unknownFields: ByteString = this.unknownFields
    ): ShortDeadlineQueryRecord = ShortDeadlineQueryRecord(app_path, file_path,
        piggybacking_other_request, timeout_ms, unknownFields)
  
    /**
     * All four fields start null. build() snapshots them together with any bytes added through
     * addUnknownFields.
     */
    class Builder : Message.Builder<ShortDeadlineQueryRecord, Builder>() {
      @JvmField
      var app_path: String? = null
  
      @JvmField
      var file_path: String? = null
  
      @JvmField
      var piggybacking_other_request: Boolean? = null
  
      @JvmField
      var timeout_ms: Int? = null
  
      fun app_path(app_path: String?): Builder {
        this.app_path = app_path
        return this
      }
  
      fun file_path(file_path: String?): Builder {
        this.file_path = file_path
        return this
      }
  
      fun piggybacking_other_request(piggybacking_other_request: Boolean?): Builder {
        this.piggybacking_other_request = piggybacking_other_request
        return this
      }
  
      fun timeout_ms(timeout_ms: Int?): Builder {
        this.timeout_ms = timeout_ms
        return this
      }
  
      override fun build(): ShortDeadlineQueryRecord = ShortDeadlineQueryRecord(app_path, file_path,
          piggybacking_other_request, timeout_ms, buildUnknownFields())
    }
  
    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited for embedding under tag 2 of the outer event.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ShortDeadlineQueryRecord> = object :
          ProtoAdapter<ShortDeadlineQueryRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        ShortDeadlineQueryRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent.ShortDeadlineQueryRecord", 
        PROTO_2, 
        null
      ) {
        // Same summation as the other record. A set piggybacking_other_request always adds 2
        // bytes, one tag byte and one payload byte, and timeout_ms is counted under tag 5.
        override fun encodedSize(value: ShortDeadlineQueryRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_path)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_path)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.piggybacking_other_request)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.timeout_ms)
          return size
        }
  
        // Tag order 1, 2, 3, 5 with unknown bytes last. This must stay in step with encodedSize.
        override fun encode(writer: ProtoWriter, value: ShortDeadlineQueryRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_path)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.piggybacking_other_request)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.timeout_ms)
          writer.writeBytes(value.unknownFields)
        }
  
        // This record has no enum field, so only unrecognized tags, such as tag 4, end up in
        // unknownFields. As elsewhere, a repeated tag keeps its last value.
        override fun decode(reader: ProtoReader): ShortDeadlineQueryRecord {
          var app_path: String? = null
          var file_path: String? = null
          var piggybacking_other_request: Boolean? = null
          var timeout_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_path = ProtoAdapter.STRING.decode(reader)
              2 -> file_path = ProtoAdapter.STRING.decode(reader)
              3 -> piggybacking_other_request = ProtoAdapter.BOOL.decode(reader)
              5 -> timeout_ms = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ShortDeadlineQueryRecord(
            app_path = app_path,
            file_path = file_path,
            piggybacking_other_request = piggybacking_other_request,
            timeout_ms = timeout_ms,
            unknownFields = unknownFields
          )
        }
  
        // Drops only the unknown bytes and keeps every known field.
        override fun redact(value: ShortDeadlineQueryRecord): ShortDeadlineQueryRecord =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Maps only the wire numbers 1 to 4. There is no constant for 0, so 0 or any other number is
   * unmapped and is handled by the decoders instead of becoming a decision.
   */
  enum class UserDecision(
    override val value: Int
  ) : WireEnum {
    ALLOWED(1),
    DENIED(2),
    TIMEOUT(3),
    NO_RECIPIENT(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserDecision> = object : EnumAdapter<UserDecision>(
        UserDecision::class, 
        PROTO_2,
        null
      ) {
        // Delegates to the companion's fromValue. A null return makes the enum adapter raise
        // EnumConstantNotFoundException, which UserDecisionRecord's decode catches.
        override fun fromValue(value: Int): UserDecision? = UserDecision.fromValue(value)
      }

      /**
       * For example, 3 gives TIMEOUT, while 0 or 5 give null.
       */
      @JvmStatic
      fun fromValue(value: Int): UserDecision? = when (value) {
        1 -> ALLOWED
        2 -> DENIED
        3 -> TIMEOUT
        4 -> NO_RECIPIENT
        else -> null
      }
    }
  }

  /**
   * serialVersionUID covers Java serialization of the event object only.
   */
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Entry point for encoding and decoding whole events. It delegates each nested record to that
     * record's own ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MacAVRansomwareEvent> = object : ProtoAdapter<MacAVRansomwareEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacAVRansomwareEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVRansomwareEvent", 
      PROTO_2, 
      null
    ) {
      // Each present record adds its tag byte, its length varint and its body size through
      // encodedSizeWithTag. For example, a UserDecisionRecord whose body is 8 bytes adds 10 bytes,
      // and a null record adds 0.
      override fun encodedSize(value: MacAVRansomwareEvent): Int {
        var size = value.unknownFields.size
        size += UserDecisionRecord.ADAPTER.encodedSizeWithTag(1, value.user_decision_record)
        size += ShortDeadlineQueryRecord.ADAPTER.encodedSizeWithTag(2,
            value.short_deadline_query_record)
        return size
      }

      // Writes the records in tag order, then the unknown bytes. Each record's length prefix comes
      // from that record's adapter size.
      override fun encode(writer: ProtoWriter, value: MacAVRansomwareEvent) {
        UserDecisionRecord.ADAPTER.encodeWithTag(writer, 1, value.user_decision_record)
        ShortDeadlineQueryRecord.ADAPTER.encodeWithTag(writer, 2,
            value.short_deadline_query_record)
        writer.writeBytes(value.unknownFields)
      }

      // Each nested record is decoded in full by its own adapter. A repeated tag replaces the
      // earlier record instead of combining the two.
      override fun decode(reader: ProtoReader): MacAVRansomwareEvent {
        var user_decision_record: UserDecisionRecord? = null
        var short_deadline_query_record: ShortDeadlineQueryRecord? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_decision_record = UserDecisionRecord.ADAPTER.decode(reader)
            2 -> short_deadline_query_record =
                ShortDeadlineQueryRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MacAVRansomwareEvent(
          user_decision_record = user_decision_record,
          short_deadline_query_record = short_deadline_query_record,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested record through its adapter, keeps null records null, and
      // clears the event's own unknown bytes. The result keeps every known value but no
      // unrecognized data at any level.
      override fun redact(value: MacAVRansomwareEvent): MacAVRansomwareEvent = value.copy(
        user_decision_record = value.user_decision_record?.let(UserDecisionRecord.ADAPTER::redact),
        short_deadline_query_record = value.short_deadline_query_record?.let(ShortDeadlineQueryRecord.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
