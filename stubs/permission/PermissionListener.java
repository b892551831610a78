// Stands in for the XXPermissions result callback (not served): told which of the requested
// permissions were granted and which were denied.
package permission;

import java.util.List;

public interface PermissionListener {

    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a denied permission can only be granted from the settings screens. */
    void onDenied(List<String> permissions, boolean never);
}
