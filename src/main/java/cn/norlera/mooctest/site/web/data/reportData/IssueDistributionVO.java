/*
 * Lombok data holder for an issue distribution report, grouping four IssueDistributionAttributeVO
 * sections.
 */
package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

@Data
public class IssueDistributionVO {
    private IssueDistributionAttributeVO phoneCount;
    private IssueDistributionAttributeVO users;
    private IssueDistributionAttributeVO problemProportion;
    private IssueDistributionAttributeVO average;
}
