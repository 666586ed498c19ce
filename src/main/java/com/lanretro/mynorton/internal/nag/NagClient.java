/*
 * Runs NAG binding and server queries as a chain of WorkManager jobs. The static schedule methods
 * append one-time workers to a single unique work queue. Each worker builds a fresh NagClient on
 * the main thread and blocks until the client reports completion through its JobCallback. Inside a
 * client, a finite state machine drives the work: its enter actions start the asynchronous bind,
 * token-restore and query steps, and their completions fire further events. Every event carries
 * the job callback as its first argument, and a path ends when a result handler calls onFinished
 * or when handleEvent sees that the state did not change.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pritario.mobilesecuritysdk.fsm.StateMachine;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.internal.models.AuthorityStateDto;
import com.lanretro.mynorton.internal.models.Cleanable;
import com.lanretro.mynorton.internal.models.ClientStateDataStore;
import com.lanretro.mynorton.internal.models.FeatureDatastore;
import com.lanretro.mynorton.internal.models.LicenseDatastore;
import com.lanretro.spoc.SPOC;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Local data manager for NAG's data and http communication. This class is not thread-safe.
 */
public class NagClient {
    /**
     * Application context, taken in the constructor so the client holds no shorter-lived context;
     * it is used for the datastores and the query result processor.
     */
    private final Context appContext;

    /**
     * Holds the stored authority, bind response, authentication and SPOC entity;
     * hasNagAuthentication decides which state a new client starts in.
     */
    @Inject
    NagClientDatastore mNagClientDatastore;
    /**
     * Receives the numeric client-state codes and Retry-After times written by the bind and query
     * handlers.
     */
    @Inject
    ClientStateDataStore mClientStateDatastore;
    /**
     * Builds the bind and query requests; resetClient cancels its pending requests and
     * releaseApiClient destroys it.
     */
    @Inject
    NagRequestFactory mNagRequestFactory;

    /**
     * Replaced wholesale by resetClient, so a reset always restarts the machine in NOT_BOUND.
     */
    @VisibleForTesting
    StateMachine<State, Event> stateMachine;

    private static final String TAG = "NagClient";

    /**
     * Unique work name shared by every schedule method, so with APPEND each new request runs only
     * after the previous job in the chain ends.
     */
    private static final String WORK_TAG = "com.lanretro.mynorton.internal.nag.NagClient";

    /**
     * Injection must happen before mNagClientDatastore is read on the next lines.
     */
    NagClient(Context context) {
        appContext = context.getApplicationContext();
        Provider.get().getNagClientComponent(appContext).inject(this);

        // With stored authentication the client starts IDLE, where SERVER_DATA_CHANGED leads to
        // RESTORE_TOKEN. Without it the client starts NOT_BOUND, where a bind starts only through
        // AUTHORITY_CHANGED with a nonzero token type.
        if (mNagClientDatastore.hasNagAuthentication()) {
            buildStateMachine(State.IDLE);
        } else {
            buildStateMachine(State.NOT_BOUND);
        }
    }

    /**
     * Events to trigger state transitions.
     */
    @VisibleForTesting
    enum Event {
        /**
         * Fired with (callback, dto) by updateAuthorityState, and by the NOT_BOUND guard with the
         * stored authority.
         */
        AUTHORITY_CHANGED,
        BIND_FAILED,
        BIND_SUCCESS,
        /** Indicate that it's time to query the cloud **/
        TOKEN_RESTORED,
        /**
         * Fired with only the callback, so its guards and actions read the authority from the
         * datastore.
         */
        SERVER_DATA_CHANGED,
        /**
         * Fired with (callback, QueryResult) both by query errors and by failures to restore the
         * token.
         */
        QUERY_FAILED,
        /** Server fetch complete **/
        QUERY_SUCCESS;

        @Override
        public String toString() {
            // Each constant returns its own name; the default branch is not reached by any
            // declared constant.
            switch (this) {
                case AUTHORITY_CHANGED:
                    return "AUTHORITY_CHANGED";
                case BIND_FAILED:
                    return "BIND_FAILED";
                case BIND_SUCCESS:
                    return "BIND_SUCCESS";
                case TOKEN_RESTORED:
                    return "TOKEN_RESTORED";
                case SERVER_DATA_CHANGED:
                    return "SERVER_DATA_CHANGED";
                case QUERY_FAILED:
                    return "QUERY_FAILED";
                case QUERY_SUCCESS:
                    return "QUERY_SUCCESS";
                default:
                    return "EVENT_NONE";
            }
        }
    }

