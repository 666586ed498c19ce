/*
 * Carries one detection record as a proto2 message with five required fields: two int32 metadata
 * numbers, two binary blobs and a detection string. Instances come either from the Builder, which
 * checks that every field is set, or from ADAPTER.decode, which reads tags 1 to 5 and keeps
 * unrecognised tags as unknownFields. ADAPTER.encode writes the same tags back, followed by the
 * preserved unknown bytes, so a decode and encode round trip keeps data the schema does not name.
 * Equality, hashing and copy all cover the five fields plus unknownFields.
 */
package com.avast.analytics.payload.dea

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The other three constructor parameters are stored into body properties below that carry their
 * own tag annotations. Every field is required and non-null, so an instance always holds all five
 * values.
 */
class AlgohashesDetection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val metadata_engine: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val metadata_type: Int,
  file_to_be_detected: ByteString,
  classification_file: ByteString,
  detection: String,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlgohashesDetection, AlgohashesDetection.Builder>(ADAPTER, unknownFields) {
  /**
   * binary content
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val file_to_be_detected: ByteString = file_to_be_detected

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val classification_file: ByteString = classification_file

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val detection: String = detection

  /**
   * Copies all five values and the unknown bytes into a fresh Builder, so calling build() on an
   * unmodified result gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.metadata_engine = metadata_engine
    builder.metadata_type = metadata_type
    builder.file_to_be_detected = file_to_be_detected
    builder.classification_file = classification_file
    builder.detection = detection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same five values but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlgohashesDetection) return false
    if (unknownFields != other.unknownFields) return false
    if (metadata_engine != other.metadata_engine) return false
    if (metadata_type != other.metadata_type) return false
    if (file_to_be_detected != other.file_to_be_detected) return false
    if (classification_file != other.classification_file) return false
    if (detection != other.detection) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
    // computed. A message whose real hash is 0 is therefore recomputed on every call. Each step
    // multiplies by 37 and adds the next field's hash; for example, unknown bytes hashing to 0 and
    // metadata_engine 2 give 0*37+2 = 2.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + metadata_engine.hashCode()
      result = result * 37 + metadata_type.hashCode()
      result = result * 37 + file_to_be_detected.hashCode()
      result = result * 37 + classification_file.hashCode()
      result = result * 37 + detection.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """metadata_engine=$metadata_engine"""
    result += """metadata_type=$metadata_type"""
    result += """file_to_be_detected=$file_to_be_detected"""
    result += """classification_file=$classification_file"""
    // Only the string goes through sanitize; the byte fields are printed by ByteString's own
    // toString.
    result += """detection=${sanitize(detection)}"""
    return result.joinToString(prefix = "AlgohashesDetection{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. The result is built through the constructor
   * rather than the Builder, so no required-field check runs, though every parameter is non-null
   * anyway.
   */
  fun copy(
    metadata_engine: Int = this.metadata_engine,
    metadata_type: Int = this.metadata_type,
    file_to_be_detected: ByteString = this.file_to_be_detected,
    classification_file: ByteString = this.classification_file,
    detection: String = this.detection,
    unknownFields: ByteString = this.unknownFields
  ): AlgohashesDetection = AlgohashesDetection(metadata_engine, metadata_type,
      file_to_be_detected, classification_file, detection, unknownFields)

  /**
   * Fields start as null so that build() can tell which required values were never set. Setters
   * return the same Builder for chaining, and the public fields can also be assigned directly.
   */
  class Builder : Message.Builder<AlgohashesDetection, Builder>() {
    @JvmField
    var metadata_engine: Int? = null

    @JvmField
    var metadata_type: Int? = null

    /**
     * binary content
     */
    @JvmField
    var file_to_be_detected: ByteString? = null

    @JvmField
    var classification_file: ByteString? = null

    @JvmField
    var detection: String? = null

    fun metadata_engine(metadata_engine: Int): Builder {
      this.metadata_engine = metadata_engine
      return this
    }

    fun metadata_type(metadata_type: Int): Builder {
      this.metadata_type = metadata_type
      return this
    }

    /**
     * binary content
     */
    fun file_to_be_detected(file_to_be_detected: ByteString): Builder {
      this.file_to_be_detected = file_to_be_detected
      return this
    }

    fun classification_file(classification_file: ByteString): Builder {
      this.classification_file = classification_file
      return this
    }

    fun detection(detection: String): Builder {
      this.detection = detection
      return this
    }

    // Throws the exception produced by missingRequiredFields for the first null field, in
    // declaration order. Unknown fields added via addUnknownFields are carried into the message.
    override fun build(): AlgohashesDetection {
      val metadata_engine = metadata_engine ?: throw
          missingRequiredFields(metadata_engine, "metadata_engine")
      val metadata_type = metadata_type ?: throw
          missingRequiredFields(metadata_type, "metadata_type")
      val file_to_be_detected = file_to_be_detected ?: throw
          missingRequiredFields(file_to_be_detected, "file_to_be_detected")
      val classification_file = classification_file ?: throw
          missingRequiredFields(classification_file, "classification_file")
      val detection = detection ?: throw missingRequiredFields(detection, "detection")
      return AlgohashesDetection(
        metadata_engine,
        metadata_type,
        file_to_be_detected,
        classification_file,
        detection,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The type URL is the name used when this message is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AlgohashesDetection> = object : ProtoAdapter<AlgohashesDetection>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlgohashesDetection::class, 
      "type.googleapis.com/com.avast.analytics.payload.dea.AlgohashesDetection", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the exact number of bytes encode writes: one tagged entry per field plus
      // the raw unknown bytes. Writers rely on it to size length prefixes.
      override fun encodedSize(value: AlgohashesDetection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.metadata_engine)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.metadata_type)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.file_to_be_detected)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.classification_file)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.detection)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AlgohashesDetection) {
        // Fields are written in tag order 1 to 5, with unknown bytes last. After a round trip,
        // unknown fields therefore end up after the known ones, whatever their original position.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.metadata_engine)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.metadata_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.file_to_be_detected)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.classification_file)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detection)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AlgohashesDetection {
        var metadata_engine: Int? = null
        var metadata_type: Int? = null
        var file_to_be_detected: ByteString? = null
        var classification_file: ByteString? = null
        var detection: String? = null
        // forEachTag calls this block once per tag in the input and returns the bytes collected by
        // readUnknownField for unrecognised tags. A tag seen twice overwrites its earlier value,
        // so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> metadata_engine = ProtoAdapter.INT32.decode(reader)
            2 -> metadata_type = ProtoAdapter.INT32.decode(reader)
            3 -> file_to_be_detected = ProtoAdapter.BYTES.decode(reader)
            4 -> classification_file = ProtoAdapter.BYTES.decode(reader)
            5 -> detection = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If any of the five tags is absent from the input, decoding fails here with the
        // missingRequiredFields exception instead of producing a default value.
        return AlgohashesDetection(
          metadata_engine = metadata_engine ?: throw missingRequiredFields(metadata_engine,
              "metadata_engine"),
          metadata_type = metadata_type ?: throw missingRequiredFields(metadata_type,
              "metadata_type"),
          file_to_be_detected = file_to_be_detected ?: throw
              missingRequiredFields(file_to_be_detected, "file_to_be_detected"),
          classification_file = classification_file ?: throw
              missingRequiredFields(classification_file, "classification_file"),
          detection = detection ?: throw missingRequiredFields(detection, "detection"),
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps all five values and drops only the
      // preserved unknown bytes.
      override fun redact(value: AlgohashesDetection): AlgohashesDetection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
