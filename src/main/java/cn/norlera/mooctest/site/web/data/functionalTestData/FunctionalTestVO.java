/*
 * Collects a functional test report: pass rates by test point and by use case, device
 * distribution, a general summary, bugs, per-use-case results and per-device details.
 */
package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is set on construction, so a new instance holds empty objects and lists rather than
 * nulls.
 */
@Data
public class FunctionalTestVO {
    /**
     * 按测试点分类的测试点通过率
     */
    private TypePassResult typePassResult = new TypePassResult();
    /**
     * 按UC分类的UC通过率
     */
    private UCPassResult ucPassResult = new UCPassResult();
    /**
     * 设备分布效果。进度条
     */
    private DeviceDistributionData deviceDistributionData = new DeviceDistributionData();
    /**
     * 功能测试一般结果
     */
    private GeneralResult generalResult = new GeneralResult();
    /**
     * 该TaskId中所有bug的列表
     */
    private List<Bug> bugList = new ArrayList<>();
    /**
     * UC结果的列表封装
     */
    private List<UCResultItem> ucResult = new ArrayList<>();
    /**
     * 设备详情列表
     */
    private List<DeviceDetailItem> deviceDetails = new ArrayList<>();
}
