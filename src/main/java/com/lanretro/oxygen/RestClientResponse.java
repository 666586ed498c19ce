/*
 * Carries the outcome of one RestClient request: an HTTP status code, an optional header map and
 * optional body bytes, set through the constructors and read back through getters. RestClient
 * fills the body with the response bytes on success, but with the reason-phrase bytes for several
 * error codes.
 */
package com.lanretro.oxygen;

import java.util.List;
import java.util.Map;

/**
 * Return body for response of {@link RestClient}.
 */
@Deprecated
public class RestClientResponse {
    protected int statusCode;
    protected Map<String, List<String>> responseHeader;
    protected byte[] responseMessage;

    /**
     * Leaves statusCode at 0 and the header map and body null.
     */
    public RestClientResponse() {}

    public RestClientResponse(int statusCode) {
        this(statusCode, null, null);
    }

    /**
     * RestClient uses this for 304, 409 and 410 results, passing the reason phrase bytes where a
     * body would go and no headers.
     */
    public RestClientResponse(int statusCode, byte[] responseMsg) {
        this(statusCode, null, responseMsg);
    }

    public RestClientResponse(int statusCode,
                              Map<String, List<String>> header,
                              byte[] responseMessage) {
        this.statusCode = statusCode;
        this.responseHeader = header;
        this.responseMessage = responseMessage;
    }

    /**
     * Return Http code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Return Http response header.
     */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeader;
    }

    /**
     * Return Http response body, which is defined by service.
     */
    public byte[] getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        // Null headers or body count as zero, so toString never dereferences null.
        int headersize = responseHeader != null ? responseHeader.size() : 0;
        int responseLen = responseMessage != null ? responseMessage.length : 0;
        return "Response Code: " + statusCode + "\n"
                + "Response Header size: " + headersize + "\n"
                + "Response Msg Byte Len: " + responseLen;
    }
}
