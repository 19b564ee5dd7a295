/*
 * Carries integer counts for total, pass, fail and flashback, with accessors generated by Lombok's
 * @Data.
 */
package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

@Data
public class IssueDistributionAttributeVO {
    private Integer total;
    private Integer pass;
    private Integer fail;
    private Integer flashback;
}
