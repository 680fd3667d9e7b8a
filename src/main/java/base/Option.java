package base;

import java.io.Serializable;

/**
 * A holder that may contain a reference to another object.
 */
public abstract class Option<T> implements Serializable {

   /**
    * Present returns its stored reference; check isPresent before relying on a value.
    */
   public abstract T get();

   /**
    * Returns {@code true} if this holder contains an instance.
    */
   public abstract boolean isPresent();
}
