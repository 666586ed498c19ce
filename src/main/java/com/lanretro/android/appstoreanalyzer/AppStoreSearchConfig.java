/*
 * Loads one app store's search setup from a raw JSON resource and builds the helpers derived from
 * it, using the store app's own resources and locale. `readConfig` must run before `getApp`,
 * because it is the only place that sets the transient helpers. `getApp` tries each window
 * configuration against the current accessibility nodes. On a match, it pairs format-string nodes
 * with their configs to pull out an app name. It then finds a node carrying that name and reads
 * the text after it as the publisher, and checks that publisher against the view-id matched nodes
 * before building an `AppInfo`.
 */
package com.lanretro.android.appstoreanalyzer;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lanretro.accessibilityhelper.FormatStringConfig;
import com.lanretro.accessibilityhelper.JsonSelectConfig;
import com.lanretro.accessibilityhelper.AccessibilityHelper;
import com.lanretro.accessibilityhelper.WindowConfig;
import com.lanretro.accessibilityhelper.WindowSearchConfig;
import com.lanretro.symlog.Logger;

import java.util.List;
import java.util.Locale;

final class AppStoreSearchConfig {
    private static final String TAG = "asm_AppStrSrchCfg";
    /**
     * Gson needs a type token for the generic `List<NameSearchConfig>`, because a plain class
     * literal cannot carry the element type. Being static and transient keeps it out of
     * serialization.
     */
    static final transient TypeToken<List<NameSearchConfig>> NameSearchConfigsTypeToken =
            new TypeToken<List<NameSearchConfig>>() {
            };
    @SerializedName("name")
    String name;
    @SerializedName("packageName")
    String packageName;
    /**
     * The `*Jsons` lists are JSON selections that `Utils.fromJson` resolves against the store's
     * package name. They hold the raw form of the transient helpers below.
     */
    @SerializedName("windowSearchConfigsJsons")
    List<JsonSelectConfig> windowSearchConfigJsons;

    @SerializedName("nameSearchConfigsJsons")
    List<JsonSelectConfig> nameSearchConfigsJsons;
    @SerializedName("shareSearchConfigsJsons")
    List<JsonSelectConfig> shareSearchConfigJsons;
    @SerializedName("appAvailabilitySearchConfig")
    AppAvailabilitySearchConfig appAvailabilitySearchConfig;
    @SerializedName("appInfoSearchConfig")
    AppInfoSearchConfig appInfoSearchConfig;
    /**
     * Gson skips transient fields. These are filled only by `readConfig` after parsing and stay
     * null on a config built any other way.
     */
    transient Locale locale;
    transient ShareSearchConfig shareSearchConfig;
    transient List<NameSearchConfig> nameSearchConfigs;
    transient WindowSearchConfig windowSearchConfig;

