package access;

import app.view.util.CurveFit;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

/**
 * The member gate of the print preview's export buttons.
 */
public final class LoginManager {
    public static final Object Companion = null;

    private LoginManager() {
    }

    /**
     * True when level allows the export (a member, see config.RemoteConfigManager.getLevel);
     * otherwise the membership screen is opened and false is returned.
     */
    public static boolean checkAccess(int level, PrintPreviewActivity activity) {
        if (level > 0) {
            return true;
        }
        CurveFit.startMemberActivity(activity);
        return false;
    }
}
