package app.table;

import a.g.*;

/**
 * One named node realizer configuration: one implementation per role, any of them null.
 */
final class RealizerConfig {
    final String name;
    hd hdImpl;
    iv ivImpl;
    hL hLImpl;
    hA hAImpl;
    R rImpl;
    jP jPImpl;
    i8 i8Impl;
    kP kPImpl;
    kw kwImpl;
    bd bdImpl;
    kv kvImpl;
    a.g.a.A aImpl;
    lv lvImpl;
    ej ejImpl;
    d0 d0Impl;
    kj kjImpl;
    kY kYImpl;

    RealizerConfig(String name) {
        this.name = name;
    }
}
