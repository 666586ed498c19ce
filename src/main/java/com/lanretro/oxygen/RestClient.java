package com.lanretro.oxygen;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.lanretro.oxygen.rest.accounts.messages.Accounts;
import com.lanretro.oxygen.util.OxygenUtil;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A rest client based on OkHttp. By default it sends and accepts
 * messages encoded with protobuf.
 */
public class RestClient {

    private static final String TAG = "RestClient";

    public static final String HEADER_ACCEPT_JSON = "application/json";
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json";

    public static final String HEADER_ACCEPT_PROTOBUF = "application/x-protobuf";
    public static final String HEADER_CONTENT_TYPE_PROTOBUF = "application/x-protobuf";

    /**
     * Each constant's string is the verb handed to OkHttp's Request.Builder.method.
     */
    public enum HttpMethod {
        GET("GET"), POST("POST"), PUT("PUT"), HEAD("HEAD"), DELETE("DELETE");

        private HttpMethod(String method) {
            this.method = method;
        }

        public String method;
    }

    /**
     * Thrown by buildHeaders when neither a cookie nor an Authorization header was added. As an
     * IOException it passes through request's own throws clause.
     */
    public static class AuthenticationMissingException extends IOException {

    }

    /**
     * Null for the constructors without a store. Every cookie and re-authentication path checks
     * null and isClosed before use.
     */
    private final DataStore mCookieStore;

    // base URL for all REST requests
    private final String mUrlBase;

    // When true, saved cookies are added to outgoing requests.
    private boolean mIsCookieRequired = true;

    /**
     * Sent base64-encoded after "Basic ". It is cleared after a successful OIDC re-authentication
     * so that the bearer branch in buildHeaders can be reached.
     */
    public void setAuth(String auth) {
        mAuthToken = auth;
    }

    protected String getAuth() {
        return mAuthToken;
    }

    // username:password pair or machine key, sent base64-encoded in Basic Authentication scheme
    private String mAuthToken;

    private String mAccessToken;

    public void setServiceTicket(String ticket) {
        mServiceTicket = ticket;
    }

    /**
     * Used only when no connection token, service ticket or auth token is set.
     */
    public void setAccessToken(@NonNull String accessToken) {
        mAccessToken = accessToken;
    }

    public void setCookieRequired(boolean mIsCookieRequired) {
        this.mIsCookieRequired = mIsCookieRequired;
    }

    // token for service ticket
    private String mServiceTicket;

    // connection token
    private String mConnectToken;

    /**
     * Takes priority over every other credential in buildHeaders.
     */
    public void  setConnectionToken(String connectionToken) {
        mConnectToken = connectionToken;
    }

    // Simple date format for http Date header
    private static final SimpleDateFormat DATE_FORMATER =
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

    private Headers mHeaders;

    private String mMachineId;

    private RestClientResponse mRestClientResponse;

    // True while a plain retry from handleReAuthentication is in progress.
    private boolean mIsRetrying;

    private String mUserId;

    private String mDefaultContentType = HEADER_CONTENT_TYPE_PROTOBUF;

    private String mDefaultAcceptType = HEADER_ACCEPT_PROTOBUF;

    public RestClient() {
        mCookieStore = null;
        // A property value "host" gives the base "host/api/1".
        mUrlBase = String.format("%s/api/1", new PropertyManager().getProperties().getProperty("oxygen.comm"));
    }

    /**
     * @param urlBase the URL that all resource requests will be based upon.
     */
    public RestClient(String urlBase) {
        mCookieStore = null;
        mUrlBase = urlBase;
    }

    /**
     * @param urlBase the URL that all resource requests will be based upon.
     */
    public RestClient(String urlBase, DataStore cookieStore) {
        mCookieStore = cookieStore;
        mUrlBase = urlBase;
    }

    /**
     * Returns this so setters can be chained.
     */
    public RestClient setDefaultContentType(String defaultContentType) {
        this.mDefaultContentType = defaultContentType;
        return this;
    }

    public RestClient setDefaultAcceptType(String defaultAcceptType) {
        this.mDefaultAcceptType = defaultAcceptType;
        return this;
    }

    /**
     * @param method HTTP methods
     * @param resource the REST resource (not including urlBase)
     * @param requestMessage the message
     * @return RestClientResponse
     * @throws IOException
     */
    public RestClientResponse request(HttpMethod method, String resource,
          byte[] requestMessage) throws IOException {
        return request(method, resource, requestMessage, null);
    }

