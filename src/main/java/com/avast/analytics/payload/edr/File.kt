/*
 * Holds the metadata of one filesystem object as an immutable proto2 message and converts it to
 * and from the protobuf wire format. Fifteen fields are strings, five are 64-bit integers (size
 * and four timestamps), and one is a nested Hash message; each field is optional, and null means
 * absent. Values are collected in the mutable Builder and frozen by build(); newBuilder() and
 * copy() go back the other way. The companion ADAPTER writes fields in tag order 1 to 21 and reads
 * them by tag. Tags it does not recognise are kept as raw bytes in unknownFields, so they survive
 * a decode followed by an encode, and equals, hashCode and newBuilder all take them into account.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Filesystem object information.
 *
 * @param name
 * Base name of the file without the directory path.
 * @param attributes
 * Represents the operating system defined attributes of the file.
 * @param directory
 * Represents the directory the file is in.
 * @param drive_letter
 * Represents the drive letter if applicable.
 * @param path
 * Path to the file.
 * @param target_path
 * Target path for symlink.
 * @param extension
 * File extension.
 * @param type
 * File type.
 * @param device
 * Primary device number for file.
 * @param inode
 * Inode representing the file in the filesystem.
 * @param uid
 * The user ID (UID) or security identifier (SID) of the file owner.
 * @param owner
 * Represents the owner of the file.
 * @param gid
 * Primary Group ID (GID) of the file.
 * @param group_info
 * Represents the group name of the file.
 * @param mode
 * Mode of the file.
 * @param size
 * File size in bytes.
 * @param mtime
 * Last time the file content was modified.
 * @param ctime
 * Last time the file attributes or metadata changed.
 * @param created
 * File creation time.
 * @param accessed
 * Last time the file was read.
 * @param hash
 * File object hashes.
 */
