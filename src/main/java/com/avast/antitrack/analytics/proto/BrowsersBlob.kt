/*
 * Defines an immutable proto2 message that holds one repeated list of browser package name
 * strings, serialized through Wire. The companion ADAPTER writes each list entry as its own tag-1
 * string and then appends any preserved unknown bytes. Decoding appends every tag-1 string in wire
 * order and keeps all other tags as unknown fields. Builder and newBuilder move the list and
 * unknown bytes between the message and a mutable form, and equals and hashCode cover both.
 */
package com.avast.antitrack.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Browsers blob item.
 */
public class BrowsersBlob(
  browser_package_name: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<BrowsersBlob, BrowsersBlob.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so an empty list is the absent state and nothing is written for it.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val browser_package_name: List<String> =
      immutableCopyOf("browser_package_name", browser_package_name)

  public override fun newBuilder(): Builder = Builder().also {
    it.browser_package_name = browser_package_name
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowsersBlob) return false
    // Unknown bytes count toward equality, so two blobs with the same package names but different
    // preserved unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (browser_package_name != other.browser_package_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the message's hashCode field; a computed result of exactly 0 looks
    // like "not yet computed", so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + browser_package_name.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (browser_package_name.isNotEmpty()) result +=
        """browser_package_name=${sanitize(browser_package_name)}"""
    // An empty list yields only the prefix and postfix, i.e. BrowsersBlob{}.
    return result.joinToString(prefix = "BrowsersBlob{", separator = ", ", postfix = "}")
  }

  public fun copy(browser_package_name: List<String> = this.browser_package_name,
      unknownFields: ByteString = this.unknownFields): BrowsersBlob = BrowsersBlob(browser_package_name,
      unknownFields)

  public class Builder : Message.Builder<BrowsersBlob, Builder>() {
    @JvmField
    public var browser_package_name: List<String> = emptyList()

    public fun browser_package_name(browser_package_name: List<String>): Builder {
      // Null elements are rejected here, but assigning the public field directly skips this check.
      checkElementsNotNull(browser_package_name)
      this.browser_package_name = browser_package_name
      return this
    }

    public override fun build(): BrowsersBlob = BrowsersBlob(
      browser_package_name = browser_package_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowsersBlob> = object : ProtoAdapter<BrowsersBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowsersBlob::class, 
      "type.googleapis.com/com.avast.antitrack.analytics.BrowsersBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: BrowsersBlob): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.browser_package_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BrowsersBlob) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.browser_package_name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BrowsersBlob {
        val browser_package_name = mutableListOf<String>()
        // Each tag-1 occurrence appends one string, so order and duplicates are kept; any other
        // tag goes into the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> browser_package_name.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowsersBlob(
          browser_package_name = browser_package_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; the package names are kept.
      public override fun redact(value: BrowsersBlob): BrowsersBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
