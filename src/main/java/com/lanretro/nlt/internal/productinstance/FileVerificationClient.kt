/*
 * Checks that a downloaded zip carries a signed JWT in its archive comment. The token's
 * Base64SHA256File claim must match the SHA-256 of the archive with its comment removed. The RSA
 * public key is read from a bundled PEM asset on each call. The result is false for a missing
 * comment, a bad signature, an expired token or a hash mismatch, while other parsing errors
 * propagate.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.lanretro.nlt.internal.JsonPathParser
import com.lanretro.symlog.SymLog
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.SignatureException
import java.io.File
import java.io.IOException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.zip.ZipFile

open class FileVerificationClient(private val context: Context) {

    @Throws(IOException::class)
    internal open fun verifyZipFile(file: File): Boolean {
        val zipFile = ZipFile(file)
        // zip file without a comment
        if (TextUtils.isEmpty(zipFile.comment)) {
            zipFile.close()
            return false
        }

        // The comment's UTF-8 byte length is used as the number of bytes to strip from the end of
        // the file.
        val commentBytes = zipFile.comment.toByteArray(Charsets.UTF_8)
        val length = commentBytes.size
        // The comment is parsed as JSON and the token is taken from its top-level v1 field.
        // zipFile is closed whether or not parsing throws.
        val jws = try {
            val parser = JsonPathParser(zipFile.comment)
            parser.getString("$.v1")
        } finally {
            zipFile.close()
        }

        // File content without the comment, with a zero comment length in place
        val bytes = file.readBytes().dropLast(length + 2).toByteArray() + byteArrayOf(
            0.toByte(),
            0.toByte()
        )

        val publicKey = getPublicKey(context)
        try {
            // Only signature and expiry failures are caught below. A malformed token or other JWT
            // error escapes to the caller.
            val jwtParser = Jwts.parser().setSigningKey(publicKey) // rsa public key
                .parseClaimsJws(jws)
            val sha256File = jwtParser.body["Base64SHA256File"]

            // The claim is untyped. The check is true only when it is a string equal to the
            // NO_WRAP Base64 of the digest.
            return sha256File == base64Sha256(bytes)
        } catch (e: SignatureException) {
            SymLog.e("nlt", "error verifying ${file.name} $e")
        } catch (e: ExpiredJwtException) {
            SymLog.e("nlt", "error verifying ${file.name} $e")
        }
        return false
    }

    private fun base64Sha256(toByteArray: ByteArray): String {
        return base64(sha256(toByteArray))
    }

    private fun sha256(input: ByteArray): ByteArray {
        val sha256: MessageDigest = MessageDigest.getInstance("SHA-256")
        val result = sha256.digest(input)
        return result
    }

    private fun base64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Strips the PEM header, footer and newlines so the remaining Base64 decodes to the
     * X.509-encoded key bytes.
     */
    private fun getPublicKey(context: Context): PublicKey {
        val reader = context
            .assets.open("nlt_public.pem")
            .bufferedReader()

        val publicPem = reader.use {
            it.readText()
        }

        val pemContent = publicPem.replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "").replace("\n", "")
        val encoded: ByteArray = Base64.decode(pemContent, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec);
    }
}
