/*
 * Defines a proto2 message that records detection results: sandbox and blocking flags, several
 * lists of detection names, a suppression reason, per-detection flag records, and child
 * detections, each with its own unpack chain. Each message class holds immutable fields, has a
 * mutable Builder that feeds build(), and has a companion ADAPTER that encodes and decodes the
 * wire form. Nested messages go through the inner adapters: ClientClassification.ADAPTER calls
 * ChildDetection.ADAPTER, which calls UnpackChainElement.ADAPTER and DetectionInternals.ADAPTER.
 * During decoding, unrecognised tags and SuppressReason numbers with no constant are kept as
 * unknown fields, and encoding writes them back after the known fields.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Immutable message in which a nullable scalar uses null for "not present" and a repeated field
 * uses an empty list, so an all-default instance with no unknown fields encodes to zero bytes.
 * Repeated fields arrive as plain constructor parameters and are copied into the annotated
 * read-only properties in the body, which is why the parameter names shadow the property names.
 * The superclass receives ADAPTER and the unknown-field bytes and keeps them for re-encoding.
 */
@Suppress("NAME_SHADOWING")
class ClientClassification(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val detected_by_sandbox: Boolean? = null,
  detection_names: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}SuppressReason#ADAPTER"
  )
  val alert_suppressed_by: SuppressReason? = null,
  top_level_detection_names: List<String> = emptyList(),
  detection_names_suppressed: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val threat_blocked: Boolean? = null,
  non_file_detections: List<String> = emptyList(),
  detection_details: List<DetectionInternals> = emptyList(),
  child_detections: List<ClientClassification.ChildDetection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientClassification, ClientClassification.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2 holds one string per wire record. immutableCopyOf stores a read-only copy, so later
   * edits to the caller's list do not reach this message. It also rejects a list with a null
   * element here rather than at encode time. Every repeated property below follows the same
   * pattern.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val top_level_detection_names: List<String> = immutableCopyOf("top_level_detection_names",
      top_level_detection_names)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val detection_names_suppressed: List<String> =
      immutableCopyOf("detection_names_suppressed", detection_names_suppressed)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val non_file_detections: List<String> = immutableCopyOf("non_file_detections",
      non_file_detections)

  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}DetectionInternals#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 9 holds one DetectionInternals per element, each written as its own length-delimited
   * record through DetectionInternals.ADAPTER.
   */
  val detection_details: List<DetectionInternals> =
      immutableCopyOf("detection_details", detection_details)

  /**
   * Tag 5 is declared after tag 9, and encode follows declaration order, so child detections come
   * last among the known fields on the wire. Decode accepts tags in any order.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}ChildDetection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val child_detections: List<ClientClassification.ChildDetection> =
      immutableCopyOf("child_detections", child_detections)

  /**
   * Copies each field into a fresh Builder. The lists are shared rather than copied because they
   * are already read-only, and build() copies them again. Unknown fields are carried over, so a
   * message rebuilt without changes keeps them when re-encoded.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detected_by_sandbox = detected_by_sandbox
    builder.detection_names = detection_names
    builder.alert_suppressed_by = alert_suppressed_by
    builder.top_level_detection_names = top_level_detection_names
    builder.detection_names_suppressed = detection_names_suppressed
    builder.threat_blocked = threat_blocked
    builder.non_file_detections = non_file_detections
    builder.detection_details = detection_details
    builder.child_detections = child_detections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when every field and the raw unknown-field bytes match. Lists are
   * compared element by element in order, so the same names in a different order make the messages
   * unequal. A null threat_blocked and a false one also differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientClassification) return false
    return unknownFields == other.unknownFields
        && detected_by_sandbox == other.detected_by_sandbox
        && detection_names == other.detection_names
        && alert_suppressed_by == other.alert_suppressed_by
        && top_level_detection_names == other.top_level_detection_names
        && detection_names_suppressed == other.detection_names_suppressed
        && threat_blocked == other.threat_blocked
        && non_file_detections == other.non_file_detections
        && detection_details == other.detection_details
        && child_detections == other.child_detections
  }

  /**
   * Computes the hash once and caches it in the base class's hashCode field. A value of 0 marks
   * "not yet computed", so a message whose hash happens to be 0 is recomputed on every call. Each
   * step multiplies the running value by 37 and adds the next field's hash, with null counting as
   * 0, in the same order that equals compares. All fields are immutable, so the cached value stays
   * valid.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (detected_by_sandbox?.hashCode() ?: 0)
      result = result * 37 + detection_names.hashCode()
      result = result * 37 + (alert_suppressed_by?.hashCode() ?: 0)
      result = result * 37 + top_level_detection_names.hashCode()
      result = result * 37 + detection_names_suppressed.hashCode()
      result = result * 37 + (threat_blocked?.hashCode() ?: 0)
      result = result * 37 + non_file_detections.hashCode()
      result = result * 37 + detection_details.hashCode()
      result = result * 37 + child_detections.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set; nulls and empty lists are skipped. An empty message prints
   * ClientClassification{}, and one with just threat_blocked = true prints
   * ClientClassification{threat_blocked=true}. Strings and string lists go through sanitize, so
   * commas or brackets inside a name are escaped rather than breaking the layout. Nested messages
   * print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (detected_by_sandbox != null) result += """detected_by_sandbox=$detected_by_sandbox"""
    if (detection_names.isNotEmpty()) result +=
        """detection_names=${sanitize(detection_names)}"""
    if (alert_suppressed_by != null) result += """alert_suppressed_by=$alert_suppressed_by"""
    if (top_level_detection_names.isNotEmpty()) result +=
        """top_level_detection_names=${sanitize(top_level_detection_names)}"""
    if (detection_names_suppressed.isNotEmpty()) result +=
        """detection_names_suppressed=${sanitize(detection_names_suppressed)}"""
    if (threat_blocked != null) result += """threat_blocked=$threat_blocked"""
    if (non_file_detections.isNotEmpty()) result +=
        """non_file_detections=${sanitize(non_file_detections)}"""
    if (detection_details.isNotEmpty()) result += """detection_details=$detection_details"""
    if (child_detections.isNotEmpty()) result += """child_detections=$child_detections"""
    return result.joinToString(prefix = "ClientClassification{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with any named argument replaced and the rest taken from this one; for
   * example, copy(threat_blocked = true) keeps all lists and unknown fields. The result is built
   * by the primary constructor, so list arguments are copied and checked for null elements again.
   */
  fun copy(
    detected_by_sandbox: Boolean? = this.detected_by_sandbox,
    detection_names: List<String> = this.detection_names,
    alert_suppressed_by: SuppressReason? = this.alert_suppressed_by,
    top_level_detection_names: List<String> = this.top_level_detection_names,
    detection_names_suppressed: List<String> = this.detection_names_suppressed,
    threat_blocked: Boolean? = this.threat_blocked,
    non_file_detections: List<String> = this.non_file_detections,
    detection_details: List<DetectionInternals> = this.detection_details,
    child_detections: List<ClientClassification.ChildDetection> = this.child_detections,
    unknownFields: ByteString = this.unknownFields
  ): ClientClassification = ClientClassification(detected_by_sandbox, detection_names,
      alert_suppressed_by, top_level_detection_names, detection_names_suppressed, threat_blocked,
      non_file_detections, detection_details, child_detections, unknownFields)

  /**
   * Mutable counterpart used by newBuilder() and by callers assembling a message step by step. It
   * holds plain references until build() runs, and each setter returns the builder for chaining.
   * The Message.Builder base keeps unknown fields, and buildUnknownFields() attaches them.
   */
  class Builder : Message.Builder<ClientClassification, Builder>() {
    @JvmField
    var detected_by_sandbox: Boolean? = null

    // These are public JVM fields, so assigning them directly skips the null-element check that
    // the setter methods perform. A list with a null element then fails only when build() hands it
    // to the constructor.
    @JvmField
    var detection_names: List<String> = emptyList()

    @JvmField
    var alert_suppressed_by: SuppressReason? = null

    @JvmField
    var top_level_detection_names: List<String> = emptyList()

    @JvmField
    var detection_names_suppressed: List<String> = emptyList()

    @JvmField
    var threat_blocked: Boolean? = null

    @JvmField
    var non_file_detections: List<String> = emptyList()

    @JvmField
    var detection_details: List<DetectionInternals> = emptyList()

    @JvmField
    var child_detections: List<ClientClassification.ChildDetection> = emptyList()

    fun detected_by_sandbox(detected_by_sandbox: Boolean?): Builder {
      this.detected_by_sandbox = detected_by_sandbox
      return this
    }

    // checkElementsNotNull throws if any element is null, so a bad list fails at the call site.
    // The list itself is stored by reference, so edits to it before build() still appear in the
    // built message.
    fun detection_names(detection_names: List<String>): Builder {
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    fun alert_suppressed_by(alert_suppressed_by: SuppressReason?): Builder {
      this.alert_suppressed_by = alert_suppressed_by
      return this
    }

    fun top_level_detection_names(top_level_detection_names: List<String>): Builder {
      checkElementsNotNull(top_level_detection_names)
      this.top_level_detection_names = top_level_detection_names
      return this
    }

    fun detection_names_suppressed(detection_names_suppressed: List<String>): Builder {
      checkElementsNotNull(detection_names_suppressed)
      this.detection_names_suppressed = detection_names_suppressed
      return this
    }

    fun threat_blocked(threat_blocked: Boolean?): Builder {
      this.threat_blocked = threat_blocked
      return this
    }

    fun non_file_detections(non_file_detections: List<String>): Builder {
      checkElementsNotNull(non_file_detections)
      this.non_file_detections = non_file_detections
      return this
    }

    fun detection_details(detection_details: List<DetectionInternals>): Builder {
      checkElementsNotNull(detection_details)
      this.detection_details = detection_details
      return this
    }

    fun child_detections(child_detections: List<ClientClassification.ChildDetection>): Builder {
      checkElementsNotNull(child_detections)
      this.child_detections = child_detections
      return this
    }

    // Each call creates a new, independent message from the current builder state and copies the
    // lists. The builder can therefore be changed and built again without altering earlier
    // results.
    override fun build(): ClientClassification = ClientClassification(detected_by_sandbox,
        detection_names, alert_suppressed_by, top_level_detection_names, detection_names_suppressed,
        threat_blocked, non_file_detections, detection_details, child_detections,
        buildUnknownFields())
  }

  /**
   * Proto2 enum whose value is the number written on the wire. fromValue must map every number
   * used in these constructor calls. A constant added here without a matching branch there would
   * not decode to the constant and would end up in unknown fields instead.
   */
  enum class SuppressReason(
    override val value: Int
  ) : WireEnum {
    PUPS_DISABLED(1),

    WHITELIST_WH2(2),

    WHITELIST_AUTHENTICODE(3),

    WHITELIST_FILEREP(4),

    DEFINITION_NAME_DISABLED_DF1(5),

    DEFINITION_NAME_DISABLED_DF2(6),

    ALL_DEFINITION_NAMES_SUPPRESSED(7),

    IOT_PROTECTION_OFF(8),

    PUPBIT_FILEREP(9),

    IDP_FILTER_BLOCK(10);

    companion object {
      /**
       * Encodes a constant as its value in a varint and, when reading, turns the number back into
       * a constant through fromValue. A number with no constant makes decoding throw
       * EnumConstantNotFoundException, which the message decoders below catch.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SuppressReason> = object : EnumAdapter<SuppressReason>(
        SuppressReason::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): SuppressReason? = SuppressReason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): SuppressReason? = when (value) {
        1 -> PUPS_DISABLED
        2 -> WHITELIST_WH2
        3 -> WHITELIST_AUTHENTICODE
        4 -> WHITELIST_FILEREP
        5 -> DEFINITION_NAME_DISABLED_DF1
        6 -> DEFINITION_NAME_DISABLED_DF2
        7 -> ALL_DEFINITION_NAMES_SUPPRESSED
        8 -> IOT_PROTECTION_OFF
        9 -> PUPBIT_FILEREP
        10 -> IDP_FILTER_BLOCK
        else -> null
      }
    }
  }

  /**
   * Nested message with three optional scalars and no lists. Its decode, equals, hashCode and
   * toString follow the outer message's rules: null means absent, unknown tags are kept, and the
   * cached hash treats 0 as not computed.
   */
  class DetectionInternals(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val virus_flags: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val algo_internal_flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DetectionInternals, DetectionInternals.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.detection_name = detection_name
      builder.virus_flags = virus_flags
      builder.algo_internal_flags = algo_internal_flags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DetectionInternals) return false
      return unknownFields == other.unknownFields
          && detection_name == other.detection_name
          && virus_flags == other.virus_flags
          && algo_internal_flags == other.algo_internal_flags
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (detection_name?.hashCode() ?: 0)
        result = result * 37 + (virus_flags?.hashCode() ?: 0)
        result = result * 37 + (algo_internal_flags?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * virus_flags and algo_internal_flags print as the signed Kotlin values they hold, so flag
     * words with the top bit set show as negative numbers. Only detection_name goes through
     * sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
      if (virus_flags != null) result += """virus_flags=$virus_flags"""
      if (algo_internal_flags != null) result += """algo_internal_flags=$algo_internal_flags"""
      return result.joinToString(prefix = "DetectionInternals{", separator = ", ", postfix = "}")
    }

    fun copy(
      detection_name: String? = this.detection_name,
      virus_flags: Long? = this.virus_flags,
      algo_internal_flags: Int? = this.algo_internal_flags,
      unknownFields: ByteString = this.unknownFields
    ): DetectionInternals = DetectionInternals(detection_name, virus_flags, algo_internal_flags,
        unknownFields)

    /**
     * The setters take nullable values and perform no checks because there are no lists. build()
     * passes the current values plus any unknown fields collected by the base builder.
     */
    class Builder : Message.Builder<DetectionInternals, Builder>() {
      @JvmField
      var detection_name: String? = null

      @JvmField
      var virus_flags: Long? = null

      @JvmField
      var algo_internal_flags: Int? = null

      fun detection_name(detection_name: String?): Builder {
        this.detection_name = detection_name
        return this
      }

      fun virus_flags(virus_flags: Long?): Builder {
        this.virus_flags = virus_flags
        return this
      }

      fun algo_internal_flags(algo_internal_flags: Int?): Builder {
        this.algo_internal_flags = algo_internal_flags
        return this
      }

      override fun build(): DetectionInternals = DetectionInternals(detection_name, virus_flags,
          algo_internal_flags, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for DetectionInternals as a length-delimited message. The string argument is the
       * type URL this adapter reports for the message type.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DetectionInternals> = object : ProtoAdapter<DetectionInternals>(
        FieldEncoding.LENGTH_DELIMITED, 
        DetectionInternals::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientClassification.DetectionInternals", 
        PROTO_2, 
        null
      ) {
        // The result must equal exactly the bytes that encode writes: each present field's tag
        // plus payload, plus the raw unknown bytes. Outer adapters use this value as the length
        // prefix when the message is nested. A field added to encode but not here would make the
        // prefix wrong and corrupt the surrounding message.
        override fun encodedSize(`value`: DetectionInternals): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name) +
            ProtoAdapter.UINT64.encodedSizeWithTag(2, value.virus_flags) +
            ProtoAdapter.UINT32.encodedSizeWithTag(3, value.algo_internal_flags)

        // Writes fields in tag order 1, 2, 3 and skips any that are null. It then appends the
        // unknown fields unchanged, so fields that decode did not recognise survive a round trip,
        // though always after the known ones.
        override fun encode(writer: ProtoWriter, `value`: DetectionInternals) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.virus_flags)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.algo_internal_flags)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until the end of this message's bytes. A tag seen twice keeps its last value.
        // Any other tag is read with readUnknownField, and forEachTag accumulates it into the
        // returned unknownFields bytes.
        override fun decode(reader: ProtoReader): DetectionInternals {
          var detection_name: String? = null
          var virus_flags: Long? = null
          var algo_internal_flags: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> detection_name = ProtoAdapter.STRING.decode(reader)
              // UINT64 is held in a signed Long. Wire values above Long.MAX_VALUE come back
              // negative with the same bits (2^64 - 1 reads as -1), and encoding writes those bits
              // back unchanged.
              2 -> virus_flags = ProtoAdapter.UINT64.decode(reader)
              // UINT32 is held in an Int in the same way, so 4294967295 reads as -1 and is written
              // back as 4294967295.
              3 -> algo_internal_flags = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DetectionInternals(
            detection_name = detection_name,
            virus_flags = virus_flags,
            algo_internal_flags = algo_internal_flags,
            unknownFields = unknownFields
          )
        }

        // Returns a redacted copy in which only the unknown fields are dropped. No field here is
        // marked redacted, so the name and both flag words remain.
        override fun redact(`value`: DetectionInternals): DetectionInternals = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Pins the Java serialization version id for this class at 0 instead of one derived from the
       * class shape.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message for one child entry: two identifying strings, an unpack depth, detection and
   * suppression data shaped like the outer message's, a chain of UnpackChainElement entries, and
   * DetectionInternals records. It reuses the outer SuppressReason enum and DetectionInternals
   * adapter, so changes to those affect both levels.
   */
  class ChildDetection(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sha256: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val unpack_level: Int? = null,
    detection_names: List<String> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}SuppressReason#ADAPTER"
    )
    val alert_suppressed_by: SuppressReason? = null,
    detection_names_suppressed: List<String> = emptyList(),
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val full_path: String? = null,
    unpack_chain: List<ChildDetection.UnpackChainElement> = emptyList(),
    detection_details: List<DetectionInternals> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ChildDetection, ChildDetection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    val detection_names_suppressed: List<String> =
        immutableCopyOf("detection_names_suppressed", detection_names_suppressed)

    /**
     * Tag 7 holds nested messages whose order is preserved in both directions: encode writes them
     * in list order, and decode appends them in wire order.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}ChildDetection${'$'}UnpackChainElement#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val unpack_chain: List<ClientClassification.ChildDetection.UnpackChainElement> =
        immutableCopyOf("unpack_chain", unpack_chain)

    @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification${'$'}DetectionInternals#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val detection_details: List<DetectionInternals> =
        immutableCopyOf("detection_details", detection_details)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sha256 = sha256
      builder.unpack_level = unpack_level
      builder.detection_names = detection_names
      builder.alert_suppressed_by = alert_suppressed_by
      builder.detection_names_suppressed = detection_names_suppressed
      builder.full_path = full_path
      builder.unpack_chain = unpack_chain
      builder.detection_details = detection_details
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChildDetection) return false
      return unknownFields == other.unknownFields
          && sha256 == other.sha256
          && unpack_level == other.unpack_level
          && detection_names == other.detection_names
          && alert_suppressed_by == other.alert_suppressed_by
          && detection_names_suppressed == other.detection_names_suppressed
          && full_path == other.full_path
          && unpack_chain == other.unpack_chain
          && detection_details == other.detection_details
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (unpack_level?.hashCode() ?: 0)
        result = result * 37 + detection_names.hashCode()
        result = result * 37 + (alert_suppressed_by?.hashCode() ?: 0)
        result = result * 37 + detection_names_suppressed.hashCode()
        result = result * 37 + (full_path?.hashCode() ?: 0)
        result = result * 37 + unpack_chain.hashCode()
        result = result * 37 + detection_details.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * sha256 and full_path are sanitized like the names. unpack_level prints as the signed Int it
     * holds, so a UINT32 above Int.MAX_VALUE shows as negative.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
      if (unpack_level != null) result += """unpack_level=$unpack_level"""
      if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
      if (alert_suppressed_by != null) result += """alert_suppressed_by=$alert_suppressed_by"""
      if (detection_names_suppressed.isNotEmpty()) result +=
          """detection_names_suppressed=${sanitize(detection_names_suppressed)}"""
      if (full_path != null) result += """full_path=${sanitize(full_path)}"""
      if (unpack_chain.isNotEmpty()) result += """unpack_chain=$unpack_chain"""
      if (detection_details.isNotEmpty()) result += """detection_details=$detection_details"""
      return result.joinToString(prefix = "ChildDetection{", separator = ", ", postfix = "}")
    }

    fun copy(
      sha256: String? = this.sha256,
      unpack_level: Int? = this.unpack_level,
      detection_names: List<String> = this.detection_names,
      alert_suppressed_by: SuppressReason? = this.alert_suppressed_by,
      detection_names_suppressed: List<String> = this.detection_names_suppressed,
      full_path: String? = this.full_path,
      unpack_chain: List<ClientClassification.ChildDetection.UnpackChainElement> =
          this.unpack_chain,
      detection_details: List<DetectionInternals> = this.detection_details,
      unknownFields: ByteString = this.unknownFields
    ): ChildDetection = ChildDetection(sha256, unpack_level, detection_names, alert_suppressed_by,
        detection_names_suppressed, full_path, unpack_chain, detection_details, unknownFields)

    /**
     * Innermost message: two optional strings and two lists of unsigned 32-bit numbers. It has no
     * nested messages, so its redact only needs to drop unknown fields.
     */
    class UnpackChainElement(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val sha256: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val object_name: String? = null,
      filetype_big: List<Int> = emptyList(),
      filetype_fine: List<Int> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UnpackChainElement, UnpackChainElement.Builder>(ADAPTER, unknownFields) {
      // Tag 3 is not packed: encode writes one tagged varint per element, and decode appends one
      // element per tag, so [3, 7] becomes two tag-3 records and reads back as [3, 7]. Elements
      // are UINT32 stored in Int, so values above Int.MAX_VALUE appear negative.
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED
      )
      val filetype_big: List<Int> = immutableCopyOf("filetype_big", filetype_big)

      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED
      )
      val filetype_fine: List<Int> = immutableCopyOf("filetype_fine", filetype_fine)

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.object_name = object_name
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnpackChainElement) return false
        return unknownFields == other.unknownFields
            && sha256 == other.sha256
            && object_name == other.object_name
            && filetype_big == other.filetype_big
            && filetype_fine == other.filetype_fine
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (sha256?.hashCode() ?: 0)
          result = result * 37 + (object_name?.hashCode() ?: 0)
          result = result * 37 + filetype_big.hashCode()
          result = result * 37 + filetype_fine.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (object_name != null) result += """object_name=${sanitize(object_name)}"""
        if (filetype_big.isNotEmpty()) result += """filetype_big=$filetype_big"""
        if (filetype_fine.isNotEmpty()) result += """filetype_fine=$filetype_fine"""
        return result.joinToString(prefix = "UnpackChainElement{", separator = ", ", postfix = "}")
      }

      fun copy(
        sha256: String? = this.sha256,
        object_name: String? = this.object_name,
        filetype_big: List<Int> = this.filetype_big,
        filetype_fine: List<Int> = this.filetype_fine,
        unknownFields: ByteString = this.unknownFields
      ): UnpackChainElement = UnpackChainElement(sha256, object_name, filetype_big, filetype_fine,
          unknownFields)

      // The list setters reject null elements, while the string setters accept null to mean
      // absent.
      class Builder : Message.Builder<UnpackChainElement, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var object_name: String? = null

        @JvmField
        var filetype_big: List<Int> = emptyList()

        @JvmField
        var filetype_fine: List<Int> = emptyList()

        fun sha256(sha256: String?): Builder {
          this.sha256 = sha256
          return this
        }

        fun object_name(object_name: String?): Builder {
          this.object_name = object_name
          return this
        }

        fun filetype_big(filetype_big: List<Int>): Builder {
          checkElementsNotNull(filetype_big)
          this.filetype_big = filetype_big
          return this
        }

        fun filetype_fine(filetype_fine: List<Int>): Builder {
          checkElementsNotNull(filetype_fine)
          this.filetype_fine = filetype_fine
          return this
        }

        override fun build(): UnpackChainElement = UnpackChainElement(sha256, object_name,
            filetype_big, filetype_fine, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UnpackChainElement> = object : ProtoAdapter<UnpackChainElement>(
          FieldEncoding.LENGTH_DELIMITED, 
          UnpackChainElement::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientClassification.ChildDetection.UnpackChainElement", 
          PROTO_2, 
          null
        ) {
          // UINT32.asRepeated() sizes each element as its own tag-plus-varint record, matching
          // what encode writes. An empty list contributes 0.
          override fun encodedSize(`value`: UnpackChainElement): Int = value.unknownFields.size +
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256) +
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.object_name) +
              ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.filetype_big) +
              ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(4, value.filetype_fine)

          override fun encode(writer: ProtoWriter, `value`: UnpackChainElement) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_name)
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.filetype_big)
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 4, value.filetype_fine)
            writer.writeBytes(value.unknownFields)
          }

          // Each list starts empty, so a message with no tag 3 or tag 4 decodes to empty lists
          // rather than null. The mutable lists are then copied into read-only ones by the
          // constructor.
          override fun decode(reader: ProtoReader): UnpackChainElement {
            var sha256: String? = null
            var object_name: String? = null
            val filetype_big = mutableListOf<Int>()
            val filetype_fine = mutableListOf<Int>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                2 -> object_name = ProtoAdapter.STRING.decode(reader)
                3 -> filetype_big.add(ProtoAdapter.UINT32.decode(reader))
                4 -> filetype_fine.add(ProtoAdapter.UINT32.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return UnpackChainElement(
              sha256 = sha256,
              object_name = object_name,
              filetype_big = filetype_big,
              filetype_fine = filetype_fine,
              unknownFields = unknownFields
            )
          }

          // Drops only the unknown fields. Both strings and both number lists are kept.
          override fun redact(`value`: UnpackChainElement): UnpackChainElement = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Mirrors the ChildDetection fields. The unpack_chain and detection_details setters check for
     * null elements like the string-list setters, and build() attaches the base builder's unknown
     * fields.
     */
    class Builder : Message.Builder<ChildDetection, Builder>() {
      @JvmField
      var sha256: String? = null

      @JvmField
      var unpack_level: Int? = null

      @JvmField
      var detection_names: List<String> = emptyList()

      @JvmField
      var alert_suppressed_by: SuppressReason? = null

      @JvmField
      var detection_names_suppressed: List<String> = emptyList()

      @JvmField
      var full_path: String? = null

      @JvmField
      var unpack_chain: List<ClientClassification.ChildDetection.UnpackChainElement> = emptyList()

      @JvmField
      var detection_details: List<DetectionInternals> = emptyList()

      fun sha256(sha256: String?): Builder {
        this.sha256 = sha256
        return this
      }

      fun unpack_level(unpack_level: Int?): Builder {
        this.unpack_level = unpack_level
        return this
      }

      fun detection_names(detection_names: List<String>): Builder {
        checkElementsNotNull(detection_names)
        this.detection_names = detection_names
        return this
      }

      fun alert_suppressed_by(alert_suppressed_by: SuppressReason?): Builder {
        this.alert_suppressed_by = alert_suppressed_by
        return this
      }

      fun detection_names_suppressed(detection_names_suppressed: List<String>): Builder {
        checkElementsNotNull(detection_names_suppressed)
        this.detection_names_suppressed = detection_names_suppressed
        return this
      }

      fun full_path(full_path: String?): Builder {
        this.full_path = full_path
        return this
      }

      /**
       * Rejects a null element immediately. The list is kept by reference until build() copies it.
       */
      fun unpack_chain(unpack_chain: List<ClientClassification.ChildDetection.UnpackChainElement>):
          Builder {
        checkElementsNotNull(unpack_chain)
        this.unpack_chain = unpack_chain
        return this
      }

      fun detection_details(detection_details: List<DetectionInternals>): Builder {
        checkElementsNotNull(detection_details)
        this.detection_details = detection_details
        return this
      }

      override fun build(): ChildDetection = ChildDetection(sha256, unpack_level, detection_names,
          alert_suppressed_by, detection_names_suppressed, full_path, unpack_chain,
          detection_details, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChildDetection> = object : ProtoAdapter<ChildDetection>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChildDetection::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientClassification.ChildDetection", 
        PROTO_2, 
        null
      ) {
        // Sums the same parts that encode writes: the unknown bytes plus tags 1 to 8. The nested
        // lists call the inner adapters' encodedSize for each element, so the cost grows with the
        // whole unpack chain and detail list.
        override fun encodedSize(`value`: ChildDetection): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.unpack_level) +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.detection_names) +
            ClientClassification.SuppressReason.ADAPTER.encodedSizeWithTag(4,
            value.alert_suppressed_by) +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5,
            value.detection_names_suppressed) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.full_path) +
            ClientClassification.ChildDetection.UnpackChainElement.ADAPTER.asRepeated().encodedSizeWithTag(7,
            value.unpack_chain) +
            DetectionInternals.ADAPTER.asRepeated().encodedSizeWithTag(8, value.detection_details)

        // Writes tags 1 to 8 in order. Nulls and empty lists produce nothing, and each nested
        // message becomes its own length-prefixed record. The unknown bytes come last.
        override fun encode(writer: ProtoWriter, `value`: ChildDetection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.unpack_level)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detection_names)
          ClientClassification.SuppressReason.ADAPTER.encodeWithTag(writer, 4,
              value.alert_suppressed_by)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.detection_names_suppressed)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.full_path)
          ClientClassification.ChildDetection.UnpackChainElement.ADAPTER.asRepeated().encodeWithTag(writer,
              7, value.unpack_chain)
          DetectionInternals.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.detection_details)
          writer.writeBytes(value.unknownFields)
        }

        // Accepts fields in any order. Repeated tags append and single tags overwrite, so two
        // tag-2 records leave the later unpack_level.
        override fun decode(reader: ProtoReader): ChildDetection {
          var sha256: String? = null
          var unpack_level: Int? = null
          val detection_names = mutableListOf<String>()
          var alert_suppressed_by: SuppressReason? = null
          val detection_names_suppressed = mutableListOf<String>()
          var full_path: String? = null
          val unpack_chain = mutableListOf<ClientClassification.ChildDetection.UnpackChainElement>()
          val detection_details = mutableListOf<DetectionInternals>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sha256 = ProtoAdapter.STRING.decode(reader)
              2 -> unpack_level = ProtoAdapter.UINT32.decode(reader)
              3 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
              // An enum number with no SuppressReason constant, such as 11, throws here. The catch
              // stores the number as an unknown varint under tag 4, so alert_suppressed_by stays
              // null but the number is written out again on re-encoding rather than lost.
              4 -> try {
                alert_suppressed_by = ClientClassification.SuppressReason.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> detection_names_suppressed.add(ProtoAdapter.STRING.decode(reader))
              6 -> full_path = ProtoAdapter.STRING.decode(reader)
              7 -> unpack_chain.add(
                  ClientClassification.ChildDetection.UnpackChainElement.ADAPTER.decode(reader))
              8 -> detection_details.add(DetectionInternals.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ChildDetection(
            sha256 = sha256,
            unpack_level = unpack_level,
            detection_names = detection_names,
            alert_suppressed_by = alert_suppressed_by,
            detection_names_suppressed = detection_names_suppressed,
            full_path = full_path,
            unpack_chain = unpack_chain,
            detection_details = detection_details,
            unknownFields = unknownFields
          )
        }

        // Drops this message's unknown fields and redacts each unpack chain element and detail
        // record through its own adapter. String fields and string lists are kept.
        override fun redact(`value`: ChildDetection): ChildDetection = value.copy(
          unpack_chain = value.unpack_chain.redactElements(UnpackChainElement.ADAPTER),
          detection_details = value.detection_details.redactElements(DetectionInternals.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientClassification> = object : ProtoAdapter<ClientClassification>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientClassification::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientClassification", 
      PROTO_2, 
      null
    ) {
      // Must match encode field for field. The terms follow declaration order, so the
      // child_detections term for tag 5 comes last. Term order does not change the sum, but
      // keeping it aligned with encode makes mismatches easier to spot.
      override fun encodedSize(`value`: ClientClassification): Int = value.unknownFields.size +
          ProtoAdapter.BOOL.encodedSizeWithTag(1, value.detected_by_sandbox) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.detection_names) +
          ClientClassification.SuppressReason.ADAPTER.encodedSizeWithTag(3,
          value.alert_suppressed_by) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
          value.top_level_detection_names) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6,
          value.detection_names_suppressed) +
          ProtoAdapter.BOOL.encodedSizeWithTag(7, value.threat_blocked) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.non_file_detections) +
          DetectionInternals.ADAPTER.asRepeated().encodedSizeWithTag(9, value.detection_details) +
          ClientClassification.ChildDetection.ADAPTER.asRepeated().encodedSizeWithTag(5,
          value.child_detections)

      // Writes known fields in declaration order rather than tag order, so tag 5 follows tag 9 on
      // the wire; decode below accepts any order. Only null is skipped, so a false threat_blocked
      // is written and false stays distinct from absent after a round trip.
      override fun encode(writer: ProtoWriter, `value`: ClientClassification) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.detected_by_sandbox)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.detection_names)
        ClientClassification.SuppressReason.ADAPTER.encodeWithTag(writer, 3,
            value.alert_suppressed_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.top_level_detection_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.detection_names_suppressed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.threat_blocked)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.non_file_detections)
        DetectionInternals.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.detection_details)
        ClientClassification.ChildDetection.ADAPTER.asRepeated().encodeWithTag(writer, 5,
            value.child_detections)
        writer.writeBytes(value.unknownFields)
      }

      // Every list starts empty and every scalar starts null. For each tag, the when branch sets a
      // scalar (the last occurrence wins), appends to a list, or hands the tag to
      // readUnknownField. Child detections are decoded through ChildDetection.ADAPTER, which in
      // turn decodes their unpack chains and detail records.
      override fun decode(reader: ProtoReader): ClientClassification {
        var detected_by_sandbox: Boolean? = null
        val detection_names = mutableListOf<String>()
        var alert_suppressed_by: SuppressReason? = null
        val top_level_detection_names = mutableListOf<String>()
        val detection_names_suppressed = mutableListOf<String>()
        var threat_blocked: Boolean? = null
        val non_file_detections = mutableListOf<String>()
        val detection_details = mutableListOf<DetectionInternals>()
        val child_detections = mutableListOf<ClientClassification.ChildDetection>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detected_by_sandbox = ProtoAdapter.BOOL.decode(reader)
            2 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
            // Same recovery as in ChildDetection: an unrecognised suppression number is kept as a
            // tag-3 varint in unknownFields instead of failing the whole decode.
            3 -> try {
              alert_suppressed_by = ClientClassification.SuppressReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> top_level_detection_names.add(ProtoAdapter.STRING.decode(reader))
            // Tag 5 records may arrive interleaved with other tags, and each is appended in
            // arrival order.
            5 -> child_detections.add(ClientClassification.ChildDetection.ADAPTER.decode(reader))
            6 -> detection_names_suppressed.add(ProtoAdapter.STRING.decode(reader))
            7 -> threat_blocked = ProtoAdapter.BOOL.decode(reader)
            8 -> non_file_detections.add(ProtoAdapter.STRING.decode(reader))
            9 -> detection_details.add(DetectionInternals.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientClassification(
          detected_by_sandbox = detected_by_sandbox,
          detection_names = detection_names,
          alert_suppressed_by = alert_suppressed_by,
          top_level_detection_names = top_level_detection_names,
          detection_names_suppressed = detection_names_suppressed,
          threat_blocked = threat_blocked,
          non_file_detections = non_file_detections,
          detection_details = detection_details,
          child_detections = child_detections,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches every level. Each detail record and each child detection is redacted by
      // its own adapter, which in turn clears unknown fields from the children's unpack chains and
      // details. Top-level scalars and string lists stay as they are.
      override fun redact(`value`: ClientClassification): ClientClassification = value.copy(
        detection_details = value.detection_details.redactElements(DetectionInternals.ADAPTER),
        child_detections = value.child_detections.redactElements(ChildDetection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the serialization version id of the outer message at 0, as for the nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
