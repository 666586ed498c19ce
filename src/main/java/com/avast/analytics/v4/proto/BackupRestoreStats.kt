/*
 * Holds one set of optional restore statistics as an immutable protobuf message and converts it to
 * and from the proto2 wire format. Values are built through the nested Builder or copy(), and then
 * read, encoded, decoded or redacted through the companion ADAPTER, which pairs each property with
 * a fixed tag number. Wire fields that decode does not recognise are kept as raw bytes in
 * unknownFields. They take part in equals and hashCode, and encode writes them back out. The two
 * nested enums each map their own wire integers to constants through a matching adapter.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every property is nullable, and null means the field is absent from the wire data. The tags used
 * are 1, 4 and 6 through 16. Tags 2, 3 and 5 are not read by decode, so any bytes carrying them
 * end up in unknownFields.
 */
class BackupRestoreStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val result: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val full_restore: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val download_size: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER"
  )
  @JvmField
  val usage: BackupUsageStats? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val custom_location_used: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val remote_files_targetted: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cloud_file_count_restored: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cloud_failed_file_count: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val local_file_count_restored: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val local_failed_file_count: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val bytes_downloaded: Long? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_description: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val event_duration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupRestoreStats, BackupRestoreStats.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the retained unknown bytes into a fresh Builder, so calling build()
  // on it without changes yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.full_restore = full_restore
    builder.download_size = download_size
    builder.usage = usage
    builder.custom_location_used = custom_location_used
    builder.remote_files_targetted = remote_files_targetted
    builder.cloud_file_count_restored = cloud_file_count_restored
    builder.cloud_failed_file_count = cloud_failed_file_count
    builder.local_file_count_restored = local_file_count_restored
    builder.local_failed_file_count = local_failed_file_count
    builder.bytes_downloaded = bytes_downloaded
    builder.error_description = error_description
    builder.event_duration = event_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the typed properties. Two messages with identical properties are
  // therefore still unequal if they carry different unrecognised bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupRestoreStats) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (full_restore != other.full_restore) return false
    if (download_size != other.download_size) return false
    if (usage != other.usage) return false
    if (custom_location_used != other.custom_location_used) return false
    if (remote_files_targetted != other.remote_files_targetted) return false
    if (cloud_file_count_restored != other.cloud_file_count_restored) return false
    if (cloud_failed_file_count != other.cloud_failed_file_count) return false
    if (local_file_count_restored != other.local_file_count_restored) return false
    if (local_failed_file_count != other.local_failed_file_count) return false
    if (bytes_downloaded != other.bytes_downloaded) return false
    if (error_description != other.error_description) return false
    if (event_duration != other.event_duration) return false
    return true
  }

  // The result is cached in super.hashCode, with 0 meaning not yet computed. A message whose mixed
  // value is exactly 0 is recomputed on every call. Each step multiplies by 37 and adds the next
  // property's hash, or 0 when it is null; for example, h = 5 followed by a null property gives
  // 185.
  override fun hashCode(): Int {
    // This local variable shadows the result property, which is why the property is read as
    // this.result below.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (full_restore?.hashCode() ?: 0)
      result = result * 37 + (download_size?.hashCode() ?: 0)
      result = result * 37 + (usage?.hashCode() ?: 0)
      result = result * 37 + (custom_location_used?.hashCode() ?: 0)
      result = result * 37 + (remote_files_targetted?.hashCode() ?: 0)
      result = result * 37 + (cloud_file_count_restored?.hashCode() ?: 0)
      result = result * 37 + (cloud_failed_file_count?.hashCode() ?: 0)
      result = result * 37 + (local_file_count_restored?.hashCode() ?: 0)
      result = result * 37 + (local_failed_file_count?.hashCode() ?: 0)
      result = result * 37 + (bytes_downloaded?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (event_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null properties, in tag order, so a message with nothing set prints as
  // BackupRestoreStats{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is named result, which shadows the property, so the property has to be qualified
    // with this.
    if (this.result != null) result += """result=${this.result}"""
    if (full_restore != null) result += """full_restore=$full_restore"""
    if (download_size != null) result += """download_size=$download_size"""
    if (usage != null) result += """usage=$usage"""
    if (custom_location_used != null) result += """custom_location_used=$custom_location_used"""
    if (remote_files_targetted != null) result +=
        """remote_files_targetted=$remote_files_targetted"""
    if (cloud_file_count_restored != null) result +=
        """cloud_file_count_restored=$cloud_file_count_restored"""
    if (cloud_failed_file_count != null) result +=
        """cloud_failed_file_count=$cloud_failed_file_count"""
    if (local_file_count_restored != null) result +=
        """local_file_count_restored=$local_file_count_restored"""
    if (local_failed_file_count != null) result +=
        """local_failed_file_count=$local_failed_file_count"""
    if (bytes_downloaded != null) result += """bytes_downloaded=$bytes_downloaded"""
    // The free-text error description goes through Wire's sanitize before it is added, unlike the
    // numeric and boolean fields.
    if (error_description != null) result += """error_description=${sanitize(error_description!!)}"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    return result.joinToString(prefix = "BackupRestoreStats{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field. The usage argument is passed by reference into the new instance.
  fun copy(
    result: Int? = this.result,
    full_restore: Boolean? = this.full_restore,
    download_size: Int? = this.download_size,
    usage: BackupUsageStats? = this.usage,
    custom_location_used: Boolean? = this.custom_location_used,
    remote_files_targetted: Boolean? = this.remote_files_targetted,
    cloud_file_count_restored: Long? = this.cloud_file_count_restored,
    cloud_failed_file_count: Long? = this.cloud_failed_file_count,
    local_file_count_restored: Long? = this.local_file_count_restored,
    local_failed_file_count: Long? = this.local_failed_file_count,
    bytes_downloaded: Long? = this.bytes_downloaded,
    error_description: String? = this.error_description,
    event_duration: Long? = this.event_duration,
    unknownFields: ByteString = this.unknownFields
  ): BackupRestoreStats = BackupRestoreStats(result, full_restore, download_size, usage,
      custom_location_used, remote_files_targetted, cloud_file_count_restored,
      cloud_failed_file_count, local_file_count_restored, local_failed_file_count,
      bytes_downloaded, error_description, event_duration, unknownFields)

  // A mutable counterpart used to assemble a message step by step. All properties start as null,
  // meaning absent, and build() takes a snapshot of them into a new immutable message.
  class Builder : Message.Builder<BackupRestoreStats, Builder>() {
    @JvmField
    var result: Int? = null

    @JvmField
    var full_restore: Boolean? = null

    @JvmField
    var download_size: Int? = null

    @JvmField
    var usage: BackupUsageStats? = null

    @JvmField
    var custom_location_used: Boolean? = null

    @JvmField
    var remote_files_targetted: Boolean? = null

    @JvmField
    var cloud_file_count_restored: Long? = null

    @JvmField
    var cloud_failed_file_count: Long? = null

    @JvmField
    var local_file_count_restored: Long? = null

    @JvmField
    var local_failed_file_count: Long? = null

    @JvmField
    var bytes_downloaded: Long? = null

    @JvmField
    var error_description: String? = null

    @JvmField
    var event_duration: Long? = null

    // Each setter assigns one property and returns the same Builder, so calls can be chained, for
    // example Builder().result(0).full_restore(true).build().
    fun result(result: Int?): Builder = apply {
      this.result = result
    }

    fun full_restore(full_restore: Boolean?): Builder = apply {
      this.full_restore = full_restore
    }

    fun download_size(download_size: Int?): Builder = apply {
      this.download_size = download_size
    }

    fun usage(usage: BackupUsageStats?): Builder = apply {
      this.usage = usage
    }

    fun custom_location_used(custom_location_used: Boolean?): Builder = apply {
      this.custom_location_used = custom_location_used
    }

    fun remote_files_targetted(remote_files_targetted: Boolean?): Builder = apply {
      this.remote_files_targetted = remote_files_targetted
    }

    fun cloud_file_count_restored(cloud_file_count_restored: Long?): Builder = apply {
      this.cloud_file_count_restored = cloud_file_count_restored
    }

    fun cloud_failed_file_count(cloud_failed_file_count: Long?): Builder = apply {
      this.cloud_failed_file_count = cloud_failed_file_count
    }

    fun local_file_count_restored(local_file_count_restored: Long?): Builder = apply {
      this.local_file_count_restored = local_file_count_restored
    }

    fun local_failed_file_count(local_failed_file_count: Long?): Builder = apply {
      this.local_failed_file_count = local_failed_file_count
    }

    fun bytes_downloaded(bytes_downloaded: Long?): Builder = apply {
      this.bytes_downloaded = bytes_downloaded
    }

    fun error_description(error_description: String?): Builder = apply {
      this.error_description = error_description
    }

    fun event_duration(event_duration: Long?): Builder = apply {
      this.event_duration = event_duration
    }

    // The unknown bytes come from buildUnknownFields(), which returns whatever was added with
    // addUnknownFields, for example by newBuilder().
    override fun build(): BackupRestoreStats = BackupRestoreStats(
      result = result,
      full_restore = full_restore,
      download_size = download_size,
      usage = usage,
      custom_location_used = custom_location_used,
      remote_files_targetted = remote_files_targetted,
      cloud_file_count_restored = cloud_file_count_restored,
      cloud_failed_file_count = cloud_failed_file_count,
      local_file_count_restored = local_file_count_restored,
      local_failed_file_count = local_failed_file_count,
      bytes_downloaded = bytes_downloaded,
      error_description = error_description,
      event_duration = event_duration,
      unknownFields = buildUnknownFields()
    )
  }

  // Pairs each constant with its wire integer.
  enum class RestoreLocation(
    override val value: Int
  ) : WireEnum {
    ORIGINAL(0),
    CUSTOM(1);

    companion object {
      /**
       * Uses proto2 syntax with ORIGINAL as the constant that stands for value 0.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RestoreLocation> = object : EnumAdapter<RestoreLocation>(
          RestoreLocation::class,
          Syntax.PROTO_2,
          ORIGINAL
      ) {
        // Delegates to the companion lookup, so an integer that matches no constant yields null
        // instead of an enum value.
        override fun fromValue(value: Int) = RestoreLocation.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): RestoreLocation? = when (value) {
        0 -> ORIGINAL
        1 -> CUSTOM
        else -> null
      }
    }
  }

  // Same shape as RestoreLocation: two constants with the wire values 0 and 1.
  enum class RestoreSource(
    override val value: Int
  ) : WireEnum {
    RESTORE_CURRENT_MACHINE(0),
    RESTORE_REMOTE_MACHINE(1);

    companion object {
      /**
       * Declared with proto2 syntax and RESTORE_CURRENT_MACHINE as the value-0 constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RestoreSource> = object : EnumAdapter<RestoreSource>(
          RestoreSource::class,
          Syntax.PROTO_2,
          RESTORE_CURRENT_MACHINE
      ) {
        // Returns null for integers outside 0 and 1, through the lookup below.
        override fun fromValue(value: Int) = RestoreSource.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): RestoreSource? = when (value) {
        0 -> RESTORE_CURRENT_MACHINE
        1 -> RESTORE_REMOTE_MACHINE
        else -> null
      }
    }
  }

  companion object {
    /**
     * A single shared adapter that serialises the message as a length-delimited proto2 value and
     * registers it under its type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupRestoreStats> = object : ProtoAdapter<BackupRestoreStats>(
        FieldEncoding.LENGTH_DELIMITED,
        BackupRestoreStats::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.BackupRestoreStats",
        Syntax.PROTO_2,
        null
    ) {
      // Adds up the raw unknown bytes and each property's tag-plus-value size. A null property
      // adds 0. For example, full_restore = true at tag 4 costs 2 bytes: a 1-byte key (4 shl 3 =
      // 32) and a 1-byte value. Tag 16 needs a 2-byte key, because 16 shl 3 = 128 does not fit in
      // one varint byte. The total must match what encode writes.
      override fun encodedSize(value: BackupRestoreStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.full_restore)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.download_size)
        size += BackupUsageStats.ADAPTER.encodedSizeWithTag(7, value.usage)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.custom_location_used)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.remote_files_targetted)
        // INT64 varints sign-extend, so a negative count such as -1 takes 10 bytes, while small
        // non-negative counts take 1 byte.
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.cloud_file_count_restored)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.cloud_failed_file_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.local_file_count_restored)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.local_failed_file_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.bytes_downloaded)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.error_description)
        // UINT64 treats the Long's bits as unsigned, so a negative event_duration is written as a
        // large unsigned value taking 10 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.event_duration)
        return size
      }

      // Writes the known fields in ascending tag order and skips null ones, then appends the
      // retained unknown bytes unchanged. This lets data that was decoded and re-encoded keep
      // fields this class does not model.
      override fun encode(writer: ProtoWriter, value: BackupRestoreStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.full_restore)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.download_size)
        BackupUsageStats.ADAPTER.encodeWithTag(writer, 7, value.usage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.custom_location_used)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.remote_files_targetted)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.cloud_file_count_restored)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.cloud_failed_file_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.local_file_count_restored)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.local_failed_file_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.bytes_downloaded)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.error_description)
        ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.event_duration)
        // The unknown bytes go last, after all known fields, so their position relative to the
        // known tags may differ from the original input.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input leaves its property absent,
      // and an empty input decodes to a message with no fields set.
      override fun decode(reader: ProtoReader): BackupRestoreStats {
        var result: Int? = null
        var full_restore: Boolean? = null
        var download_size: Int? = null
        var usage: BackupUsageStats? = null
        var custom_location_used: Boolean? = null
        var remote_files_targetted: Boolean? = null
        var cloud_file_count_restored: Long? = null
        var cloud_failed_file_count: Long? = null
        var local_file_count_restored: Long? = null
        var local_failed_file_count: Long? = null
        var bytes_downloaded: Long? = null
        var error_description: String? = null
        var event_duration: Long? = null
        // forEachTag visits every field in the input and returns the bytes of any tag that falls
        // to the else branch, for example tags 2, 3 and 5. When a tag repeats, the later value
        // replaces the earlier one; this includes the nested usage message at tag 7, which is not
        // merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 decodes into a signed Int, so wire values above Int.MAX_VALUE appear as
            // negative numbers.
            1 -> result = ProtoAdapter.UINT32.decode(reader)
            4 -> full_restore = ProtoAdapter.BOOL.decode(reader)
            // download_size uses signed INT32, which is a different encoding from the unsigned
            // UINT32 used for result.
            6 -> download_size = ProtoAdapter.INT32.decode(reader)
            7 -> usage = BackupUsageStats.ADAPTER.decode(reader)
            8 -> custom_location_used = ProtoAdapter.BOOL.decode(reader)
            9 -> remote_files_targetted = ProtoAdapter.BOOL.decode(reader)
            10 -> cloud_file_count_restored = ProtoAdapter.INT64.decode(reader)
            11 -> cloud_failed_file_count = ProtoAdapter.INT64.decode(reader)
            12 -> local_file_count_restored = ProtoAdapter.INT64.decode(reader)
            13 -> local_failed_file_count = ProtoAdapter.INT64.decode(reader)
            14 -> bytes_downloaded = ProtoAdapter.INT64.decode(reader)
            15 -> error_description = ProtoAdapter.STRING.decode(reader)
            // event_duration is read as UINT64 into a signed Long, so values of 2^63 and above
            // come back negative.
            16 -> event_duration = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message directly from the locals, without going through a Builder.
        return BackupRestoreStats(
          result = result,
          full_restore = full_restore,
          download_size = download_size,
          usage = usage,
          custom_location_used = custom_location_used,
          remote_files_targetted = remote_files_targetted,
          cloud_file_count_restored = cloud_file_count_restored,
          cloud_failed_file_count = cloud_failed_file_count,
          local_file_count_restored = local_file_count_restored,
          local_failed_file_count = local_failed_file_count,
          bytes_downloaded = bytes_downloaded,
          error_description = error_description,
          event_duration = event_duration,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar property as it is, replaces usage with its own adapter's redacted form
      // when present, and drops all unknown bytes.
      override fun redact(value: BackupRestoreStats): BackupRestoreStats = value.copy(
        usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A private constant fixed at 0L.
     */
    private const val serialVersionUID: Long = 0L
  }
}
