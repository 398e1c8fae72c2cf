// Stand-in for HiPermission (me.weyye.hipermission): reads each permission's real grant state and answers
// for each; when all are granted it finishes, otherwise it asks the activity for the missing ones (with the
// system's own dialog, not the library's explanation screen) and closes.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    public static final int REQUEST_CODE = 110;

    private final Context context;
    private List<PermissionItem> permissions = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    /** The title and message of the library's explanation screen, which the stand-in does not show. */
    public HiPermission title(String title) {
        return this;
    }

    public HiPermission msg(String msg) {
        return this;
    }

    public HiPermission style(int style) {
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i).Permission;
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permission, i);
            } else {
                callback.onDeny(permission, i);
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        callback.onClose();
    }
}
