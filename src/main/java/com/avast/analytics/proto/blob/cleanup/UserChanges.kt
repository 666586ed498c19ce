/*
 * Holds a protobuf record of three optional flags, junk_changed, security_changed and
 * tweaks_changed, and converts it to and from the wire format. The companion ADAPTER reads and
 * writes tags 1 to 3 as booleans. Any other tag's bytes are kept in unknownFields, and encode
 * appends them after the known fields, so re-sending a decoded message preserves data this class
 * does not model. Builder, copy and newBuilder all produce new immutable instances, with unknown
 * bytes carried along everywhere except in redact.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null flag means the field was absent, which is distinct from an explicit false. Because of
 * this, three nullable Booleans allow 27 states, not 8.
 */
class UserChanges(
    junk_changed: Boolean? = null,
    security_changed: Boolean? = null,
    tweaks_changed: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserChanges, UserChanges.Builder>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val junk_changed: Boolean? = junk_changed

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val security_changed: Boolean? = security_changed

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val tweaks_changed: Boolean? = tweaks_changed

    /**
     * The builder receives copies of the references, so later changes to the builder do not affect
     * this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.junk_changed = junk_changed
        builder.security_changed = security_changed
        builder.tweaks_changed = tweaks_changed
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserChanges) return false
        // Comparing unknown bytes first means messages that differ only in unmodelled tags are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (junk_changed != other.junk_changed) return false
        if (security_changed != other.security_changed) return false
        if (tweaks_changed != other.tweaks_changed) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the base class after its first nonzero computation. Worked
        // example: with unknown bytes hashing to h and only junk_changed set to true, the result
        // is ((h*37+1231)*37+0)*37+0. Here 1231 is Boolean true's hash and each null flag adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (junk_changed?.hashCode() ?: 0)
            result = result * 37 + (security_changed?.hashCode() ?: 0)
            result = result * 37 + (tweaks_changed?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null flags appear, in tag order. For example, only security_changed set to false
     * prints UserChanges{security_changed=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (junk_changed != null) result += """junk_changed=$junk_changed"""
        if (security_changed != null) result += """security_changed=$security_changed"""
        if (tweaks_changed != null) result += """tweaks_changed=$tweaks_changed"""
        return result.joinToString(prefix = "UserChanges{", separator = ", ", postfix = "}")
    }

    fun copy(
        junk_changed: Boolean? = this.junk_changed,
        security_changed: Boolean? = this.security_changed,
        tweaks_changed: Boolean? = this.tweaks_changed,
        unknownFields: ByteString = this.unknownFields
    ): UserChanges = UserChanges(junk_changed, security_changed, tweaks_changed, unknownFields)


    /**
     * Setters accept null, which clears a flag so that build leaves it absent.
     */
    class Builder : Message.Builder<UserChanges, Builder>() {
        @JvmField
        var junk_changed: Boolean? = null

        @JvmField
        var security_changed: Boolean? = null

        @JvmField
        var tweaks_changed: Boolean? = null

        fun junk_changed(junk_changed: Boolean?): Builder {
            this.junk_changed = junk_changed
            return this
        }

        fun security_changed(security_changed: Boolean?): Builder {
            this.security_changed = security_changed
            return this
        }

        fun tweaks_changed(tweaks_changed: Boolean?): Builder {
            this.tweaks_changed = tweaks_changed
            return this
        }

        // Unknown bytes come from whatever was added to the builder, such as those newBuilder
        // copies over.
        override fun build(): UserChanges = UserChanges(
            junk_changed = junk_changed,
            security_changed = security_changed,
            tweaks_changed = tweaks_changed,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserChanges> = object : ProtoAdapter<UserChanges>(
            FieldEncoding.LENGTH_DELIMITED,
            UserChanges::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.UserChanges",
            Syntax.PROTO_2,
            null
        ) {
            // This has to equal the byte count encode produces, so it adds the same three tagged
            // booleans plus the length of the unknown bytes.
            override fun encodedSize(value: UserChanges): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.junk_changed)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.security_changed)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.tweaks_changed)
                return size
            }

            // Unknown bytes are written last, after the known fields, and their order is kept as
            // decode collected it.
            override fun encode(writer: ProtoWriter, value: UserChanges) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.junk_changed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.security_changed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.tweaks_changed)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserChanges {
                var junk_changed: Boolean? = null
                var security_changed: Boolean? = null
                var tweaks_changed: Boolean? = null
                // Each tag is handled in stream order. A repeated tag overwrites the earlier
                // value, and unmatched tags are captured into the ByteString returned here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The flag stays null unless its tag actually appears, which keeps absent
                        // separate from false.
                        1 -> junk_changed = ProtoAdapter.BOOL.decode(reader)
                        2 -> security_changed = ProtoAdapter.BOOL.decode(reader)
                        3 -> tweaks_changed = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserChanges(
                    junk_changed = junk_changed,
                    security_changed = security_changed,
                    tweaks_changed = tweaks_changed,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All three flags are kept unchanged.
            override fun redact(value: UserChanges): UserChanges = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
