/*
 * Defines a proto2 message, in Wire's style, that carries a repeated list of backup flags and an
 * optional 64-bit last-backup timestamp. Callers build instances through the constructor, copy or
 * Builder, and the companion ADAPTER turns them into wire bytes and back. Field tags not known
 * here are kept as raw unknownFields bytes, so a decode followed by an encode passes them on.
 * Instances are immutable, and each equality, hash and string view covers both fields plus the
 * unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Backup information
 */
class BackupSettings(
    backup_settings_flags: List<BackupSettingsFlags> = listOf(),
    last_backup_timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<BackupSettings, BackupSettings.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupSettings${"$"}BackupSettingsFlags#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is copied into an immutable one, so later changes to the caller's list never reach
   * the message.
   */
  val backup_settings_flags: List<BackupSettingsFlags> = immutableCopyOf("backup_settings_flags",
      backup_settings_flags)

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  /**
   * A null timestamp means the field is absent, and encoding then writes nothing for tag 2.
   */
  val last_backup_timestamp: Long? = last_backup_timestamp

  /**
   * The builder shares the already immutable flag list, and the unknown bytes are copied into it,
   * so build() gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.backup_settings_flags = backup_settings_flags
    builder.last_backup_timestamp = last_backup_timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupSettings) return false
    // Two messages with the same known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (backup_settings_flags != other.backup_settings_flags) return false
    if (last_backup_timestamp != other.last_backup_timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a message
    // whose real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + backup_settings_flags.hashCode()
      result = result * 37 + (last_backup_timestamp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or absent fields are left out, so a message with only timestamp 5 prints as
    // BackupSettings{last_backup_timestamp=5}.
    if (backup_settings_flags.isNotEmpty()) result += """backup_settings_flags=$backup_settings_flags"""
    if (last_backup_timestamp != null) result += """last_backup_timestamp=$last_backup_timestamp"""
    return result.joinToString(prefix = "BackupSettings{", separator = ", ", postfix = "}")
  }

  fun copy(
    backup_settings_flags: List<BackupSettingsFlags> = this.backup_settings_flags,
    last_backup_timestamp: Long? = this.last_backup_timestamp,
    unknownFields: ByteString = this.unknownFields,
  ): BackupSettings = BackupSettings(backup_settings_flags, last_backup_timestamp, unknownFields)

  class Builder : com.squareup.wire.Message.Builder<BackupSettings, Builder>() {
    // Assigning this field directly skips the null-element check done by the setter below.
    @JvmField
    var backup_settings_flags: List<BackupSettingsFlags> = listOf()

    @JvmField
    var last_backup_timestamp: Long? = null

    fun backup_settings_flags(backup_settings_flags: List<BackupSettingsFlags>): Builder {
      checkElementsNotNull(backup_settings_flags)
      this.backup_settings_flags = backup_settings_flags
      return this
    }

    fun last_backup_timestamp(last_backup_timestamp: Long?): Builder {
      this.last_backup_timestamp = last_backup_timestamp
      return this
    }

    // The unknown bytes gathered on the builder become the message's unknownFields.
    override fun build(): BackupSettings {
      return BackupSettings(
        backup_settings_flags = backup_settings_flags,
        last_backup_timestamp = last_backup_timestamp,
        unknownFields = buildUnknownFields()
      )
    }
  }

  enum class BackupSettingsFlags(
    override val value: Int,
  ) : WireEnum {
    /**
     * Zero is also passed to the enum adapter as the proto2 default constant.
     */
    UNKNOWN_BACKUP_SETTINGS(0),

    NO_BACKUP(1),

    BACKUP_NOT_ENCRYPTED(2),

    BACKUP_ENABLED_IN_OS(3),

    BACKUP_VIA_THIRD_PARTY(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BackupSettingsFlags> = object :
          EnumAdapter<BackupSettingsFlags>(BackupSettingsFlags::class, PROTO_2,
          UNKNOWN_BACKUP_SETTINGS) {
        override fun fromValue(value: Int): BackupSettingsFlags? = BackupSettingsFlags.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): BackupSettingsFlags? = when (value) {
        0 -> UNKNOWN_BACKUP_SETTINGS
        1 -> NO_BACKUP
        2 -> BACKUP_NOT_ENCRYPTED
        3 -> BACKUP_ENABLED_IN_OS
        4 -> BACKUP_VIA_THIRD_PARTY
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BackupSettings> = object : ProtoAdapter<BackupSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupSettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupSettings", 
      PROTO_2, 
      null
    ) {
      // This must match what encode writes: the unknown bytes plus each field's size with its tag,
      // where a null timestamp adds nothing.
      override fun encodedSize(value: BackupSettings): Int {
        var size = value.unknownFields.size
        size += BackupSettingsFlags.ADAPTER.asRepeated().encodedSizeWithTag(1, value.backup_settings_flags)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_backup_timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BackupSettings) {
        BackupSettingsFlags.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.backup_settings_flags)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_backup_timestamp)
        // Unknown bytes are written after the known fields, so their position in the output can
        // differ from the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BackupSettings {
        val backup_settings_flags = mutableListOf<BackupSettingsFlags>()
        var last_backup_timestamp: Long? = null
        // forEachTag reads every tag until the message ends and returns the bytes of the fields
        // passed to the unknown-field calls.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              backup_settings_flags.add(BackupSettingsFlags.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              // A flag number with no constant, such as 7, is kept as an unknown varint on tag 1
              // rather than dropped, so encoding the message writes it out again.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> last_backup_timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupSettings(
          backup_settings_flags = backup_settings_flags,
          last_backup_timestamp = last_backup_timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes, and both known fields are kept as they are.
      override fun redact(value: BackupSettings): BackupSettings = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