    /**
     * Possible states for the internal finite state machine.
     */
    @VisibleForTesting
    enum State {
        /**
         * Initial state when no authentication is stored, and the state every reset returns to.
         */
        NOT_BOUND,
        /**
         * Entering it calls bindSpoc with the callback and the dto from AUTHORITY_CHANGED.
         */
        BIND_PENDING,
        /**
         * Entering it calls queryServer with (callback, dto, authentication), from either
         * BIND_SUCCESS or TOKEN_RESTORED.
         */
        QUERY_PENDING,
        /** data available locally and the SDK is waiting for an event to trigger a task **/
        IDLE,
        /** Restoring the token before querying the server **/
        RESTORE_TOKEN;

        @Override
        public String toString() {
            switch (this) {
                case NOT_BOUND: return "NOT_BOUND";
                case BIND_PENDING: return "BIND_PENDING";
                case QUERY_PENDING: return "QUERY_PENDING";
                case IDLE: return "IDLE";
                case RESTORE_TOKEN: return "RESTORE_TOKEN";
                default: return "STATE_NONE";
            }
        }
    }

    /**
     * For NagClient internal worker usage only.
     */
    @VisibleForTesting
    interface JobCallback {
        void onFinished();
    }

    /**
     * Schedules a job that updates the authority state; jobs are appended to one unique work queue.
     *
     * @param dto   the new authority state.
     */
    public static void scheduleUpdateAuthorityState(@NonNull Context context, AuthorityStateDto dto) {
        // The dto crosses into WorkManager as a bundle, so only its int and string entries survive
        // the trip; UpdateAuthorityStateJob rebuilds the dto from them.
        Data data = bundleToWorkData(dto.toBundle());
        // A connected network is required because the job can send a bind request.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateAuthorityStateJob.class)
                .setConstraints(constraints)
                .setInputData(data)
                .build();
        // APPEND queues this request behind any unfinished job of the same chain instead of
        // replacing it.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND, request);
        MyNortonLog.d(TAG, "Update authority job scheduled");
    }

    /**
     * Schedules a job that registers the SPOC receiver from the stored authority.
     */
    public static void scheduleRegisterSpoc(@NonNull Context context) {
        // No network constraint: the job only reads the stored SPOC entity and registers locally.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RegisterSpocJob.class)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND, request);
        MyNortonLog.d(TAG, "Register Spoc Job Scheduled");
    }

    /**
     * Schedules a job that clears the client data.
     */
    public static void scheduleClearData(@NonNull Context context) {
        // No network constraint: clearing touches only local stores and cancels pending requests.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ClearDataJob.class)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND, request);
        MyNortonLog.d(TAG, "Clear data Job Scheduled");
    }

    /**
     * For SPOC.
     */
    public static void scheduleNotifyServerDataChanged(@NonNull Context context) {
        // A connected network is required because the job can lead to a token restore and a server
        // query.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotifyServerDataChangedJob.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND, request);
        MyNortonLog.d(TAG, "Notify server data changed job scheduled");
    }

