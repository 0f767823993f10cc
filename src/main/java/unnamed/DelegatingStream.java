/*
 * Forwards stream calls (options, window size, listeners, filters, flushing, mode, timeout, input,
 * naming, reset and more) to the stream that getDelegate returns, and passes any return values
 * back unchanged. A subclass supplies only getDelegate and may override single calls to intercept
 * them. getDelegate is called afresh on every forward, so a subclass can change the target between
 * calls.
 */
package unnamed;

import java.io.InputStream;

public abstract class DelegatingStream implements DataStream {
   /**
    * Must not return null: each forwarding method calls straight into the result, so a null
    * delegate makes every call throw NullPointerException.
    */
   public abstract DataStream getDelegate();

   public StreamOptions getOptions() {
      return this.getDelegate().getOptions();
   }

   public void setWindowSize(int windowSize) {
      this.getDelegate().setWindowSize(windowSize);
   }

   public void setListener(StreamListener listener) {
      this.getDelegate().setListener(listener);
   }

   public void setFilter(StreamFilter filter) {
      this.getDelegate().setFilter(filter);
   }

   public boolean isReady() {
      return this.getDelegate().isReady();
   }

   public void flush() {
      this.getDelegate().flush();
   }

   public void setMode(int mode) {
      this.getDelegate().setMode(mode);
   }

   public void setTimeout(int timeout) {
      this.getDelegate().setTimeout(timeout);
   }

   public void setEnabled(boolean enabled) {
      this.getDelegate().setEnabled(enabled);
   }

   public void setCallback(StreamCallback callback) {
      this.getDelegate().setCallback(callback);
   }

   public void setInput(InputStream input) {
      this.getDelegate().setInput(input);
   }

   public void setAutoFlush(boolean autoFlush) {
      this.getDelegate().setAutoFlush(autoFlush);
   }

   public void setName(String name) {
      this.getDelegate().setName(name);
   }

   public void reset() {
      this.getDelegate().reset();
   }

   public void setHandler(StreamHandler handler) {
      this.getDelegate().setHandler(handler);
   }

   /**
    * Prints this wrapper's name with the delegate's own string form under the key "delegate".
    */
   public String toString() {
      return ToStrings.helper(this).add("delegate", this.getDelegate()).toString();
   }

   public void setObserver(StreamObserver observer) {
      this.getDelegate().setObserver(observer);
   }
}
