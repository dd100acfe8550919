package compat;

/**
 * Marks an activity that is told about its own permission requests; requestPermissions only
 * checks for it.
 */
public interface PermissionCallbackHost {
}
