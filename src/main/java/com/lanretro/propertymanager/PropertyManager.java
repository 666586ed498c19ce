/*
 * Builds one process-wide set of properties and serves it through getters. On the main thread,
 * init loads each asset file named by a manifest meta-data entry whose key starts with the prefix,
 * loading the app entry last so its values win. If the companion package is signed with the same
 * certificate as this app, init then merges a file read through that package's FileProvider over
 * those values. The merged set is published in sProperties and also written to runtime.properties
 * in the app's files directory. The getters and getUserAgent throw until init has succeeded, and
 * loadProperties needs sContext to be set.
 */
package com.lanretro.propertymanager;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.FileProvider;

import com.lanretro.symlog.SymLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/*
 * PropertyManager reads properties files that are included as asset as part of the app.
 * Asset files which contains this properties need to be mentioned as meta data in the  self android manifest file.
 * Add meta data for each asset file in the android manifest file please follow the following convention when you create
 * meta data in the manifest file:
 * All meta name should start with com.lanretro.properties
 *
 * Properties from meta data with name  "com.lanretro.properties.app" overwrite all other properties
 * read from the manifest
 */
public class PropertyManager {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final String
        PROPERTIES_FILE_NAME = "runtime.properties";
    private static final String
            PROPERTY_MANAGER_APP_PACKAGE_NAME = "com.lanretro.propertymanagerapp";
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final String
            PROPERTY_MANAGER_APP_AUTHORITY = "com.lanretro.propertymanagerapp.FilesProvider";
    /**
     * Meta-data key whose asset file is applied after all other prefixed entries, so its values
     * override theirs.
     */
    private static final String
            PROPERTIES_APP = "com.lanretro.properties.app";
    /**
     * Every meta-data key beginning with this string names an asset properties file; the app key
     * also matches it and is skipped in the first pass.
     */
    private static final String
            PROPERTIES_PREFIX = "com.lanretro.properties";
    private static final String
            USER_AGENT_PRODUCT_NAME_PROPERTY = "useragent.productname";
    private static final String
            TAG =  "PropertyManager";
    /**
     * Set once by init, after sContext. Getters throw until this is set.
     */
    private static volatile Properties sProperties;
    /**
     * Holds the application context, not the caller's context, so the static field does not keep
     * an activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    /**
     * Picks how loadProperties opens its path: an asset name, a content URI string, a file name in
     * the app's files directory, or a plain file system path.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public enum FileType {
        ASSET, EXTERNAL_URI, INTERNAL, EXTERNAL
    }

    public static void init(@NonNull Context context) {
        if (!isMainThread()) {
            throw new RuntimeException("init not called on main thread");
        }
        // Both fields must be set to skip, so if an earlier init threw after sContext was set, a
        // later call tries the whole load again.
        if(sContext != null && sProperties != null) {
            SymLog.d(TAG, "PropertyManager is already initialized");
            return;
        }
        // sContext must be set before the reads below, because loadProperties and the manifest
        // lookup go through it.
        sContext = context.getApplicationContext();
        // read properties from meta data
        Properties properties = readPropertiesFromManifests();
        // read properties from PropertyManager app
        readPropertiesFromApp(properties);
        // Published before the file is written, so a failed write is only logged and the in-memory
        // properties are still usable.
        sProperties = properties;
        // store properties in a file in app's internal storage
        storeProperties(sContext.getFilesDir() + File.separator + PROPERTIES_FILE_NAME, properties);
    }

    /**
     * An instance method that reads the static state, so every instance sees the same set.
     */
    @NonNull
    public Properties getProperties() {
        if (sProperties == null) {
            throw new IllegalStateException("PropertyManager not initialized");
        }
        return sProperties;
    }

    @Nullable
    public String getProperty(@NonNull String key) {
        if (sProperties == null) {
            throw new IllegalStateException("PropertyManager not initialized");
        }
        return sProperties.getProperty(key);
    }

