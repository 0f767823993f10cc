/*
 * Delivers a payload to an iterator of subscribers in one of three orders: at once, through one
 * queue shared by every thread using the dispatcher, or through a per-thread queue that flattens
 * nested dispatches. direct() returns one shared instance, while queued() and perThread() build a
 * new one on each call, so each of those dispatchers keeps its own queue state.
 */
package unnamed;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher {
	public static EventDispatcher direct() {
        return DirectDispatcher.getInstance();
    }

	public static EventDispatcher queued() {
        return new QueuedDispatcher();
    }

	public static EventDispatcher perThread() {
        return new PerThreadDispatcher();
    }

	public abstract void dispatch(Object payload, Iterator<EventHandler> syncSubscribers);

	public static final class DirectDispatcher extends EventDispatcher {
		public static final DirectDispatcher INSTANCE = new DirectDispatcher();

		public static DirectDispatcher getInstance() {
			return INSTANCE;
		}

		@Override
		public void dispatch(Object payload, Iterator<EventHandler> syncSubscribers) {
			Preconditions2.checkNotNull(payload);
			// Posts on the caller's thread in iterator order. A handler that dispatches again is
			// served in full before the remaining subscribers here.
			while (syncSubscribers.hasNext()) {
				syncSubscribers.next().post(payload);
			}
		}
	}

	public static final class QueuedDispatcher extends EventDispatcher {
		public final ConcurrentLinkedQueue<QueuedEvent> queue = Queues.newConcurrentLinkedQueue();

		public QueuedDispatcher() {
		}

		@Override
		public void dispatch(Object payload, Iterator<EventHandler> syncSubscribers) {
			Preconditions2.checkNotNull(payload);
			// Every pair is enqueued before any is posted, and the drain also takes pairs queued
			// by nested or concurrent calls. Example: if A and B get event 1 and A dispatches
			// event 2 to C, the inner call posts to B and then to C.
			while (syncSubscribers.hasNext()) {
				this.queue.add(new QueuedEvent(payload, syncSubscribers.next()));
			}
			while (true) {
				QueuedEvent e = this.queue.poll();
				if (e != null) {
					QueuedEvent.getListener(e).post(QueuedEvent.getPayload(e));
				} else {
					return;
				}
			}
		}

		public static final class QueuedEvent {
			public final Object payload;
			public final EventHandler listener;

			public QueuedEvent(Object payload, EventHandler listener) {
				this.payload = payload;
				this.listener = listener;
			}

			public static Object getPayload(QueuedEvent event) {
				return event.payload;
			}

			public static EventHandler getListener(QueuedEvent event) {
				return event.listener;
			}
		}
	}

	public static final class PerThreadDispatcher extends EventDispatcher {
		public final ThreadLocal<Queue<PerThreadEvent>> queue = new ThreadLocal<Queue<PerThreadEvent>>() {
			@Override
			public Queue<PerThreadEvent> initialValue() {
				return Queues.newQueue();
			}
		};
		public final ThreadLocal<Boolean> dispatching = new ThreadLocal<Boolean>() {
			@Override
			public Boolean initialValue() {
				return Boolean.FALSE;
			}
		};

		public PerThreadDispatcher() {
		}
		
		@Override
		public void dispatch(Object payload, Iterator<EventHandler> syncSubscribers) {
			Preconditions2.checkNotNull(payload);
			Preconditions2.checkNotNull(syncSubscribers);
			Queue<PerThreadEvent> queue = this.queue.get();
			queue.offer(new PerThreadEvent(payload, syncSubscribers));
			// Only the outermost call on a thread drains the queue, and nested calls only enqueue.
			// So event 2, raised during event 1, reaches its subscribers only after all of event
			// 1's subscribers.
			if (!this.dispatching.get().booleanValue()) {
				this.dispatching.set(Boolean.TRUE);
				try {
					while (true) {
						PerThreadEvent e = queue.poll();
						if (e == null) {
							break;
						}
						while (PerThreadEvent.getIterator(e).hasNext()) {
							((EventHandler) PerThreadEvent.getIterator(e).next()).post(PerThreadEvent.getPayload(e));
						}
					}
				} finally {
					// Removing both thread-locals resets the thread for its next top-level call.
					// If a handler throws, any events still queued on this thread are dropped.
					this.dispatching.remove();
					this.queue.remove();
				}
			}
		}

		public static final class PerThreadEvent {
			public final Object payload;
			public final Iterator<EventHandler> iterator;

			public PerThreadEvent(Object payload, Iterator<EventHandler> iterator) {
				this.payload = payload;
				this.iterator = iterator;
			}

			public static Iterator getIterator(PerThreadEvent event) {
				return event.iterator;
			}

			public static Object getPayload(PerThreadEvent event) {
				return event.payload;
			}
		}
	}
}
