package com.pritario.license.genrepo;

public final class R {
    private R() {
    }
}
