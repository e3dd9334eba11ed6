/*
 * Parses an Algolia-style filters string into a predicate over JSON records by recursive descent:
 * tokenize splits the text, then or, and and unary consume the tokens through the shared at index,
 * so OR binds looser than AND and NOT binds tightest.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Stand-in piece of AlgoliaStandIn: Algolia's filter syntax over JSON records. filters: AND, OR, NOT,
 * parentheses, attr:value (case-insensitive), attr:lo TO hi, attr = != < <= > >= number; an attribute
 * may be dotted (hierarchy.slug) and matches when any of its values (through arrays) does.
 */
final class Filter implements Predicate<JsonObject> {
    private final Predicate<JsonObject> test;
    private List<String> tokens;
    private int at;

    private Filter(Predicate<JsonObject> test) {
        this.test = test;
    }

    @Override
    public boolean test(JsonObject record) {
        return test.test(record);
    }

    static Filter parse(String filters) {
        if (filters == null || filters.trim().isEmpty()) {
            return new Filter(r -> true);
        }
        Filter parser = new Filter(null);
        parser.tokens = tokenize(filters);
        parser.at = 0;
        Predicate<JsonObject> p = parser.or();
        if (parser.at != parser.tokens.size()) {
            throw new IllegalArgumentException("filters: unexpected token " + parser.tokens.get(parser.at));
        }
        return new Filter(p);
    }

    private Predicate<JsonObject> or() {
        Predicate<JsonObject> p = and();
        while (peek("OR")) {
            at++;
            p = p.or(and());
        }
        return p;
    }

    private Predicate<JsonObject> and() {
        Predicate<JsonObject> p = unary();
        while (peek("AND")) {
            at++;
            p = p.and(unary());
        }
        return p;
    }

    private Predicate<JsonObject> unary() {
        if (peek("NOT")) {
            at++;
            return unary().negate();
        }
        if (peek("(")) {
            at++;
            Predicate<JsonObject> p = or();
            expect(")");
            return p;
        }
        String attribute = next();
        String op = next();
        String value = next();
        if (op.equals(":")) {
            if (peek("TO")) {
                at++;
                double lo = Double.parseDouble(value);
                double hi = Double.parseDouble(next());
                return r -> anyValue(r, attribute, v -> number(v) != null && number(v) >= lo && number(v) <= hi);
            }
            return equalTo(attribute, value);
        }
        double n = Double.parseDouble(value);
        switch (op) {
            case "=": return r -> anyValue(r, attribute, v -> number(v) != null && number(v) == n);
            case "!=": return r -> !anyValue(r, attribute, v -> number(v) != null && number(v) == n);
            case "<": return r -> anyValue(r, attribute, v -> number(v) != null && number(v) < n);
            case "<=": return r -> anyValue(r, attribute, v -> number(v) != null && number(v) <= n);
            case ">": return r -> anyValue(r, attribute, v -> number(v) != null && number(v) > n);
            case ">=": return r -> anyValue(r, attribute, v -> number(v) != null && number(v) >= n);
            default: throw new IllegalArgumentException("filters: unknown operator " + op);
        }
    }

    private static Predicate<JsonObject> equalTo(String attribute, String value) {
        // Unlike Algolia, which compares a facet value literally, this stub reads a value that
        // starts with a slash on an attribute ending in slug as a path: /a/b needs every segment
        // among hierarchy.slug and, for slug itself, also needs the last segment, b, to be the
        // record's slug.
        if (attribute.endsWith("slug") && value.startsWith("/")) {
            // the app's search URLs name a location by the path of slugs down to it (hierarchy.slug: it and those under it)
            String[] path = value.substring(1).split("/");
            return r -> (!attribute.equals("slug") || equalTo("slug", path[path.length - 1]).test(r))
                    && java.util.Arrays.stream(path).allMatch(slug -> equalTo("hierarchy.slug", slug).test(r));
        }
        return r -> anyValue(r, attribute, v -> v.getAsString().toLowerCase(Locale.ROOT).equals(value.toLowerCase(Locale.ROOT)));
    }

    private static boolean anyValue(JsonObject record, String attribute, Predicate<JsonElement> test) {
        List<JsonElement> values = new ArrayList<>();
        collect(record, attribute.split("\\."), 0, values);
        for (JsonElement v : values) {
            if (test.test(v)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(JsonElement e, String[] path, int i, List<JsonElement> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                collect(item, path, i, out);
            }
        } else if (i == path.length) {
            if (e.isJsonPrimitive()) {
                out.add(e);
            }
        } else if (e.isJsonObject()) {
            collect(((JsonObject) e).get(path[i]), path, i + 1, out);
        }
    }

    private static Double number(JsonElement v) {
        try {
            return Double.parseDouble(v.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean peek(String token) {
        return at < tokens.size() && tokens.get(at).equals(token);
    }

    private String next() {
        if (at >= tokens.size()) {
            throw new IllegalArgumentException("filters: unexpected end");
        }
        return tokens.get(at++);
    }

    private void expect(String token) {
        if (!token.equals(next())) {
            throw new IllegalArgumentException("filters: expected " + token);
        }
    }

    private static List<String> tokenize(String s) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(' || c == ')' || c == ':') {
                out.add(String.valueOf(c));
                i++;
            } else if (c == '"' || c == '\'') {
                int end = s.indexOf(c, i + 1);
                out.add(s.substring(i + 1, end));
                i = end + 1;
            } else if ("<>=!".indexOf(c) >= 0) {
                int end = i + 1 < s.length() && s.charAt(i + 1) == '=' ? i + 2 : i + 1;
                out.add(s.substring(i, end));
                i = end;
            } else {
                int start = i;
                while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && "():<>=!\"'".indexOf(s.charAt(i)) < 0) {
                    i++;
                }
                out.add(s.substring(start, i));
            }
        }
        return out;
    }
}
