package com.avast.android.shepherd2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.BoolRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.avast.android.shepherd2.internal.ConfigDownloader;
import com.avast.android.shepherd2.internal.PersistentShepherd2Config;
import com.avast.android.shepherd2.internal.Settings;
import com.avast.android.shepherd2.internal.Utils;
import com.avast.android.utils.async.ThreadUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Public interface to all application config values. The config is loaded from the persisted server config and
 * updated whenever the config downloader delivers a new one.
 */
public class Shepherd2Config implements ConfigDownloader.OnNewConfigListener {

	/**
	 * Listeners are held weakly, so registering here never keeps a listener alive. Iteration must
	 * lock the list itself, because the synchronized wrapper only guards single calls.
	 */
	private static final List<WeakReference<OnConfigChangedListener>> LISTENER_WEAK_REFERENCE_LIST
		= Collections.synchronizedList(new LinkedList<WeakReference<OnConfigChangedListener>>());

	private static Shepherd2Config sSingletonInstance = null;

	private static Settings sSettings;

	private final Executor mNotificationExecutor = Executors.newCachedThreadPool();

	private JsonObject mServerRootConfig;

	private DataLayer mDataLayer;

	protected DataLayer getDataLayer() {
		if (mDataLayer == null) {
			// Locks the same object as clearServerConfig, because the only instance is the
			// singleton. Stays null while no config is loaded and is built lazily on the next call
			// after one arrives.
			synchronized (sSingletonInstance) {
				if (mServerRootConfig != null) {
					mDataLayer = new DataLayer(getConfigAsObjectMap());
				}
			}
		}
		return mDataLayer;
	}

	private Shepherd2Config(Context context, OkHttpClient okHttpClient) {
		mServerRootConfig = PersistentShepherd2Config.loadPersistedServerConfig(context);
		ConfigDownloader.getInstance(context, okHttpClient).setOnNewConfigListener(this);
	}

	/**
	 * Only the first call's context and client are used; later arguments are ignored. Listeners
	 * registered before creation are told about a persisted config here.
	 */
	public static synchronized Shepherd2Config getInstance(Context context, OkHttpClient okHttpClient) {
		if (sSingletonInstance == null) {
			sSingletonInstance = new Shepherd2Config(context, okHttpClient);
			// sSettings is set only here, so the test-variant and version getters need getInstance
			// to have run first.
			sSettings = Settings.getInstance(context);
			if (sSingletonInstance.mServerRootConfig != null) {
				sSingletonInstance.notifyListeners();
			}
		}
		return sSingletonInstance;
	}

	@Override
	public void onNewConfigDownloaded(Context context, byte[] config) {
		// The downloaded payload is decoded as UTF-8 before parsing.
		String configJson = new String(config, StandardCharsets.UTF_8);
		onNewConfigDownloaded(context, configJson);
	}

	@Override
	public void onNewConfigDownloaded(Context context, String configJson) {
		try {
			// A parse error or a non-object root leaves the previous config in place. Nothing is
			// persisted, and listeners get a failure callback instead of a change.
			mServerRootConfig = JsonParser.parseString(configJson).getAsJsonObject();
		} catch (Exception e) {
			final String message = "Malformed JSON in new config. Config: " + configJson;
			LH.shepherd2.e(e, message);
			onNewConfigDownloadFailed(context, e, message);
			return;
		}
		// Persisting after a successful parse means a malformed payload never overwrites the
		// stored config.
		PersistentShepherd2Config.saveServerConfig(context, configJson);
		// Rebuild only a DataLayer that already exists; otherwise getDataLayer builds one lazily
		// from the new config.
		if (mDataLayer != null) {
			mDataLayer = new DataLayer(getConfigAsObjectMap());
		}
		notifyListeners();
	}

	@Override
	public void onNewConfigDownloadFailed(@NonNull Context context, @Nullable Exception exception, @Nullable String message) {
		notifyListenersFailure(exception, message);
	}

