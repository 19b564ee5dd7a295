/*
 * Counts of a web scan's vulnerabilities by risk level.
 */
package cn.norlera.mooctest.site.web.data.WebScanData;

import lombok.Data;

@Data
public class WebDataVulStatistic {
    private Integer high;
    private Integer medium;
    private Integer low;
}
