package com.avast.android.utils.okhttp3;

public final class R {
	private R() {
		// Does nothing
	}
}
