/*
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions over the rows of one in-memory table,
 * joined by AND unless or() is called, grouped with beginGroup()/endGroup(). Field names may be
 * paths through links ("season.id"); a path through a list matches when any element matches.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.LongFunction;
import java.util.function.LongPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    private final Supplier<List<Long>> source;
    private final LongFunction<E> materializer;

    private LongPredicate condition = null;
    private boolean pendingOr;
    private boolean pendingNot;
    private final Deque<Object[]> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, Table table, Supplier<List<Long>> source, LongFunction<E> materializer) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.source = source;
        this.materializer = materializer;
    }

    static <E extends RealmModel> RealmQuery<E> createQuery(BaseRealm realm, Class<E> clazz) {
        Table table = realm.getSchema().getTable(clazz);
        return new RealmQuery<>(realm, clazz, table, () -> allRows(table),
                index -> realm.get(clazz, index, false, Collections.<String>emptyList()));
    }

    static <E extends RealmModel> RealmQuery<E> createQueryFromList(BaseRealm realm, Class<E> clazz, OsList list) {
        Table table = realm.getSchema().getTable(clazz);
        return new RealmQuery<>(realm, clazz, table, () -> {
            List<Long> rows = new ArrayList<>();
            for (long i = 0; i < list.size(); i++) {
                rows.add(list.getRowIndex(i));
            }
            return rows;
        }, index -> realm.get(clazz, index, false, Collections.<String>emptyList()));
    }

    static List<Long> allRows(Table table) {
        List<Long> rows = new ArrayList<>();
        for (long i = 0; i < table.getRowCount(); i++) {
            if (table.isRowAttached(i)) {
                rows.add(i);
            }
        }
        return rows;
    }

    RealmQuery<E> copy(Supplier<List<Long>> newSource) {
        return new RealmQuery<>(realm, clazz, table, newSource, materializer);
    }

    E materialize(long rowIndex) {
        return materializer.apply(rowIndex);
    }

    public boolean isValid() {
        return realm != null && !realm.isClosed();
    }

    // ---- field access

    private long columnOf(Table t, String name, boolean first) {
        long column = -1;
        if (first && realm instanceof Realm && clazz != null && RealmModel.class.isAssignableFrom(clazz)) {
            @SuppressWarnings("unchecked")
            ColumnInfo info = realm.getSchema().getColumnInfo((Class<? extends RealmModel>) clazz);
            column = info.getColumnIndex(name);
        }
        if (column < 0) {
            column = t.getColumnIndex(name);
        }
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + t.getClassName() + "'.");
        }
        return column;
    }

    /** The values a field path reaches from a row (several through lists). */
    List<Object> valuesAt(long rowIndex, String path) {
        String[] parts = path.split("\\.");
        List<Object> current = new ArrayList<>();
        List<Long> rows = Collections.singletonList(rowIndex);
        Table t = table;
        for (int p = 0; p < parts.length; p++) {
            long column = columnOf(t, parts[p], p == 0);
            RealmFieldType type = t.getColumnType(column);
            boolean last = p == parts.length - 1;
            List<Long> next = new ArrayList<>();
            for (long r : rows) {
                Object value = t.isRowAttached(r) ? cell(t, column, r) : null;
                if (!last && type == RealmFieldType.OBJECT) {
                    if (value != null) {
                        next.add((Long) value);
                    }
                } else if (!last && type == RealmFieldType.LIST) {
                    for (Object v : (List<?>) value) {
                        next.add((Long) v);
                    }
                } else if (last) {
                    if (value instanceof List && type != RealmFieldType.LIST) {
                        current.addAll((List<?>) value);
                    } else {
                        current.add(value);
                    }
                }
            }
            if (!last) {
                t = t.getLinkTarget(column);
                rows = next;
            }
        }
        return current;
    }

    private static Object cell(Table t, long column, long row) {
        io.realm.internal.UncheckedRow r = t.getUncheckedRow(row);
        switch (t.getColumnType(column)) {
            case OBJECT:
                return r.isNullLink(column) ? null : (Object) r.getLink(column);
            case LIST:
            case STRING_LIST:
            case INTEGER_LIST:
            case BOOLEAN_LIST:
            case DATE_LIST:
            case FLOAT_LIST:
            case DOUBLE_LIST:
            case BINARY_LIST: {
                OsList list = r.getValueList(column, null);
                List<Object> values = new ArrayList<>();
                for (long i = 0; i < list.size(); i++) {
                    values.add(list.getValue(i));
                }
                return values;
            }
            default:
                if (r.isNull(column)) {
                    return null;
                }
                switch (t.getColumnType(column)) {
                    case INTEGER:
                        return r.getLong(column);
                    case BOOLEAN:
                        return r.getBoolean(column);
                    case FLOAT:
                        return (double) r.getFloat(column);
                    case DOUBLE:
                        return r.getDouble(column);
                    case DATE:
                        return r.getDate(column);
                    default:
                        return r.getString(column);
                }
        }
    }

    private static Object normalize(Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        a = normalize(a);
        b = normalize(b);
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        LongPredicate term = row -> {
            for (Object v : valuesAt(row, field)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        };
        if (pendingNot) {
            LongPredicate inner = term;
            term = row -> !inner.test(row);
            pendingNot = false;
        }
        combine(term);
        return this;
    }

    private void combine(LongPredicate term) {
        if (condition == null) {
            condition = term;
        } else if (pendingOr) {
            condition = condition.or(term);
        } else {
            condition = condition.and(term);
        }
        pendingOr = false;
    }

    // ---- conditions

    private RealmQuery<E> equal(String field, Object value) {
        Object wanted = normalize(value);
        return add(field, v -> Objects.equals(normalize(v), wanted));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            // equalsIgnoreCase folds case for all of Unicode, while Realm's case-insensitive
            // matching covers only Latin-1 characters.
            return add(fieldName, v -> v == null ? value == null : value != null && ((String) v).equalsIgnoreCase(value));
        }
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equal(fieldName, value);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        Set<Object> wanted = new HashSet<>();
        for (Object v : values) {
            wanted.add(normalize(v));
        }
        return add(fieldName, v -> wanted.contains(normalize(v)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        // Any field type is accepted here. Realm allows isEmpty only on string, binary and list
        // fields and throws IllegalArgumentException for any other type.
        return add(fieldName, v -> v == null || (v instanceof String && ((String) v).isEmpty()) || (v instanceof List && ((List<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return not().isEmpty(fieldName);
    }

    private RealmQuery<E> compareWith(String fieldName, Object value, java.util.function.IntPredicate accept) {
        return add(fieldName, v -> v != null && accept.test(compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        boolean sensitive = casing == null || casing == Case.SENSITIVE;
        return add(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            String s = (String) v;
            // Lowering both strings with Locale.ROOT folds case beyond Latin-1, which is wider
            // than Realm's case-insensitive matching.
            return sensitive ? test.test(s, value) : test.test(s.toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, String::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, String::startsWith);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, String::endsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> or() {
        pendingOr = true;
        return this;
    }

    public RealmQuery<E> not() {
        pendingNot = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Object[]{condition, pendingOr, pendingNot});
        condition = null;
        pendingOr = false;
        pendingNot = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.isEmpty()) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        LongPredicate group = condition == null ? row -> true : condition;
        Object[] outer = groups.pop();
        condition = (LongPredicate) outer[0];
        pendingOr = (Boolean) outer[1];
        if ((Boolean) outer[2]) {
            LongPredicate inner = group;
            group = row -> !inner.test(row);
        }
        pendingNot = false;
        combine(group);
        return this;
    }

    // ---- ordering

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        distinctFields.add(fieldName);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- results

    /** The matching row indexes, ordered, made distinct and limited. */
    List<Long> rows() {
        realm.checkIfValid();
        List<Long> matches = new ArrayList<>();
        for (long row : source.get()) {
            if (table.isRowAttached(row) && (condition == null || condition.test(row))) {
                matches.add(row);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<Long> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<Long> c = Comparator.comparing(row -> first(row, field), RealmQuery::compare);
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    c = c.reversed();
                }
                order = order == null ? c : order.thenComparing(c);
            }
            matches.sort(order);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> distinct = new ArrayList<>();
            for (long row : matches) {
                List<Object> key = new ArrayList<>();
                for (String field : distinctFields) {
                    key.add(normalize(first(row, field)));
                }
                if (seen.add(key)) {
                    distinct.add(row);
                }
            }
            matches = distinct;
        }
        if (limit > 0 && matches.size() > limit) {
            matches = new ArrayList<>(matches.subList(0, (int) limit));
        }
        return matches;
    }

    private Object first(long row, String field) {
        List<Object> values = valuesAt(row, field);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query at once on the calling thread and returns results that are already
        // loaded. Realm's findAllAsync instead returns empty results that are not yet loaded,
        // fills them from a background query and notifies on a Looper thread.
        return findAll();
    }

    public E findFirst() {
        List<Long> rows = rows();
        return rows.isEmpty() ? null : materialize(rows.get(0));
    }

    public long count() {
        return rows().size();
    }

    public Number max(String fieldName) {
        Object best = null;
        for (long row : rows()) {
            for (Object v : valuesAt(row, fieldName)) {
                if (v != null && (best == null || compare(v, best) > 0)) {
                    best = v;
                }
            }
        }
        // Because cell() turns a FLOAT column into a Double, max and min on a float field give a
        // Double here, where Realm gives a Float. A Date field makes this cast throw
        // ClassCastException, while Realm rejects non-numeric fields with
        // IllegalArgumentException.
        return (Number) best;
    }

    public Number min(String fieldName) {
        Object best = null;
        for (long row : rows()) {
            for (Object v : valuesAt(row, fieldName)) {
                if (v != null && (best == null || compare(v, best) < 0)) {
                    best = v;
                }
            }
        }
        return (Number) best;
    }

    public Number sum(String fieldName) {
        double total = 0;
        boolean integral = true;
        for (long row : rows()) {
            for (Object v : valuesAt(row, fieldName)) {
                if (v instanceof Number) {
                    total += ((Number) v).doubleValue();
                    integral &= v instanceof Long;
                }
            }
        }
        // The values are summed as a double, and the result is a Long only when every value seen
        // was a Long. A float or double field with no matching rows therefore gives 0L, where
        // Realm gives a Double. Integer sums past 2^53 lose precision that Realm's 64-bit sum
        // keeps. A non-numeric field gives 0L instead of Realm's IllegalArgumentException.
        return integral ? (Number) (long) total : total;
    }
}
