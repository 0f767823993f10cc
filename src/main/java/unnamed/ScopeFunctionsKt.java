package unnamed;

/**
 * Each helper only invokes the given block, so any exception the block throws reaches the caller
 * unchanged.
 */
public class ScopeFunctionsKt
{
    /**
     * Throws an error signalling that an operation is not implemented.
     */
    @InlineOnly()
    public static final Void todo()
    {
        // Always throws; the Void return type lets a call stand where a value is expected, but no
        // value is ever returned.
        throw new NotImplementedError(null, 1, null);
    }

    /**
     * Throws an error signalling that an operation is not implemented, with the given [reason].
     */
    @InlineOnly()
    public static final Void todoWithMessage(final String reason)
    {
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    /**
     * Calls the specified function [block] with the given [value] as its argument and returns the [value].
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly()
    public static final <T extends Object> T also(T $receiver, final Function1<? super T, Unit> block)
    {
        // The block runs before the return, so the caller gets the receiver after any changes the
        // block made to it.
        block.invoke($receiver);
        return $receiver;
    }

    /**
     * Calls the specified function [block] with `this` value as its argument and returns `this` value.
     */
    @InlineOnly()
    public static final <T extends Object> T apply(T $receiver, final Function1<? super T, Unit> block)
    {
        block.invoke($receiver);
        return $receiver;
    }

    /**
     * Calls the specified function [block] with `this` value as its argument and returns its result.
     */
    @InlineOnly()
    public static final <T extends Object, R extends Object> R let(T $receiver, final Function1<? super T, ? extends R> block)
    {
        return block.invoke($receiver);
    }

    /**
     * Executes the given function [block] specified number of times.
     *
     * A zero-based index of current iteration is passed as a parameter to [block].
     */
    @InlineOnly()
    public static final void repeat(int $receiver, final Function1<? super Integer, Unit> block)
    {
        // A zero or negative count runs the block no times; each index is boxed before the call.
        for (int index = 0; index < $receiver; ++index)
        {
            block.invoke(Integer.valueOf(index));
        }
    }

    /**
     *  Returns the result of the [block] function applied to `this` value received as the receiver.
     */
    @InlineOnly()
    public static final <T extends Object, R extends Object> R transform(T $receiver, final Function1<? super T, ? extends R> block)
    {
        return block.invoke($receiver);
    }

    /**
     * Executes [block] and returns its result.
     */
    @InlineOnly()
    public static final <T extends Object> T runBlock(final LazyMessage<? extends T> block)
    {
        return block.invoke();
    }

    /**
     * Returns `this` value if it satisfies the given [block] predicate or `null`, if it doesn't.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly()
    public static final <T extends Object> T takeIf(T $receiver, final Function1<? super T, Boolean> block)
    {
        // A null result is ambiguous when the receiver itself is null, and a null predicate result
        // throws on unboxing.
        return !block.invoke($receiver).booleanValue() ? null : $receiver;
    }

    /**
     * Returns `this` value if it does *not* satisfy the given [block] predicate or `null`, if it does.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly()
    public static final <T extends Object> T takeUnless(T $receiver, final Function1<? super T, Boolean> block)
    {
        // Inverse of takeIf: a true predicate yields null; a null predicate result also throws
        // here.
        return block.invoke($receiver).booleanValue() ? null : $receiver;
    }

    /**
     *  Returns the result of the [block] function applied to `this` value received as the receiver.
     */
    @InlineOnly()
    public static final <T extends Object, R extends Object> R map(T $receiver, final Function1<? super T, ? extends R> block)
    {
        return block.invoke($receiver);
    }
}
