/*
 * Models one proto2 message with the Wire runtime: an optional API level, an optional permissions
 * sub-message, a repeated list of per-app stats, and five optional 64-bit values. Instances are
 * immutable. Changes go through copy() or newBuilder(), and Builder.build() creates a new
 * instance. The companion ADAPTER converts between instances and wire bytes. Its encodedSize and
 * encode walk tags 1 to 8 in order and then append any retained unknown-field bytes. Its decode
 * accepts tags in any order and keeps unrecognised tags as unknownFields, so they survive a
 * decode/encode round trip.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every singular field is nullable, and null means the field is absent. The adapters'
 * encodeWithTag writes nothing for a null value, so a null field never reaches the wire.
 */
class AppInfoRawResources(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val api_level: Int? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.appinfo.Permissions#ADAPTER"
  )
  @JvmField
  val permissions: Permissions? = null,
  app_info_raw: List<AppInfoStats> = emptyList(),
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cpu_current: Long? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val radio_current: Long? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val wifi_current: Long? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_check: Long? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val up_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppInfoRawResources, AppInfoRawResources.Builder>(ADAPTER, unknownFields) {
  /**
   * This field is declared in the body rather than in the constructor so that the incoming list
   * passes through immutableCopyOf before it is stored. That applies to every construction path,
   * including copy(), build() and decode().
   */
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.appinfo.AppInfoStats#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val app_info_raw: List<AppInfoStats> = immutableCopyOf("app_info_raw", app_info_raw)

  /**
   * The same list reference is handed to the builder by direct field assignment, so the element
   * check in Builder.app_info_raw() is not run here. Unknown fields are carried over so that a
   * rebuilt message re-encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.api_level = api_level
    builder.permissions = permissions
    builder.app_info_raw = app_info_raw
    builder.cpu_current = cpu_current
    builder.radio_current = radio_current
    builder.wifi_current = wifi_current
    builder.last_check = last_check
    builder.up_time = up_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first. Two messages with identical known fields but different
   * retained unknown bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppInfoRawResources) return false
    if (unknownFields != other.unknownFields) return false
    if (api_level != other.api_level) return false
    if (permissions != other.permissions) return false
    if (app_info_raw != other.app_info_raw) return false
    if (cpu_current != other.cpu_current) return false
    if (radio_current != other.radio_current) return false
    if (wifi_current != other.wifi_current) return false
    if (last_check != other.last_check) return false
    if (up_time != other.up_time) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose hash really works out to 0 recomputes it on every call. Each step multiplies by
   * 37 and adds the next field's hash, or 0 for null. For example, if unknownFields hashes to h
   * and api_level is null, the second step gives h*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (api_level?.hashCode() ?: 0)
      result = result * 37 + (permissions?.hashCode() ?: 0)
      result = result * 37 + app_info_raw.hashCode()
      result = result * 37 + (cpu_current?.hashCode() ?: 0)
      result = result * 37 + (radio_current?.hashCode() ?: 0)
      result = result * 37 + (wifi_current?.hashCode() ?: 0)
      result = result * 37 + (last_check?.hashCode() ?: 0)
      result = result * 37 + (up_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and a non-empty list are printed, and unknown fields never are. A message
   * with nothing set prints as AppInfoRawResources{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (api_level != null) result += """api_level=$api_level"""
    if (permissions != null) result += """permissions=$permissions"""
    if (app_info_raw.isNotEmpty()) result += """app_info_raw=$app_info_raw"""
    if (cpu_current != null) result += """cpu_current=$cpu_current"""
    if (radio_current != null) result += """radio_current=$radio_current"""
    if (wifi_current != null) result += """wifi_current=$wifi_current"""
    if (last_check != null) result += """last_check=$last_check"""
    if (up_time != null) result += """up_time=$up_time"""
    return result.joinToString(prefix = "AppInfoRawResources{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(up_time = null) clears only that field
   * and keeps the rest, including unknownFields.
   */
  fun copy(
    api_level: Int? = this.api_level,
    permissions: Permissions? = this.permissions,
    app_info_raw: List<AppInfoStats> = this.app_info_raw,
    cpu_current: Long? = this.cpu_current,
    radio_current: Long? = this.radio_current,
    wifi_current: Long? = this.wifi_current,
    last_check: Long? = this.last_check,
    up_time: Long? = this.up_time,
    unknownFields: ByteString = this.unknownFields
  ): AppInfoRawResources = AppInfoRawResources(api_level, permissions, app_info_raw, cpu_current,
      radio_current, wifi_current, last_check, up_time, unknownFields)

  class Builder : Message.Builder<AppInfoRawResources, Builder>() {
    @JvmField
    var api_level: Int? = null

    @JvmField
    var permissions: Permissions? = null

    @JvmField
    var app_info_raw: List<AppInfoStats> = emptyList()

    @JvmField
    var cpu_current: Long? = null

    @JvmField
    var radio_current: Long? = null

    @JvmField
    var wifi_current: Long? = null

    @JvmField
    var last_check: Long? = null

    @JvmField
    var up_time: Long? = null

    fun api_level(api_level: Int?) = apply {
      this.api_level = api_level
    }

    fun permissions(permissions: Permissions?) = apply {
      this.permissions = permissions
    }

    // checkElementsNotNull runs before the assignment. If it throws, the builder keeps its
    // previous list unchanged.
    fun app_info_raw(app_info_raw: List<AppInfoStats>) = apply {
      checkElementsNotNull(app_info_raw)
      this.app_info_raw = app_info_raw
    }

    fun cpu_current(cpu_current: Long?) = apply {
      this.cpu_current = cpu_current
    }

    fun radio_current(radio_current: Long?) = apply {
      this.radio_current = radio_current
    }

    fun wifi_current(wifi_current: Long?) = apply {
      this.wifi_current = wifi_current
    }

    fun last_check(last_check: Long?) = apply {
      this.last_check = last_check
    }

    fun up_time(up_time: Long?) = apply {
      this.up_time = up_time
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, which is how
    // newBuilder() preserves them across a rebuild.
    override fun build(): AppInfoRawResources = AppInfoRawResources(
      api_level = api_level,
      permissions = permissions,
      app_info_raw = app_info_raw,
      cpu_current = cpu_current,
      radio_current = radio_current,
      wifi_current = wifi_current,
      last_check = last_check,
      up_time = up_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
     * The type URL and PROTO_2 syntax identify the schema this adapter belongs to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AppInfoRawResources> = object : ProtoAdapter<AppInfoRawResources>(
      FieldEncoding.LENGTH_DELIMITED,
      AppInfoRawResources::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppInfoRawResources",
      Syntax.PROTO_2,
      null
    ) {
      // This must agree byte for byte with encode, because writers use it to size length prefixes.
      // Null fields contribute 0 bytes. For example, api_level = 5 costs 2 bytes: one key byte
      // (tag 1, varint) and one value byte. The repeated list adds a separate tagged entry for
      // each element.
      override fun encodedSize(value: AppInfoRawResources): Int = ProtoAdapter.INT32.encodedSizeWithTag(1, value.api_level) +
          Permissions.ADAPTER.encodedSizeWithTag(2, value.permissions) + AppInfoStats.ADAPTER.asRepeated().encodedSizeWithTag(3, value.app_info_raw) +
          ProtoAdapter.INT64.encodedSizeWithTag(4, value.cpu_current) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.radio_current) +
          ProtoAdapter.INT64.encodedSizeWithTag(6, value.wifi_current) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_check) +
          ProtoAdapter.INT64.encodedSizeWithTag(8, value.up_time) + value.unknownFields.size

      // Fields are written in ascending tag order, and the raw unknown bytes always come last. A
      // re-encoded message may therefore order unknown fields differently from the input it was
      // decoded from.
      override fun encode(writer: ProtoWriter, value: AppInfoRawResources) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.api_level)
        Permissions.ADAPTER.encodeWithTag(writer, 2, value.permissions)
        AppInfoStats.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.app_info_raw)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.cpu_current)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.radio_current)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wifi_current)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_check)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.up_time)
        writer.writeBytes(value.unknownFields)
      }

      // The locals start empty so that tags missing from the input stay null, or an empty list for
      // tag 3.
      override fun decode(reader: ProtoReader): AppInfoRawResources {
        var api_level: Int? = null
        var permissions: Permissions? = null
        val app_info_raw = mutableListOf<AppInfoStats>()
        var cpu_current: Long? = null
        var radio_current: Long? = null
        var wifi_current: Long? = null
        var last_check: Long? = null
        var up_time: Long? = null
        // forEachTag reads tags until the message ends. It returns the bytes gathered by
        // readUnknownField for any tag the when block does not handle.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, the last value read overwrites the earlier
            // ones.
            1 -> api_level = ProtoAdapter.INT32.decode(reader)
            2 -> permissions = Permissions.ADAPTER.decode(reader)
            // Each occurrence of tag 3 is appended, so two tag-3 entries in the stream yield a
            // two-element list in stream order.
            3 -> app_info_raw.add(AppInfoStats.ADAPTER.decode(reader))
            4 -> cpu_current = ProtoAdapter.INT64.decode(reader)
            5 -> radio_current = ProtoAdapter.INT64.decode(reader)
            6 -> wifi_current = ProtoAdapter.INT64.decode(reader)
            7 -> last_check = ProtoAdapter.INT64.decode(reader)
            8 -> up_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppInfoRawResources(
          api_level = api_level,
          permissions = permissions,
          app_info_raw = app_info_raw,
          cpu_current = cpu_current,
          radio_current = radio_current,
          wifi_current = wifi_current,
          last_check = last_check,
          up_time = up_time,
          unknownFields = unknownFields
        )
      }

      // api_level and the five Long fields are kept as they are. Only the permissions message and
      // each list element go through their own adapters' redact. All retained unknown bytes are
      // dropped.
      override fun redact(value: AppInfoRawResources): AppInfoRawResources = value.copy(
        permissions = value.permissions?.let(Permissions.ADAPTER::redact),
        app_info_raw = value.app_info_raw.redactElements(AppInfoStats.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