    @NonNull
    public String getUserAgent() {
        if (sProperties == null) {
            throw new IllegalStateException("PropertyManager not initialized");
        }
        String versionName;
        try {
            versionName = sContext
                    .getPackageManager()
                    .getPackageInfo(sContext.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
           SymLog.e(TAG,  "Cannot get package name " + ignored.getMessage() );
           versionName = "Unknown";
        }
        // For example, productname "Foo" and versionName "1.2" on a television give
        // "Foo/1.2/AndroidTV/" followed by the OS release string; a missing product name becomes
        // "Unknown".
        return String.format("%s/%s/%s/%s",
                sProperties.getProperty(USER_AGENT_PRODUCT_NAME_PROPERTY, "Unknown"),
                versionName,
                isTv() ? "AndroidTV" : "Android",
                Build.VERSION.RELEASE);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Properties loadProperties(String path, FileType fileType) {
        final Properties properties = new Properties();
        InputStream is = null;
        try {
            switch (fileType) {
                case ASSET:
                     is = sContext.getAssets().open(path);
                    break;
                case EXTERNAL_URI:
                    is = sContext.getContentResolver().openInputStream(Uri.parse(path));
                    break;
                case INTERNAL:
                     is = sContext.openFileInput(path);
                    break;
                case EXTERNAL:
                     is = new FileInputStream(path);
                    break;
            }
            properties.load(is);
        }
        catch (IOException e) {
            throw new RuntimeException("properties file does not exists:" + path);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }  catch (IOException e) {
                    SymLog.e(TAG, "error  occured while closing file input stream " + path);
                }
            }
        }
        return properties;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static String getPropertiesFilePath(String dir, String appName) {
       return dir + File.separator + "properties" + File.separator + appName + File.separator + PROPERTIES_FILE_NAME;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean storeProperties(String filePath, Properties props) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(filePath);
            props.store(os, "");
        } catch (IOException e) {
            SymLog.e(TAG, "exception occured while writing " + filePath + " file " + e.getMessage());
            return false;
        } finally {
            if(os != null) {
               try {
                   os.close();
               } catch (IOException e) {
                   SymLog.e(TAG, "exception occured while closing " + filePath + " file " + e.getMessage());
               }
            }
        }
        return true;
    }

    private static boolean isMainThread() {
        // Compares thread ids because init must run where the main looper's thread runs.
        return (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId());
    }

    private static void readPropertiesFromApp(Properties props) {
        int signMatchStatus =
                sContext.getPackageManager().checkSignatures(sContext.getPackageName(), PROPERTY_MANAGER_APP_PACKAGE_NAME);
        // Only a package signed with the same certificate as this app is read; any other status,
        // including a missing package, keeps the manifest values unchanged.
        if (signMatchStatus == PackageManager.SIGNATURE_MATCH) {
            File propertiesFile = new File(getPropertiesFilePath(sContext.getFilesDir().getAbsolutePath(), sContext.getPackageName()));
            Uri contentUri;
            try {
                // Builds the content URI from this app's own files path under the companion app's
                // authority. A failure to open or read the file is logged and the manifest values
                // are kept.
                contentUri = FileProvider.getUriForFile(sContext, PROPERTY_MANAGER_APP_AUTHORITY, propertiesFile);
                Properties propertiesApp = loadProperties(contentUri.toString(), FileType.EXTERNAL_URI);
                // putAll lets the companion's values override the manifest values for the same
                // keys.
                props.putAll(propertiesApp);
            }
            catch (SecurityException se) {
                SymLog.e(TAG, "security exception occurred while calling getUriForFile" + se.getMessage());
                return;
            }
            catch (RuntimeException re) {
                SymLog.e(TAG, "cannot read properties from PropertyManagerApp " + re.getMessage());
                return;
            }
            SymLog.d(TAG, "properties read from PropertyManagerApp:" + props);
        }
        else {
            SymLog.d(TAG, "signature do not match " +  signMatchStatus);
        }
    }

    private static Properties readPropertiesFromManifests() {
        final Properties properties = new Properties();
        try {
            final Bundle bundle = getApplicationMetaDataBundle();
            // Keys come in keySet order, which the code does not fix, so when two non-app files
            // set the same key, either value may win.
            for (String key : bundle.keySet() ) {
                // process all keys with PROPERTIES_PREFIX except PROPERTIES_APP which has to be overridden at the end
                if (key.startsWith(PROPERTIES_PREFIX) && !PROPERTIES_APP.equals(key)) {
                    Properties p = loadProperties(bundle.getString(key), FileType.ASSET);
                    properties.putAll(p);
                }
            }
            // Loaded after the loop so the app file's values override those from every other
            // prefixed file.
            if(bundle.keySet().contains(PROPERTIES_APP)) {
                Properties p = loadProperties(bundle.getString(PROPERTIES_APP), FileType.ASSET);
                properties.putAll(p);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Reading the metadata of the app's own package should not fail, so this is treated as
            // fatal to init.
            throw new RuntimeException("self package not found");
        }
        SymLog.d(TAG, "default properties read from manifests:" + properties);
        return properties;
    }

    private static Bundle getApplicationMetaDataBundle() throws PackageManager.NameNotFoundException{
        PackageManager pm = sContext.getPackageManager();
        ApplicationInfo ai = pm.getApplicationInfo(
                sContext.getPackageName(), PackageManager.GET_META_DATA);
        // With no meta-data an empty bundle is returned, so the loops find nothing and init goes
        // on with an empty set.
        return ai.metaData != null ? ai.metaData : new Bundle();
    }

    private Boolean isTv() {
        final UiModeManager uiModeManager = (UiModeManager) sContext.getSystemService(Context.UI_MODE_SERVICE);
        if(uiModeManager == null) {
            // Without the service the user agent reports "Android" rather than "AndroidTV".
            return false; //fall back to other form-factors if you do not know what it is
        }
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
