/*
 * Stores each feature's DTO in its own SharedPreferences file, chosen from a fixed list of eight
 * feature ids. Writes are routed by each DTO's id. The observable's provider rebuilds the full
 * list by reading every file in list order, so a notification always carries one entry per listed
 * feature.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FeatureDatastore implements Cleanable {
    /**
     * Each id must appear once, because lookups return the first match. Adding a feature means
     * adding an entry here.
     */
    private final List<FeatureSharedPref> mFeatureSharedPrefList = Arrays.asList(
            new FeatureSharedPref(10,    "device_security_datastore"),
            new FeatureSharedPref(20,    "dark_web_monitoring"),
            new FeatureSharedPref(30,    "identity_protection_datastore"),
            new FeatureSharedPref(40,    "credit_score_datastore"),
            new FeatureSharedPref(50,    "secure_vpn_datastore"),
            new FeatureSharedPref(60,    "online_backup_datastore"),
            new FeatureSharedPref(70,    "password_manager_datastore"),
            new FeatureSharedPref(80,    "parent_contorls_datastore")

    );

    private final Context mContext;

    private final ObservableObject.Builder<FeatureListDto> mObservableObjBuilder;

    public FeatureDatastore(Context context) {
        mContext = context;
        mObservableObjBuilder = new ObservableObject.Builder<>(mContext, FeatureListDto.class, new ObservableObject.ObjectProvider<FeatureListDto>() {
            @Override
            public FeatureListDto getObject() {
                return getFeatureListDto();
            }
        });
    }

    /**
     * An unknown id throws from getFeatureSharedPref mid-loop. DTOs written before it stay saved
     * and no notification is sent.
     */
    public void saveFeatureDto(Collection<FeatureDto> featureDtoList) {
        for(FeatureDto featureDto:featureDtoList) {
            SharedPreferences sharedPreferences = getFeatureSharedPref(featureDto.getId()).get();
            featureDto.writeToSharedPref(sharedPreferences);
        }

        // An empty collection writes nothing, so observers are not notified.
        if(!featureDtoList.isEmpty()) {
            mObservableObjBuilder.getNotifier().notifyObservers();
        }
    }

    private FeatureListDto getFeatureListDto() {
        ArrayList<FeatureDto> featureDtoList = new ArrayList<>();

        for(FeatureSharedPref featureSharedPref: mFeatureSharedPrefList) {
            // An entry is created for every listed id even if its file is empty, so the list
            // always has eight items.
            FeatureDto featureDto = FeatureDto.newInstance(featureSharedPref.mFeatureId);
            SharedPreferences sharedPreferences = featureSharedPref.get();
            featureDto.readFromSharedPref(sharedPreferences);
            featureDtoList.add(featureDto);
        }

        return new FeatureListDto(featureDtoList);
    }

    public ObservableObject<FeatureListDto> getObservableFeatureDtoList() {
        return mObservableObjBuilder.getObservableObject();
    }

    /**
     * Clears only the matching file and does not notify observers. An id not in the list does
     * nothing.
     */
    public void clear(int featureId) {
        for(FeatureSharedPref featureSharedPref: mFeatureSharedPrefList) {
            if (featureSharedPref.mFeatureId == featureId) {
                featureSharedPref.get().edit().clear().commit();
            }
        }
    }

    @Override
    public void clear() {
        for(FeatureSharedPref featureSharedPref: mFeatureSharedPrefList) {
            featureSharedPref.get().edit().clear().commit();
        }
        // One notification follows the clearing of all eight files, which commit writes
        // synchronously.
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    private FeatureSharedPref getFeatureSharedPref(int featureId) {
        for(FeatureSharedPref featureSharedPref: mFeatureSharedPrefList) {
            if(featureId == featureSharedPref.mFeatureId) {
                return featureSharedPref;
            }
        }
        // An Error rather than an Exception, so ordinary catch (Exception) blocks do not absorb
        // it.
        throw new Error("unknown feature id");
    }

    /**
     * This is an inner, non-static class, so get() can read the outer mContext. The list is
     * created before the constructor assigns mContext, which is why the context is read only when
     * get() is called.
     */
    private class FeatureSharedPref {
        private final int mFeatureId;
        private final String mSharedPrefName;

        private FeatureSharedPref(int featureId, String sharedPrefName) {
            mFeatureId = featureId;
            mSharedPrefName = sharedPrefName;
        }

        private SharedPreferences get() {
            return mContext.getSharedPreferences(mSharedPrefName, Context.MODE_PRIVATE);
        }
    }
}
