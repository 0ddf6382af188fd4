/*
 * Stand-in for the magicx ad SDK (an ad service, not rebuilt here): logs each ad report under the tag "AdConfigManager".
 */
package magicx.ad.repository;

import android.util.Log;

public final class AdConfigManager {
    public static void reportGGSSHC(String sspName, int type, String sessionId, String reportData) {
        report("GGSSHC", sspName, type, sessionId, reportData);
    }

    public static void reportGGYZJ(String sspName, int type, String sessionId, String reportData) {
        report("GGYZJ", sspName, type, sessionId, reportData);
    }

    public static void reportGGSS(String sspName, int type, String sessionId, String reportData) {
        report("GGSS", sspName, type, sessionId, reportData);
    }

    private static void report(String name, String sspName, int type, String sessionId, String reportData) {
        Log.i("AdConfigManager", name + " ssp=" + sspName + " type=" + type + " session=" + sessionId + " data=" + reportData);
    }
}
