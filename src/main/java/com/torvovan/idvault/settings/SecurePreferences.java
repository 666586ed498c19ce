/*
 * Like Preferences, adds no members to SharedSettings, only a distinct type.
 */
package com.torvovan.idvault.settings;

public interface SecurePreferences extends SharedSettings {
}
