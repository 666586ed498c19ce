/*
 * Defines an immutable proto2 message with five optional fields (four nested messages and one
 * string) and the Wire machinery that builds, compares, prints, serializes and redacts it. Values
 * are set through the constructor, `copy`, or the mutable `Builder`, whose `build()` produces the
 * message. `ADAPTER` reads and writes the wire format. Bytes for tags it does not recognize are
 * kept in `unknownFields` and survive decode, `newBuilder`, `copy` and re-encoding; `redact` is
 * the one path that drops them.
 */
package com.avast.analytics.proto.blob.pam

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

class CommonData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.pam.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.pam.Status#ADAPTER"
  )
  @JvmField
  val status: Status? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.pam.Error#ADAPTER"
  )
  @JvmField
  val error: Error? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val install_source: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.pam.FeatureFlags#ADAPTER"
  )
  @JvmField
  val feature_flags: FeatureFlags? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CommonData, CommonData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh `Builder`, so calling `build()` on it
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.status = status
    builder.error = error
    builder.install_source = install_source
    builder.feature_flags = feature_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommonData) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (status != other.status) return false
    if (error != other.error) return false
    if (install_source != other.install_source) return false
    if (feature_flags != other.feature_flags) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited `hashCode` field, and 0 means "not yet computed". If
    // the combined hash happens to be 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, and a null field adds 0. With all five fields
      // null, the result is the unknown-bytes hash multiplied by 37 five times.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (install_source?.hashCode() ?: 0)
      result = result * 37 + (feature_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely, so a message with nothing set prints as `CommonData{}`.
   * Only `install_source` is passed through `sanitize` before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (status != null) result += """status=$status"""
    if (error != null) result += """error=$error"""
    if (install_source != null) result += """install_source=${sanitize(install_source)}"""
    if (feature_flags != null) result += """feature_flags=$feature_flags"""
    return result.joinToString(prefix = "CommonData{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so `copy(status = s)` replaces only `status`
   * and keeps the other fields and the unknown bytes.
   */
  fun copy(
    identity: Identity? = this.identity,
    status: Status? = this.status,
    error: Error? = this.error,
    install_source: String? = this.install_source,
    feature_flags: FeatureFlags? = this.feature_flags,
    unknownFields: ByteString = this.unknownFields
  ): CommonData =
      CommonData(identity, status, error, install_source, feature_flags, unknownFields)

  class Builder : Message.Builder<CommonData, Builder>() {
    @JvmField
    var identity: Identity? = null

    @JvmField
    var status: Status? = null

    @JvmField
    var error: Error? = null

    @JvmField
    var install_source: String? = null

    @JvmField
    var feature_flags: FeatureFlags? = null

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    fun install_source(install_source: String?): Builder {
      this.install_source = install_source
      return this
    }

    fun feature_flags(feature_flags: FeatureFlags?): Builder {
      this.feature_flags = feature_flags
      return this
    }

    // `buildUnknownFields()` supplies the bytes gathered through `addUnknownFields`, such as those
    // copied in by `newBuilder`.
    override fun build(): CommonData =
        CommonData(identity, status, error, install_source, feature_flags, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommonData> = object : ProtoAdapter<CommonData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommonData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.CommonData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`. The total is the raw unknown-bytes length plus
      // each field's tagged size, and Wire counts a null field as 0.
      override fun encodedSize(`value`: CommonData): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += Status.ADAPTER.encodedSizeWithTag(2, value.status)
        size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.install_source)
        size += FeatureFlags.ADAPTER.encodedSizeWithTag(5, value.feature_flags)
        return size
      }

      // Known fields are always written in tag order 1 to 5, followed by the unknown bytes. A
      // decoded message whose unknown tags originally came first will therefore re-encode with
      // them at the end.
      override fun encode(writer: ProtoWriter, `value`: CommonData) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        Status.ADAPTER.encodeWithTag(writer, 2, value.status)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.install_source)
        FeatureFlags.ADAPTER.encodeWithTag(writer, 5, value.feature_flags)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CommonData {
        var identity: Identity? = null
        var status: Status? = null
        var error: Error? = null
        var install_source: String? = null
        var feature_flags: FeatureFlags? = null
        // `forEachTag` loops until the message ends and returns the bytes collected by
        // `readUnknownField`. Each known tag simply assigns its variable, so if a tag appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> status = Status.ADAPTER.decode(reader)
            3 -> error = Error.ADAPTER.decode(reader)
            4 -> install_source = ProtoAdapter.STRING.decode(reader)
            5 -> feature_flags = FeatureFlags.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommonData(
          identity = identity,
          status = status,
          error = error,
          install_source = install_source,
          feature_flags = feature_flags,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, while `install_source` is
      // passed through unchanged. The unknown bytes are replaced with empty bytes.
      override fun redact(`value`: CommonData): CommonData = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        status = value.status?.let(Status.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        feature_flags = value.feature_flags?.let(FeatureFlags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
