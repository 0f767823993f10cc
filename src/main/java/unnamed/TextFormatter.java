/*
 * Contract for formatters that write into an Appendable and escape text strings.
 */
package unnamed;

public interface TextFormatter {
    public Appendable appendTo(Appendable appendable);

    public String escape(String text);
}
