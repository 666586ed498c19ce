/*
 * Holds twelve optional boolean flags as an immutable proto2 message and converts it to and from
 * the protobuf wire format through the Wire library. Each constructor property carries its field
 * tag, and ADAPTER uses the same tags 1 to 12 to size, write and read the message. decode rebuilds
 * an instance through the constructor. Builder is the mutable counterpart: newBuilder fills one
 * from an instance and build turns it back into a new instance, so a message is never changed
 * after creation. Tags not listed here are kept as raw bytes in unknownFields, which travel
 * through decode, encode, equals, hashCode, copy and the builder.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null property means the flag was absent, which equals, hashCode and toString keep apart from
 * false. Adding a field means updating the constructor, newBuilder, equals, hashCode, toString,
 * copy, Builder and all three adapter methods with the same tag.
 */
class OtherAvastApps(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasAMS: Boolean? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasGAVP: Boolean? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasGAVT: Boolean? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasACL: Boolean? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasGCLN: Boolean? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasCCLA: Boolean? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasASL: Boolean? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasGAVPN: Boolean? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasHMA: Boolean? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasAPM: Boolean? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasABS: Boolean? = null,
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val hasAWF: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OtherAvastApps, OtherAvastApps.Builder>(ADAPTER, unknownFields) {
  // Copies every flag and the retained unknown bytes into a fresh Builder, so newBuilder().build()
  // yields a message equal to this one. Changes made to the builder never reach this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hasAMS = hasAMS
    builder.hasGAVP = hasGAVP
    builder.hasGAVT = hasGAVT
    builder.hasACL = hasACL
    builder.hasGCLN = hasGCLN
    builder.hasCCLA = hasCCLA
    builder.hasASL = hasASL
    builder.hasGAVPN = hasGAVPN
    builder.hasHMA = hasHMA
    builder.hasAPM = hasAPM
    builder.hasABS = hasABS
    builder.hasAWF = hasAWF
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared before the flags, so two messages with identical flags but
  // different unrecognised fields are not equal. Comparing Boolean? values makes null differ from
  // false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OtherAvastApps) return false
    if (unknownFields != other.unknownFields) return false
    if (hasAMS != other.hasAMS) return false
    if (hasGAVP != other.hasGAVP) return false
    if (hasGAVT != other.hasGAVT) return false
    if (hasACL != other.hasACL) return false
    if (hasGCLN != other.hasGCLN) return false
    if (hasCCLA != other.hasCCLA) return false
    if (hasASL != other.hasASL) return false
    if (hasGAVPN != other.hasGAVPN) return false
    if (hasHMA != other.hasHMA) return false
    if (hasAPM != other.hasAPM) return false
    if (hasABS != other.hasABS) return false
    if (hasAWF != other.hasAWF) return false
    return true
  }

  // Caches the result in the hashCode field inherited from Message, with 0 meaning not yet
  // computed. A message whose hash really is 0 is recomputed on every call, which still gives the
  // same answer because the fields are immutable.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the flag's hash, or 0 for null. For example, with
      // unknownFields hashing to U and hasAMS = true, the running value becomes U * 37 + 1231,
      // because a true Boolean hashes to 1231 and false hashes to 1237.
      result = result * 37 + (hasAMS?.hashCode() ?: 0)
      result = result * 37 + (hasGAVP?.hashCode() ?: 0)
      result = result * 37 + (hasGAVT?.hashCode() ?: 0)
      result = result * 37 + (hasACL?.hashCode() ?: 0)
      result = result * 37 + (hasGCLN?.hashCode() ?: 0)
      result = result * 37 + (hasCCLA?.hashCode() ?: 0)
      result = result * 37 + (hasASL?.hashCode() ?: 0)
      result = result * 37 + (hasGAVPN?.hashCode() ?: 0)
      result = result * 37 + (hasHMA?.hashCode() ?: 0)
      result = result * 37 + (hasAPM?.hashCode() ?: 0)
      result = result * 37 + (hasABS?.hashCode() ?: 0)
      result = result * 37 + (hasAWF?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the flags that are set, so a message with only hasHMA = false prints
  // OtherAvastApps{hasHMA=false} and an empty one prints OtherAvastApps{}. unknownFields are never
  // shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hasAMS != null) result += """hasAMS=$hasAMS"""
    if (hasGAVP != null) result += """hasGAVP=$hasGAVP"""
    if (hasGAVT != null) result += """hasGAVT=$hasGAVT"""
    if (hasACL != null) result += """hasACL=$hasACL"""
    if (hasGCLN != null) result += """hasGCLN=$hasGCLN"""
    if (hasCCLA != null) result += """hasCCLA=$hasCCLA"""
    if (hasASL != null) result += """hasASL=$hasASL"""
    if (hasGAVPN != null) result += """hasGAVPN=$hasGAVPN"""
    if (hasHMA != null) result += """hasHMA=$hasHMA"""
    if (hasAPM != null) result += """hasAPM=$hasAPM"""
    if (hasABS != null) result += """hasABS=$hasABS"""
    if (hasAWF != null) result += """hasAWF=$hasAWF"""
    return result.joinToString(prefix = "OtherAvastApps{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears a flag, and the unknown bytes are carried over unless replaced.
  fun copy(
    hasAMS: Boolean? = this.hasAMS,
    hasGAVP: Boolean? = this.hasGAVP,
    hasGAVT: Boolean? = this.hasGAVT,
    hasACL: Boolean? = this.hasACL,
    hasGCLN: Boolean? = this.hasGCLN,
    hasCCLA: Boolean? = this.hasCCLA,
    hasASL: Boolean? = this.hasASL,
    hasGAVPN: Boolean? = this.hasGAVPN,
    hasHMA: Boolean? = this.hasHMA,
    hasAPM: Boolean? = this.hasAPM,
    hasABS: Boolean? = this.hasABS,
    hasAWF: Boolean? = this.hasAWF,
    unknownFields: ByteString = this.unknownFields
  ): OtherAvastApps =
      OtherAvastApps(hasAMS, hasGAVP, hasGAVT, hasACL, hasGCLN, hasCCLA, hasASL, hasGAVPN, hasHMA, hasAPM, hasABS,
      hasAWF, unknownFields)

  // Mutable staging object for a new message whose fields all start null. Each setter returns the
  // same builder, so calls can be chained before build.
  class Builder : Message.Builder<OtherAvastApps, Builder>() {
    @JvmField
    var hasAMS: Boolean? = null

    @JvmField
    var hasGAVP: Boolean? = null

    @JvmField
    var hasGAVT: Boolean? = null

    @JvmField
    var hasACL: Boolean? = null

    @JvmField
    var hasGCLN: Boolean? = null

    @JvmField
    var hasCCLA: Boolean? = null

    @JvmField
    var hasASL: Boolean? = null

    @JvmField
    var hasGAVPN: Boolean? = null

    @JvmField
    var hasHMA: Boolean? = null

    @JvmField
    var hasAPM: Boolean? = null

    @JvmField
    var hasABS: Boolean? = null

    @JvmField
    var hasAWF: Boolean? = null

    fun hasAMS(hasAMS: Boolean?): Builder {
      this.hasAMS = hasAMS
      return this
    }

    fun hasGAVP(hasGAVP: Boolean?): Builder {
      this.hasGAVP = hasGAVP
      return this
    }

    fun hasGAVT(hasGAVT: Boolean?): Builder {
      this.hasGAVT = hasGAVT
      return this
    }

    fun hasACL(hasACL: Boolean?): Builder {
      this.hasACL = hasACL
      return this
    }

    fun hasGCLN(hasGCLN: Boolean?): Builder {
      this.hasGCLN = hasGCLN
      return this
    }

    fun hasCCLA(hasCCLA: Boolean?): Builder {
      this.hasCCLA = hasCCLA
      return this
    }

    fun hasASL(hasASL: Boolean?): Builder {
      this.hasASL = hasASL
      return this
    }

    fun hasGAVPN(hasGAVPN: Boolean?): Builder {
      this.hasGAVPN = hasGAVPN
      return this
    }

    fun hasHMA(hasHMA: Boolean?): Builder {
      this.hasHMA = hasHMA
      return this
    }

    fun hasAPM(hasAPM: Boolean?): Builder {
      this.hasAPM = hasAPM
      return this
    }

    fun hasABS(hasABS: Boolean?): Builder {
      this.hasABS = hasABS
      return this
    }

    fun hasAWF(hasAWF: Boolean?): Builder {
      this.hasAWF = hasAWF
      return this
    }

    // Creates a new message from the current field values plus any unknown bytes gathered through
    // addUnknownFields. The builder stays usable afterwards, and later changes to it do not affect
    // messages already built.
    override fun build(): OtherAvastApps = OtherAvastApps(
      hasAMS = hasAMS,
      hasGAVP = hasGAVP,
      hasGAVT = hasGAVT,
      hasACL = hasACL,
      hasGCLN = hasGCLN,
      hasCCLA = hasCCLA,
      hasASL = hasASL,
      hasGAVPN = hasGAVPN,
      hasHMA = hasHMA,
      hasAPM = hasAPM,
      hasABS = hasABS,
      hasAWF = hasAWF,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding used when this message is nested inside another. The
     * type URL identifies the message when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OtherAvastApps> = object : ProtoAdapter<OtherAvastApps>(
      FieldEncoding.LENGTH_DELIMITED, 
      OtherAvastApps::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.burger.OtherAvastApps", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because writers use this total to size the length
      // prefix when the message is nested. A set flag with a tag from 1 to 12 costs two bytes: one
      // for the field key and one for the varint 0 or 1.
      override fun encodedSize(value: OtherAvastApps): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasAMS)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasGAVP)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasGAVT)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasACL)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasGCLN)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.hasCCLA)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hasASL)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.hasGAVPN)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.hasHMA)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasAPM)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasABS)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.hasAWF)
        return size
      }

      // Writes flags in ascending tag order and appends the unknown bytes last. As a result, both
      // recognised and unrecognised fields survive a decode followed by an encode.
      override fun encode(writer: ProtoWriter, value: OtherAvastApps) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasAMS)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasGAVP)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasGAVT)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasACL)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasGCLN)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.hasCCLA)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hasASL)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hasGAVPN)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.hasHMA)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasAPM)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasABS)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.hasAWF)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every flag as null, so a tag missing from the input stays unset rather than
      // becoming false.
      override fun decode(reader: ProtoReader): OtherAvastApps {
        var hasAMS: Boolean? = null
        var hasGAVP: Boolean? = null
        var hasGAVT: Boolean? = null
        var hasACL: Boolean? = null
        var hasGCLN: Boolean? = null
        var hasCCLA: Boolean? = null
        var hasASL: Boolean? = null
        var hasGAVPN: Boolean? = null
        var hasHMA: Boolean? = null
        var hasAPM: Boolean? = null
        var hasABS: Boolean? = null
        var hasAWF: Boolean? = null
        // forEachTag reads each field key in turn and returns the bytes collected by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one,
        // and any unlisted tag is preserved instead of rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hasAMS = ProtoAdapter.BOOL.decode(reader)
            2 -> hasGAVP = ProtoAdapter.BOOL.decode(reader)
            3 -> hasGAVT = ProtoAdapter.BOOL.decode(reader)
            4 -> hasACL = ProtoAdapter.BOOL.decode(reader)
            5 -> hasGCLN = ProtoAdapter.BOOL.decode(reader)
            6 -> hasCCLA = ProtoAdapter.BOOL.decode(reader)
            7 -> hasASL = ProtoAdapter.BOOL.decode(reader)
            8 -> hasGAVPN = ProtoAdapter.BOOL.decode(reader)
            9 -> hasHMA = ProtoAdapter.BOOL.decode(reader)
            10 -> hasAPM = ProtoAdapter.BOOL.decode(reader)
            11 -> hasABS = ProtoAdapter.BOOL.decode(reader)
            12 -> hasAWF = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OtherAvastApps(
          hasAMS = hasAMS,
          hasGAVP = hasGAVP,
          hasGAVT = hasGAVT,
          hasACL = hasACL,
          hasGCLN = hasGCLN,
          hasCCLA = hasCCLA,
          hasASL = hasASL,
          hasGAVPN = hasGAVPN,
          hasHMA = hasHMA,
          hasAPM = hasAPM,
          hasABS = hasABS,
          hasAWF = hasAWF,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all
      // twelve flags are kept.
      override fun redact(value: OtherAvastApps): OtherAvastApps = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
