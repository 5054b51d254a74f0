/*
 * Creates the OkHttp client for API calls. A custom trust manager is wired into a TLS socket
 * factory, alongside an authenticator and fixed timeouts. Server chains go first to the platform's
 * default trust manager, and the fallback check runs only when the platform rejects a chain.
 * Client-side checks and the accepted issuer list are left entirely to the platform manager.
 */
package id.co.zaltaria.pdaminfo.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

/**
 * Builds the app's HTTP client: TokenAuthenticator refreshes the session on 401/403, and besides the
 * certificates the system trusts, a server may show one self-signed certificate (valid now and signed
 * by its own key). Host names are still checked against the certificate.
 */
object SelfSigningClientBuilder {

    /**
     * Connect and read timeouts are both 30 seconds. refreshUrl is used only by
     * TokenAuthenticator.
     */
    fun createClient(refreshUrl: String): OkHttpClient? {
        val trustManager = SelfSignedTrustManager(systemTrustManager())
        val sslContext = SSLContext.getInstance("TLS")
        // With no key managers, the client presents no certificate of its own. A null SecureRandom
        // selects the default source.
        sslContext.init(null, arrayOf(trustManager), null)
        return OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .authenticator(TokenAuthenticator(refreshUrl))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
    }

    private fun systemTrustManager(): X509TrustManager {
        // A null KeyStore makes the factory use the platform's installed CA certificates.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // Throws NoSuchElementException if the platform offers no X509 manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private class SelfSignedTrustManager(private val system: X509TrustManager) : X509TrustManager {

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            system.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            try {
                system.checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                // A chain of more than one certificate never takes this path; the platform's
                // exception is rethrown.
                val cert = chain.singleOrNull() ?: throw e
                // A certificate whose subject differs from its issuer also rethrows the original
                // exception.
                if (cert.subjectX500Principal != cert.issuerX500Principal) throw e
                // Outside the validity window this throws CertificateExpiredException or
                // CertificateNotYetValidException, both of which are CertificateExceptions.
                cert.checkValidity()
                try {
                    // Any failure here is rewrapped, so the TLS layer always receives a
                    // CertificateException.
                    cert.verify(cert.publicKey)
                } catch (bad: Exception) {
                    throw CertificateException("self-signed certificate does not verify", bad)
                }
            }
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = system.acceptedIssuers
    }
}
