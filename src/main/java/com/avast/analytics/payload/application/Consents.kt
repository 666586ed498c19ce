/*
 * Holds five optional boolean flags as an immutable proto2 message, with a Builder for
 * step-by-step construction and a Wire ProtoAdapter for binary encoding. Each flag has three
 * states: true, false, or null when it was never set or received. decode fills local variables
 * from the reader and passes them to the constructor, while encode and encodedSize walk the same
 * tags 1 to 5 in order. Bytes for any other tag travel in unknownFields through decode, copy,
 * newBuilder and encode.
 */
package com.avast.analytics.payload.application

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Because the flags are Boolean? rather than Boolean, an explicit false stays distinct from an
 * absent value, and equals treats the two as different.
 */
class Consents(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val prod_mkt: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val prod_dev: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val third_party_apps: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val third_party_analyt: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val third_party_analyt_ga: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Consents, Consents.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every flag and the unknown fields, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prod_mkt = prod_mkt
    builder.prod_dev = prod_dev
    builder.third_party_apps = third_party_apps
    builder.third_party_analyt = third_party_analyt
    builder.third_party_analyt_ga = third_party_analyt_ga
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Consents) return false
    if (unknownFields != other.unknownFields) return false
    if (prod_mkt != other.prod_mkt) return false
    if (prod_dev != other.prod_dev) return false
    if (third_party_apps != other.third_party_apps) return false
    if (third_party_analyt != other.third_party_analyt) return false
    if (third_party_analyt_ga != other.third_party_analyt_ga) return false
    return true
  }

  /**
   * The hash folds each flag in tag order as result * 37 + hash, with null counting as 0, so
   * moving a true from one flag to another changes the result; the first non-zero value is cached
   * in super.hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prod_mkt?.hashCode() ?: 0)
      result = result * 37 + (prod_dev?.hashCode() ?: 0)
      result = result * 37 + (third_party_apps?.hashCode() ?: 0)
      result = result * 37 + (third_party_analyt?.hashCode() ?: 0)
      result = result * 37 + (third_party_analyt_ga?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Booleans are printed as-is, without sanitize; only flags that are set appear, so prod_mkt =
    // true alone gives Consents{prod_mkt=true}.
    if (prod_mkt != null) result += """prod_mkt=$prod_mkt"""
    if (prod_dev != null) result += """prod_dev=$prod_dev"""
    if (third_party_apps != null) result += """third_party_apps=$third_party_apps"""
    if (third_party_analyt != null) result += """third_party_analyt=$third_party_analyt"""
    if (third_party_analyt_ga != null) result += """third_party_analyt_ga=$third_party_analyt_ga"""
    return result.joinToString(prefix = "Consents{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults let a caller change one flag, for example copy(prod_dev = false), while keeping
   * the other flags and the unknown fields.
   */
  fun copy(
    prod_mkt: Boolean? = this.prod_mkt,
    prod_dev: Boolean? = this.prod_dev,
    third_party_apps: Boolean? = this.third_party_apps,
    third_party_analyt: Boolean? = this.third_party_analyt,
    third_party_analyt_ga: Boolean? = this.third_party_analyt_ga,
    unknownFields: ByteString = this.unknownFields
  ): Consents = Consents(prod_mkt, prod_dev, third_party_apps, third_party_analyt,
      third_party_analyt_ga, unknownFields)

  /**
   * Setters accept null to clear a flag and return the builder for chaining.
   */
  class Builder : Message.Builder<Consents, Builder>() {
    @JvmField
    var prod_mkt: Boolean? = null

    @JvmField
    var prod_dev: Boolean? = null

    @JvmField
    var third_party_apps: Boolean? = null

    @JvmField
    var third_party_analyt: Boolean? = null

    @JvmField
    var third_party_analyt_ga: Boolean? = null

    fun prod_mkt(prod_mkt: Boolean?): Builder {
      this.prod_mkt = prod_mkt
      return this
    }

    fun prod_dev(prod_dev: Boolean?): Builder {
      this.prod_dev = prod_dev
      return this
    }

    fun third_party_apps(third_party_apps: Boolean?): Builder {
      this.third_party_apps = third_party_apps
      return this
    }

    fun third_party_analyt(third_party_analyt: Boolean?): Builder {
      this.third_party_analyt = third_party_analyt
      return this
    }

    fun third_party_analyt_ga(third_party_analyt_ga: Boolean?): Builder {
      this.third_party_analyt_ga = third_party_analyt_ga
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those that
    // newBuilder carries over.
    override fun build(): Consents {
      return Consents(
        prod_mkt = this.prod_mkt,
        prod_dev = this.prod_dev,
        third_party_apps = this.third_party_apps,
        third_party_analyt = this.third_party_analyt,
        third_party_analyt_ga = this.third_party_analyt_ga,
        unknownFields = this.buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Consents> = object : ProtoAdapter<Consents>(
      FieldEncoding.LENGTH_DELIMITED, 
      Consents::class, 
      "type.googleapis.com/com.avast.analytics.payload.application.Consents", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each flag that is set costs 2 bytes, 1 key byte and 1 varint byte, so all five set gives
      // 10 plus the unknown field bytes; null flags add nothing.
      override fun encodedSize(`value`: Consents): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.prod_mkt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.prod_dev)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.third_party_apps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.third_party_analyt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.third_party_analyt_ga)
        return size
      }

      // This must write exactly the fields counted in encodedSize, otherwise the length prefix
      // written for an enclosing message would not match.
      override fun encode(writer: ProtoWriter, `value`: Consents) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.prod_mkt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.prod_dev)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.third_party_apps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.third_party_analyt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.third_party_analyt_ga)
        // Unknown bytes are appended last, after tag 5.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Consents {
        var prod_mkt: Boolean? = null
        var prod_dev: Boolean? = null
        var third_party_apps: Boolean? = null
        var third_party_analyt: Boolean? = null
        var third_party_analyt_ga: Boolean? = null
        // A flag sent twice ends with its last value, since each read overwrites the local
        // variable; tags outside 1 to 5 go into the returned unknown fields instead of causing an
        // error.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prod_mkt = ProtoAdapter.BOOL.decode(reader)
            2 -> prod_dev = ProtoAdapter.BOOL.decode(reader)
            3 -> third_party_apps = ProtoAdapter.BOOL.decode(reader)
            4 -> third_party_analyt = ProtoAdapter.BOOL.decode(reader)
            5 -> third_party_analyt_ga = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Consents(
          prod_mkt = prod_mkt,
          prod_dev = prod_dev,
          third_party_apps = third_party_apps,
          third_party_analyt = third_party_analyt,
          third_party_analyt_ga = third_party_analyt_ga,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, so all five flags survive redaction unchanged.
      override fun redact(`value`: Consents): Consents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
