// Stand-in for the main mail API (the ajax.php calls that GuerrillaMailApiInterface makes), for
// runs and tests on this machine: sessions by sid_token, mailboxes in memory.
// Start: java -cp target/test-classes stubs.GuerrillaMailStub 8081
package stubs;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class GuerrillaMailStub extends Mailboxes {
    public static final String DOMAIN = "guerrillamail.test";
    /** sid_token to address */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public GuerrillaMailStub(int port) throws IOException {
        super(port);
        server.createContext("/ajax.php", exchange -> {
            Map<String, String> query = query(exchange);
            String sid = query.get("sid_token");
            String address = sid == null ? null : sessions.get(sid);
            switch (query.getOrDefault("f", "")) {
                case "get_email_address" -> {
                    if (address == null) {
                        sid = UUID.randomUUID().toString();
                        address = UUID.randomUUID().toString().substring(0, 8) + "@" + DOMAIN;
                        sessions.put(sid, address);
                    }
                    respond(exchange, 200, addressJson(address, sid));
                }
                case "set_email_user" -> {
                    if (sid == null) sid = UUID.randomUUID().toString();
                    address = query.get("email_user") + "@" + DOMAIN;
                    sessions.put(sid, address);
                    respond(exchange, 200, addressJson(address, sid));
                }
                case "get_email_list" -> {
                    if (address == null) { respond(exchange, 400, "{}"); return; }
                    respond(exchange, 200, "{\"list\":[" + mailbox(address).stream()
                            .map(m -> messageJson(m, false)).collect(Collectors.joining(",")) + "]}");
                }
                case "fetch_email" -> {
                    Message message = address == null ? null : find(address, query.get("email_id"));
                    if (message == null) respond(exchange, 404, "{}");
                    else respond(exchange, 200, messageJson(message, true));
                }
                default -> respond(exchange, 400, "{}");
            }
        });
        server.start();
    }

    private static String addressJson(String address, String sid) {
        return "{\"email_addr\":" + json(address) + ",\"sid_token\":" + json(sid) + "}";
    }

    private static String messageJson(Message m, boolean withBody) {
        return "{\"mail_id\":" + json(m.id()) + ",\"mail_from\":" + json(m.from())
                + ",\"mail_subject\":" + json(m.subject()) + ",\"mail_timestamp\":" + m.timestamp()
                + (withBody ? ",\"mail_body\":" + json(m.html()) : "") + "}";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("main mail API stand-in at " + new GuerrillaMailStub(Integer.parseInt(args[0])).baseUrl());
    }
}
