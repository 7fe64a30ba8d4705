// Stand-in for the dropdown's posted state sync: the open state follows whether the popup shows.
package unnamed;

public final class ShowDropdownRunnable implements Runnable {
    public final DropdownMenuEndIconDelegate delegate;

    public ShowDropdownRunnable(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.setDropDownOpen(delegate.dropDownView.isPopupShowing());
    }
}
