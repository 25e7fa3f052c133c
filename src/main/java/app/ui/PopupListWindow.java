/*
 * Stores whether the list hides its selection; the setter does nothing but assign the flag.
 */
package app.ui;

/**
 * The drop-down list of a PopupSpinner.
 */
public final class PopupListWindow {
    public boolean listSelectionHidden;

    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
