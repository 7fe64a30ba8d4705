// Stand-in for the coroutine runtime's OpDescriptor: an operation decided on an affected object.
package unnamed;

public abstract class Operation {
    public abstract Object decide(Object affected);
}
