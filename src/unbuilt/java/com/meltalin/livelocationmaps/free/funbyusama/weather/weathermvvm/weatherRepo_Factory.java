/*
 * Dagger factory that builds a weatherRepo from an ApiService and a WeatherDao, each taken from
 * its own Provider. Nothing is cached here, and the static newInstance lets generated code build
 * the repository from dependencies it has already resolved.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm;

import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.ApiService;
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class weatherRepo_Factory implements Factory<weatherRepo> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  public weatherRepo_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WeatherDao> weatherDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.weatherDaoProvider = weatherDaoProvider;
  }

  @Override
  public weatherRepo get() {
    // Both providers are asked again on each call, so a new weatherRepo results each time; whether
    // the same ApiService or WeatherDao comes back depends on how those providers are scoped.
    return newInstance(apiServiceProvider.get(), weatherDaoProvider.get());
  }

  public static weatherRepo_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WeatherDao> weatherDaoProvider) {
    return new weatherRepo_Factory(apiServiceProvider, weatherDaoProvider);
  }

  public static weatherRepo newInstance(ApiService apiService, WeatherDao weatherDao) {
    return new weatherRepo(apiService, weatherDao);
  }
}
