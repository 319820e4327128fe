// Stand-in for the app's backend web service (the eQM REST server at ws.example, its update file at
// https://updates.example and its log sink at log.example, which can't be had): starts the stand-in on this
// machine (JDK HTTP server, loopback only), writes the hosts file that maps those names to 127.0.0.1 and makes the
// certificate of the https update server with the trust store that lets the JVM trust it.
package fr.selnelio.eqm.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in server: the web service (default port 59445, the port the update file announces), the log sink
 * (http, port 80) and the update file (https, port 443), all on 127.0.0.1.
 * <p>The JVM that runs the app needs: {@code -Djdk.net.hosts.file=target/backend/hosts
 * -Djavax.net.ssl.trustStore=target/backend/truststore.p12 -Djavax.net.ssl.trustStorePassword=eqm-backend};
 * both files are written by {@link #demarrer} at the paths these settings name.</p>
 */
public final class ServeurBackend
{
    /** The host names the app's code uses; the hosts file maps them to the loopback address. */
    private static final List<String> NOMS = List.of("updates.example", "ws.example", "log.example");
    private static final String MOT_DE_PASSE = "eqm-backend";
    private static final String DONNEES = "stubs/fr/selnelio/eqm/backend/donnees.json";

    private final Backend m_backend;
    private final HttpServer m_ws, m_log;
    private final HttpsServer m_maj;
    private final ExecutorService m_threads;

    private ServeurBackend(int nPortWS, int nPortLog, int nPortMaj) throws Exception
    {
        ecrireHosts();
        SSLContext ssl = contexteSSL();
        InetAddress boucle = InetAddress.getLoopbackAddress();
        m_threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        m_ws = HttpServer.create(new InetSocketAddress(boucle, nPortWS), 0);
        m_log = HttpServer.create(new InetSocketAddress(boucle, nPortLog), 0);
        m_maj = HttpsServer.create(new InetSocketAddress(boucle, nPortMaj), 0);
        m_maj.setHttpsConfigurator(new HttpsConfigurator(ssl));
        m_backend = new Backend(Path.of(System.getProperty("eqm.backend.donnees", DONNEES)), m_ws.getAddress().getPort());
        for (HttpServer s : new HttpServer[] {m_ws, m_log, m_maj})
        {
            s.createContext("/", new Traitement());
            s.setExecutor(m_threads);
            s.start();
        }
    }

    /** Starts the stand-in; a port 0 takes a free one. */
    public static ServeurBackend demarrer(int nPortWS, int nPortLog, int nPortMaj) throws Exception
    {
        return new ServeurBackend(nPortWS, nPortLog, nPortMaj);
    }

    public Backend getBackend()
    {
        return m_backend;
    }

    public int getPortWS()
    {
        return m_ws.getAddress().getPort();
    }

    public int getPortLog()
    {
        return m_log.getAddress().getPort();
    }

    public int getPortMaj()
    {
        return m_maj.getAddress().getPort();
    }

    public void arreter()
    {
        m_ws.stop(0);
        m_log.stop(0);
        m_maj.stop(0);
        m_threads.shutdownNow();
    }

    /** Starts the stand-in on its real ports (web service 59445, log sink 80, update file 443) until stopped. */
    public static void main(String[] args) throws Exception
    {
        ServeurBackend s = demarrer(59445, 80, 443);
        System.out.println("eQM backend stand-in: ws.example:" + s.getPortWS() + ", log.example:" + s.getPortLog()
            + ", https://updates.example:" + s.getPortMaj() + "\nJVM settings for the app: " + reglagesJVM());
        Thread.currentThread().join();
    }

    /** The JVM settings that make the app reach the stand-in. */
    public static String reglagesJVM()
    {
        return "-Djdk.net.hosts.file=" + fichierHosts() + " -Djavax.net.ssl.trustStore=" + fichierConfiance()
            + " -Djavax.net.ssl.trustStorePassword=" + MOT_DE_PASSE;
    }

    private static Path fichierHosts()
    {
        return Path.of(System.getProperty("jdk.net.hosts.file", "target/backend/hosts")).toAbsolutePath();
    }

    private static Path fichierConfiance()
    {
        return Path.of(System.getProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")).toAbsolutePath();
    }

    private static void ecrireHosts() throws IOException
    {
        Path hosts = fichierHosts();
        Files.createDirectories(hosts.getParent());
        String s = "# Written by the eQM backend stand-in: the app's host names reach it on this machine\n"
            + InetAddress.getLoopbackAddress().getHostAddress() + " localhost " + String.join(" ", NOMS) + "\n";
        Files.writeString(hosts, s, StandardCharsets.US_ASCII);
    }

    /** The key of the https server: made once with keytool, with the trust store that holds its certificate. */
    private static SSLContext contexteSSL() throws Exception
    {
        Path confiance = fichierConfiance();
        Path cle = confiance.resolveSibling("serveur.p12");
        if (!Files.exists(cle) || !Files.exists(confiance))
        {
            Path tmp = Files.createTempDirectory(confiance.getParent(), "certificat");
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            StringBuilder san = new StringBuilder("SAN=dns:localhost");
            for (String n : NOMS)
            {
                san.append(",dns:").append(n);
            }
            executer(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=updates.example", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", tmp.resolve("serveur.p12").toString(), "-storepass", MOT_DE_PASSE, "-keypass", MOT_DE_PASSE);
            executer(keytool, "-exportcert", "-alias", "backend", "-keystore", tmp.resolve("serveur.p12").toString(),
                "-storepass", MOT_DE_PASSE, "-file", tmp.resolve("serveur.cer").toString());
            executer(keytool, "-importcert", "-noprompt", "-alias", "backend", "-file", tmp.resolve("serveur.cer").toString(),
                "-storetype", "PKCS12", "-keystore", tmp.resolve("confiance.p12").toString(), "-storepass", MOT_DE_PASSE);
            Files.move(tmp.resolve("serveur.p12"), cle, StandardCopyOption.REPLACE_EXISTING);
            Files.move(tmp.resolve("confiance.p12"), confiance, StandardCopyOption.REPLACE_EXISTING);
            Files.delete(tmp.resolve("serveur.cer"));
            Files.delete(tmp);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream is = Files.newInputStream(cle))
        {
            ks.load(is, MOT_DE_PASSE.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, MOT_DE_PASSE.toCharArray());
        SSLContext ssl;
        try
        {
            // Under Robolectric, Conscrypt is made the first security provider and the JDK's TLS can't start (its EC
            // parameters then come from Conscrypt): the server uses Conscrypt when it is on the class path
            ssl = SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance());
        }
        catch (ReflectiveOperationException | LinkageError e)
        {
            ssl = SSLContext.getInstance("TLS", "SunJSSE");
        }
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static void executer(String... commande) throws IOException, InterruptedException
    {
        Process p = new ProcessBuilder(commande).redirectErrorStream(true).start();
        String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0)
        {
            throw new IOException("keytool failed: " + sortie);
        }
    }

    private final class Traitement implements HttpHandler
    {
        @Override
        public void handle(HttpExchange e) throws IOException
        {
            try (e)
            {
                String sCorps = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Backend.Reponse r;
                try
                {
                    r = m_backend.traiter(e.getRequestMethod(), e.getRequestURI().getRawPath(), e.getRequestURI().getRawQuery(),
                        e.getRequestHeaders().getFirst("Content-Type"), sCorps);
                }
                catch (RuntimeException ex)
                {
                    r = new Backend.Reponse(500, "text/plain", "Stand-in error: " + ex);
                }
                byte[] octets = r.corps.getBytes(StandardCharsets.UTF_8);
                e.getResponseHeaders().set("Content-Type", r.typeContenu);
                e.sendResponseHeaders(r.code, octets.length == 0 ? -1 : octets.length);
                try (OutputStream os = e.getResponseBody())
                {
                    os.write(octets);
                }
            }
        }
    }
}
