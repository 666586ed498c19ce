/*
 * Defines an immutable proto2 message holding a repeated list of RegistryData entries, an optional
 * machineId string, two optional Boolean flags and any unrecognised wire bytes. Instances come
 * from the constructor, copy or Builder. The companion ADAPTER decodes bytes into instances and
 * encodes them back, and encodedSize must give the exact byte count that encode writes. Tags 1 to
 * 4 must match across encodedSize, encode and decode, and unknownFields keeps unrecognised tags so
 * they survive a decode-then-encode round trip.
 */
package com.avast.analytics.proto.blob.emupdate.registryprobe

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The nullable fields tell an absent value apart from a present false or string. Null fields are
 * skipped when encoding and printing, and count as 0 in hashCode.
 */
public class ProbeData3(
  registryData: List<RegistryData> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val machineId: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val isTuneUpInstalled: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val isSecurityToolbarInstalled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProbeData3, ProbeData3.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter =
        "com.avast.analytics.proto.blob.emupdate.registryprobe.RegistryData#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val registryData: List<RegistryData> = immutableCopyOf("registryData", registryData)

  /**
   * Passes the stored list to the Builder as is; build copies it again through the constructor.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.registryData = registryData
    it.machineId = machineId
    it.isTuneUpInstalled = isTuneUpInstalled
    it.isSecurityToolbarInstalled = isSecurityToolbarInstalled
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProbeData3) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (registryData != other.registryData) return false
    if (machineId != other.machineId) return false
    if (isTuneUpInstalled != other.isTuneUpInstalled) return false
    if (isSecurityToolbarInstalled != other.isSecurityToolbarInstalled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose combined value is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash: if unknownFields hashed to 1, the empty list's hash of 1 would
   * give 1*37+1 = 38.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + registryData.hashCode()
      result = result * 37 + (machineId?.hashCode() ?: 0)
      result = result * 37 + (isTuneUpInstalled?.hashCode() ?: 0)
      result = result * 37 + (isSecurityToolbarInstalled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so an empty message prints as ProbeData3{}. machineId passes
   * through sanitize before it is printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (registryData.isNotEmpty()) result += """registryData=$registryData"""
    if (machineId != null) result += """machineId=${sanitize(machineId)}"""
    if (isTuneUpInstalled != null) result += """isTuneUpInstalled=$isTuneUpInstalled"""
    if (isSecurityToolbarInstalled != null)
        result += """isSecurityToolbarInstalled=$isSecurityToolbarInstalled"""
    return result.joinToString(prefix = "ProbeData3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    registryData: List<RegistryData> = this.registryData,
    machineId: String? = this.machineId,
    isTuneUpInstalled: Boolean? = this.isTuneUpInstalled,
    isSecurityToolbarInstalled: Boolean? = this.isSecurityToolbarInstalled,
    unknownFields: ByteString = this.unknownFields,
  ): ProbeData3 = ProbeData3(registryData, machineId, isTuneUpInstalled, isSecurityToolbarInstalled,
      unknownFields)

  public class Builder : Message.Builder<ProbeData3, Builder>() {
    @JvmField
    public var registryData: List<RegistryData> = emptyList()

    @JvmField
    public var machineId: String? = null

    @JvmField
    public var isTuneUpInstalled: Boolean? = null

    @JvmField
    public var isSecurityToolbarInstalled: Boolean? = null

    public fun registryData(registryData: List<RegistryData>): Builder {
      // Rejects a list with null elements; assigning the public field directly skips this check.
      checkElementsNotNull(registryData)
      this.registryData = registryData
      return this
    }

    public fun machineId(machineId: String?): Builder {
      this.machineId = machineId
      return this
    }

    public fun isTuneUpInstalled(isTuneUpInstalled: Boolean?): Builder {
      this.isTuneUpInstalled = isTuneUpInstalled
      return this
    }

    public fun isSecurityToolbarInstalled(isSecurityToolbarInstalled: Boolean?): Builder {
      this.isSecurityToolbarInstalled = isSecurityToolbarInstalled
      return this
    }

    public override fun build(): ProbeData3 = ProbeData3(
      registryData = registryData,
      machineId = machineId,
      isTuneUpInstalled = isTuneUpInstalled,
      isSecurityToolbarInstalled = isSecurityToolbarInstalled,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProbeData3> = object : ProtoAdapter<ProbeData3>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProbeData3::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.registryprobe.ProbeData3", 
      PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes. A null field adds 0 bytes, a present Boolean at tag
      // 3 adds 2 (one key byte, one value byte), and each list element adds its own tag and length
      // prefix.
      public override fun encodedSize(`value`: ProbeData3): Int {
        var size = value.unknownFields.size
        size += RegistryData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.registryData)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.machineId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isTuneUpInstalled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSecurityToolbarInstalled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProbeData3) {
        RegistryData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.registryData)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.machineId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isTuneUpInstalled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSecurityToolbarInstalled)
        // Unknown bytes go after all known fields, so re-encoding can put them in a different
        // position than they had in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProbeData3 {
        val registryData = mutableListOf<RegistryData>()
        var machineId: String? = null
        var isTuneUpInstalled: Boolean? = null
        var isSecurityToolbarInstalled: Boolean? = null
        // forEachTag visits every field and returns the bytes of unhandled tags. Each repeated tag
        // 1 appends another element, while a repeated scalar tag overwrites the earlier value, so
        // the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> registryData.add(RegistryData.ADAPTER.decode(reader))
            2 -> machineId = ProtoAdapter.STRING.decode(reader)
            3 -> isTuneUpInstalled = ProtoAdapter.BOOL.decode(reader)
            4 -> isSecurityToolbarInstalled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProbeData3(
          registryData = registryData,
          machineId = machineId,
          isTuneUpInstalled = isTuneUpInstalled,
          isSecurityToolbarInstalled = isSecurityToolbarInstalled,
          unknownFields = unknownFields
        )
      }

      // Keeps machineId and both flags unchanged, redacts each list element with RegistryData's
      // adapter and drops the unknown bytes.
      public override fun redact(`value`: ProbeData3): ProbeData3 = value.copy(
        registryData = value.registryData.redactElements(RegistryData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
