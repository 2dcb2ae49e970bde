// Stand-in for the backup mail API (the calls that MailTmApiInterface makes), for runs and tests
// on this machine: accounts, bearer tokens and mailboxes in memory.
// Start: java -cp target/test-classes stubs.MailTmStub 8082
package stubs;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class MailTmStub extends Mailboxes {
    public static final String DOMAIN = "mailtm.test";
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** token to address */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public MailTmStub(int port) throws IOException {
        super(port);
        server.createContext("/domains", exchange ->
                respond(exchange, 200, "{\"hydra:member\":[{\"domain\":" + json(DOMAIN) + "}]}"));
        server.createContext("/accounts", exchange -> {
            String body = body(exchange);
            String address = field(body, "address");
            if (address == null || !address.endsWith("@" + DOMAIN) || passwords.putIfAbsent(address, field(body, "password")) != null) {
                respond(exchange, 422, "{}");
                return;
            }
            respond(exchange, 201, "{\"id\":" + json(address) + ",\"address\":" + json(address) + "}");
        });
        server.createContext("/token", exchange -> {
            String body = body(exchange);
            String address = field(body, "address");
            if (address == null || !field(body, "password").equals(passwords.get(address))) {
                respond(exchange, 401, "{}");
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, address);
            respond(exchange, 200, "{\"token\":" + json(token) + ",\"id\":" + json(address) + "}");
        });
        server.createContext("/messages", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String address = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
            if (address == null) {
                respond(exchange, 401, "{}");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/messages")) {
                respond(exchange, 200, "{\"hydra:member\":[" + mailbox(address).stream()
                        .map(m -> messageJson(m, false)).collect(Collectors.joining(",")) + "]}");
                return;
            }
            Message message = find(address, path.substring("/messages/".length()));
            if (message == null) respond(exchange, 404, "{}");
            else respond(exchange, 200, messageJson(message, true));
        });
        server.start();
    }

    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String messageJson(Message m, boolean withBody) {
        return "{\"id\":" + json(m.id()) + ",\"from\":{\"address\":" + json(m.from()) + ",\"name\":\"\"}"
                + ",\"subject\":" + json(m.subject())
                + ",\"createdAt\":" + json(Instant.ofEpochSecond(m.timestamp()).toString())
                + (withBody ? ",\"text\":" + json(m.html().replaceAll("<[^>]*>", ""))
                        + ",\"html\":[" + json(m.html()) + "]" : "") + "}";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backup mail API stand-in at " + new MailTmStub(Integer.parseInt(args[0])).baseUrl());
    }
}
