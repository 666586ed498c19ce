/*
 * Holds one protobuf (proto2) message with seven optional fields and converts it to and from the
 * binary wire format through the Wire library. The immutable class carries the values and any
 * unrecognised bytes, the nested Builder is the mutable path to a new instance, and the companion
 * ADAPTER does the byte work. Decoding reads tags into locals and then calls the constructor once.
 * Encoding asks encodedSize first and then encode, which writes each present field by tag and
 * appends the unknown bytes. The hash is cached in the base class, so an instance is never mutated
 * after construction.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property is nullable and null means the field is absent, so it is skipped when encoding and
 * printing. The tag numbers are the wire field numbers and must not change, because
 * already-encoded data depends on them. declaredName gives the wire name Platform to the long
 * property name. unknownFields keeps bytes of tags this class does not know, so re-encoding loses
 * nothing.
 */
class Part_201_250(
  @field:WireField(
    tag = 202,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val RunInDebug: Long? = null,
  @field:WireField(
    tag = 211,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "Platform",
  )
  @JvmField
  val com_avast_analytics_v4_proto_Platform: String? = null,
  @field:WireField(
    tag = 232,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val HomeNetworkConnected: Long? = null,
  @field:WireField(
    tag = 233,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val ActiveFrame: String? = null,
  @field:WireField(
    tag = 237,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val FirstApplicationRunTimestamp: Long? = null,
  @field:WireField(
    tag = 238,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val ActualTimestamp: Long? = null,
  @field:WireField(
    tag = 240,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val PreferScreenName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_201_250, Part_201_250.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.RunInDebug = RunInDebug
    builder.com_avast_analytics_v4_proto_Platform = com_avast_analytics_v4_proto_Platform
    builder.HomeNetworkConnected = HomeNetworkConnected
    builder.ActiveFrame = ActiveFrame
    builder.FirstApplicationRunTimestamp = FirstApplicationRunTimestamp
    builder.ActualTimestamp = ActualTimestamp
    builder.PreferScreenName = PreferScreenName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * extra tags are not equal; two nulls compare equal through ==.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_201_250) return false
    if (unknownFields != other.unknownFields) return false
    if (RunInDebug != other.RunInDebug) return false
    if (com_avast_analytics_v4_proto_Platform != other.com_avast_analytics_v4_proto_Platform) return false
    if (HomeNetworkConnected != other.HomeNetworkConnected) return false
    if (ActiveFrame != other.ActiveFrame) return false
    if (FirstApplicationRunTimestamp != other.FirstApplicationRunTimestamp) return false
    if (ActualTimestamp != other.ActualTimestamp) return false
    if (PreferScreenName != other.PreferScreenName) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means not yet computed, so a message whose real hash is 0 is recomputed on each
    // call but still gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null value gives 0, so an absent field only shifts the result: with
      // RunInDebug null the step is result * 37 + 0.
      result = result * 37 + RunInDebug.hashCode()
      result = result * 37 + com_avast_analytics_v4_proto_Platform.hashCode()
      result = result * 37 + HomeNetworkConnected.hashCode()
      result = result * 37 + ActiveFrame.hashCode()
      result = result * 37 + FirstApplicationRunTimestamp.hashCode()
      result = result * 37 + ActualTimestamp.hashCode()
      result = result * 37 + PreferScreenName.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields are listed, and string values pass through sanitize; a message with no
   * fields set prints as Part_201_250{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (RunInDebug != null) result += """RunInDebug=$RunInDebug"""
    if (com_avast_analytics_v4_proto_Platform != null) result +=
        """com_avast_analytics_v4_proto_Platform=${sanitize(com_avast_analytics_v4_proto_Platform)}"""
    if (HomeNetworkConnected != null) result += """HomeNetworkConnected=$HomeNetworkConnected"""
    if (ActiveFrame != null) result += """ActiveFrame=${sanitize(ActiveFrame)}"""
    if (FirstApplicationRunTimestamp != null) result +=
        """FirstApplicationRunTimestamp=$FirstApplicationRunTimestamp"""
    if (ActualTimestamp != null) result += """ActualTimestamp=$ActualTimestamp"""
    if (PreferScreenName != null) result += """PreferScreenName=${sanitize(PreferScreenName)}"""
    return result.joinToString(prefix = "Part_201_250{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(ActiveFrame = null) clears just that
   * field and keeps the rest, unknown bytes included.
   */
  fun copy(
    RunInDebug: Long? = this.RunInDebug,
    com_avast_analytics_v4_proto_Platform: String? = this.com_avast_analytics_v4_proto_Platform,
    HomeNetworkConnected: Long? = this.HomeNetworkConnected,
    ActiveFrame: String? = this.ActiveFrame,
    FirstApplicationRunTimestamp: Long? = this.FirstApplicationRunTimestamp,
    ActualTimestamp: Long? = this.ActualTimestamp,
    PreferScreenName: String? = this.PreferScreenName,
    unknownFields: ByteString = this.unknownFields,
  ): Part_201_250 = Part_201_250(RunInDebug, com_avast_analytics_v4_proto_Platform, HomeNetworkConnected,
      ActiveFrame, FirstApplicationRunTimestamp, ActualTimestamp, PreferScreenName, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the same Builder so calls can be
   * chained before build().
   */
  class Builder : Message.Builder<Part_201_250, Builder>() {
    // Exposed as plain public fields for Java callers; leaving one null means the built message
    // omits that field.
    @JvmField
    var RunInDebug: Long? = null

    @JvmField
    var com_avast_analytics_v4_proto_Platform: String? = null

    @JvmField
    var HomeNetworkConnected: Long? = null

    @JvmField
    var ActiveFrame: String? = null

    @JvmField
    var FirstApplicationRunTimestamp: Long? = null

    @JvmField
    var ActualTimestamp: Long? = null

    @JvmField
    var PreferScreenName: String? = null

    fun RunInDebug(RunInDebug: Long?): Builder {
      this.RunInDebug = RunInDebug
      return this
    }

    fun com_avast_analytics_v4_proto_Platform(com_avast_analytics_v4_proto_Platform: String?): Builder {
      this.com_avast_analytics_v4_proto_Platform = com_avast_analytics_v4_proto_Platform
      return this
    }

    fun HomeNetworkConnected(HomeNetworkConnected: Long?): Builder {
      this.HomeNetworkConnected = HomeNetworkConnected
      return this
    }

    fun ActiveFrame(ActiveFrame: String?): Builder {
      this.ActiveFrame = ActiveFrame
      return this
    }

    fun FirstApplicationRunTimestamp(FirstApplicationRunTimestamp: Long?): Builder {
      this.FirstApplicationRunTimestamp = FirstApplicationRunTimestamp
      return this
    }

    fun ActualTimestamp(ActualTimestamp: Long?): Builder {
      this.ActualTimestamp = ActualTimestamp
      return this
    }

    fun PreferScreenName(PreferScreenName: String?): Builder {
      this.PreferScreenName = PreferScreenName
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, which newBuilder
    // fills from the source message.
    override fun build(): Part_201_250 = Part_201_250(
      RunInDebug = RunInDebug,
      com_avast_analytics_v4_proto_Platform = com_avast_analytics_v4_proto_Platform,
      HomeNetworkConnected = HomeNetworkConnected,
      ActiveFrame = ActiveFrame,
      FirstApplicationRunTimestamp = FirstApplicationRunTimestamp,
      ActualTimestamp = ActualTimestamp,
      PreferScreenName = PreferScreenName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The message is written as length-delimited when nested in another message, and the type URL
     * names it when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_201_250> = object : ProtoAdapter<Part_201_250>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_201_250::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_201_250", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag counts 0 for a null value, so absent fields add nothing. This sum must
      // match what encode writes byte for byte, because it is used to size length prefixes.
      override fun encodedSize(value: Part_201_250): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(202, value.RunInDebug)
        size += ProtoAdapter.STRING.encodedSizeWithTag(211, value.com_avast_analytics_v4_proto_Platform)
        size += ProtoAdapter.INT64.encodedSizeWithTag(232, value.HomeNetworkConnected)
        size += ProtoAdapter.STRING.encodedSizeWithTag(233, value.ActiveFrame)
        size += ProtoAdapter.INT64.encodedSizeWithTag(237, value.FirstApplicationRunTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(238, value.ActualTimestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(240, value.PreferScreenName)
        return size
      }

      // Fields are written in ascending tag order with unknown bytes last; decode accepts the tags
      // in any order.
      override fun encode(writer: ProtoWriter, value: Part_201_250) {
        ProtoAdapter.INT64.encodeWithTag(writer, 202, value.RunInDebug)
        ProtoAdapter.STRING.encodeWithTag(writer, 211, value.com_avast_analytics_v4_proto_Platform)
        ProtoAdapter.INT64.encodeWithTag(writer, 232, value.HomeNetworkConnected)
        ProtoAdapter.STRING.encodeWithTag(writer, 233, value.ActiveFrame)
        ProtoAdapter.INT64.encodeWithTag(writer, 237, value.FirstApplicationRunTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 238, value.ActualTimestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 240, value.PreferScreenName)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Part_201_250 {
        var RunInDebug: Long? = null
        var com_avast_analytics_v4_proto_Platform: String? = null
        var HomeNetworkConnected: Long? = null
        var ActiveFrame: String? = null
        var FirstApplicationRunTimestamp: Long? = null
        var ActualTimestamp: Long? = null
        var PreferScreenName: String? = null
        // forEachTag reads until the end of the message and returns the bytes of every tag handed
        // to readUnknownField. A tag seen twice overwrites the earlier value: 202 read as 5 and
        // then as 7 leaves RunInDebug at 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            202 -> RunInDebug = ProtoAdapter.INT64.decode(reader)
            211 -> com_avast_analytics_v4_proto_Platform = ProtoAdapter.STRING.decode(reader)
            232 -> HomeNetworkConnected = ProtoAdapter.INT64.decode(reader)
            233 -> ActiveFrame = ProtoAdapter.STRING.decode(reader)
            237 -> FirstApplicationRunTimestamp = ProtoAdapter.INT64.decode(reader)
            238 -> ActualTimestamp = ProtoAdapter.INT64.decode(reader)
            240 -> PreferScreenName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null, so an empty input gives a message with all
        // fields absent.
        return Part_201_250(
          RunInDebug = RunInDebug,
          com_avast_analytics_v4_proto_Platform = com_avast_analytics_v4_proto_Platform,
          HomeNetworkConnected = HomeNetworkConnected,
          ActiveFrame = ActiveFrame,
          FirstApplicationRunTimestamp = FirstApplicationRunTimestamp,
          ActualTimestamp = ActualTimestamp,
          PreferScreenName = PreferScreenName,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and every known
      // value is kept.
      override fun redact(value: Part_201_250): Part_201_250 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
