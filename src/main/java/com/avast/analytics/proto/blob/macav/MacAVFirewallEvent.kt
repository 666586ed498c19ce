/*
 * Defines a proto2 message with two optional nested records, each with its own Wire ProtoAdapter
 * that turns it into protobuf bytes and back. Encoding starts at the outer ADAPTER, which writes
 * each non-null record as a length-prefixed field, using the nested adapter's encodedSize for the
 * prefix and its encode for the body. Decoding runs the other way: it reads tags and hands each
 * one to the matching nested adapter. Every message is immutable, so changes go through copy or
 * through a Builder whose build() takes a snapshot of its fields. Unrecognized tags, and enum
 * numbers outside UserDecision, are kept as unknownFields bytes and written back after the known
 * fields, so a round trip preserves them.
 */
package com.avast.analytics.proto.blob.macav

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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Top-level message. Either record may be null, both may be set, or neither, because nothing here
 * requires exactly one to be present. unknownFields holds the raw bytes of any tag other than 1
 * and 2 met while decoding.
 */
class MacAVFirewallEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVFirewallEvent${'$'}UserDecisionRecord#ADAPTER"
  )
  @JvmField
  val user_decision_record: UserDecisionRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVFirewallEvent${'$'}UnAttributedConnectionRecord#ADAPTER"
  )
  @JvmField
  val unattributed_connection_record: UnAttributedConnectionRecord? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVFirewallEvent, MacAVFirewallEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy instead. Java callers get a Builder preloaded with
   * both records and the unknown bytes, so calling build() with no changes yields an equal
   * message.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_decision_record = user_decision_record
    builder.unattributed_connection_record = unattributed_connection_record
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two events with the same records but different
   * unrecognized bytes are not equal. Records are compared with their own equals, which makes the
   * comparison deep.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacAVFirewallEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (user_decision_record != other.user_decision_record) return false
    if (unattributed_connection_record != other.unattributed_connection_record) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
   * message whose real hash comes out as 0 is recomputed on each call, which still returns the
   * same value because the message is immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. With both records
      // null, the result is the unknownFields hash times 1369 (37*37).
      result = result * 37 + (user_decision_record?.hashCode() ?: 0)
      result = result * 37 + (unattributed_connection_record?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. An empty event prints MacAVFirewallEvent{}, and one with just
   * a decision record prints MacAVFirewallEvent{user_decision_record=UserDecisionRecord{...}},
   * nesting the record's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_decision_record != null) result += """user_decision_record=$user_decision_record"""
    if (unattributed_connection_record != null) result +=
        """unattributed_connection_record=$unattributed_connection_record"""
    return result.joinToString(prefix = "MacAVFirewallEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. For example, copy(user_decision_record = null)
   * clears one record and keeps the other record and the unknown bytes.
   */
  fun copy(
    user_decision_record: UserDecisionRecord? = this.user_decision_record,
    unattributed_connection_record: UnAttributedConnectionRecord? =
        this.unattributed_connection_record,
    unknownFields: ByteString = this.unknownFields
  ): MacAVFirewallEvent = MacAVFirewallEvent(user_decision_record, unattributed_connection_record,
      unknownFields)

  /**
   * Mutable counterpart used mainly from Java. Setters return the same Builder for chaining, and
   * nothing is checked until build().
   */
  class Builder : Message.Builder<MacAVFirewallEvent, Builder>() {
    @JvmField
    var user_decision_record: UserDecisionRecord? = null

    @JvmField
    var unattributed_connection_record: UnAttributedConnectionRecord? = null

    fun user_decision_record(user_decision_record: UserDecisionRecord?): Builder {
      this.user_decision_record = user_decision_record
      return this
    }

    fun unattributed_connection_record(unattributed_connection_record: UnAttributedConnectionRecord?):
        Builder {
      this.unattributed_connection_record = unattributed_connection_record
      return this
    }

    // buildUnknownFields() supplies the bytes collected by addUnknownFields, such as those copied
    // in by newBuilder, so they survive a rebuild.
    override fun build(): MacAVFirewallEvent = MacAVFirewallEvent(user_decision_record,
        unattributed_connection_record, buildUnknownFields())
  }

  /**
   * Each constant's value is the proto2 enum number written on the wire. They run from 1 through 7
   * with no constant for 0, and changing a number changes how existing encoded data is read.
   */
  enum class UserDecision(
    override val value: Int
  ) : WireEnum {
    ALLOW_APP(1),

    ALLOW_ADDRESS(2),

    BLOCK_APP(3),

    BLOCK_ADDRESS(4),

    NO_RECIPIENT(5),

    NO_DECISION(6),

    TIMEOUT(7);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserDecision> = object : EnumAdapter<UserDecision>(
          UserDecision::class, Syntax.PROTO_2, null) {
        // Delegates to the table below. A null result makes Wire's EnumAdapter throw
        // EnumConstantNotFoundException, which the record decoder catches.
        override fun fromValue(value: Int): UserDecision? = UserDecision.fromValue(value)
      }

      /**
       * Maps a wire number to its constant. 0, negative numbers and anything above 7 give null
       * rather than an exception.
       */
      @JvmStatic
      fun fromValue(value: Int): UserDecision? = when (value) {
        1 -> ALLOW_APP
        2 -> ALLOW_ADDRESS
        3 -> BLOCK_APP
        4 -> BLOCK_ADDRESS
        5 -> NO_RECIPIENT
        6 -> NO_DECISION
        7 -> TIMEOUT
        else -> null
      }
    }
  }

  /**
   * Record of one decision, made up of strings, a port, several flags and a UserDecision. Every
   * field is optional in proto2 style, with null meaning the field is absent on the wire.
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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.macav.MacAVFirewallEvent${'$'}UserDecision#ADAPTER"
    )
    @JvmField
    val user_decision: UserDecision? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val incoming: Boolean? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val smart_allow_trusted_apps: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val smart_allow_all_local: Boolean? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val smart_allow_outgoing_local: Boolean? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_id: String? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val team_id: String? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val udp: Boolean? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val raw_incoming: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UserDecisionRecord, UserDecisionRecord.Builder>(ADAPTER, unknownFields) {
    // Java-facing copy of all eleven fields plus the unknown bytes into a fresh Builder. A field
    // added to the class must also be added here, and in copy, equals, hashCode, toString, the
    // Builder and all three adapter methods.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.app_path = app_path
      builder.port = port
      builder.user_decision = user_decision
      builder.incoming = incoming
      builder.smart_allow_trusted_apps = smart_allow_trusted_apps
      builder.smart_allow_all_local = smart_allow_all_local
      builder.smart_allow_outgoing_local = smart_allow_outgoing_local
      builder.app_id = app_id
      builder.team_id = team_id
      builder.udp = udp
      builder.raw_incoming = raw_incoming
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Fields are compared in tag order after unknownFields. Boolean? fields distinguish null from
    // false, so an absent incoming flag is not equal to an explicit false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserDecisionRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (app_path != other.app_path) return false
      if (port != other.port) return false
      if (user_decision != other.user_decision) return false
      if (incoming != other.incoming) return false
      if (smart_allow_trusted_apps != other.smart_allow_trusted_apps) return false
      if (smart_allow_all_local != other.smart_allow_all_local) return false
      if (smart_allow_outgoing_local != other.smart_allow_outgoing_local) return false
      if (app_id != other.app_id) return false
      if (team_id != other.team_id) return false
      if (udp != other.udp) return false
      if (raw_incoming != other.raw_incoming) return false
      return true
    }

    // Uses the same cached 37-multiplier scheme as the outer message, folding the eleven fields in
    // tag order into the unknownFields hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_path?.hashCode() ?: 0)
        result = result * 37 + (port?.hashCode() ?: 0)
        result = result * 37 + (user_decision?.hashCode() ?: 0)
        result = result * 37 + (incoming?.hashCode() ?: 0)
        result = result * 37 + (smart_allow_trusted_apps?.hashCode() ?: 0)
        result = result * 37 + (smart_allow_all_local?.hashCode() ?: 0)
        result = result * 37 + (smart_allow_outgoing_local?.hashCode() ?: 0)
        result = result * 37 + (app_id?.hashCode() ?: 0)
        result = result * 37 + (team_id?.hashCode() ?: 0)
        result = result * 37 + (udp?.hashCode() ?: 0)
        result = result * 37 + (raw_incoming?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // String fields go through Wire's sanitize before printing, while the port, the flags and the
    // enum print as they are. The enum shows its constant name, e.g. user_decision=BLOCK_APP.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_path != null) result += """app_path=${sanitize(app_path)}"""
      if (port != null) result += """port=$port"""
      if (user_decision != null) result += """user_decision=$user_decision"""
      if (incoming != null) result += """incoming=$incoming"""
      if (smart_allow_trusted_apps != null) result +=
          """smart_allow_trusted_apps=$smart_allow_trusted_apps"""
      if (smart_allow_all_local != null) result += """smart_allow_all_local=$smart_allow_all_local"""
      if (smart_allow_outgoing_local != null) result +=
          """smart_allow_outgoing_local=$smart_allow_outgoing_local"""
      if (app_id != null) result += """app_id=${sanitize(app_id)}"""
      if (team_id != null) result += """team_id=${sanitize(team_id)}"""
      if (udp != null) result += """udp=$udp"""
      if (raw_incoming != null) result += """raw_incoming=$raw_incoming"""
      return result.joinToString(prefix = "UserDecisionRecord{", separator = ", ", postfix = "}")
    }

    // Named defaults let callers change a single field. For example, copy(port = 443) keeps every
    // other field and the unknown bytes.
    fun copy(
      app_path: String? = this.app_path,
      port: Int? = this.port,
      user_decision: UserDecision? = this.user_decision,
      incoming: Boolean? = this.incoming,
      smart_allow_trusted_apps: Boolean? = this.smart_allow_trusted_apps,
      smart_allow_all_local: Boolean? = this.smart_allow_all_local,
      smart_allow_outgoing_local: Boolean? = this.smart_allow_outgoing_local,
      app_id: String? = this.app_id,
      team_id: String? = this.team_id,
      udp: Boolean? = this.udp,
      raw_incoming: Boolean? = this.raw_incoming,
      unknownFields: ByteString = this.unknownFields
    ): UserDecisionRecord = UserDecisionRecord(app_path, port, user_decision, incoming,
        smart_allow_trusted_apps, smart_allow_all_local, smart_allow_outgoing_local, app_id, team_id,
        udp, raw_incoming, unknownFields)

    // Builder fields mirror the record's fields and start null. A Builder built without any setter
    // call therefore gives an empty record, which encodes to zero bytes.
    class Builder : Message.Builder<UserDecisionRecord, Builder>() {
      @JvmField
      var app_path: String? = null

      @JvmField
      var port: Int? = null

      @JvmField
      var user_decision: UserDecision? = null

      @JvmField
      var incoming: Boolean? = null

      @JvmField
      var smart_allow_trusted_apps: Boolean? = null

      @JvmField
      var smart_allow_all_local: Boolean? = null

      @JvmField
      var smart_allow_outgoing_local: Boolean? = null

      @JvmField
      var app_id: String? = null

      @JvmField
      var team_id: String? = null

      @JvmField
      var udp: Boolean? = null

      @JvmField
      var raw_incoming: Boolean? = null

      fun app_path(app_path: String?): Builder {
        this.app_path = app_path
        return this
      }

      fun port(port: Int?): Builder {
        this.port = port
        return this
      }

      fun user_decision(user_decision: UserDecision?): Builder {
        this.user_decision = user_decision
        return this
      }

      fun incoming(incoming: Boolean?): Builder {
        this.incoming = incoming
        return this
      }

      fun smart_allow_trusted_apps(smart_allow_trusted_apps: Boolean?): Builder {
        this.smart_allow_trusted_apps = smart_allow_trusted_apps
        return this
      }

      fun smart_allow_all_local(smart_allow_all_local: Boolean?): Builder {
        this.smart_allow_all_local = smart_allow_all_local
        return this
      }

      fun smart_allow_outgoing_local(smart_allow_outgoing_local: Boolean?): Builder {
        this.smart_allow_outgoing_local = smart_allow_outgoing_local
        return this
      }

      fun app_id(app_id: String?): Builder {
        this.app_id = app_id
        return this
      }

      fun team_id(team_id: String?): Builder {
        this.team_id = team_id
        return this
      }

      fun udp(udp: Boolean?): Builder {
        this.udp = udp
        return this
      }

      fun raw_incoming(raw_incoming: Boolean?): Builder {
        this.raw_incoming = raw_incoming
        return this
      }

      // Arguments follow the constructor's order. Because several Boolean? arguments sit next to
      // each other, swapping two of them here would still compile and would silently mix up the
      // flags.
      override fun build(): UserDecisionRecord = UserDecisionRecord(app_path, port, user_decision,
          incoming, smart_allow_trusted_apps, smart_allow_all_local, smart_allow_outgoing_local,
          app_id, team_id, udp, raw_incoming, buildUnknownFields())
    }

    companion object {
      /**
       * This adapter is referenced by the WireField annotations and by the outer adapter. It
       * encodes the record as a length-delimited field of a parent, under the given type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UserDecisionRecord> = object : ProtoAdapter<UserDecisionRecord>(
      	FieldEncoding.LENGTH_DELIMITED, 
      	UserDecisionRecord::class, 
      	"type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVFirewallEvent.UserDecisionRecord", 
      	PROTO_2, 
      	null
      ) {
        // The result must equal the byte count that encode writes, because a parent adapter writes
        // this number as the length prefix before the record's bytes. A null field adds 0. For
        // example, app_path "abc" alone costs 1 key byte, 1 length byte and 3 content bytes, for
        // 5. Adding incoming = true adds 1 key byte and 1 value byte, for 7.
        override fun encodedSize(value: UserDecisionRecord): Int = value.unknownFields.size + 
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_path) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port) +
            UserDecision.ADAPTER.encodedSizeWithTag(3, value.user_decision) +
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.incoming) +
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.smart_allow_trusted_apps) +
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.smart_allow_all_local) +
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.smart_allow_outgoing_local) +
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.app_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.team_id) +
            ProtoAdapter.BOOL.encodedSizeWithTag(10, value.udp) +
            ProtoAdapter.BOOL.encodedSizeWithTag(11, value.raw_incoming)

        // Writes fields in ascending tag order and skips nulls, so fields kept from decoding
        // always follow the known ones.
        override fun encode(writer: ProtoWriter, value: UserDecisionRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_path)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port)
          UserDecision.ADAPTER.encodeWithTag(writer, 3, value.user_decision)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.incoming)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.smart_allow_trusted_apps)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.smart_allow_all_local)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.smart_allow_outgoing_local)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.app_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.team_id)
          ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.udp)
          ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.raw_incoming)
          // Unknown bytes already carry their own tags and lengths, so they are appended without
          // being re-encoded.
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts as null, so a tag missing from the input stays absent. If a tag
        // appears more than once, the later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): UserDecisionRecord {
          var app_path: String? = null
          var port: Int? = null
          var user_decision: UserDecision? = null
          var incoming: Boolean? = null
          var smart_allow_trusted_apps: Boolean? = null
          var smart_allow_all_local: Boolean? = null
          var smart_allow_outgoing_local: Boolean? = null
          var app_id: String? = null
          var team_id: String? = null
          var udp: Boolean? = null
          var raw_incoming: Boolean? = null
          // forEachTag loops over the record's bytes. It returns the bytes collected through
          // readUnknownField and addUnknownField as a ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_path = ProtoAdapter.STRING.decode(reader)
              2 -> port = ProtoAdapter.UINT32.decode(reader)
              // An enum number with no UserDecision constant, such as 9, throws here. The catch
              // leaves user_decision as it was and stores the number instead.
              3 -> try {
              user_decision = UserDecision.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Re-adds the number as a varint field under tag 3, so that encode writes it back
                // out. This keeps data from a sender that knows more enum values.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> incoming = ProtoAdapter.BOOL.decode(reader)
              5 -> smart_allow_trusted_apps = ProtoAdapter.BOOL.decode(reader)
              6 -> smart_allow_all_local = ProtoAdapter.BOOL.decode(reader)
              7 -> smart_allow_outgoing_local = ProtoAdapter.BOOL.decode(reader)
              8 -> app_id = ProtoAdapter.STRING.decode(reader)
              9 -> team_id = ProtoAdapter.STRING.decode(reader)
              10 -> udp = ProtoAdapter.BOOL.decode(reader)
              11 -> raw_incoming = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown fields gathered during the loop are passed in, so that equality and
          // re-encoding both see them.
          return UserDecisionRecord(app_path, port, user_decision, incoming,
              smart_allow_trusted_apps, smart_allow_all_local, smart_allow_outgoing_local, app_id,
              team_id, udp, raw_incoming, unknownFields)
        }

        // No field of this record is marked redacted. Redaction therefore drops only the unknown
        // bytes and keeps every declared field, the strings included.
        override fun redact(value: UserDecisionRecord): UserDecisionRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version number for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Record of a process id, a port, a direction flag and two connection totals. The port is UINT32
   * and both totals are UINT64 on the wire but are held in signed Kotlin Int and Long, so values
   * above Int.MAX_VALUE or Long.MAX_VALUE appear negative in Kotlin.
   */
  class UnAttributedConnectionRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val pid: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val incoming: Boolean? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val unattributed_connections_total: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val connections_total: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnAttributedConnectionRecord, UnAttributedConnectionRecord.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Java-facing. Copies the five fields and the unknown bytes so the Builder starts from this
     * record.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.pid = pid
      builder.port = port
      builder.incoming = incoming
      builder.unattributed_connections_total = unattributed_connections_total
      builder.connections_total = connections_total
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The totals compare as boxed Long values, so null and 0 differ: an explicit zero count is not
     * equal to an absent one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnAttributedConnectionRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (pid != other.pid) return false
      if (port != other.port) return false
      if (incoming != other.incoming) return false
      if (unattributed_connections_total != other.unattributed_connections_total) return false
      if (connections_total != other.connections_total) return false
      return true
    }

    /**
     * Cached like the other messages. Folds pid, port, incoming and the two totals in tag order
     * into the unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (pid?.hashCode() ?: 0)
        result = result * 37 + (port?.hashCode() ?: 0)
        result = result * 37 + (incoming?.hashCode() ?: 0)
        result = result * 37 + (unattributed_connections_total?.hashCode() ?: 0)
        result = result * 37 + (connections_total?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * No field is a string, so nothing goes through sanitize. An empty record prints
     * UnAttributedConnectionRecord{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (pid != null) result += """pid=$pid"""
      if (port != null) result += """port=$port"""
      if (incoming != null) result += """incoming=$incoming"""
      if (unattributed_connections_total != null) result +=
          """unattributed_connections_total=$unattributed_connections_total"""
      if (connections_total != null) result += """connections_total=$connections_total"""
      return result.joinToString(prefix = "UnAttributedConnectionRecord{", separator = ", ",
          postfix = "}")
    }

    /**
     * Defaults to the current values. For example, copy(connections_total = 10L) keeps pid, port,
     * incoming and the other total.
     */
    fun copy(
      pid: Int? = this.pid,
      port: Int? = this.port,
      incoming: Boolean? = this.incoming,
      unattributed_connections_total: Long? = this.unattributed_connections_total,
      connections_total: Long? = this.connections_total,
      unknownFields: ByteString = this.unknownFields
    ): UnAttributedConnectionRecord = UnAttributedConnectionRecord(pid, port, incoming,
        unattributed_connections_total, connections_total, unknownFields)

    /**
     * Setters take nullable values, so passing null clears a field set earlier.
     */
    class Builder : Message.Builder<UnAttributedConnectionRecord, Builder>() {
      @JvmField
      var pid: Int? = null

      @JvmField
      var port: Int? = null

      @JvmField
      var incoming: Boolean? = null

      @JvmField
      var unattributed_connections_total: Long? = null

      @JvmField
      var connections_total: Long? = null

      fun pid(pid: Int?): Builder {
        this.pid = pid
        return this
      }

      fun port(port: Int?): Builder {
        this.port = port
        return this
      }

      fun incoming(incoming: Boolean?): Builder {
        this.incoming = incoming
        return this
      }

      fun unattributed_connections_total(unattributed_connections_total: Long?): Builder {
        this.unattributed_connections_total = unattributed_connections_total
        return this
      }

      fun connections_total(connections_total: Long?): Builder {
        this.connections_total = connections_total
        return this
      }

      // Both totals are Long and sit next to each other in this argument list, so their order must
      // match the constructor's.
      override fun build(): UnAttributedConnectionRecord = UnAttributedConnectionRecord(pid, port,
          incoming, unattributed_connections_total, connections_total, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for the connection record. The outer adapter uses it for tag 2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UnAttributedConnectionRecord> = object :
          ProtoAdapter<UnAttributedConnectionRecord>(
      	FieldEncoding.LENGTH_DELIMITED, 
      	UnAttributedConnectionRecord::class, 
      	"type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVFirewallEvent.UnAttributedConnectionRecord", 
      	PROTO_2, 
      	null
      ) {
        // Must match encode byte for byte. For example, port 443 with incoming true costs 1 key
        // byte plus 2 varint bytes for 443, then 1 key byte plus 1 byte for true, giving 5. A pid
        // of -1 under INT32 costs 1 key byte plus 10 varint bytes, because negative int32 values
        // are sign-extended to 64 bits.
        override fun encodedSize(value: UnAttributedConnectionRecord): Int =
            value.unknownFields.size + 
            ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port) +
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.incoming) +
            ProtoAdapter.UINT64.encodedSizeWithTag(4, value.unattributed_connections_total) +
            ProtoAdapter.UINT64.encodedSizeWithTag(5, value.connections_total)

        // Writes tags 1 to 5 in order, leaving out nulls, then appends the preserved unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: UnAttributedConnectionRecord) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.incoming)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.unattributed_connections_total)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.connections_total)
          writer.writeBytes(value.unknownFields)
        }

        // This record has no enum field, so there is no EnumConstantNotFoundException catch. Every
        // unrecognized tag goes through readUnknownField.
        override fun decode(reader: ProtoReader): UnAttributedConnectionRecord {
          var pid: Int? = null
          var port: Int? = null
          var incoming: Boolean? = null
          var unattributed_connections_total: Long? = null
          var connections_total: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // INT32 decodes signed values, so a negative pid round-trips. UINT64 totals beyond
              // Long.MAX_VALUE come back negative.
              1 -> pid = ProtoAdapter.INT32.decode(reader)
              2 -> port = ProtoAdapter.UINT32.decode(reader)
              3 -> incoming = ProtoAdapter.BOOL.decode(reader)
              4 -> unattributed_connections_total = ProtoAdapter.UINT64.decode(reader)
              5 -> connections_total = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UnAttributedConnectionRecord(pid, port, incoming, unattributed_connections_total,
              connections_total, unknownFields)
        }

        // Drops only the unknown bytes. pid, port, incoming and both totals stay as they are.
        override fun redact(value: UnAttributedConnectionRecord): UnAttributedConnectionRecord =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Root adapter for the event. Each non-null record is written as a nested length-delimited
     * field, with its size taken from the record adapter's encodedSize.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MacAVFirewallEvent> = object : ProtoAdapter<MacAVFirewallEvent>(
    	FieldEncoding.LENGTH_DELIMITED, 
    	MacAVFirewallEvent::class, 
    	"type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVFirewallEvent", 
    	PROTO_2, 
    	null
    ) {
      // Each nested record costs its key byte, a varint length and its own encodedSize. For
      // example, a 5-byte connection record adds 1 + 1 + 5 = 7.
      override fun encodedSize(value: MacAVFirewallEvent): Int = value.unknownFields.size + 
          UserDecisionRecord.ADAPTER.encodedSizeWithTag(1, value.user_decision_record) +
          UnAttributedConnectionRecord.ADAPTER.encodedSizeWithTag(2,
          value.unattributed_connection_record)

      // Writes the decision record before the connection record, then the unknown bytes. An event
      // with both records null writes only the unknown bytes.
      override fun encode(writer: ProtoWriter, value: MacAVFirewallEvent) {
        UserDecisionRecord.ADAPTER.encodeWithTag(writer, 1, value.user_decision_record)
        UnAttributedConnectionRecord.ADAPTER.encodeWithTag(writer, 2,
            value.unattributed_connection_record)
        writer.writeBytes(value.unknownFields)
      }

      // Reads until the event's bytes end. Tags 1 and 2 go to the record adapters, and all other
      // tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): MacAVFirewallEvent {
        var user_decision_record: UserDecisionRecord? = null
        var unattributed_connection_record: UnAttributedConnectionRecord? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode reads one length-prefixed record. A second occurrence of the same
            // tag replaces the first record rather than merging with it.
            1 -> user_decision_record = UserDecisionRecord.ADAPTER.decode(reader)
            2 -> unattributed_connection_record = UnAttributedConnectionRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MacAVFirewallEvent(user_decision_record, unattributed_connection_record,
            unknownFields)
      }

      // Redacts recursively. Each non-null record goes through its own adapter's redact, the
      // event's unknown bytes are dropped, and null records stay null.
      override fun redact(value: MacAVFirewallEvent): MacAVFirewallEvent = value.copy(
        user_decision_record = value.user_decision_record?.let(UserDecisionRecord.ADAPTER::redact),
        unattributed_connection_record =
            value.unattributed_connection_record?.let(UnAttributedConnectionRecord.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Same fixed Java serialization version as the nested records.
     */
    private const val serialVersionUID: Long = 0L
  }
}
