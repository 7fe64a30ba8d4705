// Stand-in for the ads SDK's task types.
package unnamed;

public enum TaskType {
    SIGNALS,
    RENDERER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
