package cn.norlera.mooctest.site.web.data.reportData;

import cn.norlera.mooctest.site.web.data.functionalTestData.FunctionalTestVO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 测试报告
 **/
@Data
public class ReportDataVO {
    /**
     * 目录选项
     */
    private List<Integer> menus=new ArrayList<>();
    /**
     * 测试总览
     */
    private TestResultVO testResult;
    /**
     * 问题分布饼状图
     */
    private IssueDistributionVO issueDistribution;
    /**
     * 问题详情
     */
    private List<ActiveIssueDetailVO> activeIssueDetails = new ArrayList<>();
    /**
     * 需要被优化的问题
     */
    private List<NeedOptimizedProblemVO> needOptimizedProblems = new ArrayList<>();
    /**
     * 失败品牌的设备
     */
    private List<PieDataVO> failBrandPieData = new ArrayList<>();
    /**
     * 失败OS的设备
     */
    private List<PieDataVO> failOSPieData = new ArrayList<>();
    /**
     * 失败分辨率的设备
     */
    private List<PieDataVO> failResPieData = new ArrayList<>();
    /**
     * 性能详情概述
     */
    private PerformanceSummaryItemVO performanceSummaryItem;
    /**
     * 性能详细表格
     */
    private PerformanceDetailItemVO performanceDetailItem;
    /**
     * 被测应用基本信息
     */
    private AppBasicInfoVO appBasicInfo;
    /**
     * 已测设备详情
     */
    private List<DeviceDetailVO> deviceDetails = new ArrayList<>();
    /**
     * 功能测试
     */
    private FunctionalTestVO functionalTest = new FunctionalTestVO();
}
