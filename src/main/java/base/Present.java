package base;

public final class Present<T> extends Option<T> {

   /**
    * There is no null check. A null reference makes equals and hashCode throw
    * NullPointerException, while toString prints "null".
    */
   public Present(final T reference) { this.reference = reference; }

   public final T reference;

   @Override
   public final boolean isPresent() { return true; }

   /**
    * Returns the contained instance.
    *
    * @return the contained instance
    */
   @Override
   public final T get() { return reference; }

   /**
    * Returns {@code true} if {@code object} is a {@code Present} instance whose contained
    * reference is {@linkplain Object#equals equal} to this one's.
    */
   @Override
   public final boolean equals(final Object object) {
      return object instanceof Present &&
             reference.equals(((Present<?>) object).reference);
   }

   /**
    * Returns a hash code for this instance.
    */
   @Override
   public final int hashCode() { return 0x598df91c + reference.hashCode(); }

   /**
    * Returns a string representation for this instance.
    */
   @Override
   public final String toString() {
      final var as_string=String.valueOf(reference);
      // 13 is "Optional.of(" (12 characters) plus ")".
      final var bldr = new StringBuilder(13 + as_string.length());

      bldr.append("Optional.of("); bldr.append(as_string); bldr.append(")");

      return bldr.toString();
   }
}
