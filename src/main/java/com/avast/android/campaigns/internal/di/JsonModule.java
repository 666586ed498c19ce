/*
 * Exposes the result of Provisions.getJson() under two types, StringFormat and Json, so consumers
 * may depend on either type. @Reusable lets Dagger cache and share the results without tying them
 * to any scope.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.data.Provisions;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

@Module
public final class JsonModule {
	/**
	 * The factories reach both methods through this single instance. The private constructor
	 * prevents any other instance.
	 */
	@NotNull
	public static final JsonModule INSTANCE = new JsonModule();

	private JsonModule() {
	}

	@Provides
	@Reusable
	@ExperimentalSerializationApi
	@NotNull
	public final StringFormat provideStringFormat() {
		return Provisions.getJson();
	}

	@Provides
	@Reusable
	@ExperimentalSerializationApi
	@NotNull
	public final Json provideJson() {
		return Provisions.getJson();
	}
}
