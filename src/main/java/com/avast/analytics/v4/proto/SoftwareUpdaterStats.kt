/*
 * Defines an immutable protobuf message holding software-updater statistics: two optional flags,
 * two optional strings, four repeated lists and one optional nested hardware message, plus any
 * bytes from tags it does not recognise. Instances are made in three ways: directly, through the
 * mutable Builder, or by ADAPTER.decode reading the wire format. ADAPTER also measures, writes and
 * redacts instances. The encoding is proto2 and uses the field tags 1 to 9 declared on the
 * properties. Whatever newBuilder or copy produces goes back through the same constructor, so the
 * list fields are always set through immutableCopyOf.
 */
package com.avast.analytics.v4.proto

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The four scalar fields are constructor properties, while hardware and the four lists are plain
 * parameters that become body properties below. The unknownFields bytes go to the Message base
 * class, where equals, hashCode and the adapter read them back.
 */
class SoftwareUpdaterStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val autoUpd: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val autoDld: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asu_edition: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asu_spmdbver: String? = null,
  apps: List<AppsInfo> = emptyList(),
  mapps: List<ManagedAppsInfo> = emptyList(),
  asu_diagnostic_msg: List<DiagnosticASU> = emptyList(),
  global_errors: List<String> = emptyList(),
  hardware: HardwareInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SoftwareUpdaterStats, SoftwareUpdaterStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body with tag 9 even though it is the last constructor parameter; the tag
   * number, not declaration order, decides where it sits on the wire.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.HardwareInfo#ADAPTER"
  )
  @JvmField
  val hardware: HardwareInfo? = hardware

  /**
   * The string passed to immutableCopyOf names this field for that helper; the same pattern
   * repeats for mapps, asu_diagnostic_msg and global_errors.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.AppsInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val apps: List<AppsInfo> = immutableCopyOf("apps", apps)

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.ManagedAppsInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val mapps: List<ManagedAppsInfo> = immutableCopyOf("mapps", mapps)

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.DiagnosticASU#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val asu_diagnostic_msg: List<DiagnosticASU> =
      immutableCopyOf("asu_diagnostic_msg", asu_diagnostic_msg)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val global_errors: List<String> = immutableCopyOf("global_errors", global_errors)

  /**
   * Moves every field into a fresh Builder and re-adds the unknown bytes, so build() on an
   * untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.autoUpd = autoUpd
    builder.autoDld = autoDld
    builder.asu_edition = asu_edition
    builder.asu_spmdbver = asu_spmdbver
    builder.hardware = hardware
    builder.apps = apps
    builder.mapps = mapps
    builder.asu_diagnostic_msg = asu_diagnostic_msg
    builder.global_errors = global_errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with identical known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftwareUpdaterStats) return false
    if (unknownFields != other.unknownFields) return false
    if (autoUpd != other.autoUpd) return false
    if (autoDld != other.autoDld) return false
    if (asu_edition != other.asu_edition) return false
    if (asu_spmdbver != other.asu_spmdbver) return false
    if (hardware != other.hardware) return false
    if (apps != other.apps) return false
    if (mapps != other.mapps) return false
    if (asu_diagnostic_msg != other.asu_diagnostic_msg) return false
    if (global_errors != other.global_errors) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in super.hashCode, and 0 means "not yet computed"; a message
    // whose real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result*37 + field hash, with null counting as 0; for example a running value
      // of 5 followed by a null autoUpd gives 185.
      result = result * 37 + (autoUpd?.hashCode() ?: 0)
      result = result * 37 + (autoDld?.hashCode() ?: 0)
      result = result * 37 + (asu_edition?.hashCode() ?: 0)
      result = result * 37 + (asu_spmdbver?.hashCode() ?: 0)
      result = result * 37 + apps.hashCode()
      result = result * 37 + mapps.hashCode()
      result = result * 37 + asu_diagnostic_msg.hashCode()
      result = result * 37 + global_errors.hashCode()
      result = result * 37 + (hardware?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null scalars and empty lists are left out entirely: a message with only autoUpd=true prints
    // SoftwareUpdaterStats{autoUpd=true}, and an empty one prints SoftwareUpdaterStats{}.
    val result = mutableListOf<String>()
    if (autoUpd != null) result += """autoUpd=$autoUpd"""
    if (autoDld != null) result += """autoDld=$autoDld"""
    // Free-text strings and the string list go through sanitize, while nested messages rely on
    // their own toString.
    if (asu_edition != null) result += """asu_edition=${sanitize(asu_edition)}"""
    if (asu_spmdbver != null) result += """asu_spmdbver=${sanitize(asu_spmdbver)}"""
    if (apps.isNotEmpty()) result += """apps=$apps"""
    if (mapps.isNotEmpty()) result += """mapps=$mapps"""
    if (asu_diagnostic_msg.isNotEmpty()) result +=
        """asu_diagnostic_msg=$asu_diagnostic_msg"""
    if (global_errors.isNotEmpty()) result += """global_errors=${sanitize(global_errors)}"""
    if (hardware != null) result += """hardware=$hardware"""
    return result.joinToString(prefix = "SoftwareUpdaterStats{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the result is built through the primary
   * constructor, so lists pass through immutableCopyOf again.
   */
  fun copy(
    autoUpd: Boolean? = this.autoUpd,
    autoDld: Boolean? = this.autoDld,
    asu_edition: String? = this.asu_edition,
    asu_spmdbver: String? = this.asu_spmdbver,
    apps: List<AppsInfo> = this.apps,
    mapps: List<ManagedAppsInfo> = this.mapps,
    asu_diagnostic_msg: List<DiagnosticASU> = this.asu_diagnostic_msg,
    global_errors: List<String> = this.global_errors,
    hardware: HardwareInfo? = this.hardware,
    unknownFields: ByteString = this.unknownFields
  ): SoftwareUpdaterStats = SoftwareUpdaterStats(autoUpd, autoDld, asu_edition, asu_spmdbver,
      apps, mapps, asu_diagnostic_msg, global_errors, hardware, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the builder so calls can be chained
   * before build().
   */
  class Builder : Message.Builder<SoftwareUpdaterStats, Builder>() {
    @JvmField
    var autoUpd: Boolean? = null

    @JvmField
    var autoDld: Boolean? = null

    @JvmField
    var asu_edition: String? = null

    @JvmField
    var asu_spmdbver: String? = null

    @JvmField
    var hardware: HardwareInfo? = null

    @JvmField
    var apps: List<AppsInfo> = emptyList()

    @JvmField
    var mapps: List<ManagedAppsInfo> = emptyList()

    @JvmField
    var asu_diagnostic_msg: List<DiagnosticASU> = emptyList()

    @JvmField
    var global_errors: List<String> = emptyList()

    fun autoUpd(autoUpd: Boolean?): Builder {
      this.autoUpd = autoUpd
      return this
    }

    fun autoDld(autoDld: Boolean?): Builder {
      this.autoDld = autoDld
      return this
    }

    fun asu_edition(asu_edition: String?): Builder {
      this.asu_edition = asu_edition
      return this
    }

    fun asu_spmdbver(asu_spmdbver: String?): Builder {
      this.asu_spmdbver = asu_spmdbver
      return this
    }

    fun hardware(hardware: HardwareInfo?): Builder {
      this.hardware = hardware
      return this
    }

    // Null elements are rejected as soon as the list is set, not later when build() is called.
    fun apps(apps: List<AppsInfo>): Builder {
      checkElementsNotNull(apps)
      this.apps = apps
      return this
    }

    fun mapps(mapps: List<ManagedAppsInfo>): Builder {
      checkElementsNotNull(mapps)
      this.mapps = mapps
      return this
    }

    fun asu_diagnostic_msg(asu_diagnostic_msg: List<DiagnosticASU>): Builder {
      checkElementsNotNull(asu_diagnostic_msg)
      this.asu_diagnostic_msg = asu_diagnostic_msg
      return this
    }

    fun global_errors(global_errors: List<String>): Builder {
      checkElementsNotNull(global_errors)
      this.global_errors = global_errors
      return this
    }

    // buildUnknownFields gathers bytes added through addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): SoftwareUpdaterStats = SoftwareUpdaterStats(
      autoUpd = autoUpd,
      autoDld = autoDld,
      asu_edition = asu_edition,
      asu_spmdbver = asu_spmdbver,
      hardware = hardware,
      apps = apps,
      mapps = mapps,
      asu_diagnostic_msg = asu_diagnostic_msg,
      global_errors = global_errors,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Proto2 adapter that treats the message as length-delimited and identifies it by the
     * type.googleapis.com URL shown.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SoftwareUpdaterStats> = object :
        ProtoAdapter<SoftwareUpdaterStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      SoftwareUpdaterStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SoftwareUpdaterStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the byte count encode writes; absent scalars and empty lists
      // contribute nothing, and summing in a different order from encode does not change the
      // total.
      override fun encodedSize(value: SoftwareUpdaterStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.autoUpd)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.autoDld)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.asu_edition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.asu_spmdbver)
        size += HardwareInfo.ADAPTER.encodedSizeWithTag(9, value.hardware)
        size += AppsInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.apps)
        size += ManagedAppsInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.mapps)
        size += DiagnosticASU.ADAPTER.asRepeated().encodedSizeWithTag(7, value.asu_diagnostic_msg)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.global_errors)
        return size
      }

      // Known fields are written in ascending tag order 1 to 9, with hardware last, and the
      // preserved unknown bytes are appended raw after them.
      override fun encode(writer: ProtoWriter, value: SoftwareUpdaterStats) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.autoUpd)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.autoDld)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asu_edition)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.asu_spmdbver)
        AppsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.apps)
        ManagedAppsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.mapps)
        DiagnosticASU.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.asu_diagnostic_msg)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.global_errors)
        HardwareInfo.ADAPTER.encodeWithTag(writer, 9, value.hardware)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars start as null and lists as empty, so tags missing from the input leave the message
      // fields null or empty.
      override fun decode(reader: ProtoReader): SoftwareUpdaterStats {
        var autoUpd: Boolean? = null
        var autoDld: Boolean? = null
        var asu_edition: String? = null
        var asu_spmdbver: String? = null
        var hardware: HardwareInfo? = null
        val apps = mutableListOf<AppsInfo>()
        val mapps = mutableListOf<ManagedAppsInfo>()
        val asu_diagnostic_msg = mutableListOf<DiagnosticASU>()
        val global_errors = mutableListOf<String>()
        // forEachTag calls the block once per field read, and its return value is the bytes of
        // every field passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag that appears more than once keeps only the last value read.
            1 -> autoUpd = ProtoAdapter.BOOL.decode(reader)
            2 -> autoDld = ProtoAdapter.BOOL.decode(reader)
            3 -> asu_edition = ProtoAdapter.STRING.decode(reader)
            4 -> asu_spmdbver = ProtoAdapter.STRING.decode(reader)
            // A second tag-9 record replaces the first hardware value outright; the two are not
            // merged.
            9 -> hardware = HardwareInfo.ADAPTER.decode(reader)
            // Repeated tags append in arrival order, so elements of one list may be interleaved
            // with other tags in the input.
            5 -> apps.add(AppsInfo.ADAPTER.decode(reader))
            6 -> mapps.add(ManagedAppsInfo.ADAPTER.decode(reader))
            7 -> asu_diagnostic_msg.add(DiagnosticASU.ADAPTER.decode(reader))
            8 -> global_errors.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SoftwareUpdaterStats(
          autoUpd = autoUpd,
          autoDld = autoDld,
          asu_edition = asu_edition,
          asu_spmdbver = asu_spmdbver,
          hardware = hardware,
          apps = apps,
          mapps = mapps,
          asu_diagnostic_msg = asu_diagnostic_msg,
          global_errors = global_errors,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are passed through their own adapters' redact, and unknown bytes
      // are dropped. The flags, the two strings and global_errors are copied unchanged.
      override fun redact(value: SoftwareUpdaterStats): SoftwareUpdaterStats = value.copy(
        hardware = value.hardware?.let(HardwareInfo.ADAPTER::redact),
        apps = value.apps.redactElements(AppsInfo.ADAPTER),
        mapps = value.mapps.redactElements(ManagedAppsInfo.ADAPTER),
        asu_diagnostic_msg = value.asu_diagnostic_msg.redactElements(DiagnosticASU.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
