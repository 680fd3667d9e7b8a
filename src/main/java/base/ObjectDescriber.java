package base;

import java.util.Arrays;

/** Helper for building a {@link Object#toString} result. */
public final class ObjectDescriber {
   public final String className;
   /**
    * head is a sentinel holding no value; entries start at head.next, and an empty list prints as
    * "Name{}".
    */
   public final Node head = new Node();
   public Node tail = head;

   /** Begin describing an object with the given class name. */
   public ObjectDescriber(final String className) { this.className = className; }

   @Override
   public String toString() {
      final var result = new StringBuilder(32);

      result.append(className);
      result.append('{');

      var n = head.next;
      var separator = "";

      while(n != null) {
         final var value = n.value;

         result.append(separator);

         if(null != value && value.getClass().isArray()) {
            // arrays are printed by content, without the surrounding brackets
            final var flattenedContent = Arrays.deepToString(new Object[] { value });
            // For int[]{1, 2}, deepToString gives "[[1, 2]]"; dropping the first and last
            // characters leaves "[1, 2]".
            result.append(flattenedContent, 1, flattenedContent.length() - 1);
         }
         else { result.append(value); }

         n = n.next;
         // No separator before the first entry, so two values print as "Name{a, b}".
         separator = ", ";
      }

      result.append('}');
      return result.toString();
   }

   public static class Node {
      public Object value;
      public Node next;
   }
}
