/*
 * Defines an immutable proto2 message that records what changed in a backup modification: boolean
 * change flags, unsigned counters, an error code and text, a duration and an optional nested usage
 * record. Instances are made by the constructor, by copy, by Builder.build or by ADAPTER.decode,
 * and all of them pass every field plus the preserved unknown bytes into the same constructor.
 * ADAPTER turns instances into wire bytes and back, tag by tag, and carries fields it does not
 * know through as raw bytes. equals, hashCode and toString all look at the same fourteen fields,
 * with unknown bytes also counted by equals and hashCode.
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

/**
 * Every field is nullable, and null means the field was absent on the wire, so an unset flag is
 * not the same as false. UINT32 fields are held in a signed Int and UINT64 in a signed Long, so an
 * unsigned wire value of 4294967295 reads back as -1 and must be reinterpreted by callers that
 * need the unsigned number.
 */
class BackupModifyStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val items_added: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val items_removed: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val local_backup_size_changed: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val local_backup_drive_changed: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER",
  )
  @JvmField
  val usage: BackupUsageStats? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val launch_source_id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val error: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val files_added: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val files_excluded: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val folders_added: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val folders_excluded: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val name_changed: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val error_description: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val event_duration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupModifyStats, BackupModifyStats.Builder>(ADAPTER, unknownFields) {
  // Copies each field and the unknown bytes into a fresh Builder, so editing the builder never
  // touches this instance; the nested usage object is handed over by reference.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.items_added = items_added
    builder.items_removed = items_removed
    builder.local_backup_size_changed = local_backup_size_changed
    builder.local_backup_drive_changed = local_backup_drive_changed
    builder.usage = usage
    builder.launch_source_id = launch_source_id
    builder.error = error
    builder.files_added = files_added
    builder.files_excluded = files_excluded
    builder.folders_added = folders_added
    builder.folders_excluded = folders_excluded
    builder.name_changed = name_changed
    builder.error_description = error_description
    builder.event_duration = event_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every field matches and their unknown bytes match too, so
  // messages with identical known fields but different unrecognised extras compare unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupModifyStats) return false
    // Unknown bytes are checked first, before the field-by-field comparisons.
    if (unknownFields != other.unknownFields) return false
    if (items_added != other.items_added) return false
    if (items_removed != other.items_removed) return false
    if (local_backup_size_changed != other.local_backup_size_changed) return false
    if (local_backup_drive_changed != other.local_backup_drive_changed) return false
    if (usage != other.usage) return false
    if (launch_source_id != other.launch_source_id) return false
    if (error != other.error) return false
    if (files_added != other.files_added) return false
    if (files_excluded != other.files_excluded) return false
    if (folders_added != other.folders_added) return false
    if (folders_excluded != other.folders_excluded) return false
    if (name_changed != other.name_changed) return false
    if (error_description != other.error_description) return false
    if (event_duration != other.event_duration) return false
    return true
  }

  // Computes the hash once and caches it in the base class field; a cached value of 0 is read as
  // not yet computed.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // If the real hash happens to be 0, the check stays true and the hash is recomputed on every
    // call, which gives the same result, only more slowly.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example a
      // running value of 5 with items_added true becomes 5 * 37 + 1231 = 1416, and overflow simply
      // wraps in Int arithmetic.
      result = result * 37 + (items_added?.hashCode() ?: 0)
      result = result * 37 + (items_removed?.hashCode() ?: 0)
      result = result * 37 + (local_backup_size_changed?.hashCode() ?: 0)
      result = result * 37 + (local_backup_drive_changed?.hashCode() ?: 0)
      result = result * 37 + (usage?.hashCode() ?: 0)
      result = result * 37 + (launch_source_id?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (files_added?.hashCode() ?: 0)
      result = result * 37 + (files_excluded?.hashCode() ?: 0)
      result = result * 37 + (folders_added?.hashCode() ?: 0)
      result = result * 37 + (folders_excluded?.hashCode() ?: 0)
      result = result * 37 + (name_changed?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (event_duration?.hashCode() ?: 0)
      // Stores the result so later calls return it straight away; this is sound only because every
      // field is immutable.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, so an instance with nothing set prints as
  // BackupModifyStats{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items_added != null) result += """items_added=$items_added"""
    if (items_removed != null) result += """items_removed=$items_removed"""
    if (local_backup_size_changed != null) result +=
        """local_backup_size_changed=$local_backup_size_changed"""
    if (local_backup_drive_changed != null) result +=
        """local_backup_drive_changed=$local_backup_drive_changed"""
    if (usage != null) result += """usage=$usage"""
    if (launch_source_id != null) result += """launch_source_id=$launch_source_id"""
    if (error != null) result += """error=$error"""
    if (files_added != null) result += """files_added=$files_added"""
    if (files_excluded != null) result += """files_excluded=$files_excluded"""
    if (folders_added != null) result += """folders_added=$folders_added"""
    if (folders_excluded != null) result += """folders_excluded=$folders_excluded"""
    if (name_changed != null) result += """name_changed=$name_changed"""
    // The free-text description goes through Wire's sanitize helper before it is joined, unlike
    // the other fields, so its characters are escaped in the printed field list.
    if (error_description != null) result +=
        """error_description=${sanitize(error_description)}"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    return result.joinToString(prefix = "BackupModifyStats{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming only the fields to change yields a new
  // instance with the rest carried over, including the unknown bytes unless a replacement is
  // given.
  public fun copy(
    items_added: Boolean? = this.items_added,
    items_removed: Boolean? = this.items_removed,
    local_backup_size_changed: Boolean? = this.local_backup_size_changed,
    local_backup_drive_changed: Boolean? = this.local_backup_drive_changed,
    usage: BackupUsageStats? = this.usage,
    launch_source_id: Int? = this.launch_source_id,
    error: Int? = this.error,
    files_added: Int? = this.files_added,
    files_excluded: Int? = this.files_excluded,
    folders_added: Int? = this.folders_added,
    folders_excluded: Int? = this.folders_excluded,
    name_changed: Boolean? = this.name_changed,
    error_description: String? = this.error_description,
    event_duration: Long? = this.event_duration,
    unknownFields: ByteString = this.unknownFields,
  ): BackupModifyStats = BackupModifyStats(items_added, items_removed, local_backup_size_changed,
      local_backup_drive_changed, usage, launch_source_id, error, files_added, files_excluded,
      folders_added, folders_excluded, name_changed, error_description, event_duration,
      unknownFields)

  // Mutable staging area for a message; nothing is validated, and any field left unset stays null
  // in the built instance.
  public class Builder : Message.Builder<BackupModifyStats, Builder>() {
    @JvmField
    public var items_added: Boolean? = null

    @JvmField
    public var items_removed: Boolean? = null

    @JvmField
    public var local_backup_size_changed: Boolean? = null

    @JvmField
    public var local_backup_drive_changed: Boolean? = null

    @JvmField
    public var usage: BackupUsageStats? = null

    @JvmField
    public var launch_source_id: Int? = null

    @JvmField
    public var error: Int? = null

    @JvmField
    public var files_added: Int? = null

    @JvmField
    public var files_excluded: Int? = null

    @JvmField
    public var folders_added: Int? = null

    @JvmField
    public var folders_excluded: Int? = null

    @JvmField
    public var name_changed: Boolean? = null

    @JvmField
    public var error_description: String? = null

    @JvmField
    public var event_duration: Long? = null

    // Every setter below assigns one field and returns this same builder, so calls can be chained;
    // passing null clears the field.
    public fun items_added(items_added: Boolean?): Builder {
      this.items_added = items_added
      return this
    }

    public fun items_removed(items_removed: Boolean?): Builder {
      this.items_removed = items_removed
      return this
    }

    public fun local_backup_size_changed(local_backup_size_changed: Boolean?): Builder {
      this.local_backup_size_changed = local_backup_size_changed
      return this
    }

    public fun local_backup_drive_changed(local_backup_drive_changed: Boolean?): Builder {
      this.local_backup_drive_changed = local_backup_drive_changed
      return this
    }

    public fun usage(usage: BackupUsageStats?): Builder {
      this.usage = usage
      return this
    }

    public fun launch_source_id(launch_source_id: Int?): Builder {
      this.launch_source_id = launch_source_id
      return this
    }

    // Written with apply, which returns the receiver, so it chains the same way as the other
    // setters.
    public fun error(error: Int?): Builder = apply {
      this.error = error
    }

    public fun files_added(files_added: Int?): Builder {
      this.files_added = files_added
      return this
    }

    public fun files_excluded(files_excluded: Int?): Builder {
      this.files_excluded = files_excluded
      return this
    }

    public fun folders_added(folders_added: Int?): Builder {
      this.folders_added = folders_added
      return this
    }

    public fun folders_excluded(folders_excluded: Int?): Builder {
      this.folders_excluded = folders_excluded
      return this
    }

    public fun name_changed(name_changed: Boolean?): Builder {
      this.name_changed = name_changed
      return this
    }

    public fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    public fun event_duration(event_duration: Long?): Builder {
      this.event_duration = event_duration
      return this
    }

    // Makes a new immutable instance from the current builder state, with buildUnknownFields
    // supplying the bytes gathered through addUnknownFields; the builder can still be changed
    // afterwards without affecting what was built.
    public override fun build(): BackupModifyStats = BackupModifyStats(
      items_added = items_added,
      items_removed = items_removed,
      local_backup_size_changed = local_backup_size_changed,
      local_backup_drive_changed = local_backup_drive_changed,
      usage = usage,
      launch_source_id = launch_source_id,
      error = error,
      files_added = files_added,
      files_excluded = files_excluded,
      folders_added = folders_added,
      folders_excluded = folders_excluded,
      name_changed = name_changed,
      error_description = error_description,
      event_duration = event_duration,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter the constructor passes to Message, plus the serialization id.
  public companion object {
    /**
     * Registered as a length-delimited proto2 message type under the given type URL; other
     * messages embed this one through it, and Wire resolves the per-field adapter names in the
     * constructor annotations the same way.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupModifyStats> = object :
        ProtoAdapter<BackupModifyStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupModifyStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupModifyStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the tagged size of each field plus the raw unknown bytes; Wire's
      // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing.
      public override fun encodedSize(`value`: BackupModifyStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.items_added)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.items_removed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.local_backup_size_changed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.local_backup_drive_changed)
        // The nested usage record is sized by its own adapter, which also counts its length prefix
        // and tag.
        size += BackupUsageStats.ADAPTER.encodedSizeWithTag(5, value.usage)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.launch_source_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.error)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.files_added)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.files_excluded)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.folders_added)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.folders_excluded)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.name_changed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.error_description)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.event_duration)
        return size
      }

      // Writes fields in ascending tag order, and encodeWithTag writes nothing for null, so absent
      // fields do not appear in the output at all.
      public override fun encode(writer: ProtoWriter, `value`: BackupModifyStats) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.items_added)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.items_removed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.local_backup_size_changed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.local_backup_drive_changed)
        BackupUsageStats.ADAPTER.encodeWithTag(writer, 5, value.usage)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.launch_source_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.error)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.files_added)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.files_excluded)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.folders_added)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.folders_excluded)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.name_changed)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.error_description)
        ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.event_duration)
        // Unknown bytes are appended after all known fields, so re-encoding a decoded message
        // moves any unrecognised fields to the end even if they came first in the input.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and fills in only those whose tags appear, so a field missing
      // from the input stays null rather than taking a default.
      public override fun decode(reader: ProtoReader): BackupModifyStats {
        var items_added: Boolean? = null
        var items_removed: Boolean? = null
        var local_backup_size_changed: Boolean? = null
        var local_backup_drive_changed: Boolean? = null
        var usage: BackupUsageStats? = null
        var launch_source_id: Int? = null
        var error: Int? = null
        var files_added: Int? = null
        var files_excluded: Int? = null
        var folders_added: Int? = null
        var folders_excluded: Int? = null
        var name_changed: Boolean? = null
        var error_description: String? = null
        var event_duration: Long? = null
        // forEachTag runs the block once per field in the stream and returns the bytes that
        // readUnknownField kept, which become the unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch overwrites its variable, so if a tag occurs twice the last value wins;
            // for tag 5 that means a second usage record replaces the first rather than merging
            // with it.
            1 -> items_added = ProtoAdapter.BOOL.decode(reader)
            2 -> items_removed = ProtoAdapter.BOOL.decode(reader)
            3 -> local_backup_size_changed = ProtoAdapter.BOOL.decode(reader)
            4 -> local_backup_drive_changed = ProtoAdapter.BOOL.decode(reader)
            5 -> usage = BackupUsageStats.ADAPTER.decode(reader)
            // UINT32 values are read into a signed Int, so anything above 2147483647 comes back
            // negative.
            6 -> launch_source_id = ProtoAdapter.UINT32.decode(reader)
            7 -> error = ProtoAdapter.UINT32.decode(reader)
            8 -> files_added = ProtoAdapter.UINT32.decode(reader)
            9 -> files_excluded = ProtoAdapter.UINT32.decode(reader)
            10 -> folders_added = ProtoAdapter.UINT32.decode(reader)
            11 -> folders_excluded = ProtoAdapter.UINT32.decode(reader)
            12 -> name_changed = ProtoAdapter.BOOL.decode(reader)
            13 -> error_description = ProtoAdapter.STRING.decode(reader)
            // UINT64 is read into a signed Long, so values above Long.MAX_VALUE come back negative
            // as well.
            14 -> event_duration = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message straight from the decoded locals, without going through a Builder.
        return BackupModifyStats(
          items_added = items_added,
          items_removed = items_removed,
          local_backup_size_changed = local_backup_size_changed,
          local_backup_drive_changed = local_backup_drive_changed,
          usage = usage,
          launch_source_id = launch_source_id,
          error = error,
          files_added = files_added,
          files_excluded = files_excluded,
          folders_added = folders_added,
          folders_excluded = folders_excluded,
          name_changed = name_changed,
          error_description = error_description,
          event_duration = event_duration,
          unknownFields = unknownFields
        )
      }

      // None of this message's own fields are marked for redaction, so all of them are kept as
      // they are; only the nested usage record is passed to its adapter's redact, and unknown
      // bytes are dropped because their contents cannot be checked.
      public override fun redact(`value`: BackupModifyStats): BackupModifyStats = value.copy(
        usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id to 0, so serialized forms are not rejected over an id
     * mismatch when the class changes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
