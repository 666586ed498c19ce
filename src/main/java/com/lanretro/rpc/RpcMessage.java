/*
 * Builds and reads the Android Message objects that clients and RpcService exchange. A request
 * carries MSG_CALL_API and the client's request counter in arg1. Its Bundle holds the API name,
 * the client's PendingIntent and the arguments as a JSON array string, and the reply Messenger
 * goes in replyTo. A response copies the request's arg1 so the client can match it and carries the
 * error code in arg2. Its Bundle holds the JSON data and a done flag. Readers return null or a
 * default when the Bundle or key is missing, and sendApiResponse delivers a response to the
 * request's replyTo.
 */
package com.lanretro.rpc;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lanretro.symlog.SymLog;

/**
 * Helper class to make constructing/parsing messages easier.
 *
 * Message.what are {@link RpcMessage#MSG_CALL_API} and
 * {@link RpcMessage#MSG_API_RESPONSE}.
 * Message.arg1 keeps the request counter.
 * Message.arg2 in response is api error code (defined in {@link RpcService}).
 *
 * Message.data Keys are:
 * {@link RpcMessage#KEY_PI} PendingIntent
 * {@link RpcMessage#KEY_API_NAME} API name
 * {@link RpcMessage#KEY_API_ARGS} API arguments as Json array
 * {@link RpcMessage#KEY_API_RESPONSE_DATA} API response data
 * {@link RpcMessage#KEY_API_RESPONSE_DONE} whether this is the last response from API, or should expect more from API
 */
class RpcMessage {
    private static final String TAG = "rpc.RpcMessage";

    static final int MSG_CALL_API = 1;
    static final int MSG_API_RESPONSE = 2;

    // below keys are for Bundle.
    static final String KEY_PI = "pi";
    static final String KEY_API_NAME = "name";
    static final String KEY_API_ARGS = "args";
    static final String KEY_API_RESPONSE_DATA = "data";
    // whether API is done with the response data, single response APIs should set it to true always.
    static final String KEY_API_RESPONSE_DONE = "done";


    /**
     * The client picks this counter in obtainRequest, and obtainResponse copies it into every
     * reply for that request.
     */
    static int getApiRequestCounter(Message msg) {
        return msg.arg1;
    }

    /**
     * 0 means no error; the negative values are the RpcService codes.
     */
    static int getApiResponseCode(Message msg) {
        return msg.arg2;
    }

    static String getApiName(Message msg) {
        return getString(msg, KEY_API_NAME);
    }

    /**
     * The caller is identified by the creator of the PendingIntent it sent, which Android records
     * itself, rather than by a name the client writes. This returns null when no PendingIntent is
     * present, and Trustor then refuses the call.
     */
    static String getCreatorPackageName(Message msg) {
        PendingIntent pi = (PendingIntent) getParcelable(msg, KEY_PI);
        return pi == null ? null : pi.getCreatorPackage();
    }

    /**
     * Returns null for a missing string, unparseable text or a non-array value. For example,
     * "[1,\"a\"]" gives a two-element array, while "{}" is logged and gives null, which RpcService
     * answers with API_INVALID_ARGS.
     */
    static JsonArray getApiArgs(Message msg) {
        String argsString = getString(msg, KEY_API_ARGS);
        if (argsString != null) {
            try {
                JsonElement args = new JsonParser().parse(argsString);
                if (!args.isJsonArray()) {
                    SymLog.e(TAG, "getApiArgs: args not json array");
                } else {
                    return args.getAsJsonArray();
                }
            } catch (JsonParseException e) {
                SymLog.e(TAG, "getApiArgs: invalid args");
            }
        }
        return null;
    }

    /**
     * Unlike the arguments, any JSON value is accepted here; absent or unparseable data gives
     * null.
     */
    static JsonElement getApiResponseData(Message msg) {
        String data = getString(msg, KEY_API_RESPONSE_DATA);
        if (data != null) {
            try {
                return new JsonParser().parse(data);
            } catch (JsonParseException e) {
                SymLog.e(TAG, "callApi: invalid data");
            }
        }
        return null;
    }

