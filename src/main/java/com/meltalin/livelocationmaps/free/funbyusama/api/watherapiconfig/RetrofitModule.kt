/*
 * Hilt bindings that build the weather client: a default OkHttpClient and Gson are injected by
 * name into a Retrofit instance, which then creates the ApiService implementation. These names
 * differ from those in RetrofitModuleNearByPlaces, so both chains can sit in the same component
 * without a duplicate-binding error.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    @Named("provideOkHttpClient")
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    @Provides
    @Named("provideGson")
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @Provides
    @Named("WeatherRetrofit")
    fun provideRetrofit(
        @Named("provideOkHttpClient") okHttpClient: OkHttpClient, @Named("provideGson") gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("weather.base.url", "https://api.weatherapi.com/v1/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named("WeatherApiService")
    fun provideApiService(@Named("WeatherRetrofit") retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }


}
