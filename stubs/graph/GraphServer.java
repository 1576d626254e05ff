/*
 * Plain stand-in for Facebook's deferred app link service (an ad service), which can't be had here:
 * an HTTPS server on 127.0.0.1 for graph.localhost. It answers the SDK's deferred app link request
 * (POST <version>/<app id>/activities) with the deep link it was given, and {} to any other request.
 * The SDK is pointed at it with FacebookSdk.setFacebookDomain("localhost:" + port()); the test JVM
 * resolves graph.localhost through the hosts file beside it and trusts graph.p12.
 */
package graph;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GraphServer {

    private final HttpsServer server;

    public GraphServer(final String deepLink) throws Exception {
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/graph/graph.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String answer = "{}";
                if (exchange.getRequestMethod().equals("POST")
                        && exchange.getRequestURI().getPath().endsWith("/activities")) {
                    String args = "{\"version\":\"2\",\"bridge_args\":{\"method\":\"applink\"},"
                            + "\"method_args\":{\"target_url\":\"" + deepLink + "\"}}";
                    answer = "{\"applink_args\":" + quote(args) + "}";
                }
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
