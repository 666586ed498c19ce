package com.avast.android.tracking2.singleton;

public final class R {
	private R() {
	}
}
