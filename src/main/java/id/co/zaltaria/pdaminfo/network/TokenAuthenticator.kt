/*
 * OkHttp Authenticator that, on a 401 or 403, calls a refresh endpoint synchronously with a
 * separate OkHttpClient and the stored signature. When the reply's pesan is "oke", it saves the
 * new token and signature in Stash. It then replays the failed request with the stored token. The
 * Stash keys "token" and "signature" are the state this class reads and writes.
 */
package id.co.zaltaria.pdaminfo.network

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder

import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.RefreshTokenResponse
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(val url: String) : Authenticator {

    private val mTag = TokenAuthenticator::class.java.simpleName

    private val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * Time and date are read once, when the authenticator is built, so every later refresh URL and
     * token reuse these values.
     */
    private var mTimeNow: String? = strUtils.waktuSekarang()

    private var mDateNow: String? = strUtils.tanggalSekarang()

    private fun createToken(): String {
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * On 401 or 403, refreshes the stored token and signature, then retries the
     * request with the stored token. Other responses are not retried.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Appends the token, a slash, then date and time joined by a dot; with a url ending in
        // users-refreshtoken/ this gives users-refreshtoken/<token>/<date>.<time>.
        val newUrl = url + createToken() + "/" + mDateNow + "." + mTimeNow

        val listFeedRequest: Request
        if (response.code == 403 || response.code == 401) {
            try {
                listFeedRequest = Request.Builder()
                        .url(newUrl)
                        .addHeader("Authorization", Stash.getString("signature"))
                        .build()
                AppLogger.debug(mTag, "URL: " + newUrl)

                // Runs synchronously on the thread handling the failed call, with a fresh client
                // that has no authenticator of this kind attached, so a 401 here is not
                // re-authenticated.
                val getSignature = OkHttpClient().newCall(listFeedRequest).execute()

                getSignature.use {
                    if (getSignature.code == 200) {
                        AppLogger.debug(mTag, getSignature.message)

                        val gson = GsonBuilder().setLenient().create()
                        // If the body is null, Gson returns null, so reading pesan below throws;
                        // the catch then returns null and the original response is kept.
                        val signatureResponse = gson.fromJson(getSignature.body?.string(),
                                RefreshTokenResponse::class.java)

                        // A missing pesan makes !! throw, which also ends in the catch and returns
                        // null.
                        AppLogger.debug(mTag, signatureResponse.pesan!!)

                        if (signatureResponse.pesan == "oke") {
                            // Both values are stored with a Bearer prefix, so later reads can go
                            // straight into Authorization headers.
                            Stash.put("token", "Bearer " + signatureResponse.token)
                            Stash.put("signature", "Bearer " + signatureResponse.signature)
                        } else {
                            AppLogger.error(mTag, "Error ${signatureResponse.pesan}")
                        }
                    }
                }
            } catch (e: Throwable) {
                // give up, so the caller receives the original response
                AppLogger.error(mTag, "Error ${e.message}")
                return null
            }
        } else {
            return null
        }
        // Retries with whatever token is stored, even if the refresh was rejected; OkHttp caps such
        // follow-ups at 20.
        return response.request.newBuilder()
                .header("Authorization", Stash.getString("token")).build()
    }

}