    /**
     * @param method HTTP methods
     * @param resource the REST resource (not including urlBase)
     * @param message the request message
     * @param headers request headers
     * @return RestClientResponse
     * @throws IOException
     */
    public RestClientResponse request(HttpMethod method, String resource,
                                      byte[] message, List<Pair<String, String>> headers)
                                            throws IOException {
        // all resource requests are based off this url.
        if (message != null) {
            SymLog.i(TAG, String.format(Locale.US, "%s%s (body length:%d)", mUrlBase, resource, message.length));
        } else {
            SymLog.i(TAG, String.format("%s%s", mUrlBase, resource));
        }

        // joins the URL with the RESTful resource. This will contain GET arguments, etc
        String urlIncoming = String.format("%s%s", mUrlBase, resource);

        // setup headers.
        List<Pair<String, String>> headersToUse = buildHeaders(headers, resource);

        Request.Builder builder = new Request.Builder().url(urlIncoming);
        if (message != null) {
            builder.method(method.method, RequestBody.create(MediaType.parse(mDefaultContentType), message));
        } else if (method == HttpMethod.DELETE || method == HttpMethod.HEAD) {
            builder.method(method.method, null);
        }
        for (Pair<String, String> header : headersToUse) {
            builder.addHeader(header.first, header.second);
        }
        // Each call builds its own client, so no connection pool is shared between requests.
        OkHttpClient httpClient =
                new OkHttpClient();

        Response okResponse;

        try {
            okResponse = httpClient.newCall(builder.build()).execute();
        } catch (IOException e) {
            // An authentication challenge surfaces as an IOException,
            // so check the exception, and reAuthenticate here.
            String errorMsg = e.getMessage();
            // Retries only when re-authentication yields a response; otherwise the original
            // exception is rethrown.
            if (errorMsg != null && errorMsg.contains("authentication")) {
                SymLog.i(TAG, "Cookie expired. (Authentication challenge)");
                RestClientResponse response = handleReAuthentication(resource, method, message);
                if (response != null) {
                    return response;
                }
            }
            throw e;
        }

        int resCode = okResponse.code();
        if (resCode == -1) {
            // Close response, so that any related resources can be released.
            okResponse.close();
            throw new IOException("No valid response code for " + urlIncoming);
        }

        SymLog.i(TAG, String.format(Locale.US, "%s %s %d", method.method, urlIncoming, resCode));

        // The response is closed before the retry, which opens a new one. A null retry result
        // becomes an IOException.
        if (resCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            SymLog.i(TAG, "Cookie expired.");
            // Close response, so that it does not hold any connection/resources.
            okResponse.close();
            RestClientResponse response = handleReAuthentication(resource, method, message);
            if (response == null) {
                throw new IOException("Failed to reAuthenticate");
            } else {
                return response;
            }
        }

        // Kept for getHeader. Only responses that get past the 401 branch are stored here.
        mHeaders = okResponse.headers();

        try {
            // For 410, 409, 304 and other 4xx/5xx codes, the status message bytes are returned in
            // place of the body.
            byte[] reason = okResponse.message().getBytes();
            // bytes() consumes the body, so it is read once here and handed to persistCookie
            // rather than read again.
            byte[] responseMsg = okResponse.body() == null ? null : okResponse.body().bytes();

            // Integer division gives the status class, e.g. 201 / 100 = 2.
            final int status = resCode / 100;

            mRestClientResponse = null;

            // Save cookie if the request was successful
            if (status == 2) {
                // Runs before the status checks below, so a 2xx response can fill
                // mRestClientResponse first.
                persistCookie(resource, okResponse, responseMsg);
            }

            if (resCode == 410) {
                SymLog.i(TAG, "SC_GONE.");
                return new RestClientResponse(resCode, reason);
            } else if (resCode == 409) {
                SymLog.i(TAG, "HTTP Conflict.");
                return new RestClientResponse(resCode, reason);
            } else if (resCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                SymLog.i(TAG, "SC_NOT_MODIFIED.");
                return new RestClientResponse(resCode, reason);
            } else if (resCode >= 400) {
                // Only this error branch carries the response headers. The 410, 409 and 304
                // branches return none.
                return new RestClientResponse(resCode,
                        okResponse.headers().toMultimap(), reason);
            }

            // Use the response already built while persisting the cookie, if any
            if (mRestClientResponse != null) {
                return mRestClientResponse;
            }
            return new RestClientResponse(resCode,
                    okResponse.headers().toMultimap(), responseMsg);
        } finally {
            // Closes the response on every return path once the body has been read.
            okResponse.close();
        }
    }

