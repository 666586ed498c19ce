/*
 * Writes a fact into a string map as a tagged text value: a success as "=" plus the value, an
 * error as "ex=" plus the exception class name or "er=" plus a label. The typed overloads convert
 * the primitive with its wrapper's toString and pass it on to the String overload. Every path ends
 * in setFactValue.
 */
package com.lanretro.android.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretro.symlog.SymLog;

import java.util.Map;

/**
 * Publicly visible helpers for setting fact values.
 */

public final class LifeCycleHelper {

  private static final String TAG = "LifeCycleHelper";
  /**
   * Stored whenever the value, exception or label passed in is null.
   */
  private static final String FACT_NULL_VALUE = "0";

  private LifeCycleHelper() {/* cannot be instantiated */ }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      int value) {
    // For example, key "n" with 5 is stored as "=5", and a float 1.5f becomes "=1.5".
    setFactSuccess(facts, key, Integer.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      float value) {
    setFactSuccess(facts, key, Float.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      long value) {
    setFactSuccess(facts, key, Long.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      double value) {
    setFactSuccess(facts, key, Double.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      char value) {
    setFactSuccess(facts, key, Character.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      boolean value) {
    setFactSuccess(facts, key, Boolean.toString(value));
  }

  public static void setFactSuccess(@NonNull Map<String, String> facts, @NonNull String key,
      @Nullable String value) {
    setFactValue(facts, key, (value == null) ? null : String.format("=%s", value));
  }

  public static void setFactError(@NonNull Map<String, String> facts, @NonNull String key,
      @Nullable Exception ex) {
    // For example, an IOException is stored as "ex=java.io.IOException"; only the class name is
    // kept, not the message.
    setFactValue(facts, key, (ex == null) ? null :
        String.format("ex=%s", ex.getClass().getName()));
  }

  public static void setFactError(@NonNull Map<String, String> facts, @NonNull String key,
      @Nullable String errorLabel) {
    setFactValue(facts, key, (errorLabel == null) ? null :
        String.format("er=%s", errorLabel));
  }

  /**
   * A null map or key is logged and nothing is written; a null value is replaced with
   * FACT_NULL_VALUE.
   */
  private static void setFactValue(@Nullable Map<String, String> facts,
      @NonNull String key, @Nullable String value) {
    if (facts == null) {
      SymLog.w(TAG, "skipping fact; map is null");
    } else if (key == null) {
      SymLog.w(TAG, "skipping fact; key is null");
    } else if (value == null) {
      facts.put(key, FACT_NULL_VALUE);
    } else {
      facts.put(key, value);
    }
  }
}
