/*
 * Defines a protobuf (proto2) message that records how a local backup set was migrated to a cloud
 * backup set: a numeric result, the names and ids of both sets, two boolean options, an error text
 * and a duration. Values can be built in three ways: through the constructor, through the mutable
 * Builder and its build(), or from bytes through ADAPTER.decode. The companion ADAPTER turns
 * instances into wire bytes and back, and every one of its methods handles the nine fields in tag
 * order 1 to 9. Tags the adapter does not know are kept in unknownFields, so re-encoding a decoded
 * message writes them out again.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable holder whose nine fields are all nullable; null means the field was absent on the wire
 * and is left out of encoding and toString. The UINT32 result is stored in a signed Int and the
 * UINT64 event_duration in a signed Long, so wire values above the signed maximum read back as
 * negative numbers.
 */
class LocalBackupsetMigrationToCLoudBackupsetStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val result: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val local_backupset_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val local_backupset_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val cloud_backupset_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val cloud_backupset_name: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val transfer_config: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val delete_local_backupset: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val error_description: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val event_duration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalBackupsetMigrationToCLoudBackupsetStats, LocalBackupsetMigrationToCLoudBackupsetStats.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so a caller can change one
  // field and rebuild without touching this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.local_backupset_id = local_backupset_id
    builder.local_backupset_name = local_backupset_name
    builder.cloud_backupset_id = cloud_backupset_id
    builder.cloud_backupset_name = cloud_backupset_name
    builder.transfer_config = transfer_config
    builder.delete_local_backupset = delete_local_backupset
    builder.error_description = error_description
    builder.event_duration = event_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all nine fields and the preserved unknown bytes match, so a
  // decoded message that carried an extra unknown tag is not equal to one built by hand with the
  // same known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalBackupsetMigrationToCLoudBackupsetStats) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (local_backupset_id != other.local_backupset_id) return false
    if (local_backupset_name != other.local_backupset_name) return false
    if (cloud_backupset_id != other.cloud_backupset_id) return false
    if (cloud_backupset_name != other.cloud_backupset_name) return false
    if (transfer_config != other.transfer_config) return false
    if (delete_local_backupset != other.delete_local_backupset) return false
    if (error_description != other.error_description) return false
    if (event_duration != other.event_duration) return false
    return true
  }

  // Computes the hash once and stores it in the inherited hashCode slot; the fields are vals, so
  // the cached value stays valid. Each step multiplies by 37 and adds the next field's hash, with
  // 0 for null; for example, an accumulator of 5 followed by result = 2 gives 5 * 37 + 2 = 187.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached 0 counts as not yet computed, so a message whose hash really is 0 is recomputed on
    // every call, with the same answer each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (local_backupset_id?.hashCode() ?: 0)
      result = result * 37 + (local_backupset_name?.hashCode() ?: 0)
      result = result * 37 + (cloud_backupset_id?.hashCode() ?: 0)
      result = result * 37 + (cloud_backupset_name?.hashCode() ?: 0)
      result = result * 37 + (transfer_config?.hashCode() ?: 0)
      result = result * 37 + (delete_local_backupset?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (event_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and passes the string fields through sanitize;
  // with result = 3 and transfer_config = true the output is
  // LocalBackupsetMigrationToCLoudBackupsetStats{result=3, transfer_config=true}, and with every
  // field null it is LocalBackupsetMigrationToCLoudBackupsetStats{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (local_backupset_id != null) result += """local_backupset_id=${sanitize(local_backupset_id)}"""
    if (local_backupset_name != null) result += """local_backupset_name=${sanitize(local_backupset_name)}"""
    if (cloud_backupset_id != null) result += """cloud_backupset_id=${sanitize(cloud_backupset_id)}"""
    if (cloud_backupset_name != null) result += """cloud_backupset_name=${sanitize(cloud_backupset_name)}"""
    if (transfer_config != null) result += """transfer_config=$transfer_config"""
    if (delete_local_backupset != null) result += """delete_local_backupset=$delete_local_backupset"""
    if (error_description != null) result += """error_description=${sanitize(error_description)}"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    return result.joinToString(prefix = "LocalBackupsetMigrationToCLoudBackupsetStats{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(error_description = null) clears just
  // that field and keeps the other fields and the unknown bytes.
  fun copy(
    result: Int? = this.result,
    local_backupset_id: String? = this.local_backupset_id,
    local_backupset_name: String? = this.local_backupset_name,
    cloud_backupset_id: String? = this.cloud_backupset_id,
    cloud_backupset_name: String? = this.cloud_backupset_name,
    transfer_config: Boolean? = this.transfer_config,
    delete_local_backupset: Boolean? = this.delete_local_backupset,
    error_description: String? = this.error_description,
    event_duration: Long? = this.event_duration,
    unknownFields: ByteString = this.unknownFields,
  ): LocalBackupsetMigrationToCLoudBackupsetStats = LocalBackupsetMigrationToCLoudBackupsetStats(result, local_backupset_id, local_backupset_name, cloud_backupset_id, cloud_backupset_name, transfer_config, delete_local_backupset, error_description, event_duration, unknownFields)

  // Mutable counterpart used by newBuilder and by Java callers; its fields can be set directly
  // because they are JvmField, or through the chained setters below.
  class Builder : Message.Builder<LocalBackupsetMigrationToCLoudBackupsetStats, Builder>() {
    @JvmField
    var result: Int? = null

    @JvmField
    var local_backupset_id: String? = null

    @JvmField
    var local_backupset_name: String? = null

    @JvmField
    var cloud_backupset_id: String? = null

    @JvmField
    var cloud_backupset_name: String? = null

    @JvmField
    var transfer_config: Boolean? = null

    @JvmField
    var delete_local_backupset: Boolean? = null

    @JvmField
    var error_description: String? = null

    @JvmField
    var event_duration: Long? = null

    // Each setter stores the value, null included, and returns this so calls can be chained.
    fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    fun local_backupset_id(local_backupset_id: String?): Builder {
      this.local_backupset_id = local_backupset_id
      return this
    }

    fun local_backupset_name(local_backupset_name: String?): Builder {
      this.local_backupset_name = local_backupset_name
      return this
    }

    fun cloud_backupset_id(cloud_backupset_id: String?): Builder {
      this.cloud_backupset_id = cloud_backupset_id
      return this
    }

    fun cloud_backupset_name(cloud_backupset_name: String?): Builder {
      this.cloud_backupset_name = cloud_backupset_name
      return this
    }

    fun transfer_config(transfer_config: Boolean?): Builder {
      this.transfer_config = transfer_config
      return this
    }

    fun delete_local_backupset(delete_local_backupset: Boolean?): Builder {
      this.delete_local_backupset = delete_local_backupset
      return this
    }

    fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    fun event_duration(event_duration: Long?): Builder {
      this.event_duration = event_duration
      return this
    }

    // Collects any unknown bytes added through addUnknownFields, so a newBuilder().build() round
    // trip keeps them.
    override fun build(): LocalBackupsetMigrationToCLoudBackupsetStats = LocalBackupsetMigrationToCLoudBackupsetStats(
      result = result,
      local_backupset_id = local_backupset_id,
      local_backupset_name = local_backupset_name,
      cloud_backupset_id = cloud_backupset_id,
      cloud_backupset_name = cloud_backupset_name,
      transfer_config = transfer_config,
      delete_local_backupset = delete_local_backupset,
      error_description = error_description,
      event_duration = event_duration,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Adapter registered as length-delimited under the type URL, with proto2 rules, so an unset
     * field is omitted from the output instead of being written as a default value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LocalBackupsetMigrationToCLoudBackupsetStats> = object : ProtoAdapter<LocalBackupsetMigrationToCLoudBackupsetStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalBackupsetMigrationToCLoudBackupsetStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LocalBackupsetMigrationToCLoudBackupsetStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes; each encodedSizeWithTag call gives 0 for a null
      // value. For example, result = 1 costs 2 bytes (one key byte and one varint byte), and
      // local_backupset_id = "abc" costs 5 bytes (key, length and three bytes).
      override fun encodedSize(value: LocalBackupsetMigrationToCLoudBackupsetStats): Int {
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.result)
        size += STRING.encodedSizeWithTag(2, value.local_backupset_id)
        size += STRING.encodedSizeWithTag(3, value.local_backupset_name)
        size += STRING.encodedSizeWithTag(4, value.cloud_backupset_id)
        size += STRING.encodedSizeWithTag(5, value.cloud_backupset_name)
        size += BOOL.encodedSizeWithTag(6, value.transfer_config)
        size += BOOL.encodedSizeWithTag(7, value.delete_local_backupset)
        size += STRING.encodedSizeWithTag(8, value.error_description)
        size += UINT64.encodedSizeWithTag(9, value.event_duration)
        return size
      }

      // Writes the known fields in tag order and appends the preserved unknown bytes last, so they
      // come after the known fields in the output.
      override fun encode(writer: ProtoWriter, value: LocalBackupsetMigrationToCLoudBackupsetStats) {
        UINT32.encodeWithTag(writer, 1, value.result)
        STRING.encodeWithTag(writer, 2, value.local_backupset_id)
        STRING.encodeWithTag(writer, 3, value.local_backupset_name)
        STRING.encodeWithTag(writer, 4, value.cloud_backupset_id)
        STRING.encodeWithTag(writer, 5, value.cloud_backupset_name)
        BOOL.encodeWithTag(writer, 6, value.transfer_config)
        BOOL.encodeWithTag(writer, 7, value.delete_local_backupset)
        STRING.encodeWithTag(writer, 8, value.error_description)
        UINT64.encodeWithTag(writer, 9, value.event_duration)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so any tag missing from the input stays null in the result.
      override fun decode(reader: ProtoReader): LocalBackupsetMigrationToCLoudBackupsetStats {
        var result: Int? = null
        var local_backupset_id: String? = null
        var local_backupset_name: String? = null
        var cloud_backupset_id: String? = null
        var cloud_backupset_name: String? = null
        var transfer_config: Boolean? = null
        var delete_local_backupset: Boolean? = null
        var error_description: String? = null
        var event_duration: Long? = null
        // forEachTag walks every field in the input and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = UINT32.decode(reader)
            2 -> local_backupset_id = STRING.decode(reader)
            3 -> local_backupset_name = STRING.decode(reader)
            4 -> cloud_backupset_id = STRING.decode(reader)
            5 -> cloud_backupset_name = STRING.decode(reader)
            6 -> transfer_config = BOOL.decode(reader)
            7 -> delete_local_backupset = BOOL.decode(reader)
            8 -> error_description = STRING.decode(reader)
            9 -> event_duration = UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalBackupsetMigrationToCLoudBackupsetStats(
          result = result,
          local_backupset_id = local_backupset_id,
          local_backupset_name = local_backupset_name,
          cloud_backupset_id = cloud_backupset_id,
          cloud_backupset_name = cloud_backupset_name,
          transfer_config = transfer_config,
          delete_local_backupset = delete_local_backupset,
          error_description = error_description,
          event_duration = event_duration,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so redaction only drops the unknown bytes and keeps
      // all nine known fields, including the names and the error text.
      override fun redact(value: LocalBackupsetMigrationToCLoudBackupsetStats): LocalBackupsetMigrationToCLoudBackupsetStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
