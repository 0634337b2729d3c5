package com.obnera.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's GraphQL server, which cannot be had here. On 127.0.0.1 (a free port)
 * it answers POST /graphql ({query, variables}) for the user whose access token the request's
 * "Authorization: Bearer" header carries (as told by the AuthServer stand-in; 401 otherwise).
 * It runs the request's own document over what it keeps per user:
 * <ul>
 * <li>a mutation's store&lt;Kind&gt;(input: [...]) fields store each row of the list under its
 * key (created_at set when new, updated_at set to now, both in seconds) and answer the stored
 * rows;</li>
 * <li>a query's &lt;kind&gt;(since: Int) fields answer the stored rows whose updated_at is at
 * least since (all rows without it).</li>
 * </ul>
 * The kinds are those of SyncQuery and SyncMutation: customSubcategories, leitnerStates,
 * userSettings, subcategoryScores, translationLearningStates, userStats, and (pulled only)
 * payments, products and purchases. The answer holds the fields the document selects, fragments
 * included; an unknown field answers a GraphQL error. The app finds it through the
 * default-preferences key {@code sync_server_url} (set it to getUrl()).
 */
public final class SyncServer {
    /** Each kind's GraphQL type and the input fields that key its rows. */
    private static final Map<String, String[]> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("customSubcategories", new String[]{"CustomSubcategory", "subcategory_id"});
        KINDS.put("leitnerStates", new String[]{"LeitnerState", "translation_id"});
        KINDS.put("userSettings", new String[]{"UserSetting", "key"});
        KINDS.put("subcategoryScores", new String[]{"SubcategoryScore", "subcategory_id"});
        KINDS.put("translationLearningStates",
                new String[]{"TranslationLearningState", "translation_id"});
        KINDS.put("userStats", new String[]{"UserStat", "date", "lang"});
        KINDS.put("payments", new String[]{"Payment", "id"});
        KINDS.put("products", new String[]{"Product", "id"});
        KINDS.put("purchases", new String[]{"Purchase", "id"});
    }

    /** Object fields nested in rows, by field name, and their types. */
    private static final Map<String, String> NESTED_TYPES = new HashMap<>();

    static {
        NESTED_TYPES.put("product", "Product");
        NESTED_TYPES.put("purchase", "Purchase");
    }

    private final HttpServer server;
    private final AuthServer auth;
    /** user id -> kind -> key -> row */
    private final Map<String, Map<String, Map<String, JSONObject>>> rows = new HashMap<>();

    private SyncServer(HttpServer server, AuthServer auth) {
        this.server = server;
        this.auth = auth;
    }

    public static SyncServer start(AuthServer auth) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SyncServer sync = new SyncServer(http, auth);
        http.createContext("/graphql", sync::handle);
        http.start();
        return sync;
    }

    /**
     * @return the GraphQL endpoint's URL
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a kind stored for a user, as JSON objects. */
    public synchronized List<JSONObject> rowsOf(String userId, String kind) {
        Map<String, JSONObject> stored = kindOf(userId, kind);
        return new ArrayList<>(stored.values());
    }

    /**
     * Stores a row of a kind for a user as the server's own (such as a payment, which the app
     * only pulls), the way a pushed row is stored; returns it as stored.
     */
    public synchronized JSONObject put(String userId, String kind, JSONObject row)
            throws JSONException {
        return store(userId, kind, row, System.currentTimeMillis() / 1000);
    }

    private Map<String, JSONObject> kindOf(String userId, String kind) {
        return rows.computeIfAbsent(userId, u -> new HashMap<>())
                .computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String userId = authorization != null && authorization.startsWith("Bearer ")
                ? auth.userForToken(authorization.substring("Bearer ".length())) : null;
        int status = 200;
        JSONObject answer;
        try {
            if (userId == null) {
                status = 401;
                answer = error("not signed in");
            } else {
                JSONObject body = new JSONObject(read(exchange.getRequestBody()));
                JSONObject variables = body.optJSONObject("variables");
                synchronized (this) {
                    answer = new JSONObject().put("data", execute(userId,
                            new Document(body.getString("query")),
                            variables == null ? new JSONObject() : variables));
                }
            }
        } catch (GraphQLError | JSONException e) {
            // Any error answers data null and a single message, with none of the locations or path
            // GraphQL gives an error. Rows a mutation stored before the failing field stay stored.
            answer = error(e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject execute(String userId, Document document, JSONObject variables)
            throws GraphQLError, JSONException {
        JSONObject data = new JSONObject();
        long now = System.currentTimeMillis() / 1000;
        // Root fields are gathered with a null type, so every fragment at the top applies whatever
        // its type condition. GraphQL applies only those matching the root operation type.
        for (Field field : document.operation.fields(document, null)) {
            List<JSONObject> result = new ArrayList<>();
            String kind;
            if ("mutation".equals(document.operationType)) {
                if (!field.name.startsWith("store")) {
                    throw new GraphQLError("Cannot query field \"" + field.name + "\"");
                }
                kind = Character.toLowerCase(field.name.charAt(5)) + field.name.substring(6);
                checkKind(kind, field);
                Object input = field.argument("input", variables);
                JSONArray list = input instanceof JSONArray ? (JSONArray) input : new JSONArray();
                for (int i = 0; i < list.length(); i++) {
                    result.add(store(userId, kind, list.getJSONObject(i), now));
                }
            } else {
                kind = field.name;
                // A top-level __typename, which GraphQL answers with the root type's name, is
                // refused here by checkKind as an unknown kind.
                checkKind(kind, field);
                Object since = field.argument("since", variables);
                for (JSONObject row : kindOf(userId, kind).values()) {
                    if (!(since instanceof Number)
                            || row.optLong("updated_at") >= ((Number) since).longValue()) {
                        result.add(row);
                    }
                }
            }
            JSONArray out = new JSONArray();
            for (JSONObject row : result) {
                out.put(select(document, row, KINDS.get(kind)[0], field.selections));
            }
            data.put(field.responseName(), out);
        }
        return data;
    }

    private static void checkKind(String kind, Field field) throws GraphQLError {
        if (!KINDS.containsKey(kind)) {
            throw new GraphQLError("Cannot query field \"" + field.name + "\"");
        }
    }

    private JSONObject store(String userId, String kind, JSONObject input, long now)
            throws JSONException {
        String[] spec = KINDS.get(kind);
        StringBuilder key = new StringBuilder();
        for (int i = 1; i < spec.length; i++) {
            key.append(input.opt(spec[i])).append('/');
        }
        Map<String, JSONObject> stored = kindOf(userId, kind);
        JSONObject old = stored.get(key.toString());
        JSONObject row = new JSONObject(input.toString());
        row.put("created_at", old != null ? old.getLong("created_at") : now);
        row.put("updated_at", now);
        if (!row.has("is_deleted") || row.isNull("is_deleted")) {
            row.put("is_deleted", false);
        }
        stored.put(key.toString(), row);
        return row;
    }

    private static Object select(Document document, Object value, String type,
                                 List<Selection> selections) throws GraphQLError, JSONException {
        // A field selected with no sub-selection comes back whole, nested objects included.
        // GraphQL refuses a document that selects an object-typed field without a selection set.
        if (value == null || value == JSONObject.NULL || selections == null) {
            return value == null ? JSONObject.NULL : value;
        }
        if (value instanceof JSONArray) {
            JSONArray in = (JSONArray) value;
            JSONArray out = new JSONArray();
            for (int i = 0; i < in.length(); i++) {
                out.put(select(document, in.get(i), type, selections));
            }
            return out;
        }
        JSONObject row = (JSONObject) value;
        JSONObject out = new JSONObject();
        for (Field field : new SelectionSet(selections).fields(document, type)) {
            if ("__typename".equals(field.name)) {
                out.put(field.responseName(), type);
            } else {
                // A selected field the row does not hold answers null here. A GraphQL server
                // rejects a field its type does not define before running anything.
                out.put(field.responseName(), select(document, row.opt(field.name),
                        NESTED_TYPES.get(field.name), field.selections));
            }
        }
        return out;
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("data", JSONObject.NULL).put("errors",
                    new JSONArray().put(new JSONObject().put("message", message)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    static final class GraphQLError extends Exception {
        GraphQLError(String message) {
            super(message);
        }
    }

    // --- A parser of the GraphQL documents the app sends: one operation and its fragments. ---

    interface Selection {
    }

    static final class Field implements Selection {
        String alias;
        String name;
        final Map<String, Object> arguments = new LinkedHashMap<>();
        List<Selection> selections;

        String responseName() {
            return alias != null ? alias : name;
        }

        /** An argument's value, a variable's resolved from the request's variables. */
        Object argument(String argument, JSONObject variables) {
            Object value = arguments.get(argument);
            if (value instanceof Variable) {
                Object resolved = variables.opt(((Variable) value).name);
                return resolved == JSONObject.NULL ? null : resolved;
            }
            return value;
        }
    }

    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    static final class FragmentSpread implements Selection {
        final String name;

        FragmentSpread(String name) {
            this.name = name;
        }
    }

    static final class InlineFragment implements Selection {
        String typeCondition;
        List<Selection> selections;
    }

    static final class SelectionSet {
        final List<Selection> selections;

        SelectionSet(List<Selection> selections) {
            this.selections = selections;
        }

        /** The fields of this set for an object of the type, fragments spread in. */
        List<Field> fields(Document document, String type) throws GraphQLError {
            List<Field> fields = new ArrayList<>();
            for (Selection selection : selections) {
                if (selection instanceof Field) {
                    fields.add((Field) selection);
                } else if (selection instanceof FragmentSpread) {
                    Fragment fragment = document.fragments.get(((FragmentSpread) selection).name);
                    if (fragment == null) {
                        throw new GraphQLError("Unknown fragment \""
                                + ((FragmentSpread) selection).name + "\"");
                    }
                    // Type conditions match by exact name only. A fragment on an interface or
                    // union, which GraphQL applies to the types that implement or belong to it,
                    // never matches here.
                    if (type == null || type.equals(fragment.typeCondition)) {
                        fields.addAll(new SelectionSet(fragment.selections).fields(document, type));
                    }
                } else {
                    InlineFragment inline = (InlineFragment) selection;
                    if (type == null || inline.typeCondition == null
                            || type.equals(inline.typeCondition)) {
                        fields.addAll(new SelectionSet(inline.selections).fields(document, type));
                    }
                }
            }
            return fields;
        }
    }

    static final class Fragment {
        String typeCondition;
        List<Selection> selections;
    }

    static final class Document {
        String operationType = "query";
        SelectionSet operation;
        final Map<String, Fragment> fragments = new HashMap<>();
        private final String source;
        private int position;

        Document(String source) throws GraphQLError {
            this.source = source;
            while (peek() != null) {
                if ("{".equals(peek())) {
                    operation = new SelectionSet(selectionSet());
                    continue;
                }
                String keyword = name();
                if ("fragment".equals(keyword)) {
                    String fragmentName = name();
                    expect("on");
                    Fragment fragment = new Fragment();
                    fragment.typeCondition = name();
                    fragment.selections = selectionSet();
                    fragments.put(fragmentName, fragment);
                } else if ("query".equals(keyword) || "mutation".equals(keyword)) {
                    operationType = keyword;
                    if (!"(".equals(peek()) && !"{".equals(peek())) {
                        name();
                    }
                    if ("(".equals(peek())) {
                        // Variable definitions are read past and dropped, so a declared default is
                        // never used: a variable the request leaves out resolves to null, where
                        // GraphQL takes the default.
                        skipVariableDefinitions();
                    }
                    // Each operation read replaces the last, so only the final one runs, and
                    // operationName is never read. GraphQL runs the operation that operationName
                    // names.
                    operation = new SelectionSet(selectionSet());
                } else {
                    throw new GraphQLError("Unsupported definition \"" + keyword + "\"");
                }
            }
            if (operation == null) {
                throw new GraphQLError("No operation in the document");
            }
        }

        private void skipVariableDefinitions() throws GraphQLError {
            expect("(");
            int depth = 1;
            while (depth > 0) {
                String token = next();
                if ("(".equals(token)) {
                    depth++;
                } else if (")".equals(token)) {
                    depth--;
                }
            }
        }

        private List<Selection> selectionSet() throws GraphQLError {
            expect("{");
            List<Selection> selections = new ArrayList<>();
            while (!"}".equals(peek())) {
                if ("...".equals(peek())) {
                    next();
                    if ("on".equals(peek()) || "{".equals(peek())) {
                        InlineFragment inline = new InlineFragment();
                        if ("on".equals(peek())) {
                            next();
                            inline.typeCondition = name();
                        }
                        inline.selections = selectionSet();
                        selections.add(inline);
                    } else {
                        selections.add(new FragmentSpread(name()));
                    }
                    continue;
                }
                Field field = new Field();
                field.name = name();
                if (":".equals(peek())) {
                    next();
                    field.alias = field.name;
                    field.name = name();
                }
                if ("(".equals(peek())) {
                    next();
                    while (!")".equals(peek())) {
                        String argument = name();
                        expect(":");
                        field.arguments.put(argument, value());
                    }
                    next();
                }
                // A directive such as @include or @skip is not parsed: its '@' is next read by
                // name() as a new selection, and the whole document is refused.
                if ("{".equals(peek())) {
                    field.selections = selectionSet();
                }
                selections.add(field);
            }
            next();
            return selections;
        }

        private Object value() throws GraphQLError {
            String token = next();
            if ("$".equals(token)) {
                return new Variable(name());
            }
            if (token.startsWith("\"")) {
                // Only the quotes are cut off; backslash escapes stay as written, where GraphQL
                // decodes them. A triple-quoted block string is not read as one value.
                return token.substring(1, token.length() - 1);
            }
            if (token.matches("-?[0-9]+")) {
                return Long.parseLong(token);
            }
            if (token.matches("-?[0-9.eE+-]+")) {
                return Double.parseDouble(token);
            }
            if ("[".equals(token)) {
                JSONArray list = new JSONArray();
                while (!"]".equals(peek())) {
                    list.put(value());
                }
                next();
                return list;
            }
            switch (token) {
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                // An input object written inline, which GraphQL accepts, is not read as one value:
                // its '{' comes back here as the string "{".
                default:
                    return token;
            }
        }

        private String name() throws GraphQLError {
            String token = next();
            if (!token.matches("[_A-Za-z][_0-9A-Za-z]*")) {
                throw new GraphQLError("Expected a name, found \"" + token + "\"");
            }
            return token;
        }

        private void expect(String expected) throws GraphQLError {
            String token = next();
            if (!expected.equals(token)) {
                throw new GraphQLError("Expected \"" + expected + "\", found \"" + token + "\"");
            }
        }

        private String next() throws GraphQLError {
            String token = peek();
            if (token == null) {
                throw new GraphQLError("Unexpected end of the document");
            }
            position = skip(position) + token.length();
            return token;
        }

        /** The next token, or null at the end. */
        private String peek() {
            int start = skip(position);
            if (start >= source.length()) {
                return null;
            }
            char c = source.charAt(start);
            if (source.startsWith("...", start)) {
                return "...";
            }
            if ("{}()[]:$!=@".indexOf(c) >= 0) {
                return String.valueOf(c);
            }
            int end = start + 1;
            if (c == '"') {
                while (end < source.length() && source.charAt(end) != '"') {
                    end += source.charAt(end) == '\\' ? 2 : 1;
                }
                return source.substring(start, Math.min(end + 1, source.length()));
            }
            while (end < source.length()
                    && (Character.isLetterOrDigit(source.charAt(end))
                    || "_.-+".indexOf(source.charAt(end)) >= 0)) {
                end++;
            }
            return source.substring(start, end);
        }

        /** Skips white space, commas and comments. */
        private int skip(int from) {
            int i = from;
            while (i < source.length()) {
                char c = source.charAt(i);
                if (c == '#') {
                    while (i < source.length() && source.charAt(i) != '\n') {
                        i++;
                    }
                } else if (Character.isWhitespace(c) || c == ',') {
                    i++;
                } else {
                    break;
                }
            }
            return i;
        }
    }
}
