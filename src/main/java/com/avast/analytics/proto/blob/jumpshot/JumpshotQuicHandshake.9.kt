package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

// This file is part of the JumpshotQuicHandshake class and shows only part of it.
// This part holds the optional filter field and the nested Error and Filter messages,
// with their adapters, builders, copies and equality, hashing and text forms.
// Members used here, declared in other parts of the class:
// public static final ProtoAdapter<JumpshotQuicHandshake> ADAPTER
// public static final class Builder extends Message.Builder<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>
public class JumpshotQuicHandshake(
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Filter#ADAPTER",
  )
  @JvmField
  public val filter: Filter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * Each field is a proto2 optional uint32 held as a nullable Int, so null (absent) stays distinct
   * from 0. Values above Int.MAX_VALUE come back negative, for example 4294967295 reads as -1.
   */
  public class Filter(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val scanning_type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_type: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_source: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_level: Int? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_reason: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Filter, Filter.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied into the builder so that build() carries them into the new
     * message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scanning_type = scanning_type
      builder.action_type = action_type
      builder.action_source = action_source
      builder.action_level = action_level
      builder.action_reason = action_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields take part in equality. Two Filters with the same known values but different
     * unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Filter) return false
      if (unknownFields != other.unknownFields) return false
      if (scanning_type != other.scanning_type) return false
      if (action_type != other.action_type) return false
      if (action_source != other.action_source) return false
      if (action_level != other.action_level) return false
      if (action_reason != other.action_reason) return false
      return true
    }

    /**
     * The cache uses 0 to mean "not yet computed", so a message whose hash really is 0 is rehashed
     * on every call. Null fields add 0, because Kotlin's hashCode on a null receiver returns 0.
     * The fields are mixed in declaration order with factor 37, so reordering these lines changes
     * every hash value.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scanning_type.hashCode()
        result = result * 37 + action_type.hashCode()
        result = result * 37 + action_source.hashCode()
        result = result * 37 + action_level.hashCode()
        result = result * 37 + action_reason.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so a Filter with no values set prints as "Filter{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scanning_type != null) result += """scanning_type=$scanning_type"""
      if (action_type != null) result += """action_type=$action_type"""
      if (action_source != null) result += """action_source=$action_source"""
      if (action_level != null) result += """action_level=$action_level"""
      if (action_reason != null) result += """action_reason=$action_reason"""
      return result.joinToString(prefix = "Filter{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers name only the fields they change.
     */
    public fun copy(
      scanning_type: Int? = this.scanning_type,
      action_type: Int? = this.action_type,
      action_source: Int? = this.action_source,
      action_level: Int? = this.action_level,
      action_reason: Int? = this.action_reason,
      unknownFields: ByteString = this.unknownFields,
    ): Filter = Filter(scanning_type, action_type, action_source, action_level, action_reason,
        unknownFields)

    public class Builder : Message.Builder<Filter, Builder>() {
      @JvmField
      public var scanning_type: Int? = null

      @JvmField
      public var action_type: Int? = null

      @JvmField
      public var action_source: Int? = null

      @JvmField
      public var action_level: Int? = null

      @JvmField
      public var action_reason: Int? = null

      public fun scanning_type(scanning_type: Int?): Builder {
        this.scanning_type = scanning_type
        return this
      }

      public fun action_type(action_type: Int?): Builder {
        this.action_type = action_type
        return this
      }

      public fun action_source(action_source: Int?): Builder {
        this.action_source = action_source
        return this
      }

      public fun action_level(action_level: Int?): Builder {
        this.action_level = action_level
        return this
      }

      public fun action_reason(action_reason: Int?): Builder {
        this.action_reason = action_reason
        return this
      }

      // build() never validates: every field is optional and may stay null.
      public override fun build(): Filter = Filter(
        scanning_type = scanning_type,
        action_type = action_type,
        action_source = action_source,
        action_level = action_level,
        action_reason = action_reason,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The type URL follows the type.googleapis.com form used when packing into
       * google.protobuf.Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Filter> = object : ProtoAdapter<Filter>(
        FieldEncoding.LENGTH_DELIMITED, 
        Filter::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Filter",
        PROTO_2, 
        null
      ) {
        // This must count exactly the bytes that encode writes, including unknown fields. A
        // mismatch corrupts the length prefix when a Filter is nested in JumpshotQuicHandshake
        // under tag 11.
        public override fun encodedSize(`value`: Filter): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scanning_type)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action_type)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_source)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.action_level)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.action_reason)
          return size
        }

        // Null fields write nothing, and tags go out in ascending order.
        public override fun encode(writer: ProtoWriter, `value`: Filter): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scanning_type)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action_type)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_source)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.action_level)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_reason)
          // Unknown fields are appended last, so tags read by decode but not known here survive a
          // decode/encode round trip.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): Filter {
          var scanning_type: Int? = null
          var action_type: Int? = null
          var action_source: Int? = null
          var action_level: Int? = null
          var action_reason: Int? = null
          // If a tag appears more than once, the later value overwrites the earlier one. Any tag
          // other than 1 to 5 is kept in unknownFields instead of being dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scanning_type = ProtoAdapter.UINT32.decode(reader)
              2 -> action_type = ProtoAdapter.UINT32.decode(reader)
              3 -> action_source = ProtoAdapter.UINT32.decode(reader)
              4 -> action_level = ProtoAdapter.UINT32.decode(reader)
              5 -> action_reason = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Filter(
            scanning_type = scanning_type,
            action_type = action_type,
            action_source = action_source,
            action_level = action_level,
            action_reason = action_reason,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are cleared. No known field is marked for redaction, so every value
        // stays visible.
        public override fun redact(`value`: Filter): Filter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * code is a uint32 held as Int, so it has the same sign wrap above Int.MAX_VALUE as the Filter
   * fields. msg is an optional string, and null means absent, not empty.
   */
  public class Error(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val code: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val msg: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.code = code
      builder.msg = msg
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As with Filter, differing unknown bytes make two Errors unequal even when code and msg
     * match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Error) return false
      if (unknownFields != other.unknownFields) return false
      if (code != other.code) return false
      if (msg != other.msg) return false
      return true
    }

    /**
     * The same lazy cache as Filter applies: a real hash of 0 is recomputed on every call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + code.hashCode()
        result = result * 37 + msg.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (code != null) result += """code=$code"""
      // msg is the only free text here, so it goes through sanitize before being joined into the
      // listing.
      if (msg != null) result += """msg=${sanitize(msg)}"""
      return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
    }

    public fun copy(
      code: Int? = this.code,
      msg: String? = this.msg,
      unknownFields: ByteString = this.unknownFields,
    ): Error = Error(code, msg, unknownFields)

    public class Builder : Message.Builder<Error, Builder>() {
      @JvmField
      public var code: Int? = null

      @JvmField
      public var msg: String? = null

      public fun code(code: Int?): Builder {
        this.code = code
        return this
      }

      public fun msg(msg: String?): Builder {
        this.msg = msg
        return this
      }

      public override fun build(): Error = Error(
        code = code,
        msg = msg,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
        FieldEncoding.LENGTH_DELIMITED, 
        Error::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Error",
        PROTO_2, 
        null
      ) {
        // This must match encode byte for byte. A null code or msg adds 0.
        public override fun encodedSize(`value`: Error): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Error): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
          writer.writeBytes(value.unknownFields)
        }

        // Repeated tags keep the last value. Other tags are preserved in unknownFields.
        public override fun decode(reader: ProtoReader): Error {
          var code: Int? = null
          var msg: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> code = ProtoAdapter.UINT32.decode(reader)
              2 -> msg = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Error(
            code = code,
            msg = msg,
            unknownFields = unknownFields
          )
        }

        // code and msg are kept and only unknown fields are removed.
        public override fun redact(`value`: Error): Error = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
