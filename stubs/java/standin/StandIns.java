package standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts the stand-in servers of stubs/ once per process, each on 127.0.0.1 and a free port, from the
 * seed data, and hands their addresses to the app through the settings it reads:
 * system properties app.api.baseUrl (ApiStandIn) and app.algolia.hosts (AlgoliaStandIn). The Algolia
 * client speaks only HTTPS, so the Algolia stand-in gets a certificate for 127.0.0.1 made here with the
 * JDK's keytool, and this process's HTTPS connections are set to trust it.
 */
public final class StandIns {
    private static ApiStandIn api;
    /** Held so that its level stays set: MockWebServer logs each request at INFO otherwise. */
    private static final java.util.logging.Logger SERVER_LOG =
            java.util.logging.Logger.getLogger(okhttp3.mockwebserver.MockWebServer.class.getName());

    private StandIns() {
    }

    public static synchronized void start() {
        if (api != null) {
            return;
        }
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
        try {
            Seed seed = Seed.load();
            ApiStandIn apiServer = new ApiStandIn(seed);
            apiServer.start();
            AlgoliaStandIn algoliaServer = new AlgoliaStandIn(seed);
            SSLContext[] tls = tls();
            algoliaServer.start(tls[0].getSocketFactory());
            HttpsURLConnection.setDefaultSSLSocketFactory(tls[1].getSocketFactory());
            System.setProperty("app.api.baseUrl", apiServer.baseUrl());
            System.setProperty("app.algolia.hosts", algoliaServer.host());
            api = apiServer;
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        }
    }

    /** [0] the server's context (key for 127.0.0.1), [1] a client context that trusts it. */
    private static SSLContext[] tls() throws IOException, GeneralSecurityException, InterruptedException {
        char[] pass = "standin".toCharArray();
        Path dir = Files.createTempDirectory("standin-tls");
        Path store = dir.resolve("standin.p12");
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        Process p = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, pass);
        }
        Files.delete(store);
        Files.delete(dir);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        return new SSLContext[]{server, client};
    }
}
