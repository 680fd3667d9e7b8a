package base;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import support.Equality;

/**
 * Helpers for {@link Supplier} instances.
 */
public final class Suppliers {

   /**
    * Returns a supplier which caches the instance retrieved during the first call to {@code get()}
    * and returns that value on subsequent calls to {@code get()}. See:
    * <a href="http://en.wikipedia.org/wiki/Memoization">memoization</a>
    *
    * <p>The returned supplier is thread-safe. The supplier's serialized form does not contain the
    * cached value, which will be recalculated when {@code get()} is called on the reserialized
    * instance.
    */
   public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
      // A supplier that already memoizes is returned as-is, so wrapping twice adds no second
      // cache.
      if(delegate instanceof MemoizingSupplier || delegate instanceof SerializableMemoizingSupplier) {
         return delegate;
      }
      // Serializable delegates get the serializable variant, which keeps its delegate so the value
      // can be recomputed after deserialization.
      if(delegate instanceof Serializable) {
         return new SerializableMemoizingSupplier<T>(delegate);
      }
      final var memoizing = new MemoizingSupplier<T>();
      memoizing.delegate = delegate;
      return memoizing;
   }

   /** A supplier that always supplies the same instance. */
   public static final class SupplierOfInstance<T> implements Supplier<T>, Serializable {
      public final T instance;

      public SupplierOfInstance(final T instance) { this.instance = instance; }

      @Override
      public T get() { return instance; }

      @Override
      public boolean equals(final Object obj) {
         if(obj instanceof SupplierOfInstance<?>) {
            final var that = (SupplierOfInstance<?>) obj;

            return Equality.areEqual(this.instance, that.instance);
         }
         return false;
      }

      @Override
      public int hashCode() { return Arrays.hashCode(new Object[] { instance }); }

      @Override
      public String toString() {
         final var as_string = String.valueOf(instance);
         // 22 is "Suppliers.ofInstance(" (21 characters) plus ")".
         final var bldr = new StringBuilder(22 + as_string.length());

         bldr.append("Suppliers.ofInstance("); bldr.append(as_string); bldr.append(")");

         return bldr.toString();
      }
   }

   /** @see #memoize */
   public static final class MemoizingSupplier<T> implements Supplier<T> {
      public volatile Supplier<T> delegate;
      public volatile boolean initialized;
      // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized"
      public T value;

      @Override
      public T get() {
         // A 2-field variant of Double Checked Locking.
         if(!initialized) {
            synchronized(this) {
               if(!initialized) {
                  final Supplier<T> delegate = this.delegate;
                  // A MemoizingSupplier whose delegate was never set throws here on the first get.
                  Objects.requireNonNull(delegate);
                  // If the delegate throws, initialized stays false and the next get calls it
                  // again.
                  final T t = delegate.get();
                  value = t;
                  // value is written before initialized, so a thread that reads initialized as
                  // true also sees value.
                  initialized = true;
                  // Release the delegate to GC.
                  this.delegate = null;
                  // Returns the local copy instead of rereading the field.
                  return t;
               }
            }
         }

         return value;
      }

      @Override
      public String toString() {
         final var delegate = this.delegate;
         final var result = (delegate == null) ?
              "<supplier that returned " +
                value + ">" : delegate;
         final var as_string = String.valueOf(result);

         // 19 is "Suppliers.memoize(" (18 characters) plus ")".
         final var bldr = new StringBuilder(19 + as_string.length());

         bldr.append("Suppliers.memoize(" ); bldr.append(as_string); bldr.append(")");

         return bldr.toString();
      }
   }

   /** @see #memoize */
   public static final class SerializableMemoizingSupplier<T> implements Supplier<T>, Serializable {
      public final Supplier<T> delegate;
      /**
       * Transient fields come back as false and null after deserialization, so the first get calls
       * the kept delegate again.
       */
      public transient volatile boolean initialized;

      // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized".
      public transient T value;

      public SerializableMemoizingSupplier(final Supplier<T> delegate) { this.delegate = delegate; }

      @Override
      public T get() {
         // A 2-field variant of Double Checked Locking.
         if(!initialized) {
            synchronized(this) {
               if(!initialized) {
                  final var t = delegate.get();
                  value = t;
                  initialized = true;
                  return t;
               }
            }
         }
         return value;
      }

      @Override
      public String toString() {
         final var delegate = this.delegate;

         // Checks initialized because this variant never releases its delegate.
         final var result = initialized ?
                            "<supplier that returned " +
                                value + ">" : delegate;
         final var as_string = String.valueOf(result);

         final var bldr = new StringBuilder(19 + as_string.length());

         bldr.append("Suppliers.memoize(" ); bldr.append(as_string); bldr.append(")");

         return bldr.toString();
      }
   }
}
