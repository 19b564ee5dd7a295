/*
 * Pairs a report's bug label list with its bug type list. Lombok generates the accessors.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

import java.util.List;

@Data
public class AppAutoTestReportBugDistribution {
    private List<AppAutoTestReportLabel> labels;
    private List<AppAutoTestReportType> types;
}
