package com.soldeno.tebakfilm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
