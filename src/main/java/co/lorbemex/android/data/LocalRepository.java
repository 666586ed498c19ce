/*
 * Persists session and device state, as JSON or plain values, in one SharedPreferences file per
 * company key, and hands out the rate, chat and call sub-repositories built on that same file.
 * Instances are shared through a weakly held singleton, so the in-memory call and chat caches last
 * only as long as some caller holds the instance, while other values are read from preferences on
 * every get. Setters write with apply, and several of them remove the key on a null argument
 * instead of storing a value.
 */
package co.lorbemex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.company.Company;
import co.lorbemex.android.commons.libs.uson.Uson;
import co.lorbemex.android.data.constant.KVSType;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.data.model.Communication;
import co.lorbemex.android.data.model.Device;
import co.lorbemex.android.data.model.OngoingSmartAction;
import co.lorbemex.android.data.model.VideoCall;
import co.lorbemex.android.data.repository.CallRepository;
import co.lorbemex.android.data.repository.ChatRepository;
import co.lorbemex.android.data.repository.RateRepository;
import co.lorbemex.android.internal.Configuration;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.libs.logger.Logger;
import co.lorbemex.android.smartaction.data.SmartActionType;

import java.lang.ref.WeakReference;

public class LocalRepository {

    /**
     * Every key shares this prefix, and KVS entries append a further "." plus the type's key name.
     */
    private static final String PREFIX = "co.lorbemex.android";
    private static final String COMPANY = PREFIX + ".company";
    private static final String DEVICE = PREFIX + ".device";
    private static final String SUBDOMAIN = PREFIX + ".subdomain";
    private static final String LANGUAGE = PREFIX + ".language";
    private static final String EMAIL_SENT = PREFIX + ".email_sent";
    private static final String ONGOING_PSA = PREFIX + ".ongoing_psa";
    private static final String PENDING_PSA_RESULTS_SENT = PREFIX + ".pending_psa_results_sent";
    private static final String PREFERRED_VOIP_PROVIDER = PREFIX + ".preferredVoipProvider";
    private static final String CALL = PREFIX + ".call";
    private static final String CHAT = PREFIX + ".chat";
    private static final String VIDEO = PREFIX + ".video";
    private static final String ONGOING_SMART_ACTION = PREFIX + ".ongoing_smart_action";
    private static final String KVS = PREFIX + ".kvs";

    /**
     * Weak so the instance can be collected once no caller holds it; getInstance then builds a
     * fresh one that reloads from preferences.
     */
    private static WeakReference<LocalRepository> reference;

    private final SharedPreferences preferences;
    private final Uson uson;

    private final RateRepository rateRepository;
    private final ChatRepository chatRepository;
    private final CallRepository callRepository;

    /**
     * Memory copies of the stored call and chat, kept in step with preferences by setCall and
     * setChat and filled lazily by the getters.
     */
    private Call cachedCall;
    private Chat cachedChat;

    private LocalRepository(Configuration configuration, Context context) {
        // One file per company key keeps the data of different companies apart; MODE_PRIVATE
        // limits access to this app.
        String fileName = "co.lorbemex.android.preferences." + configuration.getCompanyKey();
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.uson = new Uson();
        // The sub-repositories receive the same preferences, so their keys live in this file but
        // are not touched by this class's setters.
        this.rateRepository = new RateRepository(preferences, uson);
        this.chatRepository = new ChatRepository(preferences);
        this.callRepository = new CallRepository(preferences);
    }

    /**
     * The configuration is read only when a new instance is built; while the previous instance is
     * still reachable it is returned as is, even for a different configuration.
     */
    public static LocalRepository getInstance(Context context, Configuration configuration) {
        LocalRepository repository = null;
        if (reference != null) {
            repository = reference.get();
        }

        if (repository == null) {
            repository = new LocalRepository(configuration, context);
            reference = new WeakReference<>(repository);
        }

        return repository;
    }

    public void clearOngoingSmartAction() {
        preferences.edit().remove(ONGOING_SMART_ACTION).apply();
    }

