/*
 * Stand-in for the currency rates JSON host that CurrencyActivity downloads from (the original
 * host is gone). Serves the one-line rates file (rates.json beside this file) at any path.
 * Start it with: java -cp target/classes ratesserver.CurrencyRatesServer [port] [rates file]
 */
package ratesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class CurrencyRatesServer {

    private CurrencyRatesServer() {
    }

    /** Serves the file on 127.0.0.1 at the port (0 picks a free one). */
    public static HttpServer start(int port, Path ratesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(ratesFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/ratesserver/rates.json");
        HttpServer server = start(port, file);
        System.out.println("Currency rates on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
