/*
 * Injects a GudshoApplication by fetching a DispatchingAndroidInjector from the stored provider
 * and passing it to the application's setter. The provider is captured when the injector is built,
 * either through the constructor or through create. It is queried only when injectMembers runs, so
 * each injection call gets its own get() result. The static injectDispatchingAndroidInjector lets
 * a caller hand over an injector directly, without a provider.
 */
package com.caldebex;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Carries Dagger's generated marker and an empty qualifier list. It sets the one injected member,
 * dispatchingAndroidInjector, from its provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class GudshoApplication_MembersInjector implements MembersInjector<GudshoApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public GudshoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<GudshoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new GudshoApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GudshoApplication instance) {
    // get() is called here rather than in the constructor, so the provider only has to be able to
    // supply a value by the time injection happens.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Only forwards the value to the setter, with no null check of its own.
   */
  public static void injectDispatchingAndroidInjector(GudshoApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.setDispatchingAndroidInjector(dispatchingAndroidInjector);
  }
}
