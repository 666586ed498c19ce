/*
 * Describes one library dependency by five optional string coordinates (group, artifact, version,
 * classifier, packaging) as an immutable proto2 message, serialised with the Wire library. The
 * companion ADAPTER sizes, writes and reads the message using tags 1 to 5 in that order. It keeps
 * any other tags as raw unknown bytes so they survive a round trip. newBuilder copies every field
 * and those bytes into a mutable Builder, and build produces a new message from it. copy does the
 * same in one step with named overrides.
 */
package com.avast.analytics.v4.proto.release

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class AndroidDependency(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val groupId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val artifactId: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val classifier: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val packaging: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidDependency, AndroidDependency.Builder>(ADAPTER, unknownFields) {
  /**
   * All five fields and the unknown bytes are copied here. Any field not copied would come back as
   * null in the rebuilt message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.groupId = groupId
    builder.artifactId = artifactId
    builder.version = version
    builder.classifier = classifier
    builder.packaging = packaging
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidDependency) return false
    // Equality goes field by field and includes the raw unknown bytes, so two dependencies with
    // identical coordinates but different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (artifactId != other.artifactId) return false
    if (version != other.version) return false
    if (classifier != other.classifier) return false
    if (packaging != other.packaging) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and stored in the inherited hashCode field. A zero result cannot
    // be told apart from "not yet computed", so it is recomputed on each call. Each step
    // multiplies by 37 and adds the next field's hash, with null fields adding 0, so swapping two
    // values changes the hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + artifactId.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + classifier.hashCode()
      result = result * 37 + packaging.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, each passed through sanitize. For example, groupId "a" and
    // version "1" with the rest null give AndroidDependency{groupId=a, version=1}.
    if (groupId != null) result += """groupId=${sanitize(groupId)}"""
    if (artifactId != null) result += """artifactId=${sanitize(artifactId)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (classifier != null) result += """classifier=${sanitize(classifier)}"""
    if (packaging != null) result += """packaging=${sanitize(packaging)}"""
    return result.joinToString(prefix = "AndroidDependency{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(version = "2") changes only the version
   * and keeps the other coordinates and the unknown bytes.
   */
  public fun copy(
    groupId: String? = this.groupId,
    artifactId: String? = this.artifactId,
    version: String? = this.version,
    classifier: String? = this.classifier,
    packaging: String? = this.packaging,
    unknownFields: ByteString = this.unknownFields,
  ): AndroidDependency = AndroidDependency(groupId, artifactId, version, classifier, packaging,
      unknownFields)

  /**
   * This is the mutable counterpart of the message. Every setter returns the same builder, so
   * calls can be chained before build.
   */
  public class Builder : Message.Builder<AndroidDependency, Builder>() {
    @JvmField
    public var groupId: String? = null

    @JvmField
    public var artifactId: String? = null

    @JvmField
    public var version: String? = null

    @JvmField
    public var classifier: String? = null

    @JvmField
    public var packaging: String? = null

    public fun groupId(groupId: String?): Builder {
      this.groupId = groupId
      return this
    }

    public fun artifactId(artifactId: String?): Builder {
      this.artifactId = artifactId
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    public fun classifier(classifier: String?): Builder {
      this.classifier = classifier
      return this
    }

    public fun packaging(packaging: String?): Builder {
      this.packaging = packaging
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, which is how
    // newBuilder carries them over into the new message.
    public override fun build(): AndroidDependency = AndroidDependency(
      groupId = groupId,
      artifactId = artifactId,
      version = version,
      classifier = classifier,
      packaging = packaging,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AndroidDependency> = object :
        ProtoAdapter<AndroidDependency>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidDependency::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.release.AndroidDependency", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: AndroidDependency): Int {
        // The size starts from the raw unknown bytes because encode writes them verbatim. Each
        // present string adds one key byte (tags 1 to 5 fit in one), a varint length and its UTF-8
        // bytes, so groupId "ab" adds 4. Null fields add nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.groupId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.artifactId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.classifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.packaging)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: AndroidDependency) {
        // Known fields go out in tag order 1 to 5, nulls skipped, and the unknown bytes follow
        // last. encodedSize must count exactly what is written here.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.groupId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.artifactId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.classifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.packaging)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): AndroidDependency {
        var groupId: String? = null
        var artifactId: String? = null
        var version: String? = null
        var classifier: String? = null
        var packaging: String? = null
        // Tags may arrive in any order. Each known tag overwrites its local variable, so a
        // repeated tag keeps its last value. All other tags are gathered into the ByteString that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.STRING.decode(reader)
            2 -> artifactId = ProtoAdapter.STRING.decode(reader)
            3 -> version = ProtoAdapter.STRING.decode(reader)
            4 -> classifier = ProtoAdapter.STRING.decode(reader)
            5 -> packaging = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidDependency(
          groupId = groupId,
          artifactId = artifactId,
          version = version,
          classifier = classifier,
          packaging = packaging,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes, and copy keeps all five coordinates unchanged.
      public override fun redact(`value`: AndroidDependency): AndroidDependency = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