    // Only integer and string values are carried over into the work data.
    private static Data bundleToWorkData(@NonNull Bundle bundle) {
        Data.Builder builder = new Data.Builder();
        // For example, a bundle holding one int entry and one long entry yields work data with
        // only the int; longs, booleans and nested bundles are dropped without notice.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Integer) {
                builder.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                builder.putString(key, (String) value);
            }
        }
        return builder.build();
    }

    // Only integer and string values are carried over into the bundle.
    private static Bundle workDataToBundle(@NonNull Data data) {
        Bundle bundle = new Bundle();
        // Inverse of bundleToWorkData: only int and string entries are copied back, so a round
        // trip keeps exactly the entries that method kept.
        Map<String, Object> values = data.getKeyValueMap();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    /**
     * Rebinds to the new authority unless it is already bound to an equal one. The callback is
     * finished either here on the early return or by the state machine path started below.
     */
    void updateAuthorityState(AuthorityStateDto newDto, JobCallback jobCallback) {
        AuthorityStateDto originalAuthority = mNagClientDatastore.getAppAuthorityState();
        // Both conditions are needed to skip: with no stored authentication, even an unchanged dto
        // goes on to a rebind.
        if (mNagClientDatastore.hasNagAuthentication() && !originalAuthority.differsFrom(newDto)) {
            // the request is for the same authority state when we have already bound.
            // which means it does not authority change. Ignore it.
            // Only ignore this request when we knew who we are (except not bound).
            MyNortonLog.d(TAG, "updateAuthorityState is ignored due to authority state is not"
                    + " change. Finish callback");
            jobCallback.onFinished();
            return;
        }

        // This check is separate from differsFrom above. The license, feature and client-state
        // caches are cleared only when isChangedFrom is true, while the rebind below happens
        // whenever the early return was not taken.
        if (originalAuthority.isChangedFrom(newDto)) {
            // clear cached data
            clearLicenseAndFeatureCache();
        }

        // to reset, essentially it will ensure previous data cleaned up and a new internal
        // state machine initiated.
        resetClient();
        // Because resetClient left the machine in NOT_BOUND, this event always meets the
        // token-type guard. With token type 0 the guard rejects it, the state stays NOT_BOUND and
        // handleEvent finishes the callback. Otherwise BIND_PENDING is entered and bindSpoc runs.
        handleEvent(Event.AUTHORITY_CHANGED, jobCallback, newDto);
    }

    /**
     * Runs synchronously and finishes no callback itself, so the caller must do so, as
     * ClearDataJob does. The NAG datastore is cleared by resetClient and the caches afterwards.
     */
    void clearClientData() {
        MyNortonLog.d(TAG, "Clear nag client data");
        resetClient();
        clearLicenseAndFeatureCache();
    }

    /**
     * In IDLE this moves to RESTORE_TOKEN, which restores the token and then queries. In NOT_BOUND
     * the guard below decides.
     */
    void notifyServerDataChanged(JobCallback jobCallback) {
        handleEvent(Event.SERVER_DATA_CHANGED, jobCallback);
    }

    /**
     * Transitions with guards run their handler inside the guard, and enter actions receive the
     * arguments of the event that caused the entry.
     */
    private void buildStateMachine(State initialState) {
        final StateMachine.Builder<State, Event> builder = new StateMachine.Builder<>(initialState);
        stateMachine = builder
                .guardedTransition(State.NOT_BOUND, Event.SERVER_DATA_CHANGED, State.NOT_BOUND,
                new StateMachine.Guard() {
                    @Override
                    public boolean evaluate(Object... args) {
                        // SERVER_DATA_CHANGED carries only the callback, so the authority is read
                        // from the datastore.
                        final AuthorityStateDto newDto = mNagClientDatastore.getAppAuthorityState();
                        // A stored nonzero token type turns the event into AUTHORITY_CHANGED,
                        // which can start a bind, and the original self-transition is rejected.
                        // With type 0 the guard accepts the NOT_BOUND to NOT_BOUND transition, and
                        // handleEvent then finishes the callback because the state is unchanged.
                        if (newDto.getTokenType() != 0) {
                            // transition to handle this instead
                            handleEvent(Event.AUTHORITY_CHANGED, args[0], newDto);
                            return false;
                        }
                        return true;
                    }
                    })
                .guardedTransition(State.NOT_BOUND, Event.AUTHORITY_CHANGED, State.BIND_PENDING,
                    new StateMachine.Guard() {
                        @Override
                        public boolean evaluate(Object... args) {
                            // args[1] is the dto from updateAuthorityState or from the guard
                            // above.
                            final AuthorityStateDto newDto = (AuthorityStateDto) args[1];
                            // Rejecting leaves the state NOT_BOUND, so handleEvent finishes the
                            // callback.
                            if (newDto.getTokenType() == 0) {
                                MyNortonLog.d(TAG, "Ignore bind request with token type none");
                                return false;
                            }
                            return true;
                        }
                    })
                .guardedTransition(State.BIND_PENDING, Event.BIND_FAILED, State.NOT_BOUND, new StateMachine.Guard() {
                    @Override
                    public boolean evaluate(Object... args) {
                        // The guard doubles as the failure handler: it records the client state
                        // and finishes the callback. Since the state then changes to NOT_BOUND,
                        // handleEvent does not finish it again.
                        onBindFailed((JobCallback) args[0], (VolleyError) args[1]);
                        return true;
                    }
                })
                .transition(State.BIND_PENDING, Event.BIND_SUCCESS, State.QUERY_PENDING)
                .guardedTransition(State.QUERY_PENDING, Event.QUERY_SUCCESS, State.IDLE, new StateMachine.Guard() {
                    @Override
                    public boolean evaluate(Object... args) {
                        // The callback is finished here; the move to IDLE means handleEvent will
                        // not finish it a second time.
                        onQueryFinished((JobCallback) args[0], (QueryResult) args[1]);
                        return true;
                    }
                })
                .guardedTransition(State.QUERY_PENDING, Event.QUERY_FAILED, State.IDLE, new StateMachine.Guard() {
                    @Override
                    public boolean evaluate(Object... args) {
                        // Failed queries also end in IDLE and are told apart from success only by
                        // the non-null error in the QueryResult.
                        onQueryFinished((JobCallback) args[0], (QueryResult) args[1]);
                        return true;
                    }
                })
                .transition(State.IDLE, Event.SERVER_DATA_CHANGED, State.RESTORE_TOKEN)
                .transition(State.RESTORE_TOKEN, Event.TOKEN_RESTORED, State.QUERY_PENDING)
                .guardedTransition(State.RESTORE_TOKEN, Event.QUERY_FAILED, State.IDLE, new StateMachine.Guard() {
                    @Override
                    public boolean evaluate(Object... args) {
                        // A missing or expired token is reported as a failed query with
                        // AuthFailureError, so it takes the same clearing path as an auth failure
                        // during the query.
                        onQueryFinished((JobCallback) args[0], (QueryResult) args[1]);
                        return true;
                    }
                })
                .onEnter(State.BIND_PENDING, new StateMachine.EnterAction() {
                    @Override
                    public void execute(Object... args) {
                        // Arguments come from AUTHORITY_CHANGED: (callback, dto).
                        bindSpoc((JobCallback) args[0], (AuthorityStateDto) args[1]);
                    }
                })
                .onEnter(State.QUERY_PENDING, new StateMachine.EnterAction() {
                    @Override
                    public void execute(Object... args) {
                        // BIND_SUCCESS and TOKEN_RESTORED both supply (callback, dto,
                        // authentication) in this order, which is why either can enter this state.
                        queryServer((JobCallback) args[0],
                                (AuthorityStateDto) args[1],
                                (BindResponse.Authentication) args[2]);
                    }
                })
                .onEnter(State.RESTORE_TOKEN, new StateMachine.EnterAction() {
                    @Override
                    public void execute(Object... args) {
                        // Only the callback is needed; the token and authority are read from the
                        // datastore.
                        restoreToken((JobCallback) args[0]);
                    }
                }).build();
    }

    /**
     * Fires an event and logs the transition. Every caller passes the JobCallback as args[0], and
     * the whole args array is handed to the guards and enter actions.
     */
    private void handleEvent(Event event, Object... args) {
        // A first argument that is not a JobCallback fails here with a ClassCastException.
        JobCallback callback = (JobCallback) args[0];
        final State prevState = stateMachine.getCurrentState();
        final State newState = stateMachine.fire(event, args);
        MyNortonLog.d(TAG, String.format(Locale.US, "%s -> %s via %s", prevState, newState, event));
        // Rejected guards and self-transitions both leave the state equal. No handler has finished
        // the callback in those cases, so it is finished here.
        if (prevState == newState) {
            // no transition happened, so no handler will finish the job
            MyNortonLog.d(TAG, "Set job finished due to no state transition happens!");
            callback.onFinished();
        }
    }

    /**
     * Sends the bind request for a nonzero token type and feeds its outcome back as BIND_SUCCESS
     * or BIND_FAILED.
     */
    private void bindSpoc(final JobCallback jobCallback, final AuthorityStateDto newDto) {
        // The new authority is stored before the request is sent, so onBindFailed can read its
        // account state even when the bind fails.
        mNagClientDatastore.updateAppAuthorityState(newDto);

        final int tokenType = newDto.getTokenType();

        // State 1 is written before each bind and each query request.
        mClientStateDatastore.setClientState(1);

        // Token type 1 maps to "AccessTokenNsl" and any other type, for example 2, to
        // "AccessTokenSers"; type 0 never gets here because of the AUTHORITY_CHANGED guard.
        mNagRequestFactory.buildBindRequest().setPsn(newDto.getPsn()).setTokenType(
                tokenType == 1 ? "AccessTokenNsl" :
                                 "AccessTokenSers")
                .setAccessToken(newDto.getTokenValue())
                .setSuccessListener(new Response.Listener<BindResponse>() {
            @Override
            public void onResponse(final BindResponse response) {
                // The bind response is saved before SPOC registration, so
                // registerSpocFromAuthority can later reuse the same entity.
                mNagClientDatastore.updateBindResponse(response);

                // register to spoc service after saved data locally
                MyNortonLog.d(TAG, "bind: Register SPOC entity = " + response.mSPOCEntity.mSpocEntityId + " channel = "
                        + response.mSPOCEntity.mSpocChannel);
                // The channel arrives as a string and is parsed to an int, so "7" registers
                // channel 7.
                SPOC.getInstance().register(NagBumpReceiver.class, response.mSPOCEntity.mSpocEntityId,
                        Integer.parseInt(response.mSPOCEntity.mSpocChannel));

                // response.mAuthentication becomes the third argument of the QUERY_PENDING enter action,
                // which passes it to queryServer.
                handleEvent(Event.BIND_SUCCESS, jobCallback, newDto, response.mAuthentication);
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Arguments (callback, error) match what the BIND_FAILED guard casts.
                handleEvent(Event.BIND_FAILED, jobCallback, volleyError);
            }
        }).sendRequest();
    }

    /**
     * Queries the server. The state machine ensures that this method is only called at the right
     * time; the result is fed back into the state machine, which finishes the given job callback.
     */
    private void queryServer(final JobCallback jobCallback,
                             AuthorityStateDto tokenDto,
                             BindResponse.Authentication tokenData) {
        // Marks a request in flight, as bindSpoc does.
        mClientStateDatastore.setClientState(1);

        // PSN and LCID come from the authority dto; the access token and extra headers come from
        // the bind or restored authentication.
        mNagRequestFactory.buildQueryRequest()
                .setPsn(tokenDto.getPsn())
                .setLcid(tokenDto.getLcid())
                .setAccessToken(tokenData.mAccessToken)
                .setSymcHeaders(tokenData.mAdditionalHeaders)
                .setSuccessListener(new Response.Listener<QueryResponse>() {
            @Override
            public void onResponse(QueryResponse queryResponse) {
                final QueryResult result;
                // The response is reduced to an int status. onQueryFinished treats 1 as success
                // and maps any other value to client state 4.
                final int status = new QueryResultProcessor(appContext).process(queryResponse);
                result = new QueryResult(null, status);
                handleEvent(Event.QUERY_SUCCESS, jobCallback, result);
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError queryError) {
                // The single-argument constructor sets status 0, but the non-null error decides
                // the outcome, so the status is not read.
                final QueryResult result = new QueryResult(queryError);
                handleEvent(Event.QUERY_FAILED, jobCallback, result);
            }
        }).sendRequest();
    }

    /**
     * Fetches the stored authentication asynchronously. Each of the three outcomes fires exactly
     * one event, so the job always gets past RESTORE_TOKEN.
     */
    private void restoreToken(final JobCallback jobCallback) {
        mNagClientDatastore.getNagAuthentication(new NagClientDatastore.NagAuthenticationCallback() {
            @Override
            public void onGetAuthentication(@Nullable BindResponse.Authentication tokenData) {
                // A token moves the machine to QUERY_PENDING, which queries with the stored
                // authority. A null token is treated like an expired one, so the NAG datastore
                // gets cleared.
                if (tokenData != null) {
                    final AuthorityStateDto tokenDto = mNagClientDatastore.getAppAuthorityState();
                    handleEvent(Event.TOKEN_RESTORED, jobCallback, tokenDto, tokenData);
                } else {
                    Log.e(TAG, "Cannot query without valid authentication.");
                    QueryResult result = new QueryResult(new AuthFailureError());
                    handleEvent(Event.QUERY_FAILED, jobCallback, result);
                }
            }

            @Override
            public void onNetworkError() {
                MyNortonLog.d(TAG, "RESTORE_TOKEN failed due to network error");
                // A bare VolleyError has no network response, so onQueryFinished records state 6
                // instead of 4.
                QueryResult result = new QueryResult(new VolleyError());
                handleEvent(Event.QUERY_FAILED, jobCallback, result);
            }

            @Override
            public void onTokenExpired() {
                MyNortonLog.d(TAG, "RESTORE_TOKEN failed due to auth failure error");
                QueryResult result = new QueryResult(new AuthFailureError());
                handleEvent(Event.QUERY_FAILED, jobCallback, result);
            }
        });
    }

    /**
     * Maps a bind error to a client state, then finishes the job. For example, an auth failure
     * with account state 2 or 3 gives 5, an auth failure with account state 1 gives 3, and a
     * non-auth error gives 4.
     */
    private void onBindFailed(JobCallback jobCallback, VolleyError error) {
        final ClientStateDataStore prefs = mClientStateDatastore;
        if (error instanceof AuthFailureError) {
            // Reads the authority that bindSpoc stored just before sending the request.
            final int accountType = mNagClientDatastore.getAppAuthorityState().getAccountState();
            if (accountType == 3 || accountType == 2) {
                mClientStateDatastore.setClientState(5);
            } else {
                mClientStateDatastore.setClientState(3);
            }
        } else {
            mClientStateDatastore.setClientState(4);
        }
        // Errors without an HTTP response have no network response and are logged with code -1.
        final NetworkResponse response = error.networkResponse;
        MyNortonLog.d(TAG, "BIND FAILED. error code = " + ((response != null) ? String.valueOf(response.statusCode) : "-1")
                + ". Finish callback");
        jobCallback.onFinished();
    }

    /**
     * Turns a query or token-restore result into a client state, then finishes the job.
     */
    private void onQueryFinished(JobCallback jobCallback, QueryResult result) {
        if (result.error != null) {
            if (result.error instanceof AuthFailureError) {
                MyNortonLog.d(TAG, "Token expired and failed to refresh.");
                // After an auth failure, SPOC is unregistered so bump broadcasts stop starting new
                // queries.
                SPOC.getInstance().unregister(NagBumpReceiver.class);
                // The account state must be read before clear() wipes the stored authority.
                final int accountType = mNagClientDatastore.getAppAuthorityState().getAccountState();
                mNagClientDatastore.clear();
                if (accountType == 3 || accountType == 2) {
                    mClientStateDatastore.setClientState(5);
                } else {
                    mClientStateDatastore.setClientState(3);
                }
            } else if (result.error.networkResponse != null && result.error.networkResponse.headers != null) {
                // check if there's a "Retry-After" header
                NetworkResponse response = result.error.networkResponse;
                // The header is looked up with exactly this key.
                String retryTime = response.headers.get("Retry-After");
                if (retryTime != null) {
                    try {
                        // A value such as "120 " is trimmed and stored as 120. A non-numeric value
                        // throws, is only logged, and the client state is still set to 4.
                        mClientStateDatastore.setRetryAfterTime(Long.parseLong(retryTime.trim()));
                    } catch (NumberFormatException e) {
                        MyNortonLog.d(TAG, "Retry-After value is not numeric: " + retryTime);
                    }
                }
                mClientStateDatastore.setClientState(4);
            } else {
                mClientStateDatastore.setClientState(6);
            }
        } else if (result.status == 1) {
            mClientStateDatastore.setClientState(2);
        } else {
            mClientStateDatastore.setClientState(4);
        }

        MyNortonLog.d(TAG, "QUERY COMPLETE. Finish callback");

        jobCallback.onFinished();
    }

    /**
     * Resets our internal state, assuming either the old state is no longer valid or that
     * authority has changed.
     *
     * @see #updateAuthorityState(AuthorityStateDto, com.lanretro.mynorton.internal.nag.NagClient.JobCallback)
     */
    private void resetClient() {
        // Pending requests are cancelled and SPOC unregistered before the stores are cleared and a
        // fresh machine in NOT_BOUND replaces the old one.
        MyNortonLog.d(TAG, "Reset nag client");
        mNagRequestFactory.cancelAllPendingRequest();
        SPOC.getInstance().unregister(NagBumpReceiver.class);
        mNagClientDatastore.clear();
        buildStateMachine(State.NOT_BOUND);
    }

    /**
     * The client-state datastore is cleared along with the license and feature datastores, so
     * client states and Retry-After times are reset as well.
     */
    private void clearLicenseAndFeatureCache() {
        Iterator<Cleanable> it = Arrays.<Cleanable>asList(
                new LicenseDatastore(appContext),
                new FeatureDatastore(appContext),
                mClientStateDatastore
        ).iterator();
        // Each of the three stores is cleared once, in list order.
        for (Cleanable cache=null; it.hasNext(); ) {
            cache = it.next();
            cache.clear();
        }

        MyNortonLog.d(TAG, "Clear license and feature cache.");
    }

    /**
     * Outcome of a query or token restore: a non-null error means failure, and otherwise status
     * carries the processor's result.
     */
    private static class QueryResult {
        private final VolleyError error;
        private final int status;

        QueryResult(VolleyError mError) {
            this(mError, 0);
        }

        QueryResult(VolleyError mError, int status) {
            this.error = mError;
            this.status = status;
        }
    }

    /**
     * Called by NagJob.onFinished once the job is done; the client is not used after this.
     */
    void releaseApiClient() {
        mNagRequestFactory.destroy();
    }

    /**
     * Does nothing when no SPOC entity is stored. Otherwise it registers NagBumpReceiver, whose
     * broadcasts schedule NotifyServerDataChangedJob.
     */
    void registerSpocFromAuthority() {
        BindResponse.SPOCEntity entity = mNagClientDatastore.getSpocEntity();
        if (entity != null) {
            SPOC.getInstance().register(NagBumpReceiver.class, entity.mSpocEntityId,
                    Integer.parseInt(entity.mSpocChannel));
            MyNortonLog.d(TAG, "registerSpoc: Register SPOC entity = " + entity.mSpocEntityId + " channel = "
                    + entity.mSpocChannel);
        }
    }

    /**
     * Base class for proper handling worker instances.
     */
    private static abstract class NagJob extends Worker implements JobCallback {
        /**
         * Created on the main thread in doWork. Setting it to null after release makes a second
         * onFinished skip the release.
         */
        private NagClient client;

        /**
         * A count of one lets the first onFinished release doWork; later countDown calls change
         * nothing.
         */
        private final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onFinished() {
            if (client != null) {
                client.releaseApiClient();
                client = null;
                MyNortonLog.d(TAG, "NagClient destroyed");
            }
            done.countDown();
        }

        public NagJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public ListenableWorker.Result doWork() {
            // doWork runs on a WorkManager background thread, which waits while the client is
            // created and driven on the main looper.
            MyNortonLog.d(TAG, "NagJob started");
            // create client and run job on the main thread to avoid unsynchronized access.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    client = new NagClient(getApplicationContext());
                    MyNortonLog.d(TAG, "NagClient created");
                    runJob(client, workDataToBundle(getInputData()));
                }
            });

            try {
                // The wait has no timeout, so the worker thread stays blocked until some path
                // calls onFinished.
                done.await();
            } catch (InterruptedException ex) {
                // There's not much we can do about it except to ignore it.
                com.lanretro.symlog.Logger.d(TAG, "Thread interrupted while waiting for " +
                        "execution to be complete on main thread");
            }
            MyNortonLog.d(TAG, "NagJob completed");
            // Success is returned even after an interruption, so the next appended job in the
            // chain still runs.
            return ListenableWorker.Result.success();
        }

        /**
         * Called on the main thread; each implementation must lead to onFinished, directly or
         * through the state machine.
         */
        abstract void runJob(NagClient client, Bundle inputData);
    }

    public static class UpdateAuthorityStateJob extends NagJob {

        public UpdateAuthorityStateJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
            void runJob(NagClient client, Bundle payload) {
            // The payload is the int and string entries carried over from
            // scheduleUpdateAuthorityState.
            client.updateAuthorityState(new AuthorityStateDto(payload), this);
        }
    }

    public static class NotifyServerDataChangedJob extends NagJob {

        public NotifyServerDataChangedJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
        void runJob(NagClient client, Bundle payload) {
            // The payload is not used; the state machine finishes this job.
            client.notifyServerDataChanged(this);
        }
    }

    public static class ClearDataJob extends NagJob {

        public ClearDataJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
        void runJob(NagClient client, Bundle payload) {
            // clearClientData is synchronous, so the job finishes right after it.
            client.clearClientData();
            onFinished();
        }
    }

    public static class RegisterSpocJob extends NagJob {

        public RegisterSpocJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
        void runJob(NagClient client, Bundle payload) {
            // Registration is synchronous, so the job finishes right after it.
            client.registerSpocFromAuthority();
            onFinished();
        }
    }
}
