/*
 * Keeps value groups in a circular doubly linked list of LinkedEntry nodes around a sentinel head,
 * with keyToEntry giving each key's node. head.next is the most recently read group and head.prev
 * the oldest. put links new groups at the tail, get relinks its group at the front and pops that
 * group's newest value, and removeLast walks from the tail, unlinking empty groups until one
 * yields a value. Keys are Poolable: a passed key that equals one already stored, or the stored
 * key of a dropped group, is handed back through offer().
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map from a key to a group of values, with the groups kept in least recently used order:
 * get() moves its group to the front, removeLast() takes a value from the group used longest ago.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel that never holds values and has a null key; in an empty map head.next and head.prev
     * both point back to head.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // A new group starts at the oldest end, so a group that is only put to and never read
            // is the first one removeLast considers.
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // The stored entry keeps its own equal key, so the key passed in is no longer needed
            // and goes back to its pool.
            key.offer();
        }
        entry.add(value);
    }

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // get on an unknown key still creates and registers an empty group; makeHead links it
            // in and removeLast then returns null.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        makeHead(entry);
        // The value added last comes out first: put a then b under k, and get(k) gives b, then a,
        // then null.
        return entry.removeLast();
    }

    @Nullable
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;
        while (last != head) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            // An empty group: drop it and try the next one.
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.offer();
            // removeEntry leaves last's own prev and next untouched, so last.prev still leads to
            // the next older group.
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> current = head.next; current != head; current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", ", giving output such as "GroupedLinkedMap( {k:2}, {j:0} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public final void makeHead(LinkedEntry<K, V> entry) {
        // A freshly built node links to itself, so unlinking it first changes nothing and makeHead
        // also works for nodes not yet in the list.
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    public final void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    /**
     * The entry's own prev and next must already be set, because this only points the neighbours
     * back at it.
     */
    public static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        @Nullable
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        // Used only for the head.
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            // Self-linked until inserted, which makes removeEntry on a not-yet-linked node a
            // harmless no-op.
            next = prev = this;
            this.key = key;
        }

        @Nullable
        public V removeLast() {
            final int valueSize = size();
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                // The list is created only on the first add; size() and removeLast treat a missing
                // list as empty.
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }
}
