// Stand-in for XPopup's popup animation enum (com.lxj.xpopup.enums.PopupAnimation; XPopup is not served
// by the registries here), with the one animation this tree uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The popup's view grows from 80% to full size while fading in. */
    ScaleAlphaFromCenter
}
