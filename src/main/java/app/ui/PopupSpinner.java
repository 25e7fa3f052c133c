/*
 * Keeps a reference to its PopupListWindow, which stays null until assigned.
 */
package app.ui;

/**
 * A spinner that shows its choices in a PopupListWindow.
 */
public final class PopupSpinner {
    public PopupListWindow popup;
}
