// Stand-in for an SDK control whose action a click performs.
package unnamed;

public interface ToggleControl {
    void performAction(boolean fromUser);
}
