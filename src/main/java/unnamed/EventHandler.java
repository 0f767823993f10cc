/*
 * Wraps one subscriber method on a target object and delivers events to it through the bus's
 * executor. create returns a plain handler when the method carries Traced, and otherwise a
 * SynchronizedEventHandler that runs one call at a time per handler instance. post queues a task
 * that calls invokeSubscriber. Exceptions thrown by the method, except Errors, go to the bus's
 * handleSubscriberException together with an InvocationRecord naming bus, event, target and
 * method. Two handlers are equal when they share the same target object and an equal method, and
 * hashCode follows the same rule.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class EventHandler {
    @WeakField
    public MessageBus bus;

    @TestVisible
    public final Object target;

    public final Method method;

    public final Executor executor;

    public EventHandler(MessageBus bus, Object object, Method method, EventHandlerAccess eventHandlerAccess) {
        this(bus, object, method);
    }

    public static InvocationRecord createContextFor(EventHandler eventHandler, Object event) {
        return eventHandler.createContext(event);
    }

    public static MessageBus getBus(EventHandler eventHandler) {
        return eventHandler.bus;
    }

    private InvocationRecord createContext(Object event) {
        return new InvocationRecord(this.bus, event, this.target, this.method);
    }

    public static EventHandler create(MessageBus bus, Object object, Method method) {
        // Methods without the Traced annotation get the locking subclass.
        return EventHandler.isSubscribeAnnotated(method) ? new EventHandler(bus, object, method) : new SynchronizedEventHandler(bus, object, method, null);
    }

    public static boolean isSubscribeAnnotated(Method method) {
        return method.getAnnotation(Traced.class) != null;
    }

    public final void post(Object event) {
        this.executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    invokeSubscriber(event);
                } catch (InvocationTargetException e) {
                    // This runs on the executor's thread, so the caller of post never sees the
                    // failure; the bus receives the unwrapped cause.
                    EventHandler.getBus(EventHandler.this).handleSubscriberException(e.getCause(), EventHandler.createContextFor(EventHandler.this, event));
                }
            }
        });
    }

    @Override
    public final boolean equals(@RuntimeMarker Object object) {
        if (object instanceof EventHandler) {
            EventHandler eventHandler = (EventHandler) object;
            return this.target == eventHandler.target && this.method.equals(eventHandler.method);
        }
        return false;
    }

    @TestVisible
    public void invokeSubscriber(Object event) throws InvocationTargetException {
        try {
            this.method.invoke(this.target, Preconditions2.checkNotNull(event));
        } catch (IllegalAccessException illegalAccessException) {
            throw new Error("Method became inaccessible: " + event, illegalAccessException);
        } catch (IllegalArgumentException illegalArgumentException) {
            throw new Error("Method rejected target/argument: " + event, illegalArgumentException);
        } catch (InvocationTargetException invocationTargetException) {
            // An Error thrown by the subscriber is rethrown unwrapped and escapes the task, so it
            // never reaches handleSubscriberException; any other cause stays wrapped for post to
            // report.
            if (invocationTargetException.getCause() instanceof Error) {
                throw (Error) invocationTargetException.getCause();
            }
            throw invocationTargetException;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the target's identity hash to agree with the == test in equals: two handlers for
        // one method on equal but distinct targets are unequal and may hash differently.
        return (this.method.hashCode() + 31) * 31 + System.identityHashCode(this.target);
    }

    public EventHandler(MessageBus bus, Object object, Method method) {
        this.bus = bus;
        this.target = Preconditions2.checkNotNull(object);
        this.method = method;
        // Lets non-public subscriber methods be invoked reflectively; invokeSubscriber turns a
        // later IllegalAccessException into an Error.
        method.setAccessible(true);
        // The executor is read from the bus once, here, and reused for every post.
        this.executor = bus.executor();
    }

    @TestVisible
    public static final class SynchronizedEventHandler extends EventHandler {
        public SynchronizedEventHandler(MessageBus bus, Object object, Method method, EventHandlerAccess eventHandlerAccess) {
            this(bus, object, method);
        }

        @Override
        public void invokeSubscriber(Object event) throws InvocationTargetException {
            // Locks on the handler itself, so even a multithreaded executor runs this subscriber
            // for one event at a time.
            synchronized (this) {
                super.invokeSubscriber(event);
            }
        }

        public SynchronizedEventHandler(MessageBus bus, Object object, Method method) {
            super(bus, object, method, null);
        }
    }

}
