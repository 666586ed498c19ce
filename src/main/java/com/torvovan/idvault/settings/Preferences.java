/*
 * Adds no members to SharedSettings, giving only a distinct type.
 */
package com.torvovan.idvault.settings;

public interface Preferences extends SharedSettings {
}
