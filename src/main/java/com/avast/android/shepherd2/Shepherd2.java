package com.avast.android.shepherd2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.shepherd2.internal.ConfigDownloader;
import com.avast.android.shepherd2.internal.Settings;
import com.avast.android.shepherd2.internal.Shepherd2ActivityHelper;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Entry point of the remote config library: holds the params sent to the server (the server URL
 * among them, "intent.extra.internal.SHEPHERD2_SERVER"), starts config downloads and gives the
 * current config.
 */
public final class Shepherd2 {

	/**
	 * Products that ask for a config; the id is sent to the server as the product.
	 */
	public enum App {
		WELDERA_ANDROID(1),
		ANDROID_MOBILE_SDK(2),
		MOBILE_SECURITY5(3),
		CLEANER(4),
		AIRCEL_CLEANER(5),
		DEMO_CLEANER(6),
		ACL_TIMWE(7),
		AVG_CLEANER(8),
		AVG_SONY_CLEANER(9),
		CCLEANER(10),
		AVG_ANTIVIRUS(11),
		AVG_SONY_ANTIVIRUS(12);

		private final long mId;

		App(long id) {
			mId = id;
		}

		public long getId() {
			return mId;
		}
	}

	/**
	 * SDKs that can add their own params bundle.
	 */
	public enum Sdk {
		AV_SDK,
		AT_SDK,
		HNS_SDK,
		AWF_SDK,
		FEED_SDK,
		URLI_SDK,
		SL_SDK
	}

	/**
	 * When set, it is told about each update attempt instead of the update-attempt broadcast.
	 */
	public static volatile ConfigCallback sConfigCallback;

	private static final Bundle sParamsBundle = new Bundle();
	private static final Map<Sdk, Bundle> sSdkParamsBundles = Collections.synchronizedMap(new EnumMap<>(Sdk.class));

	private static volatile boolean sInitialized;
	private static Context sContext;
	private static OkHttpClient sOkHttpClient;
	private static App sApp;

	private Shepherd2() {
	}

	/**
	 * @param params                    params sent to the server; must hold the server URL and the profile id
	 * @param networkConnectionsEnabled false keeps the library from downloading configs
	 */
	public static synchronized void init(@NonNull OkHttpClient okHttpClient, @NonNull App app, @NonNull Context context,
										 @NonNull Bundle params, boolean networkConnectionsEnabled) {
		sContext = context.getApplicationContext();
		sOkHttpClient = okHttpClient;
		sApp = app;
		synchronized (sParamsBundle) {
			sParamsBundle.clear();
			sParamsBundle.putAll(params);
		}
		Settings.getInstance(sContext).setShephed2NetworkConnectionsEnabled(networkConnectionsEnabled);
		// Loads the persisted config and listens for downloaded ones.
		Shepherd2Config.getInstance(sContext, okHttpClient);
		sInitialized = true;
		Shepherd2ActivityHelper.getInstance(sContext).ping(okHttpClient);
	}

	public static boolean isInitialized() {
		return sInitialized;
	}

	/**
	 * Adds the given params to (or replaces them in) the params sent with the next download.
	 */
	public static void updateParams(@NonNull Bundle params) {
		synchronized (sParamsBundle) {
			sParamsBundle.putAll(params);
		}
	}

	/**
	 * Downloads a config if the next update time has passed.
	 */
	public static void updateShepherdConfig() {
		checkInitialized();
		ConfigDownloader.getInstance(sContext, sOkHttpClient).initiateConfigUpdate(false);
	}

	/**
	 * Downloads a config regardless of the next update time.
	 */
	public static void forceUpdateShepherdConfig() {
		checkInitialized();
		ConfigDownloader.getInstance(sContext, sOkHttpClient).initiateConfigUpdate(true);
	}

	@NonNull
	public static Shepherd2Config getConfig() {
		checkInitialized();
		return Shepherd2Config.getInstance(sContext, sOkHttpClient);
	}

	@NonNull
	public static Bundle getParamsBundle() {
		return sParamsBundle;
	}

	@NonNull
	public static Map<Sdk, Bundle> getSdkParamsBundles() {
		return sSdkParamsBundles;
	}

	@Nullable
	public static App currentCaller() {
		return sApp;
	}

	private static void checkInitialized() {
		if (!sInitialized) {
			throw new IllegalStateException("Shepherd 2 was not initialized.");
		}
	}
}
