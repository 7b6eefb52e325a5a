package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view;

import android.widget.PopupWindow;

/** Shows the camera chooser where the meeting screen's switch-camera control is. */
public interface SwitchCameraPopupHost {
    void showSwitchCameraPopup(PopupWindow popupWindow);
}
