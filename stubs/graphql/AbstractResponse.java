// Stand-in for Shopify's GraphQL support library (AbstractResponse): a typed view of one JSON object of a
// response. get(field) turns the JSON value into the type that the class's getter for that field returns
// (objects by __typename when the JSON names one), so the typed getters are one line each.
package graphql;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractResponse {
    /** Where nested classes named after a __typename are looked up (the Storefront schema class). */
    public static Class<?> schemaClass;

    public final JsonObject json;
    private final Map<String, Object> values = new HashMap<>();
    /** The fields as a map (a.get(field) is get(field)), under the tree's obfuscated name. */
    public final Map<String, Object> a = new java.util.AbstractMap<String, Object>() {
        @Override public Object get(Object field) { return AbstractResponse.this.get((String) field); }

        @Override public java.util.Set<Map.Entry<String, Object>> entrySet() {
            Map<String, Object> all = new java.util.LinkedHashMap<>();
            for (String k : json.keySet()) all.put(k, AbstractResponse.this.get(k));
            return all.entrySet();
        }
    };

    protected AbstractResponse(JsonObject json) { this.json = json == null ? new JsonObject() : json; }

    public boolean has(String field) { return json.has(field); }

    public Object get(String field) {
        if (values.containsKey(field)) return values.get(field);
        JsonElement e = json.get(field);
        Type t = Object.class;
        try {
            if (field.isEmpty()) throw new NoSuchMethodException(); // no field has an empty name: null
            Method m = getClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1));
            t = m.getGenericReturnType();
        } catch (NoSuchMethodException ignored) {
        }
        Object v = convert(e, t);
        values.put(field, v);
        return v;
    }

    /** Replaces a field's value (the SDK's setters: a translated title, ...). */
    protected void set(String field, Object value) { values.put(field, value); }

    /** get, under the tree's other names. */
    public Object getAttribute(String field) { return get(field); }

    public Object j(String field) { return get(field); }

    public String getGraphQlTypeName() {
        JsonElement t = json.get("__typename");
        return t == null || t.isJsonNull() ? getClass().getSimpleName() : t.getAsString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(JsonElement e, Type t) {
        if (e == null || e.isJsonNull()) return null;
        Class<?> raw = t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : t instanceof Class ? (Class<?>) t : Object.class;
        if (e.isJsonArray()) {
            Type item = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            List list = new ArrayList();
            for (JsonElement x : (JsonArray) e) list.add(convert(x, item));
            return list;
        }
        if (e.isJsonObject()) {
            JsonObject o = (JsonObject) e;
            Class<?> c = raw;
            JsonElement tn = o.get("__typename");
            if (tn != null && schemaClass != null) {
                for (Class<?> n : schemaClass.getClasses()) {
                    if (n.getSimpleName().equals(tn.getAsString()) && raw.isAssignableFrom(n)) { c = n; break; }
                }
            }
            if (!AbstractResponse.class.isAssignableFrom(c) || c.isInterface() || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
                c = Generic.class;
            }
            try {
                return c.getConstructor(JsonObject.class).newInstance(o);
            } catch (ReflectiveOperationException x) {
                throw new IllegalStateException(x);
            }
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (raw != Object.class && raw.isAssignableFrom(y9.e_2.class)) return new y9.e_2(p.getAsString());
        if (raw.isEnum()) {
            for (Object k : raw.getEnumConstants()) if (((Enum) k).name().equals(p.getAsString())) return k;
            return Enum.valueOf((Class) raw, "UNKNOWN_VALUE");
        }
        if (raw == Integer.class || raw == int.class) return p.getAsInt();
        if (raw == Double.class || raw == double.class) return p.getAsDouble();
        if (raw == Boolean.class || raw == boolean.class) return p.getAsBoolean();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber() && raw != String.class) return p.getAsNumber();
        return p.getAsString();
    }

    /** An object of a type that no class of the schema describes. */
    public static class Generic extends AbstractResponse {
        public Generic(JsonObject json) { super(json); }
    }
}
