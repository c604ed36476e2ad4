/*
 * Map entry node that sits in a tree and in an ordered list at the same time. parent, left, right
 * and height give its place in the tree. next and prev link all entries in a circular list through
 * a header node. equals and hashCode compare key and value, treating null as a value.
 */
package app.launcher;

import java.util.Map;

public final class LinkedNode implements Map.Entry {

        public LinkedNode parent;
        public LinkedNode left;
        public LinkedNode right;
        public LinkedNode next;
        public LinkedNode prev;
        public final Object key;
        public Object value;
        public int height;

        /** Create the header entry */
        public LinkedNode() {
            key = null;
            // The header points to itself both ways, which is how an empty list looks.
            next = prev = this;
        }

        /** Create a regular entry */
        public LinkedNode(LinkedNode parent, Object key, LinkedNode next, LinkedNode prev) {
            this.parent = parent;
            this.key = key;
            // A new node starts as a leaf of height 1.
            this.height = 1;
            this.next = next;
            this.prev = prev;
            // Splices the node between prev and next; the caller must pass two adjacent nodes, or
            // the list is broken.
            prev.next = this;
            next.prev = this;
        }

		@Override
        public final Object getKey() {
            return key;
        }

		@Override
        public final Object getValue() {
            return value;
        }

		@Override
        public final Object setValue(Object value) {
            Object oldValue = this.value;
            this.value = value;
            return oldValue;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?,?> e = (Map.Entry) o;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }

		@Override
        public final int hashCode() {
            // The key and value hashes are XORed, with null counted as 0, matching the Map.Entry
            // hashCode rule so this node can equal other entry types.
            return (key   == null ? 0 : key.hashCode()) ^
                   (value == null ? 0 : value.hashCode());
        }

		@Override
        public final String toString() {
            return key + "=" + value;
        }
    }
