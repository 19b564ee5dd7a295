/*
 * A bug type and how many bugs are of it.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportType {
    private String type;
    private Long count;
}
