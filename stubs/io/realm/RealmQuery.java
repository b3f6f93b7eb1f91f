// Stand-in for Realm Java's io.realm.RealmQuery: filters, sorts and aggregates the objects of one model class
// in the in-memory store (RealmStore), or of a RealmList/RealmResults, by field name (a dotted name follows
// links). The tree's obfuscated names: c = findAll, d = findFirst, e = distinct.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<?> clazz;
    private final Collection<Object> source;
    /** Groups being built: each is an OR of AND-ed conditions. */
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Object>>> anyOf = new ArrayList<>();
        boolean negated;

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
        this(realm, clazz, null);
    }

    private RealmQuery(BaseRealm realm, Class<?> clazz, Collection<Object> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    static <E> RealmQuery<E> over(Collection<Object> items) {
        return new RealmQuery<>(null, null, items);
    }

    public static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz);
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    // ---- building ----

    private RealmQuery<E> add(Predicate<Object> p) {
        Predicate<Object> q = negateNext ? p.negate() : p;
        negateNext = false;
        Group g = groups.peek();
        g.anyOf.get(g.anyOf.size() - 1).add(q);
        return this;
    }

    private RealmQuery<E> field(String fieldName, Predicate<Object> test) {
        // A condition on a field reached through a list holds when it holds for one of its values.
        return add(o -> {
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

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        g.negated = negateNext;
        negateNext = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        Group g = groups.pop();
        Predicate<Object> p = g::test;
        return add(g.negated ? p.negate() : p);
    }

    public RealmQuery<E> or() {
        groups.peek().anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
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

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return field(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().equalTo(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return not().equalTo(fieldName, value);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return field(fieldName, v -> {
            for (Object x : values) {
                if (x instanceof String ? strEq(v, (String) x, casing) : same(v, x)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return anyOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return field(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return field(fieldName, Objects::nonNull);
    }

    private static boolean empty(Object v) {
        return v == null || (v instanceof Collection && ((Collection<?>) v).isEmpty())
                || (v instanceof String && ((String) v).isEmpty());
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(o -> empty(RealmStore.value(o, fieldName)));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(o -> !empty(RealmStore.value(o, fieldName)));
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, int kind) {
        return field(fieldName, v -> {
            if (v == null || value == null) {
                return false;
            }
            String s = v.toString();
            String t = value;
            if (casing == Case.INSENSITIVE) {
                s = s.toLowerCase(Locale.ROOT);
                t = t.toLowerCase(Locale.ROOT);
            }
            return kind == 0 ? s.contains(t) : kind == 1 ? s.startsWith(t) : s.endsWith(t);
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    private RealmQuery<E> range(String fieldName, Object value, int sign, boolean orEqual) {
        return field(fieldName, v -> {
            if (v == null) {
                return false;
            }
            int c = compare(v, value);
            return c == 0 ? orEqual : Integer.signum(c) == sign;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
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

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int k = 0; k < fieldNames.length; k++) {
            sort(fieldNames[k], sortOrders[k]);
        }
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

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- results ----

    private List<Object> run() {
        if (realm != null) {
            realm.checkIfValid();
        }
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        Collection<Object> items = source != null ? new ArrayList<>(source) : realm.store.all(clazz);
        Group root = groups.peek();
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
        if (limit >= 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, RealmStore.cast(run()));
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> c() {
        return findAll();
    }

    public E findFirst() {
        List<Object> out = run();
        return out.isEmpty() ? null : RealmStore.cast(out.get(0));
    }

    public E findFirstAsync() {
        return findFirst();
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

    public Number min(String fieldName) {
        Number best = null;
        for (Number n : numbers(fieldName)) {
            if (best == null || compare(n, best) < 0) {
                best = n;
            }
        }
        return best;
    }

    public Date maximumDate(String fieldName) {
        Date best = null;
        for (Object o : run()) {
            Object v = RealmStore.value(o, fieldName);
            if (v instanceof Date && (best == null || ((Date) v).after(best))) {
                best = (Date) v;
            }
        }
        return best;
    }

    public Number sum(String fieldName) {
        List<Number> ns = numbers(fieldName);
        boolean real = false;
        double d = 0;
        long l = 0;
        for (Number n : ns) {
            real |= n instanceof Double || n instanceof Float;
            d += n.doubleValue();
            l += n.longValue();
        }
        return real ? (Number) d : (Number) l;
    }

    public double average(String fieldName) {
        List<Number> ns = numbers(fieldName);
        if (ns.isEmpty()) {
            return 0;
        }
        double d = 0;
        for (Number n : ns) {
            d += n.doubleValue();
        }
        return d / ns.size();
    }
}
