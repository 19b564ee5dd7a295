/*
 * One slice of a pie chart: a name and its count.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportPie {
    private String name;
    private Long value;
}
