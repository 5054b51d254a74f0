/*
 * Builds the app's Retrofit client for one fixed base URL, with Gson and scalar converters,
 * RxJava2 call adapters, and an OkHttp client from SelfSigningClientBuilder that is given the
 * refresh-token URL. Nothing is cached, so each caller gets separate Retrofit, Gson and client
 * objects.
 */
package id.co.zaltaria.pdaminfo.network

import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkClient {

    companion object {

        /**
         * Property form of getRetrofit(): a newly built Retrofit on every read.
         */
        val retrofit: Retrofit
            @JvmName("retrofit") get() = getRetrofit()

        // Builds a new Retrofit instance on every call.
        @Synchronized
        fun getRetrofit(): Retrofit {
            // Only fields marked @Expose are read or written, nulls are written out, and dates use
            // the given pattern.
            val gson = GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setLenient()
                    .create()

            // Retrofit consults converter factories in the order they were added, so Gson is
            // offered each type before the scalars converter.
            val retro: Retrofit.Builder = Retrofit.Builder()
                    .baseUrl("https://api.service.example/v2/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            val clientBuilder = SelfSigningClientBuilder.createClient(
                    "https://api.service.example/v2/api/users-refreshtoken/")

            // The !! throws NullPointerException if createClient returns null.
            return retro.client(clientBuilder!!).build()
        }

    }

}
