/*
 * Node of a singly linked list that pairs a Runnable with the Executor meant to run it; next is
 * the only field that can change.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListNode {
    /**
     * Shared sentinel whose runnable and executor are both null.
     */
    public static final ExecutorListNode EMPTY = new ExecutorListNode();

    public final Runnable runnable;
    public final Executor executor;
    public ExecutorListNode next;

    public ExecutorListNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutorListNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
