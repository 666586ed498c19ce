package com.avast.analytics.skyline.orchestrovic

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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The outer message declares no fields of its own and only carries unknown fields.
 * CommonResultCharacteristics is nested in it.
 */
class InsightEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Proto2 message in which every scalar field is optional and null means the field is absent from
   * the wire, not false or empty. The detections list is never null, and an empty list means no
   * tag 9 entries.
   */
  class CommonResultCharacteristics(
    dryrun: Boolean? = null,
    local_cache_decision: Boolean? = null,
    notification_only: Boolean? = null,
    detection_id: String? = null,
    vulnerability_scan: Boolean? = null,
    not_real_customer_detection: Boolean? = null,
    detection_type: DetectionType? = null,
    detection_hash: String? = null,
    detections: List<ThreatLabsDetection> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CommonResultCharacteristics, CommonResultCharacteristics.Builder>(ADAPTER, unknownFields) {
    /**
     * True if COM is in 'DryRun_' mode, typically being tested.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val dryrun: Boolean? = dryrun

    /**
     * Indicator whether the cache(set) decision happened/was accepted locally in protocol processor, or was generated
     *   remotely.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val local_cache_decision: Boolean? = local_cache_decision

    /**
     * Indicates whether the detection will trigger a notification to the user.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val notification_only: Boolean? = notification_only

    /**
     * Unique identifier of the cache entry
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val detection_id: String? = detection_id

    /**
     * Describes whether this event is of vulnerability type
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val vulnerability_scan: Boolean? = vulnerability_scan

    /**
     * Indicates unverified/probably fake customer (e.g. canary, broker test)
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val not_real_customer_detection: Boolean? = not_real_customer_detection

    /**
     * Specifies the detection type according to the protocol
     */
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.skyline.orchestrovic.DetectionType#ADAPTER"
    )
    @JvmField
    public val detection_type: DetectionType? = detection_type

    /**
     * Contains the detection hash, if the detection needs to be associated with an aggregated data entity which
     *   has a uniquely generated hash identifier.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val detection_hash: String? = detection_hash

    /**
     * Only in case of shared detection (from Threat labs)
     */
    @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}ThreatLabsDetection#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    public val detections: List<ThreatLabsDetection> = immutableCopyOf("detections", detections)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dryrun = dryrun
      builder.local_cache_decision = local_cache_decision
      builder.notification_only = notification_only
      builder.detection_id = detection_id
      builder.vulnerability_scan = vulnerability_scan
      builder.not_real_customer_detection = not_real_customer_detection
      builder.detection_type = detection_type
      builder.detection_hash = detection_hash
      // The builder starts with the message's own list. Calling detections(...) replaces the list
      // rather than adding to it.
      builder.detections = detections
      // Unknown fields carry over, so newBuilder().build() keeps bytes this schema does not
      // recognise.
      builder.addUnknownFields(unknownFields())
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CommonResultCharacteristics) return false
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised bytes are not equal.
      if (unknownFields() != other.unknownFields()) return false
      if (dryrun != other.dryrun) return false
      if (local_cache_decision != other.local_cache_decision) return false
      if (notification_only != other.notification_only) return false
      if (detection_id != other.detection_id) return false
      if (vulnerability_scan != other.vulnerability_scan) return false
      if (not_real_customer_detection != other.not_real_customer_detection) return false
      if (detection_type != other.detection_type) return false
      if (detection_hash != other.detection_hash) return false
      if (detections != other.detections) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not
      // yet computed. A message whose hash really is 0 is recomputed on every call. This is safe
      // only because every field is a val.
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        // Each step is result * 37 plus the field's hash, with 0 for null. For example, a running
        // value of 1 followed by a null field gives 37.
        result = result * 37 + (dryrun?.hashCode() ?: 0)
        result = result * 37 + (local_cache_decision?.hashCode() ?: 0)
        result = result * 37 + (notification_only?.hashCode() ?: 0)
        result = result * 37 + (detection_id?.hashCode() ?: 0)
        result = result * 37 + (vulnerability_scan?.hashCode() ?: 0)
        result = result * 37 + (not_real_customer_detection?.hashCode() ?: 0)
        result = result * 37 + (detection_type?.hashCode() ?: 0)
        result = result * 37 + (detection_hash?.hashCode() ?: 0)
        result = result * 37 + detections.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Null fields and an empty detections list are left out. String fields go through sanitize
     * before being joined.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dryrun != null) result += """dryrun=$dryrun"""
      if (local_cache_decision != null) result += """local_cache_decision=$local_cache_decision"""
      if (notification_only != null) result += """notification_only=$notification_only"""
      if (detection_id != null) result += """detection_id=${sanitize(detection_id)}"""
      if (vulnerability_scan != null) result += """vulnerability_scan=$vulnerability_scan"""
      if (not_real_customer_detection != null) result +=
          """not_real_customer_detection=$not_real_customer_detection"""
      if (detection_type != null) result += """detection_type=$detection_type"""
      if (detection_hash != null) result += """detection_hash=${sanitize(detection_hash)}"""
      if (detections.isNotEmpty()) result += """detections=$detections"""
      return result.joinToString(prefix = "CommonResultCharacteristics{", separator = ", ", postfix = "}")
    }

    /**
     * By default a copy keeps the original's unknown fields. Pass ByteString.EMPTY to drop them.
     */
    public fun copy(
      dryrun: Boolean? = this.dryrun,
      local_cache_decision: Boolean? = this.local_cache_decision,
      notification_only: Boolean? = this.notification_only,
      detection_id: String? = this.detection_id,
      vulnerability_scan: Boolean? = this.vulnerability_scan,
      not_real_customer_detection: Boolean? = this.not_real_customer_detection,
      detection_type: DetectionType? = this.detection_type,
      detection_hash: String? = this.detection_hash,
      detections: List<ThreatLabsDetection> = this.detections,
      unknownFields: ByteString = this.unknownFields()
    ): CommonResultCharacteristics = CommonResultCharacteristics(dryrun, local_cache_decision, notification_only,
        detection_id, vulnerability_scan, not_real_customer_detection, detection_type, detection_hash, detections,
        unknownFields)

    public class Builder : Message.Builder<CommonResultCharacteristics, Builder>() {
      @JvmField
      public var dryrun: Boolean? = null

      @JvmField
      public var local_cache_decision: Boolean? = null

      @JvmField
      public var notification_only: Boolean? = null

      @JvmField
      public var detection_id: String? = null

      @JvmField
      public var vulnerability_scan: Boolean? = null

      @JvmField
      public var not_real_customer_detection: Boolean? = null

      @JvmField
      public var detection_type: DetectionType? = null

      @JvmField
      public var detection_hash: String? = null

      @JvmField
      public var detections: List<ThreatLabsDetection> = emptyList()

      /**
       * True if COM is in 'DryRun_' mode, typically being tested.
       */
      public fun dryrun(dryrun: Boolean?): Builder = apply {
        this.dryrun = dryrun
      }

      /**
       * Indicator whether the cache(set) decision happened/was accepted locally in protocol processor, or was generated
       *   remotely.
       */
      public fun local_cache_decision(local_cache_decision: Boolean?): Builder = apply {
        this.local_cache_decision = local_cache_decision
      }

      /**
       * Indicates whether the detection will trigger a notification to the user.
       */
      public fun notification_only(notification_only: Boolean?): Builder = apply {
        this.notification_only = notification_only
      }

      /**
       * Unique identifier of the cache entry
       */
      public fun detection_id(detection_id: String?): Builder = apply {
        this.detection_id = detection_id
      }

      /**
       * Describes whether this event is of vulnerability type
       */
      public fun vulnerability_scan(vulnerability_scan: Boolean?): Builder = apply {
        this.vulnerability_scan = vulnerability_scan
      }

      /**
       * Indicates unverified/probably fake customer (e.g. canary, broker test)
       */
      public fun not_real_customer_detection(not_real_customer_detection: Boolean?): Builder = apply {
        this.not_real_customer_detection = not_real_customer_detection
      }

      /**
       * Specifies the detection type according to the protocol
       */
      public fun detection_type(detection_type: DetectionType?): Builder = apply {
        this.detection_type = detection_type
      }

      /**
       * Contains the detection hash, if the detection needs to be associated with an aggregated data entity which
       *   has a uniquely generated hash identifier.
       */
      public fun detection_hash(detection_hash: String?): Builder = apply {
        this.detection_hash = detection_hash
      }

      /**
       * Only in case of shared detection (from Threat labs)
       */
      public fun detections(detections: List<ThreatLabsDetection>): Builder = apply {
        // A list from Java may still hold nulls despite the Kotlin type, so nulls are rejected
        // here rather than failing later during encoding.
        checkElementsNotNull(detections)
        this.detections = detections
      }

      // Unknown fields come only from what was added to this builder, either by newBuilder or by
      // addUnknownFields calls.
      public override fun build(): CommonResultCharacteristics = CommonResultCharacteristics(
        dryrun = dryrun,
        local_cache_decision = local_cache_decision,
        notification_only = notification_only,
        detection_id = detection_id,
        vulnerability_scan = vulnerability_scan,
        not_real_customer_detection = not_real_customer_detection,
        detection_type = detection_type,
        detection_hash = detection_hash,
        detections = detections,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CommonResultCharacteristics> = object : ProtoAdapter<CommonResultCharacteristics>(
        FieldEncoding.LENGTH_DELIMITED, 
        CommonResultCharacteristics::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonResultCharacteristics", 
        Syntax.PROTO_2, 
        null
      ) {
        // This must total exactly what encode writes. Null fields and an empty detections list add
        // nothing, matching encode, which skips them.
        public override fun encodedSize(value: CommonResultCharacteristics): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.dryrun)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.local_cache_decision)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.notification_only)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.detection_id)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.vulnerability_scan)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.not_real_customer_detection)
          size += DetectionType.ADAPTER.encodedSizeWithTag(7, value.detection_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.detection_hash)
          size += ThreatLabsDetection.ADAPTER.asRepeated().encodedSizeWithTag(9, value.detections)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: CommonResultCharacteristics) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dryrun)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.local_cache_decision)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.notification_only)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detection_id)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.vulnerability_scan)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.not_real_customer_detection)
          DetectionType.ADAPTER.encodeWithTag(writer, 7, value.detection_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.detection_hash)
          ThreatLabsDetection.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.detections)
          // Unknown fields are written after all known fields. encodedSize counts the same bytes,
          // so adding a field to one of these methods without the other makes the declared size
          // wrong.
          writer.writeBytes(value.unknownFields())
        }

        public override fun decode(reader: ProtoReader): CommonResultCharacteristics {
          var dryrun: Boolean? = null
          var local_cache_decision: Boolean? = null
          var notification_only: Boolean? = null
          var detection_id: String? = null
          var vulnerability_scan: Boolean? = null
          var not_real_customer_detection: Boolean? = null
          var detection_type: DetectionType? = null
          var detection_hash: String? = null
          // Tag 9 may appear any number of times, and each occurrence appends one element in wire
          // order. The other tags overwrite, so the last occurrence wins.
          val detections = mutableListOf<ThreatLabsDetection>()
          // Tags not matched below are collected by the reader and returned here, so fields from
          // newer schemas survive a decode and encode round trip.
          val unknownFields = reader.forEachTag {
              when (it) {
                1 -> dryrun = ProtoAdapter.BOOL.decode(reader)
                2 -> local_cache_decision = ProtoAdapter.BOOL.decode(reader)
                3 -> notification_only = ProtoAdapter.BOOL.decode(reader)
                4 -> detection_id = ProtoAdapter.STRING.decode(reader)
                5 -> vulnerability_scan = ProtoAdapter.BOOL.decode(reader)
                6 -> not_real_customer_detection = ProtoAdapter.BOOL.decode(reader)
                // A detection_type number this DetectionType build does not know is not dropped.
                // It is stored as a VARINT unknown field under tag 7, so re-encoding writes it
                // back unchanged while detection_type stays null.
                7 -> try {
                    detection_type = DetectionType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
                  }
                8 -> detection_hash = ProtoAdapter.STRING.decode(reader)
                // A detection is decoded from its length-delimited bytes as a separate
                // ThreatLabsDetection message, not merged into an earlier one.
                9 -> detections.add(ThreatLabsDetection.ADAPTER.decode(reader))
                else -> reader.readUnknownField(it)
              }
            }
          return CommonResultCharacteristics(
            dryrun = dryrun,
            local_cache_decision = local_cache_decision,
            notification_only = notification_only,
            detection_id = detection_id,
            vulnerability_scan = vulnerability_scan,
            not_real_customer_detection = not_real_customer_detection,
            detection_type = detection_type,
            detection_hash = detection_hash,
            detections = detections,
            unknownFields = unknownFields
          )
        }

        // Redaction clears all unknown fields and redacts each detection through its own adapter.
        // The scalar fields here are copied unchanged.
        public override fun redact(value: CommonResultCharacteristics): CommonResultCharacteristics =
            value.copy(
          detections = value.detections.redactElements(ThreatLabsDetection.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * A fixed serial version keeps Java-serialised instances readable while this class changes.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
