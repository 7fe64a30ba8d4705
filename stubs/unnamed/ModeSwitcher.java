// Stand-in for an SDK view control with two modes (1 and 2) that a click switches.
package unnamed;

public class ModeSwitcher {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
