/*
 * Holds one URI record as an immutable proto2 message and converts it to and from protocol buffer
 * bytes through the ADAPTER in its companion. Instances come from the primary constructor, from
 * Builder.build(), from copy() or from ADAPTER.decode, and each of these paths ends in the same
 * constructor. encode and encodedSize walk tags 1 to 12 in the same order and then append the
 * retained unknown bytes. decode accepts tags in any order and keeps tags it does not recognise,
 * so a decode followed by an encode carries them along. equals and hashCode include those unknown
 * bytes, but toString leaves them out.
 */
package com.avast.analytics.payload.redirkill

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
 * Every parameter defaults to null or an empty list, so Uri() is a valid message with no fields
 * set. unknownFields holds the encoded bytes of tags that this class does not name, and it is
 * passed on to Message together with ADAPTER.
 */
class Uri(
    uri: String? = null,
    type: UriType? = null,
    trigger_uris: List<TriggerUri> = emptyList(),
    detections: List<Detection> = emptyList(),
    sources: List<Sources> = emptyList(),
    trigger_to_uri: Int? = null,
    uri_to_trigger: Int? = null,
    graph_count: Int? = null,
    decision_state: State? = null,
    detection_state: State? = null,
    shas: List<String> = emptyList(),
    ips: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Uri, Uri.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, read and written with the STRING adapter. A null value means the field is absent, and
   * encode then writes nothing for it.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uri: String? = uri

  /**
   * Tag 2. When decode meets an enum number that UriType does not know, it does not fail: this
   * property stays null and the raw number is kept in unknownFields instead.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.redirkill.UriType#ADAPTER"
  )
  @JvmField
  val type: UriType? = type

  /**
   * Tag 6 is an unsigned 32-bit value held in a signed Int. Wire values of 2^31 and above
   * therefore read as negative numbers; for example, 4294967295 becomes -1.
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val trigger_to_uri: Int? = trigger_to_uri

  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val uri_to_trigger: Int? = uri_to_trigger

  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val graph_count: Int? = graph_count

  /**
   * Tags 9 and 10 both use the State adapter, and redact passes both values through
   * State.ADAPTER.redact.
   */
  @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.payload.redirkill.State#ADAPTER"
  )
  @JvmField
  val decision_state: State? = decision_state

  @field:WireField(
      tag = 10,
      adapter = "com.avast.analytics.payload.redirkill.State#ADAPTER"
  )
  @JvmField
  val detection_state: State? = detection_state

  /**
   * Repeated tag 3. The order of declarations in the class does not matter on the wire; only the
   * tag decides placement. Each element is written as its own tag-3 entry, and an empty list
   * writes nothing.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.payload.redirkill.TriggerUri#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val trigger_uris: List<TriggerUri> = immutableCopyOf("trigger_uris", trigger_uris)

  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.payload.redirkill.Detection#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val detections: List<Detection> = immutableCopyOf("detections", detections)

  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.payload.redirkill.Sources#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val sources: List<Sources> = immutableCopyOf("sources", sources)

  /**
   * Repeated string tag 11. toString passes this list through sanitize, as it does for uri and
   * ips.
   */
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val shas: List<String> = immutableCopyOf("shas", shas)

  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val ips: List<String> = immutableCopyOf("ips", ips)

  /**
   * Copies every field and the retained unknown bytes into a new Builder, so calling build() on an
   * unchanged builder gives a message equal to this one. Lists are handed to the builder by
   * reference and are not checked again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uri = uri
    builder.type = type
    builder.trigger_uris = trigger_uris
    builder.detections = detections
    builder.sources = sources
    builder.trigger_to_uri = trigger_to_uri
    builder.uri_to_trigger = uri_to_trigger
    builder.graph_count = graph_count
    builder.decision_state = decision_state
    builder.detection_state = detection_state
    builder.shas = shas
    builder.ips = ips
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first. Two messages whose known fields match but whose retained unknown
   * bytes differ are therefore not equal. Lists are compared element by element in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Uri) return false
    if (unknownFields != other.unknownFields) return false
    if (uri != other.uri) return false
    if (type != other.type) return false
    if (trigger_uris != other.trigger_uris) return false
    if (detections != other.detections) return false
    if (sources != other.sources) return false
    if (trigger_to_uri != other.trigger_to_uri) return false
    if (uri_to_trigger != other.uri_to_trigger) return false
    if (graph_count != other.graph_count) return false
    if (decision_state != other.decision_state) return false
    if (detection_state != other.detection_state) return false
    if (shas != other.shas) return false
    if (ips != other.ips) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that happens to come out as 0 is therefore computed again on every call. Each step multiplies
   * by 37 and adds the next field's hash, and a null field adds 0. For example, with unknownFields
   * hashing to h and only graph_count = 2 set, the result is h·37^11 + 2·37^4.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uri?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + trigger_uris.hashCode()
      result = result * 37 + detections.hashCode()
      result = result * 37 + sources.hashCode()
      result = result * 37 + (trigger_to_uri?.hashCode() ?: 0)
      result = result * 37 + (uri_to_trigger?.hashCode() ?: 0)
      result = result * 37 + (graph_count?.hashCode() ?: 0)
      result = result * 37 + (decision_state?.hashCode() ?: 0)
      result = result * 37 + (detection_state?.hashCode() ?: 0)
      result = result * 37 + shas.hashCode()
      result = result * 37 + ips.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set and lists that are not empty, in declaration order. Strings go
   * through sanitize before they are printed. For example, Uri(graph_count = 2) prints as
   * Uri{graph_count=2}, and Uri() prints as Uri{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (uri != null) result += """uri=${sanitize(uri)}"""
    if (type != null) result += """type=$type"""
    if (trigger_uris.isNotEmpty()) result += """trigger_uris=$trigger_uris"""
    if (detections.isNotEmpty()) result += """detections=$detections"""
    if (sources.isNotEmpty()) result += """sources=$sources"""
    if (trigger_to_uri != null) result += """trigger_to_uri=$trigger_to_uri"""
    if (uri_to_trigger != null) result += """uri_to_trigger=$uri_to_trigger"""
    if (graph_count != null) result += """graph_count=$graph_count"""
    if (decision_state != null) result += """decision_state=$decision_state"""
    if (detection_state != null) result += """detection_state=$detection_state"""
    if (shas.isNotEmpty()) result += """shas=${sanitize(shas)}"""
    if (ips.isNotEmpty()) result += """ips=${sanitize(ips)}"""
    return result.joinToString(prefix = "Uri{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value. The result is a new Uri built
   * through the primary constructor, so the same list handling applies to it.
   */
  public fun copy(
    uri: String? = this.uri,
    type: UriType? = this.type,
    trigger_uris: List<TriggerUri> = this.trigger_uris,
    detections: List<Detection> = this.detections,
    sources: List<Sources> = this.sources,
    trigger_to_uri: Int? = this.trigger_to_uri,
    uri_to_trigger: Int? = this.uri_to_trigger,
    graph_count: Int? = this.graph_count,
    decision_state: State? = this.decision_state,
    detection_state: State? = this.detection_state,
    shas: List<String> = this.shas,
    ips: List<String> = this.ips,
    unknownFields: ByteString = this.unknownFields
  ): Uri = Uri(uri, type, trigger_uris, detections, sources, trigger_to_uri, uri_to_trigger,
      graph_count, decision_state, detection_state, shas, ips, unknownFields)

  public class Builder : Message.Builder<Uri, Builder>() {
    @JvmField
    public var uri: String? = null

    @JvmField
    public var type: UriType? = null

    @JvmField
    public var trigger_to_uri: Int? = null

    @JvmField
    public var uri_to_trigger: Int? = null

    @JvmField
    public var graph_count: Int? = null

    @JvmField
    public var decision_state: State? = null

    @JvmField
    public var detection_state: State? = null

    @JvmField
    public var trigger_uris: List<TriggerUri> = emptyList()

    @JvmField
    public var detections: List<Detection> = emptyList()

    @JvmField
    public var sources: List<Sources> = emptyList()

    @JvmField
    public var shas: List<String> = emptyList()

    @JvmField
    public var ips: List<String> = emptyList()

    public fun uri(uri: String?): Builder = apply {
      this.uri = uri
    }

    public fun type(type: UriType?): Builder = apply {
      this.type = type
    }

    // checkElementsNotNull rejects a list that contains a null element before the list is stored.
    // The list is kept by reference until build() runs.
    public fun trigger_uris(trigger_uris: List<TriggerUri>): Builder = apply {
      checkElementsNotNull(trigger_uris)
      this.trigger_uris = trigger_uris
    }

    public fun detections(detections: List<Detection>): Builder = apply {
      checkElementsNotNull(detections)
      this.detections = detections
    }

    public fun sources(sources: List<Sources>): Builder = apply {
      checkElementsNotNull(sources)
      this.sources = sources
    }

    public fun trigger_to_uri(trigger_to_uri: Int?): Builder = apply {
      this.trigger_to_uri = trigger_to_uri
    }

    public fun uri_to_trigger(uri_to_trigger: Int?): Builder = apply {
      this.uri_to_trigger = uri_to_trigger
    }

    public fun graph_count(graph_count: Int?): Builder = apply {
      this.graph_count = graph_count
    }

    public fun decision_state(decision_state: State?): Builder = apply {
      this.decision_state = decision_state
    }

    public fun detection_state(detection_state: State?): Builder = apply {
      this.detection_state = detection_state
    }

    public fun shas(shas: List<String>): Builder = apply {
      checkElementsNotNull(shas)
      this.shas = shas
    }

    public fun ips(ips: List<String>): Builder = apply {
      checkElementsNotNull(ips)
      this.ips = ips
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, for example those
    // copied by newBuilder. The constructor then receives every field accumulated so far.
    public override fun build(): Uri = Uri(uri, type, trigger_uris, detections, sources,
        trigger_to_uri, uri_to_trigger, graph_count, decision_state, detection_state, shas, ips,
        buildUnknownFields())
  }

  public companion object {
    /**
     * Messages use LENGTH_DELIMITED encoding because a Uri nested inside another message is
     * written as length-prefixed bytes. The string argument is the type URL, and the syntax is
     * proto2.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Uri> = object : ProtoAdapter<Uri>(
      FieldEncoding.LENGTH_DELIMITED, 
      Uri::class, 
      "type.googleapis.com/com.avast.analytics.payload.redirkill.Uri", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must list the same tags and adapters as encode. A length prefix computed here that does
      // not match the bytes encode writes would corrupt any message that embeds a Uri. Null fields
      // and empty lists contribute 0 to the total.
      public override fun encodedSize(`value`: Uri): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
        size += UriType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += TriggerUri.ADAPTER.asRepeated().encodedSizeWithTag(3, value.trigger_uris)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.detections)
        size += Sources.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sources)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.trigger_to_uri)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uri_to_trigger)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.graph_count)
        size += State.ADAPTER.encodedSizeWithTag(9, value.decision_state)
        size += State.ADAPTER.encodedSizeWithTag(10, value.detection_state)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.shas)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.ips)
        return size
      }

      // Writes known fields in tag order, then copies the retained unknown bytes verbatim at the
      // end. After a round trip, unknown fields therefore follow all known ones, whatever their
      // original position.
      public override fun encode(writer: ProtoWriter, `value`: Uri) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
        UriType.ADAPTER.encodeWithTag(writer, 2, value.type)
        TriggerUri.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.trigger_uris)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.detections)
        Sources.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sources)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.trigger_to_uri)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uri_to_trigger)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.graph_count)
        State.ADAPTER.encodeWithTag(writer, 9, value.decision_state)
        State.ADAPTER.encodeWithTag(writer, 10, value.detection_state)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.shas)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.ips)
        writer.writeBytes(value.unknownFields)
      }

      // Each list collects one element per occurrence of its tag. A scalar tag that appears more
      // than once keeps the last value read.
      public override fun decode(reader: ProtoReader): Uri {
        var uri: String? = null
        var type: UriType? = null
        val trigger_uris = mutableListOf<TriggerUri>()
        val detections = mutableListOf<Detection>()
        val sources = mutableListOf<Sources>()
        var trigger_to_uri: Int? = null
        var uri_to_trigger: Int? = null
        var graph_count: Int? = null
        var decision_state: State? = null
        var detection_state: State? = null
        val shas = mutableListOf<String>()
        val ips = mutableListOf<String>()
        // forEachTag calls the block once per field and returns the bytes collected for
        // unrecognised tags. The else branch feeds those tags to readUnknownField, and the result
        // becomes the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uri = ProtoAdapter.STRING.decode(reader)
            // An unrecognised enum number is re-recorded as a VARINT unknown field under tag 2, so
            // encoding the message again reproduces it, while type stays null.
            2 -> try {
              type = UriType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> trigger_uris.add(TriggerUri.ADAPTER.decode(reader))
            4 -> detections.add(Detection.ADAPTER.decode(reader))
            5 -> sources.add(Sources.ADAPTER.decode(reader))
            6 -> trigger_to_uri = ProtoAdapter.UINT32.decode(reader)
            7 -> uri_to_trigger = ProtoAdapter.UINT32.decode(reader)
            8 -> graph_count = ProtoAdapter.UINT32.decode(reader)
            9 -> decision_state = State.ADAPTER.decode(reader)
            10 -> detection_state = State.ADAPTER.decode(reader)
            11 -> shas.add(ProtoAdapter.STRING.decode(reader))
            12 -> ips.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built here are passed to the constructor, which wraps them with
        // immutableCopyOf.
        return Uri(
          uri = uri,
          type = type,
          trigger_uris = trigger_uris,
          detections = detections,
          sources = sources,
          trigger_to_uri = trigger_to_uri,
          uri_to_trigger = uri_to_trigger,
          graph_count = graph_count,
          decision_state = decision_state,
          detection_state = detection_state,
          shas = shas,
          ips = ips,
          unknownFields = unknownFields
        )
      }

      // Replaces every nested TriggerUri, Detection, Sources and State value with its redacted
      // form and drops all unknown bytes. uri, type, the three numeric fields, shas and ips are
      // kept unchanged.
      public override fun redact(`value`: Uri): Uri = value.copy(
        trigger_uris = value.trigger_uris.redactElements(TriggerUri.ADAPTER),
        detections = value.detections.redactElements(Detection.ADAPTER),
        sources = value.sources.redactElements(Sources.ADAPTER),
        decision_state = value.decision_state?.let(State.ADAPTER::redact),
        detection_state = value.detection_state?.let(State.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of Uri instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
