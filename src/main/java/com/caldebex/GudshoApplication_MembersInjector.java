package com.caldebex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Carries Dagger's generated marker and an empty qualifier list; its body declares nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class GudshoApplication_MembersInjector implements MembersInjector<GudshoApplication> {
}
