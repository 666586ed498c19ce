/*
 * Defines a protobuf (proto2) message for a set of TCP option values, with nested SACK-pointer and
 * timestamp messages and a Wire ProtoAdapter for each of the three types. Every scalar field is
 * nullable, and null means absent. The sack list is never null and defaults to empty. Each
 * instance is built directly, through its Builder, or by its ADAPTER decoding bytes. Tags it does
 * not recognise are kept in unknownFields and written back out after the known fields, so a decode
 * followed by an encode keeps them. Instances cache their hash code and can be redacted, which
 * strips unknown fields at every level.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field's WireField tag and adapter must match the tag used in the companion ADAPTER's
 * encodedSize, encode and decode. Changing one place without the others corrupts the wire format.
 */
class TcpOptions(
  /**
   *  Maximum Segment Size (MSS)
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val maximum_segment_size: Int? = null,
  /**
   *  TCP window scale
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val window_scale: Int? = null,
  /**
   *  If true, selective ACK (SACK) is permitted.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val sack_permitted: Boolean? = null,
  sack: List<SackPointer> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.orchestrovic.TcpOptions${'$'}Timestamp#ADAPTER"
  )
  val time_stamp: Timestamp? = null,
  /**
   *  Number of unknown options present
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val unknown_options_count: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TcpOptions, TcpOptions.Builder>(ADAPTER, unknownFields) {
  /**
   *  SACK pointers
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.orchestrovic.TcpOptions${'$'}SackPointer#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument of the same name is shadowed here by a stored copy. Later changes to
   * the list the caller passed in do not reach the message, and the list itself cannot be modified
   * through this property.
   */
  val sack: List<SackPointer> = immutableCopyOf("sack", sack)

  /**
   * Every field, including the preserved unknown fields, is carried over, so build() on an
   * untouched builder gives a message equal to this one. The builder receives the same sack list
   * object, which is safe to share because it cannot be modified.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.maximum_segment_size = maximum_segment_size
    builder.window_scale = window_scale
    builder.sack_permitted = sack_permitted
    builder.sack = sack
    builder.time_stamp = time_stamp
    builder.unknown_options_count = unknown_options_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with identical known fields are unequal if
   * one was decoded with extra tags that the other lacks.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TcpOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (maximum_segment_size != other.maximum_segment_size) return false
    if (window_scale != other.window_scale) return false
    if (sack_permitted != other.sack_permitted) return false
    if (sack != other.sack) return false
    if (time_stamp != other.time_stamp) return false
    if (unknown_options_count != other.unknown_options_count) return false
    return true
  }

  /**
   * The hashCode property inherited from Message caches the result, and 0 means not yet computed.
   * A message whose hash happens to work out to 0 is recomputed on every call. Each field is
   * folded in with a multiplier of 37, and a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (maximum_segment_size?.hashCode() ?: 0)
      result = result * 37 + (window_scale?.hashCode() ?: 0)
      result = result * 37 + (sack_permitted?.hashCode() ?: 0)
      result = result * 37 + sack.hashCode()
      result = result * 37 + (time_stamp?.hashCode() ?: 0)
      result = result * 37 + (unknown_options_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty sack list are left out. An instance with only maximum_segment_size =
   * 1460 prints as TcpOptions{maximum_segment_size=1460}, and an all-empty one prints as
   * TcpOptions{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (maximum_segment_size != null) result += "maximum_segment_size=$maximum_segment_size"
    if (window_scale != null) result += "window_scale=$window_scale"
    if (sack_permitted != null) result += "sack_permitted=$sack_permitted"
    if (sack.isNotEmpty()) result += "sack=$sack"
    if (time_stamp != null) result += "time_stamp=$time_stamp"
    if (unknown_options_count != null) result += "unknown_options_count=$unknown_options_count"
    return result.joinToString(prefix = "TcpOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so a passed sack list is copied again and the new
   * instance starts with an empty hash cache.
   */
  fun copy(
    maximum_segment_size: Int? = this.maximum_segment_size,
    window_scale: Int? = this.window_scale,
    sack_permitted: Boolean? = this.sack_permitted,
    sack: List<SackPointer> = this.sack,
    time_stamp: Timestamp? = this.time_stamp,
    unknown_options_count: Long? = this.unknown_options_count,
    unknownFields: ByteString = this.unknownFields
  ): TcpOptions = TcpOptions(maximum_segment_size, window_scale, sack_permitted, sack, time_stamp,
      unknown_options_count, unknownFields)

  /**
   * The public fields are marked JvmField so Java callers can assign them directly. The fluent
   * setters do the same, and sack(...) also checks the list elements.
   */
  class Builder : Message.Builder<TcpOptions, Builder>() {
    @JvmField
    var maximum_segment_size: Int? = null

    @JvmField
    var window_scale: Int? = null

    @JvmField
    var sack_permitted: Boolean? = null

    // Starts as an empty list rather than null, because the message constructor and encoder expect
    // a non-null list.
    @JvmField
    var sack: List<SackPointer> = emptyList()

    @JvmField
    var time_stamp: Timestamp? = null

    @JvmField
    var unknown_options_count: Long? = null

    /**
     *  Maximum Segment Size (MSS)
     */
    fun maximum_segment_size(maximum_segment_size: Int?): Builder {
      this.maximum_segment_size = maximum_segment_size
      return this
    }

    /**
     *  TCP window scale
     */
    fun window_scale(window_scale: Int?): Builder {
      this.window_scale = window_scale
      return this
    }

    /**
     *  If true, selective ACK (SACK) is permitted.
     */
    fun sack_permitted(sack_permitted: Boolean?): Builder {
      this.sack_permitted = sack_permitted
      return this
    }

    /**
     *  SACK pointers
     */
    fun sack(sack: List<SackPointer>): Builder {
      // A list containing a null element is rejected here, before it is stored. Assigning the sack
      // field directly skips this check.
      checkElementsNotNull(sack)
      this.sack = sack
      return this
    }

    fun time_stamp(time_stamp: Timestamp?): Builder {
      this.time_stamp = time_stamp
      return this
    }

    /**
     *  Number of unknown options present
     */
    fun unknown_options_count(unknown_options_count: Long?): Builder {
      this.unknown_options_count = unknown_options_count
      return this
    }

    // Unknown fields gathered with addUnknownFields become the message's unknownFields. The
    // constructor makes its own copy of sack, so reusing this builder afterwards does not change
    // the built message.
    override fun build(): TcpOptions = TcpOptions(
      maximum_segment_size = maximum_segment_size,
      window_scale = window_scale,
      sack_permitted = sack_permitted,
      sack = sack,
      time_stamp = time_stamp,
      unknown_options_count = unknown_options_count,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A single SACK block given by two optional 64-bit values, tags 1 and 2. It has no nested
   * messages, so its adapter only has to handle unknown fields when redacting.
   */
  class SackPointer(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val sack_begin: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val sack_end: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SackPointer, SackPointer.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sack_begin = sack_begin
      builder.sack_end = sack_end
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SackPointer) return false
      if (unknownFields != other.unknownFields) return false
      if (sack_begin != other.sack_begin) return false
      if (sack_end != other.sack_end) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sack_begin?.hashCode() ?: 0)
        result = result * 37 + (sack_end?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sack_begin != null) result += "sack_begin=$sack_begin"
      if (sack_end != null) result += "sack_end=$sack_end"
      return result.joinToString(prefix = "SackPointer{", separator = ", ", postfix = "}")
    }

    fun copy(
      sack_begin: Long? = this.sack_begin,
      sack_end: Long? = this.sack_end,
      unknownFields: ByteString = this.unknownFields
    ): SackPointer = SackPointer(sack_begin, sack_end, unknownFields)

    class Builder : Message.Builder<SackPointer, Builder>() {
      @JvmField
      var sack_begin: Long? = null

      @JvmField
      var sack_end: Long? = null

      fun sack_begin(sack_begin: Long?): Builder {
        this.sack_begin = sack_begin
        return this
      }

      fun sack_end(sack_end: Long?): Builder {
        this.sack_end = sack_end
        return this
      }

      override fun build(): SackPointer = SackPointer(
        sack_begin = sack_begin,
        sack_end = sack_end,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SackPointer> = object : ProtoAdapter<SackPointer>(
        FieldEncoding.LENGTH_DELIMITED, 
        SackPointer::class, 
        "type.googleapis.com/TcpOptions.SackPointer", 
        PROTO_2, 
        null
      ) {
        // Must total exactly the bytes encode writes. A null field adds 0. A present value adds
        // one key byte plus its varint length: sack_begin = 300 gives 1 + 2 = 3 bytes.
        override fun encodedSize(value: SackPointer): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.sack_begin)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sack_end)
          return size
        }

        // Known tags are written in ascending order, with unknown fields appended after them.
        // encodeWithTag writes nothing for a null value.
        override fun encode(writer: ProtoWriter, value: SackPointer) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sack_begin)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sack_end)
          writer.writeBytes(value.unknownFields)
        }

        // Tags may arrive in any order. A repeated tag overwrites the earlier value, so the last
        // one wins. Unrecognised tags are read into the buffer that forEachTag returns.
        override fun decode(reader: ProtoReader): SackPointer {
          var sack_begin: Long? = null
          var sack_end: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sack_begin = ProtoAdapter.INT64.decode(reader)
              2 -> sack_end = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SackPointer(
            sack_begin = sack_begin,
            sack_end = sack_end,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are removed, because neither field is marked redacted.
        override fun redact(value: SackPointer): SackPointer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The pair of timestamp values carried in the TCP timestamp option: the sender's value at tag 1
   * and the echoed value at tag 2. Both are optional signed 64-bit values.
   */
  class Timestamp(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val sender_timestamp: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val echo_reply_timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timestamp, Timestamp.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sender_timestamp = sender_timestamp
      builder.echo_reply_timestamp = echo_reply_timestamp
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timestamp) return false
      if (unknownFields != other.unknownFields) return false
      if (sender_timestamp != other.sender_timestamp) return false
      if (echo_reply_timestamp != other.echo_reply_timestamp) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sender_timestamp?.hashCode() ?: 0)
        result = result * 37 + (echo_reply_timestamp?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sender_timestamp != null) result += "sender_timestamp=$sender_timestamp"
      if (echo_reply_timestamp != null) result += "echo_reply_timestamp=$echo_reply_timestamp"
      return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
    }

    fun copy(
      sender_timestamp: Long? = this.sender_timestamp,
      echo_reply_timestamp: Long? = this.echo_reply_timestamp,
      unknownFields: ByteString = this.unknownFields
    ): Timestamp = Timestamp(sender_timestamp, echo_reply_timestamp, unknownFields)

    class Builder : Message.Builder<Timestamp, Builder>() {
      @JvmField
      var sender_timestamp: Long? = null

      @JvmField
      var echo_reply_timestamp: Long? = null

      fun sender_timestamp(sender_timestamp: Long?): Builder {
        this.sender_timestamp = sender_timestamp
        return this
      }

      fun echo_reply_timestamp(echo_reply_timestamp: Long?): Builder {
        this.echo_reply_timestamp = echo_reply_timestamp
        return this
      }

      override fun build(): Timestamp = Timestamp(
        sender_timestamp = sender_timestamp,
        echo_reply_timestamp = echo_reply_timestamp,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The type URL passed to the adapter identifies this nested message by its qualified proto
     * name, for example when packed into an Any.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timestamp> = object : ProtoAdapter<Timestamp>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timestamp::class, 
        "type.googleapis.com/TcpOptions.Timestamp", 
        PROTO_2, 
        null
      ) {
        // A negative value costs 10 bytes as an int64 varint, plus the key byte.
        override fun encodedSize(value: Timestamp): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.sender_timestamp)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.echo_reply_timestamp)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Timestamp) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sender_timestamp)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.echo_reply_timestamp)
          writer.writeBytes(value.unknownFields)
        }

        // A value read later for the same tag replaces an earlier one. Fields never seen stay null
        // and are not defaulted to 0.
        override fun decode(reader: ProtoReader): Timestamp {
          var sender_timestamp: Long? = null
          var echo_reply_timestamp: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sender_timestamp = ProtoAdapter.INT64.decode(reader)
              2 -> echo_reply_timestamp = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timestamp(
            sender_timestamp = sender_timestamp,
            echo_reply_timestamp = echo_reply_timestamp,
            unknownFields = unknownFields
          )
        }

        // Like SackPointer's redact, this leaves both timestamps in place and drops only the
        // unknown bytes.
        override fun redact(value: Timestamp): Timestamp = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The adapter for the outer message delegates field by field to the scalar adapters and to the
   * nested SackPointer and Timestamp adapters.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TcpOptions> = object : ProtoAdapter<TcpOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      TcpOptions::class, 
      "type.googleapis.com/TcpOptions", 
      PROTO_2, 
      null
    ) {
      // Example: MSS 1460 takes 3 bytes (key 1 + varint 2), window scale 7 takes 2, and SACK
      // permitted true takes 2. Each SACK pointer adds a key byte, a length prefix and its own
      // encoded size. A null timestamp adds 0.
      override fun encodedSize(value: TcpOptions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.maximum_segment_size)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.window_scale)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sack_permitted)
        // asRepeated() sizes one length-delimited tag-4 record per element, so two pointers
        // produce two records and an empty list adds nothing.
        size += SackPointer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sack)
        size += Timestamp.ADAPTER.encodedSizeWithTag(5, value.time_stamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.unknown_options_count)
        return size
      }

      // Order matters only for byte-for-byte stability. A decoder accepts any order, but keeping
      // tag order plus unknown fields last keeps output identical to encodedSize's accounting.
      override fun encode(writer: ProtoWriter, value: TcpOptions) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.maximum_segment_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.window_scale)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sack_permitted)
        SackPointer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sack)
        Timestamp.ADAPTER.encodeWithTag(writer, 5, value.time_stamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.unknown_options_count)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars and time_stamp start as null, so a field absent from the bytes stays null. The
      // sack list starts empty and grows with each tag-4 record.
      override fun decode(reader: ProtoReader): TcpOptions {
        var maximum_segment_size: Int? = null
        var window_scale: Int? = null
        var sack_permitted: Boolean? = null
        val sack = mutableListOf<SackPointer>()
        var time_stamp: Timestamp? = null
        var unknown_options_count: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> maximum_segment_size = ProtoAdapter.INT32.decode(reader)
            2 -> window_scale = ProtoAdapter.INT32.decode(reader)
            3 -> sack_permitted = ProtoAdapter.BOOL.decode(reader)
            // Each tag-4 record is decoded as a full nested message and appended in arrival order.
            // Records do not have to be contiguous in the input.
            4 -> sack.add(SackPointer.ADAPTER.decode(reader))
            // A second tag-5 record replaces the first whole instead of merging with it.
            5 -> time_stamp = Timestamp.ADAPTER.decode(reader)
            6 -> unknown_options_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TcpOptions(
          maximum_segment_size = maximum_segment_size,
          window_scale = window_scale,
          sack_permitted = sack_permitted,
          sack = sack,
          time_stamp = time_stamp,
          unknown_options_count = unknown_options_count,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each SACK pointer and the timestamp are passed through their own
      // adapter's redact. Unknown fields are cleared at every level, and all known field values
      // are kept.
      override fun redact(value: TcpOptions): TcpOptions = value.copy(
        sack = value.sack.redactElements(SackPointer.ADAPTER),
        time_stamp = value.time_stamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Java-serializable, and this fixed identifier applies to the serialized form of
     * the outer class. The nested classes declare their own identifiers.
     */
    private const val serialVersionUID: Long = 0L
  }
}
