// Stand-in for XPopup's popup animation enum (com.lxj.xpopup.enums.PopupAnimation; XPopup is not served
// by the registries here), which this tree reaches under the short name mb.c_2.
package mb;

public enum c_2 {
    /** The popup's view grows from 80% to full size while fading in. */
    ScaleAlphaFromCenter
}
