package com.avast.android.burger.internal.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Decides from an event's type (topic ids) whether the event is filtered out.
 */
public interface TopicFilter {

    boolean match(@NonNull Iterable<Integer> topicIds);

    void updateRules(@Nullable List<String> rules);
}
