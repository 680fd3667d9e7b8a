package base;

/**
 * Transforms an input value of type {@code F} into an output value of type {@code T}.
 *
 * @param <F> the type of the input to the transformation
 * @param <T> the type of the output of the transformation
 */
public interface Transformer<F, T> {
  /**
   * Applies a transformation to the input {@code from}, returning the result of type {@code T}.
   */
  T apply(F from);
}
