/*
 * Describes one Lua submission as an immutable proto2 message with optional timestamp, agent_id
 * and rule_id scalars and two repeated lists of nested messages: custom tags and file entries.
 * Each nested element is sized, written and read by its own type's ADAPTER, so this adapter only
 * frames them under tags 4 and 5. Decode collects list entries in wire order into mutable lists,
 * then hands them to the primary constructor. The constructor turns both lists into immutable
 * copies, and Builder, copy and decode all route through it.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
import java.io.IOException
import kotlin.jvm.JvmField

class LuaSubmitInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val agent_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val rule_id: String? = null,
  custom_tags: List<LuaSubmitCustomTag> = emptyList(),
  files: List<LuaSubmitFile> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LuaSubmitInfo, LuaSubmitInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is repeated but not packed, because message elements cannot be packed. Each element
   * is written as its own tag-4 length-delimited record.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.LuaSubmitCustomTag#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf detaches the stored list from the caller's list, so later changes to the
   * argument do not show through this field.
   */
  @JvmField
  val custom_tags: List<LuaSubmitCustomTag> = immutableCopyOf("custom_tags", custom_tags)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.LuaSubmitFile#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val files: List<LuaSubmitFile> = immutableCopyOf("files", files)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder = Builder().apply {
    timestamp = this@LuaSubmitInfo.timestamp
    agent_id = this@LuaSubmitInfo.agent_id
    rule_id = this@LuaSubmitInfo.rule_id
    // The builder receives the same immutable lists. Any setter replaces the reference rather than
    // editing it, so this message stays unchanged.
    custom_tags = this@LuaSubmitInfo.custom_tags
    files = this@LuaSubmitInfo.files
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LuaSubmitInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (agent_id != other.agent_id) return false
    if (rule_id != other.rule_id) return false
    // List equality is element by element and depends on order. The same tags in a different order
    // make the messages unequal.
    if (custom_tags != other.custom_tags) return false
    if (files != other.files) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (agent_id?.hashCode() ?: 0)
      result = result * 37 + (rule_id?.hashCode() ?: 0)
      // An empty list contributes the standard empty-List hash of 1, not 0, so empty and null
      // scalars are not treated alike here.
      result = result * 37 + custom_tags.hashCode()
      result = result * 37 + files.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (agent_id != null) result += """agent_id=${sanitize(agent_id)}"""
    if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
    // Empty lists are omitted just like null scalars. Elements print through their own toString,
    // for example "files=[LuaSubmitFile{path=...}]".
    if (custom_tags.isNotEmpty()) result += """custom_tags=$custom_tags"""
    if (files.isNotEmpty()) result += """files=$files"""
    return result.joinToString(prefix = "LuaSubmitInfo{", separator = ", ", postfix = "}")
  }

  /**
   * The given lists pass through the constructor again, so the copy gets its own immutable lists.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    agent_id: String? = this.agent_id,
    rule_id: String? = this.rule_id,
    custom_tags: List<LuaSubmitCustomTag> = this.custom_tags,
    files: List<LuaSubmitFile> = this.files,
    unknownFields: ByteString = this.unknownFields
  ): LuaSubmitInfo = LuaSubmitInfo(timestamp, agent_id, rule_id, custom_tags, files,
      unknownFields)

  class Builder : Message.Builder<LuaSubmitInfo, Builder>() {
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var agent_id: String? = null

    @JvmField
    var rule_id: String? = null

    @JvmField
    var custom_tags: List<LuaSubmitCustomTag> = emptyList()

    @JvmField
    var files: List<LuaSubmitFile> = emptyList()

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun agent_id(agent_id: String?): Builder {
      this.agent_id = agent_id
      return this
    }

    fun rule_id(rule_id: String?): Builder {
      this.rule_id = rule_id
      return this
    }

    // Null elements are rejected here, at set time. The list is stored as given until build()
    // passes it to the constructor for copying.
    fun custom_tags(custom_tags: List<LuaSubmitCustomTag>): Builder {
      checkElementsNotNull(custom_tags)
      this.custom_tags = custom_tags
      return this
    }

    fun files(files: List<LuaSubmitFile>): Builder {
      checkElementsNotNull(files)
      this.files = files
      return this
    }

    override fun build(): LuaSubmitInfo = LuaSubmitInfo(
      timestamp = timestamp,
      agent_id = agent_id,
      rule_id = rule_id,
      custom_tags = custom_tags,
      files = files,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LuaSubmitInfo> = object : ProtoAdapter<LuaSubmitInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LuaSubmitInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.LuaSubmitInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: LuaSubmitInfo): Int {
        var size = value.unknownFields.size
        // INT64 is a plain varint. A timestamp of 1 costs 2 bytes (key plus value), while any
        // negative value takes the maximum 10-byte varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rule_id)
        // Sums, for each element, its tag, its length prefix and its encoded size. An empty list
        // adds 0.
        size += LuaSubmitCustomTag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.custom_tags)
        size += LuaSubmitFile.ADAPTER.asRepeated().encodedSizeWithTag(5, value.files)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: LuaSubmitInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rule_id)
        // Elements are written in list order. Decode appends them in read order, so a round trip
        // keeps the same sequence.
        LuaSubmitCustomTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.custom_tags)
        LuaSubmitFile.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LuaSubmitInfo {
        var timestamp: Long? = null
        var agent_id: String? = null
        var rule_id: String? = null
        val custom_tags = mutableListOf<LuaSubmitCustomTag>()
        val files = mutableListOf<LuaSubmitFile>()
        // Scalar tags keep the last value seen. The list tags append, so tag-4 or tag-5 records
        // interleaved with other fields are still all collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> agent_id = ProtoAdapter.STRING.decode(reader)
            3 -> rule_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 record is decoded as one whole LuaSubmitCustomTag, including that
            // element's own unknown fields.
            4 -> custom_tags.add(LuaSubmitCustomTag.ADAPTER.decode(reader))
            5 -> files.add(LuaSubmitFile.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LuaSubmitInfo(
          timestamp = timestamp,
          agent_id = agent_id,
          rule_id = rule_id,
          custom_tags = custom_tags,
          files = files,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each element through its own ADAPTER and drops this message's
      // unknown bytes. For file entries that only clears their unknown bytes. Timestamp and ids
      // are kept.
      override fun redact(`value`: LuaSubmitInfo): LuaSubmitInfo = value.copy(
        custom_tags = value.custom_tags.redactElements(LuaSubmitCustomTag.ADAPTER),
        files = value.files.redactElements(LuaSubmitFile.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
