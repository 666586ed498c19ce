/*
 * Defines an immutable proto2 message with one optional byte string, four optional doubles and one
 * optional int, and keeps any unrecognised fields as raw bytes. The Builder collects values
 * mutably and build() turns them into a message, while newBuilder() and copy() start from an
 * existing message. The companion ADAPTER does the wire work: encodedSize and encode emit only
 * non-null fields in tag order 1 to 6, followed by the kept unknown bytes. decode rebuilds a
 * message from a ProtoReader.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. The tag and
 * adapter named on each WireField must stay in step with the numbers and adapters hard-coded in
 * ADAPTER below.
 */
class ClusterListRequest(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val guid: ByteString? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val lat1: Double? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val lon1: Double? = null,
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val lat2: Double? = null,
  @JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val lon2: Double? = null,
  @JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val precision: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClusterListRequest, ClusterListRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the raw unknown bytes into a fresh Builder, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.lat1 = lat1
    builder.lon1 = lon1
    builder.lat2 = lat2
    builder.lon2 = lon2
    builder.precision = precision
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each field in tag order. Two messages whose known
   * fields match are still unequal if they carried different unrecognised data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClusterListRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (lat1 != other.lat1) return false
    if (lon1 != other.lon1) return false
    if (lat2 != other.lat2) return false
    if (lon2 != other.lon2) return false
    if (precision != other.precision) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field. A computed value of 0 can't be told apart
   * from "not yet computed", so it is recomputed on every call. Each step is result * 37 plus the
   * field's hash, with null adding 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (lat1?.hashCode() ?: 0)
      result = result * 37 + (lon1?.hashCode() ?: 0)
      result = result * 37 + (lat2?.hashCode() ?: 0)
      result = result * 37 + (lon2?.hashCode() ?: 0)
      result = result * 37 + (precision?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with just lat1 = 1.5 prints as
   * ClusterListRequest{lat1=1.5} and an empty one prints as ClusterListRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (lat1 != null) result += """lat1=$lat1"""
    if (lon1 != null) result += """lon1=$lon1"""
    if (lat2 != null) result += """lat2=$lat2"""
    if (lon2 != null) result += """lon2=$lon2"""
    if (precision != null) result += """precision=$precision"""
    return result.joinToString(prefix = "ClusterListRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers override only the fields they name;
   * passing null explicitly clears a field.
   */
  fun copy(
    guid: ByteString? = this.guid,
    lat1: Double? = this.lat1,
    lon1: Double? = this.lon1,
    lat2: Double? = this.lat2,
    lon2: Double? = this.lon2,
    precision: Int? = this.precision,
    unknownFields: ByteString = this.unknownFields
  ): ClusterListRequest = ClusterListRequest(guid, lat1, lon1, lat2, lon2, precision, unknownFields)

  /**
   * Mutable counterpart used to assemble a message. Its setters return the builder for chaining,
   * and no field has to be set before build().
   */
  class Builder : Message.Builder<ClusterListRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var lat1: Double? = null

    @JvmField
    var lon1: Double? = null

    @JvmField
    var lat2: Double? = null

    @JvmField
    var lon2: Double? = null

    @JvmField
    var precision: Int? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun lat1(lat1: Double?): Builder {
      this.lat1 = lat1
      return this
    }

    fun lon1(lon1: Double?): Builder {
      this.lon1 = lon1
      return this
    }

    fun lat2(lat2: Double?): Builder {
      this.lat2 = lat2
      return this
    }

    fun lon2(lon2: Double?): Builder {
      this.lon2 = lon2
      return this
    }

    fun precision(precision: Int?): Builder {
      this.precision = precision
      return this
    }

    // Unknown fields added through addUnknownFields, including those copied in by newBuilder(),
    // are gathered by buildUnknownFields() into the new message.
    public override fun build(): ClusterListRequest = ClusterListRequest(guid, lat1, lon1, lat2, lon2, precision,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClusterListRequest> = object : ProtoAdapter<ClusterListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClusterListRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.ClusterListRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes, byte for byte. A null field adds 0. A set double costs 9
      // bytes: one key byte (tag 2 gives key 17) plus 8 fixed bytes. precision = 5 costs 2 bytes,
      // while a negative precision becomes a 10-byte varint plus its key.
      override fun encodedSize(value: ClusterListRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat1)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.lon1)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.lat2)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.lon2)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.precision)
        return size
      }

      // Writes known fields in ascending tag order and appends the preserved unknown bytes last,
      // so re-encoding a decoded message can move unknown fields after the known ones.
      override fun encode(writer: ProtoWriter, value: ClusterListRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat1)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.lon1)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.lat2)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.lon2)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.precision)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClusterListRequest {
        var guid: ByteString? = null
        var lat1: Double? = null
        var lon1: Double? = null
        var lat2: Double? = null
        var lon2: Double? = null
        var precision: Int? = null
        // forEachTag visits every field record and returns the bytes captured by readUnknownField.
        // If a tag appears more than once, the last value read overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> lat1 = ProtoAdapter.DOUBLE.decode(reader)
            3 -> lon1 = ProtoAdapter.DOUBLE.decode(reader)
            4 -> lat2 = ProtoAdapter.DOUBLE.decode(reader)
            5 -> lon2 = ProtoAdapter.DOUBLE.decode(reader)
            6 -> precision = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClusterListRequest(
          guid = guid,
          lat1 = lat1,
          lon1 = lon1,
          lat2 = lat2,
          lon2 = lon2,
          precision = precision,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all six
      // fields pass through unchanged.
      override fun redact(value: ClusterListRequest): ClusterListRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
