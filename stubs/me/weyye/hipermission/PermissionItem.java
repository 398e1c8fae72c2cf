// Stand-in for HiPermission (me.weyye.hipermission): one permission to ask for, with its name and icon.
package me.weyye.hipermission;

public class PermissionItem {
    public final String Permission;
    public final String PermissionName;
    public final int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        Permission = permission;
        PermissionName = permissionName;
        PermissionIconRes = permissionIconRes;
    }
}
