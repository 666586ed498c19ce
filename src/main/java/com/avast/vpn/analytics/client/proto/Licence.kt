/*
 * Holds one licence record as an immutable protobuf message of ten optional fields, where a null
 * field means the field is absent. The companion ADAPTER converts between instances and protobuf
 * bytes: encode writes each present field under its tag and then appends any unknown fields, and
 * decode reads tags into local variables and builds a new instance. Builder and copy produce
 * changed instances, because the properties are read-only. Tags it does not recognise survive a
 * decode and re-encode round trip through unknownFields, and equals and hashCode take them into
 * account.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Tags 1 to 10 here must match the tag numbers used in encodedSize, encode and decode. UINT32 and
 * UINT64 values are held in signed Int and Long, so an unsigned count of 3000000000 reads back as
 * -1294967296.
 */
class Licence(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val type: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val type_alpha: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val schema_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val validity: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val issued: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val valid_thru: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val count: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val count_device: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val subscription_mode: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val reseller_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Licence, Licence.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so later changes to the builder
   * never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.type_alpha = type_alpha
    builder.schema_id = schema_id
    builder.validity = validity
    builder.issued = issued
    builder.valid_thru = valid_thru
    builder.count = count
    builder.count_device = count_device
    builder.subscription_mode = subscription_mode
    builder.reseller_id = reseller_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields first, then each known field with nullable equality, so two messages
   * that both lack a field match on it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Licence) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (type_alpha != other.type_alpha) return false
    if (schema_id != other.schema_id) return false
    if (validity != other.validity) return false
    if (issued != other.issued) return false
    if (valid_thru != other.valid_thru) return false
    if (count != other.count) return false
    if (count_device != other.count_device) return false
    if (subscription_mode != other.subscription_mode) return false
    if (reseller_id != other.reseller_id) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash works out to 0 is recomputed on every call. Each absent field adds 0 to the
   * multiply-by-37 chain.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (type_alpha?.hashCode() ?: 0)
      result = result * 37 + (schema_id?.hashCode() ?: 0)
      result = result * 37 + (validity?.hashCode() ?: 0)
      result = result * 37 + (issued?.hashCode() ?: 0)
      result = result * 37 + (valid_thru?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (count_device?.hashCode() ?: 0)
      result = result * 37 + (subscription_mode?.hashCode() ?: 0)
      result = result * 37 + (reseller_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only present fields: Licence(type = 2, count = 5) prints as Licence{type=2, count=5},
   * and a message with no fields set prints as Licence{}. String fields pass through sanitize
   * before they are joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (type_alpha != null) result += """type_alpha=$type_alpha"""
    if (schema_id != null) result += """schema_id=${sanitize(schema_id)}"""
    if (validity != null) result += """validity=${sanitize(validity)}"""
    if (issued != null) result += """issued=$issued"""
    if (valid_thru != null) result += """valid_thru=$valid_thru"""
    if (count != null) result += """count=$count"""
    if (count_device != null) result += """count_device=$count_device"""
    if (subscription_mode != null) result += """subscription_mode=$subscription_mode"""
    if (reseller_id != null) result += """reseller_id=$reseller_id"""
    return result.joinToString(prefix = "Licence{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so copy(count = 3) changes only count and
   * keeps the unknown fields.
   */
  fun copy(
    type: Int? = this.type,
    type_alpha: Int? = this.type_alpha,
    schema_id: String? = this.schema_id,
    validity: String? = this.validity,
    issued: Long? = this.issued,
    valid_thru: Long? = this.valid_thru,
    count: Int? = this.count,
    count_device: Int? = this.count_device,
    subscription_mode: Boolean? = this.subscription_mode,
    reseller_id: Int? = this.reseller_id,
    unknownFields: ByteString = this.unknownFields
  ): Licence = Licence(type, type_alpha, schema_id, validity, issued, valid_thru, count, count_device,
      subscription_mode, reseller_id, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Each setter returns the builder so calls can be
   * chained, and build takes the unknown fields collected through addUnknownFields.
   */
  class Builder : Message.Builder<Licence, Builder>() {
    @JvmField
    var type: Int? = null

    @JvmField
    var type_alpha: Int? = null

    @JvmField
    var schema_id: String? = null

    @JvmField
    var validity: String? = null

    @JvmField
    var issued: Long? = null

    @JvmField
    var valid_thru: Long? = null

    @JvmField
    var count: Int? = null

    @JvmField
    var count_device: Int? = null

    @JvmField
    var subscription_mode: Boolean? = null

    @JvmField
    var reseller_id: Int? = null

    fun type(type: Int?) = apply { this.type = type }

    fun type_alpha(type_alpha: Int?) = apply { this.type_alpha = type_alpha }

    fun schema_id(schema_id: String?) = apply { this.schema_id = schema_id }

    fun validity(validity: String?) = apply { this.validity = validity }

    fun issued(issued: Long?) = apply { this.issued = issued }

    fun valid_thru(valid_thru: Long?) = apply { this.valid_thru = valid_thru }

    fun count(count: Int?) = apply { this.count = count }

    fun count_device(count_device: Int?) = apply { this.count_device = count_device }

    fun subscription_mode(subscription_mode: Boolean?) = apply {
      this.subscription_mode = subscription_mode
    }

    fun reseller_id(reseller_id: Int?) = apply { this.reseller_id = reseller_id }

    // Each call creates a new Licence from the builder's current values, so the builder can still
    // be changed and built again afterwards.
    override fun build(): Licence = Licence(
      type = type,
      type_alpha = type_alpha,
      schema_id = schema_id,
      validity = validity,
      issued = issued,
      valid_thru = valid_thru,
      count = count,
      count_device = count_device,
      subscription_mode = subscription_mode,
      reseller_id = reseller_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The same ADAPTER instance is handed to every Licence through the Message constructor.
     * LENGTH_DELIMITED is how a Licence is framed when it is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Licence> = object : ProtoAdapter<Licence>(
      FieldEncoding.LENGTH_DELIMITED, 
      Licence::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Licence", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Absent fields add 0, and a negative INT32 such as
      // type = -1 costs ten varint bytes plus its tag.
      override fun encodedSize(value: Licence): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.type_alpha)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.schema_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.validity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.issued)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.valid_thru)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.count_device)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.subscription_mode)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.reseller_id)
        return size
      }

      // Writes fields in tag order and the unknown bytes last, so a decoded message re-encodes
      // with its unrecognised tags kept.
      override fun encode(writer: ProtoWriter, value: Licence) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type_alpha)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schema_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.validity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.issued)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.valid_thru)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.count_device)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.subscription_mode)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.reseller_id)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so a tag missing from the input stays absent. If a tag appears
      // more than once, the last value read wins.
      override fun decode(reader: ProtoReader): Licence {
        var type: Int? = null
        var type_alpha: Int? = null
        var schema_id: String? = null
        var validity: String? = null
        var issued: Long? = null
        var valid_thru: Long? = null
        var count: Int? = null
        var count_device: Int? = null
        var subscription_mode: Boolean? = null
        var reseller_id: Int? = null
        // forEachTag loops over tags until the message ends and returns the bytes of every tag
        // passed to readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.INT32.decode(reader)
            2 -> type_alpha = ProtoAdapter.INT32.decode(reader)
            3 -> schema_id = ProtoAdapter.STRING.decode(reader)
            4 -> validity = ProtoAdapter.STRING.decode(reader)
            5 -> issued = ProtoAdapter.UINT64.decode(reader)
            6 -> valid_thru = ProtoAdapter.UINT64.decode(reader)
            7 -> count = ProtoAdapter.UINT32.decode(reader)
            8 -> count_device = ProtoAdapter.UINT32.decode(reader)
            9 -> subscription_mode = ProtoAdapter.BOOL.decode(reader)
            10 -> reseller_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Licence(
          type = type,
          type_alpha = type_alpha,
          schema_id = schema_id,
          validity = validity,
          issued = issued,
          valid_thru = valid_thru,
          count = count,
          count_device = count_device,
          subscription_mode = subscription_mode,
          reseller_id = reseller_id,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields and keeps every known field as it is.
      override fun redact(value: Licence): Licence = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
