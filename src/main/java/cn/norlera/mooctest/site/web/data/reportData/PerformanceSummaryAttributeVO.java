/*
 * Lombok data holder of ten string fields for one summary measure: its value, industry figures,
 * and the best and worst tested phones.
 */
package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

@Data
public class PerformanceSummaryAttributeVO {
    private String name;
    private String value;
    /**
     * Every field is a String, so any numeric value must be turned into text before it is set.
     */
    private String industryBestvalue;
    private String industryAverageValue;
    private String testBestPhoneName;
    private String testBestPhoneValue;
    private String testBestPhoneOS;
    private String testWorstPhoneName;
    private String testWorstPhoneValue;
    private String testWorstPhoneOS;
}
