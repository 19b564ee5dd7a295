/*
 * What a bug is: its type, its message and the log that shows it.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportBugInfo {
    private String type;
    private String message;
    private String log;
}
