// Stand-in for an SDK option enum: its default value.
package unnamed;

public enum FlagOption {
    DEFAULT
}
