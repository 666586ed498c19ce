/*
 * Exchanges entity data with the O2 service over a RestClient. putEntity() uploads a NodeList with
 * PUT, and getChanges() fetches a NodeList with GET, both on a path built from the entity name
 * given at construction. Origin and delegation values set beforehand through the setters become
 * request headers; the origin header is sent only with putEntity(). Each call turns the HTTP
 * result into a DataStoreWrapper.DSResponse holding a success flag, the status code, selected
 * response headers and the parsed NodeList when there is one. Error statuses come back as failed
 * responses rather than exceptions, while IOException from the transport or from parsing
 * propagates to the caller.
 */
package com.lanretro.oxygen;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataStoreV2Client {
    private static final String TAG = "DataStoreV2Client";

    /**
     * Etag response header from O2 Service.
     */
    private static final String HEAD_ETAG = "ETag";
    private static final String HEAD_IF_MATCH = "If-Match";
    private static final String HEAD_ACCEPT_RANGES = "Accept-Ranges";
    private static final String HEAD_CONTENT_RANGE = "Content-Range";
    private static final String HEAD_RANGE = "Range";
    private static final String HEAD_SYMC_ORIGIN = "X-Symc-Origin";
    private static final String HEAD_APP_DELEGATION = "X-Symc-App-Delegation-Category";
    private static final String HEAD_RETRY_AFTER = "Retry-After";

    /**
     * X-Symc-SchemaErrors is for 403 schema error responses from O2 service.
     *
     * Note: this header is only read when the error code is 403.
     */
    private static final String HEAD_X_SYMC_SCHEMAERRORS = "X-Symc-SchemaErrors";

    /**
     * /{entity}
     */
    private static final String PATH_ENTITY_OPERATE = "/%s";

    private RestClient mCommClient;
    private String mSymcOrigin;
    private String mAppDelegationCategory;
    private String mEntity;

    /**
     * A null client or an empty entity name is rejected here, so every later request has a
     * transport and a non-empty path segment.
     */
    DataStoreV2Client(RestClient client, String entity) {
        if (client == null || TextUtils.isEmpty(entity)) {
            throw new IllegalArgumentException("Can not use empty parameter.");
        }
        mCommClient = client;
        mEntity = entity;
    }

    /**
     * Empty values are ignored rather than stored, so an earlier non-empty origin stays in effect.
     * If none was ever set, no X-Symc-Origin header is sent.
     */
    public void setSymcOrigin(String symcOrigin) {
        if (!TextUtils.isEmpty(symcOrigin)) {
            mSymcOrigin = symcOrigin;
        }
    }

    public void setAppDelegation(String appDelegation) {
        if (!TextUtils.isEmpty(appDelegation)) {
            mAppDelegationCategory = appDelegation;
        }
    }

    /**
     * Put entity changes from local data store to O2 service.
     *
     * @param nodes the nodes to put.
     * @param etag sent as If-Match header when not empty.
     * @return the service response.
     */
    public DataStoreWrapper.DSResponse<DataStoreV2.NodeList> putEntity(DataStoreV2.NodeList nodes, String etag)
            throws IOException {
        // For entity "profile", the request path becomes "/profile".
        String dsPath = String.format(Locale.US, PATH_ENTITY_OPERATE, mEntity);

        ArrayList<Pair<String, String>> reqHeaders = new ArrayList<>();

        if (!TextUtils.isEmpty(mSymcOrigin)) {
            reqHeaders.add(new Pair<>(HEAD_SYMC_ORIGIN, mSymcOrigin));
        }

        // With an empty etag no If-Match header is sent, so the PUT is not conditional on the
        // server's current revision.
        if (etag != null && !TextUtils.isEmpty(etag)) {
            reqHeaders.add(new Pair<>(HEAD_IF_MATCH, etag));
        }

        if (!TextUtils.isEmpty(mAppDelegationCategory)) {
            reqHeaders.add(new Pair<>(HEAD_APP_DELEGATION, mAppDelegationCategory));
        }

        // The NodeList goes out as its serialized protobuf bytes together with whichever optional
        // headers were collected above.
        RestClientResponse response = mCommClient.request(RestClient.HttpMethod.PUT, dsPath, nodes.toByteArray(), reqHeaders);
        SymLog.d(TAG, "putEntity returned " + response.getStatusCode());
        // Statuses below 400 and 403 Forbidden both have their headers read. Any other status of
        // 400 or more skips to the bare failure response at the end.
        if (response.statusCode < 400 || response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            // Get the ETAG.
            Map<String, String> headers = new HashMap<>();
            if (response.getResponseHeaders() != null) {

                List<String> etags = response.getResponseHeaders().get(HEAD_ETAG);
                if (etags != null && etags.size() >= 1 && !TextUtils.isEmpty(etags.get(0))) {
                    headers.put(HEAD_ETAG, etags.get(0));
                }

                // Retry-After is kept only on this path, so it reaches the caller for statuses
                // below 400 and for 403, but not for other errors.
                List<String> waitingTime = response.getResponseHeaders().get(HEAD_RETRY_AFTER);
                if (waitingTime != null && waitingTime.size()>= 1 && !TextUtils.isEmpty(waitingTime.get(0))) {
                    headers.put(HEAD_RETRY_AFTER, waitingTime.get(0));
                }

                // A 403 returns failure with the collected headers, including any schema-error
                // value, and no data, so callers can inspect why the write was refused.
                if (response.statusCode ==  HttpURLConnection.HTTP_FORBIDDEN) {
                    List<String> schemaEtags = response.getResponseHeaders().get(HEAD_X_SYMC_SCHEMAERRORS);
                    if (schemaEtags != null && schemaEtags.size() >=1 && !TextUtils.isEmpty(schemaEtags.get(0))) {
                        headers.put(HEAD_X_SYMC_SCHEMAERRORS, schemaEtags.get(0));
                    }
                    return new DataStoreWrapper.DSResponse<>(false, response.statusCode, headers, null /* data */);
                }
            }

            // This check is reached for a 403 only when the response carried no headers map, and
            // it returns failure with an empty header map.
            if (response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                return new DataStoreWrapper.DSResponse<>(false, response.statusCode, headers, null /* data */);
            }

           // Only a status below 400 reaches here. The response body is parsed as a NodeList, and
           // a body that fails to parse ends the call with an exception instead of a response.
           return new DataStoreWrapper.DSResponse<>(true, response.statusCode, headers,
                   DataStoreV2.NodeList.parseFrom(response.responseMessage));
        } else {
            // Other error statuses return failure with the status code only, with no headers and
            // no data.
            return new DataStoreWrapper.DSResponse<>(false, response.statusCode);
        }
    }


    /**
     * Get the changes from the O2 service in the specified revision range.
     *
     * @param paths the paths to get changes from.
     * @param etag the revision the range starts from; no range is requested when empty.
     * @param revisions the revisions the range goes to.
     * @return the service response.
     */
    public DataStoreWrapper.DSResponse<DataStoreV2.NodeList> getChanges(String[] paths, String etag,
                                                       List<String> revisions) throws IOException {
        // At least one path is required, because the request path is built from the entity
        // followed by the paths.
        if (paths == null || paths.length == 0) {
            SymLog.e(TAG, "empty paths to get changes.");
            throw new IllegalArgumentException("can not get changes from empty paths.");
        }

        StringBuilder dsPath = new StringBuilder();
        dsPath.append("/").append(mEntity);

        // Concatenate the paths, with "," only between them:
        // {/BaseURI}/{path1}{,}{path2}{,}{path3}.
        for (int i = 0; i < paths.length; i++) {
            // No separator is added between the entity and the first path, so paths bring their
            // own leading slash. For entity "e" and paths {"/a", "/b"}, the request path is
            // "/e/a,/b".
            dsPath.append(paths[i]);
            if (i != paths.length - 1) {
                dsPath.append(",");
            }
        }

        ArrayList<Pair<String, String>> reqHeaders = new ArrayList<>();
        if (!TextUtils.isEmpty(etag)) {
            // When an etag is given, it becomes the starting revision of a DatastoreRangeQuery,
            // and any target revisions are added. With an empty etag no Range header is sent at
            // all.
            DataStoreV2.DatastoreRangeQuery.Builder builder =
                    DataStoreV2.DatastoreRangeQuery.newBuilder();
            builder.setFromRevision(etag);
            if (revisions != null && !revisions.isEmpty()) {
                builder.addAllToRevision(revisions);
            }
            // NO_WRAP keeps the Base64 text on one line, because a header value cannot contain
            // line breaks.
            String range = Base64.encodeToString(builder.build().toByteArray(), Base64.NO_WRAP);
            SymLog.d(TAG, "range = " + range);
            reqHeaders.add(new Pair<>(HEAD_RANGE, range));
        }

        // Only the delegation category is sent here; the X-Symc-Origin header is not added to GET
        // requests.
        if (!TextUtils.isEmpty(mAppDelegationCategory)) {
            reqHeaders.add(new Pair<>(HEAD_APP_DELEGATION, mAppDelegationCategory));
        }

        RestClientResponse response = mCommClient.request(RestClient.HttpMethod.GET,
                dsPath.toString(), null /* data */, reqHeaders);
        SymLog.d(TAG, "getChanges returned " + response.getStatusCode());

        if (response.statusCode < 400) {
            // A 304 counts as success but carries no headers and no data, so callers must handle a
            // successful response whose NodeList is null.
            if (response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return new DataStoreWrapper.DSResponse<>(true, response.statusCode);
            }

            // Get the ETAG.
            Map<String, String> headers = new HashMap<>();
            if (response.getResponseHeaders() != null) {

                List<String> etags = response.getResponseHeaders().get(HEAD_ETAG);
                if (etags != null && etags.size() >= 1 && !TextUtils.isEmpty(etags.get(0))) {
                    headers.put(HEAD_ETAG, etags.get(0));
                }

                List<String> autoAccept = response.getResponseHeaders().get(HEAD_ACCEPT_RANGES);
                if (autoAccept != null && autoAccept.size() >= 1 && !TextUtils.isEmpty(autoAccept.get(0))) {
                    headers.put(HEAD_ACCEPT_RANGES, autoAccept.get(0));
                }

                List<String> contentRanges = response.getResponseHeaders().get(HEAD_CONTENT_RANGE);
                if (contentRanges != null && contentRanges.size() >= 1 && !TextUtils.isEmpty(contentRanges.get(0))) {
                    headers.put(HEAD_CONTENT_RANGE, contentRanges.get(0));
                }
            }

            // The whole parsed response is logged at verbose level before being returned with the
            // ETag, Accept-Ranges and Content-Range values gathered above.
            DataStoreV2.NodeList resp =
                    DataStoreV2.NodeList.parseFrom(response.responseMessage);
            SymLog.v(TAG, "getChanges response: " + resp.toString());
            return new DataStoreWrapper.DSResponse<>(true, response.statusCode, headers, resp);
        } else {
            // A status of 400 or above returns failure with only the status code.
            return new DataStoreWrapper.DSResponse<>(false, response.statusCode);
        }
    }
}
