/*
 * Contract for a mutable string value that can be read, replaced and reset.
 */
package unnamed;

public interface ValueHolder2 {
    String getValue();
    void setValue(String v);

    void reset();
}
