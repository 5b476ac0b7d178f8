package com.mivavik.otpcustomview;

public final class BuildConfig {
}
