/*
 * Saves a config by copying it into a ConfigDto that writes itself to a dedicated preferences
 * file. getConfig fills a new ConfigDto from that file on each call.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretro.mynorton.MyNorton;

public class ConfigDatabase {
    private final Context mContext;
    private static final String PREF_CONFIG = "component_config_datastore";

    public ConfigDatabase(Context context) {
        mContext = context;
    }

    public void updateConfig(MyNorton.Config config) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_CONFIG, Context.MODE_PRIVATE);
        // The config is wrapped in a ConfigDto because that subclass supplies the key mapping used
        // for storage.
        ConfigDto configDto = new ConfigDto(config);
        configDto.writeToSharedPref(sharedPreferences);
    }

    public ConfigDto getConfig() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_CONFIG, Context.MODE_PRIVATE);
        ConfigDto configDto = new ConfigDto();
        configDto.readFromSharedPref(sharedPreferences);

        return configDto;
    }
}
