// Stand-in for the SDK's element base class: built with a value.
package unnamed;

public abstract class BaseElement {
    protected BaseElement(Object value) {
    }
}
