/*
 * Defines the singleton Dagger component, which joins seven modules, ConstraintModule among them,
 * into one graph. Its factory accepts the Context, the CampaignsConfig and the ConfigProvider as
 * ready instances.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.utils.config.ConfigProvider;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Component(modules = {BindingsModule.class, ApplicationModule.class, ConfigModule.class, ConstraintModule.class,
		JsonModule.class, NetModule.class, DefaultProvisionModule.class})
@Singleton
public interface DefaultCampaignsComponent extends CampaignsComponent {

	@Component.Factory
	interface Factory {
		@NotNull
		DefaultCampaignsComponent create(
			@NotNull @BindsInstance Context context,
			@NotNull @BindsInstance CampaignsConfig config,
			@NotNull @BindsInstance ConfigProvider<?> configProvider
		);
	}
}
