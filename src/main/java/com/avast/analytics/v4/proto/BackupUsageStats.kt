/*
 * Holds one set of backup usage figures as an immutable proto2 message and converts it to and from
 * the protobuf binary format through the Wire library. All eleven fields are nullable, and null
 * means the field is absent, so it is neither written to the wire nor printed. The companion
 * ADAPTER encodes and decodes the fields by tag numbers 5 to 15. newBuilder, Builder and copy move
 * values between the immutable message and a mutable builder. Tags the adapter does not recognise
 * are kept as raw unknownFields bytes, so they survive a decode and re-encode and take part in
 * equality.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

// Usage stats data model
class BackupUsageStats(
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cloud_total_size: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cloud_used_size: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val local_total_size: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val local_used_size: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val backup_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_gen_migrated: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val backup_type: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_active: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_current_machine: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_entitled_user_loggedin: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_system: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupUsageStats, BackupUsageStats.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
  // touches this instance. A field added to the class must also be copied here, or a round trip
  // through the builder loses it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cloud_total_size = cloud_total_size
    builder.cloud_used_size = cloud_used_size
    builder.local_total_size = local_total_size
    builder.local_used_size = local_used_size
    builder.backup_id = backup_id
    builder.is_gen_migrated = is_gen_migrated
    builder.backup_type = backup_type
    builder.is_active = is_active
    builder.is_current_machine = is_current_machine
    builder.is_entitled_user_loggedin = is_entitled_user_loggedin
    builder.file_system = file_system
    // Without this step, unrecognised tags read from the wire would be dropped when the builder is
    // built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all eleven fields and the unknown bytes match. Null equals
  // only null, so an absent field differs from one set to 0 or false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupUsageStats) return false
    // This check runs first because a single byte-string comparison covers every unrecognised tag
    // at once.
    if (unknownFields != other.unknownFields) return false
    if (cloud_total_size != other.cloud_total_size) return false
    if (cloud_used_size != other.cloud_used_size) return false
    if (local_total_size != other.local_total_size) return false
    if (local_used_size != other.local_used_size) return false
    if (backup_id != other.backup_id) return false
    if (is_gen_migrated != other.is_gen_migrated) return false
    if (backup_type != other.backup_type) return false
    if (is_active != other.is_active) return false
    if (is_current_machine != other.is_current_machine) return false
    if (is_entitled_user_loggedin != other.is_entitled_user_loggedin) return false
    if (file_system != other.file_system) return false
    return true
  }

  // Starts from the hash of the unknown bytes, then folds in each field in tag order with the
  // multiplier 37, letting Int overflow wrap. A null field contributes 0. The result is cached in
  // the inherited hashCode slot, where 0 means not yet computed, so a hash that really comes out
  // as 0 is recomputed on each call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (cloud_total_size?.hashCode() ?: 0)
    result = result * 37 + (cloud_used_size?.hashCode() ?: 0)
    result = result * 37 + (local_total_size?.hashCode() ?: 0)
    result = result * 37 + (local_used_size?.hashCode() ?: 0)
    result = result * 37 + (backup_id?.hashCode() ?: 0)
    result = result * 37 + (is_gen_migrated?.hashCode() ?: 0)
    result = result * 37 + (backup_type?.hashCode() ?: 0)
    result = result * 37 + (is_active?.hashCode() ?: 0)
    result = result * 37 + (is_current_machine?.hashCode() ?: 0)
    result = result * 37 + (is_entitled_user_loggedin?.hashCode() ?: 0)
    result = result * 37 + (file_system?.hashCode() ?: 0)
    // Caching works because every field is a val, so the hash cannot change after construction.
    super.hashCode = result
    return result
  }

  // Lists only the non-null fields, in tag order. For example, a message with only backup_type 3
  // and is_active true prints BackupUsageStats{backup_type=3, is_active=true}, and an all-null
  // message prints BackupUsageStats{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cloud_total_size != null) result += """cloud_total_size=$cloud_total_size"""
    if (cloud_used_size != null) result += """cloud_used_size=$cloud_used_size"""
    if (local_total_size != null) result += """local_total_size=$local_total_size"""
    if (local_used_size != null) result += """local_used_size=$local_used_size"""
    // String fields go through sanitize before printing, while numbers and booleans are printed as
    // they are.
    if (backup_id != null) result += """backup_id=${sanitize(backup_id)}"""
    if (is_gen_migrated != null) result += """is_gen_migrated=$is_gen_migrated"""
    if (backup_type != null) result += """backup_type=$backup_type"""
    if (is_active != null) result += """is_active=$is_active"""
    if (is_current_machine != null) result += """is_current_machine=$is_current_machine"""
    if (is_entitled_user_loggedin != null) result +=
        """is_entitled_user_loggedin=$is_entitled_user_loggedin"""
    if (file_system != null) result += """file_system=${sanitize(file_system)}"""
    return result.joinToString(prefix = "BackupUsageStats{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument defaults to this instance's value. Naming only
  // the fields to change keeps the rest, including the unknown bytes unless unknownFields is
  // passed explicitly.
  fun copy(
    cloud_total_size: Long? = this.cloud_total_size,
    cloud_used_size: Long? = this.cloud_used_size,
    local_total_size: Long? = this.local_total_size,
    local_used_size: Long? = this.local_used_size,
    backup_id: String? = this.backup_id,
    is_gen_migrated: Boolean? = this.is_gen_migrated,
    backup_type: Int? = this.backup_type,
    is_active: Boolean? = this.is_active,
    is_current_machine: Boolean? = this.is_current_machine,
    is_entitled_user_loggedin: Boolean? = this.is_entitled_user_loggedin,
    file_system: String? = this.file_system,
    unknownFields: ByteString = this.unknownFields
  ): BackupUsageStats = BackupUsageStats(cloud_total_size, cloud_used_size, local_total_size,
      local_used_size, backup_id, is_gen_migrated, backup_type, is_active, is_current_machine,
      is_entitled_user_loggedin, file_system, unknownFields)

  // Mutable counterpart for assembling a message step by step. Every field starts null, meaning
  // absent, and build() accepts any combination of unset fields because none is required.
  class Builder : com.squareup.wire.Message.Builder<BackupUsageStats, Builder>() {
    // These are public JVM fields, so Java callers may assign them directly instead of using the
    // chained setters below.
    @JvmField
    var cloud_total_size: Long? = null

    @JvmField
    var cloud_used_size: Long? = null

    @JvmField
    var local_total_size: Long? = null

    @JvmField
    var local_used_size: Long? = null

    @JvmField
    var backup_id: String? = null

    @JvmField
    var is_gen_migrated: Boolean? = null

    @JvmField
    var backup_type: Int? = null

    @JvmField
    var is_active: Boolean? = null

    @JvmField
    var is_current_machine: Boolean? = null

    @JvmField
    var is_entitled_user_loggedin: Boolean? = null

    @JvmField
    var file_system: String? = null

    // Each setter assigns its field and returns this builder through apply, so calls chain, as in
    // Builder().backup_type(2).is_active(true).build(). Passing null clears the field.
    fun cloud_total_size(cloud_total_size: Long?) = apply {
      this.cloud_total_size = cloud_total_size
    }

    fun cloud_used_size(cloud_used_size: Long?) = apply {
      this.cloud_used_size = cloud_used_size
    }

    fun local_total_size(local_total_size: Long?) = apply {
      this.local_total_size = local_total_size
    }

    fun local_used_size(local_used_size: Long?) = apply {
      this.local_used_size = local_used_size
    }

    fun backup_id(backup_id: String?) = apply {
      this.backup_id = backup_id
    }

    fun is_gen_migrated(is_gen_migrated: Boolean?) = apply {
      this.is_gen_migrated = is_gen_migrated
    }

    fun backup_type(backup_type: Int?) = apply {
      this.backup_type = backup_type
    }

    fun is_active(is_active: Boolean?) = apply {
      this.is_active = is_active
    }

    fun is_current_machine(is_current_machine: Boolean?) = apply {
      this.is_current_machine = is_current_machine
    }

    fun is_entitled_user_loggedin(is_entitled_user_loggedin: Boolean?) = apply {
      this.is_entitled_user_loggedin = is_entitled_user_loggedin
    }

    fun file_system(file_system: String?) = apply {
      this.file_system = file_system
    }

    // Creates an immutable snapshot, so later changes to the builder do not affect messages
    // already built. The unknown bytes are those added to the builder, for example through
    // newBuilder.
    override fun build(): BackupUsageStats = BackupUsageStats(
      cloud_total_size = cloud_total_size,
      cloud_used_size = cloud_used_size,
      local_total_size = local_total_size,
      local_used_size = local_used_size,
      backup_id = backup_id,
      is_gen_migrated = is_gen_migrated,
      backup_type = backup_type,
      is_active = is_active,
      is_current_machine = is_current_machine,
      is_entitled_user_loggedin = is_entitled_user_loggedin,
      file_system = file_system,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * This single codec is passed to the Message superclass. It declares length-delimited encoding
     * for use as a nested field, the type URL used when packing into Any, and proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupUsageStats> = object : ProtoAdapter<BackupUsageStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupUsageStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupUsageStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each present field plus the length of the raw unknown bytes, and a
      // null field adds 0. The total must match what encode writes, because it is used to size
      // length prefixes. For example, is_active true alone costs 2 bytes: one key byte, since (12
      // shl 3) or 0 = 96 is below 128, and one varint byte for true.
      override fun encodedSize(value: BackupUsageStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.cloud_total_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.cloud_used_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.local_total_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.local_used_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.backup_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_gen_migrated)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.backup_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_active)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_current_machine)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_entitled_user_loggedin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.file_system)
        return size
      }

      // Writes the fields in ascending tag order and skips nulls. It then appends the unknown
      // bytes unchanged, so tags this adapter does not know are passed along.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BackupUsageStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.cloud_total_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.cloud_used_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.local_total_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.local_used_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.backup_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_gen_migrated)
        // backup_type is written as an unsigned 32-bit varint, so a negative Int goes out as its
        // unsigned bit pattern. On decode, a value above Int.MAX_VALUE comes back negative.
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.backup_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_active)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_current_machine)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_entitled_user_loggedin)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.file_system)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and is filled in only when its tag appears in the input. A
      // missing field therefore stays null rather than taking a proto default. If a tag repeats,
      // the last value wins, because each assignment overwrites the one before.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BackupUsageStats {
        var cloud_total_size: Long? = null
        var cloud_used_size: Long? = null
        var local_total_size: Long? = null
        var local_used_size: Long? = null
        var backup_id: String? = null
        var is_gen_migrated: Boolean? = null
        var backup_type: Int? = null
        var is_active: Boolean? = null
        var is_current_machine: Boolean? = null
        var is_entitled_user_loggedin: Boolean? = null
        var file_system: String? = null
        // forEachTag reads tags until the end of this message and returns the bytes gathered by
        // readUnknownField for the tags not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            5 -> cloud_total_size = ProtoAdapter.INT64.decode(reader)
            6 -> cloud_used_size = ProtoAdapter.INT64.decode(reader)
            7 -> local_total_size = ProtoAdapter.INT64.decode(reader)
            8 -> local_used_size = ProtoAdapter.INT64.decode(reader)
            9 -> backup_id = ProtoAdapter.STRING.decode(reader)
            10 -> is_gen_migrated = ProtoAdapter.BOOL.decode(reader)
            11 -> backup_type = ProtoAdapter.UINT32.decode(reader)
            12 -> is_active = ProtoAdapter.BOOL.decode(reader)
            13 -> is_current_machine = ProtoAdapter.BOOL.decode(reader)
            14 -> is_entitled_user_loggedin = ProtoAdapter.BOOL.decode(reader)
            15 -> file_system = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is constructed directly from the local values rather than through a Builder.
        return BackupUsageStats(
          cloud_total_size = cloud_total_size,
          cloud_used_size = cloud_used_size,
          local_total_size = local_total_size,
          local_used_size = local_used_size,
          backup_id = backup_id,
          is_gen_migrated = is_gen_migrated,
          backup_type = backup_type,
          is_active = is_active,
          is_current_machine = is_current_machine,
          is_entitled_user_loggedin = is_entitled_user_loggedin,
          file_system = file_system,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes. No field is marked as redacted, so all eleven
      // values stay in the returned copy.
      override fun redact(value: BackupUsageStats): BackupUsageStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serial version used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
