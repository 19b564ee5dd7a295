/*
 * A bug label and how many bugs carry it.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportLabel {
    private String label;
    private Long count;
}
