// Stand-in for the product's own WebDAV server extensions (versions, tickets, intellilink and web UI links,
// privileges, ACL, principals, sharing), which apache2 with mod_dav does not have. It listens where the clients
// connect (/dav/ and /digest/ on BRIDELIN_DAV_PORT, the share at the server root on the next port), answers those
// extensions itself from state it keeps under <DAV root>/ext, and passes all plain WebDAV unchanged to apache2 on
// two other loopback ports (Destination and Location rewritten between the ports; Basic and Digest stay apache2's:
// a request the front answers itself is first sent to apache2 without its body, so apache2 checks the login).
// Written from what 020_remoteprotocol sends and parses. Started by dav-server:
//   java DavFront.java <port> <root share port> <apache2 port> <apache2 root share port> <DAV root>
// with BRIDELIN_DAV_USER and BRIDELIN_DAV_PASSWORD in the environment (the account behind ticket requests).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import static java.nio.charset.StandardCharsets.UTF_8;

public class DavFront {

    static final String SS = "http://www.bridelin.com/namespaces/StorageServer";
    static final String NS = " xmlns:D=\"DAV:\" xmlns:ns-1=\"" + SS + "\"";
    /** What OPTIONS announces; WDConnection looks for version-control and ticket in the first DAV header. */
    static final String DAV_CLASSES = "1, 2, version-control, checkout, version-history, ticket, access-control";
    /** The properties the front adds to apache2's PROPFIND answers. */
    static final Set<String> EXTENSION_PROPS = Set.of("DAV:checked-in", "DAV:checked-out", "DAV:version-history",
            "DAV:current-user-privilege-set", "DAV:supported-privilege-set", "DAV:acl", "DAV:principal-collection-set",
            SS + "webuiresourceurl");
    /** The server version the client reads from the Bridelin-WFS-Version header; 7.2 and later take ticket passwords. */
    static final String WFS_VERSION = "7.2";
    static final Set<String> READ_METHODS = Set.of("GET", "HEAD", "OPTIONS", "PROPFIND", "REPORT");
    static final Set<String> NOT_FORWARDED = Set.of("host", "connection", "content-length", "expect", "upgrade",
            "transfer-encoding", "keep-alive", "te", "trailer");
    static final Set<String> NOT_RELAYED = Set.of("content-length", "transfer-encoding", "connection", "keep-alive",
            "date", "dav");
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'",
            Locale.US).withZone(ZoneOffset.UTC);
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(ZoneOffset.UTC);
    static final HttpClient APACHE = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    static Path data;
    static Path ext;
    static Path conf;
    static String account;

    public static void main(String[] args) throws IOException {
        // headers and body go out in two writes: without this each answer waits for the client's delayed ACK
        System.setProperty("sun.net.httpserver.nodelay", "true");
        Path root = Paths.get(args[4]).toAbsolutePath();
        data = root.resolve("data");
        ext = root.resolve("ext");
        conf = root.resolve("conf");
        Files.createDirectories(ext.resolve("versions"));
        Files.createDirectories(ext.resolve("tickets"));
        account = "Basic " + Base64.getEncoder().encodeToString(
                (System.getenv("BRIDELIN_DAV_USER") + ":" + System.getenv("BRIDELIN_DAV_PASSWORD")).getBytes(UTF_8));
        listen(Integer.parseInt(args[0]), Integer.parseInt(args[2]), false);
        listen(Integer.parseInt(args[1]), Integer.parseInt(args[3]), true);
    }

    static void listen(int port, int apachePort, boolean rootShare) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", exchange -> {
            try {
                new Request(exchange, apachePort, rootShare).handle();
            } catch (Exception e) {
                log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
                try {
                    exchange.sendResponseHeaders(500, -1);
                } catch (IOException headersAlreadySent) {
                    // the answer was already under way
                }
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on 127.0.0.1:" + port + ", apache2 behind it on 127.0.0.1:" + apachePort);
    }

    static void log(String line) {
        System.err.println(Instant.now() + " " + line);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), UTF_8);
    }

    /** Percent-encodes each segment of a path under the data folder ("!" of the front's own URLs stays). */
    static String encode(String rel) {
        return Stream.of(rel.split("/", -1)).map(s -> URLEncoder.encode(s, UTF_8).replace("+", "%20")
                .replace("%21", "!")).collect(Collectors.joining("/"));
    }

    static Path file(String rel) {
        Path f = data.resolve(rel).normalize();
        if (!f.startsWith(data)) {
            throw new IllegalArgumentException("outside the share: " + rel);
        }
        return f;
    }

    static Document parse(InputSource in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(in);
    }

    static List<Element> elements(Node parent, String ns, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent instanceof Document ? ((Document) parent).getElementsByTagNameNS(ns, name)
                : ((Element) parent).getElementsByTagNameNS(ns, name);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    static String text(Element parent, String ns, String name) {
        List<Element> found = elements(parent, ns, name);
        return found.isEmpty() ? null : found.get(0).getTextContent().trim();
    }

    static String href(String url) {
        return "<D:href>" + esc(url) + "</D:href>";
    }

    static String response(String href, String props) {
        return "<D:response>" + href(href) + "<D:propstat><D:prop>" + props + "</D:prop>"
                + "<D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>";
    }

    static String multistatus(String responses) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:multistatus" + NS + ">" + responses + "</D:multistatus>";
    }

    static String privilege(String name) {
        return "<D:privilege><D:" + name + "/></D:privilege>";
    }

    /** The accounts of the stand-in: the user names in apache2's password file. */
    static List<String> users() throws IOException {
        return Files.readAllLines(conf.resolve("htpasswd")).stream().filter(l -> l.contains(":"))
                .map(l -> l.substring(0, l.indexOf(':'))).collect(Collectors.toList());
    }

    static String displayName(String user) {
        return user.isEmpty() ? user : user.substring(0, 1).toUpperCase(Locale.ROOT) + user.substring(1);
    }

    /** One resource under version control: ext/versions/<key>/ holds state.properties and a file per version. */
    static class Versions {
        final Path dir;
        final Properties state = new Properties();

        /** The folder's name is the resource's path in URL-safe Base64. */
        Versions(String rel) throws IOException {
            dir = ext.resolve("versions").resolve(Base64.getUrlEncoder().withoutPadding().encodeToString(rel.getBytes(UTF_8)));
            if (Files.exists(dir.resolve("state.properties"))) {
                try (InputStream in = Files.newInputStream(dir.resolve("state.properties"))) {
                    state.load(in);
                }
            }
        }

        /** The resource's versions, or null when it is not under version control. */
        static Versions of(String rel) throws IOException {
            Versions v = new Versions(rel);
            return v.state.isEmpty() ? null : v;
        }

        int count() {
            return Integer.parseInt(state.getProperty("count", "0"));
        }

        boolean checkedOut() {
            return Boolean.parseBoolean(state.getProperty("checkedout"));
        }

        Path version(int n) {
            return dir.resolve(Integer.toString(n));
        }

        void add(Path content, String creator) throws IOException {
            Files.createDirectories(dir);
            int n = count() + 1;
            Files.copy(content, version(n));
            state.setProperty("count", Integer.toString(n));
            state.setProperty("creator." + n, creator);
            save();
        }

        void save() throws IOException {
            Files.createDirectories(dir);
            try (var out = Files.newOutputStream(dir.resolve("state.properties"))) {
                state.store(out, null);
            }
        }

        void delete() throws IOException {
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }

    /** A ticket: ext/tickets/<id>.properties with the resource path, rights, end of life, password and owner. */
    static class Ticket {
        final String id;
        final Properties state = new Properties();

        Ticket(String id) {
            this.id = id;
        }

        static Ticket load(String id) throws IOException {
            Path f = ext.resolve("tickets").resolve(id + ".properties");
            if (!id.matches("[0-9a-f]+") || !Files.exists(f)) {
                return null;
            }
            Ticket t = new Ticket(id);
            try (InputStream in = Files.newInputStream(f)) {
                t.state.load(in);
            }
            long expires = Long.parseLong(t.state.getProperty("expires"));
            return expires > 0 && expires < System.currentTimeMillis() ? null : t;
        }

        void save() throws IOException {
            try (var out = Files.newOutputStream(ext.resolve("tickets").resolve(id + ".properties"))) {
                state.store(out, null);
            }
        }

        String path() {
            return state.getProperty("path");
        }

        boolean write() {
            return Boolean.parseBoolean(state.getProperty("write"));
        }

        boolean covers(String rel) {
            return path().isEmpty() || rel.equals(path()) || rel.startsWith(path() + "/");
        }

        /** Within its rights on its resource; on the resource's folder it may only look (listing filtered). */
        boolean allows(String method, String rel) {
            boolean read = READ_METHODS.contains(method);
            if (covers(rel)) {
                return read || write();
            }
            return (method.equals("PROPFIND") || method.equals("OPTIONS"))
                    && rel.equals(path().contains("/") ? path().substring(0, path().lastIndexOf('/')) : "");
        }
    }

    static class Request {
        final HttpExchange exchange;
        final int apachePort;
        final String method;
        final String target;
        /** "/dav/", "/digest/" or "/" (root share); null for anything else, which goes to apache2 as it is. */
        final String prefix;
        /** The resource's path under the data folder, without leading or trailing slash. */
        final String rel;
        /** Scheme and authority the client used, for the absolute URLs of the answers. */
        final String host;
        final byte[] body;
        String user;
        Ticket ticket;

        Request(HttpExchange exchange, int apachePort, boolean rootShare) throws IOException {
            this.exchange = exchange;
            this.apachePort = apachePort;
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            target = path + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
            prefix = rootShare ? "/" : (path + "/").startsWith("/dav/") ? "/dav/"
                    : (path + "/").startsWith("/digest/") ? "/digest/" : null;
            rel = prefix == null ? null : relOf(path);
            host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = exchange.getRequestBody().readAllBytes();
        }

        String relOf(String href) {
            String path = href.replaceFirst("^https?://[^/]+", "");
            path = decode(path.substring(Math.min(prefix.length(), path.length())));
            return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        }

        String url(String relOrVirtual) {
            return host + prefix + encode(relOrVirtual);
        }

        String principal(String name) {
            return url("!principals/" + name);
        }

        String query(String name) {
            String q = exchange.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return decode(pair.substring(name.length() + 1));
                }
            }
            return null;
        }

        /** "user:password" of a Basic Authorization header; null for none or another scheme. */
        static String basic(String auth) {
            return auth != null && auth.startsWith("Basic ")
                    ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), UTF_8) : null;
        }

        /** The logged-in user, from the Authorization header (apache2 checks it). */
        static String userOf(String auth) {
            if (auth == null) {
                return null;
            }
            String pair = basic(auth);
            if (pair != null) {
                return pair.substring(0, Math.max(0, pair.indexOf(':')));
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("username=\"([^\"]*)\"").matcher(auth);
            return m.find() ? m.group(1) : null;
        }

        void handle() throws Exception {
            // as the product's server: the client then takes it for one (password tickets, WFS names, lock owners)
            exchange.getResponseHeaders().set("Bridelin-WFS-Version", WFS_VERSION);
            if (prefix == null) {
                relay(forward(true));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String ticketId = query("ticket");
            if (ticketId != null && auth == null) {
                ticket = Ticket.load(ticketId);
                if (ticket == null || !ticket.allows(method, rel)) {
                    reply(403, "text/plain", "ticket refused\n");
                    return;
                }
                user = ticket.state.getProperty("owner");
            } else {
                user = userOf(auth);
            }
            String[] virtual = ("/" + rel).split("/!", 2);
            if (virtual.length == 2) {
                int slash = virtual[1].indexOf('/');
                handleVirtual(virtual[0].replaceFirst("^/", ""), "!" + (slash < 0 ? virtual[1] : virtual[1].substring(0, slash)),
                        slash < 0 ? "" : virtual[1].substring(slash + 1));
                return;
            }
            switch (method) {
                case "OPTIONS": options(); break;
                case "PROPFIND": propfind(); break;
                case "REPORT": report(); break;
                case "VERSION-CONTROL": case "CHECKOUT": case "CHECKIN": case "UNCHECKOUT": versioning(); break;
                case "MKTICKET": mkticket(); break;
                default: relay(forward(true));
            }
        }

        /**
         * URLs that only the front knows: <share>!principals/<user>, <share>!link/<path>, <share>!web/<path>, and
         * under the resource (so under any volume's URL) <path>/!versions/<n> and <path>/!history.
         */
        void handleVirtual(String base, String kind, String rest) throws Exception {
            boolean get = method.equals("GET") || method.equals("HEAD");
            if (kind.equals("!link") && get && ticketLink(rest)) {
                return;
            }
            if (!authorized()) {
                return;
            }
            if (kind.equals("!principals") && method.equals("PROPFIND")) {
                principalProps(rest);
            } else if (kind.equals("!principals") && method.equals("REPORT")) {
                report();
            } else if (kind.equals("!versions") && get) {
                Versions vc = Versions.of(base);
                int n = rest.matches("[0-9]+") ? Integer.parseInt(rest) : 0;
                if (vc == null || n < 1 || n > vc.count()) {
                    reply(404, "text/plain", "no such version\n");
                } else {
                    reply(200, "application/octet-stream", Files.readAllBytes(vc.version(n)));
                }
            } else if (kind.equals("!history") && method.equals("DELETE")) {
                synchronized (DavFront.class) {
                    Versions vc = Versions.of(base);
                    if (vc == null) {
                        reply(404, "text/plain", "no such version history\n");
                    } else {
                        vc.delete();
                        reply(204, null, "");
                    }
                }
            } else if ((kind.equals("!link") || kind.equals("!web")) && get) {
                serveResource(rest);
            } else {
                reply(405, "text/plain", method + " is not allowed on " + target + "\n");
            }
        }

        /** A share link with a ticket: <link>-<ticket id>; a password-protected ticket asks for its password. */
        boolean ticketLink(String rest) throws Exception {
            int dash = rest.lastIndexOf('-');
            Ticket t = dash < 0 ? null : Ticket.load(rest.substring(dash + 1));
            if (t == null || !t.path().equals(rest.substring(0, dash))) {
                return false;
            }
            String password = t.state.getProperty("password");
            String pair = basic(exchange.getRequestHeaders().getFirst("Authorization"));
            String given = pair == null ? null : pair.replaceFirst("^[^:]*:", "");
            if (password != null && !password.equals(given)) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"ticket " + t.id + "\"");
                reply(401, "text/plain", "this ticket needs its password\n");
            } else {
                serveResource(t.path());
            }
            return true;
        }

        void serveResource(String path) throws Exception {
            Path f = file(path);
            // Share links and !web links get the raw file bytes or a plain-text list of names,
            // never a web page of their own.
            if (Files.isDirectory(f)) {
                try (Stream<Path> list = Files.list(f)) {
                    reply(200, "text/plain; charset=utf-8", list.map(p -> p.getFileName() + "\n").sorted()
                            .collect(Collectors.joining()));
                }
            } else if (Files.isRegularFile(f)) {
                String type = Files.probeContentType(f);
                reply(200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
            } else {
                reply(404, "text/plain", "not found: " + path + "\n");
            }
        }

        // ---- apache2 behind the front

        HttpResponse<InputStream> forward(boolean withBody) throws Exception {
            String path = digestTicket() ? basicShare() + target.substring(prefix.length()) : target;
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + apachePort + path))
                    .method(method, withBody && body.length > 0 ? HttpRequest.BodyPublishers.ofByteArray(body)
                            : HttpRequest.BodyPublishers.noBody());
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                String name = h.getKey().toLowerCase(Locale.ROOT);
                if (NOT_FORWARDED.contains(name) || (ticket != null && name.equals("authorization"))
                        || (!withBody && name.equals("content-type"))) {
                    continue;
                }
                for (String value : h.getValue()) {
                    // Destination and the resource tags of If name the front's port; apache2 wants its own
                    b.header(h.getKey(), name.equals("destination") || name.equals("if")
                            ? value.replaceAll("(^|<)https?://[^/>]+", "$1http://127.0.0.1:" + apachePort) : value);
                }
            }
            if (ticket != null) {
                b.header("Authorization", account);
            }
            return APACHE.send(b.build(), HttpResponse.BodyHandlers.ofInputStream());
        }

        /** A ticket request on the Digest share: the front logs in with the Basic account, so apache2 is asked on /dav/. */
        boolean digestTicket() {
            return ticket != null && prefix.equals("/digest/");
        }

        /** Where the front's own Basic account reaches this share's data: /dav/ for the Digest share (the same data). */
        String basicShare() {
            return prefix.equals("/digest/") ? "/dav/" : prefix;
        }

        /** Asks apache2 whether the login is good, with the same request line and headers but no body. */
        boolean authorized() throws Exception {
            HttpResponse<InputStream> r = forward(false);
            if (r.statusCode() == 401) {
                relay(r);
                return false;
            }
            r.body().close();
            return true;
        }

        void copyHeaders(HttpResponse<?> r) {
            r.headers().map().forEach((name, values) -> {
                if (!NOT_RELAYED.contains(name.toLowerCase(Locale.ROOT))) {
                    for (String value : values) {
                        exchange.getResponseHeaders().add(name, name.equalsIgnoreCase("location")
                                ? value.replaceFirst("^https?://[^/]+", host) : value);
                    }
                }
            });
            if (method.equals("OPTIONS") && r.statusCode() < 300) {
                exchange.getResponseHeaders().set("DAV", DAV_CLASSES);
            }
        }

        void relay(HttpResponse<InputStream> r) throws IOException {
            copyHeaders(r);
            long length = r.headers().firstValueAsLong("content-length").orElse(-2);
            int status = r.statusCode();
            log(method + " " + target + " " + status + " (apache2)");
            boolean noBody = method.equals("HEAD") || status == 204 || status == 304 || length == 0;
            exchange.sendResponseHeaders(status, noBody ? -1 : length < 0 ? 0 : length);
            try (InputStream in = r.body()) {
                if (!noBody) {
                    in.transferTo(exchange.getResponseBody());
                }
            }
        }

        void reply(int status, String type, String text) throws IOException {
            reply(status, type, text.getBytes(UTF_8));
        }

        void reply(int status, String type, byte[] content) throws IOException {
            if (type != null) {
                exchange.getResponseHeaders().set("Content-Type", type);
            }
            log(method + " " + target + " " + status);
            boolean noBody = content.length == 0 || method.equals("HEAD");
            exchange.sendResponseHeaders(status, noBody ? -1 : content.length);
            if (!noBody) {
                exchange.getResponseBody().write(content);
            }
        }

        void error(int status, String condition) throws IOException {
            reply(status, "text/xml; charset=\"utf-8\"", "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:error"
                    + NS + "><D:" + condition + "/></D:error>");
        }

        Element bodyXml() throws Exception {
            return body.length == 0 ? null : parse(new InputSource(new java.io.ByteArrayInputStream(body)))
                    .getDocumentElement();
        }

        // ---- OPTIONS: the DAV header, and the web UI links of a webuilinksquery

        void options() throws Exception {
            boolean links = new String(body, UTF_8).contains("webuilinksquery");
            HttpResponse<InputStream> r = forward(!links);
            if (!links || r.statusCode() >= 300) {
                relay(r);
                return;
            }
            r.body().close();
            copyHeaders(r);
            String lang = String.valueOf(exchange.getRequestHeaders().getFirst("Accept-Language"));
            String display = lang.toLowerCase(Locale.ROOT).startsWith("cs") ? "Otevřít ve webovém rozhraní"
                    : "Open in the web interface";
            String hrefPrefix = prefix.substring(0, prefix.length() - 1);
            reply(200, "text/xml; charset=\"utf-8\"", "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:options-response"
                    + NS + "><ns-1:webuilinks><ns-1:webuilink><ns-1:id>web-view</ns-1:id><ns-1:defaultdisplay>"
                    + display + "</ns-1:defaultdisplay><ns-1:webuiurl>" + esc(prefix) + "!web<ns-1:path/></ns-1:webuiurl>"
                    + "<ns-1:hrefprefix>" + esc(hrefPrefix) + "</ns-1:hrefprefix></ns-1:webuilink></ns-1:webuilinks>"
                    + "</D:options-response>");
        }

        // ---- PROPFIND: apache2's answer with the extension properties added

        /** The properties asked for, as namespace + name; null for allprop. */
        List<String> askedProps() throws Exception {
            Element root = bodyXml();
            List<Element> props = root == null ? List.of() : elements(root, "DAV:", "prop");
            if (props.isEmpty()) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (Node n = props.get(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    names.add(n.getNamespaceURI() + n.getLocalName());
                }
            }
            return names;
        }

        void propfind() throws Exception {
            List<String> asked = askedProps();
            boolean ours = asked != null && asked.stream().anyMatch(EXTENSION_PROPS::contains);
            boolean ticketFolder = ticket != null && !ticket.covers(rel);
            HttpResponse<InputStream> r = forward(true);
            if ((!ours && !ticketFolder && !digestTicket()) || r.statusCode() != 207) {
                relay(r);
                return;
            }
            Document doc;
            try (InputStream in = r.body()) {
                doc = parse(new InputSource(in));
            }
            for (Element response : elements(doc, "DAV:", "response")) {
                Element href = elements(response, "DAV:", "href").get(0);
                if (digestTicket()) {
                    href.setTextContent(href.getTextContent().replaceFirst(basicShare(), prefix));
                }
                String path = relOf(href.getTextContent());
                if (ticketFolder && !path.equals(rel) && !path.equals(ticket.path())) {
                    response.getParentNode().removeChild(response);
                    continue;
                }
                StringBuilder found = new StringBuilder();
                for (String name : asked == null ? List.<String>of() : asked) {
                    String value = EXTENSION_PROPS.contains(name) ? extensionProp(name, path) : null;
                    if (value != null) {
                        found.append(value);
                        dropFromOtherPropstats(response, name);
                    }
                }
                if (found.length() > 0) {
                    // the client reads one 200 propstat only, so the properties join apache2's if it has one
                    Element propstat = (Element) doc.importNode(parse(new InputSource(new StringReader("<D:propstat"
                            + NS + "><D:prop>" + found + "</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat>")))
                            .getDocumentElement(), true);
                    Element ok = elements(response, "DAV:", "propstat").stream()
                            .filter(p -> String.valueOf(text(p, "DAV:", "status")).contains(" 200 ")).findFirst().orElse(null);
                    if (ok == null) {
                        response.appendChild(propstat);
                    } else {
                        Element prop = elements(ok, "DAV:", "prop").get(0);
                        Element added = elements(propstat, "DAV:", "prop").get(0);
                        while (added.getFirstChild() != null) {
                            prop.appendChild(added.getFirstChild());
                        }
                    }
                }
            }
            StringWriter out = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            reply(207, "text/xml; charset=\"utf-8\"", out.toString());
        }

        void dropFromOtherPropstats(Element response, String name) {
            for (Element propstat : elements(response, "DAV:", "propstat")) {
                for (Element prop : elements(propstat, "DAV:", "prop")) {
                    for (Node n = prop.getFirstChild(); n != null; ) {
                        Node next = n.getNextSibling();
                        if (n instanceof Element && name.equals(n.getNamespaceURI() + n.getLocalName())) {
                            prop.removeChild(n);
                        }
                        n = next;
                    }
                    if (elements(prop, "*", "*").isEmpty()) {
                        response.removeChild(propstat);
                    }
                }
            }
        }

        String extensionProp(String name, String path) throws IOException {
            Versions vc = Versions.of(path);
            switch (name) {
                case "DAV:checked-in":
                    return vc == null || vc.checkedOut() ? null
                            : "<D:checked-in>" + href(url(path + "/!versions/" + vc.count())) + "</D:checked-in>";
                case "DAV:checked-out":
                    return vc == null || !vc.checkedOut() ? null
                            : "<D:checked-out>" + href(url(path + "/!versions/" + vc.count())) + "</D:checked-out>";
                case "DAV:version-history":
                    return vc == null ? null : "<D:version-history>" + href(url(path + "/!history")) + "</D:version-history>";
                // The privilege set does not depend on the resource: any logged-in user gets all
                // everywhere, and a ticket gets read plus write if it was made with write. A
                // WebDAV server with access control reports what the user may actually do on that
                // resource.
                case "DAV:current-user-privilege-set":
                    return "<D:current-user-privilege-set>" + (ticket == null ? privilege("all")
                            : privilege("read") + (ticket.write() ? privilege("write") : "")) + "</D:current-user-privilege-set>";
                case "DAV:supported-privilege-set":
                    return "<D:supported-privilege-set><D:supported-privilege>" + privilege("all") + "<D:abstract/>"
                            + "<D:description xml:lang=\"en\">Any operation</D:description>"
                            + supported("read", "Read the resource") + supported("write", "Change the resource")
                            + supported("read-acl", "Read the access control list")
                            + supported("read-current-user-privilege-set", "Read the own privileges")
                            + "</D:supported-privilege></D:supported-privilege-set>";
                // The ACL is fixed: one protected entry granting all to the requesting user, on
                // any resource. A WebDAV server with access control reports the entries actually
                // set on the resource.
                case "DAV:acl":
                    return "<D:acl><D:ace><D:principal>" + href(principal(user)) + "</D:principal><D:grant>"
                            + privilege("all") + "</D:grant><D:protected/></D:ace></D:acl>";
                case "DAV:principal-collection-set":
                    return "<D:principal-collection-set>" + href(url("!principals/")) + "</D:principal-collection-set>";
                default:
                    return "<ns-1:webuiresourceurl>" + href(url("!link/" + path)) + "</ns-1:webuiresourceurl>";
            }
        }

        String supported(String name, String description) {
            return "<D:supported-privilege>" + privilege(name) + "<D:description xml:lang=\"en\">" + description
                    + "</D:description></D:supported-privilege>";
        }

        /** A principal: display name, principal URL, user id and home folder (made when first asked for). */
        void principalProps(String name) throws Exception {
            // The principal collection answers with itself only, whatever the Depth header says. A
            // Depth 1 PROPFIND therefore lists no principals here, whereas WebDAV lists each
            // member of a collection at that depth.
            if (name.isEmpty()) {
                reply(207, "text/xml; charset=\"utf-8\"", multistatus(response(url("!principals/"),
                        "<D:resourcetype><D:collection/></D:resourcetype><D:displayname>Principals</D:displayname>")));
                return;
            }
            if (!users().contains(name)) {
                reply(404, "text/plain", "no such principal\n");
                return;
            }
            Path home = file("home/" + name);
            if (!Files.isDirectory(home)) {
                Files.createDirectories(home);
                Files.setOwner(home, Files.getOwner(data));
                Files.setOwner(home.getParent(), Files.getOwner(data));
            }
            List<String> asked = askedProps();
            StringBuilder props = new StringBuilder();
            String[][] all = {
                {"DAV:resourcetype", "<D:resourcetype><D:principal/></D:resourcetype>"},
                {"DAV:displayname", "<D:displayname>" + esc(displayName(name)) + "</D:displayname>"},
                {"DAV:principal-URL", "<D:principal-URL>" + href(principal(name)) + "</D:principal-URL>"},
                {SS + "userid", "<ns-1:userid>" + esc(name) + "</ns-1:userid>"},
                {SS + "homefolder", "<ns-1:homefolder>" + esc(prefix + "home/" + name + "/") + "</ns-1:homefolder>"}};
            for (String[] prop : all) {
                if (asked == null || asked.contains(prop[0])) {
                    props.append(prop[1]);
                }
            }
            reply(207, "text/xml; charset=\"utf-8\"", multistatus(response(principal(name), props.toString())));
        }

        // ---- REPORT: version tree, principals of the ACL, principal match and search

        void report() throws Exception {
            if (!authorized()) {
                return;
            }
            Element query = bodyXml();
            String kind = query == null ? "" : query.getLocalName();
            StringBuilder responses = new StringBuilder();
            switch (kind) {
                case "version-tree":
                    Versions vc = Versions.of(rel);
                    if (vc == null) {
                        error(409, "must-be-version-controlled");
                        return;
                    }
                    for (int n = 1; n <= vc.count(); n++) {
                        Path f = vc.version(n);
                        Instant time = Files.getLastModifiedTime(f).toInstant();
                        responses.append(response(url(rel + "/!versions/" + n), "<D:version-name>" + n
                                + "</D:version-name><D:creator-displayname>"
                                + esc(displayName(vc.state.getProperty("creator." + n, ""))) + "</D:creator-displayname>"
                                + "<D:getlastmodified>" + HTTP_DATE.format(time) + "</D:getlastmodified><D:creationdate>"
                                + ISO_DATE.format(time) + "</D:creationdate><D:getcontentlength>" + Files.size(f)
                                + "</D:getcontentlength>"));
                    }
                    break;
                case "acl-principal-prop-set":
                    responses.append(response(principal(user), "<D:displayname>" + esc(displayName(user)) + "</D:displayname>"));
                    break;
                case "principal-match":
                    responses.append(response(principal(user), ""));
                    break;
                case "principal-search-property-set":
                    reply(200, "text/xml; charset=\"utf-8\"", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                            + "<D:principal-search-property-set" + NS + "><D:principal-search-property><D:prop>"
                            + "<ns-1:userid/></D:prop><D:description xml:lang=\"en\">User ID</D:description>"
                            + "</D:principal-search-property><D:principal-search-property><D:prop><D:displayname/>"
                            + "</D:prop><D:description xml:lang=\"en\">Full name</D:description>"
                            + "</D:principal-search-property></D:principal-search-property-set>");
                    return;
                case "principal-property-search":
                    // Only the first property-search element and the first prop inside it are
                    // read, and a displayname there searches display names while anything else
                    // searches user names. Any further search conditions in the body are ignored.
                    String match = String.valueOf(text(query, "DAV:", "match")).toLowerCase(Locale.ROOT);
                    Element searched = elements(elements(query, "DAV:", "property-search").get(0), "DAV:", "prop").get(0);
                    boolean byName = elements(searched, "DAV:", "displayname").size() > 0;
                    for (String u : users()) {
                        if ((byName ? displayName(u) : u).toLowerCase(Locale.ROOT).contains(match)) {
                            responses.append(response(principal(u), "<D:principal-URL>" + href(principal(u))
                                    + "</D:principal-URL><D:displayname>" + esc(displayName(u)) + "</D:displayname>"));
                        }
                    }
                    break;
                default:
                    error(403, "supported-report");
                    return;
            }
            reply(207, "text/xml; charset=\"utf-8\"", multistatus(responses.toString()));
        }

        // ---- versioning: VERSION-CONTROL, CHECKOUT, CHECKIN, UNCHECKOUT

        void versioning() throws Exception {
            if (!authorized()) {
                return;
            }
            Path f = file(rel);
            if (!Files.isRegularFile(f)) {
                reply(Files.exists(f) ? 405 : 404, "text/plain", "versions are kept for files only\n");
                return;
            }
            synchronized (DavFront.class) {
                Versions vc = Versions.of(rel);
                if (method.equals("VERSION-CONTROL")) {
                    if (vc == null) {
                        vc = new Versions(rel);
                        vc.add(f, user);
                    }
                    reply(200, null, "");
                    return;
                }
                if (vc == null) {
                    error(409, "must-be-version-controlled");
                    return;
                }
                if (method.equals("CHECKOUT") == vc.checkedOut()) {
                    error(409, vc.checkedOut() ? "must-be-checked-in" : "must-be-checked-out");
                    return;
                }
                if (method.equals("CHECKIN")) {
                    vc.add(f, user);
                    exchange.getResponseHeaders().set("Location", url(rel + "/!versions/" + vc.count()));
                } else if (method.equals("UNCHECKOUT")) {
                    Files.write(f, Files.readAllBytes(vc.version(vc.count())));
                }
                vc.state.setProperty("checkedout", Boolean.toString(method.equals("CHECKOUT")));
                vc.save();
                String etag = etag();
                if (etag != null) {
                    exchange.getResponseHeaders().set("ETag", etag);
                }
                reply(method.equals("CHECKIN") ? 201 : 200, null, "");
            }
        }

        /** The resource's entity tag as apache2 gives it, asked with the stand-in's account. */
        String etag() throws Exception {
            String path = basicShare() + encode(rel);
            HttpResponse<Void> r = APACHE.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + apachePort + path))
                    .method("HEAD", HttpRequest.BodyPublishers.noBody()).header("Authorization", account).build(),
                    HttpResponse.BodyHandlers.discarding());
            return r.headers().firstValue("ETag").orElse(null);
        }

        // ---- MKTICKET

        void mkticket() throws Exception {
            if (!authorized()) {
                return;
            }
            if (!Files.exists(file(rel))) {
                reply(404, "text/plain", "not found\n");
                return;
            }
            Element info = bodyXml();
            if (info == null || !"ticketinfo".equals(info.getLocalName())) {
                reply(400, "text/plain", "a ticketinfo body is needed\n");
                return;
            }
            String timeout = String.valueOf(text(info, SS, "timeout"));
            String password = text(info, SS, "password");
            byte[] id = new byte[12];
            new SecureRandom().nextBytes(id);
            Ticket t = new Ticket(new java.math.BigInteger(1, id).toString(16));
            t.state.setProperty("path", rel);
            t.state.setProperty("owner", user);
            t.state.setProperty("write", Boolean.toString(!elements(info, SS, "write").isEmpty()));
            t.state.setProperty("expires", timeout.startsWith("Second-")
                    ? Long.toString(System.currentTimeMillis() + 1000 * Long.parseLong(timeout.substring(7))) : "0");
            if (password != null) {
                t.state.setProperty("password", new String(Base64.getDecoder().decode(password), UTF_8));
            }
            t.save();
            exchange.getResponseHeaders().set("Ticket", t.id);
            reply(200, "text/xml; charset=\"utf-8\"", "<?xml version=\"1.0\" encoding=\"utf-8\"?><ns-1:ticketinfo"
                    + NS + "><ns-1:id>" + t.id + "</ns-1:id><ns-1:owner>" + href(principal(user)) + "</ns-1:owner>"
                    + "<ns-1:timeout>" + (timeout.startsWith("Second-") ? timeout : "Infinite") + "</ns-1:timeout>"
                    + "</ns-1:ticketinfo>");
        }
    }
}
