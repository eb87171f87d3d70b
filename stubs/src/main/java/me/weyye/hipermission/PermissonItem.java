/*
 * Stands in for HiPermission's PermissonItem (me.weyye.hipermission, not served by any registry): the
 * code only builds items (permission, its name, its icon) and hands them to PermissionHelper.
 */
package me.weyye.hipermission;

public class PermissonItem {
    public final String permission;
    public final String name;
    public final int iconRes;

    public PermissonItem(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
        this.iconRes = iconRes;
    }
}