    /**
     * Defaults to true, so a response without the flag or without a Bundle counts as the final
     * one.
     */
    static boolean getApiResponseDone(Message msg) {
        return getBoolean(msg, KEY_API_RESPONSE_DONE, true);
    }

    static Message obtainResponse(Message reqMsg,
                                  int errorCode,
                                  JsonElement data,
                                  boolean done) {
        Message msg = Message.obtain(null, MSG_API_RESPONSE, reqMsg.arg1, errorCode);
        Bundle bundle = new Bundle();
        // Null data is stored as a null string, so getApiResponseData returns null for it.
        bundle.putString(KEY_API_RESPONSE_DATA, data != null ? data.toString() : null);
        bundle.putBoolean(KEY_API_RESPONSE_DONE, done);
        msg.setData(bundle);

        return msg;
    }

    static Message obtainRequest(PendingIntent pi,
                                 Messenger responseMessenger,
                                 int requestCounter,
                                 String name,
                                 Object... args) {
        // arg2 is unused in requests and left at 0.
        Message msg = Message.obtain(null, MSG_CALL_API, requestCounter, 0);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_API_NAME, name);
        bundle.putParcelable(KEY_PI, pi);

        // Arguments are converted by runtime type in their given order, because handlers read them
        // by position. A null argument becomes JSON null.
        JsonArray array = new JsonArray();
        for (Object arg : args) {
            if (arg == null) {
                array.add((JsonElement) arg);
            } else if (arg instanceof Number) {
                array.add((Number) arg);
            } else if (arg instanceof Boolean) {
                array.add((Boolean) arg);
            } else if (arg instanceof Character) {
                array.add((Character) arg);
            } else if (arg instanceof String) {
                array.add((String) arg);
            } else if (arg instanceof JsonObject) {
                array.add((JsonObject) arg);
            } else if (arg instanceof JsonArray) {
                array.add((JsonArray) arg);
            } else if (arg instanceof JsonElement) {
                array.add((JsonElement) arg);
            } else {
                // An unsupported argument is dropped, so later arguments shift down; for example,
                // (1, new Object(), "x") is sent as [1,"x"].
                SymLog.w(TAG, "obtainMessage: unknown arg type " + arg);
            }
        }
        // The arguments travel as a string because a Bundle cannot hold Gson objects.
        bundle.putString(KEY_API_ARGS, array.toString());

        msg.setData(bundle);
        // The service sends every response for this request through this Messenger.
        msg.replyTo = responseMessenger;

        return msg;
    }

    /**
     * These helpers return null or the default when the message has no Bundle, so callers need no
     * separate null check.
     */
    static String getString(Message msg, String key) {
        return (msg.getData() != null) ? msg.getData().getString(key) : null;
    }

    static boolean getBoolean(Message msg, String key, boolean defaultVal) {
        return (msg.getData() != null) ? msg.getData().getBoolean(key, defaultVal) : defaultVal;
    }

    static Parcelable getParcelable(Message msg, String key) {
        return (msg.getData() != null) ? msg.getData().getParcelable(key) : null;
    }

    /**
     * Replies go to the request's replyTo; the return value is false when delivery fails.
     */
    static boolean sendApiResponse(Message reqMsg,
                                   int errorCode,
                                   JsonElement data,
                                   boolean done) {
        return send(
                reqMsg.replyTo,
                obtainResponse(reqMsg, errorCode, data, done)
        );
    }

    // returns whether succeeded
    static boolean send(Messenger messenger, Message msg) {
        try {
            // This throws RemoteException when, for example, the receiving process has died; that
            // case is logged and reported as false.
            messenger.send(msg);
            return true;
        } catch (RemoteException e) {
            SymLog.w(TAG, "send: error sending message " + e);
        }

        return false;
    }
}
