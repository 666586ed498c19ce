/*
 * Defines an immutable proto2 message with a client info record, a user agent, a query, a time
 * value and two repeated lists, matches and detections, together with its Wire adapter. Data comes
 * in through the Builder, whose setters fill mutable fields, or through ADAPTER.decode, which
 * reads tagged fields from the wire. Both paths end in the same constructor. ADAPTER.encode writes
 * the known fields in tag order and then any preserved unknown bytes, and encodedSize must report
 * exactly that byte count. newBuilder and copy give an editable or altered form of an existing
 * instance without changing it.
 */
package com.avast.analytics.payload.urlite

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

/**
 * Singular fields are nullable, so an absent field (null) is told apart from one set to a default.
 * unknownFields holds the bytes of tags this class does not know, so they survive a decode and
 * encode round trip.
 */
class HitEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.urlite.ClientInfo#ADAPTER"
  )
  @JvmField
  val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_agent: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.urlite.Query#ADAPTER"
  )
  @JvmField
  val query: Query? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  matches: List<Match> = emptyList(),
  detections: List<Detection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HitEvent, HitEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The annotation only makes uses of matches warn at compile time. The field is still encoded,
   * decoded, compared and hashed like detections.
   */
  @Deprecated(
    message = "matches is deprecated",
    level = DeprecationLevel.WARNING
  )
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.urlite.Match#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val matches: List<Match> = immutableCopyOf("matches", matches)

  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.urlite.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detections: List<Detection> = immutableCopyOf("detections", detections)

  /**
   * Puts every field and the unknown bytes into a fresh Builder. Edits there, followed by build,
   * produce a new message while this one stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_info = client_info
    builder.user_agent = user_agent
    builder.query = query
    builder.time = time
    builder.matches = matches
    builder.detections = detections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two events are equal only when the preserved unknown bytes and all six fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HitEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (client_info != other.client_info) return false
    if (user_agent != other.user_agent) return false
    if (query != other.query) return false
    if (time != other.time) return false
    if (matches != other.matches) return false
    if (detections != other.detections) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A result
    // that happens to be 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order affects the
      // result, and a null field adds 0.
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + matches.hashCode()
      result = result * 37 + detections.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set or non-empty fields are listed, so an event with just time = 5 prints as
   * HitEvent{time=5}. user_agent is passed through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_info != null) result += """client_info=$client_info"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (query != null) result += """query=$query"""
    if (time != null) result += """time=$time"""
    if (matches.isNotEmpty()) result += """matches=$matches"""
    if (detections.isNotEmpty()) result += """detections=$detections"""
    return result.joinToString(prefix = "HitEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this instance's value, so copy(time = 7L) changes only time and
   * keeps the same unknown bytes.
   */
  fun copy(
    client_info: ClientInfo? = this.client_info,
    user_agent: String? = this.user_agent,
    query: Query? = this.query,
    time: Long? = this.time,
    matches: List<Match> = this.matches,
    detections: List<Detection> = this.detections,
    unknownFields: ByteString = this.unknownFields
  ): HitEvent = HitEvent(client_info, user_agent, query, time, matches, detections, unknownFields)

  /**
   * Setters return the same Builder, so calls can be chained before build.
   */
  class Builder : Message.Builder<HitEvent, Builder>() {
    @JvmField
    var client_info: ClientInfo? = null

    @JvmField
    var user_agent: String? = null

    @JvmField
    var query: Query? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var matches: List<Match> = emptyList()

    @JvmField
    var detections: List<Detection> = emptyList()

    fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    fun query(query: Query?): Builder {
      this.query = query
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    @Deprecated(
      message = "matches is deprecated",
      level = DeprecationLevel.WARNING
    )
    fun matches(matches: List<Match>): Builder {
      // A list containing null elements is rejected here at the setter rather than later.
      checkElementsNotNull(matches)
      this.matches = matches
      return this
    }

    fun detections(detections: List<Detection>): Builder {
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    override fun build(): HitEvent = HitEvent(
        client_info = client_info,
        user_agent = user_agent,
        query = query,
        time = time,
        matches = matches,
        detections = detections,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Nested instances are written length-delimited, and the type URL string identifies this
     * message type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HitEvent> = object : ProtoAdapter<HitEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      HitEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlite.HitEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the bytes encode writes. It adds each field's size with its tag,
      // counts a null singular field as 0, counts each repeated element separately, and adds the
      // raw unknown bytes.
      override fun encodedSize(value: HitEvent): Int = ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent) +
          Query.ADAPTER.encodedSizeWithTag(3, value.query) +
          ProtoAdapter.INT64.encodedSizeWithTag(4, value.time) +
          Match.ADAPTER.asRepeated().encodedSizeWithTag(10, value.matches) +
          Detection.ADAPTER.asRepeated().encodedSizeWithTag(11, value.detections) +
          value.unknownFields.size

      // Fields go out in ascending tag order, and the unknown bytes are appended last unchanged. A
      // null singular field writes nothing, and an empty list writes no entries.
      override fun encode(writer: ProtoWriter, value: HitEvent) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
        Query.ADAPTER.encodeWithTag(writer, 3, value.query)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time)
        Match.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.matches)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.detections)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HitEvent {
        var client_info: ClientInfo? = null
        var user_agent: String? = null
        var query: Query? = null
        var time: Long? = null
        val matches = mutableListOf<Match>()
        val detections = mutableListOf<Detection>()
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and collect the bytes of unread tags.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A singular tag seen twice keeps the
          // last value, and each occurrence of tag 10 or 11 appends one element. Any other tag is
          // kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> client_info = ClientInfo.ADAPTER.decode(reader)
            2 -> user_agent = ProtoAdapter.STRING.decode(reader)
            3 -> query = Query.ADAPTER.decode(reader)
            4 -> time = ProtoAdapter.INT64.decode(reader)
            10 -> matches.add(Match.ADAPTER.decode(reader))
            11 -> detections.add(Detection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HitEvent(
          client_info = client_info,
          user_agent = user_agent,
          query = query,
          time = time,
          matches = matches,
          detections = detections,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages and list elements are redacted by their own adapters, and the unknown
      // bytes are dropped. user_agent and time are kept as they are.
      override fun redact(value: HitEvent): HitEvent = value.copy(
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        query = value.query?.let(Query.ADAPTER::redact),
        matches = value.matches.redactElements(Match.ADAPTER),
        detections = value.detections.redactElements(Detection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
