/*
 * Marks the listener of a FrameAdapter: FrameActivity implements it, and ClickHandler (kind 0)
 * casts it back to FrameActivity to set the tapped frame as the overlay.
 */
package unnamed;

public interface FrameSelectionCallback {
}
