/*
 * One row of the bug table: the bug's id, label and type, and the device it was found on.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportTableBug {
    private String id;
    private String label;
    private String type;
    private String deviceName;
}