    /**
     * Without a usable store, the request is retried once as is. With a store, the cookie of the
     * user or machine named in the resource is cleared first; for a user, an OIDC access token is
     * fetched and this thread blocks until the callback fires. Returns null when the resource
     * names neither id, the token fetch fails, or the wait is interrupted.
     */
    private RestClientResponse handleReAuthentication(String resource, HttpMethod method,
                                                      byte[] message) throws IOException {
        // Without a usable cookie store, simply retry the request.
        if (mCookieStore == null || mCookieStore.isClosed()) {
            return retryOnce(method, resource, message);
        } else {
            // re-authentication only works when cookie store works.
            getMachineIdAndUserId();
            if (mUserId != null && resource.contains(mUserId)) {
                // wait() needs this monitor. The callback's notifyAll synchronizes on the same
                // RestClient.this.
                synchronized (this) {
                    try {
                        // clear user cookie before access token,
                        // in order to make oidc bridge request
                        mCookieStore.clearCookieByEntity(mUserId);
                        // Cleared first, so a non-null value after wait() can only come from
                        // onSuccess.
                        mAccessToken = null;
                        getOidcAccessToken();
                        // wait() releases the monitor while blocked, which lets the callback's
                        // synchronized block run.
                        wait();
                        if (mAccessToken != null) {
                            // With mAuthToken cleared, buildHeaders can reach the Bearer branch,
                            // unless a connection token or service ticket is still set.
                            mAuthToken = null;
                            return request(method, resource, message);
                        }
                    } catch (InterruptedException e) {
                        // Falls through to return null.
                        e.printStackTrace();
                        SymLog.d(TAG, "InterruptedException " + e.getMessage());
                    }
                }
            } else if (mMachineId != null && resource.contains(mMachineId)) {
                // The machine path clears its cookie and retries with whatever credentials remain.
                mCookieStore.clearCookieByEntity(mMachineId);
                return retryOnce(method, resource, message);
            }
            return null;
        }
    }

    private RestClientResponse retryOnce(HttpMethod method, String resource,
                                         byte[] message) throws IOException {
        if (mIsRetrying) {
            return null;
        }
        mIsRetrying = true;
        try {
            return request(method, resource, message);
        } finally {
            mIsRetrying = false;
        }
    }

    /**
     * The fields are written before the synchronized notifyAll. The waiting thread re-acquires the
     * same monitor afterwards and so sees them. Success turns cookie loading off, so the retry
     * authenticates by bearer token alone.
     */
    private void getOidcAccessToken() {
        new OxygenUtil(mCookieStore.getContext()).getAccessToken(new OxygenUtil.AccessTokenCallback() {
            @Override
            public void onSuccess(String token) {
                mIsCookieRequired = false;
                mAccessToken = token;
                synchronized (RestClient.this) {
                    RestClient.this.notifyAll();
                }
            }

            @Override
            public void onFailure() {
                mIsCookieRequired = true;
                mAccessToken = null;
                synchronized (RestClient.this) {
                    RestClient.this.notifyAll();
                }
            }
        });
    }

