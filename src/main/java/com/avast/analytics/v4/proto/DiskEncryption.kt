/*
 * Defines a proto2 message that holds a repeated list of per-volume BitLocker records, plus the
 * Wire adapters that size, write, read and redact both messages. DiskEncryption.ADAPTER hands each
 * list element under tag 1 to BitLocker.ADAPTER, so outer encoding and decoding always pass
 * through the nested adapter. Both messages keep unrecognized tags as raw bytes in unknownFields.
 * Those bytes are written back after the known fields and dropped by redact. Instances are not
 * changed in place; newBuilder and copy produce a new message instead.
 */
package com.avast.analytics.v4.proto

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class DiskEncryption(
  bitlocker: List<BitLocker> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiskEncryption, DiskEncryption.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DiskEncryption${'$'}BitLocker#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Repeated tag 1; after decoding, the elements keep the order in which they appeared on the
   * wire.
   */
  public val bitlocker: List<BitLocker> = immutableCopyOf("bitlocker", bitlocker)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Assigns the field directly instead of calling bitlocker(), so no element check runs here;
    // the list already passed through the constructor.
    builder.bitlocker = bitlocker
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskEncryption) return false
    // Preserved unknown bytes count toward equality, so two messages with identical volume lists
    // but different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bitlocker != other.bitlocker) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field is 0 until first computed; a result that happens to be 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bitlocker.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message with no volumes prints as DiskEncryption{}.
    if (bitlocker.isNotEmpty()) result += """bitlocker=$bitlocker"""
    return result.joinToString(prefix = "DiskEncryption{", separator = ", ", postfix = "}")
  }

  public fun copy(bitlocker: List<BitLocker> = this.bitlocker,
      unknownFields: ByteString = this.unknownFields): DiskEncryption =
      DiskEncryption(bitlocker, unknownFields)

  public class Builder : Message.Builder<DiskEncryption, Builder>() {
    @JvmField
    public var bitlocker: List<BitLocker> = emptyList()

    public fun bitlocker(bitlocker: List<BitLocker>): Builder {
      // Rejects a list that contains a null element before it is stored, so build() never receives
      // null entries from this setter.
      checkElementsNotNull(bitlocker)
      this.bitlocker = bitlocker
      return this
    }

    // Unknown fields collected on the builder, including those copied in by newBuilder, are
    // carried into the new message.
    public override fun build(): DiskEncryption = DiskEncryption(
      bitlocker = bitlocker,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Every field is an optional proto2 scalar; null means the tag was absent and is neither encoded
   * nor printed.
   */
  public class BitLocker(
    volume: String? = null,
    protection: Int? = null,
    status: Int? = null,
    boot_volume: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BitLocker, BitLocker.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val volume: String? = volume

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    /**
     * protection and status are kept as raw int32 values; no mapping to named states happens in
     * this class.
     */
    public val protection: Int? = protection

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val status: Int? = status

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    public val boot_volume: Boolean? = boot_volume

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.volume = volume
      builder.protection = protection
      builder.status = status
      builder.boot_volume = boot_volume
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BitLocker) return false
      if (unknownFields != other.unknownFields) return false
      if (volume != other.volume) return false
      if (protection != other.protection) return false
      if (status != other.status) return false
      if (boot_volume != other.boot_volume) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Kotlin's hashCode on a null value yields 0, so absent fields still contribute a stable
        // term to the 37-based combination.
        result = result * 37 + volume.hashCode()
        result = result * 37 + protection.hashCode()
        result = result * 37 + status.hashCode()
        result = result * 37 + boot_volume.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The volume text goes through sanitize before being embedded in the string form.
      if (volume != null) result += """volume=${sanitize(volume)}"""
      if (protection != null) result += """protection=$protection"""
      if (status != null) result += """status=$status"""
      if (boot_volume != null) result += """boot_volume=$boot_volume"""
      return result.joinToString(prefix = "BitLocker{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(status = 2) changes only status and
     * keeps the unknown bytes.
     */
    public fun copy(
      volume: String? = this.volume,
      protection: Int? = this.protection,
      status: Int? = this.status,
      boot_volume: Boolean? = this.boot_volume,
      unknownFields: ByteString = this.unknownFields,
    ): BitLocker =
        BitLocker(volume, protection, status, boot_volume, unknownFields)

    public class Builder : Message.Builder<BitLocker, Builder>() {
      @JvmField
      public var volume: String? = null

      @JvmField
      public var protection: Int? = null

      @JvmField
      public var status: Int? = null

      @JvmField
      public var boot_volume: Boolean? = null

      // Each setter returns the same builder so that calls can be chained before build().
      public fun volume(volume: String?): Builder {
        this.volume = volume
        return this
      }

      public fun protection(protection: Int?): Builder {
        this.protection = protection
        return this
      }

      public fun status(status: Int?): Builder {
        this.status = status
        return this
      }

      public fun boot_volume(boot_volume: Boolean?): Builder {
        this.boot_volume = boot_volume
        return this
      }

      public override fun build(): BitLocker = BitLocker(
        volume = volume,
        protection = protection,
        status = status,
        boot_volume = boot_volume,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BitLocker> = object : ProtoAdapter<BitLocker>(
        FieldEncoding.LENGTH_DELIMITED, 
        BitLocker::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.DiskEncryption.BitLocker", 
        PROTO_2, 
        null
      ) {
        // Wire's encodedSizeWithTag returns 0 for null, so only present fields add bytes. For
        // example, volume "C:" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4.
        // protection 1 costs 2 and boot_volume true costs 2, giving 8 plus any unknown bytes.
        public override fun encodedSize(`value`: BitLocker): Int = 
            STRING.encodedSizeWithTag(1, value.volume) + 
            INT32.encodedSizeWithTag(2, value.protection) + 
            INT32.encodedSizeWithTag(3, value.status) + 
            BOOL.encodedSizeWithTag(4, value.boot_volume) +
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: BitLocker) {
          // Fields are written in tag order and nulls are skipped; the unknown bytes are appended
          // last, matching the sum in encodedSize.
          STRING.encodeWithTag(writer, 1, value.volume)
          INT32.encodeWithTag(writer, 2, value.protection)
          INT32.encodeWithTag(writer, 3, value.status)
          BOOL.encodeWithTag(writer, 4, value.boot_volume)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): BitLocker {
          var volume: String? = null
          var protection: Int? = null
          var status: Int? = null
          var boot_volume: Boolean? = null
          // forEachTag reads tags until the end of this message and returns the bytes that
          // readUnknownField captured for unrecognized tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats on the wire, each later value overwrites the earlier one, so the
              // last occurrence is kept.
              1 -> volume = STRING.decode(reader)
              2 -> protection = INT32.decode(reader)
              3 -> status = INT32.decode(reader)
              4 -> boot_volume = BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BitLocker(
            volume = volume,
            protection = protection,
            status = status,
            boot_volume = boot_volume,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared; volume, protection, status and boot_volume pass through
        // redaction unchanged.
        public override fun redact(`value`: BitLocker): BitLocker = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version used when the message is serialized through Java serialization.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DiskEncryption> = object : ProtoAdapter<DiskEncryption>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskEncryption::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DiskEncryption", 
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: DiskEncryption): Int = 
          BitLocker.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bitlocker) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: DiskEncryption) {
        BitLocker.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bitlocker)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DiskEncryption {
        val bitlocker = mutableListOf<BitLocker>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one nested BitLocker and appends it, which keeps
            // elements from separate entries in wire order.
            1 -> bitlocker.add(BitLocker.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is handed to the constructor, which runs it through
        // immutableCopyOf before exposing it.
        return DiskEncryption(
          bitlocker = bitlocker,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DiskEncryption): DiskEncryption = value.copy(
        bitlocker = value.bitlocker.redactElements(BitLocker.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
