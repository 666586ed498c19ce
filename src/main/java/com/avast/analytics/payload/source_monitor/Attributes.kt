/*
 * Defines a protobuf (proto2) message with eleven optional fields, built on the Wire runtime. The
 * class holds the values, `Builder` assembles them, and the companion `ADAPTER` turns them into
 * bytes and back. `decode` gathers known tags into locals and passes them to the constructor. Tags
 * it does not recognise are kept as raw bytes in `unknownFields`, and `encode` writes them back
 * after the known fields, so they survive a round trip. `hashCode` is computed once and cached on
 * the instance.
 */
package com.avast.analytics.payload.source_monitor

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
 * Every field is nullable with a null default, and null means the tag is absent from the wire.
 * `unknownFields` carries the bytes of any tag outside 1 to 11 seen while decoding. It is empty
 * for messages built in code.
 */
class Attributes(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val slot: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_FP: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_FN: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_TP: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val detections: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val prevalence: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_type: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val file_size: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_version: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fp_detection: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val virus: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attributes, Attributes.Builder>(ADAPTER, unknownFields) {
  // Copies all eleven fields and the unknown bytes, so `newBuilder().build()` gives a message
  // equal to this one. A new field must be added here as well as in `build`, or it is silently
  // dropped on that round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.slot = slot
    builder.is_FP = is_FP
    builder.is_FN = is_FN
    builder.is_TP = is_TP
    builder.detections = detections
    builder.prevalence = prevalence
    builder.file_type = file_type
    builder.file_size = file_size
    builder.vps_version = vps_version
    builder.fp_detection = fp_detection
    builder.virus = virus
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // `unknownFields` is part of equality, so two messages with identical declared fields are
  // unequal if one carried extra unrecognised tags when it was decoded.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attributes) return false
    if (unknownFields != other.unknownFields) return false
    if (slot != other.slot) return false
    if (is_FP != other.is_FP) return false
    if (is_FN != other.is_FN) return false
    if (is_TP != other.is_TP) return false
    if (detections != other.detections) return false
    if (prevalence != other.prevalence) return false
    if (file_type != other.file_type) return false
    if (file_size != other.file_size) return false
    if (vps_version != other.vps_version) return false
    if (fp_detection != other.fp_detection) return false
    if (virus != other.virus) return false
    return true
  }

  // The result is stored in the inherited `hashCode` field, with 0 meaning "not yet computed". A
  // message whose hash really is 0 is recomputed on every call, which is harmless. Example: with
  // only `slot` set, the result is `unknownFields.hashCode()*37 + slot.hashCode()`, then
  // multiplied by 37 ten more times with 0 added for each null field.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (slot?.hashCode() ?: 0)
      result = result * 37 + (is_FP?.hashCode() ?: 0)
      result = result * 37 + (is_FN?.hashCode() ?: 0)
      result = result * 37 + (is_TP?.hashCode() ?: 0)
      result = result * 37 + (detections?.hashCode() ?: 0)
      result = result * 37 + (prevalence?.hashCode() ?: 0)
      result = result * 37 + (file_type?.hashCode() ?: 0)
      result = result * 37 + (file_size?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (fp_detection?.hashCode() ?: 0)
      result = result * 37 + (virus?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null fields are left out, and the string values are passed through `sanitize`. Booleans and
  // numbers are printed as is, and unknown fields are never shown. Example: `is_TP=true` and
  // `prevalence=5` give `Attributes{is_TP=true, prevalence=5}`, and an empty message gives
  // `Attributes{}`.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (slot != null) result += """slot=${sanitize(slot)}"""
    if (is_FP != null) result += """is_FP=$is_FP"""
    if (is_FN != null) result += """is_FN=$is_FN"""
    if (is_TP != null) result += """is_TP=$is_TP"""
    if (detections != null) result += """detections=${sanitize(detections)}"""
    if (prevalence != null) result += """prevalence=$prevalence"""
    if (file_type != null) result += """file_type=${sanitize(file_type)}"""
    if (file_size != null) result += """file_size=$file_size"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (fp_detection != null) result += """fp_detection=${sanitize(fp_detection)}"""
    if (virus != null) result += """virus=${sanitize(virus)}"""
    return result.joinToString(prefix = "Attributes{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. `redact`
  // relies on this to replace only `unknownFields`.
  fun copy(
    slot: String? = this.slot,
    is_FP: Boolean? = this.is_FP,
    is_FN: Boolean? = this.is_FN,
    is_TP: Boolean? = this.is_TP,
    detections: String? = this.detections,
    prevalence: Long? = this.prevalence,
    file_type: String? = this.file_type,
    file_size: Long? = this.file_size,
    vps_version: String? = this.vps_version,
    fp_detection: String? = this.fp_detection,
    virus: String? = this.virus,
    unknownFields: ByteString = this.unknownFields
  ): Attributes = Attributes(slot, is_FP, is_FN, is_TP, detections, prevalence, file_type,
      file_size, vps_version, fp_detection, virus, unknownFields)

  // A mutable staging area with public fields. Nothing is validated, because every field is
  // optional, and `build` may be called at any point, even with nothing set.
  class Builder : Message.Builder<Attributes, Builder>() {
    @JvmField
    var slot: String? = null

    @JvmField
    var is_FP: Boolean? = null

    @JvmField
    var is_FN: Boolean? = null

    @JvmField
    var is_TP: Boolean? = null

    @JvmField
    var detections: String? = null

    @JvmField
    var prevalence: Long? = null

    @JvmField
    var file_type: String? = null

    @JvmField
    var file_size: Long? = null

    @JvmField
    var vps_version: String? = null

    @JvmField
    var fp_detection: String? = null

    @JvmField
    var virus: String? = null

    // Each setter returns the same builder for chaining, and passing null clears the field so it
    // is not encoded.
    fun slot(slot: String?): Builder {
      this.slot = slot
      return this
    }

    fun is_FP(is_FP: Boolean?): Builder {
      this.is_FP = is_FP
      return this
    }

    fun is_FN(is_FN: Boolean?): Builder {
      this.is_FN = is_FN
      return this
    }

    fun is_TP(is_TP: Boolean?): Builder {
      this.is_TP = is_TP
      return this
    }

    fun detections(detections: String?): Builder {
      this.detections = detections
      return this
    }

    fun prevalence(prevalence: Long?): Builder {
      this.prevalence = prevalence
      return this
    }

    fun file_type(file_type: String?): Builder {
      this.file_type = file_type
      return this
    }

    fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }

    fun vps_version(vps_version: String?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun fp_detection(fp_detection: String?): Builder {
      this.fp_detection = fp_detection
      return this
    }

    fun virus(virus: String?): Builder {
      this.virus = virus
      return this
    }

    // `buildUnknownFields()` returns whatever was added through `addUnknownFields`, for example by
    // `newBuilder`. This keeps unrecognised tags on the built message.
    override fun build(): Attributes = Attributes(
      slot = slot,
      is_FP = is_FP,
      is_FN = is_FN,
      is_TP = is_TP,
      detections = detections,
      prevalence = prevalence,
      file_type = file_type,
      file_size = file_size,
      vps_version = vps_version,
      fp_detection = fp_detection,
      virus = virus,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * `LENGTH_DELIMITED` is the encoding used when this message is nested inside another one. The
     * type URL is the name by which `Any`-style wrappers refer to this type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Attributes> = object : ProtoAdapter<Attributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attributes::class, 
      "type.googleapis.com/com.avast.analytics.payload.source_monitor.Attributes", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the byte count `encode` actually writes, since callers size buffers and length
      // prefixes from it. A null field adds 0, because `encodedSizeWithTag` counts nothing for an
      // absent value.
      override fun encodedSize(value: Attributes): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.slot)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_FP)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_FN)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_TP)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.detections)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.prevalence)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.file_type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.file_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.vps_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.fp_detection)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.virus)
        return size
      }

      // Known fields are written in tag order 1 to 11, and unknown bytes go last. A decoded
      // message whose unknown tags were interleaved with known ones is therefore re-encoded with
      // them moved to the end.
      override fun encode(writer: ProtoWriter, value: Attributes) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slot)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_FP)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_FN)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_TP)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detections)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.prevalence)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.file_type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.file_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.vps_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.fp_detection)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.virus)
        writer.writeBytes(value.unknownFields)
      }

      // `forEachTag` reads tag after tag until the message ends, then returns the unknown bytes
      // collected by `readUnknownField`. If a tag appears twice, the later value overwrites the
      // earlier one in its local.
      override fun decode(reader: ProtoReader): Attributes {
        var slot: String? = null
        var is_FP: Boolean? = null
        var is_FN: Boolean? = null
        var is_TP: Boolean? = null
        var detections: String? = null
        var prevalence: Long? = null
        var file_type: String? = null
        var file_size: Long? = null
        var vps_version: String? = null
        var fp_detection: String? = null
        var virus: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> slot = ProtoAdapter.STRING.decode(reader)
            2 -> is_FP = ProtoAdapter.BOOL.decode(reader)
            3 -> is_FN = ProtoAdapter.BOOL.decode(reader)
            4 -> is_TP = ProtoAdapter.BOOL.decode(reader)
            5 -> detections = ProtoAdapter.STRING.decode(reader)
            // `UINT64` values are held in a signed `Long`, so a wire value above `Long.MAX_VALUE`
            // arrives negative. The same applies to `file_size`.
            6 -> prevalence = ProtoAdapter.UINT64.decode(reader)
            7 -> file_type = ProtoAdapter.STRING.decode(reader)
            8 -> file_size = ProtoAdapter.UINT64.decode(reader)
            9 -> vps_version = ProtoAdapter.STRING.decode(reader)
            10 -> fp_detection = ProtoAdapter.STRING.decode(reader)
            11 -> virus = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags missing from the input leave their locals at null, so absent fields stay null
        // rather than taking type defaults such as `false` or 0.
        return Attributes(
          slot = slot,
          is_FP = is_FP,
          is_FN = is_FN,
          is_TP = is_TP,
          detections = detections,
          prevalence = prevalence,
          file_type = file_type,
          file_size = file_size,
          vps_version = vps_version,
          fp_detection = fp_detection,
          virus = virus,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are stripped. None of the eleven declared fields is marked
      // redacted, so all of them are kept unchanged.
      override fun redact(value: Attributes): Attributes = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialisation version for Java serialisation of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
