package com.elrania.base;

public final class R {
    private R() {
    }
}
