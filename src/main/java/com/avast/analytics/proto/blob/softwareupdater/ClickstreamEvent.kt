/*
 * Holds an immutable proto2 message of eight optional fields, plus the Wire adapter that reads and
 * writes it in protobuf binary form. A null field means the field is absent on the wire. A value
 * can come from the constructor, from copy, from Builder.build, or from ADAPTER.decode, which
 * fills the same fields from tagged input and keeps unrecognized tags as raw bytes in
 * unknownFields. Those bytes are written back after the known fields by encode and count in
 * equals, hashCode and encodedSize. encode and encodedSize must list the same fields with the same
 * tags, or the reported size will not match the bytes written.
 */
package com.avast.analytics.proto.blob.softwareupdater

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
 * No field uses tags 2 and 5, so input carrying those tags goes into unknownFields and is written
 * back unchanged on re-encode.
 */
class ClickstreamEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.softwareupdater.ClickstreamEventType#ADAPTER"
  )
  val type: ClickstreamEventType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.softwareupdater.ProductIdList#ADAPTER"
  )
  val productIdList: ProductIdList? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val healthScore: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val debugLog: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val autoUpdate: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val downloadUrl: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val success: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val ignored: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClickstreamEvent, ClickstreamEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * an unchanged builder gives an event equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.productIdList = productIdList
    builder.healthScore = healthScore
    builder.debugLog = debugLog
    builder.autoUpdate = autoUpdate
    builder.downloadUrl = downloadUrl
    builder.success = success
    builder.ignored = ignored
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClickstreamEvent) return false
    // Unknown bytes take part in equality, so two events with the same known fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (productIdList != other.productIdList) return false
    if (healthScore != other.healthScore) return false
    if (debugLog != other.debugLog) return false
    if (autoUpdate != other.autoUpdate) return false
    if (downloadUrl != other.downloadUrl) return false
    if (success != other.success) return false
    if (ignored != other.ignored) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really works
    // out to 0 is recomputed on every call, and because the fields never change the value stays
    // the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so position matters:
      // swapping the values of two fields usually changes the hash.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (productIdList?.hashCode() ?: 0)
      result = result * 37 + (healthScore?.hashCode() ?: 0)
      result = result * 37 + (debugLog?.hashCode() ?: 0)
      result = result * 37 + (autoUpdate?.hashCode() ?: 0)
      result = result * 37 + (downloadUrl?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (ignored?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (productIdList != null) result += """productIdList=$productIdList"""
    if (healthScore != null) result += """healthScore=$healthScore"""
    if (debugLog != null) result += """debugLog=$debugLog"""
    if (autoUpdate != null) result += """autoUpdate=$autoUpdate"""
    // Only downloadUrl goes through sanitize before printing, and null fields are left out, so an
    // event with no fields set prints as ClickstreamEvent{}.
    if (downloadUrl != null) result += """downloadUrl=${sanitize(downloadUrl)}"""
    if (success != null) result += """success=$success"""
    if (ignored != null) result += """ignored=$ignored"""
    return result.joinToString(prefix = "ClickstreamEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value; passing null clears that field, and
   * unknownFields carries over unless a replacement is given.
   */
  fun copy(
    type: ClickstreamEventType? = this.type,
    productIdList: ProductIdList? = this.productIdList,
    healthScore: Int? = this.healthScore,
    debugLog: Boolean? = this.debugLog,
    autoUpdate: Boolean? = this.autoUpdate,
    downloadUrl: String? = this.downloadUrl,
    success: Boolean? = this.success,
    ignored: Boolean? = this.ignored,
    unknownFields: ByteString = this.unknownFields
  ): ClickstreamEvent = ClickstreamEvent(type, productIdList, healthScore, debugLog, autoUpdate,
      downloadUrl, success, ignored, unknownFields)

  class Builder : Message.Builder<ClickstreamEvent, Builder>() {
    @JvmField
    var type: ClickstreamEventType? = null

    @JvmField
    var productIdList: ProductIdList? = null

    @JvmField
    var healthScore: Int? = null

    @JvmField
    var debugLog: Boolean? = null

    @JvmField
    var autoUpdate: Boolean? = null

    @JvmField
    var downloadUrl: String? = null

    @JvmField
    var success: Boolean? = null

    @JvmField
    var ignored: Boolean? = null

    fun type(type: ClickstreamEventType?): Builder {
      this.type = type
      return this
    }

    fun productIdList(productIdList: ProductIdList?): Builder {
      this.productIdList = productIdList
      return this
    }

    fun healthScore(healthScore: Int?): Builder {
      this.healthScore = healthScore
      return this
    }

    fun debugLog(debugLog: Boolean?): Builder {
      this.debugLog = debugLog
      return this
    }

    fun autoUpdate(autoUpdate: Boolean?): Builder {
      this.autoUpdate = autoUpdate
      return this
    }

    fun downloadUrl(downloadUrl: String?): Builder {
      this.downloadUrl = downloadUrl
      return this
    }

    fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    fun ignored(ignored: Boolean?): Builder {
      this.ignored = ignored
      return this
    }

    // Takes a snapshot of the current values; buildUnknownFields supplies the bytes added through
    // addUnknownFields, such as those newBuilder copies in.
    override fun build(): ClickstreamEvent = ClickstreamEvent(
      type = type,
      productIdList = productIdList,
      healthScore = healthScore,
      debugLog = debugLog,
      autoUpdate = autoUpdate,
      downloadUrl = downloadUrl,
      success = success,
      ignored = ignored,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because the event is embedded in other messages as a length-prefixed blob;
     * the type URL and PROTO_2 describe the message to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClickstreamEvent> = object : ProtoAdapter<ClickstreamEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      ClickstreamEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.softwareupdater.ClickstreamEvent",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: ClickstreamEvent): Int {
        // Starts from the raw unknown byte count and adds the key plus value size of each field; a
        // null field adds 0. Example: with only success = true the result is 2, one byte for the
        // tag 9 key and one for the varint 1.
        var size = value.unknownFields.size
        size += ClickstreamEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProductIdList.ADAPTER.encodedSizeWithTag(3, value.productIdList)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.healthScore)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.debugLog)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autoUpdate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.downloadUrl)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.success)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.ignored)
        return size
      }

      // Writes known fields in tag order, skipping nulls, and then appends the unknown bytes
      // verbatim, so a decoded event with unrecognized tags re-encodes with those tags kept.
      override fun encode(writer: ProtoWriter, `value`: ClickstreamEvent): Unit {
        ClickstreamEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProductIdList.ADAPTER.encodeWithTag(writer, 3, value.productIdList)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.healthScore)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.debugLog)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autoUpdate)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.downloadUrl)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.success)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.ignored)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClickstreamEvent {
        var type: ClickstreamEventType? = null
        var productIdList: ProductIdList? = null
        var healthScore: Int? = null
        var debugLog: Boolean? = null
        var autoUpdate: Boolean? = null
        var downloadUrl: String? = null
        var success: Boolean? = null
        var ignored: Boolean? = null
        // forEachTag reads tags until the message ends and returns the bytes collected through
        // addUnknownField and readUnknownField; any tag not listed here is read raw. If a tag
        // repeats, its later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no ClickstreamEventType constant, for example 25, leaves type null and
            // is stored as a VARINT unknown field under tag 1, so re-encoding writes it back.
            1 -> try {
              type = ClickstreamEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> productIdList = ProductIdList.ADAPTER.decode(reader)
            4 -> healthScore = ProtoAdapter.INT32.decode(reader)
            6 -> debugLog = ProtoAdapter.BOOL.decode(reader)
            7 -> autoUpdate = ProtoAdapter.BOOL.decode(reader)
            8 -> downloadUrl = ProtoAdapter.STRING.decode(reader)
            9 -> success = ProtoAdapter.BOOL.decode(reader)
            10 -> ignored = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field whose tag never appeared stays null.
        return ClickstreamEvent(
          type = type,
          productIdList = productIdList,
          healthScore = healthScore,
          debugLog = debugLog,
          autoUpdate = autoUpdate,
          downloadUrl = downloadUrl,
          success = success,
          ignored = ignored,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested productIdList with its own adapter and drops all unknown bytes; the
      // scalar fields, including downloadUrl, are kept unchanged.
      override fun redact(`value`: ClickstreamEvent): ClickstreamEvent = value.copy(
        productIdList = value.productIdList?.let(ProductIdList.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
