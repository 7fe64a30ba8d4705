// Stand-in for the SDK's element base class: keeps the value it was built with.
package unnamed;

public abstract class BaseElement {
    public final Object value;

    protected BaseElement(Object value) {
        this.value = value;
    }
}
