/*
 * Bidirectional ListIterator over an IndexedList that reads elements but rejects add and set with
 * UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IndexedIteratorBase implements ListIterator {
   public int cursor;
   public final IndexedList list;
   public final int size;

   public ReadOnlyListIterator(IndexedList list, int index) {
      super(2);
      int size = list.size();
      // The start index may equal the size, which puts the cursor past the last element so only
      // previous can succeed.
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(AnimationHelper.formatIndexError("index", index, size));
      } else {
         // The size is captured once, so hasNext ignores later changes to the list's length.
         this.size = size;
         this.cursor = index;
         this.list = list;
      }
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean hasNext() {
      return this.cursor < this.size;
   }

   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // Returns the element at the cursor and then advances, while previous moves back first,
         // so calling next and then previous yields the same element twice.
         return this.getElement(this.cursor++);
      }
   }

   public final int nextIndex() {
      return this.cursor;
   }

   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         return this.getElement(--this.cursor);
      }
   }

   public final int previousIndex() {
      return this.cursor - 1;
   }

   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