	/**
	 * @param listener OnConfigChangedListener that will be notified when the config from server is processed and ready
	 */
	public static void registerOnConfigChangedListener(final OnConfigChangedListener listener) {
		if (listener != null) {
			// Registering the same listener twice adds two entries, and each one is notified.
			LISTENER_WEAK_REFERENCE_LIST.add(new WeakReference<>(listener));

			// A late registrant is told the current state at once. Before the singleton exists
			// there is no immediate callback; getInstance notifies later.
			final Shepherd2Config singleton = sSingletonInstance;
			if (singleton != null) {
				singleton.runOffUiThread(new Runnable() {
					@Override
					public void run() {
						if (singleton.mServerRootConfig != null) {
							listener.onConfigChanged(singleton);
						} else {
							// With no persisted config this reports a failure with a null
							// exception rather than staying silent.
							listener.onConfigDownloadFailed(null, "Persisted config is not available");
						}
					}
				});
			}
		}
	}

	/**
	 * @param listener OnConfigChangedListener object that was previously added via registerOnConfigChangedListener
	 */
	public static void unregisterOnConfigChangedListener(OnConfigChangedListener listener) {
		if (listener == null) {
			return;
		}

		synchronized (LISTENER_WEAK_REFERENCE_LIST) {
			for (Iterator<WeakReference<OnConfigChangedListener>> iterator = LISTENER_WEAK_REFERENCE_LIST.iterator(); iterator.hasNext(); ) {
				OnConfigChangedListener l = iterator.next().get();
				// Matches by equals, so every duplicate entry of the listener is removed. Cleared
				// references are pruned along the way.
				if (l == null || l.equals(listener)) {
					// remove also all null elements in the list
					iterator.remove();
				}
			}
		}
	}

	/**
	 * Unregister all {@link OnConfigChangedListener}. You will unregister all listeners, even those you didn't register on your own!
	 */
	public static void unregisterAllOnConfigChangedListeners() {
		LISTENER_WEAK_REFERENCE_LIST.clear();
	}

	/**
	 * Returns string value from Shepherd config root object.
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if we won't find the key
	 * @return Value on success, defaultValue in other cases
	 */
	public String getString(@NonNull String section, @NonNull String key, String defaultValue) {
		// No config, missing section or missing key gives the default. A value of the wrong type
		// is logged and also gives the default.
		if (mServerRootConfig == null || !mServerRootConfig.has(section) || !mServerRootConfig.getAsJsonObject(section).has(key)) {
			return defaultValue;
		}

		try {
			// A number reads as its text, e.g. 5 gives "5".
			return mServerRootConfig.getAsJsonObject(section).get(key).getAsString();
		} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
			LH.shepherd2.w(e, "The field has different type than String");
		}

