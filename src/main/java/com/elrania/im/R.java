package com.elrania.im;

public final class R {
    private R() {}
}
