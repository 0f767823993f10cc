/*
 * Lazily computes a value on first access without any locking. A sentinel in _value marks the
 * uninitialized state, the initializer is dropped once it has run, and serialization forces
 * evaluation first.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy<T> implements LazyValue<T>, Serializable {
    public LazyMessage<? extends T> initializer;
    public Object _value;

    public UnsafeLazy(@NonNull LazyMessage<? extends T> initializer) {
        this.initializer = initializer;
        // The shared sentinel distinguishes "not yet computed" from a computed null.
        this._value = Instances.INSTANCE;
    }

    private Object writeReplace() {
        // Serializes an already-evaluated holder, so the initializer itself is never written out.
        return new InitializedLazy<>(this.getValue());
    }

    @Override
    public T getValue() {
        if (this._value == Instances.INSTANCE) {
            LazyMessage<? extends T> initializer = this.initializer;
            this._value = initializer.invoke();
            // Releases the initializer after use so anything it captured can be reclaimed.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public boolean isInitialized() {
        return this._value != Instances.INSTANCE;
    }

    @Override
    @NonNull
    public String toString() {
        // Reports the uninitialized state rather than triggering computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
