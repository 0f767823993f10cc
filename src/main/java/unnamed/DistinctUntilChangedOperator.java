/*
 * Drops each item whose key, from the key selector, the comparer judges equal to the key of the
 * item just before it, so a run of equal keys collapses to its first item. subscribeActual picks
 * one of two nearly identical subscribers, the conditional one when the downstream can itself
 * reject items. Each subscriber keeps the last key seen. With a zero source mode, tryOnNext
 * filters and onNext requests one more item for each one dropped; otherwise items pass tryOnNext
 * unchecked and poll does the filtering. For keys 1, 1, 2, 2, 1 the first, third and fifth items
 * are emitted.
 */
package unnamed;

public final class DistinctUntilChangedOperator<T, K> extends SourceOperator<T, T> {
    public final Function<? super T, K> keySelector;
    public final BiPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedOperator(Observable<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> observer) {
        if (observer instanceof ConditionalSubscriber) {
            upstream.subscribe(new DistinctConditionalSubscriber<>((ConditionalSubscriber)observer, keySelector, comparer));
        } else {
            upstream.subscribe(new DistinctSubscriber<>(observer, keySelector, comparer));
        }
    }

    public static final class DistinctSubscriber<T, K> extends FuseableSubscriber<T, T> implements ConditionalSubscriber<T> {

        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        /**
         * Updated for dropped items too, so each item is compared with its immediate predecessor,
         * not with the last item emitted.
         */
        public K lastKey;

        /**
         * Kept apart from lastKey so the first item is always emitted, even when its key is null.
         */
        public boolean hasLastKey;

        public DistinctSubscriber(StreamSubscriber<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }

            // In any non-zero source mode the item is forwarded unchecked here, because the key
            // filtering for that case runs in poll.
            if (sourceMode != 0) {
                downstream.onNext(value);
                return true;
            }

            K key;

            try {
                key = keySelector.apply(value);

                if (hasLastKey) {
                    boolean equal = comparer.test(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return false;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                // A throwing key selector or comparer ends the stream, and returning true keeps
                // onNext from requesting a replacement item for a failed stream.
                fail(ex);
                return true;
            }

            downstream.onNext(value);
            return true;
        }

        @Override
        public void onNext(T t) {
            // A dropped item used up one unit of demand without reaching downstream, so one more
            // is requested to keep the downstream's count intact.
            if (!tryOnNext(t)) {
                subscription.request(1L);
            }
        }

        @NullableReturn
        @Override
        public T poll() throws Exception {
            for (;;) {
                T v = queue.poll();

                if (v == null) {
                    return null;
                }

                // Exceptions from the key selector or comparer propagate to the caller of poll
                // rather than going through fail.
                K key = keySelector.apply(v);

                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return v;
                }

                // The loop keeps pulling until an item with a changed key appears, or returns null
                // once the queue is empty.
                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                // a synchronous source needs no replacement request
                if (sourceMode != 1) {
                    subscription.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return fuse(mode);
        }
    }

    public static final class DistinctConditionalSubscriber<T, K> extends FuseableConditionalSubscriber<T, T> {

        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        public K lastKey;

        public boolean hasLastKey;

        public DistinctConditionalSubscriber(ConditionalSubscriber<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }

            // Returns the downstream's own verdict, so a rejection there reaches the upstream as
            // false.
            if (sourceMode != 0) {
                return downstream.tryOnNext(value);
            }

            K key;

            try {
                key = keySelector.apply(value);

                if (hasLastKey) {
                    boolean equal = comparer.test(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return false;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            downstream.onNext(value);
            return true;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                subscription.request(1L);
            }
        }

        @NullableReturn
        @Override
        public T poll() throws Exception {
            for (;;) {
                T v = queue.poll();

                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);

                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return v;
                }

                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                // a synchronous source needs no replacement request
                if (sourceMode != 1) {
                    subscription.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return fuse(mode);
        }
    }
}
