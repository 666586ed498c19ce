package com.lanretro.android.machineidentifier;

public final class R {
    private R() {
    }
}
