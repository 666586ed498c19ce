package com.pritario.feature.identity.util;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A function that evaluates whether an object matches a condition
 * @param <T> the type of object to evaluate
 */
public interface Predicate<T> {
    /**
     * @param obj The object to evaluate
     * @param selectedArgs Any additional arguments required to evaluate the object
     * @return True if the object matches the condition, false otherwise
     */
    boolean matches(T obj, @Nullable List<?> selectedArgs);
}
