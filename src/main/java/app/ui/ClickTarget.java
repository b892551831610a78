package app.ui;

/**
 * Receives a click without the clicked view.
 */
public interface ClickTarget {
    void handleClick();
}
