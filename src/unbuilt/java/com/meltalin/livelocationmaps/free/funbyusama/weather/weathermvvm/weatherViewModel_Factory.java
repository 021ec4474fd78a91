/*
 * Dagger factory for weatherViewModel: get() pulls a weatherRepo from the injected provider and
 * passes it to the view model's constructor through newInstance.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class weatherViewModel_Factory implements Factory<weatherViewModel> {
  private final Provider<weatherRepo> weatherRepoProvider;

  public weatherViewModel_Factory(Provider<weatherRepo> weatherRepoProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
  }

  @Override
  public weatherViewModel get() {
    // A new weatherViewModel is built on every call; the repo provider alone decides whether the
    // repository behind it is shared.
    return newInstance(weatherRepoProvider.get());
  }

  public static weatherViewModel_Factory create(Provider<weatherRepo> weatherRepoProvider) {
    return new weatherViewModel_Factory(weatherRepoProvider);
  }

  public static weatherViewModel newInstance(weatherRepo weatherRepo) {
    return new weatherViewModel(weatherRepo);
  }
}
