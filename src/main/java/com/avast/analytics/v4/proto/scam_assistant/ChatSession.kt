/*
 * Holds one chat's record as an immutable protobuf message: two timestamps, an optional Metadata,
 * and repeated lists of feedback, sent and received messages, reactions and errors. Instances come
 * from the constructor, copy or Builder.build, and the companion ADAPTER converts them to and from
 * the protobuf wire format, field by field under fixed tag numbers. Fields the decoder does not
 * recognise are kept as raw unknownFields bytes and written back on encode, so they survive a
 * decode–encode round trip. Equality and hashing cover every field plus those bytes, while redact
 * drops the bytes and redacts nested messages.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Contains messages and other events describing one user's interaction with Scam Assistant
 * (one chat).
 */
class ChatSession(
  start_time: Long? = null,
  end_time: Long? = null,
  metadata: Metadata? = null,
  feedback: List<Feedback> = emptyList(),
  messages: List<SentMessage> = emptyList(),
  received_messages: List<ReceivedMessage> = emptyList(),
  reactions: List<Reaction> = emptyList(),
  error: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatSession, ChatSession.Builder>(ADAPTER, unknownFields) {
  /**
   * When the first user interacted with Scam Assistant during the session.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * A null value means the field is absent, and the adapter then writes nothing for tag 1; the
   * unit of the number is not fixed by this class.
   */
  @JvmField
  val start_time: Long? = start_time

  /**
   * When the last interaction happened.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val end_time: Long? = end_time

  @WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Metadata#ADAPTER"
  )
  @JvmField
  val metadata: Metadata? = metadata

  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Feedback#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Repeated fields default to an empty list, never null; an empty list adds nothing to the
   * encoded size or output under its tag.
   */
  @JvmField
  val feedback: List<Feedback> = immutableCopyOf("feedback", feedback)

  /**
   * Messages that were sent to the server.
   */
  @WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.SentMessage#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val messages: List<SentMessage> = immutableCopyOf("messages", messages)

  /**
   * Messages that were received from the server.
   */
  @WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.ReceivedMessage#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val received_messages: List<ReceivedMessage> = immutableCopyOf("received_messages", received_messages)

  /**
   * User reactions to displayed Scam Assistant's messages.
   */
  @WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Reaction#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val reactions: List<Reaction> = immutableCopyOf("reactions", reactions)

  /**
   * User’s interactions with errors
   */
  @WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Uses tag 100 rather than 8, so encode, encodedSize and decode must all keep using 100 for this
   * list or old and new data stop matching.
   */
  @JvmField
  val error: List<Error> = immutableCopyOf("error", error)

  /**
   * Carries every field and the preserved unknown bytes into a fresh Builder, so calling build()
   * on it unchanged yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.start_time = start_time
    builder.end_time = end_time
    builder.metadata = metadata
    builder.feedback = feedback
    builder.messages = messages
    builder.received_messages = received_messages
    builder.reactions = reactions
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so two sessions with identical known fields but different
   * preserved unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatSession) return false
    if (unknownFields != other.unknownFields) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (metadata != other.metadata) return false
    if (feedback != other.feedback) return false
    if (messages != other.messages) return false
    if (received_messages != other.received_messages) return false
    if (reactions != other.reactions) return false
    if (error != other.error) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 is recomputed on every call. Each field is folded in as
   * result*37 plus its hash, so with a running value of 1 and start_time 5 the step gives
   * 1*37+5=42.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (start_time?.hashCode() ?: 0)
      result = result * 37 + (end_time?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + feedback.hashCode()
      result = result * 37 + messages.hashCode()
      result = result * 37 + received_messages.hashCode()
      result = result * 37 + reactions.hashCode()
      result = result * 37 + error.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null scalars and non-empty lists are printed; a session with just end_time=7 gives
   * "ChatSession{end_time=7}" and an empty one gives "ChatSession{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (start_time != null) result += """start_time=$start_time"""
    if (end_time != null) result += """end_time=$end_time"""
    if (metadata != null) result += """metadata=$metadata"""
    if (feedback.isNotEmpty()) result += """feedback=$feedback"""
    if (messages.isNotEmpty()) result += """messages=$messages"""
    if (received_messages.isNotEmpty()) result += """received_messages=$received_messages"""
    if (reactions.isNotEmpty()) result += """reactions=$reactions"""
    if (error.isNotEmpty()) result += """error=$error"""
    return result.joinToString(prefix = "ChatSession{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the new lists pass through immutableCopyOf like any
   * other construction.
   */
  fun copy(
    start_time: Long? = this.start_time,
    end_time: Long? = this.end_time,
    metadata: Metadata? = this.metadata,
    feedback: List<Feedback> = this.feedback,
    messages: List<SentMessage> = this.messages,
    received_messages: List<ReceivedMessage> = this.received_messages,
    reactions: List<Reaction> = this.reactions,
    error: List<Error> = this.error,
    unknownFields: ByteString = this.unknownFields
  ): ChatSession = ChatSession(start_time, end_time, metadata, feedback, messages, received_messages,
      reactions, error, unknownFields)

  /**
   * Mutable counterpart of ChatSession; values are collected here and only become a message when
   * build() is called.
   */
  class Builder : Message.Builder<ChatSession, Builder>() {
    @JvmField
    var start_time: Long? = null

    @JvmField
    var end_time: Long? = null

    @JvmField
    var metadata: Metadata? = null

    @JvmField
    var feedback: List<Feedback> = emptyList()

    @JvmField
    var messages: List<SentMessage> = emptyList()

    @JvmField
    var received_messages: List<ReceivedMessage> = emptyList()

    @JvmField
    var reactions: List<Reaction> = emptyList()

    @JvmField
    var error: List<Error> = emptyList()

    // Each setter returns the same Builder so calls can be chained; scalar setters accept null to
    // clear the field.
    fun start_time(start_time: Long?): Builder {
      this.start_time = start_time
      return this
    }

    fun end_time(end_time: Long?): Builder {
      this.end_time = end_time
      return this
    }

    fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    fun feedback(feedback: List<Feedback>): Builder {
      // Rejects a list holding null elements when it is set, so the fault shows at the call site
      // rather than later; assigning the public property directly skips this check.
      checkElementsNotNull(feedback)
      this.feedback = feedback
      return this
    }

    /**
     * Messages that were sent to the server.
     */
    fun messages(messages: List<SentMessage>): Builder {
      checkElementsNotNull(messages)
      this.messages = messages
      return this
    }

    /**
     * Messages that were received from the server.
     */
    fun received_messages(received_messages: List<ReceivedMessage>): Builder {
      checkElementsNotNull(received_messages)
      this.received_messages = received_messages
      return this
    }

    /**
     * User reactions to displayed Scam Assistant's messages.
     */
    fun reactions(reactions: List<Reaction>): Builder {
      checkElementsNotNull(reactions)
      this.reactions = reactions
      return this
    }

    /**
     * User’s interactions with errors
     */
    fun error(error: List<Error>): Builder {
      checkElementsNotNull(error)
      this.error = error
      return this
    }

    // buildUnknownFields returns the bytes added with addUnknownFields, which is how newBuilder
    // keeps unrecognised data across a rebuild.
    override fun build(): ChatSession = ChatSession(
      start_time = start_time,
      end_time = end_time,
      metadata = metadata,
      feedback = feedback,
      messages = messages,
      received_messages = received_messages,
      reactions = reactions,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a ChatSession is written inside other messages as a length-prefixed
     * block; the type URL identifies it when packed as a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ChatSession> = object : ProtoAdapter<ChatSession>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatSession::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.ChatSession",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since writers use it to size the length prefix; null
      // scalars and empty lists contribute 0.
      override fun encodedSize(value: ChatSession): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.start_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.end_time)
        size += Metadata.ADAPTER.encodedSizeWithTag(3, value.metadata)
        size += Feedback.ADAPTER.asRepeated().encodedSizeWithTag(4, value.feedback)
        size += SentMessage.ADAPTER.asRepeated().encodedSizeWithTag(5, value.messages)
        size += ReceivedMessage.ADAPTER.asRepeated().encodedSizeWithTag(6, value.received_messages)
        size += Reaction.ADAPTER.asRepeated().encodedSizeWithTag(7, value.reactions)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(100, value.error)
        return size
      }

      // Known fields are written in ascending tag order and the preserved unknown bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: ChatSession) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.end_time)
        Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata)
        Feedback.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.feedback)
        SentMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.messages)
        ReceivedMessage.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.received_messages)
        Reaction.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.reactions)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 100, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // If a scalar tag appears more than once, the last value read wins; every occurrence of a
      // repeated tag is appended, keeping wire order.
      override fun decode(reader: ProtoReader): ChatSession {
        var start_time: Long? = null
        var end_time: Long? = null
        var metadata: Metadata? = null
        val feedback = mutableListOf<Feedback>()
        val messages = mutableListOf<SentMessage>()
        val received_messages = mutableListOf<ReceivedMessage>()
        val reactions = mutableListOf<Reaction>()
        val error = mutableListOf<Error>()
        // forEachTag reads until the end of this message and returns the bytes of all fields
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start_time = ProtoAdapter.INT64.decode(reader)
            2 -> end_time = ProtoAdapter.INT64.decode(reader)
            3 -> metadata = Metadata.ADAPTER.decode(reader)
            4 -> feedback.add(Feedback.ADAPTER.decode(reader))
            5 -> messages.add(SentMessage.ADAPTER.decode(reader))
            6 -> received_messages.add(ReceivedMessage.ADAPTER.decode(reader))
            7 -> reactions.add(Reaction.ADAPTER.decode(reader))
            100 -> error.add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through the constructor, which turns them into the
        // message's read-only lists.
        return ChatSession(
          start_time = start_time,
          end_time = end_time,
          metadata = metadata,
          feedback = feedback,
          messages = messages,
          received_messages = received_messages,
          reactions = reactions,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Nested Metadata and every list element are replaced by their own adapters' redacted forms
      // and unknown bytes are dropped; start_time and end_time are kept unchanged.
      override fun redact(value: ChatSession): ChatSession = value.copy(
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        feedback = value.feedback.redactElements(Feedback.ADAPTER),
        messages = value.messages.redactElements(SentMessage.ADAPTER),
        received_messages = value.received_messages.redactElements(ReceivedMessage.ADAPTER),
        reactions = value.reactions.redactElements(Reaction.ADAPTER),
        error = value.error.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
