/*
 * Holds four optional strings, tagged 1 to 4, as an immutable proto2 message and converts it to
 * and from the protobuf wire format. Values enter through the constructor, copy, or a Builder and
 * its build call, and newBuilder turns a message back into a Builder. The companion ADAPTER does
 * all size calculation, encoding, decoding and redaction. Tags not known here are kept as raw
 * bytes in unknownFields and written back out.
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
 * Data specific to RemoteManagement.
 */
public class RemoteManagementData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val remote_task: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val status: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val issues_to_fix: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val failure_description: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoteManagementData, RemoteManagementData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes into a new Builder, so calling build on it
     * right away gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.remote_task = remote_task
        builder.status = status
        builder.issues_to_fix = issues_to_fix
        builder.failure_description = failure_description
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality needs all four strings and the unknown bytes to match, so a decoded message that
     * carried an unrecognized tag differs from one without it.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteManagementData) return false
        if (unknownFields != other.unknownFields) return false
        if (remote_task != other.remote_task) return false
        if (status != other.status) return false
        if (issues_to_fix != other.issues_to_fix) return false
        if (failure_description != other.failure_description) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode property, where 0 means not yet computed. A
     * null field adds 0 through Kotlin's nullable hashCode, and each step multiplies by 37 before
     * adding the next field.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + remote_task.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + issues_to_fix.hashCode()
            result = result * 37 + failure_description.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, each passed through sanitize, and unknown bytes are never
     * shown, so a message with every field null prints as RemoteManagementData{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (remote_task != null) result += """remote_task=${sanitize(remote_task)}"""
        if (status != null) result += """status=${sanitize(status)}"""
        if (issues_to_fix != null) result += """issues_to_fix=${sanitize(issues_to_fix)}"""
        if (failure_description != null) result +=
                """failure_description=${sanitize(failure_description)}"""
        return result.joinToString(prefix = "RemoteManagementData{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each argument left out keeps this message's value, so copy(status = null) clears only the
     * status.
     */
    public fun copy(
        remote_task: String? = this.remote_task,
        status: String? = this.status,
        issues_to_fix: String? = this.issues_to_fix,
        failure_description: String? = this.failure_description,
        unknownFields: ByteString = this.unknownFields,
    ): RemoteManagementData = RemoteManagementData(remote_task, status, issues_to_fix,
        failure_description, unknownFields)

    /**
     * Each setter returns the same builder so calls can be chained, and nothing is checked before
     * build.
     */
    public class Builder : Message.Builder<RemoteManagementData, Builder>() {
        @JvmField
        public var remote_task: String? = null

        @JvmField
        public var status: String? = null

        @JvmField
        public var issues_to_fix: String? = null

        @JvmField
        public var failure_description: String? = null

        public fun remote_task(remote_task: String?): Builder {
            this.remote_task = remote_task
            return this
        }

        public fun status(status: String?): Builder {
            this.status = status
            return this
        }

        public fun issues_to_fix(issues_to_fix: String?): Builder {
            this.issues_to_fix = issues_to_fix
            return this
        }

        public fun failure_description(failure_description: String?): Builder {
            this.failure_description = failure_description
            return this
        }

        // Unknown bytes added through addUnknownFields, for example by newBuilder, are gathered by
        // buildUnknownFields into the new message.
        public override fun build(): RemoteManagementData = RemoteManagementData(
            remote_task = remote_task,
            status = status,
            issues_to_fix = issues_to_fix,
            failure_description = failure_description,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RemoteManagementData> = object :
                ProtoAdapter<RemoteManagementData>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemoteManagementData::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.RemoteManagementData", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must agree with what encode writes. A null field adds 0, while status = "ok"
            // adds 4 bytes: one key byte for tag 2, one length byte and two bytes of text.
            public override fun encodedSize(value: RemoteManagementData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.remote_task)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.issues_to_fix)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.failure_description)
                return size
            }

            // Known fields are written in tag order, with nulls skipped, and the unknown bytes are
            // appended last, so decoding and re-encoding keeps tags this class does not know.
            public override fun encode(writer: ProtoWriter, value: RemoteManagementData): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.remote_task)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issues_to_fix)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.failure_description)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null, so a tag absent from the input stays unset; if a tag
            // appears twice, the last value read wins.
            public override fun decode(reader: ProtoReader): RemoteManagementData {
                var remote_task: String? = null
                var status: String? = null
                var issues_to_fix: String? = null
                var failure_description: String? = null
                // forEachTag runs the block once per field read and returns the bytes that
                // readUnknownField gathered for tags other than 1 to 4.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> remote_task = ProtoAdapter.STRING.decode(reader)
                    2 -> status = ProtoAdapter.STRING.decode(reader)
                    3 -> issues_to_fix = ProtoAdapter.STRING.decode(reader)
                    4 -> failure_description = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return RemoteManagementData(
                    remote_task = remote_task,
                    status = status,
                    issues_to_fix = issues_to_fix,
                    failure_description = failure_description,
                    unknownFields = unknownFields
                )
            }

            // No string here is redacted, so only the unknown bytes are dropped.
            public override fun redact(value: RemoteManagementData): RemoteManagementData =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
