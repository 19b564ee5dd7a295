/*
 * One static-scan finding: its name, level, category and description, with the examples,
 * solutions and references that explain it. Lombok generates the accessors.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

import lombok.Data;

import java.util.List;

@Data
public class StaticScanData {
    private String vulName;
    private String level;
    private String category;
    private String description;
    private List<StaticScanExample> examples;
    private List<StaticScanSolution> solutions;
    private List<StaticScanVulReference> references;
}
