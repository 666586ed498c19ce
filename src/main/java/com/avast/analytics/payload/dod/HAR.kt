/*
 * Defines immutable protobuf messages for a HAR record and its nested parts: creator, entries with
 * request, response and timings, and pages. Each message has a Builder and a ProtoAdapter that
 * read and write the proto2 wire format with Wire and Okio. Decoding starts at HAR.ADAPTER.decode,
 * which reads tags in a loop and hands each nested tag to the matching child adapter, collecting
 * repeated tags into lists and unrecognised tags into unknownFields. Encoding walks the same tags
 * in ascending order, and each encodedSize must match its encode byte for byte because a parent
 * writes that number as the child's length prefix. newBuilder, Builder.build and copy move values
 * between the immutable messages and their mutable builders, while redact rebuilds a tree with
 * unknown fields dropped at every level.
 */
package com.avast.analytics.payload.dod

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

/**
 * Top-level record holding an optional creator, repeated entries and pages, and an optional
 * version string. unknownFields keeps the raw bytes of any tag the decoder did not recognise, so a
 * decode followed by an encode carries them through. Every single field is nullable because the
 * schema is proto2, where a missing field stays null instead of becoming a default such as an
 * empty string.
 */
class HAR(
        creator: HAR.Creator? = null,
        entries: List<HAR.Element> = listOf(),
        pages: List<HAR.Page> = listOf(),
        version: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<HAR, HAR.Builder>(ADAPTER, unknownFields) {
    /**
     * The tag number and adapter path in this annotation have to match the numbers used in
     * ADAPTER's encode, decode and encodedSize below. The adapter is named by a string rather than
     * a reference, so renaming a class is not caught by the compiler here.
     */
    @WireField(
            tag = 1,
            adapter = "com.avast.analytics.payload.dod.HAR\$Creator#ADAPTER"
    )
    /**
     * JvmField exposes the value to Java callers as a public final field instead of a getter.
     * Every message and builder field in this file is marked the same way.
     */
    @JvmField
    val creator: HAR.Creator? = creator

    /**
     * version is declared second but carries tag 4. Wire order follows the tag numbers used in
     * ADAPTER.encode, not the order of declaration, so moving these properties around changes
     * nothing on the wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = version

    /**
     * With the REPEATED label, each element is written as its own tag-2 record, and decode appends
     * the records in the order they arrive. An empty list writes nothing at all.
     */
    @WireField(
            tag = 2,
            adapter = "com.avast.analytics.payload.dod.HAR\$Element#ADAPTER",
            label = WireField.Label.REPEATED
    )
    /**
     * The stored list is whatever immutableCopyOf returns for the argument. The field name is
     * passed so that its error message can name the list.
     */
    @JvmField
    val entries: List<HAR.Element> = immutableCopyOf("entries", entries)

    @WireField(
            tag = 3,
            adapter = "com.avast.analytics.payload.dod.HAR\$Page#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val pages: List<HAR.Page> = immutableCopyOf("pages", pages)

    /**
     * Seeds a Builder with every current value, including the unknown-field bytes, so that build()
     * on an untouched builder gives a message equal to this one. The lists are handed over as they
     * are, and the builder's list setters replace a whole list instead of appending to it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.creator = creator
        builder.entries = entries
        builder.pages = pages
        builder.version = version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when the raw unknown bytes and every field match. Lists compare
     * element by element in order, so the same entries in a different order make the records
     * unequal, and so do two records that differ only in unrecognised fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HAR) return false
        if (unknownFields != other.unknownFields) return false
        if (creator != other.creator) return false
        if (entries != other.entries) return false
        if (pages != other.pages) return false
        if (version != other.version) return false
        return true
    }

    /**
     * The result is cached in the base-class field super.hashCode, where 0 means not yet computed.
     * Each field is folded in as result * 37 + h, with null counting as 0 and an empty list
     * hashing to 1. For example, if unknownFields hashed to 1 and creator and version were null
     * with both lists empty, the steps would give 37, 1370, 50691 and 1875567.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (creator?.hashCode() ?: 0)
            result = result * 37 + entries.hashCode()
            result = result * 37 + pages.hashCode()
            result = result * 37 + (version?.hashCode() ?: 0)
            // When two threads miss the cache at the same time, both compute the same number from
            // the val fields and store it, which is why no lock is taken. A message whose hash
            // really comes out as 0 is simply recomputed on each call.
            super.hashCode = result
        }
        return result
    }

    /**
     * Only set fields are listed: null singles and empty lists are left out, so a default record
     * prints as HAR{}. Strings go through sanitize, while nested messages print with their own
     * toString, giving output such as HAR{creator=Creator{name=x}, version=1.2}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (creator != null) result.add("creator=$creator")
        if (entries.isNotEmpty()) result.add("entries=$entries")
        if (pages.isNotEmpty()) result.add("pages=$pages")
        if (version != null) result.add("version=${sanitize(version)}")
        return result.joinToString(prefix = "HAR{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a fresh instance through the constructor, so any list passed in goes through
     * immutableCopyOf again and the new object starts with an empty hash cache. Arguments that are
     * left out keep their current values, unknown fields included.
     */
    fun copy(
            creator: HAR.Creator? = this.creator,
            entries: List<HAR.Element> = this.entries,
            pages: List<HAR.Page> = this.pages,
            version: String? = this.version,
            unknownFields: ByteString = this.unknownFields
    ): HAR {
        return HAR(creator, entries, pages, version, unknownFields)
    }

    /**
     * Mutable counterpart of HAR, with public fields that start as null or as empty lists. build()
     * reads the current field values and does not clear them, so the same builder can be adjusted
     * and built again.
     */
    class Builder : Message.Builder<HAR, Builder>() {
        @JvmField
        var creator: HAR.Creator? = null

        @JvmField
        var entries: List<HAR.Element> = listOf()

        @JvmField
        var pages: List<HAR.Page> = listOf()

        @JvmField
        var version: String? = null

        fun creator(creator: HAR.Creator?): Builder {
            this.creator = creator
            return this
        }

        /**
         * checkElementsNotNull rejects a list that holds a null before the list is stored.
         * Assigning the public entries field directly skips this check.
         */
        fun entries(entries: List<HAR.Element>): Builder {
            checkElementsNotNull(entries)
            this.entries = entries
            return this
        }

        fun pages(pages: List<HAR.Page>): Builder {
            checkElementsNotNull(pages)
            this.pages = pages
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        /**
         * buildUnknownFields() returns the bytes collected through addUnknownFields, for instance
         * the ones newBuilder copied in, so unrecognised fields survive a trip through the
         * builder.
         */
        override fun build(): HAR {
            return HAR(
                    creator,
                    entries,
                    pages,
                    version,
                    buildUnknownFields()
            )
        }
    }

    /**
     * Optional block of three strings, comment, name and version, on tags 1 to 3. Here version is
     * tag 3, unlike the top-level version field, which is tag 4 of HAR.
     */
    class Creator(
            comment: String? = null,
            name: String? = null,
            version: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Creator, HAR.Creator.Builder>(ADAPTER, unknownFields) {
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val comment: String? = comment

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = name

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val version: String? = version

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.comment = comment
            builder.name = name
            builder.version = version
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Creator) return false
            if (unknownFields != other.unknownFields) return false
            if (comment != other.comment) return false
            if (name != other.name) return false
            if (version != other.version) return false
            return true
        }

        /**
         * The same caching and * 37 folding as HAR.hashCode, using three string terms. As a worked
         * case, with unknownFields hashing to 1 and only name set to a string hashing to 5, the
         * steps give 37, 1374 and 50838.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (comment?.hashCode() ?: 0)
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (version?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Every field here is a string, so every value goes through sanitize. A Creator with only
         * comment set prints as Creator{comment=...}, and one with nothing set prints as
         * Creator{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (comment != null) result.add("comment=${sanitize(comment)}")
            if (name != null) result.add("name=${sanitize(name)}")
            if (version != null) result.add("version=${sanitize(version)}")
            return result.joinToString(prefix = "Creator{", separator = ", ", postfix = "}")
        }

        fun copy(
                comment: String? = this.comment,
                name: String? = this.name,
                version: String? = this.version,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Creator {
            return HAR.Creator(comment, name, version, unknownFields)
        }

        /**
         * Each setter stores its argument and returns the same builder, so calls chain as
         * Builder().name(n).version(v).build(). None of the three setters validates its argument,
         * and null clears a field.
         */
        class Builder : Message.Builder<HAR.Creator, Builder>() {
            @JvmField
            var comment: String? = null

            @JvmField
            var name: String? = null

            @JvmField
            var version: String? = null

            fun comment(comment: String?): Builder {
                this.comment = comment
                return this
            }

            fun name(name: String?): Builder {
                this.name = name
                return this
            }

            fun version(version: String?): Builder {
                this.version = version
                return this
            }

            override fun build(): HAR.Creator {
                return HAR.Creator(
                        comment,
                        name,
                        version,
                        buildUnknownFields()
                )
            }
        }

        /**
         * Holds the one codec for Creator. HAR's adapter calls it for tag 1, and its redact is
         * reused when a whole HAR is redacted.
         */
        companion object {
            /**
             * LENGTH_DELIMITED means a Creator sits inside its parent as a length-prefixed record.
             * The type-URL string names the message for type-URL lookups, and PROTO_2 keeps null
             * separate from an empty string on the wire.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Creator> = object : ProtoAdapter<HAR.Creator>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Creator::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Creator", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // Must equal the number of bytes encode writes, because the parent writes this
                // value as the length prefix in front of the body. An absent field adds 0. A set
                // string adds one key byte, since every tag here is under 16, plus a length varint
                // and the UTF-8 bytes, so name = "app" costs 1 + 1 + 3 = 5.
                override fun encodedSize(value: HAR.Creator): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.comment) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.version) +
                    value.unknownFields.size

                // Writes the fields in tag order, skipping null ones, and then appends the unknown
                // bytes kept from decoding exactly as they were read. An unknown field can
                // therefore come out after known fields even if it arrived before them.
                override fun encode(writer: ProtoWriter, value: HAR.Creator) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.comment)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until nextTag() returns -1 at the end of this message's bytes. A tag
                // that appears twice keeps its last value. Any other tag number is consumed by
                // readUnknownField and returned later by endMessageAndGetUnknownFields, so fields
                // this class does not declare are kept rather than lost.
                override fun decode(reader: ProtoReader): HAR.Creator {
                    // The token from beginMessage must be handed back to
                    // endMessageAndGetUnknownFields. The two calls bracket the tag loop and limit
                    // nextTag to this message's bytes.
                    val beginMessage = reader.beginMessage()
                    var comment: String? = null
                    var name: String? = null
                    var version: String? = null
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> comment = ProtoAdapter.STRING.decode(reader)
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            3 -> version = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Creator(
                            comment = comment,
                            name = name,
                            version = version,
                            unknownFields = unknownFields
                    )
                }

                // No Creator field is marked for redaction, so the three strings stay as they are.
                // Only the unknown fields are emptied, because their contents cannot be inspected.
                override fun redact(value: HAR.Creator): HAR.Creator = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version number for Java serialization of this message class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One request: method, url and http_version strings, repeated cookies, headers and
     * query_string, an optional post_data block, two INT32 sizes and a comment, on tags 1 to 10.
     * headers and query_string share the KeyValue type and adapter and are told apart only by tag
     * 5 versus tag 6, so swapping those numbers would silently exchange the two lists on decode.
     */
    class Request(
            method: String? = null,
            url: String? = null,
            http_version: String? = null,
            cookies: List<Cookie> = listOf(),
            headers: List<KeyValue> = listOf(),
            query_string: List<KeyValue> = listOf(),
            post_data: HAR.Request.PostData? = null,
            headers_size: Int? = null,
            body_size: Int? = null,
            comment: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Request, HAR.Request.Builder>(ADAPTER, unknownFields) {
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val method: String? = method

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val url: String? = url

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val http_version: String? = http_version

        @WireField(
                tag = 4,
                adapter = "com.avast.analytics.payload.dod.Cookie#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @JvmField
        val cookies: List<Cookie> = immutableCopyOf("cookies", cookies)

        @WireField(
                tag = 5,
                adapter = "com.avast.analytics.payload.dod.KeyValue#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @JvmField
        val headers: List<KeyValue> = immutableCopyOf("headers", headers)

        @WireField(
                tag = 6,
                adapter = "com.avast.analytics.payload.dod.KeyValue#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @JvmField
        val query_string: List<KeyValue> = immutableCopyOf("query_string", query_string)

        @WireField(
                tag = 7,
                adapter = "com.avast.analytics.payload.dod.HAR\$Request\$PostData#ADAPTER"
        )
        @JvmField
        val post_data: HAR.Request.PostData? = post_data

        /**
         * headers_size is a plain INT32 varint. A value of 0 still costs one data byte because it
         * is non-null, while a negative value such as -1 is sign-extended to ten bytes, or eleven
         * with its key byte.
         */
        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val headers_size: Int? = headers_size

        @WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val body_size: Int? = body_size

        @WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val comment: String? = comment

        /**
         * Copies all ten fields and the unknown bytes into a new builder. The nested post_data is
         * shared rather than duplicated, because it is immutable and the builder only swaps the
         * reference.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.method = method
            builder.url = url
            builder.http_version = http_version
            builder.cookies = cookies
            builder.headers = headers
            builder.query_string = query_string
            builder.post_data = post_data
            builder.headers_size = headers_size
            builder.body_size = body_size
            builder.comment = comment
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes first and then each field in tag order. Lists and the nested
         * PostData are compared with their own equals, so two requests compare deeply equal only
         * when the cookies, headers and query strings are identical in order too.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Request) return false
            if (unknownFields != other.unknownFields) return false
            if (method != other.method) return false
            if (url != other.url) return false
            if (http_version != other.http_version) return false
            if (cookies != other.cookies) return false
            if (headers != other.headers) return false
            if (query_string != other.query_string) return false
            if (post_data != other.post_data) return false
            if (headers_size != other.headers_size) return false
            if (body_size != other.body_size) return false
            if (comment != other.comment) return false
            return true
        }

        /**
         * Eleven terms folded with * 37 soon overflow Int. Kotlin wraps the overflow around
         * without error, and the wrapped value is still the same for equal requests, which is all
         * hashing needs.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (method?.hashCode() ?: 0)
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (http_version?.hashCode() ?: 0)
                result = result * 37 + cookies.hashCode()
                result = result * 37 + headers.hashCode()
                result = result * 37 + query_string.hashCode()
                result = result * 37 + (post_data?.hashCode() ?: 0)
                result = result * 37 + (headers_size?.hashCode() ?: 0)
                result = result * 37 + (body_size?.hashCode() ?: 0)
                result = result * 37 + (comment?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * As an example, method GET, url /a and one header with nothing else set print as
         * Request{method=GET, url=/a, headers=[...]}, where the header is shown by KeyValue's own
         * toString. The sizes print as plain numbers, without sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (method != null) result.add("method=${sanitize(method)}")
            if (url != null) result.add("url=${sanitize(url)}")
            if (http_version != null) result.add("http_version=${sanitize(http_version)}")
            if (cookies.isNotEmpty()) result.add("cookies=$cookies")
            if (headers.isNotEmpty()) result.add("headers=$headers")
            if (query_string.isNotEmpty()) result.add("query_string=$query_string")
            if (post_data != null) result.add("post_data=$post_data")
            if (headers_size != null) result.add("headers_size=$headers_size")
            if (body_size != null) result.add("body_size=$body_size")
            if (comment != null) result.add("comment=${sanitize(comment)}")
            return result.joinToString(prefix = "Request{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a modified request without touching this one. For example, copy(url = u) keeps
         * the other nine fields and the unknown bytes, and passes the three lists through
         * immutableCopyOf again in the constructor.
         */
        fun copy(
                method: String? = this.method,
                url: String? = this.url,
                http_version: String? = this.http_version,
                cookies: List<Cookie> = this.cookies,
                headers: List<KeyValue> = this.headers,
                query_string: List<KeyValue> = this.query_string,
                post_data: HAR.Request.PostData? = this.post_data,
                headers_size: Int? = this.headers_size,
                body_size: Int? = this.body_size,
                comment: String? = this.comment,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Request {
            return HAR.Request(method, url, http_version, cookies, headers, query_string, post_data, headers_size, body_size, comment, unknownFields)
        }

        /**
         * Builder for Request, with a field and a chaining setter for each of the ten message
         * fields. The list fields start as empty lists and the rest start as null.
         */
        class Builder : Message.Builder<HAR.Request, Builder>() {
            @JvmField
            var method: String? = null

            @JvmField
            var url: String? = null

            @JvmField
            var http_version: String? = null

            @JvmField
            var cookies: List<Cookie> = listOf()

            @JvmField
            var headers: List<KeyValue> = listOf()

            @JvmField
            var query_string: List<KeyValue> = listOf()

            @JvmField
            var post_data: HAR.Request.PostData? = null

            @JvmField
            var headers_size: Int? = null

            @JvmField
            var body_size: Int? = null

            @JvmField
            var comment: String? = null

            fun method(method: String?): Builder {
                this.method = method
                return this
            }

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun http_version(http_version: String?): Builder {
                this.http_version = http_version
                return this
            }

            /**
             * The three list setters check for null elements before storing the list. Assigning
             * the public cookies, headers or query_string fields directly leaves the check to the
             * constructor's immutableCopyOf when build() runs.
             */
            fun cookies(cookies: List<Cookie>): Builder {
                checkElementsNotNull(cookies)
                this.cookies = cookies
                return this
            }

            fun headers(headers: List<KeyValue>): Builder {
                checkElementsNotNull(headers)
                this.headers = headers
                return this
            }

            fun query_string(query_string: List<KeyValue>): Builder {
                checkElementsNotNull(query_string)
                this.query_string = query_string
                return this
            }

            fun post_data(post_data: HAR.Request.PostData?): Builder {
                this.post_data = post_data
                return this
            }

            fun headers_size(headers_size: Int?): Builder {
                this.headers_size = headers_size
                return this
            }

            fun body_size(body_size: Int?): Builder {
                this.body_size = body_size
                return this
            }

            fun comment(comment: String?): Builder {
                this.comment = comment
                return this
            }

            /**
             * Passes the ten fields in constructor order. Because method, url, http_version and
             * comment are all String?, reordering them here would compile and quietly swap their
             * values.
             */
            override fun build(): HAR.Request {
                return HAR.Request(
                        method,
                        url,
                        http_version,
                        cookies,
                        headers,
                        query_string,
                        post_data,
                        headers_size,
                        body_size,
                        comment,
                        buildUnknownFields()
                )
            }
        }

        /**
         * Holds only an optional mime_type on tag 1. Any other tags a sender includes inside
         * post_data end up in this object's unknownFields.
         */
        class PostData(
                mime_type: String? = null,
                unknownFields: ByteString = ByteString.EMPTY
        ) : Message<HAR.Request.PostData, HAR.Request.PostData.Builder>(ADAPTER, unknownFields) {
            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val mime_type: String? = mime_type

            /**
             * Copies mime_type and the unknown bytes, so building the untouched builder gives an
             * equal PostData.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.mime_type = mime_type
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is HAR.Request.PostData) return false
                if (unknownFields != other.unknownFields) return false
                if (mime_type != other.mime_type) return false
                return true
            }

            /**
             * A two-term fold. With unknownFields hashing to 1 and mime_type null the result is
             * 37, and 37 is then cached in super.hashCode.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (mime_type?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (mime_type != null) result.add("mime_type=${sanitize(mime_type)}")
                return result.joinToString(prefix = "PostData{", separator = ", ", postfix = "}")
            }

            /**
             * Single-expression form of copy. Leaving both arguments out gives an equal but
             * separate instance.
             */
            fun copy(mime_type: String? = this.mime_type, unknownFields: ByteString =
                    this.unknownFields): HAR.Request.PostData = HAR.Request.PostData(mime_type, unknownFields)

            class Builder : Message.Builder<HAR.Request.PostData, Builder>() {
                @JvmField
                var mime_type: String? = null

                fun mime_type(mime_type: String?): Builder {
                    this.mime_type = mime_type
                    return this
                }

                // Rebuilds PostData from mime_type and the collected unknown bytes. This is the
                // only way the builder produces a PostData.
                override fun build(): HAR.Request.PostData {
                    return HAR.Request.PostData(
                            mime_type,
                            buildUnknownFields()
                    )
                }
            }

            companion object {
                /**
                 * Adapter used by Request for tag 7 and by Request's redact when post_data is
                 * present.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<HAR.Request.PostData> = object : ProtoAdapter<HAR.Request.PostData>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        HAR.Request.PostData::class, 
                        "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Request.PostData", 
                        Syntax.PROTO_2, 
                        null
                ) {
                    // With mime_type "text/plain", which is 10 bytes, this is 1 key byte + 1
                    // length byte + 10 = 12, plus any unknown bytes. An empty PostData measures 0,
                    // but as a non-null child its parent still writes a key byte and a zero length
                    // for it, 2 bytes in all.
                    override fun encodedSize(value: HAR.Request.PostData): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.mime_type) +
                        value.unknownFields.size

                    override fun encode(writer: ProtoWriter, value: HAR.Request.PostData) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mime_type)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reads tag 1 as mime_type and keeps every other tag as unknown. With no bytes
                    // at all it returns a PostData whose fields are all unset.
                    override fun decode(reader: ProtoReader): HAR.Request.PostData {
                        val beginMessage = reader.beginMessage()
                        var mime_type: String? = null
                        while (true) {
                            val tag = reader.nextTag()
                            when (tag) {
                                -1 -> break
                                1 -> mime_type = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                        return HAR.Request.PostData(
                                mime_type = mime_type,
                                unknownFields = unknownFields
                        )
                    }

                    // Keeps mime_type and drops only the unknown bytes, because no field here is
                    // marked for redaction.
                    override fun redact(value: HAR.Request.PostData): HAR.Request.PostData = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Fixed version number for Java serialization of PostData.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            /**
             * Adapter for Request, called by Element's adapter for tag 2. It relies on the Cookie,
             * KeyValue and PostData adapters for its nested fields.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Request> = object : ProtoAdapter<HAR.Request>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Request::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Request", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // Repeated fields add one tagged record per element. For example, two headers with
                // bodies of 8 and 12 bytes add (1 + 1 + 8) + (1 + 1 + 12) = 24. Nested post_data
                // is measured through its own adapter, so its length prefix here matches the body
                // that encode writes.
                override fun encodedSize(value: HAR.Request): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.method) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.http_version) +
                    Cookie.ADAPTER.asRepeated().encodedSizeWithTag(4, value.cookies) +
                    KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headers) +
                    KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(6, value.query_string) +
                    HAR.Request.PostData.ADAPTER.encodedSizeWithTag(7, value.post_data) +
                    ProtoAdapter.INT32.encodedSizeWithTag(8, value.headers_size) +
                    ProtoAdapter.INT32.encodedSizeWithTag(9, value.body_size) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.comment) +
                    value.unknownFields.size

                // Writes fields in the same order that encodedSize counts them. The three lists
                // each write one record per element and nothing when they are empty.
                override fun encode(writer: ProtoWriter, value: HAR.Request) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.http_version)
                    // asRepeated() turns the single-element Cookie adapter into one that repeats
                    // the tag for each list element. It is used on both the size path and the
                    // write path, so the two stay in step.
                    Cookie.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.cookies)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headers)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.query_string)
                    HAR.Request.PostData.ADAPTER.encodeWithTag(writer, 7, value.post_data)
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.headers_size)
                    ProtoAdapter.INT32.encodeWithTag(writer, 9, value.body_size)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.comment)
                    writer.writeBytes(value.unknownFields)
                }

                // The repeated fields gather into mutable lists, which the constructor then passes
                // through immutableCopyOf. Nested fields are decoded by recursive calls on the
                // same reader, and each child adapter brackets its own part with its own
                // beginMessage and end calls.
                override fun decode(reader: ProtoReader): HAR.Request {
                    var method: String? = null
                    var url: String? = null
                    var http_version: String? = null
                    val cookies = mutableListOf<Cookie>()
                    val headers = mutableListOf<KeyValue>()
                    val query_string = mutableListOf<KeyValue>()
                    var post_data: HAR.Request.PostData? = null
                    var headers_size: Int? = null
                    var body_size: Int? = null
                    var comment: String? = null
                    // beginMessage runs after the local variables are set up but before the first
                    // nextTag. Only its position relative to the loop matters.
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> method = ProtoAdapter.STRING.decode(reader)
                            2 -> url = ProtoAdapter.STRING.decode(reader)
                            3 -> http_version = ProtoAdapter.STRING.decode(reader)
                            // Each tag-4 record adds one cookie, so repeated records accumulate.
                            // An empty records section leaves the list empty rather than null.
                            4 -> cookies.add(Cookie.ADAPTER.decode(reader))
                            5 -> headers.add(KeyValue.ADAPTER.decode(reader))
                            6 -> query_string.add(KeyValue.ADAPTER.decode(reader))
                            // If tag 7 appears twice, the second PostData replaces the first
                            // instead of being merged into it.
                            7 -> post_data = HAR.Request.PostData.ADAPTER.decode(reader)
                            8 -> headers_size = ProtoAdapter.INT32.decode(reader)
                            9 -> body_size = ProtoAdapter.INT32.decode(reader)
                            10 -> comment = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Collects whatever readUnknownField stored during the loop. Only the tags of
                    // this Request count here, not those of its nested messages, since each child
                    // collected its own.
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Request(
                            method = method,
                            url = url,
                            http_version = http_version,
                            cookies = cookies,
                            headers = headers,
                            query_string = query_string,
                            post_data = post_data,
                            headers_size = headers_size,
                            body_size = body_size,
                            comment = comment,
                            unknownFields = unknownFields
                    )
                }

                // Recurses into cookies, headers and query_string through their adapters' redact,
                // and into post_data when it is present, then empties the unknown bytes. The plain
                // strings and the two sizes come through unchanged.
                override fun redact(value: HAR.Request): HAR.Request = value.copy(
                    cookies = value.cookies.redactElements(Cookie.ADAPTER),
                    headers = value.headers.redactElements(KeyValue.ADAPTER),
                    query_string = value.query_string.redactElements(KeyValue.ADAPTER),
                    post_data = value.post_data?.let(HAR.Request.PostData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version number for Java serialization of Request.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One response: status, status_text, http_version, cookies, headers, an optional content
     * block, redirect_url, two INT32 sizes and a comment, on tags 1 to 10. Tags 4, 5, 8, 9 and 10
     * line up with the same-named fields in Request, but tags 6 and 7 hold different fields.
     */
    class Response(
            status: Int? = null,
            status_text: String? = null,
            http_version: String? = null,
            cookies: List<Cookie> = listOf(),
            headers: List<KeyValue> = listOf(),
            content: HAR.Response.Content? = null,
            redirect_url: String? = null,
            headers_size: Int? = null,
            body_size: Int? = null,
            comment: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Response, HAR.Response.Builder>(ADAPTER, unknownFields) {
        /**
         * status is an INT32 varint. For example, status 200 needs two 7-bit groups, so with its
         * key byte it costs 3 bytes.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val status: Int? = status

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val status_text: String? = status_text

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val http_version: String? = http_version

        @WireField(
                tag = 4,
                adapter = "com.avast.analytics.payload.dod.Cookie#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @JvmField
        val cookies: List<Cookie> = immutableCopyOf("cookies", cookies)

        @WireField(
                tag = 5,
                adapter = "com.avast.analytics.payload.dod.KeyValue#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @JvmField
        val headers: List<KeyValue> = immutableCopyOf("headers", headers)

        /**
         * content is a nested message that is measured and written through
         * HAR.Response.Content.ADAPTER. A null content writes nothing, which is distinct from an
         * empty content.
         */
        @WireField(
                tag = 6,
                adapter = "com.avast.analytics.payload.dod.HAR\$Response\$Content#ADAPTER"
        )
        @JvmField
        val content: HAR.Response.Content? = content

        @WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val redirect_url: String? = redirect_url

        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val headers_size: Int? = headers_size

        @WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val body_size: Int? = body_size

        @WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val comment: String? = comment

        /**
         * Copies all ten fields and the unknown bytes into a new builder. content and the lists
         * are shared, since neither can change after construction.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.status = status
            builder.status_text = status_text
            builder.http_version = http_version
            builder.cookies = cookies
            builder.headers = headers
            builder.content = content
            builder.redirect_url = redirect_url
            builder.headers_size = headers_size
            builder.body_size = body_size
            builder.comment = comment
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Deep comparison in tag order, using Content.equals for the nested block and ordered list
         * equality for cookies and headers.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Response) return false
            if (unknownFields != other.unknownFields) return false
            if (status != other.status) return false
            if (status_text != other.status_text) return false
            if (http_version != other.http_version) return false
            if (cookies != other.cookies) return false
            if (headers != other.headers) return false
            if (content != other.content) return false
            if (redirect_url != other.redirect_url) return false
            if (headers_size != other.headers_size) return false
            if (body_size != other.body_size) return false
            if (comment != other.comment) return false
            return true
        }

        /**
         * The * 37 fold over eleven terms. Nested content contributes its own cached hash, so
         * hashing a response repeatedly does not rehash the content block.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (status?.hashCode() ?: 0)
                result = result * 37 + (status_text?.hashCode() ?: 0)
                result = result * 37 + (http_version?.hashCode() ?: 0)
                result = result * 37 + cookies.hashCode()
                result = result * 37 + headers.hashCode()
                result = result * 37 + (content?.hashCode() ?: 0)
                result = result * 37 + (redirect_url?.hashCode() ?: 0)
                result = result * 37 + (headers_size?.hashCode() ?: 0)
                result = result * 37 + (body_size?.hashCode() ?: 0)
                result = result * 37 + (comment?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Numbers print as they are, while status_text, http_version, redirect_url and comment go
         * through sanitize. A response with only status 404 prints as Response{status=404}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (status != null) result.add("status=$status")
            if (status_text != null) result.add("status_text=${sanitize(status_text)}")
            if (http_version != null) result.add("http_version=${sanitize(http_version)}")
            if (cookies.isNotEmpty()) result.add("cookies=$cookies")
            if (headers.isNotEmpty()) result.add("headers=$headers")
            if (content != null) result.add("content=$content")
            if (redirect_url != null) result.add("redirect_url=${sanitize(redirect_url)}")
            if (headers_size != null) result.add("headers_size=$headers_size")
            if (body_size != null) result.add("body_size=$body_size")
            if (comment != null) result.add("comment=${sanitize(comment)}")
            return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a modified response. Any argument left out keeps its value, and the lists are
         * copied again by the constructor.
         */
        fun copy(
                status: Int? = this.status,
                status_text: String? = this.status_text,
                http_version: String? = this.http_version,
                cookies: List<Cookie> = this.cookies,
                headers: List<KeyValue> = this.headers,
                content: HAR.Response.Content? = this.content,
                redirect_url: String? = this.redirect_url,
                headers_size: Int? = this.headers_size,
                body_size: Int? = this.body_size,
                comment: String? = this.comment,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Response {
            return HAR.Response(status, status_text, http_version, cookies, headers, content, redirect_url, headers_size, body_size, comment, unknownFields)
        }

        /**
         * Builder for Response, with one public field and one chaining setter for each of the ten
         * message fields.
         */
        class Builder : Message.Builder<HAR.Response, Builder>() {
            @JvmField
            var status: Int? = null

            @JvmField
            var status_text: String? = null

            @JvmField
            var http_version: String? = null

            @JvmField
            var cookies: List<Cookie> = listOf()

            @JvmField
            var headers: List<KeyValue> = listOf()

            @JvmField
            var content: HAR.Response.Content? = null

            @JvmField
            var redirect_url: String? = null

            @JvmField
            var headers_size: Int? = null

            @JvmField
            var body_size: Int? = null

            @JvmField
            var comment: String? = null

            fun status(status: Int?): Builder {
                this.status = status
                return this
            }

            fun status_text(status_text: String?): Builder {
                this.status_text = status_text
                return this
            }

            fun http_version(http_version: String?): Builder {
                this.http_version = http_version
                return this
            }

            /**
             * cookies and headers check for null elements here. The other setters take their
             * argument as it is, and a null clears the field.
             */
            fun cookies(cookies: List<Cookie>): Builder {
                checkElementsNotNull(cookies)
                this.cookies = cookies
                return this
            }

            fun headers(headers: List<KeyValue>): Builder {
                checkElementsNotNull(headers)
                this.headers = headers
                return this
            }

            fun content(content: HAR.Response.Content?): Builder {
                this.content = content
                return this
            }

            fun redirect_url(redirect_url: String?): Builder {
                this.redirect_url = redirect_url
                return this
            }

            fun headers_size(headers_size: Int?): Builder {
                this.headers_size = headers_size
                return this
            }

            fun body_size(body_size: Int?): Builder {
                this.body_size = body_size
                return this
            }

            fun comment(comment: String?): Builder {
                this.comment = comment
                return this
            }

            /**
             * Constructor order matters: status_text, http_version and redirect_url are all
             * String?, so swapping their positions would compile and exchange their values.
             */
            override fun build(): HAR.Response {
                return HAR.Response(
                        status,
                        status_text,
                        http_version,
                        cookies,
                        headers,
                        content,
                        redirect_url,
                        headers_size,
                        body_size,
                        comment,
                        buildUnknownFields()
                )
            }
        }

        /**
         * Response body description: compression and size are INT64 varints, and mime_type is a
         * string. Because this is proto2, a set value of 0 is still written and costs 2 bytes, so
         * 0 and null stay distinct after a round trip.
         */
        class Content(
                compression: Long? = null,
                mime_type: String? = null,
                size: Long? = null,
                unknownFields: ByteString = ByteString.EMPTY
        ) : Message<HAR.Response.Content, HAR.Response.Content.Builder>(ADAPTER, unknownFields) {
            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val compression: Long? = compression

            @WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val mime_type: String? = mime_type

            @WireField(
                    tag = 3,
                    adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val size: Long? = size

            /**
             * Copies the three fields and the unknown bytes, so build() on the untouched builder
             * gives an equal Content.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.compression = compression
                builder.mime_type = mime_type
                builder.size = size
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is HAR.Response.Content) return false
                if (unknownFields != other.unknownFields) return false
                if (compression != other.compression) return false
                if (mime_type != other.mime_type) return false
                if (size != other.size) return false
                return true
            }

            /**
             * Long.hashCode folds the high and low 32-bit halves together, so a size of 5
             * contributes 5. The terms combine with * 37 as in the other messages.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (compression?.hashCode() ?: 0)
                    result = result * 37 + (mime_type?.hashCode() ?: 0)
                    result = result * 37 + (size?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * compression and size print as plain numbers, and mime_type goes through sanitize. An
             * empty Content prints as Content{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (compression != null) result.add("compression=$compression")
                if (mime_type != null) result.add("mime_type=${sanitize(mime_type)}")
                if (size != null) result.add("size=$size")
                return result.joinToString(prefix = "Content{", separator = ", ", postfix = "}")
            }

            fun copy(
                    compression: Long? = this.compression,
                    mime_type: String? = this.mime_type,
                    size: Long? = this.size,
                    unknownFields: ByteString = this.unknownFields
            ): HAR.Response.Content {
                return HAR.Response.Content(compression, mime_type, size, unknownFields)
            }

            /**
             * Builder for Content, with the same three nullable fields and chaining setters.
             */
            class Builder : Message.Builder<HAR.Response.Content, Builder>() {
                @JvmField
                var compression: Long? = null

                @JvmField
                var mime_type: String? = null

                @JvmField
                var size: Long? = null

                fun compression(compression: Long?): Builder {
                    this.compression = compression
                    return this
                }

                fun mime_type(mime_type: String?): Builder {
                    this.mime_type = mime_type
                    return this
                }

                fun size(size: Long?): Builder {
                    this.size = size
                    return this
                }

                override fun build(): HAR.Response.Content {
                    return HAR.Response.Content(
                            compression,
                            mime_type,
                            size,
                            buildUnknownFields()
                    )
                }
            }

            companion object {
                /**
                 * Adapter used by Response for tag 6 and by Response's redact when content is
                 * present.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<HAR.Response.Content> = object : ProtoAdapter<HAR.Response.Content>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        HAR.Response.Content::class, 
                        "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Response.Content", 
                        Syntax.PROTO_2, 
                        null
                ) {
                    // INT64 uses plain varints. For example, size 1024 needs 11 bits, which is two
                    // 7-bit groups, so with its key byte it costs 3 bytes. mime_type costs a key
                    // byte, a length varint and its UTF-8 bytes.
                    override fun encodedSize(value: HAR.Response.Content): Int = ProtoAdapter.INT64.encodedSizeWithTag(1, value.compression) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type) +
                        ProtoAdapter.INT64.encodedSizeWithTag(3, value.size) +
                        value.unknownFields.size

                    // Writes in tag order, skipping null fields, and then appends the unknown
                    // bytes.
                    override fun encode(writer: ProtoWriter, value: HAR.Response.Content) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.compression)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A duplicated tag keeps its last value, and unrecognised tags go to
                    // unknownFields. The result always has all three fields either set or null,
                    // never defaulted.
                    override fun decode(reader: ProtoReader): HAR.Response.Content {
                        val beginMessage = reader.beginMessage()
                        var compression: Long? = null
                        var mime_type: String? = null
                        var size: Long? = null
                        while (true) {
                            val tag = reader.nextTag()
                            when (tag) {
                                -1 -> break
                                1 -> compression = ProtoAdapter.INT64.decode(reader)
                                2 -> mime_type = ProtoAdapter.STRING.decode(reader)
                                3 -> size = ProtoAdapter.INT64.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                        return HAR.Response.Content(
                                compression = compression,
                                mime_type = mime_type,
                                size = size,
                                unknownFields = unknownFields
                        )
                    }

                    // Keeps compression, mime_type and size, and empties only the unknown bytes.
                    override fun redact(value: HAR.Response.Content): HAR.Response.Content = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Fixed version number for Java serialization of Content.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            /**
             * Adapter for Response, called by Element's adapter for tag 3.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Response> = object : ProtoAdapter<HAR.Response>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Response::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Response", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // Sums each field's tagged size. cookies and headers are summed per element, and
                // content is measured by its own adapter, so this total has to be recomputed
                // whenever any nested value changes.
                override fun encodedSize(value: HAR.Response): Int = ProtoAdapter.INT32.encodedSizeWithTag(1, value.status) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.status_text) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.http_version) +
                    Cookie.ADAPTER.asRepeated().encodedSizeWithTag(4, value.cookies) +
                    KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headers) +
                    HAR.Response.Content.ADAPTER.encodedSizeWithTag(6, value.content) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.redirect_url) +
                    ProtoAdapter.INT32.encodedSizeWithTag(8, value.headers_size) +
                    ProtoAdapter.INT32.encodedSizeWithTag(9, value.body_size) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.comment) +
                    value.unknownFields.size

                // Writes in the same order encodedSize counts. Content is written as a
                // length-prefixed child, and the unknown bytes come last.
                override fun encode(writer: ProtoWriter, value: HAR.Response) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status_text)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.http_version)
                    Cookie.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.cookies)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headers)
                    HAR.Response.Content.ADAPTER.encodeWithTag(writer, 6, value.content)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.redirect_url)
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.headers_size)
                    ProtoAdapter.INT32.encodeWithTag(writer, 9, value.body_size)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.comment)
                    writer.writeBytes(value.unknownFields)
                }

                // Like Request.decode: the two lists accumulate in arrival order, content is
                // decoded recursively, and a singular tag seen twice keeps its last value.
                override fun decode(reader: ProtoReader): HAR.Response {
                    var status: Int? = null
                    var status_text: String? = null
                    var http_version: String? = null
                    val cookies = mutableListOf<Cookie>()
                    val headers = mutableListOf<KeyValue>()
                    var content: HAR.Response.Content? = null
                    var redirect_url: String? = null
                    var headers_size: Int? = null
                    var body_size: Int? = null
                    var comment: String? = null
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> status = ProtoAdapter.INT32.decode(reader)
                            2 -> status_text = ProtoAdapter.STRING.decode(reader)
                            3 -> http_version = ProtoAdapter.STRING.decode(reader)
                            4 -> cookies.add(Cookie.ADAPTER.decode(reader))
                            5 -> headers.add(KeyValue.ADAPTER.decode(reader))
                            // A second tag-6 record replaces the earlier content instead of
                            // merging its fields into it.
                            6 -> content = HAR.Response.Content.ADAPTER.decode(reader)
                            7 -> redirect_url = ProtoAdapter.STRING.decode(reader)
                            8 -> headers_size = ProtoAdapter.INT32.decode(reader)
                            9 -> body_size = ProtoAdapter.INT32.decode(reader)
                            10 -> comment = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Response(
                            status = status,
                            status_text = status_text,
                            http_version = http_version,
                            cookies = cookies,
                            headers = headers,
                            content = content,
                            redirect_url = redirect_url,
                            headers_size = headers_size,
                            body_size = body_size,
                            comment = comment,
                            unknownFields = unknownFields
                    )
                }

                // Recurses into cookies, headers and content, and empties the unknown bytes.
                // redirect_url, status_text and the other strings and numbers are kept.
                override fun redact(value: HAR.Response): HAR.Response = value.copy(
                    cookies = value.cookies.redactElements(Cookie.ADAPTER),
                    headers = value.headers.redactElements(KeyValue.ADAPTER),
                    content = value.content?.let(HAR.Response.Content.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version number for Java serialization of Response.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Seven FLOAT phase values plus a comment string, with the comment at tag 2 between blocked
     * and connect. Each set float costs a fixed 5 bytes, one key byte and four data bytes,
     * whatever its value.
     */
    class Timings(
            blocked: Float? = null,
            comment: String? = null,
            connect: Float? = null,
            dns: Float? = null,
            receive: Float? = null,
            send: Float? = null,
            ssl: Float? = null,
            wait: Float? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Timings, HAR.Timings.Builder>(ADAPTER, unknownFields) {
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val blocked: Float? = blocked

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val comment: String? = comment

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val connect: Float? = connect

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val dns: Float? = dns

        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val receive: Float? = receive

        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val send: Float? = send

        @WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val ssl: Float? = ssl

        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val wait: Float? = wait

        /**
         * Copies all eight fields and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.blocked = blocked
            builder.comment = comment
            builder.connect = connect
            builder.dns = dns
            builder.receive = receive
            builder.send = send
            builder.ssl = ssl
            builder.wait = wait
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes, then each field in tag order, with float fields compared by
         * Kotlin equality on Float? values.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Timings) return false
            if (unknownFields != other.unknownFields) return false
            if (blocked != other.blocked) return false
            if (comment != other.comment) return false
            if (connect != other.connect) return false
            if (dns != other.dns) return false
            if (receive != other.receive) return false
            if (send != other.send) return false
            if (ssl != other.ssl) return false
            if (wait != other.wait) return false
            return true
        }

        /**
         * Float.hashCode is based on the float's bit pattern, so equal floats give equal terms.
         * The terms fold with * 37 as elsewhere.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (blocked?.hashCode() ?: 0)
                result = result * 37 + (comment?.hashCode() ?: 0)
                result = result * 37 + (connect?.hashCode() ?: 0)
                result = result * 37 + (dns?.hashCode() ?: 0)
                result = result * 37 + (receive?.hashCode() ?: 0)
                result = result * 37 + (send?.hashCode() ?: 0)
                result = result * 37 + (ssl?.hashCode() ?: 0)
                result = result * 37 + (wait?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Floats print with Kotlin's float formatting, so 12.5 prints as 12.5 and 3 prints as 3.0.
         * Only comment goes through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (blocked != null) result.add("blocked=$blocked")
            if (comment != null) result.add("comment=${sanitize(comment)}")
            if (connect != null) result.add("connect=$connect")
            if (dns != null) result.add("dns=$dns")
            if (receive != null) result.add("receive=$receive")
            if (send != null) result.add("send=$send")
            if (ssl != null) result.add("ssl=$ssl")
            if (wait != null) result.add("wait=$wait")
            return result.joinToString(prefix = "Timings{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a changed copy. For example, copy(wait = 4f) keeps the other seven fields and
         * the unknown bytes.
         */
        fun copy(
                blocked: Float? = this.blocked,
                comment: String? = this.comment,
                connect: Float? = this.connect,
                dns: Float? = this.dns,
                receive: Float? = this.receive,
                send: Float? = this.send,
                ssl: Float? = this.ssl,
                wait: Float? = this.wait,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Timings {
            return HAR.Timings(blocked, comment, connect, dns, receive, send, ssl, wait, unknownFields)
        }

        /**
         * Builder for Timings, with one nullable field and one chaining setter per phase plus the
         * comment.
         */
        class Builder : Message.Builder<HAR.Timings, Builder>() {
            @JvmField
            var blocked: Float? = null

            @JvmField
            var comment: String? = null

            @JvmField
            var connect: Float? = null

            @JvmField
            var dns: Float? = null

            @JvmField
            var receive: Float? = null

            @JvmField
            var send: Float? = null

            @JvmField
            var ssl: Float? = null

            @JvmField
            var wait: Float? = null

            fun blocked(blocked: Float?): Builder {
                this.blocked = blocked
                return this
            }

            fun comment(comment: String?): Builder {
                this.comment = comment
                return this
            }

            fun connect(connect: Float?): Builder {
                this.connect = connect
                return this
            }

            fun dns(dns: Float?): Builder {
                this.dns = dns
                return this
            }

            fun receive(receive: Float?): Builder {
                this.receive = receive
                return this
            }

            fun send(send: Float?): Builder {
                this.send = send
                return this
            }

            fun ssl(ssl: Float?): Builder {
                this.ssl = ssl
                return this
            }

            fun wait(wait: Float?): Builder {
                this.wait = wait
                return this
            }

            /**
             * Passes the values in constructor order. Six adjacent Float? parameters mean that a
             * reordering here would compile and misplace phases.
             */
            override fun build(): HAR.Timings {
                return HAR.Timings(
                        blocked,
                        comment,
                        connect,
                        dns,
                        receive,
                        send,
                        ssl,
                        wait,
                        buildUnknownFields()
                )
            }
        }

        companion object {
            /**
             * Adapter used by Element for tag 7 and by Element's redact when timings is present.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Timings> = object : ProtoAdapter<HAR.Timings>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Timings::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Timings", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // When every field is set, the seven floats add 7 × 5 = 35 bytes and the comment
                // adds its key, length varint and UTF-8 bytes. A Timings with nothing set measures
                // 0, plus any unknown bytes.
                override fun encodedSize(value: HAR.Timings): Int = ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.blocked) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.connect) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.dns) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.receive) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.send) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.ssl) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.wait) +
                    value.unknownFields.size

                // Writes in tag order, so the comment goes out between blocked and connect, with
                // the unknown bytes last.
                override fun encode(writer: ProtoWriter, value: HAR.Timings) {
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.blocked)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.connect)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.dns)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.receive)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.send)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.ssl)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.wait)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads the eight tags in any order they arrive. Floats are read as fixed
                // four-byte values, and a repeated tag keeps its last value.
                override fun decode(reader: ProtoReader): HAR.Timings {
                    val beginMessage = reader.beginMessage()
                    var blocked: Float? = null
                    var comment: String? = null
                    var connect: Float? = null
                    var dns: Float? = null
                    var receive: Float? = null
                    var send: Float? = null
                    var ssl: Float? = null
                    var wait: Float? = null
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> blocked = ProtoAdapter.FLOAT.decode(reader)
                            2 -> comment = ProtoAdapter.STRING.decode(reader)
                            3 -> connect = ProtoAdapter.FLOAT.decode(reader)
                            4 -> dns = ProtoAdapter.FLOAT.decode(reader)
                            5 -> receive = ProtoAdapter.FLOAT.decode(reader)
                            6 -> send = ProtoAdapter.FLOAT.decode(reader)
                            7 -> ssl = ProtoAdapter.FLOAT.decode(reader)
                            8 -> wait = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Timings(
                            blocked = blocked,
                            comment = comment,
                            connect = connect,
                            dns = dns,
                            receive = receive,
                            send = send,
                            ssl = ssl,
                            wait = wait,
                            unknownFields = unknownFields
                    )
                }

                // Keeps every timing value and the comment, and empties only the unknown bytes.
                override fun redact(value: HAR.Timings): HAR.Timings = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version number for Java serialization of Timings.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One element of HAR.entries: a pageref string, nested request, response and timings,
     * server_ip_address and started_date_time strings, and a float time, on tags 1 to 7.
     */
    class Element(
            pageref: String? = null,
            request: HAR.Request? = null,
            response: HAR.Response? = null,
            server_ip_address: String? = null,
            started_date_time: String? = null,
            time: Float? = null,
            timings: HAR.Timings? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Element, HAR.Element.Builder>(ADAPTER, unknownFields) {
        /**
         * pageref is a free string. Nothing in this class checks that it matches the id of any
         * Page in the enclosing record.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val pageref: String? = pageref

        /**
         * request, response and timings are each optional nested messages. A null one writes
         * nothing and decodes back as null.
         */
        @WireField(
                tag = 2,
                adapter = "com.avast.analytics.payload.dod.HAR\$Request#ADAPTER"
        )
        @JvmField
        val request: HAR.Request? = request

        @WireField(
                tag = 3,
                adapter = "com.avast.analytics.payload.dod.HAR\$Response#ADAPTER"
        )
        @JvmField
        val response: HAR.Response? = response

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val server_ip_address: String? = server_ip_address

        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val started_date_time: String? = started_date_time

        /**
         * time is a FLOAT like the Timings values and costs 5 bytes when set.
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val time: Float? = time

        @WireField(
                tag = 7,
                adapter = "com.avast.analytics.payload.dod.HAR\$Timings#ADAPTER"
        )
        @JvmField
        val timings: HAR.Timings? = timings

        /**
         * Copies every field into a new builder. The nested request, response and timings are
         * shared by reference because they cannot change.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.pageref = pageref
            builder.request = request
            builder.response = response
            builder.server_ip_address = server_ip_address
            builder.started_date_time = started_date_time
            builder.time = time
            builder.timings = timings
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares deeply through the nested messages' own equals methods, so two elements are
         * equal only if their whole request and response trees match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Element) return false
            if (unknownFields != other.unknownFields) return false
            if (pageref != other.pageref) return false
            if (request != other.request) return false
            if (response != other.response) return false
            if (server_ip_address != other.server_ip_address) return false
            if (started_date_time != other.started_date_time) return false
            if (time != other.time) return false
            if (timings != other.timings) return false
            return true
        }

        /**
         * Nested messages contribute their own cached hashes, so the whole request and response
         * trees are hashed at most once per object.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (pageref?.hashCode() ?: 0)
                result = result * 37 + (request?.hashCode() ?: 0)
                result = result * 37 + (response?.hashCode() ?: 0)
                result = result * 37 + (server_ip_address?.hashCode() ?: 0)
                result = result * 37 + (started_date_time?.hashCode() ?: 0)
                result = result * 37 + (time?.hashCode() ?: 0)
                result = result * 37 + (timings?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Nested messages print inline through their own toString, so one element can print a long
         * line covering the whole request and response. Only the three strings go through
         * sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (pageref != null) result.add("pageref=${sanitize(pageref)}")
            if (request != null) result.add("request=$request")
            if (response != null) result.add("response=$response")
            if (server_ip_address != null) result.add("server_ip_address=${sanitize(server_ip_address)}")
            if (started_date_time != null) result.add("started_date_time=${sanitize(started_date_time)}")
            if (time != null) result.add("time=$time")
            if (timings != null) result.add("timings=$timings")
            return result.joinToString(prefix = "Element{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a changed copy. For example, copy(timings = null) drops the timings block and
         * keeps everything else, unknown bytes included.
         */
        fun copy(
                pageref: String? = this.pageref,
                request: HAR.Request? = this.request,
                response: HAR.Response? = this.response,
                server_ip_address: String? = this.server_ip_address,
                started_date_time: String? = this.started_date_time,
                time: Float? = this.time,
                timings: HAR.Timings? = this.timings,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Element {
            return HAR.Element(pageref, request, response, server_ip_address, started_date_time, time, timings, unknownFields)
        }

        /**
         * Builder for Element, with one field and one chaining setter for each of the seven
         * message fields.
         */
        class Builder : Message.Builder<HAR.Element, Builder>() {
            @JvmField
            var pageref: String? = null

            @JvmField
            var request: HAR.Request? = null

            @JvmField
            var response: HAR.Response? = null

            @JvmField
            var server_ip_address: String? = null

            @JvmField
            var started_date_time: String? = null

            @JvmField
            var time: Float? = null

            @JvmField
            var timings: HAR.Timings? = null

            fun pageref(pageref: String?): Builder {
                this.pageref = pageref
                return this
            }

            fun request(request: HAR.Request?): Builder {
                this.request = request
                return this
            }

            fun response(response: HAR.Response?): Builder {
                this.response = response
                return this
            }

            fun server_ip_address(server_ip_address: String?): Builder {
                this.server_ip_address = server_ip_address
                return this
            }

            fun started_date_time(started_date_time: String?): Builder {
                this.started_date_time = started_date_time
                return this
            }

            fun time(time: Float?): Builder {
                this.time = time
                return this
            }

            fun timings(timings: HAR.Timings?): Builder {
                this.timings = timings
                return this
            }

            /**
             * Passes the seven values in constructor order, with the collected unknown bytes last.
             */
            override fun build(): HAR.Element {
                return HAR.Element(
                        pageref,
                        request,
                        response,
                        server_ip_address,
                        started_date_time,
                        time,
                        timings,
                        buildUnknownFields()
                )
            }
        }

        companion object {
            /**
             * Adapter for Element, used by HAR's adapter for each tag-2 record.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Element> = object : ProtoAdapter<HAR.Element>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Element::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Element", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // Nested sizes are obtained by calling the child adapters, which walk their whole
                // subtree. When encode writes a length-delimited child, it also writes that
                // child's size as the prefix, so sizes are computed again rather than cached.
                override fun encodedSize(value: HAR.Element): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.pageref) +
                    HAR.Request.ADAPTER.encodedSizeWithTag(2, value.request) +
                    HAR.Response.ADAPTER.encodedSizeWithTag(3, value.response) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.server_ip_address) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.started_date_time) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.time) +
                    HAR.Timings.ADAPTER.encodedSizeWithTag(7, value.timings) +
                    value.unknownFields.size

                // Writes in tag order: pageref, request, response, the two strings, time and
                // timings, and then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: HAR.Element) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pageref)
                    HAR.Request.ADAPTER.encodeWithTag(writer, 2, value.request)
                    HAR.Response.ADAPTER.encodeWithTag(writer, 3, value.response)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.server_ip_address)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.started_date_time)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.time)
                    HAR.Timings.ADAPTER.encodeWithTag(writer, 7, value.timings)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads nested request, response and timings records recursively from the same
                // reader. Each nested part's unknown tags are kept inside that child, not in this
                // element.
                override fun decode(reader: ProtoReader): HAR.Element {
                    val beginMessage = reader.beginMessage()
                    var pageref: String? = null
                    var request: HAR.Request? = null
                    var response: HAR.Response? = null
                    var server_ip_address: String? = null
                    var started_date_time: String? = null
                    var time: Float? = null
                    var timings: HAR.Timings? = null
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> pageref = ProtoAdapter.STRING.decode(reader)
                            // A second tag-2 record replaces the earlier request instead of
                            // merging with it.
                            2 -> request = HAR.Request.ADAPTER.decode(reader)
                            3 -> response = HAR.Response.ADAPTER.decode(reader)
                            4 -> server_ip_address = ProtoAdapter.STRING.decode(reader)
                            5 -> started_date_time = ProtoAdapter.STRING.decode(reader)
                            6 -> time = ProtoAdapter.FLOAT.decode(reader)
                            7 -> timings = HAR.Timings.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Only tags outside 1 to 7 that appear directly in this element land here.
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Element(
                            pageref = pageref,
                            request = request,
                            response = response,
                            server_ip_address = server_ip_address,
                            started_date_time = started_date_time,
                            time = time,
                            timings = timings,
                            unknownFields = unknownFields
                    )
                }

                // Redacts request, response and timings when they are present, and empties the
                // unknown bytes. pageref, server_ip_address, started_date_time and time are kept
                // as they are.
                override fun redact(value: HAR.Element): HAR.Element = value.copy(
                    request = value.request?.let(HAR.Request.ADAPTER::redact),
                    response = value.response?.let(HAR.Response.ADAPTER::redact),
                    timings = value.timings?.let(HAR.Timings.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Page descriptor with id, started_date_time and title strings on tags 1 to 3.
     */
    class Page(
            id: String? = null,
            started_date_time: String? = null,
            title: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HAR.Page, HAR.Page.Builder>(ADAPTER, unknownFields) {
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val id: String? = id

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val started_date_time: String? = started_date_time

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val title: String? = title

        /**
         * Copies the three strings and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.id = id
            builder.started_date_time = started_date_time
            builder.title = title
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Field-by-field string comparison after the unknown bytes, so two pages with the same id
         * but different titles are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HAR.Page) return false
            if (unknownFields != other.unknownFields) return false
            if (id != other.id) return false
            if (started_date_time != other.started_date_time) return false
            if (title != other.title) return false
            return true
        }

        /**
         * The * 37 fold over the unknown bytes and three string hashes, cached in super.hashCode.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (id?.hashCode() ?: 0)
                result = result * 37 + (started_date_time?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * All three values are strings and go through sanitize. An empty page prints as Page{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (id != null) result.add("id=${sanitize(id)}")
            if (started_date_time != null) result.add("started_date_time=${sanitize(started_date_time)}")
            if (title != null) result.add("title=${sanitize(title)}")
            return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a changed copy and leaves the original untouched.
         */
        fun copy(
                id: String? = this.id,
                started_date_time: String? = this.started_date_time,
                title: String? = this.title,
                unknownFields: ByteString = this.unknownFields
        ): HAR.Page {
            return HAR.Page(id, started_date_time, title, unknownFields)
        }

        /**
         * Builder for Page, with three nullable strings and chaining setters.
         */
        class Builder : Message.Builder<HAR.Page, Builder>() {
            @JvmField
            var id: String? = null

            @JvmField
            var started_date_time: String? = null

            @JvmField
            var title: String? = null

            fun id(id: String?): Builder {
                this.id = id
                return this
            }

            fun started_date_time(started_date_time: String?): Builder {
                this.started_date_time = started_date_time
                return this
            }

            fun title(title: String?): Builder {
                this.title = title
                return this
            }

            /**
             * Rebuilds the page from the current builder values and the collected unknown bytes.
             */
            override fun build(): HAR.Page {
                return HAR.Page(
                        id,
                        started_date_time,
                        title,
                        buildUnknownFields()
                )
            }
        }

        companion object {
            /**
             * Adapter for Page, used by HAR's adapter for each tag-3 record.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HAR.Page> = object : ProtoAdapter<HAR.Page>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    HAR.Page::class, 
                    "type.googleapis.com/com.avast.analytics.payload.dod.HAR.Page", 
                    Syntax.PROTO_2, 
                    null
            ) {
                // Each set string costs one key byte, a length varint and its UTF-8 bytes. For
                // example, title "Home" costs 1 + 1 + 4 = 6.
                override fun encodedSize(value: HAR.Page): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.started_date_time) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) +
                    value.unknownFields.size

                // Writes in tag order, skips null fields and appends the unknown bytes.
                override fun encode(writer: ProtoWriter, value: HAR.Page) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.started_date_time)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                    writer.writeBytes(value.unknownFields)
                }

                // Tags 1 to 3 fill the strings, a repeated tag keeps its last value, and any other
                // tag is kept as unknown.
                override fun decode(reader: ProtoReader): HAR.Page {
                    val beginMessage = reader.beginMessage()
                    var id: String? = null
                    var started_date_time: String? = null
                    var title: String? = null
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> id = ProtoAdapter.STRING.decode(reader)
                            2 -> started_date_time = ProtoAdapter.STRING.decode(reader)
                            3 -> title = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return HAR.Page(
                            id = id,
                            started_date_time = started_date_time,
                            title = title,
                            unknownFields = unknownFields
                    )
                }

                // Keeps all three strings and empties only the unknown bytes.
                override fun redact(value: HAR.Page): HAR.Page = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Entry point for a whole record. ADAPTER.decode on a byte source builds the tree by
         * calling the Creator, Element and Page adapters, and ADAPTER.encode writes it back in the
         * same layout.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HAR> = object : ProtoAdapter<HAR>(
                FieldEncoding.LENGTH_DELIMITED, 
                HAR::class, 
                "type.googleapis.com/com.avast.analytics.payload.dod.HAR", 
                Syntax.PROTO_2, 
                null
        ) {
            // With only version = "1.2" set and no unknown bytes this is 1 + 1 + 3 = 5. Each entry
            // adds its key, its length varint and its Element size, which itself walks the request
            // and response.
            override fun encodedSize(value: HAR): Int = HAR.Creator.ADAPTER.encodedSizeWithTag(1, value.creator) +
                HAR.Element.ADAPTER.asRepeated().encodedSizeWithTag(2, value.entries) +
                HAR.Page.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pages) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) +
                value.unknownFields.size

            // Writes creator, then all entries, then all pages, then version, then the unknown
            // bytes. Entries and pages that arrived interleaved therefore come out grouped after a
            // round trip.
            override fun encode(writer: ProtoWriter, value: HAR) {
                HAR.Creator.ADAPTER.encodeWithTag(writer, 1, value.creator)
                HAR.Element.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries)
                HAR.Page.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pages)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
                // The unknown bytes are written last, so their position relative to the known
                // fields is not preserved.
                writer.writeBytes(value.unknownFields)
            }

            // At top level nextTag() returns -1 at the end of the input. entries and pages each
            // keep their own arrival order, but how they were interleaved with each other is not
            // recorded.
            override fun decode(reader: ProtoReader): HAR {
                var creator: HAR.Creator? = null
                val entries = mutableListOf<HAR.Element>()
                val pages = mutableListOf<HAR.Page>()
                var version: String? = null
                // This token brackets the whole record, and each nested adapter opens and closes
                // its own part inside it.
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> creator = HAR.Creator.ADAPTER.decode(reader)
                        // Each tag-2 record is decoded in full, including its nested request and
                        // response, before the next tag is read.
                        2 -> entries.add(HAR.Element.ADAPTER.decode(reader))
                        3 -> pages.add(HAR.Page.ADAPTER.decode(reader))
                        4 -> version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Holds only unrecognised tags found directly in the top-level record.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return HAR(
                        creator = creator,
                        entries = entries,
                        pages = pages,
                        version = version,
                        unknownFields = unknownFields
                )
            }

            // Walks the whole tree: creator, each entry and each page go through their own
            // adapters' redact, which recurse further. Cookie and KeyValue values deep inside are
            // handed to their own adapters. version is kept, and the unknown bytes are emptied at
            // this level.
            override fun redact(value: HAR): HAR = value.copy(
                creator = value.creator?.let(HAR.Creator.ADAPTER::redact),
                entries = value.entries.redactElements(HAR.Element.ADAPTER),
                pages = value.pages.redactElements(HAR.Page.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of HAR.
         */
        private const val serialVersionUID: Long = 0L
    }
}
