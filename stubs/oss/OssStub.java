// Stand-in for the Aliyun OSS server, which is outside this repo. Run as
// `java stubs/oss/OssStub.java PORT DIR`: it stores each PUT object under DIR/<bucket>/<key> and
// serves it back on GET, answering with the object's ETag. The OSS SDK sends path-style requests,
// PUT /<bucket>/<key>, to an endpoint such as http://127.0.0.1:PORT. It checks no signature.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OssStub {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root.resolve(exchange.getRequestURI().getPath().substring(1)));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("OSS stand-in on port " + args[0] + ", storing under " + root.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange, Path object) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Files.createDirectories(object.getParent());
            Files.write(object, body);
            exchange.getResponseHeaders().set("ETag", etag(body));
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(object)) {
            byte[] body = Files.readAllBytes(object);
            exchange.getResponseHeaders().set("ETag", etag(body));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 404 : 405, -1);
        }
    }

    /** OSS's ETag of a simple upload: the upper-case hex MD5 of the object, in quotes. */
    private static String etag(byte[] body) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            return "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
