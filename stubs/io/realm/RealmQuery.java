// Stand-in for Realm Java's io.realm.RealmQuery: filters, sorts and aggregates the objects of one model class
// in the in-memory store (RealmStore) by field name (a dotted name follows links). The tree's obfuscated names:
// c = findAll, d = findFirst, e = distinct.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<?> clazz;
    /** The conditions: an OR of AND-ed conditions. */
    private final Group root = new Group();
    private boolean negateNext;
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();

    /**
     * Conditions form one flat OR of AND lists, and nothing here nests them the way Realm's
     * beginGroup and endGroup do.
     */
    private static final class Group {
        final List<List<Predicate<Object>>> anyOf = new ArrayList<>();

        Group() {
            anyOf.add(new ArrayList<>());
        }

        boolean test(Object o) {
            for (List<Predicate<Object>> all : anyOf) {
                boolean ok = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(o)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        }
    }

    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    // ---- building ----

    private RealmQuery<E> add(Predicate<Object> p) {
        Predicate<Object> q = negateNext ? p.negate() : p;
        negateNext = false;
        root.anyOf.get(root.anyOf.size() - 1).add(q);
        return this;
    }

    private RealmQuery<E> field(String fieldName, Predicate<Object> test) {
        // A condition on a field reached through a list holds when it holds for one of its values.
        return add(o -> {
            // An unknown field name throws only when the query runs, from RealmStore.field,
            // whereas Realm rejects it as soon as the condition is added.
            Object v = RealmStore.value(o, fieldName);
            if (v instanceof Collection && fieldName.contains(".")) {
                for (Object x : (Collection<?>) v) {
                    if (test.test(x)) {
                        return true;
                    }
                }
                return false;
            }
            return test.test(v);
        });
    }

    public RealmQuery<E> or() {
        root.anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean strEq(Object v, String value, Case casing) {
        if (v == null || value == null) {
            return v == value;
        }
        return casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(value) : v.toString().equals(value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return field(fieldName, v -> strEq(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return field(fieldName, v -> v != null && value != null && v.toString().endsWith(value));
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // Realm sorts nulls first in ascending order.
        Comparator<Object> c = (a, b) -> compare(RealmStore.value(a, fieldName), RealmStore.value(b, fieldName));
        sorts.add(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    /** Keeps the first object of each value of the field(s), in the query's order. */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        for (String f : remainingFieldNames) {
            distinctFields.add(f);
        }
        return this;
    }

    public RealmQuery<E> e(String fieldName) {
        return distinct(fieldName);
    }

    // ---- results ----

    private List<Object> run() {
        realm.checkIfValid();
        Collection<Object> items = realm.store.all(clazz);
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            if (o != null && root.test(o)) {
                out.add(o);
            }
        }
        if (!sorts.isEmpty()) {
            Comparator<Object> c = sorts.get(0);
            for (int k = 1; k < sorts.size(); k++) {
                c = c.thenComparing(sorts.get(k));
            }
            out.sort(c);
        }
        // Distinct always runs after every sort, whatever the call order, whereas Realm applies
        // sort and distinct in the order they are called.
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    key.add(RealmStore.value(o, f));
                }
                if (seen.add(key)) {
                    kept.add(o);
                }
            }
            out = kept;
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(RealmStore.cast(run()));
    }

    public RealmResults<E> c() {
        return findAll();
    }

    public E findFirst() {
        List<Object> out = run();
        return out.isEmpty() ? null : RealmStore.cast(out.get(0));
    }

    public E d() {
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    private List<Number> numbers(String fieldName) {
        List<Number> out = new ArrayList<>();
        for (Object o : run()) {
            Object v = RealmStore.value(o, fieldName);
            // Values that are not numbers are skipped, so max on a string field gives null here,
            // where Realm throws IllegalArgumentException.
            if (v instanceof Number) {
                out.add((Number) v);
            }
        }
        return out;
    }

    /** The largest value of a numeric field, or null when no object has one. */
    public Number max(String fieldName) {
        Number best = null;
        for (Number n : numbers(fieldName)) {
            if (best == null || compare(n, best) > 0) {
                best = n;
            }
        }
        return best;
    }
}
