/*
 * Builds a TLS socket factory whose server check is handed to the platform's default X509 trust
 * manager, and a host name verifier that defers to HttpsURLConnection's default verifier.
 * getSSLSocketFactory gets that default manager through defaultTrustManager and wraps it; neither
 * public method keeps state, so each call builds new objects.
 */
package com.jalvabex.client.utils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factory and host name check that use the platform's default checks; CWHttp and PDFFileUtils use
 * them on Android 9 and older.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Looked up before init, so a platform without a default manager fails here and
            // reaches the caller as the RuntimeException below.
            final X509TrustManager defaultTrustManager = defaultTrustManager();
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // A server chain passes exactly when the default trust store accepts it; its
                    // CertificateException goes on to fail the handshake.
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure (no TLS provider, no default manager) becomes unchecked, so
            // callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init((KeyStore) null);
        // The factory may list managers of other kinds; the first X509 one is taken.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is fetched on every check, so a later
                // HttpsURLConnection.setDefaultHostnameVerifier also applies here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}
