/*
 * Implementers inherit k(), which returns the shared DefaultFactories instance unless they
 * override it.
 */
package androidx.lifecycle;

import viewmodel.ViewModelDefaults;

public interface e_2 {
   public default ViewModelDefaults k() {
      return ViewModelDefaults.DefaultFactories.INSTANCE;
   }
}
