/*
 * An empty interface; it declares no methods, so implementing it adds no obligations.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

public interface MeetingUiCallback {
}
