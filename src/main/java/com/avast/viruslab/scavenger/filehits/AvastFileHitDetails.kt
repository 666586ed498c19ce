/*
 * Holds one file hit's detection data as a proto2 message and converts it to and from protobuf
 * wire bytes. AvastFileHitDetails carries two repeated name lists, an optional updated string and
 * two repeated lists of nested PropagatedDetection messages. Each class pairs an immutable value
 * with a mutable Builder and a companion ADAPTER. ADAPTER.encode hands each nested entry to
 * PropagatedDetection.ADAPTER, and decode runs the reverse, collecting unrecognised tags into
 * unknownFields so they survive a decode-encode round trip. newBuilder, copy and Builder.build
 * move values between the two forms, and redact strips unknown bytes at both levels.
 */
package com.avast.viruslab.scavenger.filehits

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Message with field numbers 1 to 5. updated is the only singular field and is stored straight
 * from the constructor, while the four list parameters are only inputs to the body properties
 * below.
 */
class AvastFileHitDetails(
  detection_names: List<String> = emptyList(),
  original_detection_names: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val updated: String? = null,
  propagated_disabled: List<PropagatedDetection> = emptyList(),
  propagated_enabled: List<PropagatedDetection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastFileHitDetails, AvastFileHitDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field 1. The stored list is whatever immutableCopyOf returns for the constructor
   * argument, so read this property rather than keeping the list that was passed in; the name
   * string labels the field for that helper.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val original_detection_names: List<String> = immutableCopyOf("original_detection_names",
      original_detection_names)

  /**
   * The ${'$'} template yields a literal dollar sign, which Kotlin would otherwise treat as a
   * template start, so the reference names the nested class PropagatedDetection and its ADAPTER.
   */
  @field:WireField(
    tag = 4,
    adapter =
        "com.avast.viruslab.scavenger.filehits.AvastFileHitDetails${'$'}PropagatedDetection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val propagated_disabled: List<PropagatedDetection> = immutableCopyOf("propagated_disabled",
      propagated_disabled)

  /**
   * Same element adapter as field 4; entries keep the order in which they were given or decoded.
   */
  @field:WireField(
    tag = 5,
    adapter =
        "com.avast.viruslab.scavenger.filehits.AvastFileHitDetails${'$'}PropagatedDetection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val propagated_enabled: List<PropagatedDetection> = immutableCopyOf("propagated_enabled",
      propagated_enabled)

  /**
   * The builder receives the same list objects this message holds plus its unknown bytes, so
   * build() on an untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detection_names = detection_names
    builder.original_detection_names = original_detection_names
    builder.updated = updated
    builder.propagated_disabled = propagated_disabled
    builder.propagated_enabled = propagated_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count: two messages with identical known fields but different unrecognised
   * bytes are not equal. Lists compare element by element, so order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastFileHitDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (detection_names != other.detection_names) return false
    if (original_detection_names != other.original_detection_names) return false
    if (updated != other.updated) return false
    if (propagated_disabled != other.propagated_disabled) return false
    if (propagated_enabled != other.propagated_enabled) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 as not yet computed; a combination
   * that happens to come out as 0 is recomputed on each call. Each step multiplies by 37 and adds
   * the next field's hash, with a null updated adding 0 and an empty list adding 1 under the List
   * contract.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + detection_names.hashCode()
      result = result * 37 + original_detection_names.hashCode()
      result = result * 37 + (updated?.hashCode() ?: 0)
      result = result * 37 + propagated_disabled.hashCode()
      result = result * 37 + propagated_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: a null updated and empty lists are skipped, so a default instance
   * prints AvastFileHitDetails{}. Strings pass through sanitize, while nested detections print
   * through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
    if (original_detection_names.isNotEmpty()) result +=
        """original_detection_names=${sanitize(original_detection_names)}"""
    if (updated != null) result += """updated=${sanitize(updated)}"""
    if (propagated_disabled.isNotEmpty()) result +=
        """propagated_disabled=$propagated_disabled"""
    if (propagated_enabled.isNotEmpty()) result += """propagated_enabled=$propagated_enabled"""
    return result.joinToString(prefix = "AvastFileHitDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep every current value, including unknownFields. The result goes through the
   * constructor, so list arguments pass through immutableCopyOf again.
   */
  fun copy(
    detection_names: List<String> = this.detection_names,
    original_detection_names: List<String> = this.original_detection_names,
    updated: String? = this.updated,
    propagated_disabled: List<PropagatedDetection> = this.propagated_disabled,
    propagated_enabled: List<PropagatedDetection> = this.propagated_enabled,
    unknownFields: ByteString = this.unknownFields
  ): AvastFileHitDetails = AvastFileHitDetails(detection_names, original_detection_names, updated,
      propagated_disabled, propagated_enabled, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or by callers assembling a message step by step.
   */
  class Builder : Message.Builder<AvastFileHitDetails,
      Builder>() {
    @JvmField
    var detection_names: List<String> = emptyList()

    @JvmField
    var original_detection_names: List<String> = emptyList()

    @JvmField
    var updated: String? = null

    @JvmField
    var propagated_disabled: List<PropagatedDetection> = emptyList()

    @JvmField
    var propagated_enabled: List<PropagatedDetection> = emptyList()

    // Rejects a list containing null before storing it; the reference is kept as given and only
    // reaches immutableCopyOf at build(). Assigning the @JvmField property directly skips this
    // check.
    fun detection_names(detection_names: List<String>): Builder {
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    fun original_detection_names(original_detection_names: List<String>): Builder {
      checkElementsNotNull(original_detection_names)
      this.original_detection_names = original_detection_names
      return this
    }

    fun updated(updated: String?): Builder {
      this.updated = updated
      return this
    }

    fun propagated_disabled(propagated_disabled: List<PropagatedDetection>): Builder {
      checkElementsNotNull(propagated_disabled)
      this.propagated_disabled = propagated_disabled
      return this
    }

    fun propagated_enabled(propagated_enabled: List<PropagatedDetection>): Builder {
      checkElementsNotNull(propagated_enabled)
      this.propagated_enabled = propagated_enabled
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, as newBuilder does
    // with the source message's unknown bytes.
    override fun build(): AvastFileHitDetails = AvastFileHitDetails(
      detection_names, original_detection_names, updated, propagated_disabled, propagated_enabled,
          buildUnknownFields())
  }

  /**
   * Nested message with four optional fields numbered 1 to 4; any of them may be null, and all
   * null is a valid value.
   */
  class PropagatedDetection(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.viruslab.scavenger.filehits.DetectionType#ADAPTER"
    )
    @JvmField
    val type: DetectionType? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val updated: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PropagatedDetection, PropagatedDetection.Builder>(ADAPTER, unknownFields) {
    /**
     * Mirrors the outer newBuilder: each field and the unknown bytes move into a fresh builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.name = name
      builder.scan_name = scan_name
      builder.updated = updated
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the outer class, unknown bytes take part in equality, so an unrecognised enum number
     * kept there makes two otherwise equal detections differ.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PropagatedDetection) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (name != other.name) return false
      if (scan_name != other.scan_name) return false
      if (updated != other.updated) return false
      return true
    }

    /**
     * Same 37-multiplier scheme and 0-means-uncomputed cache as the outer hashCode, with each null
     * field adding 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (scan_name?.hashCode() ?: 0)
        result = result * 37 + (updated?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out; type prints through its own toString without sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (scan_name != null) result += """scan_name=${sanitize(scan_name)}"""
      if (updated != null) result += """updated=${sanitize(updated)}"""
      return result.joinToString(prefix = "PropagatedDetection{", separator = ", ", postfix = "}")
    }

    /**
     * Field-by-field replacement that keeps unknownFields unless a new value is given; redact
     * relies on this to clear them.
     */
    fun copy(
      type: DetectionType? = this.type,
      name: String? = this.name,
      scan_name: String? = this.scan_name,
      updated: String? = this.updated,
      unknownFields: ByteString = this.unknownFields
    ): PropagatedDetection = PropagatedDetection(type, name, scan_name, updated, unknownFields)

    /**
     * No element checks are needed here since every field is a single nullable value.
     */
    class Builder : Message.Builder<PropagatedDetection, Builder>() {
      @JvmField
      var type: DetectionType? = null

      @JvmField
      var name: String? = null

      @JvmField
      var scan_name: String? = null

      @JvmField
      var updated: String? = null

      fun type(type: DetectionType?): Builder {
        this.type = type
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun scan_name(scan_name: String?): Builder {
        this.scan_name = scan_name
        return this
      }

      fun updated(updated: String?): Builder {
        this.updated = updated
        return this
      }

      override fun build(): PropagatedDetection = PropagatedDetection(type, name, scan_name, updated,
          buildUnknownFields())
    }

    companion object {
      /**
       * Length-delimited proto2 adapter registered under this type URL; the outer ADAPTER uses it
       * for fields 4 and 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PropagatedDetection> = object :
          ProtoAdapter<PropagatedDetection>(
        FieldEncoding.LENGTH_DELIMITED, 
        PropagatedDetection::class, 
        "type.googleapis.com/com.avast.viruslab.scavenger.filehits.AvastFileHitDetails.PropagatedDetection", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must count exactly what encode writes: each present field adds its tag and payload size,
        // null fields add nothing, and the retained unknown bytes add their raw length.
        override fun encodedSize(value: PropagatedDetection): Int {
          var size = value.unknownFields.size
          size += DetectionType.ADAPTER.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scan_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.updated)
          return size
        }

        // Writes fields in tag order 1 to 4 and then the unknown bytes, so unrecognised data read
        // at any position comes back after the known fields.
        override fun encode(writer: ProtoWriter, value: PropagatedDetection) {
          DetectionType.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scan_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts at null and is overwritten on each occurrence, so if a tag repeats in
        // the input the last value wins.
        override fun decode(reader: ProtoReader): PropagatedDetection {
          var type: DetectionType? = null
          var name: String? = null
          var scan_name: String? = null
          var updated: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number that DetectionType does not define leaves type null and is kept as
              // an unknown varint under tag 1, so encoding the result writes the same number back.
              1 -> try {
                  type = DetectionType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> scan_name = ProtoAdapter.STRING.decode(reader)
              4 -> updated = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PropagatedDetection(
            type = type,
            name = name,
            scan_name = scan_name,
            updated = updated,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are dropped; the four fields stay as they are.
        override fun redact(value: PropagatedDetection): PropagatedDetection =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Length-delimited proto2 adapter for the outer message, registered under this type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvastFileHitDetails> = object :
        ProtoAdapter<AvastFileHitDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastFileHitDetails::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filehits.AvastFileHitDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      // Repeated strings are sized through asRepeated, one tagged entry per element, and an empty
      // list adds 0. Example: detection_names of "ab" and "c" adds 1 tag byte, 1 length byte and 2
      // bytes for the first, then 1, 1 and 1 for the second, 7 in total.
      override fun encodedSize(value: AvastFileHitDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.detection_names)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
            value.original_detection_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated)
        size +=
            PropagatedDetection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.propagated_disabled)
        size +=
            PropagatedDetection.ADAPTER.asRepeated().encodedSizeWithTag(5, value.propagated_enabled)
        return size
      }

      // Fields and order must match encodedSize. Each list element becomes its own tagged record,
      // and nested detections are written length-prefixed through PropagatedDetection.ADAPTER.
      override fun encode(writer: ProtoWriter, value: AvastFileHitDetails) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.detection_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.original_detection_names)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated)
        PropagatedDetection.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.propagated_disabled)
        PropagatedDetection.ADAPTER.asRepeated().encodeWithTag(writer, 5,
            value.propagated_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags append to their list in input order, even when interleaved with other tags,
      // while updated keeps the last occurrence. Any other tag number is kept in unknownFields.
      override fun decode(reader: ProtoReader): AvastFileHitDetails {
        val detection_names = mutableListOf<String>()
        val original_detection_names = mutableListOf<String>()
        var updated: String? = null
        val propagated_disabled = mutableListOf<PropagatedDetection>()
        val propagated_enabled = mutableListOf<PropagatedDetection>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
            2 -> original_detection_names.add(ProtoAdapter.STRING.decode(reader))
            3 -> updated = ProtoAdapter.STRING.decode(reader)
            // Each occurrence decodes one nested message from its own length-delimited slice.
            4 -> propagated_disabled.add(PropagatedDetection.ADAPTER.decode(reader))
            5 -> propagated_enabled.add(PropagatedDetection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AvastFileHitDetails(
          detection_names = detection_names,
          original_detection_names = original_detection_names,
          updated = updated,
          propagated_disabled = propagated_disabled,
          propagated_enabled = propagated_enabled,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes here and in every nested detection; the string fields are left
      // unchanged.
      override fun redact(value: AvastFileHitDetails): AvastFileHitDetails = value.copy(
        propagated_disabled =
            value.propagated_disabled.redactElements(PropagatedDetection.ADAPTER),
        propagated_enabled = value.propagated_enabled.redactElements(PropagatedDetection.ADAPTER),
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization id for this message class, matching the one in PropagatedDetection.
     */
    private const val serialVersionUID: Long = 0L
  }
}
