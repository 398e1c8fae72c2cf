// Stand-in for HiPermission (me.weyye.hipermission): the answers to a permission check.
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
