/*
 * Marker type with no members; FilterStrategy implementations receive instances of it.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource;

public interface Filter {
}