    /**
     * A null type makes setOngoingSmartAction remove its key, and null call and chat clear both
     * the memory cache and the stored JSON.
     */
    public void clearSessionData() {
        setOngoingSmartAction(0, null, false);
        setCall(null);
        setChat(null);
    }

    @Nullable
    public Call getCall() {
        // Only a non-null result is cached, so while nothing is stored each call reads preferences
        // again.
        if (cachedCall != null) {
            return cachedCall;
        }
        String content = preferences.getString(CALL, null);
        cachedCall = uson.fromJson(content, Call.class);
        return cachedCall;
    }

    public CallRepository getCallRepository() {
        return callRepository;
    }

    @Nullable
    public Chat getChat() {
        if (cachedChat != null) {
            return cachedChat;
        }
        String content = preferences.getString(CHAT, null);
        cachedChat = uson.fromJson(content, Chat.class);
        return cachedChat;
    }

    public ChatRepository getChatRepository() {
        return chatRepository;
    }

    public Company getCompany() {
        String content = preferences.getString(COMPANY, null);
        return uson.fromJson(content, Company.class);
    }

    /**
     * Builds the device from stored JSON and refreshes its push token from the request listener;
     * the result is not saved here, so callers persist it with setDevice.
     */
    public Device getDevice() {
        String content = preferences.getString(DEVICE, null);
        Device device = uson.fromJson(content, Device.class);
        String pushToken = UjetInternal.getUjetRequestListener().onRequestPushToken();
        if (device == null) {
            device = new Device(pushToken);
        } else {
            // A null token leaves the stored device's token in place rather than erasing it.
            if (pushToken != null) {
                device.updatePushToken(pushToken);
            }
        }

        return device;
    }

    /**
     * Checks call, then chat, then video call, so with both a call and a chat stored the call is
     * returned.
     */
    public Communication getOngoingCommunication() {
        Communication communication = getCall();
        if (communication == null) {
            communication = getChat();
        }
        if (communication == null) {
            communication = getVideoCall();
        }
        return communication;
    }

    /**
     * Each smart action getter decodes the same JSON entry on its own; with none stored they give
     * null, 0 and false respectively.
     */
    public SmartActionType getOngoingSmartAction() {
        String content = preferences.getString(ONGOING_SMART_ACTION, null);
        OngoingSmartAction ongoingSmartAction = uson.fromJson(content, OngoingSmartAction.class);
        if (ongoingSmartAction != null) {
            return ongoingSmartAction.getType();
        }
        return null;
    }

    public int getOngoingSmartActionId() {
        String content = preferences.getString(ONGOING_SMART_ACTION, null);
        OngoingSmartAction ongoingSmartAction = uson.fromJson(content, OngoingSmartAction.class);
        if (ongoingSmartAction != null) {
            return ongoingSmartAction.getSmartActionId();
        }
        return 0;
    }

    public String getPreferredVoipProvider() {
        return preferences.getString(PREFERRED_VOIP_PROVIDER, null);
    }

    public RateRepository getRateRepository() {
        return rateRepository;
    }

    public String getSubdomain() {
        return preferences.getString(SUBDOMAIN, null);
    }

    public String getUserPreferredLanguage() {
        return preferences.getString(LANGUAGE, null);
    }

    public VideoCall getVideoCall() {
        String content = preferences.getString(VIDEO, null);
        return uson.fromJson(content, VideoCall.class);
    }

    public boolean isEmailSent() {
        return preferences.getBoolean(EMAIL_SENT, false);
    }

    public boolean isOngoingPsa() {
        return preferences.getBoolean(ONGOING_PSA, false);
    }

    public boolean isOngoingSmartActionAgentRequest() {
        String content = preferences.getString(ONGOING_SMART_ACTION, null);
        OngoingSmartAction ongoingSmartAction = uson.fromJson(content, OngoingSmartAction.class);
        return ongoingSmartAction != null && ongoingSmartAction.isAgentRequest();
    }

    public boolean isPendingPsaResultsSent() {
        return preferences.getBoolean(PENDING_PSA_RESULTS_SENT, false);
    }

