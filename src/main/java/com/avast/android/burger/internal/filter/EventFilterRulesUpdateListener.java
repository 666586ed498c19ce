package com.avast.android.burger.internal.filter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback that receives a non-null list of rule strings.
 */
public interface EventFilterRulesUpdateListener {

    void rulesUpdated(@NonNull List<String> rules);

}
