/*
 * Holds the texts and behaviour flags of a no-internet dialog as plain mutable fields. The dialog
 * keeps a reference to this object and reads the fields when it needs them, so the builder's
 * config() is where they are set.
 */
package think.outside.the.box.oopsnointernet.dialogs.base;

/**
 * What a no-internet dialog shows and how it behaves; the builder of each dialog hands it out.
 */
public final class DialogProperties {
    public ConnectionCallback listener;
    /**
     * Read once, in the dialog's constructor, so changing it after build does not change the
     * dialog. Defaults to false.
     */
    public boolean cancelable;
    /**
     * Checked on each connectivity change, so it can still be switched after the dialog is built.
     */
    public boolean autoDismiss = true;
    /**
     * Takes effect only while airplane mode is actually on; false keeps the normal texts even
     * then.
     */
    public boolean showAirplane;
    public String title;
    public String message;
    /**
     * The text fields are read on each refresh of the dialog; a null one leaves its view empty.
     */
    public String firstLine;
    public String firstOption;
    public String secondOption;
    public String airplaneTitle;
    public String airplaneMessage;
    public String airplaneFirstLine;
    public String airplaneOption;

    public void setListener(ConnectionCallback listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Dismiss the dialog once the device is connected. */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /** Show the airplane-mode texts and button while airplane mode is on. */
    public void setShowAirplane(boolean showAirplane) {
        this.showAirplane = showAirplane;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public void setFirstOption(String firstOption) {
        this.firstOption = firstOption;
    }

    public void setSecondOption(String secondOption) {
        this.secondOption = secondOption;
    }

    public void setAirplaneTitle(String airplaneTitle) {
        this.airplaneTitle = airplaneTitle;
    }

    public void setAirplaneMessage(String airplaneMessage) {
        this.airplaneMessage = airplaneMessage;
    }

    public void setAirplaneFirstLine(String airplaneFirstLine) {
        this.airplaneFirstLine = airplaneFirstLine;
    }

    public void setAirplaneOption(String airplaneOption) {
        this.airplaneOption = airplaneOption;
    }
}
