/*
 * Holds one URL-hit record as an immutable proto2 message and converts it to and from the wire
 * format through the Wire runtime. The constructor stores five fields plus any unrecognized bytes.
 * The companion ADAPTER writes the fields in tag order 1 to 5, followed by those bytes, and
 * rebuilds an instance from a ProtoReader. Builder and copy are two ways to derive a changed
 * instance, and newBuilder seeds a Builder from an existing message. Enum numbers that the reader
 * does not recognize are kept as unknown fields rather than dropped, so they survive a decode and
 * re-encode.
 */
package com.avast.analytics.proto.blob.urlinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Optional fields default to null and repeated ones to empty lists; a null optional field adds
 * nothing to the encoded bytes.
 */
public class HitMessageBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT64",
  )
  @JvmField
  public val callerId: Long? = null,
  hitSource: List<HitSource> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.urlinfo.SendFromService#ADAPTER",
  )
  @JvmField
  public val sendFromService: SendFromService? = null,
  detection_names: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HitMessageBlob, HitMessageBlob.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.urlinfo.HitSource#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val hitSource: List<HitSource> = immutableCopyOf("hitSource", hitSource)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  /**
   * The builder receives the same list references as this message, and addUnknownFields carries
   * the unrecognized bytes over so that build() keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.callerId = callerId
    builder.hitSource = hitSource
    builder.sendFromService = sendFromService
    builder.detection_names = detection_names
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HitMessageBlob) return false
    // Retained unknown data takes part in equality, so two messages with identical known fields
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (callerId != other.callerId) return false
    if (hitSource != other.hitSource) return false
    if (sendFromService != other.sendFromService) return false
    if (detection_names != other.detection_names) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a result
    // that is itself 0 is therefore recomputed on every call. Null fields contribute 0 through
    // Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + callerId.hashCode()
      result = result * 37 + hitSource.hashCode()
      result = result * 37 + sendFromService.hashCode()
      result = result * 37 + detection_names.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, so callerId 5 with hitSource [TYPO] prints as
    // HitMessageBlob{callerId=5, hitSource=[TYPO]}; string values go through sanitize.
    if (url != null) result += """url=${sanitize(url)}"""
    if (callerId != null) result += """callerId=$callerId"""
    if (hitSource.isNotEmpty()) result += """hitSource=$hitSource"""
    if (sendFromService != null) result += """sendFromService=$sendFromService"""
    if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
    return result.joinToString(prefix = "HitMessageBlob{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(callerId = 7) changes only callerId and
   * keeps unknownFields.
   */
  public fun copy(
    url: String? = this.url,
    callerId: Long? = this.callerId,
    hitSource: List<HitSource> = this.hitSource,
    sendFromService: SendFromService? = this.sendFromService,
    detection_names: List<String> = this.detection_names,
    unknownFields: ByteString = this.unknownFields,
  ): HitMessageBlob = HitMessageBlob(url, callerId, hitSource, sendFromService, detection_names,
      unknownFields)

  /**
   * Holds mutable staging values with the same defaults as the constructor; the fields can be
   * assigned directly, but only the setter methods run checkElementsNotNull on lists.
   */
  public class Builder : Message.Builder<HitMessageBlob, Builder>() {
    @JvmField
    public var url: String? = null

    @JvmField
    public var callerId: Long? = null

    @JvmField
    public var hitSource: List<HitSource> = emptyList()

    @JvmField
    public var sendFromService: SendFromService? = null

    @JvmField
    public var detection_names: List<String> = emptyList()

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun callerId(callerId: Long?): Builder {
      this.callerId = callerId
      return this
    }

    public fun hitSource(hitSource: List<HitSource>): Builder {
      checkElementsNotNull(hitSource)
      this.hitSource = hitSource
      return this
    }

    public fun sendFromService(sendFromService: SendFromService?): Builder {
      this.sendFromService = sendFromService
      return this
    }

    public fun detection_names(detection_names: List<String>): Builder {
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    // buildUnknownFields returns the unknown data added to this builder, including what newBuilder
    // copied in.
    override fun build(): HitMessageBlob = HitMessageBlob(
      url = url,
      callerId = callerId,
      hitSource = hitSource,
      sendFromService = sendFromService,
      detection_names = detection_names,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HitMessageBlob> = object : ProtoAdapter<HitMessageBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      HitMessageBlob::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.urlinfo.HitMessageBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly the bytes that encode writes: the same adapters and tags, plus the size
      // of unknownFields. Null values and empty lists add 0. SINT64 uses zigzag encoding, so a
      // callerId of -1 becomes 1 and takes one byte after the tag, where a plain varint would need
      // ten.
      override fun encodedSize(`value`: HitMessageBlob): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.callerId)
        size += HitSource.ADAPTER.asRepeated().encodedSizeWithTag(3, value.hitSource)
        size += SendFromService.ADAPTER.encodedSizeWithTag(4, value.sendFromService)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.detection_names)
        return size
      }

      // Fields are written in tag order with retained unknown bytes last, so unknown data from
      // decode reappears after the known fields, not at its original position.
      override fun encode(writer: ProtoWriter, `value`: HitMessageBlob) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.callerId)
        HitSource.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.hitSource)
        SendFromService.ADAPTER.encodeWithTag(writer, 4, value.sendFromService)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.detection_names)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HitMessageBlob {
        var url: String? = null
        var callerId: Long? = null
        val hitSource = mutableListOf<HitSource>()
        var sendFromService: SendFromService? = null
        val detection_names = mutableListOf<String>()
        // forEachTag runs the block once per field tag and returns the bytes recorded through
        // readUnknownField and addUnknownField. A repeated occurrence of tag 1, 2 or 4 overwrites
        // the earlier value, while tags 3 and 5 append.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> callerId = ProtoAdapter.SINT64.decode(reader)
            // An unmapped number such as 2 makes HitSource.ADAPTER throw; the raw number is then
            // kept as a varint unknown field under tag 3, so it is neither lost nor added to the
            // list.
            3 -> try {
              hitSource.add(HitSource.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Service numbers outside 1 to 3 get the same handling: sendFromService keeps its
            // previous value and the raw number goes to the unknown fields.
            4 -> try {
              sendFromService = SendFromService.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which passes them through
        // immutableCopyOf.
        return HitMessageBlob(
          url = url,
          callerId = callerId,
          hitSource = hitSource,
          sendFromService = sendFromService,
          detection_names = detection_names,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps every known value and drops only the
      // retained unknown bytes.
      override fun redact(`value`: HitMessageBlob): HitMessageBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
