package com.lanretro.android.appstoreanalyzer;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.starmobile.protobuf.PartnerService;
import com.lanretro.symlog.SymLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.UncheckedIOException;
import org.jsoup.nodes.Document;

/**
 * Contains general utility methods.
 */
final class Utils {
    // Log tag
    private static final String TAG = Utils.TAG_PREFIX + "Utils";

    // Property naming the PQS server URL
    private static final String PQS_SERVER_PROPERTY = "PQS.EndPoint";

    // PQS Server Connection Timeout in milliseconds
    private static final int PQS_CONNECTION_TIMEOUT = 5000;

    // PQS Server Socket Read Timeout in milliseconds
    private static final int PQS_SO_TIMEOUT = 5000;

    // The buffer size used internally
    private static final int BUFFER_SIZE = 4096;

    // The default ComponentName which represents "empty"
    public static final ComponentName EMPTY_COMPONENT_NAME = new ComponentName("", "");

    // An array of hex bytes
    private static final char HEX_CHARS[] = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    // Holds the client id once it has been computed from the device id
    private static byte[] mInitialClientId = null;

    // Regex pattern for detecting string format char
    private static final String FORMAT_SPECIFIER = "%(\\d+\\$)?([-#+ 0,(\\<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])";

    private static final Pattern FORMAT_SPECIFIER_PATTERN = Pattern.compile(FORMAT_SPECIFIER);

    // Internal time out for Jsoup
    private static final int JSOUP_TIMEOUT = 15000;

    // Prefix of TAG for logging
    public static final String TAG_PREFIX = "asm_";

    /**
     * Private constructor.
     */
    private Utils() {
    }

