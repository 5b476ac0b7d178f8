package com.caldebex;

public final class BuildConfig {
}
