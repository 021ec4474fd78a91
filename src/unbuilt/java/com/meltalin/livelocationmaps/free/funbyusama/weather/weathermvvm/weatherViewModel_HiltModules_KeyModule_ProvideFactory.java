/*
 * Dagger factory supplying the String key under which Hilt lists weatherViewModel in its
 * view-model key set, as the HiltViewModelMap.KeySet qualifier marks. It has no state, so create()
 * hands out one shared instance and get() only delegates to the static provide().
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class weatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static weatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide() returns null, so a null key never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(weatherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized by the JVM only when create() first touches INSTANCE, giving
   * one lazily built instance.
   */
  private static final class InstanceHolder {
    private static final weatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new weatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
