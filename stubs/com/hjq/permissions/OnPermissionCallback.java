// Stands in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback, not served):
// told which of the requested permissions were granted and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a denied permission can only be granted from the settings screens. */
    void onDenied(List<String> permissions, boolean never);
}