    public void setCall(@Nullable Call call) {
        // The cache is set first, so getCall returns this object right away, and a null argument
        // also drops the cached copy.
        cachedCall = call;

        if (call == null) {
            // Removing only when the key is present keeps the log line to cases where a stored
            // call existed.
            if (preferences.contains(CALL)) {
                preferences.edit().remove(CALL).apply();
                Logger.debugRaw("Remove the cached call");
            }
            return;
        }

        String content = uson.toJson(call, Call.class);
        preferences.edit().putString(CALL, content).apply();
    }

    public void setChat(@Nullable Chat chat) {
        // Same order as setCall: cache first, then remove or store the JSON.
        cachedChat = chat;

        if (chat == null) {
            if (preferences.contains(CHAT)) {
                preferences.edit().remove(CHAT).apply();
                Logger.debugRaw("Remove the cached chat");
            }
            return;
        }

        String content = uson.toJson(chat, Chat.class);
        preferences.edit().putString(CHAT, content).apply();
    }

    public void setCompany(Company company) {
        String content = uson.toJson(company, Company.class);
        preferences.edit().putString(COMPANY, content).apply();
    }

    public void setDevice(Device device) {
        String content = uson.toJson(device, Device.class);
        preferences.edit().putString(DEVICE, content).apply();
    }

    public void setEmailSent(boolean sent) {
        preferences.edit().putBoolean(EMAIL_SENT, sent).apply();
    }

    public void setOngoingPsa(boolean ongoing) {
        preferences.edit().putBoolean(ONGOING_PSA, ongoing).apply();
    }

    /**
     * A null type is the signal to clear; otherwise id, type and agent flag are stored together as
     * one JSON value.
     */
    public void setOngoingSmartAction(int smartActionId, SmartActionType type, boolean agentRequest) {
        if (type != null) {
            OngoingSmartAction ongoingSmartAction = new OngoingSmartAction(smartActionId, type, agentRequest);
            String content = uson.toJson(ongoingSmartAction);
            preferences.edit().putString(ONGOING_SMART_ACTION, content).apply();
        } else {
            clearOngoingSmartAction();
        }
    }

    public void setPendingPsaResultsSent(boolean sent) {
        preferences.edit().putBoolean(PENDING_PSA_RESULTS_SENT, sent).apply();
    }

    public void setPreferredVoipProvider(String provider) {
        preferences.edit().putString(PREFERRED_VOIP_PROVIDER, provider).apply();
    }

    public void setSubdomain(String subdomain) {
        preferences.edit().putString(SUBDOMAIN, subdomain).apply();
    }

    public void setUserPreferredLanguage(String userPreferredLanguage) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key, so getUserPreferredLanguage falls back to its null default.
        if (userPreferredLanguage == null) {
            editor.remove(LANGUAGE);
        } else {
            editor.putString(LANGUAGE, userPreferredLanguage);
        }
        editor.apply();
    }

    /**
     * Unlike call and chat, the video call has no memory cache; getVideoCall decodes preferences
     * on every read.
     */
    public void setVideoCall(VideoCall call) {
        SharedPreferences.Editor editor;
        if (call == null) {
            editor = preferences.edit()
                    .remove(VIDEO);
        } else {
            String content = uson.toJson(call, VideoCall.class);
            editor = preferences.edit()
                    .putString(VIDEO, content);
        }

        editor.apply();
    }

    public String getKVS(KVSType type) {
        // For a type whose key name is "abc" the key becomes "co.lorbemex.android.kvs.abc".
        String key = KVS + "." + type.keyName;
        return preferences.getString(key, null);
    }

    public void removeKVS(KVSType type) {
        String key = KVS + "." + type.keyName;
        preferences.edit().remove(key).apply();
    }

    public void setKVS(KVSType type, String value) {
        String key = KVS + "." + type.keyName;
        SharedPreferences.Editor editor = preferences.edit();

        // A null value removes the entry, so getKVS then returns null.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }

        editor.apply();
    }
}
