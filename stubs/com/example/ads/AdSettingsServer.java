package com.example.ads;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the ad-settings server behind MainActivity.loadAds (http://ads.example/api/advertises),
 * which can't be reached here. It serves, on 127.0.0.1, the JSON array of {"key", "value"} pairs
 * kept in advertises.json beside it; the JVM's http.proxyHost and http.proxyPort point the app's
 * fixed URL at it.
 */
public class AdSettingsServer {
    public static final String PATH = "/api/advertises";

    /**
     * Starts the server on the given port (0 picks a free one) and returns it; stop it with stop(0).
     */
    public static HttpServer start(int port) throws IOException {
        final byte[] body = readSettings();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static byte[] readSettings() throws IOException {
        try (InputStream in = AdSettingsServer.class.getResourceAsStream("advertises.json")) {
            return in.readAllBytes();
        }
    }
}
