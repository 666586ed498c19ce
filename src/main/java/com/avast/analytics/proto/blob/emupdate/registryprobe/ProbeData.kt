/*
 * Holds one probe report as an immutable proto2 message and converts it to and from protobuf bytes
 * with Square Wire. A ProbeData comes from its constructor, from Builder (set fields, then
 * build()), or from ADAPTER.decode; newBuilder and copy turn a message back into editable values.
 * It carries a repeated RegistryData list under tag 1 and five pairs under tags 2 to 11, each pair
 * being a nullable Boolean result on an even tag and a nullable unsigned 32-bit number on the odd
 * tag after it. ADAPTER's encodedSize, encode and decode must agree on those tags. Tags the code
 * does not know are kept as raw unknown-field bytes, count in equals and hashCode, and are written
 * back after the known fields.
 */
package com.avast.analytics.proto.blob.emupdate.registryprobe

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
import okio.ByteString
import java.io.IOException

/**
 * Every scalar field defaults to null, so an absent field stays apart from one sent as false or 0;
 * the unknownFields bytes go to the Message base class, which keeps them.
 */
public class ProbeData(
  registryData: List<RegistryData> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val canOfferReactivation_result: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val canOfferReactivation_errorCode: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val canOfferRelaunch_result: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val canOfferRelaunch_errorCode: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val googleChromeCompatibilityCheck_result: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val googleChromeCompatibilityCheck_reasons: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val canReOfferToolbar_result: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val canReOfferToolbar_reasons: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val toolbarCompatibilityCheck_result: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val toolbarCompatibilityCheck_reasons: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProbeData, ProbeData.Builder>(ADAPTER, unknownFields) {
  // registryData is a plain constructor parameter and is declared here in the body so that
  // immutableCopyOf runs on every construction path: direct calls, copy, Builder.build and decode.
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.emupdate.registryprobe.RegistryData#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val registryData: List<RegistryData> = immutableCopyOf("registryData", registryData)

  // Fills a fresh Builder with this message's values and unknown bytes, so building it with no
  // changes gives a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The list is assigned, not appended to; giving the builder a new list replaces it.
    builder.registryData = registryData
    builder.canOfferReactivation_result = canOfferReactivation_result
    builder.canOfferReactivation_errorCode = canOfferReactivation_errorCode
    builder.canOfferRelaunch_result = canOfferRelaunch_result
    builder.canOfferRelaunch_errorCode = canOfferRelaunch_errorCode
    builder.googleChromeCompatibilityCheck_result = googleChromeCompatibilityCheck_result
    builder.googleChromeCompatibilityCheck_reasons = googleChromeCompatibilityCheck_reasons
    builder.canReOfferToolbar_result = canReOfferToolbar_result
    builder.canReOfferToolbar_reasons = canReOfferToolbar_reasons
    builder.toolbarCompatibilityCheck_result = toolbarCompatibilityCheck_result
    builder.toolbarCompatibilityCheck_reasons = toolbarCompatibilityCheck_reasons
    // Without this the unknown fields would be lost on a newBuilder().build() round trip and the
    // rebuilt message would not equal this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown fields first, so two messages with the same known fields but different
  // unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProbeData) return false
    if (unknownFields != other.unknownFields) return false
    if (registryData != other.registryData) return false
    if (canOfferReactivation_result != other.canOfferReactivation_result) return false
    if (canOfferReactivation_errorCode != other.canOfferReactivation_errorCode) return false
    if (canOfferRelaunch_result != other.canOfferRelaunch_result) return false
    if (canOfferRelaunch_errorCode != other.canOfferRelaunch_errorCode) return false
    if (googleChromeCompatibilityCheck_result != other.googleChromeCompatibilityCheck_result) return false
    if (googleChromeCompatibilityCheck_reasons != other.googleChromeCompatibilityCheck_reasons) return false
    if (canReOfferToolbar_result != other.canReOfferToolbar_result) return false
    if (canReOfferToolbar_reasons != other.canReOfferToolbar_reasons) return false
    if (toolbarCompatibilityCheck_result != other.toolbarCompatibilityCheck_result) return false
    if (toolbarCompatibilityCheck_reasons != other.toolbarCompatibilityCheck_reasons) return false
    return true
  }

  // Caches the result in the inherited hashCode field, which is safe because every field is
  // read-only.
  public override fun hashCode(): Int {
    var result = hashCode
    // A value of 0 counts as not yet computed, so a message whose hash really is 0 repeats this
    // work on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + fieldHash, wrapping on Int overflow; for example, if the
      // unknown bytes hashed to 1, an empty list (hash 1) gives 1 * 37 + 1 = 38 after this line.
      result = result * 37 + registryData.hashCode()
      // A null field adds 0 at its step, while a Boolean adds 1231 for true or 1237 for false, so
      // null, false and true give different hashes.
      result = result * 37 + (canOfferReactivation_result?.hashCode() ?: 0)
      result = result * 37 + (canOfferReactivation_errorCode?.hashCode() ?: 0)
      result = result * 37 + (canOfferRelaunch_result?.hashCode() ?: 0)
      result = result * 37 + (canOfferRelaunch_errorCode?.hashCode() ?: 0)
      result = result * 37 + (googleChromeCompatibilityCheck_result?.hashCode() ?: 0)
      result = result * 37 + (googleChromeCompatibilityCheck_reasons?.hashCode() ?: 0)
      result = result * 37 + (canReOfferToolbar_result?.hashCode() ?: 0)
      result = result * 37 + (canReOfferToolbar_reasons?.hashCode() ?: 0)
      result = result * 37 + (toolbarCompatibilityCheck_result?.hashCode() ?: 0)
      result = result * 37 + (toolbarCompatibilityCheck_reasons?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only fields that are set (non-null, or a non-empty list); with only
  // canOfferRelaunch_result = false this returns "ProbeData{canOfferRelaunch_result=false}", and
  // with nothing set it returns "ProbeData{}". Unknown fields never appear.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (registryData.isNotEmpty()) result += """registryData=$registryData"""
    if (canOfferReactivation_result != null) result += """canOfferReactivation_result=$canOfferReactivation_result"""
    if (canOfferReactivation_errorCode != null) result +=
        """canOfferReactivation_errorCode=$canOfferReactivation_errorCode"""
    if (canOfferRelaunch_result != null) result += """canOfferRelaunch_result=$canOfferRelaunch_result"""
    if (canOfferRelaunch_errorCode != null) result +=
        """canOfferRelaunch_errorCode=$canOfferRelaunch_errorCode"""
    if (googleChromeCompatibilityCheck_result != null) result +=
        """googleChromeCompatibilityCheck_result=$googleChromeCompatibilityCheck_result"""
    if (googleChromeCompatibilityCheck_reasons != null) result +=
        """googleChromeCompatibilityCheck_reasons=$googleChromeCompatibilityCheck_reasons"""
    if (canReOfferToolbar_result != null) result += """canReOfferToolbar_result=$canReOfferToolbar_result"""
    if (canReOfferToolbar_reasons != null) result += """canReOfferToolbar_reasons=$canReOfferToolbar_reasons"""
    if (toolbarCompatibilityCheck_result != null) result +=
        """toolbarCompatibilityCheck_result=$toolbarCompatibilityCheck_result"""
    if (toolbarCompatibilityCheck_reasons != null) result +=
        """toolbarCompatibilityCheck_reasons=$toolbarCompatibilityCheck_reasons"""
    return result.joinToString(prefix = "ProbeData{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(canOfferRelaunch_result = true) changes
  // just that field; the result goes through the constructor, so the list passes immutableCopyOf
  // again.
  public fun copy(
    registryData: List<RegistryData> = this.registryData,
    canOfferReactivation_result: Boolean? = this.canOfferReactivation_result,
    canOfferReactivation_errorCode: Int? = this.canOfferReactivation_errorCode,
    canOfferRelaunch_result: Boolean? = this.canOfferRelaunch_result,
    canOfferRelaunch_errorCode: Int? = this.canOfferRelaunch_errorCode,
    googleChromeCompatibilityCheck_result: Boolean? = this.googleChromeCompatibilityCheck_result,
    googleChromeCompatibilityCheck_reasons: Int? = this.googleChromeCompatibilityCheck_reasons,
    canReOfferToolbar_result: Boolean? = this.canReOfferToolbar_result,
    canReOfferToolbar_reasons: Int? = this.canReOfferToolbar_reasons,
    toolbarCompatibilityCheck_result: Boolean? = this.toolbarCompatibilityCheck_result,
    toolbarCompatibilityCheck_reasons: Int? = this.toolbarCompatibilityCheck_reasons,
    unknownFields: ByteString = this.unknownFields,
  ): ProbeData = ProbeData(registryData, canOfferReactivation_result, canOfferReactivation_errorCode,
      canOfferRelaunch_result, canOfferRelaunch_errorCode, googleChromeCompatibilityCheck_result,
      googleChromeCompatibilityCheck_reasons, canReOfferToolbar_result, canReOfferToolbar_reasons,
      toolbarCompatibilityCheck_result, toolbarCompatibilityCheck_reasons, unknownFields)

  // Editable counterpart of ProbeData, with one public field and one chaining setter per message
  // field; build() makes an immutable message and the builder can then be changed and built again.
  public class Builder : Message.Builder<ProbeData, Builder>() {
    // Public @JvmField fields can be assigned directly, which skips the null-element check done by
    // the registryData setter.
    @JvmField
    public var registryData: List<RegistryData> = emptyList()

    @JvmField
    public var canOfferReactivation_result: Boolean? = null

    @JvmField
    public var canOfferReactivation_errorCode: Int? = null

    @JvmField
    public var canOfferRelaunch_result: Boolean? = null

    @JvmField
    public var canOfferRelaunch_errorCode: Int? = null

    @JvmField
    public var googleChromeCompatibilityCheck_result: Boolean? = null

    @JvmField
    public var googleChromeCompatibilityCheck_reasons: Int? = null

    @JvmField
    public var canReOfferToolbar_result: Boolean? = null

    @JvmField
    public var canReOfferToolbar_reasons: Int? = null

    @JvmField
    public var toolbarCompatibilityCheck_result: Boolean? = null

    @JvmField
    public var toolbarCompatibilityCheck_reasons: Int? = null

    // Fails on a list holding a null element before storing it, so the error shows up here instead
    // of later when the message is built.
    public fun registryData(registryData: List<RegistryData>): Builder {
      checkElementsNotNull(registryData)
      this.registryData = registryData
      return this
    }

    // Each setter stores the value as given, null included, and returns this so calls can be
    // chained.
    public fun canOfferReactivation_result(canOfferReactivation_result: Boolean?): Builder {
      this.canOfferReactivation_result = canOfferReactivation_result
      return this
    }

    public fun canOfferReactivation_errorCode(canOfferReactivation_errorCode: Int?): Builder {
      this.canOfferReactivation_errorCode = canOfferReactivation_errorCode
      return this
    }

    public fun canOfferRelaunch_result(canOfferRelaunch_result: Boolean?): Builder {
      this.canOfferRelaunch_result = canOfferRelaunch_result
      return this
    }

    public fun canOfferRelaunch_errorCode(canOfferRelaunch_errorCode: Int?): Builder {
      this.canOfferRelaunch_errorCode = canOfferRelaunch_errorCode
      return this
    }

    public fun googleChromeCompatibilityCheck_result(googleChromeCompatibilityCheck_result: Boolean?):
        Builder {
      this.googleChromeCompatibilityCheck_result = googleChromeCompatibilityCheck_result
      return this
    }

    public fun googleChromeCompatibilityCheck_reasons(googleChromeCompatibilityCheck_reasons: Int?):
        Builder {
      this.googleChromeCompatibilityCheck_reasons = googleChromeCompatibilityCheck_reasons
      return this
    }

    public fun canReOfferToolbar_result(canReOfferToolbar_result: Boolean?): Builder {
      this.canReOfferToolbar_result = canReOfferToolbar_result
      return this
    }

    public fun canReOfferToolbar_reasons(canReOfferToolbar_reasons: Int?): Builder {
      this.canReOfferToolbar_reasons = canReOfferToolbar_reasons
      return this
    }

    public fun toolbarCompatibilityCheck_result(toolbarCompatibilityCheck_result: Boolean?): Builder {
      this.toolbarCompatibilityCheck_result = toolbarCompatibilityCheck_result
      return this
    }

    public fun toolbarCompatibilityCheck_reasons(toolbarCompatibilityCheck_reasons: Int?): Builder {
      this.toolbarCompatibilityCheck_reasons = toolbarCompatibilityCheck_reasons
      return this
    }

    // Passes every field through the ProbeData constructor, so the list is copied there; unknown
    // bytes added with addUnknownFields come from buildUnknownFields().
    public override fun build(): ProbeData = ProbeData(
      registryData = registryData,
      canOfferReactivation_result = canOfferReactivation_result,
      canOfferReactivation_errorCode = canOfferReactivation_errorCode,
      canOfferRelaunch_result = canOfferRelaunch_result,
      canOfferRelaunch_errorCode = canOfferRelaunch_errorCode,
      googleChromeCompatibilityCheck_result = googleChromeCompatibilityCheck_result,
      googleChromeCompatibilityCheck_reasons = googleChromeCompatibilityCheck_reasons,
      canReOfferToolbar_result = canReOfferToolbar_result,
      canReOfferToolbar_reasons = canReOfferToolbar_reasons,
      toolbarCompatibilityCheck_result = toolbarCompatibilityCheck_result,
      toolbarCompatibilityCheck_reasons = toolbarCompatibilityCheck_reasons,
      unknownFields = buildUnknownFields()
    )
  }

  // ADAPTER is the single codec for this type, used by the Message base class and by any message
  // that embeds ProbeData.
  public companion object {
    /**
     * LENGTH_DELIMITED is how a ProbeData is framed when it is nested in another message; the
     * string is its type URL, and PROTO_2 keeps explicit presence, so a null field is left out of
     * the bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ProbeData> = object : ProtoAdapter<ProbeData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProbeData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.registryprobe.ProbeData",
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the byte count that encode writes; in Wire encodedSizeWithTag returns 0 for a
      // null value, so unset fields cost nothing.
      public override fun encodedSize(`value`: ProbeData): Int {
        // Unknown bytes are counted as they are, because encode writes them back unchanged.
        var size = value.unknownFields.size
        // The repeated adapter counts a tag and a length for each list element, since each element
        // is written as its own tag 1 entry.
        size += RegistryData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.registryData)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.canOfferReactivation_result)
        // UINT32 is held in a Kotlin Int, so values above Int.MAX_VALUE appear negative;
        // 4294967295 on the wire reads as -1 here and encodes back to the same bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.canOfferReactivation_errorCode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.canOfferRelaunch_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.canOfferRelaunch_errorCode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.googleChromeCompatibilityCheck_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.googleChromeCompatibilityCheck_reasons)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.canReOfferToolbar_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.canReOfferToolbar_reasons)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.toolbarCompatibilityCheck_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.toolbarCompatibilityCheck_reasons)
        return size
      }

      // Writes known fields in tag order 1 to 11 and skips null ones; changing a tag here without
      // the same change in encodedSize and decode breaks round trips.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ProbeData) {
        RegistryData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.registryData)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.canOfferReactivation_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.canOfferReactivation_errorCode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.canOfferRelaunch_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.canOfferRelaunch_errorCode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.googleChromeCompatibilityCheck_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.googleChromeCompatibilityCheck_reasons)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.canReOfferToolbar_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.canReOfferToolbar_reasons)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.toolbarCompatibilityCheck_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.toolbarCompatibilityCheck_reasons)
        // Unknown fields always come after the known ones, so a re-encoded message may order its
        // bytes differently from the input while decoding to an equal value.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag by tag until the message ends; fields not seen stay null and the list stays
      // empty.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ProbeData {
        val registryData = mutableListOf<RegistryData>()
        var canOfferReactivation_result: Boolean? = null
        var canOfferReactivation_errorCode: Int? = null
        var canOfferRelaunch_result: Boolean? = null
        var canOfferRelaunch_errorCode: Int? = null
        var googleChromeCompatibilityCheck_result: Boolean? = null
        var googleChromeCompatibilityCheck_reasons: Int? = null
        var canReOfferToolbar_result: Boolean? = null
        var canReOfferToolbar_reasons: Int? = null
        var toolbarCompatibilityCheck_result: Boolean? = null
        var toolbarCompatibilityCheck_reasons: Int? = null
        // forEachTag runs the block for each field and returns the bytes gathered by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 entry adds one element, so three entries give a three-element list in
            // input order.
            1 -> registryData.add(RegistryData.ADAPTER.decode(reader))
            // A scalar tag seen more than once keeps the last value: tag 2 read as false and then
            // true leaves true.
            2 -> canOfferReactivation_result = ProtoAdapter.BOOL.decode(reader)
            3 -> canOfferReactivation_errorCode = ProtoAdapter.UINT32.decode(reader)
            4 -> canOfferRelaunch_result = ProtoAdapter.BOOL.decode(reader)
            5 -> canOfferRelaunch_errorCode = ProtoAdapter.UINT32.decode(reader)
            6 -> googleChromeCompatibilityCheck_result = ProtoAdapter.BOOL.decode(reader)
            7 -> googleChromeCompatibilityCheck_reasons = ProtoAdapter.UINT32.decode(reader)
            8 -> canReOfferToolbar_result = ProtoAdapter.BOOL.decode(reader)
            9 -> canReOfferToolbar_reasons = ProtoAdapter.UINT32.decode(reader)
            10 -> toolbarCompatibilityCheck_result = ProtoAdapter.BOOL.decode(reader)
            11 -> toolbarCompatibilityCheck_reasons = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProbeData(
          registryData = registryData,
          canOfferReactivation_result = canOfferReactivation_result,
          canOfferReactivation_errorCode = canOfferReactivation_errorCode,
          canOfferRelaunch_result = canOfferRelaunch_result,
          canOfferRelaunch_errorCode = canOfferRelaunch_errorCode,
          googleChromeCompatibilityCheck_result = googleChromeCompatibilityCheck_result,
          googleChromeCompatibilityCheck_reasons = googleChromeCompatibilityCheck_reasons,
          canReOfferToolbar_result = canReOfferToolbar_result,
          canReOfferToolbar_reasons = canReOfferToolbar_reasons,
          toolbarCompatibilityCheck_result = toolbarCompatibilityCheck_result,
          toolbarCompatibilityCheck_reasons = toolbarCompatibilityCheck_reasons,
          unknownFields = unknownFields
        )
      }

      // Redacts each RegistryData with its own adapter and drops unknown bytes; the scalar fields
      // are kept unchanged.
      public override fun redact(`value`: ProbeData): ProbeData = value.copy(
        registryData = value.registryData.redactElements(RegistryData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of ProbeData instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
