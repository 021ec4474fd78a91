/*
 * Hilt bindings in the app-wide component that assemble the nearby-places client. A plain
 * OkHttpClient and a Gson instance are injected by name into a Retrofit instance, which then
 * creates the NearByPlacesApiService implementation. Each binding carries its own @Named
 * qualifier, so these objects stay apart from the same types bound for weather. No scope
 * annotation is present, so Dagger calls these providers again for each injection.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.nearbyplaceconfig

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
object RetrofitModuleNearByPlaces {


    @Provides
    @Named("provideOkHttpClient2")
    fun provideOkHttpClient2(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    @Provides
    @Named("provideGson2")
    fun provideGson2(): Gson {
        return GsonBuilder()
            .create()
    }

    @Provides
    @Named("NearByPlacesRetrofit")
    fun provideRetrofit2(
        @Named("provideOkHttpClient2") okHttpClient: OkHttpClient,
        @Named("provideGson2") gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("places.base.url", "https://api.foursquare.com/v3/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named("NearByPlacesApiService")
    fun provideApiService2(@Named("NearByPlacesRetrofit") retrofit: Retrofit): NearByPlacesApiService {
        return retrofit.create(NearByPlacesApiService::class.java)
    }


}
