/*
 * Part of the API stand-in (see ApiServer): Qiniu's form-upload host. Qiniu's SDK looks for its
 * reply headers (X-Reqid) by exact case, which the JDK's HttpServer does not keep, so this host
 * answers HTTP/1.1 itself: one request per connection, the body read by its Content-Length.
 */
package com.peltavel.zjsj.stub;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Serves requests one after another on a single daemon thread and answers every error with 401,
 * whereas Qiniu's host serves many requests at once and uses a different status for each kind of
 * failure.
 */
final class UploadHost implements Runnable {
    private final ServerSocket socket;
    private final ApiServer api;

    UploadHost(ApiServer api) throws IOException {
        this.api = api;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "upload-host");
        thread.setDaemon(true);
        thread.start();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                serve(client);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        String requestLine = line(in);
        Map<String, String> headers = new HashMap<>();
        for (String h; !(h = line(in)).isEmpty(); ) {
            int colon = h.indexOf(':');
            headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
        }
        byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
        in.readFully(body);
        JSONObject result = requestLine.startsWith("POST ")
                ? api.upload(headers.get("content-type"), body)
                : new JSONObject().fluentPut("error", "only POST uploads here");
        byte[] reply = result.toJSONString().getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + (result.containsKey("error") ? "401 Unauthorized" : "200 OK") + "\r\n"
                + "X-Reqid: " + UUID.randomUUID() + "\r\n"
                + "Content-Type: application/json\r\n"
                + "Content-Length: " + reply.length + "\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = client.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply);
        out.flush();
    }

    private static String line(DataInputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                buf.write(c);
            }
        }
        return buf.toString(StandardCharsets.ISO_8859_1);
    }
}