    /**
     * Returns null only when the resource yields no config or an empty name, or when the store
     * package is not installed. Invalid share, name or window configs only log a warning and leave
     * that field null or empty, so callers must check each one before use.
     */
    @Nullable
    static AppStoreSearchConfig readConfig(@NonNull final Context context,
                                           @NonNull final Gson gson,
                                           @NonNull final String appStoreId) {
        // `getIdentifier` looks up a raw resource in this app named exactly `appStoreId`, and
        // returns 0 when there is none.
        @Nullable final AppStoreSearchConfig appStore = com.lanretro.accessibilityhelper.Utils.fromJson(
                context,
                gson,
                context.getResources().getIdentifier(appStoreId, "raw",
                        context.getPackageName()),
                AppStoreSearchConfig.class);
        if (appStore == null || TextUtils.isEmpty(appStore.name)) {
            Logger.d(TAG, "no appStore for " + appStoreId);
            return null;
        }
        @Nullable final Resources resources;
        // The resources of the store app itself, not this app, so the locale and the share format
        // strings follow the store's own localization.
        try {
            @Nullable final PackageManager packageManager = context.getPackageManager();
            resources = packageManager.getResourcesForApplication(appStore.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d(TAG, "package not found " + appStore.packageName);
            return null;
        }
        // This locale is later passed to the web lookups in `NameSearchConfig` and
        // `ShareSearchConfig`.
        appStore.locale = resources.getConfiguration().locale;
        appStore.shareSearchConfig = com.lanretro.accessibilityhelper.Utils.fromJson(
                context,
                gson,
                appStore.shareSearchConfigJsons,
                appStore.packageName,
                ShareSearchConfig.class);
        // `readConfig` loads the subject format string from the store's resources. The object is
        // kept even when it returns false.
        if (appStore.shareSearchConfig == null ||
                !appStore.shareSearchConfig.readConfig(context, resources)) {
            Logger.w(TAG, "invalid appStore.shareSearchConfig");
        }
        appStore.nameSearchConfigs = com.lanretro.accessibilityhelper.Utils.fromJson(
                context,
                gson,
                appStore.nameSearchConfigsJsons,
                appStore.packageName,
                NameSearchConfigsTypeToken);
        if (appStore.nameSearchConfigs == null || appStore.nameSearchConfigs.isEmpty()) {
            Logger.w(TAG, "invalid appStore.nameSearchConfigs");
        }
        appStore.windowSearchConfig = WindowSearchConfig.readConfig(context, gson,
                appStore.windowSearchConfigJsons, appStore.packageName);
        if (appStore.windowSearchConfig == null ||
                appStore.windowSearchConfig.getWindowConfigs() == null ||
                appStore.windowSearchConfig.getWindowConfigs().isEmpty()) {
            Logger.w(TAG, "invalid appStore.windowSearchConfig");
        }
        return appStore;
    }

    /**
     * Window configs are tried in list order, and the first one that yields an `AppInfo` wins. The
     * `finally` recycles each config's matched nodes even when this returns from inside the loop,
     * so no match state carries over to the next config or call.
     */
    @Nullable
    AppInfo getApp(@NonNull final AccessibilityHelper screenNodes,
                   @NonNull final ComponentName activityComponentName) {
        if (windowSearchConfig == null || windowSearchConfig.getWindowConfigs() == null) {
            return null;
        }
        for (WindowConfig windowConfig : windowSearchConfig.getWindowConfigs()) {
            try {
                if (windowConfig.matchNodes(activityComponentName, screenNodes)) {
                    @Nullable final AppInfo info = getAppInfo(windowConfig, screenNodes);
                    if (info != null) {
                        return info;
                    }
                }
            } finally {
                windowConfig.recycleMatchedNodes();
            }
        }
        return null;
    }

    /**
     * Needs exactly one matched node per format-string config, with the two lists index-aligned,
     * plus at least one view-id node. Each pair is tried in order, and the first whose publisher
     * passes `isPublisherNameValid` is returned. The bounds come from the root node, so they cover
     * the whole window, not the name node.
     */
    @Nullable
    private AppInfo getAppInfo(@NonNull final WindowConfig windowConfig,
                               @NonNull final AccessibilityHelper screenNodes) {
        @Nullable final List<FormatStringConfig> formatStringConfigs =
                windowConfig.getFormatStringConfigs();
        @Nullable final List<AccessibilityNodeInfo> formatStringMatchedNodes =
                windowConfig.getFormatStringMatchedNodes();
        @Nullable final List<AccessibilityNodeInfo> viewIdMatchedNodes =
                windowConfig.getViewIdMatchedNodes();
        if (formatStringConfigs == null ||
                formatStringMatchedNodes == null ||
                formatStringConfigs.size() != formatStringMatchedNodes.size() ||
                viewIdMatchedNodes == null || viewIdMatchedNodes.isEmpty()) {
            return null;
        }
        for (int i = 0; i < formatStringMatchedNodes.size(); ++i) {
            @Nullable String name = getAppName(
                    formatStringMatchedNodes.get(i),
                    formatStringConfigs.get(i));
            @Nullable final String publisher = getPublisherNameUsingAppName(name, screenNodes);
            if (!isPublisherNameValid(publisher, viewIdMatchedNodes)) {
                continue;
            }
            // `this.name` is the store's name. The app's own name is set on the next line.
            @Nullable final AppInfo app = new AppInfo(this.name);
            app.setName(name);
            app.setPublisher(publisher);
            screenNodes.getRootNode().getBoundsInScreen(app.getBounds());
            return app;
        }
        return null;
    }

    /**
     * The node's content description is split against the config's format-string pieces, and the
     * format-specifier index picks which captured part is the app name. An index outside the
     * captured parts gives null.
     */
    @Nullable
    private String getAppName(@Nullable final AccessibilityNodeInfo node,
                              @Nullable final FormatStringConfig formatStringConfig) {
        if (node != null && formatStringConfig != null) {
            final String nodeText = node.getContentDescription().toString();
            @Nullable final List<String> formatted = com.lanretro.accessibilityhelper.Utils.matchFormattedString(
                    formatStringConfig.getSplittedFormatStrings(),
                    nodeText);
            final int index = formatStringConfig.getFormatSpecifierIndex();
            if (index >= 0 && index < formatted.size()) {
                return formatted.get(index);
            }
            Logger.d(TAG, "invalid appNameNodeText=" + nodeText);
        }
        return null;
    }

    @Nullable
    private String getPublisherNameUsingAppName(@Nullable final String name,
                                                @NonNull final AccessibilityHelper screenNodes) {
        if (TextUtils.isEmpty(name)) {
            Logger.d(TAG, "appName is empty");
            return null;
        }
        // Looks up the node that shows the extracted app name on screen.
        @Nullable final AccessibilityNodeInfo node = screenNodes.getFirstNode(
                name,
                1,
                true);
        if (node == null) {
            Logger.d(TAG, "appNameNode is null");
            return null;
        }
        // Exactly one text after the name node is taken as the publisher. The node is recycled at
        // once because only its texts are needed.
        @Nullable final List<String> texts = AccessibilityHelper.getTextAfter(node, 1);
        AccessibilityHelper.recycle(node);
        if (texts.size() != 1) {
            Logger.d(TAG, "text after appNameNode is empty");
            return null;
        }
        return texts.get(0);
    }

    /**
     * Only the first non-null node with non-empty text decides the result; null nodes and empty
     * texts are skipped. For nodes `[null, "", "Acme"]` and name "Acme" it returns true, but for
     * `["Other", "Acme"]` it returns false. It also returns false when no node has text.
     */
    private boolean isPublisherNameValid(@Nullable final String name,
                                         @NonNull final List<AccessibilityNodeInfo> nodes) {
        if (TextUtils.isEmpty(name)) {
            Logger.d(TAG, "publisherName is empty");
            return false;
        }
        for (AccessibilityNodeInfo node : nodes) {
            if (node != null) {
                @Nullable CharSequence charSequence = node.getText();
                if (TextUtils.isEmpty(charSequence)) {
                    continue;
                }
                return name.contentEquals(charSequence);
            }
        }
        return false;
    }
}