    /**
     * Returns the values from the last stored response, or an empty list before any response.
     */
    public List<String> getHeader(String headerKey) {
        if (mHeaders != null) {
            return mHeaders.values(headerKey);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * An internal method which fetches the cookie from the given response, obtains
     * the user or machine id (whichever applicable), and saves the cookie.
     *
     * @param cookieResource The request url
     * @param connection The response being used
     */
    private void persistCookie(String cookieResource,
                               Response connection, byte[] message) {

        // Only parse the cookie if we were given a cookie store.
        if (mCookieStore == null || mCookieStore.isClosed()) {
            return;
        }

        String idForPersistence = null;
        try {
            // A protobuf parse failure here means no cookie is saved.
            idForPersistence = getEntityForCookies(cookieResource, connection, message);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            SymLog.d(TAG, "Failed to get entity for cookies.");
            return;
        }
        // Did not get a id in the response, no need to try saving it.
        if (idForPersistence == null) {
            SymLog.d(TAG, "Entity is null.");
            return;
        }

        // Fetch the specific header that is the cookie: set-cookie, else set-cookie2
        String cookieValue = connection.headers().get("Set-Cookie");
        if (cookieValue == null) {
            cookieValue = connection.headers().get("set-cookie2");
        }
        // if non-empty cookie value, save it
        if (!TextUtils.isEmpty(cookieValue)) {
            SymLog.v(TAG, "Save cookie - <length " + cookieValue.length() + ">");
            try {
                 // If any cookie name starts with "authToken", the stored value becomes
                 // "RegistrationToken=" plus its value, and the last match wins. On a parse
                 // failure the raw header is saved unchanged.
                 List<HttpCookie> httpCookies = HttpCookie.parse(cookieValue);
                 for (HttpCookie cookie : httpCookies) {
                     if (cookie.getName().startsWith("authToken")) {
                         cookieValue = "RegistrationToken=" + cookie.getValue();
                     }
                 }
            } catch (IllegalArgumentException ie) {
                 SymLog.d(TAG, "IllegalArgumentException " + ie.getMessage());
            }
            mCookieStore.saveCookie(idForPersistence, cookieValue);
        }
    }

    /**
     * Besides returning the id, this sets mRestClientResponse. For "/users/key" with 200, the id
     * is the EncryptionKey entity id; for "/users/machines" with 201, it is the Machine id.
     */
    private String getEntityForCookies(String resource, Response connection, byte[] message) throws IOException {
        // The already read body is kept in mRestClientResponse so request() can return it.
        if (resource.contains("/users/key") && connection.code() == 200) {
            mRestClientResponse = new RestClientResponse(connection.code(), connection.headers().toMultimap(), message);
            final UserWrapper.AccResponse accResponse = new UserWrapper.AccResponse(
                    true /* success */,
                    mRestClientResponse.getStatusCode(),
                    Accounts.EncryptionKey.parseFrom(mRestClientResponse.getResponseMessage()));
            return String.valueOf(((Accounts.EncryptionKey) accResponse.data).getEntityId());
        } else if (resource.contains("/users/machines") && connection.code() == HttpURLConnection.HTTP_CREATED) {
            mRestClientResponse = new RestClientResponse(connection.code(), connection.headers().toMultimap(), message);
            final UserWrapper.AccResponse accResponse = new UserWrapper.AccResponse(
                    true /* success */,
                    connection.code(),
                    Accounts.Machine.parseFrom(mRestClientResponse.getResponseMessage()));
            return String.valueOf(((Accounts.Machine) accResponse.data).getId());
        } else if (mCookieStore != null && !mCookieStore.isClosed()) {
            // Cleared so that a response built by an earlier key or machine request is not
            // returned for this one.
            mRestClientResponse = null;
            // Otherwise, return the USER ID or MACHINE ID (whichever applicable)
            getMachineIdAndUserId();
            if (mUserId != null && resource.contains(mUserId)) {
                return mUserId;
            } else if (mMachineId != null && resource.contains(mMachineId)) {
                return mMachineId;
            }
        }
        return null;
    }

    /**
     * Ids are only overwritten when the store has them, so earlier values otherwise remain.
     */
    private void getMachineIdAndUserId() {
        // read user and machine ids from the cookie store
        final Accounts.User user = mCookieStore.getUser();
        final Accounts.Machine machine = mCookieStore.getMachine();
        if (user != null) {
            mUserId = String.valueOf(user.getId());
        }
        if (machine != null) {
            mMachineId = String.valueOf(machine.getId());
        }
    }

    /*
        Adds the saved cookie of the user or machine named in the resource to the headers.
        Returns true if a cookie was added.
     */
    boolean loadCookie(String resource, List<Pair<String, String>> headers) {
        // Only load the cookie if we were given a cookiestore.
        if (mCookieStore == null || mCookieStore.isClosed()) {
            return false;
        }

        // Otherwise, add the USER ID or MACHINE ID (whichever applicable) to the headers
        String id;
        getMachineIdAndUserId();
        // The user id is checked before the machine id, so a resource containing both uses the
        // user cookie.
        if (mUserId != null && resource.contains(mUserId)) {
            id = mUserId;
        } else if (mMachineId != null && resource.contains(mMachineId)) {
            id = mMachineId;
        } else {
            SymLog.d(TAG, " Failed to load entity.");
            return false;
        }

        String cookie = mCookieStore.loadCookie(id);
        // No cookie or empty string; return now since there is no
        // point in looping over an empty collection.
        if (TextUtils.isEmpty(cookie)) {
            return false;
        }
        // Add the first cookie to the headers
        try {
            List<HttpCookie> httpCookies = HttpCookie.parse(cookie);
            for (HttpCookie cookieParsed : httpCookies) {
                SymLog.v(TAG, "Loaded cookie - <length " + cookie.length() + ">");
                headers.add(new Pair<>("Cookie", cookieParsed.getName() + "=" + cookieParsed.getValue()));
                return true;
            }
        } catch (IllegalArgumentException ie) {
            //clear caches
            mCookieStore.saveCookie(id, null);
            SymLog.d(TAG, " IllegalArgumentException in loadCookie");
            return false;
        }

        // Reached when parsing yields no cookies.
        SymLog.i(TAG, "No saved cookie");
        return false;
    }

    /**
     * set basic authorization or cookie in http headers
     * @param headers headers
     * @param uri uri
     * @return list of headers
     * @throws AuthenticationMissingException
     */
    List<Pair<String, String>> buildHeaders(List<Pair<String, String>> headers, String uri)
            throws AuthenticationMissingException {
        PropertyManager properties = new PropertyManager();

        // create a new list so we don't modify the original
        List<Pair<String, String>> set = new ArrayList<>();
        set.add(new Pair<>("Accept", mDefaultAcceptType));
        set.add(new Pair<>("Content-Type", mDefaultContentType));
        set.add(new Pair<>("User-Agent", properties.getUserAgent()));
        // Locale.US keeps day and month names in English whatever the device locale is.
        String date;
        synchronized (DATE_FORMATER) {
            date = DATE_FORMATER.format(new Date());
        }
        set.add(new Pair<>("Date", date));

        String requestId = generateRequestID();
        // The requestor property, a dash, then 32 hex digits from a dash-free UUID.
        set.add(new Pair<>("X-Symc-Request-Id", requestId));
        set.add(new Pair<>("X-NLOK-Trace-ID", UUID.randomUUID().toString()));
        set.add(new Pair<>("X-NLOK-Tenant-ID", properties.getProperty("tenant.id")));

        // fetches the cookies (if required and valid) into the content headers
        boolean isFirstRequest = false;
        // isFirstRequest becomes true once a cookie or an Authorization header has been added.
        if (mIsCookieRequired) {
            isFirstRequest = loadCookie(uri, set);
        }

        // using connection token takes priority over service ticket and authtoken.
        if (!TextUtils.isEmpty(mConnectToken)) {
            SymLog.d(TAG, "Using connection token.");
            String temp = "connectToken:" + mConnectToken;
            // NO_WRAP keeps the base64 text free of line breaks, which would break the header.
            set.add(new Pair<>("Authorization", "Basic " + Base64.encodeToString(temp.getBytes(), Base64.NO_WRAP)));
            isFirstRequest = true;
        }
        // if there is not a service ticket, then use authToken which is basic http authorization username/password
        // or machine key
        else if (!TextUtils.isEmpty(mServiceTicket)) {
            SymLog.d(TAG, "Using service ticket.");
            String serviceTicket = "token:" + mServiceTicket;
            set.add(new Pair<>("Authorization", "Basic " + Base64.encodeToString(serviceTicket.getBytes(), Base64.NO_WRAP)));
            isFirstRequest = true;
        } else if (!TextUtils.isEmpty(mAuthToken)) {
            // Set the basic authorization header to the Authorization field.
            SymLog.d(TAG, "Using basic http authorization username/password or machine key.");

            set.add(new Pair<>("Authorization", "Basic " + Base64.encodeToString(mAuthToken.getBytes(), Base64.NO_WRAP)));
            isFirstRequest = true;
        } else if (!TextUtils.isEmpty(mAccessToken)) {
            // Set the bearer authorization header to the Authorization field.
            SymLog.d(TAG, "Authorizing Using sers token from nsl.");
            set.add(new Pair<>("Authorization", "Bearer " + mAccessToken));
             isFirstRequest = true;
        }
        if (!isFirstRequest) {
            SymLog.e(TAG, "No cookie, no auth token.");
            throw new AuthenticationMissingException();
        }
        // add the specified headers
        if (headers != null) {
            set.addAll(headers);
        }

        SymLog.d(TAG, "request headers:");
        for (Pair<String, String> selPair : set) {
            if ("Authorization".equals(selPair.first)) {
                // Authorization values are logged only by length.
                SymLog.d(TAG, " " + selPair.first + ": <length " + selPair.second.length() + ">");
            } else {
                SymLog.d(TAG, "  " + selPair.first + ": " + selPair.second);
            }
        }
        return set;
    }


    private String generateRequestID() {
        PropertyManager properties = new PropertyManager();
        return properties.getProperties().getProperty("oxygen.requestor") + "-"
                + UUID.randomUUID().toString().replace("-", "");
    }
}
