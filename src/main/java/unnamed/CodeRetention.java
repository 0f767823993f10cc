/*
 * Three retention levels, with ordinals following SOURCE, BINARY, RUNTIME.
 */
package unnamed;

public enum CodeRetention {
  SOURCE,
  BINARY,
  RUNTIME;

  CodeRetention() {
  }
}
