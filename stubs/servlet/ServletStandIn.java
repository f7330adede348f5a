/*
 * STAND-IN, not the real server: a small local replacement for the database servlet that the app
 * talks to (HTTPServletKomunikacio). It takes the POSTed serialized String, decodes getInput's six
 * values (partnerID, database, user, password, mode, SQL) and runs the SQL on an embedded H2
 * database under target/. "DML": the update, answers "OK". "SELECT": writes the rows as
 * <ROWSET><ROW><COLUMN>value</COLUMN>...</ROW></ROWSET> (UTF-8) to a file served at <url>_utf8 and
 * answers <url>. A failure answers "ERROR ...". Every answer is a serialized Base64 String.
 * Start it alone with: mvn -q test-compile exec:java@servlet
 */
package servlet;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

public class ServletStandIn {
    private final HttpServer server;
    private final Connection db;
    private final Path files;
    private final AtomicInteger lekerdezes = new AtomicInteger();

    /** Starts on a free local port; the database and the answer files live in the given folder. */
    public ServletStandIn(String folder) throws Exception {
        files = Paths.get(folder).toAbsolutePath();
        Files.createDirectories(files);
        db = DriverManager.getConnection("jdbc:h2:" + files.resolve("jatek"));
        try (Statement st = db.createStatement()) {
            st.execute(new String(Files.readAllBytes(Paths.get("src/main/sql/gyoztesek.sql")), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::kezel);
        server.start();
    }

    /** The servlet's address, to be set as the app's servletURL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ServletDatabase.java/";
    }

    public void stop() throws Exception {
        server.stop(0);
        db.close();
    }

    private void kezel(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("GET") && path.startsWith("/eredmeny/")) {
            File f = files.resolve(Paths.get(path).getFileName().toString()).toFile();
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            ex.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
            return;
        }
        String valasz;
        try {
            ObjectInputStream in = new ObjectInputStream(ex.getRequestBody()) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!String.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "only a String is accepted");
                    }
                    return super.resolveClass(desc);
                }
            };
            String[] ertekek = new String(Base64.getDecoder().decode((String) in.readObject()), StandardCharsets.UTF_8).split("\n", 6);
            valasz = futtat(ertekek[4], ertekek[5]);
        } catch (Exception e) {
            valasz = "ERROR " + e;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-java-serialized-object");
        ex.sendResponseHeaders(200, 0);
        try (ObjectOutputStream out = new ObjectOutputStream(ex.getResponseBody())) {
            out.writeObject(Base64.getEncoder().encodeToString(valasz.getBytes(StandardCharsets.UTF_8)));
        }
    }

    private synchronized String futtat(String mode, String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            if (mode.equals("DML")) {
                st.executeUpdate(sql);
                return "OK";
            }
            if (!mode.equals("SELECT")) {
                return "ERROR unknown mode: " + mode;
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ROWSET>\n");
            try (ResultSet rs = st.executeQuery(sql)) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    xml.append("<ROW>");
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        String v = rs.getString(i);
                        v = v == null ? "" : v;
                        String nev = md.getColumnLabel(i);
                        xml.append('<').append(nev).append('>')
                           .append(v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                           .append("</").append(nev).append('>');
                    }
                    xml.append("</ROW>\n");
                }
            }
            String nev = "valasz" + lekerdezes.incrementAndGet();
            Files.write(files.resolve(nev + "_utf8"), xml.append("</ROWSET>\n").toString().getBytes(StandardCharsets.UTF_8));
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/eredmeny/" + nev;
        }
    }

    /** Alone: runs until it is stopped (Ctrl+C). */
    public static void main(String[] args) throws Exception {
        ServletStandIn s = new ServletStandIn(args.length > 0 ? args[0] : "target/servlet");
        System.out.println("servlet stand-in: " + s.url());
        Thread.currentThread().join();
    }
}
