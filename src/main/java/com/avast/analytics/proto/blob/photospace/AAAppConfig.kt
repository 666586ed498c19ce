/*
 * Models an app configuration message as an immutable Wire proto2 value with five optional
 * scalars, two storage sizes in MB and three flags, plus a packed repeated list of AACloudService.
 * Instances come from the constructor, the Builder, copy or ADAPTER.decode, and newBuilder and
 * copy carry every field plus unknownFields across. ADAPTER's encodedSize and encode walk tags 1
 * to 6 in the same order and must stay in step. Unknown fields are appended last, so bytes from
 * unrecognised tags survive a decode and re-encode round trip.
 */
package com.avast.analytics.proto.blob.photospace

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor parameter paired_clouds is not a property; the body re-declares it and passes
 * the incoming list through immutableCopyOf. UINT32 fields are held as Int, so a stored size above
 * 2147483647 reads back negative.
 */
class AAAppConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val phone_storage_all_MB: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val phone_storage_free_MB: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val automatic_mode: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val upload_wifi_only: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val notifications_allowed: Boolean? = null,
  paired_clouds: List<AACloudService> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AAAppConfig, AAAppConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * PACKED means all elements are written as one length-delimited record under tag 6, not one tag
   * per element.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.photospace.AACloudService#ADAPTER",
    label = WireField.Label.PACKED
  )
  @JvmField
  val paired_clouds: List<AACloudService> = immutableCopyOf("paired_clouds", paired_clouds)

  /**
   * Copies each field into a fresh Builder and re-adds unknownFields, so build() on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.phone_storage_all_MB = phone_storage_all_MB
    builder.phone_storage_free_MB = phone_storage_free_MB
    builder.automatic_mode = automatic_mode
    builder.upload_wifi_only = upload_wifi_only
    builder.notifications_allowed = notifications_allowed
    builder.paired_clouds = paired_clouds
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AAAppConfig) return false
    // Unknown fields count toward equality, so messages with the same known values but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (phone_storage_all_MB != other.phone_storage_all_MB) return false
    if (phone_storage_free_MB != other.phone_storage_free_MB) return false
    if (automatic_mode != other.automatic_mode) return false
    if (upload_wifi_only != other.upload_wifi_only) return false
    if (notifications_allowed != other.notifications_allowed) return false
    if (paired_clouds != other.paired_clouds) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode cache uses 0 for not yet computed, so a hash that really is 0 is
    // recomputed on each call. Each step multiplies by 37 and adds the next field's hash, null
    // counting as 0: a running value of 5 and phone_storage_all_MB of 10 give 5*37 + 10 = 195.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (phone_storage_all_MB?.hashCode() ?: 0)
      result = result * 37 + (phone_storage_free_MB?.hashCode() ?: 0)
      result = result * 37 + (automatic_mode?.hashCode() ?: 0)
      result = result * 37 + (upload_wifi_only?.hashCode() ?: 0)
      result = result * 37 + (notifications_allowed?.hashCode() ?: 0)
      result = result * 37 + paired_clouds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so an empty message prints as AAAppConfig{}; unknown fields are not
    // printed.
    if (phone_storage_all_MB != null) result += """phone_storage_all_MB=$phone_storage_all_MB"""
    if (phone_storage_free_MB != null) result += """phone_storage_free_MB=$phone_storage_free_MB"""
    if (automatic_mode != null) result += """automatic_mode=$automatic_mode"""
    if (upload_wifi_only != null) result += """upload_wifi_only=$upload_wifi_only"""
    if (notifications_allowed != null) result += """notifications_allowed=$notifications_allowed"""
    if (paired_clouds.isNotEmpty()) result += """paired_clouds=$paired_clouds"""
    return result.joinToString(prefix = "AAAppConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(automatic_mode = false) changes only
   * that field; the list goes through immutableCopyOf again.
   */
  fun copy(
    phone_storage_all_MB: Int? = this.phone_storage_all_MB,
    phone_storage_free_MB: Int? = this.phone_storage_free_MB,
    automatic_mode: Boolean? = this.automatic_mode,
    upload_wifi_only: Boolean? = this.upload_wifi_only,
    notifications_allowed: Boolean? = this.notifications_allowed,
    paired_clouds: List<AACloudService> = this.paired_clouds,
    unknownFields: ByteString = this.unknownFields
  ): AAAppConfig = AAAppConfig(phone_storage_all_MB, phone_storage_free_MB, automatic_mode,
      upload_wifi_only, notifications_allowed, paired_clouds, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; fields can be set directly or through the chaining
   * setters, and build() reads them when it is called.
   */
  class Builder : Message.Builder<AAAppConfig, Builder>() {
    @JvmField
    var phone_storage_all_MB: Int? = null

    @JvmField
    var phone_storage_free_MB: Int? = null

    @JvmField
    var automatic_mode: Boolean? = null

    @JvmField
    var upload_wifi_only: Boolean? = null

    @JvmField
    var notifications_allowed: Boolean? = null

    @JvmField
    var paired_clouds: List<AACloudService> = listOf()

    fun phone_storage_all_MB(phone_storage_all_MB: Int?): Builder = apply {
      this.phone_storage_all_MB = phone_storage_all_MB
    }

    fun phone_storage_free_MB(phone_storage_free_MB: Int?): Builder = apply {
      this.phone_storage_free_MB = phone_storage_free_MB
    }

    fun automatic_mode(automatic_mode: Boolean?): Builder = apply {
      this.automatic_mode = automatic_mode
    }

    fun upload_wifi_only(upload_wifi_only: Boolean?): Builder = apply {
      this.upload_wifi_only = upload_wifi_only
    }

    fun notifications_allowed(notifications_allowed: Boolean?): Builder = apply {
      this.notifications_allowed = notifications_allowed
    }

    fun paired_clouds(paired_clouds: List<AACloudService>): Builder = apply {
      // Java callers can pass null elements despite the Kotlin type, so the list is checked here
      // when it is set, not later in build().
      checkElementsNotNull(paired_clouds)
      this.paired_clouds = paired_clouds
    }

    // buildUnknownFields returns whatever addUnknownFields collected, including bytes copied in by
    // newBuilder.
    override fun build(): AAAppConfig = AAAppConfig(
      phone_storage_all_MB = phone_storage_all_MB,
      phone_storage_free_MB = phone_storage_free_MB,
      automatic_mode = automatic_mode,
      upload_wifi_only = upload_wifi_only,
      notifications_allowed = notifications_allowed,
      paired_clouds = paired_clouds,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because an embedded AAAppConfig is written as a length-prefixed record; the
     * type URL names the message when it is packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AAAppConfig> = object : ProtoAdapter<AAAppConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AAAppConfig::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.photospace.AAAppConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AAAppConfig): Int {
        // Starts from the unknown bytes and adds each field's tagged size; encodedSizeWithTag
        // returns 0 for a null value, and an empty packed list adds nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.phone_storage_all_MB)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.phone_storage_free_MB)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.automatic_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.upload_wifi_only)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.notifications_allowed)
        size += AACloudService.ADAPTER.asPacked().encodedSizeWithTag(6, value.paired_clouds)
        return size
      }

      // Null scalars and an empty list write nothing, and the raw unknown bytes go last, after tag
      // 6.
      override fun encode(writer: ProtoWriter, value: AAAppConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.phone_storage_all_MB)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.phone_storage_free_MB)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.automatic_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.upload_wifi_only)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.notifications_allowed)
        AACloudService.ADAPTER.asPacked().encodeWithTag(writer, 6, value.paired_clouds)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AAAppConfig {
        // Each field starts null or empty, so a tag absent from the input leaves it unset; a
        // scalar tag seen twice keeps the last value read.
        var phone_storage_all_MB: Int? = null
        var phone_storage_free_MB: Int? = null
        var automatic_mode: Boolean? = null
        var upload_wifi_only: Boolean? = null
        var notifications_allowed: Boolean? = null
        val paired_clouds = mutableListOf<AACloudService>()
        // forEachTag runs the lambda once per tag and returns the bytes recorded by
        // readUnknownField or addUnknownField as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> phone_storage_all_MB = ProtoAdapter.UINT32.decode(reader)
            2 -> phone_storage_free_MB = ProtoAdapter.UINT32.decode(reader)
            3 -> automatic_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> upload_wifi_only = ProtoAdapter.BOOL.decode(reader)
            5 -> notifications_allowed = ProtoAdapter.BOOL.decode(reader)
            // Each read at tag 6 adds one element; an unlisted number such as 9 makes the enum
            // adapter throw, and the catch records 9 as a varint unknown field under tag 6, so
            // encode writes it back.
            6 -> try {
              paired_clouds.add(AACloudService.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AAAppConfig(
          phone_storage_all_MB = phone_storage_all_MB,
          phone_storage_free_MB = phone_storage_free_MB,
          automatic_mode = automatic_mode,
          upload_wifi_only = upload_wifi_only,
          notifications_allowed = notifications_allowed,
          paired_clouds = paired_clouds,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction strips only unknown fields and keeps every known
      // value.
      override fun redact(value: AAAppConfig): AAAppConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
