/*
 * Defers unbinding a component: the task captures an owner and a component name, and when run
 * passes the owner's connection and that name to the unbind helper.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentUnbindTask
implements Runnable {
    public final ComponentName componentName;
    public final ComponentOwner owner;

    public ComponentUnbindTask(ComponentOwner componentOwner, ComponentName componentName) {
        this.owner = componentOwner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        ComponentHelper.unbindComponent(this.owner.connection, this.componentName);
    }
}
