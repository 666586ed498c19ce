package com.avast.android.tracking2.firebase;

public final class R {
	private R() {
	}
}
