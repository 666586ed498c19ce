/*
 * Models a set of update-related settings as an immutable proto2 message: three optional 64-bit
 * integers and one optional enum. The companion ADAPTER encodes and decodes it; the nested enum's
 * own ADAPTER handles tag 4 through fromValue. During decoding, an enum number that fromValue does
 * not know is not lost: it is added to unknownFields and written out again on encode. Builder and
 * copy produce changed instances, and equality, hashing and toString all cover the same four
 * fields plus the unknown bytes.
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
import okio.ByteString

/**
 * The three Long fields use INT64 varint encoding, so negative values cost ten bytes each on the
 * wire.
 */
class WindowsUpdates(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val paused_feature_status: Long? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val paused_quality_status: Long? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val policy_no_auto_update: Long? = null,
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.WindowsUpdates${'$'}WindowsAutoUpdateOptions#ADAPTER"
  )
  val policy_au_options: WindowsAutoUpdateOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WindowsUpdates, WindowsUpdates.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so an untouched builder rebuilds an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.paused_feature_status = paused_feature_status
    builder.paused_quality_status = paused_quality_status
    builder.policy_no_auto_update = policy_no_auto_update
    builder.policy_au_options = policy_au_options
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Comparing unknown bytes first means an unrecognised enum number stored there makes two
   * otherwise equal messages differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowsUpdates) return false
    if (unknownFields != other.unknownFields) return false
    if (paused_feature_status != other.paused_feature_status) return false
    if (paused_quality_status != other.paused_quality_status) return false
    if (policy_no_auto_update != other.policy_no_auto_update) return false
    if (policy_au_options != other.policy_au_options) return false
    return true
  }

  /**
   * Cached in the inherited field with 0 meaning not yet computed; null fields contribute 0 before
   * each multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (paused_feature_status?.hashCode() ?: 0)
    result = result * 37 + (paused_quality_status?.hashCode() ?: 0)
    result = result * 37 + (policy_no_auto_update?.hashCode() ?: 0)
    result = result * 37 + (policy_au_options?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null fields are listed, and the enum prints by constant name, for example
   * WindowsUpdates{policy_au_options=AU_NO_OPTIONS}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (paused_feature_status != null) result += """paused_feature_status=$paused_feature_status"""
    if (paused_quality_status != null) result += """paused_quality_status=$paused_quality_status"""
    if (policy_no_auto_update != null) result += """policy_no_auto_update=$policy_no_auto_update"""
    if (policy_au_options != null) result += """policy_au_options=$policy_au_options"""
    return result.joinToString(prefix = "WindowsUpdates{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values, unknown bytes included.
   */
  fun copy(
    paused_feature_status: Long? = this.paused_feature_status,
    paused_quality_status: Long? = this.paused_quality_status,
    policy_no_auto_update: Long? = this.policy_no_auto_update,
    policy_au_options: WindowsAutoUpdateOptions? = this.policy_au_options,
    unknownFields: ByteString = this.unknownFields
  ): WindowsUpdates = WindowsUpdates(paused_feature_status, paused_quality_status,
      policy_no_auto_update, policy_au_options, unknownFields)

  /**
   * Mutable form used to assemble a message; setters return the builder so calls can be chained,
   * and null clears a field.
   */
  class Builder : Message.Builder<WindowsUpdates, Builder>() {
    @JvmField
    var paused_feature_status: Long? = null

    @JvmField
    var paused_quality_status: Long? = null

    @JvmField
    var policy_no_auto_update: Long? = null

    @JvmField
    var policy_au_options: WindowsAutoUpdateOptions? = null

    fun paused_feature_status(paused_feature_status: Long?): Builder {
      this.paused_feature_status = paused_feature_status
      return this
    }

    fun paused_quality_status(paused_quality_status: Long?): Builder {
      this.paused_quality_status = paused_quality_status
      return this
    }

    fun policy_no_auto_update(policy_no_auto_update: Long?): Builder {
      this.policy_no_auto_update = policy_no_auto_update
      return this
    }

    fun policy_au_options(policy_au_options: WindowsAutoUpdateOptions?): Builder {
      this.policy_au_options = policy_au_options
      return this
    }

    // Carries any unknown bytes gathered in the builder into the result.
    override fun build(): WindowsUpdates = WindowsUpdates(paused_feature_status,
        paused_quality_status, policy_no_auto_update, policy_au_options, buildUnknownFields())
  }

  /**
   * Each constant's value is its number on the wire; fromValue gives the reverse mapping and must
   * be kept in step with this list.
   */
  enum class WindowsAutoUpdateOptions(
    override val `value`: Int
  ) : WireEnum {
    AU_NO_OPTIONS(0),
    AU_UNDEF1(1),
    NOTIFY_FOR_DOWNLOAD_AND_AUTO_INSTALL(2),
    AUTO_DOWNLOAD_AND_NOTIFY_FOR_INSTALL(3),
    AUTO_DOWNLOAD_AND_SCHEDULE_INSTALL(4),
    ALLOW_LOCAL_ADMIN_CHOOSE_SETTINGS(5),
    AU_UNDEF6(6),
    AUTO_DOWNLOAD_AND_NOTIFY_FOR_INSTALL_NOTIFY_RESTART(7);

    companion object {
      /**
       * AU_NO_OPTIONS is passed as the adapter's identity constant, the one for number 0.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<WindowsAutoUpdateOptions> = object :
          EnumAdapter<WindowsAutoUpdateOptions>(
        WindowsAutoUpdateOptions::class, 
        Syntax.PROTO_2, 
        AU_NO_OPTIONS
      ) {
        override fun fromValue(`value`: Int): WindowsAutoUpdateOptions? =
            WindowsAutoUpdateOptions.fromValue(value)
      }

      /**
       * Maps 0 to 7 onto the constants and returns null for any other number, such as 8 or -1,
       * which the decoding path treats as unknown.
       */
      @JvmStatic
      fun fromValue(`value`: Int): WindowsAutoUpdateOptions? = when (value) {
        0 -> AU_NO_OPTIONS
        1 -> AU_UNDEF1
        2 -> NOTIFY_FOR_DOWNLOAD_AND_AUTO_INSTALL
        3 -> AUTO_DOWNLOAD_AND_NOTIFY_FOR_INSTALL
        4 -> AUTO_DOWNLOAD_AND_SCHEDULE_INSTALL
        5 -> ALLOW_LOCAL_ADMIN_CHOOSE_SETTINGS
        6 -> AU_UNDEF6
        7 -> AUTO_DOWNLOAD_AND_NOTIFY_FOR_INSTALL_NOTIFY_RESTART
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WindowsUpdates> = object : ProtoAdapter<WindowsUpdates>(
      FieldEncoding.LENGTH_DELIMITED, 
      WindowsUpdates::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WindowsUpdates", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0; for example, paused_feature_status = 5 alone gives 1 key byte plus 1
      // value byte, 2 in total, while -1 would give 11.
      override fun encodedSize(value: WindowsUpdates): Int = 
        ProtoAdapter.INT64.encodedSizeWithTag(1, value.paused_feature_status) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, value.paused_quality_status) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, value.policy_no_auto_update) +
        WindowsAutoUpdateOptions.ADAPTER.encodedSizeWithTag(4, value.policy_au_options) +
        value.unknownFields.size

      // Null fields are skipped entirely; unknown bytes, including enum numbers kept from
      // decoding, are written after the four known tags.
      override fun encode(writer: ProtoWriter, value: WindowsUpdates) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.paused_feature_status)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.paused_quality_status)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.policy_no_auto_update)
        WindowsAutoUpdateOptions.ADAPTER.encodeWithTag(writer, 4, value.policy_au_options)
        writer.writeBytes(value.unknownFields)
      }

      // A tag that appears more than once leaves its last value in the field.
      override fun decode(reader: ProtoReader): WindowsUpdates {
        var paused_feature_status: Long? = null
        var paused_quality_status: Long? = null
        var policy_no_auto_update: Long? = null
        var policy_au_options: WindowsAutoUpdateOptions? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> paused_feature_status = ProtoAdapter.INT64.decode(reader)
            2 -> paused_quality_status = ProtoAdapter.INT64.decode(reader)
            3 -> policy_no_auto_update = ProtoAdapter.INT64.decode(reader)
            // With a number such as 9 on tag 4, the enum adapter throws, policy_au_options stays
            // null, and the number 9 is added as an unknown varint field under tag 4, so encode
            // writes it out again.
            4 -> try {
              policy_au_options = WindowsAutoUpdateOptions.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return WindowsUpdates(
          paused_feature_status = paused_feature_status,
          paused_quality_status = paused_quality_status,
          policy_no_auto_update = policy_no_auto_update,
          policy_au_options = policy_au_options,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all four fields are kept.
      override fun redact(value: WindowsUpdates): WindowsUpdates = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * As a companion const this compiles to a static field of the message class, which is where
     * Java serialization reads it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
