/*
 * Holds a map of entries and tears them down in a(). For each entry, in insertion order, it closes
 * every Closeable among the values of the entry's map field a and its set field b, then calls the
 * entry's own a(). It empties the map last. An IOException from any close is rethrown as a
 * RuntimeException, which ends the sweep and leaves the map uncleared.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class H_2 {
   public final LinkedHashMap a = new LinkedHashMap();

   /**
    * Closes the closeables held by each stored {@link D_2}, clears them and empties the store.
    */
   public final void a() {
      for(D_2 w : (Collection<D_2>) this.a.values()) {
         HashMap hashmap = w.a;
         if(hashmap != null) {
            synchronized(hashmap) {
               for(final var t : w.a.values()) {
                  Closeable closeable = t instanceof Closeable ? (Closeable) t : null;
                  if(closeable != null) {
                     try {
                        closeable.close();
                     } catch(IOException exception) {
                        throw new RuntimeException(exception);
                     }
                  }
               }
            }
         }
         LinkedHashSet linkedhashset = w.b;
         if(linkedhashset != null) {
            synchronized(linkedhashset) {
               final var iter = w.b.iterator();
               while(iter.hasNext()) {
                  // Elements are cast before the instanceof test, so the set may hold only
                  // Closeable or null items. A null passes the cast and is then skipped.
                  Closeable closeable = (Closeable) iter.next();

                  if(closeable instanceof Closeable) {
                     try {
                        closeable.close();
                     } catch(IOException exception) {
                        throw new RuntimeException(exception);
                     }
                  }
               }
            }
         }
         w.a();
      }
      this.a.clear();
   }
}
