/*
 * Defines a proto2 message with two optional strings (version and name), an optional 64-bit
 * installation_date and two optional booleans (active and monitor_active), plus its Wire builder
 * and binary adapter. Every field is nullable, so a missing tag stays distinguishable from false,
 * zero or an empty string. Values come from Builder.build(), copy() or ADAPTER.decode(), and all
 * three go through the same constructor. ADAPTER.encodedSize and ADAPTER.encode visit tags 1 to 5
 * in the same order and then append unknownFields; the two must stay in step whenever a field is
 * added. No field is marked for redaction, so redact only strips unknown bytes.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each parameter defaults to null, which means "absent" and is not encoded.
 */
class CCleanerInfo(
  version: String? = null,
  name: String? = null,
  installation_date: Long? = null,
  active: Boolean? = null,
  monitor_active: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CCleanerInfo, CCleanerInfo.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = version

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = name

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * Sent as a plain INT64 varint, so any negative value costs 10 bytes on the wire while small
   * positive ones cost 1 or 2.
   */
  @JvmField
  val installation_date: Long? = installation_date

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  /**
   * Null, true and false are three different states. Encoding writes one value byte only when the
   * field is non-null.
   */
  @JvmField
  val active: Boolean? = active

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val monitor_active: Boolean? = monitor_active

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.name = name
    builder.installation_date = installation_date
    builder.active = active
    builder.monitor_active = monitor_active
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Comparison stops at the first difference, and unknownFields are compared first. Messages that
   * differ only in unrecognised bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is CCleanerInfo -> false
    unknownFields != other.unknownFields -> false
    version != other.version -> false
    name != other.name -> false
    installation_date != other.installation_date -> false
    active != other.active -> false
    monitor_active != other.monitor_active -> false
    else -> true
  }

  override fun hashCode(): Int {
    // The cached value 0 counts as "not computed", so a hash that really is 0 is rebuilt on each
    // call. Otherwise the result is stored after the first call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (installation_date?.hashCode() ?: 0)
      result = result * 37 + (active?.hashCode() ?: 0)
      // Each null field adds 0. For example, with u as the unknown-field hash and only active =
      // true set, the result is u*37^5 plus true.hashCode()*37.
      result = result * 37 + (monitor_active?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize, while numbers and booleans print as they are. Null fields are
    // omitted, so an all-null instance prints CCleanerInfo{}.
    if (version != null) result += """version=${sanitize(version)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (installation_date != null) result += """installation_date=$installation_date"""
    if (active != null) result += """active=$active"""
    if (monitor_active != null) result += """monitor_active=$monitor_active"""
    return result.joinToString(prefix = "CCleanerInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears a field, and
   * unknownFields are carried over unless replaced.
   */
  fun copy(
    version: String? = this.version,
    name: String? = this.name,
    installation_date: Long? = this.installation_date,
    active: Boolean? = this.active,
    monitor_active: Boolean? = this.monitor_active,
    unknownFields: ByteString = this.unknownFields
  ): CCleanerInfo = CCleanerInfo(version, name, installation_date, active, monitor_active, unknownFields)

  /**
   * Setters return the builder so calls can be chained. Fields left unset stay null in the built
   * message, and build() attaches any unknown fields collected on the builder.
   */
  class Builder : Message.Builder<CCleanerInfo, Builder>() {
    @JvmField
    var version: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var installation_date: Long? = null

    @JvmField
    var active: Boolean? = null

    @JvmField
    var monitor_active: Boolean? = null

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun installation_date(installation_date: Long?): Builder {
      this.installation_date = installation_date
      return this
    }

    fun active(active: Boolean?): Builder {
      this.active = active
      return this
    }

    fun monitor_active(monitor_active: Boolean?): Builder {
      this.monitor_active = monitor_active
      return this
    }

    override fun build(): CCleanerInfo = CCleanerInfo(
      version,
      name,
      installation_date,
      active,
      monitor_active,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CCleanerInfo> = object : ProtoAdapter<CCleanerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CCleanerInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.CCleanerInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: version = "1.0" with everything else null gives 5 bytes (key, length byte, three
      // characters). Adding active = true brings it to 7, because each null field contributes 0.
      override fun encodedSize(value: CCleanerInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.installation_date)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.active)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.monitor_active)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CCleanerInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.installation_date)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.active)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.monitor_active)
        // Unknown bytes are appended last, after tags 1 to 5, however they were placed in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CCleanerInfo {
        var version: String? = null
        var name: String? = null
        var installation_date: Long? = null
        var active: Boolean? = null
        var monitor_active: Boolean? = null
        // Fields start null and are set only when their tag appears. A repeated tag keeps its last
        // value, and any other tag is collected into the unknown bytes this call returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> installation_date = ProtoAdapter.INT64.decode(reader)
            4 -> active = ProtoAdapter.BOOL.decode(reader)
            5 -> monitor_active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CCleanerInfo(
          version = version,
          name = name,
          installation_date = installation_date,
          active = active,
          monitor_active = monitor_active,
          unknownFields = unknownFields
        )
      }

      // With no redacted fields declared, every known value is returned unchanged. Only the
      // unrecognised bytes are cleared.
      override fun redact(value: CCleanerInfo): CCleanerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
