package com.example.znjt;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
