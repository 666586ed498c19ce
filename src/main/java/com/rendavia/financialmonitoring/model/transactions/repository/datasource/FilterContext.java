/*
 * Mutable holder of optional query settings: a start and end date, plus count, page and size
 * integers. Every field starts null and each setter stores its argument unchanged. There are no
 * range checks and nothing enforces that the start date comes before the end date. A null means
 * the value was never set or was cleared, so callers must handle null for each one.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource;

import kotlinx.datetime.LocalDate;

import org.jetbrains.annotations.Nullable;

public final class FilterContext {

    @Nullable
    private LocalDate startDate;

    @Nullable
    private LocalDate endDate;

    /**
     * Boxed Integer rather than int, so an unset value stays null instead of reading as 0.
     */
    @Nullable
    private Integer count;

    @Nullable
    private Integer page;

    @Nullable
    private Integer size;

    @Nullable
    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(@Nullable LocalDate startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(@Nullable LocalDate endDate) {
        this.endDate = endDate;
    }

    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    @Nullable
    public final Integer getPage() {
        return this.page;
    }

    public final void setPage(@Nullable Integer page) {
        this.page = page;
    }

    @Nullable
    public final Integer getSize() {
        return this.size;
    }

    public final void setSize(@Nullable Integer size) {
        this.size = size;
    }
}
