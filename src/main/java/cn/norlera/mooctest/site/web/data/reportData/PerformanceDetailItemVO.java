/*
 * Lombok data holder that groups six PerformanceDetailAttributeVO sections, one for each named
 * measure.
 */
package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

@Data
public class PerformanceDetailItemVO {
    /**
     * Unlike the lists inside each section, these fields have no initial value and stay null until
     * set.
     */
    private PerformanceDetailAttributeVO install;
    private PerformanceDetailAttributeVO start;
    private PerformanceDetailAttributeVO cpu;
    private PerformanceDetailAttributeVO ram;
    private PerformanceDetailAttributeVO dataUsage;
    private PerformanceDetailAttributeVO electricityUsage;
}
