/*
 * Maps two event interfaces to implementations for Dagger: a request for
 * CampaignEventLocalDataSource is served by CampaignEventRoomDataSource, and one for EventReporter
 * by DefaultEventReporter. The @Binds methods have no body, so each implementation must be
 * injectable on its own.
 */
package com.avast.android.campaigns.internal.event.di;

import com.avast.android.campaigns.internal.event.data.CampaignEventLocalDataSource;
import com.avast.android.campaigns.internal.event.data.room.CampaignEventRoomDataSource;
import com.avast.android.campaigns.internal.event.reporter.DefaultEventReporter;
import com.avast.android.campaigns.internal.event.reporter.EventReporter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * DI module for Event package.
 */
@dagger.Module
public interface EventModule {

    @Binds
    @NotNull
    CampaignEventLocalDataSource bindCampaignEventLocalDataSource(@NotNull CampaignEventRoomDataSource campaignEventRoomDataSource);

    @Binds
    @NotNull
    EventReporter bindCampaignEventReporter(@NotNull DefaultEventReporter defaultEventReporter);
}
