/*
 * Three visibility modes, each carrying an int value from 1 to 3, one above its ordinal.
 */
package unnamed;

public enum VisibilityMode {
    SHOW_ALWAYS(1), SHOW_ON_TOUCH(2) ,NOT_SHOW(3);

    public final int value;

    VisibilityMode(int value){
        this.value = value;
    }
}
