/*
 * Bundles bug table rows with plain string lists of labels and types. The @Data annotation
 * generates the accessors.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

import java.util.List;

@Data
public class AppAutoTestReportBugListInfoForTable {
    private List<AppAutoTestReportTableBug> bugList;
    private List<String> labels;
    private List<String> types;
}
