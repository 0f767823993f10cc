/*
 * Stateless shared handler that sets the never policy on each message chain it configures.
 */
package unnamed;

public final class NeverRetryHandler extends MessageHandler {

    public static final MessageHandler INSTANCE = new NeverRetryHandler();

    @Override public void configure(Message2 chain) {
        chain.setPolicy(Policy.NEVER);
    }
}
