/*
 * Stand-in for the magicx ad SDK (an ad service, not rebuilt here): an ad's configuration; contentObj.reportData goes into the reports.
 */
package magicx.ad.data;

public class AdScript {
    public Content contentObj;

    public static class Content {
        public String reportData;
    }
}