    /**
     * Checks the thread is main thread or not.
     *
     * @param context The application context.
     * @return true if it's a main thread, otherwise false.
     */
    static boolean isMainThread(Context context) {
        return context.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    /**
     * Queries the MRS Server and returns the details as PQS response.
     * <p>Caller needs to catch {@link java.io.IOException} and {@link InvalidProtocolBufferException}</p>
     *
     * @param context        the application context used to obtain the device id
     * @param partnerKey     the partner key
     * @param preferredStore the market name of the application store
     * @param packageName    the application package name
     * @return the PQS response
     */
    static PartnerService.Response queryMRS(Context context, String partnerKey, String preferredStore,
                                            String packageName) throws IOException, InvalidProtocolBufferException {
        SymLog.v(TAG, "queryMRS: store=" + preferredStore + " packageName=" + packageName);

        PartnerService.Query.Builder query = PartnerService.Query.newBuilder();
        // build guid
        byte[] guid = getClientId(context);
        // The GUID is omitted when no client id could be derived, for example from an id with
        // non-hex characters.
        if (guid != null && guid.length != 0) {
            query.setClientGuid(ByteString.copyFrom(guid));
        }
        query.setPartnerKey(partnerKey);

        PartnerService.Query.PackageInfo.Builder packageInfo = PartnerService.Query.PackageInfo.newBuilder();
        packageInfo.setCookie(0);
        packageInfo.setMarketName(preferredStore);
        packageInfo.setPackageName(packageName);
        query.addPackages(packageInfo);

        // A null body here covers both a non-200 status and a swallowed I/O error.
        byte[] response = queryMRS(query.build().toByteArray());
        if (response == null) {
            throw new IOException("empty server response.");
        }
        // Throws InvalidProtocolBufferException if the body is not a valid response message.
        PartnerService.Response pqsResponse = PartnerService.Response.parseFrom(response);

        SymLog.v(TAG, "queryMRS: response=" + pqsResponse);
        return pqsResponse;
    }

    /**
     * Queries the MRS Server and returns the response.
     *
     * @param guid the serialized query to post to the server
     * @return the response body, or null if the request failed
     */
    private static byte[] queryMRS(byte[] guid) throws IOException {
        // The parameter holds the serialized query, which is posted as the request body.
        if (guid == null) {
            return null;
        }
        // Failures opening the connection propagate to the caller. Failures after this point are
        // logged and turned into null.
        String server = new PropertyManager().getProperty(PQS_SERVER_PROPERTY);
        if (server == null) {
            throw new IOException(PQS_SERVER_PROPERTY + " is not set.");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(PQS_CONNECTION_TIMEOUT);
        connection.setReadTimeout(PQS_SO_TIMEOUT);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setDoInput(true);
        connection.setDoOutput(true);
        try {
            OutputStream os = connection.getOutputStream();

            try {
                os.write(guid);
                os.flush();
            } finally {
                os.close();
            }

            SymLog.v(TAG, "queryMRS: status=" + connection.getResponseMessage());

            // Any status other than 200 yields null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            InputStream is = new BufferedInputStream(connection.getInputStream());

            byte[] resp = readBytes(is);

            SymLog.v(TAG, "queryMRS: size=" + resp.length);

            return resp;
        } catch (IOException e) {
            SymLog.e(TAG, "queryMRS error: " + e.getMessage());
        } finally {
            // Runs on every path, releasing the connection after success, failure or a non-200
            // status.
            connection.disconnect();
        }
        return null;
    }

    private static byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        try {
            // this is storage overwritten on each iteration with bytes
            byte[] buffer = new byte[BUFFER_SIZE];

            // we need to know how may bytes were read to write them to the byteBuffer
            int len;
            // read() may return fewer bytes than the buffer holds, so only len bytes are copied.
            // -1 marks the end of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } finally {
            // The stream is closed even when a read fails.
            inputStream.close();
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }


    /**
     * Parses URI from the text.
     * If the text has multiple URIs, only returns the first one.
     *
     * @param text      the text contains URI
     * @param schemedWp the scheme domain for the URI to find
     * @return the uri if found otherwise null
     */
    static Uri parseUri(String text, String schemedWp) {
        //find URI start position
        int start = text.indexOf("https://" + schemedWp);
        // An https match is preferred over an http one even if the http URI appears earlier in the
        // text.
        if (start == -1) {
            start = text.indexOf("http://" + schemedWp);
            if (start == -1) {
                return null;
            }
        }
        //the URI ends at the next space or at the end of the text
        int end = text.indexOf(" ", start);
        Uri uri = Uri.parse(end == -1 ? text.substring(start) : text.substring(start, end));

        SymLog.v(TAG, "uri scheme=" + uri.getScheme());
        SymLog.v(TAG, "uri schemeSpecicPart=" + uri.getSchemeSpecificPart());
        SymLog.v(TAG, "uri authority=" + uri.getAuthority());
        SymLog.v(TAG, "uri host=" + uri.getHost());
        SymLog.v(TAG, "uri path=" + uri.getPath());

        return uri;
    }

    /**
     * Logs the object to JSON.
     *
     * @param tag the log tag
     * @param obj the object to log
     */
    static void logToJson(String tag, Object obj) {
        // The JSON is built only when verbose logging is on, so serialization costs nothing
        // otherwise. Static fields are left out.
        if (SymLog.isLoggable("SymantecLog", Log.VERBOSE)) {
            SymLog.v(tag, new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create().toJson(obj));
        }
    }

    /**
     * Gets current client id.
     * <p>This is not synchronized; callers have to deal with multithreading themselves.</p>
     *
     * @param context Displays the context.
     * @return current client id as a byte[]
     */
    private static byte[] getClientId(final Context context) {
        // Return the saved client id if it is already read earlier
        if (mInitialClientId != null) {
            // Cached for the life of the process. A null result is not cached, so the derivation
            // is retried on the next call.
            return mInitialClientId;
        }

        String deviceID = DeviceProxy.getDeviceID(context);
        // A 72-hex-character device id becomes 36 bytes.
        return mInitialClientId = hex2Bytes(deviceID);
    }

    /**
     * Get sha1 hash byte array for a string
     * <p>If failed to get sha1 hash for the string, return null</p>
     * @param s to be sha1 hashed
     * @return sha1 hash byte array, or null if fail
     */
    public static byte[] getSha1ByteArrayForString(String s) {
        try {
            // Java platforms must support SHA-1 and UTF-8, so the null return is not expected in
            // practice. A null input throws before the catch.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(s.getBytes("UTF-8"));
            return digest.digest();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            SymLog.e(TAG, "Exception occured while updating " + s + " :" + e.getMessage());
        }
        return null;
    }

    /**
     * Get sha1 hash string for a string
     * <p>If failed to get sha1 hash for the string, return null</p>
     * @param s to be sha1 hashed
     * @return sha1 hash for the string, or null if fail
     */
    public static String getSha1StringForString(String s) {
        // 20 digest bytes become 40 lowercase hex characters. A null digest gives null.
        return bytes2Hex(getSha1ByteArrayForString(s));
    }

    /**
     * Strip delimiters.
     *
     * @param deviceId String to strip.
     * @return Stripped device ID.
     */
    private static String stripDelims(String deviceId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < deviceId.length(); i++) {
            char c = deviceId.charAt(i);
            // Drops '-', ':', ';' and ' ', so "AB-CD:EF" becomes "ABCDEF".
            if ((c != '-') && (c != ':') && (c != ';') && (c != ' ')) {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * Convert byte array to Hex String.
     *
     * @param payload The byte array to convert.
     * @return The byte array payload represented as a String.
     */
    private static String bytes2Hex(byte[] payload) {

        if (payload == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte aPayload : payload) {
            // Masking before the unsigned shift keeps a negative byte from indexing out of range.
            // Byte 0xAF (-81) gives 'a' then 'f'.
            sb.append(HEX_CHARS[(aPayload & 0xf0) >>> 4]);
            sb.append(HEX_CHARS[aPayload & 0xf]);
        }

        return sb.toString();
    }

    /**
     * Convert hex string to bytes.
     *
     * @param hexString the hex string to convert.
     * @return bytes represented by the hexString.
     */
    private static byte[] hex2Bytes(String hexString) {
        if (hexString == null) {
            return null;
        }

        int len = hexString.length();

        // The length has to be even number.
        if (len % 2 != 0) {
            // An odd length cannot split into whole bytes.
            return null;
        }

        try {
            byte[] outBytes = new byte[len / 2];

            for (int i = 0; i < len; i += 2) {
                // Short parses "ff" as 255, which Byte would reject. byteValue() then wraps it to
                // -1.
                outBytes[i / 2] = Short.valueOf(hexString.substring(i, i + 2), 16).byteValue();
            }

            return outBytes;
        } catch (NumberFormatException nfe) {
            // Not a valid hex string
            return null;
        }
    }

    /**
     * Returns the document parsed from uri.
     *
     * @param uri    from which the document to be parsed
     * @param locale to indicate the locale of the document which is used to parse
     * @return the document parsed from the uri, null if parse failed
     */
    static Document getDocument(Uri uri, Locale locale) throws IOException {
        try {
            Connection.Response response
                    = Jsoup.connect(uri.toString())
                    .timeout(JSOUP_TIMEOUT)
                    .header("Accept-Language", locale.toString())
                    .userAgent("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + ")")
                    .execute();
            // Jsoup throws HttpStatusException for error statuses by default, so this only filters
            // other non-200 success codes. Locale.US is sent as "en_US".
            if (response.statusCode() == HttpURLConnection.HTTP_OK) {
                return response.parse();
            }
        } catch (UncheckedIOException e) {
            // Only this unchecked wrapper is caught here. IOException from execute propagates to
            // the caller.
            SymLog.e(TAG, "parse document failed.");
        }
        return null;
    }

    /**
     * Returns true if network connection is available, false otherwise.
     * @param context to be used for getting the current network status
     * @return network connection status
     */
    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * An utility method to check flag.
     * @param val value
     * @param bit bit to be verified
     * @return true if the specified bit present in val.
     */
    static boolean isSet(long val, long bit) {
        // Every bit in bit must be set. isSet(6, 2) is true, isSet(4, 6) is false, and bit 0 is
        // always true.
        return (bit & val) == bit;
    }
}