class File(
    /**
     * Base name of the file without the directory path.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    /**
     * Represents the operating system defined attributes of the file.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val attributes: String? = null,
    /**
     * Represents the directory the file is in.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val directory: String? = null,
    /**
     * Represents the drive letter if applicable.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val drive_letter: String? = null,
    /**
     * Path to the file.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val path: String? = null,
    /**
     * Target path for symlink.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val target_path: String? = null,
    /**
     * File extension.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val extension: String? = null,
    /**
     * File type.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val type: String? = null,
    /**
     * Primary device number for file.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val device: String? = null,
    /**
     * Inode representing the file in the filesystem.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val inode: String? = null,
    /**
     * The user ID (UID) or security identifier (SID) of the file owner.
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val uid: String? = null,
    /**
     * Represents the owner of the file.
     */
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val owner: String? = null,
    /**
     * Primary Group ID (GID) of the file.
     */
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val gid: String? = null,
    /**
     * Represents the group name of the file.
     */
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val group_info: String? = null,
    /**
     * Mode of the file.
     */
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val mode: String? = null,
    /**
     * File size in bytes.
     */
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val size: Long? = null,
    /**
     * Last time the file content was modified.
     */
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val mtime: Long? = null,
    /**
     * Last time the file attributes or metadata changed.
     */
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val ctime: Long? = null,
    /**
     * File creation time.
     */
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val created: Long? = null,
    /**
     * Last time the file was read.
     */
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val accessed: Long? = null,
    /**
     * File object hashes.
     */
    @field:WireField(
        tag = 21,
        adapter = "com.avast.analytics.payload.edr.Hash#ADAPTER",
    )
    @JvmField
    val hash: Hash? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<File, File.Builder>(ADAPTER, unknownFields) {
    // Makes a fresh Builder holding every field of this message plus its retained unknown bytes.
    // Calling file.newBuilder().build() therefore yields a message equal to file. The message's
    // fields are vals, so changing the builder afterwards never alters this instance; it only
    // shapes the next build().
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.attributes = attributes
        builder.directory = directory
        builder.drive_letter = drive_letter
        builder.path = path
        builder.target_path = target_path
        builder.extension = extension
        builder.type = type
        builder.device = device
        builder.inode = inode
        builder.uid = uid
        builder.owner = owner
        builder.gid = gid
        builder.group_info = group_info
        builder.mode = mode
        builder.size = size
        builder.mtime = mtime
        builder.ctime = ctime
        builder.created = created
        builder.accessed = accessed
        builder.hash = hash
        // Without this step, a message edited through its builder would silently lose every tag
        // that this class does not declare when it is rebuilt and re-encoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares structurally, field by field, using each field's own equals; the nested hash is
    // compared with Hash's equals. Two messages whose declared fields match but whose retained
    // unknown bytes differ are still unequal. This matters when comparing a decoded message with
    // one built by hand.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is File) return false
        // The unknown bytes are compared first because they belong to the message's identity just
        // like the declared fields do.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (attributes != other.attributes) return false
        if (directory != other.directory) return false
        if (drive_letter != other.drive_letter) return false
        if (path != other.path) return false
        if (target_path != other.target_path) return false
        if (extension != other.extension) return false
        if (type != other.type) return false
        if (device != other.device) return false
        if (inode != other.inode) return false
        if (uid != other.uid) return false
        if (owner != other.owner) return false
        if (gid != other.gid) return false
        if (group_info != other.group_info) return false
        if (mode != other.mode) return false
        if (size != other.size) return false
        if (mtime != other.mtime) return false
        if (ctime != other.ctime) return false
        if (created != other.created) return false
        if (accessed != other.accessed) return false
        if (hash != other.hash) return false
        return true
    }

    // Computes the hash once and stores it in the hashCode property inherited from Message; zero
    // means not yet computed. A message whose real hash works out to zero is recomputed on every
    // call, which gives the same answer each time. Caching is sound only because every field is a
    // val. Each step multiplies by 37 and adds the next field's hash, with null adding 0, so
    // position matters. With unknown hash u and only name set to hash n, the result is (u*37 +
    // n)*37^20, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (attributes?.hashCode() ?: 0)
            result = result * 37 + (directory?.hashCode() ?: 0)
            result = result * 37 + (drive_letter?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (target_path?.hashCode() ?: 0)
            result = result * 37 + (extension?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (device?.hashCode() ?: 0)
            result = result * 37 + (inode?.hashCode() ?: 0)
            result = result * 37 + (uid?.hashCode() ?: 0)
            result = result * 37 + (owner?.hashCode() ?: 0)
            result = result * 37 + (gid?.hashCode() ?: 0)
            result = result * 37 + (group_info?.hashCode() ?: 0)
            result = result * 37 + (mode?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + (mtime?.hashCode() ?: 0)
            result = result * 37 + (ctime?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (accessed?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order. String values pass through the library's
    // sanitize helper, numbers are printed as they are, and hash uses its own toString. With
    // name="a.txt" and size=10 the output is File{name=a.txt, size=10}; with every field null it
    // is File{}. Unknown fields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (attributes != null) result += """attributes=${sanitize(attributes)}"""
        if (directory != null) result += """directory=${sanitize(directory)}"""
        if (drive_letter != null) result += """drive_letter=${sanitize(drive_letter)}"""
        if (path != null) result += """path=${sanitize(path)}"""
        if (target_path != null) result += """target_path=${sanitize(target_path)}"""
        if (extension != null) result += """extension=${sanitize(extension)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (device != null) result += """device=${sanitize(device)}"""
        if (inode != null) result += """inode=${sanitize(inode)}"""
        if (uid != null) result += """uid=${sanitize(uid)}"""
        if (owner != null) result += """owner=${sanitize(owner)}"""
        if (gid != null) result += """gid=${sanitize(gid)}"""
        if (group_info != null) result += """group_info=${sanitize(group_info)}"""
        if (mode != null) result += """mode=${sanitize(mode)}"""
        if (size != null) result += """size=$size"""
        if (mtime != null) result += """mtime=$mtime"""
        if (ctime != null) result += """ctime=$ctime"""
        if (created != null) result += """created=$created"""
        if (accessed != null) result += """accessed=$accessed"""
        if (hash != null) result += """hash=$hash"""
        return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named arguments change; for
    // example, copy(path = null) clears path and keeps everything else, including unknownFields.
    // Like the constructor, it produces a new instance. redact() below relies on it to replace the
    // hash and unknown bytes while keeping the rest.
    fun copy(
        name: String? = this.name,
        attributes: String? = this.attributes,
        directory: String? = this.directory,
        drive_letter: String? = this.drive_letter,
        path: String? = this.path,
        target_path: String? = this.target_path,
        extension: String? = this.extension,
        type: String? = this.type,
        device: String? = this.device,
        inode: String? = this.inode,
        uid: String? = this.uid,
        owner: String? = this.owner,
        gid: String? = this.gid,
        group_info: String? = this.group_info,
        mode: String? = this.mode,
        size: Long? = this.size,
        mtime: Long? = this.mtime,
        ctime: Long? = this.ctime,
        created: Long? = this.created,
        accessed: Long? = this.accessed,
        hash: Hash? = this.hash,
        unknownFields: ByteString = this.unknownFields
    ): File = File(name, attributes, directory, drive_letter, path, target_path, extension, type, device, inode, uid, owner, gid, group_info, mode, size, mtime, ctime, created, accessed, hash, unknownFields)

    // A mutable mirror of File used to assemble a message step by step. Its fields are public, so
    // callers may assign them directly or through the chaining setters below. Nothing is validated
    // or required, and build() may be called any number of times, each time producing a new File
    // from the current values.
    class Builder : Message.Builder<File, Builder>() {
        // Each builder field starts as null, and build() maps null to an absent field; nothing
        // here is mandatory.
        @JvmField
        var name: String? = null

        @JvmField
        var attributes: String? = null

        @JvmField
        var directory: String? = null

        @JvmField
        var drive_letter: String? = null

        @JvmField
        var path: String? = null

        @JvmField
        var target_path: String? = null

        @JvmField
        var extension: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var device: String? = null

        @JvmField
        var inode: String? = null

        @JvmField
        var uid: String? = null

        @JvmField
        var owner: String? = null

        @JvmField
        var gid: String? = null

        @JvmField
        var group_info: String? = null

        @JvmField
        var mode: String? = null

        @JvmField
        var size: Long? = null

        @JvmField
        var mtime: Long? = null

        @JvmField
        var ctime: Long? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var accessed: Long? = null

        // Holds a reference to the nested Hash message, and build() passes that same reference
        // into the new File.
        @JvmField
        var hash: Hash? = null

        /**
         * Base name of the file without the directory path.
         */
        fun name(name: String?): Builder {
            // Each setter stores its argument, which may be null to clear the field, and returns
            // this builder so that calls can be chained, for example
            // Builder().name("a").size(1L).build().
            this.name = name
            return this
        }

        /**
         * Represents the operating system defined attributes of the file.
         */
        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        /**
         * Represents the directory the file is in.
         */
        fun directory(directory: String?): Builder {
            this.directory = directory
            return this
        }

        /**
         * Represents the drive letter if applicable.
         */
        fun drive_letter(drive_letter: String?): Builder {
            this.drive_letter = drive_letter
            return this
        }

        /**
         * Path to the file.
         */
        fun path(path: String?): Builder {
            this.path = path
            return this
        }

        /**
         * Target path for symlink.
         */
        fun target_path(target_path: String?): Builder {
            this.target_path = target_path
            return this
        }

        /**
         * File extension.
         */
        fun extension(extension: String?): Builder {
            this.extension = extension
            return this
        }

        /**
         * File type.
         */
        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        /**
         * Primary device number for file.
         */
        fun device(device: String?): Builder {
            this.device = device
            return this
        }

        /**
         * Inode representing the file in the filesystem.
         */
        fun inode(inode: String?): Builder {
            this.inode = inode
            return this
        }

        /**
         * The user ID (UID) or security identifier (SID) of the file owner.
         */
        fun uid(uid: String?): Builder {
            this.uid = uid
            return this
        }

        /**
         * Represents the owner of the file.
         */
        fun owner(owner: String?): Builder {
            this.owner = owner
            return this
        }

        /**
         * Primary Group ID (GID) of the file.
         */
        fun gid(gid: String?): Builder {
            this.gid = gid
            return this
        }

        /**
         * Represents the group name of the file.
         */
        fun group_info(group_info: String?): Builder {
            this.group_info = group_info
            return this
        }

        /**
         * Mode of the file.
         */
        fun mode(mode: String?): Builder {
            this.mode = mode
            return this
        }

        /**
         * File size in bytes.
         */
        fun size(size: Long?): Builder {
            // Stored as a nullable Long and later encoded as protobuf int64, so a negative value
            // is accepted here and costs ten bytes on the wire.
            this.size = size
            return this
        }

        /**
         * Last time the file content was modified.
         */
        fun mtime(mtime: Long?): Builder {
            this.mtime = mtime
            return this
        }

        /**
         * Last time the file attributes or metadata changed.
         */
        fun ctime(ctime: Long?): Builder {
            this.ctime = ctime
            return this
        }

        /**
         * File creation time.
         */
        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        /**
         * Last time the file was read.
         */
        fun accessed(accessed: Long?): Builder {
            this.accessed = accessed
            return this
        }

        /**
         * File object hashes.
         */
        fun hash(hash: Hash?): Builder {
            this.hash = hash
            return this
        }

        // Freezes the current builder values into a new File. buildUnknownFields() supplies the
        // raw bytes gathered through addUnknownFields, which newBuilder() uses to carry a
        // message's unrecognised tags over.
        override fun build(): File = File(
            name = name,
            attributes = attributes,
            directory = directory,
            drive_letter = drive_letter,
            path = path,
            target_path = target_path,
            extension = extension,
            type = type,
            device = device,
            inode = inode,
            uid = uid,
            owner = owner,
            gid = gid,
            group_info = group_info,
            mode = mode,
            size = size,
            mtime = mtime,
            ctime = ctime,
            created = created,
            accessed = accessed,
            hash = hash,
            unknownFields = buildUnknownFields()
        )
    }
    // Holds the serialization constants and the single adapter through which every File is
    // encoded, measured, decoded and redacted.
    companion object {
        /**
         * Java serialization uses this constant to check that a stored form matches this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter uses length-delimited encoding because an embedded message travels as a
         * length-prefixed byte block. The type URL is the name under which a File is identified
         * when packed into a protobuf Any value, and PROTO_2 marks the syntax of its schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
            FieldEncoding.LENGTH_DELIMITED, 
            File::class, 
            "type.googleapis.com/com.avast.analytics.payload.edr.File", 
            Syntax.PROTO_2, 
            null
        ) {
            // Predicts the exact number of bytes that encode() will write. Each field contributes
            // its key plus its value, encodedSizeWithTag returns 0 for a null value, and the
            // retained unknown bytes are added unchanged. For example, name="ab" costs 4 bytes: a
            // one-byte key (1<<3|2 = 10), a one-byte length and 2 bytes of text. size=300 also
            // costs 4 bytes, because tag 16 gives key 128, which needs a two-byte varint, and 300
            // needs two more.
            override fun encodedSize(value: File): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.attributes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.directory)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.drive_letter)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.target_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.extension)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.device)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.inode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.uid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.owner)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.gid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.group_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.mode)
                size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.size)
                size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.mtime)
                size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.ctime)
                size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.created)
                size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.accessed)
                size += Hash.ADAPTER.encodedSizeWithTag(21, value.hash)
                return size
            }

            // Writes the set fields in ascending tag order and skips nulls. The output must match
            // encodedSize() byte for byte, because that figure becomes the length prefix when a
            // File is nested inside another message. A mismatch would corrupt everything that
            // follows it in the stream.
            override fun encode(writer: ProtoWriter, value: File) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attributes)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.directory)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.drive_letter)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.path)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.target_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extension)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.device)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.inode)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.uid)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.owner)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.gid)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.mode)
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.size)
                ProtoAdapter.INT64.encodeWithTag(writer, 17, value.mtime)
                ProtoAdapter.INT64.encodeWithTag(writer, 18, value.ctime)
                ProtoAdapter.INT64.encodeWithTag(writer, 19, value.created)
                ProtoAdapter.INT64.encodeWithTag(writer, 20, value.accessed)
                Hash.ADAPTER.encodeWithTag(writer, 21, value.hash)
                // The unknown bytes go last, so a decoded message whose unknown tags came first
                // will re-encode them after the declared fields. Their content is kept; only their
                // position changes.
                writer.writeBytes(value.unknownFields)
            }

            // Starts with every field null and fills in only the tags that actually appear. A
            // field missing from the input stays null, which is distinct from an empty string or
            // zero. If a tag occurs more than once, the later value overwrites the earlier one by
            // plain assignment, and this includes the nested hash.
            override fun decode(reader: ProtoReader): File {
                var name: String? = null
                var attributes: String? = null
                var directory: String? = null
                var drive_letter: String? = null
                var path: String? = null
                var target_path: String? = null
                var extension: String? = null
                var type: String? = null
                var device: String? = null
                var inode: String? = null
                var uid: String? = null
                var owner: String? = null
                var gid: String? = null
                var group_info: String? = null
                var mode: String? = null
                var size: Long? = null
                var mtime: Long? = null
                var ctime: Long? = null
                var created: Long? = null
                var accessed: Long? = null
                var hash: Hash? = null
                // forEachTag loops over every tag until the message ends. The else branch hands
                // each unrecognised tag to readUnknownField, and the bytes gathered that way come
                // back as the return value. That is how unknown tags reach the constructor below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> attributes = ProtoAdapter.STRING.decode(reader)
                        3 -> directory = ProtoAdapter.STRING.decode(reader)
                        4 -> drive_letter = ProtoAdapter.STRING.decode(reader)
                        5 -> path = ProtoAdapter.STRING.decode(reader)
                        6 -> target_path = ProtoAdapter.STRING.decode(reader)
                        7 -> extension = ProtoAdapter.STRING.decode(reader)
                        8 -> type = ProtoAdapter.STRING.decode(reader)
                        9 -> device = ProtoAdapter.STRING.decode(reader)
                        10 -> inode = ProtoAdapter.STRING.decode(reader)
                        11 -> uid = ProtoAdapter.STRING.decode(reader)
                        12 -> owner = ProtoAdapter.STRING.decode(reader)
                        13 -> gid = ProtoAdapter.STRING.decode(reader)
                        14 -> group_info = ProtoAdapter.STRING.decode(reader)
                        15 -> mode = ProtoAdapter.STRING.decode(reader)
                        16 -> size = ProtoAdapter.INT64.decode(reader)
                        17 -> mtime = ProtoAdapter.INT64.decode(reader)
                        18 -> ctime = ProtoAdapter.INT64.decode(reader)
                        19 -> created = ProtoAdapter.INT64.decode(reader)
                        20 -> accessed = ProtoAdapter.INT64.decode(reader)
                        // The nested Hash is decoded by its own adapter, which reads exactly its
                        // length-prefixed block and leaves the reader positioned at the next tag
                        // of this message.
                        21 -> hash = Hash.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only once, after the whole input has been consumed, so
                // partially read values are never exposed as a File.
                return File(
                    name = name,
                    attributes = attributes,
                    directory = directory,
                    drive_letter = drive_letter,
                    path = path,
                    target_path = target_path,
                    extension = extension,
                    type = type,
                    device = device,
                    inode = inode,
                    uid = uid,
                    owner = owner,
                    gid = gid,
                    group_info = group_info,
                    mode = mode,
                    size = size,
                    mtime = mtime,
                    ctime = ctime,
                    created = created,
                    accessed = accessed,
                    hash = hash,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which the nested hash is replaced by Hash's own redacted form, or
            // stays null when absent, and the unknown bytes are discarded. Every string and number
            // field is kept as it is, so redacting a File with no hash and no unknown tags yields
            // a message equal to the input.
            override fun redact(value: File): File = value.copy(
                hash = value.hash?.let { Hash.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
