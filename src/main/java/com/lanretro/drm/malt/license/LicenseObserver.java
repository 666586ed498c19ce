package com.lanretro.drm.malt.license;

/**
 * Told on the main thread after the license held by {@link LicenseManager} changed.
 */
public interface LicenseObserver {
	void onLicenseChanged();
}