		return defaultValue;
	}

	/**
	 * Returns string value from Shepherd config root object. If not found, it return default string from the resources.
	 *
	 * @param context           Application context
	 * @param section           Section name
	 * @param key               Key name
	 * @param defaultResourceId Resource id to return if we do not find the key
	 * @return Value on success or resource on string, if the key was not found in the configuration.
	 */
	public String getStringResourceDefault(@NonNull Context context, String section, String key, @StringRes int defaultResourceId) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			try {
				return mServerRootConfig.getAsJsonObject(section).get(key).getAsString();
			} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
				LH.shepherd2.w(e, "The field has different type than String");
			}
		}

		try {
			return context.getResources().getString(defaultResourceId);
		} catch (Resources.NotFoundException e) {
			// With the key absent and no such resource, the result is an empty string.
			return "";
		}
	}

	/**
	 * Returns string array from Shepherd config root object.
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if we won't find the key
	 * @return Value on success, defaultValue in other cases
	 */
	public String[] getStringArray(@NonNull String section, @NonNull String key, String[] defaultValue) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			// Primitive elements come back as text and object elements as their JSON, e.g. {"a":1}
			// gives "{\"a\":1}".
			JsonArray array = mServerRootConfig.getAsJsonObject(section).get(key).getAsJsonArray();
			String[] result = new String[array.size()];
			for (int i = 0; i < result.length; i++) {
				JsonElement element = array.get(i);
				if (element.isJsonPrimitive()) {
					result[i] = element.getAsString();
				} else {
					result[i] = element.getAsJsonObject().toString();
				}
			}
			return result;
		}
		return defaultValue;
	}

	/**
	 * Returns string list from Shepherd config root object.
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if we won't find the key
	 * @return Value on success, defaultValue in other cases
	 */
	@Nullable
	public ArrayList<String> getStringList(@NonNull String section, @NonNull String key, @Nullable ArrayList<String> defaultValue) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			JsonArray array = mServerRootConfig.getAsJsonObject(section).get(key).getAsJsonArray();
			ArrayList<String> result = new ArrayList<>(array.size());
			for (int i = 0; i < array.size(); i++) {
				JsonElement element = array.get(i);
				if (element.isJsonPrimitive()) {
					result.add(element.getAsString());
				} else {
					result.add(element.getAsJsonObject().toString());
				}
			}
			return result;
		}
		return defaultValue;
	}

	/**
	 * Returns string list from Shepherd config root object.
	 *
	 * @param section Section name
	 * @param key     Key name
	 * @return Value on success, null in other cases
	 */
	@Nullable
	public ArrayList<String> getStringList(@NonNull String section, @NonNull String key) {
		return getStringList(section, key, null);
	}

	/**
	 * Returns integer value from Shepherd config root object.
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if we won't find the key
	 * @return Value on success, defaultValue in other cases
	 */
	public int getInt(@NonNull String section, @NonNull String key, int defaultValue) {
		// A JSON number is truncated, e.g. 1.5 gives 1. A numeric string such as "12" gives 12,
		// and "abc" gives the default.
		if (mServerRootConfig == null || !mServerRootConfig.has(section) || !mServerRootConfig.getAsJsonObject(section).has(key)) {
			return defaultValue;
		}

		try {
			return mServerRootConfig.getAsJsonObject(section).get(key).getAsInt();
		} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
			LH.shepherd2.w(e, "The field has different type than int");
		}

		return defaultValue;
	}

	/**
	 * Returns integer value from Shepherd config root object. If not found, it return default value from resources.
	 *
	 * @param context           Application context
	 * @param section           Section name
	 * @param key               Key name
	 * @param defaultResourceId Resource id to return if we do not find the key
	 * @return Value on success or resource value, if the key was not found in the configuration.
	 */
	public int getIntResourceDefault(@NonNull Context context, String section, String key, @IntegerRes int defaultResourceId) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			try {
				return mServerRootConfig.getAsJsonObject(section).get(key).getAsInt();
			} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
				LH.shepherd2.w(e, "The field has different type than int");
			}
		}

		try {
			return context.getResources().getInteger(defaultResourceId);
		} catch (Resources.NotFoundException e) {
			// With the key absent and no such resource, the result is 0.
			return 0;
		}
	}

	/**
	 * Returns int list from Shepherd config root object.
	 *
	 * @param section Section name
	 * @param key     Key name
	 * @return Value on success, null in other cases
	 */
	@Nullable
	public ArrayList<Integer> getIntList(@NonNull String section, @NonNull String key) {
		// Non-primitive elements are skipped, so [1,{"x":2},3] gives [1,3]. One non-integer
		// primitive makes the whole result null, e.g. [1,"a"].
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			JsonArray array = mServerRootConfig.getAsJsonObject(section).get(key).getAsJsonArray();
			ArrayList<Integer> result = new ArrayList<>(array.size());
			for (int i = 0; i < array.size(); i++) {
				JsonElement element = array.get(i);
				if (element.isJsonPrimitive()) {
					try {
						result.add(element.getAsInt());
					} catch (IllegalArgumentException | ClassCastException e) {
						LH.shepherd2.w(e, "The array contain different type than integer");
						return null;
					}
				}
			}
			return result;
		}
		return null;
	}

	/**
	 * Returns long value from Shepherd config root object
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if the key is not found
	 * @return Value on success, defaultValue in other cases
	 */
	public long getLong(@NonNull String section, @NonNull String key, long defaultValue) {
		if (mServerRootConfig == null || !mServerRootConfig.has(section) || !mServerRootConfig.getAsJsonObject(section).has(key)) {
			return defaultValue;
		}

		try {
			return mServerRootConfig.getAsJsonObject(section).get(key).getAsLong();
		} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
			LH.shepherd2.w(e, "The field has different type than Long");
		}

		return defaultValue;
	}

	/**
	 * Returns double value from Shepherd config root object
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if the key is not found
	 * @return Value on success, defaultValue in other cases
	 */
	public double getDouble(@NonNull String section, @NonNull String key, double defaultValue) {
		if (mServerRootConfig == null || !mServerRootConfig.has(section) || !mServerRootConfig.getAsJsonObject(section).has(key)) {
			return defaultValue;
		}

		try {
			return mServerRootConfig.getAsJsonObject(section).get(key).getAsDouble();
		} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
			LH.shepherd2.w(e, "The field has different type than double");
		}

		return defaultValue;
	}

	/**
	 * Returns boolean value from Shepherd config root object
	 *
	 * @param section      Section name
	 * @param key          Key name
	 * @param defaultValue Value that will be returned if the key is not found
	 * @return Value on success, defaultValue in other cases
	 */
	public boolean getBoolean(@NonNull String section, @NonNull String key, boolean defaultValue) {
		if (mServerRootConfig == null || !mServerRootConfig.has(section) || !mServerRootConfig.getAsJsonObject(section).has(key)) {
			return defaultValue;
		}

		try {
			// A string is parsed as a boolean, so "true" gives true and "yes" gives false rather
			// than the default.
			return mServerRootConfig.getAsJsonObject(section).get(key).getAsBoolean();
		} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
			LH.shepherd2.w(e, "The field has different type than boolean");
		}

		return defaultValue;
	}

	/**
	 * Returns boolean value from Shepherd config root object. If not found, it return default value from resources.
	 *
	 * @param context           Application context
	 * @param section           Section name
	 * @param key               Key name
	 * @param defaultResourceId Resource id to return if we do not find the key
	 * @return Value on success or resource value, if the key was not found in the configuration.
	 */
	public boolean getBoolResourceDefault(@NonNull Context context, String section, String key, @BoolRes int defaultResourceId) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			try {
				return mServerRootConfig.getAsJsonObject(section).get(key).getAsBoolean();
			} catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
				LH.shepherd2.w(e, "The field has different type than boolean");
			}
		}

		try {
			return context.getResources().getBoolean(defaultResourceId);
		} catch (Resources.NotFoundException e) {
			// With the key absent and no such resource, the result is false.
			return false;
		}
	}

	/**
	 * Returns a section as a JSON string.
	 *
	 * @param section      Section name
	 * @param defaultValue Default value if said section cannot be found
	 * @return Section serialized as a JSON object string
	 */
	public String getSection(@NonNull String section, String defaultValue) {
		if (mServerRootConfig != null && mServerRootConfig.has(section)) {
			// Returns the whole section serialized as JSON text.
			return mServerRootConfig.getAsJsonObject(section).getAsJsonObject().toString();
		}
		return defaultValue;
	}

	/**
	 * Returns a map of key and values in String from Shepherd config root object.
	 *
	 * @param section      - Section name
	 * @param key          - Key name
	 * @param defaultValue - Default value if the key is not found
	 * @return Map of key and values in String. We return the default value when the
	 * section cannot be found or the key isn't in the section.
	 */
	public Map<String, String> getStringMap(@NonNull String section, @NonNull String key, Map<String, String> defaultValue) {
		if (mServerRootConfig != null && mServerRootConfig.has(section) && mServerRootConfig.getAsJsonObject(section).has(key)) {
			final JsonObject mapJsonObject = mServerRootConfig.getAsJsonObject(section).get(key).getAsJsonObject();
			final Map<String, String> result = new HashMap<>();
			for (Map.Entry<String, JsonElement> entry : mapJsonObject.entrySet()) {
				// Values are read as text, so a number 5 becomes "5".
				result.put(entry.getKey(), entry.getValue().getAsString());
			}
			return result;
		}
		return defaultValue;
	}

	/**
	 * Gets the config as Map from JSON to Java objects: <ul> <li>JSON object => java.util.Map<String, Object> </li> <li>JSON array => Object
	 * []</li> <li>JSON primitive => Object - either java.lang.Double, java.lang.String or java.lang.Boolean</li> </ul> Beware of null values
	 * within the returned map, it is a straight conversion from JsonElement to Object
	 *
	 * @return Map<String, Object> converted from the config, or null if there is no config
	 */
	public Map<String, Object> getConfigAsObjectMap() {
		return getJsonObjectAsObjectMap(mServerRootConfig);
	}

	/**
	 * @return key-value pairs of active test variants: values stored in settings first, then values from the SDK
	 * parameter bundles, then the hardcoded values from the parameters bundle.
	 */
	@NonNull
	public ArrayList<KeyValueParcelable> getActiveTestVariantsToParcel() {
		// The order is settings first, then SDK bundles, then hardcoded values. Duplicates are
		// kept, not merged.
		final Bundle mergeParamsToSendPreferHigh = Shepherd2.getParamsBundle();
		final ArrayList<KeyValueParcelable> hardcodedTestsParcelable = mergeParamsToSendPreferHigh
			.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
		final String testVariants = sSettings.getTestVariants(null);
		final ArrayList<KeyValueParcelable> result = new ArrayList<>();
		if (!TextUtils.isEmpty(testVariants)) {
			// Settings hold "name:variant" pairs joined by commas. A pair without a colon is
			// dropped, and "a:b:c" keeps only a and b.
			String[] tests = testVariants.split(",");
			for (String t : tests) {
				String[] test = t.split(":");
				if (test.length > 1) {
					result.add(new KeyValueParcelable(test[0], test[1]));
				}
			}
		}

		for (final Map.Entry<Shepherd2.Sdk, Bundle> sdkParamsBundleEntry : Shepherd2.getSdkParamsBundles().entrySet()) {
			final List<KeyValueParcelable> sdkParams = sdkParamsBundleEntry.getValue()
				.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
			if (sdkParams != null && !sdkParams.isEmpty()) {
				result.addAll(sdkParams);
			}
		}

		if (hardcodedTestsParcelable != null && !hardcodedTestsParcelable.isEmpty()) {
			result.addAll(hardcodedTestsParcelable);
		}

		return result;
	}

	/**
	 * @return String containing the test variants from settings, with the merged hardcoded test variants converted using
	 * {@link Utils#keyValueListToString(List)} as the default
	 */
	@NonNull
	public String getActiveTestVariantsAsString() {
		// The merged hardcoded list is passed as the default for the settings lookup. Its order is
		// hardcoded first, then SDK, which is the reverse of getActiveTestVariantsToParcel.
		return sSettings.getTestVariants(Utils.keyValueListToString(getMergedHardcodedActiveTestVariants()));
	}

	@NonNull
	private List<KeyValueParcelable> getMergedHardcodedActiveTestVariants() {
		List<KeyValueParcelable> result = new ArrayList<>();
		final List<KeyValueParcelable> hardcodedTestsParcelable = Shepherd2.getParamsBundle()
			.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
		if (hardcodedTestsParcelable != null) {
			result.addAll(hardcodedTestsParcelable);
		}

		for (final Map.Entry<Shepherd2.Sdk, Bundle> sdkParamsBundleEntry : Shepherd2.getSdkParamsBundles().entrySet()) {
			final List<KeyValueParcelable> sdkParams = sdkParamsBundleEntry.getValue()
				.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
			if (sdkParams != null && !sdkParams.isEmpty()) {
				result.addAll(sdkParams);
			}
		}

		return result;
	}

	/**
	 * @return config version stored in the settings
	 */
	public int getConfigVersion() {
		return sSettings.getShepherd2ConfigVersion();
	}

	/**
	 * Returns null for a null object, so getConfigAsObjectMap gives null when no config is loaded.
	 */
	private Map<String, Object> getJsonObjectAsObjectMap(JsonObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		HashMap<String, Object> map = new HashMap<String, Object>();

		for (Map.Entry<String, JsonElement> element : jsonObject.entrySet()) {
			map.put(element.getKey(), convertJsonElementToJavaType(element.getValue()));
		}

		return map;
	}

	private Object convertJsonElementToJavaType(JsonElement jsonElement) {
		if (jsonElement.isJsonPrimitive()) {
			JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
			if (jsonPrimitive.isBoolean()) {
				return jsonPrimitive.getAsBoolean();
			} else if (jsonPrimitive.isString()) {
				return jsonPrimitive.getAsString();
			} else if (jsonPrimitive.isNumber()) {
				// Every number becomes a Double, e.g. 3 becomes 3.0.
				return jsonPrimitive.getAsNumber().doubleValue();
			}
		} else if (jsonElement.isJsonObject()) {
			return getJsonObjectAsObjectMap(jsonElement.getAsJsonObject());
		} else if (jsonElement.isJsonArray()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			Object[] objectArray = new Object[jsonArray.size()];
			for (int i = 0; i < jsonArray.size(); ++i) {
				objectArray[i] = convertJsonElementToJavaType(jsonArray.get(i));
			}

			return objectArray;
		}

		// A JSON null falls through to here, so the map holds a null value for it.
		return null;
	}

	private void notifyListeners() {
		// The lock is held while iterating. On a non-UI thread the callbacks run inline under it,
		// so other registrations wait until they return.
		synchronized (LISTENER_WEAK_REFERENCE_LIST) {
			for (Iterator<WeakReference<OnConfigChangedListener>> iterator = LISTENER_WEAK_REFERENCE_LIST.iterator(); iterator.hasNext(); ) {
				final OnConfigChangedListener listener = iterator.next().get();
				if (listener != null) {
					final Shepherd2Config result = this;
					runOffUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onConfigChanged(result);
						}
					});
				} else {
					// remove null elements from the list
					iterator.remove();
				}
			}
		}
	}

	private void notifyListenersFailure(@Nullable final Exception exception, @Nullable final String message) {
		synchronized (LISTENER_WEAK_REFERENCE_LIST) {
			for (Iterator<WeakReference<OnConfigChangedListener>> iterator = LISTENER_WEAK_REFERENCE_LIST.iterator(); iterator.hasNext(); ) {
				final OnConfigChangedListener listener = iterator.next().get();
				if (listener != null) {
					runOffUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onConfigDownloadFailed(exception, message);
						}
					});
				} else {
					// remove null elements from the list
					iterator.remove();
				}
			}
		}
	}

	/**
	 * Clears all saved configuration.
	 */
	public void clearServerConfig() {
		// This is the same monitor getDataLayer locks on. Only the in-memory copy is dropped here.
		// It is a no-op when nothing is loaded.
		synchronized (this) {
			if (mServerRootConfig != null) {
				mServerRootConfig = null;
				mDataLayer = null;
				// Listeners get onConfigChanged even though the config is now empty, and every
				// getter then returns its default.
				notifyListeners();
			}
		}
	}

	/**
	 * Interface definition for a callback to be invoked when the config was updated.
	 */
	public interface OnConfigChangedListener {

		/**
		 * Called when the config was created or updated
		 *
		 * @param shepherdConfig - Updated config
		 */
		void onConfigChanged(Shepherd2Config shepherdConfig);

		/**
		 * Called when config download failed
		 *
		 * @param exception - Exception if any
		 * @param reason    - Reason for failure
		 */
		void onConfigDownloadFailed(@Nullable Exception exception, @Nullable String reason);
	}

	/**
	 * Runs the task on the notification executor when called on the UI thread, otherwise runs it directly.
	 *
	 * @param runnable The task to execute.
	 */
	private void runOffUiThread(Runnable runnable) {
		// Callbacks never run on the UI thread. From there they go to a cached pool, and from any
		// other thread they run synchronously on the caller.
		if (ThreadUtils.isOnUiThread()) {
			mNotificationExecutor.execute(runnable);
		} else {
			runnable.run();
		}
	}
}
