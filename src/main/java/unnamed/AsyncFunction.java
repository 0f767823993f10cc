package unnamed;

/**
 * Transforms a value into a future.
 */
@Compatible public interface AsyncFunction<I, O> {

  /**
   * @param input the value to transform
   * @return a future of the result of the transformation
   * @throws Exception if unable to compute a result
   */
  LoadTask<O> apply(@RuntimeMarker I input) throws Exception;
}
