/*
 * Holds thirteen optional 64-bit counters and converts them to and from the protobuf wire format.
 * The class is immutable: changes go through copy() or through newBuilder(), edits to the Builder,
 * then build(). The companion ADAPTER does all encoding, size calculation and decoding, and the
 * constructor hands it to Message so the base class can use it. Field tags the adapter does not
 * recognise are kept as raw bytes in unknownFields. Those bytes take part in equality and hashing,
 * are written back out on encode, and are dropped only by redact.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every counter is nullable, and null means the field was absent on the wire, which keeps it
 * distinct from an explicit 0 under proto2 rules. Each field uses FIXED64, so a present value
 * always takes 8 bytes plus a one-byte tag, whatever its size and even when negative.
 */
class ClutterInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val cache_system: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val cache_user: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val cache_sandbox: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val logs_system: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val logs_user: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val logs_sandbox: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val trash_user: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val trash_iphoto: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val downloads_user: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val downlodas_mail: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val xcode_derived_data: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val xcode_simulators: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  val external_drive_junk: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClutterInfo, ClutterInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the retained unknown bytes into a fresh Builder, so
  // newBuilder().build() yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cache_system = cache_system
    builder.cache_user = cache_user
    builder.cache_sandbox = cache_sandbox
    builder.logs_system = logs_system
    builder.logs_user = logs_user
    builder.logs_sandbox = logs_sandbox
    builder.trash_user = trash_user
    builder.trash_iphoto = trash_iphoto
    builder.downloads_user = downloads_user
    builder.downlodas_mail = downlodas_mail
    builder.xcode_derived_data = xcode_derived_data
    builder.xcode_simulators = xcode_simulators
    builder.external_drive_junk = external_drive_junk
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two messages with identical counters but different retained
  // unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClutterInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (cache_system != other.cache_system) return false
    if (cache_user != other.cache_user) return false
    if (cache_sandbox != other.cache_sandbox) return false
    if (logs_system != other.logs_system) return false
    if (logs_user != other.logs_user) return false
    if (logs_sandbox != other.logs_sandbox) return false
    if (trash_user != other.trash_user) return false
    if (trash_iphoto != other.trash_iphoto) return false
    if (downloads_user != other.downloads_user) return false
    if (downlodas_mail != other.downlodas_mail) return false
    if (xcode_derived_data != other.xcode_derived_data) return false
    if (xcode_simulators != other.xcode_simulators) return false
    if (external_drive_junk != other.external_drive_junk) return false
    return true
  }

  // The result is cached in the base class's hashCode field, and 0 marks it as not yet computed. A
  // message whose hash really comes out as 0 is therefore recomputed on every call. The value
  // starts from the unknown bytes' hash and folds in each field in declaration order as result *
  // 37 + fieldHash, with null counting as 0. Reordering these lines changes every hash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cache_system?.hashCode() ?: 0)
      result = result * 37 + (cache_user?.hashCode() ?: 0)
      result = result * 37 + (cache_sandbox?.hashCode() ?: 0)
      result = result * 37 + (logs_system?.hashCode() ?: 0)
      result = result * 37 + (logs_user?.hashCode() ?: 0)
      result = result * 37 + (logs_sandbox?.hashCode() ?: 0)
      result = result * 37 + (trash_user?.hashCode() ?: 0)
      result = result * 37 + (trash_iphoto?.hashCode() ?: 0)
      result = result * 37 + (downloads_user?.hashCode() ?: 0)
      result = result * 37 + (downlodas_mail?.hashCode() ?: 0)
      result = result * 37 + (xcode_derived_data?.hashCode() ?: 0)
      result = result * 37 + (xcode_simulators?.hashCode() ?: 0)
      result = result * 37 + (external_drive_junk?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order. With cache_system = 10 and trash_user =
  // 3 set, the output is "ClutterInfo{cache_system=10, trash_user=3}", and with nothing set it is
  // "ClutterInfo{}". Unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cache_system != null) result += """cache_system=$cache_system"""
    if (cache_user != null) result += """cache_user=$cache_user"""
    if (cache_sandbox != null) result += """cache_sandbox=$cache_sandbox"""
    if (logs_system != null) result += """logs_system=$logs_system"""
    if (logs_user != null) result += """logs_user=$logs_user"""
    if (logs_sandbox != null) result += """logs_sandbox=$logs_sandbox"""
    if (trash_user != null) result += """trash_user=$trash_user"""
    if (trash_iphoto != null) result += """trash_iphoto=$trash_iphoto"""
    if (downloads_user != null) result += """downloads_user=$downloads_user"""
    if (downlodas_mail != null) result += """downlodas_mail=$downlodas_mail"""
    if (xcode_derived_data != null) result += """xcode_derived_data=$xcode_derived_data"""
    if (xcode_simulators != null) result += """xcode_simulators=$xcode_simulators"""
    if (external_drive_junk != null) result += """external_drive_junk=$external_drive_junk"""
    return result.joinToString(prefix = "ClutterInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named fields change. Passing null
  // explicitly clears a field, and the new instance gets its hash computed afresh.
  fun copy(
    cache_system: Long? = this.cache_system,
    cache_user: Long? = this.cache_user,
    cache_sandbox: Long? = this.cache_sandbox,
    logs_system: Long? = this.logs_system,
    logs_user: Long? = this.logs_user,
    logs_sandbox: Long? = this.logs_sandbox,
    trash_user: Long? = this.trash_user,
    trash_iphoto: Long? = this.trash_iphoto,
    downloads_user: Long? = this.downloads_user,
    downlodas_mail: Long? = this.downlodas_mail,
    xcode_derived_data: Long? = this.xcode_derived_data,
    xcode_simulators: Long? = this.xcode_simulators,
    external_drive_junk: Long? = this.external_drive_junk,
    unknownFields: ByteString = this.unknownFields,
  ): ClutterInfo = ClutterInfo(cache_system, cache_user, cache_sandbox, logs_system, logs_user,
      logs_sandbox, trash_user, trash_iphoto, downloads_user, downlodas_mail, xcode_derived_data,
      xcode_simulators, external_drive_junk, unknownFields)

  // Mutable counterpart of the message. The public fields and the chaining setters write the same
  // state, and build() snapshots that state into a new immutable instance.
  class Builder : Message.Builder<ClutterInfo, Builder>() {
    @JvmField
    var cache_system: Long? = null

    @JvmField
    var cache_user: Long? = null

    @JvmField
    var cache_sandbox: Long? = null

    @JvmField
    var logs_system: Long? = null

    @JvmField
    var logs_user: Long? = null

    @JvmField
    var logs_sandbox: Long? = null

    @JvmField
    var trash_user: Long? = null

    @JvmField
    var trash_iphoto: Long? = null

    @JvmField
    var downloads_user: Long? = null

    @JvmField
    var downlodas_mail: Long? = null

    @JvmField
    var xcode_derived_data: Long? = null

    @JvmField
    var xcode_simulators: Long? = null

    @JvmField
    var external_drive_junk: Long? = null

    // Each setter assigns its field and returns this, so calls can be chained, for example
    // Builder().cache_system(1).logs_user(2).build(). Passing null marks the field as absent.
    fun cache_system(cache_system: Long?): Builder {
      this.cache_system = cache_system
      return this
    }

    fun cache_user(cache_user: Long?): Builder {
      this.cache_user = cache_user
      return this
    }

    fun cache_sandbox(cache_sandbox: Long?): Builder {
      this.cache_sandbox = cache_sandbox
      return this
    }

    fun logs_system(logs_system: Long?): Builder {
      this.logs_system = logs_system
      return this
    }

    fun logs_user(logs_user: Long?): Builder {
      this.logs_user = logs_user
      return this
    }

    fun logs_sandbox(logs_sandbox: Long?): Builder {
      this.logs_sandbox = logs_sandbox
      return this
    }

    fun trash_user(trash_user: Long?): Builder {
      this.trash_user = trash_user
      return this
    }

    fun trash_iphoto(trash_iphoto: Long?): Builder {
      this.trash_iphoto = trash_iphoto
      return this
    }

    fun downloads_user(downloads_user: Long?): Builder {
      this.downloads_user = downloads_user
      return this
    }

    fun downlodas_mail(downlodas_mail: Long?): Builder {
      this.downlodas_mail = downlodas_mail
      return this
    }

    fun xcode_derived_data(xcode_derived_data: Long?): Builder {
      this.xcode_derived_data = xcode_derived_data
      return this
    }

    fun xcode_simulators(xcode_simulators: Long?): Builder {
      this.xcode_simulators = xcode_simulators
      return this
    }

    fun external_drive_junk(external_drive_junk: Long?): Builder {
      this.external_drive_junk = external_drive_junk
      return this
    }

    // buildUnknownFields() gathers whatever was passed to addUnknownFields, which is how unknown
    // bytes from newBuilder survive a rebuild.
    override fun build(): ClutterInfo = ClutterInfo(
      cache_system = cache_system,
      cache_user = cache_user,
      cache_sandbox = cache_sandbox,
      logs_system = logs_system,
      logs_user = logs_user,
      logs_sandbox = logs_sandbox,
      trash_user = trash_user,
      trash_iphoto = trash_iphoto,
      downloads_user = downloads_user,
      downlodas_mail = downlodas_mail,
      xcode_derived_data = xcode_derived_data,
      xcode_simulators = xcode_simulators,
      external_drive_junk = external_drive_junk,
      unknownFields = buildUnknownFields()
    )
  }

  // The adapter is stored as a static field so that the constructor's call to Message can
  // reference it and Java callers can reach it as ClutterInfo.ADAPTER.
  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The type
     * URL identifies it when packed into a google.protobuf.Any, and PROTO_2 syntax is what keeps
     * null separate from zero.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClutterInfo> = object : ProtoAdapter<ClutterInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClutterInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.ClutterInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte-for-byte with encode, because writers use it to size the length prefix. A
      // null field contributes 0, and a present one contributes 9 (a one-byte tag, since tags up
      // to 15 fit in one byte, plus 8 data bytes). For example, with only cache_system and
      // logs_user set and no unknown bytes, the size is 18.
      override fun encodedSize(value: ClutterInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.cache_system)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.cache_user)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(3, value.cache_sandbox)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.logs_system)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.logs_user)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.logs_sandbox)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(7, value.trash_user)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(8, value.trash_iphoto)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(9, value.downloads_user)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(10, value.downlodas_mail)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(11, value.xcode_derived_data)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(12, value.xcode_simulators)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(13, value.external_drive_junk)
        return size
      }

      // Writes the known fields in tag order, skipping nulls, and then appends the retained
      // unknown bytes unchanged. That means a message decoded with unfamiliar tags re-encodes
      // them, but after the known fields rather than in their original positions.
      override fun encode(writer: ProtoWriter, value: ClutterInfo) {
        ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.cache_system)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.cache_user)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 3, value.cache_sandbox)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.logs_system)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.logs_user)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.logs_sandbox)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 7, value.trash_user)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 8, value.trash_iphoto)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 9, value.downloads_user)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 10, value.downlodas_mail)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 11, value.xcode_derived_data)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 12, value.xcode_simulators)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 13, value.external_drive_junk)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, so any tag missing from the input leaves its field absent. An empty
      // input produces a message with every field null.
      override fun decode(reader: ProtoReader): ClutterInfo {
        var cache_system: Long? = null
        var cache_user: Long? = null
        var cache_sandbox: Long? = null
        var logs_system: Long? = null
        var logs_user: Long? = null
        var logs_sandbox: Long? = null
        var trash_user: Long? = null
        var trash_iphoto: Long? = null
        var downloads_user: Long? = null
        var downlodas_mail: Long? = null
        var xcode_derived_data: Long? = null
        var xcode_simulators: Long? = null
        var external_drive_junk: Long? = null
        // forEachTag loops over each field in the input and returns the bytes that
        // readUnknownField buffered. If a tag appears more than once, the later assignment
        // overwrites the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each FIXED64 decode reads exactly 8 little-endian bytes. Malformed or truncated
            // input makes the reader throw rather than return a partial message.
            1 -> cache_system = ProtoAdapter.FIXED64.decode(reader)
            2 -> cache_user = ProtoAdapter.FIXED64.decode(reader)
            3 -> cache_sandbox = ProtoAdapter.FIXED64.decode(reader)
            4 -> logs_system = ProtoAdapter.FIXED64.decode(reader)
            5 -> logs_user = ProtoAdapter.FIXED64.decode(reader)
            6 -> logs_sandbox = ProtoAdapter.FIXED64.decode(reader)
            7 -> trash_user = ProtoAdapter.FIXED64.decode(reader)
            8 -> trash_iphoto = ProtoAdapter.FIXED64.decode(reader)
            9 -> downloads_user = ProtoAdapter.FIXED64.decode(reader)
            10 -> downlodas_mail = ProtoAdapter.FIXED64.decode(reader)
            11 -> xcode_derived_data = ProtoAdapter.FIXED64.decode(reader)
            12 -> xcode_simulators = ProtoAdapter.FIXED64.decode(reader)
            13 -> external_drive_junk = ProtoAdapter.FIXED64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes gathered during the loop are attached here, which is what lets them
        // round-trip through a later encode.
        return ClutterInfo(
          cache_system = cache_system,
          cache_user = cache_user,
          cache_sandbox = cache_sandbox,
          logs_system = logs_system,
          logs_user = logs_user,
          logs_sandbox = logs_sandbox,
          trash_user = trash_user,
          trash_iphoto = trash_iphoto,
          downloads_user = downloads_user,
          downlodas_mail = downlodas_mail,
          xcode_derived_data = xcode_derived_data,
          xcode_simulators = xcode_simulators,
          external_drive_junk = external_drive_junk,
          unknownFields = unknownFields
        )
      }

      // No counter is treated as sensitive, so redaction keeps all known values and only discards
      // the retained unknown bytes.
      override fun redact(value: ClutterInfo): ClutterInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of the companion's enclosing message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
