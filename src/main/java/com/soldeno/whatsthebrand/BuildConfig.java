package com.soldeno.whatsthebrand;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
