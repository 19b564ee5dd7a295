package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

/**
 * @description: 测试报告性能摘要
 **/
@Data
public class PerformanceSummaryItemVO {
    /**
     * 安装时间
     */
    private PerformanceSummaryAttributeVO installationTime;
    /**
     * 总体启动时间
     */
    private PerformanceSummaryAttributeVO startTime;
    /**
     * CPU占用
     */
    private PerformanceSummaryAttributeVO CPUOccupation;
    /**
     * RAM占用
     */
    private PerformanceSummaryAttributeVO RAMOccupation;
    /**
     * 数据流量使用
     */
    private PerformanceSummaryAttributeVO dataUsage;
    /**
     * 电量发热
     */
    private PerformanceSummaryAttributeVO electricityUsage;
}
