/*
 * Stands in for the app's own backend hosts (new API, old API, tracking and image hosts): a local
 * server on 127.0.0.1 that the JVM's proxy settings (http.proxyHost/https.proxyHost) send every
 * client to. Plain http arrives in absolute form, https as CONNECT host:443, after which this side
 * speaks TLS as the server with the certificate made at build time (build/backend-cert.sh).
 * The endpoints themselves are in BackendApi.
 */
package com.aldavik.stubs.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Start it with {@link #startOnce()} (once per JVM; the surefire listener BackendRunListener does
 * so for tests). System properties read: backend.port (wanted port; a busy port falls back to a free
 * one), backend.data (the data file, default stubs/backend/data.json), backend.keystore (the server
 * key, default target/backend/server.p12), backend.log=true (one line per request on stderr).
 * It sets http(s).proxyHost/proxyPort to itself and, when not given, the trust store beside the key.
 */
public final class BackendServer {

    /** Password of the key store and trust store that build/backend-cert.sh writes. */
    public static final String PASSWORD = "backend";

    private static BackendServer running;

    private final ServerSocket serverSocket;
    private final SSLSocketFactory tls;
    private final BackendApi api;
    private final boolean log = Boolean.getBoolean("backend.log");
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-connection");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(ServerSocket serverSocket, SSLSocketFactory tls, BackendApi api) {
        this.serverSocket = serverSocket;
        this.tls = tls;
        this.api = api;
    }

    // ---------------------------------------------------------------- static entry points

    /**
     * Starts the server unless it already runs in this JVM, points the proxy properties at it and
     * returns its port. Called from a Robolectric sandbox, it reaches the one copy of this class
     * that the system class loader holds, so there is still one server per JVM.
     */
    public static int startOnce() {
        if (away()) {
            return (Integer) home("startOnce", new Class<?>[0]);
        }
        synchronized (BackendServer.class) {
            if (running == null) {
                try {
                    running = start();
                } catch (Exception e) {
                    throw new IllegalStateException("backend replacement did not start", e);
                }
            }
            return running.serverSocket.getLocalPort();
        }
    }

    /** The port of the running server, 0 when none runs. */
    public static int port() {
        if (away()) {
            return (Integer) home("port", new Class<?>[0]);
        }
        synchronized (BackendServer.class) {
            return running == null ? 0 : running.serverSocket.getLocalPort();
        }
    }

    /** For tests: the last SMS code issued for a phone (used or not), null when none was. */
    public static String lastSmsCode(String phone) {
        if (away()) {
            return (String) home("lastSmsCode", new Class<?>[]{String.class}, phone);
        }
        return server().api.lastSmsCode(phone);
    }

    /** For tests: the code shown by the last picture code issued, null when none was. */
    public static String lastPictureCode() {
        if (away()) {
            return (String) home("lastPictureCode", new Class<?>[0]);
        }
        return server().api.lastPictureCode();
    }

    /**
     * For tests: copies of what was stored of one kind: "clue" (phone clues), "feedback",
     * "behavior" (behaviour logs), "report" (usage reports), "milog" (tracking), "login",
     * "unregister".
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> records(String kind) {
        if (away()) {
            return (List<Map<String, String>>) home("records", new Class<?>[]{String.class}, kind);
        }
        return server().api.records(kind);
    }

    /** For tests: forgets every change (users, tokens, codes, favourites, records) and reloads the data file. */
    public static void reset() {
        if (away()) {
            home("reset", new Class<?>[0]);
            return;
        }
        server().api.reset();
    }

    /** Runs the server on its own: java -cp gson.jar:... com.aldavik.stubs.backend.BackendServer */
    public static void main(String[] args) throws InterruptedException {
        int port = startOnce();
        System.out.println("backend replacement listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private static BackendServer server() {
        startOnce();
        synchronized (BackendServer.class) {
            return running;
        }
    }

    /** True inside a class loader (a Robolectric sandbox) that made its own copy of this class. */
    private static boolean away() {
        try {
            return Class.forName(BackendServer.class.getName(), false, ClassLoader.getSystemClassLoader())
                    != BackendServer.class;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Object home(String name, Class<?>[] types, Object... args) {
        try {
            Class<?> home = Class.forName(BackendServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            Method method = home.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- start-up

    private static BackendServer start() throws Exception {
        File data = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        File keystore = new File(System.getProperty("backend.keystore", "target/backend/server.p12"));
        BackendApi api = new BackendApi(data);
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try {
            socket.bind(new InetSocketAddress(loopback, Integer.getInteger("backend.port", 0)));
        } catch (BindException busy) {
            socket.close();
            socket = new ServerSocket();
            socket.bind(new InetSocketAddress(loopback, 0));
        }
        String port = String.valueOf(socket.getLocalPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        File trust = new File(keystore.getParentFile(), "trust.p12");
        if (System.getProperty("javax.net.ssl.trustStore") == null && trust.isFile()) {
            // Takes effect only if no default TLS context was made before this call.
            System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        BackendServer server = new BackendServer(socket, tls(keystore), api);
        Thread accept = new Thread(server::acceptLoop, "backend-accept");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    private static SSLSocketFactory tls(File keystore) throws Exception {
        if (!keystore.isFile()) {
            System.err.println("backend replacement: no key store at " + keystore.getAbsolutePath()
                    + " (run build/backend-cert.sh); https is refused");
            return null;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        // Under Robolectric, Conscrypt is the first provider and a JDK TLS server fails, so the
        // server side uses Conscrypt whenever it is on the class path.
        Provider conscrypt = conscrypt();
        SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context.getSocketFactory();
    }

    private static Provider conscrypt() {
        try {
            Class<?> c = Class.forName("org.conscrypt.Conscrypt");
            if ((Boolean) c.getMethod("isAvailable").invoke(null)) {
                return (Provider) c.getMethod("newProvider").invoke(null);
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // not on the class path: the JDK's provider serves
        }
        return null;
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                threads.execute(() -> serve(socket));
            } catch (IOException e) {
                if (serverSocket.isClosed()) {
                    return;
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String first = readLine(in);
            if (first == null || first.isEmpty()) {
                return;
            }
            String[] parts = first.split(" ");
            if (parts.length >= 2 && "CONNECT".equalsIgnoreCase(parts[0])) {
                readHeaders(in);
                // Inside a CONNECT tunnel, each request is routed by the host from the CONNECT
                // line with its port cut off. The Host header of requests in the tunnel is not
                // used, unlike a plain origin server.
                String host = parts[1].contains(":") ? parts[1].substring(0, parts[1].lastIndexOf(':')) : parts[1];
                if (tls == null) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                            .getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                try (SSLSocket ssl = (SSLSocket) tls.createSocket(s, host, s.getPort(), false)) {
                    ssl.setUseClientMode(false);
                    ssl.startHandshake();
                    InputStream sin = new BufferedInputStream(ssl.getInputStream());
                    OutputStream sout = ssl.getOutputStream();
                    String line;
                    while ((line = readLine(sin)) != null && !line.isEmpty()) {
                        if (!exchange(line, sin, sout, host, "https")) {
                            break;
                        }
                    }
                }
                return;
            }
            String line = first;
            while (line != null && !line.isEmpty()) {
                // Plain-http requests on one connection are answered one after another. Any
                // request without "Connection: close" keeps the socket open, whatever HTTP version
                // its request line names; an HTTP/1.0 server would close it by default.
                if (!exchange(line, in, out, null, "http")) {
                    break;
                }
                line = readLine(in);
            }
        } catch (SocketException e) {
            // the client went away
        } catch (IOException e) {
            if (log) {
                e.printStackTrace();
            }
        }
    }

    /** Reads one request after its request line, answers it and tells whether the connection stays open. */
    private boolean exchange(String requestLine, InputStream in, OutputStream out, String tunnelHost, String scheme)
            throws IOException {
        String[] parts = requestLine.split(" ");
        String method = parts[0].toUpperCase(Locale.ROOT);
        String target = parts.length > 1 ? parts[1] : "/";
        Map<String, String> headers = readHeaders(in);
        byte[] body = readBody(in, headers);

        String host = tunnelHost;
        String rest = target;
        int schemeEnd = target.indexOf("://");
        if (schemeEnd > 0) {
            int pathStart = target.indexOf('/', schemeEnd + 3);
            String authority = pathStart < 0 ? target.substring(schemeEnd + 3) : target.substring(schemeEnd + 3, pathStart);
            host = authority.contains(":") ? authority.substring(0, authority.lastIndexOf(':')) : authority;
            rest = pathStart < 0 ? "/" : target.substring(pathStart);
        } else if (host == null) {
            String h = headers.getOrDefault("host", "");
            host = h.contains(":") ? h.substring(0, h.lastIndexOf(':')) : h;
        }
        String path = rest;
        String query = "";
        int q = rest.indexOf('?');
        if (q >= 0) {
            path = rest.substring(0, q);
            query = rest.substring(q + 1);
        }
        // decode() uses URLDecoder, which also turns "+" into a space in the path. In a URL path,
        // unlike a query, "+" stands for itself, so "/a+b" arrives here as "/a b". A malformed "%"
        // escape leaves the whole text undecoded.
        BackendRequest request = new BackendRequest(method, host.toLowerCase(Locale.ROOT), decode(path), headers);
        request.body = body;
        parseUrlEncoded(query, request.params);
        String contentType = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (contentType.startsWith("multipart/")) {
            parseMultipart(body, headers.get("content-type"), request);
        } else if (contentType.startsWith("application/json")) {
            // a JSON object body (the older classes' statistics): its top-level values as params
            com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, com.google.gson.JsonElement> e : json.getAsJsonObject().entrySet()) {
                    request.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }

        BackendResponse response;
        try {
            response = api.handle(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = BackendApi.serverError(e);
        }
        if (log) {
            System.err.println("backend: " + method + " " + scheme + "://" + host + rest + " -> " + response.status);
        }
        boolean close = "close".equalsIgnoreCase(headers.getOrDefault("connection", ""));
        // Every status but 200 gets the reason phrase "Error" here (for example 204, 404 or 405),
        // not the standard phrase such as "No Content" or "Not Found". Only the number differs
        // between replies.
        String head = "HTTP/1.1 " + response.status + " " + (response.status == 200 ? "OK" : "Error") + "\r\n"
                + "Content-Type: " + response.contentType + "\r\n"
                + "Content-Length: " + response.body.length + "\r\n"
                + "Cache-Control: no-store\r\n"
                + "Connection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        // A HEAD reply still states the Content-Length of the body it leaves out.
        if (!"HEAD".equals(method)) {
            out.write(response.body);
        }
        out.flush();
        return !close;
    }

    // ---------------------------------------------------------------- HTTP parsing

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            line.write(c);
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString(StandardCharsets.ISO_8859_1);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                // A repeated header keeps only its last value here, while HTTP lets a server join
                // repeated fields into one comma-separated list. Names are lower-cased, so
                // "Content-Type" and "content-type" count as one name.
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.getOrDefault("transfer-encoding", ""))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    break;
                }
                int semi = sizeLine.indexOf(';');
                int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
                if (size == 0) {
                    // Trailer fields after the last chunk are read and dropped here; they never
                    // reach the request's headers.
                    readHeaders(in); // trailers
                    break;
                }
                body.write(in.readNBytes(size));
                readLine(in);
            }
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        // With neither chunked encoding nor Content-Length, the body is taken as empty. A request
        // with "Expect: 100-continue" gets no interim 100 reply before its body is read, unlike a
        // standard HTTP/1.1 server.
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(name, value);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void parseMultipart(byte[] body, String contentType, BackendRequest request) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null, fileName = null, type = "application/octet-stream";
            for (String header : headerText.split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(header, "name");
                    fileName = attribute(header, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = header.substring(header.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, new BackendRequest.Part(fileName, type, content));
                } else {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
