/*
 * Multimap backed by a map from keys to collections, with a running element count and a lazily
 * built map view chosen by the type of the backing map.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class WrappedMultimap extends com.google.common.collect.NM664tKfZ60qZRT implements Serializable {
   public transient int totalSize;
   public final transient AbstractMap map;
   public transient ListFactory asMapView;

   public WrappedMultimap(AbstractMap map) {
      // The backing map must start empty; any existing entry throws IllegalArgumentException.
      if (map.isEmpty()) {
         this.map = map;
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final Map Bz7dqyuZpq2hS7j1SQHib3oklKiz() {
      Map view = this.vQGZ3WOhX4w74iiTOhN9lGniO;
      if (view == null) {
         AbstractMap backing = this.map;
         // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap,
         // so the narrower view wins; the result is cached, so the view is built only once.
         if (backing instanceof NavigableMap) {
            view = new NavigableMapView(this, (NavigableMap)backing);
         } else if (backing instanceof SortedMap) {
            view = new SortedMapView(this, (SortedMap)backing);
         } else {
            view = new MapView(this, backing);
         }

         this.vQGZ3WOhX4w74iiTOhN9lGniO = (Map)view;
      }

      return view;
   }

   public final void clearMap() {
      AbstractMap backing = this.map;
      Iterator iterator = backing.values().iterator();

      while(iterator.hasNext()) {
         Collection collection = (Collection)iterator.next();
         // Each value collection is emptied before the map is cleared, so collections still
         // referenced elsewhere end up empty too.
         collection.clear();
      }

      backing.clear();
      this.totalSize = 0;
   }

   public final Collection getList() {
      return (List)this.asMapView.get();
   }
}
